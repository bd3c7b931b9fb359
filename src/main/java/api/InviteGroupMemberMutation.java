/*
 * Builds the GraphQL mutation that sends a list of user ids and a group id, and reads back one
 * non-null boolean. The constructor and Builder.build() both require non-null values, which
 * Variables then stores. Variables fills valueMap with both values, and its marshaller writes the
 * list item by item before the group id. Data.Mapper reads the inviteGroupMember flag into Data,
 * and Data's marshaller writes it back under the same field.
 */
package api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class InviteGroupMemberMutation implements Mutation<InviteGroupMemberMutation.Data, InviteGroupMemberMutation.Data, InviteGroupMemberMutation.Variables> {
  public static final String OPERATION_ID = "eac288dd0a4323cf2df1953a53e7434329ae7a38d798590160f008ba7044e62d";

  /**
   * The mutation has no selection set, because the field returns a scalar; both variables are
   * declared non-null in the document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation InviteGroupMemberMutation($invitedUserExIds: [String]!, $groupExId: String!) {\n"
      + "  inviteGroupMember(invitedUserExIds: $invitedUserExIds, groupExId: $groupExId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "InviteGroupMemberMutation";
    }
  };

  public final InviteGroupMemberMutation.Variables variables;

  /**
   * The list reference is stored as given, so the variables reflect whatever the caller's list
   * holds when it is marshalled.
   */
  public InviteGroupMemberMutation(@NotNull List<String> invitedUserExIds, @NotNull String groupExId) {
    Utils.checkNotNull(invitedUserExIds, "invitedUserExIds == null");
    Utils.checkNotNull(groupExId, "groupExId == null");
    this.variables = new InviteGroupMemberMutation.Variables(invitedUserExIds, groupExId);
  }

  public static Builder builder() {
    return new Builder();
  }

  public String operationId() {
    // Returns the same literal as OPERATION_ID.
    return "eac288dd0a4323cf2df1953a53e7434329ae7a38d798590160f008ba7044e62d";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public InviteGroupMemberMutation.Data wrapData(InviteGroupMemberMutation.Data data) {
    return data;
  }

  public InviteGroupMemberMutation.Variables variables() {
    return this.variables;
  }

  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Both fields stay null until they are set. build() checks them, so forgetting either one
     * fails at build time rather than when the request is sent.
     */
    public List<String> invitedUserExIds;

    public String groupExId;

    public Builder() {
    }

    /**
     * The setter stores its value without checking for null; the check happens in build().
     */
    public Builder invitedUserExIds(@NotNull List<String> invitedUserExIds) {
      this.invitedUserExIds = invitedUserExIds;
      return this;
    }

    public Builder groupExId(@NotNull String groupExId) {
      this.groupExId = groupExId;
      return this;
    }

    public InviteGroupMemberMutation build() {
      Utils.checkNotNull(this.invitedUserExIds, "invitedUserExIds == null");
      Utils.checkNotNull(this.groupExId, "groupExId == null");
      return new InviteGroupMemberMutation(this.invitedUserExIds, this.groupExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> invitedUserExIds;

    public final String groupExId;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull List<String> invitedUserExIds, @NotNull String groupExId) {
      this.invitedUserExIds = invitedUserExIds;
      this.groupExId = groupExId;
      // Both keys are always present in valueMap, because neither variable is optional.
      this.valueMap.put("invitedUserExIds", invitedUserExIds);
      this.valueMap.put("groupExId", groupExId);
    }

    @NotNull
    public List<String> invitedUserExIds() {
      return this.invitedUserExIds;
    }

    @NotNull
    public String groupExId() {
      return this.groupExId;
    }

    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the list elements in iteration order, one writeString call each.
          writer.writeList("invitedUserExIds", new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              Iterator<String> iterator = InviteGroupMemberMutation.Variables.this.invitedUserExIds.iterator();

              while(iterator.hasNext()) {
                String item = iterator.next();
                listItemWriter.writeString(item);
              }

            }
          });
          // The group id is written after the list, so the order of the written variables matches
          // valueMap.
          writer.writeString("groupExId", InviteGroupMemberMutation.Variables.this.groupExId);
        }
      };
    }

    @NotNull
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(this.valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single boolean field whose two arguments are bound to the variables of the same names; the
     * false flag marks it as non-nullable.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forBoolean("inviteGroupMember", "inviteGroupMember", (new UnmodifiableMapBuilder<String, Object>(2)).put("invitedUserExIds", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "invitedUserExIds").build()).put("groupExId", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "groupExId").build()).build(), false, Collections.emptyList())};

    public final boolean inviteGroupMember;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean inviteGroupMember) {
      this.inviteGroupMember = inviteGroupMember;
    }

    public boolean inviteGroupMember() {
      return this.inviteGroupMember;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(InviteGroupMemberMutation.Data.$responseFields[0], InviteGroupMemberMutation.Data.this.inviteGroupMember);
        }
      };
    }

    public String toString() {
      // The string is built on the first call and cached, which works because the flag is final.
      return this.$toString != null ? this.$toString : (this.$toString = "Data{inviteGroupMember=" + this.inviteGroupMember + "}");
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof InviteGroupMemberMutation.Data) {
        InviteGroupMemberMutation.Data that = (InviteGroupMemberMutation.Data)o;
        return this.inviteGroupMember == that.inviteGroupMember;
      } else {
        return false;
      }
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        this.$hashCode = 1000003;
        // Boolean hash codes are 1231 for true and 1237 for false, which gives 1000003 ^ 1231 =
        // 1001100 and 1000003 ^ 1237 = 1001110.
        this.$hashCode ^= Boolean.valueOf(this.inviteGroupMember).hashCode();
        this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<InviteGroupMemberMutation.Data> {
      public Mapper() {
      }

      @NotNull
      public InviteGroupMemberMutation.Data map(@NotNull ResponseReader reader) {
        // The boolean read here is stored in the primitive field of Data.
        boolean inviteGroupMember = reader.readBoolean(InviteGroupMemberMutation.Data.$responseFields[0]);
        return new InviteGroupMemberMutation.Data(inviteGroupMember);
      }
    }
  }
}

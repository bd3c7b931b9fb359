/*
 * Defines a GraphQL mutation that takes a required group id and a required list of member ids, and
 * reads back one optional boolean result. The constructor and Builder.build both reject null
 * arguments before Variables is made. Variables records both values in an ordered map and writes
 * them through its marshaller when the request is sent. Data.Mapper turns the response into Data
 * by reading the single boolean through the descriptor in Data.$responseFields, and Data can be
 * written back out through its marshaller.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result, so wrapData returns its argument unchanged.
 */
public final class RemoveGroupMemberMutation implements Mutation<RemoveGroupMemberMutation.Data, RemoveGroupMemberMutation.Data, RemoveGroupMemberMutation.Variables> {
  public static final String OPERATION_ID = "77dc4e621f8d0e2885795cddcea3968948099ac1816733e2edeb40cff76d3edd";

  /**
   * The document declares both variables non-null, which is why construction checks them; the
   * elements of the member list are declared nullable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveGroupMemberMutation($groupExId: String!, $memberExIds: [String]!) {\n"
      + "  removeGroupMember(groupExId: $groupExId, memberExIds: $memberExIds)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveGroupMemberMutation";
    }
  };

  public final RemoveGroupMemberMutation.Variables variables;

  /**
   * Both checks run before Variables is built, so Variables made through this constructor never
   * holds a null groupExId or memberExIds.
   */
  public RemoveGroupMemberMutation(String groupExId, List<String> memberExIds) {
    Utils.checkNotNull(groupExId, "groupExId == null");
    Utils.checkNotNull(memberExIds, "memberExIds == null");
    variables = new RemoveGroupMemberMutation.Variables(groupExId, memberExIds);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RemoveGroupMemberMutation.Data wrapData(RemoveGroupMemberMutation.Data data) {
    return data;
  }

  @Override
  public RemoveGroupMemberMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveGroupMemberMutation.Data> responseFieldMapper() {
    return new RemoveGroupMemberMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields start null with no defaults, so both setters must be called before build().
     */
    public String groupExId;

    public List<String> memberExIds;

    public Builder() {
    }

    public Builder groupExId(String groupExId) {
      this.groupExId = groupExId;
      return this;
    }

    public Builder memberExIds(List<String> memberExIds) {
      this.memberExIds = memberExIds;
      return this;
    }

    /**
     * Repeats the constructor's checks, so a missing value fails here with the same message.
     */
    public RemoveGroupMemberMutation build() {
      Utils.checkNotNull(groupExId, "groupExId == null");
      Utils.checkNotNull(memberExIds, "memberExIds == null");
      return new RemoveGroupMemberMutation(groupExId, memberExIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String groupExId;

    public final List<String> memberExIds;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Both values always go into the map, groupExId first and memberExIds second, since neither
     * variable is optional.
     */
    public Variables(String groupExId, List<String> memberExIds) {
      this.groupExId = groupExId;
      this.valueMap.put("groupExId", groupExId);
      this.memberExIds = memberExIds;
      this.valueMap.put("memberExIds", memberExIds);
    }

    public String groupExId() {
      return groupExId;
    }

    public List<String> memberExIds() {
      return memberExIds;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("groupExId", groupExId);
          // memberExIds is non-null when built through the mutation's constructor, so the null
          // branch matters only for Variables created directly. Elements are written in list order
          // as strings.
          writer.writeList("memberExIds", memberExIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String item : memberExIds) {
                listItemWriter.writeString(item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single boolean field whose two arguments are bound to the variables of the same names. It is
     * flagged optional, so the result can be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("removeGroupMember", "removeGroupMember", new UnmodifiableMapBuilder<String, Object>(2)
        .put("groupExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupExId")
        .build())
        .put("memberExIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "memberExIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed so that a null result can be held.
     */
    public final Boolean removeGroupMember;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean removeGroupMember) {
      this.removeGroupMember = removeGroupMember;
    }

    public Boolean removeGroupMember() {
      return this.removeGroupMember;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], removeGroupMember);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeGroupMember=" + removeGroupMember
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.removeGroupMember == null) ? (that.removeGroupMember == null) : this.removeGroupMember.equals(that.removeGroupMember));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null result hashes to 1000003. Otherwise the result is 1000003 XOR
      // Boolean.hashCode, which is 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (removeGroupMember == null) ? 0 : removeGroupMember.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the result through the same descriptor the marshaller writes with, so both stay
        // tied to the removeGroupMember field.
        final Boolean removeGroupMember = reader.readBoolean($responseFields[0]);
        return new Data(removeGroupMember);
      }
    }
  }
}

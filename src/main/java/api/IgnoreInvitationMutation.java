/*
 * Describes one GraphQL mutation to the Apollo runtime: it sends a single non-null string
 * variable, groupEventExId, and reads back one nullable boolean field, ignoreInvitation. The
 * constructor or Builder stores the id in Variables, and the client then takes the query document,
 * the variables' marshaller and Data.Mapper from this object. Data.Mapper reads through the same
 * $responseFields entry that Data.marshaller writes, so the two mirror each other.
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
import java.util.Map;

public final class IgnoreInvitationMutation implements Mutation<IgnoreInvitationMutation.Data, IgnoreInvitationMutation.Data, IgnoreInvitationMutation.Variables> {
  /**
   * Fixed identifier handed back by operationId(); it belongs with QUERY_DOCUMENT, so change both
   * together.
   */
  public static final String OPERATION_ID = "bd3b08ae8797048829a6060aa455496acfa6cdf3b9c17f9b60b62cc7b02da8b9";

  /**
   * Minified once at class load; the String! variable type is why each path into this class
   * refuses a null id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation IgnoreInvitationMutation($groupEventExId: String!) {\n"
      + "  ignoreInvitation(groupEventExId: $groupEventExId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "IgnoreInvitationMutation";
    }
  };

  public final IgnoreInvitationMutation.Variables variables;

  /**
   * Checking before Variables is built means a Variables reached through this class always holds a
   * non-null id.
   */
  public IgnoreInvitationMutation(String groupEventExId) {
    Utils.checkNotNull(groupEventExId, "groupEventExId == null");
    variables = new IgnoreInvitationMutation.Variables(groupEventExId);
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
  public IgnoreInvitationMutation.Data wrapData(IgnoreInvitationMutation.Data data) {
    return data;
  }

  @Override
  public IgnoreInvitationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<IgnoreInvitationMutation.Data> responseFieldMapper() {
    return new IgnoreInvitationMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setter takes null and keeps the last value given; the null check runs only in build().
   */
  public static final class Builder {
    public String groupEventExId;

    public Builder() {
    }

    public Builder groupEventExId(String groupEventExId) {
      this.groupEventExId = groupEventExId;
      return this;
    }

    public IgnoreInvitationMutation build() {
      Utils.checkNotNull(groupEventExId, "groupEventExId == null");
      return new IgnoreInvitationMutation(groupEventExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String groupEventExId;

    /**
     * Holds the one groupEventExId entry; valueMap() exposes it only as a read-only view, not a
     * copy.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String groupEventExId) {
      this.groupEventExId = groupEventExId;
      this.valueMap.put("groupEventExId", groupEventExId);
    }

    public String groupEventExId() {
      return groupEventExId;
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
          // Writes the id under the same name the query document declares.
          writer.writeString("groupEventExId", groupEventExId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks groupEventExId as taken from the operation variable of that name;
     * true marks the field optional, matching the nullable Boolean below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("ignoreInvitation", "ignoreInvitation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("groupEventExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupEventExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean ignoreInvitation;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; both are volatile, so a thread that reads true also sees
     * the hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean ignoreInvitation) {
      this.ignoreInvitation = ignoreInvitation;
    }

    public Boolean ignoreInvitation() {
      return this.ignoreInvitation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], ignoreInvitation);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; the only field is final, so the cached text never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "ignoreInvitation=" + ignoreInvitation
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
        return ((this.ignoreInvitation == null) ? (that.ignoreInvitation == null) : this.ignoreInvitation.equals(that.ignoreInvitation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: true gives 1000003 ^ 1231 = 1001100, false gives 1000003 ^ 1237 = 1001110, and
        // null leaves 1000003. Threads racing here store the same value.
        int h = 1;
        h *= 1000003;
        h ^= (ignoreInvitation == null) ? 0 : ignoreInvitation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the same descriptor the marshaller writes, so both sides use one response name for
        // the field.
        final Boolean ignoreInvitation = reader.readBoolean($responseFields[0]);
        return new Data(ignoreInvitation);
      }
    }
  }
}

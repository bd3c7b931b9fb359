/*
 * Describes a GraphQL mutation that passes two required strings to updateGroupName and reads back
 * a nullable Boolean. Builder.build and the constructor both require non-null groupExId and name,
 * which Variables then holds as plain Strings. Variables always puts both in its map and always
 * writes both through its marshaller. Data.Mapper reads the response's single field into an
 * immutable Data, and Data.marshaller writes that field back.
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

public final class UpdateGroupNameMutation implements Mutation<UpdateGroupNameMutation.Data, UpdateGroupNameMutation.Data, UpdateGroupNameMutation.Variables> {
  public static final String OPERATION_ID = "f5d686b02733e24144d5bb2ec1e245c336df7fdbbfe6f7df084481ea3a9fc472";

  /**
   * Both variables are String!, which is why this class uses plain Strings rather than Input
   * wrappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateGroupNameMutation($groupExId: String!, $name: String!) {\n"
      + "  updateGroupName(groupExId: $groupExId, name: $name)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateGroupNameMutation";
    }
  };

  public final UpdateGroupNameMutation.Variables variables;

  /**
   * Both values must be non-null; no empty-string check is made, so "" passes through.
   */
  public UpdateGroupNameMutation(String groupExId, String name) {
    Utils.checkNotNull(groupExId, "groupExId == null");
    Utils.checkNotNull(name, "name == null");
    variables = new UpdateGroupNameMutation.Variables(groupExId, name);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The same Data type serves as raw and wrapped data, so it is returned unchanged.
   */
  @Override
  public UpdateGroupNameMutation.Data wrapData(UpdateGroupNameMutation.Data data) {
    return data;
  }

  @Override
  public UpdateGroupNameMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateGroupNameMutation.Data> responseFieldMapper() {
    return new UpdateGroupNameMutation.Data.Mapper();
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
     * Both builder fields start null, and build() rejects either one still unset.
     */
    public String groupExId;

    public String name;

    public Builder() {
    }

    public Builder groupExId(String groupExId) {
      this.groupExId = groupExId;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * Checked here before the constructor repeats the same checks, so a builder failure carries
     * the field's own message.
     */
    public UpdateGroupNameMutation build() {
      Utils.checkNotNull(groupExId, "groupExId == null");
      Utils.checkNotNull(name, "name == null");
      return new UpdateGroupNameMutation(groupExId, name);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String groupExId;

    public final String name;

    /**
     * Insertion-ordered and transient; it always holds exactly two keys, groupExId first and then
     * name.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String groupExId, String name) {
      this.groupExId = groupExId;
      this.valueMap.put("groupExId", groupExId);
      this.name = name;
      this.valueMap.put("name", name);
    }

    public String groupExId() {
      return groupExId;
    }

    public String name() {
      return name;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot alter the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // No defined check is needed, because both values are required and were checked non-null
          // on the normal construction paths.
          writer.writeString("groupExId", groupExId);
          writer.writeString("name", name);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional Boolean field with two arguments, each naming its operation variable; element 0
     * is shared by Mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("updateGroupName", "updateGroupName", new UnmodifiableMapBuilder<String, Object>(2)
        .put("groupExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "groupExId")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean updateGroupName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written; volatile ordering means a thread that sees true also
     * reads the stored value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean updateGroupName) {
      this.updateGroupName = updateGroupName;
    }

    public Boolean updateGroupName() {
      return this.updateGroupName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], updateGroupName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on the first call; updateGroupName is final, so the text stays correct.
        $toString = "Data{"
          + "updateGroupName=" + updateGroupName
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
        // Null-aware: Data objects whose updateGroupName is null compare equal to each other.
        return ((this.updateGroupName == null) ? (that.updateGroupName == null) : this.updateGroupName.equals(that.updateGroupName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked numbers: 1000003 XOR 1231 (true) = 1001100, XOR 1237 (false) = 1001110, and null
        // stays 1000003.
        h ^= (updateGroupName == null) ? 0 : updateGroupName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so a null in the response becomes a null updateGroupName.
        final Boolean updateGroupName = reader.readBoolean($responseFields[0]);
        return new Data(updateGroupName);
      }
    }
  }
}

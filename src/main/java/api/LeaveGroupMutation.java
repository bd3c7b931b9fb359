/*
 * Describes a GraphQL mutation that sends one optional string variable, groupExId, and reads back
 * a single nullable boolean leaveGroup result. A caller uses the Builder to fill an Input<String>,
 * which can be absent or defined (possibly with a null value). The constructor wraps that input in
 * Variables, which both builds the variable map and writes the JSON variables. The variable is
 * included only when the input is defined. Data.Mapper reads the boolean back into an immutable
 * Data value, and Data.marshaller() writes it out again.
 */
package api;

import com.apollographql.apollo.api.Input;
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

public final class LeaveGroupMutation implements Mutation<LeaveGroupMutation.Data, LeaveGroupMutation.Data, LeaveGroupMutation.Variables> {
  public static final String OPERATION_ID = "190c387f0a3e110a304ddabe8bc99c828a1328f17f8f5847834e95970d4d8497";

  /**
   * $groupExId is declared as a nullable String, and the selection is a single scalar field, so no
   * nested types are needed.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LeaveGroupMutation($groupExId: String) {\n"
        + "  leaveGroup(groupExId: $groupExId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LeaveGroupMutation";
    }
  };

  public final LeaveGroupMutation.Variables variables;

  public LeaveGroupMutation(Input<String> groupExId) {
    // This checks the Input wrapper only. A defined Input that holds a null value still passes.
    Utils.checkNotNull(groupExId, "groupExId == null");
    variables = new LeaveGroupMutation.Variables(groupExId);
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
  public LeaveGroupMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LeaveGroupMutation.Data> responseFieldMapper() {
    return new LeaveGroupMutation.Data.Mapper();
  }

  @Override
  public LeaveGroupMutation.Data wrapData(LeaveGroupMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static LeaveGroupMutation.Builder builder() {
    return new LeaveGroupMutation.Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a build() without a setter leaves the variable out of the request
     * entirely.
     */
    public Input<String> groupExId = Input.absent();

    public Builder groupExId(String groupExId) {
      // fromNullable marks the input as defined even for a null argument, so passing null sends an
      // explicit null rather than omitting the variable.
      this.groupExId = Input.fromNullable(groupExId);
      return this;
    }

    public Builder groupExIdInput(Input<String> groupExId) {
      // Allows passing Input.absent() explicitly. Only a null wrapper is rejected.
      this.groupExId = Utils.checkNotNull(groupExId, "groupExId == null");
      return this;
    }

    public LeaveGroupMutation build() {
      return new LeaveGroupMutation(groupExId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map is {groupExId: {kind: Variable, variableName: groupExId}}. It binds the
     * field's argument to the operation variable of the same name, not to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("leaveGroup", "leaveGroup", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
        .put("groupExId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("kind", "Variable")
        .put("variableName", "groupExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean leaveGroup;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean leaveGroup) {
      this.leaveGroup = leaveGroup;
    }

    public Boolean leaveGroup() {
      return this.leaveGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], LeaveGroupMutation.Data.this.leaveGroup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "leaveGroup=" + leaveGroup
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LeaveGroupMutation.Data) {
        LeaveGroupMutation.Data that = (LeaveGroupMutation.Data) o;
        return (this.leaveGroup == null) ? (that.leaveGroup == null) : this.leaveGroup.equals(that.leaveGroup);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, with leaveGroup TRUE (hash 1231) the result is 1000003 ^ 1231 = 1001100.
        // With null it is 1000003.
        h ^= (leaveGroup == null) ? 0 : leaveGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LeaveGroupMutation.Data> {
      @Override
      public LeaveGroupMutation.Data map(ResponseReader reader) {
        // The field is declared optional, so leaveGroup may come back null, and the Data
        // constructor accepts that.
        final Boolean leaveGroup = reader.readBoolean($responseFields[0]);
        return new LeaveGroupMutation.Data(leaveGroup);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> groupExId;

    /**
     * Uses insertion order so variables appear in declaration order. It is transient, so only
     * groupExId takes part in serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> groupExId) {
      this.groupExId = groupExId;
      // An absent input adds no key, while a defined null adds the key with a null value. This
      // preserves the difference between omitting the variable and sending null.
      if (groupExId.defined) {
        this.valueMap.put("groupExId", groupExId.value);
      }
    }

    public Input<String> groupExId() {
      return this.groupExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined-only rule as valueMap, so the written JSON and the map always
          // agree.
          if (groupExId.defined) {
            writer.writeString("groupExId", groupExId.value);
          }
        }
      };
    }
  }
}

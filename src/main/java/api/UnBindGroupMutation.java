/*
 * Describes one GraphQL mutation that calls unbindGroup with two optional string variables and
 * reads back a single nullable Boolean. A caller builds it through Builder or the constructor,
 * which wraps the two Input values in Variables. Variables exposes them both as a map and as a
 * marshaller, and each includes only the inputs that are defined. The client sends QUERY_DOCUMENT
 * with those variables, then hands the response reader to Data.Mapper, which reads the one field
 * described by Data.$responseFields into an immutable Data.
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

public final class UnBindGroupMutation implements Mutation<UnBindGroupMutation.Data, UnBindGroupMutation.Data, UnBindGroupMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a literal, so editing QUERY_DOCUMENT does
   * not change it.
   */
  public static final String OPERATION_ID = "dc76aa4509e2f163ad73c11c7de3fb2eb56af5805db0c49a61ab549411f64f32";

  /**
   * Both variables are nullable String in the query, which is why they travel as Input wrappers;
   * minify runs once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnBindGroupMutation($code: String, $mappingExId: String) {\n"
      + "  unbindGroup(code: $code, mappingExId: $mappingExId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnBindGroupMutation";
    }
  };

  public final UnBindGroupMutation.Variables variables;

  /**
   * Only the Input wrappers must be non-null; a wrapper may still be absent or hold null, and
   * Variables decides per wrapper whether the variable is sent.
   */
  public UnBindGroupMutation(Input<String> code, Input<String> mappingExId) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(mappingExId, "mappingExId == null");
    variables = new UnBindGroupMutation.Variables(code, mappingExId);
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
   * Data is both the raw and the wrapped type of this operation, so parsed data passes through
   * unchanged.
   */
  @Override
  public UnBindGroupMutation.Data wrapData(UnBindGroupMutation.Data data) {
    return data;
  }

  @Override
  public UnBindGroupMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnBindGroupMutation.Data> responseFieldMapper() {
    return new UnBindGroupMutation.Data.Mapper();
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
     * Starts absent, so a field the caller never sets is left out of the variables entirely rather
     * than sent as null.
     */
    public Input<String> code = Input.absent();

    public Input<String> mappingExId = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value defined even when code is null, so code(null) sends an
     * explicit null, while never calling code(...) omits the variable.
     */
    public Builder code(String code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * Takes a ready Input, so a caller can pass Input.absent() back in; only the wrapper itself is
     * null-checked.
     */
    public Builder codeInput(Input<String> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder mappingExId(String mappingExId) {
      this.mappingExId = Input.fromNullable(mappingExId);
      return this;
    }

    public Builder mappingExIdInput(Input<String> mappingExId) {
      this.mappingExId = Utils.checkNotNull(mappingExId, "mappingExId == null");
      return this;
    }

    /**
     * No checks here: both fields default to absent, so an untouched builder yields a mutation
     * with no variables.
     */
    public UnBindGroupMutation build() {
      return new UnBindGroupMutation(code, mappingExId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> code;

    public final Input<String> mappingExId;

    /**
     * Insertion-ordered and transient; it holds only variables whose Input is defined, so its key
     * set shows which arguments the request carries.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> code, Input<String> mappingExId) {
      this.code = code;
      // A defined Input whose value is null still gets a key, mapped to null.
      if (code.defined) {
        this.valueMap.put("code", code.value);
      }
      this.mappingExId = mappingExId;
      if (mappingExId.defined) {
        this.valueMap.put("mappingExId", mappingExId.value);
      }
    }

    public Input<String> code() {
      return code;
    }

    public Input<String> mappingExId() {
      return mappingExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or drop variables after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as valueMap: absent inputs write nothing, and defined ones write their
          // value, which may be null.
          if (code.defined) {
            writer.writeString("code", (String) code.value);
          }
          if (mappingExId.defined) {
            writer.writeString("mappingExId", (String) mappingExId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single optional Boolean field (the true argument) whose code and mappingExId arguments
     * point at the operation variables of those names; Mapper and marshaller both use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("unbindGroup", "unbindGroup", new UnmodifiableMapBuilder<String, Object>(2)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
        .build())
        .put("mappingExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mappingExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean unbindGroup;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so a thread that reads true through this volatile also sees
     * the stored hash; a race only computes the same value twice.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean unbindGroup) {
      this.unbindGroup = unbindGroup;
    }

    public Boolean unbindGroup() {
      return this.unbindGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], unbindGroup);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unbindGroup=" + unbindGroup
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
        // Null-aware comparison: two Data whose unbindGroup is null are equal.
        return ((this.unbindGroup == null) ? (that.unbindGroup == null) : this.unbindGroup.equals(that.unbindGroup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked values: 1 times 1000003 gives 1000003; XOR with Boolean.TRUE's hash 1231 gives
        // 1001100, with FALSE's 1237 gives 1001110, and null leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (unbindGroup == null) ? 0 : unbindGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // The field is optional, so the reader may return null here, and Data keeps it as null.
        final Boolean unbindGroup = reader.readBoolean($responseFields[0]);
        return new Data(unbindGroup);
      }
    }
  }
}

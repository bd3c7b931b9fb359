/*
 * Defines a GraphQL mutation that sends one required report input object and reads back a single
 * nullable Boolean named createPolicyViolationReport. A caller builds the operation through the
 * constructor or Builder, and both reject a null input. The input is held in Variables, which
 * exposes it to the client twice: as an ordered name-to-value map, and as a marshaller that writes
 * it under the key "input". After the response arrives, Data.Mapper reads the one field through
 * the descriptor in Data.$responseFields. The Data marshaller writes the field back out through
 * that same descriptor, so reading and writing stay symmetric.
 */
package api;

import api.type.CreatePolicyViolationReportInputInput;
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

public final class ReportMutation implements Mutation<ReportMutation.Data, ReportMutation.Data, ReportMutation.Variables> {
  /**
   * Opaque constant that operationId() returns as is. It is a separate literal, so editing
   * QUERY_DOCUMENT leaves this value unchanged.
   */
  public static final String OPERATION_ID = "5667b31c1d8ab8794e928274fed19a70e0e52978b2e0f1aedd36e08236ee1dcd";

  /**
   * Minified once, when the class loads. The variable name "input" and the selected field name
   * must match the argument map and the field name in Data.$responseFields, or the mapper reads a
   * key that the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReportMutation($input: CreatePolicyViolationReportInputInput!) {\n"
      + "  createPolicyViolationReport(input: $input)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportMutation";
    }
  };

  public final ReportMutation.Variables variables;

  /**
   * Fails fast on a null input, so a Variables object built through this path always holds a
   * non-null input.
   */
  public ReportMutation(CreatePolicyViolationReportInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new ReportMutation.Variables(input);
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
  public ReportMutation.Data wrapData(ReportMutation.Data data) {
    return data;
  }

  @Override
  public ReportMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportMutation.Data> responseFieldMapper() {
    return new ReportMutation.Data.Mapper();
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
     * Starts as null. build() refuses to continue until input(...) has been called with a non-null
     * value.
     */
    public CreatePolicyViolationReportInputInput input;

    public Builder() {
    }

    public Builder input(CreatePolicyViolationReportInputInput input) {
      this.input = input;
      return this;
    }

    public ReportMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new ReportMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final CreatePolicyViolationReportInputInput input;

    /**
     * The LinkedHashMap keeps insertion order, and valueMap() hands out only an unmodifiable view,
     * so callers cannot add or remove variables. Being transient, it is skipped by Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CreatePolicyViolationReportInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreatePolicyViolationReportInputInput input() {
      return input;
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
          // Writes the input's own marshaller under "input". A null input is written as a null
          // object instead of throwing.
          writer.writeObject("input", input != null ? ((CreatePolicyViolationReportInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes one optional Boolean field whose "input" argument is a variable reference rather
     * than a literal value. Both the marshaller and the mapper address it by index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("createPolicyViolationReport", "createPolicyViolationReport", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed Boolean, because the field descriptor marks it optional. A null response value stays
     * null here.
     */
    public final Boolean createPolicyViolationReport;

    /**
     * Caches the first toString() result. It is volatile so other threads see the cached string,
     * and transient so it is rebuilt after deserialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both fields are volatile, a thread that
     * sees true also sees the finished hash. A race between threads only recomputes the same
     * value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean createPolicyViolationReport) {
      this.createPolicyViolationReport = createPolicyViolationReport;
    }

    public Boolean createPolicyViolationReport() {
      return this.createPolicyViolationReport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], createPolicyViolationReport);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPolicyViolationReport=" + createPolicyViolationReport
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
        return ((this.createPolicyViolationReport == null) ? (that.createPolicyViolationReport == null) : this.createPolicyViolationReport.equals(that.createPolicyViolationReport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h becomes 1 × 1000003 = 1000003, then is XORed with the field hash. True
        // (hash 1231) gives 1001100, false (hash 1237) gives 1001110, and null gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createPolicyViolationReport == null) ? 0 : createPolicyViolationReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the single field through the same descriptor the marshaller writes with, keeping
        // field name and arguments in one place.
        final Boolean createPolicyViolationReport = reader.readBoolean($responseFields[0]);
        return new Data(createPolicyViolationReport);
      }
    }
  }
}

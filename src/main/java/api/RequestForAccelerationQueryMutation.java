/*
 * Defines a GraphQL mutation with no variables that selects one nullable Boolean,
 * requestForAcceleration. The constructor and Builder take no arguments, so every instance is
 * built the same way and shares the shared empty Variables object. After the response arrives,
 * Data.Mapper reads the Boolean through the single descriptor in Data.$responseFields. The Data
 * marshaller writes it back out through that same descriptor.
 */
package api;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import java.util.Collections;
import java.util.Map;

public final class RequestForAccelerationQueryMutation implements Mutation<RequestForAccelerationQueryMutation.Data, RequestForAccelerationQueryMutation.Data, Operation.Variables> {
  /**
   * Opaque constant that operationId() returns as is. It does not change when QUERY_DOCUMENT is
   * edited.
   */
  public static final String OPERATION_ID = "2f26d1702f7878bbac8a9af6ef3cd28430d82000cb3c8c5f02b90320c3060ebc";

  /**
   * Declares no variables, so nothing has to be marshalled for the request. The selected field
   * name must match the descriptor in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RequestForAccelerationQueryMutation {\n"
      + "  requestForAcceleration\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestForAccelerationQueryMutation";
    }
  };

  public final Operation.Variables variables;

  public RequestForAccelerationQueryMutation() {
    // Every instance shares Operation.EMPTY_VARIABLES rather than building its own empty map.
    variables = Operation.EMPTY_VARIABLES;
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
  public RequestForAccelerationQueryMutation.Data wrapData(RequestForAccelerationQueryMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RequestForAccelerationQueryMutation.Data> responseFieldMapper() {
    return new RequestForAccelerationQueryMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    /**
     * No state to check, so build() is the same as calling the constructor directly.
     */
    public RequestForAccelerationQueryMutation build() {
      return new RequestForAccelerationQueryMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map is null because the field takes no arguments. Optional is true, so the
     * value may be null and is held as a boxed Boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("requestForAcceleration", "requestForAcceleration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean requestForAcceleration;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode, so with both fields volatile, a thread that sees true reads the
     * finished value. A concurrent recomputation yields the same number.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean requestForAcceleration) {
      this.requestForAcceleration = requestForAcceleration;
    }

    public Boolean requestForAcceleration() {
      return this.requestForAcceleration;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], requestForAcceleration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "requestForAcceleration=" + requestForAcceleration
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
        return ((this.requestForAcceleration == null) ? (that.requestForAcceleration == null) : this.requestForAcceleration.equals(that.requestForAcceleration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the hash is 1000003 XOR the field hash. For example, true gives 1001100,
        // false gives 1001110, and null gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (requestForAcceleration == null) ? 0 : requestForAcceleration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Index 0 is the only descriptor. Both reading and writing go through it, so a renamed
        // field needs changing in just that one place.
        final Boolean requestForAcceleration = reader.readBoolean($responseFields[0]);
        return new Data(requestForAcceleration);
      }
    }
  }
}

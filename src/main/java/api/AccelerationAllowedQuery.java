/*
 * Defines a GraphQL query with no variables that asks for the single boolean field
 * accelerationAllowed, for use with the Apollo runtime. The runtime takes the query text and
 * operation id from this object. It then uses the Mapper from responseFieldMapper to turn the
 * response into a Data holding the boolean. Data's marshaller writes the value back through the
 * same field definition.
 */
package api;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;

public final class AccelerationAllowedQuery
    implements Query<AccelerationAllowedQuery.Data, AccelerationAllowedQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID =
      "77903c5070b77fbc989956c4e7515699c0f5c09f50e0b8161f5fc0cb0ffd230a";

  /**
   * The document is minified once, at class load, and queryDocument returns this same string on
   * every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AccelerationAllowedQuery {\n"
        + "  accelerationAllowed\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AccelerationAllowedQuery";
    }
  };

  /**
   * One shared empty variables object is used because the query takes no arguments, and
   * variables() hands back this instance.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AccelerationAllowedQuery build() {
      return new AccelerationAllowedQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Mapper and marshaller share these field definitions through index 0, the only entry; its
     * false flag marks the field non-optional.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forBoolean("accelerationAllowed", "accelerationAllowed", null, false, Collections.emptyList())
    };

    public final boolean accelerationAllowed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean accelerationAllowed) {
      this.accelerationAllowed = accelerationAllowed;
    }

    public boolean accelerationAllowed() {
      return this.accelerationAllowed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], accelerationAllowed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "accelerationAllowed=" + accelerationAllowed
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
        return (this.accelerationAllowed == that.accelerationAllowed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is memoized without locking, so two threads may both compute it, but they get the
      // same value. $hashCode is written before the volatile flag, so a thread that sees the flag
      // set also sees the hash. For example, h becomes 1000003 and is then XORed with 1231 for
      // true or 1237 for false, the values of Boolean.hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= Boolean.valueOf(accelerationAllowed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Assigning the reader's Boolean to a primitive unboxes it, so a null from the reader
        // would throw NullPointerException here.
        final boolean accelerationAllowed = reader.readBoolean($responseFields[0]);
        return new Data(accelerationAllowed);
      }
    }
  }
}

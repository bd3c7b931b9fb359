/*
 * Describes one GraphQL query with no variables that asks for a single required integer field, for
 * use with the Apollo client runtime. The client gets the operation id, the minified document and
 * the name from static constants through the Operation methods. It sends the request, then parses
 * the reply with the mapper from responseFieldMapper() into an immutable Data holding that
 * integer. Data can write itself back out through its marshaller, using the same field descriptor
 * the mapper reads, and caches its hash code and string form after first use.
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

public final class CurrentAccelerationValueQuery implements Query<CurrentAccelerationValueQuery.Data, CurrentAccelerationValueQuery.Data, Operation.Variables> {

  /**
   * Returned as is by operationId(); it is fixed for this class and never built from the document
   * text at runtime.
   */
  public static final String OPERATION_ID = "52358f5fb43b8731f8302f3e7d2f5c6c014477cbb6bf5ec18b0fdda9df78663e";

  /**
   * Minified once when the class loads, so every call to queryDocument() returns the same string
   * without collapsing whitespace again.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CurrentAccelerationValueQuery {\n"
      + "  currentAccelerationValue\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CurrentAccelerationValueQuery";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used instead of a
   * per-query one.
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
    // Data is both the raw and the wrapped result type, so there is nothing to convert.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call; it keeps no state, so it can be discarded after mapping.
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
    public CurrentAccelerationValueQuery build() {
      return new CurrentAccelerationValueQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The fourth argument, false, marks the field as required, which is why the value is held as a
     * primitive int rather than a nullable Integer.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forInt("currentAccelerationValue", "currentAccelerationValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final int currentAccelerationValue;

    /**
     * Lazily filled cache for toString(); transient keeps it out of Java serialization, and since
     * it is derived from the final field, threads racing to fill it store equal strings.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(int currentAccelerationValue) {
      this.currentAccelerationValue = currentAccelerationValue;
    }

    public int currentAccelerationValue() {
      return this.currentAccelerationValue;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) { //Constant time
        return true;
      } else if (obj instanceof Data) {
        Data that = (Data) obj;
        return (this.currentAccelerationValue == that.currentAccelerationValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        // Example: a value of 5 gives 1000003 ^ 5 = 1000006.
        h = (h * 1000003) ^ this.currentAccelerationValue;
        this.$hashCode = h;
        // Set after $hashCode, so a thread that sees the flag through the volatile read also sees
        // the stored hash.
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Uses the same descriptor at index 0 that the mapper reads, so written and read field
          // names match.
          writer.writeInt($responseFields[0], currentAccelerationValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "currentAccelerationValue=" + currentAccelerationValue
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final int currentAccelerationValue = reader.readInt($responseFields[0]);
        return new Data(currentAccelerationValue);
      }
    }
  }
}

/*
 * Describes a GraphQL mutation with no arguments whose reply has one optional boolean field, for
 * use with the Apollo client runtime. The runtime takes the static id, the minified document and
 * the name through the Operation methods, and sends them with the shared empty variables. It then
 * maps the reply into an immutable Data through the mapper. Because the field is optional, Data
 * holds a Boolean that may be null, and equals, hashCode and toString each handle that null case.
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
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;

public final class DeregisterMutation implements Mutation<DeregisterMutation.Data, DeregisterMutation.Data, Operation.Variables> {

  public static final String OPERATION_ID = "62c372129ff89503024616812be8678de9374a0155282600b251b4e6b3ce23cc";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation Deregister {\n"
      + "  deregister\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Deregister";
    }
  };

  /**
   * No arguments are declared in the document, so the shared empty variables object is sent.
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
    public DeregisterMutation build() {
      return new DeregisterMutation();
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("deregister", "deregister", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Boxed so that a missing or null result is kept as null rather than forced to false.
     */
    public final Boolean deregister;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean deregister) {
      this.deregister = deregister;
    }

    public Boolean deregister() {
      return this.deregister;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) { //Constant time
        return true;
      } else if (obj instanceof Data) {
        Data that = (Data) obj;
        // Two null values count as equal; otherwise Boolean.equals compares the wrapped values.
        return ((this.deregister == null) ? (that.deregister == null) : this.deregister.equals(that.deregister));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        // A null result hashes as 0, giving 1000003 ^ 0 = 1000003; true gives 1000003 ^ 1231 =
        // 1001100.
        h = (h * 1000003) ^ (deregister == null ? 0 : this.deregister.hashCode());
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes the Boolean as held, so a null result is written back as null rather than
          // false.
          writer.writeBoolean($responseFields[0], deregister);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deregister=" + deregister
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Kept as a Boolean with no unboxing, so a null value read for the optional field passes
        // straight into Data.
        final Boolean deregister = reader.readBoolean($responseFields[0]);
        return new Data(deregister);
      }
    }
  }
}

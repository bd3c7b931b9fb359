/*
 * Defines a GraphQL mutation with no variables that asks the server to create an IM token and
 * returns the account id and token as nullable strings. A client sends it using operationId,
 * queryDocument and the empty variables, then decodes the reply with responseFieldMapper.
 * Data.Mapper reads the one nullable createImToken object and hands its contents to
 * CreateImToken.Mapper, which reads three strings in $responseFields order. The marshaller methods
 * walk the same field arrays to write decoded values back through a ResponseWriter. The value
 * classes are immutable and cache toString and hashCode lazily in transient volatile fields.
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

public final class CreateImTokenMutation implements Mutation<CreateImTokenMutation.Data, CreateImTokenMutation.Data, Operation.Variables> {
  public static final String OPERATION_ID = "c9afa8d685f13207c424f18b7e6740c9b73fc73b5f8a65010cdcd539731167c7";

  /**
   * Minified once when the class loads. Each field selected here needs a matching $responseFields
   * entry, constructor parameter and Mapper read, or the reply value is never decoded.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateImTokenMutation {\n"
      + "  createImToken {\n"
      + "    __typename\n"
      + "    nimAccId\n"
      + "    nimToken\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateImTokenMutation";
    }
  };

  public final Operation.Variables variables;

  /**
   * With no arguments every instance carries Operation.EMPTY_VARIABLES and sends the same request,
   * which is why the Builder below has no setters.
   */
  public CreateImTokenMutation() {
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
  public CreateImTokenMutation.Data wrapData(CreateImTokenMutation.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateImTokenMutation.Data> responseFieldMapper() {
    return new CreateImTokenMutation.Data.Mapper();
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

    public CreateImTokenMutation build() {
      return new CreateImTokenMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the marshaller and the Mapper. The fourth argument, true, marks
     * createImToken as nullable, so a null object decodes to a Data with a null field instead of
     * failing.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createImToken", "createImToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CreateImToken createImToken;

    /**
     * Filled on the first toString call. Two racing threads may both build it, but they produce
     * equal strings because every field read is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a legal hash and cannot signal readiness. It is
     * written after $hashCode, so a thread that sees true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateImToken createImToken) {
      this.createImToken = createImToken;
    }

    public CreateImToken createImToken() {
      return this.createImToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createImToken is written as a null object rather than having marshaller()
          // called on it.
          writer.writeObject($responseFields[0], createImToken != null ? createImToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createImToken=" + createImToken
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
        return ((this.createImToken == null) ? (that.createImToken == null) : this.createImToken.equals(that.createImToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 * 1000003 = 1000003 and XORs in the child hash, so a Data holding null
        // hashes to 1000003. Equal children give equal hashes, which keeps this consistent with
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= (createImToken == null) ? 0 : createImToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateImToken.Mapper createImTokenFieldMapper = new CreateImToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreateImToken createImToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateImToken>() {
          @Override
          public CreateImToken read(ResponseReader reader) {
            return createImTokenFieldMapper.map(reader);
          }
        });
        return new Data(createImToken);
      }
    }
  }

  public static class CreateImToken {
    /**
     * Array order fixes the indexes used by the marshaller and the Mapper. Only __typename has
     * nullable set to false; nimAccId and nimToken may be absent.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimAccId", "nimAccId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimToken", "nimToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String nimAccId;

    public final String nimToken;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateImToken(String __typename, String nimAccId, String nimToken) {
      // A missing __typename throws NullPointerException with this message. That guarantee lets
      // equals and hashCode dereference it without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nimAccId = nimAccId;
      this.nimToken = nimToken;
    }

    public String __typename() {
      return this.__typename;
    }

    public String nimAccId() {
      return this.nimAccId;
    }

    public String nimToken() {
      return this.nimToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], nimAccId);
          writer.writeString($responseFields[2], nimToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateImToken{"
          + "__typename=" + __typename + ", "
          + "nimAccId=" + nimAccId + ", "
          + "nimToken=" + nimToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateImToken) {
        CreateImToken that = (CreateImToken) o;
        return this.__typename.equals(that.__typename)
         && ((this.nimAccId == null) ? (that.nimAccId == null) : this.nimAccId.equals(that.nimAccId))
         && ((this.nimToken == null) ? (that.nimToken == null) : this.nimToken.equals(that.nimToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplying by 1000003 before each XOR makes field order matter; null strings contribute
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nimAccId == null) ? 0 : nimAccId.hashCode();
        h *= 1000003;
        h ^= (nimToken == null) ? 0 : nimToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateImToken> {
      @Override
      public CreateImToken map(ResponseReader reader) {
        // Reads follow $responseFields order, and a null __typename here makes the constructor
        // throw.
        final String __typename = reader.readString($responseFields[0]);
        final String nimAccId = reader.readString($responseFields[1]);
        final String nimToken = reader.readString($responseFields[2]);
        return new CreateImToken(__typename, nimAccId, nimToken);
      }
    }
  }
}

/*
 * Builds and parses a GraphQL mutation that sends one required input object to the createDiary
 * field and reads back its __typename and exId. The outer class supplies the operation id, the
 * minified document and the name to the Apollo client. Variables carries the input and writes it
 * under the key "input". Data.Mapper turns the response into an immutable Data that holds a
 * CreateDiary, and each marshaller can write that tree back out. Both the constructor and
 * Builder.build reject a null input, so every instance has its variables set.
 */
package api;

import api.type.CreateDiaryInputInput;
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

public final class PublishScheduleMutation implements Mutation<PublishScheduleMutation.Data, PublishScheduleMutation.Data, PublishScheduleMutation.Variables> {
  /**
   * Returned as is by operationId(); the code treats it as an opaque string.
   */
  public static final String OPERATION_ID = "5fdd71d0731fc6ef4bb391f13fad4c268a470da5c25cd6fd46590153251bc9d5";

  /**
   * Minified once, when the class loads. The variable $input here must match both the "input" key
   * that Variables writes and the "variableName" entry in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation PublishScheduleMutation($input: CreateDiaryInputInput!) {\n"
      + "  createDiary(input: $input) {\n"
      + "    __typename\n"
      + "    exId\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublishScheduleMutation";
    }
  };

  public final PublishScheduleMutation.Variables variables;

  /**
   * Checked here as well as in Builder.build, so direct construction also fails at once with
   * "input == null".
   */
  public PublishScheduleMutation(CreateDiaryInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PublishScheduleMutation.Variables(input);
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
   * Returns its argument unchanged, since the response data and the wrapped result are the same
   * class.
   */
  @Override
  public PublishScheduleMutation.Data wrapData(PublishScheduleMutation.Data data) {
    return data;
  }

  @Override
  public PublishScheduleMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the mapper holds only a stateless CreateDiary.Mapper.
   */
  @Override
  public ResponseFieldMapper<PublishScheduleMutation.Data> responseFieldMapper() {
    return new PublishScheduleMutation.Data.Mapper();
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
     * Starts as null, so build() throws unless input(...) was called first.
     */
    public CreateDiaryInputInput input;

    public Builder() {
    }

    public Builder input(CreateDiaryInputInput input) {
      this.input = input;
      return this;
    }

    public PublishScheduleMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new PublishScheduleMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final CreateDiaryInputInput input;

    /**
     * Filled once in the constructor; valueMap() hands out only a read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CreateDiaryInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreateDiaryInputInput input() {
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
          // Both outer constructors reject a null input, so the null branch is reached only when
          // Variables is built directly with null.
          writer.writeObject("input", input != null ? ((CreateDiaryInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Defines the single response field createDiary. Its argument map binds the argument "input"
     * to the variable named "input", and the true flag marks the field as nullable. The marshaller
     * and the Mapper both address this field as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createDiary", "createDiary", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CreateDiary createDiary;

    /**
     * These three fields cache toString and hashCode lazily. All data fields are final, so a
     * cached value never goes stale. If two threads race, each computes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CreateDiary createDiary) {
      this.createDiary = createDiary;
    }

    public CreateDiary createDiary() {
      return this.createDiary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], createDiary != null ? createDiary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createDiary=" + createDiary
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
        return ((this.createDiary == null) ? (that.createDiary == null) : this.createDiary.equals(that.createDiary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With createDiary null the hash is 1 * 1000003 ^ 0 = 1000003; otherwise that product is
      // XORed with createDiary's own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createDiary == null) ? 0 : createDiary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateDiary.Mapper createDiaryFieldMapper = new CreateDiary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a nested reader to this callback, which delegates to the shared
        // createDiaryFieldMapper; Data accepts a null result because the field is nullable.
        final CreateDiary createDiary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateDiary>() {
          @Override
          public CreateDiary read(ResponseReader reader) {
            return createDiaryFieldMapper.map(reader);
          }
        });
        return new Data(createDiary);
      }
    }
  }

  public static class CreateDiary {
    /**
     * Both fields are declared non-null by the false flag, and the constructor enforces this with
     * checkNotNull.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CreateDiary(String __typename, String exId) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateDiary{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateDiary) {
        CreateDiary that = (CreateDiary) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
        // overflow: h = ((1000003 ^ typenameHash) * 1000003) ^ exIdHash.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateDiary> {
      @Override
      public CreateDiary map(ResponseReader reader) {
        // Reads in $responseFields order; if either string comes back null, the constructor
        // throws.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new CreateDiary(__typename, exId);
      }
    }
  }
}

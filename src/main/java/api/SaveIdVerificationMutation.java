/*
 * Defines a GraphQL mutation for the Apollo client that sends one required
 * IdVerificationInputInput as the variable "input" and reads back the single non-null boolean
 * field saveIdVerification. A caller builds it with the constructor or the Builder, and both
 * reject a null input. The client then takes QUERY_DOCUMENT, variables() and responseFieldMapper()
 * from it. On the way back, Data.Mapper reads the boolean into an immutable Data, and
 * Data.marshaller() writes it out again under the same ResponseField. Variables keeps the input in
 * an ordered map and serializes it by handing off to the input type's own marshaller.
 */
package api;

import api.type.IdVerificationInputInput;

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

public final class SaveIdVerificationMutation implements Mutation<SaveIdVerificationMutation.Data, SaveIdVerificationMutation.Data, SaveIdVerificationMutation.Variables> {
  /**
   * Returned unchanged by operationId() for the client to identify this operation.
   */
  public static final String OPERATION_ID = "4d6a58a61079f9bb890a06e886a5519625a5e6340dc573a9daf4fe1b2288b399";

  /**
   * Minified once, when the class loads. The variable is declared non-null ("!"), which is why
   * both construction paths refuse a null input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SaveIdVerificationMutation($input : IdVerificationInputInput!) {\n"
        + "  saveIdVerification(input : $input)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SaveIdVerificationMutation";
    }
  };

  public final SaveIdVerificationMutation.Variables variables;

  /**
   * A null input fails here with the message "input == null", so every instance carries a usable
   * Variables.
   */
  public SaveIdVerificationMutation(IdVerificationInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new SaveIdVerificationMutation.Variables(input);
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
   * The parsed and wrapped data types are both Data, so the parsed value is passed through as is.
   */
  @Override
  public SaveIdVerificationMutation.Data wrapData(SaveIdVerificationMutation.Data data) {
    return data;
  }

  @Override
  public SaveIdVerificationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveIdVerificationMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call. It keeps no state, so instances are interchangeable.
    return new SaveIdVerificationMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public IdVerificationInputInput input;

    /**
     * Accepts null without complaint. The check happens only in build().
     */
    public Builder input(IdVerificationInputInput input) {
      this.input = input;
      return this;
    }

    public SaveIdVerificationMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new SaveIdVerificationMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map marks "input" as a reference to the variable named "input" rather than a
     * literal value. The false flag makes the field non-optional, so it is read and written as a
     * plain boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("saveIdVerification", "saveIdVerification", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean saveIdVerification;

    /**
     * Built lazily by toString() and then reused. It is volatile so other threads see the cached
     * string, and transient so it is never serialized.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag marks the hash cache as filled, so no hash value has to double as a "not yet
     * computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean saveIdVerification) {
      this.saveIdVerification = saveIdVerification;
    }

    public boolean saveIdVerification() {
      return this.saveIdVerification;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], saveIdVerification);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveIdVerification=" + saveIdVerification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveIdVerificationMutation.Data) {
        SaveIdVerificationMutation.Data that = (SaveIdVerificationMutation.Data) o;
        return (this.saveIdVerification == that.saveIdVerification);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seed 1000003 XOR the Boolean hash gives two possible results: true (1231) yields 1001100
        // and false (1237) yields 1001110.
        int h = 1000003;
        h ^= Boolean.valueOf(saveIdVerification).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SaveIdVerificationMutation.Data> {
      @Override
      public SaveIdVerificationMutation.Data map(ResponseReader reader) {
        // Reads the field described by the single entry in $responseFields, the same entry
        // marshaller() writes with.
        final boolean saveIdVerification = reader.readBoolean($responseFields[0]);
        return new SaveIdVerificationMutation.Data(saveIdVerification);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final IdVerificationInputInput input;

    /**
     * Kept in insertion order and excluded from Java serialization. valueMap() exposes it only as
     * a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(IdVerificationInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public IdVerificationInputInput input() {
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
          // Writes the input as a nested object whose fields are produced by the input type's own
          // marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}

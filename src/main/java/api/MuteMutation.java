/*
 * Describes one GraphQL mutation that sends a single required input object and reads back a
 * nullable Boolean named mute. A MuteMutation is built directly or through Builder; both paths
 * reject a null input and wrap it in Variables, whose marshaller writes it under the "input" key
 * when the request is serialized. For the response, responseFieldMapper supplies a Mapper that
 * reads mute through the shared $responseFields descriptor. Data's marshaller writes mute back
 * through that same descriptor, so reading and writing stay tied to one field definition.
 */
package api;

import api.type.MuteInputInput;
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

public final class MuteMutation implements Mutation<MuteMutation.Data, MuteMutation.Data, MuteMutation.Variables> {
  public static final String OPERATION_ID = "b5285eedd5f49627a4c7265c0f8cba9583dfd44f67d5bd874de9a2c569372e74";

  /**
   * The document is minified once, at class load, and queryDocument hands out that cached string
   * on every call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MuteMutation($input: MuteInputInput!) {\n"
      + "  mute(input: $input)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MuteMutation";
    }
  };

  public final MuteMutation.Variables variables;

  public MuteMutation(MuteInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new MuteMutation.Variables(input);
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
  public MuteMutation.Data wrapData(MuteMutation.Data data) {
    return data;
  }

  @Override
  public MuteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MuteMutation.Data> responseFieldMapper() {
    return new MuteMutation.Data.Mapper();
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
     * Stays null until input() is called; build() throws while it is still null, so input() must
     * come before build().
     */
    public MuteInputInput input;

    public Builder() {
    }

    public Builder input(MuteInputInput input) {
      this.input = input;
      return this;
    }

    public MuteMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new MuteMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final MuteInputInput input;

    /**
     * Insertion-ordered and filled only by the constructor with the one "input" entry; valueMap()
     * returns a read-only view, so callers cannot add or remove variables.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(MuteInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public MuteInputInput input() {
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
          // The null branch is reachable only when Variables is built directly, since the
          // Variables constructor does not check its argument the way MuteMutation's constructor
          // does.
          writer.writeObject("input", input != null ? ((MuteInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the one Boolean field mute, whose input argument is bound to the variable named input;
     * the true flag marks the field optional, so a null value is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("mute", "mute", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean mute;

    /**
     * These caches are volatile so a value computed on one thread is seen by others; racing
     * threads may compute it twice but always get the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean mute) {
      this.mute = mute;
    }

    public Boolean mute() {
      return this.mute;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], mute);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "mute=" + mute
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
        // Null-safe comparison: two Data objects whose mute is null are equal.
        return ((this.mute == null) ? (that.mute == null) : this.mute.equals(that.mute));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once; $hashCode is written before the flag, so a thread that sees the
      // flag set also sees the hash. With mute null, h is 1000003; with mute TRUE, it is 1000003
      // XOR 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (mute == null) ? 0 : mute.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May return null because the field is optional, and Data stores that null as is.
        final Boolean mute = reader.readBoolean($responseFields[0]);
        return new Data(mute);
      }
    }
  }
}

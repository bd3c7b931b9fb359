/*
 * Describes a GraphQL mutation that sends one required MuteInputInput object to unmute and reads
 * back a nullable Boolean. The input is null-checked in Builder.build and in the constructor, then
 * stored in Variables, which writes it as a nested object through its own marshaller. Data.Mapper
 * turns the response's single field into an immutable Data, and Data.marshaller writes that same
 * field back out.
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

public final class UnMuteMutation implements Mutation<UnMuteMutation.Data, UnMuteMutation.Data, UnMuteMutation.Variables> {
  public static final String OPERATION_ID = "27bde3d6720867d92bff85a1ad8c40e8dde43f37159434b5c8e6387bf5ea0f47";

  /**
   * The ! makes input required in the query, matching the non-null checks in the constructor and
   * builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UnMuteMutation($input: MuteInputInput!) {\n"
      + "  unmute(input: $input)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnMuteMutation";
    }
  };

  public final UnMuteMutation.Variables variables;

  /**
   * Rejects a null input, so Variables created through this path always holds an object.
   */
  public UnMuteMutation(MuteInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnMuteMutation.Variables(input);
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
   * Raw and wrapped data share the Data type, so nothing is converted.
   */
  @Override
  public UnMuteMutation.Data wrapData(UnMuteMutation.Data data) {
    return data;
  }

  @Override
  public UnMuteMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnMuteMutation.Data> responseFieldMapper() {
    return new UnMuteMutation.Data.Mapper();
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
     * Starts null; build() fails unless input(...) was called with a non-null value.
     */
    public MuteInputInput input;

    public Builder() {
    }

    public Builder input(MuteInputInput input) {
      this.input = input;
      return this;
    }

    public UnMuteMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UnMuteMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final MuteInputInput input;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(MuteInputInput input) {
      this.input = input;
      // Stored unconditionally, unlike Input-wrapped variables, because the variable is required.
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
          // Writing is delegated to MuteInputInput's own marshaller; the null branch only comes
          // into play when Variables is constructed directly, since its constructor does not
          // check.
          writer.writeObject("input", input != null ? ((MuteInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional Boolean field whose input argument is bound by name to the operation variable;
     * index 0 is shared by Mapper and marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("unmute", "unmute", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean unmute;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode and volatile, so seeing true means the stored hash is visible;
     * concurrent first calls just compute the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean unmute) {
      this.unmute = unmute;
    }

    public Boolean unmute() {
      return this.unmute;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], unmute);
        }
      };
    }

    @Override
    public String toString() {
      // Fields are final, so text cached on the first call never goes stale.
      if ($toString == null) {
        $toString = "Data{"
          + "unmute=" + unmute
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
        // Null-aware: two Data with null unmute compare equal.
        return ((this.unmute == null) ? (that.unmute == null) : this.unmute.equals(that.unmute));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For example, unmute true gives 1000003 XOR 1231 = 1001100, false gives 1001110, and null
        // keeps 1000003.
        h ^= (unmute == null) ? 0 : unmute.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // May be null because the field is optional; the value is stored as read.
        final Boolean unmute = reader.readBoolean($responseFields[0]);
        return new Data(unmute);
      }
    }
  }
}

/*
 * Sends a GraphQL mutation to the follow field with one required input-object variable of type
 * FollowInputInput, and reads back a nullable Boolean. The constructor and Builder.build() both
 * reject a null input and then wrap it in Variables. Variables stores the whole input object in
 * its value map and writes it as a nested object through that object's own marshaller. On the way
 * back, Data.Mapper reads the single boolean field described in Data.$responseFields, and
 * Data.marshaller() writes it out using the same description.
 */
package api;

import api.type.FollowInputInput;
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

public final class FollowMutation implements Mutation<FollowMutation.Data, FollowMutation.Data, FollowMutation.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "c6accdbf5af8a7843fb221590458ddea4f30a25a9a70b3d157fc14f8f636b78f";

  /**
   * One non-null variable of the input type FollowInputInput; the server receives the whole input
   * object as that one variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FollowMutation($input: FollowInputInput!) {\n"
      + "  follow(input: $input)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowMutation";
    }
  };

  public final FollowMutation.Variables variables;

  public FollowMutation(FollowInputInput input) {
    // Fails with "input == null" before any Variables object is created.
    Utils.checkNotNull(input, "input == null");
    variables = new FollowMutation.Variables(input);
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
  public FollowMutation.Data wrapData(FollowMutation.Data data) {
    return data;
  }

  @Override
  public FollowMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowMutation.Data> responseFieldMapper() {
    return new FollowMutation.Data.Mapper();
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
     * Starts as null; build() throws unless input(...) was given a non-null value first.
     */
    public FollowInputInput input;

    public Builder() {
    }

    public Builder input(FollowInputInput input) {
      this.input = input;
      return this;
    }

    public FollowMutation build() {
      // Performs the same check as the constructor, so an unset Builder fails at build() with the
      // same message.
      Utils.checkNotNull(input, "input == null");
      return new FollowMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final FollowInputInput input;

    /**
     * Insertion-ordered map filled once in the constructor and exposed only through a read-only
     * view; transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(FollowInputInput input) {
      this.input = input;
      // Stores the input object itself under "input", not its separate fields.
      this.valueMap.put("input", input);
    }

    public FollowInputInput input() {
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
          // Serializes the input object through its own marshaller. Variables' constructor does
          // not check for null, so the null branch covers a Variables object built directly with
          // null.
          writer.writeObject("input", input != null ? ((FollowInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that follow's input argument is bound to the variable named input,
     * in the kind/variableName form the library reads.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("follow", "follow", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A boxed Boolean because the field is declared nullable; null stands for a null value in the
     * response.
     */
    public final Boolean follow;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean follow) {
      this.follow = follow;
    }

    public Boolean follow() {
      return this.follow;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], follow);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "follow=" + follow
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
        return ((this.follow == null) ? (that.follow == null) : this.follow.equals(that.follow));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1000003; otherwise it is 1000003 XOR 1231 for true or
        // 1237 for false.
        h ^= (follow == null) ? 0 : follow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described at index 0 and stores the result, including null, as given.
        final Boolean follow = reader.readBoolean($responseFields[0]);
        return new Data(follow);
      }
    }
  }
}

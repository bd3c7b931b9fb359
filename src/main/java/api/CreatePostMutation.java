/*
 * Defines a GraphQL mutation that sends one required CreatePostInputInput as the variable $input
 * to createPost and gets back the new post's exId. A caller builds it through the Builder or the
 * constructor, and both reject a null input. Variables then exposes that input as a one-entry map
 * and writes it through the input type's own marshaller. Data.Mapper decodes the reply by reading
 * the nullable createPost object and passing it to CreatePost.Mapper. CreatePost requires both of
 * its strings, so a reply missing exId fails during decoding instead of producing a partial
 * object.
 */
package api;

import api.type.CreatePostInputInput;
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

public final class CreatePostMutation implements Mutation<CreatePostMutation.Data, CreatePostMutation.Data, CreatePostMutation.Variables> {
  public static final String OPERATION_ID = "3591fdc90d7139413fc2eb73c98cceb3aed16f464d107cd0572db04761d6a771";

  /**
   * The ! on $input makes the variable required by the server, matching the null checks in the
   * constructor and in Builder.build.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreatePostMutation($input: CreatePostInputInput!) {\n"
      + "  createPost(input: $input) {\n"
      + "    __typename\n"
      + "    exId\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreatePostMutation";
    }
  };

  public final CreatePostMutation.Variables variables;

  /**
   * Checked here as well as in Builder.build, so a direct constructor call cannot wrap a null
   * input in Variables.
   */
  public CreatePostMutation(CreatePostInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreatePostMutation.Variables(input);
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
  public CreatePostMutation.Data wrapData(CreatePostMutation.Data data) {
    return data;
  }

  @Override
  public CreatePostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreatePostMutation.Data> responseFieldMapper() {
    return new CreatePostMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable until build. The input may be set any number of times, the last value wins, and build
   * throws with "input == null" if it was never set.
   */
  public static final class Builder {
    public CreatePostInputInput input;

    public Builder() {
    }

    public Builder input(CreatePostInputInput input) {
      this.input = input;
      return this;
    }

    public CreatePostMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreatePostMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final CreatePostInputInput input;

    /**
     * Insertion-ordered map filled once in the constructor with the single key "input". Being
     * transient, it is left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CreatePostInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public CreatePostInputInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers can read the variable but cannot add or replace
      // entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the name "input", the same key used in valueMap and the query,
          // and lets CreatePostInputInput serialize its own fields. A null input is written as
          // null.
          writer.writeObject("input", input != null ? ((CreatePostInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map states that createPost's input argument comes from the operation variable
     * named input rather than from a literal. Renaming the variable means changing this map,
     * Variables and QUERY_DOCUMENT together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createPost", "createPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final CreatePost createPost;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(CreatePost createPost) {
      this.createPost = createPost;
    }

    public CreatePost createPost() {
      return this.createPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createPost is written as null rather than dereferenced.
          writer.writeObject($responseFields[0], createPost != null ? createPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createPost=" + createPost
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
        return ((this.createPost == null) ? (that.createPost == null) : this.createPost.equals(that.createPost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Yields 1000003 when createPost is null; otherwise it is 1000003 XOR the child hash,
        // consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= (createPost == null) ? 0 : createPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreatePost.Mapper createPostFieldMapper = new CreatePost.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final CreatePost createPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreatePost>() {
          @Override
          public CreatePost read(ResponseReader reader) {
            return createPostFieldMapper.map(reader);
          }
        });
        return new Data(createPost);
      }
    }
  }

  public static class CreatePost {
    /**
     * Both fields have nullable set to false, matching the checkNotNull calls in the constructor.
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

    public CreatePost(String __typename, String exId) {
      // Both values are required, so a null from the reader throws NullPointerException here and
      // ends the whole decode.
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
        $toString = "CreatePost{"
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
      if (o instanceof CreatePost) {
        CreatePost that = (CreatePost) o;
        // No null branches are needed because the constructor guarantees both strings exist.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs the next field's hash, so swapping the
        // __typename and exId values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreatePost> {
      @Override
      public CreatePost map(ResponseReader reader) {
        // Reads follow $responseFields indexes 0 and 1, then hand both values to the checking
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new CreatePost(__typename, exId);
      }
    }
  }
}

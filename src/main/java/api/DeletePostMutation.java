/*
 * Describes a GraphQL mutation that takes one required string argument, postExId, and gets back a
 * required boolean field, for use with the Apollo client runtime. Builder and the constructor both
 * reject a null argument before it is stored in Variables. Variables offers the argument as an
 * insertion-ordered, read-only map and through an input marshaller. The runtime sends the static
 * id, minified document and these variables, and maps the reply into an immutable Data through the
 * mapper. Data writes itself back with the same field descriptor the mapper reads, and caches its
 * hash and string on first use.
 */
package api;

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

public final class DeletePostMutation implements Mutation<DeletePostMutation.Data, DeletePostMutation.Data, DeletePostMutation.Variables> {

  public static final String OPERATION_ID = "129e1e32150671c2e402832f8036b74965c7aa3ebc6a570862d92c75369a5c1e";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeletePostMutation($postExId: String!) {\n"
      + "  deletePost(postExId: $postExId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeletePostMutation";
    }
  };

  /**
   * Assigned only in the constructor after the null check, so it always carries a non-null
   * postExId.
   */
  public final DeletePostMutation.Variables variables;

  public DeletePostMutation(String postExId) {
    // Repeated here so that code calling the constructor directly, bypassing Builder, still cannot
    // pass null.
    Utils.checkNotNull(postExId, "postExId == null");
    variables = new DeletePostMutation.Variables(postExId);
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
  public DeletePostMutation.Data wrapData(DeletePostMutation.Data data) {
    return data;
  }

  @Override
  public DeletePostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeletePostMutation.Data> responseFieldMapper() {
    return new DeletePostMutation.Data.Mapper();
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
     * Public and mutable; remains null until postExId(String) is called, which makes build() fail.
     */
    public String postExId;

    public Builder postExId(String postExId) {
      this.postExId = postExId;
      return this;
    }

    public DeletePostMutation build() {
      // Rejects a missing argument with the same message the constructor uses, before any object
      // is made.
      Utils.checkNotNull(postExId, "postExId == null");
      return new DeletePostMutation(postExId);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("deletePost", "deletePost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("postExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postExId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean deletePost;

    /**
     * Lazily filled caches for toString() and hashCode(); transient keeps them out of Java
     * serialization, and threads that race to fill them store the same values.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean deletePost) {
      this.deletePost = deletePost;
    }

    public boolean deletePost() {
      return this.deletePost;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) { //Constant time
        return true;
      } else if (obj instanceof Data) {
        Data that = (Data) obj;
        return (this.deletePost == that.deletePost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        // With Boolean.hashCode being 1231 for true and 1237 for false, a true result hashes to
        // 1000003 ^ 1231 = 1001100 and a false one to 1001110.
        h = (h * 1000003) ^ Boolean.valueOf(this.deletePost).hashCode();
        this.$hashCode = h;
        // Written after $hashCode, so any thread that reads the flag as true through the volatile
        // field also sees the finished hash.
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], deletePost);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deletePost=" + deletePost
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the same descriptor as the marshaller, so the response name deletePost is read and
        // written identically.
        final boolean deletePost = reader.readBoolean($responseFields[0]);
        return new Data(deletePost);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String postExId;

    /**
     * Keeps insertion order for valueMap(); transient excludes it from Java serialization, and
     * only the constructor writes to it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String postExId) {
      this.postExId = postExId;
      this.valueMap.put("postExId", postExId);
    }

    public String postExId() {
      return postExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot alter the variables this mutation will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $postExId name in the document for the server to bind the
          // value.
          writer.writeString("postExId", postExId);
        }
      };
    }
  }
}

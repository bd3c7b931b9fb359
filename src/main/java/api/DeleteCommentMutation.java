/*
 * Describes a GraphQL mutation that takes one required string argument and gets back a required
 * boolean field, for use with the Apollo client runtime. A caller makes it through Builder or the
 * constructor, both of which reject a null id. The id is then kept in a Variables object that
 * exposes it as an ordered map and through an input marshaller that writes it under the key exId.
 * The runtime sends the static id, minified document and variables, then turns the reply into an
 * immutable Data through the mapper, and Data caches its hash and string on first use.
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

public final class DeleteCommentMutation implements Mutation<DeleteCommentMutation.Data, DeleteCommentMutation.Data, DeleteCommentMutation.Variables> {

  public static final String OPERATION_ID = "1007bd4a49075c375821d1a898d1aeb3667f8b50c1791db13f97fc646fc89ef3";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteCommentMutation($exId: String!) {\n"
      + "  deleteComment(exId: $exId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteCommentMutation";
    }
  };

  /**
   * Set once in the constructor and never null, because the id is checked before Variables is
   * built.
   */
  public final DeleteCommentMutation.Variables variables;

  public DeleteCommentMutation(String exId) {
    // Checked here as well so that direct construction, not only Builder.build(), rejects a null
    // id.
    Utils.checkNotNull(exId, "exId == null");
    variables = new DeleteCommentMutation.Variables(exId);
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
  public DeleteCommentMutation.Data wrapData(DeleteCommentMutation.Data data) {
    return data;
  }

  @Override
  public DeleteCommentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteCommentMutation.Data> responseFieldMapper() {
    return new DeleteCommentMutation.Data.Mapper();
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
     * Public and mutable; stays null until exId(String) is called, and build() refuses to proceed
     * while it is null.
     */
    public String exId;

    public Builder exId(String exId) {
      this.exId = exId;
      return this;
    }

    public DeleteCommentMutation build() {
      // Fails before the constructor is reached, with the same message the constructor would give.
      Utils.checkNotNull(exId, "exId == null");
      return new DeleteCommentMutation(exId);
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("deleteComment", "deleteComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final boolean deleteComment;

    /**
     * Lazily filled caches for toString() and hashCode(); transient keeps them out of Java
     * serialization, and recomputing from the final field always gives the same values.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(boolean deleteComment) {
      this.deleteComment = deleteComment;
    }

    public boolean deleteComment() {
      return this.deleteComment;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) { //Constant time
        return true;
      } else if (obj instanceof Data) {
        Data that = (Data) obj;
        return (this.deleteComment == that.deleteComment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true yields 1000003 ^ 1231 =
        // 1001100 and false yields 1000003 ^ 1237 = 1001110.
        h = (h * 1000003) ^ Boolean.valueOf(this.deleteComment).hashCode();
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
          writer.writeBoolean($responseFields[0], deleteComment);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteComment=" + deleteComment
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the same descriptor the marshaller writes with, so the response name
        // deleteComment is used both ways.
        final boolean deleteComment = reader.readBoolean($responseFields[0]);
        return new Data(deleteComment);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String exId;

    /**
     * Insertion-ordered so valueMap() lists the variable in declaration order; transient keeps it
     * out of Java serialization, and it is filled only in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String exId) {
      this.exId = exId;
      this.valueMap.put("exId", exId);
    }

    public String exId() {
      return exId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables the mutation was built
      // with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the same name the document declares as $exId, so the server binds the
          // value to that variable.
          writer.writeString("exId", exId);
        }
      };
    }
  }
}

/*
 * Describes to the Apollo runtime a GraphQL mutation that sends one required string, exId, and
 * gets back the nullable boolean markBillboardViewed. The id flows from the constructor or Builder
 * into Variables, whose map and marshaller the client uses to build the request; the response
 * comes back through Data.Mapper into an immutable Data. Data's marshaller and mapper share the
 * single $responseFields entry, so writing and reading use the same field description.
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

public final class MarkBillboardViewedMutation implements Mutation<MarkBillboardViewedMutation.Data, MarkBillboardViewedMutation.Data, MarkBillboardViewedMutation.Variables> {
  /**
   * Paired with QUERY_DOCUMENT as its fixed identifier; update the two together.
   */
  public static final String OPERATION_ID = "11d2a490b8892bc5b83df5e06a50663979996c371f41c0a38c2e665f189d5a26";

  /**
   * exId is declared String!, which the null checks in the constructor and build() enforce on the
   * client side.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkBillboardViewedMutation($exId: String!) {\n"
      + "  markBillboardViewed(exId: $exId)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkBillboardViewedMutation";
    }
  };

  public final MarkBillboardViewedMutation.Variables variables;

  /**
   * Refuses null before Variables exists, so a Variables reached through this class never holds a
   * null exId.
   */
  public MarkBillboardViewedMutation(String exId) {
    Utils.checkNotNull(exId, "exId == null");
    variables = new MarkBillboardViewedMutation.Variables(exId);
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
  public MarkBillboardViewedMutation.Data wrapData(MarkBillboardViewedMutation.Data data) {
    return data;
  }

  @Override
  public MarkBillboardViewedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkBillboardViewedMutation.Data> responseFieldMapper() {
    return new MarkBillboardViewedMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * exId may sit null while building; build() refuses it, so an unset id fails there rather than
   * when the request is sent.
   */
  public static final class Builder {
    public String exId;

    public Builder() {
    }

    public Builder exId(String exId) {
      this.exId = exId;
      return this;
    }

    public MarkBillboardViewedMutation build() {
      Utils.checkNotNull(exId, "exId == null");
      return new MarkBillboardViewedMutation(exId);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String exId;

    /**
     * Keeps one exId entry, in insertion order; transient keeps it out of Java serialization.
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
      // A read-only view over the live map rather than a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same name as the $exId variable in the document.
          writer.writeString("exId", exId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The exId argument points at the operation variable of that name; true marks the result
     * optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markBillboardViewed", "markBillboardViewed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean markBillboardViewed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Becomes true only after $hashCode is stored, and both are volatile, so the pair is read
     * consistently.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean markBillboardViewed) {
      this.markBillboardViewed = markBillboardViewed;
    }

    public Boolean markBillboardViewed() {
      return this.markBillboardViewed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], markBillboardViewed);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built once; the final field keeps the cached text accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "markBillboardViewed=" + markBillboardViewed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A Data equals only another Data with the same markBillboardViewed, two nulls included.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.markBillboardViewed == null) ? (that.markBillboardViewed == null) : this.markBillboardViewed.equals(that.markBillboardViewed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a true result hashes to 1000003 ^ 1231 = 1001100 and a null result to 1000003;
        // a repeated computation from another thread stores the same value.
        int h = 1;
        h *= 1000003;
        h ^= (markBillboardViewed == null) ? 0 : markBillboardViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Uses the descriptor the marshaller writes with, so reading and writing agree on the
        // field.
        final Boolean markBillboardViewed = reader.readBoolean($responseFields[0]);
        return new Data(markBillboardViewed);
      }
    }
  }
}

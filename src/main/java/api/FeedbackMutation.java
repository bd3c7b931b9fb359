/*
 * Sends a GraphQL mutation with one required string variable, text, to the feedback field and
 * reads back a nullable Boolean. The constructor and Builder.build() both reject a null text
 * before wrapping it in Variables. Variables exposes the value both as a name-to-value map and
 * through a marshaller that writes it as a string. On the response side, Data.Mapper reads the
 * single boolean field described in Data.$responseFields, and Data.marshaller() writes it back out
 * using the same field description.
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

public final class FeedbackMutation implements Mutation<FeedbackMutation.Data, FeedbackMutation.Data, FeedbackMutation.Variables> {
  /**
   * Returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "6d743b08fadb28e530e44eba4331bf06096c5f4bf1099dc1983ab95d7f308f28";

  /**
   * The document declares $text as String!, which is why both the constructor and build() refuse
   * null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FeedbackMutation($text: String!) {\n"
      + "  feedback(text: $text)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedbackMutation";
    }
  };

  public final FeedbackMutation.Variables variables;

  public FeedbackMutation(String text) {
    // Fails with "text == null" before any Variables object is created.
    Utils.checkNotNull(text, "text == null");
    variables = new FeedbackMutation.Variables(text);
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
  public FeedbackMutation.Data wrapData(FeedbackMutation.Data data) {
    return data;
  }

  @Override
  public FeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeedbackMutation.Data> responseFieldMapper() {
    return new FeedbackMutation.Data.Mapper();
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
     * Starts as null; build() throws unless text(...) was given a non-null value first.
     */
    public String text;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public FeedbackMutation build() {
      // Performs the same check as the constructor, so a Builder with no text fails at build()
      // with the same message.
      Utils.checkNotNull(text, "text == null");
      return new FeedbackMutation(text);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String text;

    /**
     * Insertion-ordered map filled once in the constructor; transient keeps it out of Java
     * serialization. valueMap() returns a read-only view of it, so callers cannot put new entries
     * through that view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String text) {
      this.text = text;
      // The key matches the variable name $text in QUERY_DOCUMENT.
      this.valueMap.put("text", text);
    }

    public String text() {
      return text;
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
          // Writes exactly one field, under the variable name "text".
          writer.writeString("text", text);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that feedback's text argument is bound to the variable named text,
     * in the kind/variableName form the library reads. It describes the binding; no value is
     * copied in here.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("feedback", "feedback", new UnmodifiableMapBuilder<String, Object>(1)
        .put("text", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "text")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A boxed Boolean because the field is declared nullable; null stands for a null value in the
     * response.
     */
    public final Boolean feedback;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean feedback) {
      this.feedback = feedback;
    }

    public Boolean feedback() {
      return this.feedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], feedback);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "feedback=" + feedback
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
        return ((this.feedback == null) ? (that.feedback == null) : this.feedback.equals(that.feedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1000003; otherwise it is 1000003 XOR Boolean.hashCode(),
        // which is 1231 for true and 1237 for false.
        h ^= (feedback == null) ? 0 : feedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the field described at index 0 and stores the result, including null, as given.
        final Boolean feedback = reader.readBoolean($responseFields[0]);
        return new Data(feedback);
      }
    }
  }
}

/*
 * Wraps one GraphQL mutation that sends a list of post ids and reads back a single nullable
 * Boolean. A caller creates it through the constructor or the Builder, and both reject a null
 * list. The Apollo runtime then takes the document text and operation id, serializes Variables
 * through its marshaller, and turns the response into Data through Data.Mapper. Data holds its one
 * field, caches its string and hash the first time they are asked for, and can write itself back
 * out through its own marshaller.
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
import java.util.List;
import java.util.Map;

public final class MarkPostViewedMutation implements Mutation<MarkPostViewedMutation.Data, MarkPostViewedMutation.Data, MarkPostViewedMutation.Variables> {
  /**
   * Opaque id returned by operationId(); it is paired with QUERY_DOCUMENT below, so the two must
   * change together.
   */
  public static final String OPERATION_ID = "acf603fc33ae546c710382491a59db6a336f3556af06c5a45e92b5c95e394aac";

  /**
   * Compacted once when the class loads, so every request reuses the same string; $postExIds is
   * declared as a required list whose items are nullable strings.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkPostViewedMutation($postExIds: [String]!) {\n"
      + "  markPostViewed(postExIds: $postExIds)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name written in the document text above.
      return "MarkPostViewedMutation";
    }
  };

  public final MarkPostViewedMutation.Variables variables;

  /**
   * The null check runs before Variables is created, so a bad call fails here with "postExIds ==
   * null". An empty list passes and is sent as an empty list.
   */
  public MarkPostViewedMutation(List<String> postExIds) {
    Utils.checkNotNull(postExIds, "postExIds == null");
    variables = new MarkPostViewedMutation.Variables(postExIds);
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
  public MarkPostViewedMutation.Data wrapData(MarkPostViewedMutation.Data data) {
    // The raw and wrapped data types are the same here, so the parsed result is passed through
    // unchanged.
    return data;
  }

  @Override
  public MarkPostViewedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkPostViewedMutation.Data> responseFieldMapper() {
    return new MarkPostViewedMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public List<String> postExIds;

    public Builder() {
    }

    /**
     * Stores the list without checking it; build() rejects null.
     */
    public Builder postExIds(List<String> postExIds) {
      this.postExIds = postExIds;
      return this;
    }

    public MarkPostViewedMutation build() {
      Utils.checkNotNull(postExIds, "postExIds == null");
      return new MarkPostViewedMutation(postExIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> postExIds;

    /**
     * Insertion-ordered map with the single "postExIds" entry, which holds the same list reference
     * as the field. It is transient, so Java serialization skips it, and valueMap() hands out a
     * read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> postExIds) {
      this.postExIds = postExIds;
      this.valueMap.put("postExIds", postExIds);
    }

    public List<String> postExIds() {
      return postExIds;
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
          // Writes each element as a string item in iteration order. A null list writes a null
          // list value; the outer constructor never passes null, so that branch only matters when
          // Variables is built directly.
          writer.writeList("postExIds", postExIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String item : postExIds) {
                listItemWriter.writeString(item);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field, markPostViewed, is an optional Boolean. Its postExIds argument is
     * bound to the operation variable of the same name rather than to a literal value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markPostViewed", "markPostViewed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("postExIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postExIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean markPostViewed;

    /**
     * Filled the first time toString() is called; the fields are final, so the cached text never
     * goes stale.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean markPostViewed) {
      this.markPostViewed = markPostViewed;
    }

    public Boolean markPostViewed() {
      return this.markPostViewed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], markPostViewed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "markPostViewed=" + markPostViewed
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
        return ((this.markPostViewed == null) ? (that.markPostViewed == null) : this.markPostViewed.equals(that.markPostViewed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, and is XORed with the field's hash. For
      // TRUE (hash 1231) this gives 1000003 ^ 1231 = 1001100; for null it stays 1000003. The flag
      // is written after the value, so a thread that sees the volatile flag set also sees the
      // stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (markPostViewed == null) ? 0 : markPostViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readBoolean yields null when the response holds null, and Data accepts that because the
        // field is declared optional.
        final Boolean markPostViewed = reader.readBoolean($responseFields[0]);
        return new Data(markPostViewed);
      }
    }
  }
}

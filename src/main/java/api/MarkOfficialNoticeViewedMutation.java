/*
 * Describes to the Apollo runtime a GraphQL mutation that sends a required list of string ids,
 * officialNoticeExIds, and reads back the nullable boolean markOfficialNoticeViewed. The list
 * passes from the constructor or Builder into Variables by reference, and the marshaller walks it
 * item by item when the request is written. Data.Mapper and Data.marshaller share one
 * $responseFields entry for the boolean result.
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

public final class MarkOfficialNoticeViewedMutation implements Mutation<MarkOfficialNoticeViewedMutation.Data, MarkOfficialNoticeViewedMutation.Data, MarkOfficialNoticeViewedMutation.Variables> {
  /**
   * Fixed identifier for operationId(), tied to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "e661445b9481d8f9209d0b97e01fdb3204e798d0fdd9812681484f5452162560";

  /**
   * [String]! makes the list itself required while its items may be null, which is why only the
   * list is null-checked.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation MarkOfficialNoticeViewedMutation($officialNoticeExIds: [String]!) {\n"
      + "  markOfficialNoticeViewed(officialNoticeExIds: $officialNoticeExIds)\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MarkOfficialNoticeViewedMutation";
    }
  };

  public final MarkOfficialNoticeViewedMutation.Variables variables;

  /**
   * Only the list reference is checked; null elements and an empty list both get through.
   */
  public MarkOfficialNoticeViewedMutation(List<String> officialNoticeExIds) {
    Utils.checkNotNull(officialNoticeExIds, "officialNoticeExIds == null");
    variables = new MarkOfficialNoticeViewedMutation.Variables(officialNoticeExIds);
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
  public MarkOfficialNoticeViewedMutation.Data wrapData(MarkOfficialNoticeViewedMutation.Data data) {
    return data;
  }

  @Override
  public MarkOfficialNoticeViewedMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MarkOfficialNoticeViewedMutation.Data> responseFieldMapper() {
    // Returns a fresh stateless mapper on every call.
    return new MarkOfficialNoticeViewedMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public List<String> officialNoticeExIds;

    public Builder() {
    }

    /**
     * Stores the caller's list as given; build() is where a missing list is refused.
     */
    public Builder officialNoticeExIds(List<String> officialNoticeExIds) {
      this.officialNoticeExIds = officialNoticeExIds;
      return this;
    }

    public MarkOfficialNoticeViewedMutation build() {
      Utils.checkNotNull(officialNoticeExIds, "officialNoticeExIds == null");
      return new MarkOfficialNoticeViewedMutation(officialNoticeExIds);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> officialNoticeExIds;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The caller's list is kept without copying, in both the field and valueMap, so later changes
     * to that list show up when the request is written.
     */
    public Variables(List<String> officialNoticeExIds) {
      this.officialNoticeExIds = officialNoticeExIds;
      this.valueMap.put("officialNoticeExIds", officialNoticeExIds);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> officialNoticeExIds() {
      return officialNoticeExIds;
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
          // The null branch is taken only when Variables was made directly with null, because the
          // mutation's constructor refuses null. Items are written in list order; an empty list
          // writes a list with no items, and a null item is handed to writeString as is.
          writer.writeList("officialNoticeExIds", officialNoticeExIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String item : officialNoticeExIds) {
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
     * The argument description points officialNoticeExIds at the operation variable; true marks
     * the boolean result optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("markOfficialNoticeViewed", "markOfficialNoticeViewed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("officialNoticeExIds", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "officialNoticeExIds")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Boolean markOfficialNoticeViewed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Flag for the cached hash; volatile and set after $hashCode, so a true flag implies a stored
     * hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean markOfficialNoticeViewed) {
      this.markOfficialNoticeViewed = markOfficialNoticeViewed;
    }

    public Boolean markOfficialNoticeViewed() {
      return this.markOfficialNoticeViewed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], markOfficialNoticeViewed);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and kept; the final field cannot change under it.
      if ($toString == null) {
        $toString = "Data{"
          + "markOfficialNoticeViewed=" + markOfficialNoticeViewed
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
        // Nulls compare equal to each other and unequal to any Boolean.
        return ((this.markOfficialNoticeViewed == null) ? (that.markOfficialNoticeViewed == null) : this.markOfficialNoticeViewed.equals(that.markOfficialNoticeViewed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked through: h starts at 1 and becomes 1000003 after the multiply, then false gives
        // 1000003 ^ 1237 = 1001110 and null leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (markOfficialNoticeViewed == null) ? 0 : markOfficialNoticeViewed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads with the same descriptor the marshaller writes, so both sides name the field
        // alike.
        final Boolean markOfficialNoticeViewed = reader.readBoolean($responseFields[0]);
        return new Data(markOfficialNoticeViewed);
      }
    }
  }
}

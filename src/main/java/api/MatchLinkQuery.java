/*
 * Sends a list of link strings as a GraphQL query and reads back a nullable list of matchLink
 * objects. Each object carries a required __typename and optional originalText and richFormatText
 * strings. The constructor and the Builder both reject a null list, and Variables serializes that
 * list for the request. Data.Mapper drives the response reader and hands each list element to
 * MatchLink.Mapper. Data and MatchLink are immutable value objects with field-by-field equality, a
 * lazily cached toString and hashCode, and marshallers that write their fields back out in the
 * order their $responseFields arrays declare.
 */
package api;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class MatchLinkQuery implements Query<MatchLinkQuery.Data, MatchLinkQuery.Data, MatchLinkQuery.Variables> {
  /**
   * Opaque id returned by operationId(), kept paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "08661c853b262f19e6d0c9d7d2113431b1c793699ca72ab8e95f540651b934cb";

  /**
   * __typename is selected along with the two text fields because MatchLink's constructor rejects
   * a null __typename; the $links variable is a required list of nullable strings.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MatchLinkQuery($links: [String]!) {\n"
      + "  matchLink(links: $links) {\n"
      + "    __typename\n"
      + "    originalText\n"
      + "    richFormatText\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MatchLinkQuery";
    }
  };

  public final MatchLinkQuery.Variables variables;

  /**
   * Rejects a null list with "links == null" before any variables exist; an empty list is accepted
   * and sent as an empty list.
   */
  public MatchLinkQuery(List<String> links) {
    Utils.checkNotNull(links, "links == null");
    variables = new MatchLinkQuery.Variables(links);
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
  public MatchLinkQuery.Data wrapData(MatchLinkQuery.Data data) {
    return data;
  }

  @Override
  public MatchLinkQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MatchLinkQuery.Data> responseFieldMapper() {
    return new MatchLinkQuery.Data.Mapper();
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
     * Starts as null, so build() fails unless links(...) was given a non-null list first.
     */
    public List<String> links;

    public Builder() {
    }

    public Builder links(List<String> links) {
      this.links = links;
      return this;
    }

    public MatchLinkQuery build() {
      Utils.checkNotNull(links, "links == null");
      return new MatchLinkQuery(links);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final List<String> links;

    /**
     * Holds one entry, "links", that shares the list reference with the field, so later changes to
     * the caller's list show through both. valueMap() exposes it only as a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> links) {
      this.links = links;
      this.valueMap.put("links", links);
    }

    public List<String> links() {
      return links;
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
          // Each element goes through writeString in iteration order, nulls included, because the
          // document types the items as nullable strings. The null-list branch only applies when
          // Variables is constructed directly.
          writer.writeList("links", links != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String item : links) {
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
     * matchLink is an optional list field whose links argument is bound to the query variable; the
     * whole list may therefore come back null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("matchLink", "matchLink", new UnmodifiableMapBuilder<String, Object>(1)
        .put("links", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "links")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<MatchLink> matchLink;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<MatchLink> matchLink) {
      this.matchLink = matchLink;
    }

    public List<MatchLink> matchLink() {
      return this.matchLink;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast to MatchLink and written through that element's own marshaller, so
          // the nested fields are emitted in MatchLink's declared order.
          writer.writeList($responseFields[0], matchLink, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((MatchLink) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text embeds the list's own toString, which in turn calls each MatchLink's
        // cached toString.
        $toString = "Data{"
          + "matchLink=" + matchLink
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
        // List equality compares sizes and then calls MatchLink.equals on each pair in order, so
        // two results are equal only when they hold equal matches in the same sequence.
        return ((this.matchLink == null) ? (that.matchLink == null) : this.matchLink.equals(that.matchLink));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list leaves the hash at 1000003. An empty list (hash 1) gives 1000003 ^ 1 =
        // 1000002. Otherwise the list hash, built from each element's memoized hash, is XORed in.
        h ^= (matchLink == null) ? 0 : matchLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every list element; it keeps no state between
       * elements.
       */
      public final MatchLink.Mapper matchLinkFieldMapper = new MatchLink.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per element. Each element is read as a nested object and
        // built by the shared MatchLink.Mapper; a null list in the response yields null here.
        final List<MatchLink> matchLink = reader.readList($responseFields[0], new ResponseReader.ListReader<MatchLink>() {
          @Override
          public MatchLink read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MatchLink>() {
              @Override
              public MatchLink read(ResponseReader reader) {
                return matchLinkFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(matchLink);
      }
    }
  }

  public static class MatchLink {
    /**
     * The order here is the order in which the Mapper reads fields and the marshaller writes them.
     * Only __typename is non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("originalText", "originalText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("richFormatText", "richFormatText", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String originalText;

    public final String richFormatText;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public MatchLink(String __typename, String originalText, String richFormatText) {
      // A null __typename throws NullPointerException with "__typename == null"; both text fields
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.originalText = originalText;
      this.richFormatText = richFormatText;
    }

    public String __typename() {
      return this.__typename;
    }

    public String originalText() {
      return this.originalText;
    }

    public String richFormatText() {
      return this.richFormatText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], originalText);
          writer.writeString($responseFields[2], richFormatText);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MatchLink{"
          + "__typename=" + __typename + ", "
          + "originalText=" + originalText + ", "
          + "richFormatText=" + richFormatText
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MatchLink) {
        MatchLink that = (MatchLink) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.originalText == null) ? (that.originalText == null) : this.originalText.equals(that.originalText))
         && ((this.richFormatText == null) ? (that.richFormatText == null) : this.richFormatText.equals(that.richFormatText));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in a fixed order: h = ((((1000003 ^ t) * 1000003) ^ o) * 1000003) ^
      // r, where a null field contributes 0 and int overflow simply wraps. Swapping two fields'
      // positions changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (originalText == null) ? 0 : originalText.hashCode();
        h *= 1000003;
        h ^= (richFormatText == null) ? 0 : richFormatText.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MatchLink> {
      @Override
      public MatchLink map(ResponseReader reader) {
        // Reads the fields in $responseFields order; the constructor then validates __typename, so
        // a missing type name fails while the element is being built.
        final String __typename = reader.readString($responseFields[0]);
        final String originalText = reader.readString($responseFields[1]);
        final String richFormatText = reader.readString($responseFields[2]);
        return new MatchLink(__typename, originalText, richFormatText);
      }
    }
  }
}

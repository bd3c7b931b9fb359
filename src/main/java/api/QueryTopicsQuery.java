/*
 * Defines a GraphQL query that sends an optional string variable named query and reads back a list
 * of topics, each with a type name, an id, an optional name and two integer counts. Callers build
 * the operation through Builder or the constructor, which wraps the variable in Variables. The
 * Apollo runtime then takes the document text and id from the operation and writes the variables
 * with Variables.marshaller. It turns the response into Data through Data.Mapper, which hands each
 * list element to QueryTopic.Mapper. Data and QueryTopic can be written back out through their
 * marshallers, which use the same field tables the mappers read.
 */
package api;

import com.apollographql.apollo.api.Input;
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

/**
 * Data serves as both the raw and the wrapped result type, so wrapData just returns its argument.
 */
public final class QueryTopicsQuery implements Query<QueryTopicsQuery.Data, QueryTopicsQuery.Data, QueryTopicsQuery.Variables> {
  public static final String OPERATION_ID = "8e557fce0db64a910c078860e844735655f5446cb372236eb8a8ffa4f17b7aff";

  /**
   * Minified once at class load and returned by queryDocument. A change to the selected fields
   * must be matched in QueryTopic.$responseFields and its Mapper, because the mapper reads the
   * response only through those descriptors.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query QueryTopicsQuery($query: String) {\n"
      + "  queryTopics(query: $query) {\n"
      + "    __typename\n"
      + "    exId\n"
      + "    name\n"
      + "    mentionedCount\n"
      + "    viewedCount\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTopicsQuery";
    }
  };

  public final QueryTopicsQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. An absent Input leaves the variable out, while a
   * present Input may still carry a null value.
   */
  public QueryTopicsQuery(Input<String> query) {
    Utils.checkNotNull(query, "query == null");
    variables = new QueryTopicsQuery.Variables(query);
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
  public QueryTopicsQuery.Data wrapData(QueryTopicsQuery.Data data) {
    return data;
  }

  @Override
  public QueryTopicsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTopicsQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and each Data.Mapper holds its own QueryTopic.Mapper.
    return new QueryTopicsQuery.Data.Mapper();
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
     * Starts absent, so calling build() without query or queryInput leaves the variable out of
     * both valueMap and the written variables.
     */
    public Input<String> query = Input.absent();

    public Builder() {
    }

    /**
     * fromNullable marks the input as defined even for a null argument, so query(null) sends an
     * explicit null instead of omitting the variable.
     */
    public Builder query(String query) {
      this.query = Input.fromNullable(query);
      return this;
    }

    /**
     * Unlike query(String), this accepts Input.absent(), which clears a value that was set
     * earlier.
     */
    public Builder queryInput(Input<String> query) {
      this.query = Utils.checkNotNull(query, "query == null");
      return this;
    }

    public QueryTopicsQuery build() {
      return new QueryTopicsQuery(query);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> query;

    /**
     * Insertion-ordered and holds an entry only for defined inputs; valueMap() exposes it
     * read-only.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> query) {
      this.query = query;
      // An absent query leaves the map empty, while a defined null produces a "query" entry whose
      // value is null.
      if (query.defined) {
        this.valueMap.put("query", query.value);
      }
    }

    public Input<String> query() {
      return query;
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
          // Follows the same rule as valueMap: an absent query writes nothing, and a defined one
          // writes its value, which may be null.
          if (query.defined) {
            writer.writeString("query", (String) query.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Descriptor for the single queryTopics field. Its argument map binds the query argument to
     * the query variable rather than to a literal, and the true flag marks the list as optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("queryTopics", "queryTopics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is optional and the constructor does no null check.
     */
    public final List<QueryTopic> queryTopics;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept separate from $hashCode so that a hash that is legitimately zero is still cached rather
     * than recomputed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<QueryTopic> queryTopics) {
      this.queryTopics = queryTopics;
    }

    public List<QueryTopic> queryTopics() {
      return this.queryTopics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], queryTopics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((QueryTopic) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached in $toString; later calls return the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "queryTopics=" + queryTopics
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
        return ((this.queryTopics == null) ? (that.queryTopics == null) : this.queryTopics.equals(that.queryTopics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h starts at 1 and is multiplied by 1000003, then XORed with the list's hash, so a
      // null list gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (queryTopics == null) ? 0 : queryTopics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final QueryTopic.Mapper queryTopicFieldMapper = new QueryTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as a nested
        // object and passed to the shared QueryTopic.Mapper.
        final List<QueryTopic> queryTopics = reader.readList($responseFields[0], new ResponseReader.ListReader<QueryTopic>() {
          @Override
          public QueryTopic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<QueryTopic>() {
              @Override
              public QueryTopic read(ResponseReader reader) {
                return queryTopicFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(queryTopics);
      }
    }
  }

  public static class QueryTopic {
    /**
     * The marshaller and Mapper address these descriptors by index 0 to 4, so inserting a field
     * shifts every later index. Only name is flagged optional; the other four are required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String name;

    public final int mentionedCount;

    public final int viewedCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are rejected when null, matching their required descriptors. name may be
     * null, and the counts are primitive ints.
     */
    public QueryTopic(String __typename, String exId, String name, int mentionedCount, int viewedCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.name = name;
      this.mentionedCount = mentionedCount;
      this.viewedCount = viewedCount;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String name() {
      return this.name;
    }

    public int mentionedCount() {
      return this.mentionedCount;
    }

    public int viewedCount() {
      return this.viewedCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes one field per descriptor, in the same index order the Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], mentionedCount);
          writer.writeInt($responseFields[4], viewedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QueryTopic{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "name=" + name + ", "
          + "mentionedCount=" + mentionedCount + ", "
          + "viewedCount=" + viewedCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QueryTopic) {
        QueryTopic that = (QueryTopic) o;
        // __typename and exId are compared directly because the constructor forbids null for them;
        // name needs a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.mentionedCount == that.mentionedCount
         && this.viewedCount == that.viewedCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as Data.hashCode for each of the five fields in order: multiply by
        // 1000003, then XOR. The ints are XORed directly, and a null name contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= mentionedCount;
        h *= 1000003;
        h ^= viewedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QueryTopic> {
      @Override
      public QueryTopic map(ResponseReader reader) {
        // Reads the fields in descriptor order and passes them to the constructor, which fails on
        // a null __typename or exId.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int mentionedCount = reader.readInt($responseFields[3]);
        final int viewedCount = reader.readInt($responseFields[4]);
        return new QueryTopic(__typename, exId, name, mentionedCount, viewedCount);
      }
    }
  }
}

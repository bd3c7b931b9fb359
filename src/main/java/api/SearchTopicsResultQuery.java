/*
 * Defines one GraphQL search operation for the Apollo runtime and the typed model of its response.
 * The caller supplies a search string and an optional paging cursor, either directly or through
 * Builder. The Variables object passes these to the runtime as a map or through a field
 * marshaller. Data.Mapper reads the response from the top down, Data to Search to Topics, then
 * PageInfo and Edge, then Cursor and Node, then Source. Each nested Mapper builds its own
 * immutable value class, and each value class can write itself back out through marshaller().
 * Those value classes cache their toString and hashCode results, which is sound because all their
 * fields are final.
 */
package api;

import api.type.SearchSourceType;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The operation is a Query whose raw data type and wrapped data type are both Data, so wrapData
 * returns its argument unchanged.
 */
public final class SearchTopicsResultQuery implements Query<SearchTopicsResultQuery.Data, SearchTopicsResultQuery.Data, SearchTopicsResultQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns unchanged; it does not depend on the variables.
   */
  public static final String OPERATION_ID = "57c751c7fddb8e616a468ce8676b637b384f9cbfb82c14bb41b085139d7a661b";

  /**
   * The query takes a required $query and an optional $after, requests 20 topics per page, and
   * asks for Topic-only fields through an inline fragment on source. The minifier compacts this
   * text once, when the class is initialized.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchTopicsResultQuery($query: String!, $after: String) {\n"
      + "  search(query: $query) {\n"
      + "    __typename\n"
      + "    word\n"
      + "    topics(after: $after, first: 20) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        cursor {\n"
      + "          __typename\n"
      + "          value\n"
      + "        }\n"
      + "        node {\n"
      + "          __typename\n"
      + "          text\n"
      + "          sourceType\n"
      + "          source {\n"
      + "            __typename\n"
      + "            ... on Topic {\n"
      + "              exId\n"
      + "              name\n"
      + "              mentionedCount\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous implementation whose name() returns the operation name used in the query text above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchTopicsResultQuery";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it holds both the raw values and
   * their map form.
   */
  public final SearchTopicsResultQuery.Variables variables;

  /**
   * Both arguments must be non-null. An omitted cursor is passed as Input.absent(), not as null,
   * because the Input wrapper is what separates "not sent" from "sent as null".
   */
  public SearchTopicsResultQuery(String query, Input<String> after) {
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(after, "after == null");
    variables = new SearchTopicsResultQuery.Variables(query, after);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed Data as it is, because this operation adds no wrapping layer around the
   * parsed result.
   */
  @Override
  public SearchTopicsResultQuery.Data wrapData(SearchTopicsResultQuery.Data data) {
    return data;
  }

  @Override
  public SearchTopicsResultQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new top-level Mapper on every call, and that Mapper builds its own chain of nested
   * mappers.
   */
  @Override
  public ResponseFieldMapper<SearchTopicsResultQuery.Data> responseFieldMapper() {
    return new SearchTopicsResultQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Gives a mutable builder so callers can set the cursor as a plain nullable String instead of
   * building an Input themselves.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the arguments before construction. Only query is checked, and that check happens in
   * build(), so the setters can be called in any order.
   */
  public static final class Builder {
    public String query;

    /**
     * Starts as absent, so a builder that never sets a cursor produces a request with no "after"
     * variable at all.
     */
    public Input<String> after = Input.absent();

    public Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so after(null) sends an
     * explicit null cursor. Leaving the builder untouched omits the variable instead.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes a ready-made Input so the caller controls absent versus defined directly. A null Input
     * is rejected here rather than later in build().
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Fails on a missing query before the constructor runs; the cursor is already non-null because
     * of its default and the check in afterInput.
     */
    public SearchTopicsResultQuery build() {
      Utils.checkNotNull(query, "query == null");
      return new SearchTopicsResultQuery(query, after);
    }
  }

  /**
   * Holds the two operation variables and exposes them in two forms: as a map and through a
   * marshaller that writes them field by field.
   */
  public static final class Variables extends Operation.Variables {
    public final String query;

    public final Input<String> after;

    /**
     * A LinkedHashMap keeps insertion order, so the map lists "query" first and then "after". The
     * field is transient, so it is skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String query, Input<String> after) {
      this.query = query;
      this.valueMap.put("query", query);
      this.after = after;
      // An absent cursor adds no key. A builder given only "cats" yields {query=cats}, while
      // after("abc") yields {query=cats, after=abc}, and after(null) yields {query=cats,
      // after=null}.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public String query() {
      return query;
    }

    public Input<String> after() {
      return after;
    }

    /**
     * Wraps the map in a read-only view on each call, so callers cannot add or remove variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same variables as valueMap, using the same rule: "after" is written only when its
     * Input is defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          // The cast is needed because Input.value is read here as an untyped value. A
          // defined-but-null cursor is written as a null string.
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response model. It holds only the nullable search object requested by the
   * top-level field.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its "query" argument is a reference to the operation
     * variable named "query", not a literal value, and the true flag marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Search search;

    /**
     * Built lazily by toString() and kept, since the fields it prints are final. The field is
     * transient, so it is not serialized.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Marks whether $hashCode holds a computed value, so that a hash that really equals zero is
     * not recomputed on each call.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    /**
     * Writes search through its own marshaller, or writes null when the response had no search
     * object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    /**
     * The first call builds the string from the nested object's own toString, and later calls
     * return the cached copy.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data instances are equal when their search objects are both null or are equal by
     * Search.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-xor scheme as every value class in this query. The value is
     * written before the flag, so a thread that sees the flag set also reads the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: when search is null, h goes from 1 to 1000003, and xor with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Search.Mapper and reuses it for every response that this mapper instance parses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the response has a value for "search", so a
        // null or missing field gives a null Search.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * The object returned for one search call. It carries the word field and the first page of
   * matching topics.
   */
  public static class Search {
    /**
     * Index order here must match the reads in Mapper and the writes in marshaller(). "topics" is
     * sent the $after variable and a fixed first of 20, the same as in the query text.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("word", "word", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("topics", "topics", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("first", 20)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String word;

    public final Topics topics;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only required field, which matches its non-optional flag in
     * $responseFields. word and topics may be null.
     */
    public Search(String __typename, String word, Topics topics) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.word = word;
      this.topics = topics;
    }

    public String __typename() {
      return this.__typename;
    }

    public String word() {
      return this.word;
    }

    public Topics topics() {
      return this.topics;
    }

    /**
     * Writes the fields in $responseFields order. topics is delegated to its own marshaller, and a
     * missing topics is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], word);
          writer.writeObject($responseFields[2], topics != null ? topics.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "word=" + word + ", "
          + "topics=" + topics
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // nullable fields compare null against null as equal.
        return this.__typename.equals(that.__typename)
         && ((this.word == null) ? (that.word == null) : this.word.equals(that.word))
         && ((this.topics == null) ? (that.topics == null) : this.topics.equals(that.topics));
      }
      return false;
    }

    /**
     * Mixes three fields in declaration order, so swapping two fields' values changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (word == null) ? 0 : word.hashCode();
        h *= 1000003;
        h ^= (topics == null) ? 0 : topics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Topics.Mapper for the nested connection object so that it is not rebuilt on every
     * read.
     */
    public static final class Mapper implements ResponseFieldMapper<Search> {
      public final Topics.Mapper topicsFieldMapper = new Topics.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        // Reads the fields in the same order as $responseFields. A null __typename makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final String word = reader.readString($responseFields[1]);
        final Topics topics = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Topics>() {
          @Override
          public Topics read(ResponseReader reader) {
            return topicsFieldMapper.map(reader);
          }
        });
        return new Search(__typename, word, topics);
      }
    }
  }

  /**
   * One page of the topic results: paging info plus a possibly null list of edges.
   */
  public static class Topics {
    /**
     * edges is declared as a list field, and each of its items is read as an object by Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    public final List<Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Topics(String __typename, PageInfo pageInfo, List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    /**
     * Marshals pageInfo as a nested object and edges as a list. Each edge writes itself through
     * its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The list writer casts each raw item to Edge because ListWriter hands items over
          // untyped.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topics{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topics) {
        Topics that = (Topics) o;
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    /**
     * Combines __typename, pageInfo and the list's own hashCode, so the order of the edges changes
     * the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested type, and they are reused for every page and every edge that
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Topics> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Topics map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each list entry is read as an object and built by the shared Edge.Mapper, so the list
        // keeps the order of the response.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Topics(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Holds only the flag that tells whether another page follows the current one.
   */
  public static class PageInfo {
    /**
     * hasNextPage is non-optional, so it maps to a primitive boolean rather than to a nullable
     * Boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The flag is a primitive, so only __typename needs a null check.
     */
    public PageInfo(String __typename, boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so the two pages differ only in
        // this final xor after h has been multiplied by 1000003 twice.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and the flag in field order; the flag is read with readBoolean to match its
     * primitive field.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One search hit: an opaque cursor plus the node with the hit's details.
   */
  public static class Edge {
    /**
     * Both cursor and node are optional object fields, and each is read by its own mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Cursor cursor;

    public final Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Cursor cursor, Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Cursor cursor() {
      return this.cursor;
    }

    public Node node() {
      return this.node;
    }

    /**
     * Writes __typename and then each nested object through its marshaller. A null cursor or node
     * is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeObject($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cursor == null) ? 0 : cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper each for cursor and node, reused across every edge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cursor and node reads go through readObject, which gives null instead of calling the
        // mapper when the field is null.
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Holds the cursor value that a caller can pass back as the "after" variable to ask for the next
   * page.
   */
  public static class Cursor {
    /**
     * value is optional, so a cursor object may be present and still hold a null value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null value is kept as it is.
     */
    public Cursor(String __typename, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }

    public String __typename() {
      return this.__typename;
    }

    public String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Cursor{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two string fields in declaration order and builds the Cursor from them.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  /**
   * Details of one hit: its text, its source type as an enum, and a polymorphic source object.
   */
  public static class Node {
    /**
     * sourceType is declared as a string field because the response carries it as text; Mapper
     * converts it to the enum.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String text;

    public final SearchSourceType sourceType;

    public final Source source;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String text, SearchSourceType sourceType, Source source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
      this.sourceType = sourceType;
      this.source = source;
    }

    public String __typename() {
      return this.__typename;
    }

    public String text() {
      return this.text;
    }

    public SearchSourceType sourceType() {
      return this.sourceType;
    }

    public Source source() {
      return this.source;
    }

    /**
     * The enum is written back through rawValue(), its response text, so output uses the same form
     * as input.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          // A null sourceType is written as null; rawValue() is not called on it.
          writer.writeString($responseFields[2], sourceType != null ? sourceType.rawValue() : null);
          writer.writeObject($responseFields[3], source != null ? source.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "sourceType=" + sourceType + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // All four fields take part. sourceType is compared with equals, and source uses whichever
        // equals its concrete class defines.
        return this.__typename.equals(that.__typename)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.sourceType == null) ? (that.sourceType == null) : this.sourceType.equals(that.sourceType))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (sourceType == null) ? 0 : sourceType.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Source.Mapper, which decides per node whether the source is a Topic or the
     * fallback type.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        // The enum is read in two steps: first as a raw string, then converted.
        final String sourceTypeStr = reader.readString($responseFields[2]);
        // A null or missing string stays null. Any other string goes through
        // SearchSourceType.safeValueOf.
        final SearchSourceType sourceType = sourceTypeStr != null ? SearchSourceType.safeValueOf(sourceTypeStr) : null;
        final Source source = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Source>() {
          @Override
          public Source read(ResponseReader reader) {
            return sourceFieldMapper.map(reader);
          }
        });
        return new Node(__typename, text, sourceType, source);
      }
    }
  }

  /**
   * Common view of a node's source. AsTopic covers Topic sources, and AsSearchSource covers every
   * other __typename.
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete Source class from the response's __typename and tries the Topic
     * fragment first.
     */
    final class Mapper implements ResponseFieldMapper<Source> {
      public final AsTopic.Mapper asTopicFieldMapper = new AsTopic.Mapper();

      public final AsSearchSource.Mapper asSearchSourceFieldMapper = new AsSearchSource.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // readConditional checks __typename against the single type "Topic" and calls
        // asTopicFieldMapper only when it matches.
        final AsTopic asTopic = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Topic"})), new ResponseReader.ConditionalTypeReader<AsTopic>() {
          @Override
          public AsTopic read(String conditionalType, ResponseReader reader) {
            return asTopicFieldMapper.map(reader);
          }
        });
        // A non-null result means the Topic fragment matched, so its fields were read and that
        // object is used.
        if (asTopic != null) {
          return asTopic;
        }
        // Any other type falls back to AsSearchSource, which reads only __typename, so fields of
        // unknown types are ignored.
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * The Topic case of Source, built from the fields requested inside the "... on Topic" fragment.
   */
  public static class AsTopic implements Source {
    /**
     * exId and mentionedCount are non-optional, so exId is null-checked and mentionedCount is held
     * as a primitive int.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String name;

    public final int mentionedCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename or exId throws here. name may be null.
     */
    public AsTopic(String __typename, String exId, String name, int mentionedCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.name = name;
      this.mentionedCount = mentionedCount;
    }

    @Override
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

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], mentionedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTopic{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "name=" + name + ", "
          + "mentionedCount=" + mentionedCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTopic) {
        AsTopic that = (AsTopic) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.mentionedCount == that.mentionedCount;
      }
      return false;
    }

    /**
     * Uses the same chaining as the other classes, but xors mentionedCount in directly as an int.
     * A count of 0 leaves the last product unchanged.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= mentionedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in declaration order, with mentionedCount read through readInt to
     * match its int field.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTopic> {
      @Override
      public AsTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final int mentionedCount = reader.readInt($responseFields[3]);
        return new AsTopic(__typename, exId, name, mentionedCount);
      }
    }
  }

  /**
   * Fallback Source for any __typename other than "Topic". It keeps only the type name.
   */
  public static class AsSearchSource implements Source {
    /**
     * Holds a single field, because the query requests nothing else for source types outside the
     * Topic fragment.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The type name is required here too, so Source.Mapper always gives a Source with a non-null
     * __typename.
     */
    public AsSearchSource(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsSearchSource{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSearchSource) {
        AsSearchSource that = (AsSearchSource) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename, so two non-Topic sources with the same type name are equal.
     */
    public static final class Mapper implements ResponseFieldMapper<AsSearchSource> {
      @Override
      public AsSearchSource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsSearchSource(__typename);
      }
    }
  }
}

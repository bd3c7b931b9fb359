/*
 * Defines a GraphQL search query that asks for a search word and one page of user results, and
 * turns the response into immutable Java objects. A caller builds the query through Builder or the
 * constructor; Variables holds the query string and an optional after value, and its marshaller
 * writes them out for the request. On the response side, Data.Mapper reads the search object and
 * hands each nested object to its own Mapper, down through users, edges, nodes, sources and
 * badges. Every response class keeps a $responseFields array whose order its marshaller and Mapper
 * both follow, and caches its toString and hashCode results.
 */
package api;

import api.type.BadgeTargetType;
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
 * Implements Query with the generic parameters Data, Data and Variables, so the same Data type is
 * both the parsed result and the value handed back to callers.
 */
public final class SearchUsersResultQuery implements Query<SearchUsersResultQuery.Data, SearchUsersResultQuery.Data, SearchUsersResultQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a plain constant, so nothing in this class
   * recomputes it when the text of QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "c749bb55479cf4a3a90d97141f9ae70e17cfad19b3a8b8386473202609f2aa90";

  /**
   * The document is minified once, when the class loads, and the minified text is what
   * queryDocument() returns. Its selection set must match the $responseFields arrays below field
   * for field, including the literal first: 20 on users. A field the document stops asking for
   * would be missing when its Mapper reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchUsersResultQuery($query: String!, $after: String) {\n"
      + "  search(query: $query) {\n"
      + "    __typename\n"
      + "    word\n"
      + "    users(after: $after, first: 20) {\n"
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
      + "            ... on AppUser {\n"
      + "              exId\n"
      + "              screenName\n"
      + "              profilePicture {\n"
      + "                __typename\n"
      + "                thumbnailUrl\n"
      + "              }\n"
      + "              badges {\n"
      + "                __typename\n"
      + "                badgeType {\n"
      + "                  __typename\n"
      + "                  iconUrl\n"
      + "                  badgeTargetType\n"
      + "                }\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous OperationName. Its name() returns the same operation name that is written
   * after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchUsersResultQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final SearchUsersResultQuery.Variables variables;

  /**
   * Both arguments are required references. query must be a non-null string, and after must be a
   * non-null Input, so a request with no cursor passes Input.absent() rather than null.
   * Utils.checkNotNull throws NullPointerException with the given message before Variables is
   * built.
   */
  public SearchUsersResultQuery(String query, Input<String> after) {
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(after, "after == null");
    variables = new SearchUsersResultQuery.Variables(query, after);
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
   * Data is both the raw and the wrapped type here, so the parsed object is returned unchanged.
   */
  @Override
  public SearchUsersResultQuery.Data wrapData(SearchUsersResultQuery.Data data) {
    return data;
  }

  @Override
  public SearchUsersResultQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper creates one mapper for each nested type,
   * so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<SearchUsersResultQuery.Data> responseFieldMapper() {
    return new SearchUsersResultQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Convenience entry point; the Builder it returns must have query set before build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the two variables, with no synchronization. after starts as
   * Input.absent(), so a query built without touching it sends no after variable at all.
   */
  public static final class Builder {
    public String query;

    public Input<String> after = Input.absent();

    public Builder() {
    }

    /**
     * No null check here; a missing or null query is rejected only when build() runs.
     */
    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So after(null) sends an
     * explicit null instead of leaving the variable out; afterInput(Input.absent()) omits it
     * again.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Takes the Input exactly as given, which lets a caller choose between absent and defined. A
     * null Input is refused at once with NullPointerException.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * query is the only required setting. build() can be called more than once, and each call
     * makes a new query from the current field values.
     */
    public SearchUsersResultQuery build() {
      Utils.checkNotNull(query, "query == null");
      return new SearchUsersResultQuery(query, after);
    }
  }

  /**
   * Holds the request variables in two forms: the typed fields, and valueMap, which the
   * constructor fills and nothing changes afterwards.
   */
  public static final class Variables extends Operation.Variables {
    public final String query;

    public final Input<String> after;

    /**
     * LinkedHashMap keeps query ahead of after in iteration order. The map is transient, so Java
     * serialization of a Variables object does not carry it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null checks here, because the outer constructor has already rejected a null query or
     * after. A direct caller that passes a null after fails with NullPointerException at
     * after.defined.
     */
    public Variables(String query, Input<String> after) {
      this.query = query;
      this.valueMap.put("query", query);
      this.after = after;
      // An absent after is left out of the map entirely. A defined after is stored even when its
      // value is null, so the map tells "not sent" apart from "sent as null".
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

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, not a copy. Since the map never changes after
      // construction, the view holds two entries, or one when after is absent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the request variables with the same rule as valueMap. query is always written;
      // after is written only when defined, and in that case it may be written as null.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single search field, which may be null because the
   * field is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The search argument is stored as a variable reference (kind Variable, variableName query)
     * rather than a literal, which ties it to Variables.query. The true flag declares the field
     * optional.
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
     * $toString, $hashCode and $hashCodeMemoized are lazily filled caches. transient keeps them
     * out of serialized form, and volatile makes a value written by one thread visible to the
     * others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check avoids calling marshaller() on a missing search; null is passed to the
          // writer instead.
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, which depends on search being final. Two
      // threads may both build it on first use; they produce the same text, so either write can
      // win.
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both search values are null, or when Search.equals says
      // they match.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null search the result is 1 * 1000003 ^ 0 = 1000003. Otherwise it is 1000003 XOR
      // search.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        // $hashCode is stored before the flag is set. Because both fields are volatile, a thread
        // that reads the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Search.Mapper is created with each Data.Mapper and reused for every read made through
     * it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the search object, and the callback
        // delegates to the shared Search.Mapper.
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
   * The search result: a required __typename, a nullable word, and the users connection, requested
   * with the after variable and a page size of 20.
   */
  public static class Search {
    /**
     * users carries two arguments. after is a reference to the after variable, and first is the
     * literal 20, matching users(after: $after, first: 20) in QUERY_DOCUMENT. The array order
     * (__typename, word, users) is the order the marshaller writes and the Mapper reads.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("word", "word", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("users", "users", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("first", 20)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String word;

    public final Users users;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only required value, and a null one throws NullPointerException. That rule
     * is what lets equals and hashCode call methods on __typename without null checks, here and in
     * every other response class.
     */
    public Search(String __typename, String word, Users users) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.word = word;
      this.users = users;
    }

    public String __typename() {
      return this.__typename;
    }

    public String word() {
      return this.word;
    }

    public Users users() {
      return this.users;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Values are written by index into $responseFields. Reordering that array without
          // updating these indices would pair each value with the wrong field name.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], word);
          writer.writeObject($responseFields[2], users != null ? users.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "word=" + word + ", "
          + "users=" + users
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
        // __typename is compared directly because the constructor rejects null. word and users use
        // null-aware comparison, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.word == null) ? (that.word == null) : this.word.equals(that.word))
         && ((this.users == null) ? (that.users == null) : this.users.equals(that.users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, with null counted as 0 and int
      // overflow wrapping silently. For example, with word and users both null and typename hash
      // t, h runs 1, 1000003, 1000003 ^ t, (1000003 ^ t) * 1000003. Adding word's 0 leaves it
      // unchanged, and one more multiply before users adds 0 gives (1000003 ^ t) * 1000003 *
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (word == null) ? 0 : word.hashCode();
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, word and users in array order. users goes through one Users.Mapper that
     * lives as long as this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Search> {
      public final Users.Mapper usersFieldMapper = new Users.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String word = reader.readString($responseFields[1]);
        final Users users = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Users>() {
          @Override
          public Users read(ResponseReader reader) {
            return usersFieldMapper.map(reader);
          }
        });
        return new Search(__typename, word, users);
      }
    }
  }

  /**
   * One page of the users connection: page info plus a list of edges, either of which may be null.
   */
  public static class Users {
    /**
     * edges is declared with forList, so it is read and written through the list reader and list
     * writer rather than as a single object.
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

    /**
     * Like the other response constructors, this one stores the edges list reference as given.
     */
    public Users(String __typename, PageInfo pageInfo, List<Edge> edges) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // ListWriter receives the items as a raw List, so each one is cast back to Edge before
          // its own marshaller writes it as a nested object.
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
        $toString = "Users{"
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
      if (o instanceof Users) {
        Users that = (Users) o;
        // Lists are compared with List.equals, so two Users are equal only when their edges match
        // element by element, in the same order.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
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
        h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
        h *= 1000003;
        // List.hashCode combines each Edge's hash in order, so on the first call the cost grows
        // with the number of edges. Later calls return the cached value.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Users> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      /**
       * pageInfo and edges are read with two mappers that were created once with this
       * Users.Mapper.
       */
      @Override
      public Users map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls this once for each element. Each element is read as an object and turned
        // into an Edge by the shared Edge.Mapper.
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
        return new Users(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging flag for the users connection. hasNextPage is declared non-optional and held as a
   * primitive boolean, so it cannot be null on a built object.
   */
  public static class PageInfo {
    /**
     * Both entries carry false, which declares them non-optional.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a PageInfo with typename
        // hash t and hasNextPage true hashes to ((1000003 ^ t) * 1000003) ^ 1231.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two scalar fields and holds no nested mappers, so instances keep no state.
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
   * One search hit in the page: its cursor object and its node, both optional.
   */
  public static class Edge {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // cursor and node are each written as nested objects through their own marshallers, or
          // passed as null when missing.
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
     * Cursor and Node mappers are held as fields, so reading a whole page of edges reuses one pair
     * for every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * Wraps the cursor's string value. value is the only data besides __typename, and it may be
   * null.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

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
        // For a Cursor whose value is null, with typename hash t, the result is (1000003 ^ t) *
        // 1000003, because the final XOR with 0 changes nothing.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Plain scalar reads with no nested objects, so the mapper keeps no state.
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
   * A result node: display text, a source type held as the SearchSourceType enum, and the source
   * object, which is either an AsAppUser or an AsSearchSource.
   */
  public static class Node {
    /**
     * sourceType is declared with forString because it travels as a string in the response.
     * Conversion to the enum happens in the Mapper, and conversion back to a string happens in the
     * marshaller.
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

    /**
     * Only __typename is checked; text, sourceType and source may all be null.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          // The enum is written as its rawValue string, the same form the Mapper reads, and a null
          // sourceType is written as null.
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
     * The Source.Mapper held here decides, per node, which concrete Source type to build.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        // The raw string is read first, and safeValueOf runs only when it is present. A null
        // string leaves sourceType null.
        final String sourceTypeStr = reader.readString($responseFields[2]);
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
   * Common view of the two shapes a node's source can take. Only __typename and marshaller() are
   * shared, so reaching the user fields needs an instanceof AsAppUser test and a cast.
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete Source by typename. An AppUser typename yields an AsAppUser through the
     * inline-fragment read, and any other typename falls back to AsSearchSource.
     */
    final class Mapper implements ResponseFieldMapper<Source> {
      public final AsAppUser.Mapper asAppUserFieldMapper = new AsAppUser.Mapper();

      public final AsSearchSource.Mapper asSearchSourceFieldMapper = new AsSearchSource.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // forInlineFragment lists one type condition, AppUser. readConditional produces a value
        // only when the object's __typename matches it, and the callback then reads the full set
        // of AppUser fields.
        final AsAppUser asAppUser = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"AppUser"})), new ResponseReader.ConditionalTypeReader<AsAppUser>() {
          @Override
          public AsAppUser read(String conditionalType, ResponseReader reader) {
            return asAppUserFieldMapper.map(reader);
          }
        });
        // The AppUser check has to come first. Reaching the fallback means the typename did not
        // match, and the resulting source keeps only its __typename.
        if (asAppUser != null) {
          return asAppUser;
        }
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * The AppUser shape of a source, holding the fields selected by the fragment on AppUser. exId is
   * its second required value after __typename.
   */
  public static class AsAppUser implements Source {
    /**
     * exId carries false, which declares it non-optional, matching the checkNotNull on exId in the
     * constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsAppUser(String __typename, String exId, String screenName, ProfilePicture profilePicture, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An AppUser object whose exId reads as null cannot become an AsAppUser; this line throws
      // NullPointerException instead.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.badges = badges;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String screenName() {
      return this.screenName;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public List<Badge> badges() {
      return this.badges;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Same pattern as Users.edges: each raw list item is cast to Badge and written through
          // its own marshaller.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Badge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppUser{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppUser) {
        AsAppUser that = (AsAppUser) o;
        // exId joins __typename among the direct comparisons because both are non-null by
        // construction. The other three fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR fold, over five fields in declaration order. __typename and exId are
      // hashed without null checks because the constructor rejects null for both.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsAppUser> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      /**
       * Reads the five fragment fields in array order. profilePicture and badges go through
       * mappers created once with this mapper.
       */
      @Override
      public AsAppUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each badge element is read as an object through the shared Badge.Mapper.
        final List<Badge> badges = reader.readList($responseFields[4], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsAppUser(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Holds the thumbnail URL exactly as received, as a string that may be null; nothing here parses
   * it.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(String __typename, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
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
        // With a null thumbnailUrl and typename hash t, the result is (1000003 ^ t) * 1000003.
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge entry on a user, wrapping an optional BadgeType object.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Badge(String __typename, BadgeType badgeType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public String __typename() {
      return this.__typename;
    }

    public BadgeType badgeType() {
      return this.badgeType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing badgeType is passed to the writer as null instead of having marshaller()
          // called on it.
          writer.writeObject($responseFields[1], badgeType != null ? badgeType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "badgeType=" + badgeType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badge) {
        Badge that = (Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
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
        h ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The BadgeType.Mapper field is reused for every badge read through this mapper, including
     * each element of a user's badge list.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BadgeType badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType>() {
          @Override
          public BadgeType read(ResponseReader reader) {
            return badgeTypeFieldMapper.map(reader);
          }
        });
        return new Badge(__typename, badgeType);
      }
    }
  }

  /**
   * An icon URL plus a target type held as the BadgeTargetType enum. It uses the same
   * string-to-enum handling as Node.sourceType.
   */
  public static class BadgeType {
    /**
     * badgeTargetType is declared with forString because it travels as a string in the response;
     * the enum exists only on the Java side.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    public final BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(String __typename, String iconUrl, BadgeTargetType badgeTargetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.badgeTargetType = badgeTargetType;
    }

    public String __typename() {
      return this.__typename;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public BadgeTargetType badgeTargetType() {
      return this.badgeTargetType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // badgeTargetType is written back as its rawValue string, and null is written as null.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "badgeTargetType=" + badgeTargetType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeType) {
        BadgeType that = (BadgeType) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // The raw string is read first, and safeValueOf runs only when it is present. A null
        // string leaves badgeTargetType null.
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Fallback Source for any typename other than AppUser. It carries only __typename, so such
   * sources expose none of the user fields.
   */
  public static class AsSearchSource implements Source {
    /**
     * Only __typename is listed because the query selects nothing on source outside the AppUser
     * fragment.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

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
        // Two fallback sources are equal exactly when their typenames are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With only one field folded in, the hash is 1000003 ^ t for typename hash t.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSearchSource> {
      @Override
      public AsSearchSource map(ResponseReader reader) {
        // Called with the same reader that the AppUser check used; only __typename is read and
        // kept.
        final String __typename = reader.readString($responseFields[0]);
        return new AsSearchSource(__typename);
      }
    }
  }
}

/*
 * Defines a GraphQL search query that returns one page of up to 20 matching posts after an
 * optional cursor, and turns the JSON response into a tree of immutable value classes. The query
 * string is required, while the after cursor is wrapped in Input so it can be absent, explicitly
 * null, or set. Parsing starts at Data.Mapper, which hands each nested object to the Mapper of its
 * child class. The chain runs Search, then Posts (with its PageInfo and list of Edge), then Cursor
 * and Node, then Source. Source resolves to AsPost or AsSearchSource depending on __typename, and
 * AsPost in turn fills Author, Image, ReactionDetail and Video. Every value class keeps a
 * $responseFields table whose indices its marshaller and mapper share, and every class caches
 * toString() and hashCode().
 */
package api;

import api.type.BadgeTargetType;
import api.type.CustomType;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.ReactionType;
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
import unnamed.OffsetDateTimeValue;

public final class SearchPostsResultQuery implements Query<SearchPostsResultQuery.Data, SearchPostsResultQuery.Data, SearchPostsResultQuery.Variables> {
  /**
   * Opaque constant that operationId() returns as is. Editing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "371a403c7fe84650ec3e9087d9aea71fee5af6880d63eade7ddb823a3f73ad7e";

  /**
   * Three details here must stay in step with the Java side. The literal first: 20 and textType
   * MARKUP must match the argument maps in Search.$responseFields and AsPost.$responseFields. The
   * "... on Post" block is what Source.Mapper reads through its conditional fragment. Every
   * selection also asks for __typename, which the non-optional descriptors and checkNotNull calls
   * rely on.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchPostsResultQuery($query: String!, $after: String) {\n"
      + "  search(query: $query) {\n"
      + "    __typename\n"
      + "    word\n"
      + "    posts(after: $after, first: 20) {\n"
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
      + "            ... on Post {\n"
      + "              exId\n"
      + "              author {\n"
      + "                __typename\n"
      + "                exId\n"
      + "                screenName\n"
      + "                profilePicture {\n"
      + "                  __typename\n"
      + "                  thumbnailUrl\n"
      + "                }\n"
      + "                roles\n"
      + "                badges {\n"
      + "                  __typename\n"
      + "                  badgeType {\n"
      + "                    __typename\n"
      + "                    iconUrl\n"
      + "                    badgeTargetType\n"
      + "                  }\n"
      + "                }\n"
      + "              }\n"
      + "              commentCount\n"
      + "              content(textType: MARKUP)\n"
      + "              createdAt\n"
      + "              displayType\n"
      + "              images {\n"
      + "                __typename\n"
      + "                midSizeUrl\n"
      + "                thumbnailUrl\n"
      + "                url\n"
      + "                screenWideUrl\n"
      + "              }\n"
      + "              reactionValue\n"
      + "              userReactedValue\n"
      + "              userReactedType\n"
      + "              reactionTypes\n"
      + "              reactionDetail {\n"
      + "                __typename\n"
      + "                reactionAngryValue\n"
      + "                reactionClapValue\n"
      + "                reactionCryValue\n"
      + "                reactionLaughValue\n"
      + "                reactionSurprisedValue\n"
      + "              }\n"
      + "              videos {\n"
      + "                __typename\n"
      + "                url\n"
      + "                exId\n"
      + "                coverImage {\n"
      + "                  __typename\n"
      + "                  midSizeUrl\n"
      + "                  thumbnailUrl\n"
      + "                  url\n"
      + "                  screenWideUrl\n"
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
   * Anonymous OperationName created once and shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchPostsResultQuery";
    }
  };

  public final SearchPostsResultQuery.Variables variables;

  /**
   * Both arguments must be non-null objects. A caller with no cursor passes Input.absent() rather
   * than null. The null checks run before Variables is built, so Variables never sees a null
   * Input.
   */
  public SearchPostsResultQuery(String query, Input<String> after) {
    Utils.checkNotNull(query, "query == null");
    Utils.checkNotNull(after, "after == null");
    variables = new SearchPostsResultQuery.Variables(query, after);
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
  public SearchPostsResultQuery.Data wrapData(SearchPostsResultQuery.Data data) {
    return data;
  }

  @Override
  public SearchPostsResultQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchPostsResultQuery.Data> responseFieldMapper() {
    return new SearchPostsResultQuery.Data.Mapper();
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
     * Stays null until query(...) is called. build() rejects a null query, because the document
     * declares $query as String!.
     */
    public String query;

    /**
     * Absent by default, so a builder that never calls after(...) omits the variable from both
     * valueMap and the marshalled request.
     */
    public Input<String> after = Input.absent();

    public Builder() {
    }

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder after(String after) {
      // Input.fromNullable marks the value as defined even when it is null. So after(null) sends
      // an explicit null for "after", which differs from never calling after(...), where the key
      // is left out.
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Accepts a ready-made Input, for example Input.absent(), to reset a cursor set earlier. A
     * null Input is rejected immediately rather than at build time.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    public SearchPostsResultQuery build() {
      Utils.checkNotNull(query, "query == null");
      return new SearchPostsResultQuery(query, after);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final String query;

    public final Input<String> after;

    /**
     * Insertion-ordered map of the variables that will be sent. It is transient, so Java
     * serialization skips it. valueMap() returns an unmodifiable view, so it cannot be changed
     * after construction.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String query, Input<String> after) {
      this.query = query;
      // "query" is always stored, because the document declares it non-null.
      this.valueMap.put("query", query);
      this.after = after;
      // Only a defined Input is stored. For example, Input.absent() leaves the map with just
      // "query", while Input.fromNullable(null) adds "after" with a null value.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // "query" is always written, while "after" follows the same defined check the
          // constructor used. The cast is needed because Input.value is read here as a plain
          // Object.
          writer.writeString("query", query);
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field passes the query variable by reference ("kind": "Variable"), mirroring
     * search(query: $query) in the document. Optional is true, so a null search result is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the descriptor marks the field optional. The marshaller and equals() both
     * allow for that.
     */
    public final Search search;

    /**
     * Lazily built string that includes the nested toString() of search, which in turn caches its
     * own string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode, so with both fields volatile, a reader that sees true also sees the
     * stored hash. A race between threads only repeats the same deterministic computation.
     */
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
          // A null search is written as a null object, so the child marshaller is requested only
          // for a present value.
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison of the single field. The cached $toString and $hash fields are left
        // out, so two equal results compare equal whether or not either has cached anything.
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing step as the other classes here: start at 1, multiply by 1000003, then XOR
        // the field hash. A null search gives 1000003, and int overflow in later multiplications
        // simply wraps around.
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps. The child mappers keep
       * no per-response state, so sharing them across calls is fine.
       */
      public final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a nested reader scoped to the search object. The anonymous
        // ObjectReader only forwards that reader to the shared Search mapper.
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

  public static class Search {
    /**
     * Index order is a contract: the marshaller writes and the mapper reads positions 0 to 2 by
     * number. The posts arguments combine a variable reference for "after" with the literal 20 for
     * "first", matching posts(after: $after, first: 20) in the document.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("word", "word", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("posts", "posts", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("first", 20)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null, guaranteed by the constructor's check and by the non-optional descriptor at index
     * 0.
     */
    public final String __typename;

    public final String word;

    /**
     * May be null. It holds one page of edges plus the pagination flag.
     */
    public final Posts posts;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Search(String __typename, String word, Posts posts) {
      // Only __typename is required. The other two fields follow their optional descriptors and
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.word = word;
      this.posts = posts;
    }

    public String __typename() {
      return this.__typename;
    }

    public String word() {
      return this.word;
    }

    public Posts posts() {
      return this.posts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], word);
          // Posts is written through its own marshaller, or as null when absent.
          writer.writeObject($responseFields[2], posts != null ? posts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "word=" + word + ", "
          + "posts=" + posts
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
        // __typename is compared with a plain equals, since the constructor guarantees it is
        // non-null. The nullable fields use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.word == null) ? (that.word == null) : this.word.equals(that.word))
         && ((this.posts == null) ? (that.posts == null) : this.posts.equals(that.posts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked pattern for three fields: h = ((((1 × 1000003) ^ t) × 1000003) ^ w) × 1000003 ^
        // p. Here t, w and p are the hashes of __typename, word and posts, and 0 stands in for a
        // null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (word == null) ? 0 : word.hashCode();
        h *= 1000003;
        h ^= (posts == null) ? 0 : posts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Search> {
      /**
       * Reused across map calls, like the other child mapper fields.
       */
      public final Posts.Mapper postsFieldMapper = new Posts.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        // Reads happen in descriptor order. word may come back null, which the constructor
        // accepts.
        final String __typename = reader.readString($responseFields[0]);
        final String word = reader.readString($responseFields[1]);
        final Posts posts = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Posts>() {
          @Override
          public Posts read(ResponseReader reader) {
            return postsFieldMapper.map(reader);
          }
        });
        return new Search(__typename, word, posts);
      }
    }
  }

  public static class Posts {
    /**
     * edges is read as a list of objects. pageInfo and edges are both optional, so either may be
     * null while __typename is always required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    /**
     * Holds one element per edge in the page. It may be null when the server returns no list,
     * which is different from an empty list.
     */
    public final List<Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Posts(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
          // The ListWriter is called with the edges list and writes each element as an object
          // through that edge's own marshaller.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to Edge, so the list may hold only Edge instances. A different
              // element type fails with ClassCastException while marshalling.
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
        $toString = "Posts{"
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
      if (o instanceof Posts) {
        Posts that = (Posts) o;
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
        // Uses List.hashCode, so the order of edges matters. Two pages holding the same edges in a
        // different order hash differently and are unequal.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Posts> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Posts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Two callbacks are nested: the ListReader handles one element position, and the inner
        // ObjectReader maps that element's fields through the shared Edge mapper.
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
        return new Posts(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * hasNextPage is the only non-optional Boolean in this query, which is why the field below is
     * a primitive rather than a Boolean.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it cannot be null and defaults to false only if set that way by the caller.
     */
    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // No null check is needed, since a primitive cannot be null.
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
        // The primitive is boxed to reuse Boolean's hash. For example, with t as the __typename
        // hash, true gives ((1000003 ^ t) × 1000003) ^ 1231 and false gives ... ^ 1237.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Boolean returned by the reader is unboxed into the primitive here.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * An edge pairs a cursor object with the matched node. Both are optional, so either may be
     * null for a given edge.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Carries the position of this edge as a string value, the same type as the after variable.
     */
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
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          // A null node is written as a null object, the same as a null cursor.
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
        // Compares __typename, cursor and node in turn. The && chain stops at the first mismatch.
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

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        // Reads __typename first, then cursor, then node, each by its fixed index in
        // $responseFields.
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

  public static class Cursor {
    /**
     * value is an optional string, so an edge may carry a cursor object whose value is null.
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

    public Cursor(String __typename, String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // value is stored without a check, because its descriptor allows null.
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
        // A null value contributes 0. For example, with t as the __typename hash, a cursor with a
        // null value hashes to (1000003 ^ t) × 1000003.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  public static class Node {
    /**
     * sourceType is sent as a plain string and turned into SearchSourceType only in the mapper.
     * source is a polymorphic object resolved by Source.Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String text;

    /**
     * Enum form of the string at index 2, or null when the response held no value.
     */
    public final SearchSourceType sourceType;

    /**
     * Either an AsPost or an AsSearchSource, chosen by __typename while reading.
     */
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          // Writes the enum's raw string, the reverse of the safeValueOf step in the mapper, so a
          // round trip keeps the wire value.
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
        // sourceType.hashCode is Object's identity hash for the enum constant, so this value can
        // differ between JVM runs, while equality stays consistent.
        h ^= (sourceType == null) ? 0 : sourceType.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Source.Mapper holds its own two child mappers, one for each concrete Source type.
       */
      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final String sourceTypeStr = reader.readString($responseFields[2]);
        // safeValueOf is called only for a non-null string, so a missing sourceType stays null
        // rather than being converted.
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
   * Common view of the polymorphic source field. It exposes only __typename and a marshaller, so
   * callers check for AsPost to reach the post fields.
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Source> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsSearchSource.Mapper asSearchSourceFieldMapper = new AsSearchSource.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // The inline-fragment descriptor lists "Post" as its only type condition. readConditional
        // calls the reader only when the object's __typename matches, and otherwise returns null.
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        // A non-null result means the object was a Post, so the fallback branch is skipped.
        if (asPost != null) {
          return asPost;
        }
        // Any other __typename lands here. For example, an object whose __typename is not "Post"
        // becomes an AsSearchSource that keeps only the type name.
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  public static class AsPost implements Source {
    /**
     * The optional flags match the constructor. exId, author, commentCount, images and videos are
     * non-optional, and the constructor checks each reference field of that group. createdAt uses
     * the OFFSETDATETIME custom type, so the marshaller and mapper cast index 5 to
     * CustomTypeField. content carries the literal textType MARKUP, as the document does. Every
     * index from 0 to 13 is used by number in both the marshaller and the mapper, so reordering
     * entries breaks both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author author;

    /**
     * Primitive because its descriptor is non-optional. Unlike reactionValue, it cannot hold null.
     */
    public final int commentCount;

    public final String content;

    /**
     * Value of the OFFSETDATETIME custom type. It may be null, since its descriptor is optional.
     */
    public final OffsetDateTimeValue createdAt;

    public final DisplayType displayType;

    public final List<Image> images;

    /**
     * Boxed, because the reaction counts are optional and may be null. commentCount, by contrast,
     * is a primitive.
     */
    public final Integer reactionValue;

    public final Integer userReactedValue;

    public final ReactionType userReactedType;

    /**
     * Enum values in response order. The list itself may be null.
     */
    public final List<ReactionType> reactionTypes;

    public final ReactionDetail reactionDetail;

    /**
     * Required list, possibly empty but never null after construction.
     */
    public final List<Video> videos;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks cover exactly the non-optional reference fields: __typename, exId, author,
     * images and videos. Every other reference field is stored as given.
     */
    public AsPost(String __typename, String exId, Author author, int commentCount, String content, OffsetDateTimeValue createdAt, DisplayType displayType, List<Image> images, Integer reactionValue, Integer userReactedValue, ReactionType userReactedType, List<ReactionType> reactionTypes, ReactionDetail reactionDetail, List<Video> videos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.commentCount = commentCount;
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.images = Utils.checkNotNull(images, "images == null");
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.videos = Utils.checkNotNull(videos, "videos == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author author() {
      return this.author;
    }

    public int commentCount() {
      return this.commentCount;
    }

    public String content() {
      return this.content;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public DisplayType displayType() {
      return this.displayType;
    }

    public List<Image> images() {
      return this.images;
    }

    public Integer reactionValue() {
      return this.reactionValue;
    }

    public Integer userReactedValue() {
      return this.userReactedValue;
    }

    public ReactionType userReactedType() {
      return this.userReactedType;
    }

    public List<ReactionType> reactionTypes() {
      return this.reactionTypes;
    }

    public ReactionDetail reactionDetail() {
      return this.reactionDetail;
    }

    public List<Video> videos() {
      return this.videos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // No null guard, unlike the optional objects, because the constructor has already
          // ensured that author is non-null.
          writer.writeObject($responseFields[2], author.marshaller());
          writer.writeInt($responseFields[3], commentCount);
          writer.writeString($responseFields[4], content);
          // The cast relies on index 5 having been created with forCustomType. Pointing that index
          // at another kind of descriptor throws ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeString($responseFields[6], displayType != null ? displayType.rawValue() : null);
          writer.writeList($responseFields[7], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Image) item).marshaller());
              }
            }
          });
          // Integer values are passed straight through, so a null reaction count is written as
          // null.
          writer.writeInt($responseFields[8], reactionValue);
          writer.writeInt($responseFields[9], userReactedValue);
          writer.writeString($responseFields[10], userReactedType != null ? userReactedType.rawValue() : null);
          // The enum list is written back as raw strings, one per element, in list order.
          writer.writeList($responseFields[11], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((ReactionType) item).rawValue());
              }
            }
          });
          writer.writeObject($responseFields[12], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeList($responseFields[13], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each video is cast to Video and written through that video's own marshaller.
              for (Object item : items) {
                listItemWriter.writeObject(((Video) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author + ", "
          + "commentCount=" + commentCount + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "images=" + images + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "videos=" + videos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost) {
        AsPost that = (AsPost) o;
        // References to required fields are compared directly, while the optional ones use the
        // null-safe form. commentCount is a primitive and is compared with ==.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author)
         && this.commentCount == that.commentCount
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && this.images.equals(that.images)
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && this.videos.equals(that.videos);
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
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        // The primitive count is XORed in directly, with no boxing. For example, a count of 0
        // leaves h unchanged at that step.
        h ^= commentCount;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        h ^= (userReactedType == null) ? 0 : userReactedType.hashCode();
        h *= 1000003;
        h ^= (reactionTypes == null) ? 0 : reactionTypes.hashCode();
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        h *= 1000003;
        // Ends with the videos list, so the order of videos affects the hash, as it does for
        // images.
        h ^= videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      /**
       * Four child mappers are created once per AsPost.Mapper, one for each nested object type
       * this class reads.
       */
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // The reader's Integer is unboxed into a primitive here, in line with the non-optional
        // descriptor.
        final int commentCount = reader.readInt($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        // readCustomType returns an Object. It is cast to OffsetDateTimeValue, so the custom type
        // has to resolve to that class or a ClassCastException is thrown.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String displayTypeStr = reader.readString($responseFields[6]);
        // Like sourceType in Node, the string is converted only when it is present, and a null
        // string leaves displayType null.
        final DisplayType displayType = displayTypeStr != null ? DisplayType.safeValueOf(displayTypeStr) : null;
        final List<Image> images = reader.readList($responseFields[7], new ResponseReader.ListReader<Image>() {
          @Override
          public Image read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
              @Override
              public Image read(ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final Integer reactionValue = reader.readInt($responseFields[8]);
        final Integer userReactedValue = reader.readInt($responseFields[9]);
        final String userReactedTypeStr = reader.readString($responseFields[10]);
        // Same guarded conversion for the user's own reaction type.
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        final List<ReactionType> reactionTypes = reader.readList($responseFields[11], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each list element's string goes through ReactionType.safeValueOf as read.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        final List<Video> videos = reader.readList($responseFields[13], new ResponseReader.ListReader<Video>() {
          @Override
          public Video read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Video>() {
              @Override
              public Video read(ResponseReader reader) {
                return videoFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are passed in declaration order. Any required value the reader returned as
        // null makes the constructor throw at this point.
        return new AsPost(__typename, exId, author, commentCount, content, createdAt, displayType, images, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail, videos);
      }
    }
  }

  public static class Author {
    /**
     * Only __typename and exId are required. roles is a list of strings mapped to InAppRole, and
     * badges is a list of nested objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public final List<InAppRole> roles;

    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(String __typename, String exId, String screenName, ProfilePicture profilePicture, List<InAppRole> roles, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required here, as its descriptor says. A null value throws with the message "exId
      // == null".
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.roles = roles;
      this.badges = badges;
    }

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

    public List<InAppRole> roles() {
      return this.roles;
    }

    public List<Badge> badges() {
      return this.badges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Roles are written back as their raw strings, so each element must be an InAppRole or
          // the cast fails.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((InAppRole) item).rawValue());
              }
            }
          });
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each badge is written through its own marshaller, in list order.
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
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "roles=" + roles + ", "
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
      if (o instanceof Author) {
        Author that = (Author) o;
        // Compares the two required strings directly, then the four optional fields null-safely.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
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
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        // badges goes through List.hashCode, so the order of badges affects the hash.
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            // Each role string is converted with InAppRole.safeValueOf.
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        final List<Badge> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            // A nested readObject per element maps each badge through the shared Badge mapper.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Author(__typename, exId, screenName, profilePicture, roles, badges);
      }
    }
  }

  public static class ProfilePicture {
    /**
     * Only the thumbnail URL is selected for profile pictures. It is optional.
     */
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
      // A missing thumbnail is kept as null.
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
        // With t as the __typename hash, a picture with no thumbnail hashes to (1000003 ^ t) ×
        // 1000003.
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

  public static class Badge {
    /**
     * A badge wraps a single optional badgeType object. That two-level shape matches the nesting
     * in the query document.
     */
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
          // A badge without a type writes a null object.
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

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      /**
       * Reused for every badge in every author list this mapper reads.
       */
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

  public static class BadgeType {
    /**
     * badgeTargetType arrives as a string and is held as a BadgeTargetType enum value.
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
          // Writes the raw string for the enum, or null when the value is absent.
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
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        // Same guarded enum conversion used elsewhere in this query: a null string skips
        // safeValueOf.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  public static class Image {
    /**
     * Four optional URL variants of a single image. Only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String midSizeUrl, String thumbnailUrl, String url, String screenWideUrl) {
      // Any of the four URLs may be null. They are stored without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String url() {
      return this.url;
    }

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url + ", "
          + "screenWideUrl=" + screenWideUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // All four URLs take part in equality, so two images with the same full-size url but
        // different thumbnails are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.screenWideUrl == null) ? (that.screenWideUrl == null) : this.screenWideUrl.equals(that.screenWideUrl));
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
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        // Each URL adds a multiply-and-XOR step, and a null URL contributes 0 at its step rather
        // than being skipped.
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        // Arguments follow the descriptor order: midSize, thumbnail, url, then screenWide.
        return new Image(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  public static class ReactionDetail {
    /**
     * Five optional per-reaction counts. Each one is boxed so a missing count stays null rather
     * than becoming 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer reactionAngryValue;

    public final Integer reactionClapValue;

    public final Integer reactionCryValue;

    public final Integer reactionLaughValue;

    public final Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Counts are stored as given. Nothing here checks them for sign or range.
     */
    public ReactionDetail(String __typename, Integer reactionAngryValue, Integer reactionClapValue, Integer reactionCryValue, Integer reactionLaughValue, Integer reactionSurprisedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionAngryValue = reactionAngryValue;
      this.reactionClapValue = reactionClapValue;
      this.reactionCryValue = reactionCryValue;
      this.reactionLaughValue = reactionLaughValue;
      this.reactionSurprisedValue = reactionSurprisedValue;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer reactionAngryValue() {
      return this.reactionAngryValue;
    }

    public Integer reactionClapValue() {
      return this.reactionClapValue;
    }

    public Integer reactionCryValue() {
      return this.reactionCryValue;
    }

    public Integer reactionLaughValue() {
      return this.reactionLaughValue;
    }

    public Integer reactionSurprisedValue() {
      return this.reactionSurprisedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each count is written as an Integer, so a null count stays null in the output.
          writer.writeInt($responseFields[1], reactionAngryValue);
          writer.writeInt($responseFields[2], reactionClapValue);
          writer.writeInt($responseFields[3], reactionCryValue);
          writer.writeInt($responseFields[4], reactionLaughValue);
          writer.writeInt($responseFields[5], reactionSurprisedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactionDetail{"
          + "__typename=" + __typename + ", "
          + "reactionAngryValue=" + reactionAngryValue + ", "
          + "reactionClapValue=" + reactionClapValue + ", "
          + "reactionCryValue=" + reactionCryValue + ", "
          + "reactionLaughValue=" + reactionLaughValue + ", "
          + "reactionSurprisedValue=" + reactionSurprisedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetail) {
        ReactionDetail that = (ReactionDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.reactionAngryValue == null) ? (that.reactionAngryValue == null) : this.reactionAngryValue.equals(that.reactionAngryValue))
         && ((this.reactionClapValue == null) ? (that.reactionClapValue == null) : this.reactionClapValue.equals(that.reactionClapValue))
         && ((this.reactionCryValue == null) ? (that.reactionCryValue == null) : this.reactionCryValue.equals(that.reactionCryValue))
         && ((this.reactionLaughValue == null) ? (that.reactionLaughValue == null) : this.reactionLaughValue.equals(that.reactionLaughValue))
         && ((this.reactionSurprisedValue == null) ? (that.reactionSurprisedValue == null) : this.reactionSurprisedValue.equals(that.reactionSurprisedValue));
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
        // A null count and a count of 0 both contribute 0 at their step. Such objects can share a
        // hash while equals() still tells them apart.
        h ^= (reactionAngryValue == null) ? 0 : reactionAngryValue.hashCode();
        h *= 1000003;
        h ^= (reactionClapValue == null) ? 0 : reactionClapValue.hashCode();
        h *= 1000003;
        h ^= (reactionCryValue == null) ? 0 : reactionCryValue.hashCode();
        h *= 1000003;
        h ^= (reactionLaughValue == null) ? 0 : reactionLaughValue.hashCode();
        h *= 1000003;
        h ^= (reactionSurprisedValue == null) ? 0 : reactionSurprisedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactionDetail> {
      @Override
      public ReactionDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        // Arguments follow descriptor indices 1 to 5, in the same order as the constructor
        // parameters.
        return new ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }

  public static class Video {
    /**
     * Here exId is optional, unlike the required exId on AsPost and Author, so this constructor
     * does not check it.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String exId;

    /**
     * The cover image is a separate class, with the same four URL fields as Image.
     */
    public final CoverImage coverImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video(String __typename, String url, String exId, CoverImage coverImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.exId = exId;
      this.coverImage = coverImage;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String exId() {
      return this.exId;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], exId);
          // A null cover image is written as a null object.
          writer.writeObject($responseFields[3], coverImage != null ? coverImage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "exId=" + exId + ", "
          + "coverImage=" + coverImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // Only __typename is compared directly. url, exId and coverImage use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.exId == null) ? (that.exId == null) : this.exId.equals(that.exId))
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      /**
       * Reused for the cover image of every video this mapper reads.
       */
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        final CoverImage coverImage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        // Parameter order matches the descriptor order: url at index 1, exId at 2, coverImage at
        // 3.
        return new Video(__typename, url, exId, coverImage);
      }
    }
  }

  public static class CoverImage {
    /**
     * The field list matches Image, but this is a distinct class. An Image and a CoverImage with
     * the same values are never equal, because equals() checks instanceof CoverImage.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoverImage(String __typename, String midSizeUrl, String thumbnailUrl, String url, String screenWideUrl) {
      // Only __typename is required. The four URLs may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String url() {
      return this.url;
    }

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "url=" + url + ", "
          + "screenWideUrl=" + screenWideUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.screenWideUrl == null) ? (that.screenWideUrl == null) : this.screenWideUrl.equals(that.screenWideUrl));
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
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        // Same step pattern as Image. With all four URLs null and t as the __typename hash, the
        // result is ((1000003 ^ t) × 1000003) multiplied by 1000003 three more times.
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new CoverImage(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  /**
   * Fallback Source for any __typename other than "Post". It keeps nothing but that type name.
   */
  public static class AsSearchSource implements Source {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsSearchSource(String __typename) {
      // The type name is the one required value, and a null here throws.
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
        // Two fallback sources are equal whenever their type names match, since no other data is
        // kept.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With t as the __typename hash, the result is 1000003 ^ t.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSearchSource> {
      @Override
      public AsSearchSource map(ResponseReader reader) {
        // Reads only index 0. Every other key in the source object is ignored for non-Post types.
        final String __typename = reader.readString($responseFields[0]);
        return new AsSearchSource(__typename);
      }
    }
  }
}

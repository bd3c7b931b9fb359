/*
 * Describes one paged GraphQL read of a video list for the Apollo client: the query text, its
 * single optional string argument, and immutable classes that hold the response tree. The caller
 * builds the query through Builder or the constructor, which wraps the argument in Variables; the
 * client then sends QUERY_DOCUMENT together with the values that Variables exposes and marshals.
 * Parsing runs top-down: Data.Mapper reads getVideoList, whose Mapper reads pageInfo and each
 * edge, and so on down to CoverImage and ShareInfo. Each response class keeps a $responseFields
 * array whose entries are used by index both by its Mapper when reading and by its marshaller when
 * writing. Each class also caches its toString and hashCode results after the first call.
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
 * The response data type and the wrapped result type are the same Data class, which is why
 * wrapData hands its argument straight back.
 */
public final class VideoAggregationListQuery implements Query<VideoAggregationListQuery.Data, VideoAggregationListQuery.Data, VideoAggregationListQuery.Variables> {
  /**
   * Fixed identifier string handed to the client by operationId(). Because it is a literal, it is
   * not recomputed when QUERY_DOCUMENT below is edited.
   */
  public static final String OPERATION_ID = "589b64555a06e0d95f27f334d405b7c0242a90dc4553e88f7aacd7b9214cd9d0";

  /**
   * The query asks for 20 items per page through the literal first: 20, and passes only $after as
   * a variable. The same 20 and the same after reference appear again in Data.$responseFields, so
   * a change to the page size or to the arguments must be made in both places. The text is
   * minified once, at class initialization.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VideoAggregationListQuery($after: String) {\n"
      + "  getVideoList(after: $after, first: 20) {\n"
      + "    __typename\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "    }\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      cursor {\n"
      + "        __typename\n"
      + "        value\n"
      + "      }\n"
      + "      node {\n"
      + "        __typename\n"
      + "        exId\n"
      + "        subTitle\n"
      + "        video {\n"
      + "          __typename\n"
      + "          exId\n"
      + "          url\n"
      + "          title\n"
      + "          durationSeconds\n"
      + "          coverImage {\n"
      + "            __typename\n"
      + "            thumbnailUrl\n"
      + "          }\n"
      + "          shareInfo {\n"
      + "            __typename\n"
      + "            title\n"
      + "            description\n"
      + "            imageUrl\n"
      + "            url\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Name reported by name(): an anonymous OperationName that returns a fixed string and is shared
   * by every query instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VideoAggregationListQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the argument of a query object cannot
   * change after creation.
   */
  public final VideoAggregationListQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null. To send no cursor, pass Input.absent(); Variables
   * then leaves the key out of both the value map and the marshalled variables.
   */
  public VideoAggregationListQuery(Input<String> after) {
    Utils.checkNotNull(after, "after == null");
    variables = new VideoAggregationListQuery.Variables(after);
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
   * No conversion is needed because the result type is Data itself, so the parsed object is
   * returned unchanged.
   */
  @Override
  public VideoAggregationListQuery.Data wrapData(VideoAggregationListQuery.Data data) {
    return data;
  }

  @Override
  public VideoAggregationListQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper tree on each call. The nested mappers it creates are then reused for
   * every edge within one response.
   */
  @Override
  public ResponseFieldMapper<VideoAggregationListQuery.Data> responseFieldMapper() {
    return new VideoAggregationListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers that may or may not have a cursor. Builder defaults the argument to
   * absent, unlike the constructor, which demands an explicit Input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts with after absent, so calling build() without any setter yields a query that sends no
   * after variable.
   */
  public static final class Builder {
    public Input<String> after = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So after(null) sends an
     * explicit null for $after, which differs from leaving the input absent.
     */
    public Builder after(String after) {
      this.after = Input.fromNullable(after);
      return this;
    }

    /**
     * Lets the caller pass an Input directly, including Input.absent() to clear a cursor set
     * earlier. A null wrapper fails the check at once.
     */
    public Builder afterInput(Input<String> after) {
      this.after = Utils.checkNotNull(after, "after == null");
      return this;
    }

    /**
     * Each call builds a new query from the builder's current after value, so one builder can
     * produce several queries.
     */
    public VideoAggregationListQuery build() {
      return new VideoAggregationListQuery(after);
    }
  }

  /**
   * Holds the single $after argument in two forms: valueMap for the client's variable lookup, and
   * marshaller() for writing the request. Both skip the key when the input is undefined.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> after;

    /**
     * Filled only in the constructor. Being transient keeps it out of Java serialization, and
     * LinkedHashMap preserves insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> after) {
      this.after = after;
      // Example: Input.absent() leaves the map empty, Input.fromNullable("abc") stores after=abc,
      // and Input.fromNullable(null) stores the key after with a null value.
      if (after.defined) {
        this.valueMap.put("after", after.value);
      }
    }

    public Input<String> after() {
      return after;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so entries can only be added by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the check in the constructor: an undefined input writes nothing, so the
          // request carries no after key at all.
          if (after.defined) {
            writer.writeString("after", (String) after.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree. getVideoList is the only top-level field, and it may be null
   * because its ResponseField is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors the query text. after is recorded as a reference to the $after
     * variable (kind Variable) rather than as a value, while first is the literal 20. This keeps
     * the field description in agreement with QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVideoList", "getVideoList", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("first", 20)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetVideoList getVideoList;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache derived values. They are transient, and
     * volatile so that a value written by one thread is seen by others. Because every data field
     * is final, two threads racing to fill the cache compute the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetVideoList getVideoList) {
      this.getVideoList = getVideoList;
    }

    public GetVideoList getVideoList() {
      return this.getVideoList;
    }

    /**
     * A null getVideoList is written as a null object instead of calling a marshaller on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getVideoList != null ? getVideoList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. String concatenation pulls in the nested
      // objects' own cached toString results.
      if ($toString == null) {
        $toString = "Data{"
          + "getVideoList=" + getVideoList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Null-safe comparison: two Data objects are equal when both getVideoList fields are null,
      // or when GetVideoList.equals holds, which compares the whole nested tree.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getVideoList == null) ? (that.getVideoList == null) : this.getVideoList.equals(that.getVideoList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash and so cannot mark an empty cache.
      // Example: with getVideoList null, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVideoList == null) ? 0 : getVideoList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and used for the single getVideoList read in map().
       */
      public final GetVideoList.Mapper getVideoListFieldMapper = new GetVideoList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner ObjectReader only when the field holds an object; for a JSON
        // null it returns null without invoking it.
        final GetVideoList getVideoList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVideoList>() {
          @Override
          public GetVideoList read(ResponseReader reader) {
            return getVideoListFieldMapper.map(reader);
          }
        });
        return new Data(getVideoList);
      }
    }
  }

  /**
   * Page wrapper: pageInfo and edges are both optional and may be null, and only __typename is
   * required.
   */
  public static class GetVideoList {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    /**
     * Kept as the list the reader produced, in response order. equals and hashCode depend on that
     * order through List.equals and List.hashCode.
     */
    public final List<Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is declared non-optional in $responseFields and checked here, so a response
     * missing it fails construction instead of yielding a partial object.
     */
    public GetVideoList(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
     * Writes this object back through a ResponseWriter in the same field shape the mapper reads,
     * delegating nested objects to their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Items are written in list order, each through its own Edge marshaller. The ListWriter
          // receives a raw List, which is why each item is cast.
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
        $toString = "GetVideoList{"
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
      if (o instanceof GetVideoList) {
        GetVideoList that = (GetVideoList) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // optional fields use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in Data, with one step per field: multiply by 1000003, then XOR the field's
      // hash, using 0 for a null field. The int arithmetic wraps on overflow, which is acceptable
      // for a hash value.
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

    public static final class Mapper implements ResponseFieldMapper<GetVideoList> {
      /**
       * Child mappers are fields, so one instance of each is reused for pageInfo and for every
       * edge within a single map() call.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetVideoList map(ResponseReader reader) {
        // Reads use the same $responseFields entries that the marshaller writes, so each index
        // must name the same field in both places.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element, and each element is parsed as an Edge
        // object. A JSON null for edges gives a null list.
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
        return new GetVideoList(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging flag block: hasNextPage is declared non-optional and stored as a primitive boolean, so
   * it has no null state.
   */
  public static class PageInfo {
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
        // Both fields are either non-null or primitive, so no null checks are needed here.
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h starts at 1000003, is XORed with the __typename hash, and is multiplied by
      // 1000003 again. It is then XORed with Boolean.valueOf(hasNextPage).hashCode(), which is
      // 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
        // The reader yields a boxed Boolean, which is unboxed into the primitive constructor
        // argument.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One item in the page: a cursor object paired with a node, both optional.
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
          // A null cursor or node is written as a null object instead of invoking a marshaller.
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

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      /**
       * Both child mappers are held as fields, so the single Edge.Mapper owned by
       * GetVideoList.Mapper reuses them for every edge in the list.
       */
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
   * Cursor wrapper whose value is a nullable String, the same type that Builder.after accepts.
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
      // Example with value null: h = 1000003, is XORed with the __typename hash, multiplied by
      // 1000003, then XORed with 0, so the result depends on __typename alone.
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

    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        // Both strings are read with readString; a null __typename would then be rejected by the
        // constructor's check.
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  /**
   * Item data: exId and subTitle are optional strings here, unlike Video1.exId, which is required.
   * video holds the nested media details.
   */
  public static class Node {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String subTitle;

    public final Video1 video;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String exId, String subTitle, Video1 video) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = exId;
      this.subTitle = subTitle;
      this.video = video;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String subTitle() {
      return this.subTitle;
    }

    public Video1 video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], subTitle);
          writer.writeObject($responseFields[3], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "subTitle=" + subTitle + ", "
          + "video=" + video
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
        // Only __typename is compared without a null check; exId, subTitle and video may be null
        // and use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.exId == null) ? (that.exId == null) : this.exId.equals(that.exId))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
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
        h ^= (exId == null) ? 0 : exId.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Held as a field, so one Video1.Mapper serves the video read of every node that this
       * Node.Mapper parses.
       */
      public final Video1.Mapper video1FieldMapper = new Video1.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String subTitle = reader.readString($responseFields[2]);
        final Video1 video = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Video1>() {
          @Override
          public Video1 read(ResponseReader reader) {
            return video1FieldMapper.map(reader);
          }
        });
        return new Node(__typename, exId, subTitle, video);
      }
    }
  }

  /**
   * Video details: __typename and exId are the two required fields and are checked in the
   * constructor. The rest, including the nested coverImage and shareInfo objects, may be null.
   */
  public static class Video1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("durationSeconds", "durationSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareInfo", "shareInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String url;

    public final String title;

    /**
     * Boxed Integer, so a missing duration stays null rather than becoming 0.
     */
    public final Integer durationSeconds;

    public final CoverImage coverImage;

    public final ShareInfo shareInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video1(String __typename, String exId, String url, String title, Integer durationSeconds, CoverImage coverImage, ShareInfo shareInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is declared non-optional in $responseFields, so a null here fails construction of
      // this object and of the parse that contains it.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.url = url;
      this.title = title;
      this.durationSeconds = durationSeconds;
      this.coverImage = coverImage;
      this.shareInfo = shareInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public Integer durationSeconds() {
      return this.durationSeconds;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public ShareInfo shareInfo() {
      return this.shareInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], title);
          // writeInt takes the boxed value, so a null duration is written as null.
          writer.writeInt($responseFields[4], durationSeconds);
          writer.writeObject($responseFields[5], coverImage != null ? coverImage.marshaller() : null);
          writer.writeObject($responseFields[6], shareInfo != null ? shareInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "durationSeconds=" + durationSeconds + ", "
          + "coverImage=" + coverImage + ", "
          + "shareInfo=" + shareInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video1) {
        Video1 that = (Video1) o;
        // exId is compared directly alongside __typename because the constructor rejects null for
        // both.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.durationSeconds == null) ? (that.durationSeconds == null) : this.durationSeconds.equals(that.durationSeconds))
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.shareInfo == null) ? (that.shareInfo == null) : this.shareInfo.equals(that.shareInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven fields are mixed in declaration order. Reordering the steps would change the hash
      // values produced, though equal objects would still hash equally.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (durationSeconds == null) ? 0 : durationSeconds.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (shareInfo == null) ? 0 : shareInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video1> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      public final ShareInfo.Mapper shareInfoFieldMapper = new ShareInfo.Mapper();

      @Override
      public Video1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // readInt returns a boxed Integer, which is null when the response holds null for
        // durationSeconds.
        final Integer durationSeconds = reader.readInt($responseFields[4]);
        final CoverImage coverImage = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final ShareInfo shareInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ShareInfo>() {
          @Override
          public ShareInfo read(ResponseReader reader) {
            return shareInfoFieldMapper.map(reader);
          }
        });
        return new Video1(__typename, exId, url, title, durationSeconds, coverImage, shareInfo);
      }
    }
  }

  /**
   * Cover image holder with one optional thumbnail URL next to the required __typename.
   */
  public static class CoverImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoverImage(String __typename, String thumbnailUrl) {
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
        $toString = "CoverImage{"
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
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with thumbnailUrl null: h = 1000003, is XORed with the __typename hash, multiplied
      // by 1000003, then XORed with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new CoverImage(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Sharing metadata: the four strings besides __typename are each optional and may be null
   * independently.
   */
  public static class ShareInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ShareInfo(String __typename, String title, String description, String imageUrl, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareInfo{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "imageUrl=" + imageUrl + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareInfo) {
        ShareInfo that = (ShareInfo) o;
        // Every optional string is compared in the null-safe way, so two null fields count as
        // equal, while a null and a non-null field do not.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with every optional field null: h = 1000003, is XORed with the __typename hash,
      // then goes through four rounds of multiplying by 1000003 and XORing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings with the same $responseFields entries that marshaller() writes, so
     * each index names the same field in both directions.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareInfo> {
      @Override
      public ShareInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        return new ShareInfo(__typename, title, description, imageUrl, url);
      }
    }
  }
}

/*
 * Defines a GraphQL query that fetches one page of a user's timeline and turns the JSON response
 * into immutable Java objects through the Apollo runtime. A caller builds the query with Builder
 * or the constructor, which wraps the two optional inputs in Variables; QUERY_DOCUMENT and
 * OPERATION_ID are exposed for the client to send with those variables. Data.Mapper reads the
 * response from the top and hands each nested object to its class's Mapper, down through the
 * connection, its edges and nodes, and a polymorphic item that becomes a post, a milestone or a
 * bare fallback. Every response class lists its fields in a static $responseFields array that its
 * marshaller and Mapper index by position, and it caches toString and hashCode after first use.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.DisplayType;
import api.type.TimelineType;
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

public final class UserTimelineQuery implements Query<UserTimelineQuery.Data, UserTimelineQuery.Data, UserTimelineQuery.Variables> {
  /**
   * Opaque identifier returned unchanged by operationId(); the client can use it in place of the
   * full document text, so it must stay paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "7a7290b1aebce483eeaa0e4a87610909503ba8a34b8c8263feeb9a1d81870319";

  /**
   * Minified once, when the class loads. Both variables are nullable in the declaration, so either
   * may be omitted. The selection set here must match the $responseFields arrays below field by
   * field, including the fixed MARKUP argument on Post content and the two inline fragments. If a
   * field is added here but not there, it is never read, and one added there but not here is
   * missing from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserTimelineQuery($exId: String, $paginator: ConnectionPaginatorInput) {\n"
      + "  getUserTimeline(exId: $exId, paginator: $paginator) {\n"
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
      + "        type\n"
      + "        item {\n"
      + "          __typename\n"
      + "          ... on Post {\n"
      + "            exId\n"
      + "            content(textType: MARKUP)\n"
      + "            createdAt\n"
      + "            displayType\n"
      + "            images {\n"
      + "              __typename\n"
      + "              midSizeUrl\n"
      + "              thumbnailUrl\n"
      + "              url\n"
      + "              screenWideUrl\n"
      + "            }\n"
      + "            videos {\n"
      + "              __typename\n"
      + "              url\n"
      + "              exId\n"
      + "              coverImage {\n"
      + "                __typename\n"
      + "                midSizeUrl\n"
      + "                thumbnailUrl\n"
      + "                url\n"
      + "                screenWideUrl\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "          ... on Milestone {\n"
      + "            exId\n"
      + "            content\n"
      + "            createdAt\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous instance; name() returns the operation name as written after the query
   * keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserTimelineQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so valueMap and marshaller see the inputs as
   * they were at construction.
   */
  public final UserTimelineQuery.Variables variables;

  /**
   * Absence is expressed with Input.absent(), not with a null Input. Utils.checkNotNull throws on
   * a null wrapper before any Variables object exists.
   */
  public UserTimelineQuery(Input<String> exId, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(exId, "exId == null");
    Utils.checkNotNull(paginator, "paginator == null");
    // Variables records which inputs are defined at this point; later changes to a Builder do not
    // affect a query that is already built.
    variables = new UserTimelineQuery.Variables(exId, paginator);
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
   * Data is both the raw and the wrapped result type, so no conversion is needed and the mapped
   * object is returned as is.
   */
  @Override
  public UserTimelineQuery.Data wrapData(UserTimelineQuery.Data data) {
    return data;
  }

  @Override
  public UserTimelineQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper tree is built per call; the child mappers it holds are reused for every edge and
   * item read during that one response.
   */
  @Override
  public ResponseFieldMapper<UserTimelineQuery.Data> responseFieldMapper() {
    return new UserTimelineQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call returns a fresh Builder with both inputs absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not shared by the query it builds; its public fields can also be set directly,
   * which bypasses the null check in the *Input setters.
   */
  public static final class Builder {
    /**
     * Starts absent so that an unset variable is left out of valueMap and of the marshalled
     * variables altogether, which differs from sending it as null.
     */
    public Input<String> exId = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when exId is null, so passing null sends
     * an explicit null rather than omitting the variable.
     */
    public Builder exId(String exId) {
      this.exId = Input.fromNullable(exId);
      return this;
    }

    /**
     * Use this overload to set exactly defined or absent, for example Input.absent() to undo an
     * earlier exId(...) call; a null Input throws at once.
     */
    public Builder exIdInput(Input<String> exId) {
      this.exId = Utils.checkNotNull(exId, "exId == null");
      return this;
    }

    /**
     * Same rule as exId(String): a null paginator still counts as defined and is written as a null
     * object.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Accepts a ready Input so a caller can reset paginator to absent; a null wrapper is rejected
     * here rather than in build().
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Can be called more than once; each call creates a new query from the Builder's current
     * inputs, and the constructor checks them for null again.
     */
    public UserTimelineQuery build() {
      return new UserTimelineQuery(exId, paginator);
    }
  }

  /**
   * Holds the two query inputs and exposes them in two forms that follow the same rule: valueMap
   * for lookups by name and marshaller for writing the variables payload.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> exId;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * LinkedHashMap keeps insertion order, exId before paginator. It is transient, so Java
     * serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs get an entry. For example, exId = Input.fromNullable("u1") and paginator
     * = Input.absent() give a map with the single key exId mapped to "u1"; exId =
     * Input.fromNullable(null) gives the key exId mapped to null.
     */
    public Variables(Input<String> exId, Input<ConnectionPaginatorInput> paginator) {
      this.exId = exId;
      if (exId.defined) {
        this.valueMap.put("exId", exId.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<String> exId() {
      return exId;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Returns a read-only view over the same map, so callers cannot add or remove variables, but
     * the entries are the ones filled in by the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes variables in the same order and under the same defined rule as valueMap, so the
      // payload and the map always agree on which keys are present.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (exId.defined) {
            // The cast is needed because Input exposes value with its generic type erased at this
            // point.
            writer.writeString("exId", (String) exId.value);
          }
          if (paginator.defined) {
            // The paginator object writes its own fields through its marshaller; a defined but
            // null paginator is written as an explicit null object.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its argument map names the operation variables instead of holding
     * values, so the runtime resolves exId and paginator from this query's Variables when it reads
     * or stores the field. The true flag marks the field as optional, so a null root is accepted.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserTimeline", "getUserTimeline", new UnmodifiableMapBuilder<String, Object>(2)
        .put("exId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "exId")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no timeline; marshaller, equals and hashCode all handle
     * that case.
     */
    public final GetUserTimeline getUserTimeline;

    /**
     * Cached toString result; volatile so a string built on one thread is visible to others. It is
     * transient, so it is rebuilt after deserialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag because 0 is a valid hash value and cannot mark the cache as empty.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserTimeline getUserTimeline) {
      this.getUserTimeline = getUserTimeline;
    }

    public GetUserTimeline getUserTimeline() {
      return this.getUserTimeline;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getUserTimeline != null ? getUserTimeline.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused. Two threads may both build it, but they produce equal
      // strings because the fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserTimeline=" + getUserTimeline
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
        // Equal when both roots are null or when the roots are equal by value.
        return ((this.getUserTimeline == null) ? (that.getUserTimeline == null) : this.getUserTimeline.equals(that.getUserTimeline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in the field hash, with null counting as 0.
      // With a null root the result is 1 * 1000003 ^ 0 = 1000003. The flag is set after $hashCode
      // so that another thread never sees the flag without the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserTimeline == null) ? 0 : getUserTimeline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for the root object.
       */
      public final GetUserTimeline.Mapper getUserTimelineFieldMapper = new GetUserTimeline.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback delegates to the child mapper, so nested reading uses the same
        // ResponseReader positioned on the root object.
        final GetUserTimeline getUserTimeline = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserTimeline>() {
          @Override
          public GetUserTimeline read(ResponseReader reader) {
            return getUserTimelineFieldMapper.map(reader);
          }
        });
        return new Data(getUserTimeline);
      }
    }
  }

  /**
   * The connection-shaped payload: paging state plus a list of edges, each wrapping a cursor and a
   * node.
   */
  public static class GetUserTimeline {
    /**
     * Order matters: marshaller and Mapper address these entries as indexes 0, 1 and 2. __typename
     * is the only non-optional entry, which matches the null check in the constructor.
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
     * Only __typename is required; pageInfo and edges may be null when the server omits them.
     */
    public GetUserTimeline(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
          // __typename is written first, in the same order as $responseFields and the Mapper.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Each list element is cast to Edge and writes itself through its own marshaller as one
          // object in the list.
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
        $toString = "GetUserTimeline{"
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
      if (o instanceof GetUserTimeline) {
        GetUserTimeline that = (GetUserTimeline) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // other two fields use null-safe comparison.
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
        // Uses the same scheme as Data.hashCode, one round per field in declaration order.
        // Swapping two fields therefore changes the hash, because each earlier value is multiplied
        // again in later rounds.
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

    public static final class Mapper implements ResponseFieldMapper<GetUserTimeline> {
      /**
       * Child mappers are created once per GetUserTimeline.Mapper and shared by every edge in the
       * list.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetUserTimeline map(ResponseReader reader) {
        // Fields are read in $responseFields order, and the values are passed to the constructor,
        // which rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader is called once per list element, and each element is mapped as a nested
        // object by edgeFieldMapper.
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
        return new GetUserTimeline(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of the connection; hasNextPage tells the caller whether another page exists after
   * this one.
   */
  public static class PageInfo {
    /**
     * hasNextPage is declared non-optional and is held in a primitive boolean, so it has no null
     * state.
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
     * Only __typename is checked; the boolean cannot be null.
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
          // The primitive is boxed by the writer; there is no null branch as in the object fields.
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
        // A primitive compare is enough for hasNextPage.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with typename hash t the
        // result is ((1 * 1000003) ^ t) * 1000003 ^ 1231 when another page exists.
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
        // Read as a primitive boolean, so the reader is expected to return a value for this
        // non-optional field.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One connection edge that pairs a position cursor with the timeline node at that position.
   */
  public static class Edge {
    /**
     * cursor and node are optional objects; only __typename must be present.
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

    /**
     * A null cursor or node is kept as is, and marshaller, equals and hashCode each test for it.
     */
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
          // The node writes its own nested item through Node.marshaller, so the whole subtree is
          // marshalled recursively.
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
       * Built once per Edge.Mapper and reused for every edge in the list that
       * GetUserTimeline.Mapper reads.
       */
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      /**
       * Reads the typename, then the cursor and node objects, each through its own child mapper,
       * in $responseFields order.
       */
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
   * Wraps the edge's position marker as a string; value may be null.
   */
  public static class Cursor {
    /**
     * value is optional, so an edge with a cursor object but no value maps to a Cursor whose value
     * is null.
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
     * Only __typename is required; a null value is stored unchanged.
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
          // A null value is passed to writeString as null, which writes a null string.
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
   * Timeline entry with a kind and the polymorphic item it refers to.
   */
  public static class Node {
    /**
     * type is declared as a string field even though it is held as TimelineType: it is read and
     * written as text and converted in between.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final TimelineType type;

    public final Item item;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * type and item may both be null, for example when the server sends an unrecognized or missing
     * item.
     */
    public Node(String __typename, TimelineType type, Item item) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.item = item;
    }

    public String __typename() {
      return this.__typename;
    }

    public TimelineType type() {
      return this.type;
    }

    public Item item() {
      return this.item;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its rawValue text, so reading and then marshalling a node
          // reproduces the text it was read from.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeObject($responseFields[2], item != null ? item.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "item=" + item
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
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.item == null) ? (that.item == null) : this.item.equals(that.item));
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
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (item == null) ? 0 : item.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Node.Mapper owns a single Item.Mapper, which every node shares.
       */
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enum text is read first as a plain string.
        final String typeStr = reader.readString($responseFields[1]);
        // A null string gives a null type without calling TimelineType.safeValueOf; any other text
        // is converted by that method.
        final TimelineType type = typeStr != null ? TimelineType.safeValueOf(typeStr) : null;
        final Item item = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Item>() {
          @Override
          public Item read(ResponseReader reader) {
            return itemFieldMapper.map(reader);
          }
        });
        return new Node(__typename, type, item);
      }
    }
  }

  /**
   * Common view of the three item variants. Callers tell them apart with instanceof AsPost,
   * AsMilestone or AsTimelineItem, or by __typename.
   */
  public interface Item {
    String __typename();

    /**
     * Each variant writes only the fields it holds, so a marshalled AsTimelineItem carries
     * __typename and nothing else.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Picks the variant class for an item by trying the inline fragments in turn.
     */
    final class Mapper implements ResponseFieldMapper<Item> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      /**
       * The three variant mappers are created once here and reused for every item that this Mapper
       * reads.
       */
      public final AsMilestone.Mapper asMilestoneFieldMapper = new AsMilestone.Mapper();

      public final AsTimelineItem.Mapper asTimelineItemFieldMapper = new AsTimelineItem.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // readConditional matches the response's __typename against the list {"Post"} and calls
        // the reader only on a match. A null result means no match, so the next variant is tried.
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        // Post is tried first, so an item with __typename "Post" returns here and the other
        // readers never run.
        if (asPost != null) {
          return asPost;
        }
        // Reached only when the item is not a Post; it matches the list {"Milestone"} in the same
        // way.
        final AsMilestone asMilestone = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Milestone"})), new ResponseReader.ConditionalTypeReader<AsMilestone>() {
          @Override
          public AsMilestone read(String conditionalType, ResponseReader reader) {
            return asMilestoneFieldMapper.map(reader);
          }
        });
        // For __typename "Milestone" the first reader returned null and this one returns an
        // AsMilestone.
        if (asMilestone != null) {
          return asMilestone;
        }
        // Fallback for any other typename, for example "Other": it produces an AsTimelineItem
        // holding just that typename, so unknown kinds still map to a non-null Item.
        return asTimelineItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * A post item. Its fields come from the Post fragment, with content requested as markup text.
   */
  public static class AsPost implements Item {
    /**
     * exId, images and videos are non-optional, which matches the checks in the constructor. The
     * argument map on content holds the literal "MARKUP" rather than a variable, as in
     * QUERY_DOCUMENT. createdAt is a custom scalar converted through the adapter registered for
     * CustomType.OFFSETDATETIME.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    /**
     * The value produced by that adapter; null when the server omits createdAt.
     */
    public final OffsetDateTimeValue createdAt;

    public final DisplayType displayType;

    public final List<Image> images;

    public final List<Video> videos;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null images or videos throw here, so an empty list is the expected form for a post without
     * media; a null exId throws as well.
     */
    public AsPost(String __typename, String exId, String content, OffsetDateTimeValue createdAt, DisplayType displayType, List<Image> images, List<Video> videos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.images = Utils.checkNotNull(images, "images == null");
      this.videos = Utils.checkNotNull(videos, "videos == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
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
          writer.writeString($responseFields[2], content);
          // The cast is needed because the array is typed as ResponseField; the writer converts
          // createdAt back to the wire form through the same custom-type adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          // Written back as its rawValue text, the same round trip as Node.type.
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          // Each element is cast to Image and marshalled as one object in the list.
          writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Image) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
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
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "displayType=" + displayType + ", "
          + "images=" + images + ", "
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
        // exId, images and videos are compared directly because the constructor rules out null for
        // them; the other fields are compared null-safe.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && this.images.equals(that.images)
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      /**
       * Created once per AsPost.Mapper and reused for every image and video across all posts this
       * mapper reads.
       */
      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        // Reads in $responseFields order. A missing exId, images or videos reaches the constructor
        // as null and makes it throw.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // readCustomType returns Object, so the result is cast to the type the registered adapter
        // produces.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String displayTypeStr = reader.readString($responseFields[4]);
        // Same null-first conversion as in Node.Mapper: a null string gives a null displayType.
        final DisplayType displayType = displayTypeStr != null ? DisplayType.safeValueOf(displayTypeStr) : null;
        // A list of nested objects, each mapped by the shared imageFieldMapper; videos below
        // follow the same pattern.
        final List<Image> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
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
        final List<Video> videos = reader.readList($responseFields[6], new ResponseReader.ListReader<Video>() {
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
        return new AsPost(__typename, exId, content, createdAt, displayType, images, videos);
      }
    }
  }

  /**
   * One post image in several size variants.
   */
  public static class Image {
    /**
     * Only __typename is required; any of the four URL variants may be missing for a given image.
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

    /**
     * URL fields are stored as given, including null; no URL form is checked.
     */
    public Image(String __typename, String midSizeUrl, String thumbnailUrl, String url, String screenWideUrl) {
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
        return new Image(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }

  /**
   * One post video with an optional cover image.
   */
  public static class Video {
    /**
     * url, exId and coverImage are optional, unlike AsPost.exId, so a Video may exist with no
     * identifier.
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

    public final CoverImage coverImage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; coverImage may be null.
     */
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
          // A null cover is written as a null object; otherwise the cover writes its own four URL
          // fields.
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
       * Created once per Video.Mapper and reused for every video's cover.
       */
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // The cover object is read through the nested mapper on the same reader.
        final CoverImage coverImage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        return new Video(__typename, url, exId, coverImage);
      }
    }
  }

  /**
   * Same shape as Image but a separate class, so an Image and a CoverImage with identical values
   * are never equal: each equals method checks instanceof against its own class.
   */
  public static class CoverImage {
    /**
     * Same field list and optionality as Image.$responseFields; the two must be changed together
     * to keep both in line with the query.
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

    /**
     * Only __typename is required, as in Image.
     */
    public CoverImage(String __typename, String midSizeUrl, String thumbnailUrl, String url, String screenWideUrl) {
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
        // Compared field by field with null-safe checks on the four optional URLs.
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
   * A milestone item. Its fields come from the Milestone fragment; content is requested without
   * the textType argument that posts use.
   */
  public static class AsMilestone implements Item {
    /**
     * The content entry has no argument map, unlike AsPost, so the response key is the plain
     * content field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    public final OffsetDateTimeValue createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required, mirroring AsPost, while content and createdAt may be null.
     */
    public AsMilestone(String __typename, String exId, String content, OffsetDateTimeValue createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.createdAt = createdAt;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String content() {
      return this.content;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], content);
          // createdAt goes through the same OFFSETDATETIME adapter as in AsPost.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMilestone{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMilestone) {
        AsMilestone that = (AsMilestone) o;
        // Null-safe compare on the two optional fields only; the required ones are compared
        // directly.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsMilestone> {
      @Override
      public AsMilestone map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // The same cast as in AsPost, needed because readCustomType returns Object.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new AsMilestone(__typename, exId, content, createdAt);
      }
    }
  }

  /**
   * Fallback item that keeps only the typename for kinds that are neither Post nor Milestone.
   */
  public static class AsTimelineItem implements Item {
    /**
     * A single required field; the query requests nothing else for other item kinds.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename throws, so the fallback still needs a typename in the response.
     */
    public AsTimelineItem(String __typename) {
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
        $toString = "AsTimelineItem{"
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
      if (o instanceof AsTimelineItem) {
        AsTimelineItem that = (AsTimelineItem) o;
        // Two fallback items are equal when their typenames match.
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

    public static final class Mapper implements ResponseFieldMapper<AsTimelineItem> {
      @Override
      public AsTimelineItem map(ResponseReader reader) {
        // Reads only the typename; any other fields present in the item's response object are not
        // read.
        final String __typename = reader.readString($responseFields[0]);
        return new AsTimelineItem(__typename);
      }
    }
  }
}

/*
 * Describes one GraphQL query with three variables and turns its JSON response into a tree of
 * immutable Java objects: a root holding page info and a list of edges, each edge holding a cursor
 * and a node, each node holding a reaction type and a user with a profile picture and badges. A
 * caller builds the query through Builder or the constructor, which wraps the inputs in Variables.
 * Variables exposes them both as a name-to-value map and as a marshaller that writes the request
 * variables. On the response side, responseFieldMapper hands out Data.Mapper, which descends
 * through one nested Mapper per level. Each level has a static $responseFields table that its
 * Mapper and its marshaller both index by position, so each table's order must match the reads and
 * writes that use it.
 */
package api;

import api.type.BadgeTargetType;

import api.type.ConnectionPaginatorInput;
import api.type.ReactionType;
import api.type.TypedTargetWithExId_ReactionTargetTypeInput;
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
 * Uses Data as both the raw response type and the wrapped result type, which is why wrapData can
 * return its argument unchanged.
 */
public final class UserReactionAggQuery implements Query<UserReactionAggQuery.Data, UserReactionAggQuery.Data, UserReactionAggQuery.Variables> {
  /**
   * Fixed identifier string handed back by operationId(); it is kept as an opaque constant and is
   * never built from the query text here.
   */
  public static final String OPERATION_ID = "7cd0716bec777f902f8b6f539cda2e0e6915575b7ea9ca52aa4e7b2136cf4aed";

  /**
   * The query text is minified once, when the class loads, and every instance returns this same
   * string from queryDocument(). The variable names declared in it ($target, $type, $paginator)
   * must match the keys used by Variables and the argument maps in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserReactionAggQuery($target: TypedTargetWithExId_ReactionTargetTypeInput!, $type: ReactionType, $paginator: ConnectionPaginatorInput) {\n"
      + "  getUserReactionAgg(target: $target, type: $type, paginator: $paginator) {\n"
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
      + "        user {\n"
      + "          __typename\n"
      + "          exId\n"
      + "          screenName\n"
      + "          profilePicture {\n"
      + "            __typename\n"
      + "            thumbnailUrl\n"
      + "          }\n"
      + "          badges {\n"
      + "            __typename\n"
      + "            badgeType {\n"
      + "              __typename\n"
      + "              iconUrl\n"
      + "              badgeTargetType\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared anonymous OperationName whose name() always returns the operation name written
   * in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserReactionAggQuery";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  public final UserReactionAggQuery.Variables variables;

  /**
   * All three arguments must be non-null, including the Input wrappers. To leave an optional
   * variable out, pass Input.absent() rather than null; a null wrapper fails the check with the
   * given message.
   */
  public UserReactionAggQuery(TypedTargetWithExId_ReactionTargetTypeInput target, Input<ReactionType> type, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(target, "target == null");
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new UserReactionAggQuery.Variables(target, type, paginator);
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
  public UserReactionAggQuery.Data wrapData(UserReactionAggQuery.Data data) {
    // Identity mapping: Data is already the wrapped type, so no conversion is needed.
    return data;
  }

  @Override
  public UserReactionAggQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserReactionAggQuery.Data> responseFieldMapper() {
    // Returns a new root mapper on each call. That mapper builds its own child mappers in its
    // field initializers.
    return new UserReactionAggQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the three variables. Only target is required, and that is checked in
   * build(), not in the setters.
   */
  public static final class Builder {
    public TypedTargetWithExId_ReactionTargetTypeInput target;

    /**
     * Starts absent, so unless a setter is called, type is left out of both the value map and the
     * marshalled variables.
     */
    public Input<ReactionType> type = Input.absent();

    /**
     * Same default as type: absent means paginator is not sent at all.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    public Builder target(TypedTargetWithExId_ReactionTargetTypeInput target) {
      this.target = target;
      return this;
    }

    public Builder type(ReactionType type) {
      // Input.fromNullable marks the value as defined even when it is null, so calling type(null)
      // sends an explicit null instead of leaving the variable out.
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder typeInput(Input<ReactionType> type) {
      // Takes a ready-made Input, so a caller can switch back to absent; only the wrapper itself
      // is checked for null.
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public Builder paginator(ConnectionPaginatorInput paginator) {
      // Like type(ReactionType): a null argument becomes a defined input holding null, not an
      // absent one.
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      // Replaces the paginator wrapper as given; passing Input.absent() removes a value set
      // earlier.
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    public UserReactionAggQuery build() {
      // Fails fast when target was never set. The constructor repeats the check, but this gives
      // the builder path the same message.
      Utils.checkNotNull(target, "target == null");
      return new UserReactionAggQuery(target, type, paginator);
    }
  }

  /**
   * Holds the variable values for one query instance, in two forms: valueMap for lookups and
   * marshaller() for writing the request.
   */
  public static final class Variables extends Operation.Variables {
    public final TypedTargetWithExId_ReactionTargetTypeInput target;

    public final Input<ReactionType> type;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * A LinkedHashMap keeps insertion order: target first, then type and paginator when defined.
     * It is transient, so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(TypedTargetWithExId_ReactionTargetTypeInput target, Input<ReactionType> type, Input<ConnectionPaginatorInput> paginator) {
      this.target = target;
      // Target is always put into the map. The optional variables below are added only when their
      // Input is defined.
      this.valueMap.put("target", target);
      this.type = type;
      // An absent type adds no key at all, while a defined null adds the key "type" with a null
      // value. This is how an omitted variable and an explicit null stay apart.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public TypedTargetWithExId_ReactionTargetTypeInput target() {
      return target;
    }

    public Input<ReactionType> type() {
      return type;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables;
      // later changes to the backing map would still show through the view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap, in the same order, but as typed values. Input
      // objects go through their own marshallers and enums through their raw strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Target goes through its own marshaller. A null target is written as null, though the
          // query constructor never lets one through.
          writer.writeObject("target", target != null ? ((TypedTargetWithExId_ReactionTargetTypeInput) target).marshaller() : null);
          if (type.defined) {
            // The enum is sent as its rawValue string. For a defined input whose value is null,
            // null is written, so the server sees an explicit null.
            writer.writeString("type", type.value != null ? ((ReactionType) type.value).rawValue() : null);
          }
          if (paginator.defined) {
            // Paginator follows the same rule as type: not written when absent, null when defined
            // but empty, and otherwise nested through its own marshaller.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field. Its argument map ties each argument to a query variable by name ("kind"
     * Variable, "variableName"), so the arguments are resolved from Variables and not from
     * literals. The true flag marks the field as optional, so a null root is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserReactionAgg", "getUserReactionAgg", new UnmodifiableMapBuilder<String, Object>(3)
        .put("target", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "target")
        .build())
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetUserReactionAgg getUserReactionAgg;

    /**
     * Lazily built string cache. It is volatile, so a value written by one thread is visible to
     * others; a race at worst builds the same string twice.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. A thread that sees true through this volatile
     * flag therefore also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserReactionAgg getUserReactionAgg) {
      this.getUserReactionAgg = getUserReactionAgg;
    }

    public GetUserReactionAgg getUserReactionAgg() {
      return this.getUserReactionAgg;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the single root field at index 0. When the root is null, null is written in
          // place of nesting its marshaller.
          writer.writeObject($responseFields[0], getUserReactionAgg != null ? getUserReactionAgg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. This relies on the final fields not being
      // reassigned.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserReactionAgg=" + getUserReactionAgg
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
        // Two Data objects are equal when both roots are null or the roots are equal, so equality
        // checks the whole tree through the nested equals methods.
        return ((this.getUserReactionAgg == null) ? (that.getUserReactionAgg == null) : this.getUserReactionAgg.equals(that.getUserReactionAgg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor scheme in int arithmetic that may overflow and wrap. With a null root, h
      // = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserReactionAgg == null) ? 0 : getUserReactionAgg.hashCode();
        // The hash is stored before the flag is set; swapping these two lines would let another
        // thread read a flag of true with a stale zero hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per root mapper, created with it and reused for every map() call.
       */
      public final GetUserReactionAgg.Mapper getUserReactionAggFieldMapper = new GetUserReactionAgg.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only for a present object; the result is passed
        // straight to the Data constructor, which accepts null.
        final GetUserReactionAgg getUserReactionAgg = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserReactionAgg>() {
          @Override
          public GetUserReactionAgg read(ResponseReader reader) {
            return getUserReactionAggFieldMapper.map(reader);
          }
        });
        return new Data(getUserReactionAgg);
      }
    }
  }

  public static class GetUserReactionAgg {
    /**
     * Index order is a contract: both the Mapper and the marshaller use [0] for __typename, [1]
     * for pageInfo and [2] for edges. __typename is marked non-optional (false), and the other two
     * may be null.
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

    public GetUserReactionAgg(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // __typename is required here to match its non-optional field entry, so a missing value
      // throws at construction. pageInfo and edges may be null.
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
          // Each list item is cast to Edge and written through that edge's own marshaller, in list
          // order.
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
        $toString = "GetUserReactionAgg{"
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
      if (o instanceof GetUserReactionAgg) {
        GetUserReactionAgg that = (GetUserReactionAgg) o;
        // __typename is compared directly because the constructor forbids null. The other fields
        // use null-safe comparisons, and List.equals compares edges element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fields are mixed in declaration order. Each step multiplies by 1000003 and then xors
      // in the next field's hash, or 0 when that field is null.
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

    public static final class Mapper implements ResponseFieldMapper<GetUserReactionAgg> {
      /**
       * Both child mappers are kept for the life of this mapper; edgeFieldMapper is reused for
       * every element of the edges list.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetUserReactionAgg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader is called once per list element and delegates to the shared edge mapper
        // through an ObjectReader.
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
        return new GetUserReactionAgg(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * Two fields: [0] __typename and [1] hasNextPage. Both are marked non-optional, and the Mapper
     * and marshaller read and write them by these indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A primitive boolean, so it cannot express "unknown"; it is always either true or false once
     * built.
     */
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
        // Boolean hash values are fixed: true gives 1231 and false gives 1237. So two PageInfo
        // objects with the same __typename hash differently when their hasNextPage values differ.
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
        // The reader returns a boxed Boolean that is unboxed into a primitive here, so a null in
        // the response would throw here rather than reach the constructor.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * Field order: [0] __typename, [1] cursor and [2] node. Both nested objects are marked
     * optional and may come back null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Null nested objects are written as null. Present ones are written through their own
          // marshallers, so the layout mirrors the response shape.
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
       * Reused for every Edge this mapper reads, as is nodeFieldMapper below.
       */
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        // __typename is read first. A null here makes the Edge constructor throw, so the whole
        // edges list cannot be read.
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
     * A cursor has a required __typename ([0]) and an optional string value ([1]).
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null, because the field is marked optional.
     */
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
          // Writes value as a plain string, including null, without any conversion.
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
        // With value null this step xors in 0, so h equals (1000003 ^ typenameHash) * 1000003.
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
     * The type field is declared as a string because the enum arrives as text. The Mapper converts
     * it to ReactionType, and the marshaller turns it back into a raw string.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null when the response had no type string; otherwise whatever ReactionType.safeValueOf
     * returned for the text.
     */
    public final ReactionType type;

    public final User user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, ReactionType type, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public ReactionType type() {
      return this.type;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its rawValue string, so a marshalled Node carries the same
          // text that a mapper would read.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeObject($responseFields[2], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "user=" + user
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
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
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
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Shared user mapper, reused for each Node read through this mapper.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String typeStr = reader.readString($responseFields[1]);
        // A null string gives a null type without calling safeValueOf; only non-null text is
        // converted.
        final ReactionType type = typeStr != null ? ReactionType.safeValueOf(typeStr) : null;
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Node(__typename, type, user);
      }
    }
  }

  public static class User {
    /**
     * Five fields. __typename and exId are marked non-optional; screenName, profilePicture and
     * badges may be null. The Mapper and marshaller use indexes [0] to [4] in this order.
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

    public User(String __typename, String exId, String screenName, ProfilePicture profilePicture, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required as well, so a user object without it throws at construction, matching its
      // non-optional field entry.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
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
          // Each badge is cast to Badge and written through its own marshaller, keeping the list
          // order.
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
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
        // exId is compared directly since both sides are guaranteed non-null. Badges compare as
        // ordered lists, so the same badges in a different order are not equal.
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
      // Five rounds of multiply-and-xor in declaration order; null optional fields contribute 0 to
      // their round.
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

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      /**
       * Reused for every element of the badges list in each User this mapper reads.
       */
      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each element is read as an object through the shared badge mapper, and the list keeps
        // the response order.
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
        return new User(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  public static class ProfilePicture {
    /**
     * Two fields: a required __typename ([0]) and an optional thumbnailUrl string ([1]).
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
      // thumbnailUrl is stored as given and may be null.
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
        // A null thumbnailUrl contributes 0, so two pictures with equal __typename and no URL hash
        // alike.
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
     * Field order: [0] __typename, which is required, and [1] badgeType, a nested object that may
     * be null.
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
          // A nested badgeType is written through its own marshaller, or as null when it is
          // absent.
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
       * Kept for the life of this mapper and reused for each Badge it reads.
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
     * Three fields: a required __typename ([0]), an optional iconUrl ([1]) and an optional
     * badgeTargetType ([2]). The last is read and written as a string and held as an enum.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    /**
     * Null when the response had no string for it; otherwise the result of
     * BadgeTargetType.safeValueOf on that text.
     */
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
          // The enum is written back as its rawValue text, and null stays null.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text lists only __typename and iconUrl; badgeTargetType does not appear in
        // it.
        $toString = "BadgeType{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl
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
        // Equality compares all three fields, each optional one in a null-safe way.
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Only __typename and iconUrl are mixed in. Equal objects always agree on those two, so
      // equal objects still share a hash, while objects that differ only in badgeTargetType also
      // collide.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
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
        // Same conversion as for the reaction type: null text stays null, and anything else goes
        // through safeValueOf.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }
}

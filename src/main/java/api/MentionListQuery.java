/*
 * Fetches one page of mentions through a GraphQL query that takes an optional paginator input and
 * returns a connection. The connection holds pageInfo with hasNextPage, plus edges that each pair
 * a cursor value with a node. Each node holds a mention type and the mentioning app user, under
 * which the profile picture and badges are nested. Variables adds the paginator to the request
 * only when its Input is defined, so absent, explicit null and a real value are three distinct
 * cases. Parsing runs top-down: Data.Mapper hands getMentionList to GetMentionList.Mapper, which
 * reads pageInfo and each edge through nested mappers, down to BadgeType.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.MentionListType;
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

public final class MentionListQuery implements Query<MentionListQuery.Data, MentionListQuery.Data, MentionListQuery.Variables> {
  /**
   * Opaque id returned by operationId(); it stays paired with the document text below.
   */
  public static final String OPERATION_ID = "a6b388e637c9b6a5bf1064382962bc3447a62db1f114155ed2cb8d6e5b4d1f9c";

  /**
   * Every selection set asks for __typename, matching the non-optional __typename field that each
   * response class below requires. $paginator carries no "!", so the query may run without it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MentionListQuery($paginator: ConnectionPaginatorInput) {\n"
      + "  getMentionList(paginator: $paginator) {\n"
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
      + "        mentionType\n"
      + "        appUser {\n"
      + "          __typename\n"
      + "          exId\n"
      + "          screenName\n"
      + "          mentionFormat\n"
      + "          profilePicture {\n"
      + "            __typename\n"
      + "            thumbnailUrl\n"
      + "          }\n"
      + "          badges {\n"
      + "            __typename\n"
      + "            badgeType {\n"
      + "              __typename\n"
      + "              iconUrl\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MentionListQuery";
    }
  };

  public final MentionListQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. To leave the paginator out, pass Input.absent(),
   * which is what the Builder does by default.
   */
  public MentionListQuery(Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new MentionListQuery.Variables(paginator);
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
  public MentionListQuery.Data wrapData(MentionListQuery.Data data) {
    return data;
  }

  @Override
  public MentionListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MentionListQuery.Data> responseFieldMapper() {
    // Returns a fresh top-level mapper, which builds its own chain of nested mappers down to
    // BadgeType.Mapper.
    return new MentionListQuery.Data.Mapper();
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
     * Defaults to absent, so calling build() without setting a paginator sends no paginator
     * variable at all.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * fromNullable marks the input as defined even when the argument is null, so paginator(null)
     * sends an explicit null instead of leaving the variable out.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Takes the wrapper as given, for callers who decide themselves between absent and defined; a
     * null wrapper is rejected with "paginator == null".
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * No check is needed here, because both setters and the default keep the wrapper non-null and
     * the constructor checks again.
     */
    public MentionListQuery build() {
      return new MentionListQuery(paginator);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<ConnectionPaginatorInput> paginator;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = paginator;
      // Only a defined input gets a map entry. Absent leaves the map empty, while defined-null
      // stores "paginator" mapped to null.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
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
          // Serialization keeps the same three-way split. Absent writes nothing, defined-null
          // writes an explicit null object, and a real value is written through
          // ConnectionPaginatorInput's own marshaller.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * getMentionList is an optional object field whose paginator argument is bound to the query
     * variable, so the whole connection may come back null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMentionList", "getMentionList", new UnmodifiableMapBuilder<String, Object>(1)
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetMentionList getMentionList;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetMentionList getMentionList) {
      this.getMentionList = getMentionList;
    }

    public GetMentionList getMentionList() {
      return this.getMentionList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null connection is written as null instead of calling a marshaller on it; otherwise
          // the nested GetMentionList marshaller writes the whole subtree.
          writer.writeObject($responseFields[0], getMentionList != null ? getMentionList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMentionList=" + getMentionList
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
        // Delegates to GetMentionList.equals, which compares pageInfo and each edge in turn, so
        // equality covers the full tree down to badge icons.
        return ((this.getMentionList == null) ? (that.getMentionList == null) : this.getMentionList.equals(that.getMentionList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null connection leaves the hash at 1000003. Otherwise the nested memoized hash is
        // XORed in, so each level computes its hash at most once.
        h ^= (getMentionList == null) ? 0 : getMentionList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every call to map; it keeps no per-response
       * state.
       */
      public final GetMentionList.Mapper getMentionListFieldMapper = new GetMentionList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and passes it to
        // GetMentionList.Mapper; the result becomes the only field of Data.
        final GetMentionList getMentionList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMentionList>() {
          @Override
          public GetMentionList read(ResponseReader reader) {
            return getMentionListFieldMapper.map(reader);
          }
        });
        return new Data(getMentionList);
      }
    }
  }

  public static class GetMentionList {
    /**
     * pageInfo and edges are both optional and may be null independently; only __typename is
     * required.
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

    public GetMentionList(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // Rejects a null __typename with NullPointerException; pageInfo and edges are stored as
      // given, including null.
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
          // pageInfo is null-guarded before its marshaller is used. The edges list is written
          // element by element, with each item cast to Edge and written through its own
          // marshaller.
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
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
        // Nested toString calls run only on the first call; after that the cached text is
        // returned, and that text includes every edge's text.
        $toString = "GetMentionList{"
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
      if (o instanceof GetMentionList) {
        GetMentionList that = (GetMentionList) o;
        // __typename is compared directly since it is never null. pageInfo and edges use
        // null-aware equals, and the list comparison checks edges pairwise in order.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps: h = ((((1000003 ^ t) * 1000003) ^ p) * 1000003) ^ e. When pageInfo and edges
      // are both null, this reduces to ((1000003 ^ t) * 1000003) * 1000003, with int overflow
      // wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<GetMentionList> {
      /**
       * Both nested mappers are built once with this mapper and shared across all edges it reads.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetMentionList map(ResponseReader reader) {
        // Reads indexes 0, 1 and 2 of $responseFields in order, so the array and these reads must
        // stay aligned.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader is called once per element, and each element is read as an object through
        // the shared Edge.Mapper.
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
        return new GetMentionList(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * hasNextPage is declared non-optional, which is why this class holds it as a primitive
     * boolean rather than a Boolean.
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
      // Only __typename can be rejected here; a primitive boolean has no null state.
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
        // The boolean is appended as true or false.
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
        // The primitive flag is compared with == after the type names.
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
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the final step XORs in
        // one of those two constants.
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
        // readBoolean returns a Boolean that is unboxed into the primitive here, so this mapper
        // relies on the response carrying a value for this non-optional field.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * cursor and node are both optional nested objects and may each be null.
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
          // Each nested object is null-guarded before its marshaller is taken, so a null cursor or
          // node is written as an explicit null.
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
        // cursor and node are compared with their own null-aware equals, which for node descends
        // into the app user and badges.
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
        // The nested hashes come from each child's memoized hashCode; null children contribute 0.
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
       * Both child mappers are shared across every edge this mapper builds.
       */
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // cursor is read through Cursor.Mapper and node through Node.Mapper, in the same index
        // order as $responseFields.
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
     * value is an optional string, so a cursor may exist with a null value.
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
      // Only __typename is checked; value may be null.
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
        // With value null, this yields (1000003 ^ t) * 1000003, because XOR with 0 leaves h
        // unchanged.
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
        // Read order matches indexes 0 and 1; the constructor then enforces a non-null __typename.
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  public static class Node {
    /**
     * mentionType is declared as a string field because it travels as its raw string. The mapper
     * and the marshaller convert it to and from MentionListType.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mentionType", "mentionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("appUser", "appUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final MentionListType mentionType;

    public final AppUser appUser;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, MentionListType mentionType, AppUser appUser) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mentionType = mentionType;
      this.appUser = appUser;
    }

    public String __typename() {
      return this.__typename;
    }

    public MentionListType mentionType() {
      return this.mentionType;
    }

    public AppUser appUser() {
      return this.appUser;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the raw string of mentionType, and a null type stays null, so the output uses
          // the same string form the mapper reads.
          writer.writeString($responseFields[1], mentionType != null ? mentionType.rawValue() : null);
          writer.writeObject($responseFields[2], appUser != null ? appUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "mentionType=" + mentionType + ", "
          + "appUser=" + appUser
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
        // mentionType is compared with its own equals; appUser comparison descends through
        // profilePicture and badges.
        return this.__typename.equals(that.__typename)
         && ((this.mentionType == null) ? (that.mentionType == null) : this.mentionType.equals(that.mentionType))
         && ((this.appUser == null) ? (that.appUser == null) : this.appUser.equals(that.appUser));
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
        h ^= (mentionType == null) ? 0 : mentionType.hashCode();
        h *= 1000003;
        h ^= (appUser == null) ? 0 : appUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final AppUser.Mapper appUserFieldMapper = new AppUser.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The raw string is read first and converted through MentionListType.safeValueOf only when
        // non-null, so a missing type gives a null mentionType without calling the conversion.
        final String mentionTypeStr = reader.readString($responseFields[1]);
        final MentionListType mentionType = mentionTypeStr != null ? MentionListType.safeValueOf(mentionTypeStr) : null;
        // appUser is read as a nested object through the shared AppUser.Mapper.
        final AppUser appUser = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<AppUser>() {
          @Override
          public AppUser read(ResponseReader reader) {
            return appUserFieldMapper.map(reader);
          }
        });
        return new Node(__typename, mentionType, appUser);
      }
    }
  }

  public static class AppUser {
    /**
     * Two fields are non-optional here, __typename and exId; the other four are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mentionFormat", "mentionFormat", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final String mentionFormat;

    public final ProfilePicture profilePicture;

    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AppUser(String __typename, String exId, String screenName, String mentionFormat, ProfilePicture profilePicture, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // __typename is checked first and exId second, so when both are null the exception names
      // __typename.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.mentionFormat = mentionFormat;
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

    public String mentionFormat() {
      return this.mentionFormat;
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
          writer.writeString($responseFields[3], mentionFormat);
          writer.writeObject($responseFields[4], profilePicture != null ? profilePicture.marshaller() : null);
          // Each badge is cast to Badge and written through its own marshaller; profilePicture is
          // null-guarded just before.
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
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
        // The cached text includes the full nested profilePicture and badges text.
        $toString = "AppUser{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "mentionFormat=" + mentionFormat + ", "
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
      if (o instanceof AppUser) {
        AppUser that = (AppUser) o;
        // __typename and exId are compared directly because both are guaranteed non-null; the
        // remaining four fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.mentionFormat == null) ? (that.mentionFormat == null) : this.mentionFormat.equals(that.mentionFormat))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six multiply-then-XOR steps run in field order. Starting from 1, the first step gives
      // 1000003 ^ t, and each later field is folded in after another multiplication by 1000003.
      // Changing the field order changes every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (mentionFormat == null) ? 0 : mentionFormat.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AppUser> {
      /**
       * Both child mappers are built once per AppUser.Mapper and reused for every user and badge
       * it reads.
       */
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public AppUser map(ResponseReader reader) {
        // Fields are read in index order 0 to 5. The constructor then checks __typename and exId,
        // so a missing exId fails while the user is being built.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final String mentionFormat = reader.readString($responseFields[3]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each badge element is read as a nested object through the shared Badge.Mapper; a null
        // list stays null.
        final List<Badge> badges = reader.readList($responseFields[5], new ResponseReader.ListReader<Badge>() {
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
        return new AppUser(__typename, exId, screenName, mentionFormat, profilePicture, badges);
      }
    }
  }

  public static class ProfilePicture {
    /**
     * thumbnailUrl is optional, so a picture object may be present without a URL.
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
        // With a null thumbnailUrl, this yields (1000003 ^ t) * 1000003.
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
     * badgeType is an optional nested object, so a badge may carry no type.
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
          // A null badgeType is written as null; otherwise its marshaller writes __typename and
          // iconUrl.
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
       * Built once per Badge.Mapper and reused for each badge in a list.
       */
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // badgeType is read through the shared BadgeType.Mapper, after __typename.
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
     * BadgeType is the deepest level of the tree and reads only flat strings, so its Mapper needs
     * no child mappers; iconUrl is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(String __typename, String iconUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl));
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
        // Same two-step fold as the other two-field classes; a null iconUrl contributes 0.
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
        // The constructor rejects a null __typename, so a type object with no type name fails
        // while the badge is being built.
        return new BadgeType(__typename, iconUrl);
      }
    }
  }
}

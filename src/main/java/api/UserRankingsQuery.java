/*
 * Defines one GraphQL query that fetches a page of ranking entries, optionally filtered by a
 * UserRankingType and paged by a ConnectionPaginatorInput, and maps the JSON reply into immutable
 * Java objects. The constructor or Builder wraps both inputs into Variables, which writes only the
 * defined ones and sends the enum through rawValue(). Reading starts from responseFieldMapper:
 * Data.Mapper descends to GetUserRankings, then PageInfo and each Edge, whose Node carries a rank,
 * an exp and a nested User with an optional ProfilePicture. Every class writes its fields back in
 * the order of its $responseFields array, and caches toString and hashCode once computed.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.UserRankingType;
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

public final class UserRankingsQuery implements Query<UserRankingsQuery.Data, UserRankingsQuery.Data, UserRankingsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is stored as a constant, not derived from
   * QUERY_DOCUMENT, so changing one does not update the other.
   */
  public static final String OPERATION_ID = "f18ee614701c005d16bbc48709dfa7b2047825261a563c01b0b9053660ee3e73";

  /**
   * The two variables declared here, type and paginator, are the keys that Variables writes and
   * the variableName values used in Data.$responseFields. The nested selection mirrors the class
   * tree below, down to ProfilePicture.thumbnailUrl, and each selected name must have a matching
   * ResponseField to be read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserRankingsQuery($type: UserRankingType, $paginator: ConnectionPaginatorInput) {\n"
      + "  getUserRankings(type: $type, paginator: $paginator) {\n"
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
      + "        rank\n"
      + "        exp\n"
      + "        user {\n"
      + "          __typename\n"
      + "          exId\n"
      + "          screenName\n"
      + "          profilePicture {\n"
      + "            __typename\n"
      + "            thumbnailUrl\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared instance returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserRankingsQuery";
    }
  };

  /**
   * Built once from the constructor's inputs and returned unchanged by variables().
   */
  public final UserRankingsQuery.Variables variables;

  /**
   * Both arguments must be non-null Input objects. Each one may be absent, defined as null, or
   * defined with a value, and these three cases produce different requests.
   */
  public UserRankingsQuery(Input<UserRankingType> type, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new UserRankingsQuery.Variables(type, paginator);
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
   * Data is both the raw and the wrapped type, so the data passes through unchanged.
   */
  @Override
  public UserRankingsQuery.Data wrapData(UserRankingsQuery.Data data) {
    return data;
  }

  @Override
  public UserRankingsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper tree on every call, so separate reads do not share mapper instances.
   */
  @Override
  public ResponseFieldMapper<UserRankingsQuery.Data> responseFieldMapper() {
    return new UserRankingsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs start absent, so a field that is never set is left out of the request instead of
   * being sent as null.
   */
  public static final class Builder {
    public Input<UserRankingType> type = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks even a null as defined, so type(null) sends an explicit null. To
     * omit the variable instead, use typeInput(Input.absent()).
     */
    public Builder type(UserRankingType type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * Rejects a null Input immediately; the Input itself may still be absent.
     */
    public Builder typeInput(Input<UserRankingType> type) {
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    /**
     * Same rule as type(): a null argument becomes a defined null rather than an absent input.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Accepts any non-null Input, including Input.absent(), which lets a caller clear an earlier
     * setting.
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    public UserRankingsQuery build() {
      return new UserRankingsQuery(type, paginator);
    }
  }

  /**
   * Holds both inputs. valueMap() and marshaller() both check the defined flag, so they agree on
   * which variables exist.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<UserRankingType> type;

    public final Input<ConnectionPaginatorInput> paginator;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * type is entered into valueMap before paginator, and LinkedHashMap keeps that order. For
     * example, if only paginator is defined, the map has one entry, keyed paginator.
     */
    public Variables(Input<UserRankingType> type, Input<ConnectionPaginatorInput> paginator) {
      this.type = type;
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<UserRankingType> type() {
      return type;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Returns a read-only view over the same map that the constructor filled.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum is sent as the String returned by rawValue(), not as the Java enum constant.
          // A defined null is sent as a null string.
          if (type.defined) {
            writer.writeString("type", type.value != null ? ((UserRankingType) type.value).rawValue() : null);
          }
          // A defined paginator is written as a nested object through its own marshaller, or as
          // null when its value is null.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds a single nullable getUserRankings object, read and written through
   * the one entry in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Both arguments refer to request variables by name instead of holding values, so the
     * variableName entries must match the names declared in QUERY_DOCUMENT and written by
     * Variables. The builder is sized for its two entries. The true flag marks the field optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserRankings", "getUserRankings", new UnmodifiableMapBuilder<String, Object>(2)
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

    public final GetUserRankings getUserRankings;

    /**
     * These fields cache the results of toString and hashCode. Because they are volatile, values
     * written by one thread are visible to other threads, and since every data field is final, a
     * repeated computation yields the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserRankings getUserRankings) {
      this.getUserRankings = getUserRankings;
    }

    public GetUserRankings getUserRankings() {
      return this.getUserRankings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getUserRankings != null ? getUserRankings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once on the first call. Nested objects supply their own cached
      // strings, so later calls return the stored text.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserRankings=" + getUserRankings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so instanceof also matches subclasses. A null getUserRankings equals
      // only another null.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getUserRankings == null) ? (that.getUserRankings == null) : this.getUserRankings.equals(that.getUserRankings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getUserRankings null the hash is 1 * 1000003 ^ 0 = 1000003. The flag, not a zero
      // check, marks the cache as filled, so a computed 0 is also reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserRankings == null) ? 0 : getUserRankings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its child mapper once and reuses it on every call to map().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetUserRankings.Mapper getUserRankingsFieldMapper = new GetUserRankings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null field, readObject returns null without calling the ObjectReader, so the
        // nested mapper runs only when an object is present.
        final GetUserRankings getUserRankings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserRankings>() {
          @Override
          public GetUserRankings read(ResponseReader reader) {
            return getUserRankingsFieldMapper.map(reader);
          }
        });
        return new Data(getUserRankings);
      }
    }
  }

  /**
   * Represents one page of the connection: page information plus a list of edges. Only __typename
   * is required, and the other two fields may be null.
   */
  public static class GetUserRankings {
    /**
     * Mapper reads and marshaller writes by these indexes: [0] __typename, which is not optional,
     * [1] pageInfo and [2] edges.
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

    public GetUserRankings(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // A reply that lacks __typename fails here, which is why equals and hashCode can dereference
      // it without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      // The list is kept by reference, exactly as passed.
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
          // writeList receives a null edges list as is. Inside the loop each item is cast to Edge
          // before its marshaller is taken, so every element must be a non-null Edge.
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
        $toString = "GetUserRankings{"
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
      if (o instanceof GetUserRankings) {
        GetUserRankings that = (GetUserRankings) o;
        // pageInfo and edges use null-aware checks. List.equals compares the edges element by
        // element in order, so the same entries in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field step multiplies the hash by 1000003 and then XORs in the field's hash, so
      // swapping the fields would change the result. int overflow wraps around silently.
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
     * Both child mappers live for as long as this mapper, and the Edge mapper is reused for every
     * list element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserRankings> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetUserRankings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader is called once for each element, and each element is read as an object
        // through edgeFieldMapper.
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
        return new GetUserRankings(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Both fields are required. hasNextPage is kept as a primitive boolean, so it has no null state.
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
        // Both fields are non-null by construction, so they are compared directly without null
        // checks.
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
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two states hash
        // differently.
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
        // The value is read into a primitive boolean, which matches the non-optional declaration
        // at [1].
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * Pairs an optional cursor with an optional node; only __typename is required.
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
          // A null child is written as a null object instead of calling its marshaller.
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
     * The two child mappers are created once per Edge.Mapper, so every edge in a page uses the
     * same pair of instances.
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
   * Holds an optional value string next to the required __typename.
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
        // A null value is equal only to another null value; otherwise String.equals decides.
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
   * Holds two required ints, rank and exp, and an optional nested user.
   */
  public static class Node {
    /**
     * rank is at [1] and exp at [2]. Both are declared non-optional, which matches their primitive
     * int fields. user is at [3] and is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rank", "rank", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exp", "exp", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int rank;

    public final int exp;

    public final User user;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, int rank, int exp, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rank = rank;
      this.exp = exp;
      this.user = user;
    }

    public String __typename() {
      return this.__typename;
    }

    public int rank() {
      return this.rank;
    }

    public int exp() {
      return this.exp;
    }

    public User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], rank);
          writer.writeInt($responseFields[2], exp);
          writer.writeObject($responseFields[3], user != null ? user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "rank=" + rank + ", "
          + "exp=" + exp + ", "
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
         && this.rank == that.rank
         && this.exp == that.exp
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
        // rank and exp are each XORed in after a multiply by 1000003. Because of the multiply
        // between them, swapping their values changes the hash.
        h ^= rank;
        h *= 1000003;
        h ^= exp;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * The User mapper is held for the life of this mapper and is reused for every node read.
       */
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // rank is read before exp in array order. Both are stored as primitives, so the
        // non-optional fields cannot hold null.
        final int rank = reader.readInt($responseFields[1]);
        final int exp = reader.readInt($responseFields[2]);
        final User user = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Node(__typename, rank, exp, user);
      }
    }
  }

  /**
   * exId is required alongside __typename and is checked in the constructor. screenName and
   * profilePicture may be null.
   */
  public static class User {
    /**
     * The false flag on exId marks it non-optional, the same as __typename; screenName and
     * profilePicture are marked optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public User(String __typename, String exId, String screenName, ProfilePicture profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without exId fails here instead of producing a User with a null id. equals and
      // hashCode depend on this, because they dereference exId without checking for null.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // A null profilePicture is written as a null object rather than calling its marshaller.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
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
          + "profilePicture=" + profilePicture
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
        // __typename and exId are compared directly because both are non-null. screenName and
        // profilePicture use null-aware checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash mixes in four fields, each preceded by a multiply by 1000003, with 0 standing
        // in for a null screenName or profilePicture.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // The nested picture is read only when the field holds an object; a null field gives a
        // User with a null profilePicture.
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        return new User(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Holds an optional thumbnailUrl string next to the required __typename.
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
        // A null thumbnailUrl is equal only to another null; otherwise String.equals decides.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With thumbnailUrl null, the last step XORs in 0, so the hash is (1000003 ^
      // __typename.hashCode()) * 1000003, with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        // Reads __typename first, then thumbnailUrl, which is the order of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }
}

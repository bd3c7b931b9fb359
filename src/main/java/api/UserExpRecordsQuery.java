/*
 * Defines one GraphQL query that fetches a page of records, each with an integer exp, an optional
 * reason and an optional creation time, and maps the JSON reply into immutable Java objects. A
 * caller builds it through Builder or the constructor, which wraps the optional paginator into
 * Variables; the Apollo runtime then takes QUERY_DOCUMENT or OPERATION_ID plus the marshalled
 * variables. For the reply, responseFieldMapper supplies a Data.Mapper that descends Data,
 * GetUserExpRecords, PageInfo and each Edge with its Cursor and Node, every Mapper reading its
 * $responseFields array in index order. Each nested class can write itself back through
 * marshaller() using the same arrays, and caches its toString and hashCode after first use.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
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
import unnamed.OffsetDateTimeValue;

public final class UserExpRecordsQuery implements Query<UserExpRecordsQuery.Data, UserExpRecordsQuery.Data, UserExpRecordsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is stored as a constant, not computed from
   * QUERY_DOCUMENT, so editing the document text does not change it.
   */
  public static final String OPERATION_ID = "35e0880681195112725f0db80c2a83f02edf41b697ea90a6aef1f8399f28d744";

  /**
   * The selection set must match the $responseFields arrays below name for name, because each
   * Mapper reads the reply by those response names; a field added only to this text is never read.
   * The $paginator variable declared here is the key that Variables writes. minify shortens the
   * whitespace of the text once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserExpRecordsQuery($paginator: ConnectionPaginatorInput) {\n"
      + "  getUserExpRecords(paginator: $paginator) {\n"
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
      + "        exp\n"
      + "        reason\n"
      + "        createdAt\n"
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
      return "UserExpRecordsQuery";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(); its map holds only the
   * inputs that are defined.
   */
  public final UserExpRecordsQuery.Variables variables;

  /**
   * paginator must be a non-null Input. Input.absent() leaves the variable out of the request,
   * while an Input holding null sends an explicit null.
   */
  public UserExpRecordsQuery(Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new UserExpRecordsQuery.Variables(paginator);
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
   * Data serves as both the raw and the wrapped result type, so the data passes through without
   * conversion.
   */
  @Override
  public UserExpRecordsQuery.Data wrapData(UserExpRecordsQuery.Data data) {
    return data;
  }

  @Override
  public UserExpRecordsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper tree on every call, so separate reads do not share mapper instances.
   */
  @Override
  public ResponseFieldMapper<UserExpRecordsQuery.Data> responseFieldMapper() {
    return new UserExpRecordsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * paginator starts absent, so calling build() without a setter produces a query that sends no
   * paginator variable.
   */
  public static final class Builder {
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so paginator(null) sends
     * an explicit null, which differs from never calling this setter.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Takes the Input as given, which lets a caller pass Input.absent() to reset the field; a null
     * Input is rejected here rather than later in build().
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    public UserExpRecordsQuery build() {
      return new UserExpRecordsQuery(paginator);
    }
  }

  /**
   * Exposes the request variables in two forms: valueMap() for lookup by name and marshaller() for
   * writing the request body. Both skip paginator when its Input is not defined, so the two forms
   * agree.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * Filled only in the constructor. It is transient, so Java serialization leaves it out, and
     * LinkedHashMap keeps entries in insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = paginator;
      // An absent Input adds no key, which leaves valueMap() empty. A defined Input adds the key
      // even when its value is null.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Returns a read-only view over the live map, so callers cannot add or remove variables
     * through it.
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
          // Writes nothing for an absent paginator. A defined null is written as a null object;
          // any other value is written through the input type's own marshaller.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the reply. It holds a single nullable getUserExpRecords object, which is read and
   * written through the one entry in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map does not hold a value. It binds the field's paginator argument to the
     * request variable by name, using kind Variable and variableName paginator. The true flag
     * marks the field optional, so a null reply leaves getUserExpRecords null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserExpRecords", "getUserExpRecords", new UnmodifiableMapBuilder<String, Object>(1)
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetUserExpRecords getUserExpRecords;

    /**
     * These fields cache the results of toString and hashCode. Because they are volatile, a value
     * written by one thread is visible to other threads. Every data field is final, so a race
     * between threads only recomputes the same value.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetUserExpRecords getUserExpRecords) {
      this.getUserExpRecords = getUserExpRecords;
    }

    public GetUserExpRecords getUserExpRecords() {
      return this.getUserExpRecords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getUserExpRecords != null ? getUserExpRecords.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards; each nested object
      // contributes its own cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "getUserExpRecords=" + getUserExpRecords
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Data is not final, so instanceof also accepts subclasses. A null field counts as equal
      // only to another null.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getUserExpRecords == null) ? (that.getUserExpRecords == null) : this.getUserExpRecords.equals(that.getUserExpRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, and is then XORed with the field's hash.
      // With getUserExpRecords null this gives 1 * 1000003 ^ 0 = 1000003. The flag, rather than a
      // zero check, marks the value as cached, so a real hash of 0 is still reused.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserExpRecords == null) ? 0 : getUserExpRecords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper in a field and reuses it each time map() is called.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetUserExpRecords.Mapper getUserExpRecordsFieldMapper = new GetUserExpRecords.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject returns null for a null field without calling the ObjectReader, so the nested
        // mapper runs only when an object is present.
        final GetUserExpRecords getUserExpRecords = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserExpRecords>() {
          @Override
          public GetUserExpRecords read(ResponseReader reader) {
            return getUserExpRecordsFieldMapper.map(reader);
          }
        });
        return new Data(getUserExpRecords);
      }
    }
  }

  /**
   * Represents one page of the connection: a page-info object and a list of edges, both nullable.
   * Only __typename is required.
   */
  public static class GetUserExpRecords {
    /**
     * The index order is the contract between Mapper and marshaller: [0] is __typename, which is
     * not optional, [1] is pageInfo and [2] is edges.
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

    public GetUserExpRecords(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // Enforces the non-optional __typename, so a reply that lacks it fails here instead of
      // producing an object with a null type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      // The list is stored by reference, exactly as the caller passed it.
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
          // writeList receives a null edges list unchanged. Inside the loop each item is cast to
          // Edge and asked for its marshaller, so every element must be a non-null Edge.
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
        $toString = "GetUserExpRecords{"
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
      if (o instanceof GetUserExpRecords) {
        GetUserExpRecords that = (GetUserExpRecords) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // pageInfo and edges use null-aware checks, and edges relies on List.equals, which
        // compares elements in order.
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
        // The hash is multiplied by 1000003 before each field is XORed in, so the order of the
        // fields matters, and int overflow simply wraps around.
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
     * Reads the three fields in array order and constructs the object only after all three have
     * been read.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserExpRecords> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetUserExpRecords map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The ListReader runs once for each list element, and every element is read as an object
        // by the single shared Edge mapper.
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
        return new GetUserExpRecords(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * A page marker with two required fields. hasNextPage is a primitive boolean, so it has no null
   * state.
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
        // Boolean.hashCode returns 1231 for true and 1237 for false, so the two states produce
        // different hashes.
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
        // The value is stored in a primitive boolean, which matches the non-optional declaration
        // at [1].
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * Pairs a cursor with a node. Either one may be null, and only __typename is required.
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
          // A null cursor or node is written as a null object rather than calling its marshaller.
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
     * The cursor and node child mappers are held for the life of this mapper, so reading a whole
     * list of edges reuses the same two instances.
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
   * Holds a required int exp, an optional reason string and an optional createdAt value read
   * through the custom scalar CustomType.OFFSETDATETIME.
   */
  public static class Node {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("exp", "exp", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reason", "reason", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final int exp;

    public final String reason;

    public final OffsetDateTimeValue createdAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, int exp, String reason, OffsetDateTimeValue createdAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exp = exp;
      this.reason = reason;
      this.createdAt = createdAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public int exp() {
      return this.exp;
    }

    public String reason() {
      return this.reason;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], exp);
          writer.writeString($responseFields[2], reason);
          // The cast is needed because writeCustom takes a CustomTypeField. It holds because
          // $responseFields[3] is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exp=" + exp + ", "
          + "reason=" + reason + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.exp == that.exp
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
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
        // exp is XORed into the hash directly, so its int value serves as its own hash.
        h ^= exp;
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // exp is stored as a primitive int, so the non-optional field has no null state.
        final int exp = reader.readInt($responseFields[1]);
        final String reason = reader.readString($responseFields[2]);
        // readCustomType returns the value converted for CustomType.OFFSETDATETIME. The cast
        // throws ClassCastException if that conversion produces any other class.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Node(__typename, exp, reason, createdAt);
      }
    }
  }
}

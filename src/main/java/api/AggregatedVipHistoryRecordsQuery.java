/*
 * Defines a paged GraphQL query for getAggregatedVipHistoryRecords and the object tree its reply
 * is parsed into. The tree is a connection with pageInfo and edges; each edge holds a cursor and a
 * node, each node holds records, and each record holds elements with an optional image. The only
 * input is an optional ConnectionPaginatorInput wrapped in Input, so the caller can omit it, send
 * an explicit null or send a value; Variables and its marshaller keep these three cases apart.
 * Parsing starts at Data.Mapper and descends through one nested Mapper per level. Each level reads
 * its fields by index into its own $responseFields, and the marshallers write the tree back the
 * same way. createdAt and dateTime go through the client's OFFSETDATETIME custom type adapter.
 */
package api;

import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.HistoryRecordType;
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

public final class AggregatedVipHistoryRecordsQuery implements Query<AggregatedVipHistoryRecordsQuery.Data, AggregatedVipHistoryRecordsQuery.Data, AggregatedVipHistoryRecordsQuery.Variables> {
  public static final String OPERATION_ID = "899aab9c36ed9b5f87ca050065657f41e5ce3701bc5b64657e6ee25722b6267e";

  /**
   * The selection nests six object levels under the root field, and each level asks for
   * __typename, which every nested class requires in its constructor. Any field added here also
   * needs a descriptor, a constructor parameter, a read and a write in the matching class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query AggregatedVipHistoryRecordsQuery($paginator: ConnectionPaginatorInput) {\n"
      + "  getAggregatedVipHistoryRecords(paginator: $paginator) {\n"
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
      + "        createdAt\n"
      + "        records {\n"
      + "          __typename\n"
      + "          aggType\n"
      + "          dateTime\n"
      + "          message\n"
      + "          elements {\n"
      + "            __typename\n"
      + "            image {\n"
      + "              __typename\n"
      + "              thumbnailUrl\n"
      + "            }\n"
      + "            routingUrl\n"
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
      return "AggregatedVipHistoryRecordsQuery";
    }
  };

  public final AggregatedVipHistoryRecordsQuery.Variables variables;

  public AggregatedVipHistoryRecordsQuery(Input<ConnectionPaginatorInput> paginator) {
    // The Input wrapper itself must not be null; leaving out the paginator is expressed as
    // Input.absent().
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new AggregatedVipHistoryRecordsQuery.Variables(paginator);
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
  public AggregatedVipHistoryRecordsQuery.Data wrapData(AggregatedVipHistoryRecordsQuery.Data data) {
    return data;
  }

  @Override
  public AggregatedVipHistoryRecordsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AggregatedVipHistoryRecordsQuery.Data> responseFieldMapper() {
    return new AggregatedVipHistoryRecordsQuery.Data.Mapper();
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
     * Starts absent, so build() without a paginator call leaves the variable out of the request
     * entirely.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    public Builder paginator(ConnectionPaginatorInput paginator) {
      // Input.fromNullable marks the input as defined even for a null argument, so paginator(null)
      // sends an explicit null; an untouched builder sends nothing.
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      // Takes an Input as given, for example Input.absent() to undo an earlier paginator(...)
      // call; a null Input is rejected.
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    public AggregatedVipHistoryRecordsQuery build() {
      return new AggregatedVipHistoryRecordsQuery(paginator);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<ConnectionPaginatorInput> paginator;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = paginator;
      // Only a defined input enters the map. An absent paginator leaves valueMap empty, while a
      // defined null stores the key paginator with a null value.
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
          if (paginator.defined) {
            // Mirrors the map. An absent paginator writes nothing, a defined null writes paginator
            // as null, and a value is written through ConnectionPaginatorInput's own marshaller.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties the root field's paginator argument to the query variable of the same
     * name; true makes the whole connection optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAggregatedVipHistoryRecords", "getAggregatedVipHistoryRecords", new UnmodifiableMapBuilder<String, Object>(1)
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final GetAggregatedVipHistoryRecords getAggregatedVipHistoryRecords;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetAggregatedVipHistoryRecords getAggregatedVipHistoryRecords) {
      this.getAggregatedVipHistoryRecords = getAggregatedVipHistoryRecords;
    }

    public GetAggregatedVipHistoryRecords getAggregatedVipHistoryRecords() {
      return this.getAggregatedVipHistoryRecords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null connection is written as a null object rather than being asked for a
          // marshaller.
          writer.writeObject($responseFields[0], getAggregatedVipHistoryRecords != null ? getAggregatedVipHistoryRecords.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAggregatedVipHistoryRecords=" + getAggregatedVipHistoryRecords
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
        // Equality descends through the whole tree, because each nested class compares its own
        // fields, including lists of edges, records and elements.
        return ((this.getAggregatedVipHistoryRecords == null) ? (that.getAggregatedVipHistoryRecords == null) : this.getAggregatedVipHistoryRecords.equals(that.getAggregatedVipHistoryRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The root hash is built from the connection's hash, which is built from its children, so
      // the first call walks the whole tree. Later calls at every level return the cached values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAggregatedVipHistoryRecords == null) ? 0 : getAggregatedVipHistoryRecords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper; it reads the single root connection object.
       */
      public final GetAggregatedVipHistoryRecords.Mapper getAggregatedVipHistoryRecordsFieldMapper = new GetAggregatedVipHistoryRecords.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a reader scoped to the nested object, and the nested
        // mapper reads that object's own fields through its own descriptors.
        final GetAggregatedVipHistoryRecords getAggregatedVipHistoryRecords = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAggregatedVipHistoryRecords>() {
          @Override
          public GetAggregatedVipHistoryRecords read(ResponseReader reader) {
            return getAggregatedVipHistoryRecordsFieldMapper.map(reader);
          }
        });
        return new Data(getAggregatedVipHistoryRecords);
      }
    }
  }

  public static class GetAggregatedVipHistoryRecords {
    /**
     * Index 0 is the required type name, 1 is pageInfo and 2 is edges. Both nested entries are
     * optional, so either may be null in a parsed connection.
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

    public GetAggregatedVipHistoryRecords(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
          // pageInfo is checked for null before its marshaller is requested; an absent pageInfo is
          // written as a null object.
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Each edge is cast to Edge and written through its marshaller, so the list may hold
          // only Edge instances.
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
        $toString = "GetAggregatedVipHistoryRecords{"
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
      if (o instanceof GetAggregatedVipHistoryRecords) {
        GetAggregatedVipHistoryRecords that = (GetAggregatedVipHistoryRecords) o;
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
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAggregatedVipHistoryRecords> {
      /**
       * Both nested mappers belong to this mapper, and edgeFieldMapper is shared by every edge in
       * the list.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetAggregatedVipHistoryRecords map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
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
        return new GetAggregatedVipHistoryRecords(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A primitive, so a parsed PageInfo can never lack this flag; the descriptor marks it
     * required.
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
        // The primitive is boxed so that true hashes as 1231 and false as 1237, the same values
        // Boolean fields give in the other classes.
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
        // readBoolean returns a Boolean, and unboxing into the primitive throws
        // NullPointerException when hasNextPage is missing or null.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * cursor and node are both optional objects, so a parsed Edge may lack either one.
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
          // Both nested objects are null-checked before their marshallers are requested; a missing
          // one is written as a null object.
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
        // Cursor and Node compare their own fields, so two separately parsed edges with identical
        // content are equal.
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
       * Held for the lifetime of this Edge mapper and reused for every edge it maps.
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

  public static class Cursor {
    /**
     * value is optional, so a Cursor can exist with only its type name.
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
      // The cursor value is stored as the reply's string, with no parsing.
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
     * exId is required like __typename. createdAt uses the OFFSETDATETIME custom type, so its Java
     * value comes from the adapter the client registers for that type. records is an optional
     * list.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("records", "records", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final OffsetDateTimeValue createdAt;

    public final List<Record> records;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String exId, OffsetDateTimeValue createdAt, List<Record> records) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is checked as well, because its descriptor marks it required; equals and hashCode
      // call its methods without null checks.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.records = records;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public List<Record> records() {
      return this.records;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The descriptor is cast to CustomTypeField, which carries the custom type the writer
          // uses to choose the adapter. The cast holds only because index 2 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeList($responseFields[3], records, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Record) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects print through their own cached toString, so the text spells out every
        // record and element below this node.
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "records=" + records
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
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.records == null) ? (that.records == null) : this.records.equals(that.records));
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
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (records == null) ? 0 : records.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * One record mapper serves all records of the node, and it holds its own element mapper in
       * turn.
       */
      public final Record.Mapper recordFieldMapper = new Record.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The adapter's output is cast to OffsetDateTimeValue, so an adapter for OFFSETDATETIME
        // that yields another type throws ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final List<Record> records = reader.readList($responseFields[3], new ResponseReader.ListReader<Record>() {
          @Override
          public Record read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Record>() {
              @Override
              public Record read(ResponseReader reader) {
                return recordFieldMapper.map(reader);
              }
            });
          }
        });
        return new Node(__typename, exId, createdAt, records);
      }
    }
  }

  public static class Record {
    /**
     * aggType is described with forString, although the Java field is the enum HistoryRecordType;
     * the Mapper and the marshaller convert between the two forms.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aggType", "aggType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("elements", "elements", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Holds the enum form of the value; the reply and the marshaller use its string form from
     * rawValue().
     */
    public final HistoryRecordType aggType;

    public final OffsetDateTimeValue dateTime;

    public final String message;

    public final List<Element> elements;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Record(String __typename, HistoryRecordType aggType, OffsetDateTimeValue dateTime, String message, List<Element> elements) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.aggType = aggType;
      this.dateTime = dateTime;
      this.message = message;
      this.elements = elements;
    }

    public String __typename() {
      return this.__typename;
    }

    public HistoryRecordType aggType() {
      return this.aggType;
    }

    public OffsetDateTimeValue dateTime() {
      return this.dateTime;
    }

    public String message() {
      return this.message;
    }

    public List<Element> elements() {
      return this.elements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw string so a written record can be read back by the Mapper's
          // string-to-enum step; a null enum is written as null.
          writer.writeString($responseFields[1], aggType != null ? aggType.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], dateTime);
          writer.writeString($responseFields[3], message);
          writer.writeList($responseFields[4], elements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Element) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Record{"
          + "__typename=" + __typename + ", "
          + "aggType=" + aggType + ", "
          + "dateTime=" + dateTime + ", "
          + "message=" + message + ", "
          + "elements=" + elements
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Record) {
        Record that = (Record) o;
        // Five fields compared in descriptor order, each null-aware except the required type name;
        // records parsed from identical replies are equal.
        return this.__typename.equals(that.__typename)
         && ((this.aggType == null) ? (that.aggType == null) : this.aggType.equals(that.aggType))
         && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.elements == null) ? (that.elements == null) : this.elements.equals(that.elements));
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
        // An enum's hashCode is Object's identity hash, so this part of the hash, and any memoized
        // hash built on it, can differ between JVM runs.
        h ^= (aggType == null) ? 0 : aggType.hashCode();
        h *= 1000003;
        h ^= (dateTime == null) ? 0 : dateTime.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (elements == null) ? 0 : elements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Record> {
      public final Element.Mapper elementFieldMapper = new Element.Mapper();

      @Override
      public Record map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The raw string is read first so that a missing value can be told apart before
        // conversion.
        final String aggTypeStr = reader.readString($responseFields[1]);
        // Only a non-null string is converted; a null or missing aggType stays null and
        // HistoryRecordType.safeValueOf is not called.
        final HistoryRecordType aggType = aggTypeStr != null ? HistoryRecordType.safeValueOf(aggTypeStr) : null;
        // Goes through the same OFFSETDATETIME adapter and cast as Node.createdAt.
        final OffsetDateTimeValue dateTime = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final List<Element> elements = reader.readList($responseFields[4], new ResponseReader.ListReader<Element>() {
          @Override
          public Element read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Element>() {
              @Override
              public Element read(ResponseReader reader) {
                return elementFieldMapper.map(reader);
              }
            });
          }
        });
        return new Record(__typename, aggType, dateTime, message, elements);
      }
    }
  }

  public static class Element {
    /**
     * image is an optional nested object and routingUrl an optional string, so an Element may
     * carry only its type name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("routingUrl", "routingUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Image image;

    public final String routingUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Element(String __typename, Image image, String routingUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = image;
      this.routingUrl = routingUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public Image image() {
      return this.image;
    }

    public String routingUrl() {
      return this.routingUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // image is null-checked before its marshaller is requested; a missing image is written
          // as a null object.
          writer.writeObject($responseFields[1], image != null ? image.marshaller() : null);
          writer.writeString($responseFields[2], routingUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Element{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "routingUrl=" + routingUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Element) {
        Element that = (Element) o;
        return this.__typename.equals(that.__typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.routingUrl == null) ? (that.routingUrl == null) : this.routingUrl.equals(that.routingUrl));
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
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (routingUrl == null) ? 0 : routingUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Element> {
      /**
       * Reused for the image of every element this mapper reads.
       */
      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Element map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        // routingUrl is read after the nested image, but each read finds its value by response
        // key, and the order of constructor arguments is what matters.
        final String routingUrl = reader.readString($responseFields[2]);
        return new Element(__typename, image, routingUrl);
      }
    }
  }

  public static class Image {
    /**
     * Index 0 is the required type name and index 1 is an optional thumbnailUrl string.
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

    public Image(String __typename, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // thumbnailUrl is stored exactly as returned; null means the reply had no thumbnail.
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
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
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
        // For a null thumbnailUrl this XOR adds 0, so the hash is just (1000003 ^ typenameHash) *
        // 1000003.
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A missing thumbnailUrl reads as null, which the constructor accepts.
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new Image(__typename, thumbnailUrl);
      }
    }
  }
}

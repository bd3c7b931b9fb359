/*
 * Describes one GraphQL query for the Apollo client. It holds the query text, its optional date
 * and paginator variables, and a tree of immutable response classes. A caller builds the query
 * through Builder, and the Variables object turns the defined inputs into request JSON. The
 * response is then read top-down: each class's Mapper reads its fields in the order of its
 * $responseFields array and hands nested objects to child Mappers. The result is a Data →
 * GetVipHistoryRecords → Edge → Cursor/Node → Element → Image tree. Every class can also write
 * itself back through a marshaller that uses the same field arrays, and caches its toString and
 * hashCode.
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
import unnamed.CalendarDate;
import unnamed.OffsetDateTimeValue;

/**
 * Request and response types are both Data, because wrapData hands the parsed response back
 * unchanged.
 */
public final class VipHistoryRecordsQuery implements Query<VipHistoryRecordsQuery.Data, VipHistoryRecordsQuery.Data, VipHistoryRecordsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is opaque here and is not derived from anything
   * in this class.
   */
  public static final String OPERATION_ID = "2510d5c2e3a326e50699b30892421abbd4b98a699a3ba612b96a6e9b241aa133";

  /**
   * Minified once, when the class loads, and returned by queryDocument(). The field names selected
   * here must stay in step with the $responseFields arrays below, or the readers will look for
   * keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VipHistoryRecordsQuery($date: LocalDate, $paginator: ConnectionPaginatorInput) {\n"
      + "  getVipHistoryRecords(date: $date, paginator: $paginator) {\n"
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
      + "        dateTime\n"
      + "        message\n"
      + "        element {\n"
      + "          __typename\n"
      + "          image {\n"
      + "            __typename\n"
      + "            thumbnailUrl\n"
      + "          }\n"
      + "          routingUrl\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Shared instance returned by name(); the operation name matches the one declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VipHistoryRecordsQuery";
    }
  };

  /**
   * Set once in the constructor, so a query object always carries the same variable values.
   */
  public final VipHistoryRecordsQuery.Variables variables;

  /**
   * Both wrappers must be non-null, but either may be absent. An absent Input leaves that variable
   * out of the request entirely, rather than sending it as null.
   */
  public VipHistoryRecordsQuery(Input<CalendarDate> date, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new VipHistoryRecordsQuery.Variables(date, paginator);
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
   * Identity mapping: the parsed Data is already the public result type.
   */
  @Override
  public VipHistoryRecordsQuery.Data wrapData(VipHistoryRecordsQuery.Data data) {
    return data;
  }

  @Override
  public VipHistoryRecordsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh top-level mapper on each call. That mapper builds its own child mappers, so
   * parses never share mapper instances.
   */
  @Override
  public ResponseFieldMapper<VipHistoryRecordsQuery.Data> responseFieldMapper() {
    return new VipHistoryRecordsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers who set only some variables; any variable left unset stays absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the two inputs. build() may be called repeatedly, and each call yields a
   * new query from the current field values.
   */
  public static final class Builder {
    /**
     * Starts absent, so a Builder with no setter calls produces a query that sends no variables at
     * all.
     */
    public Input<CalendarDate> date = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Passing null here
     * therefore sends an explicit null date instead of omitting it, unlike leaving the field at
     * its default.
     */
    public Builder date(CalendarDate date) {
      this.date = Input.fromNullable(date);
      return this;
    }

    /**
     * Lets the caller pass an absent or defined Input directly. Only a null wrapper is rejected,
     * by checkNotNull.
     */
    public Builder dateInput(Input<CalendarDate> date) {
      this.date = Utils.checkNotNull(date, "date == null");
      return this;
    }

    /**
     * Same defined-even-if-null behavior as date(CalendarDate), applied to the paginator.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * The constructor re-checks both wrappers for null. Values set through the plain setters can
     * never fail that check, because they are always wrapped.
     */
    public VipHistoryRecordsQuery build() {
      return new VipHistoryRecordsQuery(date, paginator);
    }
  }

  /**
   * Holds the two inputs and offers two views of them: a name-to-value map and a marshaller that
   * writes the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<CalendarDate> date;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * Insertion-ordered, so date comes before paginator whenever both are defined. It is
     * transient, so it is not part of Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<CalendarDate> date, Input<ConnectionPaginatorInput> paginator) {
      this.date = date;
      // Only defined inputs get a key. For example, a query built with just paginator(p) has a
      // valueMap of {paginator=p} and no date key.
      if (date.defined) {
        this.valueMap.put("date", date.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<CalendarDate> date() {
      return date;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Read-only view: callers cannot add or remove variables through it.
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
          // Same defined check as the constructor, so the written JSON has exactly the keys that
          // valueMap has. The date is written through the LOCALDATE custom-type adapter rather
          // than as a plain string.
          if (date.defined) {
            writer.writeCustom("date", CustomType.LOCALDATE, date.value);
          }
          if (paginator.defined) {
            // A defined-but-null paginator is written as an explicit null object. A non-null one
            // delegates to its own marshaller to produce the nested fields.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Its one field may be null, because the response field is declared
   * optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field, whose arguments refer to the query variables by name
     * instead of holding literal values. The response reader uses this description when it
     * resolves the field, for example to build a cache key from the current variable values.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVipHistoryRecords", "getVipHistoryRecords", new UnmodifiableMapBuilder<String, Object>(2)
        .put("date", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "date")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no value for this field.
     */
    public final GetVipHistoryRecords getVipHistoryRecords;

    /**
     * Lazily built description. Every field is final, so it is computed once and then reused.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Separate flag, because a computed hash of 0 cannot by itself tell "not yet computed" from
     * "computed". Both values are volatile, and repeated computation on different threads yields
     * the same number.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetVipHistoryRecords getVipHistoryRecords) {
      this.getVipHistoryRecords = getVipHistoryRecords;
    }

    public GetVipHistoryRecords getVipHistoryRecords() {
      return this.getVipHistoryRecords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root field is written as JSON null instead of calling into a nested marshaller.
          writer.writeObject($responseFields[0], getVipHistoryRecords != null ? getVipHistoryRecords.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getVipHistoryRecords=" + getVipHistoryRecords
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
        // Null-safe comparison: two Data objects whose root field is null are equal.
        return ((this.getVipHistoryRecords == null) ? (that.getVipHistoryRecords == null) : this.getVipHistoryRecords.equals(that.getVipHistoryRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1, multiplied by 1000003, then XORed with the field's hash. With a null root field
      // this gives 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVipHistoryRecords == null) ? 0 : getVipHistoryRecords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper for the lifetime of this mapper and reuses it for every nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetVipHistoryRecords.Mapper getVipHistoryRecordsFieldMapper = new GetVipHistoryRecords.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the anonymous reader only when the field holds an object, so a null
        // root field gives Data with a null value.
        final GetVipHistoryRecords getVipHistoryRecords = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVipHistoryRecords>() {
          @Override
          public GetVipHistoryRecords read(ResponseReader reader) {
            return getVipHistoryRecordsFieldMapper.map(reader);
          }
        });
        return new Data(getVipHistoryRecords);
      }
    }
  }

  /**
   * The connection object, made of a page-info block and a list of edges. Both parts are nullable,
   * while __typename is required.
   */
  public static class GetVipHistoryRecords {
    /**
     * Index order matters: the mapper reads and the marshaller writes by position, so [0] is
     * __typename, [1] pageInfo and [2] edges. Reordering the array without the code below would
     * pair values with the wrong fields.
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

    public GetVipHistoryRecords(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // Rejects a missing __typename with a NullPointerException, because that field is declared
      // non-optional. Both other parts are stored as given, including null.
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
          // The list writer visits items in list order, and each element becomes a nested object
          // through that Edge's marshaller.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast to Edge, which holds for lists built by the mapper below.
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
        $toString = "GetVipHistoryRecords{"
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
      if (o instanceof GetVipHistoryRecords) {
        GetVipHistoryRecords that = (GetVipHistoryRecords) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // nullable parts use null-safe checks, and the list comparison relies on List.equals,
        // which compares in order.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order. For each field the running value is multiplied by
      // 1000003 and XORed with that field's hash, with null counting as 0. With pageInfo and edges
      // both null the result is ((1 × 1000003) ^ T) × 1000003 × 1000003, where T is the typename's
      // hash, with int overflow wrapping.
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
     * One child mapper per nested type is created here and reused for every edge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVipHistoryRecords> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetVipHistoryRecords map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The list reader is called once per element. Each element is read as a nested object and
        // mapped by the shared edge mapper, so the resulting list keeps the server's order.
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
        return new GetVipHistoryRecords(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Pagination flags. Only hasNextPage is selected, so a caller can tell whether another page
   * exists but gets no cursor from this block.
   */
  public static class PageInfo {
    /**
     * Both fields are non-optional, so the reader expects hasNextPage to be present.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Primitive boolean, so it has no null state; equals compares it with ==.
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
        // Uses the standard Boolean hashes, 1231 for true and 1237 for false, so two PageInfo
        // objects that differ only in the flag hash differently.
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
        // Read after __typename, in the same order as the marshaller writes them.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One entry of the connection: a cursor paired with a history node, either of which may be null.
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
          // Null nested objects are written as JSON null; otherwise the child's own marshaller
          // writes its fields.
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
   * Wrapper around a single optional string value, plus the required type name.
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

    /**
     * Only __typename is null-checked; the value string is stored as received, null included.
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
      // Two cursors are equal when their type name and value match, with a null value equal only
      // to another null.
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
   * One history record. Every field except __typename is optional: a type code, a timestamp, a
   * message and a linked element.
   */
  public static class Node {
    /**
     * The type field travels as a string in JSON and is converted to HistoryRecordType only in
     * this class's mapper. The dateTime field is tied to the OFFSETDATETIME custom-type adapter.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("dateTime", "dateTime", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("element", "element", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Already converted to HistoryRecordType, and may be null when the response has no type
     * string.
     */
    public final HistoryRecordType type;

    /**
     * Produced by the custom-type adapter, not parsed here.
     */
    public final OffsetDateTimeValue dateTime;

    public final String message;

    public final Element element;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, HistoryRecordType type, OffsetDateTimeValue dateTime, String message, Element element) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.dateTime = dateTime;
      this.message = message;
      this.element = element;
    }

    public String __typename() {
      return this.__typename;
    }

    public HistoryRecordType type() {
      return this.type;
    }

    public OffsetDateTimeValue dateTime() {
      return this.dateTime;
    }

    public String message() {
      return this.message;
    }

    public Element element() {
      return this.element;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its raw string, so reading and writing use the same JSON
          // form.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          // The cast matches index [2], which is built with forCustomType. Changing that entry to
          // a different field kind would make this cast fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], dateTime);
          writer.writeString($responseFields[3], message);
          writer.writeObject($responseFields[4], element != null ? element.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "dateTime=" + dateTime + ", "
          + "message=" + message + ", "
          + "element=" + element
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
        // Compares all five fields in declaration order, and any nullable field matches only
        // another null.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.dateTime == null) ? (that.dateTime == null) : this.dateTime.equals(that.dateTime))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.element == null) ? (that.element == null) : this.element.equals(that.element));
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
        h ^= (dateTime == null) ? 0 : dateTime.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (element == null) ? 0 : element.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Element.Mapper elementFieldMapper = new Element.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The string is read first and converted afterwards, so a missing type stays null instead
        // of being passed to safeValueOf.
        final String typeStr = reader.readString($responseFields[1]);
        // The conversion is delegated to HistoryRecordType.safeValueOf; only non-null strings
        // reach it.
        final HistoryRecordType type = typeStr != null ? HistoryRecordType.safeValueOf(typeStr) : null;
        // readCustomType returns whatever the registered OFFSETDATETIME adapter produced. The cast
        // assumes that adapter yields OffsetDateTimeValue and throws ClassCastException otherwise.
        final OffsetDateTimeValue dateTime = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // element is the last field read, matching index [4]; its nested fields are mapped by the
        // reused element mapper.
        final Element element = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Element>() {
          @Override
          public Element read(ResponseReader reader) {
            return elementFieldMapper.map(reader);
          }
        });
        return new Node(__typename, type, dateTime, message, element);
      }
    }
  }

  /**
   * Target attached to a history record: an optional image and an optional routing string.
   */
  public static class Element {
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

    /**
     * Only __typename is required; image and routingUrl may be null.
     */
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
          // The image is written as a nested object, and routingUrl as a plain string after it.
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
      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Element map(ResponseReader reader) {
        // The reads follow the $responseFields order, with the nested image in between the two
        // string fields.
        final String __typename = reader.readString($responseFields[0]);
        final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
          @Override
          public Image read(ResponseReader reader) {
            return imageFieldMapper.map(reader);
          }
        });
        // Read after the image, matching index [2].
        final String routingUrl = reader.readString($responseFields[2]);
        return new Element(__typename, image, routingUrl);
      }
    }
  }

  /**
   * Leaf of the response tree, holding only strings, so its mapper needs no child mappers.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is checked for null the same way as in every other response class; thumbnailUrl
     * may be null.
     */
    public Image(String __typename, String thumbnailUrl) {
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
      // For an Image with a null thumbnailUrl, the hash is ((1 × 1000003) ^ T) × 1000003 ^ 0,
      // where T is the typename's hash, with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Two string reads in array order; both are required before the constructor runs its null
        // check on __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new Image(__typename, thumbnailUrl);
      }
    }
  }
}

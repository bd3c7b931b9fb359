/*
 * Runs a fixed GraphQL query with no variables that fetches one page of notices and turns the JSON
 * reply into immutable Java objects. The outer class gives the client the query text, its id, its
 * name and a mapper. Data.Mapper then walks the reply from the top down: each nested Mapper reads
 * its own $responseFields in array order and builds GetOfficialNoticeList, PageInfo, Edge, Cursor,
 * Node and Image. Every value type can write itself back out through marshaller() using the same
 * field arrays, so reads and writes stay in step. Each value type caches its toString and hashCode
 * after the first call.
 */
package api;

import api.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import unnamed.OffsetDateTimeValue;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class OfficialNoticeListQuery implements Query<OfficialNoticeListQuery.Data, OfficialNoticeListQuery.Data, Operation.Variables> {
  /**
   * Constant returned by operationId(). It is stored as a string and not computed at runtime, so
   * editing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "6a9de24f996c5963dd6b944af25ddaf06aeee81e34096283b2cd5ec3c3a7744f";

  /**
   * Query text whose whitespace the minifier collapses once, at class load. Every field selected
   * here, each __typename included, has a matching entry in some $responseFields array below. A
   * field added here without such an entry is never read into an object.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query OfficialNoticeListQuery {\n"
      + "  getOfficialNoticeList {\n"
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
      + "        summary\n"
      + "        images {\n"
      + "          __typename\n"
      + "          midSizeUrl\n"
      + "          thumbnailUrl\n"
      + "          url\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared instance returned by name(). Its string equals the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OfficialNoticeListQuery";
    }
  };

  /**
   * Always the library's empty-variables instance, because the query declares no arguments.
   */
  public final Operation.Variables variables;

  public OfficialNoticeListQuery() {
    variables = Operation.EMPTY_VARIABLES;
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
   * Returns the argument unchanged: with Data as both type parameters there is nothing to wrap.
   */
  @Override
  public OfficialNoticeListQuery.Data wrapData(OfficialNoticeListQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call. It holds its child mappers as fields, so within one
   * reply the same child mappers serve every edge and image.
   */
  @Override
  public ResponseFieldMapper<OfficialNoticeListQuery.Data> responseFieldMapper() {
    return new OfficialNoticeListQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder takes no input because the query has no variables. build() gives the same result
   * as the no-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }

    public OfficialNoticeListQuery build() {
      return new OfficialNoticeListQuery();
    }
  }

  /**
   * Root of the reply. It wraps the single top-level field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One optional object field. The mapper and the marshaller both address it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getOfficialNoticeList", "getOfficialNoticeList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no value for the field; the constructor does not check it.
     */
    public final GetOfficialNoticeList getOfficialNoticeList;

    /**
     * Lazily filled cache for toString(). It is transient, so serialization skips it, and
     * volatile, so a value written on one thread is seen by others. Two threads may both build it,
     * which does no harm because they build the same text.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, meaningful only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetOfficialNoticeList getOfficialNoticeList) {
      this.getOfficialNoticeList = getOfficialNoticeList;
    }

    public GetOfficialNoticeList getOfficialNoticeList() {
      return this.getOfficialNoticeList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object. Otherwise the child's own marshaller writes
          // its fields inside that object.
          writer.writeObject($responseFields[0], getOfficialNoticeList != null ? getOfficialNoticeList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text embeds the child's toString(), which is itself cached, so the whole tree is
      // rendered once and then reused.
      if ($toString == null) {
        $toString = "Data{"
          + "getOfficialNoticeList=" + getOfficialNoticeList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The check uses instanceof, so null fails it and returns false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getOfficialNoticeList == null) ? (that.getOfficialNoticeList == null) : this.getOfficialNoticeList.equals(that.getOfficialNoticeList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that sees
      // the flag as true also sees the stored hash. If the two writes were swapped, another thread
      // could return the default 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null child the result is 1 × 1000003 = 1000003, XOR 0, which gives
        // 1000003. Otherwise it is 1000003 XOR the child's hash.
        h ^= (getOfficialNoticeList == null) ? 0 : getOfficialNoticeList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point handed to the client by responseFieldMapper(). It reads the single top-level
     * object and passes that object's contents to the child mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetOfficialNoticeList.Mapper getOfficialNoticeListFieldMapper = new GetOfficialNoticeList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested object's fields to the shared child mapper. Whatever
        // readObject returns, null included, goes into Data unchanged.
        final GetOfficialNoticeList getOfficialNoticeList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOfficialNoticeList>() {
          @Override
          public GetOfficialNoticeList read(ResponseReader reader) {
            return getOfficialNoticeListFieldMapper.map(reader);
          }
        });
        return new Data(getOfficialNoticeList);
      }
    }
  }

  /**
   * The paged list itself: a required __typename plus optional paging info and an optional list of
   * edges.
   */
  public static class GetOfficialNoticeList {
    /**
     * Order matters: the mapper and the marshaller both address these entries as indexes 0, 1 and
     * 2, so inserting a field means updating every index used below.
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

    public GetOfficialNoticeList(String __typename, PageInfo pageInfo, List<Edge> edges) {
      // Utils.checkNotNull throws NullPointerException with the given message when __typename is
      // null. A reply without it therefore fails here, before equals or hashCode, which
      // dereference it without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      // Stored as given, with no copy. Because hashCode and toString are cached, the list must not
      // be changed after construction, or the cached values will no longer describe it.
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
          // Writes the edges in list order, so a write-then-read round trip keeps their order.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to Edge and written as its own object. A null or non-Edge
              // element throws from the call or the cast, so the list must hold only Edge values.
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
        $toString = "GetOfficialNoticeList{"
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
      if (o instanceof GetOfficialNoticeList) {
        GetOfficialNoticeList that = (GetOfficialNoticeList) o;
        // __typename is compared first without a null check, since the constructor guarantees it
        // is not null. The other two fields may be null, and two nulls count as equal.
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
        // Each step multiplies by 1000003 and then XORs in the next field's hash. Field order
        // therefore changes the result, and a null field adds 0.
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
     * Holds one child mapper for each nested type. They are created with this mapper and reused
     * for every list element.
     */
    public static final class Mapper implements ResponseFieldMapper<GetOfficialNoticeList> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetOfficialNoticeList map(ResponseReader reader) {
        // Reads follow the array order: __typename, then pageInfo, then edges.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // For each element, the ListReader reads one object and hands it to edgeFieldMapper. The
        // resulting list keeps the reply's order.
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
        return new GetOfficialNoticeList(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of the reply; only whether another page follows is requested.
   */
  public static class PageInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * A primitive boolean, so it has no null state; its field entry is marked required to match.
     */
    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PageInfo(String __typename, boolean hasNextPage) {
      // Only __typename needs a null check; the boolean cannot be null.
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
          // Written as a plain boolean, with no null case to handle.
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
        // The boolean is compared by value after the string.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. With __typename hash t and
        // hasNextPage true, the result is ((1000003 XOR t) × 1000003, wrapping on int overflow)
        // XOR 1231.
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
        // readBoolean returns a Boolean that is unboxed into the primitive here, so a null value
        // in the reply throws NullPointerException at this line.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One list entry pairing a Cursor with a Node. Both parts are optional.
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
      // Only __typename is checked; cursor and node may each be null.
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

    /**
     * A new marshaller is built on each call; it reads the final fields at the time marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Absent parts are written as null objects, which matches their optional flags in
          // $responseFields.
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
        // Nested parts are compared through their own equals, with null matching only null.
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
     * Both child mappers are reused for every edge in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // cursor is read before node, following the array order.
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
   * Holds the cursor's value as an optional string next to the required __typename.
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
      // value may be null; only __typename is checked.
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
        // Example: with value null, the last step XORs 0, so the hash depends on __typename alone.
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
        // Read from index 1, which is marked optional, so null passes straight into the
        // constructor.
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  /**
   * A single notice: required __typename, exId and images, with optional createdAt and summary.
   */
  public static class Node {
    /**
     * Index 2 is a custom-scalar field. The mapper and the marshaller cast this entry to
     * ResponseField.CustomTypeField, so turning it into another kind of field would throw
     * ClassCastException there.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final OffsetDateTimeValue createdAt;

    public final String summary;

    public final List<Image> images;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String exId, OffsetDateTimeValue createdAt, String summary, List<Image> images) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required: a null value throws here with the given message.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.summary = summary;
      // images is required: a null list fails here, while an empty list is accepted and stays
      // empty.
      this.images = Utils.checkNotNull(images, "images == null");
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

    public String summary() {
      return this.summary;
    }

    public List<Image> images() {
      return this.images;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The cast matches the custom-type entry at index 2. A null createdAt is passed through
          // as is.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeString($responseFields[3], summary);
          // images cannot be null here because of the constructor check, so, unlike edges, this
          // list is never passed as null.
          writer.writeList($responseFields[4], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Image) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "summary=" + summary + ", "
          + "images=" + images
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
        // exId and images are compared without null checks because the constructor rejects null
        // for both; createdAt and summary use the null-safe form. images uses List.equals, which
        // compares elements in order through Image.equals.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
         && this.images.equals(that.images);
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
        h ^= (summary == null) ? 0 : summary.hashCode();
        h *= 1000003;
        // images.hashCode follows List.hashCode, which combines each Image hash in order, so the
        // same images in a different order usually give a different hash.
        h ^= images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Image.Mapper is reused for every image of this node.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // readCustomType returns an Object converted by the client for the custom type. The cast
        // expects that conversion to yield OffsetDateTimeValue and throws ClassCastException
        // otherwise.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String summary = reader.readString($responseFields[3]);
        // Each element is read as one object through imageFieldMapper, keeping the reply's order.
        final List<Image> images = reader.readList($responseFields[4], new ResponseReader.ListReader<Image>() {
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
        return new Node(__typename, exId, createdAt, summary, images);
      }
    }
  }

  /**
   * The set of links for one image; every link is optional.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any of the three links may be null.
     */
    public Image(String __typename, String midSizeUrl, String thumbnailUrl, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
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
      if (o instanceof Image) {
        Image that = (Image) o;
        // Each link is compared null-safely, so two images with the same missing links are equal.
        return this.__typename.equals(that.__typename)
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in array order and builds the Image directly; it needs no child
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Image(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }
}

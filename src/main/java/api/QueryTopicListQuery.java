/*
 * Builds and parses a GraphQL query for queryTopicList with an optional content string and an
 * optional paginator. It returns page info plus a list of edges, each with a cursor and a node.
 * Builder collects Input wrappers that default to absent. Variables includes only the defined ones
 * in its value map and marshaller, so an absent variable is left out while a defined null is sent
 * as null. Parsing runs Data.Mapper, then QueryTopicList.Mapper, then the PageInfo and Edge
 * mappers, and then the Cursor and Node mappers, which build an immutable tree. Each marshaller
 * writes that tree back in the same field order, and each model class caches its toString and
 * hashCode after the first call.
 */
package api;

import api.type.ConnectionPaginatorInput;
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

public final class QueryTopicListQuery implements Query<QueryTopicListQuery.Data, QueryTopicListQuery.Data, QueryTopicListQuery.Variables> {
  public static final String OPERATION_ID = "cb0b19f1bd869ae911f58b1b71f975d242941a9989556b77d10e47508b46aa5c";

  /**
   * Neither variable has "!" in the document, so both are optional; that is why they travel as
   * Input wrappers. Each selection set here must line up with the $responseFields array of the
   * matching nested class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query QueryTopicListQuery($content: String, $paginator: ConnectionPaginatorInput) {\n"
      + "  queryTopicList(content: $content, paginator: $paginator) {\n"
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
      + "        name\n"
      + "        topicFormat\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "QueryTopicListQuery";
    }
  };

  public final QueryTopicListQuery.Variables variables;

  /**
   * Checks only the wrappers, not their values. Input.absent() passes, and so does
   * Input.fromNullable(null), which is a defined wrapper holding null.
   */
  public QueryTopicListQuery(Input<String> content, Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new QueryTopicListQuery.Variables(content, paginator);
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
  public QueryTopicListQuery.Data wrapData(QueryTopicListQuery.Data data) {
    return data;
  }

  @Override
  public QueryTopicListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<QueryTopicListQuery.Data> responseFieldMapper() {
    // Each call builds a new mapper chain, which holds no per-parse state.
    return new QueryTopicListQuery.Data.Mapper();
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
     * Both wrappers default to absent, so builder().build() yields a query whose valueMap is empty
     * and whose marshaller writes nothing.
     */
    public Input<String> content = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * Wraps the value with fromNullable, so content(null) asks for an explicit null to be sent
     * rather than leaving the variable out.
     */
    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    /**
     * Takes a ready-made wrapper, so a caller can pass Input.absent() to clear an earlier
     * content(...) call; a null wrapper is rejected.
     */
    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * No check is needed here because the setters never store a null wrapper; a null assigned
     * directly to a public field is caught by the constructor.
     */
    public QueryTopicListQuery build() {
      return new QueryTopicListQuery(content, paginator);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<String> content;

    public final Input<ConnectionPaginatorInput> paginator;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs enter the map. For example, content "abc" with paginator absent gives
     * {content=abc}, while content(null) gives {content=null}.
     */
    public Variables(Input<String> content, Input<ConnectionPaginatorInput> paginator) {
      this.content = content;
      if (content.defined) {
        this.valueMap.put("content", content.value);
      }
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<String> content() {
      return content;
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
          // Uses the same defined tests as the constructor, so what is written always matches
          // valueMap().
          if (content.defined) {
            writer.writeString("content", (String) content.value);
          }
          if (paginator.defined) {
            // A defined paginator holding null is written as an explicit null object, not left
            // out.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Defines the one root field. Its two arguments bind to variables of the same names, and the
     * true flag lets queryTopicList be null in the response.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("queryTopicList", "queryTopicList", new UnmodifiableMapBuilder<String, Object>(2)
        .put("content", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "content")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final QueryTopicList queryTopicList;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(QueryTopicList queryTopicList) {
      this.queryTopicList = queryTopicList;
    }

    public QueryTopicList queryTopicList() {
      return this.queryTopicList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], queryTopicList != null ? queryTopicList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "queryTopicList=" + queryTopicList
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
        // Two Data objects with a null queryTopicList compare equal.
        return ((this.queryTopicList == null) ? (that.queryTopicList == null) : this.queryTopicList.equals(that.queryTopicList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null queryTopicList the hash is 1000003, because null adds 0 after the first
        // multiplication.
        h ^= (queryTopicList == null) ? 0 : queryTopicList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final QueryTopicList.Mapper queryTopicListFieldMapper = new QueryTopicList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to the shared queryTopicListFieldMapper, which in turn
        // drives the PageInfo and Edge mappers.
        final QueryTopicList queryTopicList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<QueryTopicList>() {
          @Override
          public QueryTopicList read(ResponseReader reader) {
            return queryTopicListFieldMapper.map(reader);
          }
        });
        return new Data(queryTopicList);
      }
    }
  }

  public static class QueryTopicList {
    /**
     * __typename is required (false flag); pageInfo and edges may be null (true flag). The
     * constructor checks only __typename to match.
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

    public QueryTopicList(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
          // Writes the edges in list order, each through its own Edge marshaller.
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
        $toString = "QueryTopicList{"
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
      if (o instanceof QueryTopicList) {
        QueryTopicList that = (QueryTopicList) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // pageInfo and edges are compared null-safely, and edges uses List.equals, so order
        // matters.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds three fields in order, each time multiplying by 1000003 and XORing in the next hash,
      // with null counting as 0. Reordering the steps changes the value.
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

    public static final class Mapper implements ResponseFieldMapper<QueryTopicList> {
      /**
       * Created once per QueryTopicList.Mapper and reused for every edge in the list, so no
       * per-edge mapper objects are made.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public QueryTopicList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by the shared edgeFieldMapper.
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
        return new QueryTopicList(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * Both fields are required; hasNextPage is held as a primitive boolean.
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
          // Written as a primitive, so the writer never receives a null for hasNextPage.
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
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, hasNextPage = true
        // contributes ((1000003 ^ typenameHash) * 1000003) ^ 1231.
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
        // The Boolean from readBoolean is unboxed straight into the primitive, matching the
        // field's non-null declaration.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * Only __typename is required; cursor and node may each be null, and equals, hashCode and the
     * marshaller handle both cases.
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
          // A null cursor or node is written as a null object rather than skipped.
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
        // Compares all three fields; the nullable cursor and node are compared null-safely.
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
       * Created once per Edge.Mapper, so every edge in a list reuses the same two nested mappers.
       */
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each nested object gets its own ObjectReader callback, which forwards to the matching
        // field mapper.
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
     * value is declared nullable, so Cursor accepts a missing cursor string.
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
     * Only __typename is checked; value may be null.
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
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        // A null value equals only another null value.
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
        // A null value contributes 0. For example, with a null value the hash is (1000003 ^
        // typenameHash) * 1000003.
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
     * __typename and exId are required; name and topicFormat may be null. The constructor's checks
     * follow these flags.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("topicFormat", "topicFormat", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String name;

    public final String topicFormat;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename or exId, so a response with either field missing fails while the
     * node is being mapped.
     */
    public Node(String __typename, String exId, String name, String topicFormat) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.name = name;
      this.topicFormat = topicFormat;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String name() {
      return this.name;
    }

    public String topicFormat() {
      return this.topicFormat;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the $responseFields order, and the mapper reads in that same order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], topicFormat);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "name=" + name + ", "
          + "topicFormat=" + topicFormat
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
        // Required fields are compared directly; the nullable name and topicFormat are compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.topicFormat == null) ? (that.topicFormat == null) : this.topicFormat.equals(that.topicFormat));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields, multiplying by 1000003 before each XOR; null name or topicFormat adds
      // 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (topicFormat == null) ? 0 : topicFormat.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        // The four reads follow the $responseFields order; only exId and __typename are then
        // checked for null, by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String topicFormat = reader.readString($responseFields[3]);
        return new Node(__typename, exId, name, topicFormat);
      }
    }
  }
}

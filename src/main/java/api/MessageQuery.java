/*
 * Builds a GraphQL query that fetches one page of messages of a chosen MessageType and parses the
 * reply into a tree of immutable value classes. A caller creates a MessageQuery, directly or
 * through Builder. The client sends QUERY_DOCUMENT with the Variables value map, then parses the
 * response from the top down with Data.Mapper. Each Mapper reads its class's $responseFields in
 * array order and passes nested objects to child mappers. Polymorphic fields such as source,
 * commentTarget and target go through interface mappers: each tries inline-fragment type names in
 * a fixed order and falls back to a class holding only __typename. Each response class can write
 * itself back through a marshaller in the same field order, and caches its toString and hashCode
 * in transient volatile fields.
 */
package api;

import api.type.BadgeTargetType;

import api.type.CommentTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.InAppRole;
import api.type.MentionCreateType;
import api.type.MessageSourceType;
import api.type.MessageType;
import api.type.ReactionTargetType;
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

/**
 * The response type and the result type are both Data, so wrapData below has nothing to convert.
 * The two query arguments travel in the nested Variables class.
 */
public final class MessageQuery implements Query<MessageQuery.Data, MessageQuery.Data, MessageQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). Treat it as tied to QUERY_DOCUMENT: if the
   * selection below changes, this value no longer describes the same operation.
   */
  public static final String OPERATION_ID = "ac24c50b5bef1da1b02c9f34a597d51faa6b673a0b68eef92d698a080007ab1c";

  /**
   * Minified once at class load, so indentation and line breaks are stripped before the text is
   * sent. Each field and fragment selected here must line up by name with the $responseFields
   * arrays further down, because the mappers look values up by response name. A selection removed
   * here leaves the matching value missing when it is read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MessageQuery($type: MessageType!, $paginator: ConnectionPaginatorInput) {\n"
      + "  getMessagesByType(type: $type, paginator: $paginator) {\n"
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
      + "        sourceType\n"
      + "        createdAt\n"
      + "        message\n"
      + "        iconUrl\n"
      + "        sender {\n"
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
      + "        source {\n"
      + "          __typename\n"
      + "          ... on Comment {\n"
      + "            exId\n"
      + "            content\n"
      + "            commentTargetType\n"
      + "            replyToRoot {\n"
      + "              __typename\n"
      + "              exId\n"
      + "            }\n"
      + "            commentTarget {\n"
      + "              __typename\n"
      + "              ... on Post {\n"
      + "                exId\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "          ... on Comment {\n"
      + "            exId\n"
      + "            content\n"
      + "            commentTargetType\n"
      + "            replyToRoot {\n"
      + "              __typename\n"
      + "              exId\n"
      + "            }\n"
      + "            commentTarget {\n"
      + "              __typename\n"
      + "              ... on Post {\n"
      + "                exId\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "          ... on Mention {\n"
      + "            mentionTargetType\n"
      + "            target {\n"
      + "              __typename\n"
      + "              ... on Post {\n"
      + "                exId\n"
      + "                author {\n"
      + "                  __typename\n"
      + "                  exId\n"
      + "                  roles\n"
      + "                }\n"
      + "              }\n"
      + "              ... on Comment {\n"
      + "                exId\n"
      + "                replyToRoot {\n"
      + "                  __typename\n"
      + "                  exId\n"
      + "                }\n"
      + "                commentTarget {\n"
      + "                  __typename\n"
      + "                  ... on Post {\n"
      + "                    exId\n"
      + "                  }\n"
      + "                }\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "          ... on UserReaction {\n"
      + "            targetType\n"
      + "            target {\n"
      + "              __typename\n"
      + "              ... on Post {\n"
      + "                exId\n"
      + "                author {\n"
      + "                  __typename\n"
      + "                  exId\n"
      + "                  roles\n"
      + "                }\n"
      + "              }\n"
      + "              ... on Comment {\n"
      + "                exId\n"
      + "                content\n"
      + "                commentTargetType\n"
      + "                replyToRoot {\n"
      + "                  __typename\n"
      + "                  exId\n"
      + "                }\n"
      + "                commentTarget {\n"
      + "                  __typename\n"
      + "                  ... on Post {\n"
      + "                    exId\n"
      + "                  }\n"
      + "                }\n"
      + "              }\n"
      + "            }\n"
      + "          }\n"
      + "          ... on ImGroupEvent {\n"
      + "            exId\n"
      + "            imGroup {\n"
      + "              __typename\n"
      + "              exId\n"
      + "              nimTeamId\n"
      + "              name\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared instance. Its name matches the operation name written at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Returned as the operation name for this query.
      return "MessageQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() hands back the same object on
   * every call.
   */
  public final MessageQuery.Variables variables;

  /**
   * Both arguments are required to be non-null. A query without a paginator must pass
   * Input.absent() rather than null, and Builder does this by default.
   */
  public MessageQuery(MessageType type, Input<ConnectionPaginatorInput> paginator) {
    // type is the only non-null check on the message kind. Variables itself accepts null, so a
    // check must happen here or in Builder.build.
    Utils.checkNotNull(type, "type == null");
    Utils.checkNotNull(paginator, "paginator == null");
    // Variables copies type and, when defined, the paginator value into its map at this point, so
    // later changes to the caller's objects are not re-read into the map.
    variables = new MessageQuery.Variables(type, paginator);
  }

  @Override
  public String operationId() {
    // Returned as-is so the client can identify the operation without sending the full document
    // text.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, since the response and the result are the same Data type.
   */
  @Override
  public MessageQuery.Data wrapData(MessageQuery.Data data) {
    return data;
  }

  @Override
  public MessageQuery.Variables variables() {
    // Gives the same Variables instance that the constructor built.
    return variables;
  }

  /**
   * Returns a fresh mapper tree on every call. The mappers hold only child mappers and no parsed
   * values, so nothing from one response leaks into the next.
   */
  @Override
  public ResponseFieldMapper<MessageQuery.Data> responseFieldMapper() {
    return new MessageQuery.Data.Mapper();
  }

  /**
   * Always the shared OPERATION_NAME instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts an empty Builder. type must be set before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder filled by chained setters. Only build() checks type, so a half-filled Builder
   * can be passed around until the caller is ready.
   */
  public static final class Builder {
    /**
     * Stays null until type(...) is called, and build() rejects it in that state.
     */
    public MessageType type;

    /**
     * Starts as absent, so a query built without touching the paginator leaves the key out of the
     * variables entirely instead of sending null.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    /**
     * No null check here. A null type is caught later in build().
     */
    public Builder type(MessageType type) {
      this.type = type;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Calling this with null
     * therefore sends an explicit null paginator, which differs from never calling the setter
     * (absent, key omitted).
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Lets the caller choose absent, explicit null or a value. Only a null Input object itself is
     * refused, and it is refused immediately.
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Throws with the "type == null" message if type was never set. paginator needs no check
     * because neither setter can leave it null.
     */
    public MessageQuery build() {
      // Repeats the constructor's check so the failure comes from build() with the same message.
      Utils.checkNotNull(type, "type == null");
      return new MessageQuery(type, paginator);
    }
  }

  /**
   * Holds the query arguments twice: as typed fields for code, and as valueMap keyed by the names
   * $type and $paginator that the document declares.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The MessageType this query filters on. It is stored as given, including null when Variables
     * is created directly.
     */
    public final MessageType type;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * LinkedHashMap keeps insertion order, so type always comes before paginator when iterated.
     * transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Fills valueMap while storing fields. The map is never touched again after construction.
     */
    public Variables(MessageType type, Input<ConnectionPaginatorInput> paginator) {
      this.type = type;
      this.valueMap.put("type", type);
      this.paginator = paginator;
      // An absent paginator is left out of the map. A defined one is stored even when its value is
      // null, so the key appears with a null value in that case.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public MessageType type() {
      return type;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map. Any put through the view throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the request variables: type as its raw string, paginator only when it is defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The null branch covers a Variables made directly with a null type, since only
          // MessageQuery's constructor and Builder check it. The cast itself has no effect.
          writer.writeString("type", type != null ? ((MessageType) type).rawValue() : null);
          // Absent means nothing is written for the key, matching the omitted map entry in the
          // constructor.
          if (paginator.defined) {
            // A defined null writes an explicit null object. A present value hands writing of its
            // nested fields to ConnectionPaginatorInput's own marshaller.
            writer.writeObject("paginator", paginator.value != null ? ((ConnectionPaginatorInput) paginator.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds only getMessagesByType, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds each field argument to a query variable by name, so "type" and
     * "paginator" here must match the keys in Variables.valueMap. The true flag marks the field as
     * nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMessagesByType", "getMessagesByType", new UnmodifiableMapBuilder<String, Object>(2)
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

    /**
     * Null when the server returned no object for the root field.
     */
    public final GetMessagesByType getMessagesByType;

    /**
     * Lazily built cache for toString. volatile makes a filled value visible to other threads; a
     * race between threads only means the text is built more than once.
     */
    public transient volatile String $toString;

    /**
     * Cached hash. It is only meaningful once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(), so any thread that sees this flag as true also sees
     * the finished hash through volatile ordering.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetMessagesByType getMessagesByType) {
      this.getMessagesByType = getMessagesByType;
    }

    public GetMessagesByType getMessagesByType() {
      return this.getMessagesByType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root field is written as a null object without calling a nested marshaller.
          writer.writeObject($responseFields[0], getMessagesByType != null ? getMessagesByType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The text reflects the fields as they were
      // at that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "getMessagesByType=" + getMessagesByType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity check first, to skip the field comparison when both sides are the same object.
      if (o == this) {
        return true;
      }
      // Any object of another class, null included, falls through to false.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two null getMessagesByType values count as equal. Otherwise it defers to
        // GetMessagesByType.equals.
        return ((this.getMessagesByType == null) ? (that.getMessagesByType == null) : this.getMessagesByType.equals(that.getMessagesByType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. A concurrent first call may compute it twice, but both calls produce the
      // same value because the fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: h starts at 1, becomes 1000003 after the multiply, and with a null child
        // stays 1000003 because XOR with 0 changes nothing.
        h ^= (getMessagesByType == null) ? 0 : getMessagesByType.hashCode();
        // Stored before the flag is raised; see $hashCodeMemoized for why this order matters.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of parsing. It reads the root field and hands its object to the
     * GetMessagesByType mapper, which recurses down the whole tree.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read, so the whole child mapper tree is
       * allocated up front.
       */
      public final GetMessagesByType.Mapper getMessagesByTypeFieldMapper = new GetMessagesByType.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only for a present object, so a null root field gives
        // a null getMessagesByType without invoking the child mapper.
        final GetMessagesByType getMessagesByType = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMessagesByType>() {
          @Override
          public GetMessagesByType read(ResponseReader reader) {
            return getMessagesByTypeFieldMapper.map(reader);
          }
        });
        // The result may wrap a null child; callers must check getMessagesByType() before walking
        // into the page.
        return new Data(getMessagesByType);
      }
    }
  }

  /**
   * One page of the connection: its page info and its list of edges. Either may be null, and edges
   * keeps the server's order.
   */
  public static class GetMessagesByType {
    /**
     * This index order is both the order the mapper reads and the order the marshaller writes.
     * __typename is flagged non-null (false) while pageInfo and edges are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor throws if it is null.
     */
    public final String __typename;

    /**
     * Null when the server sent no page info. hasNextPage is then unknown rather than false.
     */
    public final PageInfo pageInfo;

    /**
     * Kept as the list produced by the reader, without copying. Null and empty are different
     * results here.
     */
    public final List<Edge> edges;

    /**
     * Same lazy caching scheme as Data, applied to this page's text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Fails fast on a missing __typename, matching its non-null flag. pageInfo and edges are
     * stored as given, including null.
     */
    public GetMessagesByType(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
     * Returns a new writer object each call. It reads the final fields when marshal runs, not when
     * it is created.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A missing pageInfo is written as a null object rather than skipped.
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The list writer receives raw items, so each one is cast back to Edge before its own
          // marshaller writes the nested object.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items are written in list order, keeping edge order the same as when the page was
              // read.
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
      // The text nests the toString of pageInfo and each edge, so building it the first time walks
      // the whole page.
      if ($toString == null) {
        $toString = "GetMessagesByType{"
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
      if (o instanceof GetMessagesByType) {
        GetMessagesByType that = (GetMessagesByType) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other two fields use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, one per field in declaration order, with int overflow
      // wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // No null guard is needed because __typename is checked in the constructor.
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
     * The two child mappers are fields, so one instance of each serves every edge and page info in
     * a response.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMessagesByType> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      /**
       * Shared across all elements of the edges list.
       */
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetMessagesByType map(ResponseReader reader) {
        // Read first, in the same position as index 0 of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList walks the edges array and calls the item reader once per element. Each element
        // is read as an object by the shared Edge mapper.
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
        // The constructor throws here if the response lacked __typename, which aborts the whole
        // parse.
        return new GetMessagesByType(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Tells whether more edges exist after this page.
   */
  public static class PageInfo {
    /**
     * hasNextPage is flagged non-null, which fits its primitive field since a primitive cannot
     * hold null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it defaults to false in no case: it is always the value given to the
     * constructor.
     */
    public final boolean hasNextPage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, since a primitive cannot be null.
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
          // Written as a plain boolean; there is no null branch because the field is primitive.
          writer.writeBoolean($responseFields[1], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      // The text shows the flag as true or false.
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
        // Compares the primitive flag with ==; no null handling is needed for it.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two pages with the same
        // __typename therefore differ only in which of those is XORed in at the end.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers because both fields are scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed value. If the response held null here, unboxing into the
        // primitive would throw a NullPointerException.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * Pairs one message node with the cursor object that marks its position in the connection.
   */
  public static class Edge {
    /**
     * cursor and node are both nullable objects; only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null when the server sent no cursor for this edge.
     */
    public final Cursor cursor;

    /**
     * Null when the edge carries no message.
     */
    public final Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; cursor and node may each be null.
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
          // An absent cursor is written as a null object.
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          // Node writes its own nested fields, including the polymorphic source.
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
        // Null-aware comparison for both optional children, so two edges with null nodes and equal
        // cursors are equal.
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Field order here (typename, cursor, node) must stay aligned with equals so equal edges
      // keep equal hashes.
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
     * Holds one Cursor and one Node mapper, reused for every edge in the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      /**
       * Node mapping is the deepest path, since it in turn creates Sender and Source mappers.
       */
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
        // Read after cursor, in the order of $responseFields.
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
   * Holds the value string of one edge's cursor.
   */
  public static class Cursor {
    /**
     * value is nullable, so a cursor object may exist without a usable value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null even when the Cursor object itself is present.
     */
    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required.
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
          // A null value is written as null rather than omitted.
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
        // value is compared null-aware because it is optional.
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
        // A null value contributes 0, so a cursor with no value hashes on __typename alone.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in array order and builds the Cursor.
     */
    public static final class Mapper implements ResponseFieldMapper<Cursor> {
      @Override
      public Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Null when the server returned no value for this cursor.
        final String value = reader.readString($responseFields[1]);
        return new Cursor(__typename, value);
      }
    }
  }

  /**
   * One message: its kind, source kind, creation time, text, icon, who sent it and what it refers
   * to.
   */
  public static class Node {
    /**
     * createdAt is a custom scalar bound to CustomType.OFFSETDATETIME, so its conversion depends
     * on the adapter registered for that type on the client, not on this class.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sender", "sender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Enum value converted from the raw string at parse time; null when the response had no type.
     */
    public final MessageType type;

    public final MessageSourceType sourceType;

    /**
     * Holds whatever the registered custom adapter produced, cast to OffsetDateTimeValue.
     */
    public final OffsetDateTimeValue createdAt;

    public final String message;

    public final String iconUrl;

    public final Sender sender;

    /**
     * Polymorphic: the concrete class depends on the __typename the server sent for source.
     */
    public final Source source;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; all seven other fields may be null.
     */
    public Node(String __typename, MessageType type, MessageSourceType sourceType, OffsetDateTimeValue createdAt, String message, String iconUrl, Sender sender, Source source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.sourceType = sourceType;
      this.createdAt = createdAt;
      this.message = message;
      this.iconUrl = iconUrl;
      this.sender = sender;
      this.source = source;
    }

    public String __typename() {
      return this.__typename;
    }

    public MessageType type() {
      return this.type;
    }

    public MessageSourceType sourceType() {
      return this.sourceType;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public String message() {
      return this.message;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public Sender sender() {
      return this.sender;
    }

    public Source source() {
      return this.source;
    }

    /**
     * Writes the eight fields in array order, turning enums back into raw strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null enum is written as null instead of calling rawValue on it.
          writer.writeString($responseFields[1], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[2], sourceType != null ? sourceType.rawValue() : null);
          // The cast is needed because writeCustom takes a CustomTypeField, which carries the type
          // binding; the array holds plain ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeString($responseFields[4], message);
          writer.writeString($responseFields[5], iconUrl);
          writer.writeObject($responseFields[6], sender != null ? sender.marshaller() : null);
          // source writes through the marshaller of whichever Source class was built.
          writer.writeObject($responseFields[7], source != null ? source.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes nested sender and source text, so the first call walks those objects as well.
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "sourceType=" + sourceType + ", "
          + "createdAt=" + createdAt + ", "
          + "message=" + message + ", "
          + "iconUrl=" + iconUrl + ", "
          + "sender=" + sender + ", "
          + "source=" + source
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
        // Each optional field is compared null-aware; the concrete Source classes supply their own
        // equals.
        return this.__typename.equals(that.__typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.sourceType == null) ? (that.sourceType == null) : this.sourceType.equals(that.sourceType))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.sender == null) ? (that.sender == null) : this.sender.equals(that.sender))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight multiply-then-XOR rounds. With every optional field null, only __typename adds bits,
      // and seven more multiplies by 1000003 follow with XOR 0, wrapping on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (sourceType == null) ? 0 : sourceType.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (sender == null) ? 0 : sender.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Sender and Source mappers are built once here and reused for every node in the page.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Sender.Mapper senderFieldMapper = new Sender.Mapper();

      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The enum string is read first and converted only when present, so a missing type stays
        // null instead of going to safeValueOf.
        final String typeStr = reader.readString($responseFields[1]);
        // safeValueOf turns the raw string into a MessageType; it is only called with a non-null
        // string.
        final MessageType type = typeStr != null ? MessageType.safeValueOf(typeStr) : null;
        final String sourceTypeStr = reader.readString($responseFields[2]);
        final MessageSourceType sourceType = sourceTypeStr != null ? MessageSourceType.safeValueOf(sourceTypeStr) : null;
        // readCustomType returns Object; the cast assumes the OFFSETDATETIME adapter yields
        // OffsetDateTimeValue, and any other result throws ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String message = reader.readString($responseFields[4]);
        final String iconUrl = reader.readString($responseFields[5]);
        final Sender sender = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Sender>() {
          @Override
          public Sender read(ResponseReader reader) {
            return senderFieldMapper.map(reader);
          }
        });
        // Source is polymorphic, so its mapper picks the concrete class from __typename before
        // reading fields.
        final Source source = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Source>() {
          @Override
          public Source read(ResponseReader reader) {
            return sourceFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor's parameter order; type and sourceType are
        // distinct enum types, so a swap would not compile.
        return new Node(__typename, type, sourceType, createdAt, message, iconUrl, sender, source);
      }
    }
  }

  /**
   * Profile data for the message sender. exId is required; name, picture and badges are optional.
   */
  public static class Sender {
    /**
     * exId is flagged non-null here, and the constructor enforces it.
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

    /**
     * Null or a list in server order; each element is a Badge.
     */
    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename and exId. A response without the sender's exId makes parsing fail with the
     * "exId == null" message.
     */
    public Sender(String __typename, String exId, String screenName, ProfilePicture profilePicture, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId can then be compared and hashed without null guards below.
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
          // Badges are written one object per item, cast back from raw list items.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each Badge writes its own nested badgeType.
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
        $toString = "Sender{"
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
      if (o instanceof Sender) {
        Sender that = (Sender) o;
        // exId is compared directly since the constructor forbids null. The three optional fields
        // are compared null-aware.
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
      // Five rounds of multiply-then-XOR in field order. A sender with no name, picture or badges
      // hashes on __typename and exId only.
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

    /**
     * Picture and badge mappers are kept here and reused for every sender.
     */
    public static final class Mapper implements ResponseFieldMapper<Sender> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Sender map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Must be present: a null here reaches the constructor check and aborts parsing.
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each badge element is read as an object and mapped by the shared Badge mapper.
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
        return new Sender(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Holds the thumbnail URL of the sender's picture.
   */
  public static class ProfilePicture {
    /**
     * thumbnailUrl is nullable, so a picture object can exist without a URL.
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

    /**
     * Only __typename is checked.
     */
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
          // A null URL is written as null.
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
        // Compares thumbnailUrl null-aware.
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
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and the URL, then builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge held by the sender, wrapping its badgeType object.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null when the server returned no badge type.
     */
    public final BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; badgeType may be null.
     */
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
          // A null badgeType is written as a null object.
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
        // Delegates the nested comparison to BadgeType.equals.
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

    /**
     * One BadgeType mapper per Badge mapper, reused across all badges.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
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

  /**
   * Icon and target kind of a badge type.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    /**
     * Enum converted from the raw string; null when absent.
     */
    public final BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required.
     */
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
          // Writes the enum back as its raw string, or null.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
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
        // Equality covers all three fields, with the two optional ones compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        // A null badgeTargetType contributes 0 in the last round.
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three strings and converts the last to an enum.
     */
    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // Read as a string first so that null can be kept without calling safeValueOf.
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        // Converted only when present; a missing value stays null.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Common view of the polymorphic source field. Each implementation exposes __typename and can
   * write itself back.
   */
  public interface Source {
    /**
     * Each implementation returns the server's type name for this source.
     */
    String __typename();

    /**
     * Each implementation writes its own fields in its own $responseFields order.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Tries each fragment type in a fixed order and returns the first non-null result. If none
     * matches, AsMessageSource keeps only __typename.
     */
    final class Mapper implements ResponseFieldMapper<Source> {
      public final AsComment.Mapper asCommentFieldMapper = new AsComment.Mapper();

      public final AsComment1.Mapper asComment1FieldMapper = new AsComment1.Mapper();

      public final AsMention.Mapper asMentionFieldMapper = new AsMention.Mapper();

      public final AsUserReaction.Mapper asUserReactionFieldMapper = new AsUserReaction.Mapper();

      public final AsImGroupEvent.Mapper asImGroupEventFieldMapper = new AsImGroupEvent.Mapper();

      /**
       * The fallback mapper. It reads only __typename, so fields of unknown source types are
       * dropped.
       */
      public final AsMessageSource.Mapper asMessageSourceFieldMapper = new AsMessageSource.Mapper();

      /**
       * The check order below decides which class a type name maps to; the earliest matching check
       * wins.
       */
      @Override
      public Source map(ResponseReader reader) {
        // readConditional reads __typename and calls the reader only when the name is in the given
        // list, so for a Comment this first check builds AsComment.
        final AsComment asComment = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Comment"})), new ResponseReader.ConditionalTypeReader<AsComment>() {
          @Override
          public AsComment read(String conditionalType, ResponseReader reader) {
            return asCommentFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search here, so no later check runs.
        if (asComment != null) {
          return asComment;
        }
        // Reached only when the previous Comment check returned null. It tests the same type name,
        // so the order of these two checks decides which comment class is built.
        final AsComment1 asComment1 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Comment"})), new ResponseReader.ConditionalTypeReader<AsComment1>() {
          @Override
          public AsComment1 read(String conditionalType, ResponseReader reader) {
            return asComment1FieldMapper.map(reader);
          }
        });
        if (asComment1 != null) {
          return asComment1;
        }
        // A Mention source becomes AsMention, carrying its polymorphic target.
        final AsMention asMention = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Mention"})), new ResponseReader.ConditionalTypeReader<AsMention>() {
          @Override
          public AsMention read(String conditionalType, ResponseReader reader) {
            return asMentionFieldMapper.map(reader);
          }
        });
        if (asMention != null) {
          return asMention;
        }
        // A UserReaction source becomes AsUserReaction, with its own target resolution.
        final AsUserReaction asUserReaction = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"UserReaction"})), new ResponseReader.ConditionalTypeReader<AsUserReaction>() {
          @Override
          public AsUserReaction read(String conditionalType, ResponseReader reader) {
            return asUserReactionFieldMapper.map(reader);
          }
        });
        if (asUserReaction != null) {
          return asUserReaction;
        }
        // An ImGroupEvent source becomes AsImGroupEvent with the group details.
        final AsImGroupEvent asImGroupEvent = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"ImGroupEvent"})), new ResponseReader.ConditionalTypeReader<AsImGroupEvent>() {
          @Override
          public AsImGroupEvent read(String conditionalType, ResponseReader reader) {
            return asImGroupEventFieldMapper.map(reader);
          }
        });
        if (asImGroupEvent != null) {
          return asImGroupEvent;
        }
        // Runs when no listed type matched, so an unknown source type still parses instead of
        // failing.
        return asMessageSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * Comment variant of source that also implements ReactionTarget, which lets
   * ReactionTarget.Mapper reuse this class for reaction targets of type Comment.
   */
  public static class AsComment implements Source, ReactionTarget {
    /**
     * exId is required; content, target type and the two nested objects are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commentTargetType", "commentTargetType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("commentTarget", "commentTarget", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    /**
     * Enum converted from the raw string at parse time.
     */
    public final CommentTargetType commentTargetType;

    public final ReplyToRoot replyToRoot;

    public final CommentTarget commentTarget;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces __typename and exId; a Comment without exId fails parsing.
     */
    public AsComment(String __typename, String exId, String content, CommentTargetType commentTargetType, ReplyToRoot replyToRoot, CommentTarget commentTarget) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId then needs no null guard in equals or hashCode.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.commentTargetType = commentTargetType;
      this.replyToRoot = replyToRoot;
      this.commentTarget = commentTarget;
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

    public CommentTargetType commentTargetType() {
      return this.commentTargetType;
    }

    public ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }

    public CommentTarget commentTarget() {
      return this.commentTarget;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], content);
          // Written back as the enum's raw string, or null.
          writer.writeString($responseFields[3], commentTargetType != null ? commentTargetType.rawValue() : null);
          // A null replyToRoot is written as a null object.
          writer.writeObject($responseFields[4], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[5], commentTarget != null ? commentTarget.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsComment{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "content=" + content + ", "
          + "commentTargetType=" + commentTargetType + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "commentTarget=" + commentTarget
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsComment) {
        AsComment that = (AsComment) o;
        // Two comments are equal only if all six fields match, with four of them compared
        // null-aware.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.commentTargetType == null) ? (that.commentTargetType == null) : this.commentTargetType.equals(that.commentTargetType))
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.commentTarget == null) ? (that.commentTarget == null) : this.commentTarget.equals(that.commentTarget));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply-then-XOR in field order; a null optional field contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (commentTargetType == null) ? 0 : commentTargetType.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (commentTarget == null) ? 0 : commentTarget.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mappers for the two nested objects are kept here and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<AsComment> {
      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final CommentTarget.Mapper commentTargetFieldMapper = new CommentTarget.Mapper();

      @Override
      public AsComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // Read raw first so a null stays null instead of reaching safeValueOf.
        final String commentTargetTypeStr = reader.readString($responseFields[3]);
        final CommentTargetType commentTargetType = commentTargetTypeStr != null ? CommentTargetType.safeValueOf(commentTargetTypeStr) : null;
        // A comment that is not a reply has no replyToRoot object, and this yields null.
        final ReplyToRoot replyToRoot = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReplyToRoot>() {
          @Override
          public ReplyToRoot read(ResponseReader reader) {
            return replyToRootFieldMapper.map(reader);
          }
        });
        // commentTarget is polymorphic; its mapper picks Post or the fallback class.
        final CommentTarget commentTarget = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CommentTarget>() {
          @Override
          public CommentTarget read(ResponseReader reader) {
            return commentTargetFieldMapper.map(reader);
          }
        });
        return new AsComment(__typename, exId, content, commentTargetType, replyToRoot, commentTarget);
      }
    }
  }

  /**
   * Reference to the root the comment replies to, holding only its exId.
   */
  public static class ReplyToRoot {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so a root without exId aborts parsing.
     */
    public ReplyToRoot(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyToRoot) {
        ReplyToRoot that = (ReplyToRoot) o;
        // Both fields are non-null, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings and lets the constructor enforce them.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot> {
      @Override
      public ReplyToRoot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new ReplyToRoot(__typename, exId);
      }
    }
  }

  /**
   * What a comment is attached to. A Post target carries an exId; any other type keeps only
   * __typename.
   */
  public interface CommentTarget {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Two-way choice: Post first, then the typename-only fallback.
     */
    final class Mapper implements ResponseFieldMapper<CommentTarget> {
      public final AsPost1.Mapper asPost1FieldMapper = new AsPost1.Mapper();

      public final AsCommentAble.Mapper asCommentAbleFieldMapper = new AsCommentAble.Mapper();

      @Override
      public CommentTarget map(ResponseReader reader) {
        // Builds AsPost1 only when __typename is Post.
        final AsPost1 asPost1 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost1>() {
          @Override
          public AsPost1 read(String conditionalType, ResponseReader reader) {
            return asPost1FieldMapper.map(reader);
          }
        });
        if (asPost1 != null) {
          return asPost1;
        }
        // Any other target type falls back to AsCommentAble, losing every field except __typename.
        return asCommentAbleFieldMapper.map(reader);
      }
    }
  }

  /**
   * Post target of a comment source, identified by exId.
   */
  public static class AsPost1 implements CommentTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is required, so a Post target without one fails parsing.
     */
    public AsPost1(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost1) {
        AsPost1 that = (AsPost1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and exId and lets the constructor check both.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost1> {
      @Override
      public AsPost1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new AsPost1(__typename, exId);
      }
    }
  }

  /**
   * Fallback for a comment target that is not a Post. It holds only __typename.
   */
  public static class AsCommentAble implements CommentTarget {
    /**
     * One required field, so every instance carries a type name and nothing else.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename like every other response class here.
     */
    public AsCommentAble(String __typename) {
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
        $toString = "AsCommentAble{"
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
      if (o instanceof AsCommentAble) {
        AsCommentAble that = (AsCommentAble) o;
        // Equality and hash depend on __typename alone.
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

    /**
     * Reads the single field; the fields of unknown target types are ignored.
     */
    public static final class Mapper implements ResponseFieldMapper<AsCommentAble> {
      @Override
      public AsCommentAble map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCommentAble(__typename);
      }
    }
  }

  /**
   * Same shape as AsComment but with its own nested ReplyToRoot1 and CommentTarget1 types. It
   * implements Source only.
   */
  public static class AsComment1 implements Source {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commentTargetType", "commentTargetType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("commentTarget", "commentTarget", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    public final CommentTargetType commentTargetType;

    /**
     * Typed as ReplyToRoot1, so it is not interchangeable with AsComment's ReplyToRoot even though
     * the fields match.
     */
    public final ReplyToRoot1 replyToRoot;

    public final CommentTarget1 commentTarget;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces __typename and exId; the other four fields may be null.
     */
    public AsComment1(String __typename, String exId, String content, CommentTargetType commentTargetType, ReplyToRoot1 replyToRoot, CommentTarget1 commentTarget) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.commentTargetType = commentTargetType;
      this.replyToRoot = replyToRoot;
      this.commentTarget = commentTarget;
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

    public CommentTargetType commentTargetType() {
      return this.commentTargetType;
    }

    public ReplyToRoot1 replyToRoot() {
      return this.replyToRoot;
    }

    public CommentTarget1 commentTarget() {
      return this.commentTarget;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], content);
          writer.writeString($responseFields[3], commentTargetType != null ? commentTargetType.rawValue() : null);
          writer.writeObject($responseFields[4], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[5], commentTarget != null ? commentTarget.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsComment1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "content=" + content + ", "
          + "commentTargetType=" + commentTargetType + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "commentTarget=" + commentTarget
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another AsComment1 can be equal. An AsComment with identical fields is a different
      // class and compares unequal.
      if (o instanceof AsComment1) {
        AsComment1 that = (AsComment1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.commentTargetType == null) ? (that.commentTargetType == null) : this.commentTargetType.equals(that.commentTargetType))
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.commentTarget == null) ? (that.commentTarget == null) : this.commentTarget.equals(that.commentTarget));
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
        h ^= (commentTargetType == null) ? 0 : commentTargetType.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (commentTarget == null) ? 0 : commentTarget.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Uses the numbered nested mappers so the objects built match the field types above.
     */
    public static final class Mapper implements ResponseFieldMapper<AsComment1> {
      public final ReplyToRoot1.Mapper replyToRoot1FieldMapper = new ReplyToRoot1.Mapper();

      public final CommentTarget1.Mapper commentTarget1FieldMapper = new CommentTarget1.Mapper();

      @Override
      public AsComment1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // Raw string first; the enum conversion runs only for a present value.
        final String commentTargetTypeStr = reader.readString($responseFields[3]);
        final CommentTargetType commentTargetType = commentTargetTypeStr != null ? CommentTargetType.safeValueOf(commentTargetTypeStr) : null;
        final ReplyToRoot1 replyToRoot = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReplyToRoot1>() {
          @Override
          public ReplyToRoot1 read(ResponseReader reader) {
            return replyToRoot1FieldMapper.map(reader);
          }
        });
        // Resolved through CommentTarget1.Mapper, which tries Post and then falls back.
        final CommentTarget1 commentTarget = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CommentTarget1>() {
          @Override
          public CommentTarget1 read(ResponseReader reader) {
            return commentTarget1FieldMapper.map(reader);
          }
        });
        return new AsComment1(__typename, exId, content, commentTargetType, replyToRoot, commentTarget);
      }
    }
  }

  /**
   * Root-reply reference for AsComment1, holding only exId.
   */
  public static class ReplyToRoot1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required.
     */
    public ReplyToRoot1(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyToRoot1) {
        ReplyToRoot1 that = (ReplyToRoot1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot1> {
      @Override
      public ReplyToRoot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new ReplyToRoot1(__typename, exId);
      }
    }
  }

  /**
   * Target of an AsComment1: Post with exId, or the typename-only fallback.
   */
  public interface CommentTarget1 {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Same two-step choice as CommentTarget.Mapper, building the numbered classes.
     */
    final class Mapper implements ResponseFieldMapper<CommentTarget1> {
      public final AsPost2.Mapper asPost2FieldMapper = new AsPost2.Mapper();

      public final AsCommentAble1.Mapper asCommentAble1FieldMapper = new AsCommentAble1.Mapper();

      @Override
      public CommentTarget1 map(ResponseReader reader) {
        // Builds AsPost2 only for the Post type name.
        final AsPost2 asPost2 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost2>() {
          @Override
          public AsPost2 read(String conditionalType, ResponseReader reader) {
            return asPost2FieldMapper.map(reader);
          }
        });
        if (asPost2 != null) {
          return asPost2;
        }
        // Unmatched types become AsCommentAble1.
        return asCommentAble1FieldMapper.map(reader);
      }
    }
  }

  /**
   * Post target of an AsComment1, holding its exId.
   */
  public static class AsPost2 implements CommentTarget1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required.
     */
    public AsPost2(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost2{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost2) {
        AsPost2 that = (AsPost2) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost2> {
      @Override
      public AsPost2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new AsPost2(__typename, exId);
      }
    }
  }

  /**
   * Typename-only fallback for AsComment1 targets.
   */
  public static class AsCommentAble1 implements CommentTarget1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is kept and checked.
     */
    public AsCommentAble1(String __typename) {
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
        $toString = "AsCommentAble1{"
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
      if (o instanceof AsCommentAble1) {
        AsCommentAble1 that = (AsCommentAble1) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsCommentAble1> {
      @Override
      public AsCommentAble1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCommentAble1(__typename);
      }
    }
  }

  /**
   * Mention variant of source: the mention's target kind and the polymorphic object that was
   * mentioned.
   */
  public static class AsMention implements Source {
    /**
     * Only __typename is required; the kind and the target may both be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mentionTargetType", "mentionTargetType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Enum read from the mentionTargetType string; null when absent.
     */
    public final MentionCreateType mentionTargetType;

    /**
     * Resolved to a Post, a Comment or the typename-only fallback.
     */
    public final MentionTarget target;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked.
     */
    public AsMention(String __typename, MentionCreateType mentionTargetType, MentionTarget target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mentionTargetType = mentionTargetType;
      this.target = target;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public MentionCreateType mentionTargetType() {
      return this.mentionTargetType;
    }

    public MentionTarget target() {
      return this.target;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum back as its raw string, or null.
          writer.writeString($responseFields[1], mentionTargetType != null ? mentionTargetType.rawValue() : null);
          writer.writeObject($responseFields[2], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsMention{"
          + "__typename=" + __typename + ", "
          + "mentionTargetType=" + mentionTargetType + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMention) {
        AsMention that = (AsMention) o;
        // Equality covers the kind and the target, both compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.mentionTargetType == null) ? (that.mentionTargetType == null) : this.mentionTargetType.equals(that.mentionTargetType))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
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
        h ^= (mentionTargetType == null) ? 0 : mentionTargetType.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One MentionTarget mapper is reused for every mention in the response.
     */
    public static final class Mapper implements ResponseFieldMapper<AsMention> {
      public final MentionTarget.Mapper mentionTargetFieldMapper = new MentionTarget.Mapper();

      @Override
      public AsMention map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read raw so that null can skip the enum conversion.
        final String mentionTargetTypeStr = reader.readString($responseFields[1]);
        final MentionCreateType mentionTargetType = mentionTargetTypeStr != null ? MentionCreateType.safeValueOf(mentionTargetTypeStr) : null;
        // The target mapper decides the concrete class from __typename.
        final MentionTarget target = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<MentionTarget>() {
          @Override
          public MentionTarget read(ResponseReader reader) {
            return mentionTargetFieldMapper.map(reader);
          }
        });
        return new AsMention(__typename, mentionTargetType, target);
      }
    }
  }

  /**
   * What a mention points at: a Post with author, a Comment with its reply and target, or an
   * unknown type.
   */
  public interface MentionTarget {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Three mappers, tried in the order Post, Comment, fallback.
     */
    final class Mapper implements ResponseFieldMapper<MentionTarget> {
      public final AsPost3.Mapper asPost3FieldMapper = new AsPost3.Mapper();

      public final AsComment2.Mapper asComment2FieldMapper = new AsComment2.Mapper();

      public final AsMentionTarget.Mapper asMentionTargetFieldMapper = new AsMentionTarget.Mapper();

      @Override
      public MentionTarget map(ResponseReader reader) {
        // A Post target is tried first and built as AsPost3 with its author.
        final AsPost3 asPost3 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost3>() {
          @Override
          public AsPost3 read(String conditionalType, ResponseReader reader) {
            return asPost3FieldMapper.map(reader);
          }
        });
        if (asPost3 != null) {
          return asPost3;
        }
        // Reached only when the target is not a Post; a Comment becomes AsComment2.
        final AsComment2 asComment2 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Comment"})), new ResponseReader.ConditionalTypeReader<AsComment2>() {
          @Override
          public AsComment2 read(String conditionalType, ResponseReader reader) {
            return asComment2FieldMapper.map(reader);
          }
        });
        if (asComment2 != null) {
          return asComment2;
        }
        // Any other type keeps just __typename through AsMentionTarget.
        return asMentionTargetFieldMapper.map(reader);
      }
    }
  }

  /**
   * Post mentioned in a message, with its exId and author.
   */
  public static class AsPost3 implements MentionTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Null when the server returned no author.
     */
    public final Author1 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is required; author may be null.
     */
    public AsPost3(String __typename, String exId, Author1 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = author;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author1 author() {
      return this.author;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // A missing author is written as a null object.
          writer.writeObject($responseFields[2], author != null ? author.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost3{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost3) {
        AsPost3 that = (AsPost3) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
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
        h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Author1 mapper kept for reuse across mentioned posts.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost3> {
      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      @Override
      public AsPost3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author1 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        return new AsPost3(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a mentioned post: exId and the list of roles.
   */
  public static class Author1 {
    /**
     * roles is a nullable list of enum strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Enum values converted per item at parse time; null when the list is absent.
     */
    public final List<InAppRole> roles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is required; roles is kept as given, including null.
     */
    public Author1(String __typename, String exId, List<InAppRole> roles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.roles = roles;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public List<InAppRole> roles() {
      return this.roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Each role is written back as its raw string, in list order.
          writer.writeList($responseFields[2], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The raw item is cast to InAppRole before rawValue is taken.
                listItemWriter.writeString(((InAppRole) item).rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "roles=" + roles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        // roles is compared with List.equals, so order matters: the same roles in a different
        // order are unequal.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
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
        // List.hashCode is order-sensitive too, keeping the hash consistent with equals.
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads exId and the role list, converting each role string to an enum.
     */
    public static final class Mapper implements ResponseFieldMapper<Author1> {
      @Override
      public Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The list reader runs once per element of the roles array.
        final List<InAppRole> roles = reader.readList($responseFields[2], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            // Each element's string goes straight to InAppRole.safeValueOf.
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        return new Author1(__typename, exId, roles);
      }
    }
  }

  /**
   * Comment mentioned in a message. Unlike AsComment it carries no content or target type, only
   * its exId and the two nested references.
   */
  public static class AsComment2 implements MentionTarget {
    /**
     * exId is required; replyToRoot and commentTarget are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("commentTarget", "commentTarget", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final ReplyToRoot2 replyToRoot;

    public final CommentTarget2 commentTarget;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces __typename and exId.
     */
    public AsComment2(String __typename, String exId, ReplyToRoot2 replyToRoot, CommentTarget2 commentTarget) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.replyToRoot = replyToRoot;
      this.commentTarget = commentTarget;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ReplyToRoot2 replyToRoot() {
      return this.replyToRoot;
    }

    public CommentTarget2 commentTarget() {
      return this.commentTarget;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // A null replyToRoot is written as a null object.
          writer.writeObject($responseFields[2], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[3], commentTarget != null ? commentTarget.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsComment2{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "commentTarget=" + commentTarget
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsComment2) {
        AsComment2 that = (AsComment2) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.commentTarget == null) ? (that.commentTarget == null) : this.commentTarget.equals(that.commentTarget));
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
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (commentTarget == null) ? 0 : commentTarget.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Uses the ReplyToRoot2 and CommentTarget2 mappers so the built types match the fields.
     */
    public static final class Mapper implements ResponseFieldMapper<AsComment2> {
      public final ReplyToRoot2.Mapper replyToRoot2FieldMapper = new ReplyToRoot2.Mapper();

      public final CommentTarget2.Mapper commentTarget2FieldMapper = new CommentTarget2.Mapper();

      @Override
      public AsComment2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final ReplyToRoot2 replyToRoot = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ReplyToRoot2>() {
          @Override
          public ReplyToRoot2 read(ResponseReader reader) {
            return replyToRoot2FieldMapper.map(reader);
          }
        });
        // The target of the mentioned comment is resolved as Post or fallback.
        final CommentTarget2 commentTarget = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CommentTarget2>() {
          @Override
          public CommentTarget2 read(ResponseReader reader) {
            return commentTarget2FieldMapper.map(reader);
          }
        });
        return new AsComment2(__typename, exId, replyToRoot, commentTarget);
      }
    }
  }

  /**
   * Root-reply reference of a mentioned comment.
   */
  public static class ReplyToRoot2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required.
     */
    public ReplyToRoot2(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot2{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReplyToRoot2) {
        ReplyToRoot2 that = (ReplyToRoot2) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot2> {
      @Override
      public ReplyToRoot2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new ReplyToRoot2(__typename, exId);
      }
    }
  }

  /**
   * Target of a mentioned comment: a Post with exId, or the typename-only fallback.
   */
  public interface CommentTarget2 {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Same two-step choice as the other comment-target mappers.
     */
    final class Mapper implements ResponseFieldMapper<CommentTarget2> {
      public final AsPost4.Mapper asPost4FieldMapper = new AsPost4.Mapper();

      public final AsCommentAble2.Mapper asCommentAble2FieldMapper = new AsCommentAble2.Mapper();

      @Override
      public CommentTarget2 map(ResponseReader reader) {
        // Builds AsPost4 only when __typename is Post.
        final AsPost4 asPost4 = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost4>() {
          @Override
          public AsPost4 read(String conditionalType, ResponseReader reader) {
            return asPost4FieldMapper.map(reader);
          }
        });
        if (asPost4 != null) {
          return asPost4;
        }
        // Other types become AsCommentAble2.
        return asCommentAble2FieldMapper.map(reader);
      }
    }
  }

  /**
   * Post that a mentioned comment is attached to.
   */
  public static class AsPost4 implements CommentTarget2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required.
     */
    public AsPost4(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost4{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost4) {
        AsPost4 that = (AsPost4) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost4> {
      @Override
      public AsPost4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new AsPost4(__typename, exId);
      }
    }
  }

  /**
   * Typename-only fallback for targets of mentioned comments.
   */
  public static class AsCommentAble2 implements CommentTarget2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is stored.
     */
    public AsCommentAble2(String __typename) {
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
        $toString = "AsCommentAble2{"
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
      if (o instanceof AsCommentAble2) {
        AsCommentAble2 that = (AsCommentAble2) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsCommentAble2> {
      @Override
      public AsCommentAble2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCommentAble2(__typename);
      }
    }
  }

  /**
   * Fallback for mention targets that are neither Post nor Comment.
   */
  public static class AsMentionTarget implements MentionTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps only __typename.
     */
    public AsMentionTarget(String __typename) {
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
        $toString = "AsMentionTarget{"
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
      // Equal when the type names match, since that is the only field.
      if (o instanceof AsMentionTarget) {
        AsMentionTarget that = (AsMentionTarget) o;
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

    /**
     * Reads the single field.
     */
    public static final class Mapper implements ResponseFieldMapper<AsMentionTarget> {
      @Override
      public AsMentionTarget map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsMentionTarget(__typename);
      }
    }
  }

  /**
   * Reaction variant of source: the reaction's target kind and the object reacted to.
   */
  public static class AsUserReaction implements Source {
    /**
     * Only __typename is required.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("targetType", "targetType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("target", "target", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Enum from the targetType string; null when absent.
     */
    public final ReactionTargetType targetType;

    /**
     * Resolved to AsPost, AsComment or AsReactionTarget.
     */
    public final ReactionTarget target;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * targetType and target may be null.
     */
    public AsUserReaction(String __typename, ReactionTargetType targetType, ReactionTarget target) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.targetType = targetType;
      this.target = target;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public ReactionTargetType targetType() {
      return this.targetType;
    }

    public ReactionTarget target() {
      return this.target;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written back as the raw enum string, or null.
          writer.writeString($responseFields[1], targetType != null ? targetType.rawValue() : null);
          writer.writeObject($responseFields[2], target != null ? target.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsUserReaction{"
          + "__typename=" + __typename + ", "
          + "targetType=" + targetType + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsUserReaction) {
        AsUserReaction that = (AsUserReaction) o;
        // Compares both optional fields null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.targetType == null) ? (that.targetType == null) : this.targetType.equals(that.targetType))
         && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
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
        h ^= (targetType == null) ? 0 : targetType.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ReactionTarget mapper, reused for every reaction.
     */
    public static final class Mapper implements ResponseFieldMapper<AsUserReaction> {
      public final ReactionTarget.Mapper reactionTargetFieldMapper = new ReactionTarget.Mapper();

      @Override
      public AsUserReaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Raw string first, so null does not reach safeValueOf.
        final String targetTypeStr = reader.readString($responseFields[1]);
        final ReactionTargetType targetType = targetTypeStr != null ? ReactionTargetType.safeValueOf(targetTypeStr) : null;
        // The target mapper chooses the class from __typename.
        final ReactionTarget target = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ReactionTarget>() {
          @Override
          public ReactionTarget read(ResponseReader reader) {
            return reactionTargetFieldMapper.map(reader);
          }
        });
        return new AsUserReaction(__typename, targetType, target);
      }
    }
  }

  /**
   * What a reaction points at: a Post with author, a Comment, or an unknown type.
   */
  public interface ReactionTarget {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Tried in the order Post, Comment, fallback.
     */
    final class Mapper implements ResponseFieldMapper<ReactionTarget> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      /**
       * Reuses AsComment's mapper, so reaction targets of type Comment parse into the same class
       * as Comment sources, reading content and commentTargetType too.
       */
      public final AsComment.Mapper asCommentFieldMapper = new AsComment.Mapper();

      public final AsReactionTarget.Mapper asReactionTargetFieldMapper = new AsReactionTarget.Mapper();

      @Override
      public ReactionTarget map(ResponseReader reader) {
        // A Post target becomes AsPost with its author.
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Post"})), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        if (asPost != null) {
          return asPost;
        }
        // Reached only when the target is not a Post.
        final AsComment asComment = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[] {"Comment"})), new ResponseReader.ConditionalTypeReader<AsComment>() {
          @Override
          public AsComment read(String conditionalType, ResponseReader reader) {
            return asCommentFieldMapper.map(reader);
          }
        });
        if (asComment != null) {
          return asComment;
        }
        // Other types keep only __typename.
        return asReactionTargetFieldMapper.map(reader);
      }
    }
  }

  /**
   * Post reacted to, with exId and author.
   */
  public static class AsPost implements ReactionTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Null when the server sent no author.
     */
    public final Author author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is required; author is optional.
     */
    public AsPost(String __typename, String exId, Author author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = author;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author author() {
      return this.author;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeObject($responseFields[2], author != null ? author.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author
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
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.author == null) ? (that.author == null) : this.author.equals(that.author));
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
        h ^= (author == null) ? 0 : author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      /**
       * Author mapper kept for reuse across reacted posts.
       */
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new AsPost(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a reacted post: exId and roles.
   */
  public static class Author {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Per-item enum values; null when the list is absent.
     */
    public final List<InAppRole> roles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * exId is required; roles is kept as given.
     */
    public Author(String __typename, String exId, List<InAppRole> roles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.roles = roles;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public List<InAppRole> roles() {
      return this.roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Each role is written as its raw string, in list order.
          writer.writeList($responseFields[2], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString(((InAppRole) item).rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "roles=" + roles
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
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
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // Runs once per role element in the response.
        final List<InAppRole> roles = reader.readList($responseFields[2], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            // Each element's string is converted with InAppRole.safeValueOf.
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        return new Author(__typename, exId, roles);
      }
    }
  }

  /**
   * Fallback for reaction targets that are neither Post nor Comment.
   */
  public static class AsReactionTarget implements ReactionTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is stored and checked.
     */
    public AsReactionTarget(String __typename) {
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
        $toString = "AsReactionTarget{"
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
      if (o instanceof AsReactionTarget) {
        AsReactionTarget that = (AsReactionTarget) o;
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

    /**
     * Reads the single field and ignores any others.
     */
    public static final class Mapper implements ResponseFieldMapper<AsReactionTarget> {
      @Override
      public AsReactionTarget map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsReactionTarget(__typename);
      }
    }
  }

  /**
   * Group event variant of source, identified by exId and carrying the group it concerns.
   */
  public static class AsImGroupEvent implements Source {
    /**
     * exId is required; imGroup is nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imGroup", "imGroup", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Null when the server sent no group.
     */
    public final ImGroup imGroup;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces __typename and exId.
     */
    public AsImGroupEvent(String __typename, String exId, ImGroup imGroup) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.imGroup = imGroup;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public ImGroup imGroup() {
      return this.imGroup;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // A missing group is written as a null object.
          writer.writeObject($responseFields[2], imGroup != null ? imGroup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsImGroupEvent{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "imGroup=" + imGroup
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsImGroupEvent) {
        AsImGroupEvent that = (AsImGroupEvent) o;
        // Compares imGroup null-aware after the required fields.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.imGroup == null) ? (that.imGroup == null) : this.imGroup.equals(that.imGroup));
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
        h ^= (imGroup == null) ? 0 : imGroup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ImGroup mapper, reused across events.
     */
    public static final class Mapper implements ResponseFieldMapper<AsImGroupEvent> {
      public final ImGroup.Mapper imGroupFieldMapper = new ImGroup.Mapper();

      @Override
      public AsImGroupEvent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final ImGroup imGroup = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ImGroup>() {
          @Override
          public ImGroup read(ResponseReader reader) {
            return imGroupFieldMapper.map(reader);
          }
        });
        return new AsImGroupEvent(__typename, exId, imGroup);
      }
    }
  }

  /**
   * Group details for a group event: exId, nimTeamId and name.
   */
  public static class ImGroup {
    /**
     * exId is required; nimTeamId and name are nullable strings.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nimTeamId", "nimTeamId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * Kept as the raw string from the response, with no conversion.
     */
    public final String nimTeamId;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Enforces __typename and exId.
     */
    public ImGroup(String __typename, String exId, String nimTeamId, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.nimTeamId = nimTeamId;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String nimTeamId() {
      return this.nimTeamId;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], nimTeamId);
          // A null name is written as null.
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImGroup{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "nimTeamId=" + nimTeamId + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImGroup) {
        ImGroup that = (ImGroup) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.nimTeamId == null) ? (that.nimTeamId == null) : this.nimTeamId.equals(that.nimTeamId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        // A null nimTeamId contributes 0 in its round.
        h ^= (nimTeamId == null) ? 0 : nimTeamId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<ImGroup> {
      @Override
      public ImGroup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String nimTeamId = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new ImGroup(__typename, exId, nimTeamId, name);
      }
    }
  }

  /**
   * Fallback Source for type names none of the fragment checks matched. It keeps only __typename.
   */
  public static class AsMessageSource implements Source {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is stored, so unknown source types still produce a non-null source.
     */
    public AsMessageSource(String __typename) {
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
        $toString = "AsMessageSource{"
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
      // Equal when the type names match, since that is its only field.
      if (o instanceof AsMessageSource) {
        AsMessageSource that = (AsMessageSource) o;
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

    /**
     * Reads just __typename; this is the last step of Source.Mapper when no fragment matched.
     */
    public static final class Mapper implements ResponseFieldMapper<AsMessageSource> {
      @Override
      public AsMessageSource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsMessageSource(__typename);
      }
    }
  }
}

/*
 * Builds one GraphQL query for a page of the public timeline and turns the JSON reply into a tree
 * of immutable Java value objects. A caller sets up a Builder, and build() yields a
 * PublicTimelineQuery holding a Variables object. The Apollo runtime sends QUERY_DOCUMENT (or
 * OPERATION_ID) together with what Variables.marshaller() writes. For the reply,
 * responseFieldMapper() hands out a new Data.Mapper, which reads getPublicTimeline and passes each
 * nested object to the Mapper of its class: PageInfo, Edge, Node and then the polymorphic Item. In
 * every value class, the positions in $responseFields must match the order in which its Mapper
 * reads and its marshaller writes, and toString and hashCode are cached in transient volatile
 * fields after their first call.
 */
package api;

import api.type.BadgeTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.PublicTimelineOrderType;
import api.type.ReactionType;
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

/**
 * The annotation silences the unchecked casts such as (List<Edge>) items, which the ListWriter
 * callbacks need because the library passes them a raw List.
 */
@SuppressWarnings("unchecked")
public final class PublicTimelineQuery implements Query<PublicTimelineQuery.Data, PublicTimelineQuery.Data, PublicTimelineQuery.Variables> {
  /**
   * operationId() returns this fixed string as the operation's identifier. A transport that sends
   * identifiers instead of query text depends on it naming the same query as QUERY_DOCUMENT, so
   * the two must be edited together.
   */
  public static final String OPERATION_ID = "73254ed453e0c4eb288a6130baced0f712728df5c57dba7d034c4809b1d4b4bd";

  /**
   * The query text is minified once, when the class is initialized, and every query instance
   * shares it. The inline fragments on Post and AdPlaceholder are what Item.Mapper later matches
   * against __typename. Both content selections pass textType MARKUP, which matches the argument
   * maps in the AsPost and RecentComment field tables. A field added here also needs an entry in
   * the matching $responseFields, a Java field, a Mapper read and a marshaller write, or its value
   * is dropped when the reply is read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PublicTimelineQuery($orderType:PublicTimelineOrderType, $channel:String, $topicName:String, $paginator:ConnectionPaginatorInput) {\n"
        + "  getPublicTimeline(orderType:$orderType, channel:$channel, topicName:$topicName, paginator:$paginator) {\n"
        + "    __typename\n"
        + "    pageInfo {\n"
        + "      __typename\n"
        + "      hasNextPage\n"
        + "      hasPreviousPage\n"
        + "      startCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      endCursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "    }\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      cursor {\n"
        + "        __typename\n"
        + "        value\n"
        + "      }\n"
        + "      node {\n"
        + "        __typename\n"
        + "        item {\n"
        + "          __typename\n"
        + "          ... on Post {\n"
        + "            exId\n"
        + "            author {\n"
        + "              __typename\n"
        + "              exId\n"
        + "              screenName\n"
        + "              profilePicture {\n"
        + "                __typename\n"
        + "                thumbnailUrl\n"
        + "              }\n"
        + "              roles\n"
        + "              badges {\n"
        + "                __typename\n"
        + "                badgeType {\n"
        + "                  __typename\n"
        + "                  iconUrl\n"
        + "                  badgeTargetType\n"
        + "                }\n"
        + "              }\n"
        + "            }\n"
        + "            badges {\n"
        + "              __typename\n"
        + "              badgeType {\n"
        + "                __typename\n"
        + "                iconUrl\n"
        + "                badgeTargetType\n"
        + "              }\n"
        + "            }\n"
        + "            displayType\n"
        + "            commentCount\n"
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
        + "              coverImage {\n"
        + "                __typename\n"
        + "                midSizeUrl\n"
        + "                thumbnailUrl\n"
        + "                url\n"
        + "                screenWideUrl\n"
        + "              }\n"
        + "              exId\n"
        + "              url\n"
        + "            }\n"
        + "            reactionValue\n"
        + "            userReactedValue\n"
        + "            userReactedType\n"
        + "            reactionTypes\n"
        + "            reactionDetail {\n"
        + "              __typename\n"
        + "              reactionAngryValue\n"
        + "              reactionClapValue\n"
        + "              reactionCryValue\n"
        + "              reactionLaughValue\n"
        + "              reactionSurprisedValue\n"
        + "            }\n"
        + "            recentComments {\n"
        + "              __typename\n"
        + "              exId\n"
        + "              author {\n"
        + "                __typename\n"
        + "                exId\n"
        + "                screenName\n"
        + "              }\n"
        + "              content(textType: MARKUP)\n"
        + "              replyTo {\n"
        + "                __typename\n"
        + "                exId\n"
        + "              }\n"
        + "              replyToRoot {\n"
        + "                __typename\n"
        + "                exId\n"
        + "              }\n"
        + "              reactionValue\n"
        + "              userReactedValue\n"
        + "              userReactedType\n"
        + "              reactionTypes\n"
        + "              reactionDetail {\n"
        + "                __typename\n"
        + "                reactionAngryValue\n"
        + "                reactionClapValue\n"
        + "                reactionCryValue\n"
        + "                reactionLaughValue\n"
        + "                reactionSurprisedValue\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          ... on AdPlaceholder {\n"
        + "            tags\n"
        + "          }\n"
        + "        }\n"
        + "        type\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() hands back the same object for every query built
   * from this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PublicTimelineQuery";
    }
  };

  /**
   * Set once in the constructor and final afterwards. To change the page or ordering, build a new
   * query; the variables of an existing one cannot be reassigned.
   */
  public final Variables variables;

  /**
   * Every argument must be an Input object and never a Java null. To leave a variable out, pass
   * Input.absent(). For example, new PublicTimelineQuery(Input.absent(), Input.fromNullable("x"),
   * Input.absent(), Input.absent()) sends only channel.
   */
  public PublicTimelineQuery(Input<PublicTimelineOrderType> orderType, Input<String> channel,
      Input<String> topicName, Input<ConnectionPaginatorInput> paginator) {
    // The checks run before Variables is built. A null Input therefore fails here with a message
    // naming the argument, instead of failing later inside Variables when .defined is read.
    Utils.checkNotNull(orderType, "orderType == null");
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(topicName, "topicName == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new Variables(orderType, channel, topicName, paginator);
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
  public Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh Data.Mapper. Because every Mapper creates its child mappers as
   * fields, this builds the whole mapper tree, down to the mappers for ReplyTo and Author1.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The data type and the wrapped type are both Data (see the Query type arguments), so the parsed
   * result is returned unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The usual entry point. It is simpler than the constructor because the Builder already holds an
   * absent Input for each variable the caller leaves unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All four inputs start as Input.absent(). A build() with no setter calls therefore gives a
   * query whose valueMap is empty and whose marshaller writes no variables. getPublicTimeline then
   * receives four variables that were never supplied.
   */
  public static final class Builder {
    /**
     * The field is public, so a caller may also assign it directly. In that case it must still be
     * a non-null Input, because the constructor rejects null.
     */
    public Input<PublicTimelineOrderType> orderType = Input.absent();

    public Input<String> channel = Input.absent();

    public Input<String> topicName = Input.absent();

    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    /**
     * Input.fromNullable turns a null argument into a defined Input whose value is null. So
     * orderType(null) makes the query send orderType as an explicit null, while never calling the
     * method leaves the variable out entirely.
     */
    public Builder orderType(PublicTimelineOrderType orderType) {
      this.orderType = Input.fromNullable(orderType);
      return this;
    }

    /**
     * Takes a ready-made Input, which lets a caller reset the variable with Input.absent(). A null
     * Input is rejected at once instead of at build().
     */
    public Builder orderTypeInput(Input<PublicTimelineOrderType> orderType) {
      this.orderType = Utils.checkNotNull(orderType, "orderType == null");
      return this;
    }

    /**
     * Same defined-versus-absent rule as orderType: channel(null) sends an explicit null, while
     * leaving the method uncalled omits channel from the variables.
     */
    public Builder channel(String channel) {
      this.channel = Input.fromNullable(channel);
      return this;
    }

    /**
     * Accepts Input.absent() to clear a channel set earlier on this builder; a null reference
     * throws with the message "channel == null".
     */
    public Builder channelInput(Input<String> channel) {
      this.channel = Utils.checkNotNull(channel, "channel == null");
      return this;
    }

    /**
     * topicName(null) gives a defined Input with a null value, so valueMap gains a topicName key
     * mapped to null, and the wire form carries a null.
     */
    public Builder topicName(String topicName) {
      this.topicName = Input.fromNullable(topicName);
      return this;
    }

    /**
     * Like channelInput, this swaps in the caller's Input object unchanged after the null check.
     */
    public Builder topicNameInput(Input<String> topicName) {
      this.topicName = Utils.checkNotNull(topicName, "topicName == null");
      return this;
    }

    /**
     * The paginator object is kept as given and is written later through its own marshaller. A
     * null here sends an explicit null paginator.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Passing Input.absent() here drops the paginator from the request again, so the server
     * receives no paginator variable at all.
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Passes the builder's current Input references into a new query. Later setter calls on this
     * builder replace the builder's fields only, so a query already built keeps the variables it
     * captured.
     */
    public PublicTimelineQuery build() {
      return new PublicTimelineQuery(orderType, channel, topicName, paginator);
    }
  }

  /**
   * Holds the four Inputs and derives two views of them: valueMap, which the Variable argument
   * references in Data.$responseFields resolve against, and marshaller(), which writes the
   * variables for the request. The two views must list the same keys, or reading and sending would
   * see different arguments.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The Input is stored even when absent, so a caller can tell "not set" (defined false) from
     * "set to null" (defined true, value null).
     */
    public final Input<PublicTimelineOrderType> orderType;

    public final Input<String> channel;

    public final Input<String> topicName;

    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * The LinkedHashMap keeps insertion order: orderType, channel, topicName, paginator. It is
     * filled only in the constructor. Being transient, Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Assumes all four Inputs are non-null. The query constructor checks this, but a caller
     * creating Variables directly gets a NullPointerException at the first .defined read.
     */
    public Variables(Input<PublicTimelineOrderType> orderType, Input<String> channel,
        Input<String> topicName, Input<ConnectionPaginatorInput> paginator) {
      this.orderType = orderType;
      this.channel = channel;
      this.topicName = topicName;
      this.paginator = paginator;
      // Only defined inputs become keys, so the map holds from 0 to 4 entries and may map a key to
      // null. Example: builder().channel("x").build() gives {channel=x}, while
      // builder().channel(null).build() gives {channel=null}.
      if (orderType.defined) {
        this.valueMap.put("orderType", orderType.value);
      }
      if (channel.defined) {
        this.valueMap.put("channel", channel.value);
      }
      if (topicName.defined) {
        this.valueMap.put("topicName", topicName.value);
      }
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<PublicTimelineOrderType> orderType() {
      return orderType;
    }

    public Input<String> channel() {
      return channel;
    }

    public Input<String> topicName() {
      return topicName;
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    /**
     * Callers get a read-only view over the same map, so it reflects the constructor's entries and
     * a put through the view throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys, in the same order and under the same defined checks, as valueMap. Enum
     * values go out as rawValue() strings and the paginator goes out through its own marshaller. A
     * fresh anonymous marshaller is returned per call, reading the final fields of this Variables.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (orderType.defined) {
            // The enum is sent as its raw string. A defined input whose value is null is still
            // written, as an explicit null, rather than skipped.
            writer.writeString("orderType", orderType.value != null ? orderType.value.rawValue() : null);
          }
          if (channel.defined) {
            // Strings need no conversion. Only the defined flag decides whether the channel key
            // appears in the output.
            writer.writeString("channel", channel.value);
          }
          if (topicName.defined) {
            writer.writeString("topicName", topicName.value);
          }
          if (paginator.defined) {
            // The nested input object is written through ConnectionPaginatorInput's own
            // InputFieldMarshaller, so the paginator's inner fields are decided by that class, not
            // here.
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * The root of a parsed reply. It holds the single top-level field getPublicTimeline and is what
   * Data.Mapper produces and wrapData returns.
   */
  public static class Data implements Operation.Data {
    /**
     * The one field descriptor carries four arguments, each of kind Variable naming an operation
     * variable. Their variableName values must equal the keys Variables puts into valueMap, or
     * argument resolution finds nothing. The true flag marks the field optional, so a null reply
     * is allowed.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPublicTimeline", "getPublicTimeline", new UnmodifiableMapBuilder<String, Object>(4)
        .put("orderType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderType")
        .build())
        .put("channel", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "channel")
        .build())
        .put("topicName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "topicName")
        .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for getPublicTimeline, since the field is marked optional.
     */
    public final GetPublicTimeline getPublicTimeline;

    /**
     * Caches the first toString() result. The field is transient, so Java serialization skips it,
     * and volatile, so another thread sees the cached string once it is written.
     */
    public transient volatile String $toString;

    /**
     * Holds the cached hash. It is only meaningful while $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 would otherwise look the same as "not
     * yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetPublicTimeline getPublicTimeline) {
      this.getPublicTimeline = getPublicTimeline;
    }

    public GetPublicTimeline getPublicTimeline() {
      return this.getPublicTimeline;
    }

    /**
     * Writes this object back out as response fields, mirroring Mapper.map. A null
     * getPublicTimeline is written as null instead of calling marshaller() on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getPublicTimeline != null ? getPublicTimeline.marshaller() : null);
        }
      };
    }

    /**
     * Built lazily. Since all fields are final, the cached string never goes stale. Two threads
     * racing here may each build it once, and both produce the same text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPublicTimeline=" + getPublicTimeline
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the one field, with null on both sides counting as equal. Objects of any other
     * class, including subclasses' siblings, are unequal by the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getPublicTimeline == null) ? (that.getPublicTimeline == null) : this.getPublicTimeline.equals(that.getPublicTimeline));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-xor step as every value class here. Worked case: with
     * getPublicTimeline null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every such
     * Data hashes to 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPublicTimeline == null) ? 0 : getPublicTimeline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Mapper instance holds its child mapper, so reading several replies with it reuses the
     * same GetPublicTimeline.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetPublicTimeline.Mapper getPublicTimelineFieldMapper = new GetPublicTimeline.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The library runs the ObjectReader only when the field holds a JSON object. A null field
        // comes back as null, giving a Data with a null getPublicTimeline.
        final GetPublicTimeline getPublicTimeline = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPublicTimeline>() {
          @Override
          public GetPublicTimeline read(ResponseReader reader) {
            return getPublicTimelineFieldMapper.map(reader);
          }
        });
        return new Data(getPublicTimeline);
      }
    }
  }

  /**
   * The connection object for one timeline page. It pairs optional paging information with an
   * optional list of edges, and only __typename must be present.
   */
  public static class GetPublicTimeline {
    /**
     * Index 0 is __typename (required), 1 is pageInfo (object) and 2 is edges (list). The
     * marshaller and Mapper both address fields by these indices, so reordering the array shifts
     * every read and write.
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
     * A missing __typename throws here. The other two fields accept null to match their optional
     * descriptors.
     */
    public GetPublicTimeline(String __typename, PageInfo pageInfo,
        List<Edge> edges) {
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
     * Writes the three fields in table order. pageInfo goes through its own marshaller when
     * present, and the edges list is written element by element through each Edge's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Each edge is written as a nested object with its own marshaller. The raw List is cast
          // to List<Edge>, which the class-level annotation covers.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPublicTimeline{"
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
      if (o instanceof GetPublicTimeline) {
        GetPublicTimeline that = (GetPublicTimeline) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // pageInfo and edges use the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds three fields: h starts at 1, and for each field h is multiplied by 1000003 and then
      // xored with the field's hash (0 for null). With t the hash of __typename and both other
      // fields null, h = ((1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ 0, with int overflow wrapping
      // silently.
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
     * Holds one PageInfo.Mapper and one Edge.Mapper for its whole life, and every edge in a list
     * is read with the same Edge.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPublicTimeline> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetPublicTimeline map(ResponseReader reader) {
        // __typename is read first, but a missing value only fails later, in the constructor's
        // checkNotNull, after the nested objects have already been read.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // For each list element the item reader reads an object through edgeFieldMapper, so edges
        // keep the order of the JSON array. A null list yields null edges.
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
        return new GetPublicTimeline(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state for the page returned. The two flags are required primitives, while both cursors
   * are optional objects.
   */
  public static class PageInfo {
    /**
     * hasNextPage and hasPreviousPage are marked non-optional and stored as primitives, so the
     * reply must supply both for Mapper.map to complete.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    /**
     * A wrapper object around the cursor string, not the string itself. Read its value() to get
     * the text to send back in a later paginator.
     */
    public final StartCursor startCursor;

    public final EndCursor endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The booleans cannot be null as primitives, and the cursors
     * may be null.
     */
    public PageInfo(String __typename, boolean hasNextPage, boolean hasPreviousPage,
        StartCursor startCursor, EndCursor endCursor) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }

    public StartCursor startCursor() {
      return this.startCursor;
    }

    public EndCursor endCursor() {
      return this.endCursor;
    }

    /**
     * Booleans are written directly, and each cursor through its own marshaller when present, in
     * the same five positions as the table.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeBoolean($responseFields[2], hasPreviousPage);
          writer.writeObject($responseFields[3], startCursor != null ? startCursor.marshaller() : null);
          writer.writeObject($responseFields[4], endCursor != null ? endCursor.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor + ", "
          + "endCursor=" + endCursor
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
        // The flags are compared with ==, since they are primitives. The cursors use their own
        // equals, which compares __typename and value.
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor))
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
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
        // Boolean.hashCode gives 1231 for true and 1237 for false. So with hasNextPage true, this
        // step xors 1231 into h, and a page that differs only in that flag hashes differently.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one StartCursor.Mapper and one EndCursor.Mapper, reused for every PageInfo this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();

      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a Boolean that is unboxed into the primitive local. That is why
        // these two fields must be present in the reply.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final boolean hasPreviousPage = reader.readBoolean($responseFields[2]);
        final StartCursor startCursor = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<StartCursor>() {
          @Override
          public StartCursor read(ResponseReader reader) {
            return startCursorFieldMapper.map(reader);
          }
        });
        final EndCursor endCursor = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<EndCursor>() {
          @Override
          public EndCursor read(ResponseReader reader) {
            return endCursorFieldMapper.map(reader);
          }
        });
        // Only __typename is validated in the constructor. The flags were already forced non-null
        // by the unboxing above.
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Wraps the first cursor of the page as an object with an optional string value.
   */
  public static class StartCursor {
    /**
     * Two positions: 0 is the required __typename, 1 is the optional cursor string.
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
     * value may be null, matching its optional descriptor. __typename may not.
     */
    public StartCursor(String __typename, String value) {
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
        $toString = "StartCursor{"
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
      // StartCursor and EndCursor have the same fields, but the instanceof check makes a
      // StartCursor never equal an EndCursor, even when both strings match.
      if (o instanceof StartCursor) {
        StartCursor that = (StartCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Worked form: h = ((1 * 1000003) ^ t) * 1000003 ^ v, where t is the __typename hash and v is
     * the value hash, or 0 when value is null.
     */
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

    /**
     * A flat reader with no child mappers: two string reads, then the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<StartCursor> {
      @Override
      public StartCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new StartCursor(__typename, value);
      }
    }
  }

  /**
   * The last cursor of the page, with the same shape as StartCursor but a type of its own. Code
   * that pages forward typically reads this value together with hasNextPage.
   */
  public static class EndCursor {
    /**
     * Same two-entry layout as StartCursor: index 0 is the required __typename, index 1 the
     * optional value.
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
     * Rejects a missing __typename only; a null cursor string is kept as null.
     */
    public EndCursor(String __typename, String value) {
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
        $toString = "EndCursor{"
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
      // Equality needs both strings to match and the other object to be an EndCursor, never a
      // StartCursor or a Cursor.
      if (o instanceof EndCursor) {
        EndCursor that = (EndCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Same two-field fold as StartCursor. Equal field values in the two classes hash alike, which
     * is allowed because equals still tells them apart.
     */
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

    /**
     * Reads __typename and then value, in table order, and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<EndCursor> {
      @Override
      public EndCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new EndCursor(__typename, value);
      }
    }
  }

  /**
   * One entry in the connection: a cursor pointing at this position and the node carrying the
   * timeline content. Both are optional.
   */
  public static class Edge {
    /**
     * Index 1 (cursor) and index 2 (node) are both objects with optional set, so a reply may hold
     * an edge without either.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The per-edge cursor, as opposed to the page-level start and end cursors in PageInfo.
     */
    public final Cursor cursor;

    /**
     * The node holds the actual timeline item and its TimelineType.
     */
    public final Node node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. An edge with null cursor and null node still builds.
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

    /**
     * Writes the cursor and node through their own marshallers, writing null for either one when
     * absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Guards against calling marshaller() on a null cursor, since the field is optional.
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

    /**
     * Equality covers all three fields, with the two nested objects compared by their own equals.
     */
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

    /**
     * Three-field fold. A change in any nested field (for example the item inside node) changes
     * this hash, because the nested hashCodes feed in.
     */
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
     * The Cursor.Mapper and Node.Mapper are created once and reused for every edge of a list.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      /**
       * Reads the three fields in table order. The nested objects go through readObject, so a null
       * cursor or node in JSON becomes null here.
       */
      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader runs only for a present object, and hands it to cursorFieldMapper.
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // Node parsing pulls in Item.Mapper, which picks the concrete Item type from __typename.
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
   * The cursor attached to one edge, with the same two-field shape as StartCursor and EndCursor
   * but a distinct type.
   */
  public static class Cursor {
    /**
     * Position 0 is __typename and position 1 the optional string value.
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
     * value is optional and kept as given; __typename is required.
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
      // The instanceof check keeps a Cursor from ever equaling a StartCursor or EndCursor with the
      // same strings.
      if (o instanceof Cursor) {
        Cursor that = (Cursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Worked form: ((1000003 ^ t) * 1000003) ^ (value == null ? 0 : value hash), with t the
     * __typename hash.
     */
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

    /**
     * Two string reads and a constructor call. A reply missing __typename throws from the
     * constructor.
     */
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
   * One timeline entry. It pairs the polymorphic item with a TimelineType tag, and both are
   * optional.
   */
  public static class Node {
    /**
     * type is read as a plain string (forString) and turned into the TimelineType enum in the
     * Mapper, not by the reader.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The concrete class depends on the reply's __typename: AsPost, AsAdPlaceholder or
     * AsTimelineItem. Callers tell them apart with instanceof.
     */
    public final Item item;

    /**
     * Kept as an enum. It goes out again as its raw string in marshaller(), and null stays null
     * both ways.
     */
    public final TimelineType type;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * item and type may both be null; only __typename is enforced.
     */
    public Node(String __typename, Item item, TimelineType type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.item = item;
      this.type = type;
    }

    public String __typename() {
      return this.__typename;
    }

    public Item item() {
      return this.item;
    }

    public TimelineType type() {
      return this.type;
    }

    /**
     * Writes item through whichever Item implementation it holds, and type as a raw string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], item != null ? item.marshaller() : null);
          // Converts the enum back to the string form the reply used, or writes null when no type
          // was set.
          writer.writeString($responseFields[2], type != null ? type.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "item=" + item + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    /**
     * Item equality goes through the concrete class's equals, so an AsPost never equals an
     * AsAdPlaceholder.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && ((this.item == null) ? (that.item == null) : this.item.equals(that.item))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    /**
     * The item's own cached hash is folded in, so a node's hash depends on every field of a post,
     * down to its comments.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (item == null) ? 0 : item.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a single Item.Mapper, which in turn holds one mapper for each of the three Item
     * implementations.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null item in JSON becomes null. Otherwise Item.Mapper chooses the concrete class.
        final Item item = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Item>() {
          @Override
          public Item read(ResponseReader reader) {
            return itemFieldMapper.map(reader);
          }
        });
        // A null or missing type string stays null without calling safeValueOf. Any other string
        // goes through TimelineType.safeValueOf.
        final TimelineType type;
        String typeStr = reader.readString($responseFields[2]);
        type = typeStr != null ? TimelineType.safeValueOf(typeStr) : null;
        return new Node(__typename, item, type);
      }
    }
  }

  /**
   * The common view of a timeline item. Every implementation supplies __typename and a marshaller,
   * so a Node can write its item without knowing the concrete class.
   */
  public interface Item {
    /**
     * Lets callers branch on the reply's type name without an instanceof check.
     */
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete Item by trying the Post fragment first, then AdPlaceholder, then the
     * fallback. The order only matters for precedence: the first non-null read is returned.
     */
    final class Mapper implements ResponseFieldMapper<Item> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsAdPlaceholder.Mapper asAdPlaceholderFieldMapper = new AsAdPlaceholder.Mapper();

      public final AsTimelineItem.Mapper asTimelineItemFieldMapper = new AsTimelineItem.Mapper();

      /**
       * Each readConditional consults the same reader. Only the branch whose type list contains
       * the reply's __typename runs its mapper; the others return null.
       */
      @Override
      public Item map(ResponseReader reader) {
        // The inline fragment descriptor names __typename and the single type "Post". The reader
        // runs asPostFieldMapper only when __typename equals Post, and returns null for any other
        // type.
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"Post"})), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        // A Post reply stops here, so the AdPlaceholder check never runs for it.
        if (asPost != null) {
          return asPost;
        }
        // Reached only for non-Post types, and matches when __typename is AdPlaceholder.
        final AsAdPlaceholder asAdPlaceholder = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"AdPlaceholder"})), new ResponseReader.ConditionalTypeReader<AsAdPlaceholder>() {
          @Override
          public AsAdPlaceholder read(String conditionalType, ResponseReader reader) {
            return asAdPlaceholderFieldMapper.map(reader);
          }
        });
        if (asAdPlaceholder != null) {
          return asAdPlaceholder;
        }
        // Neither fragment matched: fall back to the plain timeline item
        return asTimelineItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * A timeline post. It carries its author, badges, text, media, reaction counts and a few recent
   * comments. Required fields (__typename, exId, author, commentCount, images, videos) are
   * enforced in the constructor or by primitive types, and everything else may be null.
   */
  public static class AsPost implements Item {
    /**
     * Sixteen entries, indices 0 to 15, addressed by number in both marshaller and Mapper. Index 6
     * carries the textType MARKUP argument, matching the query text. Index 7 is a custom type, so
     * the client needs an adapter for CustomType.OFFSETDATETIME that yields an
     * OffsetDateTimeValue, which the Mapper casts to.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentComments", "recentComments", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author author;

    /**
     * The post's own badges use Badge1 and BadgeType1, while the author's badges use Badge and
     * BadgeType. The shapes are the same but the types differ, so the two lists never compare
     * equal.
     */
    public final List<Badge1> badges;

    /**
     * Parsed from a string through DisplayType.safeValueOf; null when the reply omits it.
     */
    public final DisplayType displayType;

    /**
     * A required primitive. A missing count in the reply fails when the read value is unboxed in
     * the Mapper.
     */
    public final int commentCount;

    public final String content;

    /**
     * The object the custom type adapter produces for createdAt; null when the reply has no
     * timestamp.
     */
    public final OffsetDateTimeValue createdAt;

    public final List<Image> images;

    public final List<Video> videos;

    /**
     * Kept as Integer rather than int because the descriptor marks it optional, so null means the
     * reply had no value.
     */
    public final Integer reactionValue;

    public final Integer userReactedValue;

    /**
     * Null when the user has not reacted or the reply omits the field. Otherwise it is an enum
     * converted by safeValueOf.
     */
    public final ReactionType userReactedType;

    /**
     * Each element went through ReactionType.safeValueOf. The list itself may be null.
     */
    public final List<ReactionType> reactionTypes;

    public final ReactionDetail reactionDetail;

    /**
     * Each element is a RecentComment with its own smaller Author1 and ReactionDetail1 types.
     */
    public final List<RecentComment> recentComments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Takes all sixteen values in table order. Five of them are null-checked, and commentCount
     * cannot be null because it is an int.
     */
    public AsPost(String __typename, String exId, Author author,
        List<Badge1> badges, DisplayType displayType, int commentCount,
        String content, OffsetDateTimeValue createdAt, List<Image> images,
        List<Video> videos, Integer reactionValue, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail reactionDetail, List<RecentComment> recentComments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.badges = badges;
      this.displayType = displayType;
      this.commentCount = commentCount;
      this.content = content;
      this.createdAt = createdAt;
      // images and videos must be lists, possibly empty, never null. This matches their
      // non-optional descriptors at indices 8 and 9.
      this.images = Utils.checkNotNull(images, "images == null");
      this.videos = Utils.checkNotNull(videos, "videos == null");
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.recentComments = recentComments;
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

    public List<Badge1> badges() {
      return this.badges;
    }

    public DisplayType displayType() {
      return this.displayType;
    }

    public int commentCount() {
      return this.commentCount;
    }

    public String content() {
      return this.content;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public List<Image> images() {
      return this.images;
    }

    public List<Video> videos() {
      return this.videos;
    }

    public Integer reactionValue() {
      return this.reactionValue;
    }

    public Integer userReactedValue() {
      return this.userReactedValue;
    }

    public ReactionType userReactedType() {
      return this.userReactedType;
    }

    public List<ReactionType> reactionTypes() {
      return this.reactionTypes;
    }

    public ReactionDetail reactionDetail() {
      return this.reactionDetail;
    }

    public List<RecentComment> recentComments() {
      return this.recentComments;
    }

    /**
     * Writes all sixteen fields in table order. Enums become raw strings, nested objects use their
     * own marshallers, and lists are written element by element.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // No null guard is needed, because the constructor already rejected a null author.
          writer.writeObject($responseFields[2], author.marshaller());
          // The badges list is written element by element, each Badge1 as a nested object.
          writer.writeList($responseFields[3], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge1 item : (List<Badge1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // displayType is written as its raw string, or null when unset.
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          writer.writeInt($responseFields[5], commentCount);
          writer.writeString($responseFields[6], content);
          // The cast is valid because index 7 was created by forCustomType. The writer converts
          // createdAt through the registered custom type adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], createdAt);
          writer.writeList($responseFields[8], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : (List<Image>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[9], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video item : (List<Video>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // writeInt takes the boxed Integer, so a null count is written as null.
          writer.writeInt($responseFields[10], reactionValue);
          writer.writeInt($responseFields[11], userReactedValue);
          writer.writeString($responseFields[12], userReactedType != null ? userReactedType.rawValue() : null);
          // Reaction types are written as plain strings through rawValue(), not as objects.
          writer.writeList($responseFields[13], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          // The optional reaction breakdown goes through its own marshaller, which writes the five
          // counts.
          writer.writeObject($responseFields[14], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeList($responseFields[15], recentComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentComment item : (List<RecentComment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Concatenates all sixteen fields once. Nested objects contribute their own cached strings, so
     * the first call walks the whole post.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author + ", "
          + "badges=" + badges + ", "
          + "displayType=" + displayType + ", "
          + "commentCount=" + commentCount + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "images=" + images + ", "
          + "videos=" + videos + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "recentComments=" + recentComments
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
        // Required fields are compared directly and optional ones through the null-safe form.
        // commentCount uses == as an int.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author)
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && this.commentCount == that.commentCount
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.images.equals(that.images)
         && this.videos.equals(that.videos)
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && ((this.recentComments == null) ? (that.recentComments == null) : this.recentComments.equals(that.recentComments));
      }
      return false;
    }

    /**
     * Folds sixteen fields in declaration order. The result is cached, so the nested hashes of
     * author, lists and comments are computed only on the first call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        // The int is xored in directly without boxing. For example, commentCount 3 flips the
        // lowest two bits of the running h.
        h ^= commentCount;
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        // images cannot be null (constructor check), so its hash is taken without a null guard,
        // and likewise videos below.
        h ^= images.hashCode();
        h *= 1000003;
        h ^= videos.hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        h ^= (userReactedType == null) ? 0 : userReactedType.hashCode();
        h *= 1000003;
        h ^= (reactionTypes == null) ? 0 : reactionTypes.hashCode();
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        h *= 1000003;
        h ^= (recentComments == null) ? 0 : recentComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Six child mappers are created with the AsPost.Mapper and reused for every post it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final Badge1.Mapper badge1FieldMapper = new Badge1.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final RecentComment.Mapper recentCommentFieldMapper = new RecentComment.Mapper();

      /**
       * Reads the sixteen fields in table order and builds the post. Any required value that is
       * absent fails either in the constructor or when commentCount is unboxed.
       */
      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The author object is read through authorFieldMapper. A null author here is rejected
        // later by the constructor.
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // Each badge element is read as an object through badge1FieldMapper, keeping the JSON
        // order.
        final List<Badge1> badges = reader.readList($responseFields[3], new ResponseReader.ListReader<Badge1>() {
          @Override
          public Badge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge1>() {
              @Override
              public Badge1 read(ResponseReader reader) {
                return badge1FieldMapper.map(reader);
              }
            });
          }
        });
        final DisplayType displayType;
        // A null string skips safeValueOf and leaves displayType null.
        String displayTypeStr = reader.readString($responseFields[4]);
        displayType = displayTypeStr != null ? DisplayType.safeValueOf(displayTypeStr) : null;
        // readInt returns an Integer that is unboxed into the int local. This requires a
        // commentCount in the reply.
        final int commentCount = reader.readInt($responseFields[5]);
        final String content = reader.readString($responseFields[6]);
        // readCustomType runs the registered adapter. Its result is cast to OffsetDateTimeValue,
        // so an adapter producing any other type would fail with a ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final List<Image> images = reader.readList($responseFields[8], new ResponseReader.ListReader<Image>() {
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
        final List<Video> videos = reader.readList($responseFields[9], new ResponseReader.ListReader<Video>() {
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
        // These two counts stay boxed, so a missing value stays null.
        final Integer reactionValue = reader.readInt($responseFields[10]);
        final Integer userReactedValue = reader.readInt($responseFields[11]);
        final ReactionType userReactedType;
        // A null string leaves userReactedType null without calling safeValueOf.
        String userReactedTypeStr = reader.readString($responseFields[12]);
        userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        final List<ReactionType> reactionTypes = reader.readList($responseFields[13], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each string element of reactionTypes is converted with safeValueOf as it is read.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        final List<RecentComment> recentComments = reader.readList($responseFields[15], new ResponseReader.ListReader<RecentComment>() {
          @Override
          public RecentComment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecentComment>() {
              @Override
              public RecentComment read(ResponseReader reader) {
                return recentCommentFieldMapper.map(reader);
              }
            });
          }
        });
        // Passes every local in constructor order. The five checkNotNull calls there are the final
        // check on required fields.
        return new AsPost(__typename, exId, author, badges, displayType, commentCount, content, createdAt, images, videos, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail, recentComments);
      }
    }
  }

  /**
   * The full author of a post: identity, optional display name and picture, and role and badge
   * lists. Comment authors use the smaller Author1.
   */
  public static class Author {
    /**
     * Six entries. Only __typename and exId are required; screenName, profilePicture, roles and
     * badges are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture profilePicture;

    /**
     * Enum values converted from strings by InAppRole.safeValueOf in the Mapper; the list may be
     * null.
     */
    public final List<InAppRole> roles;

    /**
     * Author-level badges of type Badge, kept apart from the post's Badge1 list.
     */
    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Two required strings are checked. The remaining four fields pass through, null allowed.
     */
    public Author(String __typename, String exId, String screenName,
        ProfilePicture profilePicture, List<InAppRole> roles,
        List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.roles = roles;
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

    public List<InAppRole> roles() {
      return this.roles;
    }

    public List<Badge> badges() {
      return this.badges;
    }

    /**
     * Writes six fields in table order. The roles list goes out as raw enum strings and badges as
     * nested objects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Each role is written as its raw string, mirroring the safeValueOf conversion done in
          // the Mapper.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole item : (List<InAppRole>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[5], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge item : (List<Badge>) items) {
                listItemWriter.writeObject(item.marshaller());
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
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "roles=" + roles + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    /**
     * exId is compared directly since it is never null. The other four fields use null-safe
     * comparison.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Six-field fold. The roles and badges lists contribute their List.hashCode, which depends on
     * element order.
     */
    @Override
    public int hashCode() {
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
        h ^= (roles == null) ? 0 : roles.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ProfilePicture.Mapper and one Badge.Mapper for all authors read through this
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      /**
       * Reads the fields in table order. Roles are converted element by element, and badges go
       * through badgeFieldMapper.
       */
      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each role string is converted with InAppRole.safeValueOf as the list is read.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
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
        return new Author(__typename, exId, screenName, profilePicture, roles, badges);
      }
    }
  }

  /**
   * A profile image reference with only an optional thumbnail address.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * May be null when the author has no picture data in the reply.
     */
    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is validated.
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
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads two strings and builds the object; a missing __typename throws from the constructor.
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
   * An author's badge, wrapping an optional BadgeType that holds the icon and target type.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null when the reply gives no badgeType object.
     */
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

    /**
     * A single BadgeType.Mapper serves every badge read by this mapper.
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
   * The details of an author badge: optional icon address and an optional BadgeTargetType enum.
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
     * Converted from the reply's string through BadgeTargetType.safeValueOf, or null when the
     * string is missing.
     */
    public final BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(String __typename, String iconUrl,
        BadgeTargetType badgeTargetType) {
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
          // The enum goes out as its raw string, matching how the Mapper read it in.
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "badgeTargetType=" + badgeTargetType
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
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three string reads. The third becomes an enum only when non-null.
     */
    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // A null string keeps badgeTargetType null; otherwise safeValueOf converts it.
        final BadgeTargetType badgeTargetType;
        String badgeTargetTypeStr = reader.readString($responseFields[2]);
        badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * A post-level badge, with the same shape as Badge but holding a BadgeType1. An instance never
   * equals a Badge.
   */
  public static class Badge1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * The nested type is BadgeType1, so the author and post badge trees stay separate types all
     * the way down.
     */
    public final BadgeType1 badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts a null badgeType and rejects only a missing __typename.
     */
    public Badge1(String __typename, BadgeType1 badgeType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }

    public String __typename() {
      return this.__typename;
    }

    public BadgeType1 badgeType() {
      return this.badgeType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], badgeType != null ? badgeType.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge1{"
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
      if (o instanceof Badge1) {
        Badge1 that = (Badge1) o;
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
     * Holds one BadgeType1.Mapper, reused for every post badge.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge1> {
      public final BadgeType1.Mapper badgeType1FieldMapper = new BadgeType1.Mapper();

      @Override
      public Badge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BadgeType1 badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType1>() {
          @Override
          public BadgeType1 read(ResponseReader reader) {
            return badgeType1FieldMapper.map(reader);
          }
        });
        return new Badge1(__typename, badgeType);
      }
    }
  }

  /**
   * The details of a post badge, field for field the same as BadgeType, but a distinct class for
   * the post badge list.
   */
  public static class BadgeType1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    public final BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType1(String __typename, String iconUrl,
        BadgeTargetType badgeTargetType) {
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
          writer.writeString($responseFields[2], badgeTargetType != null ? badgeTargetType.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeType1{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "badgeTargetType=" + badgeTargetType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeType1) {
        BadgeType1 that = (BadgeType1) o;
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
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeType1> {
      @Override
      public BadgeType1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final BadgeTargetType badgeTargetType;
        // The same null-guarded enum conversion as in BadgeType.Mapper.
        String badgeTargetTypeStr = reader.readString($responseFields[2]);
        badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType1(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * One image attached to a post, offered as four optional address variants.
   */
  public static class Image {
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
     * All four address strings may be null; only __typename is enforced.
     */
    public Image(String __typename, String midSizeUrl,
        String thumbnailUrl, String url, String screenWideUrl) {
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
      // Compares the four addresses with null-safe checks. An Image never equals a CoverImage with
      // the same fields, because of the instanceof check.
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

    /**
     * Five-field fold in declaration order; each null address contributes 0 for its step.
     */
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

    /**
     * Five string reads in table order, then the constructor.
     */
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
   * One video attached to a post: an optional cover image object, an optional id and an optional
   * address.
   */
  public static class Video {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final CoverImage coverImage;

    /**
     * Optional here, unlike the required exId of a post, so a video may arrive without one.
     */
    public final String exId;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename only; coverImage, exId and url may all be null.
     */
    public Video(String __typename, CoverImage coverImage, String exId,
        String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coverImage = coverImage;
      this.exId = exId;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public String exId() {
      return this.exId;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cover image is written through its own marshaller when present, or as null.
          writer.writeObject($responseFields[1], coverImage != null ? coverImage.marshaller() : null);
          writer.writeString($responseFields[2], exId);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "coverImage=" + coverImage + ", "
          + "exId=" + exId + ", "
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
      if (o instanceof Video) {
        Video that = (Video) o;
        return this.__typename.equals(that.__typename)
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.exId == null) ? (that.exId == null) : this.exId.equals(that.exId))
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
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds a CoverImage.Mapper reused for every video this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cover image is read as a nested object; a null value in JSON gives a null
        // coverImage.
        final CoverImage coverImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Video(__typename, coverImage, exId, url);
      }
    }
  }

  /**
   * The still image for a video, with the same four optional addresses as Image but a separate
   * type.
   */
  public static class CoverImage {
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
     * Only __typename is required; all four address fields accept null.
     */
    public CoverImage(String __typename, String midSizeUrl,
        String thumbnailUrl, String url, String screenWideUrl) {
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
   * Per-reaction counts for a post. Each of the five counts is an optional Integer, so a missing
   * count is null rather than 0.
   */
  public static class ReactionDetail {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Null means the reply had no value, which callers must not confuse with a count of 0.
     */
    public final Integer reactionAngryValue;

    public final Integer reactionClapValue;

    public final Integer reactionCryValue;

    public final Integer reactionLaughValue;

    public final Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Passes the five counts through unchanged, after the __typename check.
     */
    public ReactionDetail(String __typename, Integer reactionAngryValue,
        Integer reactionClapValue, Integer reactionCryValue,
        Integer reactionLaughValue, Integer reactionSurprisedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionAngryValue = reactionAngryValue;
      this.reactionClapValue = reactionClapValue;
      this.reactionCryValue = reactionCryValue;
      this.reactionLaughValue = reactionLaughValue;
      this.reactionSurprisedValue = reactionSurprisedValue;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer reactionAngryValue() {
      return this.reactionAngryValue;
    }

    public Integer reactionClapValue() {
      return this.reactionClapValue;
    }

    public Integer reactionCryValue() {
      return this.reactionCryValue;
    }

    public Integer reactionLaughValue() {
      return this.reactionLaughValue;
    }

    public Integer reactionSurprisedValue() {
      return this.reactionSurprisedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so absent counts are written back as null.
          writer.writeInt($responseFields[1], reactionAngryValue);
          writer.writeInt($responseFields[2], reactionClapValue);
          writer.writeInt($responseFields[3], reactionCryValue);
          writer.writeInt($responseFields[4], reactionLaughValue);
          writer.writeInt($responseFields[5], reactionSurprisedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactionDetail{"
          + "__typename=" + __typename + ", "
          + "reactionAngryValue=" + reactionAngryValue + ", "
          + "reactionClapValue=" + reactionClapValue + ", "
          + "reactionCryValue=" + reactionCryValue + ", "
          + "reactionLaughValue=" + reactionLaughValue + ", "
          + "reactionSurprisedValue=" + reactionSurprisedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetail) {
        ReactionDetail that = (ReactionDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.reactionAngryValue == null) ? (that.reactionAngryValue == null) : this.reactionAngryValue.equals(that.reactionAngryValue))
         && ((this.reactionClapValue == null) ? (that.reactionClapValue == null) : this.reactionClapValue.equals(that.reactionClapValue))
         && ((this.reactionCryValue == null) ? (that.reactionCryValue == null) : this.reactionCryValue.equals(that.reactionCryValue))
         && ((this.reactionLaughValue == null) ? (that.reactionLaughValue == null) : this.reactionLaughValue.equals(that.reactionLaughValue))
         && ((this.reactionSurprisedValue == null) ? (that.reactionSurprisedValue == null) : this.reactionSurprisedValue.equals(that.reactionSurprisedValue));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-field fold. Integer.hashCode is the int itself, so a count of 5 xors 5 into h at its
      // step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reactionAngryValue == null) ? 0 : reactionAngryValue.hashCode();
        h *= 1000003;
        h ^= (reactionClapValue == null) ? 0 : reactionClapValue.hashCode();
        h *= 1000003;
        h ^= (reactionCryValue == null) ? 0 : reactionCryValue.hashCode();
        h *= 1000003;
        h ^= (reactionLaughValue == null) ? 0 : reactionLaughValue.hashCode();
        h *= 1000003;
        h ^= (reactionSurprisedValue == null) ? 0 : reactionSurprisedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five counts in table order, keeping each one boxed so that null survives.
     */
    public static final class Mapper implements ResponseFieldMapper<ReactionDetail> {
      @Override
      public ReactionDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        return new ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }

  /**
   * One of a post's recent comments: id, author, marked-up content, optional reply targets and its
   * own reaction data. __typename, exId and author are required.
   */
  public static class RecentComment {
    /**
     * Eleven entries, indices 0 to 10. Index 3 passes textType MARKUP, matching the query. The
     * reaction fields repeat the post's layout under different indices, so index 6 here is
     * reactionValue, while in AsPost that sits at 10.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * A comment author is the slimmer Author1, with just id and screen name, unlike a post's
     * Author.
     */
    public final Author1 author;

    public final String content;

    /**
     * The comment this one answers, if any; null for a top-level comment in the reply.
     */
    public final ReplyTo replyTo;

    /**
     * The first comment of the reply chain, if the reply provides one. Like replyTo it holds only
     * an exId.
     */
    public final ReplyToRoot replyToRoot;

    public final Integer reactionValue;

    public final Integer userReactedValue;

    public final ReactionType userReactedType;

    public final List<ReactionType> reactionTypes;

    /**
     * Uses ReactionDetail1, which has the same five counts as ReactionDetail but a separate type.
     */
    public final ReactionDetail1 reactionDetail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Three required values are checked. The remaining eight may be null.
     */
    public RecentComment(String __typename, String exId, Author1 author,
        String content, ReplyTo replyTo, ReplyToRoot replyToRoot,
        Integer reactionValue, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail1 reactionDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      // A missing comment author is rejected here, matching the non-optional descriptor at index
      // 2.
      this.author = Utils.checkNotNull(author, "author == null");
      this.content = content;
      this.replyTo = replyTo;
      this.replyToRoot = replyToRoot;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author1 author() {
      return this.author;
    }

    public String content() {
      return this.content;
    }

    public ReplyTo replyTo() {
      return this.replyTo;
    }

    public ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }

    public Integer reactionValue() {
      return this.reactionValue;
    }

    public Integer userReactedValue() {
      return this.userReactedValue;
    }

    public ReactionType userReactedType() {
      return this.userReactedType;
    }

    public List<ReactionType> reactionTypes() {
      return this.reactionTypes;
    }

    public ReactionDetail1 reactionDetail() {
      return this.reactionDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Written without a null guard because the constructor guarantees an author.
          writer.writeObject($responseFields[2], author.marshaller());
          writer.writeString($responseFields[3], content);
          writer.writeObject($responseFields[4], replyTo != null ? replyTo.marshaller() : null);
          writer.writeObject($responseFields[5], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeInt($responseFields[6], reactionValue);
          writer.writeInt($responseFields[7], userReactedValue);
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // Reaction types go out as raw enum strings, one list item each.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentComment{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "author=" + author + ", "
          + "content=" + content + ", "
          + "replyTo=" + replyTo + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Required fields compared directly, the other eight through null-safe checks.
      if (o instanceof RecentComment) {
        RecentComment that = (RecentComment) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.replyTo == null) ? (that.replyTo == null) : this.replyTo.equals(that.replyTo))
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eleven-field fold, cached after first use, which saves re-hashing nested reply targets and
      // reaction details.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (replyTo == null) ? 0 : replyTo.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        h ^= (userReactedType == null) ? 0 : userReactedType.hashCode();
        h *= 1000003;
        h ^= (reactionTypes == null) ? 0 : reactionTypes.hashCode();
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Four child mappers, created once and reused for every comment in every post this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentComment> {
      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReactionDetail1.Mapper reactionDetail1FieldMapper = new ReactionDetail1.Mapper();

      /**
       * Reads all eleven fields in table order. Required values that are missing fail in the
       * constructor after every field has been read.
       */
      @Override
      public RecentComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The comment author goes through author1FieldMapper; a null author fails later in the
        // constructor.
        final Author1 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[3]);
        final ReplyTo replyTo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReplyTo>() {
          @Override
          public ReplyTo read(ResponseReader reader) {
            return replyToFieldMapper.map(reader);
          }
        });
        final ReplyToRoot replyToRoot = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ReplyToRoot>() {
          @Override
          public ReplyToRoot read(ResponseReader reader) {
            return replyToRootFieldMapper.map(reader);
          }
        });
        final Integer reactionValue = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        final ReactionType userReactedType;
        String userReactedTypeStr = reader.readString($responseFields[8]);
        userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        // Each reaction type string is converted through ReactionType.safeValueOf while the list
        // is read.
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail1 reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail1>() {
          @Override
          public ReactionDetail1 read(ResponseReader reader) {
            return reactionDetail1FieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which matches the table positions 0 to 10.
        return new RecentComment(__typename, exId, author, content, replyTo, replyToRoot, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail);
      }
    }
  }

  /**
   * Reaction counts for a comment: the same five optional Integers as ReactionDetail, as a
   * separate type used only by RecentComment.
   */
  public static class ReactionDetail1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Integer reactionAngryValue;

    public final Integer reactionClapValue;

    public final Integer reactionCryValue;

    public final Integer reactionLaughValue;

    public final Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionDetail1(String __typename, Integer reactionAngryValue,
        Integer reactionClapValue, Integer reactionCryValue,
        Integer reactionLaughValue, Integer reactionSurprisedValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionAngryValue = reactionAngryValue;
      this.reactionClapValue = reactionClapValue;
      this.reactionCryValue = reactionCryValue;
      this.reactionLaughValue = reactionLaughValue;
      this.reactionSurprisedValue = reactionSurprisedValue;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer reactionAngryValue() {
      return this.reactionAngryValue;
    }

    public Integer reactionClapValue() {
      return this.reactionClapValue;
    }

    public Integer reactionCryValue() {
      return this.reactionCryValue;
    }

    public Integer reactionLaughValue() {
      return this.reactionLaughValue;
    }

    public Integer reactionSurprisedValue() {
      return this.reactionSurprisedValue;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], reactionAngryValue);
          writer.writeInt($responseFields[2], reactionClapValue);
          writer.writeInt($responseFields[3], reactionCryValue);
          writer.writeInt($responseFields[4], reactionLaughValue);
          writer.writeInt($responseFields[5], reactionSurprisedValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactionDetail1{"
          + "__typename=" + __typename + ", "
          + "reactionAngryValue=" + reactionAngryValue + ", "
          + "reactionClapValue=" + reactionClapValue + ", "
          + "reactionCryValue=" + reactionCryValue + ", "
          + "reactionLaughValue=" + reactionLaughValue + ", "
          + "reactionSurprisedValue=" + reactionSurprisedValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetail1) {
        ReactionDetail1 that = (ReactionDetail1) o;
        return this.__typename.equals(that.__typename)
         && ((this.reactionAngryValue == null) ? (that.reactionAngryValue == null) : this.reactionAngryValue.equals(that.reactionAngryValue))
         && ((this.reactionClapValue == null) ? (that.reactionClapValue == null) : this.reactionClapValue.equals(that.reactionClapValue))
         && ((this.reactionCryValue == null) ? (that.reactionCryValue == null) : this.reactionCryValue.equals(that.reactionCryValue))
         && ((this.reactionLaughValue == null) ? (that.reactionLaughValue == null) : this.reactionLaughValue.equals(that.reactionLaughValue))
         && ((this.reactionSurprisedValue == null) ? (that.reactionSurprisedValue == null) : this.reactionSurprisedValue.equals(that.reactionSurprisedValue));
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
        h ^= (reactionAngryValue == null) ? 0 : reactionAngryValue.hashCode();
        h *= 1000003;
        h ^= (reactionClapValue == null) ? 0 : reactionClapValue.hashCode();
        h *= 1000003;
        h ^= (reactionCryValue == null) ? 0 : reactionCryValue.hashCode();
        h *= 1000003;
        h ^= (reactionLaughValue == null) ? 0 : reactionLaughValue.hashCode();
        h *= 1000003;
        h ^= (reactionSurprisedValue == null) ? 0 : reactionSurprisedValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReactionDetail1> {
      @Override
      public ReactionDetail1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        return new ReactionDetail1(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }

  /**
   * Points at the first comment of a reply chain by its exId only. Both fields are required once
   * the object exists.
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
     * Both strings are checked, so a ReplyToRoot always carries an exId even though the field
     * holding it is optional in RecentComment.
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
      // Same fields as ReplyTo, but instanceof keeps the two types unequal.
      if (o instanceof ReplyToRoot) {
        ReplyToRoot that = (ReplyToRoot) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked form: ((1000003 ^ t) * 1000003) ^ e, with t and e the hashes of __typename and
      // exId. No null branch is needed because both are required.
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
     * Two required string reads; a missing exId throws from the constructor.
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
   * Points at the comment being answered, by exId alone. Both fields are required.
   */
  public static class ReplyTo {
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
     * Rejects a missing __typename or exId, matching the two non-optional descriptors.
     */
    public ReplyTo(String __typename, String exId) {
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
        $toString = "ReplyTo{"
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
      // Both fields are compared directly, since neither can be null after construction.
      if (o instanceof ReplyTo) {
        ReplyTo that = (ReplyTo) o;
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

    public static final class Mapper implements ResponseFieldMapper<ReplyTo> {
      @Override
      public ReplyTo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new ReplyTo(__typename, exId);
      }
    }
  }

  /**
   * The short author record used inside a comment: required id and type name, optional screen
   * name.
   */
  public static class Author1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * screenName may be null; the other two are checked.
     */
    public Author1(String __typename, String exId, String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName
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
        // screenName uses the null-safe form; exId is compared directly.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName));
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
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three string reads in table order, then the constructor enforces the two required values.
     */
    public static final class Mapper implements ResponseFieldMapper<Author1> {
      @Override
      public Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new Author1(__typename, exId, screenName);
      }
    }
  }

  /**
   * An ad slot in the timeline. It carries only an optional list of tag strings beside its
   * __typename.
   */
  public static class AsAdPlaceholder implements Item {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Plain strings, no enum conversion. Both the list and its elements come straight from the
     * reply.
     */
    public final List<String> tags;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The tags list may be null; only __typename is required.
     */
    public AsAdPlaceholder(String __typename, List<String> tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tags = tags;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<String> tags() {
      return this.tags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each tag is written back as a plain string list item.
          writer.writeList($responseFields[1], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAdPlaceholder{"
          + "__typename=" + __typename + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the type names match and the tag lists are equal element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAdPlaceholder) {
        AsAdPlaceholder that = (AsAdPlaceholder) o;
        return this.__typename.equals(that.__typename)
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field fold. A null tags list contributes 0, and an empty list contributes
      // List.hashCode of an empty list, which is 1, so the two hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mappers, since tags are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAdPlaceholder> {
      @Override
      public AsAdPlaceholder map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a string and kept as is.
        final List<String> tags = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // A reply missing __typename fails here in the constructor.
        return new AsAdPlaceholder(__typename, tags);
      }
    }
  }

  /**
   * The fallback Item for any __typename other than Post or AdPlaceholder. It keeps only the type
   * name, so callers can at least see what kind of entry they skipped.
   */
  public static class AsTimelineItem implements Item {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The type name is required, since it is the only data this class holds.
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
      // Writes back just __typename, the single entry of its table.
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
      // Two fallback items are equal exactly when their type names are equal.
      if (o instanceof AsTimelineItem) {
        AsTimelineItem that = (AsTimelineItem) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: h = 1 * 1000003 = 1000003, then h = 1000003 ^ t, where t is the __typename
      // hash.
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
     * Reads only __typename. Any other fields the reply carries for this item are ignored.
     */
    public static final class Mapper implements ResponseFieldMapper<AsTimelineItem> {
      @Override
      public AsTimelineItem map(ResponseReader reader) {
        // Reads the only descriptor, index 0, so a missing type name surfaces as a
        // NullPointerException from the constructor check.
        final String __typename = reader.readString($responseFields[0]);
        return new AsTimelineItem(__typename);
      }
    }
  }
}

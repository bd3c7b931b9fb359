/*
 * Declares one GraphQL query for a single page of a paginated connection whose entries carry
 * marked-up content, counters, reactions, recent comments, media and an author, plus the immutable
 * classes its answer is read into and written back from. The constructor or Builder wraps an
 * optional paginator in Variables, which supplies the variable map and the input marshaller.
 * responseFieldMapper returns a Data.Mapper that descends Data, GetVipPostTimeline, PageInfo, each
 * Edge and its Node, then the Node's nested objects and lists. Each response class reads and
 * writes its fields by position in its own $responseFields array, so that array, QUERY_DOCUMENT,
 * the Mapper and the marshaller must change together.
 */
package api;

import api.type.BadgeTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.DisplayType;
import api.type.ReactionType;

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

/**
 * Query<Data, Data, Variables> uses the same Data class as both the parsed result and the wrapped
 * result, which is why wrapData can hand its argument straight back. An instance carries only its
 * Variables; the document, identifier and name are static and shared by every instance, so two
 * queries differ only in the paginator input they were built with.
 */
public final class VipPostTimelineQuery implements Query<VipPostTimelineQuery.Data, VipPostTimelineQuery.Data, VipPostTimelineQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(). It is a literal, not computed here from
   * QUERY_DOCUMENT, so editing the document text leaves this value unchanged and the two have to
   * be kept in step by hand.
   */
  public static final String OPERATION_ID = "8f6bf950b7eb6269a9872d2fdffd8f501114efd2f565d4b5fe1e81d0b1d81bfa";

  /**
   * Minified once at class initialisation by collapsing the whitespace of the literal, so
   * queryDocument() never repeats that work. Every selection set starts with __typename, matching
   * the non-null __typename each response class enforces in its constructor. The two
   * content(textType: MARKUP) selections are mirrored by the argument maps on the content fields
   * of Node and RecentComment, and every other selected field has a same-named entry in some
   * $responseFields array; adding a field on one side without the other leaves the document and
   * the readers out of step.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VipPostTimelineQuery($paginator: ConnectionPaginatorInput) {\n"
        + "  getVipPostTimeline(paginator: $paginator) {\n"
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
        + "        exId\n"
        + "        content(textType: MARKUP)\n"
        + "        createdAt\n"
        + "        commentCount\n"
        + "        displayType\n"
        + "        reactionValue\n"
        + "        userReactedValue\n"
        + "        userReactedType\n"
        + "        reactionTypes\n"
        + "        reactionDetail {\n"
        + "          __typename\n"
        + "          reactionAngryValue\n"
        + "          reactionClapValue\n"
        + "          reactionCryValue\n"
        + "          reactionLaughValue\n"
        + "          reactionSurprisedValue\n"
        + "        }\n"
        + "        recentComments {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "          }\n"
        + "          content(textType: MARKUP)\n"
        + "          replyTo {\n"
        + "            __typename\n"
        + "            exId\n"
        + "          }\n"
        + "          replyToRoot {\n"
        + "            __typename\n"
        + "            exId\n"
        + "          }\n"
        + "          reactionValue\n"
        + "          userReactedValue\n"
        + "          userReactedType\n"
        + "          reactionTypes\n"
        + "          reactionDetail {\n"
        + "            __typename\n"
        + "            reactionAngryValue\n"
        + "            reactionClapValue\n"
        + "            reactionCryValue\n"
        + "            reactionLaughValue\n"
        + "            reactionSurprisedValue\n"
        + "          }\n"
        + "        }\n"
        + "        images {\n"
        + "          __typename\n"
        + "          url\n"
        + "          thumbnailUrl\n"
        + "          midSizeUrl\n"
        + "          screenWideUrl\n"
        + "        }\n"
        + "        videos {\n"
        + "          __typename\n"
        + "          url\n"
        + "          coverImage {\n"
        + "            __typename\n"
        + "            midSizeUrl\n"
        + "            thumbnailUrl\n"
        + "            url\n"
        + "            screenWideUrl\n"
        + "          }\n"
        + "          exId\n"
        + "        }\n"
        + "        recentReactionUsers {\n"
        + "          __typename\n"
        + "          profilePicture {\n"
        + "            __typename\n"
        + "            url\n"
        + "            thumbnailUrl\n"
        + "          }\n"
        + "        }\n"
        + "        author {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          screenName\n"
        + "          profilePicture {\n"
        + "            __typename\n"
        + "            url\n"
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
   * One anonymous OperationName shared by all instances. name() returns the same word that follows
   * the query keyword in QUERY_DOCUMENT, but nothing in the code links the two, so renaming the
   * operation means editing both.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VipPostTimelineQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the paginator a query was made with is
   * fixed for its lifetime; variables() returns this same object on every call.
   */
  public final VipPostTimelineQuery.Variables variables;

  /**
   * Only the Input wrapper has to be non-null; Utils.checkNotNull throws with the given message if
   * it is null. An Input.absent() wrapper is accepted and leaves the paginator variable out
   * entirely, while a defined wrapper holding null is also accepted and ends up as an explicit
   * null in Variables.
   */
  public VipPostTimelineQuery(Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new VipPostTimelineQuery.Variables(paginator);
  }

  /**
   * Returns the fixed literal, identical for every instance regardless of the paginator it
   * carries.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the string minified at class load; the same String object comes back on every call, so
   * no per-call cost is paid.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged: the operation's raw data type and its wrapped result type are
   * both Data, so there is nothing to convert.
   */
  @Override
  public VipPostTimelineQuery.Data wrapData(VipPostTimelineQuery.Data data) {
    return data;
  }

  @Override
  public VipPostTimelineQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Because every Mapper creates its child mappers as
   * final fields, this one call builds the whole tree of 23 mapper objects, from Data.Mapper down
   * to the CoverImage, ProfilePicture, ProfilePicture1 and BadgeType mappers, and that tree is
   * then reused for every object and list element it reads.
   */
  @Override
  public ResponseFieldMapper<VipPostTimelineQuery.Data> responseFieldMapper() {
    return new VipPostTimelineQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for fluent construction. The Builder starts with the paginator absent, so
   * builder().build() yields a query whose Variables map is empty and whose input marshaller
   * writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronised holder for the query's single constructor argument. Its paginator
   * field is public, so a caller can also assign it directly and bypass the null check in
   * paginatorInput; build() then passes whatever it holds to the query constructor, which performs
   * that null check itself.
   */
  public static final class Builder {
    /**
     * Absent by default, meaning Variables puts nothing in its map and its marshaller writes
     * nothing for paginator unless one of the setters below is called.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    /**
     * Wraps the plain value with Input.fromNullable, which marks the input as defined even when
     * the value is null. For example paginator(null) results in a valueMap of {paginator=null} and
     * a null object written for paginator, rather than the variable being omitted; use
     * paginatorInput(Input.absent()) when the variable should be left out.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Takes an already built Input, letting a caller choose explicitly between absent,
     * defined-null and defined-with-value. A null Input is rejected here rather than later at
     * build() time.
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Each call creates a new query around the same Input reference, so one Builder can produce
     * several queries; later setter calls replace the Builder's field and do not alter queries
     * already built.
     */
    public VipPostTimelineQuery build() {
      return new VipPostTimelineQuery(paginator);
    }
  }

  /**
   * Root of the parsed response, holding the single top-level field. Like every response class
   * here it is built once by its Mapper and never mutated, which is what makes the memoized
   * toString and hashCode below valid for the object's whole lifetime.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its argument map holds no literal value: the nested map with kind
     * Variable and variableName paginator tells the client to substitute the operation's paginator
     * variable, the same reference QUERY_DOCUMENT makes with $paginator. Renaming the variable
     * means changing this map, QUERY_DOCUMENT and the key used in Variables together.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVipPostTimeline", "getVipPostTimeline", new UnmodifiableMapBuilder<String, Object>(1)
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "paginator")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, since the field is declared nullable and the constructor does not check it;
     * callers must test it before descending into pageInfo or edges.
     */
    public final GetVipPostTimeline getVipPostTimeline;

    /**
     * Cache for toString, filled on first call. It is volatile so a string built on one thread is
     * seen whole by others; a race between threads can only build the same string twice, because
     * every field it reads is final.
     */
    public transient volatile String $toString;

    /**
     * Cached hash value; it is meaningful only once $hashCodeMemoized has been set to true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag rather than testing $hashCode against zero, because zero is a legitimate
     * hash and would otherwise be recomputed on every call. The flag is written after $hashCode,
     * and both are volatile, so a thread that reads true here also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetVipPostTimeline getVipPostTimeline) {
      this.getVipPostTimeline = getVipPostTimeline;
    }

    public GetVipPostTimeline getVipPostTimeline() {
      return this.getVipPostTimeline;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Builds a marshaller that writes this object back into response form. A null timeline is
      // written as a null object instead of being asked for a marshaller, which would throw a
      // NullPointerException.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getVipPostTimeline != null ? getVipPostTimeline.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The concatenation calls toString on the child, so the first call here also fills the
      // memoized strings of every nested object down the tree, and all of them stay cached
      // afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getVipPostTimeline=" + getVipPostTimeline
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since Data is not final. Two Data objects are equal
      // when both timelines are null or the timelines are equal, and that in turn compares the
      // whole nested tree field by field.
      if (o instanceof VipPostTimelineQuery.Data) {
        VipPostTimelineQuery.Data that = (VipPostTimelineQuery.Data) o;
        return ((this.getVipPostTimeline == null) ? (that.getVipPostTimeline == null) : this.getVipPostTimeline.equals(that.getVipPostTimeline));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by the odd constant 1000003 before folding in each field with XOR,
      // and lets int multiplication wrap on overflow. With a null timeline this gives 1 * 1000003
      // ^ 0 = 1000003. A non-null timeline contributes its own memoized hash, so hashing the root
      // hashes the whole tree once and later calls answer from the caches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVipPostTimeline == null) ? 0 : getVipPostTimeline.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a Data from a ResponseReader positioned at the root of the response.
     */
    public static final class Mapper implements ResponseFieldMapper<VipPostTimelineQuery.Data> {
      /**
       * Created once per Data.Mapper and reused, so the nested mappers are not rebuilt for each
       * response read through this mapper.
       */
      public final GetVipPostTimeline.Mapper getVipPostTimelineFieldMapper = new GetVipPostTimeline.Mapper();

      @Override
      public VipPostTimelineQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the shared child mapper, which receives a
        // reader scoped to the getVipPostTimeline object. The field description passed in is
        // $responseFields[0], the same entry the marshaller writes, so reading and writing address
        // the field through one definition.
        final GetVipPostTimeline getVipPostTimeline = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVipPostTimeline>() {
          @Override
          public GetVipPostTimeline read(ResponseReader reader) {
            return getVipPostTimelineFieldMapper.map(reader);
          }
        });
        // The Data is built even when the timeline read back was null, so a response whose
        // top-level field is null still yields a Data object rather than failing.
        return new VipPostTimelineQuery.Data(getVipPostTimeline);
      }
    }
  }

  /**
   * One page of the connection: paging information plus the list of edges, each edge holding one
   * entry. Its fields appear in QUERY_DOCUMENT order, and the Mapper reads them in that order.
   */
  public static class GetVipPostTimeline {
    /**
     * Index 0 is the non-null __typename; indexes 1 and 2 are nullable. The marshaller writes
     * $responseFields[0], [1] and [2] and the Mapper reads the same indexes, so inserting an entry
     * in the middle shifts every later index in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    /**
     * Stored as the reference the Mapper or caller passed, not copied; the memoized hash and
     * string assume the list is not changed after construction.
     */
    public final List<Edge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; pageInfo and edges may be null, matching their nullable field
     * definitions in $responseFields.
     */
    public GetVipPostTimeline(String __typename, PageInfo pageInfo, List<Edge> edges) {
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
          // The edges list is handed to writeList together with a ListWriter. When a list is
          // present the writer walks it in order, casting the raw List the interface hands back to
          // List<Edge>, and each edge writes itself as a nested object through its own marshaller.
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
        $toString = "GetVipPostTimeline{"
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
      if (o instanceof GetVipPostTimeline) {
        GetVipPostTimeline that = (GetVipPostTimeline) o;
        // __typename is compared with equals directly because the constructor guarantees it is not
        // null; pageInfo and edges use the null-safe form. List.equals compares element by element
        // in order, so the same edges in a different order make two pages unequal.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data.hashCode, with three steps. edges.hashCode combines
      // each Edge's hash in list order, so the first call hashes every nested Node, comment and
      // image once, after which each child answers from its own cache.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
     * Holds one PageInfo.Mapper and one Edge.Mapper; the Edge.Mapper is shared by every item of
     * the edges list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetVipPostTimeline> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetVipPostTimeline map(ResponseReader reader) {
        // __typename is read first, matching index 0; its presence is not tested here but by the
        // constructor at the end of map.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element; each element is read as a nested object
        // and handed to the shared Edge.Mapper, giving a List<Edge> in response order.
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
        // The Mapper passes on whatever __typename the reader produced; if the response lacked it,
        // the constructor's check throws, and the exception propagates out of the whole read.
        return new GetVipPostTimeline(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging flags and the cursors at the two ends of the page. The cursors are separate StartCursor
   * and EndCursor objects rather than plain strings, each with its own __typename and nullable
   * value.
   */
  public static class PageInfo {
    /**
     * Both booleans are declared non-null, which is why they are held as primitive boolean fields;
     * the two cursor objects are declared nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Primitive, so it has no null state; the Mapper unboxes what readBoolean returns straight
     * into it.
     */
    public final boolean hasNextPage;

    public final boolean hasPreviousPage;

    public final StartCursor startCursor;

    public final EndCursor endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; either cursor may be null whatever the flags say, since nothing
     * here relates hasNextPage or hasPreviousPage to the presence of a cursor.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Primitive booleans are written directly; the nullable cursors go through the same null
          // guard as other nested objects.
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeBoolean($responseFields[2], hasPreviousPage);
          writer.writeObject($responseFields[3], startCursor != null ? startCursor.marshaller() : null);
          writer.writeObject($responseFields[4], endCursor != null ? endCursor.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Booleans print as true or false and a null cursor prints as null, since string
      // concatenation turns a null reference into that word.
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
        // Booleans are compared with ==, objects with equals; the cursor comparisons are
        // null-safe.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flags always feed a
        // non-zero value into the hash, unlike a null object field, which contributes 0. For
        // example, a PageInfo whose hasNextPage is true XORs 1231 at this step where an otherwise
        // identical one with false XORs 1237.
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

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();

      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a Boolean; assigning it to a primitive unboxes it, which relies on
        // the field being non-null as declared in $responseFields.
        final boolean hasNextPage = reader.readBoolean($responseFields[1]);
        final boolean hasPreviousPage = reader.readBoolean($responseFields[2]);
        // Each cursor is read through its own dedicated mapper; a null cursor in the response
        // leaves the corresponding field null.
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
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Start-of-page cursor: a __typename and an optional value string. StartCursor, EndCursor and
   * Cursor have identical fields but are distinct classes, and each equals uses instanceof on its
   * own class, so a StartCursor never equals an EndCursor or Cursor holding the same value.
   */
  public static class StartCursor {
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
     * value is allowed to be null; only __typename is required.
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

    /**
     * Writes __typename then value, in index order; a null value is written as a null string.
     */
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
      if (o instanceof StartCursor) {
        StartCursor that = (StartCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the shared scheme. With a null value the last step XORs 0, so the hash
      // depends only on __typename. Because Cursor, StartCursor and EndCursor compute the same
      // steps, instances of the three with equal __typename and value hash alike even though they
      // are never equal to each other.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in array order; a missing value stays null, while a missing __typename
     * makes the constructor throw.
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
   * End-of-page cursor with the same two fields as StartCursor; PageInfo.Mapper builds it through
   * its own EndCursor.Mapper.
   */
  public static class EndCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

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
      if (o instanceof EndCursor) {
        EndCursor that = (EndCursor) o;
        // Same comparison as StartCursor.equals, restricted to EndCursor instances by the
        // instanceof test above it.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * One entry of the page: its own cursor and the node it points to. Both children are nullable,
   * so an Edge can exist with no node, and code walking the edges must test node before using it.
   */
  public static class Edge {
    /**
     * Index 1 is the cursor object and index 2 the node object; the Mapper and the marshaller both
     * address them by these positions.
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

    /**
     * Accepts null for cursor and node; only __typename is enforced.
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
          // Cursor and node are each written as a nested object or as null; the node's marshaller
          // in turn writes all sixteen Node fields and everything nested below them.
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          writer.writeObject($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Printing an Edge prints its whole Node, including comments and media, so the first
      // toString of an edge can be long, and that string stays cached for the object's lifetime.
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
        h ^= this.__typename.hashCode();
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
     * Owns one Cursor.Mapper and one Node.Mapper, created with this mapper and reused for every
     * edge of a page.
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
        // The node is read last, after the cursor, following the order of $responseFields;
        // Node.Mapper then does most of the per-entry work.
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
   * Cursor attached to a single edge; same shape as StartCursor and EndCursor but a separate
   * class, so equals never matches across the three.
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
          // Writes the two strings in index order, null value included.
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
        h ^= this.__typename.hashCode();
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
   * One entry of the page: identity, marked-up content, timestamp, counters, reaction data, recent
   * comments, attached images and videos, users who reacted recently, and the author. Seven of its
   * sixteen fields are declared non-null; six of those are checked in the constructor and
   * commentCount is held as a primitive int, so the remaining nine may be null.
   */
  public static class Node {
    /**
     * Sixteen entries, indexes 0 to 15, in QUERY_DOCUMENT order. Index 2 carries the argument map
     * {textType=MARKUP} so the description matches content(textType: MARKUP); index 3 is a custom
     * scalar bound to CustomType.OFFSETDATETIME; indexes 5 and 8 hold enum values carried as
     * strings; indexes 9, 11, 12, 13 and 14 are lists, of which images, videos and
     * recentReactionUsers are non-null while reactionTypes and recentComments are nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentComments", "recentComments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentReactionUsers", "recentReactionUsers", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    /**
     * Nullable timestamp; equality and hashing of a Node rely on OffsetDateTimeValue's own equals
     * and hashCode for this field.
     */
    public final OffsetDateTimeValue createdAt;

    /**
     * Declared non-null, hence a primitive int with no missing state.
     */
    public final int commentCount;

    /**
     * Parsed from its raw string by DisplayType.safeValueOf; null when the response carries no
     * value.
     */
    public final DisplayType displayType;

    /**
     * Boxed Integer because the field is nullable; a missing count stays null rather than becoming
     * 0, so callers must tell the two apart.
     */
    public final Integer reactionValue;

    public final Integer userReactedValue;

    /**
     * Parsed from its raw string by ReactionType.safeValueOf, and null when the response carries
     * no value.
     */
    public final ReactionType userReactedType;

    /**
     * Each element comes from ReactionType.safeValueOf applied to the element string, in response
     * order; the list itself may be null.
     */
    public final List<ReactionType> reactionTypes;

    /**
     * Per-kind reaction counts for this entry, typed ReactionDetail; comments carry the same
     * counts in the separate ReactionDetail1 class.
     */
    public final ReactionDetail reactionDetail;

    /**
     * Nullable list of comment objects, each carrying its own author, reply links and reaction
     * data.
     */
    public final List<RecentComment> recentComments;

    public final List<Image> images;

    public final List<Video> videos;

    public final List<RecentReactionUser> recentReactionUsers;

    /**
     * Required author typed Author1, which adds a profile picture and badges to the exId and
     * screenName that comment authors carry.
     */
    public final Author1 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Six arguments are checked with Utils.checkNotNull: __typename, exId, images, videos,
     * recentReactionUsers and author, in that order, so when several are missing the exception
     * names the first of them. The lists are stored as passed, not copied.
     */
    public Node(String __typename, String exId, String content, OffsetDateTimeValue createdAt,
        int commentCount, DisplayType displayType, Integer reactionValue, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail reactionDetail, List<RecentComment> recentComments, List<Image> images,
        List<Video> videos, List<RecentReactionUser> recentReactionUsers, Author1 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.createdAt = createdAt;
      this.commentCount = commentCount;
      this.displayType = displayType;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.recentComments = recentComments;
      this.images = Utils.checkNotNull(images, "images == null");
      this.videos = Utils.checkNotNull(videos, "videos == null");
      this.recentReactionUsers = Utils.checkNotNull(recentReactionUsers, "recentReactionUsers == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String content() {
      return this.content;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public int commentCount() {
      return this.commentCount;
    }

    public DisplayType displayType() {
      return this.displayType;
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

    public List<Image> images() {
      return this.images;
    }

    public List<Video> videos() {
      return this.videos;
    }

    public List<RecentReactionUser> recentReactionUsers() {
      return this.recentReactionUsers;
    }

    public Author1 author() {
      return this.author;
    }

    /**
     * Writes the sixteen fields back in array order. Enum fields are written as rawValue strings,
     * the custom scalar and the lists go through their dedicated writer calls, and nested objects
     * write themselves through their own marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], content);
          // The cast is needed because writeCustom takes a CustomTypeField, the type forCustomType
          // produced for index 3.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeInt($responseFields[4], commentCount);
          // A null enum is written as a null string; otherwise its rawValue is written, which is
          // the string form the Mapper parses with safeValueOf.
          writer.writeString($responseFields[5], displayType != null ? displayType.rawValue() : null);
          // writeInt takes the boxed Integer, so a null count passes through as null rather than
          // 0.
          writer.writeInt($responseFields[6], reactionValue);
          writer.writeInt($responseFields[7], userReactedValue);
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // Enum list elements are written as their rawValue strings in list order.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeList($responseFields[11], recentComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentComment item : (List<RecentComment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[12], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image item : (List<Image>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[13], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video item : (List<Video>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[14], recentReactionUsers, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentReactionUser item : (List<RecentReactionUser>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // No null guard here, unlike the other nested objects: the constructor refuses a null
          // author, so author.marshaller() is never reached with null.
          writer.writeObject($responseFields[15], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Filling this cache also fills, through concatenation, the caches of every nested comment,
      // image, video and author, and all of those strings stay in memory as long as the Node does.
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "commentCount=" + commentCount + ", "
          + "displayType=" + displayType + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "recentComments=" + recentComments + ", "
          + "images=" + images + ", "
          + "videos=" + videos + ", "
          + "recentReactionUsers=" + recentReactionUsers + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // The six checked fields are compared directly, commentCount with ==, and the other nine
        // null-safely. Lists use List.equals, so two nodes with the same images or comments in a
        // different order are unequal.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.commentCount == that.commentCount
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && ((this.recentComments == null) ? (that.recentComments == null) : this.recentComments.equals(that.recentComments))
         && this.images.equals(that.images)
         && this.videos.equals(that.videos)
         && this.recentReactionUsers.equals(that.recentReactionUsers)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Sixteen rounds of multiply-then-XOR. commentCount is XORed in as the raw int: with
      // commentCount 5 (binary 101) that step flips bits 0 and 2 of the running value, while
      // commentCount 0 leaves the running value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= commentCount;
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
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
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= videos.hashCode();
        h *= 1000003;
        h ^= recentReactionUsers.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds six child mappers, one per nested object or object-list type; each is reused for every
     * Node read through this mapper and for every element of the lists inside it.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final RecentComment.Mapper recentCommentFieldMapper = new RecentComment.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      public final RecentReactionUser.Mapper recentReactionUserFieldMapper = new RecentReactionUser.Mapper();

      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // readCustomType returns whatever the adapter registered for this custom scalar produced;
        // the cast requires that adapter to yield an OffsetDateTimeValue, otherwise the read
        // throws ClassCastException.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // Unboxed into a primitive, which matches commentCount being declared non-null in
        // $responseFields.
        final int commentCount = reader.readInt($responseFields[4]);
        final String displayTypeStr = reader.readString($responseFields[5]);
        // The raw string is tested for null before parsing, so a missing displayType stays null
        // and safeValueOf is only given an actual string.
        final DisplayType displayType = displayTypeStr != null ? DisplayType.safeValueOf(displayTypeStr) : null;
        final Integer reactionValue = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        final String userReactedTypeStr = reader.readString($responseFields[8]);
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each element string is turned into a ReactionType by safeValueOf, preserving the
            // element order of the response.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        final List<RecentComment> recentComments = reader.readList($responseFields[11], new ResponseReader.ListReader<RecentComment>() {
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
        final List<Image> images = reader.readList($responseFields[12], new ResponseReader.ListReader<Image>() {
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
        final List<Video> videos = reader.readList($responseFields[13], new ResponseReader.ListReader<Video>() {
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
        final List<RecentReactionUser> recentReactionUsers = reader.readList($responseFields[14], new ResponseReader.ListReader<RecentReactionUser>() {
          @Override
          public RecentReactionUser read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecentReactionUser>() {
              @Override
              public RecentReactionUser read(ResponseReader reader) {
                return recentReactionUserFieldMapper.map(reader);
              }
            });
          }
        });
        final Author1 author = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        // Arguments are positional and must follow the constructor's parameter order. exId and
        // content are both String and reactionValue and userReactedValue are both Integer, so
        // swapping either pair would still compile and silently store values in the wrong fields.
        return new Node(__typename, exId, content, createdAt, commentCount, displayType, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail, recentComments, images, videos, recentReactionUsers, author);
      }
    }
  }

  /**
   * Author of a Node, with identity, an optional screen name, an optional ProfilePicture1 and an
   * optional list of badges. Comment authors use the smaller Author class instead, and because
   * equals checks the class, an Author1 never equals an Author even with the same exId.
   */
  public static class Author1 {
    /**
     * exId at index 1 is non-null; screenName, profilePicture and badges are nullable.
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

    public final ProfilePicture1 profilePicture;

    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required; a missing exId throws from here and so fails the read of
     * the enclosing Node.
     */
    public Author1(String __typename, String exId, String screenName,
        ProfilePicture1 profilePicture, List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public ProfilePicture1 profilePicture() {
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
          // Each badge writes itself as a nested object, in list order.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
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
        $toString = "Author1{"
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
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        // exId is compared directly because the constructor ensures it is non-null; badges is
        // compared with List.equals when present, so badge order matters.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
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
     * Shares one ProfilePicture1.Mapper and one Badge.Mapper across every author it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Author1> {
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        // Each badge item is read as a nested object and passed to the shared Badge.Mapper,
        // keeping response order.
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
        return new Author1(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Picture of a Node's author with two optional URL strings. It has the same fields and hash
   * steps as ProfilePicture, which belongs to RecentReactionUser, but the two are distinct
   * classes, so equals never treats one as equal to the other.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; both URLs may be null.
     */
    public ProfilePicture1(String __typename, String url, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture1{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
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
      if (o instanceof ProfilePicture1) {
        ProfilePicture1 that = (ProfilePicture1) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps; with both URLs null the hash depends on __typename alone, so all URL-less
      // pictures with the same __typename are equal and share one hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture1> {
      @Override
      public ProfilePicture1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        return new ProfilePicture1(__typename, url, thumbnailUrl);
      }
    }
  }

  /**
   * One badge of an author, wrapping a nullable BadgeType that carries an icon URL and a target
   * type.
   */
  public static class Badge {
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
          // A null badgeType is written as a null object instead of being asked for a marshaller.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (badgeType == null) ? 0 : badgeType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One BadgeType.Mapper, shared by every badge of every author read through the enclosing
     * Author1.Mapper.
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
   * Icon URL and target kind of a badge. badgeTargetType is held as the BadgeTargetType enum but
   * travels as a string in the response.
   */
  public static class BadgeType {
    /**
     * Index 2 is declared with forString even though the Java field is an enum; the conversion
     * happens in the Mapper and the marshaller, not in the field description.
     */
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
          // Writes rawValue for a present enum and null otherwise, the string form the Mapper
          // parses back.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (badgeTargetType == null) ? 0 : badgeTargetType.hashCode();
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
        // Parsed only when a string is present; a missing value stays null without calling
        // safeValueOf.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * One image attached to a Node in four URL variants, all optional strings; the order url,
   * thumbnailUrl, midSizeUrl, screenWideUrl follows QUERY_DOCUMENT.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String thumbnailUrl;

    public final String midSizeUrl;

    public final String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All five parameters are Strings, so a call that swaps two URLs still compiles; the Mapper
     * passes them in $responseFields order.
     */
    public Image(String __typename, String url, String thumbnailUrl, String midSizeUrl,
        String screenWideUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.thumbnailUrl = thumbnailUrl;
      this.midSizeUrl = midSizeUrl;
      this.screenWideUrl = screenWideUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four URLs at indexes 1 to 4 in order; null URLs are written as null
          // strings.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], midSizeUrl);
          writer.writeString($responseFields[4], screenWideUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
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
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.screenWideUrl == null) ? (that.screenWideUrl == null) : this.screenWideUrl.equals(that.screenWideUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (screenWideUrl == null) ? 0 : screenWideUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String midSizeUrl = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new Image(__typename, url, thumbnailUrl, midSizeUrl, screenWideUrl);
      }
    }
  }

  /**
   * One video attached to a Node: its URL, an optional cover image and an optional exId. Unlike in
   * Node, Author, Author1 and the reply objects, exId here is declared nullable and is not
   * checked.
   */
  public static class Video {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final CoverImage coverImage;

    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; url, coverImage and exId may all be null.
     */
    public Video(String __typename, String url, CoverImage coverImage, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.coverImage = coverImage;
      this.exId = exId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeObject($responseFields[2], coverImage != null ? coverImage.marshaller() : null);
          writer.writeString($responseFields[3], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "coverImage=" + coverImage + ", "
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
      if (o instanceof Video) {
        Video that = (Video) o;
        // All three optional fields use the null-safe comparison, so two videos that both lack a
        // cover image compare equal on that field.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.exId == null) ? (that.exId == null) : this.exId.equals(that.exId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final CoverImage coverImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        // exId is read after coverImage because it follows it in $responseFields, the order
        // QUERY_DOCUMENT selects them.
        final String exId = reader.readString($responseFields[3]);
        return new Video(__typename, url, coverImage, exId);
      }
    }
  }

  /**
   * Cover image of a Video with four optional URL strings. Its field order is midSizeUrl,
   * thumbnailUrl, url, screenWideUrl, which differs from Image's url, thumbnailUrl, midSizeUrl,
   * screenWideUrl; its $responseFields indexes and constructor positions follow this class's own
   * order.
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
     * All URL parameters are Strings in this class's order, starting with midSizeUrl; passing them
     * in Image's order would compile yet store URLs in the wrong fields.
     */
    public CoverImage(String __typename, String midSizeUrl, String thumbnailUrl, String url,
        String screenWideUrl) {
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
        h ^= this.__typename.hashCode();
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
   * A user who reacted to a Node recently, represented only by an optional ProfilePicture; the
   * list holding these is required on Node, but each element's picture may be null.
   */
  public static class RecentReactionUser {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final ProfilePicture profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public RecentReactionUser(String __typename, ProfilePicture profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profilePicture = profilePicture;
    }

    public String __typename() {
      return this.__typename;
    }

    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], profilePicture != null ? profilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentReactionUser{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof RecentReactionUser) {
        RecentReactionUser that = (RecentReactionUser) o;
        return this.__typename.equals(that.__typename)
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one ProfilePicture.Mapper for every reaction user in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentReactionUser> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public RecentReactionUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        return new RecentReactionUser(__typename, profilePicture);
      }
    }
  }

  /**
   * Picture of a recent reaction user with optional url and thumbnailUrl; same fields as
   * ProfilePicture1 but a separate class, read by its own mapper.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String url;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(String __typename, String url, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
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
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        return new ProfilePicture(__typename, url, thumbnailUrl);
      }
    }
  }

  /**
   * One of a Node's recent comments: identity, a required Author, marked-up content, optional
   * ReplyTo and ReplyToRoot objects each holding only an exId, and the same reaction fields a Node
   * has, with ReactionDetail1 for the per-kind counts.
   */
  public static class RecentComment {
    /**
     * Eleven entries; author sits at index 2, before content, unlike Node where author is last, so
     * index-based code cannot be copied between the two classes. content at index 3 carries the
     * same {textType=MARKUP} argument map as Node's content field.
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

    public final Author author;

    public final String content;

    public final ReplyTo replyTo;

    public final ReplyToRoot replyToRoot;

    public final Integer reactionValue;

    public final Integer userReactedValue;

    public final ReactionType userReactedType;

    public final List<ReactionType> reactionTypes;

    public final ReactionDetail1 reactionDetail;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, exId and author are checked in that order; everything else, including both reply
     * objects, may be null.
     */
    public RecentComment(String __typename, String exId, Author author, String content,
        ReplyTo replyTo, ReplyToRoot replyToRoot, Integer reactionValue, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail1 reactionDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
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

    public Author author() {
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
          // Written without a null guard because the constructor refuses a null author.
          writer.writeObject($responseFields[2], author.marshaller());
          writer.writeString($responseFields[3], content);
          writer.writeObject($responseFields[4], replyTo != null ? replyTo.marshaller() : null);
          writer.writeObject($responseFields[5], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeInt($responseFields[6], reactionValue);
          writer.writeInt($responseFields[7], userReactedValue);
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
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
      if (o instanceof RecentComment) {
        RecentComment that = (RecentComment) o;
        // Compares the three required fields directly, then the eight optional ones null-safely.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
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
     * Four child mappers, for Author, ReplyTo, ReplyToRoot and ReactionDetail1, shared across
     * every comment this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentComment> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReactionDetail1.Mapper reactionDetail1FieldMapper = new ReactionDetail1.Mapper();

      @Override
      public RecentComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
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
        final String userReactedTypeStr = reader.readString($responseFields[8]);
        // As in Node.Mapper, the string is tested for null before safeValueOf, so a missing value
        // stays null.
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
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
        // Positional arguments: exId and content are both String and reactionValue and
        // userReactedValue both Integer, so their order has to match the constructor exactly.
        return new RecentComment(__typename, exId, author, content, replyTo, replyToRoot, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail);
      }
    }
  }

  /**
   * Per-kind reaction counts for a comment: five nullable Integers, one per reaction kind named in
   * the fields. Same shape as ReactionDetail, which Node uses, but a separate class, so equals
   * never matches across the two.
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

    /**
     * Each count may be null; a null count is kept distinct from 0 by equals and is written back
     * as null.
     */
    public ReactionDetail1(String __typename, Integer reactionAngryValue, Integer reactionClapValue,
        Integer reactionCryValue, Integer reactionLaughValue, Integer reactionSurprisedValue) {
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
      // Six steps; a null count contributes 0, exactly as an Integer 0 would, since
      // Integer.hashCode of 0 is 0. So counts of null and 0 hash alike while equals still
      // separates them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
   * Reference by exId only; both its fields are required, but the RecentComment field holding it
   * is nullable.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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
   * Reference by exId only, with the same two required fields as ReplyToRoot; the classes are
   * distinct, so a ReplyTo never equals a ReplyToRoot with the same exId.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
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
   * Author of a comment: required exId and optional screenName, without the picture and badges
   * that Author1 carries.
   */
  public static class Author {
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
     * exId is required and screenName optional; a comment whose author lacks exId fails the read
     * of that comment and, through it, of the enclosing Node.
     */
    public Author(String __typename, String exId, String screenName) {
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
        $toString = "Author{"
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
      if (o instanceof Author) {
        Author that = (Author) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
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
        final String screenName = reader.readString($responseFields[2]);
        return new Author(__typename, exId, screenName);
      }
    }
  }

  /**
   * Per-kind reaction counts for a Node, with the same five nullable Integers and hash steps as
   * ReactionDetail1.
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

    public final Integer reactionAngryValue;

    public final Integer reactionClapValue;

    public final Integer reactionCryValue;

    public final Integer reactionLaughValue;

    public final Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReactionDetail(String __typename, Integer reactionAngryValue, Integer reactionClapValue,
        Integer reactionCryValue, Integer reactionLaughValue, Integer reactionSurprisedValue) {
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
          // Counts pass through writeInt boxed, so null counts are written as null, not 0.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
   * Operation variables: holds the paginator Input and exposes it two ways, as a name-to-value map
   * and as an input marshaller. Both consult the defined flag, so an absent paginator is missing
   * from both.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<ConnectionPaginatorInput> paginator;

    /**
     * LinkedHashMap keeps insertion order; it holds at most the single paginator entry, added in
     * the constructor and never changed afterwards.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Reads paginator.defined at once, so a null Input would throw here; the query constructor has
     * already rejected that case. A defined Input with a null value still adds the key, mapping
     * paginator to null.
     */
    public Variables(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = paginator;
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view rather than a copy, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes paginator only when defined; a defined null is written as a null object, otherwise
      // the ConnectionPaginatorInput writes itself through its own marshaller. An absent paginator
      // writes nothing, matching valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
        }
      };
    }
  }
}

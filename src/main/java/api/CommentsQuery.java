/*
 * Declares a GraphQL query for the Apollo runtime that requests one page of comments for a target
 * and maps the response into nested value classes. A caller builds the query through Builder or
 * the constructor, which wraps the optional paginator and the required target in Variables. The
 * runtime sends QUERY_DOCUMENT with those variables, then hands a ResponseReader to Data.Mapper,
 * whose child mappers recurse down the selection set. Each Mapper reads its fields in the order of
 * its class's $responseFields table, and each marshaller writes the same fields back by the same
 * indexes. The nested classes mirror the selection set one to one, so the document, the field
 * tables, the constructors and the mappers must change together.
 */
package api;

import api.type.BadgeTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
import api.type.ReactionType;
import api.type.TypedTargetWithExId_CommentTargetTypeInput;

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
 * Data serves as both the raw and the wrapped result type, and Variables carries the inputs. The
 * runtime asks this object for its document, identifier, name, variables and response mapper; none
 * of those accessors change state, so repeated calls on one instance give the same inputs and a
 * fresh mapper.
 */
public final class CommentsQuery implements Query<CommentsQuery.Data, CommentsQuery.Data, CommentsQuery.Variables> {
  /**
   * Returned by operationId() as this operation's identifier. It is a literal rather than
   * something computed from QUERY_DOCUMENT, so editing the document does not change it on its own;
   * the two are handed to the runtime separately.
   */
  public static final String OPERATION_ID = "062ad2508141426103cdbefc347bd3961359aecb25dcbc4aafec962d4b624dd1";

  /**
   * Minified once at class initialisation, so the readable whitespace in the literal is not
   * repeated per request. The selection set here is the contract for the nested classes:
   * getComments feeds GetComments, pageInfo feeds PageInfo, edges feeds Edge, node feeds Node, and
   * so on down to badgeType feeding BadgeType. Adding or removing a field here without changing
   * the matching $responseFields table, constructor and Mapper leaves the reader looking for a
   * field the response lacks, or ignoring one it carries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Comments($paginator: ConnectionPaginatorInput, $target: TypedTargetWithExId_CommentTargetTypeInput!) {\n"
        + "  getComments(paginator: $paginator, target: $target) {\n"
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
        + "        content\n"
        + "        exId\n"
        + "        createdAt\n"
        + "        firstLevelComment\n"
        + "        reactionValue\n"
        + "        replyCount\n"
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
        + "        recentReplyComments {\n"
        + "          __typename\n"
        + "          content\n"
        + "          firstLevelComment\n"
        + "          replyCount\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "          }\n"
        + "          replyToRoot {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            author {\n"
        + "              __typename\n"
        + "              exId\n"
        + "              screenName\n"
        + "            }\n"
        + "          }\n"
        + "          replyTo {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            author {\n"
        + "              __typename\n"
        + "              exId\n"
        + "              screenName\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        replyToRoot {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        replyTo {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "        author {\n"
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
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous instance naming the operation "Comments", the same name that follows the query
   * keyword in QUERY_DOCUMENT; name() returns this one shared instance on each call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Comments";
    }
  };

  /**
   * Built once in the constructor and exposed both as a public field and through variables(); it
   * holds the already-wrapped inputs that the runtime serialises and uses as argument values.
   */
  public final CommentsQuery.Variables variables;

  /**
   * Takes the paginator already wrapped in Input, so the caller decides between leaving the
   * argument out and sending it, possibly as null. The target is a plain value because the
   * document declares it non-null.
   */
  public CommentsQuery(Input<ConnectionPaginatorInput> paginator,
      TypedTargetWithExId_CommentTargetTypeInput target) {
    // The Input wrapper itself must be present even when no paginator is wanted: pass
    // Input.absent(), not null. Both checks run before Variables is built, so a failed check
    // leaves no partly built query behind.
    Utils.checkNotNull(paginator, "paginator == null");
    Utils.checkNotNull(target, "target == null");
    variables = new CommentsQuery.Variables(paginator, target);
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
  public CommentsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates its own child mappers as fields,
   * so the whole mapper tree is rebuilt per call rather than shared between calls.
   */
  @Override
  public ResponseFieldMapper<CommentsQuery.Data> responseFieldMapper() {
    return new CommentsQuery.Data.Mapper();
  }

  /**
   * Because Data is both the raw and the wrapped type, no conversion is needed and the same
   * instance is passed straight through.
   */
  @Override
  public CommentsQuery.Data wrapData(CommentsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent alternative to the constructor. Setting the target before build()
   * is required; the paginator can be left untouched.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for the two variables. The paginator starts as Input.absent(), so a query
   * built without touching it sends no paginator argument, while target starts as null and is
   * checked only when build() runs.
   */
  public static final class Builder {
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    public TypedTargetWithExId_CommentTargetTypeInput target;

    /**
     * Wraps the raw value with Input.fromNullable, which marks the Input as defined even for null.
     * So calling paginator(null) makes Variables put paginator=null into its map and write an
     * explicit null, whereas never calling this method leaves the key out entirely.
     */
    public Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Accepts a ready-made Input, which lets a caller reset the argument back to Input.absent(). A
     * null wrapper is rejected here at once instead of later at build().
     */
    public Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Stores the value without checking it, so a null target is accepted here and the failure
     * appears only when build() is called.
     */
    public Builder target(TypedTargetWithExId_CommentTargetTypeInput target) {
      this.target = target;
      return this;
    }

    /**
     * Passes the current paginator Input through unchanged. Example: builder().target(t).build()
     * gives a variable map holding only target; builder().paginator(p).target(t).build() gives
     * paginator then target, in that insertion order.
     */
    public CommentsQuery build() {
      Utils.checkNotNull(target, "target == null");
      return new CommentsQuery(paginator, target);
    }
  }

  /**
   * Root of the response tree, holding the single top-level getComments field. The field table,
   * null-aware equality, multiply-XOR hashing and cached string used here follow the same pattern
   * as the nested classes below.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry describing getComments as an optional object field. Its argument map refers
     * to operation variables by name, so "paginator" and "target" must stay equal to the keys that
     * Variables puts into its value map, since that is where the argument values come from.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getComments", "getComments", new UnmodifiableMapBuilder<String, Object>(2)
          .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "paginator")
          .build())
          .put("target", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "target")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null: the field is declared optional, and the mapper stores whatever the reader
     * returns for it without a check.
     */
    public final GetComments getComments;

    /**
     * Cache for toString(), null until the first call builds the string. Because it is volatile,
     * another thread sees either null or the complete string; two threads racing on a first call
     * only build the same text twice.
     */
    public transient volatile String $toString;

    /**
     * Holds the computed hash; its value counts only once $hashCodeMemoized is true, since before
     * that it is the default 0.
     */
    public transient volatile int $hashCode;

    /**
     * Read first in hashCode(). It is set after $hashCode is written, so a thread that sees true
     * through this volatile read also sees the stored hash rather than the default 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetComments getComments) {
      this.getComments = getComments;
    }

    public GetComments getComments() {
      return this.getComments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getComments is written as a null object instead of being skipped, so the output
          // keeps the key. The child's marshaller is requested only when a child exists.
          writer.writeObject($responseFields[0], getComments != null ? getComments.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call from the child's own toString() and reused afterwards. The fields
      // are final, so the text keeps matching this object's own field references.
      if ($toString == null) {
        $toString = "Data{"
          + "getComments=" + getComments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentsQuery.Data) {
        CommentsQuery.Data that = (CommentsQuery.Data) o;
        // Null-aware comparison because getComments is the one nullable field here; two Data
        // objects that both lack getComments compare equal.
        return ((this.getComments == null) ? (that.getComments == null) : this.getComments.equals(that.getComments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the nested classes: start at 1, multiply by 1000003, then XOR in the
      // field's hash. With getComments null the result is 1 * 1000003 ^ 0 = 1000003. Overflow in
      // the multiplications wraps around silently under int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getComments == null) ? 0 : getComments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper created with this mapper; every getComments object it reads goes
     * through that same instance, so no new child mappers are allocated per read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetComments.Mapper getCommentsFieldMapper = new GetComments.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object's reader to getCommentsFieldMapper;
        // whatever readObject returns, including null for an absent object, becomes the field of
        // the new Data.
        final GetComments getComments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetComments>() {
          @Override
          public GetComments read(ResponseReader reader) {
            return getCommentsFieldMapper.map(reader);
          }
        });
        return new Data(getComments);
      }
    }
  }

  /**
   * Connection wrapper returned by getComments: a required __typename, an optional paging block
   * and an optional list of edges, in the same order as its $responseFields table.
   */
  public static class GetComments {
    /**
     * The index order here is the order in which the mapper reads and the marshaller writes. Both
     * refer to entries only by position, so reordering this array without updating those indexes
     * pairs values with the wrong field.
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
     * Only __typename is checked; pageInfo and edges are stored as given, null included. The list
     * reference passed in is the one kept.
     */
    public GetComments(String __typename, PageInfo pageInfo,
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The ListWriter casts each raw item back to Edge and hands over its marshaller, so
          // every element must be a non-null Edge, since marshaller() is called on each one.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item: items) {
                listItemWriter.writeObject(((Edge) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetComments{"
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
      if (o instanceof GetComments) {
        GetComments that = (GetComments) o;
        // __typename compares directly because the constructor guarantees it is non-null; pageInfo
        // and edges need null-aware checks. The && chain stops at the first field that differs.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three multiply-XOR rounds, one per field in table order. A null pageInfo or edges
      // contributes 0 in its round, but the multiplications still run, so field position still
      // shapes the result.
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
     * One PageInfo mapper and one Edge mapper serve the whole read; the edge mapper is reused for
     * each element of the edges list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetComments> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetComments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Reads the edges array element by element: for each element the ListItemReader gives a
        // nested object reader, which edgeFieldMapper turns into an Edge. A page of three edges
        // calls edgeFieldMapper.map three times, in array order.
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
        // Construction is where a missing __typename fails, after pageInfo and edges have already
        // been read.
        return new GetComments(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of the connection: two required flags and two optional cursor objects, each
   * cursor wrapping a nullable string.
   */
  public static class PageInfo {
    /**
     * hasNextPage and hasPreviousPage are declared non-optional, which matches the primitive
     * boolean fields below that cannot hold null.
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

    public final StartCursor startCursor;

    public final EndCursor endCursor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The flags are primitives and cannot be null, so only __typename needs a check; either cursor
     * may be null and is stored as given.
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
          // The flags are written as primitives, so there is no null case to guard here, unlike
          // the two cursor objects that follow.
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
        // Primitive flags compare with ==; each cursor compares through its own equals, which
        // looks at __typename and value.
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
        // Boxing the flag gives Boolean's standard hash, 1231 for true and 1237 for false, so two
        // pages differing only in hasNextPage differ in this round.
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
        // readBoolean returns a boxed Boolean that is unboxed into the primitive here, so a null
        // in the response would throw a NullPointerException on this line rather than in the
        // constructor. The same holds for hasPreviousPage on the next line.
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
        // Arguments go in constructor order, which matches the table order; the two booleans share
        // a type, so swapping them would compile and silently exchange the flags.
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Cursor at the start of the page: __typename plus a nullable string value, carried through
   * without interpretation.
   */
  public static class StartCursor {
    /**
     * Same two-entry layout as EndCursor and Cursor. The three are separate types tied to their
     * own places in the selection set, so an instance of one never equals an instance of another,
     * as each equals tests instanceof its own class.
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
     * Only __typename is required; a null value is stored and later written back as null.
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
          // Writes value as given, so a null cursor string is written as an explicit null under
          // the "value" key.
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
        // __typename compares directly, value with a null check, so two start cursors with the
        // same type name and both values null are equal.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null value: h = 1 * 1000003, XOR the __typename hash, multiply by 1000003 again,
        // then XOR 0, so the last round leaves the product unchanged. The result is stored before
        // the flag is raised.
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

    public static final class Mapper implements ResponseFieldMapper<StartCursor> {
      @Override
      public StartCursor map(ResponseReader reader) {
        // Reads both strings by table index; the constructor then rejects a missing __typename
        // while accepting a missing value.
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new StartCursor(__typename, value);
      }
    }
  }

  /**
   * Cursor at the end of the page, the same layout as StartCursor but a distinct type bound to the
   * endCursor position.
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

    /**
     * Only __typename is required; value may be null and is kept as given.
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
          // Mirrors the mapper: field 0 then field 1, with a null value written explicitly.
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
        // Equality needs the same class, the same __typename and the same value, where two null
        // values count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds as in StartCursor; identical fields in a StartCursor and an EndCursor give the
      // same hash, but equals still tells them apart by class.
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

    public static final class Mapper implements ResponseFieldMapper<EndCursor> {
      @Override
      public EndCursor map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes; changing the table order requires
        // changing both.
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new EndCursor(__typename, value);
      }
    }
  }

  /**
   * One element of the edges list: required __typename, an optional cursor for this position and
   * an optional comment node.
   */
  public static class Edge {
    /**
     * Three entries indexed 0 to 2 in both map() and marshal(); cursor and node are optional
     * objects.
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
     * Only __typename is checked; an edge without a node is stored as it is, so readers of node()
     * must handle null.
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
          // Each optional child is written as a null object when absent and through its own
          // marshaller when present.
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
        // Cursor and node compare through their own equals, so two edges are equal when their
        // whole comment subtrees are equal, not only their identifiers.
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The node round calls Node.hashCode, which hashes the full comment subtree the first time;
      // later calls reuse each level's cached value.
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
     * A Cursor mapper and a Node mapper live as long as this Edge mapper and are reused for every
     * edge it reads.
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
        // The node object is handed to nodeFieldMapper, which reads fifteen fields and builds the
        // nested reply, author and reaction objects.
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // A missing __typename fails here only after cursor and node, including the whole node
        // subtree, have been read.
        return new Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Cursor of one edge, the same two-field layout as StartCursor and EndCursor but bound to
   * edges.cursor in the document.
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
     * Only __typename is required; value is kept as given, null included.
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
          // Field 0 then field 1, mirroring the mapper's indexes.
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
        // Equal when both type names match and both values match, with two nulls counted as a
        // match.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two multiply-XOR rounds; a null value adds 0 in the second round.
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
   * The comment itself. __typename, exId, recentReplyComments and author are required and checked
   * in the constructor; firstLevelComment and replyCount are also required and held as primitives.
   * The remaining nine fields may be null.
   */
  public static class Node {
    /**
     * Fifteen entries; positions 0 to 14 are used by index in both map() and marshal(). createdAt
     * at index 3 is a custom scalar, which is why both sides cast that entry to
     * ResponseField.CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentReplyComments", "recentReplyComments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final String exId;

    /**
     * Holds the value produced for CustomType.OFFSETDATETIME; the field is optional, so it may be
     * null.
     */
    public final OffsetDateTimeValue createdAt;

    public final boolean firstLevelComment;

    /**
     * Boxed so that an absent total stays null instead of reading as 0.
     */
    public final Integer reactionValue;

    /**
     * Primitive because the field is declared non-optional; the mapper unboxes the value read from
     * the response.
     */
    public final int replyCount;

    /**
     * Boxed and optional, so a missing value stays null.
     */
    public final Integer userReactedValue;

    /**
     * Held as an enum while the response carries it as a string; the mapper converts on read and
     * the marshaller converts back through rawValue().
     */
    public final ReactionType userReactedType;

    /**
     * Optional list of enums built element by element from strings in the mapper.
     */
    public final List<ReactionType> reactionTypes;

    public final ReactionDetail reactionDetail;

    /**
     * Required by the constructor check, though it may be empty; equals and hashCode rely on the
     * non-null guarantee and call it without a null guard.
     */
    public final List<RecentReplyComment> recentReplyComments;

    /**
     * Typed as ReplyToRoot1, a different class from the ReplyToRoot used inside
     * RecentReplyComment, because the selection here also asks for the author's profile picture.
     */
    public final ReplyToRoot1 replyToRoot;

    /**
     * Typed as ReplyTo1 rather than ReplyTo for the same reason: its author carries a profile
     * picture.
     */
    public final ReplyTo1 replyTo;

    /**
     * Author5 is the fullest author shape in the document, adding a badge list on top of the
     * profile picture.
     */
    public final Author5 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String content, String exId,
        OffsetDateTimeValue createdAt, boolean firstLevelComment,
        Integer reactionValue, int replyCount, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail reactionDetail, List<RecentReplyComment> recentReplyComments,
        ReplyToRoot1 replyToRoot, ReplyTo1 replyTo,
        Author5 author) {
      // Four checks reject missing required data, in parameter order, so a null __typename is
      // reported before a null exId, recentReplyComments or author.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.firstLevelComment = firstLevelComment;
      this.reactionValue = reactionValue;
      this.replyCount = replyCount;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.recentReplyComments = Utils.checkNotNull(recentReplyComments, "recentReplyComments == null");
      this.replyToRoot = replyToRoot;
      this.replyTo = replyTo;
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String exId() {
      return this.exId;
    }

    public OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public boolean firstLevelComment() {
      return this.firstLevelComment;
    }

    public Integer reactionValue() {
      return this.reactionValue;
    }

    public int replyCount() {
      return this.replyCount;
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

    public List<RecentReplyComment> recentReplyComments() {
      return this.recentReplyComments;
    }

    public ReplyToRoot1 replyToRoot() {
      return this.replyToRoot;
    }

    public ReplyTo1 replyTo() {
      return this.replyTo;
    }

    public Author5 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // writeCustom receives the cast entry, which carries CustomType.OFFSETDATETIME, together
          // with the raw value, matching the readCustomType call in the mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          // writeInt takes the boxed value, so null totals are written as null; the primitive
          // replyCount on the next line is boxed automatically.
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], replyCount);
          writer.writeInt($responseFields[7], userReactedValue);
          // The enum goes out as its rawValue string, the reverse of the safeValueOf conversion in
          // the mapper; a null enum is written as null.
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // The ListWriter calls rawValue() on each item, so list elements must be non-null
          // ReactionType values.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item: items) {
                listItemWriter.writeString(((ReactionType) items$item).rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          // Each recent reply is written through its own marshaller in list order, which needs
          // non-null elements.
          writer.writeList($responseFields[11], recentReplyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item: items) {
                listItemWriter.writeObject(((RecentReplyComment) items$item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[12], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[13], replyTo != null ? replyTo.marshaller() : null);
          // No null guard on author: the constructor guarantees it, unlike the two optional
          // objects written just above.
          writer.writeObject($responseFields[14], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "reactionValue=" + reactionValue + ", "
          + "replyCount=" + replyCount + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "recentReplyComments=" + recentReplyComments + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "replyTo=" + replyTo + ", "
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
        // Fields compare in table order and && stops at the first difference. The four
        // constructor-checked references and the two primitives compare directly; the other nine
        // use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.firstLevelComment == that.firstLevelComment
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && this.replyCount == that.replyCount
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && this.recentReplyComments.equals(that.recentReplyComments)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.replyTo == null) ? (that.replyTo == null) : this.replyTo.equals(that.replyTo))
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fifteen multiply-XOR rounds in table order. Because recentReplyComments and author hash
      // their own nested content, the first call walks the whole subtree; the result is then
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        // Boxing gives 1231 for true and 1237 for false, so toggling firstLevelComment changes
        // this round.
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        // An int serves as its own hash and is XORed in as it is; a replyCount of 5 flips bits 0
        // and 2 of the running product.
        h ^= replyCount;
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        h ^= (userReactedType == null) ? 0 : userReactedType.hashCode();
        h *= 1000003;
        h ^= (reactionTypes == null) ? 0 : reactionTypes.hashCode();
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        h *= 1000003;
        h ^= recentReplyComments.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (replyTo == null) ? 0 : replyTo.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Five child mappers, one per nested object type read here, are created once with this mapper
     * and reused for every Node it maps, including each element of recentReplyComments.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final RecentReplyComment.Mapper recentReplyCommentFieldMapper = new RecentReplyComment.Mapper();

      public final ReplyToRoot1.Mapper replyToRoot1FieldMapper = new ReplyToRoot1.Mapper();

      public final ReplyTo1.Mapper replyTo1FieldMapper = new ReplyTo1.Mapper();

      public final Author5.Mapper author5FieldMapper = new Author5.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // The cast matches the forCustomType entry at index 3; readCustomType returns the value
        // already typed as OffsetDateTimeValue.
        final OffsetDateTimeValue createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        // readInt returns a boxed Integer; unboxing into the primitive throws a
        // NullPointerException here if the response holds null for replyCount. reactionValue and
        // userReactedValue stay boxed and accept null.
        final int replyCount = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        // Read as a plain string first so that null can be kept as null; safeValueOf is applied
        // only to a non-null string.
        final String userReactedTypeStr = reader.readString($responseFields[8]);
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        // Each list element is read as a string and converted with safeValueOf, keeping the order
        // of the response array.
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        // Each recent reply is read through recentReplyCommentFieldMapper in array order; the
        // resulting list must be non-null for the constructor to accept it.
        final List<RecentReplyComment> recentReplyComments = reader.readList($responseFields[11], new ResponseReader.ListReader<RecentReplyComment>() {
          @Override
          public RecentReplyComment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RecentReplyComment>() {
              @Override
              public RecentReplyComment read(ResponseReader reader) {
                return recentReplyCommentFieldMapper.map(reader);
              }
            });
          }
        });
        final ReplyToRoot1 replyToRoot = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ReplyToRoot1>() {
          @Override
          public ReplyToRoot1 read(ResponseReader reader) {
            return replyToRoot1FieldMapper.map(reader);
          }
        });
        final ReplyTo1 replyTo = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ReplyTo1>() {
          @Override
          public ReplyTo1 read(ResponseReader reader) {
            return replyTo1FieldMapper.map(reader);
          }
        });
        // The author is read as an object like the optional fields, but a null here fails in the
        // constructor because author is required.
        final Author5 author = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Author5>() {
          @Override
          public Author5 read(ResponseReader reader) {
            return author5FieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's parameter order, which matches the table order;
        // content and exId are both strings, so swapping them would compile and store each in the
        // other field.
        return new Node(__typename, content, exId, createdAt, firstLevelComment, reactionValue, replyCount, userReactedValue, userReactedType, reactionTypes, reactionDetail, recentReplyComments, replyToRoot, replyTo, author);
      }
    }
  }

  /**
   * Author shape for the top-level comment: required __typename and exId, with an optional screen
   * name, profile picture and badge list.
   */
  public static class Author5 {
    /**
     * Five entries indexed 0 to 4; badges is the only list and profilePicture the only nested
     * object.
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

    public final ProfilePicture3 profilePicture;

    public final List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are checked; the other three are stored as given, null included.
     */
    public Author5(String __typename, String exId,
        String screenName, ProfilePicture3 profilePicture,
        List<Badge> badges) {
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

    public ProfilePicture3 profilePicture() {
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
          // Each badge is written through its own marshaller in list order, so elements must be
          // non-null Badge values.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item: items) {
                listItemWriter.writeObject(((Badge) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author5{"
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
      if (o instanceof Author5) {
        Author5 that = (Author5) o;
        // exId compares directly because it is constructor-checked; screenName, profilePicture and
        // badges need null-aware checks.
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
      // Five rounds in table order; the badges round uses the list's hash, which combines each
      // Badge hash in order.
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
     * A ProfilePicture3 mapper and a Badge mapper are reused for every author read, the badge
     * mapper for each list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Author5> {
      public final ProfilePicture3.Mapper profilePicture3FieldMapper = new ProfilePicture3.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Author5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture3 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture3>() {
          @Override
          public ProfilePicture3 read(ResponseReader reader) {
            return profilePicture3FieldMapper.map(reader);
          }
        });
        // Badges are read element by element, each nested object handed to badgeFieldMapper,
        // preserving array order.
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
        // A missing exId fails here, after the profile picture and badges have been read.
        return new Author5(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Profile picture of the top-level comment's author, carried as a nullable thumbnail address
   * string.
   */
  public static class ProfilePicture3 {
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
     * Only __typename is required; a null thumbnailUrl is kept.
     */
    public ProfilePicture3(String __typename, String thumbnailUrl) {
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
          // Field 0 then field 1, mirroring the mapper.
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
       $toString = "ProfilePicture3{"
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
      if (o instanceof ProfilePicture3) {
        ProfilePicture3 that = (ProfilePicture3) o;
        // Equal when type names match and thumbnail strings match, two nulls counting as a match.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null thumbnailUrl: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ 0, so the last
      // XOR leaves the product unchanged.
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture3> {
      @Override
      public ProfilePicture3 map(ResponseReader reader) {
        // Reads by the indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture3(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge of the top-level comment's author; its badge type object may be null.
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

    /**
     * Only __typename is required; badgeType is stored as given.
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
          // A null badgeType is written as a null object, a present one through its own
          // marshaller.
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
        // badgeType compares through BadgeType.equals, which includes the icon string and the
        // target enum.
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a null badgeType contributes 0.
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
     * One BadgeType mapper is reused for every badge this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object goes to badgeTypeFieldMapper; null passes straight to the constructor,
        // which accepts it.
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
   * Icon address and target-type enum of a badge; both may be null.
   */
  public static class BadgeType {
    /**
     * badgeTargetType is declared as a string field because it travels as a string; the enum
     * exists on the Java side and is converted in the mapper.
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

    /**
     * Only __typename is required; iconUrl and badgeTargetType are stored as given.
     */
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
          // The enum is written back as its rawValue string, or null when absent.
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
        // The enum compares with equals, so two BadgeType objects holding the same constant
        // compare equal.
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds; a null icon or target type contributes 0 in its round.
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

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // Read as a string first so a null stays null; safeValueOf converts only a non-null
        // string.
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Root comment referenced by a recent reply. Unlike ReplyToRoot1, its author carries no profile
   * picture, which is why it has its own class and its own Author1.
   */
  public static class ReplyToRoot {
    /**
     * Three entries; author is declared non-optional, matching the constructor check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author1 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked in parameter order.
     */
    public ReplyToRoot(String __typename, String exId, Author1 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // author is written without a guard since the constructor makes it non-null.
          writer.writeObject($responseFields[2], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot{"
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
      if (o instanceof ReplyToRoot) {
        ReplyToRoot that = (ReplyToRoot) o;
        // All three fields are non-null by construction, so plain equals suffices for each.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null cases: __typename, exId, then author's own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Author1 mapper is reused for every ReplyToRoot read.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot> {
      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      @Override
      public ReplyToRoot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author1 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        // A missing author or exId in the response fails here, after the author object has been
        // read.
        return new ReplyToRoot(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a root comment referenced by a recent reply: identifier and optional screen name
   * only.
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
     * __typename and exId are required; screenName may be null.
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
          // Three strings in table order; a null screen name is written as null.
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
        // screenName is the one field needing a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds; a null screenName contributes 0 in the last one.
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

    public static final class Mapper implements ResponseFieldMapper<Author1> {
      @Override
      public Author1 map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new Author1(__typename, exId, screenName);
      }
    }
  }

  /**
   * The comment a recent reply answers. It has the same shape as ReplyToRoot but is a distinct
   * type, so an instance of one never equals an instance of the other.
   */
  public static class ReplyTo {
    /**
     * Three entries; author is declared non-optional and enforced in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author2 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked in parameter order.
     */
    public ReplyTo(String __typename, String exId, Author2 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author2 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // author needs no guard because the constructor guarantees it.
          writer.writeObject($responseFields[2], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyTo{"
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
      if (o instanceof ReplyTo) {
        ReplyTo that = (ReplyTo) o;
        // Plain equals on all three fields, since none can be null after construction.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null branches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Author2 mapper is reused for every ReplyTo read.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyTo> {
      public final Author2.Mapper author2FieldMapper = new Author2.Mapper();

      @Override
      public ReplyTo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author2 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author2>() {
          @Override
          public Author2 read(ResponseReader reader) {
            return author2FieldMapper.map(reader);
          }
        });
        // The constructor rejects a missing exId or author after both have been read.
        return new ReplyTo(__typename, exId, author);
      }
    }
  }

  /**
   * Author of the comment a recent reply answers: identifier and optional screen name, the same
   * shape as Author1 but a distinct type.
   */
  public static class Author2 {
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
     * __typename and exId are required; screenName may be null.
     */
    public Author2(String __typename, String exId, String screenName) {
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
          // Three strings in table order, a null screen name written as null.
          writer.writeString($responseFields[2], screenName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author2{"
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
      if (o instanceof Author2) {
        Author2 that = (Author2) o;
        // Only screenName needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds; only the screenName round can contribute 0.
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

    public static final class Mapper implements ResponseFieldMapper<Author2> {
      @Override
      public Author2 map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new Author2(__typename, exId, screenName);
      }
    }
  }

  /**
   * A reply carried inline with a comment: optional content, the firstLevelComment flag, its own
   * reply count, a required author, and optional links to its root and direct parent.
   */
  public static class RecentReplyComment {
    /**
     * Seven entries indexed 0 to 6; firstLevelComment and replyCount are non-optional, matching
     * their primitive fields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public final Author author;

    public final ReplyToRoot replyToRoot;

    public final ReplyTo replyTo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and author are checked; content, replyToRoot and replyTo may be null.
     */
    public RecentReplyComment(String __typename, String content,
        boolean firstLevelComment, int replyCount, Author author,
        ReplyToRoot replyToRoot, ReplyTo replyTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
      this.author = Utils.checkNotNull(author, "author == null");
      this.replyToRoot = replyToRoot;
      this.replyTo = replyTo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public boolean firstLevelComment() {
      return this.firstLevelComment;
    }

    public int replyCount() {
      return this.replyCount;
    }

    public Author author() {
      return this.author;
    }

    public ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }

    public ReplyTo replyTo() {
      return this.replyTo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order; the primitives are boxed for the writer, author is written
          // unguarded, and the two links are guarded because they are optional.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          writer.writeObject($responseFields[4], author.marshaller());
          writer.writeObject($responseFields[5], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[6], replyTo != null ? replyTo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentReplyComment{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "replyCount=" + replyCount + ", "
          + "author=" + author + ", "
          + "replyToRoot=" + replyToRoot + ", "
          + "replyTo=" + replyTo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecentReplyComment) {
        RecentReplyComment that = (RecentReplyComment) o;
        // Primitives compare with ==, the two constructor-checked references directly, and the
        // three optional fields with null checks.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount
         && this.author.equals(that.author)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.replyTo == null) ? (that.replyTo == null) : this.replyTo.equals(that.replyTo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds; firstLevelComment adds 1231 or 1237 and replyCount adds its own value, so a
      // reply with 2 replies and one with 3 differ in that round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        h ^= replyCount;
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (replyTo == null) ? 0 : replyTo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Author, ReplyToRoot and ReplyTo mappers are reused for every recent reply read.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentReplyComment> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      @Override
      public RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        // Both primitives are unboxed from the reader's results, so a null flag or count throws a
        // NullPointerException on these lines.
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        final int replyCount = reader.readInt($responseFields[3]);
        final Author author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final ReplyToRoot replyToRoot = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ReplyToRoot>() {
          @Override
          public ReplyToRoot read(ResponseReader reader) {
            return replyToRootFieldMapper.map(reader);
          }
        });
        final ReplyTo replyTo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ReplyTo>() {
          @Override
          public ReplyTo read(ResponseReader reader) {
            return replyToFieldMapper.map(reader);
          }
        });
        // A missing __typename or author fails here after the nested objects have been read.
        return new RecentReplyComment(__typename, content, firstLevelComment, replyCount, author, replyToRoot, replyTo);
      }
    }
  }

  /**
   * Author of a recent reply, including a profile picture; it differs from Author1 and Author2,
   * which select no picture.
   */
  public static class Author {
    /**
     * Four entries; profilePicture is the only nested object.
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

    /**
     * __typename and exId are required; screenName and profilePicture may be null.
     */
    public Author(String __typename, String exId, String screenName,
        ProfilePicture profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // A null picture is written as a null object, otherwise through its own marshaller.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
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
      if (o instanceof Author) {
        Author that = (Author) o;
        // exId compares directly; screenName and profilePicture need null-aware checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds in table order; the picture round uses ProfilePicture's cached hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ProfilePicture mapper is reused for every recent-reply author read.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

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
        // A missing exId fails here after the picture has been read.
        return new Author(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Profile picture of a recent reply's author, carried as a nullable thumbnail string.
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

    /**
     * Only __typename is required; thumbnailUrl may be null.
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
          // Field 0 then field 1, mirroring the mapper.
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
        // Two nulls for thumbnailUrl count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a null thumbnail contributes 0.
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
        // Reads by the indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Per-kind reaction totals for a comment; each total is a boxed Integer, so an absent count
   * stays null instead of reading as 0.
   */
  public static class ReactionDetail {
    /**
     * Six entries; all five totals are optional integers.
     */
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
     * Only __typename is checked; each total is stored as given.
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
          // Each boxed total is written as it is, null included, in table order.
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
        // Five null-aware comparisons, one per total; a null total and a total of 0 are not equal.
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
      // Six rounds; a null total and a total of 0 both contribute 0 in their round, so they hash
      // alike while equals still separates them.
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

    public static final class Mapper implements ResponseFieldMapper<ReactionDetail> {
      @Override
      public ReactionDetail map(ResponseReader reader) {
        // Each readInt result stays boxed, so a null in the response reaches the field as null
        // without unboxing.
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
   * Root comment referenced directly by a top-level node; its author, Author3, includes a profile
   * picture.
   */
  public static class ReplyToRoot1 {
    /**
     * Three entries; author is declared non-optional and enforced in the constructor.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author3 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked in parameter order.
     */
    public ReplyToRoot1(String __typename, String exId, Author3 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author3 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // author is written without a guard because the constructor makes it non-null.
          writer.writeObject($responseFields[2], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
       $toString = "ReplyToRoot1{"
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
      if (o instanceof ReplyToRoot1) {
        ReplyToRoot1 that = (ReplyToRoot1) o;
        // Plain equals on all three fields, none of which can be null.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null branches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Author3 mapper is reused for every ReplyToRoot1 read.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot1> {
      public final Author3.Mapper author3FieldMapper = new Author3.Mapper();

      @Override
      public ReplyToRoot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author3 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author3>() {
          @Override
          public Author3 read(ResponseReader reader) {
            return author3FieldMapper.map(reader);
          }
        });
        // A missing exId or author fails here after the author has been read.
        return new ReplyToRoot1(__typename, exId, author);
      }
    }
  }

  /**
   * Author of the root comment a node refers to, with an optional screen name and profile picture.
   */
  public static class Author3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture1 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required; the other two may be null.
     */
    public Author3(String __typename, String exId, String screenName,
        ProfilePicture1 profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public ProfilePicture1 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // A null picture is written as a null object.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author3{"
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
      if (o instanceof Author3) {
        Author3 that = (Author3) o;
        // exId compares directly; screenName and profilePicture need null checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds in table order.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ProfilePicture1 mapper is reused for every Author3 read.
     */
    public static final class Mapper implements ResponseFieldMapper<Author3> {
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();

      @Override
      public Author3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        return new Author3(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Profile picture of Author3, the author of a node's root comment.
   */
  public static class ProfilePicture1 {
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
     * Only __typename is required; thumbnailUrl may be null.
     */
    public ProfilePicture1(String __typename, String thumbnailUrl) {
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
          // Field 0 then field 1, mirroring the mapper.
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
       $toString = "ProfilePicture1{"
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
      if (o instanceof ProfilePicture1) {
        ProfilePicture1 that = (ProfilePicture1) o;
        // Two nulls for thumbnailUrl count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a null thumbnail contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture1> {
      @Override
      public ProfilePicture1 map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture1(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Comment a top-level node answers; its author, Author4, includes a profile picture.
   */
  public static class ReplyTo1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author4 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked in parameter order.
     */
    public ReplyTo1(String __typename, String exId, Author4 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Author4 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // author needs no guard because the constructor guarantees it.
          writer.writeObject($responseFields[2], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyTo1{"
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
      if (o instanceof ReplyTo1) {
        ReplyTo1 that = (ReplyTo1) o;
        // Plain equals on all three fields.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds with no null branches.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Author4 mapper is reused for every ReplyTo1 read.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyTo1> {
      public final Author4.Mapper author4FieldMapper = new Author4.Mapper();

      @Override
      public ReplyTo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author4 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author4>() {
          @Override
          public Author4 read(ResponseReader reader) {
            return author4FieldMapper.map(reader);
          }
        });
        // A missing exId or author fails here after the author has been read.
        return new ReplyTo1(__typename, exId, author);
      }
    }
  }

  /**
   * Author of the comment a node answers, with an optional screen name and profile picture.
   */
  public static class Author4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String screenName;

    public final ProfilePicture2 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required; screenName and profilePicture may be null.
     */
    public Author4(String __typename, String exId, String screenName,
        ProfilePicture2 profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public ProfilePicture2 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // A null picture is written as a null object.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author4{"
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
      if (o instanceof Author4) {
        Author4 that = (Author4) o;
        // exId compares directly; the optional fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds in table order.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One ProfilePicture2 mapper is reused for every Author4 read.
     */
    public static final class Mapper implements ResponseFieldMapper<Author4> {
      public final ProfilePicture2.Mapper profilePicture2FieldMapper = new ProfilePicture2.Mapper();

      @Override
      public Author4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture2 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture2>() {
          @Override
          public ProfilePicture2 read(ResponseReader reader) {
            return profilePicture2FieldMapper.map(reader);
          }
        });
        return new Author4(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Profile picture of Author4, the author of the comment a node answers.
   */
  public static class ProfilePicture2 {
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
     * Only __typename is required; thumbnailUrl may be null.
     */
    public ProfilePicture2(String __typename, String thumbnailUrl) {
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
          // Field 0 then field 1, mirroring the mapper.
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
       $toString = "ProfilePicture2{"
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
      if (o instanceof ProfilePicture2) {
        ProfilePicture2 that = (ProfilePicture2) o;
        // Two nulls for thumbnailUrl count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a null thumbnail contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePicture2> {
      @Override
      public ProfilePicture2 map(ResponseReader reader) {
        // Reads by the same indexes the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture2(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Holds the two inputs plus a map of the values actually sent; the map is filled in the
   * constructor and read through valueMap(), while marshal() repeats the same defined check so
   * both views agree.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so paginator, when present, comes before target in iteration and output.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final Input<ConnectionPaginatorInput> paginator;

    public final TypedTargetWithExId_CommentTargetTypeInput target;

    /**
     * target is not checked here; CommentsQuery's constructor checks it before creating this
     * object. A Variables built directly with a null target stores null in the map and fails later
     * in marshal().
     */
    public Variables(Input<ConnectionPaginatorInput> paginator,
        TypedTargetWithExId_CommentTargetTypeInput target) {
      this.paginator = paginator;
      this.target = target;
      // Only a defined Input reaches the map. Input.absent() leaves the key out, while
      // Input.fromNullable(null) is defined with a null value and puts paginator=null, so omitting
      // the argument and sending null stay distinct.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
      // Added unconditionally and after paginator, so its key is last in iteration order.
      this.valueMap.put("target", target);
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return this.paginator;
    }

    public TypedTargetWithExId_CommentTargetTypeInput target() {
      return this.target;
    }

    /**
     * Returns a read-only view over the map rather than a copy; callers going through this method
     * cannot add or remove keys.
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
          // Same defined check as the constructor: absent writes no paginator key, defined-null
          // writes an explicit null object, and otherwise the paginator's own marshaller writes
          // its fields.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
          // target.marshaller() is called without a guard, so target must be non-null by the time
          // the variables are marshalled.
          writer.writeObject("target", target.marshaller());
        }
      };
    }
  }
}

/*
 * Defines one GraphQL query for comments on a target, the variables it sends, and an immutable
 * tree of response classes that mirror the document's selections level by level. The client takes
 * queryDocument() and variables() to build the request, then uses responseFieldMapper() to read
 * the answer: Data.Mapper reads the root field and hands each nested object to the Mapper of its
 * own class, down to cursors, pictures and badges. Each response class keeps a static
 * $responseFields array that its Mapper and its marshaller() both index by position, so the array
 * order, the reads and the writes must stay in step. Constructors reject null for the reference
 * fields that array marks as non-nullable, and every response class caches its toString and
 * hashCode results in transient volatile fields.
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
 * Data serves as both the raw and the wrapped data type, so wrapData can return its argument
 * unchanged; the variables type carries an optional paginator and a required target.
 */
public final class VipCommentsQuery implements Query<VipCommentsQuery.Data, VipCommentsQuery.Data, VipCommentsQuery.Variables> {
  /**
   * Opaque identifier that operationId() returns to the library alongside the document; it is kept
   * as a literal and is never computed here, so it does not change when QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "5a0e31dbfee463b7db4446abcae09571671a7ea875deb74cf2097185d3e15f0e";

  /**
   * Minified once when the class loads, so the indentation and newlines below exist only for
   * reading. Every object selection asks for __typename, which is why each response class holds a
   * required __typename field. The nested selections map one to one onto classes below:
   * getVipComments to GetVipComments, pageInfo to PageInfo, edges to Edge, node to Node, and each
   * reply and author selection to its own numbered class. The paginator variable is optional and
   * the target is marked with "!", matching the null checks in the constructor and the Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VipCommentsQuery($paginator: ConnectionPaginatorInput, $target: TypedTargetWithExId_CommentTargetTypeInput!) {\n"
    + "  getVipComments(paginator: $paginator, target: $target) {\n"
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
   * Shared single instance; the name it returns matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VipCommentsQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() always returns the same
   * object for a given query instance.
   */
  public final VipCommentsQuery.Variables variables;

  /**
   * Both arguments must be non-null. An unset paginator is expressed as Input.absent(), not as a
   * null reference, so callers that build this directly must wrap the paginator themselves; the
   * Builder does that for them.
   */
  public VipCommentsQuery(Input<ConnectionPaginatorInput> paginator,
      TypedTargetWithExId_CommentTargetTypeInput target) {
    // Utils.checkNotNull throws with the given message, so a null wrapper fails here before
    // Variables can dereference paginator.defined and fail with a less clear error.
    Utils.checkNotNull(paginator, "paginator == null");
    Utils.checkNotNull(target, "target == null");
    // The Variables instance builds its value map eagerly in its constructor, so the map reflects
    // the inputs as they were at construction time.
    variables = new VipCommentsQuery.Variables(paginator, target);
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
   * No conversion is needed because the raw and wrapped data types are the same class; the library
   * passes in what Data.Mapper produced and receives the same reference back.
   */
  @Override
  public VipCommentsQuery.Data wrapData(VipCommentsQuery.Data data) {
    return data;
  }

  @Override
  public VipCommentsQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is created on every call, which in turn creates fresh child mappers down
   * the whole tree.
   */
  @Override
  public ResponseFieldMapper<VipCommentsQuery.Data> responseFieldMapper() {
    return new VipCommentsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for callers who want the paginator to default to absent and only need to supply a
   * target.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unchecked holder whose fields are public; nothing is validated until build(), which
   * rejects a missing target. A Builder can be reused, and each build() call produces a new query
   * from its current fields.
   */
  public static final class Builder {
    /**
     * No default: left null until target(...) is called, and build() refuses to proceed while it
     * is null.
     */
    public TypedTargetWithExId_CommentTargetTypeInput target;

    /**
     * Starts absent, so a query built without calling either paginator setter omits the variable
     * from both valueMap and the marshalled variables instead of sending an explicit null.
     */
    public Input<ConnectionPaginatorInput> paginator = Input.absent();

    /**
     * Input.fromNullable marks the input as defined even when the argument is null. Passing null
     * therefore differs from never calling this method: Variables will put a "paginator" key with
     * a null value into valueMap, and the marshaller will write paginator as an explicit null
     * object.
     */
    public VipCommentsQuery.Builder paginator(ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Takes the wrapper itself, which lets a caller restore Input.absent() after an earlier
     * paginator(...) call; a null wrapper is rejected immediately because later code reads its
     * defined flag.
     */
    public VipCommentsQuery.Builder paginatorInput(Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Stores the value as is, including null; the null check is deferred to build().
     */
    public VipCommentsQuery.Builder target(TypedTargetWithExId_CommentTargetTypeInput target) {
      this.target = target;
      return this;
    }

    /**
     * Checks target first so a missing target fails with "target == null" here; the constructor
     * then repeats both checks.
     */
    public VipCommentsQuery build() {
      Utils.checkNotNull(target, "target == null");
      return new VipCommentsQuery(paginator, target);
    }
  }

  /**
   * Immutable snapshot of the two variables plus a derived name-to-value map that the library
   * reads when sending the request.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<ConnectionPaginatorInput> paginator;

    public final TypedTargetWithExId_CommentTargetTypeInput target;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields "paginator" (when present) before
     * "target". It is transient, so Java serialization skips it and a deserialized copy would
     * carry no map contents.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<ConnectionPaginatorInput> paginator,
        TypedTargetWithExId_CommentTargetTypeInput target) {
      this.paginator = paginator;
      this.target = target;
      // Only a defined paginator gets a key. Example: with Input.absent() the map holds just
      // {target}; with Input.fromNullable(null) it holds {paginator=null, target}; with a real
      // paginator it holds both values.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
      // Added unconditionally because the target is required; the constructor of the query has
      // already rejected null.
      this.valueMap.put("target", target);
    }

    public Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }

    public TypedTargetWithExId_CommentTargetTypeInput target() {
      return target;
    }

    /**
     * Wraps the internal map on every call, so callers can read it but any attempt to put or
     * remove entries throws; the underlying map is never replaced.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same keys as valueMap, in the same order, but through each input's own marshaller
     * instead of as plain objects.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the defined test in the constructor: an absent paginator is skipped entirely,
          // while a defined one with a null value is written as a null object rather than
          // dereferenced.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
          // Called without a null test because both the query constructor and build() guarantee
          // target is non-null.
          writer.writeObject("target", target.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree; its single field may be null because the array below declares
   * getVipComments as nullable.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the library that the paginator and target arguments of getVipComments
     * come from the operation variables of those names (kind "Variable"), so the values are
     * supplied at request time rather than fixed here. The boolean after the arguments marks the
     * field nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVipComments", "getVipComments", new UnmodifiableMapBuilder<String, Object>(2)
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
     * May be null when the server returns no value for the root field; every use below tests for
     * that before calling into it.
     */
    public final GetVipComments getVipComments;

    public Data(GetVipComments getVipComments) {
      this.getVipComments = getVipComments;
    }

    public GetVipComments getVipComments() {
      return this.getVipComments;
    }

    /**
     * Writes the tree back out in the same shape the Mapper reads, starting from the single root
     * field; a null root field is written as a null object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getVipComments != null ? getVipComments.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; if two threads race, both build the same text
     * from the same final field and one assignment simply overwrites the other.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getVipComments=" + getVipComments
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only getVipComments, with both-null counting as equal, so two Data objects are
     * equal exactly when their root payloads are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.Data) {
        VipCommentsQuery.Data that = (VipCommentsQuery.Data) o;
        return ((this.getVipComments == null) ? (that.getVipComments == null) : this.getVipComments.equals(that.getVipComments));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR scheme as every class here. Worked example: with a null root
     * field, h starts at 1, becomes 1000003 after the multiply, and XOR with 0 leaves 1000003,
     * which is cached and returned on every later call.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVipComments == null) ? 0 : getVipComments.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // reads $hashCodeMemoized as true is guaranteed to see the stored hash rather than the
        // default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lazily filled cache for toString; transient so it is not carried through Java serialization,
     * and volatile so a value published by one thread is seen by others.
     */
    public transient volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true; before that it holds the default 0.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Converts the response reader into a Data by reading the single root field with a nested
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Data> {
      /**
       * Created with this Mapper and reused for every read it performs, instead of being allocated
       * per call.
       */
      public final GetVipComments.Mapper getVipCommentsFieldMapper = new GetVipComments.Mapper();

      @Override
      public VipCommentsQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards to the shared child mapper; the library
        // supplies the reader for the nested object, and the result may be null since the field is
        // nullable.
        final GetVipComments getVipComments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVipComments>() {
          @Override
          public GetVipComments read(ResponseReader reader) {
            return getVipCommentsFieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Data(getVipComments);
      }
    }
  }

  /**
   * Connection-shaped payload: paging metadata plus a list of edges, each wrapping one comment
   * node. Only __typename is required; both pageInfo and edges may be null.
   */
  public static class GetVipComments {
    /**
     * Index 0 is __typename, 1 is pageInfo, 2 is edges; the marshaller and Mapper refer to these
     * positions by number, so inserting a field means renumbering both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    public final List<Edge> edges;

    /**
     * Only __typename is checked; pageInfo and edges are stored as given, including null, and the
     * list reference is kept rather than copied.
     */
    public GetVipComments(String __typename,
        PageInfo pageInfo, List<Edge> edges) {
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
     * Each call returns a new marshaller that reads the current field values when marshal runs, in
     * array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The ListWriter receives the same edges list and writes each element through that
          // element's own marshaller, so nested edges serialize recursively.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<Edge>; this holds because the only
              // list passed to writeList here is the edges field.
              for (Edge item : (List<Edge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The nested objects contribute their own cached toString output, so the first call on a large
     * tree builds text for every node beneath it.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetVipComments{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared without a null test because the constructor rejects null for it;
     * pageInfo and edges are compared null-safely, and List.equals compares the edges element by
     * element in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.GetVipComments) {
        VipCommentsQuery.GetVipComments that = (VipCommentsQuery.GetVipComments) o;
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    /**
     * Each field is folded in after a multiply, so the field order affects the result: swapping
     * pageInfo and edges would give a different hash for the same values.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one mapper per nested object type so every edge in a list is read by the same
     * Edge.Mapper instance.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.GetVipComments> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public VipCommentsQuery.GetVipComments map(ResponseReader reader) {
        // Fields are read in array order, mirroring the order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // For every element in the edges list, the ListReader reads one object and delegates to
        // edgeFieldMapper; the resulting list keeps the response order.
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
        // Construction is where a missing __typename surfaces, as a NullPointerException from the
        // constructor's check.
        return new VipCommentsQuery.GetVipComments(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging metadata for the connection: two required flags and two optional cursor objects.
   */
  public static class PageInfo {
    /**
     * Both booleans are declared non-nullable, which is what lets the Mapper store them in
     * primitive fields; the cursors at indexes 3 and 4 are nullable objects.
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

    /**
     * The two flags are primitives and cannot be null; the cursors are stored as given and may be
     * null.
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
     * Booleans go through writeBoolean directly; each cursor is written through its own marshaller
     * or as a null object when absent.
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

    /**
     * The flags are compared with ==, the cursor objects null-safely, so a missing start cursor
     * only equals another missing start cursor.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.PageInfo) {
        VipCommentsQuery.PageInfo that = (VipCommentsQuery.PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor))
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hasNextPage and hasPreviousPage
     * always change the hash even though they are primitives; a null cursor contributes 0 after
     * its multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the two flags and two cursors, delegating each cursor to its own mapper held as a
     * field.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();

      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();

      @Override
      public VipCommentsQuery.PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Assigned to primitive booleans, which relies on the non-nullable declaration of these
        // two fields at indexes 1 and 2.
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
        return new VipCommentsQuery.PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Wrapper for the start cursor of the page; value is nullable and is the only payload besides
   * __typename.
   */
  public static class StartCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    /**
     * Only __typename is checked; value may be null.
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

    /**
     * The instanceof test is against StartCursor specifically, so an EndCursor or Cursor holding
     * identical strings is never equal to a StartCursor.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.StartCursor) {
        VipCommentsQuery.StartCursor that = (VipCommentsQuery.StartCursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Worked example: with a null value the second step multiplies by 1000003 and XORs 0, so the
     * hash depends only on __typename at that point.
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No child mappers are needed because both fields are plain strings read straight from the
     * reader.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.StartCursor> {
      @Override
      public VipCommentsQuery.StartCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new VipCommentsQuery.StartCursor(__typename, value);
      }
    }
  }

  /**
   * Same two fields as StartCursor but a separate class, because the document selects startCursor
   * and endCursor as distinct fields.
   */
  public static class EndCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    /**
     * Only __typename must be non-null; the cursor value may be absent.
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

    /**
     * Writes the two strings in array order; a null value is written through writeString
     * unchanged.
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
        $toString = "EndCursor{"
          + "__typename=" + __typename + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    /**
     * Equality covers both fields; because value is nullable it is compared with the both-null
     * rule.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.EndCursor) {
        VipCommentsQuery.EndCursor that = (VipCommentsQuery.EndCursor) o;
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads __typename then value, in the same order as $responseFields.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.EndCursor> {
      @Override
      public VipCommentsQuery.EndCursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new VipCommentsQuery.EndCursor(__typename, value);
      }
    }
  }

  /**
   * One element of the edges list: a per-edge cursor object and the comment node it points at,
   * both nullable.
   */
  public static class Edge {
    /**
     * Index 0 is __typename, 1 is cursor, 2 is node; both objects are declared nullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Cursor cursor;

    public final Node node;

    /**
     * cursor and node are stored without checks, so an Edge can exist with neither.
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
     * Nested objects are written through their own marshallers, or as null objects when missing,
     * so a whole Node tree is written under each edge.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
     * The node comparison recurses into the whole comment subtree, including replies and authors.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.Edge) {
        VipCommentsQuery.Edge that = (VipCommentsQuery.Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    /**
     * Because node.hashCode is itself cached, only the first hash of a given Node pays for walking
     * its subtree.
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds the Cursor and Node mappers; one Edge.Mapper is shared across the edges list, so these
     * child mappers are reused for every edge.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();

      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public VipCommentsQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Cursor cursor = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Cursor>() {
          @Override
          public Cursor read(ResponseReader reader) {
            return cursorFieldMapper.map(reader);
          }
        });
        // The node is delegated to nodeFieldMapper, which reads the fifteen comment fields and
        // their nested objects.
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Wrapper for an edge's own cursor, the same shape as the page cursors but kept as its own
   * class.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String value;

    /**
     * value may be null; only __typename is required.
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

    /**
     * Cursor is compared only with Cursor, so page cursors with equal strings do not match it.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.Cursor) {
        VipCommentsQuery.Cursor that = (VipCommentsQuery.Cursor) o;
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Two fields, hashed in the same order they are declared in $responseFields.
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings in array order; no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Cursor> {
      @Override
      public VipCommentsQuery.Cursor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String value = reader.readString($responseFields[1]);
        return new VipCommentsQuery.Cursor(__typename, value);
      }
    }
  }

  /**
   * One comment: its text, identifiers, timestamp, reaction figures, a required list of recent
   * replies, optional parents, and a required author with badges.
   */
  public static class Node {
    /**
     * Fifteen fields. Non-nullable entries are __typename (0), exId (2), firstLevelComment (4),
     * replyCount (6), recentReplyComments (11) and author (14); the rest may be null. createdAt at
     * index 3 is the one custom-typed field and must stay a CustomTypeField because the marshaller
     * and Mapper cast it.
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
     * Holds whatever the reader returns for the custom type at index 3, cast to
     * OffsetDateTimeValue in the Mapper.
     */
    public final OffsetDateTimeValue createdAt;

    public final boolean firstLevelComment;

    /**
     * Boxed because the field is nullable: null means no value was sent, which is distinct from 0.
     */
    public final Integer reactionValue;

    /**
     * Primitive because the field is non-nullable; the Mapper assigns the read value directly,
     * which relies on that declaration.
     */
    public final int replyCount;

    public final Integer userReactedValue;

    /**
     * Kept as the ReactionType enum; converted from and back to its raw string at the response
     * boundary.
     */
    public final ReactionType userReactedType;

    public final List<ReactionType> reactionTypes;

    public final ReactionDetail reactionDetail;

    /**
     * Required list; an empty list is allowed, but null is rejected by the constructor.
     */
    public final List<RecentReplyComment> recentReplyComments;

    /**
     * Top-level parent links use the numbered classes ReplyToRoot1 and ReplyTo1, whose authors
     * include a profile picture, unlike the parents inside recent replies.
     */
    public final ReplyToRoot1 replyToRoot;

    public final ReplyTo1 replyTo;

    public final Author5 author;

    /**
     * Parameters follow the $responseFields order. Four reference values are checked for null:
     * __typename, exId, recentReplyComments and author; the two non-nullable scalars are
     * primitives and need no check.
     */
    public Node(String __typename, String content, String exId,
        OffsetDateTimeValue createdAt, boolean firstLevelComment,
        Integer reactionValue, int replyCount, Integer userReactedValue,
        ReactionType userReactedType, List<ReactionType> reactionTypes,
        ReactionDetail reactionDetail, List<RecentReplyComment> recentReplyComments,
        ReplyToRoot1 replyToRoot, ReplyTo1 replyTo, Author5 author) {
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

    /**
     * Writes all fifteen fields in array order, each through the writer method matching its
     * declared type.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // The cast is valid because index 3 was created with forCustomType, which yields a
          // CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], replyCount);
          writer.writeInt($responseFields[7], userReactedValue);
          // The enum is written as its raw string; a null enum is written as a null string instead
          // of being dereferenced.
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // Each ReactionType in the list is written as its raw string value, mirroring how the
          // Mapper converts strings back to enums.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          // Each recent reply is written through its own marshaller, so reply authors and parents
          // are written recursively.
          writer.writeList($responseFields[11], recentReplyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentReplyComment item : (List<RecentReplyComment>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[12], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[13], replyTo != null ? replyTo.marshaller() : null);
          // Written without a null test because the constructor rejects a null author.
          writer.writeObject($responseFields[14], author.marshaller());
        }
      };
    }

    /**
     * Includes the nested lists and objects, so the first call formats the whole subtree of
     * replies, parents and author.
     */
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

    /**
     * Non-null fields (__typename, exId, recentReplyComments, author) are compared directly; every
     * nullable field uses the both-null rule; the lists compare their elements in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.Node) {
        VipCommentsQuery.Node that = (VipCommentsQuery.Node) o;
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

    /**
     * Fifteen multiply-XOR steps in array order. replyCount is XORed in as the raw int; for
     * example replyCount 0 leaves that step's product unchanged, while the flag at index 4 adds
     * 1231 or 1237.
     */
    @Override
    public int hashCode() {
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
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps one mapper per nested object type; the same instances are reused for every recent
     * reply and every node read by this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Node> {
      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final RecentReplyComment.Mapper recentReplyCommentFieldMapper = new RecentReplyComment.Mapper();

      public final ReplyToRoot1.Mapper replyToRoot1FieldMapper = new ReplyToRoot1.Mapper();

      public final ReplyTo1.Mapper replyTo1FieldMapper = new ReplyTo1.Mapper();

      public final Author5.Mapper author5FieldMapper = new Author5.Mapper();

      @Override
      public VipCommentsQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // The cast succeeds only if the reader's value for this custom type is an
        // OffsetDateTimeValue; a null value stays null.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        // Stored in a primitive int, which relies on replyCount being declared non-nullable at
        // index 6.
        final int replyCount = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        final ReactionType userReactedType;
        // The raw string is tested for null first so an absent reaction type stays null instead of
        // being passed to the enum conversion.
        String userReactedTypeStr = reader.readString($responseFields[8]);
        userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        // Each list item string is turned into a ReactionType through ReactionType.safeValueOf,
        // keeping response order.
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
        // Each list item is read as an object and mapped by the shared
        // recentReplyCommentFieldMapper; the constructor later rejects the list if the reader
        // returned null.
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
        // A null author is not rejected here; it reaches the constructor, whose check throws
        // "author == null".
        final Author5 author = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Author5>() {
          @Override
          public Author5 read(ResponseReader reader) {
            return author5FieldMapper.map(reader);
          }
        });
        // Arguments are passed in array order, which is also the constructor's parameter order.
        return new VipCommentsQuery.Node(__typename, content, exId, createdAt, firstLevelComment, reactionValue, replyCount, userReactedValue, userReactedType, reactionTypes, reactionDetail, recentReplyComments, replyToRoot, replyTo, author);
      }
    }
  }

  /**
   * Author of a top-level comment; the only author class here that carries badges, and one of the
   * ones with a profile picture.
   */
  public static class Author5 {
    /**
     * Index 0 __typename, 1 exId (both required), 2 screenName, 3 profilePicture, 4 badges; the
     * last three may be null.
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

    /**
     * Only __typename and exId are checked; the badge list may be null and is stored by reference.
     */
    public Author5(String __typename, String exId, String screenName,
        ProfilePicture3 profilePicture, List<Badge> badges) {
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

    /**
     * Badges are written one by one through each Badge's marshaller after the profile picture.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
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
      // Badge lists compare element by element, so the same badges in a different order make two
      // authors unequal.
      if (o instanceof VipCommentsQuery.Author5) {
        VipCommentsQuery.Author5 that = (VipCommentsQuery.Author5) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Five steps in array order; null screenName, profilePicture or badges each contribute 0 after
     * their multiply.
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
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds the mappers for the picture and for badges; the badge mapper is reused for every item
     * in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author5> {
      public final ProfilePicture3.Mapper profilePicture3FieldMapper = new ProfilePicture3.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public VipCommentsQuery.Author5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture3 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture3>() {
          @Override
          public ProfilePicture3 read(ResponseReader reader) {
            return profilePicture3FieldMapper.map(reader);
          }
        });
        // Every badge item is read as an object through badgeFieldMapper; the list may be null
        // since the field is nullable.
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
        return new VipCommentsQuery.Author5(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Thumbnail holder used only by Author5, the author of a top-level comment.
   */
  public static class ProfilePicture3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    /**
     * The thumbnail URL may be null; only __typename is required.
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

    /**
     * Compares only with ProfilePicture3, so the other picture classes with the same URL are not
     * equal to it.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.ProfilePicture3) {
        VipCommentsQuery.ProfilePicture3 that = (VipCommentsQuery.ProfilePicture3) o;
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings straight from the reader in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ProfilePicture3> {
      @Override
      public VipCommentsQuery.ProfilePicture3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new VipCommentsQuery.ProfilePicture3(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge of an Author5, wrapping an optional badge type object.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final BadgeType badgeType;

    /**
     * badgeType is not checked and may be null.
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

    /**
     * A missing badge type is written as a null object rather than dereferenced.
     */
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
      if (o instanceof VipCommentsQuery.Badge) {
        VipCommentsQuery.Badge that = (VipCommentsQuery.Badge) o;
        return this.__typename.equals(that.__typename)
         && ((this.badgeType == null) ? (that.badgeType == null) : this.badgeType.equals(that.badgeType));
      }
      return false;
    }

    /**
     * Two steps: __typename, then the badge type's own cached hash or 0 when it is null.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the nested badge type to a BadgeType.Mapper held for reuse across badges.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public VipCommentsQuery.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final BadgeType badgeType = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeType>() {
          @Override
          public BadgeType read(ResponseReader reader) {
            return badgeTypeFieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Badge(__typename, badgeType);
      }
    }
  }

  /**
   * Description of a badge: an optional icon URL and an optional target type converted to the
   * BadgeTargetType enum.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    public final BadgeTargetType badgeTargetType;

    /**
     * Only __typename is required; the enum may be null when the response omits it.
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
          // The enum goes back out as its raw string, or as null when absent.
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
      if (o instanceof VipCommentsQuery.BadgeType) {
        VipCommentsQuery.BadgeType that = (VipCommentsQuery.BadgeType) o;
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.badgeTargetType == null) ? (that.badgeTargetType == null) : this.badgeTargetType.equals(that.badgeTargetType));
      }
      return false;
    }

    /**
     * The enum's own hashCode is used; a null target type contributes 0.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.BadgeType> {
      @Override
      public VipCommentsQuery.BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final BadgeTargetType badgeTargetType;
        // Tested for null first so an absent target type stays null instead of reaching
        // BadgeTargetType.safeValueOf.
        String badgeTargetTypeStr = reader.readString($responseFields[2]);
        badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new VipCommentsQuery.BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Parent comment of a top-level comment; unlike the parent fields themselves, its author is
   * required once the parent is present.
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

    /**
     * All three fields are required, so a parent object without an author fails construction.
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
          // The author is written without a null test because the constructor guarantees it is
          // present.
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
      // All three fields are non-null, so none of the comparisons need the both-null rule.
      if (o instanceof VipCommentsQuery.ReplyTo1) {
        VipCommentsQuery.ReplyTo1 that = (VipCommentsQuery.ReplyTo1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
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
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the required author to Author4.Mapper, which also reads the profile picture.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ReplyTo1> {
      public final Author4.Mapper author4FieldMapper = new Author4.Mapper();

      @Override
      public VipCommentsQuery.ReplyTo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author4 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author4>() {
          @Override
          public Author4 read(ResponseReader reader) {
            return author4FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.ReplyTo1(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a top-level comment's parent; has a profile picture (ProfilePicture2) but no badges.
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

    /**
     * exId is required alongside __typename; the screen name and picture may be null.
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
          // The picture is written through ProfilePicture2's marshaller, or as a null object when
          // missing.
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
      if (o instanceof VipCommentsQuery.Author4) {
        VipCommentsQuery.Author4 that = (VipCommentsQuery.Author4) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    /**
     * Four steps in array order; nullable fields add 0 when missing, after their multiply.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds a ProfilePicture2 mapper for the nested picture.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author4> {
      public final ProfilePicture2.Mapper profilePicture2FieldMapper = new ProfilePicture2.Mapper();

      @Override
      public VipCommentsQuery.Author4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture2 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture2>() {
          @Override
          public ProfilePicture2 read(ResponseReader reader) {
            return profilePicture2FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Author4(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Thumbnail holder for Author4; structurally the same as the other picture classes but not
   * interchangeable with them, since equals checks the class.
   */
  public static class ProfilePicture2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    /**
     * Only __typename is required.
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
      if (o instanceof VipCommentsQuery.ProfilePicture2) {
        VipCommentsQuery.ProfilePicture2 that = (VipCommentsQuery.ProfilePicture2) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Two steps; with a null URL the hash depends on __typename alone.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings in array order and builds the picture.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ProfilePicture2> {
      @Override
      public VipCommentsQuery.ProfilePicture2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new VipCommentsQuery.ProfilePicture2(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Optional per-kind reaction counts for a comment; every count may be null independently of the
   * others.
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

    /**
     * Only __typename is checked; each count is stored as given, including null.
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

    /**
     * writeInt receives the boxed counts, so a null count is written as null rather than 0.
     */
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

    /**
     * Each count is compared null-safely, so a null count equals only another null count, never 0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.ReactionDetail) {
        VipCommentsQuery.ReactionDetail that = (VipCommentsQuery.ReactionDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.reactionAngryValue == null) ? (that.reactionAngryValue == null) : this.reactionAngryValue.equals(that.reactionAngryValue))
         && ((this.reactionClapValue == null) ? (that.reactionClapValue == null) : this.reactionClapValue.equals(that.reactionClapValue))
         && ((this.reactionCryValue == null) ? (that.reactionCryValue == null) : this.reactionCryValue.equals(that.reactionCryValue))
         && ((this.reactionLaughValue == null) ? (that.reactionLaughValue == null) : this.reactionLaughValue.equals(that.reactionLaughValue))
         && ((this.reactionSurprisedValue == null) ? (that.reactionSurprisedValue == null) : this.reactionSurprisedValue.equals(that.reactionSurprisedValue));
      }
      return false;
    }

    /**
     * Integer.valueOf(0).hashCode() is 0, so a zero count and a null count contribute the same 0
     * here; two details differing only that way share a hash while equals still tells them apart.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All six reads are scalar; the five counts stay boxed so missing values survive as null.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ReactionDetail> {
      @Override
      public VipCommentsQuery.ReactionDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        return new VipCommentsQuery.ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }

  /**
   * A recent reply under a top-level comment, with a lighter selection than Node: no exId,
   * timestamp or reaction fields, a required author and optional parents.
   */
  public static class RecentReplyComment {
    /**
     * Index 0 __typename, 1 content, 2 firstLevelComment, 3 replyCount, 4 author (required), 5
     * replyToRoot, 6 replyTo.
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

    /**
     * __typename and author are checked; content and both parent links may be null.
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

    /**
     * Writes the seven fields in array order; the author's marshaller is called directly because
     * it cannot be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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

    /**
     * Primitives use ==, the author is compared directly, and the optional text and parents use
     * the both-null rule.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.RecentReplyComment) {
        VipCommentsQuery.RecentReplyComment that = (VipCommentsQuery.RecentReplyComment) o;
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

    /**
     * replyCount is XORed in as the raw int and the flag through its Boolean hash, in array order.
     */
    @Override
    public int hashCode() {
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Three child mappers, one each for the author and the two parent links.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.RecentReplyComment> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      @Override
      public VipCommentsQuery.RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Stored in a primitive int, matching the non-nullable declaration at index 3.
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
        // A null author read from the response fails here through the constructor's check.
        return new VipCommentsQuery.RecentReplyComment(__typename, content, firstLevelComment, replyCount, author, replyToRoot, replyTo);
      }
    }
  }

  /**
   * Author of a recent reply; has a profile picture (ProfilePicture) but no badges.
   */
  public static class Author {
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

    /**
     * Same checks as the other author classes: __typename and exId are required.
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
          // A missing picture is written as a null object.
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
      if (o instanceof VipCommentsQuery.Author) {
        VipCommentsQuery.Author that = (VipCommentsQuery.Author) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    /**
     * Hash folds in four fields; the picture contributes its own cached hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads three strings and delegates the picture to a ProfilePicture mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public VipCommentsQuery.Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Author(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Thumbnail holder for a recent reply's author.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    /**
     * The URL may be null.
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
      if (o instanceof VipCommentsQuery.ProfilePicture) {
        VipCommentsQuery.ProfilePicture that = (VipCommentsQuery.ProfilePicture) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Two steps, with 0 folded in for a missing URL.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ProfilePicture> {
      @Override
      public VipCommentsQuery.ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new VipCommentsQuery.ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Direct parent of a recent reply; its author type Author2 has no profile picture.
   */
  public static class ReplyTo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author2 author;

    /**
     * All three fields are required; a parent without an author cannot be built.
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
          // Called without a null test, relying on the constructor's check.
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
      if (o instanceof VipCommentsQuery.ReplyTo) {
        VipCommentsQuery.ReplyTo that = (VipCommentsQuery.ReplyTo) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    /**
     * No nullable fields, so all three steps use the fields' own hashes.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the required author to Author2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ReplyTo> {
      public final Author2.Mapper author2FieldMapper = new Author2.Mapper();

      @Override
      public VipCommentsQuery.ReplyTo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author2 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author2>() {
          @Override
          public Author2 read(ResponseReader reader) {
            return author2FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.ReplyTo(__typename, exId, author);
      }
    }
  }

  /**
   * Minimal author: identifier and optional screen name, with no picture, since the document
   * selects neither a picture nor badges for it.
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

    /**
     * Only __typename and exId are checked.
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
      if (o instanceof VipCommentsQuery.Author2) {
        VipCommentsQuery.Author2 that = (VipCommentsQuery.Author2) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName));
      }
      return false;
    }

    /**
     * Three steps; a null screen name contributes 0.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the three strings in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author2> {
      @Override
      public VipCommentsQuery.Author2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new VipCommentsQuery.Author2(__typename, exId, screenName);
      }
    }
  }

  /**
   * Root comment of a recent reply's thread; its author type Author1 has no profile picture.
   */
  public static class ReplyToRoot {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author1 author;

    /**
     * All three fields are required.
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
          // The required author is written directly through its marshaller.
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

    /**
     * Equality covers __typename, exId and the author, all non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.ReplyToRoot) {
        VipCommentsQuery.ReplyToRoot that = (VipCommentsQuery.ReplyToRoot) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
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
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the required author to Author1.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ReplyToRoot> {
      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      @Override
      public VipCommentsQuery.ReplyToRoot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author1 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.ReplyToRoot(__typename, exId, author);
      }
    }
  }

  /**
   * Minimal author for a recent reply's root comment; same fields as Author2 but a separate class,
   * so equals never matches across the two.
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

    /**
     * Only __typename and exId are checked.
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
      if (o instanceof VipCommentsQuery.Author1) {
        VipCommentsQuery.Author1 that = (VipCommentsQuery.Author1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName));
      }
      return false;
    }

    /**
     * Three steps in array order; a null screen name adds 0.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads three strings, no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author1> {
      @Override
      public VipCommentsQuery.Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new VipCommentsQuery.Author1(__typename, exId, screenName);
      }
    }
  }

  /**
   * Root comment of a top-level comment; its author type Author3 includes a profile picture.
   */
  public static class ReplyToRoot1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Author3 author;

    /**
     * All three fields are required, matching the non-nullable declarations in the array.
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
          // The author is written without a null test, relying on the constructor.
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
      if (o instanceof VipCommentsQuery.ReplyToRoot1) {
        VipCommentsQuery.ReplyToRoot1 that = (VipCommentsQuery.ReplyToRoot1) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    /**
     * No nullable fields, so each of the three steps uses the field's own hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the required author to Author3.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ReplyToRoot1> {
      public final Author3.Mapper author3FieldMapper = new Author3.Mapper();

      @Override
      public VipCommentsQuery.ReplyToRoot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Author3 author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author3>() {
          @Override
          public Author3 read(ResponseReader reader) {
            return author3FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.ReplyToRoot1(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a top-level comment's root; has a profile picture (ProfilePicture1) but no badges.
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

    /**
     * Only __typename and exId are checked; the picture and screen name may be null.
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
          // A missing picture is written as a null object.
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
      if (o instanceof VipCommentsQuery.Author3) {
        VipCommentsQuery.Author3 that = (VipCommentsQuery.Author3) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    /**
     * Four steps in array order; each missing optional field contributes 0.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Delegates the nested picture to a ProfilePicture1 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.Author3> {
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();

      @Override
      public VipCommentsQuery.Author3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        return new VipCommentsQuery.Author3(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Thumbnail holder for Author3.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    /**
     * The URL may be null; only __typename is required.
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

    /**
     * Matches only another ProfilePicture1 with equal fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VipCommentsQuery.ProfilePicture1) {
        VipCommentsQuery.ProfilePicture1 that = (VipCommentsQuery.ProfilePicture1) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Two steps; a null URL contributes 0.
     */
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads both strings in array order to build the picture.
     */
    public static final class Mapper implements ResponseFieldMapper<VipCommentsQuery.ProfilePicture1> {
      @Override
      public VipCommentsQuery.ProfilePicture1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new VipCommentsQuery.ProfilePicture1(__typename, thumbnailUrl);
      }
    }
  }
}

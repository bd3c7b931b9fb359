/*
 * Describes one GraphQL query for the Apollo client: it fetches a page of replies under the
 * comment named by commentExId, with an optional paginator input. The client sends QUERY_DOCUMENT
 * together with the Variables, then parses the response by calling responseFieldMapper(). That
 * Data.Mapper walks the nested Mapper classes in step with the query's selection sets and builds
 * immutable value objects. Each value object can also be written back out through its
 * marshaller(). Reading and writing use the same $responseFields table, so its order ties the two
 * directions together. Every nested object carries __typename because the document selects it at
 * every level.
 */
package api;

import api.type.BadgeTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CustomType;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OffsetDateTimeValue;

/**
 * Implements Query with Data as both the parsed type and the wrapped result type, so no conversion
 * step sits between parsing and delivery. An instance holds only its Variables. The document text,
 * the identifier and the name are statics shared by every instance.
 */
public final class SubCommentsQuery implements Query<SubCommentsQuery.Data, SubCommentsQuery.Data, SubCommentsQuery.Variables> {
  /**
   * Constant returned by operationId() for every instance, whatever the variables are. Nothing in
   * this class computes or checks it; it is only handed to the client as is.
   */
  public static final String OPERATION_ID = "7ea0990a464dea04a75c0a52de28b185bfaacb7b72f5a9f9002d07ec3c470e59";
  
  /**
   * Minified once, when the class loads, so the whitespace is not stripped again on each request.
   * The selection sets here must match the $responseFields tables below field by field. A field
   * selected here but missing from its table is never read. A table entry with no matching
   * selection finds nothing in the response. The $commentExId variable is required (String!) and
   * $paginator may be left out; Variables follows the same rule.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SubCommentsQuery($commentExId: String!, $paginator: ConnectionPaginatorInput) {\n"
        + "  getSubComments(commentExId: $commentExId, paginator: $paginator) {\n"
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
        + "        userReactedValue\n"
        + "        replyCount\n"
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
        + "          createdAt\n"
        + "          content\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "            badges {\n"
        + "              __typename\n"
        + "              badgeType {\n"
        + "                __typename\n"
        + "                iconUrl\n"
        + "                badgeTargetType\n"
        + "              }\n"
        + "            }\n"
        + "          }\n"
        + "          commentTarget {\n"
        + "            __typename\n"
        + "            ... on Post {\n"
        + "              exId\n"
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
        + "}");
  
  /**
   * Anonymous OperationName whose name() matches the operation declared in QUERY_DOCUMENT. It is
   * created once, when the class loads, and every instance returns this same object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubCommentsQuery";
    }
  };
  
  public final SubCommentsQuery.Variables variables;
  
  /**
   * Both arguments are checked before Variables is built, so a query can't exist with a null
   * commentExId or a null Input wrapper. A wrapper that holds a null value still passes, because
   * only the wrapper itself is checked.
   */
  public SubCommentsQuery(@NotNull String commentExId, @NotNull Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(commentExId, "commentExId == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new SubCommentsQuery.Variables(commentExId, paginator);
  }
  
  /**
   * Entry point for callers who want the paginator left absent unless they set it. build() ends in
   * the constructor, so the same null checks apply on both paths.
   */
  public static Builder builder() {
    return new Builder();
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
   * Returns its argument unchanged, because the parsed type and the result type are both Data.
   */
  @Override
  public SubCommentsQuery.Data wrapData(SubCommentsQuery.Data data) {
    return data;
  }
  
  @Override
  public SubCommentsQuery.Variables variables() {
    return variables;
  }
  
  /**
   * Returns a new Data.Mapper on each call. Each Mapper creates its child mappers once, as fields,
   * so one parse reuses those instances for every list element instead of creating a mapper per
   * element.
   */
  @Override
  public ResponseFieldMapper<SubCommentsQuery.Data> responseFieldMapper() {
    return new SubCommentsQuery.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  /**
   * Mutable collector for the two variables. Its fields are public, so they can also be assigned
   * directly, and the constructor's checks then catch a null left in either field.
   */
  public static final class Builder {
    /**
     * Starts out null, and build() rejects it until commentExId(...) or a direct assignment sets
     * it.
     */
    public @NotNull String commentExId;
    
    /**
     * Defaults to absent. An absent paginator is left out of both valueMap and the marshalled
     * variables, so the query is sent with no paginator at all.
     */
    public @NotNull Input<ConnectionPaginatorInput> paginator = Input.absent();
    
    public Builder commentExId(@NotNull String commentExId) {
      this.commentExId = commentExId;
      return this;
    }
    
    /**
     * Wraps a plain value with Input.fromNullable, which marks it as defined even when the value
     * is null. Passing null here therefore sends an explicit null paginator. That differs from
     * never calling this method, which leaves the default absent input in place.
     */
    public Builder paginator(@Nullable ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }
    
    /**
     * Takes the Input wrapper itself. A caller can pass Input.absent() to undo an earlier
     * paginator(...) call. A null wrapper is rejected at once instead of at build().
     */
    public Builder paginatorInput(@NotNull Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }
    
    /**
     * Checks commentExId here so a missing id fails at build() with a clear message. The paginator
     * is checked once more by the constructor this delegates to.
     */
    public SubCommentsQuery build() {
      Utils.checkNotNull(commentExId, "commentExId == null");
      return new SubCommentsQuery(commentExId, paginator);
    }
  }
  
  /**
   * Immutable holder for the two variable values. It offers them as a name-to-value map and as a
   * marshaller that writes them. Both views apply the same defined check, so they always agree on
   * whether paginator is present.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so commentExId always comes before paginator. Marked
     * transient, so Java serialization leaves it out. It is filled only in the constructor, and
     * nothing in this class changes it afterward.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    public final @NotNull String commentExId;
    
    public final @NotNull Input<ConnectionPaginatorInput> paginator;
    
    public Variables(@NotNull String commentExId, @NotNull Input<ConnectionPaginatorInput> paginator) {
      this.commentExId = commentExId;
      this.paginator = paginator;
      this.valueMap.put("commentExId", commentExId);
      // Only a defined Input becomes a map entry. An absent paginator leaves the key out entirely,
      // and a defined null stores null under the key. With the Builder default the map has one
      // entry. After paginator(null) it has two entries, and the paginator value is null.
      if (paginator.defined) {
        this.valueMap.put("paginator", paginator.value);
      }
    }
    
    public @NotNull String commentExId() {
      return commentExId;
    }
    
    public @NotNull Input<ConnectionPaginatorInput> paginator() {
      return paginator;
    }
    
    /**
     * Returns a read-only view instead of the field itself, so callers can't add or remove
     * variables through it. Because it is a view, it shows the same entries the constructor
     * stored.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
    
    /**
     * Writes the variables in the same order as valueMap: commentExId first, then paginator when
     * it is defined.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // commentExId is always written. Both the Builder and the constructor require it, so a
          // null value never reaches this point through them.
          writer.writeString("commentExId", commentExId);
          // Follows the valueMap rule. An absent paginator skips the key. A defined null writes
          // null through writeObject. A defined value hands off to the input type's own
          // marshaller, which writes its nested fields.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
        }
      };
    }
  }
  
  /**
   * Root of the parsed result. It holds the single top-level field, which is nullable in the
   * response table, so a response without the connection still gives a Data object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getSubComments", "getSubComments", new UnmodifiableMapBuilder<String, Object>(2)
        .put("commentExId", new UnmodifiableMapBuilder<String, Object>(2)
           .put("kind", "Variable")
           .put("variableName", "commentExId")
         .build())
        .put("paginator", new UnmodifiableMapBuilder<String, Object>(2)
           .put("kind", "Variable")
           .put("variableName", "paginator")
         .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @Nullable GetSubComments getSubComments;
    
    /**
     * Cache for toString(). It is volatile, so text written by one thread is visible to others,
     * and transient, so the cache is not serialized. Two threads racing on the first call at worst
     * build the same text twice.
     */
    public transient volatile String $toString;
    
    /**
     * Cached hash value. It is meaningful only once $hashCodeMemoized is true; before that it
     * holds the default 0.
     */
    public transient volatile int $hashCode;
    
    /**
     * Set only after $hashCode has been stored. Both fields are volatile, so a thread that sees
     * true here also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;
    
    public Data(@Nullable GetSubComments getSubComments) {
      this.getSubComments = getSubComments;
    }
    
    public @Nullable GetSubComments getSubComments() {
      return this.getSubComments;
    }
    
    /**
     * Writes getSubComments under entry 0 of the table. When the field is null, it passes a null
     * marshaller instead of calling marshaller() on a missing object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getSubComments != null ? getSubComments.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built once, on the first call. The fields are final, so the cached text can't go stale
      // later.
      if ($toString == null) {
        $toString = "Data{"
          + "getSubComments=" + getSubComments
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-safe comparison of the single field. Two Data objects with null getSubComments are
      // equal; one null and one non-null are not.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getSubComments == null) ? (that.getSubComments == null) : this.getSubComments.equals(that.getSubComments));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Uses the multiply-then-XOR scheme shared by every class here. Start at 1; for each field,
      // multiply by 1000003 and XOR in the field's hash, using 0 for null. With one field the
      // result is 1000003 ^ hash. A field hash of 5, for example, gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getSubComments == null) ? 0 : getSubComments.hashCode();
        // The hash is stored before the flag is set, and that order is what makes the volatile
        // flag useful. With the two lines swapped, another thread could see the flag as true and
        // return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Top of the parse. It creates the GetSubComments mapper once, and every deeper mapper hangs
     * off that instance, so a whole parse shares one tree of mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetSubComments.Mapper getSubCommentsFieldMapper = new GetSubComments.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested reader to the callback only for a non-null object. A null
        // getSubComments in the response becomes a null field, and the child mapper is never
        // called.
        final GetSubComments getSubComments = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetSubComments>() {
          @Override
          public GetSubComments read(ResponseReader reader) {
            return getSubCommentsFieldMapper.map(reader);
          }
        });
        return new Data(getSubComments);
      }
    }
  }
  
  /**
   * The connection returned by getSubComments: page metadata plus an ordered list of edges. Each
   * edge pairs a cursor with one comment node.
   */
  public static class GetSubComments {
    /**
     * The order here fixes the indexes 0 to 2 that marshaller() and Mapper.map() use. Inserting or
     * reordering an entry shifts every index after it in both methods. The edges entry uses
     * forList, so the reader hands back a list whose elements are mapped one by one.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable PageInfo pageInfo;
    
    public final @Nullable List<Edge> edges;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public GetSubComments(@NotNull String __typename, @Nullable PageInfo pageInfo,
        @Nullable List<Edge> edges) {
      // __typename is the only required value. pageInfo and edges stay null when the response
      // omits them or sends null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      this.edges = edges;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable PageInfo pageInfo() {
      return this.pageInfo;
    }
    
    public @Nullable List<Edge> edges() {
      return this.edges;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // Each edge is written through its own marshaller, so the elements are expected to be
          // non-null. The loop calls marshaller() on each element directly.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to List<Edge>. The cast relies on the writer handing
              // back the same edges list it was given.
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
        $toString = "GetSubComments{"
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
      if (o instanceof GetSubComments) {
        GetSubComments that = (GetSubComments) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // nullable fields use null-safe checks. List equality goes element by element in order, so
        // the same edges in another order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // With three rounds of multiplying by 1000003 the value overflows int and wraps, which is
      // expected. 1000003 * 1000003 alone wraps to -721379959. The fields hashed must stay the
      // same set that equals compares, so that equal objects hash alike.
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
     * Holds one mapper per child type. edgeFieldMapper is reused for every element of the edges
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetSubComments> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();
      
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();
      
      @Override
      public GetSubComments map(ResponseReader reader) {
        // __typename is read first and checked by the constructor. A response without it fails
        // when the object is built, not here.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // The list reader calls this once per element. Each element is read as an object and
        // converted by the shared edge mapper, so the list keeps the response's order.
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
        // The arguments follow the constructor's parameter order. Their types all differ, so a
        // swap here would not compile.
        return new GetSubComments(__typename, pageInfo, edges);
      }
    }
  }
  
  /**
   * Paging state for the returned slice: two required boolean flags and two optional cursor
   * objects, one for each end of the slice.
   */
  public static class PageInfo {
    /**
     * The two boolean entries are not optional, which is why they are stored as primitive
     * booleans, not as Boolean. The cursor entries are optional objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("startCursor", "startCursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("endCursor", "endCursor", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final boolean hasNextPage;
    
    public final boolean hasPreviousPage;
    
    public final @Nullable StartCursor startCursor;
    
    public final @Nullable EndCursor endCursor;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public PageInfo(@NotNull String __typename, boolean hasNextPage, boolean hasPreviousPage,
        @Nullable StartCursor startCursor, @Nullable EndCursor endCursor) {
      // Only __typename is checked. The flags are primitives and can't be null, and either cursor
      // may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
      this.endCursor = endCursor;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public boolean hasNextPage() {
      return this.hasNextPage;
    }
    
    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }
    
    public @Nullable StartCursor startCursor() {
      return this.startCursor;
    }
    
    public @Nullable EndCursor endCursor() {
      return this.endCursor;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five entries in table order. Each cursor is written through its own
          // marshaller when present, or as a null marshaller when absent.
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
        // The primitive flags compare with ==. The cursors compare by value, so two PageInfo
        // objects with separately parsed but identical cursors are equal.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag adds a non-zero
        // value. Two PageInfo objects that differ only in hasNextPage get different hashes.
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.hasPreviousPage).hashCode();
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
     * Creates the start and end cursor mappers once. They are separate types, so each one needs
     * its own mapper even though the shapes match.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();
      
      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();
      
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a Boolean, which is unboxed into the primitive here. A null in the
        // response for either flag throws NullPointerException at the assignment.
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
        // Both booleans sit next to each other in the argument list. Swapping hasNextPage and
        // hasPreviousPage here would compile and quietly reverse their meaning.
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }
  
  /**
   * Wrapper object around a cursor string. The string is optional in the table, so a StartCursor
   * can exist with a null value.
   */
  public static class StartCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String value;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public StartCursor(@NotNull String __typename, @Nullable String value) {
      // Only __typename must be present; value is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String value() {
      return this.value;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // value is written even when null, so the output always has both keys of this object.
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
        // StartCursor, EndCursor and Cursor have the same fields, but equals checks the concrete
        // class first. A StartCursor therefore never equals an EndCursor holding the same value.
        return this.__typename.equals(that.__typename)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Two fields go into the hash: the typename, then value, or 0 when value is null. Two
      // StartCursors that differ only in null versus non-null value still hash differently in
      // general.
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
     * Leaf mapper with no children. It reads the two strings in table order and builds the object.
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
   * Same shape as StartCursor, kept as its own type because it comes from a separate selection.
   * Code that handles both has to treat them as different classes.
   */
  public static class EndCursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String value;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public EndCursor(@NotNull String __typename, @Nullable String value) {
      // The same rule as StartCursor applies: __typename is required, and value may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String value() {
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
        // The class check comes first, so an EndCursor only ever equals another EndCursor.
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
    
    /**
     * Leaf mapper with no children. It mirrors StartCursor.Mapper but builds an EndCursor.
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
   * One element of the connection: a cursor that locates this element, and the comment node
   * itself. Both parts are optional in the table.
   */
  public static class Edge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cursor", "cursor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable Cursor cursor;
    
    public final @Nullable Node node;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Edge(@NotNull String __typename, @Nullable Cursor cursor, @Nullable Node node) {
      // Only __typename is checked. An edge with a null cursor or a null node is still built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = cursor;
      this.node = node;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable Cursor cursor() {
      return this.cursor;
    }
    
    public @Nullable Node node() {
      return this.node;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each nested object is written through its own marshaller when present, and a null
          // marshaller is passed when the object is null.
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
        // Cursor and node are compared by value, so equal edges need equal nodes down to every
        // nested author and badge.
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Node's hash folds in its whole nested tree. The first call on an Edge can therefore be
      // costly, which is part of why the result is cached.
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
     * Reads cursor and node independently. A null cursor doesn't stop the node from being read.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Cursor.Mapper cursorFieldMapper = new Cursor.Mapper();
      
      /**
       * The node mapper is created once per Edge.Mapper and reused for every edge in the list.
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
        final Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor order: typename, cursor, node.
        return new Edge(__typename, cursor, node);
      }
    }
  }
  
  /**
   * Position marker for a single edge, with the same shape as the page-level cursors but a
   * distinct type.
   */
  public static class Cursor {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String value;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Cursor(@NotNull String __typename, @Nullable String value) {
      // __typename is required; value may be null, just as in the page cursors.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.value = value;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String value() {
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
        // Compares by class first, then by fields. A Cursor never equals a StartCursor or an
        // EndCursor.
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
    
    /**
     * Leaf mapper that reads the two strings and builds a Cursor.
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
   * One comment with its text, counts, reactions, author, a short list of recent replies, and
   * links to the comments it answers. It is the largest record here. Its table has fifteen
   * entries, and every method addresses them by index, so field order needs the most care here.
   */
  public static class Node {
    /**
     * __typename at 0, exId at 2, firstLevelComment at 4, replyCount at 7, recentReplyComments at
     * 11 and author at 14 are not optional; they map to non-null or primitive fields. Entry 3 is
     * built with forCustomType, and both the reader and the writer rely on that when they cast it
     * to CustomTypeField.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("recentReplyComments", "recentReplyComments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String content;
    
    public final @NotNull String exId;
    
    /**
     * Custom scalar value. Its Java type comes from the adapter registered for
     * CustomType.OFFSETDATETIME, and the mapper casts the read result to that type.
     */
    public final @Nullable OffsetDateTimeValue createdAt;
    
    /**
     * Primitive because its table entry is required, so the field always holds true or false.
     */
    public final boolean firstLevelComment;
    
    public final @Nullable Integer reactionValue;
    
    public final @Nullable Integer userReactedValue;
    
    /**
     * Primitive because its table entry is required. Zero here is a real count, not a missing
     * value.
     */
    public final int replyCount;
    
    /**
     * Stored as the enum and written back as its raw string. It is null when the response has no
     * value.
     */
    public final @Nullable ReactionType userReactedType;
    
    /**
     * The whole list may be null. Each element is an enum converted from a string, in the
     * response's order.
     */
    public final @Nullable List<ReactionType> reactionTypes;
    
    public final @Nullable ReactionDetail reactionDetail;
    
    /**
     * Required list, checked non-null in the constructor; it may still be empty.
     */
    public final @NotNull List<RecentReplyComment> recentReplyComments;
    
    /**
     * ReplyToRoot1 has a larger selection than the ReplyToRoot used inside recent replies: a
     * timestamp, content, an author with badges, and a target. That difference is why it is a
     * separate class.
     */
    public final @Nullable ReplyToRoot1 replyToRoot;
    
    /**
     * ReplyTo1 selects the same fields as ReplyTo but uses a different author class, so the two
     * are separate types and never compare equal.
     */
    public final @Nullable ReplyTo1 replyTo;
    
    /**
     * Required. Author5 adds badges to the fields that Author carries.
     */
    public final @NotNull Author5 author;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Node(@NotNull String __typename, @Nullable String content, @NotNull String exId,
        @Nullable OffsetDateTimeValue createdAt, boolean firstLevelComment,
        @Nullable Integer reactionValue, @Nullable Integer userReactedValue, int replyCount,
        @Nullable ReactionType userReactedType, @Nullable List<ReactionType> reactionTypes,
        @Nullable ReactionDetail reactionDetail, @NotNull List<RecentReplyComment> recentReplyComments,
        @Nullable ReplyToRoot1 replyToRoot, @Nullable ReplyTo1 replyTo, @NotNull Author5 author) {
      // Only __typename, exId, recentReplyComments and author are checked. The three primitives
      // can't be null, and every other field may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.firstLevelComment = firstLevelComment;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.replyCount = replyCount;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.recentReplyComments = Utils.checkNotNull(recentReplyComments, "recentReplyComments == null");
      this.replyToRoot = replyToRoot;
      this.replyTo = replyTo;
      this.author = Utils.checkNotNull(author, "author == null");
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String content() {
      return this.content;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }
    
    public boolean firstLevelComment() {
      return this.firstLevelComment;
    }
    
    public @Nullable Integer reactionValue() {
      return this.reactionValue;
    }
    
    public @Nullable Integer userReactedValue() {
      return this.userReactedValue;
    }
    
    public int replyCount() {
      return this.replyCount;
    }
    
    public @Nullable ReactionType userReactedType() {
      return this.userReactedType;
    }
    
    public @Nullable List<ReactionType> reactionTypes() {
      return this.reactionTypes;
    }
    
    public @Nullable ReactionDetail reactionDetail() {
      return this.reactionDetail;
    }
    
    public @NotNull List<RecentReplyComment> recentReplyComments() {
      return this.recentReplyComments;
    }
    
    public @Nullable ReplyToRoot1 replyToRoot() {
      return this.replyToRoot;
    }
    
    public @Nullable ReplyTo1 replyTo() {
      return this.replyTo;
    }
    
    public @NotNull Author5 author() {
      return this.author;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all fifteen entries in table order. Changing the table order without updating
          // these indexes would write values under the wrong keys.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // The cast works only because entry 3 was created with forCustomType. If another kind of
          // entry took this slot, the cast would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          // reactionValue and userReactedValue are boxed and may be null, and writeInt takes them
          // as they are. replyCount is a primitive and is boxed automatically.
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], userReactedValue);
          writer.writeInt($responseFields[7], replyCount);
          // Enums are written as their rawValue strings, so the output has the string form that
          // the mapper reads back.
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Writes each element's rawValue. Elements are expected to be non-null, because
              // rawValue() is called on each one directly.
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          // Each recent reply is written through its own marshaller, in list order. An empty list
          // writes an empty array.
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
          // author has no null check because the constructor has already rejected a null author.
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
          + "userReactedValue=" + userReactedValue + ", "
          + "replyCount=" + replyCount + ", "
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
        // Compares all fifteen fields: required ones directly, optional ones null-safely, and the
        // primitives with ==. A Node with reactionValue null is not equal to one with
        // reactionValue 0.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.firstLevelComment == that.firstLevelComment
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && this.replyCount == that.replyCount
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
      // Fifteen rounds of multiplying by 1000003 and XORing, in field order. The running value
      // overflows and wraps many times, which is expected, and the nested fields make the first
      // call the costly one.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        // firstLevelComment adds 1231 when true and 1237 when false, so the flag always changes
        // the hash.
        h ^= Boolean.valueOf(this.firstLevelComment).hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        // The int is XORed in as it is. A replyCount of 2, for example, flips exactly the bits of
        // 2 in the running value before the next multiply.
        h ^= this.replyCount;
        h *= 1000003;
        h ^= (userReactedType == null) ? 0 : userReactedType.hashCode();
        h *= 1000003;
        h ^= (reactionTypes == null) ? 0 : reactionTypes.hashCode();
        h *= 1000003;
        h ^= (reactionDetail == null) ? 0 : reactionDetail.hashCode();
        h *= 1000003;
        h ^= this.recentReplyComments.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= (replyTo == null) ? 0 : replyTo.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * The five child mappers are created once per Node.Mapper, which is itself created once per
     * Edge.Mapper, so a whole page of edges reuses the same instances.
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
        // readCustomType returns whatever the client's adapter for this scalar produces. The cast
        // assumes that adapter yields OffsetDateTimeValue.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readBoolean returns Boolean, which is unboxed here. A null for this required field
        // throws NullPointerException at this point.
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        final Integer userReactedValue = reader.readInt($responseFields[6]);
        // readInt returns Integer. Assigning it to int throws NullPointerException if the response
        // holds null for this required field.
        final int replyCount = reader.readInt($responseFields[7]);
        // The raw string is read first and kept apart so that a null can be handled before any
        // enum conversion.
        final String userReactedTypeValue = reader.readString($responseFields[8]);
        final ReactionType userReactedType;
      
        // A null raw string gives a null enum, and safeValueOf is called only with a non-null
        // string. A missing userReactedType, for example, leaves the field null.
        if (userReactedTypeValue != null) {
          userReactedType = ReactionType.safeValueOf(userReactedTypeValue);
        } else {
          userReactedType = null;
        }
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each element string goes through safeValueOf, and the list keeps the response's
            // order.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        // Each element is read as an object and mapped by the shared recent-reply mapper. A
        // required list is still passed through as whatever readList returns, and the
        // constructor's check catches a null.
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
        // author is read with the Author5 mapper, so the Node author carries badges. The
        // constructor rejects a null result.
        final Author5 author = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Author5>() {
          @Override
          public Author5 read(ResponseReader reader) {
            return author5FieldMapper.map(reader);
          }
        });
        // Arguments must follow the constructor's parameter order. Several share a type, three
        // Strings and two Integers, so a swap would compile and silently mix up values.
        return new Node(__typename, content, exId, createdAt, firstLevelComment, reactionValue, userReactedValue, replyCount, userReactedType, reactionTypes, reactionDetail, recentReplyComments, replyToRoot, replyTo, author);
      }
    }
  }
  
  /**
   * Breakdown of reaction counts: five nullable integers, one for each reaction kind named in the
   * query.
   */
  public static class ReactionDetail {
    /**
     * Every count entry is optional. That is why the fields are boxed Integers, and a missing
     * count stays distinct from zero.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable Integer reactionAngryValue;
    
    public final @Nullable Integer reactionClapValue;
    
    public final @Nullable Integer reactionCryValue;
    
    public final @Nullable Integer reactionLaughValue;
    
    public final @Nullable Integer reactionSurprisedValue;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ReactionDetail(@NotNull String __typename, @Nullable Integer reactionAngryValue,
        @Nullable Integer reactionClapValue, @Nullable Integer reactionCryValue,
        @Nullable Integer reactionLaughValue, @Nullable Integer reactionSurprisedValue) {
      // Only __typename is checked; every count may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionAngryValue = reactionAngryValue;
      this.reactionClapValue = reactionClapValue;
      this.reactionCryValue = reactionCryValue;
      this.reactionLaughValue = reactionLaughValue;
      this.reactionSurprisedValue = reactionSurprisedValue;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable Integer reactionAngryValue() {
      return this.reactionAngryValue;
    }
    
    public @Nullable Integer reactionClapValue() {
      return this.reactionClapValue;
    }
    
    public @Nullable Integer reactionCryValue() {
      return this.reactionCryValue;
    }
    
    public @Nullable Integer reactionLaughValue() {
      return this.reactionLaughValue;
    }
    
    public @Nullable Integer reactionSurprisedValue() {
      return this.reactionSurprisedValue;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed counts as they are, so a null count is written as null, not
          // as 0.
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
        // Integer.equals compares values, so two separately boxed counts of 300 are equal even
        // though == on the two boxes might not be.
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
        // Integer.hashCode is the value itself. A reactionAngryValue of 3 XORs 3 into the running
        // hash, and a null count adds 0.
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
     * Reads the five counts into boxed Integers, so a missing count stays null instead of becoming
     * 0.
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
        // Argument order matters. All five counts are Integers, so a swap here would compile and
        // attach counts to the wrong kind.
        return new ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }
  
  /**
   * Short preview of a reply nested inside a Node: its text, its author, and light references to
   * the comments it replies to, with no counts or timestamps.
   */
  public static class RecentReplyComment {
    /**
     * author at index 2 is required; replyToRoot and replyTo at indexes 3 and 4 are optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String content;
    
    public final @NotNull Author author;
    
    public final @Nullable ReplyToRoot replyToRoot;
    
    public final @Nullable ReplyTo replyTo;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public RecentReplyComment(@NotNull String __typename, @Nullable String content,
        @NotNull Author author, @Nullable ReplyToRoot replyToRoot, @Nullable ReplyTo replyTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      // The author check makes a preview without an author fail here, not later when it is
      // displayed or marshalled.
      this.author = Utils.checkNotNull(author, "author == null");
      this.replyToRoot = replyToRoot;
      this.replyTo = replyTo;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String content() {
      return this.content;
    }
    
    public @NotNull Author author() {
      return this.author;
    }
    
    public @Nullable ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }
    
    public @Nullable ReplyTo replyTo() {
      return this.replyTo;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          // No null check is needed, because the constructor guarantees that author is present.
          writer.writeObject($responseFields[2], author.marshaller());
          writer.writeObject($responseFields[3], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[4], replyTo != null ? replyTo.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RecentReplyComment{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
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
        // author is compared directly and the two references null-safely. Two previews with the
        // same text but different authors are unequal.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.author.equals(that.author)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.replyTo == null) ? (that.replyTo == null) : this.replyTo.equals(that.replyTo));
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        // author is required, so its hash is taken directly with no null branch.
        h ^= this.author.hashCode();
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
     * Creates the author and reference mappers once. They are reused for every preview in a Node's
     * list and across all nodes that share this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentReplyComment> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();
      
      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();
      
      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();
      
      @Override
      public RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        // readObject for a required author still hands back null if the response has none, and the
        // constructor then rejects it.
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final ReplyToRoot replyToRoot = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ReplyToRoot>() {
          @Override
          public ReplyToRoot read(ResponseReader reader) {
            return replyToRootFieldMapper.map(reader);
          }
        });
        final ReplyTo replyTo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ReplyTo>() {
          @Override
          public ReplyTo read(ResponseReader reader) {
            return replyToFieldMapper.map(reader);
          }
        });
        return new RecentReplyComment(__typename, content, author, replyToRoot, replyTo);
      }
    }
  }
  
  /**
   * Author of a recent reply: an id, an optional display name and an optional picture, but no
   * badges. Only Author3 and Author5 select badges.
   */
  public static class Author {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public final @Nullable ProfilePicture profilePicture;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required and checked; screenName and profilePicture may be null.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
      return this.screenName;
    }
    
    public @Nullable ProfilePicture profilePicture() {
      return this.profilePicture;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // The picture is written through its own marshaller when present, and as a null
          // marshaller otherwise.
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
        // exId is compared directly because the constructor guarantees it. An Author never equals
        // an Author1 with the same exId and screenName, because the class check fails first.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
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
        h ^= this.exId.hashCode();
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
     * Holds the picture mapper once and reuses it for every author it maps.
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
        // Arguments follow the constructor's order; exId and screenName are both Strings, so
        // swapping them would compile.
        return new Author(__typename, exId, screenName, profilePicture);
      }
    }
  }
  
  /**
   * Picture wrapper holding one optional thumbnail address string. ProfilePicture1 and
   * ProfilePicture2 have the same shape for the other author selections.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String thumbnailUrl;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ProfilePicture(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // Only __typename is required; thumbnailUrl may be null when the author has no picture data.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String thumbnailUrl() {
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
        // Compares by class first, so a ProfilePicture never equals a ProfilePicture1 with the
        // same thumbnail.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Leaf mapper that reads two strings and builds the wrapper.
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
   * Minimal reference from a recent reply to the comment at the root of its thread: an id and an
   * author, both required.
   */
  public static class ReplyToRoot {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @NotNull Author1 author;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * All three fields are required. A root reference without an author fails here instead of
     * producing a half-filled object.
     */
    public ReplyToRoot(@NotNull String __typename, @NotNull String exId, @NotNull Author1 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @NotNull Author1 author() {
      return this.author;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The author is always present, so its marshaller is called directly.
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
        // All three fields are compared directly because none can be null after construction.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        // Every field is required, so the hash uses no null branches.
        h ^= this.author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the Author1 mapper once and reuses it for every root reference.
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
        // Arguments follow the constructor order; the constructor enforces that all three are
        // present.
        return new ReplyToRoot(__typename, exId, author);
      }
    }
  }
  
  /**
   * Lightest author shape: an id and an optional display name, used for references, not for full
   * comments.
   */
  public static class Author1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author1(@NotNull String __typename, @NotNull String exId, @Nullable String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required; screenName may be null, for example when the name is not set.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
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
        // screenName is compared null-safely. Two Author1 objects with the same exId but different
        // screenName values are not equal.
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
    
    /**
     * Leaf mapper that reads the three strings in table order.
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
   * Reference from a recent reply to the comment it answers directly. It has the same fields as
   * ReplyToRoot but is typed with Author2.
   */
  public static class ReplyTo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @NotNull Author2 author;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * The same three required checks as ReplyToRoot. Keeping them means every reply reference can
     * show an author.
     */
    public ReplyTo(@NotNull String __typename, @NotNull String exId, @NotNull Author2 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @NotNull Author2 author() {
      return this.author;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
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
        // The class check makes a ReplyTo unequal to a ReplyToRoot even when both point at the
        // same comment with the same author data.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the Author2 mapper once and reuses it for every direct-reply reference.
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
        return new ReplyTo(__typename, exId, author);
      }
    }
  }
  
  /**
   * Same shape as Author1 and Author4, but a distinct class because it belongs to a different
   * selection.
   */
  public static class Author2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author2(@NotNull String __typename, @NotNull String exId, @Nullable String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required; screenName is optional.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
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
      if (o instanceof Author2) {
        Author2 that = (Author2) o;
        // Class check first, then field values. An Author2 never equals an Author1 with identical
        // fields.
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
    
    /**
     * Leaf mapper that reads the three strings in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<Author2> {
      @Override
      public Author2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new Author2(__typename, exId, screenName);
      }
    }
  }
  
  /**
   * Fuller view of the thread root attached to a Node: id, timestamp, text, an author with badges,
   * and the object the root comment was posted on.
   */
  public static class ReplyToRoot1 {
    /**
     * The custom timestamp sits at index 2 here, not at 3 as in Node. Each class's casts must use
     * that class's own indexes.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("commentTarget", "commentTarget", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable OffsetDateTimeValue createdAt;
    
    public final @Nullable String content;
    
    public final @NotNull Author3 author;
    
    public final @Nullable CommentTarget commentTarget;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ReplyToRoot1(@NotNull String __typename, @NotNull String exId,
        @Nullable OffsetDateTimeValue createdAt, @Nullable String content,
        @NotNull Author3 author, @Nullable CommentTarget commentTarget) {
      // __typename, exId and author are required; createdAt, content and commentTarget may be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.content = content;
      this.author = Utils.checkNotNull(author, "author == null");
      this.commentTarget = commentTarget;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }
    
    public @Nullable String content() {
      return this.content;
    }
    
    public @NotNull Author3 author() {
      return this.author;
    }
    
    public @Nullable CommentTarget commentTarget() {
      return this.commentTarget;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The cast depends on entry 2 being the forCustomType entry. Moving the table entries
          // without updating this index would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], createdAt);
          writer.writeString($responseFields[3], content);
          writer.writeObject($responseFields[4], author.marshaller());
          // commentTarget is written through the marshaller of whichever CommentTarget class was
          // built, so the output contains exactly the fields that shape holds.
          writer.writeObject($responseFields[5], commentTarget != null ? commentTarget.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "content=" + content + ", "
          + "author=" + author + ", "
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
      if (o instanceof ReplyToRoot1) {
        ReplyToRoot1 that = (ReplyToRoot1) o;
        // commentTarget comparison goes through the concrete target class's equals, so an AsPost
        // target never equals an AsCommentAble target.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.author.equals(that.author)
         && ((this.commentTarget == null) ? (that.commentTarget == null) : this.commentTarget.equals(that.commentTarget));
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
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        h *= 1000003;
        h ^= (commentTarget == null) ? 0 : commentTarget.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the author and target mappers once. The target mapper then chooses between the two
     * target shapes for each object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot1> {
      public final Author3.Mapper author3FieldMapper = new Author3.Mapper();
      
      public final CommentTarget.Mapper commentTargetFieldMapper = new CommentTarget.Mapper();
      
      @Override
      public ReplyToRoot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // Same cast rule as in Node, using this class's index. The value's type comes from the
        // adapter for CustomType.OFFSETDATETIME.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final Author3 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author3>() {
          @Override
          public Author3 read(ResponseReader reader) {
            return author3FieldMapper.map(reader);
          }
        });
        // The nested reader is passed to CommentTarget.Mapper, which decides the concrete class by
        // __typename. A null target stays null.
        final CommentTarget commentTarget = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CommentTarget>() {
          @Override
          public CommentTarget read(ResponseReader reader) {
            return commentTargetFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor order; createdAt and content are adjacent but of
        // different types, so a swap would not compile.
        return new ReplyToRoot1(__typename, exId, createdAt, content, author, commentTarget);
      }
    }
  }
  
  /**
   * Author of a thread root: an id, an optional name, an optional picture and an optional badge
   * list.
   */
  public static class Author3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public final @Nullable ProfilePicture1 profilePicture;
    
    /**
     * Null when the response has no badges value; an empty list means the author has none.
     */
    public final @Nullable List<Badge> badges;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author3(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture1 profilePicture, @Nullable List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only __typename and exId are checked; the picture and the badge list may be null.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.badges = badges;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
      return this.screenName;
    }
    
    public @Nullable ProfilePicture1 profilePicture() {
      return this.profilePicture;
    }
    
    public @Nullable List<Badge> badges() {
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
          // Each badge is written through its own marshaller, so badge elements are expected to be
          // non-null.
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
        $toString = "Author3{"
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
      if (o instanceof Author3) {
        Author3 that = (Author3) o;
        // The badge list compares element by element in order, so the same badges in a different
        // order make two authors unequal.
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
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the picture and badge mappers once. The badge mapper is reused for every element of
     * every badge list.
     */
    public static final class Mapper implements ResponseFieldMapper<Author3> {
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();
      
      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();
      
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
        // Each badge element is read as an object and mapped by the shared badge mapper, keeping
        // the response's order.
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
        return new Author3(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }
  
  /**
   * Picture wrapper for the thread root's author; it has the same shape as ProfilePicture and
   * ProfilePicture2 but is a separate class.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String thumbnailUrl;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ProfilePicture1(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // __typename is required; thumbnailUrl may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String thumbnailUrl() {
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
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfilePicture1) {
        ProfilePicture1 that = (ProfilePicture1) o;
        // The class check means a ProfilePicture1 never equals a ProfilePicture2 with the same
        // URL.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Leaf mapper that reads two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture1> {
      @Override
      public ProfilePicture1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture1(__typename, thumbnailUrl);
      }
    }
  }
  
  /**
   * One badge on a thread root author, wrapping an optional BadgeType. Badge1 has the same shape
   * for the Node author.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable BadgeType badgeType;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Badge(@NotNull String __typename, @Nullable BadgeType badgeType) {
      // Only __typename is checked; a badge can exist without type details.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable BadgeType badgeType() {
      return this.badgeType;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // badgeType is written through its marshaller when present, and as a null marshaller
          // otherwise.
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
        // Equality reaches into BadgeType, so two badges are equal only if their icon and target
        // type also match.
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
     * Creates the BadgeType mapper once and reuses it for every badge.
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
   * Badge type details: an optional icon address and an optional target-type enum.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String iconUrl;
    
    public final @Nullable BadgeTargetType badgeTargetType;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public BadgeType(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      // Only __typename is required; iconUrl and badgeTargetType may both be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.badgeTargetType = badgeTargetType;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String iconUrl() {
      return this.iconUrl;
    }
    
    public @Nullable BadgeTargetType badgeTargetType() {
      return this.badgeTargetType;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // badgeTargetType is written as its raw string, or as null, which is the form the mapper
          // turns back into the enum.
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
        // Enum values compare through equals; a null target type equals only another null.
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
        // The raw string is read separately so that a null can be handled before any enum
        // conversion.
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        final BadgeTargetType badgeTargetType;
      
        // A null raw value stays null, and only a present string is converted with safeValueOf. A
        // badge type with no target type, for example, keeps the field null.
        if (badgeTargetTypeValue != null) {
          badgeTargetType = BadgeTargetType.safeValueOf(badgeTargetTypeValue);
        } else {
          badgeTargetType = null;
        }
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }
  
  /**
   * Common view of the two target shapes. Callers get __typename and a marshaller from either one,
   * and must check for AsPost to reach exId.
   */
  public interface CommentTarget {
    @NotNull String __typename();
    
    ResponseFieldMarshaller marshaller();
    
    /**
     * Holds the mappers for both target shapes. Each call to map builds exactly one of them.
     */
    final class Mapper implements ResponseFieldMapper<CommentTarget> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();
      
      public final AsCommentAble.Mapper asCommentAbleFieldMapper = new AsCommentAble.Mapper();
      
      @Override
      public CommentTarget map(ResponseReader reader) {
        // The inline-fragment field lists the type names for which the callback runs, here only
        // Post. For an object whose __typename is Post, the callback builds an AsPost. For any
        // other typename, readConditional gives null.
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(
          "Post"
        )), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        // A Post returns here, so the fallback mapper never runs for it.
        if (asPost != null) {
          return asPost;
        }
        // Any target that is not a Post falls back to the generic comment target
        return asCommentAbleFieldMapper.map(reader);
      }
    }
  }
  
  /**
   * Target shape used when the object is a Post; it carries the exId selected by the fragment.
   */
  public static class AsPost implements CommentTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public AsPost(@NotNull String __typename, @NotNull String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required, so a Post target without one fails at construction.
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }
    
    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes both fields; the output matches what the Post fragment selected.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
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
      if (o instanceof AsPost) {
        AsPost that = (AsPost) o;
        // Two AsPost targets are equal when both the typename and exId match.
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
        // Both fields are required, so the hash is always 1000003 ^ typename hash, multiplied by
        // 1000003, then XORed with the exId hash.
        h ^= this.exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Leaf mapper that reads the two strings; exId is then enforced by the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new AsPost(__typename, exId);
      }
    }
  }
  
  /**
   * Fallback shape that carries only __typename, because the query selects nothing else outside
   * the Post fragment.
   */
  public static class AsCommentAble implements CommentTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public AsCommentAble(@NotNull String __typename) {
      // The typename is the only thing this shape knows, and it must be present.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }
    
    @Override
    public @NotNull String __typename() {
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
        // Only __typename is compared, so any two non-Post targets of the same type are equal even
        // when they are different objects on the server.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a single field the hash is 1000003 ^ typename hash. A typename hash of 5, for
        // example, gives 1000006.
        h ^= this.__typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads only __typename. Because the conditional read above did not consume the object, this
     * mapper reads the same object again.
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
   * Direct-reply reference attached to a Node: an id and an author, both required, with the author
   * typed as Author4.
   */
  public static class ReplyTo1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @NotNull Author4 author;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ReplyTo1(@NotNull String __typename, @NotNull String exId, @NotNull Author4 author) {
      // All three values are required, so every Node reply reference has an author.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @NotNull Author4 author() {
      return this.author;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // The author is guaranteed by the constructor, so it is written without a null branch.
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
        // Class check first. A ReplyTo1 never equals a ReplyTo with the same id and author data.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the Author4 mapper once and reuses it for every Node's reply reference.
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
        return new ReplyTo1(__typename, exId, author);
      }
    }
  }
  
  /**
   * Author of a Node's direct-reply target: an id and an optional name.
   */
  public static class Author4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author4(@NotNull String __typename, @NotNull String exId, @Nullable String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required; screenName may be null.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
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
        $toString = "Author4{"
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
      if (o instanceof Author4) {
        Author4 that = (Author4) o;
        // screenName is compared null-safely; exId and __typename are compared directly.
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
    
    /**
     * Leaf mapper that reads the three strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Author4> {
      @Override
      public Author4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        return new Author4(__typename, exId, screenName);
      }
    }
  }
  
  /**
   * Author of the Node itself, with the full selection: an id, an optional name, an optional
   * picture and an optional badge list.
   */
  public static class Author5 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @NotNull String exId;
    
    public final @Nullable String screenName;
    
    public final @Nullable ProfilePicture2 profilePicture;
    
    /**
     * Null when the response sends no badges value, and otherwise in the response's order. An
     * empty list means no badges.
     */
    public final @Nullable List<Badge1> badges;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Author5(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture2 profilePicture, @Nullable List<Badge1> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only __typename and exId are checked. A Node author without picture or badges is valid.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.badges = badges;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @NotNull String exId() {
      return this.exId;
    }
    
    public @Nullable String screenName() {
      return this.screenName;
    }
    
    public @Nullable ProfilePicture2 profilePicture() {
      return this.profilePicture;
    }
    
    public @Nullable List<Badge1> badges() {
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
          // Each Badge1 is written through its own marshaller, so list elements are expected to be
          // non-null.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge1 item : (List<Badge1>) items) {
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
      if (o instanceof Author5) {
        Author5 that = (Author5) o;
        // Compares every field, including the badge list element by element, so changing the badge
        // order makes two authors unequal.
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
        // The badge list hash depends on element order, which matches equals. A null list adds 0.
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Creates the picture and badge mappers once and reuses them for every Node author.
     */
    public static final class Mapper implements ResponseFieldMapper<Author5> {
      public final ProfilePicture2.Mapper profilePicture2FieldMapper = new ProfilePicture2.Mapper();
      
      public final Badge1.Mapper badge1FieldMapper = new Badge1.Mapper();
      
      @Override
      public Author5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture2 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture2>() {
          @Override
          public ProfilePicture2 read(ResponseReader reader) {
            return profilePicture2FieldMapper.map(reader);
          }
        });
        // Each badge element is read as an object and mapped by the shared Badge1 mapper, in the
        // response's order.
        final List<Badge1> badges = reader.readList($responseFields[4], new ResponseReader.ListReader<Badge1>() {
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
        // Arguments follow the constructor order; exId and screenName are both Strings, so a swap
        // would compile.
        return new Author5(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }
  
  /**
   * Picture wrapper for the Node author; it has the same shape as the other two picture classes
   * but is a separate type.
   */
  public static class ProfilePicture2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String thumbnailUrl;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public ProfilePicture2(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // __typename is required; thumbnailUrl may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String thumbnailUrl() {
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
      if (o instanceof ProfilePicture2) {
        ProfilePicture2 that = (ProfilePicture2) o;
        // Compares by class first, then by the thumbnail string, null-safely.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Leaf mapper that reads two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture2> {
      @Override
      public ProfilePicture2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture2(__typename, thumbnailUrl);
      }
    }
  }
  
  /**
   * One badge on the Node author, wrapping an optional BadgeType1.
   */
  public static class Badge1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable BadgeType1 badgeType;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public Badge1(@NotNull String __typename, @Nullable BadgeType1 badgeType) {
      // Only __typename is checked; the badge type may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.badgeType = badgeType;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable BadgeType1 badgeType() {
      return this.badgeType;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // badgeType is written through its marshaller when present.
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
        // Equality reaches into BadgeType1, so equal badges need the same icon and target type.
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
    
    public static final class Mapper implements ResponseFieldMapper<Badge1> {
      /**
       * Creates the BadgeType1 mapper once and reuses it for every badge in the list.
       */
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
   * Badge type details for the Node author: an optional icon address and an optional target-type
   * enum.
   */
  public static class BadgeType1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    public final @NotNull String __typename;
    
    public final @Nullable String iconUrl;
    
    public final @Nullable BadgeTargetType badgeTargetType;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public BadgeType1(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
      // Only __typename is required; the other two values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.badgeTargetType = badgeTargetType;
    }
    
    public @NotNull String __typename() {
      return this.__typename;
    }
    
    public @Nullable String iconUrl() {
      return this.iconUrl;
    }
    
    public @Nullable BadgeTargetType badgeTargetType() {
      return this.badgeTargetType;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          // Writes the enum as its raw string, or null, so a later read through the mapper gives
          // back the same enum.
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
        // A BadgeType1 never equals a BadgeType with identical fields, because the class check
        // fails.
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
        // A null target type adds 0. Otherwise the enum's own hash is used, and it can differ
        // between runs since enums don't override hashCode.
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
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        final BadgeTargetType badgeTargetType;
      
        // As in BadgeType.Mapper, a null raw value stays null, and only a present string goes
        // through safeValueOf.
        if (badgeTargetTypeValue != null) {
          badgeTargetType = BadgeTargetType.safeValueOf(badgeTargetTypeValue);
        } else {
          badgeTargetType = null;
        }
        // Arguments follow the constructor order: typename, icon string, then enum.
        return new BadgeType1(__typename, iconUrl, badgeTargetType);
      }
    }
  }
}

/*
 * Defines a query operation for the getCommentsInSameLevel field, keyed by a comment id with an
 * optional paginator, plus the immutable value classes its response is mapped into. A caller
 * builds the query through Builder or the constructor, which wraps both variables into Variables.
 * The Apollo runtime sends QUERY_DOCUMENT with those variables and passes the response to the
 * mapper from responseFieldMapper(). Data.Mapper then walks the response top-down: each nested
 * Mapper reads its class's $responseFields in array order and builds its object from the bottom
 * up. Every value class can also be written back through marshaller(), and caches toString and
 * hashCode in volatile fields, which is valid because all its data fields are final.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OffsetDateTimeValue;

/**
 * The class is the operation itself. It implements Query with Data as both the raw and the wrapped
 * data type, so wrapData has nothing to convert. Its only per-instance state is the Variables
 * object built in the constructor.
 */
@SuppressWarnings("all")
public final class CommentsInSameLevelQuery implements Query<CommentsInSameLevelQuery.Data, CommentsInSameLevelQuery.Data, CommentsInSameLevelQuery.Variables> {
  /**
   * Constant identifier returned by operationId(). Nothing in the class derives it from
   * QUERY_DOCUMENT or checks it against the document, so nothing keeps the two in step
   * automatically.
   */
  public static final String OPERATION_ID = "8f7b3df127bbf48ad8d5e24306b66c26248951749e18fcd05ed03ef99c71679d";

  /**
   * Query text is minified once, during class initialisation, and queryDocument() returns that
   * minified form. Its selections must mirror the $responseFields arrays below. A field selected
   * here but missing from an array is never read. A field listed in an array but not selected here
   * would be looked for in a response that does not contain it. Every object selection also asks
   * for __typename, because each value class requires a non-null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommentsInSameLevelQuery($commentExId: String!, $paginator: ConnectionPaginatorInput) {\n"
        + "  getCommentsInSameLevel(commentExId: $commentExId, paginator: $paginator) {\n"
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
   * One shared instance for every query object. name() returns the same literal each time,
   * matching the operation name declared in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentsInSameLevelQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced. variables() returns this same object, so
   * every caller sees identical variable values for the life of the query.
   */
  public final CommentsInSameLevelQuery.Variables variables;

  /**
   * Both arguments are checked before Variables is built. A null id, or a null Input wrapper,
   * fails here with NullPointerException from Utils.checkNotNull rather than later during
   * marshalling. An omitted paginator must be passed as Input.absent(), not as null.
   */
  public CommentsInSameLevelQuery(@NotNull String commentExId,
      @NotNull Input<ConnectionPaginatorInput> paginator) {
    Utils.checkNotNull(commentExId, "commentExId == null");
    Utils.checkNotNull(paginator, "paginator == null");
    variables = new CommentsInSameLevelQuery.Variables(commentExId, paginator);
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
   * Data serves as both the raw and the wrapped type, so the mapped response object is returned
   * unchanged.
   */
  @Override
  public CommentsInSameLevelQuery.Data wrapData(CommentsInSameLevelQuery.Data data) {
    return data;
  }

  @Override
  public CommentsInSameLevelQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call. Each Mapper creates its child mappers in field
   * initialisers, so this single allocation builds mapper instances all the way down to BadgeType,
   * Author1 and Author2.
   */
  @Override
  public ResponseFieldMapper<CommentsInSameLevelQuery.Data> responseFieldMapper() {
    return new CommentsInSameLevelQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for the fluent style. Set commentExId and optionally a paginator, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronised staging object for the two variables. build() can be called
   * repeatedly; each call creates an independent query from the current field values, so changing
   * the builder afterwards does not affect queries already built.
   */
  public static final class Builder {
    /**
     * Stays null until commentExId(...) is called, and build() rejects that case.
     */
    public @NotNull String commentExId;

    /**
     * Defaults to absent. A query built without calling either paginator setter leaves the
     * paginator variable out of the request entirely, rather than sending null.
     */
    public @NotNull Input<ConnectionPaginatorInput> paginator = Input.absent();

    public Builder() {
    }

    public Builder commentExId(@NotNull String commentExId) {
      this.commentExId = commentExId;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So paginator(null) sends
     * an explicit null variable, which differs from leaving the default absent Input in place.
     */
    public Builder paginator(@Nullable ConnectionPaginatorInput paginator) {
      this.paginator = Input.fromNullable(paginator);
      return this;
    }

    /**
     * Accepts a ready-made Input, which lets a caller restore absence with Input.absent() after a
     * paginator was set. A null wrapper is rejected at once instead of at build time.
     */
    public Builder paginatorInput(@NotNull Input<ConnectionPaginatorInput> paginator) {
      this.paginator = Utils.checkNotNull(paginator, "paginator == null");
      return this;
    }

    /**
     * Only commentExId needs checking here. paginator always holds a non-null Input, because the
     * default and both setters supply one.
     */
    public CommentsInSameLevelQuery build() {
      Utils.checkNotNull(commentExId, "commentExId == null");
      return new CommentsInSameLevelQuery(commentExId, paginator);
    }
  }

  /**
   * Immutable holder of the two operation variables. It exposes them both as a name-to-value map
   * and as a marshaller that writes them into the request body, and both views apply the same
   * absent-versus-null rule.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull String commentExId;

    public final @NotNull Input<ConnectionPaginatorInput> paginator;

    /**
     * Filled once, in the constructor, in insertion order with commentExId first. It is exposed
     * only through an unmodifiable view. transient keeps it out of Java serialisation.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The constructor does no null checking of its own; the query constructor has already checked
     * both arguments before calling it.
     */
    public Variables(@NotNull String commentExId, @NotNull Input<ConnectionPaginatorInput> paginator) {
      this.commentExId = commentExId;
      this.paginator = paginator;
      this.valueMap.put("commentExId", commentExId);
      // The key is added only for a defined Input. An absent Input leaves no paginator entry,
      // while a defined null stores the key with a null value. Example: Input.absent() gives a map
      // of size 1, and Input.fromNullable(null) gives a map of size 2 whose paginator entry is
      // null.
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

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map as read-only, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables as valueMap, in the same order, through an InputFieldWriter. The
      // nested ConnectionPaginatorInput writes itself through its own marshaller.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("commentExId", commentExId);
          // Follows the same rule as valueMap. An absent Input writes nothing at all, while a
          // defined null is written as an explicit null object instead of calling marshaller() on
          // a null value.
          if (paginator.defined) {
            writer.writeObject("paginator", paginator.value != null ? paginator.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds the single getCommentsInSameLevel object, which may be null
   * when the server returns no result.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommentsInSameLevel", "getCommentsInSameLevel", new UnmodifiableMapBuilder<String, Object>(2)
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

    public final @Nullable GetCommentsInSameLevel getCommentsInSameLevel;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results that depend only on final fields.
     * They are transient, so they are never serialised. They are volatile, so a value computed by
     * one thread is visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCommentsInSameLevel getCommentsInSameLevel) {
      this.getCommentsInSameLevel = getCommentsInSameLevel;
    }

    public @Nullable GetCommentsInSameLevel getCommentsInSameLevel() {
      return this.getCommentsInSameLevel;
    }

    /**
     * Writes the response back through a ResponseWriter. The nested object is delegated to its own
     * marshaller, or null is written when there is no result.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getCommentsInSameLevel != null ? getCommentsInSameLevel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily on the first call. Two threads may both build it, but they produce the same
      // string, so the race only costs extra work. The nested object supplies its own cached
      // toString.
      if ($toString == null) {
        $toString = "Data{"
          + "getCommentsInSameLevel=" + getCommentsInSameLevel
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentsInSameLevelQuery.Data) {
        CommentsInSameLevelQuery.Data that = (CommentsInSameLevelQuery.Data) o;
        // Null-safe comparison of the only field, so two Data objects whose results are both null
        // are equal.
        return ((this.getCommentsInSameLevel == null) ? (that.getCommentsInSameLevel == null) : this.getCommentsInSameLevel.equals(that.getCommentsInSameLevel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Every class here uses the same multiply-and-xor scheme. Start at 1, multiply by 1000003
      // before folding in each field, and use 0 for null. With a null result: h = 1 * 1000003 ^ 0
      // = 1000003. Int overflow wraps silently, which does no harm to a hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommentsInSameLevel == null) ? 0 : getCommentsInSameLevel.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees $hashCodeMemoized as true also sees the stored hash. Swapping these two lines
        // would let a racing reader return the default value of 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state beyond its child mapper, so one instance can map any number of responses, one
     * after another.
     */
    public static final class Mapper implements ResponseFieldMapper<CommentsInSameLevelQuery.Data> {
      public final GetCommentsInSameLevel.Mapper getCommentsInSameLevelFieldMapper = new GetCommentsInSameLevel.Mapper();

      @Override
      public CommentsInSameLevelQuery.Data map(ResponseReader reader) {
        // readObject gives null when the response holds null for this field. The nested mapper
        // runs only for an object that is present, and reads it through a reader scoped to that
        // object.
        final GetCommentsInSameLevel getCommentsInSameLevel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommentsInSameLevel>() {
          @Override
          public GetCommentsInSameLevel read(ResponseReader reader) {
            return getCommentsInSameLevelFieldMapper.map(reader);
          }
        });
        return new CommentsInSameLevelQuery.Data(getCommentsInSameLevel);
      }
    }
  }

  /**
   * Connection-shaped result: paging metadata plus a list of edges, either of which may be null.
   */
  public static class GetCommentsInSameLevel {
    /**
     * Array positions are the contract between marshaller and Mapper, since both address fields by
     * index. Reordering or inserting entries means updating every index in both places.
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

    /**
     * Only __typename is checked. A response missing it makes mapping fail here with
     * NullPointerException, while missing pageInfo or edges simply stay null.
     */
    public GetCommentsInSameLevel(@NotNull String __typename, @Nullable PageInfo pageInfo,
        @Nullable List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = pageInfo;
      // The list is stored as given, without a copy. Because toString and hashCode are cached, the
      // list must not be changed after construction, or the cached values will no longer describe
      // it.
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
          // Each Edge is written as an object through its own marshaller. The raw List parameter
          // is cast back to List<Edge>, which holds because the edges field is what is passed in.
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
        // Concatenates the cached toString of pageInfo and of each edge, so the first call here
        // forces string building across the whole subtree below it.
        $toString = "GetCommentsInSameLevel{"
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
      if (o instanceof GetCommentsInSameLevel) {
        GetCommentsInSameLevel that = (GetCommentsInSameLevel) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // present. The nullable fields are compared null-safely, and list equality is element by
        // element, in order.
        return this.__typename.equals(that.__typename)
         && ((this.pageInfo == null) ? (that.pageInfo == null) : this.pageInfo.equals(that.pageInfo))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in __typename, pageInfo and edges in declaration order. Changing that order gives a
      // different hash function, but equal objects still hash alike, since each class is compared
      // only with itself.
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
     * One PageInfo mapper and one Edge mapper are created per instance, and the Edge mapper is
     * reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCommentsInSameLevel> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public GetCommentsInSameLevel map(ResponseReader reader) {
        // Fields are read in the same index order in which the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element. Each element is itself an object, so the
        // item reader opens it with readObject before handing it to the shared Edge mapper.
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
        // Passes nulls for pageInfo or edges through unchanged; only a null __typename makes the
        // constructor throw.
        return new GetCommentsInSameLevel(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging flags and the two boundary cursor objects of the returned page.
   */
  public static class PageInfo {
    /**
     * The two booleans are non-optional and stored as primitives. The cursors are optional
     * objects, each with its own small class.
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

    /**
     * Only __typename can be rejected. The flags are primitives, and either cursor may be null.
     */
    public PageInfo(@NotNull String __typename, boolean hasNextPage, boolean hasPreviousPage,
        @Nullable StartCursor startCursor, @Nullable EndCursor endCursor) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
          writer.writeBoolean($responseFields[2], hasPreviousPage);
          // Cursors are written through their own marshaller when present, otherwise as null, so
          // the written object always contains all five keys.
          writer.writeObject($responseFields[3], startCursor != null ? startCursor.marshaller() : null);
          writer.writeObject($responseFields[4], endCursor != null ? endCursor.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Primitive flags print as true or false. Null cursors print as the word null.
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
        // The flags are compared with ==, since they are primitives. The cursors fall back to
        // null-safe equals.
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
        // Booleans are folded in through Boolean.hashCode, which is 1231 for true and 1237 for
        // false. Example: if the __typename step leaves h0, then hasNextPage true gives (h0 *
        // 1000003) ^ 1231.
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
     * The cursor mappers are separate instances because StartCursor and EndCursor are separate
     * classes, even though they read identical fields.
     */
    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      public final StartCursor.Mapper startCursorFieldMapper = new StartCursor.Mapper();

      public final EndCursor.Mapper endCursorFieldMapper = new EndCursor.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean's result is unboxed into a primitive. A null in the response would therefore
        // throw NullPointerException here instead of becoming false.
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
        // Nothing is validated beyond what the constructor checks. A missing startCursor or
        // endCursor object leaves that reference null.
        return new PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor, endCursor);
      }
    }
  }

  /**
   * Wrapper around the page's startCursor selection, carrying an optional string value next to its
   * __typename.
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

    /**
     * Only __typename is checked; a null value is stored as is.
     */
    public StartCursor(@NotNull String __typename, @Nullable String value) {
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
          // value may be null, and it is passed to writeString directly without a null check.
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
        // Both fields take part. Two StartCursor objects with the same value but different
        // __typename are not equal.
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
        // With a null value the last step XORs in 0, so the hash is (1000003 ^
        // __typename.hashCode()) * 1000003.
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields strictly in array order, which matches the order in which the marshaller
     * writes them.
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
   * Same shape as StartCursor but a separate class. equals tests instanceof its own class, so a
   * StartCursor and an EndCursor with identical contents are never equal.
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

    /**
     * Same checks as StartCursor: __typename is required and value may be null.
     */
    public EndCursor(@NotNull String __typename, @Nullable String value) {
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
        // Compares __typename and value null-safely, in the same way as StartCursor and Cursor.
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

    /**
     * Stateless; each call reads the two string fields and constructs a new EndCursor.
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
   * One list entry of the connection, holding an optional cursor and an optional comment node.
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

    /**
     * A null cursor or node is accepted, so an edge can exist without its comment data.
     */
    public Edge(@NotNull String __typename, @Nullable Cursor cursor, @Nullable Node node) {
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
          writer.writeObject($responseFields[1], cursor != null ? cursor.marshaller() : null);
          // When node is null it is written as a null object rather than skipped, keeping the
          // written edge's keys stable.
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
        // Edges with equal __typename, cursor and node are equal, so a list containing two such
        // edges holds duplicates that equals cannot tell apart.
        return this.__typename.equals(that.__typename)
         && ((this.cursor == null) ? (that.cursor == null) : this.cursor.equals(that.cursor))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in __typename, then cursor, then node. Each nested hash is itself memoised, so
      // rehashing an Edge after the first call costs three field reads.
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
     * Holds one Cursor mapper and one Node mapper. The Node mapper in turn owns mappers for every
     * shape beneath a comment.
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
        // The node object is read last, after the cursor, following the array order.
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
   * Per-edge cursor. It has the same layout as StartCursor and EndCursor but is a distinct type,
   * which matters for equality.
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

    /**
     * Requires __typename; the cursor value itself may be null.
     */
    public Cursor(@NotNull String __typename, @Nullable String value) {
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
        // Compares the cursor string null-safely, so two cursors that both have a null value are
        // equal when their __typename matches.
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

    /**
     * Reads __typename and then value, in array order, and builds a new Cursor.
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
   * Full comment record for one edge: text, id, creation time, reaction counters, a preview of
   * recent replies, and the comments and authors it replies to. exId, firstLevelComment,
   * replyCount, recentReplyComments and author are required; every other field may be null.
   */
  public static class Node {
    /**
     * Index 3 is created with forCustomType, which is why the marshaller and Mapper can cast it to
     * ResponseField.CustomTypeField; building it with another factory would make those casts throw
     * ClassCastException. Indices 8 and 9 carry enum names as strings and become ReactionType on
     * read.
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

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final @NotNull String exId;

    /**
     * Custom scalar read through CustomType.OFFSETDATETIME. It is null when the response has no
     * creation time.
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    /**
     * Primitive boolean for a non-optional field, so a constructed Node always has a definite
     * value.
     */
    public final boolean firstLevelComment;

    /**
     * Boxed Integer, so a missing reactionValue stays null instead of defaulting to 0.
     */
    public final @Nullable Integer reactionValue;

    /**
     * Primitive int, so the non-optional replyCount is always present once a Node is constructed.
     */
    public final int replyCount;

    public final @Nullable Integer userReactedValue;

    /**
     * Enum form of the userReactedType string. It stays null when the response carries null.
     */
    public final @Nullable ReactionType userReactedType;

    public final @Nullable List<ReactionType> reactionTypes;

    public final @Nullable ReactionDetail reactionDetail;

    /**
     * Required list. It may be empty, but the constructor rejects null.
     */
    public final @NotNull List<RecentReplyComment> recentReplyComments;

    /**
     * Nullable reference to the root comment of the thread, read through ReplyToRoot1 and Author3.
     */
    public final @Nullable ReplyToRoot1 replyToRoot;

    public final @Nullable ReplyTo1 replyTo;

    /**
     * Required author, in the richest author shape, Author5, which includes badges.
     */
    public final @NotNull Author5 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @Nullable String content, @NotNull String exId,
        @Nullable OffsetDateTimeValue createdAt, boolean firstLevelComment,
        @Nullable Integer reactionValue, int replyCount, @Nullable Integer userReactedValue,
        @Nullable ReactionType userReactedType, @Nullable List<ReactionType> reactionTypes,
        @Nullable ReactionDetail reactionDetail, @NotNull List<RecentReplyComment> recentReplyComments,
        @Nullable ReplyToRoot1 replyToRoot, @Nullable ReplyTo1 replyTo, @NotNull Author5 author) {
      // Four references are checked: __typename, exId, recentReplyComments and author. Every other
      // reference, such as content or createdAt, is accepted when null.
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

    public int replyCount() {
      return this.replyCount;
    }

    public @Nullable Integer userReactedValue() {
      return this.userReactedValue;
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // Writes createdAt back through the custom type field, null included. Conversion to the
          // wire form is left to how the writer handles that custom type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], replyCount);
          writer.writeInt($responseFields[7], userReactedValue);
          // The enum is written as its rawValue string, the same form the Mapper reads back. A
          // null enum is written as null.
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each list item's rawValue is written without a null check, so a null element in
              // reactionTypes would throw NullPointerException here.
              for (ReactionType item : (List<ReactionType>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          // Each reply preview is written as a nested object through its own marshaller, keeping
          // the list order.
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
          // author needs no null check here, because the constructor guarantees it.
          writer.writeObject($responseFields[14], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The first call builds and caches the strings of every nested object too, including each
        // reply preview and each author.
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
        // Compares all fifteen fields. Required references and primitives are compared directly,
        // and the rest null-safely. The reply preview list is compared element by element, in
        // order.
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
        // replyCount is an int and is XORed in directly, which is the same value Integer.hashCode
        // would give. Example: a replyCount of 3 flips the two lowest bits of h after the multiply
        // step.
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
     * Builds one child mapper per nested object type. These five final fields are reused for every
     * node mapped by this instance.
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
        // readCustomType returns an untyped value. The cast succeeds only if the custom type
        // handling for CustomType.OFFSETDATETIME produces an OffsetDateTimeValue.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        // Unboxed into a primitive: a null replyCount in the response would throw
        // NullPointerException here.
        final int replyCount = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        // The enum arrives as a plain string and is converted on the next line.
        final String userReactedTypeStr = reader.readString($responseFields[8]);
        // The null check keeps a missing reaction type null, rather than passing null to
        // safeValueOf.
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // List items go straight to safeValueOf, without the null check used for
            // userReactedType.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        // Each reply preview is an object inside the list, so it is opened with readObject and
        // mapped by the shared RecentReplyComment mapper.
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
        // Non-optional in the query, but readObject still returns null if the response holds null;
        // the Node constructor then rejects it.
        final Author5 author = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Author5>() {
          @Override
          public Author5 read(ResponseReader reader) {
            return author5FieldMapper.map(reader);
          }
        });
        // The positional arguments must follow the constructor's parameter order. Several
        // neighbours share a type, such as the Integer fields reactionValue and userReactedValue,
        // so a swap between them would still compile.
        return new Node(__typename, content, exId, createdAt, firstLevelComment, reactionValue, replyCount, userReactedValue, userReactedType, reactionTypes, reactionDetail, recentReplyComments, replyToRoot, replyTo, author);
      }
    }
  }

  /**
   * Author of the top-level comment node. It is the only author shape in this query that also
   * carries badges.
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

    /**
     * Optional thumbnail holder in the ProfilePicture3 shape.
     */
    public final @Nullable ProfilePicture3 profilePicture;

    /**
     * Nullable list. When present, it keeps the response order of the badge objects.
     */
    public final @Nullable List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are checked; screenName, profilePicture and badges may each be null.
     */
    public Author5(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture3 profilePicture, @Nullable List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public @Nullable ProfilePicture3 profilePicture() {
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
          // Each Badge is written through its own marshaller, which in turn writes its nested
          // BadgeType.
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
      if (o instanceof Author5) {
        Author5 that = (Author5) o;
        // All five fields take part. The badges lists must match element by element, in order, for
        // two authors to be equal.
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
      // Folds in the five fields in declaration order. badges contributes its List hash, which
      // combines the cached hash of each Badge.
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
     * Holds the ProfilePicture3 and Badge mappers used for every Author5 this instance maps.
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
        // Each list element is a badge object, opened with readObject and mapped by the shared
        // Badge mapper.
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
        // Built only after all nested objects are read. A null __typename or exId fails here.
        return new Author5(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Thumbnail holder for Author5. It has the same fields as ProfilePicture1 and ProfilePicture2
   * but is a separate type, so instances of different picture classes never compare equal.
   */
  public static class ProfilePicture3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the thumbnail URL may be null.
     */
    public ProfilePicture3(@NotNull String __typename, @Nullable String thumbnailUrl) {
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
        // Compares __typename and the URL string null-safely.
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
     * Reads __typename and thumbnailUrl in array order and builds the holder.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture3> {
      @Override
      public ProfilePicture3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture3(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One entry of Author5.badges, wrapping an optional BadgeType.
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

    /**
     * Requires __typename; badgeType may be null, in which case the badge carries no details.
     */
    public Badge(@NotNull String __typename, @Nullable BadgeType badgeType) {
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
          // A null badgeType is written as a null object; otherwise its marshaller writes its
          // three fields.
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
     * Holds a single BadgeType mapper, reused for every badge in every list.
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
   * Badge details: an optional icon URL and an optional BadgeTargetType enum read from its string
   * name.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String iconUrl;

    /**
     * Enum form of the badgeTargetType string, or null when the response has none.
     */
    public final @Nullable BadgeTargetType badgeTargetType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BadgeType(@NotNull String __typename, @Nullable String iconUrl,
        @Nullable BadgeTargetType badgeTargetType) {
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
          // Written back as the enum's rawValue string, the form the Mapper reads, or null.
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
        // The enum is compared with equals, null-safely, after the icon URL.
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

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        // A null string stays null; any non-null string is handed to BadgeTargetType.safeValueOf.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Node's replyTo object: a required exId and a required author, read through Author4.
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

    /**
     * All three fields are required, so each is checked. A null author in the response fails here
     * rather than producing a partial object.
     */
    public ReplyTo1(@NotNull String __typename, @NotNull String exId, @NotNull Author4 author) {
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
          // author is non-null by construction, so its marshaller is called directly.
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
        // All fields are required, so every comparison is direct, with no null branches.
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

    /**
     * Holds the Author4 mapper used for every replyTo object this instance maps.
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
   * Author of a RecentReplyComment: exId, an optional screen name and an optional profile picture.
   */
  public static class Author {
    /**
     * Four fields. profilePicture is read in the ProfilePicture2 shape, which Author4 shares.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture2 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture2 profilePicture) {
      // exId is required alongside __typename; screenName and profilePicture may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public @Nullable ProfilePicture2 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // The picture is written through its marshaller when present, or as null.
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
        // Equality is limited to Author instances. An Author4 with the same contents is not equal,
        // because of the instanceof test.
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
     * Holds a ProfilePicture2 mapper distinct from the one inside Author4.Mapper, although both
     * map the same class.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture2.Mapper profilePicture2FieldMapper = new ProfilePicture2.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture2 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture2>() {
          @Override
          public ProfilePicture2 read(ResponseReader reader) {
            return profilePicture2FieldMapper.map(reader);
          }
        });
        return new Author(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Author of ReplyTo1. It has the same four fields as Author and the same ProfilePicture2 shape,
   * yet it is a separate class, so an Author and an Author4 with equal contents compare unequal.
   */
  public static class Author4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture2 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as Author: __typename and exId are required.
     */
    public Author4(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture2 profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public @Nullable ProfilePicture2 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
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
        // Compares exId directly and screenName and profilePicture null-safely.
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
     * Stateless apart from its ProfilePicture2 mapper.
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
   * Used by two parents, Author and Author4, since both select only thumbnailUrl under
   * profilePicture.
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

    /**
     * Requires __typename; the thumbnail URL may be null.
     */
    public ProfilePicture2(@NotNull String __typename, @Nullable String thumbnailUrl) {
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
     * Reads the two string fields in array order.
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
   * Node's replyToRoot object: a required exId and an Author3, whose picture is in the
   * ProfilePicture1 shape.
   */
  public static class ReplyToRoot1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @NotNull Author3 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked, so a replyToRoot object without an author cannot be constructed.
     */
    public ReplyToRoot1(@NotNull String __typename, @NotNull String exId, @NotNull Author3 author) {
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

    public @NotNull Author3 author() {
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
        // All three fields are required, so each is compared directly.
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

    /**
     * Holds the Author3 mapper used for every replyToRoot object.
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
        return new ReplyToRoot1(__typename, exId, author);
      }
    }
  }

  /**
   * Author of ReplyToRoot1, with an optional screen name and an optional ProfilePicture1.
   */
  public static class Author3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture1 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required; the other two fields may be null.
     */
    public Author3(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture1 profilePicture) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    public @Nullable ProfilePicture1 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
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
        // Author3 is equal only to another Author3 with the same four field values.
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
     * Holds the ProfilePicture1 mapper; this is the only place where ProfilePicture1 is read.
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
   * Thumbnail holder reached only through Author3.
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

    /**
     * Requires __typename; thumbnailUrl may be null.
     */
    public ProfilePicture1(@NotNull String __typename, @Nullable String thumbnailUrl) {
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
     * Reads __typename and thumbnailUrl, then builds a ProfilePicture1.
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
   * Per-kind reaction counters. Each is an optional Integer, so a missing count stays null instead
   * of becoming 0.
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

    public final @NotNull String __typename;

    public final @Nullable Integer reactionAngryValue;

    public final @Nullable Integer reactionClapValue;

    public final @Nullable Integer reactionCryValue;

    public final @Nullable Integer reactionLaughValue;

    public final @Nullable Integer reactionSurprisedValue;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any of the five counters may be null.
     */
    public ReactionDetail(@NotNull String __typename, @Nullable Integer reactionAngryValue,
        @Nullable Integer reactionClapValue, @Nullable Integer reactionCryValue,
        @Nullable Integer reactionLaughValue, @Nullable Integer reactionSurprisedValue) {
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
          // writeInt receives each boxed counter, null included, with no default substituted.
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
        // Each counter is compared null-safely, so a null count and a count of 0 are not equal.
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
        // Integer.hashCode is the value itself. Example: a reactionAngryValue of 5 folds in as h ^
        // 5, while null folds in 0, so a null count and a zero count make the same hash step and
        // are told apart only by equals.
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
     * Reads the five counters as boxed Integers, so nulls pass through without unboxing.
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
   * One entry of Node.recentReplyComments. It is a shorter comment shape with no exId, createdAt
   * or reaction fields of its own, plus its author and the comments it replies to.
   */
  public static class RecentReplyComment {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public final @NotNull Author author;

    public final @Nullable ReplyToRoot replyToRoot;

    public final @Nullable ReplyTo replyTo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and author are checked. content, replyToRoot and replyTo may be null.
     */
    public RecentReplyComment(@NotNull String __typename, @Nullable String content,
        boolean firstLevelComment, int replyCount, @NotNull Author author,
        @Nullable ReplyToRoot replyToRoot, @Nullable ReplyTo replyTo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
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

    public boolean firstLevelComment() {
      return this.firstLevelComment;
    }

    public int replyCount() {
      return this.replyCount;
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
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // author is required, so it is always written as a nested object.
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
        // The primitive flag and count are compared with ==, and author with a direct equals.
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        // Like Node.replyCount, the int is folded in directly as its own hash.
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
     * Holds the Author, ReplyToRoot and ReplyTo mappers, each reused across all previews.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentReplyComment> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      @Override
      public RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Unboxed into a primitive: a null replyCount in a reply preview would throw
        // NullPointerException here.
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
        // Argument order must match the constructor's parameters; author, replyToRoot and replyTo
        // have distinct types, so a mix-up among them would not compile.
        return new RecentReplyComment(__typename, content, firstLevelComment, replyCount, author, replyToRoot, replyTo);
      }
    }
  }

  /**
   * The replyToRoot object inside a reply preview. Its author is Author1, which has no profile
   * picture.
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
     * All three fields are required and checked.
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
        // All fields are required, so the comparisons are direct, with no null handling.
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

    /**
     * Holds the Author1 mapper.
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
        return new ReplyToRoot(__typename, exId, author);
      }
    }
  }

  /**
   * Smallest author shape: just exId and an optional screenName.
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

    /**
     * exId is required; screenName may be null.
     */
    public Author1(@NotNull String __typename, @NotNull String exId, @Nullable String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        // Compares exId directly and screenName null-safely.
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
     * Reads three strings in array order and builds the author.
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
   * The replyTo object inside a reply preview, with a required exId and an Author2.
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
     * Rejects a null __typename, exId or author.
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
        // Direct comparisons only, since every field is non-null by construction.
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

    /**
     * Holds the Author2 mapper.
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
   * Author of ReplyTo. It matches Author1 field for field but stays a distinct type for equality.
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

    /**
     * exId is required; screenName may be null.
     */
    public Author2(@NotNull String __typename, @NotNull String exId, @Nullable String screenName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
        // An Author2 is never equal to an Author1 with the same values, because of the instanceof
        // test.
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
     * Reads the three fields in array order and builds a new Author2 for each replyTo author.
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
}

/*
 * Fetches a single comment by its external id with one GraphQL query and turns the JSON response
 * into a tree of immutable value objects. A CommentQuery carries the query text, a fixed operation
 * id and a Variables holder whose commentExId is sent only when its Input is defined.
 * responseFieldMapper() supplies a Data.Mapper that reads getComment and hands each nested object
 * to a child mapper, which reads its $responseFields in array order and builds the matching class.
 * Each value class can write itself back out through marshaller(), visiting the same fields in the
 * same order, and lazily caches its toString and hashCode in volatile fields. The near-identical
 * Author, ProfilePicture and reply classes each serve exactly one position in the response tree.
 * The comment target is polymorphic: a Post becomes AsPost with its author and roles, and any
 * other type becomes an AsCommentAble holding only its __typename.
 */
package api;

import api.type.BadgeTargetType;
import api.type.CustomType;
import api.type.InAppRole;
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
 * Immutable query object whose raw and wrapped data types are both Data, so wrapData has nothing
 * to convert. Apart from the static constants, its only state is the Variables built in the
 * constructor.
 */
public final class CommentQuery implements Query<CommentQuery.Data, CommentQuery.Data, CommentQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID
      = "05c8cc4ab26635b61241566ab75a591c563408d6f55da367c2c68a3c8e3c768a";

  /**
   * Minified once when the class loads, so queryDocument() returns the same compact string on
   * every call. The selections here must line up with the $responseFields arrays and Mappers
   * below: a field selected here but absent from a mapper is never read, and a field a mapper
   * reads but the text does not select has no value in the response. content(textType: MARKUP) is
   * matched by the argument map on GetComment's content field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CommentQuery($commentExId: String) {\n"
        + "  getComment(commentExId: $commentExId) {\n"
        + "    __typename\n"
        + "    content(textType: MARKUP)\n"
        + "    exId\n"
        + "    createdAt\n"
        + "    firstLevelComment\n"
        + "    reactionValue\n"
        + "    replyCount\n"
        + "    userReactedValue\n"
        + "    userReactedType\n"
        + "    reactionTypes\n"
        + "    reactionDetail {\n"
        + "      __typename\n"
        + "      reactionAngryValue\n"
        + "      reactionClapValue\n"
        + "      reactionCryValue\n"
        + "      reactionLaughValue\n"
        + "      reactionSurprisedValue\n"
        + "    }\n"
        + "    commentTarget {\n"
        + "      __typename\n"
        + "      ... on Post {\n"
        + "        exId\n"
        + "        author {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          screenName\n"
        + "          profilePicture {\n"
        + "            __typename\n"
        + "            thumbnailUrl\n"
        + "          }\n"
        + "          roles\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    recentReplyComments {\n"
        + "      __typename\n"
        + "      content\n"
        + "      firstLevelComment\n"
        + "      replyCount\n"
        + "      author {\n"
        + "        __typename\n"
        + "        exId\n"
        + "        screenName\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "      }\n"
        + "      replyToRoot {\n"
        + "        __typename\n"
        + "        content\n"
        + "        firstLevelComment\n"
        + "        replyCount\n"
        + "        author {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          screenName\n"
        + "          profilePicture {\n"
        + "            __typename\n"
        + "            thumbnailUrl\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "      replyTo {\n"
        + "        __typename\n"
        + "        content\n"
        + "        firstLevelComment\n"
        + "        replyCount\n"
        + "        author {\n"
        + "          __typename\n"
        + "          exId\n"
        + "          screenName\n"
        + "          profilePicture {\n"
        + "            __typename\n"
        + "            thumbnailUrl\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    replyCount\n"
        + "    replyToRoot {\n"
        + "      __typename\n"
        + "      content\n"
        + "      firstLevelComment\n"
        + "      replyCount\n"
        + "      author {\n"
        + "        __typename\n"
        + "        exId\n"
        + "        screenName\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    replyTo {\n"
        + "      __typename\n"
        + "      content\n"
        + "      firstLevelComment\n"
        + "      replyCount\n"
        + "      author {\n"
        + "        __typename\n"
        + "        exId\n"
        + "        screenName\n"
        + "        profilePicture {\n"
        + "          __typename\n"
        + "          thumbnailUrl\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    author {\n"
        + "      __typename\n"
        + "      exId\n"
        + "      screenName\n"
        + "      profilePicture {\n"
        + "        __typename\n"
        + "        thumbnailUrl\n"
        + "      }\n"
        + "      badges {\n"
        + "        __typename\n"
        + "        badgeType {\n"
        + "          __typename\n"
        + "          iconUrl\n"
        + "          badgeTargetType\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * Single shared name object; name() returns this same instance for every CommentQuery.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so variables() and the marshalled
   * variables always come from the same Variables object.
   */
  public final CommentQuery.Variables variables;

  /**
   * Takes an Input rather than a String so that an omitted variable (absent) and an explicit null
   * stay distinguishable all the way to the request. A null Input itself is rejected by
   * checkNotNull with NullPointerException.
   */
  public CommentQuery(@NotNull Input<String> commentExId) {
    Utils.checkNotNull(commentExId, "commentExId == null");
    variables = new CommentQuery.Variables(commentExId);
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
  public CommentQuery.Data wrapData(CommentQuery.Data data) {
    return data;
  }

  @Override
  public CommentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CommentQuery.Data> responseFieldMapper() {
    return new CommentQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Starts from an absent commentExId, the same state as a query whose variable was never set.
    return new Builder();
  }

  /**
   * Mutable collector for the one optional variable. build() hands the currently held Input
   * straight to the constructor, so later changes to the builder do not affect queries already
   * built from it.
   */
  public static final class Builder {
    /**
     * Absent by default, which leaves the commentExId key out of the variables entirely rather
     * than sending null.
     */
    public Input<String> commentExId = Input.absent();

    public Builder() {
    }

    public Builder commentExId(@Nullable String commentExId) {
      // Input.fromNullable marks the value as defined even when it is null, so commentExId(null)
      // sends an explicit null, whereas never calling a setter sends nothing at all.
      this.commentExId = Input.fromNullable(commentExId);
      return this;
    }

    /**
     * Takes a prebuilt Input, which is the only way to put the builder back to absent after a
     * value was set. The Input reference itself must be non-null.
     */
    public Builder commentExIdInput(@NotNull Input<String> commentExId) {
      this.commentExId = Utils.checkNotNull(commentExId, "commentExId == null");
      return this;
    }

    public CommentQuery build() {
      // The query keeps the Input reference it receives here, not the builder, so reusing the
      // builder afterwards cannot alter this query.
      return new CommentQuery(commentExId);
    }
  }

  /**
   * Keeps commentExId in two forms that must agree: valueMap for map-based access and marshaller()
   * for streamed writing. Both include the variable only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that only the constructor fills. It is marked transient, so Java
     * serialization of this object would skip it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final @NotNull Input<String> commentExId;

    public Variables(@NotNull Input<String> commentExId) {
      this.commentExId = commentExId;
      // An absent Input adds no entry, while a defined one adds the key even when its value is
      // null. Example: Input.absent() leaves the map as {}, Input.fromNullable(null) gives
      // {commentExId=null}, and Input.fromNullable(a1) gives {commentExId=a1}.
      if (commentExId.defined) {
        this.valueMap.put("commentExId", commentExId.value);
      }
    }

    public @NotNull Input<String> commentExId() {
      return commentExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the backing map in a read-only view on each call, so callers cannot add or remove
      // variables. Nothing writes to the backing map after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final commentExId field directly, not
      // valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the constructor, so the written variables match
          // valueMap. An absent Input writes nothing, and a defined null reaches writeString as
          // null.
          if (commentExId.defined) {
            writer.writeString("commentExId", commentExId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response, holding only getComment, which is null when the response carries
   * null for it. Like every value class here, it is built once by a Mapper, and only its lazy
   * caches change afterwards.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares getComment with one argument whose value is a variable reference, not a literal:
     * the inner map with kind Variable and variableName commentExId tells the library to
     * substitute the operation's commentExId variable. The true flag marks the field optional,
     * matching the nullable getComment field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getComment", "getComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("commentExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "commentExId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable GetComment getComment;

    /**
     * Cached toString result, null until the first call. It is volatile, so another thread sees
     * the finished string; a race only means that two threads build equal strings.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. A separate flag is needed because a
     * computed hash can itself be 0 and so cannot mark its own absence.
     */
    public transient volatile int $hashCode;

    /**
     * Written after $hashCode, so under volatile ordering a thread that reads true here also sees
     * the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetComment getComment) {
      this.getComment = getComment;
    }

    public @Nullable GetComment getComment() {
      return this.getComment;
    }

    /**
     * Writes getComment through its own marshaller, using the same ResponseField the Mapper reads
     * from, so a parse and a write visit the same key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested marshaller is how a null object value is written.
          writer.writeObject($responseFields[0], getComment != null ? getComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and never rebuilt, so it reflects the field values at that moment.
      // Nested objects contribute their own cached strings.
      if ($toString == null) {
        $toString = "Data{"
          + "getComment=" + getComment
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity shortcut skips walking the nested tree when an object is compared with
      // itself.
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data with null getComment are equal. Otherwise the result is
        // GetComment.equals, which compares the whole nested tree.
        return ((this.getComment == null) ? (that.getComment == null) : this.getComment.equals(that.getComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. Example: with getComment null, h = 1 * 1000003 ^ 0 =
      // 1000003, and every later call returns that stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field step multiplies by 1000003 before XORing in the next field's hash, so equal
        // values in different positions usually change the result differently. int overflow simply
        // wraps around.
        h *= 1000003;
        h ^= (getComment == null) ? 0 : getComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of parsing: reads the getComment object and passes its contents to one
     * GetComment.Mapper kept for the life of this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final GetComment.Mapper getCommentFieldMapper = new GetComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the ObjectReader only when the field holds an object. When the
        // response has null there, getComment is null and Data is built with it.
        final GetComment getComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetComment>() {
          @Override
          public GetComment read(ResponseReader reader) {
            return getCommentFieldMapper.map(reader);
          }
        });
        return new Data(getComment);
      }
    }
  }

  /**
   * The requested comment with its counts, reactions, target, recent replies, the comments it
   * answers and its author. The constructor checks __typename, exId, recentReplyComments and
   * author for null; the other reference fields may be null. firstLevelComment and replyCount are
   * primitives that always hold a value.
   */
  public static class GetComment {
    /**
     * Order is the contract: entry i is read by the i-th read in Mapper.map and written by the
     * i-th write in marshaller(), so inserting a field means shifting every later index in both.
     * The boolean argument marks whether a field may be null, for example false for exId and
     * author and true for createdAt. Only content carries an argument map, textType MARKUP, as in
     * the query text.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
      .put("textType", "MARKUP")
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("commentTarget", "commentTarget", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forList("recentReplyComments", "recentReplyComments", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final @NotNull String exId;

    /**
     * Filled from the OFFSETDATETIME custom scalar. The mapper casts whatever the scalar adapter
     * returns to OffsetDateTimeValue, so an adapter producing another type fails with
     * ClassCastException.
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    /**
     * Primitive flag, so this object has no way to represent a missing value; compare
     * reactionValue, which is boxed and nullable.
     */
    public final boolean firstLevelComment;

    public final @Nullable Integer reactionValue;

    public final int replyCount;

    public final @Nullable Integer userReactedValue;

    /**
     * Parsed from the raw string by ReactionType.safeValueOf; null only when the response value is
     * null.
     */
    public final @Nullable ReactionType userReactedType;

    /**
     * Each element is converted separately. The whole list is null when the response list is null.
     */
    public final @Nullable List<ReactionType> reactionTypes;

    public final @Nullable ReactionDetail reactionDetail;

    public final @Nullable CommentTarget commentTarget;

    /**
     * Required: the list may be empty but is never null once the object exists.
     */
    public final @NotNull List<RecentReplyComment> recentReplyComments;

    /**
     * ReplyToRoot1 and ReplyTo1 hold this comment's own replyToRoot and replyTo. The look-alike
     * ReplyToRoot and ReplyTo classes are used only inside RecentReplyComment.
     */
    public final @Nullable ReplyToRoot1 replyToRoot;

    public final @Nullable ReplyTo1 replyTo;

    /**
     * Author6 is the only author shape in this query that also carries badges.
     */
    public final @NotNull Author6 author;

    /**
     * Same lazy cache trio as in Data; every value class below repeats it with identical rules.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the references it is given. Only the four fields the schema marks non-null are
     * checked, so a null there throws NullPointerException at construction rather than later
     * inside equals, hashCode or marshaller().
     */
    public GetComment(@NotNull String __typename, @Nullable String content, @NotNull String exId,
        @Nullable OffsetDateTimeValue createdAt, boolean firstLevelComment, @Nullable Integer reactionValue,
        int replyCount, @Nullable Integer userReactedValue, @Nullable ReactionType userReactedType,
        @Nullable List<ReactionType> reactionTypes, @Nullable ReactionDetail reactionDetail,
        @Nullable CommentTarget commentTarget, @NotNull List<RecentReplyComment> recentReplyComments,
        @Nullable ReplyToRoot1 replyToRoot, @Nullable ReplyTo1 replyTo, @NotNull Author6 author) {
      // checkNotNull returns its argument, so the test and the assignment happen in one step, and
      // the message names the offending field.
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
      this.commentTarget = commentTarget;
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

    public @Nullable CommentTarget commentTarget() {
      return this.commentTarget;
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

    public @NotNull Author6 author() {
      return this.author;
    }

    /**
     * Writes fields in $responseFields order, mirroring Mapper.map. Nested objects and list items
     * go through their own marshallers, and enums are written as raw strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // writeCustom needs a CustomTypeField. Entry 3 was created with forCustomType, so the
          // cast succeeds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], replyCount);
          writer.writeInt($responseFields[7], userReactedValue);
          // A null enum is written as null instead of calling rawValue() on it.
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // reactionTypes may be null and is passed as is. The ListWriter writes each enum's raw
          // string, so every element must be non-null because rawValue() is called on it.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, so it casts back to List<ReactionType>; the
              // value is the same list that was given to writeList.
              for (ReactionType $item : (List<ReactionType>) value) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeObject($responseFields[11], commentTarget != null ? commentTarget.marshaller() : null);
          // Each reply is written as a nested object by its own marshaller. The list is non-null
          // by construction, so writeList always gets a real list here.
          writer.writeList($responseFields[12], recentReplyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (RecentReplyComment $item : (List<RecentReplyComment>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[13], replyToRoot != null ? replyToRoot.marshaller() : null);
          writer.writeObject($responseFields[14], replyTo != null ? replyTo.marshaller() : null);
          // author is non-null by construction, so its marshaller is called without the null guard
          // used for the optional objects above.
          writer.writeObject($responseFields[15], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists and nested objects are rendered with their own toString, so the first call walks
        // the whole tree once and later calls reuse this string.
        $toString = "GetComment{"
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
          + "commentTarget=" + commentTarget + ", "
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
      if (o instanceof GetComment) {
        GetComment that = (GetComment) o;
        // Required fields are compared with equals directly because the constructor rejected null.
        // Nullable ones use the null-safe pattern, and the two primitives use ==.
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
         && ((this.commentTarget == null) ? (that.commentTarget == null) : this.commentTarget.equals(that.commentTarget))
         && this.recentReplyComments.equals(that.recentReplyComments)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && ((this.replyTo == null) ? (that.replyTo == null) : this.replyTo.equals(that.replyTo))
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the same multiply-then-XOR chain as Data.hashCode over all 16 fields in
      // declaration order. These are the same fields equals compares, so equal objects always
      // produce equal hashes.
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
        // Boolean.hashCode is 1231 for true and 1237 for false, so the flag adds one of two fixed
        // constants.
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        // The int is XORed in directly, which equals its Integer hash. Example: replyCount 3 flips
        // the two lowest bits of h.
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
        h ^= (commentTarget == null) ? 0 : commentTarget.hashCode();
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
     * Parses one comment object. It keeps one child mapper per nested object type, reads the 16
     * fields in index order, converts enum strings and delegates objects and lists to those child
     * mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GetComment> {
      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final CommentTarget.Mapper commentTargetFieldMapper = new CommentTarget.Mapper();

      public final RecentReplyComment.Mapper recentReplyCommentFieldMapper = new RecentReplyComment.Mapper();

      public final ReplyToRoot1.Mapper replyToRoot1FieldMapper = new ReplyToRoot1.Mapper();

      public final ReplyTo1.Mapper replyTo1FieldMapper = new ReplyTo1.Mapper();

      public final Author6.Mapper author6FieldMapper = new Author6.Mapper();

      @Override
      public GetComment map(ResponseReader reader) {
        // Each read is given its field descriptor, so the value is looked up by the response name
        // and type held in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // readCustomType returns Object; the cast depends on the OFFSETDATETIME adapter yielding
        // OffsetDateTimeValue.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        // readInt yields an Integer, and assigning it to int unboxes it, so a null count here
        // would throw NullPointerException rather than default to 0.
        final int replyCount = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        final String userReactedTypeStr = reader.readString($responseFields[8]);
        // The null check keeps a null raw value as a null enum; only non-null strings reach
        // safeValueOf.
        final ReactionType userReactedType = userReactedTypeStr != null ? ReactionType.safeValueOf(userReactedTypeStr) : null;
        final List<ReactionType> reactionTypes = reader.readList($responseFields[9], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Item strings go to safeValueOf without a null check of their own.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        final ReactionDetail reactionDetail = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        final CommentTarget commentTarget = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<CommentTarget>() {
          @Override
          public CommentTarget read(ResponseReader reader) {
            return commentTargetFieldMapper.map(reader);
          }
        });
        // Two-level read: the ListReader runs once per element, and each element is read as an
        // object by the single RecentReplyComment mapper.
        final List<RecentReplyComment> recentReplyComments = reader.readList($responseFields[12], new ResponseReader.ListReader<RecentReplyComment>() {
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
        final ReplyToRoot1 replyToRoot = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ReplyToRoot1>() {
          @Override
          public ReplyToRoot1 read(ResponseReader reader) {
            return replyToRoot1FieldMapper.map(reader);
          }
        });
        final ReplyTo1 replyTo = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ReplyTo1>() {
          @Override
          public ReplyTo1 read(ResponseReader reader) {
            return replyTo1FieldMapper.map(reader);
          }
        });
        // author is declared non-optional. If the reader still returns null, the GetComment
        // constructor rejects it.
        final Author6 author = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Author6>() {
          @Override
          public Author6 read(ResponseReader reader) {
            return author6FieldMapper.map(reader);
          }
        });
        // Argument order must follow the constructor's parameters. Neighbours such as
        // reactionValue and userReactedValue share a type, so a swap would still compile and
        // misplace values.
        return new GetComment(__typename, content, exId, createdAt, firstLevelComment, reactionValue, replyCount, userReactedValue, userReactedType, reactionTypes, reactionDetail, commentTarget, recentReplyComments, replyToRoot, replyTo, author);
      }
    }
  }

  /**
   * Author of the requested comment: required id, optional screen name and picture, and an
   * optional list of badges.
   */
  public static class Author6 {
    /**
     * The same first four entries as the other author shapes, plus badges as a list of objects at
     * index 4.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture6 profilePicture;

    public final @Nullable List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked. A null badges list stays null and is not turned into
     * an empty list.
     */
    public Author6(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture6 profilePicture, @Nullable List<Badge> badges) {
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

    public @Nullable ProfilePicture6 profilePicture() {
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
          // A null badges list goes to writeList as is; otherwise each Badge writes itself through
          // its own marshaller.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge $item : (List<Badge>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Badges render through each Badge's own cached toString, so this string includes their
        // badge types as well.
        $toString = "Author6{"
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
      if (o instanceof Author6) {
        Author6 that = (Author6) o;
        // badges are compared with List.equals, so element order matters as well as element
        // equality.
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
      // Five-step chain. When screenName, profilePicture and badges are all null, the last three
      // steps only multiply by 1000003, so the hash then depends on __typename and exId alone.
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
     * One ProfilePicture6 mapper and one Badge mapper serve every author this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Author6> {
      public final ProfilePicture6.Mapper profilePicture6FieldMapper = new ProfilePicture6.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public Author6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        final ProfilePicture6 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture6>() {
          @Override
          public ProfilePicture6 read(ResponseReader reader) {
            return profilePicture6FieldMapper.map(reader);
          }
        });
        // Each badge element is read as a nested object; the Badge mapper then reads its badgeType
        // through its own child mapper.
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
        // Argument order matches the constructor: typename, id, screen name, picture, then badges.
        return new Author6(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Picture of the requested comment's author, holding a required __typename and an optional
   * thumbnail URL.
   */
  public static class ProfilePicture6 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture6(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // Only __typename is required; a missing thumbnail stays null.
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
        $toString = "ProfilePicture6{"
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
      if (o instanceof ProfilePicture6) {
        ProfilePicture6 that = (ProfilePicture6) o;
        // Two pictures are equal when __typename matches and the thumbnails are both null or equal
        // strings.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with thumbnailUrl null: h = (1000003 ^ t) * 1000003 ^ 0, where t is the hash of
      // __typename; int overflow wraps.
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
     * Leaf mapper with no children: two string reads in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture6> {
      @Override
      public ProfilePicture6 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture6(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * One badge of the requested comment's author. Its only content is an optional badgeType object.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable BadgeType badgeType;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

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
          // A missing badgeType is written as null, not as an empty object.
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

    public static final class Mapper implements ResponseFieldMapper<Badge> {
      /**
       * Created once per Badge.Mapper, and Author6.Mapper holds a single Badge.Mapper, so one
       * BadgeType mapper serves every badge in a list.
       */
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject skips the ObjectReader for a null badgeType, which leaves the field null.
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
   * Icon URL and target type of a badge. The target type arrives as a string and is held as a
   * BadgeTargetType.
   */
  public static class BadgeType {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("badgeTargetType", "badgeTargetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String iconUrl;

    /**
     * Null when the response sends null; otherwise it is whatever BadgeTargetType.safeValueOf
     * returns for the raw string.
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
          // Converted back to its raw string for writing; null stays null.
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

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        // The raw string is read first and converted only when present, so a null target type
        // remains null.
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Object read from the requested comment's replyToRoot field: content, first-level flag, reply
   * count and author, with no deeper nesting.
   */
  public static class ReplyToRoot1 {
    /**
     * content has no argument map here, unlike the requested comment's own content, which asks for
     * MARKUP text.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    /**
     * Author4 has the same four fields as Author1, Author2, Author3 and Author5, and each of these
     * classes is used at only one position in the response.
     */
    public final @NotNull Author4 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and author are checked. content may be null, and the two primitives always hold
     * values.
     */
    public ReplyToRoot1(@NotNull String __typename, @Nullable String content,
        boolean firstLevelComment, int replyCount, @NotNull Author4 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
      this.author = Utils.checkNotNull(author, "author == null");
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

    public @NotNull Author4 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // author needs no null guard, because the constructor guarantees it.
          writer.writeObject($responseFields[4], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot1{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "replyCount=" + replyCount + ", "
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
        // firstLevelComment and replyCount are compared with == as primitives; author equality
        // recurses into Author4 and its picture.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with content null and firstLevelComment true: after the __typename step, h is
      // multiplied and XORed with 0, multiplied and XORed with 1231, then multiplied and XORed
      // with replyCount and with the author's hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot1> {
      /**
       * One Author4 mapper for this object's author; ReplyToRoot1.Mapper itself is created once
       * per GetComment.Mapper.
       */
      public final Author4.Mapper author4FieldMapper = new Author4.Mapper();

      @Override
      public ReplyToRoot1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Unboxed to int like the top-level replyCount, so the value cannot be stored as null.
        final int replyCount = reader.readInt($responseFields[3]);
        final Author4 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author4>() {
          @Override
          public Author4 read(ResponseReader reader) {
            return author4FieldMapper.map(reader);
          }
        });
        return new ReplyToRoot1(__typename, content, firstLevelComment, replyCount, author);
      }
    }
  }

  /**
   * Author of the requested comment's replyToRoot object: required id, optional screen name and
   * picture.
   */
  public static class Author4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture4 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked; screenName and profilePicture may be null.
     */
    public Author4(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture4 profilePicture) {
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

    public @Nullable ProfilePicture4 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // profilePicture is optional, so a null picture is written as a null object.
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
        // Compares all four fields; the picture comparison recurses into ProfilePicture4.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-step chain. __typename and exId are non-null, so their hashes always take part, while
      // absent optional fields contribute 0.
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

    public static final class Mapper implements ResponseFieldMapper<Author4> {
      /**
       * A single picture mapper is reused for every Author4 this mapper reads.
       */
      public final ProfilePicture4.Mapper profilePicture4FieldMapper = new ProfilePicture4.Mapper();

      @Override
      public Author4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // A null picture in the response leaves profilePicture null; otherwise
        // ProfilePicture4.Mapper reads its two strings.
        final ProfilePicture4 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture4>() {
          @Override
          public ProfilePicture4 read(ResponseReader reader) {
            return profilePicture4FieldMapper.map(reader);
          }
        });
        return new Author4(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Picture of the replyToRoot author, with the same two fields as every ProfilePicture class
   * here.
   */
  public static class ProfilePicture4 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture4(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // __typename is checked for null; thumbnailUrl is stored as given.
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
        $toString = "ProfilePicture4{"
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
      if (o instanceof ProfilePicture4) {
        ProfilePicture4 that = (ProfilePicture4) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // hashCode and equals both use exactly __typename and thumbnailUrl, so equal pictures hash
      // alike.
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
     * Reads __typename, then thumbnailUrl, at indices 0 and 1 in that order.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture4> {
      @Override
      public ProfilePicture4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture4(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Object read from the requested comment's replyTo field. It has the same field set as
   * ReplyToRoot1, but its author is an Author5.
   */
  public static class ReplyTo1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public final @NotNull Author5 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as the other reply shapes: __typename and author are required.
     */
    public ReplyTo1(@NotNull String __typename, @Nullable String content, boolean firstLevelComment,
        int replyCount, @NotNull Author5 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
      this.author = Utils.checkNotNull(author, "author == null");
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

    public @NotNull Author5 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // author is written without a guard because it is non-null by construction.
          writer.writeObject($responseFields[4], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyTo1{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "replyCount=" + replyCount + ", "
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
        // instanceof ReplyTo1 is class-specific, so a ReplyToRoot1 with identical values is not
        // equal to it.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same five-field chain as ReplyToRoot1. Objects of the two classes with equal values can
      // hash alike but still differ in equals.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyTo1> {
      /**
       * The Author5 mapper is created once per ReplyTo1.Mapper.
       */
      public final Author5.Mapper author5FieldMapper = new Author5.Mapper();

      @Override
      public ReplyTo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Unboxing into int again means the count always has a concrete value here.
        final int replyCount = reader.readInt($responseFields[3]);
        final Author5 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author5>() {
          @Override
          public Author5 read(ResponseReader reader) {
            return author5FieldMapper.map(reader);
          }
        });
        return new ReplyTo1(__typename, content, firstLevelComment, replyCount, author);
      }
    }
  }

  /**
   * Author of the requested comment's replyTo object.
   */
  public static class Author5 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture5 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or exId with NullPointerException; the other two fields accept
     * null.
     */
    public Author5(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture5 profilePicture) {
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

    public @Nullable ProfilePicture5 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // The optional picture is written through its own marshaller when present and as null
          // otherwise.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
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
      if (o instanceof Author5) {
        Author5 that = (Author5) o;
        // Compared field by field in declaration order; the first differing field ends the &&
        // chain early.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash covers the same four fields that equals compares, using 0 for each null optional
      // field.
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

    public static final class Mapper implements ResponseFieldMapper<Author5> {
      /**
       * One ProfilePicture5 mapper is created with this mapper and reused for each Author5 it
       * reads.
       */
      public final ProfilePicture5.Mapper profilePicture5FieldMapper = new ProfilePicture5.Mapper();

      @Override
      public Author5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // A null picture in the response skips the ObjectReader and leaves profilePicture null.
        final ProfilePicture5 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture5>() {
          @Override
          public ProfilePicture5 read(ResponseReader reader) {
            return profilePicture5FieldMapper.map(reader);
          }
        });
        return new Author5(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Picture of the replyTo author.
   */
  public static class ProfilePicture5 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture5(@NotNull String __typename, @Nullable String thumbnailUrl) {
      // Only __typename is checked.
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
        $toString = "ProfilePicture5{"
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
      if (o instanceof ProfilePicture5) {
        ProfilePicture5 that = (ProfilePicture5) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with thumbnailUrl present: h = ((1000003 ^ t) * 1000003) ^ u, with t and u the
      // hashes of __typename and thumbnailUrl.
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
     * Reads index 0, then index 1. Reordering the array would change which response key each local
     * value comes from.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture5> {
      @Override
      public ProfilePicture5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture5(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Object read from a recent reply's replyToRoot field: the same five fields as ReplyToRoot1,
   * with Author2 as its author, used only at this nested position.
   */
  public static class ReplyToRoot {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public final @NotNull Author2 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Same checks as ReplyToRoot1: __typename and author are required, and content is optional.
     */
    public ReplyToRoot(@NotNull String __typename, @Nullable String content, boolean firstLevelComment,
        int replyCount, @NotNull Author2 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
      this.author = Utils.checkNotNull(author, "author == null");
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

    public @NotNull Author2 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // author is written unguarded because the constructor rejected null.
          writer.writeObject($responseFields[4], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyToRoot{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "replyCount=" + replyCount + ", "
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
        // Exact-class check, so a ReplyTo with identical values is not equal to a ReplyToRoot.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-field chain; the Boolean step adds 1231 or 1237, and the replyCount step XORs in the
      // raw count.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot> {
      /**
       * A single Author2 mapper, created with this mapper, which RecentReplyComment.Mapper itself
       * creates once.
       */
      public final Author2.Mapper author2FieldMapper = new Author2.Mapper();

      @Override
      public ReplyToRoot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // readInt's Integer is unboxed into int here, so a null count cannot be represented.
        final int replyCount = reader.readInt($responseFields[3]);
        final Author2 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author2>() {
          @Override
          public Author2 read(ResponseReader reader) {
            return author2FieldMapper.map(reader);
          }
        });
        return new ReplyToRoot(__typename, content, firstLevelComment, replyCount, author);
      }
    }
  }

  /**
   * Author of a recent reply's replyToRoot object.
   */
  public static class Author2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture2 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and exId are required; screenName and profilePicture are nullable.
     */
    public Author2(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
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
          // Null pictures are written as null objects; present ones go through ProfilePicture2's
          // marshaller.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author2{"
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
      if (o instanceof Author2) {
        Author2 that = (Author2) o;
        // Equality needs matching typename and id, plus null-safe matches on screen name and
        // picture.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields are hashed in the order equals compares them, and null optional fields
      // contribute 0.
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

    public static final class Mapper implements ResponseFieldMapper<Author2> {
      /**
       * The picture mapper is created with this mapper and shared by every Author2 it reads.
       */
      public final ProfilePicture2.Mapper profilePicture2FieldMapper = new ProfilePicture2.Mapper();

      @Override
      public Author2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // readObject leaves profilePicture null when the response has no picture object.
        final ProfilePicture2 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture2>() {
          @Override
          public ProfilePicture2 read(ResponseReader reader) {
            return profilePicture2FieldMapper.map(reader);
          }
        });
        return new Author2(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Picture of the author of a recent reply's replyToRoot object.
   */
  public static class ProfilePicture2 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename must be non-null.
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
        // Equal when __typename matches and both thumbnails are null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step chain over __typename and thumbnailUrl, with 0 for a missing thumbnail.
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
     * Leaf mapper: reads the two strings and builds the picture.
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
   * Object read from a recent reply's replyTo field, with Author3 as its author.
   */
  public static class ReplyTo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public final @NotNull Author3 author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and author must be non-null; content may be null.
     */
    public ReplyTo(@NotNull String __typename, @Nullable String content, boolean firstLevelComment,
        int replyCount, @NotNull Author3 author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
      this.author = Utils.checkNotNull(author, "author == null");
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

    public @NotNull Author3 author() {
      return this.author;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // Written last, matching index 4 in $responseFields.
          writer.writeObject($responseFields[4], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReplyTo{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "replyCount=" + replyCount + ", "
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
        // The primitives use ==; content uses the null-safe pattern, and author recurses into
        // Author3.equals.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same five steps as the other reply shapes, ending with the author's hash.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyTo> {
      /**
       * One Author3 mapper per ReplyTo.Mapper.
       */
      public final Author3.Mapper author3FieldMapper = new Author3.Mapper();

      @Override
      public ReplyTo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Unboxed into int like every replyCount in this query.
        final int replyCount = reader.readInt($responseFields[3]);
        final Author3 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author3>() {
          @Override
          public Author3 read(ResponseReader reader) {
            return author3FieldMapper.map(reader);
          }
        });
        return new ReplyTo(__typename, content, firstLevelComment, replyCount, author);
      }
    }
  }

  /**
   * Author of a recent reply's replyTo object.
   */
  public static class Author3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture3 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Null checks apply to __typename and exId only.
     */
    public Author3(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture3 profilePicture) {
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

    public @Nullable ProfilePicture3 profilePicture() {
      return this.profilePicture;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // The picture goes out through its own marshaller, or as null when absent.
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
        // All four fields take part; an absent screen name only equals another absent one.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the same four fields equals compares, so the equals and hashCode contract holds.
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

    public static final class Mapper implements ResponseFieldMapper<Author3> {
      /**
       * The ProfilePicture3 mapper is reused for every Author3 this mapper reads.
       */
      public final ProfilePicture3.Mapper profilePicture3FieldMapper = new ProfilePicture3.Mapper();

      @Override
      public Author3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // A null picture skips the ObjectReader entirely.
        final ProfilePicture3 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture3>() {
          @Override
          public ProfilePicture3 read(ResponseReader reader) {
            return profilePicture3FieldMapper.map(reader);
          }
        });
        return new Author3(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Picture of the author of a recent reply's replyTo object.
   */
  public static class ProfilePicture3 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required; thumbnailUrl may be null.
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
        // Equality covers both fields, with a null-safe check for the thumbnail.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null thumbnail contributes 0 after the final multiply.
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
     * Two string reads in index order build the picture.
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
   * One entry of recentReplyComments: content, flag, reply count, author, and the reply's
   * replyToRoot and replyTo objects, which stop one level down.
   */
  public static class RecentReplyComment {
    /**
     * Seven entries: index 4 is the required author, and indices 5 and 6 are the optional nested
     * objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("replyTo", "replyTo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    /**
     * Author1 is the author shape used only for replies in recentReplyComments.
     */
    public final @NotNull Author1 author;

    public final @Nullable ReplyToRoot replyToRoot;

    public final @Nullable ReplyTo replyTo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and author are checked; replyToRoot and replyTo may both be null.
     */
    public RecentReplyComment(@NotNull String __typename, @Nullable String content,
        boolean firstLevelComment, int replyCount, @NotNull Author1 author,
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

    public @NotNull Author1 author() {
      return this.author;
    }

    public @Nullable ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }

    public @Nullable ReplyTo replyTo() {
      return this.replyTo;
    }

    /**
     * Writes all seven fields in index order; the two optional nested objects fall back to null
     * marshallers.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
          // The required author is written without a null guard.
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
        // Equality covers the nested replyToRoot and replyTo objects as well, so two replies that
        // differ only in the comment they answer are unequal.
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
      // Seven-step chain in the same order as equals, with 0 for an absent replyToRoot or replyTo.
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

    public static final class Mapper implements ResponseFieldMapper<RecentReplyComment> {
      /**
       * These three mappers are created once per RecentReplyComment.Mapper, which
       * GetComment.Mapper itself creates once, so the same instances serve every reply in the
       * list.
       */
      public final Author1.Mapper author1FieldMapper = new Author1.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final ReplyTo.Mapper replyToFieldMapper = new ReplyTo.Mapper();

      @Override
      public RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        // Unboxed like every replyCount in this query.
        final int replyCount = reader.readInt($responseFields[3]);
        final Author1 author = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Author1>() {
          @Override
          public Author1 read(ResponseReader reader) {
            return author1FieldMapper.map(reader);
          }
        });
        // replyToRoot and replyTo are read after author, following indices 5 and 6.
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
        // Argument order follows the constructor; replyToRoot and replyTo have different types, so
        // swapping them would fail to compile.
        return new RecentReplyComment(__typename, content, firstLevelComment, replyCount, author, replyToRoot, replyTo);
      }
    }
  }

  /**
   * Author of one recent reply.
   */
  public static class Author1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture1 profilePicture;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or exId; screenName and profilePicture may be null.
     */
    public Author1(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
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
          // An absent picture is written as a null object.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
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
      if (o instanceof Author1) {
        Author1 that = (Author1) o;
        // The picture comparison recurses into ProfilePicture1.equals when both sides have one.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The four-field chain matches the fields equals compares.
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

    public static final class Mapper implements ResponseFieldMapper<Author1> {
      /**
       * One ProfilePicture1 mapper serves every reply author read by this mapper.
       */
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();

      @Override
      public Author1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // A null picture in the response leaves the field null without calling the picture mapper.
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        return new Author1(__typename, exId, screenName, profilePicture);
      }
    }
  }

  /**
   * Picture of a recent reply's author.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null.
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
        // Both fields must match, with null thumbnails counted as equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps: __typename's hash, then the thumbnail's hash or 0.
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
     * Reads the typename and thumbnail in index order.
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
   * Common view of the comment's target: every implementation exposes __typename and can marshal
   * itself. Reaching a post's id and author needs an instanceof check or cast to AsPost.
   */
  public interface CommentTarget {
    @NotNull String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete class from the response's __typename and keeps one mapper for each of the
     * two outcomes.
     */
    final class Mapper implements ResponseFieldMapper<CommentQuery.CommentTarget> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsCommentAble.Mapper asCommentAbleFieldMapper = new AsCommentAble.Mapper();

      @Override
      public CommentQuery.CommentTarget map(ResponseReader reader) {
        // The inline-fragment field lists Post as its only type condition. readConditional calls
        // the reader only when the object's __typename is in that list, and returns null
        // otherwise.
        CommentQuery.CommentTarget result = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList(new String[]{"Post"})), new ResponseReader.ConditionalTypeReader<CommentQuery.CommentTarget>() {
          @Override
          public CommentQuery.CommentTarget read(String conditionalType, ResponseReader reader) {
            // conditionalType is not consulted because Post is the only condition that can reach
            // here.
            return asPostFieldMapper.map(reader);
          }
        });
        // A non-null result means the target was a Post and AsPost.Mapper has already read its
        // fields.
        if (result != null) { return result; }
        // Any other typename falls back to AsCommentAble, which reads only __typename, so a
        // present target always maps to one of the two classes.
        return asCommentAbleFieldMapper.map(reader);
      }
    }
  }

  /**
   * Comment target whose __typename is Post; its id and author are both required.
   */
  public static class AsPost implements CommentTarget {
    /**
     * These entries match the fields selected inside the Post fragment, plus __typename.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @NotNull Author author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Every field is checked, so an AsPost always has an id and an author.
     */
    public AsPost(@NotNull String __typename, @NotNull String exId, @NotNull Author author) {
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

    public @NotNull Author author() {
      return this.author;
    }

    /**
     * Writes the three fields in index order, with author through its own marshaller.
     */
    @Override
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
        // Compared only with other AsPost objects, so an AsCommentAble with the same __typename is
        // never equal.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three-field chain over __typename, exId and author, all non-null, so no step uses 0.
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

    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      /**
       * One Author mapper per AsPost.Mapper, which CommentTarget.Mapper creates once.
       */
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // author is non-optional; a null from the reader fails in the AsPost constructor.
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        // Argument order: typename, id, author, as the constructor expects.
        return new AsPost(__typename, exId, author);
      }
    }
  }

  /**
   * Author of a Post target, the only author shape that carries roles.
   */
  public static class Author {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture profilePicture;

    /**
     * Roles are parsed one by one through InAppRole.safeValueOf; the list is null when the
     * response list is null.
     */
    public final @Nullable List<InAppRole> roles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and exId are checked, and a null roles list stays null.
     */
    public Author(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture profilePicture, @Nullable List<InAppRole> roles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.roles = roles;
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

    public @Nullable List<InAppRole> roles() {
      return this.roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // roles may be null and is passed as is. Each role goes out as its raw string, so
          // elements must be non-null.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole $item : (List<InAppRole>) value) {
                listItemWriter.writeString($item.rawValue());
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
        // roles are compared with List.equals, so their order matters.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five-step chain ending with roles; the list hash combines its elements' hashes in order.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      /**
       * The picture mapper is created with this mapper and reused for each Post author.
       */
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
        // Each element string goes to InAppRole.safeValueOf without a null check.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        // Argument order follows the constructor, with roles last.
        return new Author(__typename, exId, screenName, profilePicture, roles);
      }
    }
  }

  /**
   * Picture of a Post target's author.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename must be non-null; thumbnailUrl is optional.
     */
    public ProfilePicture(@NotNull String __typename, @Nullable String thumbnailUrl) {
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
        // Equal when the typename matches and the thumbnails are both null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null thumbnail contributes 0 after the final multiply by 1000003.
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
     * Reads the two strings and builds the picture.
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
   * Fallback target for any __typename other than Post. It keeps only the typename, because the
   * query selects no other fields outside the Post fragment.
   */
  public static class AsCommentAble implements CommentTarget {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The single field is required.
     */
    public AsCommentAble(@NotNull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    /**
     * Implements the interface method and returns the only data this class holds.
     */
    @Override
    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Writes __typename only, since nothing else was read for this target.
     */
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
        // equals depends on __typename alone, so two non-Post targets with the same typename are
        // always equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Single-field chain: h = 1000003 ^ t, where t is the hash of __typename.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsCommentAble> {
      @Override
      public AsCommentAble map(ResponseReader reader) {
        // Reads only __typename; any other fields in the object are never read.
        final String __typename = reader.readString($responseFields[0]);
        return new AsCommentAble(__typename);
      }
    }
  }

  /**
   * Per-kind reaction counts for the requested comment. All five counts are boxed and may be null
   * independently.
   */
  public static class ReactionDetail {
    /**
     * Six entries: __typename is the only non-optional one, and the five counts are Int fields
     * marked optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionAngryValue", "reactionAngryValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionClapValue", "reactionClapValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionCryValue", "reactionCryValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionLaughValue", "reactionLaughValue", null, true, Collections.<ResponseField.Condition>emptyList())
    , ResponseField.forInt("reactionSurprisedValue", "reactionSurprisedValue", null, true, Collections.<ResponseField.Condition>emptyList())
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
     * Only __typename is checked; every count may be null.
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

    /**
     * writeInt takes the boxed counts, so a null count is written as null rather than 0.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionDetail) {
        ReactionDetail that = (ReactionDetail) o;
        // Each count uses the null-safe pattern, so null and 0 are different values for equality.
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
      // Example with all five counts null: h = (1000003 ^ t) * 1000003^5 in wrapping int
      // arithmetic, with t the hash of __typename.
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
        final String __typename = reader.readString($responseFields[0]);
        // Kept boxed, so a null count stays null instead of becoming 0, unlike replyCount, which
        // GetComment.Mapper unboxes.
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        // Every argument after __typename is an Integer, so the order must follow the constructor
        // exactly; a swap would compile and exchange the counts.
        return new ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }
}

/*
 * Defines one GraphQL mutation for the Apollo client: the operation text, its id and name, a
 * single required input variable, and a tree of immutable response types that mirror the fields
 * the text selects. A caller creates the operation from a CreateCommentInputInput, either directly
 * or through Builder, and Variables serializes that input under the name "input". On reply,
 * Data.Mapper reads createComment and passes each nested object to the mapper of CreateComment,
 * RecentReplyComment, ReplyToRoot, Author, ProfilePicture, Badge or BadgeType. Each of those
 * mappers reads its own $responseFields array by position. Each response type can write itself
 * back through marshaller() using the same array, and it caches its toString and hashCode results
 * in transient volatile fields.
 */
package api;

import api.type.BadgeTargetType;
import api.type.CreateCommentInputInput;
import api.type.CustomType;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * Data serves as both the parsed and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CommentsMutation implements Mutation<CommentsMutation.Data, CommentsMutation.Data, CommentsMutation.Variables> {
  /**
   * Returned unchanged by operationId() and kept as a fixed string beside the query text.
   */
  public static final String OPERATION_ID = "f861e7d9c46f1c0d51a27ab17ff4fc43c4fa980e90e97104513b2bb14f6d98a6";

  /**
   * Minified once at class load, so queryDocument() returns the same compact text on every call.
   * The fields it selects under createComment are read and written through the $responseFields
   * arrays of the nested classes below. Adding or removing a selected field therefore needs a
   * matching change to that class's array, fields, constructor, marshaller and Mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CommentsMutation($input: CreateCommentInputInput!) {\n"
      + "  createComment(input: $input) {\n"
      + "    __typename\n"
      + "    content\n"
      + "    exId\n"
      + "    createdAt\n"
      + "    firstLevelComment\n"
      + "    reactionValue\n"
      + "    userReactedValue\n"
      + "    replyCount\n"
      + "    recentReplyComments {\n"
      + "      __typename\n"
      + "      content\n"
      + "      firstLevelComment\n"
      + "      replyCount\n"
      + "    }\n"
      + "    replyCount\n"
      + "    replyToRoot {\n"
      + "      __typename\n"
      + "      content\n"
      + "      firstLevelComment\n"
      + "      replyCount\n"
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
      + "}"
  );

  /**
   * A single shared anonymous instance returned by name(). Its name matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentsMutation";
    }
  };

  /**
   * Built once in the constructor and returned by variables(); it holds the only input this
   * operation takes.
   */
  public final CommentsMutation.Variables variables;

  /**
   * Fails fast on a null input through Utils.checkNotNull with the message "input == null". The
   * check runs before Variables is created, so Variables receives a non-null input on this path.
   */
  public CommentsMutation(@NotNull CreateCommentInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CommentsMutation.Variables(input);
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
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public CommentsMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor. The input must be set on the returned Builder before build()
   * is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * One entry, createComment, flagged optional by the true argument. Its input argument is bound
     * to the operation variable named input rather than to a literal value. The marshaller and
     * Mapper both refer to it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("createComment", "createComment", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries no createComment object, as the optional flag in
     * $responseFields allows.
     */
    public final @Nullable CreateComment createComment;

    /**
     * Together with $hashCode and $hashCodeMemoized, this caches the results of toString and
     * hashCode. Transient keeps the cache out of Java serialization, and volatile makes a stored
     * value visible to other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateComment createComment) {
      this.createComment = createComment;
    }

    public @Nullable CreateComment createComment() {
      return this.createComment;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes createComment through its own marshaller, or writes a null object when it is
          // absent, so the field is recorded in both cases.
          writer.writeObject($responseFields[0], createComment != null ? createComment.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The only field is final, so the cached text
      // keeps matching the object.
      if ($toString == null) {
        $toString = "Data{"
          + "createComment=" + createComment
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
        // Null-aware comparison: two Data objects that both have a null createComment are equal;
        // otherwise CreateComment.equals decides.
        return ((this.createComment == null) ? (that.createComment == null) : this.createComment.equals(that.createComment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: h starts at 1, is multiplied by 1000003 and is then XORed with the field's
      // hash, using 0 for null. For a null createComment the result is 1000003. If two threads
      // race here, both compute the same value from the same final field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createComment == null) ? 0 : createComment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one CreateComment.Mapper and reuses it for every map call made on this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final CreateComment.Mapper createCommentFieldMapper = new CreateComment.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader for the createComment sub-object to
        // createCommentFieldMapper, which builds the CreateComment from it.
        final CreateComment createComment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateComment>() {
          @Override
          public CreateComment read(ResponseReader reader) {
            return createCommentFieldMapper.map(reader);
          }
        });
        return new Data(createComment);
      }
    }
  }

  /**
   * The object returned under createComment. Its constructor checks enforce the fields the
   * response marks as non-optional.
   */
  public static class CreateComment {
    /**
     * Eleven entries, in the exact order the marshaller and Mapper index them: 0 is __typename and
     * 10 is author. The fourth argument marks a field optional. Each false there matches either a
     * checkNotNull or a primitive field in the constructor. createdAt is declared as the
     * OFFSETDATETIME custom type, so it is read and written through the custom-type path.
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
      ResponseField.forList("recentReplyComments", "recentReplyComments", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("replyToRoot", "replyToRoot", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final @NotNull String exId;

    public final @Nullable OffsetDateTimeValue createdAt;

    /**
     * Primitive, because the response marks this field non-optional; it has no null state.
     */
    public final boolean firstLevelComment;

    /**
     * Boxed so that an absent value can be held as null, which keeps it distinct from 0.
     * userReactedValue follows the same rule.
     */
    public final @Nullable Integer reactionValue;

    public final @Nullable Integer userReactedValue;

    public final int replyCount;

    /**
     * Must be non-null but may be empty. The constructor stores the reference it receives.
     */
    public final @NotNull List<RecentReplyComment> recentReplyComments;

    public final @Nullable ReplyToRoot replyToRoot;

    public final @NotNull Author author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Throws through Utils.checkNotNull, naming the argument in the message, when __typename,
     * exId, recentReplyComments or author is null. The other reference arguments may be null.
     */
    public CreateComment(@NotNull String __typename, @Nullable String content, @NotNull String exId, @Nullable OffsetDateTimeValue createdAt,
        boolean firstLevelComment, @Nullable Integer reactionValue, @Nullable Integer userReactedValue, int replyCount,
        @NotNull List<RecentReplyComment> recentReplyComments, @Nullable ReplyToRoot replyToRoot, @NotNull Author author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.createdAt = createdAt;
      this.firstLevelComment = firstLevelComment;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.replyCount = replyCount;
      this.recentReplyComments = Utils.checkNotNull(recentReplyComments, "recentReplyComments == null");
      this.replyToRoot = replyToRoot;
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

    public @NotNull List<RecentReplyComment> recentReplyComments() {
      return this.recentReplyComments;
    }

    public @Nullable ReplyToRoot replyToRoot() {
      return this.replyToRoot;
    }

    public @NotNull Author author() {
      return this.author;
    }

    /**
     * Writes the fields in array order, index for index with Mapper.map, so a response read and
     * then written back keeps its field order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // The cast succeeds because entry 3 was created with forCustomType, and writeCustom
          // takes that field type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          writer.writeBoolean($responseFields[4], firstLevelComment);
          writer.writeInt($responseFields[5], reactionValue);
          writer.writeInt($responseFields[6], userReactedValue);
          writer.writeInt($responseFields[7], replyCount);
          // Each list item is cast to RecentReplyComment and written as an object through its own
          // marshaller. An element of any other type would throw ClassCastException here.
          writer.writeList($responseFields[8], recentReplyComments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RecentReplyComment) item).marshaller());
              }
            }
          });
          // A null replyToRoot is written as a null object rather than being skipped.
          writer.writeObject($responseFields[9], replyToRoot != null ? replyToRoot.marshaller() : null);
          // author is non-null by the constructor check, so its marshaller is called without a
          // null test.
          writer.writeObject($responseFields[10], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects and lists appear through their own toString, and the nested types cache
      // theirs as well.
      if ($toString == null) {
        $toString = "CreateComment{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "exId=" + exId + ", "
          + "createdAt=" + createdAt + ", "
          + "firstLevelComment=" + firstLevelComment + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "replyCount=" + replyCount + ", "
          + "recentReplyComments=" + recentReplyComments + ", "
          + "replyToRoot=" + replyToRoot + ", "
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
      if (o instanceof CreateComment) {
        CreateComment that = (CreateComment) o;
        // Fields the constructor guarantees non-null are compared directly. Nullable fields treat
        // two nulls as equal. recentReplyComments is compared element by element through
        // List.equals, so order matters.
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && this.firstLevelComment == that.firstLevelComment
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && this.replyCount == that.replyCount
         && this.recentReplyComments.equals(that.recentReplyComments)
         && ((this.replyToRoot == null) ? (that.replyToRoot == null) : this.replyToRoot.equals(that.replyToRoot))
         && this.author.equals(that.author);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data, with one multiply-then-XOR step per field in declaration
      // order. The int multiply overflows and wraps, as Java defines, which changes only the
      // numeric value and not its agreement with equals.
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash.
        h ^= Boolean.valueOf(firstLevelComment).hashCode();
        h *= 1000003;
        h ^= (reactionValue == null) ? 0 : reactionValue.hashCode();
        h *= 1000003;
        h ^= (userReactedValue == null) ? 0 : userReactedValue.hashCode();
        h *= 1000003;
        // An int field is XORed in directly; for example, 1000003 ^ 3 = 1000000.
        h ^= replyCount;
        h *= 1000003;
        h ^= recentReplyComments.hashCode();
        h *= 1000003;
        h ^= (replyToRoot == null) ? 0 : replyToRoot.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per nested type and reuses it for every list element and object read
     * through this instance.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateComment> {
      public final RecentReplyComment.Mapper recentReplyCommentFieldMapper = new RecentReplyComment.Mapper();

      public final ReplyToRoot.Mapper replyToRootFieldMapper = new ReplyToRoot.Mapper();

      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public CreateComment map(ResponseReader reader) {
        // Reads proceed in array order, with one reader call per entry.
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // readCustomType returns an Object that is cast to OffsetDateTimeValue. A value of another
        // type would fail here with ClassCastException.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        // readBoolean and readInt return boxed values. Assigning them to boolean and int unboxes
        // them, so a null firstLevelComment or replyCount would throw NullPointerException.
        // reactionValue and userReactedValue stay Integer and can be null.
        final boolean firstLevelComment = reader.readBoolean($responseFields[4]);
        final Integer reactionValue = reader.readInt($responseFields[5]);
        final Integer userReactedValue = reader.readInt($responseFields[6]);
        final int replyCount = reader.readInt($responseFields[7]);
        // The ListReader runs once per element, and each element is read as an object through the
        // shared recentReplyCommentFieldMapper.
        final List<RecentReplyComment> recentReplyComments = reader.readList($responseFields[8], new ResponseReader.ListReader<RecentReplyComment>() {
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
        final ReplyToRoot replyToRoot = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ReplyToRoot>() {
          @Override
          public ReplyToRoot read(ResponseReader reader) {
            return replyToRootFieldMapper.map(reader);
          }
        });
        // author is required: a null result here would be rejected by the CreateComment
        // constructor with "author == null".
        final Author author = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new CreateComment(__typename, content, exId, createdAt, firstLevelComment, reactionValue, userReactedValue, replyCount,
            recentReplyComments, replyToRoot, author);
      }
    }
  }

  /**
   * Holds the four fields selected for each entry of recentReplyComments. It has the same fields
   * and array as ReplyToRoot but is a separate type, so an instance of one never equals an
   * instance of the other.
   */
  public static class RecentReplyComment {
    /**
     * Indexes 0 to 3 line up with the marshaller and Mapper below; content is the only optional
     * entry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; content may be null, and the other two arguments are
     * primitives.
     */
    public RecentReplyComment(@NotNull String __typename, @Nullable String content, boolean firstLevelComment, int replyCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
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

    /**
     * Writes the four fields in array order, mirroring Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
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
          + "replyCount=" + replyCount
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
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: for __typename "A" (hash 65), the first step gives 1000003 ^ 65 = 999938. The
      // next multiply by 1000003 overflows int and wraps, which is harmless because only
      // consistency with equals matters.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested object types, so it holds no child mappers. firstLevelComment and replyCount
     * unbox here in the same way as in CreateComment.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<RecentReplyComment> {
      @Override
      public RecentReplyComment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        final int replyCount = reader.readInt($responseFields[3]);
        return new RecentReplyComment(__typename, content, firstLevelComment, replyCount);
      }
    }
  }

  /**
   * Null inside CreateComment when the response has no replyToRoot object.
   */
  public static class ReplyToRoot {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("firstLevelComment", "firstLevelComment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String content;

    public final boolean firstLevelComment;

    public final int replyCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ReplyToRoot(@NotNull String __typename, @Nullable String content, boolean firstLevelComment, int replyCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.firstLevelComment = firstLevelComment;
      this.replyCount = replyCount;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeBoolean($responseFields[2], firstLevelComment);
          writer.writeInt($responseFields[3], replyCount);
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
          + "replyCount=" + replyCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test excludes RecentReplyComment even when the field values are identical.
      if (o instanceof ReplyToRoot) {
        ReplyToRoot that = (ReplyToRoot) o;
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.firstLevelComment == that.firstLevelComment
         && this.replyCount == that.replyCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same field sequence as RecentReplyComment, so instances of the two types with
      // equal fields hash alike while staying unequal, which the hashCode contract permits.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReplyToRoot> {
      @Override
      public ReplyToRoot map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final boolean firstLevelComment = reader.readBoolean($responseFields[2]);
        final int replyCount = reader.readInt($responseFields[3]);
        return new ReplyToRoot(__typename, content, firstLevelComment, replyCount);
      }
    }
  }

  /**
   * Non-null inside CreateComment. __typename and exId are its required fields; profilePicture and
   * badges are optional.
   */
  public static class Author {
    /**
     * Entry 4, badges, is an optional list, so the whole list may be null, unlike
     * recentReplyComments.
     */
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

    public final @Nullable ProfilePicture profilePicture;

    /**
     * Null when the response omits the list. A null list is distinct from an empty one in both
     * equals and hashCode.
     */
    public final @Nullable List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @NotNull String exId, @Nullable String screenName, @Nullable ProfilePicture profilePicture,
        @Nullable List<Badge> badges) {
      // Only __typename and exId are checked; screenName, profilePicture and badges are stored as
      // given, including null.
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

    public @Nullable ProfilePicture profilePicture() {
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
          // A missing profilePicture is written as a null object so the field still appears in the
          // output.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each badge is cast to Badge and written through its own marshaller, which in
                // turn writes its badgeType.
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
        $toString = "Author{"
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
      if (o instanceof Author) {
        Author that = (Author) o;
        // Each nullable field uses the two-nulls-are-equal rule, so a null badges list and an
        // empty badges list compare unequal.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        // A null badges list contributes 0, while an empty list contributes 1, the hash of an
        // empty List.
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the mappers for ProfilePicture and Badge. Badge.Mapper in turn holds the BadgeType
     * mapper, so one Author.Mapper covers the whole author subtree.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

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
        // Each badge element is read as an object through the shared badgeFieldMapper, producing a
        // list in the order the reader supplies.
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
        return new Author(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * A small type that holds the selected thumbnailUrl, which may be null.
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
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Example: with __typename "A" and a null thumbnailUrl, 1 * 1000003 = 1000003; XOR 65 gives
     * 999938; that value times 1000003 wraps in int, and XOR 0 leaves the result unchanged.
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

    /**
     * Has no nested types; it reads the two strings in array order and passes them to the
     * constructor.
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
   * Wraps an optional badgeType object; only __typename is required.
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
          // A missing badgeType is written as a null object rather than being skipped.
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
     * Holds one BadgeType.Mapper and reuses it for every badge this instance reads.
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
   * Keeps badgeTargetType as a BadgeTargetType value in memory, while the response carries it as a
   * string.
   */
  public static class BadgeType {
    /**
     * badgeTargetType is declared with forString: the string-to-BadgeTargetType conversion happens
     * in Mapper.map, and the reverse conversion happens in marshaller.
     */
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

    public BadgeType(@NotNull String __typename, @Nullable String iconUrl, @Nullable BadgeTargetType badgeTargetType) {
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
          // Writes the rawValue string of BadgeTargetType, the reverse of the conversion in
          // Mapper.map; a null value stays null.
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
        final String badgeTargetTypeStr = reader.readString($responseFields[2]);
        // Converts a present string through BadgeTargetType.safeValueOf. An absent value stays
        // null, and safeValueOf is not called.
        final BadgeTargetType badgeTargetType = badgeTargetTypeStr != null ? BadgeTargetType.safeValueOf(badgeTargetTypeStr) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * A mutable holder for the single input. build() can be called more than once and creates a new
   * CommentsMutation each time.
   */
  public static final class Builder {
    /**
     * Unset until input(...) is called; build() rejects it if it is still null at that point.
     */
    public @NotNull CreateCommentInputInput input;

    public Builder() {
    }

    /**
     * Returns this so calls can chain, as in builder().input(value).build().
     */
    public Builder input(@NotNull CreateCommentInputInput input) {
      this.input = input;
      return this;
    }

    public CommentsMutation build() {
      // Checks here so that a missing input fails at build time with the same message the
      // constructor uses.
      Utils.checkNotNull(input, "input == null");
      return new CommentsMutation(input);
    }
  }

  /**
   * Carries the operation's variables in two forms: valueMap for lookup by name, and marshaller
   * for serialization.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull CreateCommentInputInput input;

    /**
     * LinkedHashMap keeps insertion order, and transient excludes the map from Java serialization.
     * It is filled in the constructor and not changed afterwards.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Precondition: input is non-null. The CommentsMutation constructor checks this before
     * creating Variables, so this constructor does not repeat the check.
     */
    public Variables(@NotNull CreateCommentInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull CreateCommentInputInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The map behind the
      // view is the one filled in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input object's own marshaller under the key "input", which matches
          // $input in QUERY_DOCUMENT and the variableName bound in Data's $responseFields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}

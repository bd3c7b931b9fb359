/*
 * Models one GraphQL query that fetches a single post, selected by the post variable passed as the
 * getPost field's postExId argument, for use with the Apollo client API. A caller builds a
 * PostQuery through Builder or the constructor, and the client reads queryDocument(), variables()
 * and responseFieldMapper() from it. Data.Mapper walks the response top-down: each nested Mapper
 * reads its class's $responseFields in array order and builds an immutable value object, and each
 * marshaller() writes the same fields back in the same order. Each value class caches its toString
 * and hashCode lazily in transient volatile fields.
 */
package api;

import api.type.BadgeTargetType;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.OffsetDateTimeValue;

/**
 * Ties together the query text, its one variable and the mapper for the result. Data serves as
 * both the raw and the wrapped data type of the Query, which is why wrapData hands back its
 * argument unchanged. An instance holds no state besides the Variables built in the constructor.
 */
public final class PostQuery implements Query<PostQuery.Data, PostQuery.Data, PostQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). It is a literal, not derived from QUERY_DOCUMENT
   * at runtime, so editing the query text leaves this value as it is and the two can drift apart.
   */
  public static final String OPERATION_ID = "c1e988a9050f177e54376aa070d49e0d761f4ec63c160c0758826891b727025a";

  /**
   * Query text, compacted by QueryDocumentMinifier once when the class loads. Its selection set
   * must stay in step with the $responseFields arrays below: each selected field needs an entry at
   * the index that the matching Mapper reads and marshaller writes, in that order. The $post
   * variable is a nullable String, which matches the Input<String> kept in Variables. content is
   * requested with textType MARKUP, the same argument recorded on GetPost's content ResponseField.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PostQuery($post: String) {\n" +
    "  getPost(postExId: $post) {\n" +
    "    __typename\n" +
    "    author {\n" +
    "      __typename\n" +
    "      exId\n" +
    "      screenName\n" +
    "      profilePicture {\n" +
    "        __typename\n" +
    "        thumbnailUrl\n" +
    "        midSizeUrl\n" +
    "        url\n" +
    "      }\n" +
    "      badges {\n" +
    "        __typename\n" +
    "        badgeType {\n" +
    "          __typename\n" +
    "          iconUrl\n" +
    "          badgeTargetType\n" +
    "        }\n" +
    "      }\n" +
    "    }\n" +
    "    exId\n" +
    "    displayType\n" +
    "    content(textType: MARKUP)\n" +
    "    createdAt\n" +
    "    reactionValue\n" +
    "    userReactedValue\n" +
    "    userReactedType\n" +
    "    reactionTypes\n" +
    "    reactionDetail {\n" +
    "      __typename\n" +
    "      reactionAngryValue\n" +
    "      reactionClapValue\n" +
    "      reactionCryValue\n" +
    "      reactionLaughValue\n" +
    "      reactionSurprisedValue\n" +
    "    }\n" +
    "    commentCount\n" +
    "    images {\n" +
    "      __typename\n" +
    "      midSizeUrl\n" +
    "      thumbnailUrl\n" +
    "      url\n" +
    "      screenWideUrl\n" +
    "    }\n" +
    "    videos {\n" +
    "      __typename\n" +
    "      url\n" +
    "      coverImage {\n" +
    "        __typename\n" +
    "        midSizeUrl\n" +
    "        thumbnailUrl\n" +
    "        url\n" +
    "        screenWideUrl\n" +
    "      }\n" +
    "      exId\n" +
    "    }\n" +
    "    badges {\n" +
    "      __typename\n" +
    "      badgeType {\n" +
    "        __typename\n" +
    "        iconUrl\n" +
    "        badgeTargetType\n" +
    "      }\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  /**
   * One shared OperationName for every instance. name() gives the same string as the operation
   * name written after query in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PostQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns this same
   * object.
   */
  public final PostQuery.Variables variables;

  /**
   * Only the Input wrapper itself must be non-null; checkNotNull fails with the message "post ==
   * null" when it is null. The wrapped value may be null or absent, and Variables decides from
   * Input.defined whether the variable is sent at all.
   */
  public PostQuery(@NotNull Input<String> post) {
    Utils.checkNotNull(post, "post == null");
    variables = new PostQuery.Variables(post);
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
  public PostQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. Building it also builds the whole tree of child
   * mappers, one per nested type, and that tree is reused for every object and list element read
   * through that mapper.
   */
  @Override
  public ResponseFieldMapper<PostQuery.Data> responseFieldMapper() {
    return new PostQuery.Data.Mapper();
  }

  /**
   * No conversion is needed because the wrapped type and the raw type are both Data.
   */
  @Override
  public PostQuery.Data wrapData(PostQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts a builder whose post is absent, so calling build() right away gives a query whose
   * variables map is empty.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the single variable. post begins as Input.absent(), and each setter
   * returns this so calls can be chained, for example PostQuery.builder().post(id).build().
   */
  public static final class Builder {
    public Input<String> post = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So post(null) sends post
     * with an explicit null value, whereas never calling post leaves the variable out of the
     * request.
     */
    public Builder post(@Nullable String post) {
      this.post = Input.fromNullable(post);
      return this;
    }

    /**
     * Accepts a ready-made Input, which is the only way to put an absent value back after
     * post(String) was called. A null Input is rejected here at once rather than later in build().
     */
    public Builder postInput(@NotNull Input<String> post) {
      this.post = Utils.checkNotNull(post, "post == null");
      return this;
    }

    /**
     * Each call makes a new PostQuery from the current post, so one builder can produce several
     * queries, and later setter calls do not affect queries already built.
     */
    public PostQuery build() {
      return new PostQuery(post);
    }
  }

  /**
   * Holds the one variable of the query and exposes it two ways: as a map in valueMap() and as a
   * sequence of writes in marshaller(). Both use the same post.defined test, so they agree on
   * whether post is present.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> post;

    /**
     * Insertion-ordered map filled only by the constructor. Marked transient, so default Java
     * serialization skips it and only the post field carries the value.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> post) {
      this.post = post;
      // An absent Input adds no key. For example, a builder left untouched gives an empty map,
      // post("p1") gives {post=p1}, and post(null) gives {post=null}.
      if (post.defined) {
        valueMap.put("post", post.value);
      }
    }

    public Input<String> post() {
      return post;
    }

    /**
     * Wraps the backing map in a read-only view, so callers of valueMap() cannot add or remove
     * entries through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each marshal call writes the post variable to the given writer only when it is defined. A
     * defined null is written as a null string, matching the null entry valueMap() holds in that
     * case.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (PostQuery.Variables.this.post.defined) {
            writer.writeString("post", (String) PostQuery.Variables.this.post.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding the single getPost field. Equality and hashing depend only on
   * getPost, so two Data objects read from identical responses compare equal.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, named getPost in both the response and the schema, with an argument map that
     * binds postExId to the query variable post rather than to a literal. The true flag marks the
     * field as optional, which matches the nullable getPost field.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getPost", "getPost", new UnmodifiableMapBuilder<String, Object>(1)
        .put("postExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "post")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response holds no post object for getPost.
     */
    public final @Nullable GetPost getPost;

    /**
     * Cache for toString, null until the first call builds it. It is never cleared, which holds
     * because every field of this class is final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag instead of testing $hashCode for zero, so a hash that really is 0 is still
     * computed only once.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetPost getPost) {
      this.getPost = getPost;
    }

    public @Nullable GetPost getPost() {
      return this.getPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes field 0 with the nested marshaller, or null when there is no post, so the
          // written response keeps the same shape as the one read.
          writer.writeObject($responseFields[0], getPost != null ? getPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. Two threads that miss the cache together each build an
      // equal string from the same final field, and the later assignment just replaces the earlier
      // one.
      if ($toString == null) {
        $toString = "Data{"
          + "getPost=" + getPost
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostQuery.Data) {
        PostQuery.Data that = (PostQuery.Data) o;
        // Null-aware comparison: two Data objects with no post are equal, and one with a post
        // never equals one without.
        return ((this.getPost == null) ? (that.getPost == null) : this.getPost.equals(that.getPost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked number: h starts at 1 and is multiplied by 1000003, giving 1000003. With getPost
      // null the XOR adds 0, so the hash is 1000003; otherwise it is 1000003 XOR
      // getPost.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getPost == null) ? 0 : getPost.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees the flag true also sees the stored hash; reversing the two writes would let another
        // thread return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root object and keeps one GetPost.Mapper for its whole lifetime, so repeated map
     * calls do not rebuild the child mapper tree.
     */
    public static final class Mapper implements ResponseFieldMapper<PostQuery.Data> {
      public final GetPost.Mapper getPostFieldMapper = new GetPost.Mapper();

      @Override
      public PostQuery.Data map(ResponseReader reader) {
        // readObject hands the nested reader for field 0 to the ObjectReader, which delegates to
        // getPostFieldMapper; the result goes straight into Data with no further checks.
        final GetPost getPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPost>() {
          @Override
          public GetPost read(ResponseReader reader) {
            return getPostFieldMapper.map(reader);
          }
        });
        return new PostQuery.Data(getPost);
      }
    }
  }

  /**
   * The post itself: identity, author, content, timestamps, reaction counts, media lists and
   * badges. Fields the query treats as required are checked in the constructor; the rest may be
   * null.
   */
  public static class GetPost {
    /**
     * Fifteen entries, indices 0 to 14, in the order of the getPost selection in QUERY_DOCUMENT.
     * Mapper.map reads and marshaller writes these by index, so inserting or reordering an entry
     * means updating both. The boolean after the arguments is the optional flag: false for
     * __typename, author, exId, commentCount, images and videos, which the constructor treats as
     * required. Enum fields are declared as strings, and createdAt as a custom type bound to
     * CustomType.OFFSETDATETIME.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", new UnmodifiableMapBuilder<String, Object>(1)
        .put("textType", "MARKUP")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("videos", "videos", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull Author author;

    public final @NotNull String exId;

    public final @Nullable DisplayType displayType;

    public final @Nullable String content;

    /**
     * Value produced by the custom-type mapping for OFFSETDATETIME; null when the response has no
     * timestamp.
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    public final @Nullable Integer reactionValue;

    public final @Nullable Integer userReactedValue;

    public final @Nullable ReactionType userReactedType;

    /**
     * Enum values converted one by one from the strings in the response; the whole list is null
     * when the response holds none.
     */
    public final @Nullable List<ReactionType> reactionTypes;

    public final @Nullable ReactionDetail reactionDetail;

    /**
     * Primitive int, so unlike the other counts it has no null state; the mapper unboxes the value
     * it reads.
     */
    public final int commentCount;

    /**
     * Required list: an empty list is allowed, but null fails in the constructor.
     */
    public final @NotNull List<Image> images;

    public final @NotNull List<Video> videos;

    /**
     * Post-level badges, using Badge1 rather than the author's Badge type; may be null, unlike
     * images and videos.
     */
    public final @Nullable List<Badge1> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks exactly five references with checkNotNull, namely __typename, author, exId, images
     * and videos, each failing with a message naming the field. commentCount is a primitive and
     * cannot be null; every other argument is stored as given.
     */
    public GetPost(@NotNull String __typename, @NotNull Author author, @NotNull String exId,
        @Nullable DisplayType displayType, @Nullable String content, @Nullable OffsetDateTimeValue createdAt,
        @Nullable Integer reactionValue, @Nullable Integer userReactedValue,
        @Nullable ReactionType userReactedType, @Nullable List<ReactionType> reactionTypes,
        @Nullable ReactionDetail reactionDetail, int commentCount, @NotNull List<Image> images,
        @NotNull List<Video> videos, @Nullable List<Badge1> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.displayType = displayType;
      this.content = content;
      this.createdAt = createdAt;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.commentCount = commentCount;
      this.images = Utils.checkNotNull(images, "images == null");
      this.videos = Utils.checkNotNull(videos, "videos == null");
      this.badges = badges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Author author() {
      return this.author;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable DisplayType displayType() {
      return this.displayType;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    public @Nullable Integer reactionValue() {
      return this.reactionValue;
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

    public int commentCount() {
      return this.commentCount;
    }

    public @NotNull List<Image> images() {
      return this.images;
    }

    public @NotNull List<Video> videos() {
      return this.videos;
    }

    public @Nullable List<Badge1> badges() {
      return this.badges;
    }

    /**
     * Writes all fifteen fields in index order, each through the ResponseField at the same index
     * used by Mapper.map. Nested objects are written through their own marshaller, and enum values
     * go out as their rawValue strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], author.marshaller());
          writer.writeString($responseFields[2], exId);
          // A null enum is written as a null string instead of calling rawValue on it.
          writer.writeString($responseFields[3], displayType != null ? displayType.rawValue() : null);
          writer.writeString($responseFields[4], content);
          // createdAt goes through the custom-type path with the field cast to CustomTypeField,
          // mirroring readCustomType in the mapper; entry 5 must stay a forCustomType field for
          // this cast to succeed.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], createdAt);
          writer.writeInt($responseFields[6], reactionValue);
          writer.writeInt($responseFields[7], userReactedValue);
          writer.writeString($responseFields[8], userReactedType != null ? userReactedType.rawValue() : null);
          // The ListWriter receives the list and emits each element as its raw string value, so
          // the written list has the same length and order as reactionTypes.
          writer.writeList($responseFields[9], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ReactionType $item : (List<ReactionType>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          // reactionDetail is optional, so its marshaller is fetched only when it is present.
          writer.writeObject($responseFields[10], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeInt($responseFields[11], commentCount);
          // images and videos are required, so their lists are passed straight in; each element
          // writes itself through its own marshaller.
          writer.writeList($responseFields[12], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image $item : (List<Image>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[13], videos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Video $item : (List<Video>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // badges uses Badge1, the post-level badge type, not Badge, which belongs to the author.
          writer.writeList($responseFields[14], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Badge1 $item : (List<Badge1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Lists every field in declaration order. Nested objects and lists contribute their own
     * toString output, which for the value classes here is cached as well.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetPost{"
          + "__typename=" + __typename + ", "
          + "author=" + author + ", "
          + "exId=" + exId + ", "
          + "displayType=" + displayType + ", "
          + "content=" + content + ", "
          + "createdAt=" + createdAt + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "commentCount=" + commentCount + ", "
          + "images=" + images + ", "
          + "videos=" + videos + ", "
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
      if (o instanceof GetPost) {
        GetPost that = (GetPost) o;
        // Compares all fifteen fields: required ones with equals directly, nullable ones with a
        // null check first, and commentCount with ==. List fields use List.equals, so the same
        // elements in a different order make the objects unequal.
        return this.__typename.equals(that.__typename)
         && this.author.equals(that.author)
         && this.exId.equals(that.exId)
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && this.commentCount == that.commentCount
         && this.images.equals(that.images)
         && this.videos.equals(that.videos)
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: each step multiplies the running value by 1000003
      // and XORs in the next field's hash, with 0 for a null field. int overflow wraps silently,
      // which the fold relies on. Because each step multiplies first, swapping the values of two
      // fields usually changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.author.hashCode();
        h *= 1000003;
        h ^= this.exId.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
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
        // commentCount is XORed in as its own int value; for example, a count of 3 flips the low
        // two bits of the running value.
        h ^= commentCount;
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= videos.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested type, created with this Mapper and reused for every element of
     * the images, videos and badges lists.
     */
    public static final class Mapper implements ResponseFieldMapper<GetPost> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      public final Badge1.Mapper badge1FieldMapper = new Badge1.Mapper();

      @Override
      public GetPost map(ResponseReader reader) {
        // Fields are read strictly in $responseFields index order, 0 to 14, then passed to the
        // constructor, which fails if a required field came back null.
        final String __typename = reader.readString($responseFields[0]);
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[2]);
        final String displayTypeValue = reader.readString($responseFields[3]);
        // The raw enum string is converted only when present; a null stays null rather than
        // reaching DisplayType.safeValueOf.
        final DisplayType displayType = displayTypeValue != null ? DisplayType.safeValueOf(displayTypeValue) : null;
        final String content = reader.readString($responseFields[4]);
        // The value is whatever the ResponseReader produces for CustomType.OFFSETDATETIME. The
        // cast requires that to be an OffsetDateTimeValue; anything else throws ClassCastException
        // here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final Integer reactionValue = reader.readInt($responseFields[6]);
        final Integer userReactedValue = reader.readInt($responseFields[7]);
        final String userReactedTypeValue = reader.readString($responseFields[8]);
        final ReactionType userReactedType = userReactedTypeValue != null ? ReactionType.safeValueOf(userReactedTypeValue) : null;
        // Each list item is read as a string and passed straight to ReactionType.safeValueOf, with
        // no null check of its own.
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
        // readInt yields an Integer that is unboxed into the primitive here, so a null
        // commentCount in the response throws NullPointerException before the constructor runs.
        final int commentCount = reader.readInt($responseFields[11]);
        // Each list item is itself an object, so the ListReader opens it with readObject and lets
        // the shared imageFieldMapper build the Image.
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
        final List<Badge1> badges = reader.readList($responseFields[14], new ResponseReader.ListReader<Badge1>() {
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
        // Arguments are positional, and neighbours such as reactionValue and userReactedValue
        // share a type, so a swap would still compile; the order must match the constructor's
        // parameter list exactly.
        return new GetPost(__typename, author, exId, displayType, content, createdAt, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail, commentCount, images, videos, badges);
      }
    }
  }

  /**
   * The post's author. Only __typename and exId are required; screenName, profilePicture and
   * badges may all be null.
   */
  public static class Author {
    /**
     * Five entries in the order of the author selection in QUERY_DOCUMENT; indices 0 to 4 are
     * shared by Mapper.map and marshaller.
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

    public final @Nullable List<Badge> badges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or exId with a message naming the field; the remaining three
     * arguments are stored as given.
     */
    public Author(@NotNull String __typename, @NotNull String exId, @Nullable String screenName,
        @Nullable ProfilePicture profilePicture, @Nullable List<Badge> badges) {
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

    /**
     * Writes fields 0 to 4. profilePicture goes through its own marshaller only when present, and
     * badges goes through a ListWriter that writes each Badge object.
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
              for (Badge $item : (List<Badge>) items) {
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
        // Compares __typename and exId directly because the constructor keeps them non-null, then
        // the three nullable fields with a null check each.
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
      // Same fold as the other value classes, over five fields. With screenName, profilePicture
      // and badges all null, the last three steps only multiply by 1000003.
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
     * Holds one ProfilePicture.Mapper and one Badge.Mapper, reused for every read through this
     * mapper.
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
        // Author badges are read as Badge, the author-level type, each element opened with
        // readObject.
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
   * The author's picture as three URLs of different sizes; only __typename is required.
   */
  public static class ProfilePicture {
    /**
     * Order follows the profilePicture selection: thumbnailUrl comes before midSizeUrl here,
     * unlike Image and CoverImage, where midSizeUrl comes first.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String thumbnailUrl;

    public final @Nullable String midSizeUrl;

    public final @Nullable String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any URL may be null.
     */
    public ProfilePicture(@NotNull String __typename, @Nullable String thumbnailUrl,
        @Nullable String midSizeUrl, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
      this.midSizeUrl = midSizeUrl;
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    public @Nullable String url() {
      return this.url;
    }

    /**
     * Writes the four strings in index order; a missing URL is written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailUrl);
          writer.writeString($responseFields[2], midSizeUrl);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProfilePicture{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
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
      if (o instanceof ProfilePicture) {
        ProfilePicture that = (ProfilePicture) o;
        // URL fields are compared with a null check each, so two pictures that both lack a URL
        // still match on that field.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
         && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-step fold. For example, with every URL null the result is (1000003 XOR
      // __typename.hashCode()) multiplied by 1000003 three times, with int wrap-around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings and builds the picture; no conversion is needed.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePicture> {
      @Override
      public ProfilePicture map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        final String midSizeUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new ProfilePicture(__typename, thumbnailUrl, midSizeUrl, url);
      }
    }
  }

  /**
   * An author badge. Badge1 has the same two fields but is a separate class, and equals tests
   * instanceof Badge, so a Badge never equals a Badge1 holding the same values.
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
     * badgeType is optional; only __typename is checked.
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
          // The nested BadgeType writes itself; null is written when the badge has no type.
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
     * Keeps one BadgeType.Mapper, the author-level variant, reused for every badge.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested badge type is built by badgeTypeFieldMapper inside the ObjectReader; Badge
        // accepts a null result because the field is optional.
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
   * Type of an author badge: an icon URL plus a target kind. It has the same shape as BadgeType1,
   * which sits under the post's badges instead.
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
     * Enum parsed from the response string; null when the response has none.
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
          // badgeTargetType goes out as its rawValue string, or null when unset.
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
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        // Converted through BadgeTargetType.safeValueOf only when a string was read; a null stays
        // null.
        final BadgeTargetType badgeTargetType = badgeTargetTypeValue != null ? BadgeTargetType.safeValueOf(badgeTargetTypeValue) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * Per-kind reaction counts for the post, each nullable; only __typename is required.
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
     * Only __typename is checked. Each count may be null, and equals and toString keep a null
     * count distinct from a count of 0.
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
     * Counts are written with writeInt, and a missing count is passed through as null.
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
      // An Integer's hashCode is its own value, so a count of 0 and a missing count both XOR in 0
      // and hash alike, although equals still tells them apart.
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

    /**
     * Reads the six fields in index order. Counts stay boxed, so a missing count stays null rather
     * than becoming 0.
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
   * One image attached to the post, as four URLs of different sizes; only __typename is required.
   */
  public static class Image {
    /**
     * Same field order as CoverImage, matching the images selection in QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String midSizeUrl;

    public final @Nullable String thumbnailUrl;

    public final @Nullable String url;

    public final @Nullable String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, @Nullable String midSizeUrl,
        @Nullable String thumbnailUrl, @Nullable String url, @Nullable String screenWideUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String screenWideUrl() {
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

    /**
     * Plain string reads in index order, handed to the constructor in the same order.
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
   * A video attached to the post. Its exId is nullable here, unlike the required exId on GetPost
   * and Author.
   */
  public static class Video {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String url;

    public final @Nullable CoverImage coverImage;

    public final @Nullable String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video(@NotNull String __typename, @Nullable String url, @Nullable CoverImage coverImage,
        @Nullable String exId) {
      // Only __typename is required; url, coverImage and exId may each be null, so a video without
      // a cover is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.coverImage = coverImage;
      this.exId = exId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable CoverImage coverImage() {
      return this.coverImage;
    }

    public @Nullable String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          // coverImage is optional and is written through its own marshaller only when present.
          writer.writeObject($responseFields[2], coverImage != null ? coverImage.marshaller() : null);
          writer.writeString($responseFields[3], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the cover image's own string, so printing a video also prints its cover image.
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
        // Includes the nested CoverImage through its equals, so two videos with the same url but
        // different covers are unequal.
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
        // The cover's hash comes from CoverImage.hashCode, which is cached too, so hashing a video
        // does not recompute the cover's hash after the first time.
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (exId == null) ? 0 : exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one CoverImage.Mapper for every video read through this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        // The cover image is read through coverImageFieldMapper before exId, because index 2
        // precedes index 3 in $responseFields.
        final CoverImage coverImage = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[3]);
        return new Video(__typename, url, coverImage, exId);
      }
    }
  }

  /**
   * Cover image of a video. It has the same fields as Image but is a separate class, and equals
   * tests instanceof CoverImage, so it never equals an Image.
   */
  public static class CoverImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String midSizeUrl;

    public final @Nullable String thumbnailUrl;

    public final @Nullable String url;

    public final @Nullable String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoverImage(@NotNull String __typename, @Nullable String midSizeUrl,
        @Nullable String thumbnailUrl, @Nullable String url, @Nullable String screenWideUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String midSizeUrl() {
      return this.midSizeUrl;
    }

    public @Nullable String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String screenWideUrl() {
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
   * A post-level badge, read from getPost's badges list. It mirrors Badge but holds a BadgeType1.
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
        // Two Badge1 objects match when their __typename and their badge types match, with both
        // badge types null counting as a match.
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
     * One BadgeType1.Mapper, used for every post-level badge read through this mapper.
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
   * Type of a post-level badge, with the same fields and enum conversion as BadgeType.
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
      // For a BadgeType1 with iconUrl and badgeTargetType both null, the hash is (1000003 XOR
      // __typename.hashCode()) multiplied by 1000003 twice.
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

    public static final class Mapper implements ResponseFieldMapper<BadgeType1> {
      @Override
      public BadgeType1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String badgeTargetTypeValue = reader.readString($responseFields[2]);
        // Same null guard as in BadgeType.Mapper before BadgeTargetType.safeValueOf is called.
        final BadgeTargetType badgeTargetType = badgeTargetTypeValue != null ? BadgeTargetType.safeValueOf(badgeTargetTypeValue) : null;
        return new BadgeType1(__typename, iconUrl, badgeTargetType);
      }
    }
  }
}

/*
 * Describes one GraphQL query that fetches a single official notice by its noticeExId, and the
 * immutable response objects that answer is mapped into through the Apollo runtime. A caller
 * creates the query through Builder or the constructor, which wraps the optional id in Variables.
 * The runtime sends QUERY_DOCUMENT with that variable map, then calls responseFieldMapper() and
 * reads the answer through Data.Mapper. That mapper hands each nested object to the Mapper of
 * GetOfficialNotice, Author, ProfilePicture, ReactionDetail or Image in turn. Every response class
 * keeps a static $responseFields array whose index order is shared by its Mapper and its
 * marshaller, and each object caches its toString and hashCode after the first call.
 */
package api;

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

public final class OfficialNoticeQuery implements Query<OfficialNoticeQuery.Data, OfficialNoticeQuery.Data, OfficialNoticeQuery.Variables> {
  /**
   * Opaque identifier handed to the runtime through operationId(). Nothing here computes it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "4816b0eaaeebc0d21528a0d97b12390ef62ae16c397b2b99878c87a3fb2a2f9a";

  /**
   * Query text sent to the server, passed through QueryDocumentMinifier.minify once when the class
   * loads, so the whitespace of the readable multi-line layout is collapsed. Every field selected
   * here has a matching ResponseField entry in the nested classes below. A selection added here
   * without an entry is never read, and an entry whose selection is removed finds no value in the
   * response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query OfficialNotice($noticeExId: String) {\n"
        + "  getOfficialNotice(noticeExId: $noticeExId) {\n"
        + "    __typename\n"
        + "    author {\n"
        + "      __typename\n"
        + "      screenName\n"
        + "      profilePicture {\n"
        + "        __typename\n"
        + "        thumbnailUrl\n"
        + "      }\n"
        + "      exId\n"
        + "    }\n"
        + "    title\n"
        + "    summary\n"
        + "    content\n"
        + "    contentUrl\n"
        + "    createdAt\n"
        + "    reactionValue\n"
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
        + "    commentCount\n"
        + "    images {\n"
        + "      __typename\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance for all queries of this class; name() always returns the operation name
   * used in the query header above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OfficialNotice";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so the same Variables
   * instance and its valueMap serve every use of this query object.
   */
  public final OfficialNoticeQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null, because a missing id is expressed by
   * Input.absent(), not by null. The check runs before Variables is built because the Variables
   * constructor reads noticeExId.defined without checking for null.
   */
  public OfficialNoticeQuery(@NotNull Input<String> noticeExId) {
    Utils.checkNotNull(noticeExId, "noticeExId == null");
    variables = new OfficialNoticeQuery.Variables(noticeExId);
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
   * Data is both the raw and the wrapped type of this Query, so the mapped object is returned
   * unchanged.
   */
  @Override
  public OfficialNoticeQuery.Data wrapData(OfficialNoticeQuery.Data data) {
    return data;
  }

  @Override
  public OfficialNoticeQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on every call, and each mapper creates its own chain of nested
   * mappers, so separate calls share no mapper state.
   */
  @Override
  public ResponseFieldMapper<OfficialNoticeQuery.Data> responseFieldMapper() {
    return new OfficialNoticeQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static OfficialNoticeQuery.Builder builder() {
    return new OfficialNoticeQuery.Builder();
  }

  public static final class Builder {
    /**
     * Defaults to Input.absent(), so calling build() without a setter yields a query whose
     * Variables leave noticeExId out entirely.
     */
    public @NotNull Input<String> noticeExId = Input.absent();

    /**
     * Input.fromNullable marks the value as defined even when it is null, so passing null here
     * sends an explicit null for noticeExId instead of leaving the variable out as the absent()
     * default does.
     */
    public Builder noticeExId(@Nullable String noticeExId) {
      this.noticeExId = Input.fromNullable(noticeExId);
      return this;
    }

    /**
     * Lets a caller decide between absent and explicit values with a prepared Input. A null
     * wrapper is rejected here at once, so build() cannot fail later on that account.
     */
    public Builder noticeExIdInput(@NotNull Input<String> noticeExId) {
      this.noticeExId = Utils.checkNotNull(noticeExId, "noticeExId == null");
      return this;
    }

    public OfficialNoticeQuery build() {
      return new OfficialNoticeQuery(noticeExId);
    }
  }

  /**
   * Holds the single query variable in two forms: the Input for typed access and valueMap for the
   * runtime. The map and the marshaller apply the same defined check, so both describe the same
   * set of variables.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull Input<String> noticeExId;

    /**
     * Insertion ordered and transient, so default Java serialization skips it. It is filled only
     * in the constructor and exposed read-only through valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> noticeExId) {
      this.noticeExId = noticeExId;
      // Only a defined Input adds the key. For example, Input.absent() leaves the map empty,
      // Input.fromNullable(null) maps noticeExId to null, and Input.fromNullable("n1") maps
      // noticeExId to n1.
      if (noticeExId.defined) {
        this.valueMap.put("noticeExId", noticeExId.value);
      }
    }

    @SuppressWarnings("NullableProblems")
    public @NotNull Input<String> noticeExId() {
      return this.noticeExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view, so callers can read the map but not change it. The view
      // reflects the backing map, which no code alters after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable only when it is defined, which matches valueMap. A defined null
          // value is passed to writeString as null.
          if (noticeExId.defined) {
            writer.writeString("noticeExId", noticeExId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response, with the single getOfficialNotice field. That field is null when the
   * server returns no notice.
   */
  public static class Data implements Operation.Data {
    /**
     * The one entry declares the argument noticeExId as a reference to the query variable of the
     * same name (kind Variable) rather than as a literal, so the runtime takes its value from the
     * query variables. The entry also marks the field as nullable.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("getOfficialNotice", "getOfficialNotice", new UnmodifiableMapBuilder<String, Object>(1)
          .put("noticeExId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "noticeExId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable GetOfficialNotice getOfficialNotice;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache the results of toString and hashCode. They
     * are transient so that serialization drops them, and volatile so that other threads see a
     * value once it is stored. Two threads may both compute the value, and both get the same
     * result because the fields it depends on are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetOfficialNotice getOfficialNotice) {
      this.getOfficialNotice = getOfficialNotice;
    }

    public @Nullable GetOfficialNotice getOfficialNotice() {
      return this.getOfficialNotice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null notice is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getOfficialNotice != null ? getOfficialNotice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The string embeds the nested objects' own
      // toString results, so the whole tree is rendered once and then served from the cache.
      if ($toString == null) {
        $toString = "Data{"
          + "getOfficialNotice=" + getOfficialNotice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfficialNoticeQuery.Data) {
        OfficialNoticeQuery.Data that = (OfficialNoticeQuery.Data) o;
        // Null-aware comparison: two Data objects are equal when both notices are null, or when
        // the notices are equal under GetOfficialNotice.equals.
        return ((this.getOfficialNotice == null) ? (that.getOfficialNotice == null) : this.getOfficialNotice.equals(that.getOfficialNotice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. A separate flag marks the cache, rather than a zero check, because 0
      // is a valid hash. Example: with a null notice, h = 1 * 1000003 = 1000003, XOR 0 leaves
      // 1000003, and that value is stored.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getOfficialNotice == null) ? 0 : getOfficialNotice.hashCode();
        // $hashCode is written before the flag, and both fields are volatile, so a thread that
        // reads the flag as true also reads the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object that map() reads.
       */
      public final GetOfficialNotice.Mapper getOfficialNoticeFieldMapper = new GetOfficialNotice.Mapper();

      @Override
      public OfficialNoticeQuery.Data map(ResponseReader reader) {
        // readObject passes a nested reader positioned on the getOfficialNotice object to the
        // callback. When the field is null in the response, null comes back, and the Data
        // constructor accepts it.
        final GetOfficialNotice getOfficialNotice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetOfficialNotice>() {
          @Override
          public GetOfficialNotice read(ResponseReader reader) {
            return getOfficialNoticeFieldMapper.map(reader);
          }
        });
        return new OfficialNoticeQuery.Data(getOfficialNotice);
      }
    }
  }

  /**
   * One notice as returned by the server. Only __typename, author, commentCount and images are
   * required; the constructor rejects null for the three object-typed ones, and every other field
   * may be null.
   */
  public static class GetOfficialNotice {
    /**
     * This array's order is the contract for both Mapper.map and marshaller(). Index 0 is
     * __typename and index 13 is images, and both methods address fields by these indices, so
     * inserting or reordering an entry means shifting every index in both methods. The boolean
     * argument says whether the field may be null; it is false only for __typename, author,
     * commentCount and images.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("summary", "summary", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contentUrl", "contentUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("reactionValue", "reactionValue", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("userReactedValue", "userReactedValue", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("userReactedType", "userReactedType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("reactionTypes", "reactionTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("reactionDetail", "reactionDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("commentCount", "commentCount", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull Author author;

    public final @Nullable String title;

    public final @Nullable String summary;

    public final @Nullable String content;

    public final @Nullable String contentUrl;

    /**
     * Holds the value decoded by the adapter registered for CustomType.OFFSETDATETIME. Mapper
     * casts the decoded value to OffsetDateTimeValue, so that adapter must produce this type.
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    public final @Nullable Integer reactionValue;

    public final @Nullable Integer userReactedValue;

    /**
     * Enum form of the userReactedType string. Mapper builds it with safeValueOf, and marshaller()
     * turns it back into its rawValue.
     */
    public final @Nullable ReactionType userReactedType;

    /**
     * Cached hashCode and toString include this list, so it must not change after either method
     * has first been called, or the cached values no longer match its contents.
     */
    public final @Nullable List<ReactionType> reactionTypes;

    public final @Nullable ReactionDetail reactionDetail;

    /**
     * A primitive int because the field is declared non-null; see the unboxing in Mapper.map.
     */
    public final int commentCount;

    /**
     * Required list. Like reactionTypes, it must not change after hashCode or toString has first
     * run, or the cached values stop matching equals.
     */
    public final @NotNull List<Image> images;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetOfficialNotice(@NotNull String __typename, @NotNull Author author, @Nullable String title,
                             @Nullable String summary, @Nullable String content, @Nullable String contentUrl,
                             @Nullable OffsetDateTimeValue createdAt, @Nullable Integer reactionValue,
                             @Nullable Integer userReactedValue, @Nullable ReactionType userReactedType,
                             @Nullable List<ReactionType> reactionTypes, @Nullable ReactionDetail reactionDetail,
                             int commentCount, @NotNull List<Image> images) {
      // Only the non-null fields are checked. A null __typename, author or images throws at
      // construction with the given message, so a malformed response fails here and not at first
      // use.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.title = title;
      this.summary = summary;
      this.content = content;
      this.contentUrl = contentUrl;
      this.createdAt = createdAt;
      this.reactionValue = reactionValue;
      this.userReactedValue = userReactedValue;
      this.userReactedType = userReactedType;
      this.reactionTypes = reactionTypes;
      this.reactionDetail = reactionDetail;
      this.commentCount = commentCount;
      this.images = Utils.checkNotNull(images, "images == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Author author() {
      return this.author;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String summary() {
      return this.summary;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable String contentUrl() {
      return this.contentUrl;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes every field in the same index order as $responseFields. Nullable nested objects
          // are written as null when absent, while author is required and its marshaller is called
          // directly.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], author.marshaller());
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], summary);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], contentUrl);
          // The cast is needed because writeCustom takes a CustomTypeField. Entry 6 is the only
          // one built with forCustomType, so moving it to another index breaks this cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], createdAt);
          writer.writeInt($responseFields[7], reactionValue);
          writer.writeInt($responseFields[8], userReactedValue);
          // The enum is written as its raw string and null stays null, so the written form matches
          // what Mapper reads back through safeValueOf.
          writer.writeString($responseFields[9], userReactedType != null ? userReactedType.rawValue() : null);
          // Each item is cast to ReactionType and written as its rawValue, so every item in the
          // list must be non-null.
          writer.writeList($responseFields[10], reactionTypes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item: items) {
                listItemWriter.writeString(((ReactionType) item).rawValue());
              }
            }
          });
          writer.writeObject($responseFields[11], reactionDetail != null ? reactionDetail.marshaller() : null);
          writer.writeInt($responseFields[12], commentCount);
          // Each image is written as a nested object through its own marshaller, and the order of
          // the list is kept.
          writer.writeList($responseFields[13], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item: items) {
                listItemWriter.writeObject(((Image) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Rendered once, with the nested author, reactionDetail and image objects contributing
        // their own cached toString output.
        $toString = "GetOfficialNotice{"
          + "__typename=" + __typename + ", "
          + "author=" + author + ", "
          + "title=" + title + ", "
          + "summary=" + summary + ", "
          + "content=" + content + ", "
          + "contentUrl=" + contentUrl + ", "
          + "createdAt=" + createdAt + ", "
          + "reactionValue=" + reactionValue + ", "
          + "userReactedValue=" + userReactedValue + ", "
          + "userReactedType=" + userReactedType + ", "
          + "reactionTypes=" + reactionTypes + ", "
          + "reactionDetail=" + reactionDetail + ", "
          + "commentCount=" + commentCount + ", "
          + "images=" + images
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfficialNoticeQuery.GetOfficialNotice) {
        OfficialNoticeQuery.GetOfficialNotice that = (OfficialNoticeQuery.GetOfficialNotice) o;
        // Compares every field. Required fields use equals directly, since the constructor ruled
        // out null for them, and nullable fields count two nulls as equal. commentCount is
        // compared as a primitive.
        return this.__typename.equals(that.__typename)
         && this.author.equals(that.author)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.summary == null) ? (that.summary == null) : this.summary.equals(that.summary))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.contentUrl == null) ? (that.contentUrl == null) : this.contentUrl.equals(that.contentUrl))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.reactionValue == null) ? (that.reactionValue == null) : this.reactionValue.equals(that.reactionValue))
         && ((this.userReactedValue == null) ? (that.userReactedValue == null) : this.userReactedValue.equals(that.userReactedValue))
         && ((this.userReactedType == null) ? (that.userReactedType == null) : this.userReactedType.equals(that.userReactedType))
         && ((this.reactionTypes == null) ? (that.reactionTypes == null) : this.reactionTypes.equals(that.reactionTypes))
         && ((this.reactionDetail == null) ? (that.reactionDetail == null) : this.reactionDetail.equals(that.reactionDetail))
         && this.commentCount == that.commentCount
         && this.images.equals(that.images);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same mix as Data, repeated for the fourteen fields in declaration order. For each
      // field, h is multiplied by 1000003 and then XORed with the field's hash, where a null field
      // gives 0 and commentCount contributes its own value. The int multiplication wraps silently
      // on overflow. The first round gives h = 1 * 1000003 = 1000003, XORed with
      // __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (summary == null) ? 0 : summary.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (contentUrl == null) ? 0 : contentUrl.hashCode();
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
        h ^= commentCount;
        h *= 1000003;
        h ^= images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.GetOfficialNotice> {
      /**
       * One mapper per nested type, created along with this mapper and reused for every read,
       * including each item of the images list.
       */
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final ReactionDetail.Mapper reactionDetailFieldMapper = new ReactionDetail.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public OfficialNoticeQuery.GetOfficialNotice map(ResponseReader reader) {
        // Fields are read in the index order of $responseFields, and each value is looked up by
        // the response name of its entry.
        final String __typename = reader.readString($responseFields[0]);
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String title = reader.readString($responseFields[2]);
        final String summary = reader.readString($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String contentUrl = reader.readString($responseFields[5]);
        // readCustomType returns the value decoded by the adapter for CustomType.OFFSETDATETIME as
        // an Object. The cast throws ClassCastException if that adapter yields any other type.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final Integer reactionValue = reader.readInt($responseFields[7]);
        final Integer userReactedValue = reader.readInt($responseFields[8]);
        final ReactionType userReactedType;
        // The enum arrives as a string. A null string stays null, and only a present string goes
        // through ReactionType.safeValueOf.
        String userReactedTypeString = reader.readString($responseFields[9]);
        userReactedType = userReactedTypeString == null ? null : ReactionType.safeValueOf(userReactedTypeString);
        final List<ReactionType> reactionTypes = reader.readList($responseFields[10], new ResponseReader.ListReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader.ListItemReader listItemReader) {
            // Each list item's string is passed to safeValueOf without the null check used for
            // userReactedType above.
            return ReactionType.safeValueOf(listItemReader.readString());
          }
        });
        // A null reactionDetail in the response yields null without using
        // reactionDetailFieldMapper, and the constructor accepts it.
        final ReactionDetail reactionDetail = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ReactionDetail>() {
          @Override
          public ReactionDetail read(ResponseReader reader) {
            return reactionDetailFieldMapper.map(reader);
          }
        });
        // readInt yields an Integer, and assigning it to an int unboxes it. A null commentCount in
        // the response therefore throws NullPointerException here, before the constructor runs.
        final int commentCount = reader.readInt($responseFields[12]);
        // Each list item is itself an object. The item reader opens a nested reader for it and
        // imageFieldMapper builds the Image, so the list keeps the order of the response.
        final List<Image> images = reader.readList($responseFields[13], new ResponseReader.ListReader<Image>() {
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
        // Passes the values to the constructor in its parameter order, and the constructor does
        // the remaining null checks on __typename, author and images.
        return new OfficialNoticeQuery.GetOfficialNotice(__typename, author, title, summary, content, contentUrl, createdAt, reactionValue, userReactedValue, userReactedType, reactionTypes, reactionDetail, commentCount, images);
      }
    }
  }

  /**
   * The notice's author. __typename and exId are required, while screenName and profilePicture may
   * be null.
   */
  public static class Author {
    /**
     * Indices 0 to 3 are shared by Author.Mapper and marshaller(), so the order here must stay
     * aligned with both.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String screenName;

    public final @Nullable ProfilePicture profilePicture;

    public final @NotNull String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @Nullable String screenName,
                  @Nullable ProfilePicture profilePicture, @NotNull String exId) {
      // A null __typename or exId throws here; the two nullable fields are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String screenName() {
      return this.screenName;
    }

    public @Nullable ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], screenName);
          // A missing profile picture is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[2], profilePicture != null ? profilePicture.marshaller() : null);
          writer.writeString($responseFields[3], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; profilePicture is rendered through its own cached toString, or as null.
        $toString = "Author{"
          + "__typename=" + __typename + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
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
      if (o instanceof OfficialNoticeQuery.Author) {
        OfficialNoticeQuery.Author that = (OfficialNoticeQuery.Author) o;
        // Required fields are compared directly, and nullable ones count two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiplying by 1000003 and XORing with a field hash, one round per field in
      // declaration order. A null screenName or profilePicture contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (screenName == null) ? 0 : screenName.hashCode();
        h *= 1000003;
        h ^= (profilePicture == null) ? 0 : profilePicture.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.Author> {
      /**
       * Reused for every nested profilePicture that this mapper reads.
       */
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public OfficialNoticeQuery.Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String screenName = reader.readString($responseFields[1]);
        // A null profilePicture in the response yields null without using
        // profilePictureFieldMapper.
        final ProfilePicture profilePicture = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        final String exId = reader.readString($responseFields[3]);
        // The constructor rejects a null __typename or exId read from the response.
        return new OfficialNoticeQuery.Author(__typename, screenName, profilePicture, exId);
      }
    }
  }

  /**
   * The author's picture, holding only a nullable thumbnailUrl besides the required __typename.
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
          // Writes both fields at the indices of $responseFields; a null thumbnailUrl is written
          // as null.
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
      if (o instanceof OfficialNoticeQuery.ProfilePicture) {
        OfficialNoticeQuery.ProfilePicture that = (OfficialNoticeQuery.ProfilePicture) o;
        // Equal when the __typename values match and both thumbnailUrl values are null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with __typename A (hash 65) and a null thumbnailUrl, h = 1000003 ^ 65 = 999938.
      // That value is then multiplied by 1000003, wrapping on int overflow, and XORed with 0.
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

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.ProfilePicture> {
      @Override
      public OfficialNoticeQuery.ProfilePicture map(ResponseReader reader) {
        // Read in index order; only __typename is checked, by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new OfficialNoticeQuery.ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Reaction counts broken down by kind. Every count is a nullable Integer, and no code here sums
   * them or checks them against reactionValue on GetOfficialNotice.
   */
  public static class ReactionDetail {
    /**
     * Index 0 holds __typename and indices 1 to 5 the five counts, in the order that Mapper.map
     * and marshaller() both use.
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
                          @Nullable Integer reactionLaughValue,
                          @Nullable Integer reactionSurprisedValue) {
      // Only __typename is required; any count may be null and is stored as given.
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
          // writeInt takes the nullable Integer fields directly, so a null count is written as
          // null.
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
        // Built once from all six fields and then reused.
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
      if (o instanceof OfficialNoticeQuery.ReactionDetail) {
        OfficialNoticeQuery.ReactionDetail that = (OfficialNoticeQuery.ReactionDetail) o;
        // Two nulls count as equal for each count, so a missing count equals a missing count but
        // not 0.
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
      // Six rounds of multiplying by 1000003 and XORing, one per field. A null count contributes
      // 0, the same as a count whose Integer hash is 0, so the two cases can share a hash, while
      // equals still tells them apart.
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

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.ReactionDetail> {
      @Override
      public OfficialNoticeQuery.ReactionDetail map(ResponseReader reader) {
        // Each count is read as a nullable Integer, with no unboxing, so null values pass through
        // to the constructor unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final Integer reactionAngryValue = reader.readInt($responseFields[1]);
        final Integer reactionClapValue = reader.readInt($responseFields[2]);
        final Integer reactionCryValue = reader.readInt($responseFields[3]);
        final Integer reactionLaughValue = reader.readInt($responseFields[4]);
        final Integer reactionSurprisedValue = reader.readInt($responseFields[5]);
        return new OfficialNoticeQuery.ReactionDetail(__typename, reactionAngryValue, reactionClapValue, reactionCryValue, reactionLaughValue, reactionSurprisedValue);
      }
    }
  }

  /**
   * One image attached to a notice; url may be null while __typename is required.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, @Nullable String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes both fields at the indices of $responseFields; a null url is written as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof OfficialNoticeQuery.Image) {
        OfficialNoticeQuery.Image that = (OfficialNoticeQuery.Image) o;
        // Equal when the __typename values match and both url values are null or equal.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with __typename A (hash 65), the first round gives 1000003 ^ 65 = 999938. The
      // second round multiplies by 1000003 and XORs with url.hashCode(), or with 0 when url is
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<OfficialNoticeQuery.Image> {
      @Override
      public OfficialNoticeQuery.Image map(ResponseReader reader) {
        // Called once for each item of the images list through GetOfficialNotice.Mapper. A null
        // __typename makes the constructor throw, so reading the whole notice fails.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new OfficialNoticeQuery.Image(__typename, url);
      }
    }
  }
}

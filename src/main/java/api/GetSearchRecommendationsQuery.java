/*
 * Builds a GraphQL query for search recommendations, with an optional source type, and turns the
 * response into immutable Java objects and back. The query object holds the minified document, a
 * fixed operation id and a Variables object, and Variables sends the type argument only when it
 * was set. Parsing starts at Data.Mapper, which reads the list and hands each item to
 * GetSearchRecommendation.Mapper. That mapper hands the nested source to Source.Mapper, which
 * picks an AppUser, Post or Topic shape by __typename or falls back to AsSearchSource, and a Post
 * goes on to read Author and ProfilePicture. Each response type writes its fields back in the
 * order of its $responseFields array and caches toString and hashCode in volatile fields.
 */
package api;

import api.type.InAppRole;
import api.type.SearchSourceType;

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

/**
 * Uses Data as both the raw and the wrapped data type, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetSearchRecommendationsQuery implements Query<GetSearchRecommendationsQuery.Data, GetSearchRecommendationsQuery.Data, GetSearchRecommendationsQuery.Variables> {
  /**
   * Literal identifier returned by operationId(); it is not computed from QUERY_DOCUMENT here, so
   * editing the document does not change it.
   */
  public static final String OPERATION_ID = "92aba7483bf972b2262b683b74895ef492abe8dd711af08b3ab19f4fcca39a51";

  /**
   * Minified once, when the class loads. The selection set here must match the $responseFields
   * arrays below field for field, because every mapper reads by those descriptors. A field added
   * here without a descriptor is never read, and a field removed here leaves a mapper asking for a
   * value the response lacks.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetSearchRecommendationsQuery($type: SearchSourceType) {\n"
        + "  getSearchRecommendations(type: $type) {\n"
        + "    __typename\n"
        + "    iconUrl\n"
        + "    text\n"
        + "    sourceType\n"
        + "    source {\n"
        + "      __typename\n"
        + "      ... on AppUser {\n"
        + "        exId\n"
        + "      }\n"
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
        + "      ... on Topic {\n"
        + "        exId\n"
        + "        viewedCount\n"
        + "        mentionedCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One anonymous instance shared by every query object; its name matches the operation name in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetSearchRecommendationsQuery";
    }
  };

  /**
   * Set once by the constructor; variables() returns it and the runtime marshals it from there.
   */
  public final GetSearchRecommendationsQuery.Variables variables;

  /**
   * Rejects a null Input wrapper but accepts an absent Input or a defined Input holding null;
   * Variables treats these two differently.
   */
  public GetSearchRecommendationsQuery(Input<SearchSourceType> type) {
    Utils.checkNotNull(type, "type == null");
    variables = new Variables(type);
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
   * Identity, since the parsed type and the wrapped type are the same Data class.
   */
  @Override
  public GetSearchRecommendationsQuery.Data wrapData(GetSearchRecommendationsQuery.Data data) {
    return data;
  }

  @Override
  public GetSearchRecommendationsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper keeps its child mappers in fields, so one
   * parse reuses them for every list item.
   */
  @Override
  public ResponseFieldMapper<GetSearchRecommendationsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single argument; build() can be called more than once, and each call
   * makes a new query from the current Input.
   */
  public static final class Builder {
    /**
     * Starts absent, so a builder whose type is never set leaves the variable out of the request
     * entirely.
     */
    public Input<SearchSourceType> type = Input.absent();

    public Builder() {
    }

    /**
     * search type
     */
    public Builder type(SearchSourceType type) {
      // Input.fromNullable marks the value as defined even when it is null, so type(null) sends an
      // explicit null rather than omitting the variable.
      this.type = Input.fromNullable(type);
      return this;
    }

    /**
     * search type as Input
     */
    public Builder typeInput(Input<SearchSourceType> type) {
      // Takes the Input as given, so passing Input.absent() resets the argument to omitted; only a
      // null wrapper is rejected.
      this.type = Utils.checkNotNull(type, "type == null");
      return this;
    }

    public GetSearchRecommendationsQuery build() {
      return new GetSearchRecommendationsQuery(type);
    }
  }

  /**
   * Holds the one operation variable and exposes it both as a map and through a marshaller, and
   * both follow the same defined rule.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<SearchSourceType> type;

    /**
     * Insertion ordered and filled only by the constructor; transient, so Java serialization skips
     * it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<SearchSourceType> type) {
      this.type = type;
      // Only a defined Input adds an entry. For example, Input.absent() leaves the map empty,
      // while Input.fromNullable(null) gives {type=null}.
      if (type.defined) {
        this.valueMap.put("type", type.value);
      }
    }

    /**
     * search type
     */
    public Input<SearchSourceType> type() {
      return this.type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same defined check as the constructor, so the written variables match
          // valueMap. The enum goes out as its rawValue string, and a defined null goes out as
          // null.
          if (type.defined) {
            writer.writeString("type", type.value != null ? type.value.rawValue() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one top-level field: a nullable list whose type argument is bound to the variable named
     * type rather than to a literal, so the value from Variables is the one applied.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getSearchRecommendations", "getSearchRecommendations", new UnmodifiableMapBuilder<String, Object>(1)
        .put("type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the descriptor marks the field optional and the constructor does not
     * check it.
     */
    public final List<GetSearchRecommendation> getSearchRecommendations;

    /**
     * Cached result of toString; it stays null until the first call.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag rather than a zero test, so a hash that happens to be 0 is still cached
     * instead of recomputed on every call.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetSearchRecommendation> getSearchRecommendations) {
      this.getSearchRecommendations = getSearchRecommendations;
    }

    public List<GetSearchRecommendation> getSearchRecommendations() {
      return this.getSearchRecommendations;
    }

    /**
     * Writes the list back under the same descriptor, and each element writes itself through its
     * own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getSearchRecommendations, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw ListWriter hands over an untyped list, so each element is cast, and every
              // element must be a GetSearchRecommendation.
              for (Object items$item : ((List<Object>) items)) {
                listItemWriter.writeObject(((GetSearchRecommendation)items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use from final fields. Two threads racing on the first call build equal
      // strings, so the unsynchronised check can only cost a repeated build.
      if ($toString == null) {
        $toString = "Data{"
          + "getSearchRecommendations=" + getSearchRecommendations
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
        // A null list equals only a null list; otherwise List.equals compares the elements
        // pairwise in order.
        return ((this.getSearchRecommendations == null) ? (that.getSearchRecommendations == null) : this.getSearchRecommendations.equals(that.getSearchRecommendations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null list, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getSearchRecommendations == null) ? 0 : getSearchRecommendations.hashCode();
        $hashCode = h;
        // The flag is written after the value and both fields are volatile, so a thread that reads
        // true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every element of the list.
       */
      public final GetSearchRecommendation.Mapper getSearchRecommendationFieldMapper = new GetSearchRecommendation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ListReader is called once per list element; each element is an object, so it is
        // opened with readObject and then mapped field by field.
        final List<GetSearchRecommendation> getSearchRecommendations = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSearchRecommendation>() {
          @Override
          public GetSearchRecommendation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSearchRecommendation>() {
              @Override
              public GetSearchRecommendation read(ResponseReader reader) {
                return getSearchRecommendationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getSearchRecommendations);
      }
    }
  }

  /**
   * One recommendation entry. Only __typename is required; the icon, text, source type and source
   * may each be missing.
   */
  public static class GetSearchRecommendation {
    /**
     * The order here matches the query selection and is the index that both the marshaller and the
     * mapper use, so reordering one without the other swaps fields.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String iconUrl;

    public final String text;

    /**
     * Held as an enum, while the response carries it as a string; the mapper converts it and the
     * marshaller converts it back.
     */
    public final SearchSourceType sourceType;

    public final Source source;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetSearchRecommendation(String __typename, String iconUrl,
        String text, SearchSourceType sourceType, Source source) {
      // Throws if __typename is null; the other four arguments are stored as given, including
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.iconUrl = iconUrl;
      this.text = text;
      this.sourceType = sourceType;
      this.source = source;
    }

    public String __typename() {
      return this.__typename;
    }

    public String iconUrl() {
      return this.iconUrl;
    }

    public String text() {
      return this.text;
    }

    public SearchSourceType sourceType() {
      return this.sourceType;
    }

    public Source source() {
      return this.source;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], iconUrl);
          writer.writeString($responseFields[2], text);
          // Writes the enum back as its rawValue, so a round trip through the mapper meets the
          // same string form.
          writer.writeString($responseFields[3], sourceType != null ? sourceType.rawValue() : null);
          // A null source is written as an explicit null object rather than left out.
          writer.writeObject($responseFields[4], source != null ? source.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSearchRecommendation{"
          + "__typename=" + __typename + ", "
          + "iconUrl=" + iconUrl + ", "
          + "text=" + text + ", "
          + "sourceType=" + sourceType + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSearchRecommendation) {
        GetSearchRecommendation that = (GetSearchRecommendation) o;
        // __typename is compared directly because the constructor made it non-null; each other
        // field is compared only when non-null, and two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.sourceType == null) ? (that.sourceType == null) : this.sourceType.equals(that.sourceType))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, and int
        // overflow simply wraps. With every optional field null, the result is ((((1000003 ^ t) *
        // 1000003) * 1000003) * 1000003) * 1000003, where t is the hash of __typename.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (sourceType == null) ? 0 : sourceType.hashCode();
        h *= 1000003;
        h ^= (source == null) ? 0 : source.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSearchRecommendation> {
      /**
       * One Source mapper, reused for every recommendation this mapper reads.
       */
      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public GetSearchRecommendation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        // Read as a raw string first and converted to the enum only when non-null, so a missing
        // sourceType stays null and never reaches safeValueOf.
        final String sourceType = reader.readString($responseFields[3]);
        // The nested object is handed to sourceFieldMapper with a reader scoped to the source
        // object.
        final Source source = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Source>() {
          @Override
          public Source read(ResponseReader reader) {
            return sourceFieldMapper.map(reader);
          }
        });
        return new GetSearchRecommendation(__typename, iconUrl, text, sourceType != null ? SearchSourceType.safeValueOf(sourceType) : null, source);
      }
    }
  }

  /**
   * A common view over the four source shapes; only __typename and the marshaller are shared, so
   * callers must test the concrete class to reach exId or the counts.
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * Picks the concrete source by testing inline fragments in a fixed order and returning at the
     * first match.
     */
    final class Mapper implements ResponseFieldMapper<Source> {
      public final AsAppUser.Mapper asAppUserFieldMapper = new AsAppUser.Mapper();

      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsTopic.Mapper asTopicFieldMapper = new AsTopic.Mapper();

      public final AsSearchSource.Mapper asSearchSourceFieldMapper = new AsSearchSource.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // readConditional runs the reader only when the object's __typename is in the given list
        // and returns null otherwise, so each null check moves on to the next candidate. Example:
        // with __typename "Post", the AppUser attempt returns null, the Post attempt returns an
        // AsPost, and Topic is never tried.
        final AsAppUser asAppUser = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("AppUser")), new ResponseReader.ConditionalTypeReader<AsAppUser>() {
          @Override
          public AsAppUser read(String conditionalType, ResponseReader reader) {
            return asAppUserFieldMapper.map(reader);
          }
        });
        if (asAppUser != null) {
          return asAppUser;
        }
        final AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Post")), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        if (asPost != null) {
          return asPost;
        }
        final AsTopic asTopic = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Topic")), new ResponseReader.ConditionalTypeReader<AsTopic>() {
          @Override
          public AsTopic read(String conditionalType, ResponseReader reader) {
            return asTopicFieldMapper.map(reader);
          }
        });
        if (asTopic != null) {
          return asTopic;
        }
        // Reached for any __typename not listed above, so an unlisted type still gives a non-null
        // Source carrying its __typename.
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * The shape used when the source is an AppUser; only its exId is selected.
   */
  public static class AsAppUser implements Source {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * AppUser id
     */
    public final String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsAppUser(String __typename, String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required, and the mapper passes on whatever the reader returned, so a null exId in
      // the response fails here with an exception.
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    /**
     * AppUser id
     */
    public String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fields are written in descriptor order, index 0 then 1, matching the order in which
          // the mapper reads them.
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppUser{"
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
      if (o instanceof AsAppUser) {
        AsAppUser that = (AsAppUser) o;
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

    public static final class Mapper implements ResponseFieldMapper<AsAppUser> {
      @Override
      public AsAppUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new AsAppUser(__typename, exId);
      }
    }
  }

  /**
   * Post
   */
  public static class AsPost implements Source {
    /**
     * The author object is marked non-optional, in line with the constructor check below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Post id
     */
    public final String exId;

    /**
     * Post author
     */
    public final Author author;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsPost(String __typename, String exId, Author author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      // The marshaller and hashCode call author's methods with no null check, and they rely on
      // this check.
      this.author = Utils.checkNotNull(author, "author == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    /**
     * Post id
     */
    public String exId() {
      return this.exId;
    }

    /**
     * Post author
     */
    public Author author() {
      return this.author;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Nests the author's own marshaller, which in turn writes the profile picture and roles.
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
        // Author.equals goes on into the screen name, profile picture and roles, so two posts are
        // equal only if their whole author trees are equal.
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
        // Folds in the author's hash, which Author itself caches after its first computation.
        h ^= author.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      /**
       * Created once and reused for each post this mapper reads.
       */
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // The author object gets its own scoped reader and is mapped by authorFieldMapper.
        final Author author = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new AsPost(__typename, exId, author);
      }
    }
  }

  /**
   * Topic
   */
  public static class AsTopic implements Source {
    /**
     * Both counts are non-optional integers, and they map to primitive int fields below.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Topic id
     */
    public final String exId;

    /**
     * times topic has been viewed
     */
    public final int viewedCount;

    /**
     * times topic has been mentioned
     */
    public final int mentionedCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The counts are primitives and cannot be null, so only the two strings are checked.
     */
    public AsTopic(String __typename, String exId, int viewedCount,
        int mentionedCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.viewedCount = viewedCount;
      this.mentionedCount = mentionedCount;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    /**
     * Topic id
     */
    public String exId() {
      return this.exId;
    }

    /**
     * times topic has been viewed
     */
    public int viewedCount() {
      return this.viewedCount;
    }

    /**
     * times topic has been mentioned
     */
    public int mentionedCount() {
      return this.mentionedCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeInt($responseFields[2], viewedCount);
          writer.writeInt($responseFields[3], mentionedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTopic{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "viewedCount=" + viewedCount + ", "
          + "mentionedCount=" + mentionedCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsTopic) {
        AsTopic that = (AsTopic) o;
        // The counts are compared by value with ==, since they are primitives.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.viewedCount == that.viewedCount
         && this.mentionedCount == that.mentionedCount;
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
        // The int is XORed in directly; this equals Integer.hashCode for an int. Example:
        // viewedCount 5 flips the low bits of h by 5.
        h ^= viewedCount;
        h *= 1000003;
        h ^= mentionedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsTopic> {
      @Override
      public AsTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // readInt returns an Integer that is unboxed into int here, so a null count throws
        // NullPointerException before the constructor runs.
        final int viewedCount = reader.readInt($responseFields[2]);
        final int mentionedCount = reader.readInt($responseFields[3]);
        return new AsTopic(__typename, exId, viewedCount, mentionedCount);
      }
    }
  }

  /**
   * Fallback for any other source type
   */
  public static class AsSearchSource implements Source {
    /**
     * Only __typename is selected for the fallback, because the query asks for no other fields
     * outside the listed fragments.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsSearchSource(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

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
        $toString = "AsSearchSource{"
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
      if (o instanceof AsSearchSource) {
        AsSearchSource that = (AsSearchSource) o;
        // Two fallbacks are equal exactly when their type names are equal.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: h = 1000003 ^ t, where t is the hash of __typename.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsSearchSource> {
      @Override
      public AsSearchSource map(ResponseReader reader) {
        // Reads the one field by the descriptor at index 0.
        final String __typename = reader.readString($responseFields[0]);
        return new AsSearchSource(__typename);
      }
    }
  }

  /**
   * The author of a Post source. __typename and exId are required; screenName, profilePicture and
   * roles may be null.
   */
  public static class Author {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenName", "screenName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("profilePicture", "profilePicture", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("roles", "roles", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * App user shown name
     */
    public final String screenName;

    /**
     * User avatar
     */
    public final ProfilePicture profilePicture;

    /**
     * AppUser roles
     */
    public final List<InAppRole> roles;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Author(String __typename, String exId, String screenName,
        ProfilePicture profilePicture, List<InAppRole> roles) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.roles = roles;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    /**
     * App user shown name
     */
    public String screenName() {
      return this.screenName;
    }

    /**
     * User avatar
     */
    public ProfilePicture profilePicture() {
      return this.profilePicture;
    }

    /**
     * AppUser roles
     */
    public List<InAppRole> roles() {
      return this.roles;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          // A null profile picture is written as an explicit null object.
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Each role is cast to InAppRole and written as its rawValue string, the same form the
          // mapper reads back.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item : ((List<Object>) items)) {
                listItemWriter.writeString(((InAppRole)items$item).rawValue());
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
        // The required fields are compared directly; the optional ones use null-aware checks, and
        // roles rely on List.equals, which compares elements in order.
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
        // List.hashCode combines the element hashes in order, so the same roles in a different
        // order usually give a different hash.
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // The nested picture is read only through its own mapper, which checks its __typename.
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each list item is read as a string and turned into an InAppRole by
        // InAppRole.safeValueOf.
        final List<InAppRole> roles = reader.readList($responseFields[4], new ResponseReader.ListReader<InAppRole>() {
          @Override
          public InAppRole read(ResponseReader.ListItemReader listItemReader) {
            return InAppRole.safeValueOf(listItemReader.readString());
          }
        });
        return new Author(__typename, exId, screenName, profilePicture, roles);
      }
    }
  }

  /**
   * Avatar data selected under the author; only thumbnailUrl is used, and it may be null.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Avatar thumbnail url
     */
    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProfilePicture(String __typename, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored as given, including null, which matches the optional descriptor.
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Avatar thumbnail url
     */
    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null thumbnailUrl is passed to the writer as null.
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
        // Example: with a null thumbnailUrl, h = (1000003 ^ t) * 1000003 ^ 0, where t is the hash
        // of __typename.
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
        // Both values come from the reader by descriptor index, and the constructor rejects a null
        // __typename.
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new ProfilePicture(__typename, thumbnailUrl);
      }
    }
  }
}

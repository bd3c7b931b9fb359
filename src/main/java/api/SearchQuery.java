/*
 * Builds one GraphQL search request for the Apollo client and parses its reply. A SearchQuery
 * carries a single non-null string variable, which Variables exposes both as a map and through an
 * InputFieldMarshaller, and the fixed document and id go out with it. For the reply,
 * responseFieldMapper() returns a Data.Mapper whose nested mappers descend from Data to Search to
 * each Suggestion and then to its Source. At the Source step, a chain of type checks picks the
 * AppUser, Post or Topic shape, or falls back to a holder of the type name alone. Each response
 * class reads and writes its fields through its own $responseFields array, and caches toString and
 * hashCode after first use.
 */
package api;

import api.type.BadgeTargetType;
import api.type.InAppRole;
import api.type.SearchSourceType;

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

public final class SearchQuery implements Query<SearchQuery.Data, SearchQuery.Data, SearchQuery.Variables> {
  /**
   * Opaque identifier that operationId() returns unchanged; nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "654e5c51d064b1c39456d64e6c4b72b3a45dcbb5b93e3c363d0ab4f663a008dd";

  /**
   * Minified once, when the class loads. Its selection set has to match the $responseFields arrays
   * below field for field, because each mapper reads only the fields its array names. The three
   * inline fragments under source are the shapes that Source.Mapper tests for, and any other
   * source type is asked only for __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchQuery($query: String!) {\n"
        + "  search(query: $query) {\n"
        + "    __typename\n"
        + "    word\n"
        + "    suggestions {\n"
        + "      __typename\n"
        + "      text\n"
        + "      sourceType\n"
        + "      source {\n"
        + "        __typename\n"
        + "        ... on AppUser {\n"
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
        + "        ... on Post {\n"
        + "          content\n"
        + "          exId\n"
        + "          author {\n"
        + "            __typename\n"
        + "            exId\n"
        + "            screenName\n"
        + "            profilePicture {\n"
        + "              __typename\n"
        + "              thumbnailUrl\n"
        + "            }\n"
        + "            roles\n"
        + "          }\n"
        + "        }\n"
        + "        ... on Topic {\n"
        + "          exId\n"
        + "          viewedCount\n"
        + "          name\n"
        + "          mentionedCount\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * A single shared instance, so every query reports the same name through name(); the string
   * matches the operation name written in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchQuery";
    }
  };

  /**
   * Set once in the constructor and final after that; callers can read it directly or through
   * variables(), and both give the same object.
   */
  public final SearchQuery.Variables variables;

  /**
   * Utils.checkNotNull throws NullPointerException with the given message when query is null, so
   * Variables never holds null. An empty string passes this check and is sent as is.
   */
  public SearchQuery(String query) {
    Utils.checkNotNull(query, "query == null");
    variables = new SearchQuery.Variables(query);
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
   * The parsed type and the wrapped type are the same here, so the parsed tree is handed back
   * untouched.
   */
  @Override
  public SearchQuery.Data wrapData(SearchQuery.Data data) {
    return data;
  }

  @Override
  public SearchQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built on each call, and with it the whole tree of child mappers held in
   * its fields. None of them keeps state between replies, so the result can map any number of
   * responses.
   */
  @Override
  public ResponseFieldMapper<SearchQuery.Data> responseFieldMapper() {
    return new SearchQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Sets the variable by name rather than by position, for example
   * builder().query("cats").build(); build() applies the same null check as the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * query stays null until query(String) is called, and build() then throws NullPointerException
   * with the message "query == null".
   */
  public static final class Builder {
    public String query;

    /**
     * Returns the builder so that calls can be chained; calling it a second time replaces the
     * earlier value.
     */
    public Builder query(String query) {
      this.query = query;
      return this;
    }

    /**
     * Delegates to the public constructor, so both ways of creating a query end in the same
     * Variables setup.
     */
    public SearchQuery build() {
      Utils.checkNotNull(query, "query == null");
      return new SearchQuery(query);
    }
  }

  /**
   * Holds the variable in two forms that must agree: the typed query field, which the marshaller
   * writes, and the name-keyed valueMap, which valueMap() returns.
   */
  public static final class Variables extends Operation.Variables {
    public final String query;

    /**
     * Insertion-ordered, so entries come back in the order they were added. Being transient, it is
     * left out of Java serialization, and among the fields declared here only query is serialized.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The key "query" matches $query in the document and the variableName in Data.$responseFields,
     * so renaming the variable means changing all three places.
     */
    public Variables(String query) {
      this.query = query;
      this.valueMap.put("query", query);
    }

    public String query() {
      return query;
    }

    /**
     * Returns a read-only view of the live map rather than a copy; any attempt to write through it
     * throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the one variable under the same "query" key. The anonymous class reads the outer
     * final field, so every marshaller it returns writes the same value.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("query", query);
        }
      };
    }
  }

  /**
   * Root of the response tree. The search field below is declared optional, so search may be null,
   * and a reply without a search result still maps to a Data.
   */
  public static class Data implements Operation.Data {
    /**
     * The root field's argument map has one entry, "query", whose value is a variable reference
     * (kind "Variable", variableName "query") rather than a literal string; the client fills it
     * from Variables. The true flag marks the field optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", new UnmodifiableMapBuilder<String, Object>(1)
        .put("query", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "query")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Search search;

    public Data(Search search) {
      this.search = search;
    }

    public Search search() {
      return this.search;
    }

    /**
     * Reverse of Mapper.map: a null search is written as a null object instead of calling its
     * marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], search != null ? search.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. If two threads call it at the same moment,
     * each may build the string, but they build equal ones and either result is kept.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "search=" + search
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only search, and two null searches count as equal. hashCode folds in the same
     * single field, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.search == null) ? (that.search == null) : this.search.equals(that.search));
      }
      return false;
    }

    /**
     * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, using
     * 0 for null. With search null: 1 * 1000003 = 1000003, and 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (search == null) ? 0 : search.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored. Both fields are volatile, so a thread that reads the flag
        // as true also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache used by toString(). Being transient, it starts empty in a deserialized copy and is
     * rebuilt on demand.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a legal hash value and so cannot also mean "not
     * computed yet".
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds only its child mapper, created once, so one instance can map many replies one after
     * another.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Search.Mapper searchFieldMapper = new Search.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is scoped to the search object and hands it to the shared
        // Search.Mapper, which returns a finished Search.
        final Search search = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Search>() {
          @Override
          public Search read(ResponseReader reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * One search result: the word and its list of suggestions, both optional, plus __typename, which
   * the constructor requires.
   */
  public static class Search {
    /**
     * Both marshaller() and Mapper.map() refer to fields as $responseFields[0], [1] and [2].
     * Inserting an entry in the middle shifts every later index in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("word", "word", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("suggestions", "suggestions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String word;

    public final List<Suggestion> suggestions;

    /**
     * Only __typename is checked. The suggestions list is stored as given, and null means the
     * field was absent, which is a different case from an empty list.
     */
    public Search(String __typename, String word,
        List<Suggestion> suggestions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.word = word;
      this.suggestions = suggestions;
    }

    public String __typename() {
      return this.__typename;
    }

    public String word() {
      return this.word;
    }

    public List<Suggestion> suggestions() {
      return this.suggestions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], word);
          // Each suggestion is written as a nested object through its own marshaller; marshaller()
          // is called on every element, so the list must not contain null.
          writer.writeList($responseFields[2], suggestions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Suggestion $item : (List<Suggestion>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The suggestions part comes from the list's toString, which in turn uses each Suggestion's
     * own cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Search{"
          + "__typename=" + __typename + ", "
          + "word=" + word + ", "
          + "suggestions=" + suggestions
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared without a null guard because the constructor rules out null. List
     * equality checks element by element, in order, so the same suggestions in a different order
     * are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        return this.__typename.equals(that.__typename)
         && ((this.word == null) ? (that.word == null) : this.word.equals(that.word))
         && ((this.suggestions == null) ? (that.suggestions == null) : this.suggestions.equals(that.suggestions));
      }
      return false;
    }

    /**
     * Three rounds of multiply-then-XOR, one per field in equals order. The int arithmetic wraps
     * on overflow, so large intermediate products simply roll over.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (word == null) ? 0 : word.hashCode();
        h *= 1000003;
        h ^= (suggestions == null) ? 0 : suggestions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * One Suggestion.Mapper is created here and reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Search> {
      public final Suggestion.Mapper suggestionFieldMapper = new Suggestion.Mapper();

      @Override
      public Search map(ResponseReader reader) {
        // Each read takes the field described by the entry at that index, so the index must match
        // what marshaller() uses.
        final String __typename = reader.readString($responseFields[0]);
        final String word = reader.readString($responseFields[1]);
        // Each list item is read as an object and passed to the shared suggestionFieldMapper, so
        // the resulting list keeps the order of the reply.
        final List<Suggestion> suggestions = reader.readList($responseFields[2], new ResponseReader.ListReader<Suggestion>() {
          @Override
          public Suggestion read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Suggestion>() {
              @Override
              public Suggestion read(ResponseReader reader) {
                return suggestionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Search(__typename, word, suggestions);
      }
    }
  }

  /**
   * One suggestion: its display text, an optional sourceType value and the source object it came
   * from, which may be any variant of Source.
   */
  public static class Suggestion {
    /**
     * sourceType is declared as a string field because the value travels as its raw string; Mapper
     * converts it into the enum.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sourceType", "sourceType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("source", "source", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String text;

    /**
     * Enum form of the sourceType string; it is null when the reply leaves it out.
     */
    public final SearchSourceType sourceType;

    /**
     * Typed as the interface; the concrete class is whichever variant Source.Mapper matched.
     */
    public final Source source;

    public Suggestion(String __typename, String text,
        SearchSourceType sourceType, Source source) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.text = text;
      this.sourceType = sourceType;
      this.source = source;
    }

    public String __typename() {
      return this.__typename;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], text);
          // The enum is turned back into its raw string with rawValue(), and null stays null.
          writer.writeString($responseFields[2], sourceType != null ? sourceType.rawValue() : null);
          // Source is an interface, so the variant's own marshaller decides which fields get
          // written: five for AppUser, four each for Post and Topic, one for the fallback.
          writer.writeObject($responseFields[3], source != null ? source.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Suggestion{"
          + "__typename=" + __typename + ", "
          + "text=" + text + ", "
          + "sourceType=" + sourceType + ", "
          + "source=" + source
          + "}";
      }
      return $toString;
    }

    /**
     * source is compared through the variant's own equals. Each variant checks instanceof its own
     * class, so an AsPost never equals an AsTopic, even when their exId values match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Suggestion) {
        Suggestion that = (Suggestion) o;
        return this.__typename.equals(that.__typename)
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.sourceType == null) ? (that.sourceType == null) : this.sourceType.equals(that.sourceType))
         && ((this.source == null) ? (that.source == null) : this.source.equals(that.source));
      }
      return false;
    }

    /**
     * Four rounds, one per field. sourceType contributes its enum hashCode, or 0 when the value is
     * absent.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * The single Source.Mapper it holds is reused for every suggestion this mapper handles.
     */
    public static final class Mapper implements ResponseFieldMapper<Suggestion> {
      public final Source.Mapper sourceFieldMapper = new Source.Mapper();

      @Override
      public Suggestion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String text = reader.readString($responseFields[1]);
        final SearchSourceType sourceType;
        // The raw string is read first and converted only when it is non-null, so a missing
        // sourceType becomes null without calling SearchSourceType.safeValueOf.
        String sourceTypeVal = reader.readString($responseFields[2]);
        sourceType = sourceTypeVal != null ? SearchSourceType.safeValueOf(sourceTypeVal) : null;
        // Source.Mapper decides which variant class to build from the object's __typename.
        final Source source = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Source>() {
          @Override
          public Source read(ResponseReader reader) {
            return sourceFieldMapper.map(reader);
          }
        });
        return new Suggestion(__typename, text, sourceType, source);
      }
    }
  }

  /**
   * Common view of the three fragment shapes and the fallback. It exposes only __typename and
   * marshaller(), so callers use instanceof checks to reach the fields of a particular variant.
   */
  public interface Source {
    String __typename();

    ResponseFieldMarshaller marshaller();

    /**
     * The four child mappers are created once. Field order here does not matter; the tests in
     * map() set the order of matching.
     */
    public static final class Mapper implements ResponseFieldMapper<Source> {
      public final AsPost.Mapper asPostFieldMapper = new AsPost.Mapper();

      public final AsTopic.Mapper asTopicFieldMapper = new AsTopic.Mapper();

      public final AsSearchSource.Mapper asSearchSourceFieldMapper = new AsSearchSource.Mapper();

      public final AsAppUser.Mapper asAppUserFieldMapper = new AsAppUser.Mapper();

      @Override
      public Source map(ResponseReader reader) {
        // Each readConditional gets a fragment field whose type condition names one type. A
        // non-null result means the reply's __typename matched and the variant's mapper has
        // already read the object.
        AsAppUser asAppUser = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("AppUser")), new ResponseReader.ConditionalTypeReader<AsAppUser>() {
          @Override
          public AsAppUser read(String conditionalType, ResponseReader reader) {
            return asAppUserFieldMapper.map(reader);
          }
        });
        // Tried in the order AppUser, Post, Topic, and the first match is returned. For a reply
        // whose __typename is "Topic", the first two reads return null and the third builds an
        // AsTopic.
        if (asAppUser != null) {
          return asAppUser;
        }
        AsPost asPost = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Post")), new ResponseReader.ConditionalTypeReader<AsPost>() {
          @Override
          public AsPost read(String conditionalType, ResponseReader reader) {
            return asPostFieldMapper.map(reader);
          }
        });
        if (asPost != null) {
          return asPost;
        }
        AsTopic asTopic = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Topic")), new ResponseReader.ConditionalTypeReader<AsTopic>() {
          @Override
          public AsTopic read(String conditionalType, ResponseReader reader) {
            return asTopicFieldMapper.map(reader);
          }
        });
        if (asTopic != null) {
          return asTopic;
        }
        // No fragment matched. A __typename such as "Comment" ends up here as
        // AsSearchSource("Comment"), so unknown source types are kept with their name instead of
        // being dropped.
        return asSearchSourceFieldMapper.map(reader);
      }
    }
  }

  /**
   * The AppUser shape. __typename and exId are required; screenName, profilePicture and badges may
   * each be null.
   */
  public static class AsAppUser implements Source {
    /**
     * exId is the one non-optional field besides __typename, which matches the constructor's two
     * null checks.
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

    public final ProfilePicture profilePicture;

    public final List<Badge> badges;

    /**
     * If a reply has no exId, the checkNotNull below throws NullPointerException with "exId ==
     * null" while the reply is being mapped.
     */
    public AsAppUser(String __typename, String exId,
        String screenName, ProfilePicture profilePicture,
        List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.screenName = screenName;
      this.profilePicture = profilePicture;
      this.badges = badges;
    }

    @Override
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

    public List<Badge> badges() {
      return this.badges;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], screenName);
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Badges are written as nested objects, each through its own marshaller; marshaller() is
          // called on every element, so no element may be null.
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

    /**
     * The profilePicture and badges parts reuse the nested objects' cached strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsAppUser{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "screenName=" + screenName + ", "
          + "profilePicture=" + profilePicture + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared directly, and the three optional ones with null-safe checks, so
     * two users equal each other only when every field matches.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsAppUser) {
        AsAppUser that = (AsAppUser) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    /**
     * Five rounds in equals order; each null optional field XORs in 0, so it leaves only the
     * multiply for that round.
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
     * The two child mappers are created once and reused for every AppUser this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAppUser> {
      public final ProfilePicture.Mapper profilePictureFieldMapper = new ProfilePicture.Mapper();

      public final Badge.Mapper badgeFieldMapper = new Badge.Mapper();

      @Override
      public AsAppUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // Uses ProfilePicture, not ProfilePicture1; the two have the same fields but are separate
        // types for the two places the document asks for a picture.
        final ProfilePicture profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture>() {
          @Override
          public ProfilePicture read(ResponseReader reader) {
            return profilePictureFieldMapper.map(reader);
          }
        });
        // Each badge in the list is read as an object by the shared badgeFieldMapper, and the list
        // keeps the order of the reply.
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
        return new AsAppUser(__typename, exId, screenName, profilePicture, badges);
      }
    }
  }

  /**
   * Picture of an AppUser source. It has the same fields as ProfilePicture1, which serves Post
   * authors, but because equals checks instanceof its own class, the two never compare equal.
   */
  public static class ProfilePicture {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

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

    /**
     * Writes both fields in $responseFields order.
     */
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

    /**
     * Equal when the type name matches and both thumbnailUrl values are null or equal strings.
     */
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
     * With thumbnailUrl null and t the hash of __typename: h = (1000003 ^ t) * 1000003, then XOR
     * 0, with the multiply wrapping in int.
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
     * Reads only the two string fields; there is nothing nested to delegate.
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
   * One badge of an AppUser, holding an optional nested BadgeType.
   */
  public static class Badge {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeType", "badgeType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final BadgeType badgeType;

    /**
     * badgeType is not checked, so a badge without a type keeps null here.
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
          // A null badgeType is written as a null object; otherwise its own marshaller writes the
          // three fields it holds.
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
      // badgeType is compared with BadgeType.equals, which checks all three of its fields.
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Holds a single BadgeType.Mapper that is reused for each badge.
     */
    public static final class Mapper implements ResponseFieldMapper<Badge> {
      public final BadgeType.Mapper badgeTypeFieldMapper = new BadgeType.Mapper();

      @Override
      public Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested object is read by the shared badgeTypeFieldMapper and returned as a finished
        // BadgeType.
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
   * Icon URL and target type of a badge; both are optional, and the target type is stored as an
   * enum.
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
     * Only __typename is checked; iconUrl and badgeTargetType may each be null.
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
          // The enum is written back as its raw string through rawValue(), and null stays null.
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
      // badgeTargetType is compared with the enum's equals, and two nulls count as equal.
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

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<BadgeType> {
      @Override
      public BadgeType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String iconUrl = reader.readString($responseFields[1]);
        final BadgeTargetType badgeTargetType;
        // As with sourceType, the string is read first and passed to BadgeTargetType.safeValueOf
        // only when it is non-null.
        String badgeTargetTypeVal = reader.readString($responseFields[2]);
        badgeTargetType = badgeTargetTypeVal != null ? BadgeTargetType.safeValueOf(badgeTargetTypeVal) : null;
        return new BadgeType(__typename, iconUrl, badgeTargetType);
      }
    }
  }

  /**
   * The Post shape. exId and author are required, while content may be null.
   */
  public static class AsPost implements Source {
    /**
     * author is the only nested object in this file marked non-optional, which matches the
     * constructor's check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String content;

    public final String exId;

    public final Author author;

    /**
     * Three fields are checked. A reply missing exId or author fails here with a
     * NullPointerException naming the field.
     */
    public AsPost(String __typename, String content, String exId,
        Author author) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.author = Utils.checkNotNull(author, "author == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    public String exId() {
      return this.exId;
    }

    public Author author() {
      return this.author;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          writer.writeString($responseFields[2], exId);
          // author.marshaller() is called without a null test, which relies on the constructor
          // having rejected null.
          writer.writeObject($responseFields[3], author.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsPost{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "exId=" + exId + ", "
          + "author=" + author
          + "}";
      }
      return $toString;
    }

    /**
     * exId and author are compared without null guards for the same reason; content uses a
     * null-safe check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsPost) {
        AsPost that = (AsPost) o;
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.exId.equals(that.exId)
         && this.author.equals(that.author);
      }
      return false;
    }

    /**
     * Four rounds; author contributes its own memoized hash, which covers all five Author fields.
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
     * Holds an Author.Mapper, created once and reused for each post.
     */
    public static final class Mapper implements ResponseFieldMapper<AsPost> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      @Override
      public AsPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        final String exId = reader.readString($responseFields[2]);
        // If the reply has no author, the result here is null and the constructor then throws
        // "author == null".
        final Author author = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        return new AsPost(__typename, content, exId, author);
      }
    }
  }

  /**
   * Author of a Post: the same identity fields as AsAppUser, with a list of roles in place of
   * badges.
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

    public final String screenName;

    public final ProfilePicture1 profilePicture;

    /**
     * Role values converted from their raw strings; null when the field is absent.
     */
    public final List<InAppRole> roles;

    public Author(String __typename, String exId, String screenName,
        ProfilePicture1 profilePicture, List<InAppRole> roles) {
      // Like AsAppUser, only __typename and exId are required.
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

    public String screenName() {
      return this.screenName;
    }

    public ProfilePicture1 profilePicture() {
      return this.profilePicture;
    }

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
          writer.writeObject($responseFields[3], profilePicture != null ? profilePicture.marshaller() : null);
          // Roles are written as plain strings, not objects. rawValue() is called on every
          // element, so the list must not contain null.
          writer.writeList($responseFields[4], roles, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (InAppRole $item : (List<InAppRole>) items) {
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
      // The roles lists are compared element by element, in order.
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.screenName == null) ? (that.screenName == null) : this.screenName.equals(that.screenName))
         && ((this.profilePicture == null) ? (that.profilePicture == null) : this.profilePicture.equals(that.profilePicture))
         && ((this.roles == null) ? (that.roles == null) : this.roles.equals(that.roles));
      }
      return false;
    }

    /**
     * Five rounds in the same order as equals; roles contributes the list hash, which is built
     * from each enum element.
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
        h ^= (roles == null) ? 0 : roles.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only the picture needs a child mapper; roles are scalars read inline.
     */
    public static final class Mapper implements ResponseFieldMapper<Author> {
      public final ProfilePicture1.Mapper profilePicture1FieldMapper = new ProfilePicture1.Mapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String screenName = reader.readString($responseFields[2]);
        // Uses ProfilePicture1, the author-side picture type, rather than the AppUser one.
        final ProfilePicture1 profilePicture = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ProfilePicture1>() {
          @Override
          public ProfilePicture1 read(ResponseReader reader) {
            return profilePicture1FieldMapper.map(reader);
          }
        });
        // Each list item is read as a string and passed to InAppRole.safeValueOf, one call per
        // element, keeping the order of the reply.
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
   * Author-side picture with the same two fields as ProfilePicture; the separate class keeps the
   * Post and AppUser trees apart.
   */
  public static class ProfilePicture1 {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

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
      // Equal only to another ProfilePicture1 with the same type name and thumbnail.
      if (o instanceof ProfilePicture1) {
        ProfilePicture1 that = (ProfilePicture1) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    /**
     * Two rounds: the __typename hash, then the thumbnailUrl hash, or 0 when it is null.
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
     * Reads the two string fields directly.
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
   * The Topic shape. Two required int counts sit alongside a required exId and an optional name.
   */
  public static class AsTopic implements Source {
    /**
     * viewedCount and mentionedCount use forInt and are marked non-optional, which is why they can
     * be stored as primitives.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    /**
     * A primitive int, so there is no absent state; the value comes straight from the reply.
     */
    public final int viewedCount;

    public final String name;

    public final int mentionedCount;

    public AsTopic(String __typename, String exId, int viewedCount,
        String name, int mentionedCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.viewedCount = viewedCount;
      this.name = name;
      this.mentionedCount = mentionedCount;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public int viewedCount() {
      return this.viewedCount;
    }

    public String name() {
      return this.name;
    }

    public int mentionedCount() {
      return this.mentionedCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Counts are written with writeInt, boxed on the way out.
          writer.writeInt($responseFields[2], viewedCount);
          writer.writeString($responseFields[3], name);
          writer.writeInt($responseFields[4], mentionedCount);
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
          + "name=" + name + ", "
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
        // The counts are compared with ==, and only name needs a null-safe check.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && this.viewedCount == that.viewedCount
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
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
        // The int is XORed in directly, without calling hashCode(). A viewedCount of 0 leaves h
        // unchanged after the multiply, while 5 flips the low bits 101.
        h ^= viewedCount;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= mentionedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<AsTopic> {
      @Override
      public AsTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        // readInt returns an Integer, which is unboxed into int here, so a missing count would
        // throw NullPointerException during mapping instead of reaching the constructor.
        final int viewedCount = reader.readInt($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final int mentionedCount = reader.readInt($responseFields[4]);
        return new AsTopic(__typename, exId, viewedCount, name, mentionedCount);
      }
    }
  }

  /**
   * Fallback for any source type outside the three fragments. It holds only the type name.
   */
  public static class AsSearchSource implements Source {
    /**
     * The only field the document requests for sources that match no fragment.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * __typename is still required, so even the fallback rejects a reply without a type name.
     */
    public AsSearchSource(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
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
      // One round: h = 1 * 1000003 ^ hash(__typename).
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Reads only __typename, and any other fields in the object are left unread.
     */
    public static final class Mapper implements ResponseFieldMapper<AsSearchSource> {
      @Override
      public AsSearchSource map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsSearchSource(__typename);
      }
    }
  }
}

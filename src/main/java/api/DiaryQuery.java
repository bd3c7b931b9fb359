/*
 * Defines a GraphQL query that asks for one diary entry by an optional string id and turns the
 * JSON response into immutable value objects. A caller builds a DiaryQuery through Builder or the
 * constructor. Variables turns the id into the variable map and the input marshaller, while the
 * query class hands the minified document, the fixed operation id and the name to the Apollo
 * client through the Query interface. Reading runs top-down: Data.Mapper reads getDiary, and
 * GetDiary.Mapper reads its scalars and passes nested objects to the Author, Image, Location and
 * Weather mappers. Each value class keeps a static $responseFields array whose index order its
 * Mapper and marshaller both depend on, and it caches its toString and hashCode after the first
 * call.
 */
package api;

import api.type.CustomType;
import api.type.DiaryLabel;
import api.type.DisplayType;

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
 * Uses Data as both the raw and the wrapped result type, so wrapData returns the object it
 * receives and callers see exactly what Data.Mapper built.
 */
public final class DiaryQuery implements Query<DiaryQuery.Data, DiaryQuery.Data, DiaryQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "c07a2d3eca26c57287ea86077456f0cbdb845e015d1165bf8884b46482da3d24";

  /**
   * Minified once, when the class loads. Each selection here has a same-named entry, in the same
   * order, in the $responseFields array of the matching class below: 9 for getDiary, 2 for author,
   * 4 for images, 7 for location and 13 for weather. A field added here is never read until it
   * also gets a ResponseField, a mapper read, a constructor parameter and a marshaller write.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query DiaryQuery($diaryExId: String) {\n"
      + "  getDiary(diaryExId: $diaryExId) {\n"
      + "    __typename\n"
      + "    author {\n"
      + "      __typename\n"
      + "      exId\n"
      + "    }\n"
      + "    content\n"
      + "    createdAt\n"
      + "    displayType\n"
      + "    images {\n"
      + "      __typename\n"
      + "      midSizeUrl\n"
      + "      thumbnailUrl\n"
      + "      url\n"
      + "    }\n"
      + "    location {\n"
      + "      __typename\n"
      + "      country\n"
      + "      id\n"
      + "      name\n"
      + "      path\n"
      + "      timezone\n"
      + "      timezoneOffset\n"
      + "    }\n"
      + "    label\n"
      + "    weather {\n"
      + "      __typename\n"
      + "      clouds\n"
      + "      code\n"
      + "      dewPoint\n"
      + "      feelsLike\n"
      + "      pressure\n"
      + "      temperature\n"
      + "      text\n"
      + "      visibility\n"
      + "      windDirection\n"
      + "      windDirectionDegree\n"
      + "      windScale\n"
      + "      windSpeed\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance that name() returns, so every DiaryQuery reports the same operation
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DiaryQuery";
    }
  };

  /**
   * Built once by the constructor and never reassigned, so a query's variables cannot change after
   * construction.
   */
  public final DiaryQuery.Variables variables;

  /**
   * Only a null Input wrapper is rejected here. An absent Input, or a defined one that holds null,
   * is accepted, and Variables decides from the defined flag whether the id is sent at all.
   */
  public DiaryQuery(@NotNull Input<String> diaryExId) {
    Utils.checkNotNull(diaryExId, "diaryExId == null");
    variables = new DiaryQuery.Variables(diaryExId);
  }

  /**
   * Returns a fresh Builder whose id starts absent, so builder().build() gives a query with an
   * empty variable map.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DiaryQuery.Data wrapData(DiaryQuery.Data data) {
    return data;
  }

  @NotNull
  @Override
  public DiaryQuery.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<DiaryQuery.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which in turn creates its own GetDiary.Mapper and the
    // nested mappers inside it.
    return new DiaryQuery.Data.Mapper();
  }

  /**
   * Both setters write the same field, so the last call wins. For example, diaryExId("x") followed
   * by diaryExIdInput(Input.absent()) builds a query that sends no variable.
   */
  public static final class Builder {
    /**
     * Starts absent so that a build() with no setter call leaves diaryExId out of the variables
     * entirely.
     */
    public @NotNull Input<String> diaryExId = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for a null string. So diaryExId(null)
     * sends diaryExId as an explicit null instead of leaving it out; pass Input.absent() to
     * diaryExIdInput to omit it.
     */
    public Builder diaryExId(@Nullable String diaryExId) {
      this.diaryExId = Input.fromNullable(diaryExId);
      return this;
    }

    /**
     * Lets the caller choose absent or defined directly. A null wrapper throws here at once rather
     * than later in build().
     */
    public Builder diaryExIdInput(@NotNull Input<String> diaryExId) {
      this.diaryExId = Utils.checkNotNull(diaryExId, "diaryExId == null");
      return this;
    }

    /**
     * Each call makes a new query from the current field value, so one Builder can produce several
     * queries.
     */
    public DiaryQuery build() {
      return new DiaryQuery(diaryExId);
    }
  }

  /**
   * valueMap and marshaller both test diaryExId.defined, which keeps the map and the written input
   * in agreement about whether the key exists.
   */
  public static final class Variables extends Operation.Variables {
    public final @NotNull Input<String> diaryExId;

    /**
     * Filled only in the constructor. LinkedHashMap keeps insertion order, and transient leaves
     * the map out of Java serialization.
     */
    public final transient @NotNull Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<String> diaryExId) {
      this.diaryExId = diaryExId;
      // Worked cases: Input.absent() leaves the map empty; Input.fromNullable(null) stores
      // diaryExId mapped to null; Input.fromNullable("abc") stores diaryExId mapped to "abc".
      if (diaryExId.defined) {
        this.valueMap.put("diaryExId", diaryExId.value);
      }
    }

    public @NotNull Input<String> diaryExId() {
      return diaryExId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the same backing map, so any attempt to modify it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is returned on each call. It reads the final diaryExId field when marshal
      // runs, so repeated marshalling writes the same input.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull final InputFieldWriter writer) throws IOException {
          // Skipping an undefined input keeps the key out of the written variables. A defined null
          // value is passed to writeString as null.
          if (diaryExId.defined) {
            writer.writeString("diaryExId", diaryExId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds only the getDiary object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that diaryExId comes from the operation variable of that
     * name rather than from a literal, and the true flag marks getDiary as optional. This is the
     * only entry, and both the marshaller and the Mapper reach it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getDiary", "getDiary", new UnmodifiableMapBuilder<String, Object>(1)
        .put("diaryExId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "diaryExId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable GetDiary getDiary;

    /**
     * This field and the two below cache toString and hashCode. They are volatile but
     * unsynchronized, so two threads may each compute a value once. Because the fields they
     * summarize are final, both results match.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, because a null getDiary is a valid response.
     */
    public Data(@Nullable GetDiary getDiary) {
      this.getDiary = getDiary;
    }

    /**
     * get diary by id
     */
    public @Nullable GetDiary getDiary() {
      return this.getDiary;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getDiary is written as a null object instead of calling a marshaller on a null
          // reference.
          writer.writeObject($responseFields[0], getDiary != null ? getDiary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; a race between threads can only build the
      // same text twice.
      if ($toString == null) {
        $toString = "Data{"
          + "getDiary=" + getDiary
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
        // Two Data objects are equal when both getDiary values are null, or when the two GetDiary
        // values are equal.
        return (this.getDiary == null) ? (that.getDiary == null) : this.getDiary.equals(that.getDiary);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: for a null getDiary, h becomes 1 * 1000003 = 1000003, and XOR with 0
        // leaves 1000003, which is then cached.
        int h = 1;
        h *= 1000003;
        h ^= (getDiary == null) ? 0 : getDiary.hashCode();
        // The hash is stored before the flag is set. Under volatile ordering, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One GetDiary.Mapper is created with this Mapper and reused for every map call.
       */
      public final GetDiary.Mapper getDiaryFieldMapper = new GetDiary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader scoped to the getDiary object and passes it
        // to the nested mapper.
        final GetDiary getDiary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetDiary>() {
          @Override
          public GetDiary read(ResponseReader reader) {
            return getDiaryFieldMapper.map(reader);
          }
        });
        return new Data(getDiary);
      }
    }
  }

  /**
   * get diary by id
   */
  public static class GetDiary {
    /**
     * Each entry gives the response name, field name, arguments (none here), optional flag and
     * conditions. The false flags on __typename, author and images match the three checkNotNull
     * calls in the constructor. Indexes 0 to 8 are hard-coded in both the marshaller and the
     * Mapper, so reordering entries here means updating both.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("author", "author", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.OFFSETDATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required: the constructor throws if it is null.
     */
    public final @NotNull String __typename;

    /**
     * diary author
     */
    public final @NotNull Author author;

    /**
     * diary content
     */
    public final @Nullable String content;

    /**
     * diary creation date
     */
    public final @Nullable OffsetDateTimeValue createdAt;

    /**
     * diary display type
     */
    public final @Nullable DisplayType displayType;

    /**
     * diary images
     */
    public final @NotNull List<Image> images;

    /**
     * diary location
     */
    public final @Nullable Location location;

    /**
     * diary label
     */
    public final @Nullable DiaryLabel label;

    /**
     * diary weather
     */
    public final @Nullable Weather weather;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, author and images with checkNotNull, which throws with the given message,
     * so a response missing any of them fails when Mapper.map builds the object. The images list
     * reference is stored as passed, and every other field may be null.
     */
    public GetDiary(@NotNull String __typename, @NotNull Author author, @Nullable String content,
      @Nullable OffsetDateTimeValue createdAt, @Nullable DisplayType displayType,
      @NotNull List<Image> images, @Nullable Location location, @Nullable DiaryLabel label,
      @Nullable Weather weather) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.author = Utils.checkNotNull(author, "author == null");
      this.content = content;
      this.createdAt = createdAt;
      this.displayType = displayType;
      this.images = Utils.checkNotNull(images, "images == null");
      this.location = location;
      this.label = label;
      this.weather = weather;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * diary author
     */
    public @NotNull Author author() {
      return this.author;
    }

    /**
     * diary content
     */
    public @Nullable String content() {
      return this.content;
    }

    /**
     * diary creation date
     */
    public @Nullable OffsetDateTimeValue createdAt() {
      return this.createdAt;
    }

    /**
     * diary display type
     */
    public @Nullable DisplayType displayType() {
      return this.displayType;
    }

    /**
     * diary images
     */
    public @NotNull List<Image> images() {
      return this.images;
    }

    /**
     * diary location
     */
    public @Nullable Location location() {
      return this.location;
    }

    /**
     * diary label
     */
    public @Nullable DiaryLabel label() {
      return this.label;
    }

    /**
     * diary weather
     */
    public @Nullable Weather weather() {
      return this.weather;
    }

    /**
     * Writes each field through the same $responseFields index used to read it, so the output
     * order follows the array.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // author cannot be null after construction, so its marshaller is called without a check.
          writer.writeObject($responseFields[1], author.marshaller());
          writer.writeString($responseFields[2], content);
          // The cast works only because index 3 was created with forCustomType; placing a
          // different kind of entry at this index would throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], createdAt);
          // Enums go back to the wire as their rawValue strings, and a null enum is written as
          // null.
          writer.writeString($responseFields[4], displayType != null ? displayType.rawValue() : null);
          // The ListWriter receives the list as a raw List, hence the unchecked cast to
          // List<Image>. Each Image writes itself through its own marshaller, in list order.
          writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Image $item : (List<Image>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Optional nested objects are written as null rather than calling a marshaller on a null
          // reference.
          writer.writeObject($responseFields[6], location != null ? location.marshaller() : null);
          writer.writeString($responseFields[7], label != null ? label.rawValue() : null);
          writer.writeObject($responseFields[8], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. Nested objects appear through their own toString, which is
      // cached in the same way.
      if ($toString == null) {
        $toString = "GetDiary{"
          + "__typename=" + __typename
          + ", author=" + author
          + ", content=" + content
          + ", createdAt=" + createdAt
          + ", displayType=" + displayType
          + ", images=" + images
          + ", location=" + location
          + ", label=" + label
          + ", weather=" + weather
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDiary) {
        GetDiary that = (GetDiary) o;
        // Required fields are compared directly. Nullable ones match when both are null or both
        // are equal. images uses List.equals, so the same Images in a different order are not
        // equal.
        return this.__typename.equals(that.__typename)
          && this.author.equals(that.author)
          && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
          && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
          && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
          && this.images.equals(that.images)
          && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
          && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
          && ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with 0 for a null field. The int
        // multiply wraps on overflow, and the fields are taken in the same order that equals
        // compares them.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested object type, created with this Mapper and reused across calls.
     * The nested mappers keep no fields, so sharing them carries no state between reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetDiary> {
      public final Author.Mapper authorFieldMapper = new Author.Mapper();

      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      public final Weather.Mapper weatherFieldMapper = new Weather.Mapper();

      @Override
      public GetDiary map(ResponseReader reader) {
        // Values are read in $responseFields index order and passed to the constructor in that
        // same order.
        final String __typename = reader.readString($responseFields[0]);
        final Author author = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Author>() {
          @Override
          public Author read(ResponseReader reader) {
            return authorFieldMapper.map(reader);
          }
        });
        final String content = reader.readString($responseFields[2]);
        // The cast assumes the value produced for CustomType.OFFSETDATETIME is an
        // OffsetDateTimeValue; any other type throws ClassCastException here.
        final OffsetDateTimeValue createdAt = (OffsetDateTimeValue) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String displayTypeString = reader.readString($responseFields[4]);
        // Only a non-null string is handed to DisplayType.safeValueOf, so a missing displayType
        // stays null.
        final DisplayType displayType = displayTypeString != null ? DisplayType.safeValueOf(displayTypeString) : null;
        // Each list element is read as an object and mapped by the shared imageFieldMapper. images
        // is required, so a null list reaching the constructor throws there.
        final List<Image> images = reader.readList($responseFields[5], new ResponseReader.ListReader<Image>() {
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
        final Location location = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String labelString = reader.readString($responseFields[7]);
        // Same pattern as displayType: a null string skips DiaryLabel.safeValueOf and leaves label
        // null.
        final DiaryLabel label = labelString != null ? DiaryLabel.safeValueOf(labelString) : null;
        final Weather weather = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Weather>() {
          @Override
          public Weather read(ResponseReader reader) {
            return weatherFieldMapper.map(reader);
          }
        });
        // Argument order follows the constructor's parameter list, which matches the
        // $responseFields order used for reading.
        return new GetDiary(__typename, author, content, createdAt, displayType, images, location, label, weather);
      }
    }
  }

  /**
   * Both fields are required, and the constructor rejects null for either, so an author without
   * exId makes the whole GetDiary read fail.
   */
  public static class Author {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike the other nested classes, Author has no optional field, so both arguments are
     * checked.
     */
    public Author(@NotNull String __typename, @NotNull String exId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes both strings in array index order; neither can be null here.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
          + "__typename=" + __typename
          + ", exId=" + exId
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
        // Equal only when both strings match exactly, since neither field can be null.
        return this.__typename.equals(that.__typename)
          && this.exId.equals(that.exId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: for __typename "A", whose hashCode is 65, h = 1000003 ^ 65 = 999938
        // before the next multiply folds in exId.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Author> {
      @Override
      public Author map(ResponseReader reader) {
        // Both reads go straight to the constructor, which is where a missing value is caught.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        return new Author(__typename, exId);
      }
    }
  }

  /**
   * Only __typename is required. Every URL field may be null, and equals and hashCode treat null
   * as its own value, adding 0 to the hash.
   */
  public static class Image {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String midSizeUrl;

    public final @Nullable String thumbnailUrl;

    public final @Nullable String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, @Nullable String midSizeUrl,
      @Nullable String thumbnailUrl, @Nullable String url) {
      // Only __typename is checked, so an Image whose URLs are all null is still built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in array index order; null URLs pass through as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], midSizeUrl);
          writer.writeString($responseFields[2], thumbnailUrl);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename
          + ", midSizeUrl=" + midSizeUrl
          + ", thumbnailUrl=" + thumbnailUrl
          + ", url=" + url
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
        // Each URL matches only if both are null or both are equal, so null and an empty string
        // differ.
        return this.__typename.equals(that.__typename)
          && ((this.midSizeUrl == null) ? (that.midSizeUrl == null) : this.midSizeUrl.equals(that.midSizeUrl))
          && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same folding as the other classes: four steps, with 0 for each null URL.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (midSizeUrl == null) ? 0 : midSizeUrl.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Each URL is read with readString and may be null; the only check is at construction, and
        // it covers only __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new Image(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  /**
   * Every field is a string on the wire, including id and timezoneOffset, and all but __typename
   * are optional.
   */
  public static class Location {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezoneOffset", "timezoneOffset", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @Nullable String country;

    public final @Nullable String id;

    public final @Nullable String name;

    public final @Nullable String path;

    public final @Nullable String timezone;

    /**
     * Kept as the raw string from the response; no parsing into a number or offset happens here.
     */
    public final @Nullable String timezoneOffset;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(@NotNull String __typename, @Nullable String country, @Nullable String id,
      @Nullable String name, @Nullable String path, @Nullable String timezone,
      @Nullable String timezoneOffset) {
      // Only __typename is checked, so a Location with every other field null is valid.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.country = country;
      this.id = id;
      this.name = name;
      this.path = path;
      this.timezone = timezone;
      this.timezoneOffset = timezoneOffset;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * country of this location
     */
    public @Nullable String country() {
      return this.country;
    }

    /**
     * location id
     */
    public @Nullable String id() {
      return this.id;
    }

    /**
     * location name
     */
    public @Nullable String name() {
      return this.name;
    }

    /**
     * location path
     */
    public @Nullable String path() {
      return this.path;
    }

    /**
     * location timezone
     */
    public @Nullable String timezone() {
      return this.timezone;
    }

    /**
     * location timezone offset
     */
    public @Nullable String timezoneOffset() {
      return this.timezoneOffset;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven strings in array index order, with nulls passed through.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], country);
          writer.writeString($responseFields[2], id);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], path);
          writer.writeString($responseFields[5], timezone);
          writer.writeString($responseFields[6], timezoneOffset);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename
          + ", country=" + country
          + ", id=" + id
          + ", name=" + name
          + ", path=" + path
          + ", timezone=" + timezone
          + ", timezoneOffset=" + timezoneOffset
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // __typename is compared directly; the six optional strings match when both are null or
        // both are equal.
        return this.__typename.equals(that.__typename)
          && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
          && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
          && ((this.timezoneOffset == null) ? (that.timezoneOffset == null) : this.timezoneOffset.equals(that.timezoneOffset));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seven folding steps in field order, each optional string contributing 0 when null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= (timezoneOffset == null) ? 0 : timezoneOffset.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Reads all seven strings by index and passes them to the constructor in the same order.
        final String __typename = reader.readString($responseFields[0]);
        final String country = reader.readString($responseFields[1]);
        final String id = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String path = reader.readString($responseFields[4]);
        final String timezone = reader.readString($responseFields[5]);
        final String timezoneOffset = reader.readString($responseFields[6]);
        return new Location(__typename, country, id, name, path, timezone, timezoneOffset);
      }
    }
  }

  /**
   * Mixes boxed Integer and Double fields so that each can be null. readInt and readDouble, and
   * writeInt and writeDouble, carry these boxed values through without converting them to
   * primitives.
   */
  public static class Weather {
    /**
     * There are 13 entries, at indexes 0 to 12. The forInt or forDouble choice at each index must
     * agree with the readInt or readDouble call in the Mapper and the writeInt or writeDouble call
     * in the marshaller at that index.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clouds", "clouds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("dewPoint", "dewPoint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("feelsLike", "feelsLike", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pressure", "pressure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("temperature", "temperature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("visibility", "visibility", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("windDirection", "windDirection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("windDirectionDegree", "windDirectionDegree", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("windScale", "windScale", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("windSpeed", "windSpeed", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    /**
     * weather clouds
     */
    public final @Nullable Integer clouds;

    /**
     * weather code
     */
    public final @Nullable Integer code;

    /**
     * weather dew point
     */
    public final @Nullable Double dewPoint;

    /**
     * weather feels like
     */
    public final @Nullable Double feelsLike;

    /**
     * weather pressure
     */
    public final @Nullable Double pressure;

    /**
     * weather temperature
     */
    public final @Nullable Double temperature;

    /**
     * weather text
     */
    public final @Nullable String text;

    /**
     * weather visibility
     */
    public final @Nullable Double visibility;

    /**
     * weather wind direction
     */
    public final @Nullable String windDirection;

    /**
     * weather wind direction degree
     */
    public final @Nullable Double windDirectionDegree;

    /**
     * weather wind scale
     */
    public final @Nullable Integer windScale;

    /**
     * weather wind speed
     */
    public final @Nullable Double windSpeed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weather(@NotNull String __typename, @Nullable Integer clouds, @Nullable Integer code,
      @Nullable Double dewPoint, @Nullable Double feelsLike, @Nullable Double pressure,
      @Nullable Double temperature, @Nullable String text, @Nullable Double visibility,
      @Nullable String windDirection, @Nullable Double windDirectionDegree,
      @Nullable Integer windScale, @Nullable Double windSpeed) {
      // Only __typename is checked, so every one of the twelve weather values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clouds = clouds;
      this.code = code;
      this.dewPoint = dewPoint;
      this.feelsLike = feelsLike;
      this.pressure = pressure;
      this.temperature = temperature;
      this.text = text;
      this.visibility = visibility;
      this.windDirection = windDirection;
      this.windDirectionDegree = windDirectionDegree;
      this.windScale = windScale;
      this.windSpeed = windSpeed;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * weather clouds
     */
    public @Nullable Integer clouds() {
      return this.clouds;
    }

    /**
     * weather code
     */
    public @Nullable Integer code() {
      return this.code;
    }

    /**
     * weather dew point
     */
    public @Nullable Double dewPoint() {
      return this.dewPoint;
    }

    /**
     * weather feels like
     */
    public @Nullable Double feelsLike() {
      return this.feelsLike;
    }

    /**
     * weather pressure
     */
    public @Nullable Double pressure() {
      return this.pressure;
    }

    /**
     * weather temperature
     */
    public @Nullable Double temperature() {
      return this.temperature;
    }

    /**
     * weather text
     */
    public @Nullable String text() {
      return this.text;
    }

    /**
     * weather visibility
     */
    public @Nullable Double visibility() {
      return this.visibility;
    }

    /**
     * weather wind direction
     */
    public @Nullable String windDirection() {
      return this.windDirection;
    }

    /**
     * weather wind direction degree
     */
    public @Nullable Double windDirectionDegree() {
      return this.windDirectionDegree;
    }

    /**
     * weather wind scale
     */
    public @Nullable Integer windScale() {
      return this.windScale;
    }

    /**
     * weather wind speed
     */
    public @Nullable Double windSpeed() {
      return this.windSpeed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Boxed nulls go straight to the writer, so a missing value is written as null rather
          // than as 0.
          writer.writeInt($responseFields[1], clouds);
          writer.writeInt($responseFields[2], code);
          writer.writeDouble($responseFields[3], dewPoint);
          writer.writeDouble($responseFields[4], feelsLike);
          writer.writeDouble($responseFields[5], pressure);
          writer.writeDouble($responseFields[6], temperature);
          writer.writeString($responseFields[7], text);
          writer.writeDouble($responseFields[8], visibility);
          writer.writeString($responseFields[9], windDirection);
          writer.writeDouble($responseFields[10], windDirectionDegree);
          writer.writeInt($responseFields[11], windScale);
          writer.writeDouble($responseFields[12], windSpeed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather{"
          + "__typename=" + __typename
          + ", clouds=" + clouds
          + ", code=" + code
          + ", dewPoint=" + dewPoint
          + ", feelsLike=" + feelsLike
          + ", pressure=" + pressure
          + ", temperature=" + temperature
          + ", text=" + text
          + ", visibility=" + visibility
          + ", windDirection=" + windDirection
          + ", windDirectionDegree=" + windDirectionDegree
          + ", windScale=" + windScale
          + ", windSpeed=" + windSpeed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weather) {
        Weather that = (Weather) o;
        // Double fields compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 are not
        // equal. Integer fields compare by value, and nulls match only other nulls.
        return this.__typename.equals(that.__typename)
          && ((this.clouds == null) ? (that.clouds == null) : this.clouds.equals(that.clouds))
          && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
          && ((this.dewPoint == null) ? (that.dewPoint == null) : this.dewPoint.equals(that.dewPoint))
          && ((this.feelsLike == null) ? (that.feelsLike == null) : this.feelsLike.equals(that.feelsLike))
          && ((this.pressure == null) ? (that.pressure == null) : this.pressure.equals(that.pressure))
          && ((this.temperature == null) ? (that.temperature == null) : this.temperature.equals(that.temperature))
          && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
          && ((this.visibility == null) ? (that.visibility == null) : this.visibility.equals(that.visibility))
          && ((this.windDirection == null) ? (that.windDirection == null) : this.windDirection.equals(that.windDirection))
          && ((this.windDirectionDegree == null) ? (that.windDirectionDegree == null) : this.windDirectionDegree.equals(that.windDirectionDegree))
          && ((this.windScale == null) ? (that.windScale == null) : this.windScale.equals(that.windScale))
          && ((this.windSpeed == null) ? (that.windSpeed == null) : this.windSpeed.equals(that.windSpeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Thirteen folding steps in field order. The Double fields use Double.hashCode, so 0.0 and
        // -0.0 also hash differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clouds == null) ? 0 : clouds.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (dewPoint == null) ? 0 : dewPoint.hashCode();
        h *= 1000003;
        h ^= (feelsLike == null) ? 0 : feelsLike.hashCode();
        h *= 1000003;
        h ^= (pressure == null) ? 0 : pressure.hashCode();
        h *= 1000003;
        h ^= (temperature == null) ? 0 : temperature.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (visibility == null) ? 0 : visibility.hashCode();
        h *= 1000003;
        h ^= (windDirection == null) ? 0 : windDirection.hashCode();
        h *= 1000003;
        h ^= (windDirectionDegree == null) ? 0 : windDirectionDegree.hashCode();
        h *= 1000003;
        h ^= (windScale == null) ? 0 : windScale.hashCode();
        h *= 1000003;
        h ^= (windSpeed == null) ? 0 : windSpeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Weather> {
      @Override
      public Weather map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Integer fields are read with readInt and Double fields with readDouble; both return null
        // when an optional value is absent.
        final Integer clouds = reader.readInt($responseFields[1]);
        final Integer code = reader.readInt($responseFields[2]);
        final Double dewPoint = reader.readDouble($responseFields[3]);
        final Double feelsLike = reader.readDouble($responseFields[4]);
        final Double pressure = reader.readDouble($responseFields[5]);
        final Double temperature = reader.readDouble($responseFields[6]);
        final String text = reader.readString($responseFields[7]);
        final Double visibility = reader.readDouble($responseFields[8]);
        final String windDirection = reader.readString($responseFields[9]);
        final Double windDirectionDegree = reader.readDouble($responseFields[10]);
        final Integer windScale = reader.readInt($responseFields[11]);
        final Double windSpeed = reader.readDouble($responseFields[12]);
        // Thirteen arguments in $responseFields order; the constructor checks only __typename for
        // null.
        return new Weather(__typename, clouds, code, dewPoint, feelsLike, pressure, temperature, text, visibility, windDirection, windDirectionDegree, windScale, windSpeed);
      }
    }
  }
}

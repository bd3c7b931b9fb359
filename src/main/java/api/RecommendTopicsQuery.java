/*
 * Builds a GraphQL query that asks for recommended topics, with an optional size argument, and
 * maps the response into immutable value objects. A caller creates the query through Builder or
 * the constructor. Variables records size only when its Input is defined, so an absent size is
 * left out of both valueMap() and the marshalled variables. The Apollo runtime pulls
 * queryDocument(), operationId(), variables() and responseFieldMapper() from the query.
 * Data.Mapper reads the list and hands each element to GetRecommendTopic.Mapper, which in turn
 * uses CoverImage.Mapper and Topic.Mapper. Each value class writes itself back through a
 * marshaller in its $responseFields order, and caches toString and hashCode in transient volatile
 * fields.
 */
package api;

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

public final class RecommendTopicsQuery implements Query<RecommendTopicsQuery.Data, RecommendTopicsQuery.Data, RecommendTopicsQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId() next to QUERY_DOCUMENT; it is a plain constant
   * and is not computed from the query text here.
   */
  public static final String OPERATION_ID = "5227f508d9d424e78d711ee77978141f73d41cd2612b47c08b6904177445f976";
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecommendTopicsQuery";
    }
  };

  /**
   * Minified once, when the class loads. The selected fields must stay in step with the
   * $responseFields arrays and mappers below, because the readers look each field up by its
   * response name. __typename is requested at every object level so that each class can fill its
   * non-null __typename field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RecommendTopicsQuery($size : Int) {\n"
        + "  getRecommendTopics(size : $size) {\n"
        + "    __typename\n"
        + "    coverImage {\n"
        + "      __typename\n"
        + "      midSizeUrl\n"
        + "      thumbnailUrl\n"
        + "      url\n"
        + "    }\n"
        + "    topic {\n"
        + "      __typename\n"
        + "      exId\n"
        + "      iconUrl\n"
        + "      name\n"
        + "      mentionedCount\n"
        + "      viewedCount\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public final RecommendTopicsQuery.Variables variables;

  /**
   * size must be a non-null Input, and checkNotNull rejects null. To leave the argument out, pass
   * Input.absent() rather than null.
   */
  public RecommendTopicsQuery(@NotNull Input<Integer> size) {
    Utils.checkNotNull(size, "size == null");
    this.variables = new RecommendTopicsQuery.Variables(size);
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
  public RecommendTopicsQuery.Data wrapData(RecommendTopicsQuery.Data data) {
    return data;
  }

  @Override
  public RecommendTopicsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RecommendTopicsQuery.Data> responseFieldMapper() {
    // A fresh mapper is built on each call; it creates its nested mappers once and reuses them for
    // every list element.
    return new RecommendTopicsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as absent, so build() without a size call sends no size argument at all.
     */
    public @NotNull Input<Integer> size = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable(null) yields a defined Input whose value is null, so size(null) sends an
     * explicit null. This differs from leaving the builder at absent, which omits the argument.
     */
    public Builder size(@Nullable Integer size) {
      this.size = Input.fromNullable(size);
      return this;
    }

    /**
     * Lets a caller pass an Input as is, including Input.absent(), to undo an earlier size(...)
     * call.
     */
    public Builder sizeInput(@NotNull Input<Integer> size) {
      this.size = Utils.checkNotNull(size, "size == null");
      return this;
    }

    public RecommendTopicsQuery build() {
      return new RecommendTopicsQuery(size);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull Input<Integer> size;

    /**
     * Filled only in the constructor and exposed read-only through valueMap(). Insertion order is
     * kept, and the field is skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull Input<Integer> size) {
      this.size = size;
      // Only a defined Input adds an entry. Absent gives an empty map, while fromNullable(null)
      // gives the entry "size" with a null value.
      if (size.defined) {
        this.valueMap.put("size", size.value);
      }
    }

    public @NotNull Input<Integer> size() {
      return size;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view over the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined test as the constructor, so the written variables always match
          // valueMap(). A defined null value is passed to writeInt as null.
          if (size.defined) {
            writer.writeInt("size", size.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single list field takes the argument size, bound by name to the query variable "size",
     * and is marked nullable. This is why getRecommendTopics may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forList("getRecommendTopics", "getRecommendTopics", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "size")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable List<GetRecommendTopic> getRecommendTopics;

    /**
     * Lazily built string cache, filled by the first toString() call.
     */
    public transient volatile String $toString;

    /**
     * Cached hash value, valid only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legal hash and cannot mark "not yet computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<GetRecommendTopic> getRecommendTopics) {
      this.getRecommendTopics = getRecommendTopics;
    }

    public @Nullable List<GetRecommendTopic> getRecommendTopics() {
      return this.getRecommendTopics;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through the shared first field definition. Each element delegates to
          // its own marshaller, so nested objects are written in their $responseFields order.
          writer.writeList($responseFields[0], getRecommendTopics, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to the element type. Items are expected to be the
              // GetRecommendTopic instances this Data was built with.
              for (GetRecommendTopic item : (List<GetRecommendTopic>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The check-then-set has no lock, so two threads may both build the string. Because the
      // field is final, they build the same text, as long as the list itself has not been changed
      // in the meantime.
      if ($toString == null) {
        $toString = "Data{"
          + "getRecommendTopics=" + getRecommendTopics
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RecommendTopicsQuery.Data) {
        RecommendTopicsQuery.Data that = (RecommendTopicsQuery.Data) o;
        // Null-safe comparison: two null lists are equal. Otherwise List.equals compares the
        // elements in order, using GetRecommendTopic.equals.
        return ((this.getRecommendTopics == null) ? (that.getRecommendTopics == null) : this.getRecommendTopics.equals(that.getRecommendTopics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seed 1 is multiplied by 1000003 and then XORed with the list hash. For a null list the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getRecommendTopics == null) ? 0 : getRecommendTopics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every element read in map().
       */
      public final GetRecommendTopic.Mapper getRecommendTopicFieldMapper = new GetRecommendTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a nested object and mapped by the shared element mapper. The
        // resulting list is stored in Data as returned by the reader.
        final List<GetRecommendTopic> getRecommendTopics = reader.readList($responseFields[0], new ResponseReader.ListReader<GetRecommendTopic>() {
          @Override
          public GetRecommendTopic read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetRecommendTopic>() {
              @Override
              public GetRecommendTopic read(ResponseReader reader) {
                return getRecommendTopicFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getRecommendTopics);
      }
    }
  }

  public static class GetRecommendTopic {
    /**
     * All three fields are declared non-nullable (the fourth argument is false). The constructor's
     * null checks enforce the same rule on mapped values.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("topic", "topic", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull CoverImage coverImage;

    public final @NotNull Topic topic;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public GetRecommendTopic(@NotNull String __typename, @NotNull CoverImage coverImage,
        @NotNull Topic topic) {
      // A response missing any of these fields fails here, before the object is built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coverImage = Utils.checkNotNull(coverImage, "coverImage == null");
      this.topic = Utils.checkNotNull(topic, "topic == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull CoverImage coverImage() {
      return this.coverImage;
    }

    public @NotNull Topic topic() {
      return this.topic;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Nested objects are written through their own marshallers, so each sub-object's field
          // order comes from its own $responseFields array.
          writer.writeObject($responseFields[1], coverImage.marshaller());
          writer.writeObject($responseFields[2], topic.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetRecommendTopic{"
          + "__typename=" + __typename + ", "
          + "coverImage=" + coverImage + ", "
          + "topic=" + topic
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetRecommendTopic) {
        GetRecommendTopic that = (GetRecommendTopic) o;
        return this.__typename.equals(that.__typename)
         && this.coverImage.equals(that.coverImage)
         && this.topic.equals(that.topic);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as in Data, applied to three fields in turn: multiply by 1000003, then XOR the
      // next field's hash. Reordering these steps changes the hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= coverImage.hashCode();
        h *= 1000003;
        h ^= topic.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetRecommendTopic> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      public final Topic.Mapper topicFieldMapper = new Topic.Mapper();

      @Override
      public GetRecommendTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader only forwards the nested reader to the shared CoverImage
        // mapper. Topic below follows the same pattern.
        final CoverImage coverImage = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final Topic topic = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Topic>() {
          @Override
          public Topic read(ResponseReader reader) {
            return topicFieldMapper.map(reader);
          }
        });
        // The constructor validates the three values read above, so a null from the reader
        // surfaces as a failure here.
        return new GetRecommendTopic(__typename, coverImage, topic);
      }
    }
  }

  public static class CoverImage {
    /**
     * Only __typename is non-nullable. The three URL fields may be null and are compared and
     * hashed with null checks.
     */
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

    public CoverImage(@NotNull String __typename, @Nullable String midSizeUrl,
        @Nullable String thumbnailUrl, @Nullable String url) {
      // Only __typename is null-checked; the nullable URLs are stored as given.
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
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "midSizeUrl=" + midSizeUrl + ", "
          + "thumbnailUrl=" + thumbnailUrl + ", "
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
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        // Each nullable URL is compared null-safely, so two objects with the same nulls are equal.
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
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null field contributes 0 to the XOR, the same as a string whose hashCode() is 0.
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

    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        // Fields are read in the same order as in $responseFields and passed positionally to the
        // constructor, so the argument order must match the parameter list.
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new CoverImage(__typename, midSizeUrl, thumbnailUrl, url);
      }
    }
  }

  public static class Topic {
    /**
     * __typename and exId are required strings. iconUrl and name may be null. Both counts are
     * required ints and are stored as primitives.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("mentionedCount", "mentionedCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("viewedCount", "viewedCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String __typename;

    public final @NotNull String exId;

    public final @Nullable String iconUrl;

    public final @Nullable String name;

    /**
     * Primitive int, so a topic can never hold a missing count. The value read in the Mapper is
     * unboxed when it is assigned.
     */
    public final int mentionedCount;

    public final int viewedCount;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Topic(@NotNull String __typename, @NotNull String exId, @Nullable String iconUrl,
        @Nullable String name, int mentionedCount, int viewedCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is the only non-typename string that is null-checked; iconUrl and name are stored as
      // given.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.iconUrl = iconUrl;
      this.name = name;
      this.mentionedCount = mentionedCount;
      this.viewedCount = viewedCount;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String exId() {
      return this.exId;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable String name() {
      return this.name;
    }

    public int mentionedCount() {
      return this.mentionedCount;
    }

    public int viewedCount() {
      return this.viewedCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], iconUrl);
          writer.writeString($responseFields[3], name);
          // Counts are written as ints from the primitive fields, so they are never null on
          // output.
          writer.writeInt($responseFields[4], mentionedCount);
          writer.writeInt($responseFields[5], viewedCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Topic{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "iconUrl=" + iconUrl + ", "
          + "name=" + name + ", "
          + "mentionedCount=" + mentionedCount + ", "
          + "viewedCount=" + viewedCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && this.mentionedCount == that.mentionedCount
         && this.viewedCount == that.viewedCount;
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
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // The int counts are XORed in directly, with no hashCode() call. For example, a count of 5
        // flips the low bits of h by 5.
        h ^= mentionedCount;
        h *= 1000003;
        h ^= viewedCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Topic> {
      @Override
      public Topic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String iconUrl = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        // readInt yields a boxed value, and assigning it to int unboxes it. A null count would
        // therefore throw NullPointerException at this line, before the constructor runs.
        final int mentionedCount = reader.readInt($responseFields[4]);
        final int viewedCount = reader.readInt($responseFields[5]);
        // Arguments follow the constructor's parameter order exactly. The two ints are positional,
        // so swapping mentionedCount and viewedCount here would go unnoticed by the compiler.
        return new Topic(__typename, exId, iconUrl, name, mentionedCount, viewedCount);
      }
    }
  }
}

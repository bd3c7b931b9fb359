/*
 * Defines a GraphQL mutation that sends a required UpdateDiaryInputInput as $input to updateDiary
 * and decodes the updated diary entry, including its list of images. Requests are built through
 * the Builder or the constructor, and both reject a null input. Variables exposes the input as the
 * single "input" entry and marshals it with the input type's own writer. Data.Mapper hands
 * decoding to UpdateDiary.Mapper, which reads scalar strings, turns the displayType and label
 * strings into DisplayType and DiaryLabel enums, and reads each image through one shared
 * Image.Mapper. The marshallers reverse this, writing enums back as raw strings, and all value
 * classes cache toString and hashCode on first use.
 */
package api;

import api.type.DiaryLabel;
import api.type.DisplayType;
import api.type.UpdateDiaryInputInput;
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

public final class DiaryUpdateMutation implements Mutation<DiaryUpdateMutation.Data, DiaryUpdateMutation.Data, DiaryUpdateMutation.Variables> {
  public static final String OPERATION_ID = "0e48ea6eb7a96009f92cbbfda0a2f0bcf11b9ee58904f320b0b09545254c4d23";

  /**
   * The fields and the images sub-selection must stay in step with UpdateDiary.$responseFields and
   * Image.$responseFields; a field selected here but not declared there is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DiaryUpdateMutation($input: UpdateDiaryInputInput!) {\n"
      + "  updateDiary(input: $input) {\n"
      + "    __typename\n"
      + "    exId\n"
      + "    content\n"
      + "    displayType\n"
      + "    label\n"
      + "    images {\n"
      + "      __typename\n"
      + "      midSizeUrl\n"
      + "      thumbnailUrl\n"
      + "      url\n"
      + "      screenWideUrl\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DiaryUpdateMutation";
    }
  };

  public final DiaryUpdateMutation.Variables variables;

  /**
   * Fails fast on a null input before any Variables object is created.
   */
  public DiaryUpdateMutation(UpdateDiaryInputInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new DiaryUpdateMutation.Variables(input);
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
  public DiaryUpdateMutation.Data wrapData(DiaryUpdateMutation.Data data) {
    return data;
  }

  @Override
  public DiaryUpdateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DiaryUpdateMutation.Data> responseFieldMapper() {
    return new DiaryUpdateMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public UpdateDiaryInputInput input;

    public Builder() {
    }

    public Builder input(UpdateDiaryInputInput input) {
      this.input = input;
      return this;
    }

    /**
     * Throws with "input == null" if input was never set or was set to null. Otherwise each call
     * returns a new mutation holding the same input reference.
     */
    public DiaryUpdateMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new DiaryUpdateMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final UpdateDiaryInputInput input;

    /**
     * Holds the one entry "input" in insertion order; valueMap() hands out only an unmodifiable
     * view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(UpdateDiaryInputInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public UpdateDiaryInputInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Serializes the input under "input", matching $input in the query, by delegating to
          // UpdateDiaryInputInput's marshaller. A null input becomes a null value.
          writer.writeObject("input", input != null ? ((UpdateDiaryInputInput) input).marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The nested map tells the library that updateDiary's input argument is the variable named
     * input, so that name must agree with Variables and QUERY_DOCUMENT.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateDiary", "updateDiary", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final UpdateDiary updateDiary;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(UpdateDiary updateDiary) {
      this.updateDiary = updateDiary;
    }

    public UpdateDiary updateDiary() {
      return this.updateDiary;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateDiary is written as null; otherwise writing is delegated to UpdateDiary's
          // marshaller.
          writer.writeObject($responseFields[0], updateDiary != null ? updateDiary.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateDiary=" + updateDiary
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
        return ((this.updateDiary == null) ? (that.updateDiary == null) : this.updateDiary.equals(that.updateDiary));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null updateDiary the hash is 1 * 1000003 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateDiary == null) ? 0 : updateDiary.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused for every decode it performs.
       */
      public final UpdateDiary.Mapper updateDiaryFieldMapper = new UpdateDiary.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final UpdateDiary updateDiary = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateDiary>() {
          @Override
          public UpdateDiary read(ResponseReader reader) {
            return updateDiaryFieldMapper.map(reader);
          }
        });
        return new Data(updateDiary);
      }
    }
  }

  public static class UpdateDiary {
    /**
     * The marshaller and the Mapper rely on this index order. __typename, exId and images are
     * declared non-null, while content, displayType and label may be null. displayType and label
     * travel as strings and become enums only in the Mapper.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayType", "displayType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String content;

    /**
     * Enum form of the displayType string, or null when the server sent no value.
     */
    public final DisplayType displayType;

    public final DiaryLabel label;

    /**
     * Never null after construction, but it may be empty; it holds Image objects in the order the
     * server listed them.
     */
    public final List<Image> images;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateDiary(String __typename, String exId, String content, DisplayType displayType, DiaryLabel label, List<Image> images) {
      // Three fields are checked: a response lacking __typename, exId or images throws
      // NullPointerException and aborts decoding. An empty images list is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.content = content;
      this.displayType = displayType;
      this.label = label;
      this.images = Utils.checkNotNull(images, "images == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String content() {
      return this.content;
    }

    public DisplayType displayType() {
      return this.displayType;
    }

    public DiaryLabel label() {
      return this.label;
    }

    public List<Image> images() {
      return this.images;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], content);
          // Enums go back out as their rawValue strings, so the written form matches what the
          // Mapper reads; a null enum is written as null.
          writer.writeString($responseFields[3], displayType != null ? displayType.rawValue() : null);
          writer.writeString($responseFields[4], label != null ? label.rawValue() : null);
          // Each element is cast to Image and written as a nested object through its own
          // marshaller, so every element must be a non-null Image.
          writer.writeList($responseFields[5], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        $toString = "UpdateDiary{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "content=" + content + ", "
          + "displayType=" + displayType + ", "
          + "label=" + label + ", "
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
      if (o instanceof UpdateDiary) {
        UpdateDiary that = (UpdateDiary) o;
        // images is compared with List.equals, element by element in order, so the same images in
        // a different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.displayType == null) ? (that.displayType == null) : this.displayType.equals(that.displayType))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && this.images.equals(that.images);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Six multiply-then-XOR steps run in field order. Nullable fields add 0 when null, and
        // images.hashCode combines the memoized hashes of its Image elements.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (displayType == null) ? 0 : displayType.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateDiary> {
      /**
       * Shared by every element of the images list and holds no state of its own, so the items do
       * not affect one another.
       */
      public final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public UpdateDiary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        // Read as a raw string first so a missing value stays null; only a non-null string is
        // passed to DisplayType.safeValueOf.
        final String displayTypeStr = reader.readString($responseFields[3]);
        final DisplayType displayType = displayTypeStr != null ? DisplayType.safeValueOf(displayTypeStr) : null;
        // Handled the same way as displayType: null stays null, and any other string goes through
        // DiaryLabel.safeValueOf.
        final String labelStr = reader.readString($responseFields[4]);
        final DiaryLabel label = labelStr != null ? DiaryLabel.safeValueOf(labelStr) : null;
        // readList calls this ListReader once per element, and each element is read as a nested
        // object and mapped by imageFieldMapper into an Image.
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
        return new UpdateDiary(__typename, exId, content, displayType, label, images);
      }
    }
  }

  public static class Image {
    /**
     * Only __typename has nullable set to false; all four URL variants may be absent.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("midSizeUrl", "midSizeUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("screenWideUrl", "screenWideUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String midSizeUrl;

    public final String thumbnailUrl;

    public final String url;

    public final String screenWideUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String midSizeUrl, String thumbnailUrl, String url, String screenWideUrl) {
      // __typename is checked because equals and hashCode call methods on it without a null test;
      // the URL strings are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.midSizeUrl = midSizeUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.url = url;
      this.screenWideUrl = screenWideUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String midSizeUrl() {
      return this.midSizeUrl;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public String url() {
      return this.url;
    }

    public String screenWideUrl() {
      return this.screenWideUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five strings in index order; null URLs are written as null.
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
        // Two images are equal when __typename matches and each URL is either null on both sides
        // or equal text.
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
        // With all URLs null and t the typename hash, the result is (1000003 ^ t) multiplied by
        // 1000003 four more times, in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Reads follow $responseFields order, and absent URL fields come back as null and are kept
        // as null.
        final String __typename = reader.readString($responseFields[0]);
        final String midSizeUrl = reader.readString($responseFields[1]);
        final String thumbnailUrl = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        final String screenWideUrl = reader.readString($responseFields[4]);
        return new Image(__typename, midSizeUrl, thumbnailUrl, url, screenWideUrl);
      }
    }
  }
}

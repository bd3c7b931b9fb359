/*
 * Carries the arguments for creating a post as an immutable GraphQL input object serialized by an
 * Apollo InputFieldMarshaller. Only submitToken and displayType are required. The five other
 * fields are Input wrappers that the Builder starts as absent, so each stays out of the request
 * until its setter is called. Video and image URLs are written as lists of the URL custom scalar,
 * while videoExIds are written as plain strings. equals() and hashCode() cover all seven fields,
 * and the hash is cached on first use.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.List;

// Type: INPUT_OBJECT
public final class CreatePostInputInput implements InputType {
  /**
   * Elements are Object because the marshaller passes each one to writeCustom with CustomType.URL.
   */
  public final @NotNull Input<List<Object>> videoUrls;

  public final @NotNull Input<Boolean> richFormat;

  public final @NotNull String submitToken;

  public final @NotNull Input<List<Object>> imageUrls;

  public final @NotNull DisplayType displayType;

  public final @NotNull Input<String> content;

  /**
   * Unlike the URL lists, these are typed String and written with writeString, with no
   * custom-scalar step.
   */
  public final @NotNull Input<List<String>> videoExIds;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CreatePostInputInput(@NotNull Input<List<Object>> videoUrls, @NotNull Input<Boolean> richFormat,
      @NotNull String submitToken, @NotNull Input<List<Object>> imageUrls,
      @NotNull DisplayType displayType, @NotNull Input<String> content,
      @NotNull Input<List<String>> videoExIds) {
    this.videoUrls = videoUrls;
    this.richFormat = richFormat;
    this.submitToken = submitToken;
    this.imageUrls = imageUrls;
    this.displayType = displayType;
    this.content = content;
    this.videoExIds = videoExIds;
  }

  /**
   * Null here means either absent or explicitly null; check videoUrls.defined to distinguish them.
   */
  public @Nullable List<Object> videoUrls() {
    return this.videoUrls.value;
  }

  public @Nullable Boolean richFormat() {
    return this.richFormat.value;
  }

  public @NotNull String submitToken() {
    return this.submitToken;
  }

  public @Nullable List<Object> imageUrls() {
    return this.imageUrls.value;
  }

  public @NotNull DisplayType displayType() {
    return this.displayType;
  }

  public @Nullable String content() {
    return this.content.value;
  }

  public @Nullable List<String> videoExIds() {
    return this.videoExIds.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // There are three outcomes. Absent omits the key. Defined null passes null to writeList,
        // which sends null. A defined list gets an anonymous ListWriter that walks videoUrls.value
        // and writes each element as the URL scalar.
        if (videoUrls.defined) {
          writer.writeList("videoUrls", videoUrls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object _item : videoUrls.value) {
                listItemWriter.writeCustom(CustomType.URL, _item);
              }
            }
          } : null);
        }
        if (richFormat.defined) {
          // When set through richFormat(null), the value is null here and writeBoolean receives
          // that null, so the key is sent as null.
          writer.writeBoolean("richFormat", richFormat.value);
        }
        writer.writeString("submitToken", submitToken);
        if (imageUrls.defined) {
          writer.writeList("imageUrls", imageUrls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object _item : imageUrls.value) {
                listItemWriter.writeCustom(CustomType.URL, _item);
              }
            }
          } : null);
        }
        // Required, so it is always sent, as the enum's rawValue() string.
        writer.writeString("displayType", displayType.rawValue());
        if (content.defined) {
          writer.writeString("content", content.value);
        }
        if (videoExIds.defined) {
          writer.writeList("videoExIds", videoExIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each identifier goes through writeString unchanged, and an empty list writes the
              // key with no items.
              for (String _item : videoExIds.value) {
                listItemWriter.writeString(_item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreatePostInputInput) {
      CreatePostInputInput that = (CreatePostInputInput) o;
      // Wrappers are compared field by field in declaration order, and the check stops at the
      // first mismatch.
      return this.videoUrls.equals(that.videoUrls)
       && this.richFormat.equals(that.richFormat)
       && this.submitToken.equals(that.submitToken)
       && this.imageUrls.equals(that.imageUrls)
       && this.displayType.equals(that.displayType)
       && this.content.equals(that.content)
       && this.videoExIds.equals(that.videoExIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003-then-XOR chain over all seven fields as the sibling
    // inputs. The result is cached, which is valid because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= videoUrls.hashCode();
      h *= 1000003;
      h ^= richFormat.hashCode();
      h *= 1000003;
      h ^= submitToken.hashCode();
      h *= 1000003;
      h ^= imageUrls.hashCode();
      h *= 1000003;
      h ^= displayType.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= videoExIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The optional fields default to Input.absent(), and the required submitToken and displayType
   * default to null until set.
   */
  public static final class Builder {
    public @NotNull Input<List<Object>> videoUrls = Input.absent();

    public @NotNull Input<Boolean> richFormat = Input.absent();

    public @NotNull String submitToken;

    public @NotNull Input<List<Object>> imageUrls = Input.absent();

    public @NotNull DisplayType displayType;

    public @NotNull Input<String> content = Input.absent();

    public @NotNull Input<List<String>> videoExIds = Input.absent();

    public Builder() {
    }

    public @NotNull Builder videoUrls(@Nullable List<Object> videoUrls) {
      this.videoUrls = Input.fromNullable(videoUrls);
      return this;
    }

    /**
     * Use this to pass Input.absent() or a prebuilt Input directly. A null Input throws
     * immediately rather than at build().
     */
    public @NotNull Builder videoUrlsInput(@NotNull Input<List<Object>> videoUrls) {
      this.videoUrls = Utils.checkNotNull(videoUrls, "videoUrls == null");
      return this;
    }

    public @NotNull Builder richFormat(@Nullable Boolean richFormat) {
      this.richFormat = Input.fromNullable(richFormat);
      return this;
    }

    public @NotNull Builder richFormatInput(@NotNull Input<Boolean> richFormat) {
      this.richFormat = Utils.checkNotNull(richFormat, "richFormat == null");
      return this;
    }

    public @NotNull Builder submitToken(@NotNull String submitToken) {
      this.submitToken = submitToken;
      return this;
    }

    public @NotNull Builder imageUrls(@Nullable List<Object> imageUrls) {
      this.imageUrls = Input.fromNullable(imageUrls);
      return this;
    }

    public @NotNull Builder imageUrlsInput(@NotNull Input<List<Object>> imageUrls) {
      this.imageUrls = Utils.checkNotNull(imageUrls, "imageUrls == null");
      return this;
    }

    public @NotNull Builder displayType(@NotNull DisplayType displayType) {
      this.displayType = displayType;
      return this;
    }

    public @NotNull Builder content(@Nullable String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public @NotNull Builder contentInput(@NotNull Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    /**
     * Null marks the field defined with a null value, while an empty list is defined and marshals
     * as an empty list; these differ from leaving the field absent.
     */
    public @NotNull Builder videoExIds(@Nullable List<String> videoExIds) {
      this.videoExIds = Input.fromNullable(videoExIds);
      return this;
    }

    public @NotNull Builder videoExIdsInput(@NotNull Input<List<String>> videoExIds) {
      this.videoExIds = Utils.checkNotNull(videoExIds, "videoExIds == null");
      return this;
    }

    /**
     * submitToken is checked before displayType, so if both are missing the exception names
     * submitToken.
     */
    public CreatePostInputInput build() {
      Utils.checkNotNull(submitToken, "submitToken == null");
      Utils.checkNotNull(displayType, "displayType == null");
      return new CreatePostInputInput(videoUrls, richFormat, submitToken, imageUrls, displayType, content, videoExIds);
    }
  }
}

/*
 * Carries the arguments for creating a diary entry as an immutable GraphQL input object and turns
 * them into request fields through an Apollo InputFieldMarshaller. Only displayType and
 * submitToken are required. The Builder starts the other five as Input.absent(), and build()
 * checks the two required ones before calling the constructor. The marshaller writes the required
 * fields unconditionally and each optional field only when defined. It delegates nested weather
 * and location objects to their own marshallers and writes image URLs through the URL custom
 * scalar. equals() and hashCode() span all seven fields, with the hash cached after first use.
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
public final class CreateDiaryInputInput implements InputType {
  /**
   * Optional nested input object. When it is defined but null, the marshaller writes a null object
   * instead of calling a child marshaller.
   */
  public final @NotNull Input<WeatherInput> weather;

  public final @NotNull DisplayType displayType;

  public final @NotNull Input<DiaryLabel> label;

  /**
   * Elements are typed Object because each one is handed to writeCustom with CustomType.URL rather
   * than written as a plain string.
   */
  public final @NotNull Input<List<Object>> imageUrls;

  public final @NotNull Input<LocationInput> location;

  public final @NotNull String submitToken;

  /**
   * Optional here, so an entry built from only displayType and submitToken passes build() and is
   * sent without a content key.
   */
  public final @NotNull Input<String> content;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public CreateDiaryInputInput(@NotNull Input<WeatherInput> weather, @NotNull DisplayType displayType,
      @NotNull Input<DiaryLabel> label, @NotNull Input<List<Object>> imageUrls,
      @NotNull Input<LocationInput> location, @NotNull String submitToken,
      @NotNull Input<String> content) {
    this.weather = weather;
    this.displayType = displayType;
    this.label = label;
    this.imageUrls = imageUrls;
    this.location = location;
    this.submitToken = submitToken;
    this.content = content;
  }

  public @Nullable WeatherInput weather() {
    return this.weather.value;
  }

  public @NotNull DisplayType displayType() {
    return this.displayType;
  }

  public @Nullable DiaryLabel label() {
    return this.label.value;
  }

  /**
   * Returns the list held in the Input, or null when the field is absent or explicitly null.
   */
  public @Nullable List<Object> imageUrls() {
    return this.imageUrls.value;
  }

  public @Nullable LocationInput location() {
    return this.location.value;
  }

  public @NotNull String submitToken() {
    return this.submitToken;
  }

  public @Nullable String content() {
    return this.content.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (weather.defined) {
          // A nested object is written by passing the writer the child's own marshaller. A defined
          // null passes null instead, so the key is sent with a null value.
          writer.writeObject("weather", weather.value != null ? weather.value.marshaller() : null);
        }
        writer.writeString("displayType", displayType.rawValue());
        if (label.defined) {
          // The same defined-null rule applies to the enum: null is written directly because
          // calling rawValue() on a null label would throw.
          writer.writeString("label", label.value != null ? label.value.rawValue() : null);
        }
        if (imageUrls.defined) {
          // A ListWriter is created only for a non-null list. Its write() walks imageUrls.value in
          // order and emits each element as the URL custom scalar, so an empty list writes the key
          // with no items.
          writer.writeList("imageUrls", imageUrls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object _item : imageUrls.value) {
                listItemWriter.writeCustom(CustomType.URL, _item);
              }
            }
          } : null);
        }
        if (location.defined) {
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
        // Required, so it is written on every call, unlike the wrapped fields around it.
        writer.writeString("submitToken", submitToken);
        if (content.defined) {
          writer.writeString("content", content.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateDiaryInputInput) {
      CreateDiaryInputInput that = (CreateDiaryInputInput) o;
      return this.weather.equals(that.weather)
       && this.displayType.equals(that.displayType)
       && this.label.equals(that.label)
       && this.imageUrls.equals(that.imageUrls)
       && this.location.equals(that.location)
       && this.submitToken.equals(that.submitToken)
       && this.content.equals(that.content);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached after the first call. Starting from 1, the running value is multiplied by 1000003 and
    // XORed with one field hash for each of the seven fields, in declaration order, wrapping on
    // int overflow; reordering these lines changes every hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= weather.hashCode();
      h *= 1000003;
      h ^= displayType.hashCode();
      h *= 1000003;
      h ^= label.hashCode();
      h *= 1000003;
      h ^= imageUrls.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      h *= 1000003;
      h ^= submitToken.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects fields before build(). The five optional ones default to Input.absent(), so leaving a
   * setter uncalled omits that key from the request.
   */
  public static final class Builder {
    public @NotNull Input<WeatherInput> weather = Input.absent();

    public @NotNull DisplayType displayType;

    public @NotNull Input<DiaryLabel> label = Input.absent();

    public @NotNull Input<List<Object>> imageUrls = Input.absent();

    public @NotNull Input<LocationInput> location = Input.absent();

    public @NotNull String submitToken;

    public @NotNull Input<String> content = Input.absent();

    public Builder() {
    }

    public @NotNull Builder weather(@Nullable WeatherInput weather) {
      this.weather = Input.fromNullable(weather);
      return this;
    }

    public @NotNull Builder weatherInput(@NotNull Input<WeatherInput> weather) {
      this.weather = Utils.checkNotNull(weather, "weather == null");
      return this;
    }

    public @NotNull Builder displayType(@NotNull DisplayType displayType) {
      this.displayType = displayType;
      return this;
    }

    public @NotNull Builder label(@Nullable DiaryLabel label) {
      this.label = Input.fromNullable(label);
      return this;
    }

    public @NotNull Builder labelInput(@NotNull Input<DiaryLabel> label) {
      this.label = Utils.checkNotNull(label, "label == null");
      return this;
    }

    /**
     * Passing null marks imageUrls defined with a null value, which the marshaller sends as null
     * rather than omitting.
     */
    public @NotNull Builder imageUrls(@Nullable List<Object> imageUrls) {
      this.imageUrls = Input.fromNullable(imageUrls);
      return this;
    }

    public @NotNull Builder imageUrlsInput(@NotNull Input<List<Object>> imageUrls) {
      this.imageUrls = Utils.checkNotNull(imageUrls, "imageUrls == null");
      return this;
    }

    public @NotNull Builder location(@Nullable LocationInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public @NotNull Builder locationInput(@NotNull Input<LocationInput> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    public @NotNull Builder submitToken(@NotNull String submitToken) {
      this.submitToken = submitToken;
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
     * Only displayType and submitToken are checked. The wrapped fields cannot be null at this
     * point, since they start as absent and the *Input setters reject a null Input.
     */
    public CreateDiaryInputInput build() {
      Utils.checkNotNull(displayType, "displayType == null");
      Utils.checkNotNull(submitToken, "submitToken == null");
      return new CreateDiaryInputInput(weather, displayType, label, imageUrls, location, submitToken, content);
    }
  }
}

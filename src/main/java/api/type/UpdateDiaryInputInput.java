/*
 * Holds the arguments of a diary update as an immutable GraphQL input object and turns them into
 * request fields through marshaller(). Callers fill a Builder, whose build() rejects a missing
 * displayType, submitToken or diaryExId and then passes all eight values to the constructor. Five
 * fields are wrapped in Apollo Input so that "never set" (absent) and "set to null" stay distinct:
 * the marshaller leaves absent ones out and writes explicit nulls for the others. Weather and
 * location are nested input objects that marshal themselves, and equals and hashCode compare the
 * Input wrappers, so absent and explicit null count as different.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateDiaryInputInput implements InputType {
  public final Input<DiaryLabel> label;

  public final DisplayType displayType;

  public final Input<List<Object>> imageUrls;

  public final String submitToken;

  public final Input<String> content;

  public final String diaryExId;

  public final Input<WeatherInput> weather;

  public final Input<LocationInput> location;

  /**
   * Cached result of hashCode(), meaningful only once $hashCodeMemoized is true; both are
   * volatile, so a thread that sees the flag set also sees the stored value.
   */
  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given without checks; equals, hashCode and the marshaller dereference
   * every field, so all eight must be non-null, and only Builder.build() checks the three plain
   * ones.
   */
  public UpdateDiaryInputInput(Input<DiaryLabel> label, DisplayType displayType,
      Input<List<Object>> imageUrls, String submitToken, Input<String> content, String diaryExId,
      Input<WeatherInput> weather, Input<LocationInput> location) {
    this.label = label;
    this.displayType = displayType;
    this.imageUrls = imageUrls;
    this.submitToken = submitToken;
    this.content = content;
    this.diaryExId = diaryExId;
    this.weather = weather;
    this.location = location;
  }

  /**
   * Returns null both when label was never set and when it was set to null; read the label field's
   * defined flag to tell them apart.
   */
  public DiaryLabel label() {
    return this.label.value;
  }

  public DisplayType displayType() {
    return this.displayType;
  }

  public List<Object> imageUrls() {
    return this.imageUrls.value;
  }

  public String submitToken() {
    return this.submitToken;
  }

  public String content() {
    return this.content.value;
  }

  public String diaryExId() {
    return this.diaryExId;
  }

  public WeatherInput weather() {
    return this.weather.value;
  }

  public LocationInput location() {
    return this.location.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined, so an absent label leaves the key out of
        // the request while a defined null label writes an explicit null.
        if (UpdateDiaryInputInput.this.label.defined) {
          writer.writeString("label", UpdateDiaryInputInput.this.label.value != null ? UpdateDiaryInputInput.this.label.value.rawValue() : null);
        }
        // Required field, written unconditionally; a null displayType here throws
        // NullPointerException.
        writer.writeString("displayType", UpdateDiaryInputInput.this.displayType.rawValue());
        if (UpdateDiaryInputInput.this.imageUrls.defined) {
          // Each element goes through writeCustom as the URL custom scalar; a defined but null
          // list writes null rather than an empty list.
          writer.writeList("imageUrls", UpdateDiaryInputInput.this.imageUrls.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : UpdateDiaryInputInput.this.imageUrls.value) {
                listItemWriter.writeCustom(CustomType.URL, $item);
              }
            }
          } : null);
        }
        writer.writeString("submitToken", UpdateDiaryInputInput.this.submitToken);
        if (UpdateDiaryInputInput.this.content.defined) {
          writer.writeString("content", UpdateDiaryInputInput.this.content.value);
        }
        writer.writeString("diaryExId", UpdateDiaryInputInput.this.diaryExId);
        if (UpdateDiaryInputInput.this.weather.defined) {
          // Delegates to WeatherInput's own marshaller, whose defined checks decide which nested
          // keys appear.
          writer.writeObject("weather", UpdateDiaryInputInput.this.weather.value != null ? UpdateDiaryInputInput.this.weather.value.marshaller() : null);
        }
        if (UpdateDiaryInputInput.this.location.defined) {
          writer.writeObject("location", UpdateDiaryInputInput.this.location.value != null ? UpdateDiaryInputInput.this.location.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateDiaryInputInput) {
      UpdateDiaryInputInput that = (UpdateDiaryInputInput) o;
      // All eight fields are compared, Input wrappers included, so two objects that differ only by
      // absent versus explicit null in an optional field are not equal.
      return this.label.equals(that.label)
       && this.displayType.equals(that.displayType)
       && this.imageUrls.equals(that.imageUrls)
       && this.submitToken.equals(that.submitToken)
       && this.content.equals(that.content)
       && this.diaryExId.equals(that.diaryExId)
       && this.weather.equals(that.weather)
       && this.location.equals(that.location);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and cached; two threads may both compute it on first use but get the same
    // value. Each step multiplies by 1000003 and XORs a field hash, wrapping on overflow: if the
    // first field hashed to 0, h would be 1000003, and the next multiply gives -721379959 in int
    // arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= label.hashCode();
      h *= 1000003;
      h ^= displayType.hashCode();
      h *= 1000003;
      h ^= imageUrls.hashCode();
      h *= 1000003;
      h ^= submitToken.hashCode();
      h *= 1000003;
      h ^= content.hashCode();
      h *= 1000003;
      h ^= diaryExId.hashCode();
      h *= 1000003;
      h ^= weather.hashCode();
      h *= 1000003;
      h ^= location.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Optional fields start absent, so skipping their setters omits them from the request instead
     * of sending null.
     */
    public Input<DiaryLabel> label = Input.absent();

    public DisplayType displayType;

    public Input<List<Object>> imageUrls = Input.absent();

    public String submitToken;

    public Input<String> content = Input.absent();

    public String diaryExId;

    public Input<WeatherInput> weather = Input.absent();

    public Input<LocationInput> location = Input.absent();

    /**
     * Input.fromNullable marks the field defined even for null, so label(null) sends an explicit
     * null; labelInput(Input.absent()) puts it back to absent.
     */
    public Builder label(DiaryLabel label) {
      this.label = Input.fromNullable(label);
      return this;
    }

    public Builder labelInput(Input<DiaryLabel> label) {
      this.label = Utils.checkNotNull(label, "label == null");
      return this;
    }

    public Builder displayType(DisplayType displayType) {
      this.displayType = displayType;
      return this;
    }

    public Builder imageUrls(List<Object> imageUrls) {
      this.imageUrls = Input.fromNullable(imageUrls);
      return this;
    }

    public Builder imageUrlsInput(Input<List<Object>> imageUrls) {
      this.imageUrls = Utils.checkNotNull(imageUrls, "imageUrls == null");
      return this;
    }

    public Builder submitToken(String submitToken) {
      this.submitToken = submitToken;
      return this;
    }

    public Builder content(String content) {
      this.content = Input.fromNullable(content);
      return this;
    }

    public Builder contentInput(Input<String> content) {
      this.content = Utils.checkNotNull(content, "content == null");
      return this;
    }

    public Builder diaryExId(String diaryExId) {
      this.diaryExId = diaryExId;
      return this;
    }

    public Builder weather(WeatherInput weather) {
      this.weather = Input.fromNullable(weather);
      return this;
    }

    public Builder weatherInput(Input<WeatherInput> weather) {
      this.weather = Utils.checkNotNull(weather, "weather == null");
      return this;
    }

    public Builder location(LocationInput location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder locationInput(Input<LocationInput> location) {
      this.location = Utils.checkNotNull(location, "location == null");
      return this;
    }

    /**
     * Only the three plain fields are checked here, each failing with its own message before any
     * object is created.
     */
    public UpdateDiaryInputInput build() {
      Utils.checkNotNull(displayType, "displayType == null");
      Utils.checkNotNull(submitToken, "submitToken == null");
      Utils.checkNotNull(diaryExId, "diaryExId == null");
      return new UpdateDiaryInputInput(label, displayType, imageUrls, submitToken, content, diaryExId, weather, location);
    }
  }
}

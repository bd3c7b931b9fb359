/*
 * Describes a location as six optional string fields sent as GraphQL input. Each field is an
 * Apollo Input that starts absent in Builder. A plain setter marks the field defined, possibly
 * with null, and the matching Input setter takes a ready wrapper. marshaller() writes only the
 * defined fields. Once built, the object is immutable; it compares all six fields by value and
 * caches its hash after the first call.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class LocationInput  implements InputType{
  public final Input<String> name;

    public final Input<String> timezone_offset;

    public final Input<String> path;

    public final Input<String> country;

    public final Input<String> id;

    public final Input<String> timezone;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * The parameter order must match the call in build(); all six share one type, so a swap would
   * still compile.
   */
  public LocationInput(Input<String> name, Input<String> timezone_offset, Input<String> path,
      Input<String> country, Input<String> id, Input<String> timezone) {
    this.name = name;
    this.timezone_offset = timezone_offset;
    this.path = path;
    this.country = country;
    this.id = id;
    this.timezone = timezone;
  }

  /**
   * Accessors unwrap the value and return null both for an absent field and for one set to null.
   */
  public String name() {
    return this.name.value;
  }

  public String timezone_offset() {
    return this.timezone_offset.value;
  }

  public String path() {
    return this.path.value;
  }

  public String country() {
    return this.country.value;
  }

  public String id() {
    return this.id.value;
  }

  public String timezone() {
    return this.timezone.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // For example, builder().name("Home").country(null).build() writes name as "Home" and
        // country as null, and leaves timezone_offset, path, id and timezone out of the request.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (timezone_offset.defined) {
          // The key keeps the underscore form timezone_offset, matching the field name rather than
          // camel case.
          writer.writeString("timezone_offset", timezone_offset.value);
        }
        if (path.defined) {
          writer.writeString("path", path.value);
        }
        if (country.defined) {
          writer.writeString("country", country.value);
        }
        if (id.defined) {
          writer.writeString("id", id.value);
        }
        if (timezone.defined) {
          writer.writeString("timezone", timezone.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationInput) {
      LocationInput that = (LocationInput) o;
      // All six wrappers must be equal in the listed order, and the first mismatch ends the
      // comparison.
      return this.name.equals(that.name)
       && this.timezone_offset.equals(that.timezone_offset)
       && this.path.equals(that.path)
       && this.country.equals(that.country)
       && this.id.equals(that.id)
       && this.timezone.equals(that.timezone);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each of the six fields in order it becomes h * 1000003 ^
    // field.hashCode(), wrapping on int overflow. The flag is set after $hashCode, so a reader
    // that sees the flag set also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= timezone_offset.hashCode();
      h *= 1000003;
      h ^= path.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= timezone.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a field the caller never touches is omitted when marshalled.
     */
    public Input<String> name = Input.absent();

    public Input<String> timezone_offset = Input.absent();

    public Input<String> path = Input.absent();

    public Input<String> country = Input.absent();

    public Input<String> id = Input.absent();

    public Input<String> timezone = Input.absent();

    public Builder() {
    }

    public Builder name(String name) {
      // Calling name(null) is not the same as not calling it: the field becomes defined with a
      // null value and is sent as null.
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder nameInput(Input<String> name) {
      // Rejects a null wrapper; pass Input.absent() to undo an earlier setter call.
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder timezone_offset(String timezone_offset) {
      this.timezone_offset = Input.fromNullable(timezone_offset);
      return this;
    }

    public Builder timezone_offsetInput(Input<String> timezone_offset) {
      this.timezone_offset = Utils.checkNotNull(timezone_offset, "timezone_offset == null");
      return this;
    }

    public Builder path(String path) {
      this.path = Input.fromNullable(path);
      return this;
    }

    public Builder pathInput(Input<String> path) {
      this.path = Utils.checkNotNull(path, "path == null");
      return this;
    }

    public Builder country(String country) {
      this.country = Input.fromNullable(country);
      return this;
    }

    public Builder countryInput(Input<String> country) {
      this.country = Utils.checkNotNull(country, "country == null");
      return this;
    }

    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder timezone(String timezone) {
      this.timezone = Input.fromNullable(timezone);
      return this;
    }

    public Builder timezoneInput(Input<String> timezone) {
      this.timezone = Utils.checkNotNull(timezone, "timezone == null");
      return this;
    }

    public LocationInput build() {
      // No checks are needed here, because the setters never leave a field holding a null wrapper.
      return new LocationInput(name, timezone_offset, path, country, id, timezone);
    }
  }
}

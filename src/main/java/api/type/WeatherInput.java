/*
 * Carries weather readings as an immutable GraphQL input object that sits inside a diary update
 * and is written out through marshaller(). Each of the twelve fields is an Apollo Input, so each
 * can be absent, defined with a value, or defined as null, and the Builder starts all of them
 * absent. build() performs no checks, so an empty Builder yields an object whose marshaller writes
 * no keys at all. Accessors unwrap the values, while equals and hashCode compare the wrappers,
 * which keeps the absent and null cases apart.
 */
package api.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class WeatherInput implements InputType {
  public final Input<Integer> code;

  public final Input<Double> temperature;

  public final Input<String> text;

  public final Input<Double> visibility;

  public final Input<Double> wind_direction_degree;

  public final Input<Integer> clouds;

  public final Input<Double> wind_speed;

  public final Input<Double> pressure;

  public final Input<String> wind_direction;

  public final Input<Double> dew_point;

  public final Input<Double> feels_like;

  public final Input<Integer> wind_scale;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  /**
   * Takes each Input as given; none may be null, since the marshaller reads .defined and equals
   * and hashCode call methods on every field.
   */
  public WeatherInput(Input<Integer> code, Input<Double> temperature, Input<String> text,
      Input<Double> visibility, Input<Double> wind_direction_degree, Input<Integer> clouds,
      Input<Double> wind_speed, Input<Double> pressure, Input<String> wind_direction,
      Input<Double> dew_point, Input<Double> feels_like, Input<Integer> wind_scale) {
    this.code = code;
    this.temperature = temperature;
    this.text = text;
    this.visibility = visibility;
    this.wind_direction_degree = wind_direction_degree;
    this.clouds = clouds;
    this.wind_speed = wind_speed;
    this.pressure = pressure;
    this.wind_direction = wind_direction;
    this.dew_point = dew_point;
    this.feels_like = feels_like;
    this.wind_scale = wind_scale;
  }

  /**
   * Yields null both for an absent code and for an explicitly null one; check the code field's
   * defined flag when the difference matters. The other accessors behave the same way.
   */
  public Integer code() {
    return this.code.value;
  }

  public Double temperature() {
    return this.temperature.value;
  }

  public String text() {
    return this.text.value;
  }

  public Double visibility() {
    return this.visibility.value;
  }

  public Double wind_direction_degree() {
    return this.wind_direction_degree.value;
  }

  public Integer clouds() {
    return this.clouds.value;
  }

  public Double wind_speed() {
    return this.wind_speed.value;
  }

  public Double pressure() {
    return this.pressure.value;
  }

  public String wind_direction() {
    return this.wind_direction.value;
  }

  public Double dew_point() {
    return this.dew_point.value;
  }

  public Double feels_like() {
    return this.feels_like.value;
  }

  public Integer wind_scale() {
    return this.wind_scale.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only if defined, so the nested object carries just the keys a
        // caller set; a defined null value is handed to the writer as null.
        if (WeatherInput.this.code.defined) {
          // Integer-typed fields (code, clouds, wind_scale) use writeInt, decimal ones writeDouble
          // and text ones writeString, matching the declared Input types.
          writer.writeInt("code", WeatherInput.this.code.value);
        }
        if (WeatherInput.this.temperature.defined) {
          writer.writeDouble("temperature", WeatherInput.this.temperature.value);
        }
        if (WeatherInput.this.text.defined) {
          writer.writeString("text", WeatherInput.this.text.value);
        }
        if (WeatherInput.this.visibility.defined) {
          writer.writeDouble("visibility", WeatherInput.this.visibility.value);
        }
        // The key string is written out separately from the Java field name, so renaming the field
        // does not change what the server receives.
        if (WeatherInput.this.wind_direction_degree.defined) {
          writer.writeDouble("wind_direction_degree", WeatherInput.this.wind_direction_degree.value);
        }
        if (WeatherInput.this.clouds.defined) {
          writer.writeInt("clouds", WeatherInput.this.clouds.value);
        }
        if (WeatherInput.this.wind_speed.defined) {
          writer.writeDouble("wind_speed", WeatherInput.this.wind_speed.value);
        }
        if (WeatherInput.this.pressure.defined) {
          writer.writeDouble("pressure", WeatherInput.this.pressure.value);
        }
        if (WeatherInput.this.wind_direction.defined) {
          writer.writeString("wind_direction", WeatherInput.this.wind_direction.value);
        }
        if (WeatherInput.this.dew_point.defined) {
          writer.writeDouble("dew_point", WeatherInput.this.dew_point.value);
        }
        if (WeatherInput.this.feels_like.defined) {
          writer.writeDouble("feels_like", WeatherInput.this.feels_like.value);
        }
        if (WeatherInput.this.wind_scale.defined) {
          writer.writeInt("wind_scale", WeatherInput.this.wind_scale.value);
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
    if (o instanceof WeatherInput) {
      WeatherInput that = (WeatherInput) o;
      // Equality requires all twelve Input wrappers to be equal, so an absent temperature and a
      // defined null temperature make two objects unequal even though temperature() returns null
      // for both.
      return this.code.equals(that.code)
       && this.temperature.equals(that.temperature)
       && this.text.equals(that.text)
       && this.visibility.equals(that.visibility)
       && this.wind_direction_degree.equals(that.wind_direction_degree)
       && this.clouds.equals(that.clouds)
       && this.wind_speed.equals(that.wind_speed)
       && this.pressure.equals(that.pressure)
       && this.wind_direction.equals(that.wind_direction)
       && this.dew_point.equals(that.dew_point)
       && this.feels_like.equals(that.feels_like)
       && this.wind_scale.equals(that.wind_scale);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Memoized like UpdateDiaryInputInput, with twelve rounds of multiplying by 1000003 and then
    // XOR in declaration order. The order matters: for field hashes a then b the value is
    // ((1000003 ^ a) * 1000003) ^ b, which changes if the two are swapped.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= code.hashCode();
      h *= 1000003;
      h ^= temperature.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
      h *= 1000003;
      h ^= visibility.hashCode();
      h *= 1000003;
      h ^= wind_direction_degree.hashCode();
      h *= 1000003;
      h ^= clouds.hashCode();
      h *= 1000003;
      h ^= wind_speed.hashCode();
      h *= 1000003;
      h ^= pressure.hashCode();
      h *= 1000003;
      h ^= wind_direction.hashCode();
      h *= 1000003;
      h ^= dew_point.hashCode();
      h *= 1000003;
      h ^= feels_like.hashCode();
      h *= 1000003;
      h ^= wind_scale.hashCode();
      // The hash is stored before the flag, so a thread that sees the volatile flag true also sees
      // this value; concurrent first calls may compute it twice with the same result.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    /**
     * Public and mutable, so these can also be assigned directly; build() passes whatever they
     * hold to the constructor unchanged.
     */
    public Input<Integer> code = Input.absent();

    public Input<Double> temperature = Input.absent();

    public Input<String> text = Input.absent();

    public Input<Double> visibility = Input.absent();

    public Input<Double> wind_direction_degree = Input.absent();

    public Input<Integer> clouds = Input.absent();

    public Input<Double> wind_speed = Input.absent();

    public Input<Double> pressure = Input.absent();

    public Input<String> wind_direction = Input.absent();

    public Input<Double> dew_point = Input.absent();

    public Input<Double> feels_like = Input.absent();

    public Input<Integer> wind_scale = Input.absent();

    /**
     * fromNullable marks the field defined even for null, so code(null) sends an explicit null,
     * unlike never calling code at all.
     */
    public Builder code(Integer code) {
      this.code = Input.fromNullable(code);
      return this;
    }

    /**
     * Accepts a prepared Input, such as Input.absent() to undo an earlier code(...) call;
     * Utils.checkNotNull rejects a null wrapper straight away.
     */
    public Builder codeInput(Input<Integer> code) {
      this.code = Utils.checkNotNull(code, "code == null");
      return this;
    }

    public Builder temperature(Double temperature) {
      this.temperature = Input.fromNullable(temperature);
      return this;
    }

    public Builder temperatureInput(Input<Double> temperature) {
      this.temperature = Utils.checkNotNull(temperature, "temperature == null");
      return this;
    }

    public Builder text(String text) {
      this.text = Input.fromNullable(text);
      return this;
    }

    public Builder textInput(Input<String> text) {
      this.text = Utils.checkNotNull(text, "text == null");
      return this;
    }

    public Builder visibility(Double visibility) {
      this.visibility = Input.fromNullable(visibility);
      return this;
    }

    public Builder visibilityInput(Input<Double> visibility) {
      this.visibility = Utils.checkNotNull(visibility, "visibility == null");
      return this;
    }

    public Builder wind_direction_degree(Double wind_direction_degree) {
      this.wind_direction_degree = Input.fromNullable(wind_direction_degree);
      return this;
    }

    public Builder wind_direction_degreeInput(Input<Double> wind_direction_degree) {
      this.wind_direction_degree = Utils.checkNotNull(wind_direction_degree, "wind_direction_degree == null");
      return this;
    }

    /**
     * Same pattern as code: the plain setter wraps with fromNullable, and the Input variant
     * rejects a null wrapper.
     */
    public Builder clouds(Integer clouds) {
      this.clouds = Input.fromNullable(clouds);
      return this;
    }

    public Builder cloudsInput(Input<Integer> clouds) {
      this.clouds = Utils.checkNotNull(clouds, "clouds == null");
      return this;
    }

    public Builder wind_speed(Double wind_speed) {
      this.wind_speed = Input.fromNullable(wind_speed);
      return this;
    }

    public Builder wind_speedInput(Input<Double> wind_speed) {
      this.wind_speed = Utils.checkNotNull(wind_speed, "wind_speed == null");
      return this;
    }

    public Builder pressure(Double pressure) {
      this.pressure = Input.fromNullable(pressure);
      return this;
    }

    public Builder pressureInput(Input<Double> pressure) {
      this.pressure = Utils.checkNotNull(pressure, "pressure == null");
      return this;
    }

    public Builder wind_direction(String wind_direction) {
      this.wind_direction = Input.fromNullable(wind_direction);
      return this;
    }

    public Builder wind_directionInput(Input<String> wind_direction) {
      this.wind_direction = Utils.checkNotNull(wind_direction, "wind_direction == null");
      return this;
    }

    public Builder dew_point(Double dew_point) {
      this.dew_point = Input.fromNullable(dew_point);
      return this;
    }

    public Builder dew_pointInput(Input<Double> dew_point) {
      this.dew_point = Utils.checkNotNull(dew_point, "dew_point == null");
      return this;
    }

    public Builder feels_like(Double feels_like) {
      this.feels_like = Input.fromNullable(feels_like);
      return this;
    }

    public Builder feels_likeInput(Input<Double> feels_like) {
      this.feels_like = Utils.checkNotNull(feels_like, "feels_like == null");
      return this;
    }

    /**
     * Last optional field; like every setter it returns this so calls chain up to build().
     */
    public Builder wind_scale(Integer wind_scale) {
      this.wind_scale = Input.fromNullable(wind_scale);
      return this;
    }

    public Builder wind_scaleInput(Input<Integer> wind_scale) {
      this.wind_scale = Utils.checkNotNull(wind_scale, "wind_scale == null");
      return this;
    }

    /**
     * There are no required fields here, so build never throws; callers that need a particular key
     * sent must set it themselves.
     */
    public WeatherInput build() {
      return new WeatherInput(code, temperature, text, visibility, wind_direction_degree, clouds, wind_speed, pressure, wind_direction, dew_point, feels_like, wind_scale);
    }
  }
}

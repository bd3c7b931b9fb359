/*
 * Describes one GraphQL query that fetches current weather and location for an optional
 * latitude/longitude pair, for use with the Apollo client. WeatherQuery supplies the operation id,
 * the minified query text, its name and its Variables; Builder collects the two coordinates as
 * Input values first. When a response arrives, Data.Mapper reads it, handing the outer weather
 * object to Weather.Mapper, which in turn uses Location.Mapper and Weather1.Mapper. The resulting
 * immutable objects can be written back out through their marshallers, and each caches its string
 * form and hash after first use.
 */
package api;

import api.type.CustomType;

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
import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeatherQuery implements Query<WeatherQuery.Data, WeatherQuery.Data, WeatherQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is an opaque string and is not derived from
   * anything else in this class at runtime.
   */
  public static final String OPERATION_ID = "78f62cf4741cbb30072379d50991621e36512baf74966d8eb91596bc0480e7bd";

  /**
   * Minified once when the class loads; every field listed in the selection must have a matching
   * entry, in the same order, in the $responseFields arrays below, because the mappers and
   * marshallers address fields by array index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query WeatherQuery($latitude: BigDecimal, $longitude: BigDecimal) {\n"
        + "  weather(latitude: $latitude, longitude: $longitude) {\n"
        + "    __typename\n"
        + "    location {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      path\n"
        + "      country\n"
        + "      timezone\n"
        + "      timezoneOffset\n"
        + "    }\n"
        + "    weather {\n"
        + "      __typename\n"
        + "      code\n"
        + "      clouds\n"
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
   * Anonymous OperationName whose name() returns the same name the query text declares after the
   * query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WeatherQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final WeatherQuery.Variables variables;

  /**
   * Both arguments must be non-null Input objects; an unset coordinate is expressed as
   * Input.absent() rather than null, and a null argument fails at once in checkNotNull.
   */
  public WeatherQuery(Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    variables = new WeatherQuery.Variables(latitude, longitude);
  }

  /**
   * Builder starts with both coordinates absent, so builder().build() yields a query that sends no
   * variables.
   */
  public static Builder builder() {
    return new Builder();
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
   * Data is both the raw and wrapped type of this Query, so wrapping is the identity.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public WeatherQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper on each call; each one builds its own nested Weather.Mapper chain.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Mutable collector for the two coordinates; build() passes the current fields to the
   * WeatherQuery constructor, whose null checks reject a null written directly into the public
   * fields.
   */
  public static final class Builder {
    /**
     * Default absent means the variable is left out of valueMap and of the marshalled output
     * unless a setter is called.
     */
    public Input<BigDecimal> latitude = Input.absent();

    public Input<BigDecimal> longitude = Input.absent();

    /**
     * Plain-value setter: Input.fromNullable wraps the value, which may be null, replacing any
     * earlier setting.
     */
    public WeatherQuery.Builder latitude(BigDecimal latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    /**
     * Takes a ready Input, which lets a caller put back Input.absent(); a null Input is rejected
     * here rather than at build time.
     */
    public WeatherQuery.Builder latitudeInput(Input<BigDecimal> latitude) {
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      return this;
    }

    public WeatherQuery.Builder longitude(BigDecimal longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public WeatherQuery.Builder longitudeInput(Input<BigDecimal> longitude) {
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      return this;
    }

    /**
     * Can be called more than once; each call creates a separate query sharing the current Input
     * objects.
     */
    public WeatherQuery build() {
      return new WeatherQuery(latitude, longitude);
    }
  }

  /**
   * Holds the coordinates both as Input objects, for marshalling, and as a name-to-value map, for
   * valueMap().
   */
  public static final class Variables extends Operation.Variables {
    public final Input<BigDecimal> latitude;

    public final Input<BigDecimal> longitude;

    /**
     * Filled only in the constructor and kept in insertion order, latitude before longitude;
     * transient, so it is skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * A null Input here would throw on the defined check below, which is why both public entry
     * points reject null first.
     */
    public Variables(Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
      // Only defined inputs get a key; a defined Input carrying a null value still adds the key
      // with value null, so absent and explicit null stay distinguishable.
      if (latitude.defined) {
        this.valueMap.put("latitude", latitude.value);
      }
      if (longitude.defined) {
        this.valueMap.put("longitude", longitude.value);
      }
    }

    public Input<BigDecimal> latitude() {
      return latitude;
    }

    public Input<BigDecimal> longitude() {
      return longitude;
    }

    /**
     * Read-only view of the internal map, so callers cannot add or remove variables after
     * construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same defined-only set as valueMap, using the BIGDECIMAL custom type so the writer
     * applies that type's registered adapter.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Skipping undefined inputs leaves the variable out of the request altogether instead of
          // sending it as null.
          if (latitude.defined) {
            writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude.value != null ? latitude.value : null);
          }
          if (longitude.defined) {
            writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude.value != null ? longitude.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response: a single nullable weather field, read by Mapper and written back by
   * marshaller().
   */
  public static class Data implements Operation.Data {
    /**
     * One entry, the weather field, declared nullable; its argument map ties the field's latitude
     * and longitude arguments to the operation variables of the same names by marking each as kind
     * Variable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("weather", "weather",
        new UnmodifiableMapBuilder<String, Object>(2)
          .put("latitude",
        new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "latitude").build())
        .put("longitude",
        new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
        .put("variableName", "longitude").build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned no weather object.
     */
    public final Weather weather;

    /**
     * Lazily built cache for toString(); volatile so a value written by one thread is seen by
     * others, and transient so it is not serialized.
     */
    public transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true; until then it holds the default 0.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * No null check: a missing weather object is allowed, matching the nullable field declaration.
     */
    public Data(Weather weather) {
      this.weather = weather;
    }

    /**
     * Get weather
     */
    public Weather weather() {
      return this.weather;
    }

    /**
     * Writes the object back through the same ResponseField used for reading, so a round trip
     * through Mapper and marshaller keeps the field name and arguments.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null weather is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], weather != null ? weather.marshaller() : null);
        }
      };
    }

    /**
     * Built once and then reused; since every field is final, the cached text matches the object
     * for its whole life.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "weather=" + weather
            + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their weather values are both null or equal by
     * Weather.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WeatherQuery.Data) {
        WeatherQuery.Data that = (WeatherQuery.Data) o;
        return ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    /**
     * Memoized on first call; the fields are final, so the cached value never goes stale, and two
     * threads racing here compute the same number.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003 and XOR in the field hash; with weather null this gives
        // 1000003, and with a weather hash of 5 it gives 1000003 ^ 5 = 1000006. Multiplication
        // overflow simply wraps in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a ResponseReader positioned on the response root into Data by delegating the nested
     * object to Weather.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<WeatherQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      public final Weather.Mapper weatherFieldMapper = new Weather.Mapper();

      @Override
      public WeatherQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback is invoked with a reader scoped to the nested weather object;
        // the nested mapper sees only that object's fields.
        final Weather weather = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Weather>() {
          @Override
          public Weather read(ResponseReader reader) {
            return weatherFieldMapper.map(reader);
          }
        });

        return new WeatherQuery.Data(weather);
      }
    }
  }

  /**
   * The outer weather object: a required __typename plus nullable location and inner weather
   * selections.
   */
  public static class Weather {
    /**
     * Order matters: index 0 is __typename, 1 location, 2 the inner weather object; marshaller()
     * and Mapper both use these positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("weather", "weather", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null; the constructor enforces it, which lets equals and hashCode call methods on it
     * directly.
     */
    public final String __typename;

    public final Location location;

    public final Weather1 weather;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; location and weather may be null, matching their nullable field
     * declarations.
     */
    public Weather(String __typename, Location location, Weather1 weather) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.location = location;
      this.weather = weather;
    }

    public String __typename() {
      return this.__typename;
    }

    public Location location() {
      return this.location;
    }

    public Weather1 weather() {
      return this.weather;
    }

    /**
     * Writes fields in declaration order, delegating each non-null nested object to its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], location != null ? location.marshaller() : null);
          writer.writeObject($responseFields[2], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather{"
            + "__typename=" + __typename + ", "
            + "location=" + location + ", "
            + "weather=" + weather
            + "}";
      }
      return $toString;
    }

    /**
     * Typename compared without a null guard because the constructor guarantees it is set; the two
     * nested objects are compared null-safely.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weather) {
        Weather that = (Weather) o;
        return this.__typename.equals(that.__typename)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location))
         && ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    /**
     * Same multiply-then-XOR scheme as Data, folding in three fields in order: __typename,
     * location, weather; a null nested object contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Location.Mapper and one Weather1.Mapper, reused for each response read.
     */
    public static final class Mapper implements ResponseFieldMapper<Weather> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      public final Weather1.Mapper weather1FieldMapper = new Weather1.Mapper();

      @Override
      public Weather map(ResponseReader reader) {
        // A null or missing __typename makes the constructor below throw instead of producing a
        // partially filled object.
        final String __typename = reader.readString($responseFields[0]);
        final Location location = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // Reads the inner weather selection into Weather1, a class distinct from the enclosing
        // Weather.
        final Weather1 weather = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Weather1>() {
          @Override
          public Weather1 read(ResponseReader reader) {
            return weather1FieldMapper.map(reader);
          }
        });

        return new Weather(__typename, location, weather);
      }
    }
  }

  /**
   * Location block of the response; apart from __typename, each of its six string fields may be
   * null.
   */
  public static class Location {
    /**
     * Seven string fields, index 0 to 6 in query order; only __typename is declared non-optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezoneOffset", "timezoneOffset", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String path;

    public final String country;

    public final String timezone;

    public final String timezoneOffset;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Argument order must match the Mapper's read order and the $responseFields indexes, since all
     * seven parameters share the type String and a swap would not be caught when compiling.
     */
    public Location(String __typename, String id, String name, String path,
        String country, String timezone, String timezoneOffset) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.path = path;
      this.country = country;
      this.timezone = timezone;
      this.timezoneOffset = timezoneOffset;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String path() {
      return this.path;
    }

    public String country() {
      return this.country;
    }

    public String timezone() {
      return this.timezone;
    }

    public String timezoneOffset() {
      return this.timezoneOffset;
    }

    /**
     * Writes each string, null included, at its fixed index.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], path);
          writer.writeString($responseFields[4], country);
          writer.writeString($responseFields[5], timezone);
          writer.writeString($responseFields[6], timezoneOffset);
        }
      };
    }

    /**
     * Cached after first call; null fields appear as the text null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "name=" + name + ", "
            + "path=" + path + ", "
            + "country=" + country + ", "
            + "timezone=" + timezone + ", "
            + "timezoneOffset=" + timezoneOffset
            + "}";
      }
      return $toString;
    }

    /**
     * All seven fields must match; every optional field treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone))
         && ((this.timezoneOffset == null) ? (that.timezoneOffset == null) : this.timezoneOffset.equals(that.timezoneOffset));
      }
      return false;
    }

    /**
     * Folds seven field hashes in declaration order, each step multiplying by 1000003 before the
     * XOR, so swapping two field values usually changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        h *= 1000003;
        h ^= (timezoneOffset == null) ? 0 : timezoneOffset.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: reads the seven strings by index and passes them straight to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Reading a null __typename here leads to a NullPointerException from the constructor's
        // check.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String path = reader.readString($responseFields[3]);
        final String country = reader.readString($responseFields[4]);
        final String timezone = reader.readString($responseFields[5]);
        final String timezoneOffset = reader.readString($responseFields[6]);

        return new Location(__typename, id, name, path, country, timezone, timezoneOffset);
      }
    }
  }

  /**
   * Inner weather readings: numeric values are boxed Integer or Double so a missing reading can be
   * null rather than 0.
   */
  public static class Weather1 {
    /**
     * Thirteen fields; the reader method must agree with each entry's kind, ints via readInt,
     * doubles via readDouble, strings via readString, or the mapper would read the wrong type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("code", "code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("clouds", "clouds", null, true, Collections.<ResponseField.Condition>emptyList()),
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

    public final String __typename;

    /**
     * Boxed so a null from the response stays distinguishable from 0; the same holds for every
     * numeric field below.
     */
    public final Integer code;

    public final Integer clouds;

    public final Double dewPoint;

    public final Double feelsLike;

    public final Double pressure;

    public final Double temperature;

    public final String text;

    public final Double visibility;

    public final String windDirection;

    public final Double windDirectionDegree;

    public final Integer windScale;

    public final Double windSpeed;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Thirteen positional parameters mixing Integer, Double and String; two neighbours of the same
     * type, such as dewPoint and feelsLike, can be swapped without a compile error, so keep the
     * order aligned with $responseFields.
     */
    public Weather1(String __typename, Integer code, Integer clouds, Double dewPoint,
        Double feelsLike, Double pressure, Double temperature, String text, Double visibility,
        String windDirection, Double windDirectionDegree, Integer windScale, Double windSpeed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
      this.clouds = clouds;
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

    public String __typename() {
      return this.__typename;
    }

    public Integer code() {
      return this.code;
    }

    public Integer clouds() {
      return this.clouds;
    }

    public Double dewPoint() {
      return this.dewPoint;
    }

    public Double feelsLike() {
      return this.feelsLike;
    }

    public Double pressure() {
      return this.pressure;
    }

    public Double temperature() {
      return this.temperature;
    }

    public String text() {
      return this.text;
    }

    public Double visibility() {
      return this.visibility;
    }

    public String windDirection() {
      return this.windDirection;
    }

    public Double windDirectionDegree() {
      return this.windDirectionDegree;
    }

    public Integer windScale() {
      return this.windScale;
    }

    public Double windSpeed() {
      return this.windSpeed;
    }

    /**
     * Writers are chosen per field to match the declared kind, so the output shape matches what
     * Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], code);
          writer.writeInt($responseFields[2], clouds);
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

    /**
     * Cached on first use; Double fields print with Java's default Double formatting, for example
     * 21.5 or null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather1{"
            + "__typename=" + __typename + ", "
            + "code=" + code + ", "
            + "clouds=" + clouds + ", "
            + "dewPoint=" + dewPoint + ", "
            + "feelsLike=" + feelsLike + ", "
            + "pressure=" + pressure + ", "
            + "temperature=" + temperature + ", "
            + "text=" + text + ", "
            + "visibility=" + visibility + ", "
            + "windDirection=" + windDirection + ", "
            + "windDirectionDegree=" + windDirectionDegree + ", "
            + "windScale=" + windScale + ", "
            + "windSpeed=" + windSpeed
            + "}";
      }
      return $toString;
    }

    /**
     * Double fields compare via Double.equals, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0, unlike the == operator.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Weather1) {
        Weather1 that = (Weather1) o;
        return this.__typename.equals(that.__typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code))
         && ((this.clouds == null) ? (that.clouds == null) : this.clouds.equals(that.clouds))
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

    /**
     * Thirteen rounds of multiply-by-1000003 then XOR, taken in field order; any null field
     * contributes 0 at its step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= (clouds == null) ? 0 : clouds.hashCode();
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

    /**
     * Reads each of the thirteen fields by index with the reader method matching its declared
     * type, then builds Weather1 in one call.
     */
    public static final class Mapper implements ResponseFieldMapper<Weather1> {
      @Override
      public Weather1 map(ResponseReader reader) {
        // A missing __typename fails in the constructor; every other field may come back null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer code = reader.readInt($responseFields[1]);
        final Integer clouds = reader.readInt($responseFields[2]);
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

        return new Weather1(__typename, code, clouds, dewPoint, feelsLike, pressure, temperature, text, visibility, windDirection, windDirectionDegree, windScale, windSpeed);
      }
    }
  }
}

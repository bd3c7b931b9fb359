/*
 * Describes to the Apollo runtime a GraphQL query that passes two optional BigDecimal coordinates
 * and reads a nested result: a nullable weather object holding a nullable location with id, name
 * and path strings. Each coordinate travels as an Input, so Variables can tell a value that was
 * never set from one set to null, and only set ones reach the request. On the response side
 * Data.Mapper hands the weather object to Weather.Mapper, which hands location to Location.Mapper.
 * Each level's marshaller writes the same $responseFields it reads, and Data, Weather and Location
 * are immutable apart from cached string and hash values.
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

public final class LocationQuery implements Query<LocationQuery.Data, LocationQuery.Data, LocationQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); it belongs with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "939807a03b8c56ea3e165ede47ed81394a17432e8d1be0f7583e45e8fd6d0aa0";

  /**
   * Both variables are nullable in the document, which is why the coordinates are optional here;
   * __typename is requested at each object level and must be present in the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LocationQuery($latitude: BigDecimal, $longitude: BigDecimal) {\n"
      + "  weather(latitude: $latitude, longitude: $longitude) {\n"
      + "    __typename\n"
      + "    location {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      path\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LocationQuery";
    }
  };

  public final LocationQuery.Variables variables;

  /**
   * The Input wrappers themselves must not be null; a missing coordinate is expressed as
   * Input.absent(), not as null.
   */
  public LocationQuery(Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    variables = new LocationQuery.Variables(latitude, longitude);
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
   * Data is both the raw and the wrapped result type, so it is returned as is.
   */
  @Override
  public LocationQuery.Data wrapData(LocationQuery.Data data) {
    return data;
  }

  @Override
  public LocationQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LocationQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, and with it fresh nested mappers.
    return new LocationQuery.Data.Mapper();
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
     * Starts absent, so a coordinate never set on the Builder is left out of the variables
     * entirely.
     */
    public Input<BigDecimal> latitude = Input.absent();

    public Input<BigDecimal> longitude = Input.absent();

    public Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so latitude(null) sends an
     * explicit null rather than omitting the variable.
     */
    public Builder latitude(BigDecimal latitude) {
      this.latitude = Input.fromNullable(latitude);
      return this;
    }

    /**
     * Lets a caller pass a prepared Input, such as Input.absent() to undo an earlier latitude(...)
     * call.
     */
    public Builder latitudeInput(Input<BigDecimal> latitude) {
      this.latitude = Utils.checkNotNull(latitude, "latitude == null");
      return this;
    }

    public Builder longitude(BigDecimal longitude) {
      this.longitude = Input.fromNullable(longitude);
      return this;
    }

    public Builder longitudeInput(Input<BigDecimal> longitude) {
      this.longitude = Utils.checkNotNull(longitude, "longitude == null");
      return this;
    }

    /**
     * No check is needed here; both fields start as absent inputs and the Input setters reject
     * null.
     */
    public LocationQuery build() {
      return new LocationQuery(latitude, longitude);
    }
  }

  public static final class Variables extends Operation.Variables {
    public final Input<BigDecimal> latitude;

    public final Input<BigDecimal> longitude;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only defined inputs enter valueMap. Example: builder().latitude(new
     * BigDecimal("52.5")).build() yields a map holding just latitude=52.5, while
     * builder().latitude(null).build() yields latitude=null and still no longitude key.
     */
    public Variables(Input<BigDecimal> latitude, Input<BigDecimal> longitude) {
      this.latitude = latitude;
      if (latitude.defined) {
        this.valueMap.put("latitude", latitude.value);
      }
      this.longitude = longitude;
      if (longitude.defined) {
        this.valueMap.put("longitude", longitude.value);
      }
    }

    /**
     * Returns the Input itself, so callers can check defined to see whether latitude was supplied.
     */
    public Input<BigDecimal> latitude() {
      return latitude;
    }

    public Input<BigDecimal> longitude() {
      return longitude;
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
          // Mirrors the valueMap rule: an undefined coordinate is not written at all, while a
          // defined one is passed to writeCustom even when its value is null, typed as the
          // BIGDECIMAL custom type from api.type.CustomType.
          if (latitude.defined) {
            writer.writeCustom("latitude", CustomType.BIGDECIMAL, latitude.value);
          }
          if (longitude.defined) {
            writer.writeCustom("longitude", CustomType.BIGDECIMAL, longitude.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The weather field takes latitude and longitude from the operation variables of the same
     * names; true marks it optional, so weather may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("weather", "weather", new UnmodifiableMapBuilder<String, Object>(2)
        .put("latitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "latitude")
        .build())
        .put("longitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "longitude")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Weather weather;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Weather weather) {
      this.weather = weather;
    }

    public Weather weather() {
      return this.weather;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null weather is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], weather != null ? weather.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after first use; the toString text of weather and location is folded in at that
        // moment, which stays valid because every field is final.
        $toString = "Data{"
          + "weather=" + weather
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
        return ((this.weather == null) ? (that.weather == null) : this.weather.equals(that.weather));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // The hash of Data rests only on weather, whose own hash is memoized the same way one
        // level down.
        h ^= (weather == null) ? 0 : weather.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every response this Mapper reads.
       */
      public final Weather.Mapper weatherFieldMapper = new Weather.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to Weather.Mapper, keeping
        // the parsing of each level in its own class.
        final Weather weather = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Weather>() {
          @Override
          public Weather read(ResponseReader reader) {
            return weatherFieldMapper.map(reader);
          }
        });
        return new Data(weather);
      }
    }
  }

  public static class Weather {
    /**
     * __typename is not optional and the constructor refuses null for it; location is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Location location;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Weather(String __typename, Location location) {
      // Because __typename is never null, equals and hashCode use it without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.location = location;
    }

    public String __typename() {
      return this.__typename;
    }

    public Location location() {
      return this.location;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], location != null ? location.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Weather{"
          + "__typename=" + __typename + ", "
          + "location=" + location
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
        // Both fields must match; a null location equals only another null location.
        return this.__typename.equals(that.__typename)
         && ((this.location == null) ? (that.location == null) : this.location.equals(that.location));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash in int arithmetic, which may
        // wrap, so field order changes the result; with location null the hash is (1000003 ^
        // __typename.hashCode()) * 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Weather> {
      public final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Weather map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // location is read after __typename, in the order of $responseFields.
        final Location location = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        return new Weather(__typename, location);
      }
    }
  }

  public static class Location {
    /**
     * Only __typename is required; id, name and path may each be null in the reply.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final String name;

    public final String path;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Location(String __typename, String id, String name, String path) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.path = path;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "path=" + path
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
        // __typename is compared directly because the constructor guarantees it is set; the other
        // three allow null on either side.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as Weather, applied to the four fields in declaration order; a null string
        // contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        // Reads the four strings in the order they are listed in $responseFields, and the
        // constructor takes them in that same order.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String path = reader.readString($responseFields[3]);
        return new Location(__typename, id, name, path);
      }
    }
  }
}

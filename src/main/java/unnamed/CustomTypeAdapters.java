/*
 * Holds one adapter per custom scalar, each turning a CustomTypeValue from a response into a Java
 * value (decode) and a Java value back into a CustomTypeValue (encode). Every decoder starts from
 * value.value; all of them except longAdapter go through its toString and parse text, so a scalar
 * arriving as a number or as a string decodes the same way. Encoders write numbers as
 * GraphQLNumber and everything else as a GraphQLString of toString. The adapters are stateless
 * constants, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.CustomTypeValue;

import java.math.BigDecimal;

/**
 * Wire formats of the schema's custom scalars: Long and BigDecimal as JSON numbers,
 * OffsetDateTime as ISO-8601 with offset, LocalDate and SqlDate as "yyyy-MM-dd", URL as a string.
 */
public final class CustomTypeAdapters {
  private CustomTypeAdapters() {
  }

  public static final CustomTypeAdapter<Long> longAdapter = new CustomTypeAdapter<Long>() {
    @Override
    public Long decode(CustomTypeValue value) {
      Object raw = value.value;
      // A Number is narrowed with longValue, so 3.0 gives 3. Any other raw value is parsed as
      // decimal text, so "42" gives 42 while "4.2" throws NumberFormatException.
      return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(raw.toString());
    }

    @Override
    public CustomTypeValue encode(Long value) {
      return new CustomTypeValue.GraphQLNumber(value);
    }
  };

  public static final CustomTypeAdapter<OffsetDateTimeValue> offsetDateTimeAdapter = new CustomTypeAdapter<OffsetDateTimeValue>() {
    @Override
    public OffsetDateTimeValue decode(CustomTypeValue value) {
      // Decode and encode go through OffsetDateTimeValue.parse and toString, so a value survives a
      // round trip only if toString yields text that parse accepts.
      return OffsetDateTimeValue.parse(value.value.toString());
    }

    @Override
    public CustomTypeValue encode(OffsetDateTimeValue value) {
      return new CustomTypeValue.GraphQLString(value.toString());
    }
  };

  public static final CustomTypeAdapter<CalendarDate> localDateAdapter = new CustomTypeAdapter<CalendarDate>() {
    @Override
    public CalendarDate decode(CustomTypeValue value) {
      return CalendarDate.parse(value.value.toString());
    }

    @Override
    public CustomTypeValue encode(CalendarDate value) {
      return new CustomTypeValue.GraphQLString(value.toString());
    }
  };

  public static final CustomTypeAdapter<java.sql.Date> sqlDateAdapter = new CustomTypeAdapter<java.sql.Date>() {
    @Override
    public java.sql.Date decode(CustomTypeValue value) {
      // valueOf throws IllegalArgumentException when the text is not a date in the JDBC escape
      // form.
      return java.sql.Date.valueOf(value.value.toString());
    }

    @Override
    public CustomTypeValue encode(java.sql.Date value) {
      // java.sql.Date prints as yyyy-MM-dd.
      return new CustomTypeValue.GraphQLString(value.toString());
    }
  };

  public static final CustomTypeAdapter<Object> urlAdapter = new CustomTypeAdapter<Object>() {
    @Override
    public Object decode(CustomTypeValue value) {
      // URL values stay plain strings typed as Object; encode accepts any object and writes its
      // toString.
      return value.value.toString();
    }

    @Override
    public CustomTypeValue encode(Object value) {
      return new CustomTypeValue.GraphQLString(value.toString());
    }
  };

  public static final CustomTypeAdapter<BigDecimal> bigDecimalAdapter = new CustomTypeAdapter<BigDecimal>() {
    @Override
    public BigDecimal decode(CustomTypeValue value) {
      // Built from the decimal text rather than through a double, so "0.1" stays exactly 0.1.
      return new BigDecimal(value.value.toString());
    }

    @Override
    public CustomTypeValue encode(BigDecimal value) {
      return new CustomTypeValue.GraphQLNumber(value);
    }
  };
}

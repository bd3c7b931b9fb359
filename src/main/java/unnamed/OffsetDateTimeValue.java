package unnamed;

import java.time.OffsetDateTime;
import java.util.Date;

/**
 * A point in time with its UTC offset: the Java type of the OffsetDateTime scalar (ISO-8601 with
 * offset on the wire, e.g. "2019-05-01T08:30:00+08:00").
 */
public final class OffsetDateTimeValue implements Comparable<OffsetDateTimeValue> {
  public final OffsetDateTime dateTime;

  public OffsetDateTimeValue(OffsetDateTime dateTime) {
    this.dateTime = dateTime;
  }

  public static OffsetDateTimeValue parse(String text) {
    return new OffsetDateTimeValue(OffsetDateTime.parse(text));
  }

  public long getMillis() {
    return dateTime.toInstant().toEpochMilli();
  }

  public Date toDate() {
    return new Date(getMillis());
  }

  @Override
  public int compareTo(OffsetDateTimeValue other) {
    return dateTime.compareTo(other.dateTime);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OffsetDateTimeValue && ((OffsetDateTimeValue) o).dateTime.equals(dateTime);
  }

  @Override
  public int hashCode() {
    return dateTime.hashCode();
  }

  /** ISO-8601 with offset, the wire format. */
  @Override
  public String toString() {
    return dateTime.toString();
  }
}

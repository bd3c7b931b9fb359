package unnamed;

/**
 * Text forms of the date scalars used when they are stored as JSON: CalendarDate as "yyyy-MM-dd",
 * OffsetDateTimeValue as ISO-8601 with offset. The forms are the ones parse() reads back.
 */
public final class TypeFormatters {
  public interface Formatter<T> {
    String format(T value);
  }

  private TypeFormatters() {
  }

  public static Formatter<CalendarDate> calendarDate() {
    return CalendarDate::toString;
  }

  public static Formatter<OffsetDateTimeValue> offsetDateTime() {
    return OffsetDateTimeValue::toString;
  }
}

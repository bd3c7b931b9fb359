package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * A calendar day without time or zone: the Java type of the LocalDate scalar ("yyyy-MM-dd" on the
 * wire). Immutable; the with* methods return a new day.
 */
public final class CalendarDate implements Comparable<CalendarDate>, java.io.Serializable {
  public final LocalDate date;

  public CalendarDate(int year, int month, int dayOfMonth) {
    this(LocalDate.of(year, month, dayOfMonth));
  }

  /** The day the instant falls on in the device's zone. */
  public CalendarDate(Date date) {
    this(Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate());
  }

  /** The day the date-time falls on in the device's zone. */
  public CalendarDate(OffsetDateTimeValue dateTime) {
    this(dateTime.toDate());
  }

  public CalendarDate(LocalDate date) {
    this.date = date;
  }

  public static CalendarDate today() {
    return new CalendarDate(LocalDate.now());
  }

  public static CalendarDate getInstance() {
    return today();
  }

  /** Reads "yyyy-MM-dd". */
  public static CalendarDate parse(String text) {
    return new CalendarDate(LocalDate.parse(text));
  }

  public String format(String pattern) {
    return date.format(DateTimeFormatter.ofPattern(pattern));
  }

  public int getYear() {
    return date.getYear();
  }

  /** 1 to 12. */
  public int getMonth() {
    return date.getMonthValue();
  }

  public int getDayOfMonth() {
    return date.getDayOfMonth();
  }

  public CalendarDate withMonth(int month) {
    return new CalendarDate(date.withMonth(month));
  }

  public CalendarDate withDayOfMonth(int dayOfMonth) {
    return new CalendarDate(date.withDayOfMonth(dayOfMonth));
  }

  public YearMonth toYearMonth() {
    return YearMonth.from(date);
  }

  public Date toDate() {
    return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
  }

  @Override
  public int compareTo(CalendarDate other) {
    return date.compareTo(other.date);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CalendarDate && ((CalendarDate) o).date.equals(date);
  }

  @Override
  public int hashCode() {
    return date.hashCode();
  }

  /** "yyyy-MM-dd", the wire format. */
  @Override
  public String toString() {
    return date.toString();
  }
}

package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time labels of posts and comments: "刚刚" under a minute, minutes and hours ago on the same day,
 * "昨天 HH:mm", then the month and day in this year, the full date before.
 */
public class DateFormatter {

    public static String formatTime(OffsetDateTimeValue time) {
        if (time == null) {
            return "";
        }
        return formatTime(time.toDate(), new Date());
    }

    public static String formatTime(Date time, Date now) {
        long diff = now.getTime() - time.getTime();
        Calendar then = Calendar.getInstance();
        then.setTime(time);
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        if (diff < 60_000L) {
            return "刚刚";
        }
        if (isSameDay(then, today)) {
            if (diff < 3_600_000L) {
                return (diff / 60_000L) + "分钟前";
            }
            return (diff / 3_600_000L) + "小时前";
        }
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(then, yesterday)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(time);
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(time);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time);
    }

    /** The day of a timeline entry: "yyyy.MM.dd". */
    public static String formatDate(OffsetDateTimeValue time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(time.toDate());
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** A VIP day's title: "yyyy.MM.dd", as formatDate gives a timeline entry's day. */
    public static String formatDate(CalendarDate date) {
        return date == null ? "" : date.format("yyyy.MM.dd");
    }

    /** A history record's time: "MM-dd HH:mm". */
    public static String formatDateTime(OffsetDateTimeValue time) {
        if (time == null) {
            return "";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(time.toDate());
    }

    /** Whether time falls on today's calendar day. */
    public static boolean isToday(OffsetDateTimeValue time) {
        return time != null && new CalendarDate(time).equals(CalendarDate.today());
    }

    /** A time is shown when there is one. */
    public static boolean shouldShowTime(OffsetDateTimeValue time) {
        return time != null;
    }

    // ---- calendar days (diary): CalendarDate is a day without zone, compared with the device's today

    public static boolean isToday(CalendarDate date) {
        return date != null && date.equals(CalendarDate.today());
    }

    public static boolean isBeforeToday(CalendarDate date) {
        return date != null && date.compareTo(CalendarDate.today()) < 0;
    }

    public static boolean isFuture(CalendarDate date) {
        return date != null && date.compareTo(CalendarDate.today()) > 0;
    }

    /** The day lies in the current month of the current year. */
    public static boolean isCurrentMonth(CalendarDate date) {
        return date != null && date.toYearMonth().equals(CalendarDate.today().toYearMonth());
    }

    /** SimpleDateFormat pattern in the default locale, e.g. "yyyy-MM", "dd". */
    public static String format(CalendarDate date, String pattern) {
        return format(date, pattern, Locale.getDefault());
    }

    public static String format(CalendarDate date, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(date.toDate());
    }

    public static String formatLocalized(CalendarDate date, String pattern, Locale locale) {
        return format(date, pattern, locale);
    }

    /** A point in time in the device's zone, e.g. "HH:mm:ss". */
    public static String format(OffsetDateTimeValue time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time.toDate());
    }

    public static String formatLocalized(OffsetDateTimeValue time, String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(time.toDate());
    }

    /** The day of a picked date, as java.sql.Date (the type UserInfo keeps a birthday in). */
    public static java.sql.Date toSqlDate(Date date) {
        return new java.sql.Date(date.getTime());
    }

    public static Date toDate(java.sql.Date date) {
        return new Date(date.getTime());
    }
}

/*
 * Formats one log record as text: a level letter, the local date and time with zero-padded
 * milliseconds, the thread name and the tag in brackets, the message, and an optional stack trace
 * block. The shared instance holds no state.
 */
package unnamed;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {

    public static final LogFormatter instance = new LogFormatter();

    public String format(int level, Thread thread, long timeMillis, String tag, String message, Throwable error) {
        // This gives the fraction after the seconds, since Time keeps only whole seconds.
        final long ms = timeMillis % 1000;
        final Time time = new Time();
        time.set(timeMillis);
        final StringBuilder builder = new StringBuilder();
        builder.append(priorityToString(level))
                .append('/')
                .append(time.format("%Y-%m-%d %H:%M:%S"))
                .append('.');
        // Pads to three digits: 7 becomes "007", 45 becomes "045", and 120 stays as it is.
        if (ms < 10) {
            builder.append("00");
        } else if (ms < 100) {
            builder.append('0');
        }
        builder.append(ms)
                .append(' ')
                .append('[');
        // A null thread prints as N/A.
        if (thread == null) {
            builder.append("N/A");
        } else {
            builder.append(thread.getName());
        }
        builder.append(']')
                .append('[')
                .append(tag)
                .append(']')
                .append(' ')
                .append(message)
                .append('\n');
        if (error != null) {
            builder.append("* Exception : ").append('\n').append(Log.getStackTraceString(error)).append('\n');
        }
        return builder.toString();
    }

    public final String priorityToString(int priority) {
        String priorityString;
        // Levels are single bit values (1, 2, 4, 8, 16, 32), not the Log priority constants; any
        // other value, including a mix of bits, maps to "-".
        switch (priority) {
            case 1:
                priorityString = "V";
                break;

            case 2:
                priorityString = "D";
                break;

            case 4:
                priorityString = "I";
                break;

            case 8:
                priorityString = "W";
                break;

            case 16:
                priorityString = "E";
                break;

            case 32:
                priorityString = "A";
                break;

            default:
                priorityString = "-";
        }
        return priorityString;
    }
}

/*
 * Sends messages to the Android log, but only while logging is enabled. Each message is prefixed
 * with the file, line and method of the code that called a wrapper.
 */
package unnamed;

import android.util.Log;

public class Logger {
    /**
     * Off until setEnabled(true) is called, since a static boolean starts false.
     */
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void warn(Object obj) {
        log(Log.WARN, null, obj);
    }

    public static void info(Object obj) {
        log(Log.INFO, null, obj);
    }

    public static void verbose(Object obj) {
        log(Log.VERBOSE, null, obj);
    }

    public static void warn(String tag, Object obj) {
        log(Log.WARN, tag, obj);
    }

    public static void info(String tag, Object obj) {
        log(Log.INFO, tag, obj);
    }

    public static void verbose(String tag, Object obj) {
        log(Log.VERBOSE, tag, obj);
    }

    public static void error(String tag, Object obj) {
        log(Log.ERROR, tag, obj);
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void log(int type, String tag, Object msg) {
        // When logging is disabled, the stack walk and string building are skipped.
        if (!enabled) {
            return;
        }

        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Frame 4 is taken as the caller: on Android the trace begins with the stack-walk frames,
        // then log, then the wrapper that called it.
        String callClassName = trace[4].getFileName();
        String callMethodName = trace[4].getMethodName();
        int callLineNumber = trace[4].getLineNumber();
        // The method name's first letter is upper-cased, e.g. "onCreate" becomes "OnCreate".
        callMethodName = callMethodName.substring(0, 1).toUpperCase() + callMethodName.substring(1);

        StringBuilder sb = new StringBuilder();
        // E.g. "[ (MainActivity.java:42)#OnCreate ] " followed by the message.
        sb.append("[ (").append(callClassName).append(":").append(callLineNumber).append(")#").append(callMethodName);
        sb.append(" ] ");

        // A null message is logged as placeholder text rather than dropped.
        String Object = (msg == null) ? "Log with null Object" : msg.toString();

        if (Object != null) {
            sb.append(Object);
        }

        Log.println(type, tag, sb.toString());
    }
}

/*
 * Stand-in for TalkingData's analytics SDK entry point (com.tendcloud.tenddata.TCAgent), which no
 * registry serves. Nothing is sent anywhere: init and the crash-report switch are kept in memory,
 * and with crash reporting on, uncaught exceptions are recorded in memory before the previous
 * handler gets them.
 */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TCAgent {

    private static Context appContext;
    private static boolean reportUncaughtExceptions;
    private static boolean handlerInstalled;
    private static final List<Throwable> CRASHES = Collections.synchronizedList(new ArrayList<>());

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** With true, uncaught exceptions are recorded (the SDK would report them) and passed on. */
    public static synchronized void setReportUncaughtExceptions(boolean enabled) {
        reportUncaughtExceptions = enabled;
        if (enabled && !handlerInstalled) {
            handlerInstalled = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
                if (reportUncaughtExceptions) {
                    CRASHES.add(throwable);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            });
        }
    }
}

package com.solritro.m77.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Waiting and tapping in Robolectric tests: network calls run on real threads, so a test idles
 * the main looper until what it waits for holds.
 */
public final class Ui {
    private Ui() {
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started, waiting for it. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("a screen started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

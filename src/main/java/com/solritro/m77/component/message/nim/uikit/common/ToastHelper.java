/*
 * Shows short toasts from a string or a string resource, always through the application context.
 */
package com.solritro.m77.component.message.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

/** The UI kit's short toasts. */
public final class ToastHelper {
    /**
     * Only static methods; no instances.
     */
    private ToastHelper() {
    }

    public static void showToast(Context context, String text) {
        // The application context keeps the toast from holding on to the calling activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int textRes) {
        showToast(context, context.getString(textRes));
    }
}

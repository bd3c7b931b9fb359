/*
 * Keeps at most one progress dialog in a static field: showing a new one first dismisses the old
 * one, and dismissing clears the field.
 */
package com.solritro.m77.component.message.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The UI kit's one progress dialog: shown over a screen, dismissed when the work is done. */
public final class DialogMaker {
    private static ProgressDialog progressDialog;

    private DialogMaker() {
    }

    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        // A second show replaces the first dialog instead of stacking a new one over it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was no longer showing, so a stale dialog is never reused.
        progressDialog = null;
    }
}

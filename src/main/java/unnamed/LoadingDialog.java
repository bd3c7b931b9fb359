/*
 * A centered dialog on a transparent background, with a spinner, an icon and a text. It acts as a
 * progress indicator that can turn into a success or failure message. Each show method sets up the
 * views first and calls show only if the dialog is not already showing, so callers can call them
 * repeatedly just to change the state. Timed dismissals and delayed actions are posted to the
 * handler from ToastHelper2. The methods at the end are alternative names or thin variants of the
 * earlier ones.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

public class LoadingDialog extends Dialog {
    public TextView tipText;
    public ImageView iconView;
    public ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);
        Window requestWindow = getWindow();
        requestWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.layout_loading_view);
        // Taps outside are ignored. Back still cancels, because cancelable is left at its default.
        setCanceledOnTouchOutside(false);
        // A transparent window background means only the layout's own drawing is visible.
        requestWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        progressBar = findViewById(R.id.progressBar);
        tipText = findViewById(R.id.tv);
        iconView = findViewById(R.id.iv);
    }

    public void showLoading() {
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Skips show when the dialog is already visible or when the owning activity is finishing,
        // as isShowing reports.
        if (!isShowing()) {
            show();
        }
    }

    public void showLoadingText(String text) {
        iconView.setVisibility(View.GONE);
        setTipText(text);
        progressBar.setVisibility(View.VISIBLE);
        if (!isShowing()) {
            show();
        }
    }

    public void showSuccessAndDismiss(String text) {
        tipText.setText(text);
        iconView.setImageResource(R.mipmap.load_success);
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (!isShowing()) {
            show();
        }
        // Each call posts its own dismiss, which runs 1000 ms later.
        dismissLater();
    }

    public void showSuccess(String text, Runnable runnable, long delayMillis) {
        tipText.setText(text);
        iconView.setImageResource(R.mipmap.load_success);
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (!isShowing()) {
            show();
        }
        // Unlike showSuccessAndDismiss, this leaves the dialog open; only the runnable is posted
        // after delayMillis.
        runDelayed(runnable, delayMillis);
    }

    @Override
    public boolean isShowing() {
        // While the owning BaseActivity is finishing, this reports true. The show methods then
        // skip show, so no window is added to a closing activity.
        if (getContext() instanceof BaseActivity) {
            if (((BaseActivity) getContext()).isFinishing()) {
                return true;
            }
        }
        return super.isShowing();
    }

    public void showFailAndDismiss(String text) {
        tipText.setText(text);
        iconView.setImageResource(R.mipmap.load_fail);
        iconView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (!isShowing()) {
            show();
        }
        dismissLater();
    }

    public void dismissLater() {
        // After 1000 ms the runnable dismisses the dialog, whatever its state is at that moment.
        ToastHelper2.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.this.dismiss();
            }
        }, 1000L);
    }

    public void runDelayed(Runnable runnable) {
        // Uses the same one-second delay as dismissLater.
        runDelayed(runnable, 1000L);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        ToastHelper2.getHandler().postDelayed(runnable, delayMillis);
    }

    public void setTipText(String text) {
        tipText.setText(text);
    }

    /** A failure message that goes away after a second: showFailAndDismiss, by the name most screens call. */
    public void showError(String text) {
        showFailAndDismiss(text);
    }

    /** Puts the dialog in its working state (spinner) with this text; the caller shows it. */
    public void setMessage(String text) {
        // Gives the same view state as showLoadingText but never calls show.
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        setTipText(text);
    }

    /** Runs the action once the dialog has been dismissed. */
    public void setOnDismissAction(Runnable action) {
        // Dialog keeps only one dismiss listener, so this replaces any listener set before. A null
        // action would fail only when the dialog closes.
        setOnDismissListener(dialog -> action.run());
    }

    /** The working state with a text: showLoadingText, by the name the settings screens call. */
    public void showLoading(String text) {
        showLoadingText(text);
    }

    /** A success message that goes away after a second: showSuccessAndDismiss, by the name the settings screens call. */
    public void showSuccess(String text) {
        showSuccessAndDismiss(text);
    }
}

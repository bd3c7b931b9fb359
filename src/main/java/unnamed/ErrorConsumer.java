package unnamed;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

/**
 * The common error handler of Rx subscriptions: reports the error to Bugly and, unless built with
 * false, shows its message as a toast. Subclasses call super.accept and add their own handling.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    public final boolean showToast;

    public ErrorConsumer() {
        this(true);
    }

    public ErrorConsumer(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (showToast && throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ToastHelper2.showToast(throwable.getMessage());
        }
        CrashReport.postCatchedException(throwable);
    }
}

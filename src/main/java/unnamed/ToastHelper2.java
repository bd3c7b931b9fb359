/*
 * Shows toasts with custom views from anywhere, using the application context captured when the
 * class loads. One text toast view is inflated once and reused by showToast, which cancels the
 * previous toast first. showImageToast inflates a new centered view on each call. All state lives
 * in unsynchronized static fields.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

public class ToastHelper2 {
    public static LayoutInflater inflater;
    public static Context context;
    public static View toastView;
    public static Toast toast;
    public static TextView messageView;
    public static Handler handler;

    static {
        // init static field initializers
        context = BaseApplication.getInstance();
        inflater = LayoutInflater.from(context);
        toastView = inflater.inflate(R.layout.layout_toast, null);
        messageView = toastView.findViewById(R.id.tv_message);
    }

    public static void showImageToast(int imageSource, String message) {
        // The shared toast reference is replaced without cancelling the previous toast, unlike
        // showToast.
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_with_image, null);
        ImageView igvSource = toastView.findViewById(R.id.igvSource);
        TextView txtMsg = toastView.findViewById(R.id.txtMsg);
        igvSource.setImageResource(imageSource);
        txtMsg.setText(message);
        toast.setView(toastView);
        toast.show();
    }

    public static Handler getHandler() {
        // The main-looper Handler is created lazily on the first call, and that creation is not
        // synchronized.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static boolean showToast(String message) {
        // Returns false without showing anything when there is no context, when toasts are
        // disabled in ToastSettings, or when the message is null or empty.
        if (context == null || !ToastSettings.getInstance().isEnabled() || TextUtils.isEmpty(message)) {
            return false;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(context);
        toast.setView(toastView);
        messageView.setText(message);
        toast.show();

        // The layout params are applied after show. The 30-pixel bottom margin stays on the shared
        // message view, so later toasts that reuse it keep it too.
        RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        messageParams.setMargins(0, 0, 0, 30);
        messageView.setLayoutParams(messageParams);
        return true;
    }

}

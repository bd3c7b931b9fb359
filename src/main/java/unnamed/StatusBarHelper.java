/*
 * Sets the status bar from Android 5 on in one of two ways. One is a colour resource, with icon
 * contrast chosen from that colour's brightness. The other is a translucent black over content
 * that runs beneath the bar. setColor behaves exactly like setStatusBarColor.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour for the app's screens. A light colour gets dark status bar icons.
 */
public class StatusBarHelper {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        int color = ContextCompat.getColor(activity, colorRes);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // window.setStatusBarColor only takes effect when translucent status is cleared and
            // the window draws the system bar backgrounds.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // The existing visibility flags are kept, and only the light-status bit is toggled.
            int flags = decor.getSystemUiVisibility();
            if (isLight(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Lays the content out under the status bar and tints the bar black at statusBarAlpha
     * (0 to 255), as StatusBarUtil.setTranslucent does.
     */
    public static void setup(Activity activity, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Replaces all system UI visibility flags with these two, so a light-status bit set
            // earlier is dropped.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        }
    }

    public static void setColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    private static boolean isLight(int color) {
        // Weighted brightness from 0 to 1: white gives 1.0 and gets dark icons, while pure red
        // gives 0.299 and gets light icons.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }
}

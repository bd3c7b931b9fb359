package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Light or dark status bar icons for the window a view is in.
 */
public class StatusBarUtils {

    public static void setLightMode(View view, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int flags = view.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(flags);
    }
}

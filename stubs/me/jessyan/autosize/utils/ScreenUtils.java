// Stand-in for AndroidAutoSize (me.jessyan.autosize.utils.ScreenUtils): the status bar height and
// the display's full size in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** Width and height of the whole display, system bars included. */
    public static int[] getRawScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }
}

// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize): scales an activity's (and the
// application's) density so that the screen's width (or height) spans the design size in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        float targetDensity = screenSize * 1.0f / sizeInDp;
        float targetScaledDensity = targetDensity * (system.scaledDensity / system.density);
        int targetDensityDpi = (int) (targetDensity * 160);
        // Only density, densityDpi and scaledDensity change in this stub; AndroidAutoSize also
        // updates the configuration's screen width and height in dp.
        setDensity(activity.getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
    }

    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}

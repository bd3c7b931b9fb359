// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSizeConfig): the screen size AutoSize
// adapts to and its switches.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;

    private final int screenWidth;
    private final int screenHeight;
    private boolean customFragment;

    private AutoSizeConfig() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /** Lets fragments carry their own design size. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // This stub only stores the flag, so no fragment is adapted, unlike AndroidAutoSize, where
        // it turns on per-fragment adaptation.
        this.customFragment = customFragment;
        return this;
    }
}

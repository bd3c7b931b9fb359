/*
 * Static helpers resolving colour and drawable resource ids through ContextCompat; resolve and
 * resolveColor both give the same result as getColor.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resolves colour and drawable resources against a context's theme (through ContextCompat).
 */
public final class ColorResolver {
    /**
     * Private constructor: the class holds only static methods.
     */
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}

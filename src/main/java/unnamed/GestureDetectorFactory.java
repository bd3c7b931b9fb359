/*
 * Chooses a gesture handler by the running API level: the legacy one below ECLAIR, the
 * intermediate one from ECLAIR up to before FROYO, and the modern one from FROYO on. The given
 * listener is attached before the handler is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {

    public static GestureHandler create(Context context, OnGestureListener onGestureListener) {
        final GestureHandler gestureDetector;
        final int version = Build.VERSION.SDK_INT;
        if (version < Build.VERSION_CODES.ECLAIR) {
            gestureDetector = new LegacyGestureHandler(context);
        } else if (version < Build.VERSION_CODES.FROYO) {
            gestureDetector = new IntermediateGestureHandler(context);
        } else {
            gestureDetector = new ModernGestureHandler(context);
        }

        gestureDetector.setOnGestureListener(onGestureListener);

        return gestureDetector;
    }

}

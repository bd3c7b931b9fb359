/*
 * Subclass of zh2 whose a() returns the result of computeScrollOffset() called on the inherited
 * field a.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class ScrollHelper extends zh2 {
    public ScrollHelper(Context context) {
        super(context);
    }

    @Override
    public boolean a() {
        return a.computeScrollOffset();
    }
}

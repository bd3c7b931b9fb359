/*
 * Hands out view ids, using the platform generator from API 17 on and otherwise a lock-free
 * counter that cycles from 1 to 0x00ffffff.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {
    public static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        for (; ; ) {
            final int result = nextId.get();
            int newValue = result + 1;

            // only 24 bits are valid.
            if (newValue > 0x00ffffff) newValue = 1;

            // If another thread moved the counter between get and compareAndSet, the loop retries,
            // so each value is handed out once per cycle; after 0x00ffffff is returned, the
            // counter goes back to 1.
            if (nextId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    // Falls back to a local counter below API 17.
    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < 17)
            return generateId();
        return View.generateViewId();
    }
}

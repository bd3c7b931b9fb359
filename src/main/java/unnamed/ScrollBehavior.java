package unnamed;

import android.view.View;

public class ScrollBehavior extends SwipeAdapterBase {

    /**
     * Passes null to SwipeAdapterBase; protected, so only subclasses can construct it.
     */
    protected ScrollBehavior() {
        super(null);
    }

    // Always fails with a NullPointerException.
    public void onScroll(final View target, int y) {
        throw null;
    }

    // Always fails with a NullPointerException.
    public void onFling(final View target, int y) {
        throw null;
    }
}

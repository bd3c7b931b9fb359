/*
 * Adapts android.widget.Scroller to the ScrollerProxy methods, forwarding each call to one
 * Scroller built from the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerAdapter extends ScrollerProxy {
    public final Scroller scroller;

    public ScrollerAdapter(Context context) {
        this.scroller = new Scroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return this.scroller.computeScrollOffset();
    }

    @Override
    public int getCurrX() {
        return this.scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return this.scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return this.scroller.isFinished();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller's fling takes no overscroll parameters, so overX and overY are dropped and the
        // fling stays within the min and max bounds.
        this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        // Passing true stops the animation where it currently is.
        this.scroller.forceFinished(finished);
    }
}

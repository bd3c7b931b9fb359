package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch handler that takes every touch it is given: subclasses handle the event in touch, and
 * the view reports it consumed.
 */
public abstract class TouchListener implements View.OnTouchListener {
    public abstract void touch(View v, MotionEvent event);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touch(v, event);
        return true;
    }
}

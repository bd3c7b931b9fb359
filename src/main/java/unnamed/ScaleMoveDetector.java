package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class ScaleMoveDetector {
    public final ScaleGestureDetector scaleDetector;

    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public wv1 listener;

    public VelocityTracker velocityTracker;
    public final float minFlingVelocity;
    public final float touchSlop;

    public float lastX;
    public float lastY;

    // Whether the user is currently dragging; that is, down, moving, and up -- a fling.
    // It is set to true during events ACTION_MOVE.
    public boolean dragging;

    /**
     * @param context  The Android context, needed to initialise the detector.
     * @param listener The listener to be notified of gestures.
     */
    public ScaleMoveDetector(Context context, wv1 listener) {
        final Context _context = context;
        ViewConfiguration configuration = ViewConfiguration.get(_context);

        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                if (scaleFactor >= 0) {
                    ScaleMoveDetector.this.listener.a(scaleFactor,
                            detector.getFocusX(),
                            detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {

            }
        };

        scaleDetector = new ScaleGestureDetector(_context, mScaleListener);
    }


    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * Returns true if the {@link ScaleGestureDetector} is performing a scale gesture.
     *
     * @return True if the {@link ScaleGestureDetector} is performing a scale gesture.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * Returns true if the {@link ScaleMoveDetector} is dragging.
     *
     * @return True if the {@link ScaleMoveDetector} is dragging.
     */
    public boolean isDragging() {
        return dragging;
    }

    /**
     * Returns true if the event is being handled.
     *
     * @return True if the event is being handled.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);
            return handleTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }

    }

    public final boolean handleTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX,
                        dy = y - lastY;

                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.a(dx, dy);

                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);
                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(),
                                vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, call
                        // listener
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.a(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = fw1.a(ev.getAction());
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return true;
    }
}

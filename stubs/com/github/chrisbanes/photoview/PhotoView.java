// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView), which no registry here
// serves: an ImageView the user zooms by pinching (between 1 and the maximum scale) or by double
// tap (1 <-> the medium scale); a single tap is a click, and a fling on the unzoomed photo goes to
// the OnSingleFlingListener. The zoom scales the view about the touch point.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1.0f;
    private static final float MEDIUM_SCALE = 1.75f;

    private float maxScale = 3.0f;
    private float scale = MIN_SCALE;
    private OnSingleFlingListener singleFlingListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only switches between 1 and the medium scale, with no animation,
                // unlike the library, which steps from medium to the maximum scale before going
                // back to 1 and animates each change.
                setScale(scale < MEDIUM_SCALE ? MEDIUM_SCALE : MIN_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (singleFlingListener != null && scale <= MIN_SCALE && e2.getPointerCount() == 1) {
                    return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }
        });
    }

    public float getScale() {
        return scale;
    }

    public void setMaximumScale(float maximumScale) {
        if (maximumScale <= MEDIUM_SCALE) {
            throw new IllegalArgumentException("Maximum zoom has to be greater than medium zoom");
        }
        maxScale = maximumScale;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener onSingleFlingListener) {
        singleFlingListener = onSingleFlingListener;
    }

    /**
     * Zooms the whole view about the focus point through its pivot and scale properties, and a
     * zoomed photo cannot be panned, unlike the library, which changes the image matrix inside the
     * view and lets the user drag the zoomed image.
     */
    private void setScale(float newScale, float focusX, float focusY) {
        scale = Math.max(MIN_SCALE, Math.min(maxScale, newScale));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}

// Stand-in for AndroidSwipeLayout (com.daimajia.swipe.SwipeLayout), which no registry here serves:
// a frame whose last child (the surface) slides left with a horizontal drag to reveal the child
// under it on the right (the bottom view); released past half it opens, else it closes. close()
// slides it back. Its SwipeListeners hear start-open/open/start-close/close.
package com.daimajia.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    private enum Status {
        Middle, Open, Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean rightSwipeEnabled = true;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeAllSwipeListener() {
        swipeListeners.clear();
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getDragDistance() {
        View bottom = getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
        return bottom == null ? 0 : bottom.getWidth();
    }

    private Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null || surface.getTranslationX() == 0) {
            return Status.Close;
        }
        return -surface.getTranslationX() >= getDragDistance() ? Status.Open : Status.Middle;
    }

    private void open() {
        View surface = getSurfaceView();
        if (surface == null || getOpenStatus() == Status.Open) {
            return;
        }
        if (getOpenStatus() == Status.Close) {
            for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                l.onStartOpen(this);
            }
        }
        surface.setTranslationX(-getDragDistance());
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            l.onOpen(this);
        }
    }

    /**
     * Moves the surface back at once by setting its translation to 0, with onStartClose before and
     * onClose after, unlike the library, whose close() animates the surface back.
     */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null || getOpenStatus() == Status.Close) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            l.onStartClose(this);
        }
        surface.setTranslationX(0);
        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
            l.onClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                View surface = getSurfaceView();
                startOffset = surface == null ? 0 : surface.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (rightSwipeEnabled && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getOpenStatus() == Status.Close && dx < 0) {
                        for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                            l.onStartOpen(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        View surface = getSurfaceView();
        float offset = Math.max(-getDragDistance(), Math.min(0, startOffset + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(offset);
                for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                    l.onUpdate(this, (int) offset, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The listeners get zero velocities here, unlike the library, which passes the
                // velocity of the release; the stub chooses open or close only by whether the
                // surface moved past half of the bottom view's width.
                for (SwipeListener l : new ArrayList<>(swipeListeners)) {
                    l.onHandRelease(this, 0, 0);
                }
                surface.setTranslationX(offset);
                if (-offset > getDragDistance() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return true;
        }
    }
}

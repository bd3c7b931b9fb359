/*
 * The gesture runs in two parts: onInterceptTouchEvent records where the finger went down and
 * takes over the stream once it has moved down past the touch slop while canPull() agrees, saving
 * the header's starting height; onTouchEvent then sets the header height from the drag and reports
 * each height to the listener, and on up or cancel it restores the starting height and reports the
 * release. Without a header view or a pull condition, the layout behaves as a plain FrameLayout.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.FlexibleLayoutListener;

/**
 * Lets the header view be pulled taller: a downward drag, while the pull condition holds, grows
 * the header by half the drag distance; letting go restores its height.
 */
public class WvFlexibleLayout extends FrameLayout {

    public interface PullCondition {
        boolean canPull();
    }

    public PullCondition pullCondition;
    public View headerView;
    public FlexibleLayoutListener pullListener;
    public int headerHeight;
    public float downY;
    public boolean pulling;
    public final int touchSlop;

    public WvFlexibleLayout(Context context) {
        this(context, null);
    }

    public WvFlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPullCondition(PullCondition condition) {
        this.pullCondition = condition;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnPullListener(FlexibleLayoutListener listener) {
        this.pullListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (headerView == null || pullCondition == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop && pullCondition.canPull()) {
                    // The starting height comes from the layout params; if that is zero or a
                    // negative constant such as MATCH_PARENT or WRAP_CONTENT, the measured height
                    // is used instead.
                    headerHeight = headerView.getLayoutParams().height;
                    if (headerHeight <= 0) {
                        headerHeight = headerView.getHeight();
                    }
                    pulling = true;
                    // Returning true sends the rest of the gesture to onTouchEvent and cancels it
                    // for the children.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Grows by half the drag from the down point, floored at zero so that dragging
                // back above that point never shrinks the header below its start: a 200 px base
                // and a 160 px drag give 280.
                int height = headerHeight + (int) Math.max(0, (ev.getY() - downY) / 2);
                setHeaderHeight(height);
                if (pullListener != null) {
                    pullListener.onPull(height);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                setHeaderHeight(headerHeight);
                if (pullListener != null) {
                    pullListener.onRelease();
                }
                return true;
        }
        return true;
    }

    public final void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = height;
        headerView.setLayoutParams(params);
    }
}

/*
 * Advances a ViewPager by one page every 4000 ms with a Handler-posted Runnable that reposts
 * itself while autoScrolling is true. Touch down or move stops the cycle and any other touch
 * action restarts it. Attaching to the window restarts the cycle and detaching cancels the pending
 * post. dispatchTouchEvent separately stops the parent from intercepting a drag that is mostly
 * horizontal, measured from the down point.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    public Handler handler;
    public boolean autoScrolling = true;
    public float downX = 0.0f;
    public float downY = 0.0f;
    /**
     * The task reposts itself only after a page change. startAutoScroll removes any pending post
     * before posting again, so repeated starts still leave a single chain.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (AutoScrollViewPager.this.autoScrolling) {
                AutoScrollViewPager.this.scrollToNext();
                AutoScrollViewPager.this.handler.postDelayed(AutoScrollViewPager.this.autoScrollTask, 4000);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        this.handler = new Handler();
        this.handler.postDelayed(this.autoScrollTask, 4000);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler();
        this.handler.postDelayed(this.autoScrollTask, 4000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE. Up, cancel and every other action
        // resume auto-scrolling.
        switch (ev.getAction()) {
            case 0:
            case 2:
                this.autoScrolling = false;
                stopAutoScroll();
                break;
            default:
                this.autoScrolling = true;
                startAutoScroll();
                break;
        }
        super.onTouchEvent(ev);
        // Always reports the event as consumed, whatever the superclass returned.
        return true;
    }

    public final void scrollToNext() {
        if (!this.autoScrolling) {
            return;
        }
        // The index wraps around: with 5 pages and item 4 showing, the next item is (4+1)%5 = 0.
        // If the adapter has zero pages, the current index is set again unchanged.
        int nextPosition = getCurrentItem();
        if (getAdapter() != null) {
            int count = getAdapter().getCount();
            if (count > 0) {
                nextPosition = (nextPosition + 1) % count;
            }
            setCurrentItem(nextPosition);
        }
    }

    public void stopAutoScroll() {
        this.handler.removeCallbacks(this.autoScrollTask);
    }

    public void startAutoScroll() {
        this.handler.removeCallbacks(this.autoScrollTask);
        this.handler.postDelayed(this.autoScrollTask, 4000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.autoScrolling) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case 2:
                float moveX = event.getX();
                float moveY = event.getY();
                // A move of dx 40 against dy 10 claims the gesture from the parent. A mostly
                // vertical move leaves the parent free to intercept it.
                if (Math.abs(moveX - this.downX) > Math.abs(moveY - this.downY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            default:
                // Up, cancel and any other non-down, non-move action hand interception back to the
                // parent.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}

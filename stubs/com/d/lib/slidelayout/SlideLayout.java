// Stand-in for D-lib SlideLayout (com.d.lib.slidelayout.SlideLayout), which no registry here
// serves: a row whose first child fills it and whose second child (a menu, e.g. a delete button)
// waits off its right edge; dragging left slides the menu in (open past half), close() slides it
// out again.
package com.d.lib.slidelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlideLayout extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startScroll;
    private boolean dragging;
    private boolean open;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int getMenuWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(1).getMeasuredWidth();
    }

    public void close() {
        open = false;
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
        scrollTo(open ? getMenuWidth() : 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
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
        int scroll = (int) Math.max(0, Math.min(getMenuWidth(), startScroll - (ev.getX() - downX)));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo(scroll, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                open = scroll > getMenuWidth() / 2;
                scrollTo(open ? getMenuWidth() : 0, 0);
                return true;
            default:
                return true;
        }
    }
}

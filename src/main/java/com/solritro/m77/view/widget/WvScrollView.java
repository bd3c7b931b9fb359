/*
 * ScrollView that reports its new vertical offset to one optional listener each time the scroll
 * position changes. The horizontal offset and the old values are not passed on.
 */
package com.solritro.m77.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class WvScrollView extends ScrollView {

    public ScrollListener scrollListener;

    public WvScrollView(Context context) {
        super(context);
    }

    public WvScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WvScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs first, and then the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener){
            // t is the new scrollY in pixels, which is 0 at the top.
            scrollListener.onScrolled(t);
        }
    }

    /**
     * Holds one listener at a time: a new one replaces the old, and null stops the reports.
     */
    public void setOnScrollListener(ScrollListener listener){
        this.scrollListener = listener;
    }

    public interface ScrollListener{
        void onScrolled(int scrollY);
    }
}

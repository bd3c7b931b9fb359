/*
 * LinearLayoutManager whose smoothScrollToPosition uses a nested scroller. That scroller moves the
 * target item's center onto the center of the RecyclerView instead of snapping it to an edge.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for every call, and its target is set before startSmoothScroll
        // hands it over.
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        // Offset that puts the child's center on the box's center
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a box of 0..1000 and a view at 1200..1300 give 500 - 1250 = -750, so the
            // content shifts 750 px. Integer division drops half pixels.
            return (boxStart + ((boxEnd - boxStart) / 2)) - (((viewEnd - viewStart) / 2) + viewStart);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This is 25 ms per inch of travel. At 420 dpi that is about 0.06 ms per pixel, so the
            // physical speed is the same across screens.
            return 25.0f / ((float) displayMetrics.densityDpi);
        }
    }
}

/*
 * Smooth scroller that aligns the target with the start edge on both axes, since -1 is
 * SNAP_TO_START. It scrolls at a fixed 0.8 ms per pixel whatever the screen density.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CalendarSmoothScroller extends LinearSmoothScroller {
    public CalendarSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 0.8f;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    public int calculateTimeForScrolling(int px) {
        // Caps the duration. At 0.8 ms per pixel a 1000 px scroll would take 800 ms, but it is
        // limited to 300 ms.
        return Math.min(super.calculateTimeForScrolling(px), 300);
    }
}

package com.solritro.m77.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Has the same two -1 overrides as CalendarSmoothScroller but keeps the library's default speed
 * and duration.
 */
public class DiarySmoothScroller extends LinearSmoothScroller {
    public DiarySmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }
}

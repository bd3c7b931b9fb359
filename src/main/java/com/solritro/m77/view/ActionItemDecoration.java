/*
 * Gives each RecyclerView item a 15dp gap above it and no other offset. The pixel size is computed
 * once, in the constructor.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class ActionItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public ActionItemDecoration(Context context) {
        this.spacing = DensityUtils.dpToPx(context, 15.0f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.getChildLayoutPosition(view);
        outRect.set(0, this.spacing, 0, 0);
    }
}

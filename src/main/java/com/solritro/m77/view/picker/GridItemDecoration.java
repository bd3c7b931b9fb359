/*
 * Adds gaps between cells of a three-column list. Each item gets a top gap, and it also gets a
 * right gap unless it sits in the third column.
 */
package com.solritro.m77.view.picker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public GridItemDecoration(Context context) {
        this.spacing = DensityUtils.dp2px(context, 10F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 每行三列，最后一列不留右边距
        if (parent.getChildLayoutPosition(view) % 3 != 2) {
            outRect.set(0, spacing, spacing, 0);
        } else {
            outRect.set(0, spacing, 0, 0);
        }
    }
}

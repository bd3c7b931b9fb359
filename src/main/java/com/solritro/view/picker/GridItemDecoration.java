/*
 * Spaces a three-column grid: 10 dp above every cell, and 10 dp to the right of all but the third
 * cell in each row.
 */
package com.solritro.view.picker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;

public class GridItemDecoration extends RecyclerView.ItemDecoration {


    private int spacing;

    public GridItemDecoration(Context context) {
        this.spacing = DensityUtil.dp2px(context,10f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // every item except the last of each row of three gets right spacing
        if (parent.f(view) % 3 != 2){
            // For example, values 0 and 1 get right spacing, while 5 % 3 = 2 gets none, so the
            // third column sits flush with the edge.
            outRect.set(0,spacing,spacing,0);
        }else{
            outRect.set(0, spacing, 0, 0);
        }
    }
}

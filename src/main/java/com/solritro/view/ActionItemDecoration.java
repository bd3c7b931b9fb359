/*
 * Gives every RecyclerView item a 15 dp top offset, converted to pixels once in the constructor,
 * and no spacing on the other three sides.
 */
package com.solritro.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;

public class ActionItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpacing;

    public ActionItemDecoration(Context context) {
        topSpacing = DensityUtil.dip2px(context, 15.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        parent.f(view);
        outRect.set(0, topSpacing, 0, 0);
    }
}

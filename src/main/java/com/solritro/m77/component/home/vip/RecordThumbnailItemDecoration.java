/*
 * Spaces the cells of the thumbnail grid by giving every cell a 5 dp gap, converted to pixels,
 * above it and to its right, with no gap on its left or bottom.
 */
package com.solritro.m77.component.home.vip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecordThumbnailItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public RecordThumbnailItemDecoration(Context context) {
        this.spacing = AutoSizeUtils.dp2px(context, 5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, spacing, spacing, 0);
    }
}

/*
 * Spaces the horizontal hot list so the row has 16 dp margins at both ends and 12.4 dp gaps
 * between cards, with no vertical offset.
 */
package com.solritro.m77.component.video;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoAggregationHotItemDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 16);
    private final int itemSpacing = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 12.4f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example with three items: position 0 gets left 16 dp and right 0, position 1 gets 12.4
        // dp and 0, and position 2 gets 12.4 dp and 16 dp. A single item gets 16 dp on both sides.
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        int start = childAdapterPosition == 0 ? edgeSpacing : itemSpacing;
        int end = childAdapterPosition == parent.getAdapter().getItemCount() - 1 ? edgeSpacing : 0;
        outRect.set(new Rect(start, 0, end, 0));
    }
}

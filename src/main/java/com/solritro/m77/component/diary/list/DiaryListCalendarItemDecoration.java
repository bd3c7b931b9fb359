/*
 * Spaces the diary calendar list: every item gets a 14dp leading offset, and only the last also
 * gets a 282dp trailing offset, leaving wide empty space after the final entry.
 */
package com.solritro.m77.component.diary.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DiaryListCalendarItemDecoration extends RecyclerView.ItemDecoration {

    private static final int itemLeftOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 14);
    private static final int lastItemRightOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 282);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Compares the adapter position with the adapter's count; with five items, only position 4
        // gets the 282dp on the right.
        int pos = parent.getChildLayoutPosition(view);
        int last = parent.getAdapter().getItemCount() - 1;

        outRect.set(new Rect(itemLeftOffset, 0, pos == last ? lastItemRightOffset : 0,
                             0));
    }
}

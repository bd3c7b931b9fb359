/*
 * Measures a grid so it can wrap its content: every adapter item is fetched from the recycler,
 * measured with its margins and recycled, and the sizes are added up. For a horizontal grid
 * (orientation 0), each item that starts a column adds its width, and the first item gives the
 * height. For a vertical grid, each item that starts a row adds its height, and the first item
 * gives the width. An axis whose spec is EXACTLY keeps the spec size instead.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch array shared by every measureChild call: index 0 holds the width plus left and right
     * margins, and index 1 the height plus top and bottom margins.
     */
    private int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int mode = View.MeasureSpec.getMode(widthSpec);
        int mode2 = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        int count = getItemCount();
        int spanCount = getSpanCount();
        int totalWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    this.childSize);
            if (getOrientation() == 0) {
                // Only the first item of each column is counted, so with spanCount 3 and 7 items
                // the widths of items 0, 3 and 6 are added.
                if (i % spanCount == 0) {
                    totalWidth += this.childSize[0];
                }
                if (i == 0) {
                    totalHeight = this.childSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    totalHeight += this.childSize[1];
                }
                if (i == 0) {
                    totalWidth = this.childSize[0];
                }
            }
        }
        // Example: a vertical grid with an AT_MOST width, 7 items, span 3 and rows 100 px tall
        // gets height 300 and the width of item 0.
        setMeasuredDimension(mode == View.MeasureSpec.EXACTLY ? sizeWidth : totalWidth, mode2 == View.MeasureSpec.EXACTLY ? sizeHeight : totalHeight);
    }

    /**
     * Writes the size plus margins into measuredDimension. If position is not below
     * getItemCount(), the view is null or measuring throws, the array is left as it was, so the
     * previous child's values are counted again.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view == null) {
                    return;
                }
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Parent padding is subtracted when the child specs are built; margins are added
                // to the stored size only afterwards.
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));
                measuredDimension[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                // The view goes back to the recycler so the real layout pass can reuse it.
                recycler.recycleView(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

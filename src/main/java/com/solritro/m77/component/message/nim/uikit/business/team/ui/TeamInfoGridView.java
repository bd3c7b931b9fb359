/*
 * A GridView that measures to the full height of all its rows, so it can sit inside a scrolling
 * parent and show every item.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义的GridView，高度随内容全部展开
 */
public class TeamInfoGridView extends GridView {

    public TeamInfoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TeamInfoGridView(Context context) {
        super(context);
    }

    public TeamInfoGridView(Context ctx, AttributeSet attr) {
        super(ctx, attr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE has the same bits as MeasureSpec.AT_MOST. The size is shifted right by
        // two because a MeasureSpec keeps its mode in the top two bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

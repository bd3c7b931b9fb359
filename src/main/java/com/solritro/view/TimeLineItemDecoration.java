/*
 * Draws a timeline in a 70 dp strip left of the items: getItemOffsets reserves the strip, and the
 * drawing override a paints it white, then draws a 1 dp line with 4 dp dots at the strip's
 * horizontal middle. All sizes are converted to pixels once in the constructor, and both paints
 * use the line width.
 */
package com.solritro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtil;

public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {
    private int circleRadius = 0;// 时间轴小圆圈的半径
    private int lineWidth = 0; // 时间轴的宽度
    private String lineColor = "#5b5e6e";// 时间轴的颜色
    private int leftOffset = 0; // item的左边距(时间轴绘制在其中)
    private int dotOffsetY = 0; // 圆心的纵向偏移量

    private int bottomExtension = 0; // 底部延伸的距离，让时间轴比RecyclerView多一小段

    private Paint backgroundPaint; // 绘制背景的画笔

    private Paint linePaint; // 绘制时间轴的画笔

    public TimeLineItemDecoration(Context context) {
        lineWidth = DensityUtil.dip2px(context, 1f);
        backgroundPaint = new Paint();
        backgroundPaint.setStrokeWidth(lineWidth);
        backgroundPaint.setColor(Color.parseColor("#ffffff"));
        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.parseColor(lineColor));

        circleRadius = DensityUtil.dip2px(context, 4f); // dp转px
        leftOffset = DensityUtil.dip2px(context, 70f);
        dotOffsetY = DensityUtil.dip2px(context, 25f);
        bottomExtension = DensityUtil.dip2px(context, 20f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Items for which f returns 0 get no strip, so nothing is reserved for them.
        if (parent.f(view) > 0) {
            // 位置大于0的item添加左边距
            outRect.set(new Rect(leftOffset, 0, 0, 0));
        }

    }

    @Override
    public void a(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.a(c, parent, state);
        // 获取 item 布局的数量 childCount
        int childCount = parent.getChildCount();
        int i, j;
        int adapterItemCount = parent.getAdapter().a();
        for (j = 0; j < childCount; ++j) {
            View view = parent.getChildAt(j);
            i = parent.f(view);
            // With a 70 dp strip at density 3 the item starts at 210 px, so the line sits at x
            // 105.
            int cx = (int) view.getLeft() / 2; // 取最左边的一半

            int top = view.getTop();
            int bottom = view.getBottom();

            // 绘制一个背景
            c.drawRect(0, top, view.getLeft(), bottom, backgroundPaint);

            // The line runs on through the item's bottom margin so consecutive segments meet.
            int alignRight = ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
            // For value 1 the line starts at the dot, so nothing is drawn above the first dot.
            if (i == 1) {
                // 绘制位置1的 view 的时间轴
                c.drawLine(cx, top + dotOffsetY, cx, bottom + alignRight, linePaint);

                // 绘制位置1的 view 的圆圈
                c.drawCircle(cx, top + dotOffsetY, circleRadius, linePaint);
            } else if (i == adapterItemCount - 1) {
                // 绘制最后一个 view 的时间轴
                c.drawLine(cx, top, cx, parent.getBottom() + bottomExtension, linePaint);
                // The last item gets no dot and a line reaching 20 dp past the parent's bottom;
                // its own background is also set to the strip's white.
                view.setBackgroundColor(backgroundPaint.getColor());
            } else {
                // 绘制时间轴
                c.drawLine(cx, top, cx, bottom + alignRight, linePaint);
                // 绘制圆圈
                c.drawCircle(cx, top + dotOffsetY, circleRadius, linePaint);
            }
        }

    }
}

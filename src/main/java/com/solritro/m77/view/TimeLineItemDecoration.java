/*
 * Draws a vertical timeline in a left gutter beside a RecyclerView's data items. Each drawn child
 * gets a white gutter background, a dot at a fixed distance below its top, and a line through the
 * gutter's middle. Header and footer counts come from a BaseQuickAdapter when one is used, and are
 * 0 otherwise. The first data item's line starts at its dot, and the last data item also gets a
 * white view background.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TimeLineItemDecoration extends RecyclerView.ItemDecoration {

    //圆点半径
    public int circleRadius = 0;
    //线的宽度
    public int lineWidth = 0;
    //线的颜色
    public String lineColor = "#5b5e6e";
    //距离最左边的距离
    public int leftOffset = 0;
    /**
     * Distance from a child's top to its dot's center, which is also where the first item's line
     * starts.
     */
    public int circleOffsetY = 0;

    public Paint linePaint;
    //item画白色背景
    public Paint whitePaint;

    /**
     * The paints read lineWidth when they are created. Assigning lineWidth later does not
     * change their stroke width.
     */
    public TimeLineItemDecoration(Context context) {

        lineWidth = AutoSizeUtils.dp2px(context, 1);
        whitePaint = new Paint();
        whitePaint.setStrokeWidth(lineWidth);
        whitePaint.setColor(Color.parseColor("#ffffff"));


        linePaint = new Paint();
        linePaint.setStrokeWidth(lineWidth);
        // The color is read from lineColor here, so assigning lineColor afterwards does not
        // recolor the paint.
        linePaint.setColor(Color.parseColor(lineColor));

        circleRadius = AutoSizeUtils.dp2px(context, 4);
        leftOffset = AutoSizeUtils.dp2px(context, 70);
        circleOffsetY = AutoSizeUtils.dp2px(context, 25);
        AutoSizeUtils.dp2px(context, 20);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Every layout position from the first data item on gets the left gutter.
        int position = parent.getChildLayoutPosition(view);
        int headerCount = 0;
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
        }
        if (position >= headerCount) {
            // Header rows keep zero offsets. For example, with one header, position 0 is untouched
            // and positions from 1 onward shift right by leftOffset.
            outRect.set(new Rect(leftOffset, 0, 0, 0));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        int headerCount = 0;
        int footerCount = 0;
        if (parent.getAdapter() instanceof BaseQuickAdapter) {
            headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
            footerCount = ((BaseQuickAdapter) parent.getAdapter()).getFooterLayoutCount();
        }

        // Layout positions are compared with headerCount for the first data item and itemCount -
        // footerCount - 1 for the last. For example, 12 items with one header and one footer make
        // 1 the first and 10 the last.
        int itemCount = parent.getAdapter().getItemCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int index = parent.getChildLayoutPosition(view);

            // left includes the gutter offset, and left / 2 is the x of the line and dot.
            int left = view.getLeft();
            int top = view.getTop();
            int right = view.getBottom();
            // Each segment ends at right + bottom, the child's bottom edge plus its bottom margin,
            // so segments meet across margins.
            int bottom = ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;

            //画背景为白色
            c.drawRect(0, top, left, right, whitePaint);

            // A lone data item is both first and last, so it takes this branch and its line starts
            // at the dot.
            if (index == itemCount - footerCount - 1) { //最后一个数据
                //画圆点
                c.drawCircle(left / 2, top + circleOffsetY, circleRadius, linePaint);
                //画线
                c.drawLine(left / 2, index == headerCount ? top + circleOffsetY : top, //开始画线为顶部
                        left / 2, right + bottom, //结束高度为最底部
                        linePaint);

                view.setBackgroundColor(whitePaint.getColor());
            } else if (index == headerCount) { //第一个数据
                //画线
                c.drawLine(left / 2, top + circleOffsetY,
                        left / 2, right + bottom,
                        linePaint);

                //画圆点
                c.drawCircle(left / 2, top + circleOffsetY, circleRadius, linePaint);

            }  else {
                //画线
                c.drawLine(left / 2, top,
                        left / 2, right + bottom,
                        linePaint);
                //画圆点
                c.drawCircle(left / 2, top + circleOffsetY, circleRadius, linePaint);
            }
        }
    }
}

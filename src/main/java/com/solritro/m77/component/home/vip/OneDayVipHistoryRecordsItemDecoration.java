/*
 * Draws a vertical timeline beside the per-day VIP records list. Each record row gets a dot bitmap
 * near its top, and a line joins the rows when there is more than one. getItemOffsets shifts every
 * row 30dp to the right to make room, and onDraw walks the visible children by layout position.
 * The first row's segment starts half the bitmap height below its top, and middle rows draw from
 * their top. Each of these segments extends past the row's bottom into the next row. The last row
 * draws no segment of its own, so the line stops at its dot.
 */
package com.solritro.m77.component.home.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;



public class OneDayVipHistoryRecordsItemDecoration extends RecyclerView.ItemDecoration {
    private static final int iconOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 4);
    private static final int dotSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 15);
    private static final int lineOffsetX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 27);

    private Bitmap dotBitmap;
    private Paint linePaint, dotPaint;
    /**
     * Half the raw bitmap height in pixels, used only to offset the line, since the dot itself is
     * scaled to dotSize.
     */
    private int bitmapHalfHeight;
    private int itemOffsetX;
    private int dotLeft;
    private int lineX;

    public OneDayVipHistoryRecordsItemDecoration(Context context) {
        dotBitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.ic_point_diary_list_normal)).getBitmap();
        bitmapHalfHeight = dotBitmap.getHeight() / 2;
        itemOffsetX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 30);
        // The dot spans from 20dp minus 1px to 35dp minus 1px, so its middle (27.5dp minus 1px)
        // falls close to the line at 27dp.
        dotLeft = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 20) - 1;
        lineX = lineOffsetX;

        initLinePaint();
        initDotPaint();
    }

    private void initLinePaint() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#c8c9df"));
    }

    private void initDotPaint() {
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        if (adapter.getData().size() == 0) {
            return;
        }
        // Every row is inset 30dp on the left while there is data; with no data, rows get no
        // inset.
        outRect.set(new Rect(itemOffsetX, 0, 0, 0));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int count = parent.getChildCount();
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        int dataSize = adapter.getData().size();

        if (dataSize == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(view);

            // Drawing stops at the first child whose position equals the data size, a row past the
            // records, and no later child is drawn either.
            if (dataSize == position) {
                return;
            }

            // Both ends move down 4dp, so the dot and the line sit a little below each row's top
            // edge.
            int startY = view.getTop() + iconOffset;
            int endY = view.getBottom() + iconOffset;
            // A single record shows only its dot, with no line.
            if (dataSize != 1) {
                drawLine(canvas, dataSize, position, startY, endY);
            }

            drawDot(canvas, startY);
        }
    }

    private void drawDot(Canvas canvas, int startY) {
        RectF top = new RectF(dotLeft, startY, dotLeft + dotSize, startY + dotSize);
        // A null source rect draws the whole bitmap, scaled into the 15dp square.
        canvas.drawBitmap(dotBitmap, null, top, dotPaint);
    }

    private void drawLine(Canvas canvas, int dataSize, int position, int startY, int endY) {
        Path path = new Path();
        if (position == 0) {
            path.moveTo(lineX, startY + bitmapHalfHeight);
            path.lineTo(lineX, endY + bitmapHalfHeight);
            canvas.drawPath(path, linePaint);
        } else if (position != (dataSize - 1)) {
            path.moveTo(lineX, startY);
            path.lineTo(lineX, endY + bitmapHalfHeight);
            canvas.drawPath(path, linePaint);
        }
    }
}

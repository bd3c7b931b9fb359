/*
 * Draws a date header above each row of the aggregated VIP history list, in the space that
 * getItemOffsets reserves. Sizes are fixed dp values, converted to pixels once through the
 * application context. For each visible child, onDraw reads the group's creation time from its
 * item and writes the date. When that date is today, the larger "今天" is drawn before it in its own
 * colour. The casts in both overrides require the list's adapter to be an
 * AggregatedVipHistoryRecordsAdapter.
 */
package com.solritro.m77.component.home.vip;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.AggregatedVipHistoryRecordsQuery;

import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.OffsetDateTimeValue;
import unnamed.ExpandableItem;
import unnamed.DateFormatter;

public class AggregatedVipHistoryRecordsItemDecoration extends RecyclerView.ItemDecoration {

    private static final int todayTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 25);
    private static final int dateTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 20);
    private static final int todayGap = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 15);
    private static final int headerHeight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 80);

    private static final int todayColor = Color.parseColor("#9598e2");
    private static final int dateColor = Color.parseColor("#bbbde5");
    /**
     * A single Paint serves both texts, with size and colour set again before each draw.
     */
    private Paint paint;

    public AggregatedVipHistoryRecordsItemDecoration() {
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        AggregatedVipHistoryRecordsAdapter adapter = (AggregatedVipHistoryRecordsAdapter) parent.getAdapter();
        if (adapter.getData().size() == 0) {
            return;
        }
        int position = parent.getChildLayoutPosition(view);
        // Rows inside the data get an 80dp top inset for the header; positions at or past the data
        // size get none.
        if (position < adapter.getData().size()) {
            outRect.set(new Rect(0, headerHeight, 0, 0));
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int count = parent.getChildCount();
        AggregatedVipHistoryRecordsAdapter adapter = (AggregatedVipHistoryRecordsAdapter) parent.getAdapter();
        if (adapter.getData().size() == 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // The layout position, not the child index, selects the item, so each header matches
            // its adapter item while the list scrolls.
            int position = parent.getChildLayoutPosition(view);
            drawHeader(canvas, adapter, position, view.getTop());
        }
    }


    private void drawHeader(Canvas canvas, AggregatedVipHistoryRecordsAdapter adapter, int position, int top) {
        ExpandableItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        AggregatedVipHistoryRecordsQuery.Edge record = (AggregatedVipHistoryRecordsQuery.Edge) item.t;
        if (record.node() == null) {
            return;
        }
        OffsetDateTimeValue offsetDateTimeValue = record.node().createdAt();

        // Text starts half the "今天" size in from the left, which is 12.5dp for 25dp text, whether
        // or not "今天" is drawn.
        int offsetX = todayTextSize / 2;
        if (DateFormatter.isToday(offsetDateTimeValue)) {
            // 绘制“今天”两个字
            paint.setTextSize(todayTextSize);
            paint.setColor(todayColor);
            Rect bound = measureText("今天");
            // The baseline sits in the gap above the row, at top minus half of what the text
            // height leaves of the header. For an 80px header and 30px text, the baseline is at
            // top - 25, so the text spans top-55 to top-25 and is centred in the 80px gap.
            canvas.drawText("今天", offsetX, top - (headerHeight - bound.height()) / 2, paint);
            // The date then moves right by the width of "今天" plus half the gap.
            offsetX += bound.width() + todayGap / 2;
        }
        // 绘制日期文本
        paint.setTextSize(dateTextSize);
        paint.setColor(dateColor);
        String dateText = DateFormatter.formatDate(offsetDateTimeValue);
        Rect bound = measureText(dateText);
        canvas.drawText(dateText, offsetX, top - (headerHeight - bound.height()) / 2, paint);
    }

    private Rect measureText(String text) {
        Rect bound = new Rect();
        paint.getTextBounds(text, 0, text.length(), bound);
        return bound;
    }
}

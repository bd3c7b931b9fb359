/*
 * Draws a date timeline in the left margin of a list backed by VipPostTimelineAdapter. Each item
 * gets a point at its top and a vertical line joining it to the next, and the first item of each
 * calendar day gets a date label in a band above it. getItemOffsets reserves the margin and the
 * band, and onDraw then paints into that space for every visible child. isSectionStart decides
 * both where the bands go and which items get a label.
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

import api.VipPostTimelineQuery;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.CalendarDate;
import unnamed.OffsetDateTimeValue;

public class VipPostTimeLineItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These sizes are computed when the class loads, from BaseApplication's instance, so the
     * application must exist before this class is first used.
     */
    public static final int avatarSpacing = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 5);

    public static final int bitmapSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 15);

    public static final int smallTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 20);

    public static final int todayTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 25);

    public static final int lineX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 37);

    public static final int todayColor = Color.parseColor("#9598e2");

    public static final int dateColor = Color.parseColor("#bbbde5");

    /**
     * Height of the band reserved above a section's first item for its date label.
     */
    public static final int sectionHeight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 80);

    public static final int leftOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 53);

    /**
     * The right margin equals the point's size.
     */
    public static final int rightOffset = bitmapSize;

    /**
     * Left edge of the point. With a 15 dp point, its centre sits at 30 dp - 1 + 7.5 dp, close to
     * lineX at 37 dp, so the line passes through the points.
     */
    public static final int textX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 30) - 1;

    public static final int lineStartX = lineX;

    public Paint linePaint;

    public Paint textPaint;

    public Bitmap pointBitmap;

    public VipPostTimeLineItemDecoration(Context context) {
        initLinePaint();
        initTextPaint();
        // The drawable must be a BitmapDrawable for this cast to work; its bitmap is drawn,
        // scaled, for every point.
        BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.ic_point_diary_list_normal);
        pointBitmap = drawable.getBitmap();
    }

    public final void initLinePaint() {
        linePaint = new Paint();
        // 1. set 属性
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        // The stroke width of 2 is in pixels, not dp.
        linePaint.setStrokeWidth(2);
        linePaint.setColor(Color.parseColor("#c8c9df"));
    }

    public final void initTextPaint() {
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The parent's adapter must be a VipPostTimelineAdapter. Every item gets leftOffset on the
        // left and rightOffset on the right, plus sectionHeight on top when it starts a section;
        // an empty adapter leaves all offsets at zero.
        VipPostTimelineAdapter adapter = (VipPostTimelineAdapter) parent.getAdapter();
        if (adapter == null || adapter.getData().size() == 0) return;
        int childAdapterPosition = parent.getChildLayoutPosition(view);
        Rect rect = new Rect(leftOffset, isSectionStart(adapter, childAdapterPosition) ? sectionHeight : 0,
                rightOffset, 0);
        outRect.set(rect);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        VipPostTimelineAdapter adapter = (VipPostTimelineAdapter) parent.getAdapter();
        if (adapter == null || adapter.getData().isEmpty()) return;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildLayoutPosition(child);
            boolean isSectionStart = isSectionStart(adapter, childAdapterPosition);
            // The point and the line are shifted avatarSpacing below the child's edges. With no
            // band between two children, the next child's top equals this child's bottom, so this
            // segment ends exactly where the next one starts and the line looks unbroken. A
            // section band leaves a gap instead.
            int viewTop = child.getTop() + avatarSpacing;
            int viewBottom = child.getBottom() + avatarSpacing;
            // the line of a section's first item starts below the middle of the point
            int lineTop = (isSectionStart ? pointBitmap.getHeight() / 2 : 0) + viewTop;

            drawLine(canvas, adapter.getItemCount(), childAdapterPosition, lineTop + 0, viewBottom);
            drawPoint(canvas, viewTop);

            if (isSectionStart) {
                drawSectionLabel(canvas, adapter, childAdapterPosition, viewTop);
            }
        }
    }

    /**
     * Position 0 always starts a section. Any other item starts one when comparing its createdAt
     * with the previous item's falls on another calendar day. Missing items or dates never start a
     * section.
     */
    public final boolean isSectionStart(VipPostTimelineAdapter adapter, int childAdapterPosition) {
        if (childAdapterPosition == 0) {
            return true;
        }
        ExpandableItem item1 = (ExpandableItem) adapter.getItem(childAdapterPosition);
        ExpandableItem item2 = (ExpandableItem) adapter.getItem(childAdapterPosition - 1);
        if (item1 == null || item2 == null) return false;
        VipPostTimelineQuery.Edge edge1 = (VipPostTimelineQuery.Edge) item1.t;
        VipPostTimelineQuery.Edge edge2 = (VipPostTimelineQuery.Edge) item2.t;
        OffsetDateTimeValue v1 = edge1.node().createdAt();
        OffsetDateTimeValue v2 = edge2.node().createdAt();
        if (v1 == null || v2 == null) return false;
        // Days are compared as CalendarDate values built from each createdAt, so two posts from
        // the same day at different times share one section.
        return !new CalendarDate(v2).equals(new CalendarDate(v1));
    }

    public final void drawSectionLabel(Canvas c, VipPostTimelineAdapter adapter, int childAdapterPosition,
                                       int viewTop) {
        ExpandableItem item = (ExpandableItem) adapter.getItem(childAdapterPosition);
        if (item == null) return;
        VipPostTimelineQuery.Edge edge = (VipPostTimelineQuery.Edge) item.t;
        OffsetDateTimeValue createdAt = edge.node().createdAt();
        String text;
        // A createdAt on today's calendar day is labelled "今天" in the larger,
        // darker style. Other days show formatTime in the smaller, lighter style.
        if (new CalendarDate(createdAt).equals(CalendarDate.today())) {
            text = "今天";
            textPaint.setTextSize(todayTextSize);
            textPaint.setColor(todayColor);
        } else {
            text = DateFormatter.formatTime(createdAt);
            textPaint.setTextSize(smallTextSize);
            textPaint.setColor(dateColor);
        }
        Rect rect = measureText(text);
        // The label's x is textX / 2, and its baseline sits (sectionHeight - text height) / 2
        // above viewTop. For an 80 dp band of 240 px and text 60 px tall, the baseline is 90 px
        // above viewTop, inside the band reserved above the item.
        c.drawText(text, textX / 2, viewTop - (sectionHeight - rect.height()) / 2, textPaint);
    }

    public final Rect measureText(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    public final void drawPoint(Canvas c, int viewTop) {
        // The bitmap is scaled into a bitmapSize square with its top at viewTop and its left edge
        // at textX.
        RectF rect = new RectF(textX, viewTop + 0,
                textX + bitmapSize, viewTop + bitmapSize);
        c.drawBitmap(pointBitmap, null, rect, textPaint);
    }

    public final void drawLine(Canvas c, int itemCount, int childAdapterPosition, int viewTop, int viewBottom) {
        // The line runs from viewTop to viewBottom, except on the last item, where bottomY equals
        // viewTop and no segment extends below the final point. Position 0 keeps its line unless
        // it is also the only item. For 3 items, positions 0 and 1 draw full segments and position
        // 2 draws none.
        int bottomY = viewBottom;
        if (childAdapterPosition == 0) {
            if (itemCount == 1) { // 列表有且只有1项
                bottomY = viewTop;
            }
        } else if (childAdapterPosition == itemCount - 1) {
            bottomY = viewTop;
        }
        Path path = new Path();
        path.moveTo(lineStartX, viewTop);
        path.lineTo(lineStartX, bottomY);
        c.drawPath(path, linePaint);
    }
}

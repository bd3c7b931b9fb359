/*
 * Draws a timeline beside the diary list rows. getItemOffsets reserves a 63dp left column, 20dp on
 * the right and a gap between rows. For every visible child, onDraw paints a dashed vertical line,
 * a dot bitmap (a separate one for today) and date text taken from DiaryListAdapter. The first row
 * gets a filled box holding the month, with the day number and weekday below it; other rows show
 * only the day number and weekday. Both callbacks cast the parent's adapter, so it must be a
 * DiaryListAdapter.
 */
package com.solritro.m77.component.diary.list;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;


public class DiaryListItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dashPaint;
    private Paint textPaint;

    /**
     * Left inset reserving the column where the line, dots and dates are drawn; the dots fall
     * between 44dp and 59dp, inside it.
     */
    private int leftOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 63);
    private int itemGap = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 30);
    private final int rightOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 20);
    /**
     * Zero dp. It is also added to the line's end point, so lines stop at the row's bottom edge.
     */
    private int bottomOffset = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 0);
    private static final int smallGap = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 4);

    /**
     * Computed once when the class loads as screen height minus 421dp. For example, a 2400px
     * screen at density 3 gives 2400 - 1263 = 1137px below the last row.
     */
    private static final int lastItemBottomOffset = ScreenUtils.getScreenHeight() - AutoSizeUtils.dp2px(BaseApplication.getInstance(), 421);

    // 小圆点
    private static final int dotSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 15);

    private int lineX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 51);
    /**
     * With a 15dp dot, 44dp minus one pixel puts the dot's middle within a pixel of the 51dp line.
     */
    private int dotX = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 44) - 1;
    /**
     * The dot's top sits dotSize (15dp) below the row top, level with the first row's date box.
     */
    private int dotTopMargin = dotSize;

    private static final int accentColor = Color.parseColor("#9598e2");

    // -- 上面星期和月份的字体大小
    private static final int weekdayTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 10);
    private static final int monthTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 14);

    private static final int dateBoxWidth = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 37);
    private static final int dateBoxHeight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 18);
    /**
     * Right edge of the date box. The box starts at smallGap (4dp), so its width equals
     * dateBoxWidth, 37dp.
     */
    private static final int dateBoxRight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 41);

    private static final int dayNumberTextSize = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 24);

    public DiaryListItemDecoration() {
        super();

        initDashPaint();
        initTextPaint();
    }

    private void initDashPaint() {
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(2);
        // Dashes of 8px with 4px gaps at phase 2, on a 2px stroke.
        DashPathEffect pathEff = new DashPathEffect(new float[] {8, 4}, 2);
        dashPaint.setColor(Color.parseColor("#c8c9df"));
        dashPaint.setPathEffect(pathEff);
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        DiaryListAdapter adapter = (DiaryListAdapter) parent.getAdapter();
        // An empty list gets no offsets; onDraw likewise draws nothing.
        if (adapter.getData()
                .size() == 0) {
            return;
        }
        int pos = parent.getChildLayoutPosition(view);
        int last = parent.getAdapter().getItemCount() - 1;

        // Only the last adapter position gets lastItemBottomOffset; every other row gets the zero
        // field.
        int bottomOffset = pos == last ? lastItemBottomOffset : this.bottomOffset;

        int topOffset = 0;
        if (pos == 0) {
            // The first row is pushed down by dateBoxRight (41dp) instead of itemGap (30dp).
            topOffset = dateBoxRight;
        } else {
            topOffset = itemGap;
        }
        outRect.set(new Rect(leftOffset, topOffset, rightOffset, bottomOffset));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // count covers only attached children, while size is the full item count, so first and
        // last are judged by adapter position, not by screen order.
        int count = parent.getChildCount();
        int size = parent.getAdapter().getItemCount();

        DiaryListAdapter adapter = (DiaryListAdapter) parent.getAdapter();

        if (adapter.getData()
                .size() == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildLayoutPosition(child);
            int topY = child.getTop();
            int bottomY = child.getBottom();

            drawTimelineLine(c, size, pos, topY, bottomY);

            drawDot(c, parent, adapter, pos, topY);

            drawDateLabel(c, adapter, pos, topY);
        }
    }

    private void drawDateLabel(Canvas c, DiaryListAdapter adapter, int pos, int topY) {
        if (pos == 0) {
            // The box spans x from 4dp to 41dp, starts 15dp below the row top and is 18dp tall.
            Rect dateBoxRect = new Rect(smallGap, topY + dotSize, dateBoxRight, topY + dotSize + dateBoxHeight);
            textPaint.setColor(accentColor);
            c.drawRect(dateBoxRect, textPaint);

            // draw month text
            textPaint.setColor(Color.WHITE);
            // textPaint is shared, so its size and colour are set again before each piece of text.
            textPaint.setTextSize(monthTextSize);
            String text = adapter.getMonthText(pos);
            int[] wh = measureText(text);
            // Centres the text in the box: x adds half the spare width, and the baseline sits half
            // the spare height above the bottom. An 18px box with 10px text puts it 4px up.
            c.drawText(text, dateBoxRect.left + (dateBoxRect.width() - wh[0]) / 2,
                    dateBoxRect.bottom - (dateBoxRect.height() - wh[1]) / 2, textPaint);

            // draw date text
            textPaint.setTextSize(dayNumberTextSize);
            textPaint.setColor(accentColor);
            text = adapter.getDayOfMonth(pos);
            int[] dwh = measureText(text);
            // The day number's baseline goes one text height plus 4dp below the box, so the glyphs
            // sit just under it.
            c.drawText(text, dateBoxRect.left + (dateBoxRect.width() - dwh[0]) / 2,
                    dateBoxRect.bottom + dwh[1] + smallGap, textPaint);

            // draw date weekday text
            textPaint.setTextSize(weekdayTextSize);
            // The weekday keeps the accent colour set for the day number.
            text = adapter.getWeekdayText(pos);
            int[] whw = measureText(text);
            c.drawText(text, dateBoxRect.left + (dateBoxRect.width() - whw[0]) / 2,
                    dateBoxRect.bottom + 2 * smallGap + dwh[1] + whw[1], textPaint);

        } else {
            textPaint.setTextSize(dayNumberTextSize);
            textPaint.setColor(accentColor);
            // draw day number
            String text = adapter.getDayOfMonth(pos);
            int[] dwh = measureText(text);
            // Half of 37dp minus the text width, plus 4dp, centres the text in the same column as
            // the first row's box.
            c.drawText(text, (dateBoxWidth - dwh[0]) / 2 + smallGap,
                    topY + dotSize + dwh[1], textPaint);
            // draw date weekday text
            textPaint.setTextSize(weekdayTextSize);
            text = adapter.getWeekdayText(pos);
            int[] whw = measureText(text);
            c.drawText(text, (dateBoxWidth - whw[0]) / 2 + smallGap,
                    topY + dotSize + dwh[1] + smallGap + whw[1], textPaint);
        }
    }

    private int[] measureText(String text) {
        Rect bounds = new Rect();
        // The bounds follow the paint's current text size, so each caller sets the size before
        // measuring.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return new int[] {bounds.width(), bounds.height()};
    }

    private void drawDot(Canvas c, RecyclerView parent, DiaryListAdapter adapter, int pos, int topY) {
        RectF dotRectF = new RectF(dotX, topY + dotTopMargin, dotX + dotSize, topY + dotTopMargin + dotSize);

        Bitmap bitmap;

        // The chosen bitmap is stretched into the 15dp square, since the source rect passed below
        // is null.
        if (adapter.isToday(pos)) {
            bitmap = ((BitmapDrawable) ContextCompat.getDrawable(parent.getContext(),
                    R.mipmap.ic_point_diary_list_today)).getBitmap();
        } else {
            bitmap = ((BitmapDrawable) ContextCompat.getDrawable(parent.getContext(),
                    R.mipmap.ic_point_diary_list_normal)).getBitmap();
        }

        c.drawBitmap(bitmap, null, dotRectF, textPaint);
    }

    private void drawTimelineLine(Canvas c, int size, int pos, int topY, int bottomY) {
        Path path = new Path();

        // 判断第一个item
        if (pos == 0) {
            // The first row's line starts dateBoxHeight plus itemGap above its top. It ends at the
            // dot when it is the only row, otherwise at its bottom.
            path.moveTo(lineX, topY - dateBoxHeight - itemGap);
            path.lineTo(lineX, size == 1 ? topY + dotTopMargin : bottomY + bottomOffset);

            // 画虚线
            c.drawPath(path, dashPaint);
        } else if (pos == size - 1) {
            // The last row's line covers the gap above it and stops at its dot, so nothing runs
            // past the final entry.
            path.moveTo(lineX, topY - itemGap);
            path.lineTo(lineX, topY + dotTopMargin);

            // 画虚线
            c.drawPath(path, dashPaint);
        } else {
            // Middle rows draw from itemGap above their top, which fills the gap to the previous
            // row, down to their bottom.
            path.moveTo(lineX, topY - itemGap);
            path.lineTo(lineX, bottomY + bottomOffset);

            // 画虚线
            c.drawPath(path, dashPaint);
        }
    }
}

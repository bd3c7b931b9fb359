/*
 * Draws a colored text strip above the first item of each run of adapter positions that share the
 * same header text. It can also pin the first child's header to the top of the list. Subclasses
 * supply the text and color for each position. getItemOffsets reserves the gap, onDraw paints the
 * strips and records where each one landed, and onDrawOver paints the pinned strip from values
 * onDraw stored in the same frame. A GestureDetector, attached to the RecyclerView on the first
 * draw, reports taps on a recorded strip.
 */
package com.solritro.m77.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ColorResolver;

public abstract class StickyTextDecoration extends RecyclerView.ItemDecoration {

    public int headerHeight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 35);
    public int textMarginLeft = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 18);
    public int textSize = AutoSizeUtils.sp2px(BaseApplication.getInstance(), 13);

    public int textColor =  ColorResolver.getColor(BaseApplication.getInstance(), R.color.bluey_grey);

    public Paint textPaint;
    public Paint bgPaint;
    /**
     * Distance from a strip's vertical center down to the text baseline that centers the glyphs
     * vertically.
     */
    public final float textBaseline;
    public GestureDetector gestureDetector;

    /**
     * Rebuilt on every onDraw. The key is the adapter position that starts a run, and the value is
     * the y of that strip's bottom edge in RecyclerView coordinates. onSingleTapUp hit-tests
     * against it.
     */
    public SparseArray<Integer> headerPositions = new SparseArray<>();
    public OnHeaderClickListener headerClickListener;
    public boolean sticky = false;

    /**
     * Per-frame values that onDraw writes and onDrawOver reads: the first child's header text, the
     * pinned strip's vertical shift (zero or negative), and its color.
     */
    private String stickyHeader;
    private int stickyPosition;
    private int stickyColor;

    public StickyTextDecoration(boolean sticky) {
        this.sticky = sticky;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Half the text height minus the descent. For example, ascent -12 and descent 3 give 7.5 -
        // 3 = 4.5, so the baseline sits 4.5 px below the strip's center.
        textBaseline = (-fontMetrics.ascent + fontMetrics.descent) / 2 - fontMetrics.descent;
    }

    /**
     * Null means the item gets no strip and no gap. Adjacent positions with equal text share a
     * single strip.
     */
    public abstract String getHeaderText(int position);

    /**
     * Color of the header strip for this position. The pinned header uses the color of the first
     * visible item.
     */
    public abstract int getHeaderColor(int position);

    /**
     * Only single taps are acted on. Returning false from onDown lets the RecyclerView's own touch
     * handling run for that event.
     */
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            for (int i = 0; i < headerPositions.size(); i++) {
                int headerPos = headerPositions.valueAt(i);
                float y = e.getY();
                // A strip spans bottom - headerHeight to bottom. For example, with headerHeight
                // 100 and a recorded bottom of 400, y values 300 through 400 match. The first
                // match is consumed even when no listener is set.
                if ((headerPos - headerHeight) <= y && y <= headerPos) {
                    if (headerClickListener != null) {
                        headerClickListener.onHeaderClick(headerPositions.keyAt(i));
                    }
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        String header = getHeaderText(childAdapterPosition);
        /**
         * 不存在Header
         */
        if (header == null) { return; }

        /**
         * 是否处于第一个位置
         *  当childAdapterPosition != 0 时，并且header和childAdapterPosition上一个position的header相同，则不需要创建header
         */
        if (childAdapterPosition != 0 && header.equals(getHeaderText(childAdapterPosition - 1))) { return; }


        // This is reached only for the first position of a run with non-null text, so the gap
        // appears exactly where onDraw paints a strip.
        outRect.top = headerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // The detector is created on the first draw, because the RecyclerView is only known here.
        // setOnTouchListener replaces any touch listener already on it.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(parent.getContext(), gestureListener);
            parent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
        }

        // Cleared each frame, so taps match only the latest strips. A stale pinned text is not
        // drawn once child 0 has no header.
        headerPositions.clear();
        stickyHeader = null;

        stickyPosition = 0;
        int childCount = parent.getChildCount();
        int parentLeft = parent.getPaddingLeft();
        int parentRight = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // 在child的top上方留下header的位置（在child的top中减去header的高度）
            // 如果child的索引位置上方也有一个child header，并且相同，则不需要绘制header
            int childAdapterPosition = parent.getChildAdapterPosition(child); // adapter position
            String child_head = getHeaderText(childAdapterPosition);
            /**
             * 0 == i 表示第一个可见的位置
             */
            if (0 == i) {
                // Recorded even when null, which turns the pinned strip off for this frame.
                stickyHeader = child_head;
            }

            /**
             * 不存在header的child不绘制
             */
            if (child_head == null) {
                continue;
            }

            // Set before the skip below, so the first visible child's color is recorded for the
            // pinned strip.
            bgPaint.setColor(getHeaderColor(childAdapterPosition));
            if (0 == i) {
                stickyColor = bgPaint.getColor();
            }
            int top = child.getTop();

            /**
             * header和childAdapterPosition中header相同，则不需要绘制 header
             */
            if (childAdapterPosition != 0 && child_head.equals(getHeaderText(childAdapterPosition - 1))) {
                continue;
            }

            // draw bg
            float bottom = top;
            // Fills the gap that getItemOffsets reserved: from headerHeight above the child's top
            // down to that top, across the padded width.
            float topBg = top - headerHeight;
            float left = parentLeft;
            float right = parentRight;
            canvas.drawRect(left, topBg, right, bottom, bgPaint);

            // draw text
            float baseline = bottom + textBaseline - headerHeight / 2;
            float x = textMarginLeft + parentLeft;
            // The baseline is the strip's center plus textBaseline. The text is indented
            // textMarginLeft from the left padding.
            canvas.drawText(child_head, x, baseline, textPaint);

            // 推移距离
            if (headerHeight < top && top <= headerHeight * 2) {
                // When a run's strip bottom lies between headerHeight and twice that, the pinned
                // strip shifts up to meet it. For example, with headerHeight 100 and top 150 the
                // shift is -50, so the pinned strip covers -50..50 and the incoming strip covers
                // 50..150.
                stickyPosition = top - headerHeight * 2;
            }

            headerPositions.put(childAdapterPosition, (int) bottom);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int parentLeft = parent.getPaddingLeft();
        int parentRight = parent.getWidth() - parent.getPaddingRight();

        // Nothing is pinned when sticky is false or when child 0 had no header text in the last
        // onDraw.
        if (stickyHeader == null || !sticky) return;
        bgPaint.setColor(stickyColor);

        // Drawn over the items, and inside save/restore so the stickyPosition translate does not
        // reach other drawing on this canvas.
        canvas.save();
        canvas.translate(0, stickyPosition); // 是 headerHeight 的所有偏移（x，y）
        canvas.drawRect(parentLeft, 0, parentRight, headerHeight, bgPaint);
        float baseline = headerHeight / 2 + textBaseline;
        canvas.drawText(stickyHeader, parentLeft + textMarginLeft, baseline, textPaint);
        canvas.restore();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(int adapterPosition);
    }
}

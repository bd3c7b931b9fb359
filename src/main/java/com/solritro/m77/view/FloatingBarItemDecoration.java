/*
 * getItemOffsets opens a gap of barHeight above each section-start row, onDraw paints that row's
 * bar into the gap beneath the items, and onDrawOver paints one more bar over the items at the top
 * of the list. All three read the same position-to-letter map, held by reference, so it has to
 * match the adapter's positions.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Section bars for a letter-indexed list: a bar with the section's letter above each position
 * that starts a section (the map: position -> letter), and the current section's bar floating at
 * the top while its rows scroll under it.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
    private final Map<Integer, String> headers;
    private final int barHeight;
    private final int textLeft;
    private final Paint barPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headers) {
        this.headers = headers;
        barHeight = AutoSizeUtils.dp2px(context, 26);
        textLeft = AutoSizeUtils.dp2px(context, 16);
        barPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(AutoSizeUtils.dp2px(context, 13));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, headers.containsKey(position) ? barHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String letter = headers.get(parent.getChildAdapterPosition(child));
            if (letter != null) {
                // The gap sits directly above the child, so the bar spans from the child's top
                // minus barHeight to the child's top.
                drawBar(c, parent, child.getTop() - barHeight, letter);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        String letter = null;
        for (Map.Entry<Integer, String> e : headers.entrySet()) {
            // Keeps the value of the last entry visited whose position is at or before the first
            // visible row; with a map that iterates in ascending key order, such as a TreeMap,
            // that is the section of the top row.
            if (e.getKey() <= first) letter = e.getValue();
        }
        if (letter != null) drawBar(c, parent, 0, letter);
    }

    private void drawBar(Canvas c, RecyclerView parent, int top, String letter) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + barHeight, barPaint);
        // Centres the text vertically; ascent is negative, so with barHeight 52, ascent -20 and
        // descent 5 the baseline is top + 26 + 7.5. The x is textLeft from the canvas edge, not
        // from the padding.
        c.drawText(letter, textLeft, top + barHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}

/*
 * Leaves a gap above the first row and above the row where history strings begin, and paints a
 * bold grey section label into each gap. Both getItemOffsets and onDraw decide by whether a data
 * entry is a String, which is how the fragments' history keywords differ from recommendations, so
 * the list must keep recommendations before history.
 */
package com.solritro.m77.component.search.recommend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ColorResolver;

public class SearchRecommendItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Computed once when the class loads, from the application instance; 16dp serves both as the
     * label's left inset and as its text size.
     */
    public static final int textPadding = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 16);
    public static final int headerHeight = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 36);

    public final Paint paint;

    public SearchRecommendItemDecoration() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
        paint.setColor(ColorResolver.getColor(BaseApplication.getInstance(), R.color.slate_grey));
        paint.setTextSize(textPadding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        SearchRecommendAdapter adapter = (SearchRecommendAdapter) parent.getAdapter();

        if (adapter.getData().size() == 0) {
            return;
        }

        int childLayoutPosition = parent.getChildLayoutPosition(view);
        List<Object> data = adapter.getData();

        Rect rect = new Rect();

        // Leave room for a header above the first item and above the first history entry.
        if (childLayoutPosition == 0) {
            rect.top = headerHeight;
        } else {
            // For data [rec, rec, "a", "b"] only positions 0 and 2 get a 36dp top gap; an
            // all-string list gets one only at 0.
            if (!(data.get(childLayoutPosition - 1) instanceof String) && data.get(childLayoutPosition) instanceof String) {
                rect.top = headerHeight;
            }
        }

        outRect.set(rect);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        SearchRecommendAdapter adapter = (SearchRecommendAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();
        List<Object> data = adapter.getData();
        // Only attached children are visited, so a label is drawn just while its row is on screen.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            int position = parent.getChildLayoutPosition(view);
            if (position == 0) {
                // Position 0 shows the recommendation label unless the list has no recommendations
                // and starts with history.
                if (!(data.get(position) instanceof String)) {
                    drawHeader(c, "推荐", view.getTop());
                } else {
                    drawHeader(c, "历史", view.getTop());
                }
            } else {
                if (!(data.get(position - 1) instanceof String) && data.get(position) instanceof String) {
                    drawHeader(c, "历史", view.getTop());
                }
            }
        }
    }

    public final void drawHeader(Canvas c, String text, int top) {
        // The text's baseline sits on the row's top edge, so the glyphs fill the gap reserved by
        // getItemOffsets.
        c.drawText(text, textPadding, top, paint);
    }
}

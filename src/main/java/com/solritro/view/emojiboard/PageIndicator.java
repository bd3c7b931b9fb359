/*
 * Draws a row of small dots, one per page, and marks the current page. setPageCount must run first
 * to build the dots. setIndicatorFocus then sets each dot's background drawable level, 1 for the
 * focused dot and 0 for the rest, so how a focused dot looks depends on the circle drawable's
 * levels.
 */
package com.solritro.view.emojiboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solritro.R;

import unnamed.DensityUtil;

public class PageIndicator extends LinearLayout {

    private Context context;
    private ImageView[] indicators;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void clear() {
        this.removeAllViews();
    }

    public void setPageCount(int count) {
        this.removeAllViews();
        // The dots are 6 dp wide with 4 dp on each side, so neighbouring dots sit 8 dp apart.
        int iconSize = DensityUtil.dp2px(context, 6f);
        int margin = DensityUtil.dp2px(context, 4f);

        indicators = new ImageView[count];
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(context);
            indicators[i].setBackgroundResource(R.drawable.page_indicator_circle);

            LayoutParams params = new LayoutParams(iconSize, iconSize);
            params.setMargins(margin,0,margin,0);
            indicators[i].setLayoutParams(params);
            this.addView(indicators[i]);
        }
    }

    public void setIndicatorFocus(int position) {
        // If no dots have been built, or the count was zero, the focus call is ignored.
        if (indicators == null || indicators.length == 0) return;

        // The position wraps around the dot count. For example, position 5 with 3 dots focuses dot
        // 2.
        int index = position % indicators.length;

        for (int i = 0; i < indicators.length; i++) {
            indicators[i].getBackground().setLevel(i == index ? 1 : 0);
        }
    }
}

/*
 * Draws a row of dots that mark which page of a pager is current. setPageCount rebuilds the dots,
 * and setIndicatorFocus marks one by setting its background level to 1 and every other dot's to 0.
 * How a dot looks therefore depends on how the ic_position_indicator drawable answers levels 0 and
 * 1.
 */
package com.solritro.m77.view.emojiboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solritro.m77.R;

import unnamed.DensityUtils;

public class PageIndicator extends LinearLayout {

    /**
     * Filled by setPageCount; until then it is null, which setIndicatorFocus treats as having no
     * dots.
     */
    public ImageView[] dots;
    public Context context;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 移除 indicator 点
     */
    public void clearDots() {
        // Only the views are removed; the dots array keeps its entries until the next
        // setPageCount.
        removeAllViews();
    }

    /**
     * 设置 indicator 点的选中状态
     *
     * @param curPosi 要设置焦点的点
     */
    public void setIndicatorFocus(int curPosi) {
        if (dots == null || dots.length == 0) {
            return;
        }
        // Wraps the position around the dot count: with 5 dots, position 7 marks dot 2.
        curPosi = curPosi % dots.length;
        for (int i = 0; i < dots.length; i++) {
            dots[i].getBackground().setLevel(i == curPosi ? 1 : 0);
        }
    }

    /**
     * 为 indicator 创建  size 数量的点
     * @param size 点的数量
     */
    public void setPageCount(int size) {
        removeAllViews();
        // Each dot is 6 dp square with 4 dp on both sides, so every dot takes 14 dp of width.
        int dotSize = DensityUtils.dpToPx(context, 6.0F);
        int dotMargin = DensityUtils.dpToPx(context, 4.0F);
        dots = new ImageView[size];
        for (int i = 0; i < size; i++) {
            dots[i] = new ImageView(context);
            dots[i].setBackgroundResource(R.drawable.ic_position_indicator);
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            params.setMargins(dotMargin, 0, dotMargin, 0);
            dots[i].setLayoutParams(params);
            addView(dots[i]);
        }

    }
}

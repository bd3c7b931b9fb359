/*
 * A pager tab title that switches its text size between two stored values when the indicator
 * selects or deselects it.
 */
package com.solritro.m77.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTextView extends SimplePagerTitleView {
    /**
     * Passed to TextView.setTextSize(float), so read as sp. Both stay 0 until set.
     */
    public float selectSize;
    public float unSelectSize;


    public float getSelectSize() {
        return selectSize;
    }

    public float getUnSelectSize() {
        return unSelectSize;
    }

    public void setSelectSize(float selectSize) {
        this.selectSize = selectSize;
    }

    public void setUnSelectSize(float unSelectSize) {
        this.unSelectSize = unSelectSize;
    }

    public TabTextView(Context context) {
        super(context);
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The base class's deselect handling runs before the size switch.
        setTextSize(unSelectSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(selectSize);
    }
}

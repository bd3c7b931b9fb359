/*
 * Supplies MagicIndicator's CommonNavigator with one tab title per reaction item, plus a line
 * indicator drawn in the pink color. Each title shows the item's count. An item with an icon
 * resource also gets a 16dp icon to the left of the text; an item with no icon is labelled
 * 全部(count) instead. Tapping a title moves the shared ViewPager to that index. The indicator this
 * adapter creates reads the adapter's navigator, items and activity each time a page is selected.
 */
package com.solritro.m77.component.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.ColorResolver;
import unnamed.ReactionListBuilder.ReactionItem;

public class TitleAdapter extends CommonNavigatorAdapter {
    /**
     * Passed on to TitleIndicator, which reads the activity's event map for analytics.
     */
    public final UserReactionValueDetailActivity activity;
    public final List items;
    public final ViewPager pager;
    /**
     * The navigator this adapter is set on; TitleIndicator asks it for the selected title view so
     * it can size the line.
     */
    public final CommonNavigator navigator;

    public TitleAdapter(UserReactionValueDetailActivity activity, List items, ViewPager pager, CommonNavigator navigator) {
        this.activity = activity;
        this.items = items;
        this.pager = pager;
        this.navigator = navigator;
    }

    @Override
    public int getCount() {
        // The count comes straight from the item list, so this list must match the pager's list
        // for tab and page indexes to line up.
        return items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // items is a raw List, so each entry is cast here; an element of any other type fails with
        // ClassCastException.
        final ReactionItem item = (ReactionItem) items.get(index);
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setPadding(0, 0, 0, 0);
        titleView.setNormalColor(ColorResolver.getColor(context, R.color.color_user_content));
        titleView.setSelectedColor(ColorResolver.getColor(context, R.color.color_pink_pub));
        // The text starts as the bare count, so a count of 12 shows "12". Items without an icon
        // replace this text below.
        titleView.setText("" + item.getCount());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // index is final and captured, so each title always selects the page at its own position.
        titleView.setOnClickListener((View v) -> {
            pager.setCurrentItem(index);
        });
        // An icon resource of 0 marks the entry with no icon, which gets the 全部 label instead; for
        // example, a count of 30 gives 全部(30).
        if (item.getIconRes() != 0) {
            int size = AutoSizeUtils.dp2px(context, 16);
            Drawable drawable = context.getDrawable(item.getIconRes());
            // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set
            // first; here they are a 16dp square rather than the image's own size.
            drawable.setBounds(0, 0, size, size);
            titleView.setCompoundDrawables(drawable, null, null, null);
            titleView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(titleView.getContext(), 5));
        } else {
            titleView.setText("全部(" + item.getCount() + ")");
            titleView.setCompoundDrawables(null, null, null, null);
        }
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        TitleIndicator indicator = new TitleIndicator(this, context);
        // MODE_EXACTLY draws the line at the fixed width set below, 23dp. TitleIndicator replaces
        // that width with the title's measured width on each page selection.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(AutoSizeUtils.dp2px(context, 2));
        indicator.setLineWidth(AutoSizeUtils.dp2px(context, 23));
        indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1));
        indicator.setColors(ColorResolver.getColor(context, R.color.color_pink_pub));
        return indicator;
    }
}

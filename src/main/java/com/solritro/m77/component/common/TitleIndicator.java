/*
 * Draws the underline for the reaction tabs. Each time a page is selected, it stretches the line
 * to the selected title's measured width and logs a tab-click analytics event. The event and page
 * names depend on whether the activity's eventName contains 时时. The reaction name is the selected
 * item's reaction type name, or 全部 when the item has none. The comment, post and comment-type ids
 * come from the same event map.
 */
package com.solritro.m77.component.common;

import android.content.Context;

import com.solritro.m77.view.clap.UserReactionLogData;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.Analytics;
import unnamed.ReactionListBuilder.ReactionItem;

public class TitleIndicator extends LinePagerIndicator {
    public final TitleAdapter titleAdapter;

    public TitleIndicator(TitleAdapter titleAdapter, Context context) {
        super(context);
        this.titleAdapter = titleAdapter;
    }

    @Override
    public void onPageSelected(int i) {
        // The cast assumes TitleAdapter built every title as a ColorTransitionPagerTitleView.
        ColorTransitionPagerTitleView titleView = (ColorTransitionPagerTitleView) titleAdapter.navigator.getPagerTitleView(i);
        setLineWidth(titleView.getMeasuredWidth());
        String eventName;
        String pageName;
        if (UserReactionValueDetailActivity.getEventMap(titleAdapter.activity).get("eventName").contains("时时")) {
            eventName = "点击时时态度详情栏tab栏";
            pageName = "时时态度详情弹窗页";
        } else {
            eventName = "点击评论态度详情栏tab栏";
            pageName = "评论态度详情弹窗页";
        }
        ReactionItem item = (ReactionItem) titleAdapter.items.get(i);
        String reactionName = item.getReactionType() != null ? item.getReactionType().name() : "全部";
        Analytics.getInstance().logEvent(eventName, new UserReactionLogData(pageName,
                reactionName, UserReactionValueDetailActivity.getEventMap(titleAdapter.activity).get("commentId"),
                UserReactionValueDetailActivity.getEventMap(titleAdapter.activity).get("postId"),
                UserReactionValueDetailActivity.getEventMap(titleAdapter.activity).get("commentType"), "0"));
    }
}

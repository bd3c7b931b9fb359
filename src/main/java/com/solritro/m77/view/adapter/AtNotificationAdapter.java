/*
 * Binds each mention row from the item's MessageQuery node: the text and formatted time always,
 * then the name, avatar and badges from the sender when there is one. Section headers draw
 * nothing, the library drives load-more, and finishLoadMore ends each round.
 */
package com.solritro.m77.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.MessageQuery;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import unnamed.BadgeMapper;
import unnamed.DateFormatter;
import unnamed.EdgeSectionItem;
import unnamed.EntrySource;

/**
 * Rows of the @-mentions list (AtNotificationListActivity): sender avatar (a child click), name
 * with badges, the message and its time. Item type 1 uses item_applause.
 */
public class AtNotificationAdapter extends BaseSectionMultiItemQuickAdapter<EdgeSectionItem, BaseViewHolder> {

    public AtNotificationAdapter() {
        // No section header layout and no initial data; rows come only from item type 1.
        super(0, null);
        // The library asks for more when the list is within 20 rows of its end.
        setPreLoadNumber(20);
        addItemType(1, R.layout.item_applause);
    }

    /** Ends the load-more in progress, as done or as failed (the footer then offers a retry). */
    public void finishLoadMore(boolean success) {
        if (success) {
            loadMoreComplete();
        } else {
            loadMoreFail();
        }
    }

    @Override
    public void convertHead(BaseViewHolder helper, EdgeSectionItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, EdgeSectionItem item) {
        // A tap on the avatar reaches the activity's child-click listener, not the row click.
        helper.addOnClickListener(R.id.iv_profile_picture);
        MessageQuery.Node node = item.t.node();
        TextView tvSenderName = helper.getView(R.id.tv_author_screen_name);
        ImageView ivProfilePicture = helper.getView(R.id.iv_profile_picture);
        helper.setText(R.id.tv_expandable_content, node.message());
        helper.setText(R.id.tv_date, DateFormatter.formatTime(node.createdAt()));
        MessageQuery.Sender sender = node.sender();
        if (sender != null) {
            tvSenderName.setText(sender.screenName());
            if (sender.profilePicture() != null) {
                Glide.with(tvSenderName.getContext()).load(sender.profilePicture().thumbnailUrl()).into(ivProfilePicture);
            } else {
                // Clearing stops a recycled row from showing the previous sender's picture.
                Glide.with(tvSenderName.getContext()).clear(ivProfilePicture);
            }
            LinearLayout layoutUserInfo = helper.getView(R.id.layoutUserInfo);
            // The two lambdas give BadgeMapper each badge's icon URL and target type; the badges
            // go into layoutUserInfo.
            BadgeMapper.bindBadges(layoutUserInfo, sender.badges(), badge -> badge.badgeType().iconUrl(),
                    badge -> badge.badgeType().badgeTargetType(), false, true, EntrySource.MESSAGE_REACTION);
        }
    }
}

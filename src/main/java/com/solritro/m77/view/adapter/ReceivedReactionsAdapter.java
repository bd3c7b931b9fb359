/*
 * Binds received reactions into applause rows showing the message text, a formatted time and, when
 * a sender exists, the sender's name, avatar and badges. Setup and load-more handling follow the
 * reply adapter. The differences are the layout, the avatar as the child-click target and the
 * reaction entry source for badges.
 */
package com.solritro.m77.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.MessageQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import unnamed.BadgeMapper;
import unnamed.DateFormatter;
import unnamed.EdgeSectionItem;
import unnamed.EntrySource;
import com.bumptech.glide.Glide;

public class ReceivedReactionsAdapter extends BaseSectionMultiItemQuickAdapter<EdgeSectionItem, BaseViewHolder> {
    public boolean customLoadMore;

    public ReceivedReactionsAdapter() {
        this(0, null);
    }

    public void setCustomLoadMore(boolean customLoadMore) {
        this.customLoadMore = customLoadMore;
    }

    /**
     * When customLoadMore is on, the footer occupies one row if load more is enabled and none
     * otherwise; when it is off, the base class decides.
     */
    @Override
    public int getLoadMoreViewCount() {
        if (!customLoadMore) {
            return super.getLoadMoreViewCount();
        }
        if (!isLoadMoreEnable()) {
            return 0;
        }
        return 1;
    }

    public ReceivedReactionsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Preloading starts when scrolling comes within 20 items of the end of the list.
        setPreLoadNumber(20);
        addItemType(1, R.layout.item_applause);
    }

    @Override
    public void convertHead(BaseViewHolder helper, EdgeSectionItem item) {}

    @Override
    public void convert(BaseViewHolder helper, EdgeSectionItem item) {
        helper.addOnClickListener(R.id.iv_profile_picture);
        MessageQuery.Edge edge = item.t;

        TextView tvSenderName = helper.getView(R.id.tv_author_screen_name);
        TextView tvContent = helper.getView(R.id.tv_expandable_content);
        TextView tvDate = helper.getView(R.id.tv_date);
        ImageView ivProfilePicture = helper.getView(R.id.iv_profile_picture);

        // Unlike replies, the row shows the node's own message without inspecting its source.
        tvContent.setText(edge.node().message());
        tvDate.setText(DateFormatter.formatTime(edge.node().createdAt()));
        final MessageQuery.Sender sender = edge.node().sender();
        if (sender != null) {
            tvSenderName.setText(sender.screenName());
            if (sender.profilePicture() != null) {
                Glide.with(tvSenderName.getContext())
                        .load(sender.profilePicture().thumbnailUrl())
                        .into(ivProfilePicture);
            } else {
                // Clearing the target cancels any pending load for this recycled view and removes
                // the avatar it showed before.
                Glide.with(tvSenderName.getContext()).clear(ivProfilePicture);
            }
            LinearLayout layoutUserInfo = helper.getView(R.id.layoutUserInfo);
            // Badges use the same icon and target-type accessors as replies but pass the reaction
            // entry source.
            BadgeMapper.bindBadges(layoutUserInfo, sender.badges(), badge -> badge.badgeType().iconUrl(),
                    badge -> badge.badgeType().badgeTargetType(), false, true, EntrySource.MESSAGE_REACTION);
        }


    }

}

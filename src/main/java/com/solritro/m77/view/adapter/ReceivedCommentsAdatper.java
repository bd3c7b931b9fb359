/*
 * Binds received replies into rows of the reply layout, where each reply is a section item
 * wrapping a message edge. Each row shows the sender's name, badges and avatar, a formatted time,
 * and the reply text rendered as rich text. The library base class drives binding through convert,
 * and section headers render nothing. Avatar taps go through the library's child-click mechanism,
 * while taps on the text are forwarded to the item-click listener with a position adjusted for
 * headers.
 */
package com.solritro.m77.view.adapter;

import android.text.SpannableString;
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
import unnamed.RichFormatTextUtil;

public class ReceivedCommentsAdatper extends BaseSectionMultiItemQuickAdapter<EdgeSectionItem, BaseViewHolder> {
    public boolean customLoadMore;

    public ReceivedCommentsAdatper() {
        // The no-argument form passes no layout and no data; row layouts come from the item-type
        // registration in the other constructor.
        this(0, null);
    }

    public void setCustomLoadMore(boolean customLoadMore) {
        this.customLoadMore = customLoadMore;
    }

    /**
     * With customLoadMore set, the footer counts as exactly one row whenever load more is enabled
     * and as zero otherwise; with it unset, the library computes the count.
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

    public ReceivedCommentsAdatper(int layoutResId, List data) {
        super(layoutResId, data);
        // The library asks for more data once scrolling comes within 20 items of the end of the
        // list.
        setPreLoadNumber(20);
        // Items of type 1 use the reply layout, and no other item type is registered here.
        addItemType(1, R.layout.item_reply);
    }

    @Override
    public void convertHead(BaseViewHolder helper, EdgeSectionItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, EdgeSectionItem item) {
        helper.addOnClickListener(R.id.reply_img);
        MessageQuery.Edge edge = item.t;

        TextView tvSenderName = helper.getView(R.id.tv_author_screen_name);
        ImageView reply_img = helper.getView(R.id.reply_img);

        final MessageQuery.Sender sender = edge.node().sender();
        // Name, badges and avatar are bound only when the node has a sender.
        if (sender != null) {
            tvSenderName.setText(sender.screenName());
            LinearLayout layoutUserInfo = helper.getView(R.id.layoutUserInfo);
            BadgeMapper.bindBadges(layoutUserInfo, sender.badges(), badge -> badge.badgeType().iconUrl(),
                    badge -> badge.badgeType().badgeTargetType(), false, true, EntrySource.MESSAGE_REPLY);
            if (sender.profilePicture() != null) {
                Glide.with(tvSenderName.getContext())
                        .load(sender.profilePicture().thumbnailUrl())
                        .into(reply_img);
            } else {
                // Loading a null model drops any earlier request for this recycled view, so a
                // sender without a picture shows no avatar.
                Glide.with(tvSenderName.getContext())
                        .load((String) null)
                        .into(reply_img);
            }

        }
        TextView reply_date = helper.getView(R.id.reply_date);
        reply_date.setText(DateFormatter.formatTime(edge.node().createdAt()));

        String message;
        MessageQuery.Node node = edge.node();
        message = edge.node().message();
        // The node's plain message is the default; when the source is either comment variant, that
        // comment's content replaces it.
        if (node.source() instanceof MessageQuery.AsComment) {
            message = ((MessageQuery.AsComment) node.source()).content();
        } else if (node.source() instanceof MessageQuery.AsComment1) {
            message = ((MessageQuery.AsComment1) node.source()).content();
        }
        SpannableString span = RichFormatTextUtil.toSpannable(message, mContext);
        TextView post_content = helper.getView(R.id.post_content);
        post_content.setText(span);

        post_content.setOnClickListener(v -> {
            // Subtracting the header count turns the adapter position into an index into the data
            // list; for example, position 3 with one header gives 2.
            getOnItemClickListener().onItemClick(ReceivedCommentsAdatper.this, v, helper.getAdapterPosition() - getHeaderLayoutCount());

        });

    }
}

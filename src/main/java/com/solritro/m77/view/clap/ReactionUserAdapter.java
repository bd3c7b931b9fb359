/*
 * Binds one row per user who reacted to a target: the user's name, avatar and badges, plus a small
 * icon for the reaction they chose. Each row's data is a `UserReactionAggQuery.Edge` carried in
 * the item's `t`. The reaction icon comes from a local drawable selected by mapping the API
 * reaction type through `ReactionType2`.
 */
package com.solritro.m77.view.clap;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.UserReactionAggQuery;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.BadgeMapper;
import unnamed.EntrySource;
import unnamed.ReactionType2;
import unnamed.ReactionUserItem;

public class ReactionUserAdapter extends BaseSectionMultiItemQuickAdapter<ReactionUserItem, BaseViewHolder> {
    public ReactionUserAdapter() {
        this(0, null);
    }

    public ReactionUserAdapter(int layoutResId, List<ReactionUserItem> data) {
        super(layoutResId, data);
        // Load-more is requested when the list is within 5 items of its end.
        setPreLoadNumber(5);
        addItemType(1, R.layout.layout_item_reaction_user);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ReactionUserItem item) {}

    @Override
    public void convert(BaseViewHolder holder, ReactionUserItem item) {
        UserReactionAggQuery.Edge userReaction = (UserReactionAggQuery.Edge) item.t;

        TextView viewDisplayName = holder.getView(R.id.tv_author_screen_name);
        viewDisplayName.setText(userReaction.node().user().screenName());

        ImageView viewProfile = holder.getView(R.id.ivProfiPicture);
        if (userReaction.node().user().profilePicture() != null) {
            Glide.with(mContext)
                    .load(userReaction.node().user().profilePicture().thumbnailUrl())
                    .into(viewProfile);
        } else {
            Glide.with(mContext).clear(viewProfile);
            // The drawable is also nulled so a recycled row without an avatar shows nothing
            // instead of the previous user's picture.
            viewProfile.setImageDrawable(null);
        }

        LinearLayout layoutBadges = holder.getView(R.id.layoutUserInfo);
        List<UserReactionAggQuery.Badge> badges = userReaction.node().user().badges();
        // Badges are bound with the final two flags false and false, and an `$UNKNOWN` entry
        // source, unlike the timeline's false, true and `TIMELINE_LIST`.
        BadgeMapper.bindBadges(layoutBadges, badges,
                it -> it.badgeType().iconUrl(),
                it -> it.badgeType().badgeTargetType(),
                false,
                false,
                EntrySource.$UNKNOWN
        );

        ImageView viewReactionType = holder.getView(R.id.ivReactionType);
        ReactionType2 reactionType = ReactionType2.from(userReaction.node().type());
        // The reaction icon is a drawable resource id loaded through Glide, sized to a 16dp square
        // converted to pixels, with a transparent placeholder while it loads.
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.transparent)
                .override(AutoSizeUtils.dp2px(mContext, 16f));
        Glide.with(mContext)
                .load(Integer.valueOf(reactionType.getIconRes()))
                .apply(options)
                .into(viewReactionType);
    }
}

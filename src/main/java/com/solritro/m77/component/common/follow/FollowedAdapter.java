/*
 * Binds each row of the followed-users list. convert reads the FollowedQuery edge stored in a
 * FollowItem and shows the target user's name, avatar thumbnail and sex icon. It styles the follow
 * button from the item's followed and self flags. It registers the button and the avatar as
 * child-click views so the fragment's listener can tell them apart by view id.
 */
package com.solritro.m77.component.common.follow;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.FollowedQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;

import java.util.List;

import unnamed.FollowItem;
import com.bumptech.glide.Glide;

public class FollowedAdapter extends BaseSectionMultiItemQuickAdapter<FollowItem, BaseViewHolder> {

    public FollowedAdapter() {
        this(0, null);
    }

    /**
     * Only item type 1 is mapped to a layout, so every FollowItem shown here must report that
     * type. A preload number of 5 requests load-more once the list is scrolled to within five rows
     * of its end.
     */
    public FollowedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        setPreLoadNumber(5);
        addItemType(1, R.layout.layout_follow_item);
    }

    @Override
    public void convertHead(BaseViewHolder helper, FollowItem item) {

    }

    @Override
    public void convert(BaseViewHolder holder, FollowItem item) {
        holder.addOnClickListener(R.id.tvFollow);
        holder.addOnClickListener(R.id.ivProfilePicture);
        // The cast assumes the edge's target is an app user; any other target type throws
        // ClassCastException here.
        FollowedQuery.Edge followedUser = (FollowedQuery.Edge) item.t;
        FollowedQuery.AsAppUser user = (FollowedQuery.AsAppUser) followedUser.node().target();
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(user.screenName());

        TextView tvFollow = holder.getView(R.id.tvFollow);
        // The self flag hides the button entirely on the viewer's own row, though its text and
        // style below are still set.
        tvFollow.setVisibility(item.self ? View.GONE : View.VISIBLE);
        if (item.followed) {
            tvFollow.setText("已关注");
            tvFollow.setTextColor(mContext.getResources().getColor(R.color.color_follow_btn));
            tvFollow.setBackgroundResource(R.drawable.selector_unfollow_btn_bg);
        } else {
            tvFollow.setText("关注");
            tvFollow.setTextColor(mContext.getResources().getColor(R.color.white));
            tvFollow.setBackgroundResource(R.drawable.selector_follow_btn_bg);
        }

        ImageView ivHead = holder.getView(R.id.ivProfilePicture);
        // When there is no picture object or its thumbnail URL is null or empty, the view is
        // cleared instead.
        if (user.profilePicture() != null && !TextUtils.isEmpty(user.profilePicture().thumbnailUrl())) {
            Glide.with(mContext).load(user.profilePicture().thumbnailUrl()).into(ivHead);
        } else {
            Glide.with(mContext).load((String) null).into(ivHead);
        }
        ImageView ivSex = holder.getView(R.id.ivSex);
        ViewUtil.setFollowSexIcon(user.inAppSex(), ivSex);
    }
}

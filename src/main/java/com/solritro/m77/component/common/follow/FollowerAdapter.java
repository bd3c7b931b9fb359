/*
 * Binds rows of the followers list the same way the followed-list adapter does. Here each
 * FollowItem wraps a FollowersQuery edge whose node exposes the follower directly through user(),
 * so the node needs no cast. The button's label and colours mirror item.followed and its
 * visibility mirrors item.self, both set by the fragment when it parses each page.
 */
package com.solritro.m77.component.common.follow;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.FollowersQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;

import java.util.List;

import unnamed.FollowItem;
import com.bumptech.glide.Glide;

public class FollowerAdapter extends BaseSectionMultiItemQuickAdapter<FollowItem, BaseViewHolder> {

    public FollowerAdapter() {
        this(0, null);
    }

    /**
     * Rows are laid out only for item type 1; with a preload number of 5, load-more is requested
     * once the user reaches the fifth row from the end.
     */
    public FollowerAdapter(int layoutResId, List data) {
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
        FollowersQuery.Edge follower = (FollowersQuery.Edge) item.t;
        FollowersQuery.User1 user = follower.node().user();
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(user.screenName());

        TextView tvFollow = holder.getView(R.id.tvFollow);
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
        // Glide loading a null model clears whatever a recycled holder still shows, so a follower
        // without a thumbnail never keeps another row's avatar.
        if (user.profilePicture() != null && !TextUtils.isEmpty(user.profilePicture().thumbnailUrl())) {
            Glide.with(mContext).load(user.profilePicture().thumbnailUrl()).into(ivHead);
        } else {
            Glide.with(mContext).load((String) null).into(ivHead);
        }
        ImageView ivSex = holder.getView(R.id.ivSex);
        ViewUtil.setFollowSexIcon(user.inAppSex(), ivSex);
    }
}

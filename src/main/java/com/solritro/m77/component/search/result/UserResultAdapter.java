/*
 * Binds each search-result edge to a user row. When the edge's node source is an app user, the row
 * gets the profile thumbnail, the screen name, a click that opens that user's profile, and the
 * badge strip. Otherwise the image is cleared and the rest of the recycled row is left as it was.
 */
package com.solritro.m77.component.search.result;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import api.SearchUsersResultQuery;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import unnamed.BadgeMapper;
import unnamed.EntrySource;
import unnamed.PostNavigator;

/**
 * The rows are inflated from item_search_user_result, and the list given to the constructor is the
 * adapter's backing data.
 */
public class UserResultAdapter extends BaseQuickAdapter<SearchUsersResultQuery.Edge, BaseViewHolder> {
    public UserResultAdapter(List<SearchUsersResultQuery.Edge> data) {
        super(R.layout.item_search_user_result, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUsersResultQuery.Edge item) {
        SearchUsersResultQuery.Node node = item.node();
        // asAppUser is null when the node is missing or its source is another type. Every later
        // step checks it, so a non-user row keeps the name, click listener and badges of whatever
        // row the view last showed.
        SearchUsersResultQuery.AsAppUser asAppUser = node != null && node.source() instanceof SearchUsersResultQuery.AsAppUser
                ? (SearchUsersResultQuery.AsAppUser) node.source() : null;
        if (asAppUser != null && asAppUser.profilePicture() != null) {
            Glide.with(mContext)
                    .load(asAppUser.profilePicture() != null ? asAppUser.profilePicture().thumbnailUrl() : "")
                    .into((ImageView) helper.getView(R.id.iv));
        } else {
            // Clearing the Glide request stops a recycled ImageView from keeping a previous user's
            // picture or receiving that user's late-finishing load.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv));
        }
        if (asAppUser != null && asAppUser.screenName() != null) {
            helper.setText(R.id.tvName, asAppUser.screenName());
        }
        if (asAppUser != null) {
            // Copied into a final local so the click lambda opens this row's profile even after
            // the holder is rebound to another item.
            final String mExId = asAppUser.exId();
            // A row whose exId is empty has its click listener cleared by this method.
            if (!TextUtils.isEmpty(mExId)) {
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = PostNavigator.userProfileIntent(mContext, mExId);
                    mContext.startActivity(intent);
                });
            } else {
                helper.itemView.setOnClickListener(null);
            }
            // The icon URL and the target type are both read from badgeType(). The two false flags
            // and EntrySource.SEARCH are passed to BadgeMapper as given.
            BadgeMapper.bindBadges((LinearLayout) helper.getView(R.id.layoutBadges), asAppUser.badges(),
                    badge -> badge.badgeType().iconUrl(),
                    badge -> badge.badgeType().badgeTargetType(),
                    false, false, EntrySource.SEARCH
            );
        }
    }
}

/*
 * Fills each row from a GetMutesQuery edge whose target is an app user; rows with any other target
 * are left unbound. Images load through Glide with the activity given by bindActivity.
 */
package com.solritro.m77.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import api.GetMutesQuery;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import unnamed.ItemWrapper;

/**
 * Rows of the block list: a muted user's avatar and name, and a slide-out delete action
 * (txtDel) that the activity handles as a child click.
 */
public class BlockListAdapter extends BaseQuickAdapter<ItemWrapper, BaseViewHolder> {
    public Activity activity;

    public BlockListAdapter() {
        super(R.layout.item_block_list);
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ItemWrapper item) {
        GetMutesQuery.Edge edge = (GetMutesQuery.Edge) item.t;
        // Edges without a node, or whose target is not an AsAppUser, are skipped before the cast
        // below.
        if (edge.node() == null || !(edge.node().target() instanceof GetMutesQuery.AsAppUser)) {
            return;
        }
        GetMutesQuery.AsAppUser user = (GetMutesQuery.AsAppUser) edge.node().target();
        helper.setText(R.id.tvName, user.screenName());
        helper.setText(R.id.txtDel, "删除");
        // Registering the delete text as a child view sends its tap to the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.txtDel);
        // With no activity bound the avatar is neither loaded nor cleared, so bindActivity has to
        // come before rows are shown.
        if (user.profilePicture() != null && activity != null) {
            ImageView avatar = helper.getView(R.id.ivAvatar);
            Glide.with(activity).load(user.profilePicture().thumbnailUrl()).into(avatar);
        } else if (activity != null) {
            Glide.with(activity).clear((ImageView) helper.getView(R.id.ivAvatar));
        }
    }
}

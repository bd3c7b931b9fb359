/*
 * Binds each ShareEntity in the list to one row of a BaseQuickAdapter list, putting the entity's
 * icon resource into the ivIcon image view and its title into tvTitle.
 */
package com.solritro.m77.function.share;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import unnamed.ShareEntity;

public class ShareEntityAdapter extends BaseQuickAdapter<ShareEntity, BaseViewHolder> {
    public ShareEntityAdapter(int layoutResId, List<ShareEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareEntity item) {
        // The layout passed to the constructor must contain both ivIcon and tvTitle.
        ImageView ivIcon = helper.getView(R.id.ivIcon);

        ivIcon.setImageResource(item.getIconRes());

        helper.setText(R.id.tvTitle, item.getTitle());
    }
}

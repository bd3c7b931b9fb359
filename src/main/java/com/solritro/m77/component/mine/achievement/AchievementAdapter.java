/*
 * Binds each achievement type to a grid cell, putting its name in tvName and loading its iconUrl
 * into ivLogo with Glide.
 */
package com.solritro.m77.component.mine.achievement;

import android.widget.ImageView;

import api.AllAchievementTypeQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import com.bumptech.glide.Glide;

public class AchievementAdapter extends BaseQuickAdapter<AllAchievementTypeQuery.GetAllAchievementType, BaseViewHolder> {

    public AchievementAdapter() {
        super(R.layout.item_achivement);
    }

    @Override
    public void convert(BaseViewHolder holder, AllAchievementTypeQuery.GetAllAchievementType item) {

        holder.setText(R.id.tvName, item.name());

        ImageView ivLogo = (ImageView) holder.getView(R.id.ivLogo);
        Glide.with(mContext).load(item.iconUrl()).into(ivLogo);
    }
}

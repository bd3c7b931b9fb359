package com.solritro.m77.component.mine.backpack;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import unnamed.BackpackEntry;
import com.bumptech.glide.Glide;

/**
 * Shows each item's name and image. An empty URL skips loading and clears the ImageView.
 */
public class BackpackAdapter extends BaseQuickAdapter<BackpackEntry, BaseViewHolder> {

    public BackpackAdapter(int layoutResId, List<BackpackEntry> data) {
        super(layoutResId, data);
    }

    /**
     * Uses the default item_backpack layout; BackpackActivity uses the other constructor with its
     * own layout.
     */
    public BackpackAdapter(List<BackpackEntry> data) {
        super(R.layout.item_backpack, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BackpackEntry item) {
        helper.setText(R.id.tvName, item.getName());

        String url = item.getImageUrl();
        final ImageView iv = helper.getView(R.id.iv);
        if (!TextUtils.isEmpty(url)) {
            // The match is case-sensitive, so a URL ending in ".GIF" takes the asBitmap() branch
            // instead of asGif().
            if (url.endsWith(".gif")) {
                Glide.with(mContext)
                        .asGif()
                        .load(url)
                        .into(iv);
            } else {
                Glide.with(mContext)
                        .asBitmap()
                        .load(url)
                        .into(iv);
            }
        } else {
            Glide.with(mContext).clear(iv);
            iv.setImageDrawable(null);
        }
    }
}

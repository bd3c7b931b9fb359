package com.solritro.m77.component.ads.m77;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import unnamed.AdHandler;
import unnamed.AdItem;
import unnamed.AdTracker;
import unnamed.Router;

/**
 * Shows a feed ad from the ads configuration's pool itself (AdTracker.FeedAd), the way the launch
 * ad is shown: its image ("imageUrl" in the pool's params) fills the row and a tap opens its link
 * ("url"). An ad without an image collapses its row. The SDK pools (Yuyan, Pingcoo) are not in the
 * build, so every feed pool is shown this way.
 */
public class M77AdHandler implements AdHandler {

    @Override
    public void bindHolder(BaseViewHolder holder, AdItem adItem) {
        bindView(holder.itemView, adItem);
    }

    @Override
    public void bindView(View itemView, AdItem adItem) {
        if (adItem == null || adItem.getFeedList().isEmpty()) {
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return;
        }
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = itemView.findViewById(R.id.iv_ad);
        Glide.with(itemView.getContext()).load(adItem.getFeedList().get(0)).into(image);
        image.setOnClickListener(createClickListener(adItem, 0));
        onImpression(adItem);
    }

    @Override
    public void onImpression(AdItem adItem) {
    }

    @Override
    public View.OnClickListener createClickListener(AdItem adItem, int position) {
        String url = ((AdTracker.FeedAd) adItem).getUrl();
        return TextUtils.isEmpty(url) ? null : v -> Router.openUrl(v.getContext(), url);
    }

    @Override
    public View.OnTouchListener createTouchListener(AdItem adItem) {
        return null;
    }
}

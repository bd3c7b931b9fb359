/*
 * Binds one cell of the thumbnail grid that OneDayVipRecordsAdapter builds for a multi-element
 * record; each ExpandableItem wraps an Element, and that element's image thumbnail is loaded into
 * the cell.
 */
package com.solritro.m77.component.home.vip;

import android.widget.ImageView;

import api.AggregatedVipHistoryRecordsQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solritro.m77.R;

import java.util.List;

import unnamed.ExpandableItem;
import unnamed.RoundedCornersTransform;

public class RecordThumbnailAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {

    public RecordThumbnailAdapter() {
        this(0, null);
    }

    public RecordThumbnailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        setPreLoadNumber(5);
        // Cells use item type 1 with the thumbnail layout, and section headers render nothing.
        this.addItemType(1, R.layout.layout_vip_record_thumbnail);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ExpandableItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, ExpandableItem item) {
        AggregatedVipHistoryRecordsQuery.Element element =
                (AggregatedVipHistoryRecordsQuery.Element) item.t;
        // An element without an image loads nothing into its cell.
        if (element == null || element.image() == null) return;
        ImageView ivThumbnail = helper.getView(R.id.ivThumbnail);
        // These are the same 45 px centre-crop and rounded-corner options, with radius argument 3,
        // as the single thumbnail in OneDayVipRecordsAdapter, so grid images and single images
        // match.
        RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(45)
                    .transform(new RoundedCornersTransform(mContext, 3));
        Glide.with(mContext).load(element.image().thumbnailUrl()).apply(options).into(ivThumbnail);
    }
}

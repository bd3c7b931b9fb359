/*
 * Binds one day's aggregated VIP history records, one row per Record, showing the record's message
 * followed by its formatted time. Depending on the record's type and element count, a row also
 * shows a single thumbnail or a 7-column grid of thumbnails. Message links, the single thumbnail
 * and grid cells all end in handleElementClick, which opens a post or comment detail screen from
 * an element's routing URL. Each item's expanded flag lives on its ExpandableItem and decides
 * whether the grid is capped at three rows; toggling the flag rebinds the row through
 * notifyItemChanged.
 */
package com.solritro.m77.component.home.vip;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AggregatedVipHistoryRecordsQuery;
import api.type.HistoryRecordType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solritro.m77.R;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.LinkClickListener;
import unnamed.LinkTextHelper;
import unnamed.RoundedCornersTransform;
import unnamed.RoutingHelper;

public class OneDayVipRecordsAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {

    /**
     * Link taps report the adapter position captured at bind. The record is looked up again from
     * that position and its first element is opened, so a record without elements does nothing.
     */
    public LinkClickListener linkClickListener = new LinkClickListener() {
        @Override
        public void onLinkClick(int pos) {
            ExpandableItem expandableItem = getItem(pos);
            AggregatedVipHistoryRecordsQuery.Record record =
                    (AggregatedVipHistoryRecordsQuery.Record) expandableItem.t;
            if (record == null || record.elements() == null || record.elements().size() == 0) return;
            AggregatedVipHistoryRecordsQuery.Element element = record.elements().get(0);
            handleElementClick(element, record.aggType());
        }
    };

    public OneDayVipRecordsAdapter() {
        this(0, null);
    }

    public OneDayVipRecordsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // BaseQuickAdapter requests load-more once the list is within 5 items of its end. Rows use
        // item type 1 with the layout below.
        setPreLoadNumber(5);
        this.addItemType(1, R.layout.layout_oneday_vip_records);
    }

    /**
     * Section headers draw nothing.
     */
    @Override
    public void convertHead(BaseViewHolder helper, ExpandableItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, ExpandableItem item) {
        AggregatedVipHistoryRecordsQuery.Record record = (AggregatedVipHistoryRecordsQuery.Record) item.t;
        if (record == null) return;
        // Every optional view is hidden first because rows are recycled and a previous record may
        // have shown them; the branches below turn on only what this record needs.
        ImageView ivThumbnail = helper.getView(R.id.ivThumbnail);
        ivThumbnail.setVisibility(View.GONE);
        TextView tvExpand = helper.getView(R.id.tvExpand);
        tvExpand.setVisibility(View.GONE);

        TextView tvMessage = helper.getView(R.id.tvMessage);
        String dt = DateFormatter.formatDateTime(record.dateTime());
        // The time is appended after a space. The bind-time adapter position is passed so that
        // linkClickListener can find this record again.
        LinkTextHelper.setLinkText(tvMessage, record.message(), " " + dt, linkClickListener, helper.getAdapterPosition());

        RecyclerView recyclerView = helper.getView(R.id.recordRecyclerView);
        recyclerView.setVisibility(View.GONE);

        // Comment-clap and comment-reply records show only their message, with no thumbnails.
        if (record.aggType() == HistoryRecordType.CLAP_COMMENT
                || record.aggType() == HistoryRecordType.REPLY_COMMENT) {
            return;
        }

        List<AggregatedVipHistoryRecordsQuery.Element> elements = record.elements();
        if (elements == null || elements.size() == 0) return;
        // A single element gets one 45 px, centre-cropped, rounded thumbnail, but only if it has
        // an image; tapping the thumbnail opens that element.
        if (elements.size() == 1) {
            if (elements.get(0).image() == null) return;
            ivThumbnail.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(45)
                    .transform(new RoundedCornersTransform(mContext, 3));
            Glide.with(mContext).load(elements.get(0).image().thumbnailUrl()).apply(options).into(ivThumbnail);
            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpandableItem expandableItem = item;
                    AggregatedVipHistoryRecordsQuery.Record record =
                            (AggregatedVipHistoryRecordsQuery.Record) expandableItem.t;
                    if (record == null || record.elements() == null || record.elements().size() == 0)
                        return;
                    AggregatedVipHistoryRecordsQuery.Element element = record.elements().get(0);
                    handleElementClick(element, record.aggType());
                }
            });
        } else {
            // The grid adapter, spacing decoration and 7-column layout are set up once per recycled
            // view. Adding the decoration on every bind would stack the spacing. The click listener
            // is set on every bind so that it uses the current record's type.
            RecordThumbnailAdapter adapter = (RecordThumbnailAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = new RecordThumbnailAdapter();
                recyclerView.setAdapter(adapter);
                recyclerView.addItemDecoration(new RecordThumbnailItemDecoration(mContext));
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
            }
            adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Grid cells wrap an Element directly, unlike the rows here, which wrap a
                        // Record.
                        ExpandableItem expandableItem = (ExpandableItem) adapter.getItem(position);
                        AggregatedVipHistoryRecordsQuery.Element element =
                                (AggregatedVipHistoryRecordsQuery.Element) expandableItem.t;
                        handleElementClick(element, record.aggType());
                    }
                });
            recyclerView.setVisibility(View.VISIBLE);

            // Collapsed rows show at most 3 rows of 7, which is the first 21 elements; expanded
            // rows show every element. With 30 elements, a collapsed row fills 21 cells and stops,
            // and an expanded row fills all 30.
            List<ExpandableItem> itemList = new ArrayList<>();
            int i = 0;
            for (AggregatedVipHistoryRecordsQuery.Element e : elements) {
                if (item.isExpanded() || i < 3 * 7) {
                    itemList.add(new ExpandableItem(e));
                } else {
                    break;
                }
                i++;
            }
            adapter.setNewData(itemList);
            // The toggle appears only with more than 21 elements, so with exactly 21 every element
            // fits and the toggle stays hidden.
            if (elements.size() > 3 * 7) {
                tvExpand.setVisibility(View.VISIBLE);
            }
            // The label and the arrow icon follow the expanded state. Bounds are set from the
            // drawable's minimum size because setCompoundDrawables needs drawables whose bounds
            // are already set.
            String expandStr = item.isExpanded() ? "收起" : "展开";
            tvExpand.setText(expandStr);
            Drawable drawable = mContext.getDrawable(item.isExpanded() ?
                    R.mipmap.feed_top_small : R.mipmap.feed_down_small);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvExpand.setCompoundDrawables(null, null, drawable, null);
            tvExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag stored on the item and rebinds this row, so convert runs
                    // again and rebuilds the grid with or without the 21-element cap.
                    item.setExpanded(!item.isExpanded());
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }
    }

    /**
     * Opens an element's detail screen according to the record type. Post types start
     * TimelineDetailActivity, comment types start ReplyDetailActivity with the parsed value as the
     * "exId" extra, and any other type does nothing. A null element also does nothing.
     */
    public final void handleElementClick(AggregatedVipHistoryRecordsQuery.Element element,
                                         HistoryRecordType type) {
        if (element == null) return;
        switch (type) {
            case COMMENT_POST:
            case CLAP_POST:
            case REACT_POST:
                // The screen is started inside the transform callback, using the value it is
                // handed; the value the callback returns is not used.
                RoutingHelper.parsePostUrl(element.routingUrl())
                        .transform(url -> {
                            TimelineDetailActivity.start(mContext, url);
                            return url;
                        });
                break;
            case CLAP_COMMENT:
            case REACT_COMMENT:
            case REPLY_COMMENT:
                RoutingHelper.parseCommentUrl(element.routingUrl())
                        .transform(url -> {
                            Intent intent = new Intent(mContext, ReplyDetailActivity.class);
                            intent.putExtra("exId", url);
                            mContext.startActivity(intent);
                            return url;
                        });
                break;
            default:
                break;
        }
    }
}

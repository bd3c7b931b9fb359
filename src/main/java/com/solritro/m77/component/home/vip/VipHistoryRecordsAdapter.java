/*
 * Binds each VIP history record of one day as a row: the record's message with its formatted time
 * appended, and a thumbnail only for clapped or commented posts that carry an image. Each
 * ExpandableItem wraps a whole VipHistoryRecordsQuery.Edge. Message links and the thumbnail both
 * end in handleElementClick, which opens a post or comment detail screen from the element's
 * routing URL.
 */
package com.solritro.m77.component.home.vip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.VipHistoryRecordsQuery;
import api.type.HistoryRecordType;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solritro.m77.R;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;

import java.util.List;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.LinkClickListener;
import unnamed.LinkTextHelper;
import unnamed.RoundedCornersTransform;
import unnamed.RoutingHelper;

public class VipHistoryRecordsAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {

    /**
     * Looks the row up again by the position captured at bind, then opens its node's element using
     * the node's type.
     */
    public LinkClickListener linkClickListener = new LinkClickListener() {
        @Override
        public void onLinkClick(int pos) {
            ExpandableItem expandableItem = getItem(pos);
            VipHistoryRecordsQuery.Edge edge = (VipHistoryRecordsQuery.Edge) expandableItem.t;
            VipHistoryRecordsQuery.Element element = edge.node().element();
            handleElementClick(element, edge.node().type());
        }
    };

    public VipHistoryRecordsAdapter() {
        this(0, null);
    }

    public VipHistoryRecordsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        setPreLoadNumber(5);
        this.addItemType(1, R.layout.layout_vip_history_record);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ExpandableItem item) {
    }

    @Override
    public void convert(BaseViewHolder helper, ExpandableItem item) {
        // Items are expected to wrap an Edge whose node is set, as the activity's parseItem drops
        // edges without a node.
        VipHistoryRecordsQuery.Edge edge = (VipHistoryRecordsQuery.Edge) item.t;

        TextView tvMessage = helper.getView(R.id.tvMessage);
        String dt = DateFormatter.formatDateTime(edge.node().dateTime());
        LinkTextHelper.setLinkText(tvMessage, edge.node().message(), " " + dt, linkClickListener, helper.getAdapterPosition());

        ImageView ivThumbnail = helper.getView(R.id.ivThumbnail);
        // The thumbnail is hidden before any early return, so a recycled row never keeps the
        // previous record's thumbnail visible.
        ivThumbnail.setVisibility(View.GONE);
        VipHistoryRecordsQuery.Element element = edge.node().element();
        HistoryRecordType type = edge.node().type();
        if (element == null) return;
        // Only CLAP_POST and COMMENT_POST records with an image show a thumbnail. Comment records,
        // and posts without an image, show only the message.
        if ((type == HistoryRecordType.CLAP_POST
                || type == HistoryRecordType.COMMENT_POST) && element.image() != null) {
            ivThumbnail.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(45)
                    .transform(new RoundedCornersTransform(mContext, 3));
            Glide.with(mContext).load(element.image().thumbnailUrl()).apply(options).into(ivThumbnail);
            // Tapping the thumbnail opens the element captured at this bind.
            ivThumbnail.setOnClickListener(v -> handleElementClick(element, edge.node().type()));
        }
    }

    /**
     * A null element does nothing. COMMENT_POST and CLAP_POST open TimelineDetailActivity, and
     * CLAP_COMMENT and REPLY_COMMENT open ReplyDetailActivity with the parsed value as "exId".
     * Every other type, REACT_POST among them, opens nothing.
     */
    public final void handleElementClick(VipHistoryRecordsQuery.Element element, HistoryRecordType type) {
        if (element == null) return;
        switch (type) {
            case COMMENT_POST:
            case CLAP_POST:
                // The screen is started from inside the transform callback, using the value it is
                // handed; the value the callback returns is not used.
                RoutingHelper.parsePostUrl(element.routingUrl())
                        .transform(url -> {
                            TimelineDetailActivity.start(mContext, url);
                            return url;
                        });
                break;
            case CLAP_COMMENT:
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

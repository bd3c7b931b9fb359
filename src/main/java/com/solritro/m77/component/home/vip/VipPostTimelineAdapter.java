/*
 * Renders each VIP post timeline row from an ExpandableItem whose t field holds a
 * VipPostTimelineQuery.Edge: it wires the reaction-count and comment buttons, then binds
 * reactions, the optional creation time, expandable text, recent-comment claps and a media grid.
 * The media and reaction listeners are plain fields set by the owning screen, and each row reads
 * them at bind time. A row whose edge or node is null keeps only its child-click wiring and shows
 * whatever the recycled views already held.
 */
package com.solritro.m77.component.home.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.VipPostTimelineQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;

import java.util.List;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.ExpandableTextBinder;
import unnamed.MediaClickListener;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionPopup;

public class VipPostTimelineAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {

    /**
     * Passed into every row's image grid at bind time, so it must be set before rows bind or the
     * grids receive null.
     */
    public MediaClickListener mediaClickListener;
    public ReactionClickHandler.ReactionClickListener reactionListener;

    public void setMediaClickListener(MediaClickListener listener) {
        mediaClickListener = listener;
    }

    /**
     * Despite its name, this stores the reaction listener that convert attaches to each row's
     * reaction layout.
     */
    public void setOnTouchListener(ReactionClickHandler.ReactionClickListener listener) {
        reactionListener = listener;
    }

    public VipPostTimelineAdapter() {
        this(0, null);
    }

    public VipPostTimelineAdapter(int layoutResId, List<ExpandableItem> data) {
        super(layoutResId, data);
        // Makes the base adapter request load-more once scrolling comes within five items of the
        // end, so the next page is fetched before the user reaches the bottom.
        setPreLoadNumber(5);
        // Items reporting type 1 inflate the timeline post layout.
        addItemType(1, R.layout.layout_vip_post_timeline);
    }

    @Override
    public void convertHead(BaseViewHolder helper, ExpandableItem item) {
        //Set Headers if needed
    }

    @Override
    public void convert(BaseViewHolder holder, final ExpandableItem item) {
        // Registered before the null check, so the reaction-count and comment buttons are
        // clickable on any bound row; the screen routes these two ids in its child-click listener.
        holder.addOnClickListener(R.id.layoutUserReactionTypeCount, R.id.layoutCommentAction);
        VipPostTimelineQuery.Edge edge = (VipPostTimelineQuery.Edge) item.t;
        if (edge == null || edge.node() == null) {
            return;
        }
        LinearLayout layoutReplies = holder.getView(R.id.layout_replies);
        // Views are recycled, so the replies area, time and image grid are each reset to hidden
        // first and shown again only when this item has the data for them.
        layoutReplies.setVisibility(View.GONE);

        ViewUtil.bindCommentClaps(item, layoutReplies, ReactionPopup.VerticalAnchor.COMMENT, 3);
        //reactions
        ReactionClickHandler.attach(holder.getView(R.id.layout_reaction), reactionListener, item.getReactionInfo(), ReactionPopup.VerticalAnchor.COMMENT);
        TextView createTime = holder.getView(R.id.createTime);
        createTime.setVisibility(View.GONE);
        // The time is shown only when the formatter accepts this creation time; otherwise it stays
        // hidden from the reset above.
        if (DateFormatter.shouldShowTime(edge.node().createdAt())) {
            createTime.setVisibility(View.VISIBLE);
            createTime.setText(DateFormatter.formatTime(edge.node().createdAt()));
        }
        ExpandableTextBinder.bind(holder, edge.node().content(), this, mContext, R.id.layout_expandable_textview, item);

        //reactions
        ReactionBinder.bind(
                holder.getView(R.id.layout_reaction),
                item.getReactionInfo()
        );
        RecyclerView recyclerView = holder.getView(R.id.imageRecycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVisibility(View.GONE);
        // A null media list leaves the grid hidden, for example for posts whose display type was
        // unknown when parsed.
        if (item.getMediaList() == null) {
            return;
        }
        // The row's adapter position goes along so a tap on the grid can report which post it came
        // from.
        ViewUtil.setupImageGrid(recyclerView, mediaClickListener, item.getMediaList(), edge.node().displayType(), holder.getAdapterPosition());
    }
}

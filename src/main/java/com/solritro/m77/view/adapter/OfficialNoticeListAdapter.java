/*
 * Shows a list of official notices in a RecyclerView, one row per query edge, each with a
 * formatted creation date, a summary and an image loaded through Glide. onCreateViewHolder
 * inflates a row and makes the adapter the click handler for it. onBindViewHolder stores the row's
 * position as the view tag before binding, and onClick reads that tag back to tell the listener
 * which row was tapped. The edge list is held by reference, so its current size is what
 * getItemCount reports.
 */
package com.solritro.m77.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.OfficialNoticeListQuery;

import com.solritro.m77.R;

import java.util.List;

import unnamed.DateFormatter;
import com.bumptech.glide.Glide;
import unnamed.ItemClickListener;

public class OfficialNoticeListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public List<OfficialNoticeListQuery.Edge> edges;
    public Context context;
    public OfficialNoticeItemViewHolder viewHolder;
    public ItemClickListener listener = null;

    /**
     * The list passed in is stored as given rather than copied, so later changes to it appear only
     * after the RecyclerView is notified of them.
     */
    public OfficialNoticeListAdapter(ItemClickListener onNoticeClickListener, List<OfficialNoticeListQuery.Edge> edges, Context context) {
        this.context = context;
        this.edges = edges;
        this.listener = onNoticeClickListener;
    }

    @Override
    public int getItemCount() {
        return edges.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfficialNoticeItemViewHolder) {
            OfficialNoticeItemViewHolder viewHolder = (OfficialNoticeItemViewHolder) holder;
            // The tag is refreshed on every bind, so a recycled row reports its current position:
            // a row rebound from position 0 to position 7 reports 7 when tapped.
            viewHolder.itemView.setTag(position);
            viewHolder.bind(edges.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_official_notice, parent, false);
        viewHolder = new OfficialNoticeItemViewHolder(v);
        // The adapter itself is the single click handler for every row and tells rows apart only
        // by their tags.
        v.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast relies on onBindViewHolder having already set the tag to an Integer before
            // any tap can arrive.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public class OfficialNoticeItemViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView summaryView;
        public ImageView imageView;

        public OfficialNoticeItemViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_official_notice_date);
            summaryView = itemView.findViewById(R.id.tv_official_notice_summary);
            imageView = itemView.findViewById(R.id.iv_official_notice_image);
        }

        public void bind(OfficialNoticeListQuery.Edge edge) {
            String date = DateFormatter.formatDate(edge.node().createdAt());
            dateView.setText(date);
            summaryView.setText(edge.node().summary());
            // Only the first image of the node is shown, at its mid-size URL, so each node is
            // expected to carry at least one image; the adapter's context scopes the Glide
            // request.
            Glide.with(context).load(edge.node().images().get(0).midSizeUrl()).into(imageView);
        }
    }
}

/*
 * Shows a topic page as a vertical list of two row kinds: one hot topics block, which holds child
 * topics in a nested two-column grid, and recommended topic rows with a blurred cover image and
 * counters. The row kind comes from each item's type (1 for the block, 0 for a recommended row),
 * and convert sends each kind to its own bind method. The nested RecommendTopicAdapter draws the
 * block's children and opens the topic list screen when one is tapped. The caller fills rows
 * through addData and empties them with clear.
 */
package com.solritro.m77.component.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.home.TopicListActivity;

import java.util.List;

import unnamed.ColorBlurTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.TreeItem;

/**
 * Topic page adapter
 */

public class TopicAggragateAdapter extends BaseMultiItemQuickAdapter<TreeItem, BaseViewHolder> {

    /**
     * Starts with no rows. Both row layouts are registered here so they exist before the first
     * bind.
     */
    public TopicAggragateAdapter() {
        super(null);
        registerItemTypes();

    }

    // item type 1: hot topics block, item type 0: recommended topic
    private void registerItemTypes() {
        addItemType(1, R.layout.hot_topics);
        addItemType(0, R.layout.recommand_topic);
    }

    /**
     * Each bind builds a new grid adapter over the block's current children, so a recycled holder
     * always shows the children of the item it is bound to.
     */
    private void bindHotTopics(BaseViewHolder helper, TreeItem item) {
        TextView txtHotTopic = helper.getView(R.id.txtHotTopic);
        RecommendTopicAdapter adapter = new RecommendTopicAdapter(item.getChildren());
        int spanCount = 2;
        GridLayoutManager layoutManger = new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        RecyclerView dataView = helper.getView(R.id.recommendTopicsData);
        dataView.setLayoutManager(layoutManger);
        dataView.setAdapter(adapter);
    }

    private void bindRecommendTopic(BaseViewHolder helper, TreeItem item) {
        // The section header shows only on the first recommended row. For rows [block, rec, rec],
        // position 1 follows a type 1 item and shows it, while position 2 follows a type 0 item
        // and hides it. With no block, position 0 shows it.
        int index = helper.getAdapterPosition();
        TextView txtHotTopic = helper.getView(R.id.txtHotTopic);
        if (index == 0) {
            txtHotTopic.setVisibility(View.VISIBLE);
        } else if (getItem(index - 1).getItemType() == 1) {
            txtHotTopic.setVisibility(View.VISIBLE);
        } else {
            txtHotTopic.setVisibility(View.GONE);
        }

        // Each cover is blurred with radius 30 and tinted with the given ARGB colour before Glide
        // puts it into the view.
        float r = 30;
        ColorBlurTransformation blur = new ColorBlurTransformation(mContext, Color.parseColor("#88535462"), r);
        RequestOptions glideOptions = new RequestOptions().transform(blur);

        ImageView imgCover = helper.getView(R.id.igvCover);
        // For recommended rows the title field holds the cover image URL, not display text.
        Glide.with(mContext).load(item.getTitle()).apply(glideOptions).into(imgCover);
        TextView txtName = helper.getView(R.id.txtName);
        txtName.setText("#" + item.getName());

        TextView txtRead = helper.getView(R.id.txtReadSum);
        // The count field holds the topic's viewed count, as the activity fills it.
        txtRead.setText("阅读  " + item.getCount());

        TextView txtDisuss = helper.getView(R.id.txtDisscusSum);
        // The depth field holds the mentioned count, which is shown as the discussion figure.
        txtDisuss.setText("讨论  " + item.getDepth());
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeItem item) {

        // Types other than 0 and 1 fall through and leave the holder as inflated.
        switch (item.getItemType()) {
            case 1:
                bindHotTopics(helper, item);
                break;
            case 0:
                bindRecommendTopic(helper, item);
                break;
        }

    }

    public static class RecommendTopicViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        View maskView;

        RecommendTopicViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txtTopicName);
            maskView = itemView.findViewById(R.id.backMask);
        }
    }

    public static class RecommendTopicAdapter extends RecyclerView.Adapter<RecommendTopicViewHolder> {
        List<TreeItem> items;

        /**
         * Keeps the caller's list reference; it does not copy the list.
         */
        RecommendTopicAdapter(List<TreeItem> items) {
            this.items = items;
        }

        private int[] measureTextView(TextView view) {
            // UNSPECIFIED specs let the text view report its natural size without a parent limit,
            // which is needed here because binding runs before layout.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
        }

        TreeItem getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public int getItemCount() {
            // A null children list shows as an empty grid instead of failing.
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public RecommendTopicViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommand_topic_item, null);
            return new RecommendTopicViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final RecommendTopicViewHolder holder, int position) {
            final TreeItem item = getItem(position);
            holder.nameView.setText("#" + item.getName());
            int[] size = measureTextView(holder.nameView);
            // The mask is 20 px wider than the text and 3/7 of its height, using integer division.
            // A 100×50 text gives a 120 wide mask that is 50/7=7, times 3 = 21 tall.
            holder.maskView.getLayoutParams().width = size[0] + 20;
            holder.maskView.getLayoutParams().height = size[1] / 7 * 3;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the topic name captured at bind time, so a tap opens the topic that was
                    // bound to this holder.
                    TopicListActivity.start(holder.itemView.getContext(), item.getName());
                }
            });
        }
    }

    /**
     * Checks for null data before clearing, then always redraws, so the list shows as empty even
     * when there was nothing to remove.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

}

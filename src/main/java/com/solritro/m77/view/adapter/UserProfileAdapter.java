/*
 * Binds a user's own timeline, where each row is a post, a diary entry or a milestone. Each kind
 * gets a type label with its own background, a date, and expandable content text. `convert` resets
 * the label, date and media grid first because holders are recycled, then fills them by node type.
 * An optional custom load-more mode replaces the base rule for whether the load-more footer row is
 * counted.
 */
package com.solritro.m77.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.UserTimelineQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;

import java.util.List;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.ExpandableTextBinder;
import unnamed.MediaClickListener;

public class UserProfileAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {
    public MediaClickListener mediaListener;
    /**
     * When true, `getLoadMoreViewCount` counts the footer whenever load-more is enabled.
     */
    public boolean customLoadMore;

    public UserProfileAdapter() {
        this(0, null);
    }

    public UserProfileAdapter(int layoutResId, List<ExpandableItem> data) {
        super(layoutResId, data);
        setPreLoadNumber(5);
        addItemType(1, R.layout.layout_profile_timeline);
    }

    public void setMediaListener(MediaClickListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void convertHead(BaseViewHolder holder, ExpandableItem item) {

    }

    @Override
    public void convert(BaseViewHolder holder, ExpandableItem item) {
        // Every item is cast to `UserTimelineQuery.Edge`, so all data items must wrap that edge
        // type.
        UserTimelineQuery.Edge edge = (UserTimelineQuery.Edge) item.t;
        TextView timelinePrefixView = holder.getView(R.id.tv_timeline);
        TextView viewCreatedAt = holder.getView(R.id.tv_date_time);
        String content = "";
        RecyclerView mediaRecyclerView = holder.getView(R.id.rv_media);
        mediaRecyclerView.setVisibility(View.GONE);
        timelinePrefixView.setText("");
        viewCreatedAt.setText("");
        // The content chosen in this switch is bound once after it. `POST` and `MILESTONE` cast
        // `node().item()` to their matching type, so the node's type must agree with its item.
        switch (edge.node().type()) {
            case POST:
                timelinePrefixView.setText("时时");
                timelinePrefixView.setBackgroundResource(R.drawable.selector_timeline_title);
                UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) edge.node().item();
                viewCreatedAt.setText(DateFormatter.formatDate(post.createdAt()));
                // Posts show their date through `formatDate`, while milestones use `formatTime`.
                content = post.content();
                List<UserTimelineQuery.Image> images = post.images();
                if (images != null && images.size() != 0) {
                    // The position passed subtracts a fixed 1, not the header count used by
                    // `TimelineAdapter`.
                    ViewUtil.setupImageGrid(mediaRecyclerView, mediaListener, item.getMediaList(), post.displayType(),
                            holder.getAdapterPosition() - 1);

                }
                break;
            // `DIARY` has no break, so it falls through to `default` and keeps its label while the
            // content is set to empty.
            case DIARY:
                timelinePrefixView.setText("日记");
                timelinePrefixView.setBackgroundResource(R.drawable.shape_rf_fill_lightblue);
                // diary entries show no content
            default:
                content = "";
                break;
            case MILESTONE:
                timelinePrefixView.setText("里程碑");
                timelinePrefixView.setBackgroundResource(R.drawable.selector_timeline_title_miles);
                UserTimelineQuery.AsMilestone milestone = (UserTimelineQuery.AsMilestone) edge.node().item();
                viewCreatedAt.setText(DateFormatter.formatTime(milestone.createdAt()));
                content = milestone.content();
                break;
        }
        ExpandableTextBinder.bind(holder, content, UserProfileAdapter.this, mContext, R.id.layout_expandable_textview, item);
    }

    public void setCustomLoadMore(boolean flag) {
        this.customLoadMore = flag;
    }

    /**
     * With custom load-more, the footer counts as one row whenever load-more is enabled, even for
     * an empty list. Without it, the base adapter decides.
     */
    @Override
    public int getLoadMoreViewCount() {
        if (!customLoadMore) {
            return super.getLoadMoreViewCount();
        }
        if (!isLoadMoreEnable()) {
            return 0;
        } else {
            return 1;
        }
    }
}

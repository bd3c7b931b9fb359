/*
 * Renders the user's own timeline as expandable rows, where each row holds a timeline edge whose
 * node is a diary, a post or a milestone. convert chooses a label, background and date from the
 * node's type and builds an image grid for diaries and posts that have images. It then hands the
 * content text, the item and this adapter to ExpandableTextBinder. The media listener set through
 * setMediaListener is passed to each grid when that grid is built.
 */
package com.solritro.m77.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.SelfTimelineQuery;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;

import java.util.List;

import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.ExpandableTextBinder;
import unnamed.MediaClickListener;
import unnamed.StringUtils;

public class SelfProfileAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {
    public MediaClickListener mediaListener;
    public boolean customLoadMore;

    public SelfProfileAdapter() {
        this(0, null);
    }

    public void setCustomLoadMore(boolean customLoadMore) {
        this.customLoadMore = customLoadMore;
    }

    /**
     * When customLoadMore is on, the footer counts as one row while load more is enabled and zero
     * otherwise; when it is off, the base class decides.
     */
    @Override
    public int getLoadMoreViewCount() {
        if (!customLoadMore) {
            return super.getLoadMoreViewCount();
        }
        if (!isLoadMoreEnable()) {
            return 0;
        }
        return 1;
    }

    public SelfProfileAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // More data is requested once scrolling comes within 5 items of the end of the list.
        setPreLoadNumber(5);
        // Item type 1 is the only registered type and uses the timeline layout.
        addItemType(1, R.layout.layout_profile_timeline);
    }

    /**
     * Grids receive the listener at bind time, so rows bound before this call keep the value that
     * was current then.
     */
    public void setMediaListener(MediaClickListener mediaListener) {
        this.mediaListener = mediaListener;
    }

	@Override
	public void convertHead(BaseViewHolder helper, ExpandableItem item) {}

	@Override
    public void convert(BaseViewHolder helper, ExpandableItem item) {
        // The item's payload is cast to a timeline edge, so every item in this adapter must carry
        // one.
        final SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) item.t;
        // Both strings start empty, so a node type matching none of the three cases leaves the
        // date and text blank rather than null.
        String dateTime = "";
        String content = "";

        TextView tvTitle = helper.getView(R.id.tv_timeline);
        RecyclerView rvMedia = helper.getView(R.id.rv_media);
        // The grid is hidden first because a recycled row may have shown images before; only a
        // diary or post with images sets the grid up again.
        rvMedia.setVisibility(View.GONE);
        switch (edge.node().type()) {
            case DIARY:
                // The node's item is cast to the shape that matches its type, so the type and the
                // item must agree.
                SelfTimelineQuery.AsDiary diary = (SelfTimelineQuery.AsDiary) edge.node().item();
                tvTitle.setText("日记");
                tvTitle.setBackgroundResource(R.drawable.shape_rf_fill_lightblue);
                dateTime = DateFormatter.formatDateTime(diary.createdAt());
                // Missing content becomes an empty string, so the expandable binder never receives
                // null.
                content = StringUtils.nullToDefault(diary.content(), "");

                List<SelfTimelineQuery.Image1> images = diary.images();
                if (images != null && images.size() != 0) {
                    // The image list checked above only decides whether to build the grid; the
                    // grid itself gets item.getMediaList(). The index excludes header rows.
                    ViewUtil.setupImageGrid(rvMedia, mediaListener, item.getMediaList(), diary.displayType(), helper.getAdapterPosition() - this.getHeaderLayoutCount());
                }
                break;
            case POST:
                SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();
                tvTitle.setText("时时");
                tvTitle.setBackgroundResource(R.drawable.selector_timeline_title);
                dateTime = DateFormatter.formatDateTime(post.createdAt());
                content = StringUtils.nullToDefault(post.content(), "");
                List<SelfTimelineQuery.Image> post_images = post.images();
                if (post_images != null && post_images.size() != 0) {
                    // Posts take the same path as diaries but pass their own display type.
                    ViewUtil.setupImageGrid(rvMedia, mediaListener, item.getMediaList(), post.displayType(), helper.getAdapterPosition() - this.getHeaderLayoutCount());
                }
                break;
            case MILESTONE:
                // Milestones build no grid, so the grid hidden above stays hidden.
                SelfTimelineQuery.AsMilestone milestone = (SelfTimelineQuery.AsMilestone) edge.node().item();
                tvTitle.setText("里程碑");
                tvTitle.setBackgroundResource(R.drawable.selector_timeline_title_miles);
                dateTime = DateFormatter.formatDateTime(milestone.createdAt());
                content = StringUtils.nullToDefault(milestone.content(), "");
                break;
        }

        TextView tvDateTime = helper.getView(R.id.tv_date_time);
        tvDateTime.setText(dateTime);
        // The text is bound after the date, through the shared expandable binder, with this row's
        // item and adapter.
        ExpandableTextBinder.bind(helper, content, this, mContext, R.id.layout_expandable_textview, item);
    }

}

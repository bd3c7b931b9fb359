/*
 * Shows the signed-in user's own timeline of posts and diaries in a pull-to-refresh list, paged 20
 * items at a time by cursor. loadTimeline sends SelfTimelineQuery with the current cursor and
 * passes the response to ApiPageLoader.loadPage together with paginationCallback.
 * paginationCallback turns each edge into an ExpandableItem and reads and writes the cursor field.
 * Setting cursor to null restarts from the first page; pull-to-refresh and diary create or update
 * events received through EventBus do this before reloading. Clicks open video playback, the image
 * viewer, a post detail screen or a diary detail screen depending on the item type.
 */
package com.solritro.m77.component.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SelfTimelineQuery;
import api.type.ConnectionPaginatorInput;
import api.type.DisplayType;
import api.type.TimelineType;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.TimeLineItemDecoration;
import com.solritro.m77.view.adapter.SelfProfileAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.DiaryCreateEvent;
import unnamed.DiaryUpdateEvent;
import unnamed.ExpandableItem;
import unnamed.MediaClickListener;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 成长历史
 */

public class GrowthHistoryActivity extends BaseActivity {
    /**
     * Paging position for the next request: null asks for the first page, and paginationCallback
     * stores each new value.
     */
    public String cursor;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public SelfProfileAdapter adapter;

    public ApiPageLoader.PagedQuery<ExpandableItem, SelfTimelineQuery.Edge> paginationCallback = new ApiPageLoader.PagedQuery<ExpandableItem, SelfTimelineQuery.Edge>() {
        @Override
        public ExpandableItem parseItem(SelfTimelineQuery.Edge edge) {
            // Each item wraps its edge, which the click handlers later read back from the t field.
            // Edges that are neither posts nor diaries get no media list.
            ExpandableItem item = new ExpandableItem(edge);

            if (edge.node().type() == TimelineType.POST) {
                SelfTimelineQuery.AsPost data = (SelfTimelineQuery.AsPost) edge.node().item();
                item.setMediaList(MediaEntity.fromObjectList(data.images()));
                // For the two single-video display types, the image list set above is replaced by
                // video media built from data.videos(); other posts keep their images.
                if (data.displayType() == DisplayType.ONE_VERTICAL_VIDEO || data.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO) {
                    item.setMediaList(ViewUtil.buildSelfVideoMedia(data.videos()));
                } else {
                    item.setMediaList(MediaEntity.fromObjectList(data.images()));
                }
            }

            if (edge.node().type() == TimelineType.DIARY) {
                SelfTimelineQuery.AsDiary data = (SelfTimelineQuery.AsDiary) edge.node().item();
                item.setMediaList(MediaEntity.fromObjectList(data.images()));
            }

            return item;
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String c) {
            cursor = c;
        }

        // Name handed to ApiPageLoader for this query's responses.
        @Override
        public String getApiName() {
            return "data.getSelfTimeline";
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by EventBus.getDefault().unregister(this) in onDestroy. Keep the two calls paired.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_growth_history);
        findViews();
        setupToolbar();
        setupList();
        // The first page loads right away because cursor starts null.
        loadTimeline();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void findViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
    }

    public final void setupToolbar() {
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        View flToolbar = findViewById(R.id.flToolbar);
        // The status bar is made transparent with dark icons, so the toolbar is pushed down by the
        // status bar height to sit below it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) flToolbar.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        flToolbar.setLayoutParams(params);
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("成长");
        View ivBack = findViewById(R.id.ivLeft);
        ivBack.setOnClickListener(view -> onBackPressedSupport());
    }

    public final void setupList() {
        // Refresh resets the cursor and turns load-more off before reloading the first page.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            cursor = null;
            adapter.setEnableLoadMore(false);
            loadTimeline();
        });

        // The layout manager is created once and reused if setupList runs again.
        if (null == layoutManager) {
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        }

        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelfProfileAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // An empty header view takes adapter position 0, which is why the media click handler
        // subtracts getHeaderLayoutCount from the holder position.
        View header = new View(this);
        adapter.setHeaderView(header);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        adapter.setEnableLoadMore(true);
        // Reaching the end of the list loads the page after the stored cursor.
        adapter.setOnLoadMoreListener(() -> {
            loadTimeline();
        }, recyclerView);

        adapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int itemPosition, List<MediaEntity> data, ViewGroup evt) {
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(evt);
                // Adapter positions count the header: with one header, holder position 3 maps to
                // item index 2.
                SelfTimelineQuery.Edge item = (SelfTimelineQuery.Edge) adapter.getItem(holder.getAdapterPosition() - adapter.getHeaderLayoutCount()).t;
                if (item.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) item.node().item();
                    // Video posts open the player with the clicked media's cover, URL and preview;
                    // other posts and all non-post items open the image viewer at the clicked
                    // index.
                    if (post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO || post.displayType() == DisplayType.ONE_VERTICAL_VIDEO) {
                        VideoPlayActivity.launch(GrowthHistoryActivity.this, data.get(itemPosition).getCoverUrl(), data.get(itemPosition).getUrl(), null, data.get(itemPosition).getPreviewUrl());
                    } else {
                        ImageViewerActivity.start(GrowthHistoryActivity.this, data, itemPosition);
                    }
                } else {
                    ImageViewerActivity.start(GrowthHistoryActivity.this, data, itemPosition);
                }
            }

            @Override
            public void onItemClick(int event) {
                // Here the event value is used directly as the item index, and only posts open a
                // detail screen.
                SelfTimelineQuery.Edge item = (SelfTimelineQuery.Edge) adapter.getItem(event).t;
                if (item.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost item1 = (SelfTimelineQuery.AsPost) item.node().item();
                    TimelineDetailActivity.start(GrowthHistoryActivity.this, item1.exId());
                }
            }
        });

        // Row clicks open TimelineDetailActivity for posts by exId, or DiaryDetailActivity with
        // the diary's exId under the diary_id extra. Other item types do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandableItem data = (ExpandableItem) GrowthHistoryActivity.this.adapter.getItem(position);
            SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) data.t;
            if (data != null && edge.node() != null && edge.node().item() != null) {
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();
                    TimelineDetailActivity.start(GrowthHistoryActivity.this, post.exId());
                } else if (edge.node().item() instanceof SelfTimelineQuery.AsDiary) {
                    SelfTimelineQuery.AsDiary diary = (SelfTimelineQuery.AsDiary) edge.node().item();
                    Intent diaryIntent = new Intent(GrowthHistoryActivity.this, DiaryDetailActivity.class);
                    diaryIntent.putExtra("diary_id", diary.exId());
                    startActivity(diaryIntent);
                }
            }
        });
    }

    public final void loadTimeline() {
        // Requests up to 20 edges after cursor; a null cursor gives the first page.
        final ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();
        SelfTimelineQuery query = SelfTimelineQuery.builder().paginator(paginatorInput).build();
        ApolloManager.getInstance().query(query, (response, throwable) -> {
            // The refresh spinner is closed only when this load came from a pull-to-refresh.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            // A successful response goes with the adapter and paginationCallback to
            // ApiPageLoader.loadPage; a failure only calls setCustomLoadMore(false) and leaves
            // cursor as it was.
            if (null == throwable) {
                ApiPageLoader.loadPage(response, adapter, paginationCallback);
            } else {
                adapter.setCustomLoadMore(false);
            }
        });
    }

    /**
     * Runs on the main thread; a new diary restarts the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryCreateEvent(DiaryCreateEvent event) {
        cursor = null;
        loadTimeline();
    }

    /**
     * An edited diary triggers the same first-page reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        cursor = null;
        loadTimeline();
    }
}

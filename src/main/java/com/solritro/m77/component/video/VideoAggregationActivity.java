/*
 * Lists videos in three sections: a banner of pinned videos with inline playback run by
 * BannerVideoController, a horizontal hot list, and a paged vertical list of all videos. onCreate
 * builds the views and then fires two independent queries: loadHeaderData fills the banner and the
 * hot list, and loadMoreVideos fetches the page after endCursor. Pull-to-refresh resets endCursor
 * and repeats both queries. Tapping any item releases the GSY players and opens VideoPlayActivity.
 * The lifecycle callbacks pause, resume and release the shared GSYVideoManager player.
 */
package com.solritro.m77.component.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.VideoAggregationListQuery;
import api.VideoAggregationQuery;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.component.main.ZoomOutPageTransformer;
import com.solritro.m77.component.video.log.VideoLogData;
import com.solritro.m77.model.VideoBannerEntity;
import com.solritro.m77.view.StartSnapHelper;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Analytics;
import unnamed.BannerVideoController;
import unnamed.ErrorConsumer;
import unnamed.ShareData;
import unnamed.VideoListCallback;
import unnamed.VideoViewRecorder;

public class VideoAggregationActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private Banner banner;
    private AppBarLayout appBarLayout;
    private View hotLayout;
    private RecyclerView hotRecycler, allRecycler;
    /**
     * The banner height in pixels, read on the first layout pass that gives it a non-zero value.
     * The app bar listener compares it with the collapse offset.
     */
    private int verticalOffset;
    private List<VideoAggregationQuery.HotVideo> hotVideos = new ArrayList<>();
    private List<VideoAggregationListQuery.Edge> allEdges = new ArrayList<>();
    private VideoAggregationHotAdapter hotAdapter;
    private VideoAggregationAllAdapter allAdapter;
    /**
     * The cursor sent as "after" in the all-videos query. Refresh sets it back to null before
     * reloading.
     */
    public String endCursor;
    private BannerVideoController bannerVideoController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().track("进入全部视频页", new VideoLogData("全部视频页"));
        setContentView(R.layout.activity_video_aggregation);
        initViews();
        loadHeaderData();
        loadMoreVideos();
    }

    public void initViews() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        // Both queries reload side by side, but only the list response ends the refresh indicator.
        refreshLayout.setOnRefreshListener(layout -> {
            endCursor = null;
            loadHeaderData();
            loadMoreVideos();
        });
        initToolbar();
        initViewPager();
        initHotList();
        initAllList();
    }

    public final void initToolbar() {
        findViewById(R.id.ivLeft).setOnClickListener(view -> onBackPressedSupport());
        ((TextView) findViewById(R.id.tvTitle)).setText("全部视频");
    }

    public final void initViewPager() {
        banner = findViewById(R.id.banner);
        bannerVideoController = BannerVideoController.create(banner, "全部视频页-Spotlight视频");
        ViewPager viewPager = banner.findViewById(R.id.bannerViewPager);
        // ViewPager page margin of 5 dp, converted to pixels.
        viewPager.setPageMargin(AutoSizeUtils.dp2px(this, 5));//设置page间间距

        // Keeps up to five pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(5);

        // The height is 0 until layout has run. The listener keeps firing until the height is
        // non-zero, then removes itself so later layouts do not overwrite the value.
        banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                verticalOffset = banner.getHeight();
                if (verticalOffset > 0) {
                    banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        banner.setPageTransformer(true, new ZoomOutPageTransformer(false));

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any page scroll, even a partial drag, hides the inline banner video.
                bannerVideoController.hide();
            }

            @Override
            public void onPageSelected(int i) {

            }
        });

        appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // i is 0 when the app bar is fully expanded and goes negative as it collapses. With a
            // 600 px banner, i = -650 gives -50, which hides the video, while i = -400 gives 200,
            // which may show it. It is shown only if no GSY video is playing, the controller is
            // not already visible and no player is fullscreen. Until the height is measured,
            // verticalOffset is 0, so any collapse hides the video.
            if (i + verticalOffset < 0) {
                bannerVideoController.hide();
            } else {
                if (!GSYVideoManager.instance().isPlaying() && !bannerVideoController.isVisible() && !GSYVideoManager.isFullState(this)) {
                    bannerVideoController.show();
                }
            }
        });
    }

    public final void initHotList() {
        hotLayout = findViewById(R.id.llHot);
        hotRecycler = findViewById(R.id.rvHot);
        hotRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        hotAdapter = new VideoAggregationHotAdapter(hotVideos);
        new StartSnapHelper().attachToRecyclerView(hotRecycler);
        hotAdapter.bindToRecyclerView(hotRecycler);
        hotRecycler.addItemDecoration(new VideoAggregationHotItemDecoration());
        // position indexes hotAdapter's data, which is the hotVideos list itself. Playback starts
        // first; then the view is recorded and analytics sends the duration as a string, or null
        // when it is absent.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoAggregationQuery.Video1 video1 = hotAdapter.getData().get(position).video();
            playVideo(video1.url(), video1.coverImage().thumbnailUrl(), video1.title(), video1.exId(), ShareData.from(video1.shareInfo()));
            VideoViewRecorder.record(hotAdapter.getData().get(position).exId());
            Analytics.getInstance().track("点击热门视频", new VideoLogData("全部视频页-热门视频", video1.title(), video1.durationSeconds() == null ? null : String.valueOf(video1.durationSeconds()), video1.exId()));
        });
    }

    public final void initAllList() {
        allRecycler = findViewById(R.id.rvAll);
        allRecycler.setLayoutManager(new LinearLayoutManager(this));
        allAdapter = new VideoAggregationAllAdapter(allEdges);
        allAdapter.bindToRecyclerView(allRecycler);
        // Each load-more request calls loadMoreVideos, which reads the current endCursor.
        allAdapter.setOnLoadMoreListener(this::loadMoreVideos, allRecycler);
        allAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoAggregationListQuery.Video1 video = allAdapter.getData().get(position).node().video();
            playVideo(video.url(), video.coverImage().thumbnailUrl(), video.title(), video.exId(), ShareData.from(video.shareInfo()));
            // Playback uses the video's fields, but the view record uses the list node's exId.
            VideoViewRecorder.record(allAdapter.getData().get(position).node().exId());
            Analytics.getInstance().track("点击全部视频", new VideoLogData("全部视频页-全部视频", video.title(), video.durationSeconds() == null ? null : String.valueOf(video.durationSeconds()), video.exId()));
        });
    }

    public final void loadHeaderData() {
        VideoAggregationQuery query = VideoAggregationQuery.builder().build();
        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query)
                .subscribe(response -> {
                    if (ApiPageLoader.isResponseValid(response)) {
                        // A valid response with no data leaves the banner and the hot section as
                        // they were.
                        if (response.data() == null) {
                            return;
                        }
                        // A null or empty pinned list hides the banner. Otherwise each pinned
                        // video becomes a VideoBannerEntity, with its share fields copied into a
                        // new ShareData, and the controller receives the resulting immutable list.
                        if (CollectionUtils.isEmpty(response.data().video().pinnedVideos())) {
                            banner.setVisibility(View.GONE);
                        } else {
                            banner.setVisibility(View.VISIBLE);
                            ImmutableList<VideoBannerEntity> videos = FluentIterable
                                    .from(response.data().video().pinnedVideos())
                                    .transform(pinnedVideo -> {
                                        VideoAggregationQuery.Video2 mediaVideo = pinnedVideo.video();
                                        return new VideoBannerEntity(pinnedVideo.exId(),
                                                mediaVideo.url(), mediaVideo.coverImage().thumbnailUrl(), mediaVideo.title(),
                                                mediaVideo.durationSeconds(),
                                                new ShareData(mediaVideo.shareInfo().title(),
                                                        mediaVideo.shareInfo().description(),
                                                        mediaVideo.shareInfo().imageUrl(),
                                                        mediaVideo.shareInfo().url()));
                                    })
                                    .toList();
                            bannerVideoController.setItems(videos);
                        }
                        List<VideoAggregationQuery.HotVideo> hots = response.data().video().hotVideos();
                        if (CollectionUtils.isEmpty(hots)) {
                            hotLayout.setVisibility(View.GONE);
                        } else {
                            hotLayout.setVisibility(View.VISIBLE);
                            // The list is changed in place because hotAdapter was built on this
                            // same list object; assigning a new list to the field would not reach
                            // the adapter.
                            hotVideos.clear();
                            hotVideos.addAll(hots);
                            hotAdapter.notifyDataSetChanged();
                        }
                    }
                }, new ErrorConsumer()));
    }

    public final void loadMoreVideos() {
        VideoAggregationListQuery query = VideoAggregationListQuery.builder()
                .after(endCursor)
                .build();
        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query)
                .subscribe(response -> {
                    // The refresh indicator is ended on every response. An invalid response then
                    // reports failure to both the refresh layout and load-more, while a valid one
                    // is passed to ApiPageLoader together with a VideoListCallback bound to this
                    // activity.
                    refreshLayout.finishRefresh(true);
                    if (ApiPageLoader.isResponseValid(response)) {
                        ApiPageLoader.loadPage(response, allAdapter, new VideoListCallback(this));
                    } else {
                        refreshLayout.finishRefresh(false);
                        allAdapter.loadMoreFail();
                    }
                }, new ErrorConsumer() {
                    // After the base error handling runs, the same failure reporting as for an
                    // invalid response stops both the refresh spinner and the load-more spinner.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        refreshLayout.finishRefresh(false);
                        allAdapter.loadMoreFail();
                    }
                }));
    }

    public final void playVideo(String videoUrl, String coverUrl, String videoTitle, String postExId, ShareData shareEntity) {
        // Releasing first stops the banner's inline player from continuing behind the player
        // screen.
        GSYVideoManager.releaseAllVideos();
        VideoPlayActivity.launchWithShare(this, videoUrl, coverUrl, videoTitle, postExId, shareEntity);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onBackPressedSupport() {
        // When a GSY player is in window fullscreen, Back only leaves fullscreen. The analytics
        // event and closing the screen happen only on a plain Back.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        Analytics.getInstance().track("点击全部视频页返回", new VideoLogData("全部视频页"));
        super.onBackPressedSupport();

    }

    @Override
    public void onStop() {
        // Unlike onPause, which always pauses, this pauses only a player that is currently
        // playing.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.onPause();
        }
        super.onStop();
    }
}

/*
 * Shows a single home feed list under a video banner pager and a new-posts entry, loading the feed
 * 20 items at a time. The cursor field carries the position between pages. Pull-to-refresh and
 * refresh reset it to null, and loadFeed sends its value as the after point. feedCallback reads it
 * to tell a first page from a later one, then moves it to the last edge received. Taps on a post
 * open its detail, the avatar opens the author's profile, and the clap area raises the counts at
 * once and sends a reaction.
 */
package com.solritro.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solritro.R;
import com.solritro.paopao.PaoPaoHomeActivity;
import com.solritro.timeline.TimelineDetailActivity;
import com.solritro.timeline.UserProfileActivity;
import com.solritro.util.ViewUtil;
import com.solritro.view.adapter.SquareNewAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddReactionMutation;
import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.BannersQuery;
import unnamed.ImageClickListener;
import unnamed.ImageLoader;
import unnamed.ImagePreviewDialog;
import unnamed.ImageRequestOptions;
import unnamed.LogUtil;
import unnamed.NewPostsQuery;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.ReactionInput;
import unnamed.ReactionType;
import unnamed.RefreshLayout;
import unnamed.SquareModel;
import unnamed.SquareSectionItem;
import unnamed.TargetType;
import unnamed.ToastUtil;

public class HomeFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SquareNewAdapter adapter;
    /**
     * Cursor of the last feed edge received. Null means the next loadFeed asks for the first page,
     * and its answer goes to the first-page adapter call.
     */
    private SquareModel.Cursor cursor;
    private SmartRefreshLayout refreshLayout;
    private VideoBannerPager bannerView;
    private LinearLayout bannerContainer;
    private ViewPager bannerPager;
    /**
     * Set in onPause and cleared in onResume; it gates forwarding of configuration changes to the
     * banner.
     */
    private boolean paused;

    /**
     * Each time the fragment becomes visible, the feed and banners are loaded if the list is still
     * empty.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){
            return;
        }
        refreshIfEmpty();
    }

    /**
     * Wraps handleBackPressed for the host activity; the interceptor returns true when this
     * fragment has consumed the back press.
     */
    public HomeActivity.BackInterceptor createBackHandler() {
        return new HomeActivity.BackInterceptor() {
            @Override
            public boolean intercept() {
                return handleBackPressed();
            }
        };
    }

    /**
     * Does nothing before the list exists. Resetting the cursor makes the next load count as a
     * first page rather than a continuation.
     */
    @Override
    public void refresh() {
        if(recyclerView==null){
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.b(0,0);
        cursor = null;
        refreshLayout.c();
    }

    /**
     * Runs when there is no adapter yet or its a() returns 0. It clears the cursor and posts a
     * feed load and a banner load to mainHandler, to run 500 ms later.
     */
    private void refreshIfEmpty() {
        if(adapter == null || adapter.a() == 0) {
            cursor = null;
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFeed();
                    loadBanners();
                }
            }, 500);
        }
    }

    /**
     * Calls stopBannerVideo first, then returns what backFromWindowFull reports. A false result
     * lets the host handle the back press.
     */
    public boolean handleBackPressed() {
        stopBannerVideo();
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return false;
    }

    /**
     * Acts only when the banner exists and has auto-rotate enabled.
     */
    private void stopBannerVideo() {
        if (bannerView != null && bannerView.isAutoRotateEnabled()) {
            bannerView.backToPortrait();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bannerView != null && bannerView.isAutoRotateEnabled() && !paused) {
            bannerView.onConfigurationChanged(getActivity(), newConfig);
        }
    }

    /**
     * Unlike the coordinator screen, this pauses only the shared video manager and leaves the
     * banner player alone.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        paused = false;
        // The new-posts count is fetched again on every resume.
        loadNewPostsCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared manager, then the banner's own player.
        GSYVideoManager.releaseAllVideos();
        if (bannerView != null) {
            bannerView.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching it; the fragment framework attaches the
        // returned view.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home,container,false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvList);
        bannerContainer = (LinearLayout) rootView.findViewById(R.id.bannerContainer);
        bannerPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new SquareNewAdapter();
        bannerView = new VideoBannerPager(getActivity(), null, bannerPager);
        bannerPager.setAdapter(bannerView);
        recyclerView.setAdapter(adapter);

        // An image tap opens a preview dialog at the tapped index of that post's images.
        adapter.setOnImageClickListener(new ImageClickListener() {
            @Override
            public void onImageClick(int position, List<String> imageList, ViewGroup postLayout) {
                ImagePreviewDialog gallery = new ImagePreviewDialog(getContext());
                gallery.setImages(imageList, position);
                gallery.show();
            }

            // A post tap opens the detail screen only when the item's content is a Post; other
            // content types do nothing.
            @Override
            public void onPostClick(int position) {
                SquareSectionItem sectionItem = (SquareSectionItem) adapter.getItem(position);
                SquareModel.Edge node = (SquareModel.Edge) sectionItem.item;
                SquareModel.Content post=node.node().content();
                if(post instanceof SquareModel.Post){
                    openDetail(((SquareModel.Post) post).id());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // An avatar tap opens the author's profile, passing the author id as "userId".
                if(view.getId()== R.id.ivAvatar){
                    SquareSectionItem sectionItem = (SquareSectionItem) adapter.getItem(position);
                    SquareModel.Edge node = (SquareModel.Edge) sectionItem.item;
                    SquareModel.Post post = (SquareModel.Post) node.node().content();
                    Intent intent = new Intent(getContext(), UserProfileActivity.class);
                    intent.putExtra("userId",post.author().id());
                    startActivity(intent);
                }
                else if(view.getId()== R.id.llComment){
                    SquareSectionItem sectionItem = (SquareSectionItem) adapter.getItem(position);
                    SquareModel.Edge node = (SquareModel.Edge) sectionItem.item;
                    SquareModel.Post post = (SquareModel.Post) node.node().content();

                    sectionItem.setClapCount(sectionItem.getClapCount() +1);
                    sectionItem.setMyClapCount(sectionItem.getMyClapCount() +1);
                    ViewUtil.updateClapView(view,view.getContext(),sectionItem.getClapCount(),sectionItem.getMyClapCount());
                    likePost(position,post.id());
                }
            }
        });

        // Opens the detail screen only when the tapped item's content is a Post.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SquareSectionItem sectionItem = (SquareSectionItem) adapter.getItem(position);
                SquareModel.Edge node = (SquareModel.Edge) sectionItem.item;
                SquareModel.Content post=node.node().content();
                if(post instanceof SquareModel.Post){
                    openDetail(((SquareModel.Post) post).id());
                }
            }
        });

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
        // Pull-to-refresh clears the cursor so that the answer counts as a first page. It calls
        // b(false) on the adapter before loading; feedCallback calls b(true) again in both
        // onSuccess and onError.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cursor = null;
                adapter.b(false);
                loadFeed();
            }
        });
        adapter.b(true);
        // Load-more reuses loadFeed with the current cursor, so it continues after the last item
        // received.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadFeed();
            }
        }, recyclerView);

        rootView.findViewById(R.id.newPostsContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PaoPaoHomeActivity.class);
                startActivity(intent);
            }
        });

        // The reload button runs the same path as refresh.
        rootView.findViewById(R.id.reloadButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        return rootView;
    }

    /**
     * Opens the post detail screen with the post id under the "exId" extra.
     */
    private void openDetail(String id) {
        Intent intent = new Intent(getContext(), TimelineDetailActivity.class);
        intent.putExtra("exId", id);
        startActivity(intent);
    }

    /**
     * Sends one CLAP reaction on the post with the given id; position is not part of the request.
     */
    private void likePost(int position, String id) {
        ReactionInput likeInfo = ReactionInput.builder()
                .targetId(id)
                .targetType(TargetType.POST)
                .count(1)
                .type(ReactionType.CLAP)
                .build();
        sendRequest(AddReactionMutation.builder().input(likeInfo).build(),likeCallback);
    }

    private ApiCallbacks.ResultCallback likeCallback =new PaginatedCallback<AddReactionMutation.Data>(new ApiCallbacks.ResultCallback<AddReactionMutation.Data>() {
        @Override
        public void onSuccess(final ApiResponse<AddReactionMutation.Data> response) {
            if(response!=null){
                AddReactionMutation.Data result=response.data();
            }
        }

        // The error is shown as a toast on the UI thread, unless the fragment is no longer
        // attached to an activity.
        @Override
        public void onError(final ApiException exception) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(() -> showError(exception));
        }

        private void showError(ApiException exception) {
            ToastUtil.show(exception.getMessage());
        }
    },mainHandler);

    /**
     * Asks for the 20 feed items after the current cursor, or the first 20 when the cursor is
     * null. Unlike the coordinator screen, it sets no type and no sort.
     */
    private void loadFeed() {
        String after = null;
        SquareModel.Cursor cursor = this.cursor;
        if(cursor!=null){
            after = cursor.value();
        }
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(after)
                .first(20).build();
        SquareModel.Builder type = SquareModel.builder()
                .paginator(paginator);
        sendRequest(type.build(),feedCallback);
    }

    private ApiCallbacks.ResultCallback feedCallback =new PaginatedCallback<SquareModel.Data>(new ApiCallbacks.ResultCallback<SquareModel.Data>() {
        @Override
        public void onSuccess(final ApiResponse<SquareModel.Data> response) {
            adapter.b(true);
            refreshLayout.h(true);

            SquareModel.Data data = response.data();
            // With no data, no feed or an empty edge list, the callback calls a(true) and stops
            // without touching the list or the cursor.
            if (data == null || data.feed() == null) {
                adapter.a(true);
                return;
            }

            List<SquareModel.Edge> feeds = data.feed().edges();

            if (feeds.size() == 0) {
                adapter.a(true);
                return;
            }

            ArrayList<SquareSectionItem> sectionPosts = new ArrayList<>();
            for (SquareModel.Edge edge : feeds) {
                sectionPosts.add(new SquareSectionItem(edge));
            }
            // At this point the cursor is still the one used for this request. Null means a first
            // page, which goes to b(list); any later page goes to a(list). It must be read before
            // the next line moves it.
            if (cursor == null) {
                adapter.b(sectionPosts);
            } else {
                adapter.a(sectionPosts);
            }
            // Moves the cursor to the last edge so the next load continues after it.
            cursor = feeds.get(feeds.size() - 1).cursor();
            // A page shorter than the page size of 20 is treated as the last one. For example, 7
            // edges call a(true). A full 20 call i(), and a later load-more that returns no edges
            // is handled by the empty branch above.
            if (feeds.size() < 20) {
                adapter.a(true);
            } else {
                adapter.i();
            }
        }

        @Override
        public void onError(final ApiException exception) {
            if (getActivity() == null) {
                return;
            }
            // Runs on the UI thread. It calls b(true) again, calls h(false) on the refresh layout
            // and shows the message.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.b(true);
                    refreshLayout.h(false);
                    ToastUtil.show(exception.getMessage());
                }
            });
        }
    },mainHandler);

    private void loadBanners() {
        // The container is hidden before each request, so it reappears only when banners arrive.
        bannerContainer.setVisibility(View.GONE);
        sendRequest(BannersQuery.builder().build(), bannerCallback);
    }

    private ApiCallbacks.ResultCallback bannerCallback = new PaginatedCallback<BannersQuery.Data>(new ApiCallbacks.ResultCallback<BannersQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<BannersQuery.Data> response) {

            // With no data or no banners, the container stays hidden.
            if (response.data() == null || response.data().banners() == null) {
                bannerContainer.setVisibility(View.GONE);
                return;
            }

            if (bannerContainer.getVisibility() != View.VISIBLE) {
                bannerContainer.setVisibility(View.VISIBLE);
            }

            BannersQuery.Data banners = response.data();
            // Unlike the coordinator screen, the banners are replaced on every answer, whatever
            // their count.
            bannerView.setBanner(banners.banners());
            bannerView.notifyDataSetChanged();
        }

        @Override
        public void onError(ApiException exception) {

        }
    }, mainHandler);

    private void loadNewPostsCount() {
        sendRequest(NewPostsQuery.builder().build(), newPostsCallback);
    }

    /**
     * Same new-posts display as the coordinator screen, with an extra null check on the data.
     * Errors are logged instead of ignored.
     */
    private ApiCallbacks.ResultCallback newPostsCallback = new PaginatedCallback<NewPostsQuery.Data>(new ApiCallbacks.ResultCallback<NewPostsQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<NewPostsQuery.Data> response) {
            if (response.data() == null) {
                return;
            }
            NewPostsQuery.Updates updates = response.data().updates();

            if (updates == null) {
                return;
            }

            ImageView imageView = (ImageView) rootView.findViewById(R.id.newPostsImage);
            ImageLoader.with(getContext())
                    .load(updates.user().avatarUrl())
                    .apply(ImageRequestOptions.create())
                    .into(imageView);

            TextView postText = (TextView) rootView.findViewById(R.id.newPostsText);
            View newPostsContainer = rootView.findViewById(R.id.newPostsContainer);

            if (updates.count() > 0) {
                postText.setTextColor(getResources().getColor(R.color.trsansent_green_color));
                newPostsContainer.setBackgroundResource(R.drawable.bg_new_posts_active);
                postText.setText(updates.count() + "条新动态");
            } else {
                postText.setTextColor(getResources().getColor(R.color.text_c8c8cd_color));
                newPostsContainer.setBackgroundResource(R.drawable.bg_new_posts);
                postText.setText("暂无动态");
            }
        }

        @Override
        public void onError(ApiException exception) {
            LogUtil.log("", exception.getMessage());
        }
    }, mainHandler);
}

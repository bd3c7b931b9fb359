/*
 * Builds a home screen where a collapsing app bar holds a video banner pager and a new-posts
 * entry, above two tabbed feed pages, with a second tab strip that appears once the bar is
 * collapsed. Each feed page is given feedLoader, so its page requests come back through loadFeed,
 * which builds a sorted, paginated query and sends the answer to that page through its own
 * HomeFeedCallback. currentFragment tracks the selected page so that pull-to-refresh reaches it.
 * Lifecycle callbacks pause, resume and release the shared video player and the banner. Resuming
 * fetches the new-posts count and becoming visible fetches the banners.
 */
package com.solritro.home;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import api.type.ConnectionPaginatorInput;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solritro.R;
import com.solritro.paopao.PaoPaoHomeActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.BannersQuery;
import unnamed.FeedLoader;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.NewPostsQuery;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.RefreshLayout;
import unnamed.SortOrder;
import unnamed.SquareModel;
import unnamed.ToastUtil;

public class HomeCoordinatorFragment extends BaseFragment {

    private AppBarLayout appBarLayout;
    private ViewPager bannerPager;
    private TabLayout tabs, stickyTabs;
    private LinearLayout bannerContainer;
    private SmartRefreshLayout refreshLayout;
    private VideoBannerPager bannerView;
    /**
     * Page that pull-to-refresh reaches; set to the second page in onCreateView and afterwards to
     * whichever page the content pager selects.
     */
    private ShiShiFragment currentFragment;
    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged forwards a rotation to the
     * banner only while this is false.
     */
    private boolean paused;
    private View stickyHeader;
    private ViewPager contentPager;
    /**
     * Total scroll range of the app bar, read on the first offset change that finds it still 0 and
     * reused after that.
     */
    private int scrollRange = 0;

    /**
     * Handed to every feed page so that a page asking for data runs this fragment's loadFeed with
     * its own type, sort and cursor.
     */
    FeedLoader feedLoader = new FeedLoader() {
        @Override
        public void load(String type, String sort, SquareModel.Cursor cursor, ShiShiFragment fragment) {
            loadFeed(type,sort,cursor,fragment);
        }
    };

    /**
     * Does nothing until onCreateView has found the refresh layout. Otherwise it scrolls the
     * refresh layout back, forces the app bar behavior's offset to 0, which is the fully expanded
     * position, and then calls c() on the refresh layout.
     */
    @Override
    public void refresh() { //scroll to top and load feeds
        if(refreshLayout==null){
            return;
        }
        refreshLayout.scrollTo(0,0);
        // The behavior is read from the app bar's CoordinatorLayout params; the instanceof check
        // below also filters out a null behavior.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();

        if(behavior instanceof AppBarLayout.Behavior){
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            // The offset is written only when the bar is not already expanded.
            if(topAndBottomOffset!=0){
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        refreshLayout.c();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_home_coordinator,null);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
        bannerPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        tabs = (TabLayout) rootView.findViewById(R.id.tab_layout);
        stickyTabs = (TabLayout) rootView.findViewById(R.id.sticky_tabs);
        contentPager = (ViewPager) rootView.findViewById(R.id.pager);
        bannerContainer = (LinearLayout) rootView.findViewById(R.id.bannerContainer);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        stickyHeader = rootView.findViewById(R.id.stickyHeader);

        // Pull-to-refresh is passed to the page currently shown rather than handled here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentFragment.refresh();
            }
        });

        bannerView = new VideoBannerPager(getActivity(), null, bannerPager);
        bannerPager.setAdapter(bannerView);
        // Any scroll of the banner pager pauses the banner player, so a video does not keep
        // playing while the user swipes to another banner.
        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                bannerView.pausePlayer();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rootView.findViewById(R.id.newPostsContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PaoPaoHomeActivity.class);
                startActivity(intent);
            }
        });

        rootView.findViewById(R.id.reloadButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        // Tab titles; index 0 pairs with the "hot" page and index 1 with the "new" page built in
        // the loop below.
        List<String> titles = new ArrayList<>();
        titles.add("热门");
        titles.add("最新");
        final List<ShiShiFragment> fragments = new ArrayList<>();
        // Both pages use type "all" and differ only in sort, which loadFeed turns into HOTNESS or
        // CHRONOLOGICAL.
        for(int i=0; i< titles.size(); i++) {
            if(i==0){
                ShiShiFragment shiShiFragment = ShiShiFragment.newInstance("all","hot");
                shiShiFragment.setPresenter(feedLoader);
                fragments.add(shiShiFragment);
            }
            else if (i==1){
                ShiShiFragment shiShiFragment = ShiShiFragment.newInstance("all","new");
                shiShiFragment.setPresenter(feedLoader);
                fragments.add(shiShiFragment);
            }
        }

        com.solritro.view.adapter.HomePagerAdapter adapter =new com.solritro.view.adapter.HomePagerAdapter(getFragmentManager(),titles,fragments);
        contentPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive whichever one is shown, so switching tabs does not
        // rebuild a page.
        contentPager.setOffscreenPageLimit(2);

        // Starts on the second page. currentFragment is assigned by hand because the page change
        // listener that updates it is only added further down and does not see this selection.
        contentPager.setCurrentItem(1);
        currentFragment = fragments.get(1);

        // Both strips follow the same pager, so choosing a tab in either one moves the pager, and
        // the other strip follows it.
        tabs.setupWithViewPager(contentPager);
        stickyTabs.setupWithViewPager(contentPager);

        //selected tab bold
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Walks TabLayout's own view tree: child 0 is taken as the tab strip, the child at
                // the tab's position as the tab view, and that view's child 1 as its TextView.
                // These casts rely on that structure.
                LinearLayout leTabLayout = (LinearLayout) tabs.getChildAt(0);
                LinearLayout leTabView = (LinearLayout) leTabLayout.getChildAt(tab.getPosition());
                TextView xx = (TextView) leTabView.getChildAt(1);
                // The selected title is drawn at size 26 and bold; onTabUnselected puts it back to
                // 16 and normal.
                xx.setTextSize(26);
                xx.setTypeface(null, Typeface.BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout leTabLayout = (LinearLayout) tabs.getChildAt(0);
                LinearLayout leTabView = (LinearLayout) leTabLayout.getChildAt(tab.getPosition());
                TextView xx = (TextView) leTabView.getChildAt(1);
                xx.setTextSize(16);
                xx.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        stickyTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter.notifyDataSetChanged();

        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentFragment in step with the page shown, so pull-to-refresh goes to
                // the right page.
                currentFragment = fragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and falls to minus the total
                // scroll range when it is fully collapsed.
                if(scrollRange == 0) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // With a range of 600, an offset of -200 gives 400, so the bar is still partly
                // open: the sticky tabs are hidden and the header is shown. An offset of -600
                // gives 0, so the sticky tabs appear and the header is hidden. Visibility changes
                // only when it differs from the current state.
                if (scrollRange + verticalOffset > 0) {
                    if(stickyTabs.getVisibility()== View.VISIBLE) {
                        stickyTabs.setVisibility(View.GONE);
                        stickyHeader.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(stickyTabs.getVisibility()==View.GONE) {
                        stickyTabs.setVisibility(View.VISIBLE);
                        stickyHeader.setVisibility(View.GONE);
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Handles one feed page request. It keeps the page that asked and the shared refresh layout,
     * so each answer reaches the page that requested it.
     */
    public static class HomeFeedCallback extends ApiCallbacks.ResultCallback<SquareModel.Data> {

        private SmartRefreshLayout refreshLayout;
        private ShiShiFragment fragment;

        public HomeFeedCallback(ShiShiFragment fragment, SmartRefreshLayout refreshLayout) {
            this.fragment = fragment;
            this.refreshLayout = refreshLayout;
        }


        @Override
        public void onSuccess(ApiResponse<SquareModel.Data> response) {
            // A null page skips the hand-off, but h(true) is still called on the refresh layout.
            if(fragment!=null){
                fragment.handleResponse(response);
            }
            refreshLayout.h(true);
        }

        @Override
        public void onError(final ApiException exception) {
            // Nothing is shown once the page is gone or no longer attached to an activity.
            // Otherwise the toast and the h(false) call run on that activity's UI thread.
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ToastUtil.show(exception.getMessage());
                    refreshLayout.h(false);
                }
            });
        }
    }

    /**
     * Builds the feed query for one page, and sends nothing when type or sort is null. Example:
     * ("all", "new", null) gives no type filter, CHRONOLOGICAL order and no after value, so it
     * asks for the first 20 items. Passing the last cursor instead asks for the 20 items after it.
     */
    private void loadFeed(String type, String sort,SquareModel.Cursor cursor,final ShiShiFragment fragment) {

        if (type == null || sort == null) {
            return;
        }

        String after = null;
        if(cursor!=null){
             after = cursor.value();
        }

        SquareModel.Builder query = SquareModel.builder();

        // "all" means no type filter; any other value is passed through as the type.
        if (!type.equals("all")) {
            query.type(type);
        }

        // A sort other than "hot" or "new" leaves the order unset.
        if(sort.equals("hot")){
            query.sort(SortOrder.HOTNESS);
        }
        else if(sort.equals("new")){
            query.sort(SortOrder.CHRONOLOGICAL);
        }

        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(after)
                .first(20).build();

        // Each request gets a new HomeFeedCallback bound to the requesting page.
        sendRequest(query.paginator(paginator).build(), new PaginatedCallback<SquareModel.Data>(new HomeFeedCallback(fragment, refreshLayout), mainHandler));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation is forwarded to the banner only when its auto-rotate is on and the fragment
        // is not paused.
        if (bannerView != null && bannerView.isAutoRotateEnabled() && !paused) {
            bannerView.onConfigurationChanged(getActivity(), newConfig);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video manager and the banner player together.
        GSYVideoManager.onPause();
        if (bannerView != null) {
            bannerView.pausePlayer();
        }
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

    private void loadNewPostsCount() {
        sendRequest(NewPostsQuery.builder().build(), newPostsCallback);
    }

    /**
     * Fills the new-posts entry with the avatar of updates.user(). A count above 0 gets the active
     * color, background and count text; a count of 0 or less gets the idle look and fixed text.
     * Views are looked up from rootView when the answer arrives. A null updates leaves the entry
     * as it was, and errors are ignored.
     */
    private ApiCallbacks.ResultCallback newPostsCallback = new PaginatedCallback<NewPostsQuery.Data>(new ApiCallbacks.ResultCallback<NewPostsQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<NewPostsQuery.Data> response) {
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

        }
    }, mainHandler);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser){
            return;
        }
        // Banners are fetched each time the fragment becomes visible; becoming hidden does
        // nothing.
        loadBanners();
    }

    private void loadBanners() {
        sendRequest(BannersQuery.builder().build(), bannerCallback);
    }

    private ApiCallbacks.ResultCallback bannerCallback = new PaginatedCallback<BannersQuery.Data>(new ApiCallbacks.ResultCallback<BannersQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<BannersQuery.Data> response) {

            // With no data or no banners, the whole banner container is hidden.
            if (response.data() == null || response.data().banners() == null) {
                bannerContainer.setVisibility(View.GONE);
                return;
            }

            if (bannerContainer.getVisibility() != View.VISIBLE) {
                bannerContainer.setVisibility(View.VISIBLE);
            }

            // The pager is rebuilt only when the new item count differs from the adapter's current
            // count, so an answer with the same number of banners leaves it unchanged.
            BannersQuery.Data banners = response.data();

            //update banners
            if(banners.banners().items().size()!=bannerView.getCount()){
                bannerView.setBanner(banners.banners());
                bannerView.notifyDataSetChanged();
                // The zoom transformer is run by hand on the first child at position 0 and, when
                // there are two or more banners, on the second child at position 1, so the pages
                // start in their transformed state before any swipe.
                ZoomOutPageTransformer zoomOutPageTransformer=new ZoomOutPageTransformer();
                bannerPager.setPageTransformer(true, zoomOutPageTransformer);
                zoomOutPageTransformer.transformPage(bannerPager.getChildAt(0),0);
                if(bannerView.getCount()>1){
                    zoomOutPageTransformer.transformPage(bannerPager.getChildAt(1),1);
                }
            }
        }

        @Override
        public void onError(ApiException exception) {

        }
    }, mainHandler);
}

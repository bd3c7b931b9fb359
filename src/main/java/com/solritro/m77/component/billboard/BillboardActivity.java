/*
 * Shows a billboard screen with a collapsible banner carousel above a two-column grid of ranked
 * items, plus a page title and section label. onCreate calls initViews, which finds views, wires
 * listeners and calls loadAllData to start three GraphQL queries; their callbacks fill the title,
 * the grid and the banner. Banner paging, app-bar collapse and pull-to-stretch share view fields
 * such as bannerTitleView, indicatorView and coverView, and bannerList backs both banner clicks
 * and title updates. After the grid's first successful load, the toolbar margin is recomputed from
 * whether the grid fits on screen. Clicking a banner or grid item sends a viewed mutation, opens
 * the item's URL and logs an analytics event.
 */
package com.solritro.m77.component.billboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.GetBillboardInnerListQuery;
import api.GetBillboardPageQuery;
import api.GetEffectiveBillboardBannerListQuery;
import api.MarkBillboardViewedMutation;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Optional;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.model.logdata.BillboardLogData;
import com.solritro.m77.view.WvFlexibleLayout;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FlexibleLayoutListener;
import com.bumptech.glide.Glide;
import unnamed.Router;
import unnamed.StatusBarHelper;
import unnamed.Analytics;
import unnamed.BillboardMultiItem;
import unnamed.BillboardItemData;
import unnamed.ApolloManager;
import unnamed.Logger;
import unnamed.LogManager;

public class BillboardActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public BillboardAdapter adapter;
    public GridLayoutManager layoutManager;
    public int itemSpacing;
    /**
     * Latest banner query result. It is null until loaded and may be null or empty after loading;
     * banner clicks and getBannerItem index into it.
     */
    public List<GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList> bannerList;
    public TextView bannerTitleView;
    /**
     * First positionOffset seen in the current swipe, with 0 meaning none is recorded yet; later
     * callbacks compare against it to tell the swipe direction.
     */
    public float pageOffset;
    public ImageView navBackView;
    public TextView titleView;
    public View toolbarView;
    public TextView allBoardView;
    /**
     * Pixel height set in initViews from the screen width; the banner, the cover and the toolbar
     * margin all use it.
     */
    public int bannerHeight;
    public AppBarLayout appBarLayout;
    public View coverView;
    public View indicatorView;
    /**
     * Becomes true once the grid's first successful load has scheduled the toolbar margin
     * adjustment, so later reloads skip that step.
     */
    public boolean innerListLoaded;
    public com.youth.banner.Banner bannerView;

    /**
     * Fades coverView over the banner as the app bar collapses. The cover is hidden when the bar
     * is fully expanded and opaque when it is fully collapsed; in between, alpha rises linearly
     * from 0.2 to 0.8.
     */
    public final void setupAppBar() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
            if (verticalOffset == 0) {
                coverView.setVisibility(View.GONE);
                coverView.setAlpha(0);
            } else if (appBarLayout1.getTotalScrollRange() <= Math.abs(verticalOffset)) {
                coverView.setAlpha(1f);
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.VISIBLE);
                // Example: a scroll range of 300 and an offset of -150 give 150 * 0.6 / 300 + 0.2
                // = 0.5.
                float alpha = Math.abs(verticalOffset) * 0.6f / appBarLayout1.getTotalScrollRange() + 0.2f;
                coverView.setAlpha(alpha);
            }
        });
    }

    /**
     * Configures the carousel without autoplay and routes each click to the matching bannerList
     * entry. It also cross-fades the shared title text while pages are swiped.
     */
    public final void setupBanner() {
        indicatorView = bannerView.findViewById(R.id.circleIndicator);
        bannerView.isAutoPlay(false);
        bannerView.setBannerStyle(1);
        bannerView.setIndicatorGravity(6);
        bannerView.setOnBannerListener(position -> {
            GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList item = bannerList.get(position);
            openActionUrl(item.actionableUrl(), item.fallbackUrl(), item.title());
            // Banner clicks pass no list item and -1, so markItemViewed only sends the mutation
            // and refreshes no grid row.
            markItemViewed(item.billboardBannerItemExId(), null, -1);

            LogEvent event = Analytics.getInstance().createEvent("click_hit_banner",
                    new BillboardLogData("hit_page", item.billboardBannerItemExId(), item.title()));
            LogManager.getInstance().log(event);
        });
        bannerTitleView = bannerView.findViewById(R.id.tvBannerTitle);
        ViewPager viewPager = bannerView.findViewById(R.id.bannerViewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.verbose("positionOffset = " + positionOffset + ", position = " + position);
                if (pageOffset > 1) {
                    return;
                }
                // The first callback of a swipe only records the starting offset; it does not
                // change the title.
                if (pageOffset == 0) {
                    pageOffset = positionOffset;
                } else {
                    if (pageOffset < positionOffset) { // scroll left
                        // During the first half of a leftward swipe, the title fades using the
                        // recorded starting offset. Past the midpoint it switches to the banner
                        // for position and becomes opaque again.
                        if (positionOffset <= 0.5f) {
                            bannerTitleView.setAlpha(0.5f - pageOffset);
                        } else {
                            GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList item = getBannerItem(position);
                            bannerTitleView.setText(item.title());

                            bannerTitleView.setAlpha(1);
                        }
                    } else { // scroll right
                        // A rightward swipe mirrors this. Once the offset drops below 0.5, the
                        // title switches to the entry before position; getBannerItem wraps the
                        // index, so position 0 with three banners reads entry 2.
                        if (positionOffset >= 0.5f) {
                            bannerTitleView.setAlpha(pageOffset - 0.5f);
                        } else {
                            GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList item = getBannerItem(position - 1);
                            bannerTitleView.setText(item.title());

                            bannerTitleView.setAlpha(1);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page ends the swipe, so the recorded offset is cleared for the next
                // one.
                pageOffset = 0;
                bannerTitleView.setAlpha(1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag released back on the same page selects nothing, so restore here.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    pageOffset = 0;
                    // The current ViewPager item is shifted down by one and then wrapped. With
                    // three banners, item 1 shows entry 0 and item 0 shows entry 2.
                    bannerTitleView.setText(getBannerItem(viewPager.getCurrentItem() - 1).title());
                    bannerTitleView.setAlpha(1);
                }
            }
        });
    }

    /**
     * Returns true when there are no items or the last visible position has no view. Otherwise it
     * returns true only when positions 0 and the last adapter index are both visible and the last
     * view's bottom edge, in screen coordinates, is within the app screen height.
     */
    public final boolean isContentShorterThanScreen() {
        // 若没有itemView则认为item较短
        if (adapter.getItemCount() == 0) {
            return true;
        }

        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        View view = layoutManager.findViewByPosition(lastVisibleItem);

        // 找不到最后一个itemView
        if (view == null) {
            return true;
        }

        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        // Bottom edge of the last visible view on screen; for example, a view at y 1500 with
        // height 300 ends at 1800, which fits a 1920-pixel screen.
        final int y = location[1] + view.getMeasuredHeight();
        final int height = ScreenUtils.getAppScreenHeight();

        int lastDataIndex = adapter.getItemCount() - 1;

        if (firstVisibleItem == 0 && lastVisibleItem == lastDataIndex && y <= height) {
            return true;
        }

        return false;
    }

    /**
     * Finds views, wires listeners and sizes the banner. Every view that the query callbacks touch
     * is looked up before loadAllData starts the queries.
     */
    public void initViews() {
        coverView = findViewById(R.id.coverView);
        // Tapping the dimming cover expands the app bar back to full height with animation.
        coverView.setOnClickListener(view -> {
            appBarLayout.setExpanded(true, true);
        });
        toolbarView = findViewById(R.id.billboardToolbar);
        titleView = findViewById(R.id.tvTitle);
        navBackView = findViewById(R.id.ivNavBack);
        navBackView.setOnClickListener(view -> {
            finish();
        });
        appBarLayout = findViewById(R.id.appBarLayout);
        allBoardView = findViewById(R.id.tvAllBoard);
        findViewById(R.id.layoutNavBar);
        bannerView = findViewById(R.id.banner);
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BillboardAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The view is marked before navigating. Passing the item and its position lets a
            // successful mutation bump that row's count.
            SectionMultiEntity<BillboardItemData> item = this.adapter.getItem(position);
            markItemViewed(item.t.billboardItemExId(), item, position);
            openActionUrl(item.t.actionableUrl(), item.t.fallbackUrl(), item.t.itemName());

            LogEvent event = Analytics.getInstance().createEvent("click_hit_item",
                    new BillboardInnerLogData("hit_page", item.t.billboardItemExId(), item.t.itemName(),
                            item.t.rankInformation(), item.t.fansInformation(), String.valueOf(item.t.viewedCount())));
            LogManager.getInstance().log(event);
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildLayoutPosition(view);
                int top = 0;
                // In the two-column grid, positions 0 and 1 form the first row and get no top gap;
                // every later item gets itemSpacing above it. The field is read each time offsets
                // are computed, so the value assigned in onCreate after initViews applies.
                if (itemPosition > 1) {
                    top = itemSpacing;
                }

                // The insets are itemSpacing on the left, a quarter of it on the right and
                // itemSpacing at the bottom; with 12 px spacing that is 12, 3 and 12.
                outRect.set(itemSpacing, top, itemSpacing / 4, itemSpacing);
            }
        });
        setupBanner();
        loadAllData();

        // The banner height keeps a 368:375 ratio to screen width. A 1080-pixel-wide screen gives
        // 1080 * 368 / 375 = 1059 after integer division.
        bannerHeight = ScreenUtils.getScreenWidth() * 368 / 375;
        ViewGroup.LayoutParams params = bannerView.getLayoutParams();
        params.height = bannerHeight;
        bannerView.setLayoutParams(params);

        params = coverView.getLayoutParams();
        params.height = bannerHeight;
        coverView.setLayoutParams(params);
        setupAppBar();

        WvFlexibleLayout flexibleLayout = findViewById(R.id.flexibleLayout);
        // Stretching is allowed only when the grid's first item is visible and coverView is gone.
        // setupAppBar hides the cover only at offset 0, which means the app bar is fully expanded.
        flexibleLayout.setPullCondition(() -> {
            return layoutManager.findFirstVisibleItemPosition() == 0 && coverView.getVisibility() == View.GONE;
        });
        flexibleLayout.setHeaderView(bannerView);
        flexibleLayout.setOnPullListener(new FlexibleLayoutListener() {
            @Override
            public void onPull(int height) {
                // The indicator and banner title are hidden while the header is being stretched.
                indicatorView.setVisibility(View.GONE);
                bannerTitleView.setVisibility(View.GONE);
            }

            @Override
            public void onRelease() {
                bannerTitleView.setVisibility(View.VISIBLE);
                // On release, the indicator comes back only when there is more than one banner.
                if (bannerList != null && bannerList.size() > 1) {
                    indicatorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Queries the grid entries, copies each into a BillboardItemData wrapped in a
     * BillboardMultiItem, and replaces the adapter's whole data set. A null list leaves the grid
     * unchanged, and an error is only logged.
     */
    public final void loadInnerList() {
        GetBillboardInnerListQuery query = GetBillboardInnerListQuery
                .builder()
                .build();

        ApolloManager.getInstance().query(query, (response, exception) -> {
            if (exception == null) {
                List<GetBillboardInnerListQuery.GetBillboardInnerList> innerList = ((GetBillboardInnerListQuery.Data) response.data())
                        .getBillboardInnerList();
                if (innerList == null) {
                    return;
                }

                List<BillboardMultiItem> data = new ArrayList<>();
                for (GetBillboardInnerListQuery.GetBillboardInnerList item : innerList) {
                    BillboardItemData.Builder builder = BillboardItemData.builder();
                    builder.actionableUrl(item.actionableUrl());
                    builder.fallbackUrl(item.fallbackUrl());
                    builder.billboardItemExId(item.billboardItemExId());
                    builder.coverImageUrl(item.coverImageUrl());
                    builder.fansInformation(item.fansInformation());
                    builder.rankInformation(item.rankInformation());
                    builder.itemName(item.itemName());
                    builder.viewedCount(item.viewedCount());
                    BillboardItemData itemData = builder.build();

                    data.add(new BillboardMultiItem(this,  itemData));
                }

                adapter.replaceData(data);

                // Only the first successful load schedules adjustToolbarTopMargin. The 100 ms
                // delay lets the new rows be laid out before their visible positions are measured.
                if (innerListLoaded) {
                    return;
                }

                innerListLoaded = true;
                recyclerView.postDelayed(() -> adjustToolbarTopMargin(), 100);
            } else {
                Logger.warn(exception);
            }
        });
    }

    /**
     * Fills the toolbar title and the all-board label from the page query; on an error it only
     * logs a warning.
     */
    public final void loadPageInfo() {
        GetBillboardPageQuery query = GetBillboardPageQuery.builder()
                .build();

        ApolloManager.getInstance().query(query, (response, exception) ->{
            if (exception == null) {
                GetBillboardPageQuery.GetBillboardPage pageInfo = ((GetBillboardPageQuery.Data) response.data()).getBillboardPage();
                titleView.setText(pageInfo.title());
                allBoardView.setText(pageInfo.billboardSectionText());
                Logger.warn(exception);
            } else {
                Logger.warn(exception);
            }
        });
    }

    /**
     * The three queries are started back to back, without any of them waiting on another.
     */
    public final void loadAllData() {
        loadPageInfo();
        loadInnerList();
        loadBanners();
    }

    /**
     * Stores the result in bannerList before checking it, so a null or empty result also replaces
     * earlier data. An empty result hides the banner; otherwise the first title is shown and the
     * carousel starts with the query items as its images.
     */
    public final void loadBanners() {
        GetEffectiveBillboardBannerListQuery query = GetEffectiveBillboardBannerListQuery
                .builder()
                .build();

        ApolloManager.getInstance().query(query, (response, exception) -> {
            if (exception == null) {
                List<GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList> bannerInfoList = ((GetEffectiveBillboardBannerListQuery.Data) response.data())
                        .getEffectiveBillboardBannerList();
                bannerList = bannerInfoList;
                if (bannerInfoList == null || bannerInfoList.size() == 0) {
                    bannerView.setVisibility(View.GONE);
                } else {
                    List<String> titleList = new ArrayList<>();
                    for (int i = 0; i < bannerInfoList.size(); i++) {
                        titleList.add(bannerInfoList.get(i).title());
                    }
                    bannerTitleView.setText(titleList.get(0));
                    bannerView.setVisibility(View.VISIBLE);
                    // The query items themselves are passed as images, so BannerImageLoader
                    // receives each one as its path argument.
                    bannerView.setImages(bannerInfoList)
                            .setImageLoader(new BannerImageLoader()).start();
                }
            } else {
                Logger.warn(exception);
                // On failure, the banner's visibility is left as it is and it shows a default
                // background image.
                bannerView.setBackgroundResource(R.mipmap.ic_billboard_default);
            }
        });
    }

    /**
     * Sets the toolbar's top margin to 90 dp by default. When the grid fits on screen, the margin
     * is instead the banner height minus the toolbar height, so the toolbar sits at the banner's
     * bottom edge.
     */
    public final void adjustToolbarTopMargin() {
        int toolbarTopMargin = AutoSizeUtils.dp2px(this, 90);
        if (isContentShorterThanScreen()) {
            int toolbarHeight = toolbarView.getMeasuredHeight();
            int availableHeight;
            // A toolbar that has not been measured yet reports 0, so 55 dp is subtracted instead.
            // Example: a bannerHeight of 1059 and a measured 150-pixel toolbar give a margin of
            // 909.
            if (toolbarHeight > 0) {
                availableHeight = bannerHeight - toolbarView.getMeasuredHeight();
            } else {
                availableHeight = bannerHeight - AutoSizeUtils.dp2px(this, 55);
            }
            toolbarTopMargin = availableHeight;
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarView.getLayoutParams();
        params.topMargin = toolbarTopMargin;
        toolbarView.setLayoutParams(params);
    }

    /**
     * Inflates the layout and runs initViews, which already starts the queries. It then sets up
     * the status bar and the grid spacing and logs the entry event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billboard);
        initViews();
        innerListLoaded = false;

        // 把状态栏替换为透明
        StatusBarHelper.setup(this, 64);
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, false);

        itemSpacing = AutoSizeUtils.dp2px(this, 4);

        LogEvent event = Analytics.getInstance().createEvent("click_hit_entry",
                new BillboardLogData("personal_center", "", ""));
        LogManager.getInstance().log(event);
    }

    /**
     * Wraps any index from -size upward into bannerList; with three banners, -1 gives 2 and 3
     * gives 0. bannerList must be non-null and non-empty.
     */
    public final GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList getBannerItem(int position) {
        position = (position + bannerList.size()) % bannerList.size();
        return bannerList.get(position);
    }

    /**
     * Launches this screen from any context, with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BillboardActivity.class);
        context.startActivity(starter);
    }

    /**
     * A null fallback URL or title becomes an absent Optional before it is handed to Router.open.
     */
    public final void openActionUrl(String actionUrl, String fallbackUrl, String title) {
        Router.open(this, actionUrl, Optional.fromNullable(fallbackUrl), Optional.fromNullable(title));
    }

    /**
     * Sends the viewed mutation for exlId. When a grid item is given and the call succeeds, it
     * raises that item's count locally, redraws its row and then reloads the grid from the server;
     * failures are only logged.
     */
    public final void markItemViewed(String exlId, SectionMultiEntity<BillboardItemData> item, int position) {
        MarkBillboardViewedMutation mutation = MarkBillboardViewedMutation.builder()
                .exId(exlId)
                .build();
        ApolloManager.getInstance().mutate(mutation, (response, exception) -> {
            if (exception == null && response != null) {
                if (item != null) {
                    item.t.setViewedCount(item.t.viewedCount() + 1);
                    adapter.notifyItemChanged(position);
                    loadInnerList();
                }
            } else {
                Logger.warn(exception);
            }
        });
    }

    /**
     * Builds banner pages: each page is inflated from the banner item layout and shows the cover
     * image of the query item passed as path.
     */
    public class BannerImageLoader implements ImageLoaderInterface {
        @Override
        public View createImageView(Context context) {
            // No parent is given, so the inflated root is returned without layout params from a
            // container.
            return LayoutInflater.from(context).inflate(R.layout.layout_billboard_banner_item, null);
        }

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            ImageView imageView2 = imageView.findViewById(R.id.ivBanner);
            GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList item = (GetEffectiveBillboardBannerListQuery.GetEffectiveBillboardBannerList) path;
            Glide.with(context)
                    .load(item.coverImageUrl())
                    .into(imageView2);
        }
    }
}

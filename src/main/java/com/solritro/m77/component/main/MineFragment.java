/*
 * Drives the signed-in user's own profile tab: a header with counts, level ring, badges and
 * shortcuts sits above a paged list of the user's posts and diaries. initViews wires the views and
 * listeners, then loadData fetches the user record and the first timeline page. Later pages come
 * from the adapter's load-more callback, while pull-to-refresh, reload and the diary events clear
 * cursor to start again from the first page. User data flows from UserSession into userInfo and is
 * drawn by bindProfileViews, which loadUserInfo reruns after each fetch unless a scratch-card
 * dialog is open. Backpack entries live in one list that is filled from the cached user, replaced
 * by loadBackpack results and shown in a lazily created dialog.
 */
package com.solritro.m77.component.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.BackpackQuery;
import api.SelfTimelineQuery;
import api.UserQuery;
import api.type.ConnectionPaginatorInput;
import api.type.DisplayType;
import api.type.TimelineType;
import api.type.UserLabel;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.billboard.BillboardActivity;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.common.M77FlutterActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;
import com.solritro.m77.component.login.UserInfoActivity;
import com.solritro.m77.component.mine.PersonalCenterLogData;
import com.solritro.m77.component.mine.PrivilegeActivity;
import com.solritro.m77.component.mine.SettingActivity;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.CirclePercentView;
import com.solritro.m77.view.TimeLineItemDecoration;
import com.solritro.m77.view.adapter.SelfProfileAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackpackEntry;
import unnamed.ExpandableItem;
import unnamed.UserAvatarViewer;
import unnamed.CountFormatter;
import unnamed.BackpackUsedEvent;
import unnamed.ShadowHelper;
import unnamed.ShadowConfig;
import unnamed.RankingNavigator;
import unnamed.BackpackDialog;
import unnamed.BadgeMapper;
import unnamed.DiaryCreateEvent;
import unnamed.ScratchCardDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.DiaryUpdateEvent;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.bumptech.glide.Glide;
import unnamed.EntrySource;
import unnamed.FeatureFlags;
import unnamed.AvatarUpdateEvent;
import unnamed.ScratchCardEvent;
import unnamed.AppUtils2;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;
import unnamed.UserSession;
import unnamed.MediaClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.Analytics;
import io.reactivex.functions.Consumer;

/**
 * Implements View.OnClickListener itself so the settings, backpack and header shortcut views share
 * the single switch in onClick, keyed by view id.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    public SmartRefreshLayout refreshLayout;
    public TextView toolbarTitle;

    // 返回按钮
    public View backView;
    public RecyclerView recyclerView;
    public CirclePercentView circlePercentView;
    public View billboardEntry;

    public LinearLayout badgeLayout;

    public View headerView;
    /**
     * Running sum of the vertical deltas reported to the listener from setupScrollListener;
     * onRefresh sets it back to 0.
     */
    public int scrollY = 0;
    /**
     * Pixel value of 120dp, set near the end of initViews; the back view and title appear once
     * scrollY passes half of it.
     */
    public int titleThreshold;
    public UserInfo userInfo;
    /**
     * Pagination cursor for the self timeline; null means the next loadSelfTimeline call asks for
     * the first page.
     */
    public String cursor;
    public SelfProfileAdapter profileAdapter;
    /**
     * Labels from the latest user fetch; bindProfileViews checks them for BLOCKED, and while this
     * is still null the muted icon stays hidden.
     */
    public List<UserLabel> userLabels;
    public LinearLayoutManager layoutManager;
    public BackpackDialog backpackDialog;
    /**
     * A single list object that both backpack loaders clear and refill in place; it is the list
     * passed to the BackpackDialog constructor.
     */
    public List<BackpackEntry> backpackItems = new ArrayList<>();
    /**
     * True while a scratch-card dialog is open; loadUserInfo skips bindProfileViews meanwhile, and
     * the dialog's dismiss listener clears it and redraws.
     */
    public boolean scratchCardShowing;

    /**
     * Bridge between ApiPageLoader and this fragment: parseItem turns each SelfTimelineQuery edge
     * into an ExpandableItem with its media attached, and getCursor and setCursor expose the
     * fragment's cursor field.
     */
    public ApiPageLoader.PagedQuery pagedQuery = new ApiPageLoader.PagedQuery<ExpandableItem, SelfTimelineQuery.Edge>() {
        @Override
        public ExpandableItem parseItem(SelfTimelineQuery.Edge edge) {
            ExpandableItem item = new ExpandableItem(edge);

            // Posts whose display type is one of the two single-video layouts get video media
            // built by ViewUtil; every other post falls back to its image list.
            if (edge.node().type() == TimelineType.POST) {
                SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();

                if (post.displayType() == DisplayType.ONE_VERTICAL_VIDEO
                        || post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO) {
                    item.addMediaList(ViewUtil.buildSelfVideoMedia(post.videos()));
                } else {
                    item.addMediaList(MediaEntity.fromObjectList(post.images()));
                }
            }

            // Diaries carry only images; timeline types other than POST and DIARY return an item
            // with no media added.
            if (edge.node().type() == TimelineType.DIARY) {
                SelfTimelineQuery.AsDiary diary = (SelfTimelineQuery.AsDiary) edge.node().item();
                item.addMediaList(MediaEntity.fromObjectList(diary.images()));
            }
            return item;
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        // Writes through to the fragment field, so the next loadSelfTimeline call passes the
        // stored value as its after argument.
        @Override
        public void setCursor(String cursor) {
            MineFragment.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getSelfTimeline";
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Takes the cached user from the session first so the bindProfileViews call at the end of
        // initViews can draw before any network fetch returns.
        userInfo = UserSession.getInstance().getUserInfo();

        toolbarTitle = findViewById(R.id.toolbar_title);
        Toolbar toolbar = findViewById(R.id.user_toolbar);
        badgeLayout = findViewById(R.id.layoutBadges);
        billboardEntry = findViewById(R.id.ivBillboardEnter);

        // When the flag is off the entry keeps the visibility set in the layout; the click
        // listener below is attached either way.
        if (FeatureFlags.isBillboardEnabled()) {
            billboardEntry.setVisibility(View.VISIBLE);
        }

        billboardEntry.setOnClickListener(v -> BillboardActivity.start(getContext()));

        // Inflated without a parent and later handed to the adapter through setHeaderView, so it
        // scrolls as the first adapter row; header lookups go through headerView, not
        // findViewById.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_fragment_mine_header, null);

        // The two follow handlers differ only in the analytics event and the pos extra, 0 here and
        // 1 below; both wrap the current user in CommonUserInfo for FollowsActivity.
        headerView.findViewById(R.id.layoutFollower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logPersonalCenter("click_fans_check_fans_detail", userInfo.getExId(), userInfo.getScreenName());

                if (userInfo == null) {
                    return;
                }

                CommonUserInfo ui = new CommonUserInfo(userInfo);

                Intent intent = new Intent(getContext(), FollowsActivity.class);
                intent.putExtra("pos", 0);
                intent.putExtra("user", ui);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.layoutFollowed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logPersonalCenter("click_follows_check_follows_detail", userInfo.getExId(), userInfo.getScreenName());

                if (userInfo == null) {
                    return;
                }
                CommonUserInfo ui = new CommonUserInfo(userInfo);

                Intent intent = new Intent(getContext(), FollowsActivity.class);
                intent.putExtra("pos", 1);
                intent.putExtra("user", ui);
                startActivity(intent);
            }
        });

        // Gives the ranking card 12dp rounded corners, a white fill and a faint shadow offset 14dp
        // on each axis, all converted to pixels through AutoSizeUtils.
        View rankContainer = headerView.findViewById(R.id.llRank);
        ShadowConfig config = ShadowHelper.create();
        config.setRadius(AutoSizeUtils.dp2px(getContext(), 12));
        config.setBackgroundColor(Color.parseColor("#ffffff"));
        config.setShadowColor(Color.parseColor("#07000000"));
        config.setOffsetY(AutoSizeUtils.dp2px(getContext(), 14));
        config.setOffsetX(AutoSizeUtils.dp2px(getContext(), 14));
        config.apply(rankContainer);

        backView = findViewById(R.id.toolbar_back);

        circlePercentView = headerView.findViewById(R.id.circlePercentView);
        recyclerView = findViewById(R.id.recycler);

        // Keeps an existing manager across initViews calls, so reload and the scroll logic keep
        // reading the same instance.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        }
        recyclerView.setLayoutManager(layoutManager);

        // Must run after backView and toolbarTitle are assigned, since the listener sets the alpha
        // of both on every scroll.
        setupScrollListener();

        profileAdapter = new SelfProfileAdapter();
        recyclerView.setAdapter(profileAdapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(getContext()));
        // With the header set, adapter position 0 is the header and timeline rows start at
        // position 1.
        profileAdapter.setHeaderView(headerView);

        findViewById(R.id.user_setting).setOnClickListener(this);
        findViewById(R.id.ivBackpack).setOnClickListener(this);
        headerView.findViewById(R.id.tvRanking).setOnClickListener(this);
        headerView.findViewById(R.id.tvOverview).setOnClickListener(this);
        headerView.findViewById(R.id.tvLevel).setOnClickListener(this);
        headerView.findViewById(R.id.tvPrivilege).setOnClickListener(this);
        headerView.findViewById(R.id.civProfile).setOnClickListener(this);

        profileAdapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int userId, List<MediaEntity> mediaEntities, ViewGroup container) {
                // userId is the index into mediaEntities; the row is the one holding the grid.
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(container);
                // Adapter positions count the header row, so subtracting getHeaderLayoutCount
                // gives the data index: with one header, a grid in adapter row 3 maps to
                // getItem(2).
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) ((ExpandableItem) profileAdapter.getItem(holder.getAdapterPosition() - profileAdapter.getHeaderLayoutCount())).t;


                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {

                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();

                    // Single-video posts open the player with the tapped entry's cover, url and
                    // preview; other posts and every non-post item open the image viewer at the
                    // tapped index.
                    if (post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO || post.displayType() == DisplayType.ONE_VERTICAL_VIDEO) {
                        VideoPlayActivity.launch(getContext(), mediaEntities.get(userId).getCoverUrl(),
                                mediaEntities.get(userId).getUrl(), null, mediaEntities.get(userId).getPreviewUrl());
                    } else {
                        ImageViewerActivity.start(getActivity(), mediaEntities, userId);
                    }
                } else {
                    ImageViewerActivity.start(getActivity(), mediaEntities, userId);
                }
            }

            @Override
            public void onItemClick(int position) {
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) ((ExpandableItem) profileAdapter.getItem(position)).t;

                // Only posts open a detail screen from this callback; any other item type is
                // ignored.
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();
                    TimelineDetailActivity.start(getContext(), post.exId());
                }
            }
        });

        // SmartRefreshLayout
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clearing cursor before loadSelfTimeline makes the query start at the first page;
                // load-more is switched off during the refresh, and the user record is fetched
                // again alongside.
                MineFragment.this.cursor = null;
                profileAdapter.setEnableLoadMore(false);
                loadSelfTimeline();
                MineFragment.this.scrollY = 0;
                loadUserInfo(userInfo.getExId());
            }
        });

        // Each load-more request fetches the page after the current cursor; recyclerView is passed
        // so the adapter can watch that list for the trigger.
        profileAdapter.setEnableLoadMore(true);
        profileAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadSelfTimeline();
            }
        }, recyclerView);

        profileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpandableItem item = (ExpandableItem) profileAdapter.getItem(position);
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) item.t;

                if (item == null || edge.node() == null || edge.node().item() == null) {
                    return;
                }

                // Posts open TimelineDetailActivity by exId and diaries open DiaryDetailActivity
                // with a diary_id extra; other node types do nothing.
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();
                    TimelineDetailActivity.start(getContext(), post.exId());
                } else if (edge.node().item() instanceof SelfTimelineQuery.AsDiary) {
                    SelfTimelineQuery.AsDiary diary = (SelfTimelineQuery.AsDiary) edge.node().item();
                    Intent intent = new Intent(getContext(), DiaryDetailActivity.class);
                    intent.putExtra("diary_id", diary.exId());
                    startActivity(intent);
                }
            }
        });

        // 120dp in pixels for this screen, e.g. 360px at a density of 3, so the title appears once
        // scrollY exceeds 180.
        titleThreshold = AutoSizeUtils.dp2px(getContext(), 120);

        // Draws the header from the session copy of the user; loadUserInfo redraws it when fresh
        // data arrives.
        bindProfileViews();
    }

    @Override
    public void loadData() {
        // getItemCount includes the header row, so a count above 1 means timeline rows are already
        // present and the whole fetch is skipped.
        if (profileAdapter != null && profileAdapter.getItemCount() > 1) {
            // 只需加载一次
            return;
        }

        cursor = null;

        // Backpack entries come from the cached user first so the dialog has content before any
        // backpack query; the user and first-page requests that follow may complete in either
        // order.
        fillBackpackItems();
        loadUserInfo(userInfo.getExId());
        loadSelfTimeline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackpackUsedEvent(BackpackUsedEvent event) {
        // A used item can change both the user record and the backpack contents, so both are
        // fetched again.
        loadUserInfo(userInfo.getExId());
        loadBackpack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_setting: {
                logPersonalCenter("click_set", null, null);
                openSettings();
                break;
            }
            case R.id.ivBackpack: {
                logPersonalCenter("click_backpack", null, null);
                // The query is asynchronous, so the dialog first opens with the current list;
                // setBackpackItems refreshes it if the result arrives while it is still showing.
                loadBackpack();

                // Created once and reused; later opens rely on refreshItems to pick up changes
                // made to backpackItems since the last show.
                if (backpackDialog == null) {
                    backpackDialog = new BackpackDialog(getContext(), backpackItems);
                }
                //刷新dialog
                backpackDialog.refreshItems();
                backpackDialog.show();
                break;
            }
            case R.id.tvRanking: {
                logPersonalCenter("click_rank", null, null);
                RankingNavigator.openRanking(getContext());
                break;
            }
            case R.id.tvOverview: {
                logPersonalCenter("click_index", null, null);
                Intent intent = new Intent();
                intent.setClass(getContext(), M77FlutterActivity.class);
                // The route extra selects the Flutter screen to open: Curve here, Experience for
                // the level entry below.
                intent.putExtra("route", "Curve");
                startActivity(intent);
                break;
            }
            case R.id.tvLevel: {
                logPersonalCenter("click_grade", null, null);
                String userOrigin = UserSession.getInstance().getUserOriginInfo();
                Intent intent = new Intent();
                intent.setClass(getContext(), M77FlutterActivity.class);
                intent.putExtra("route", "Experience");

                // Guava's ImmutableMap builder rejects null values, so userOrigin must be
                // non-null; the guide entry is added only when configured, leaving a one-entry map
                // otherwise.
                ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                builder.put("user", userOrigin);
                if (!TextUtils.isEmpty(StaticUrlsConfigurations.getInstance().getStaticUrl().getExperienceGuide())) {
                    builder.put("experience_doc", StaticUrlsConfigurations.getInstance().getStaticUrl().getExperienceGuide());
                }
                intent.putExtra("params", builder.build());
                startActivity(intent);
                break;
            }
            case R.id.tvPrivilege: {
                logPersonalCenter("click_privilege", null, null);
                startActivity(new Intent(getContext(), PrivilegeActivity.class));
                break;
            }
            case R.id.civProfile: {
                // The avatar tap opens the viewer without logging an analytics event, unlike the
                // other cases.
                openUserProfile();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below receive events
        // on the main thread for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryCreateEvent(DiaryCreateEvent event) {
        // Diary creation and edits both reset cursor and fetch the first page, the same timeline
        // path as pull-to-refresh but without re-fetching the user.
        this.cursor = null;
        loadSelfTimeline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        this.cursor = null;
        loadSelfTimeline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScratchCardEvent(ScratchCardEvent event) {
        // Set before the dialog opens so user fetches finishing meanwhile do not redraw the header
        // under it; userInfo is re-read from the session for the dialog.
        scratchCardShowing = true;

        userInfo = UserSession.getInstance().getUserInfo();

        ScratchCardDialog dialog = new ScratchCardDialog(getContext());
        dialog.setUser(userInfo);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the flag first lets both this redraw and the one in the following
                // loadUserInfo callback go through.
                scratchCardShowing = false;
                bindProfileViews();
                loadUserInfo(userInfo.getExId());
            }
        });
        dialog.show();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Redraws from userInfo each time the tab is shown; bindProfileViews itself returns early
        // when there is no activity.
        bindProfileViews();
    }

    @Override
    public void reload() {
        // Returns quietly when called before initViews has assigned the views.
        if (refreshLayout == null || recyclerView == null) {
            return;
        }

        recyclerView.smoothScrollToPosition(0);

        // When layoutManager.findFirstCompletelyVisibleItemPosition() already reads 0, the refresh starts here and no listener is
        // added.
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            refreshLayout.autoRefresh();
            return;
        }

        // 等滚动到顶部后再触发刷新；用户手动拖动则放弃
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Settling idle away from the top keeps the listener registered, so a later settle
                // at position 0 can still trigger the refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        refreshLayout.autoRefresh();
                        recyclerView.removeOnScrollListener(this);
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.removeOnScrollListener(this);
                }
            }
        });
    }

    /**
     * Fetches the user by exId; on success it stores the labels, updates the session, refills an
     * empty backpack list, binds badges, announces the avatar and redraws, and it may send the
     * user to UserInfoActivity for setup.
     */
    public final void loadUserInfo(String exId) {
        UserQuery userQuery = UserQuery.builder().exId(exId).build();

        ApolloManager.getInstance().query(userQuery, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> response, Throwable e) {

                if (e == null && response != null) {
                    UserQuery.Data data = response.data();
                    if (data == null || data.user() == null) {
                        return;
                    }

                    // Stored before bindProfileViews runs below, so the muted icon reflects this
                    // response.
                    userLabels = data.user().labels();

                    // The session is updated first and userInfo re-read from it, so the fragment
                    // draws the session's version rather than the raw query object.
                    UserSession.getInstance().updateUser(data.user());
                    userInfo = UserSession.getInstance().getUserInfo();

                    // Refilled only when empty, so entries already placed by loadBackpack are not
                    // overwritten by the user record's copy.
                    if (backpackItems.isEmpty()) {
                        fillBackpackItems();
                    }

                    BadgeMapper.bindBadges(badgeLayout,
                            data.user().badges(), badge -> badge.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(),
                            true, true, EntrySource.PERSONAL);

                    // Posts the fresh avatar thumbnail URL so other subscribers can show the new
                    // picture.
                    EventBus.getDefault().post(new AvatarUpdateEvent(userInfo.getProfilePicture().getThumbnailUrl()));

                    if (!scratchCardShowing) {
                        bindProfileViews();
                    }

                    List<UserLabel> labels = data.user().labels();
                    // isAdded guards startActivity, which a Fragment cannot call when it is not
                    // attached to an activity.
                    if (labels != null && labels.contains(UserLabel.SETUP_REQUIRED) && isAdded()) {
                        Intent intent = new Intent(getContext(), UserInfoActivity.class);
                        startActivity(intent);
                    }
                } else if (e != null && "未知错误".equalsIgnoreCase(e.getMessage())) {
                    UserInfo currentUser = UserSession.getInstance().getUserInfo();

                    if (TextUtils.isEmpty(currentUser.getScreenName()) && isAdded()) {

                        Intent intent = new Intent(getContext(), UserInfoActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public final void loadBackpack() {
        BackpackQuery query = BackpackQuery.builder().build();

        // The subscription joins the fragment's composite disposable; errors reach the empty
        // consumer, so a failed query leaves backpackItems unchanged.
        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query).subscribe(new Consumer<Response<BackpackQuery.Data>>() {
            @Override
            public void accept(Response<BackpackQuery.Data> dataResponse) throws Exception {
                // A response with errors, no data, no user or no backpack returns here, keeping
                // the previous entries.
                if (dataResponse.hasErrors()) {
                    return;
                }

                if (dataResponse.data() == null) {
                    return;
                }

                if (dataResponse.data().user() == null || dataResponse.data().user().backpack() == null) {
                    return;
                }

                List<BackpackQuery.BackpackItem> items = dataResponse.data().user().backpack().backpackItems();
                setBackpackItems(items);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Clears before adding, so a null or empty list from the server empties the backpack; an open
     * dialog is refreshed now, a closed one on its next show from onClick.
     */
    public final void setBackpackItems(List<BackpackQuery.BackpackItem> items) {
        backpackItems.clear();

        if (items != null && !items.isEmpty()) {
            for (BackpackQuery.BackpackItem item : items) {
                backpackItems.add(BackpackEntry.fromItem(item));
            }
        }

        if (backpackDialog != null && backpackDialog.isShowing()) {
            backpackDialog.refreshItems();
        }
    }

    /**
     * Unlike setBackpackItems, a missing or empty backpack on the cached user leaves backpackItems
     * as it was instead of clearing it.
     */
    public final void fillBackpackItems() {
        if (userInfo.getBackpack() == null) {
            return;
        }

        List<UserQuery.BackpackItem> items = userInfo.getBackpack().getBackpackItems();
        if (items == null || items.isEmpty()) {
            return;
        }

        backpackItems.clear();

        for (UserQuery.BackpackItem item : items) {
            backpackItems.add(BackpackEntry.fromItem(item));
        }
    }

    public final void openSettings() {
        Intent intent = new Intent();
        intent.setClass(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    public final void loadSelfTimeline() {
        // first(20) asks for twenty edges after cursor; with a null cursor no after position is
        // given, so the first page is requested.
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();

        SelfTimelineQuery query = SelfTimelineQuery.builder().paginator(input).build();

        ApolloManager.getInstance().query(query,
                (Response<SelfTimelineQuery.Data> response, Throwable e) -> {

                    // Ends the pull-to-refresh spinner on success and on error, and only when a
                    // refresh is actually running.
                    if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                    }

                    if (e == null) {
                        // Success hands the response, adapter and pagedQuery to ApiPageLoader; an
                        // error instead calls setCustomLoadMore(false) on the adapter.
                        ApiPageLoader.loadPage(response, profileAdapter, pagedQuery);
                    } else {
                        profileAdapter.setCustomLoadMore(false);
                    }
                });
    }

    public final void setupScrollListener() {
        // 滚动超过阈值一半时显示标题栏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                MineFragment.this.scrollY += dy;
                // The threshold is halved with integer division, e.g. a 361px threshold gives 180;
                // alpha switches between 0 and 1 with no fade, for both the back view and the
                // title.
                float alpha = MineFragment.this.scrollY > MineFragment.this.titleThreshold / 2 ? 1f : 0f;
                backView.setAlpha(alpha);
                toolbarTitle.setAlpha(alpha);

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public final void openUserProfile() {
        if (userInfo == null) {
            return;
        }

        // Shows the current userInfo in the avatar viewer; nothing opens while userInfo is null.
        new UserAvatarViewer(getContext()).show(userInfo);
    }

    public final void bindProfileViews() {

        // Returns early when the fragment has no activity, since the header views and Glide below
        // need one.
        if (getActivity() == null) {
            return;
        }

        if (userInfo == null) {
            return;
        }

        ((TextView) headerView.findViewById(R.id.tvFollowedCount)).setText(CountFormatter.format(userInfo.getFollowedCount()));
        ((TextView) headerView.findViewById(R.id.tvFollowerCount)).setText(CountFormatter.format(userInfo.getFollowerCount()));
        ((TextView) headerView.findViewById(R.id.tvPostCount)).setText(CountFormatter.format(userInfo.getPostCount()));
        toolbarTitle.setText(userInfo.getScreenName());
        ((TextView) headerView.findViewById(R.id.tvNickname)).setText(userInfo.getScreenName());
        ((TextView) headerView.findViewById(R.id.tvJob)).setText(userInfo.getLocalizedInAppJob());
        // Without experience data the method stops after the counts, names and job, leaving level,
        // sex, avatar, muted mark and progress ring as they were.
        if (userInfo.getExp() == null) {

            return;
        }

        TextView tvExperience = headerView.findViewById(R.id.tvExperience);

        if (userInfo.getExp() != null) {
            tvExperience.setText("LV." + userInfo.getExp().getLevel());
        }

        // The level badge background is picked from the level number through AppUtils2.
        tvExperience.setBackgroundResource(AppUtils2.getLevelDrawable(userInfo.getExp().getLevel()));

        ImageView sex = headerView.findViewById(R.id.ivSex);
        ViewUtil.setSexBadge(userInfo.getInAppSex(), sex);

        // The avatar is loaded only when a thumbnail URL is present, so an empty URL leaves the
        // previous image in place.
        if (!TextUtils.isEmpty(userInfo.getProfilePicture().getThumbnailUrl())) {
            ImageView avatar = headerView.findViewById(R.id.civProfile);
            if (avatar != null) {
                Glide.with(getContext()).load(userInfo.getProfilePicture().getThumbnailUrl()).into(avatar);
            }
        }

        boolean noSpeech = false;

        if (userLabels != null) {
            noSpeech = userLabels.contains(UserLabel.BLOCKED);
        }


        headerView.findViewById(R.id.ivNoSpeech).setVisibility(noSpeech ? View.VISIBLE : View.GONE);

        // Float arithmetic keeps the fraction, e.g. 30 exp of 120 to next level gives 30 * 100f /
        // 120 = 25.0, and 1 of 3 gives about 33.3 instead of 0.
        circlePercentView.setPercentage(userInfo.getExp().getExp() * 100f / userInfo.getExp().getExpToNextLevel());

        if (!TextUtils.isEmpty(userInfo.getM77Job().getTheme().getColor())) {
            // The stored color has no leading '#', so one is prepended, e.g. ff8800 becomes
            // #ff8800; Color.parseColor throws IllegalArgumentException for text it cannot parse.
            circlePercentView.setProgressColor(Color.parseColor("#" + userInfo.getM77Job().getTheme().getColor()));
        }
    }

    /**
     * Every personal-center event uses the fixed page name personal_center; clicks without a
     * content id or source pass null for both.
     */
    public final void logPersonalCenter(String event, String contentId, String source) {
        Analytics.getInstance().logEvent(event,
                new PersonalCenterLogData(contentId, "personal_center", source));
    }
}

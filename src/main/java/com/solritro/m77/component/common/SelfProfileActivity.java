/*
 * Profile screen that loads a user by the intent's "userId" extra into a header view and pages a
 * timeline of posts and diaries into a RecyclerView below it. onCreate sets the layout, registers
 * with EventBus, then initView builds the header, list, adapter and listeners before initData
 * starts the user query and an automatic refresh. Every timeline page goes through loadTimeline,
 * which asks for 20 items after the shared cursor field and hands the response to ApiPageLoader
 * together with the paginator, whose getCursor/setCursor read and write that same field.
 * Pull-to-refresh and diary create or update events clear the cursor so the list restarts from the
 * first page, while load-more continues from it.
 */
package com.solritro.m77.component.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SelfTimelineQuery;
import api.UserQuery;
import api.type.ConnectionPaginatorInput;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.UserLabel;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.jessyan.autosize.utils.AutoSizeUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.TimeLineItemDecoration;
import com.solritro.m77.view.adapter.SelfProfileAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySetup;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.CountFormatter;
import unnamed.DiaryCreateEvent;
import unnamed.DiaryUpdateEvent;
import unnamed.ExpandableItem;
import unnamed.MediaClickListener;
import unnamed.PostNavigator;
import unnamed.UserAvatarViewer;

public class SelfProfileActivity extends BaseActivity implements View.OnClickListener {

    public RecyclerView recyclerView;
    public SelfProfileAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Null asks the server for the first page; any other value continues after that position.
     */
    public String cursor;
    public View headerView;
    public View toolbarBack;
    /**
     * scrollOffset is the running sum of vertical scroll deltas and is compared against half of
     * scrollThreshold to decide the back button's alpha.
     */
    public int scrollThreshold, scrollOffset = 0;
    /**
     * Both stay null until loadUser succeeds, so the header click handlers and showUserMenu return
     * early before then.
     */
    public UserQuery.User user;
    public CommonUserInfo userInfo;

    public String userId;

    /**
     * Turns each timeline edge into an ExpandableItem and gives ApiPageLoader access to the
     * activity's cursor field.
     */
    public ApiPageLoader.PagedQuery paginator = new ApiPageLoader.PagedQuery<ExpandableItem, SelfTimelineQuery.Edge>() {
        @Override
        public ExpandableItem parseItem(SelfTimelineQuery.Edge edge) {
            ExpandableItem item = new ExpandableItem(edge);
            List<MediaEntity> mediaEntities;
            // Only POST and DIARY nodes get a media list; any other node type yields an item with
            // no media set.
            switch (edge.node().type()) {
                case POST:
                    mediaEntities = MediaEntity.fromObjectList(((SelfTimelineQuery.AsPost) edge.node().item()).images());
                    item.setMediaList(mediaEntities);
                    break;
                case DIARY:
                    mediaEntities = MediaEntity.fromObjectList(((SelfTimelineQuery.AsDiary) edge.node().item()).images());
                    item.setMediaList(mediaEntities);
                    break;
            }
            return item;
        }

        @Override
        public String getCursor() {
            return SelfProfileActivity.this.cursor;
        }

        @Override
        public void setCursor(String cursor) {
            SelfProfileActivity.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getSelfTimeline";
        }
    };

    public final void initData() {
        // For example, on a screen where 120dp is 360px the threshold is 360, so the back button
        // appears once the list has scrolled more than 180px.
        scrollThreshold = AutoSizeUtils.dp2px(this, 120.0F);
        userId = getIntent().getStringExtra("userId");
        loadUser(userId);

        // Goes through the refresh listener set in initView, so refreshLayout must already be
        // assigned, which is why onCreate calls initView first.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("档案室");

        // Inflated without a parent because the adapter attaches it as its header view below.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_self_profile_header, null);
        headerView.findViewById(R.id.layoutFollower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo == null) {
                    return;
                }
                Intent intent = new Intent(SelfProfileActivity.this, FollowsActivity.class);
                // This handler and the followed-layout handler differ only in the "pos" extra, 0
                // here and 1 there.
                intent.putExtra("pos", 0);
                intent.putExtra("user", userInfo);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.layoutFollowed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userInfo == null) {
                    return;
                }
                Intent intent = new Intent(SelfProfileActivity.this, FollowsActivity.class);
                intent.putExtra("pos", 1);
                intent.putExtra("user", userInfo);
                startActivity(intent);
            }
        });
        toolbarBack = findViewById(R.id.toolbar_back);
        ImageView ivBg = headerView.findViewById(R.id.ivBg);

        recyclerView = findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Must run after recyclerView is assigned, because the listener is added to it.
        initScrollListener();

        adapter = new SelfProfileAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        // The header takes adapter position 0, so timeline items sit one position later than their
        // data index.
        adapter.setHeaderView(headerView);
        headerView.findViewById(R.id.civProfile).setOnClickListener(this);

        adapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int index, List<MediaEntity> mediaEntities, ViewGroup itemView) {
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(itemView);
                // Subtracts the header count to turn the holder's adapter position into an index
                // into the adapter's data list.
                ExpandableItem item = (ExpandableItem) adapter.getItem(holder.getAdapterPosition() - adapter.getHeaderLayoutCount());
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) item.t;
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    SelfTimelineQuery.AsPost post = (SelfTimelineQuery.AsPost) edge.node().item();
                    // Posts with either video display type open the player for the tapped media;
                    // every other post or diary opens the image viewer at that index.
                    if (post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO ||
                            post.displayType() == DisplayType.ONE_VERTICAL_VIDEO) {
                        VideoPlayActivity.launch(SelfProfileActivity.this,
                                mediaEntities.get(index).getCoverUrl(), mediaEntities.get(index).getUrl(), null
                                , mediaEntities.get(index).getPreviewUrl());
                    } else {
                        ImageViewerActivity.start(SelfProfileActivity.this, mediaEntities, index);
                    }
                } else {
                    ImageViewerActivity.start(SelfProfileActivity.this, mediaEntities, index);
                }

            }

            @Override
            public void onItemClick(int index) {
                ExpandableItem item = (ExpandableItem) adapter.getItem(index);
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) item.t;
                // Only posts open a detail screen; taps on diary items do nothing.
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    openPostDetail(edge);
                }

            }
        });

        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cursor = null;
                // Load-more is switched off while the first page reloads so it cannot fetch with
                // the cleared cursor at the same time.
                adapter.setEnableLoadMore(false);
                loadTimeline();
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadTimeline();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpandableItem item = (ExpandableItem) SelfProfileActivity.this.adapter.getItem(position);
                SelfTimelineQuery.Edge edge = (SelfTimelineQuery.Edge) item.t;
                if (edge.node().item() instanceof SelfTimelineQuery.AsPost) {
                    openPostDetail(edge);
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.civProfile:
                showUserMenu();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_profile);

        // Registered here and unregistered in onDestroy, so the diary event handlers only run
        // while the activity exists.
        EventBus.getDefault().register(this);

        ActivitySetup.init(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryCreateEvent(DiaryCreateEvent event) {
        // A new or changed diary reloads from the first page so the timeline reflects it.
        cursor = null;
        loadTimeline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        cursor = null;
        loadTimeline();
    }

    public final void loadTimeline() {
        // Asks for up to 20 items after the current cursor; with a null cursor this is the first
        // page.
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        SelfTimelineQuery query = SelfTimelineQuery.builder().paginator(input).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<SelfTimelineQuery.Data>() {
            @Override
            public void onResult(Response<SelfTimelineQuery.Data> dataResponse, Throwable exception) {
                // Success finishes the refresh indicator and lets ApiPageLoader add the page
                // through the paginator; failure only marks the refresh failed and calls
                // setCustomLoadMore(false) on the adapter.
                if (exception == null) {
                    refreshLayout.finishRefresh(true);
                    ApiPageLoader.loadPage(dataResponse, adapter, paginator);
                } else {
                    refreshLayout.finishRefresh(false);
                    adapter.setCustomLoadMore(false);
                }
            }
        });
    }

    public final void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Show the back button once the list has scrolled past half the header threshold
                scrollOffset += dy;
                float alpha = 0.0f;
                // Alpha is either 0 or 1, with no fade in between, flipping as soon as the offset
                // passes half the threshold.
                if (scrollOffset > scrollThreshold / 2) {
                    alpha = 1.0f;
                }
                toolbarBack.setAlpha(alpha);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public final void showUserMenu() {
        // The avatar viewer needs the loaded user, so taps before loadUser succeeds are ignored.
        if (user == null) {
            return;
        }
        new UserAvatarViewer(SelfProfileActivity.this).show(user);
    }

    public final void openPostDetail(SelfTimelineQuery.Edge node) {
        SelfTimelineQuery.AsPost asPost = (SelfTimelineQuery.AsPost) node.node().item();
        // Detail opens only when the post and its author's role list are present; the VIP flag is
        // whether that list contains InAppRole.VIP.
        if (asPost != null && asPost.author().roles() != null) {
            PostNavigator.openPost(this, asPost.exId(), asPost.author().roles().contains(InAppRole.VIP), false);
        }
    }

    public final void loadUser(String userId) {
        UserQuery query = UserQuery.builder().exId(userId).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> dataResponse, Throwable exception) {
                // Failed or empty responses are dropped silently, leaving the header with its
                // layout defaults and user and userInfo null.
                if (dataResponse == null || exception != null) {
                    return;
                }
                if (dataResponse.data() != null && dataResponse.data().user() != null) {
                    user = dataResponse.data().user();
                    userInfo = CommonUserInfo.parseUserInfo(user);
                    bindUserViews(user);
                }
            }
        });
    }

    /**
     * Fills the header's counts, name, job, level, sex badge, avatar and speech-off icon from the
     * fetched user; called only from loadUser after a non-null user arrives.
     */
    public final void bindUserViews(UserQuery.User user) {
        ((TextView) headerView.findViewById(R.id.tvFollowedCount)).setText(CountFormatter.format(user.followedCount()));
        ((TextView) headerView.findViewById(R.id.tvFollowerCount)).setText(CountFormatter.format(user.followerCount()));
        ((TextView) headerView.findViewById(R.id.tvPostCount)).setText(CountFormatter.format(user.postCount()));
        ((TextView) headerView.findViewById(R.id.tvNickname)).setText(user.screenName());
        ((TextView) headerView.findViewById(R.id.tvJob)).setText(user.localizedInAppJob());

        if (user.exp() != null) {
            ((TextView) headerView.findViewById(R.id.tvExperience)).setText("LV." + user.exp().level());
        }
        ViewUtil.setSexBadge(user.inAppSex(), (ImageView) headerView.findViewById(R.id.ivSex));
        if (user.profilePicture() != null) {
            // The avatar is loaded only for a non-empty thumbnail URL; otherwise the view keeps
            // its existing image.
            if (!TextUtils.isEmpty(user.profilePicture().thumbnailUrl())) {
                ImageView profileView = headerView.findViewById(R.id.civProfile);
                Glide.with(this)
                        .load(user.profilePicture().thumbnailUrl())
                        .into(profileView);
            }
        }

        // Sets the level text again and picks a background drawable matching that level.
        if (user.exp() != null) {
            TextView level = ((TextView) headerView.findViewById(R.id.tvExperience));
            level.setText("LV." + user.exp().level());
            level.setBackgroundResource(AppUtils2.getLevelDrawable(user.exp().level()));
        }
        // The no-speech icon is shown when the labels contain BLOCKED or SHADOW_BANNED, and hidden
        // when labels are null or contain neither.
        boolean isSpeechOff = user.labels() != null && (user.labels().contains(UserLabel.BLOCKED) ||
                user.labels().contains(UserLabel.SHADOW_BANNED));
        headerView.findViewById(R.id.ivNoSpeech).setVisibility(isSpeechOff ? View.VISIBLE : View.GONE);
    }
}

/*
 * Shows one user's profile: a header view with counts, badges, avatar and follow button sits above
 * a paged list of that user's timeline posts. onCreate runs initView before initData, because
 * initData uses refreshLayout and the user-load callback writes into headerView, and both are
 * created in initView. Each pull-to-refresh clears the shared cursor, then queries the first
 * timeline page and the user again, while load-more reuses the cursor held through
 * timelineCallback. Follow actions go through FollowManager, whose callbacks flip the followed
 * flag, repaint the button, post a FollowChangeEvent and adjust the shown follower count unless
 * the user is VIP.
 */
package com.solritro.m77.component.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserQuery;
import api.UserTimelineQuery;
import api.type.ConnectionPaginatorInput;
import api.type.InAppRole;
import api.type.TimelineType;
import api.type.UserLabel;

import com.apollographql.apollo.api.Response;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.TimeLineItemDecoration;
import com.solritro.m77.view.adapter.UserProfileAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandableItem;
import unnamed.CommonPopupWindow;
import unnamed.UserAvatarViewer;
import unnamed.CountFormatter;
import unnamed.AppUtils2;
import unnamed.BadgeMapper;
import unnamed.FollowChangeEvent;
import unnamed.FollowManager;
import unnamed.EntrySource;
import unnamed.ActivitySetup;
import unnamed.MediaClickListener;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

/**
 * Profile screen of a user: header with counts, badges and follow button, followed by the user's timeline.
 */
public class UserProfileActivityNew extends BaseActivity implements FollowManager.FollowCallback {
    public TextView followButton;
    /**
     * Assigned only in bindUser. The follow callbacks reach it only after checking userInfo, which
     * the same load callback sets just before calling bindUser.
     */
    public TextView followerCountView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public UserProfileAdapter profileAdapter;
    public View headerView;
    /**
     * Set from the loaded user's roles. When true, the follows lists cannot be opened, counts show
     * as infinity and the follower count is not adjusted locally.
     */
    public boolean vip;
    /**
     * Last successfully loaded user; stays null until the first load succeeds, which
     * showProfilePicture checks.
     */
    public UserQuery.User user;
    /**
     * Parsed form of the user, used for the follows lists, the unfollow dialog name and the
     * locally adjusted follower count.
     */
    public CommonUserInfo userInfo;
    public View toolbarBack;
    public String userId;
    /**
     * Running sum of every vertical scroll delta since the list was created; a refresh does not
     * reset it.
     */
    public int scrollY = 0;
    /**
     * 120dp converted to pixels in initData; half of it is the scroll threshold for the back view.
     */
    public int headerHeight;
    public boolean followed;
    /**
     * After-cursor for the next timeline page; null requests the first page. The refresh listener
     * clears it and timelineCallback reads and writes it.
     */
    public String cursor;
    /**
     * 动态的分页数据
     */
    public ApiPageLoader.PagedQuery<ExpandableItem, UserTimelineQuery.Edge> timelineCallback = new ApiPageLoader.PagedQuery<ExpandableItem, UserTimelineQuery.Edge>() {
        @Override
        public ExpandableItem parseItem(UserTimelineQuery.Edge item) {
            ExpandableItem expandableItem = new ExpandableItem(item);
            if (item.node().type() == TimelineType.POST) {
                UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) item.node().item();
                List<UserTimelineQuery.Video> videos = post.videos();
                if (videos.size() > 0) {
                    List<MediaEntity> videosEntities = new ArrayList<>();
                    for (int i = 0; i < videos.size(); i++) {
                        UserTimelineQuery.Video video = videos.get(i);
                        UserTimelineQuery.CoverImage coverImage = video.coverImage();
                        MediaEntity videoEntity = new MediaEntity(coverImage.url(), coverImage.midSizeUrl(), coverImage.thumbnailUrl(), coverImage.screenWideUrl(), video.url(), video.exId(), null, true);
                        videosEntities.add(videoEntity);
                    }
                    expandableItem.setMediaList(videosEntities);
                } else {
                    expandableItem.setMediaList(MediaEntity.fromObjectList(post.images()));
                }

            }
            return expandableItem;
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            UserProfileActivityNew.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getUserTimeline";
        }
    };

    /**
     * The user is loaded here directly, and autoRefresh then triggers the refresh listener, which
     * loads the first timeline page and the user again, so two user queries go out at start.
     */
    public void initData() {
        headerHeight = AutoSizeUtils.dp2px(this, 120.0F);
        userId = getIntent().getStringExtra("userId");
        loadUser(userId);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("档案室");
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_user_profile_header_new, null);
        // The follower and followed areas open FollowsActivity with "pos" 0 and 1; both taps do
        // nothing for a VIP user or before userInfo has loaded.
        headerView.findViewById(R.id.llFollower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!vip && userInfo != null) {
                    Intent intent = new Intent(UserProfileActivityNew.this, FollowsActivity.class);
                    intent.putExtra("pos", 0);
                    intent.putExtra("user", userInfo);
                    startActivity(intent);
                }
            }
        });
        headerView.findViewById(R.id.llFollowed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!vip && userInfo != null) {
                    Intent intent = new Intent(UserProfileActivityNew.this, FollowsActivity.class);
                    intent.putExtra("pos", 1);
                    intent.putExtra("user", userInfo);
                    startActivity(intent);
                }
            }
        });
        toolbarBack = findViewById(R.id.toolbar_back);
        followButton = findViewById(R.id.tvFollow);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // Needs recyclerView and toolbarBack, both assigned just above.
        setupScrollListener();
        profileAdapter = new UserProfileAdapter();
        recyclerView.setAdapter(profileAdapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        // The header is attached before any data arrives; bindUser fills its views later.
        profileAdapter.setHeaderView(headerView);
        headerView.findViewById(R.id.ivProfile).setOnClickListener(view -> {
            showProfilePicture();
        });
        profileAdapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int position, final List<MediaEntity> mediaEntities, ViewGroup gridViewBase) {
                String url = mediaEntities.get(position).getCoverUrl();
                if (TextUtils.isEmpty(url)) {
                    ImageViewerActivity.start(UserProfileActivityNew.this, mediaEntities, position);
                } else {
                    VideoPlayActivity.launch(UserProfileActivityNew.this, url, mediaEntities.get(position).getUrl(), null, mediaEntities.get(position).getPreviewUrl());
                }
            }

            @Override
            public void onItemClick(int position) {
                ExpandableItem item = profileAdapter.getItem(position);
                UserTimelineQuery.Edge edge = (UserTimelineQuery.Edge) item.t;
                if (edge.node().item() instanceof UserTimelineQuery.AsPost) {
                    UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) edge.node().item();
                    Intent intent = new Intent(UserProfileActivityNew.this, TimelineDetailActivity.class);
                    intent.putExtra("postId", post.exId());
                    startActivity(intent);
                }

            }
        });
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        // Nulling the cursor makes the next query start at the first page; load-more is switched
        // off before both the timeline and the user are reloaded.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            cursor = null;
            profileAdapter.setEnableLoadMore(false);
            loadTimeline(userId);
            loadUser(userId);
        });


        profileAdapter.setEnableLoadMore(true);
        // Each load-more call queries with whatever cursor the last page left behind.
        profileAdapter.setOnLoadMoreListener(() -> loadTimeline(userId), recyclerView);


        profileAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpandableItem item = profileAdapter.getItem(position);
            UserTimelineQuery.Edge edge = (UserTimelineQuery.Edge) item.t;
            if (edge.node().item() instanceof UserTimelineQuery.AsPost) {
                UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) edge.node().item();
                Intent intent = new Intent(UserProfileActivityNew.this, TimelineDetailActivity.class);
                intent.putExtra("postId", post.exId());
                startActivity(intent);
            }
        });

        // Ignored until userInfo has loaded. Following happens at once; unfollowing first shows a
        // confirmation popup, which is dismissed before the unfollow request is sent.
        followButton.setOnClickListener(view -> {
            if (userInfo == null) {
                return;
            }
            if (!followed) {
                FollowManager.follow(userId, 0, UserProfileActivityNew.this);
            } else {
                CommonPopupWindow popupWindow = new CommonPopupWindow(UserProfileActivityNew.this, R.layout.layout_follow_alert_window);
                View confirmButton = popupWindow.getView(R.id.tv_sure);
                confirmButton.setOnClickListener(confirmView -> {
                    popupWindow.dismiss();
                    FollowManager.unfollow(userId, 0, UserProfileActivityNew.this);
                });
                TextView titleText = (TextView) popupWindow.getView(R.id.tv_title);
                ViewUtil.setUnfollowConfirmText(titleText, userInfo.getScreenName());
                popupWindow.showCenter(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ActivitySetup.init(this);
        initView();
        initData();
    }

    /**
     * The back view's alpha is either 0 or 1, with no fade. For example, if headerHeight is 360px,
     * the integer threshold is 180, so it appears once the summed scroll exceeds 180 and hides
     * again at 180 or below.
     */
    public final void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollY += dy;
                float alpha = scrollY > headerHeight / 2 ? 1 : 0;
                toolbarBack.setAlpha(alpha);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Tapping the avatar does nothing until a user has loaded.
     */
    public final void showProfilePicture() {
        if (user == null) {
            return;
        }
        UserAvatarViewer pop = new UserAvatarViewer(this);
        pop.show(user);
    }

    public final void updateFollowButton() {
        if (followed) {
            followButton.setText("已关注");
            followButton.setBackgroundResource(R.drawable.selector_followed_bg);
        } else {
            followButton.setText("关注");
            followButton.setBackgroundResource(R.drawable.selector_unfollow_bg);
        }
    }

    /**
     * Requests 20 items after the current cursor. On success the refresh finishes and the
     * response, adapter and timelineCallback go to ApiPageLoader.loadPage. On error the refresh is
     * marked failed and setCustomLoadMore(false) is called. A null userId returns before any query
     * and touches neither the refresh layout nor the adapter.
     */
    public final void loadTimeline(String userId) {
        if (userId == null) {
            return;
        }
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        UserTimelineQuery query = UserTimelineQuery.builder().exId(userId).paginator(input).build();
        ApolloManager.getInstance().query(query, (response, throwable) -> {
            if (throwable == null) {
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, profileAdapter, timelineCallback);
            } else {
                refreshLayout.finishRefresh(false);
                profileAdapter.setCustomLoadMore(false);
            }
        });
    }

    @Override
    public void onFollowed(int type) {
        followed = true;
        updateFollowButton();
        EventBus.getDefault().post(new FollowChangeEvent(true));
        if (vip) {
            return;
        }
        if (userInfo != null) {
            userInfo.setFollowerCount(userInfo.getFollowerCount() + 1);
            followerCountView.setText(CountFormatter.format(userInfo.getFollowerCount()));
        }

    }

    /**
     * Acts only when there is a response, no error, and a non-null user. The badges are bound
     * using each badge type's icon URL and target type. vip is set before bindUser so the counts
     * are drawn as infinity. A null or empty role list leaves vip unchanged, and failed loads
     * change nothing on screen.
     */
    public final void loadUser(String userId) {
        UserQuery query = UserQuery.builder().exId(userId).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> data, Throwable e) {
                if (data != null && e == null) {
                    UserQuery.Data userData = data.data();
                    if (userData != null && userData.user() != null) {
                        user = userData.user();
                        BadgeMapper.bindBadges((LinearLayout) headerView.findViewById(R.id.layoutBadges), userData.user().badges(), badge -> badge.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(), true, true, EntrySource.PERSONAL);
                        userInfo = CommonUserInfo.parseUserInfo(userData.user());
                        if (user.roles() != null && user.roles().size() > 0) {
                            vip = user.roles().contains(InAppRole.VIP);
                        }
                        bindUser(userData.user());

                    }
                }
            }
        });
    }

    /**
     * The follower and followed counts are replaced by infinity for VIP users, while the post
     * count stays numeric. The followed flag is taken from the server, overriding any local
     * toggle.
     */
    public final void bindUser(UserQuery.User user) {
        TextView followedCountView = headerView.findViewById(R.id.tvFollowedCount);
        followedCountView.setText(CountFormatter.format(user.followedCount()));
        followerCountView = headerView.findViewById(R.id.tvFollowerCount);
        TextView postCountView = headerView.findViewById(R.id.tvPostCount);
        postCountView.setText(CountFormatter.format(user.postCount()));
        followerCountView.setText(CountFormatter.format(user.followerCount()));
        if (vip) {
            followerCountView.setText("∞");
            followedCountView.setText("∞");
        }
        followed = user.isFollowed();
        updateFollowButton();
        ((TextView) headerView.findViewById(R.id.tvNickname)).setText(user.screenName());
        if (user.exp() != null) {
            ((TextView) headerView.findViewById(R.id.tvExperience)).setText("LV." + user.exp().level());
        }
        ImageView sexIcon = headerView.findViewById(R.id.ivSex);

        ViewUtil.setSexBadge(user.inAppSex(), sexIcon);

        ImageView profileView = headerView.findViewById(R.id.ivProfile);
        // The avatar is loaded only when a thumbnail URL is present; otherwise whatever image the
        // view already holds remains.
        if (user.profilePicture() != null && !TextUtils.isEmpty(user.profilePicture().thumbnailUrl())) {
            Glide.with(this).load(user.profilePicture().thumbnailUrl()).into(profileView);
        }
        // Writes the level text again and also picks the level background drawable from the level
        // value.
        if (user.exp() != null) {
            TextView experienceView = headerView.findViewById(R.id.tvExperience);
            experienceView.setText("LV." + user.exp().level());
            experienceView.setBackgroundResource(AppUtils2.getLevelDrawable(user.exp().level()));
        }
        boolean blocked = false;
        if (user.labels() != null) {
            blocked = user.labels().contains(UserLabel.BLOCKED);
        }
        // A blocked user's avatar is shrunk to 0.9 with the overlay shown. Otherwise the scale and
        // overlay are reset, so a later bind after refresh undoes an earlier blocked state.
        if (blocked) {
            profileView.setScaleX(0.9f);
            profileView.setScaleY(0.9f);
            View fgView = headerView.findViewById(R.id.ivNoSpeechFg);
            fgView.setVisibility(View.VISIBLE);
        } else {
            profileView.setScaleX(1f);
            profileView.setScaleY(1f);
            headerView.findViewById(R.id.ivNoSpeechFg).setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnfollowed(int type) {
        followed = false;
        updateFollowButton();
        EventBus.getDefault().post(new FollowChangeEvent(false));
        if (vip) {
            return;
        }
        if (userInfo != null) {
            userInfo.setFollowerCount(userInfo.getFollowerCount() - 1);
            followerCountView.setText(CountFormatter.format(userInfo.getFollowerCount()));
        }
    }


}

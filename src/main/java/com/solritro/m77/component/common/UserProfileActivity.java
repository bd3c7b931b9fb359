/*
 * Shows one user's profile: a header with counts, badges, avatar and follow button above a paged
 * list of that user's timeline entries. The user id from the launching intent drives two GraphQL
 * queries. The profile query fills the header and sets userInfo, currentUser and isVip. The
 * timeline query is paged by a cursor field that the activity shares with timelineQuery. onCreate
 * must run initView before initData, because initData triggers loads whose callbacks use the
 * header, adapter and refresh layout built in initView. Follow and unfollow results come back
 * through the FollowCallback methods, which update the button and count and post a
 * FollowChangeEvent.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.component.mine.PersonalCenterLogData;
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
import unnamed.Analytics;
import unnamed.ActivitySetup;
import unnamed.MediaClickListener;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener,
        FollowManager.FollowCallback {

    public RecyclerView recyclerView;
    public View backView;
    public View headerView;
    public UserProfileAdapter timelineAdapter;
    public String userId;
    /**
     * Pixel value of 120dp, set in initData; the back view's alpha flips at half this distance.
     */
    public int scrollThreshold;
    /**
     * Stays null until a profile query succeeds; the follow button and the follower/followed
     * navigation return early while it is null.
     */
    public CommonUserInfo userInfo;
    /**
     * Raw query result kept for the avatar dialog; the dialog is not shown while it is null.
     */
    public UserQuery.User currentUser;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging cursor sent as the `after` argument; null requests the first page. timelineQuery
     * reads and writes it through getCursor/setCursor, and a refresh resets it.
     */
    public String cursor;
    public TextView tvFollow;
    public boolean isFollowed;
    /**
     * Assigned in bindUser and later rewritten by the follow callbacks.
     */
    public TextView tvFollowerCount;
    /**
     * Running sum of every dy reported by the scroll listener, so scrolling up lowers it again.
     */
    public int scrolledDistance = 0;

    /**
     * Set from the profile's roles; it hides real follow counts and blocks opening the follow
     * lists.
     */
    public boolean isVip;

    /**
     * Bridge that ApiPageLoader uses to turn a timeline response into adapter items and to move
     * the shared cursor between pages.
     */
    public ApiPageLoader.PagedQuery timelineQuery = new ApiPageLoader.PagedQuery<ExpandableItem, UserTimelineQuery.Edge>() {

        @Override
        public String getApiName() {
            return "data.getUserTimeline";
        }

        @Override
        public ExpandableItem parseItem(UserTimelineQuery.Edge edge) {
            ExpandableItem item = new ExpandableItem(edge);
            if (edge.node().type() == TimelineType.POST) {
                // The cast relies on a POST node always carrying an AsPost item.
                UserTimelineQuery.AsPost timelinePost = (UserTimelineQuery.AsPost) edge.node().item();
                List<UserTimelineQuery.Video> videos = timelinePost.videos();
                if (videos.size() > 0) {
                    List<MediaEntity> temp = new ArrayList<>();
                    for (int i = 0; i < videos.size(); i++) {
                        UserTimelineQuery.Video videoEntity = videos.get(i);
                        UserTimelineQuery.CoverImage image = videoEntity.coverImage();
                        // Each video entry takes four image URLs from the cover image plus the
                        // video URL and exId; the last argument is true for video entries.
                        MediaEntity entity = new MediaEntity(image.url(), image.midSizeUrl(), image.thumbnailUrl(), image.screenWideUrl(),
                                videoEntity.url(), videoEntity.exId(), null,
                                true);
                        temp.add(entity);
                    }
                    item.setMediaList(temp);
                } else {
                    item.setMediaList(MediaEntity.fromObjectList(timelinePost.images()));
                }
            }
            return item;
        }

        @Override
        public String getCursor() {
            return UserProfileActivity.this.cursor;
        }

        @Override
        public void setCursor(String cursor) {
            UserProfileActivity.this.cursor = cursor;
        }
    };

    public void initData() {
        // dp2px scales by screen density, so on a 3x screen this is 360px and the back view
        // appears after 180px of scrolling.
        scrollThreshold = AutoSizeUtils.dp2px(this, 120.0F);
        userId = getIntent().getStringExtra("userId");

        loadUserProfile(userId);
        // autoRefresh fires the OnRefreshListener set in initView, which loads the first timeline
        // page with the cursor cleared.
        refreshLayout.autoRefresh();

    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("档案室");
        // Inflated with no parent so it can be handed to the adapter as its header view.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_user_profile_header,
                null);
        // Follower and followed counts open the same follow-list screen, passing pos 0 here and 1
        // below with the user. Analytics is logged whenever userInfo exists, even for VIP users.
        // Navigation needs a loaded, non-VIP profile.
        headerView.findViewById(R.id.layoutFollower).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    Analytics.getInstance().logEvent("click_fans_check_fans_detail", new PersonalCenterLogData(userInfo.getExId(), "personal_archive", userInfo.getScreenName()));
                }
                if (isVip || userInfo == null){
                    return;
                }
                Intent intent = new Intent(UserProfileActivity.this, FollowsActivity.class);
                intent.putExtra("pos",0);
                intent.putExtra("user", userInfo);
                startActivity(intent);
            }
        });
        headerView.findViewById(R.id.layoutFollowed).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    Analytics.getInstance().logEvent("click_follows_check_follows_detail", new PersonalCenterLogData(userInfo.getExId(), "personal_archive", userInfo.getScreenName()));
                }
                if (isVip || userInfo == null){
                    return;
                }
                Intent intent = new Intent(UserProfileActivity.this, FollowsActivity.class);
                intent.putExtra("pos",1);
                intent.putExtra("user", userInfo);
                startActivity(intent);
            }
        });

        backView = findViewById(R.id.toolbar_back);
        tvFollow = (TextView) findViewById(R.id.tvFollow);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Registered here after recyclerView and backView are assigned, since the listener uses
        // both.
        initScrollListener();

        timelineAdapter = new UserProfileAdapter();
        recyclerView.setAdapter(timelineAdapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        timelineAdapter.setHeaderView(headerView);

        headerView.findViewById(R.id.civProfile).setOnClickListener(this);

        // Media whose cover URL is empty open in the image viewer at the tapped position. Anything
        // with a cover URL launches the video player with that cover, the media URL and its
        // preview URL.
        timelineAdapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int position, List<MediaEntity> medias, ViewGroup viewGroup) {
                final MediaEntity mediaEntity = medias.get(position);
                final String coverUrl = mediaEntity.getCoverUrl();
                if (TextUtils.isEmpty(coverUrl)) {
                    ImageViewerActivity.start(UserProfileActivity.this, medias, position);
                } else {
                    VideoPlayActivity.launch(UserProfileActivity.this, coverUrl,
                            medias.get(position).getUrl(),
                            null, medias.get(position).getPreviewUrl());
                }
            }

            // Only post entries open a detail screen; other timeline entry types ignore the tap.
            @Override
            public void onItemClick(int position) {
                ExpandableItem item = (ExpandableItem) timelineAdapter.getItem(position);
                UserTimelineQuery.Edge edge = (UserTimelineQuery.Edge) item.t;
                if (edge.node().item() instanceof UserTimelineQuery.AsPost) {
                    UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) edge.node().item();
                    TimelineDetailActivity.start(UserProfileActivity.this, post.exId());
                }
            }

        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.layout_swipe_refresh);
        // A refresh clears the cursor and turns off load-more before requesting page one, so a
        // load-more cannot run at the same time with the old cursor. It also re-requests the
        // profile.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                cursor = null;
                timelineAdapter.setEnableLoadMore(false);
                loadTimeline(userId);
                loadUserProfile(userId);
            }
        });

        // Load-more is on from the start. Each request continues from whatever cursor the previous
        // page left.
        timelineAdapter.setEnableLoadMore(true);

        timelineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadTimeline(userId);
            }
        }, recyclerView);

        timelineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpandableItem item = (ExpandableItem) timelineAdapter.getItem(position);
                UserTimelineQuery.Edge edge = (UserTimelineQuery.Edge) item.t;
                if (edge.node().item() instanceof UserTimelineQuery.AsPost) {
                    UserTimelineQuery.AsPost post = (UserTimelineQuery.AsPost) edge.node().item();
                    TimelineDetailActivity.start(UserProfileActivity.this, post.exId());
                }
            }
        });

        // Following happens at once, but unfollowing asks for confirmation in a popup first. Both
        // pass target type 0 and report back through onFollowed/onUnfollowed on this activity.
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo == null) {
                    return;
                }
                if (!isFollowed) {
                    FollowManager.follow(userId, 0, UserProfileActivity.this);
                } else {
                    CommonPopupWindow popup = new CommonPopupWindow(UserProfileActivity.this, R.layout.layout_follow_alert_window);
                    popup.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                            FollowManager.unfollow(userId, 0, UserProfileActivity.this);
                        }
                    });
                    // Fills the popup title with a confirmation text naming the user being
                    // unfollowed.
                    ViewUtil.setUnfollowConfirmText((TextView) popup.getView(R.id.tv_title), userInfo.getScreenName());
                    popup.showCenter(v);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the header avatar is registered with this listener, so civProfile is the only case.
        switch (v.getId()) {
            case R.id.civProfile:
                showProfileDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // The setup helper runs after setContentView and before initView looks up views.
        ActivitySetup.init(this);
        initView();
        initData();
    }

    public final void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The back view becomes visible once scrolled past half the threshold
                scrolledDistance += dy;
                // Integer division halves the threshold. With a 360px threshold, a total of 181px
                // gives full opacity and scrolling back to 180px hides the view again. No values
                // in between are used.
                float alpha = (scrolledDistance > (scrollThreshold / 2) ? 1.0f : 0.0f);
                backView.setAlpha(alpha);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public final void showProfileDialog() {
        if (currentUser == null) {
            return;
        }
        // The dialog receives the full queried user, not the parsed userInfo.
        UserAvatarViewer dialog = new UserAvatarViewer(this);
        dialog.show(currentUser);
    }

    /**
     * Label and background come only from isFollowed, so callers must set that flag first.
     */
    public final void updateFollowButton() {
        if (isFollowed) {
            tvFollow.setText("已关注");
            tvFollow.setBackgroundResource(R.drawable.selector_followed_bg);
        } else {
            tvFollow.setText("关注");
            tvFollow.setBackgroundResource(R.drawable.selector_unfollow_bg);
        }
    }

    @Override
    public void onFollowed(int targetType) {
        isFollowed = true;
        updateFollowButton();
        EventBus.getDefault().post(new FollowChangeEvent(true));
        if (isVip) {
            return;
        }
        if (userInfo != null) {
            userInfo.setFollowerCount(userInfo.getFollowerCount() + 1);
            tvFollowerCount.setText(CountFormatter.format(userInfo.getFollowerCount()));
        }
    }

    @Override
    public void onUnfollowed(int targetType) {
        isFollowed = false;
        updateFollowButton();
        EventBus.getDefault().post(new FollowChangeEvent(false));
        if (isVip) {
            return;
        }
        if (userInfo != null) {
            userInfo.setFollowerCount(userInfo.getFollowerCount() - 1);
            tvFollowerCount.setText(CountFormatter.format(userInfo.getFollowerCount()));
        }
    }

    /**
     * Requests 20 entries after the current cursor. On success it ends the refresh and passes the
     * response to ApiPageLoader along with timelineQuery, which gives it access to the cursor. On
     * failure it ends the refresh as failed and calls setCustomLoadMore(false) on the adapter.
     */
    public final void loadTimeline(String userId) {

        if (userId == null) {
            return;
        }

        // A null cursor leaves `after` empty, so the server returns the first page.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();

        UserTimelineQuery query = UserTimelineQuery.builder()
                .exId(userId)
                .paginator(paginator)
                .build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserTimelineQuery.Data>() {
            @Override
            public void onResult(Response<UserTimelineQuery.Data> response, Throwable e) {
                if (e == null) {
                    refreshLayout.finishRefresh(true);
                    ApiPageLoader.loadPage(response, timelineAdapter, timelineQuery);
                } else {
                    refreshLayout.finishRefresh(false);
                    timelineAdapter.setCustomLoadMore(false);
                }
            }
        });
    }

    /**
     * Failures and empty responses are dropped without changing the header. On success, isVip is
     * set before bindUser because bindUser reads it to decide whether to show infinity counts.
     */
    public final void loadUserProfile(String userId) {
        UserQuery query = UserQuery.builder().exId(userId).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> response, Throwable e) {
                if (response == null || e != null) {
                    return;
                }
                UserQuery.Data data = response.data();
                if (data == null || data.user() == null) {
                    return;
                }
                currentUser = data.user();
                LinearLayout badgeLayout = (LinearLayout) headerView.findViewById(R.id.layoutBadges);
                // The two lambdas give the badge mapper each badge's icon URL and its target type;
                // the header container is reused on every profile load.
                BadgeMapper.bindBadges(badgeLayout, data.user().badges(), (it) -> it.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(), true, true, EntrySource.PERSONAL);
                userInfo = CommonUserInfo.parseUserInfo(data.user());

                // With null or empty roles, isVip keeps its previous value.
                if (currentUser.roles() != null && currentUser.roles().size() > 0) {
                    isVip = currentUser.roles().contains(InAppRole.VIP);
                }

                bindUser(data.user());
            }
        });
    }

    /**
     * Runs on every successful profile load, including refreshes, so every header view is set to a
     * definite state. tvFollowerCount is kept as a field because the follow callbacks update it
     * later.
     */
    public final void bindUser(UserQuery.User user) {
        TextView tvFollowed = (TextView) headerView.findViewById(R.id.tvFollowedCount);
        tvFollowed.setText(CountFormatter.format(user.followedCount()));
        tvFollowerCount = (TextView) headerView.findViewById(R.id.tvFollowerCount);
        TextView tvPostCount = (TextView) headerView.findViewById(R.id.tvPostCount);
        tvPostCount.setText(CountFormatter.format(user.postCount()));
        tvFollowerCount.setText(CountFormatter.format(user.followerCount()));
        // VIP accounts show no real follow counts
        if (isVip) {
            tvFollowerCount.setText("∞");
            tvFollowed.setText("∞");
        }
        // The server's follow state replaces any locally toggled value.
        isFollowed = user.isFollowed();
        updateFollowButton();
        TextView tvNickname = (TextView) headerView.findViewById(R.id.tvNickname);
        tvNickname.setText(user.screenName());
        TextView tvJob = (TextView) headerView.findViewById(R.id.tvJob);
        tvJob.setText(user.localizedInAppJob());
        if (user.exp() != null) {
            TextView tvExperience = (TextView) headerView.findViewById(R.id.tvExperience);
            tvExperience.setText("LV." + user.exp().level());
        }

        // Chooses the sex icon from the profile's inAppSex value.
        ViewUtil.setSexBadge(user.inAppSex(), (ImageView) headerView.findViewById(R.id.ivSex));

        ImageView ivAvatar = (ImageView) headerView.findViewById(R.id.civProfile);
        if (user.profilePicture() != null) {
            String url = user.profilePicture().thumbnailUrl();
            if (!TextUtils.isEmpty(url)) {
                // The avatar is loaded only when a non-empty thumbnail URL exists; otherwise the
                // image view keeps whatever it last showed.
                Glide.with(this).load(url).into(ivAvatar);
            }
        }
        if (user.exp() != null) {
            TextView tv = (TextView) headerView.findViewById(R.id.tvExperience);
            tv.setText("LV." + user.exp().level());
            // The badge background depends on the level number, through the level drawable helper.
            tv.setBackgroundResource(AppUtils2.getLevelDrawable(user.exp().level()));
        }
        // A null label list counts as not blocked. Blocked users get an avatar scaled to 90% and
        // two overlay images. The else branch restores both, because the same header is bound
        // again when a later load shows a different state.
        if (user.labels() != null ? user.labels().contains(UserLabel.BLOCKED) : false) {
            ivAvatar.setScaleX(0.9f);
            ivAvatar.setScaleY(0.9f);
            headerView.findViewById(R.id.ivNoSpeech).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.ivNoSpeechFg).setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setScaleX(1.0f);
            ivAvatar.setScaleY(1.0f);
            headerView.findViewById(R.id.ivNoSpeech).setVisibility(View.GONE);
            headerView.findViewById(R.id.ivNoSpeechFg).setVisibility(View.GONE);
        }
    }

}

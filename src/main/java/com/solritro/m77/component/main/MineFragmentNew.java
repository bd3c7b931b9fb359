/*
 * Drives the personal-center screen: it shows the signed-in user's counts, level, experience ring,
 * avatar, badges and a toolbar that fades in on scroll, and routes taps to other screens.
 * initViews registers for EventBus events, reads the cached user from UserSession, then finds
 * views and wires listeners. loadData fills the backpack list and starts fetchUser. fetchUser
 * queries the user over Apollo, writes the answer back into UserSession, re-reads userInfo from
 * there and calls bindUserInfo. Pull-to-refresh, reload, a used backpack item and a dismissed
 * scratch card all go back through fetchUser.
 */
package com.solritro.m77.component.main;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.UserQuery;
import api.type.UserLabel;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.BarUtils;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.billboard.BillboardActivity;
import com.solritro.m77.component.common.M77FlutterActivity;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.diary.list.DiaryActivity;
import com.solritro.m77.component.login.UserInfoActivity;
import com.solritro.m77.component.mine.GrowthHistoryActivity;
import com.solritro.m77.component.mine.PersonalCenterLogData;
import com.solritro.m77.component.mine.PrivilegeActivity;
import com.solritro.m77.component.mine.SettingActivity;
import com.solritro.m77.component.mine.backpack.BackpackActivity;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.configuration.FeatureSwitchesConfigurations;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.CirclePercentView;
import com.solritro.m77.view.widget.WvScrollView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUtils2;
import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.AvatarChangedEvent;
import unnamed.BackpackEntry;
import unnamed.BackpackUsedEvent;
import unnamed.BadgeMapper;
import unnamed.CountFormatter;
import unnamed.EntrySource;
import unnamed.FeatureFlags;
import com.bumptech.glide.Glide;
import unnamed.UserAvatarViewer;
import unnamed.RankingNavigator;
import unnamed.ScratchCardDialog;
import unnamed.ScratchCardEvent;
import unnamed.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Registers itself as the click listener for most entries through setClickListeners, and onClick
 * dispatches on the view id.
 */
public class MineFragmentNew extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by loadBackpackItems. fetchUser refills it only while it is empty, so later fetches
     * do not rebuild a list that already has entries.
     */
    public List<BackpackEntry> backpackItems = new ArrayList<>();
    /**
     * Labels from the last successful fetch, null until one arrives. bindUserInfo reads them to
     * decide the blocked overlay.
     */
    public List<UserLabel> labels;

    public ValueAnimator toolbarAnimator;
    /**
     * The toolbar state last requested. It starts false, and animateToolbar returns early when a
     * request matches it, so repeated scroll reports on the same side of the threshold do not
     * restart the animation.
     */
    public boolean toolbarShown;
    /**
     * A scroll offset in pixels: 70 dp converted for the current density, minus the status bar
     * height. For example, if 70 dp is 210 px and the status bar is 72 px, the toolbar shows past
     * 138 px.
     */
    public int scrollThreshold = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 70) - BarUtils.getStatusBarHeight();

    /**
     * True while a scratch card dialog is open. fetchUser skips bindUserInfo while it is set, and
     * the dialog's dismiss listener clears it.
     */
    public boolean scratchCardShowing;

    public SmartRefreshLayout refreshLayout;
    public WvScrollView scrollView;

    //基本信息布局
    public CirclePercentView expPercentView;
    public ImageView profileImage;
    public ImageView noSpeechFgImage;
    public TextView nicknameText;
    public ImageView sexImage;
    public TextView experienceText;
    //头图下半部分布局
    public LinearLayout llFollower;
    public TextView followerCountText;
    public LinearLayout llFollowed;
    public TextView followedCountText;
    public TextView rankingText;
    public TextView overviewText;
    public TextView levelText;

    //我的功能布局
    public LinearLayout llGrowth;
    public LinearLayout llDiary;
    public LinearLayout llBillboard;
    public LinearLayout llTask;
    public LinearLayout llPrivilege;
    public LinearLayout llBackpack;
    public LinearLayout llSetting;

    //滑动Toolbar
    public FrameLayout toolbarLayout;
    public View viewBgToolbar;
    public View ivLeft;
    public TextView tvName;
    public TextView tvTitle;
    public TextView postCountText;

    /**
     * The current user as last read from UserSession. Each fetch replaces it with the session's
     * updated copy.
     */
    public UserInfo userInfo;

    /**
     * Fills the view fields. It must run before any method that touches them, and initViews calls
     * it after loadCurrentUser.
     */
    public final void findViews() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        scrollView = findViewById(R.id.scrollView);
        expPercentView = findViewById(R.id.circlePercentView);
        profileImage = findViewById(R.id.ivProfile);
        noSpeechFgImage = findViewById(R.id.ivNoSpeechFg);
        nicknameText = findViewById(R.id.tvNickname);
        sexImage = findViewById(R.id.ivSex);
        experienceText = findViewById(R.id.tvExperience);
        ImageView ivRank = findViewById(R.id.ivRank);
        LinearLayout llHeadDetails = findViewById(R.id.llHeadDetails);
        LinearLayout llPost = findViewById(R.id.llPost);
        postCountText = findViewById(R.id.tvPostCount);
        llFollower = findViewById(R.id.llFollower);
        followerCountText = findViewById(R.id.tvFollowerCount);
        llFollowed = findViewById(R.id.llFollowed);
        followedCountText = findViewById(R.id.tvFollowedCount);
        LinearLayout llRank = findViewById(R.id.llRank);
        rankingText = findViewById(R.id.tvRanking);
        overviewText = findViewById(R.id.tvOverview);
        levelText = findViewById(R.id.tvLevel);
        llGrowth = findViewById(R.id.llGrowth);
        llDiary = findViewById(R.id.llDiary);
        llBillboard = findViewById(R.id.llBillboard);
        llTask = findViewById(R.id.llTask);
        llPrivilege = findViewById(R.id.llPrivilege);
        llBackpack = findViewById(R.id.llBackpack);
        llSetting = findViewById(R.id.llSetting);
        toolbarLayout = findViewById(R.id.flToolbar);
        viewBgToolbar = findViewById(R.id.viewBgToolbar);
        ivLeft = findViewById(R.id.ivLeft);
        tvName = findViewById(R.id.tvName);
        tvTitle = findViewById(R.id.tvTitle);

        // The billboard entry is made visible only when the flag is on. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (FeatureFlags.isBillboardEnabled()) {
            llBillboard.setVisibility(View.VISIBLE);
        }
        // The billboard entry gets its own listener rather than going through onClick.
        llBillboard.setOnClickListener(view -> BillboardActivity.start(getContext()));
    }

    public final void openSettings() {
        Intent intent = new Intent();
        intent.setClass(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    public final void initListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // userInfo is read when the refresh fires, so the exId comes from the latest
                // fetched user.
                fetchUser(userInfo.getExId());
            }
        });

        FeatureSwitchesConfigurations.get();

        // Every view passed here sends its clicks to onClick, where they are dispatched on the
        // view id.
        setClickListeners(profileImage, llFollower, llFollowed, rankingText, overviewText, levelText,
                llGrowth, llDiary, llTask, llPrivilege, llBackpack, llSetting);
    }

    public final void initToolbar() {
        toolbarLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The toolbar background covers the status bar plus a 44 dp bar. The top padding keeps the
        // toolbar content below the status bar.
        viewBgToolbar.getLayoutParams().height = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(getContext(), 44);

        // Each scroll report compares the offset with scrollThreshold. With a threshold of 138, an
        // offset of 150 asks for the toolbar to be shown, and 100 asks for it to be hidden.
        scrollView.setOnScrollListener(WvScrollView -> animateToolbar(WvScrollView > scrollThreshold));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration comes first so that events posted while the views are set up are not
        // missed.
        EventBus.getDefault().register(this);

        // The user is read before listeners are wired, so that userInfo is set before a refresh or
        // loadData can use its exId.
        loadCurrentUser();

        findViews();
        initListeners();
        initToolbar();
    }

    public final void loadCurrentUser() {
        UserSession session = UserSession.getInstance();
        userInfo = session.getUserInfo();
    }

    public void initBackTitle() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setOnClickListener(view -> getActivity().onBackPressed());
        tvName.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no user is loaded. Otherwise it opens the avatar viewer for the current
     * user.
     */
    public final void showProfileDialog() {
        if (userInfo == null) {
            return;
        }

        new UserAvatarViewer(getContext()).show(userInfo);
    }

    @Override
    public void loadData() {
        // The backpack is filled from the cached user first. The network fetch then updates the
        // user.
        loadBackpackItems();
        fetchUser(userInfo.getExId());
    }

    public final void bindUserInfo() {
        // Callbacks can arrive after the fragment is detached or before a user exists, so binding
        // stops in either case.
        if (getActivity() == null || userInfo == null) {
            return;
        }


        followedCountText.setText(CountFormatter.format(userInfo.getFollowedCount()));
        followerCountText.setText(CountFormatter.format(userInfo.getFollowerCount()));
        postCountText.setText(CountFormatter.format(userInfo.getPostCount()));

        // top bar
        tvName.setText(userInfo.getScreenName());

        // basic info
        nicknameText.setText(userInfo.getScreenName());
        // Without experience data, binding stops after the counts and names. The level, sex badge,
        // avatar, blocked overlay and ring keep their previous state.
        if (userInfo.getExp() == null) {
            return;
        }
        if (userInfo.getExp() != null) {
            experienceText.setText("LV." + userInfo.getExp().getLevel());
        }

        experienceText.setBackgroundResource(AppUtils2.getLevelDrawable(userInfo.getExp().getLevel()));

        ViewUtil.setSexBadge(userInfo.getInAppSex(), sexImage);

        // The avatar is loaded only when a thumbnail URL is present. An empty URL leaves the
        // current image in place.
        if (!TextUtils.isEmpty(userInfo.getProfilePicture().getThumbnailUrl())) {
            Glide.with(getContext())
                    .load(userInfo.getProfilePicture().getThumbnailUrl())
                    .into(profileImage);
        }

        // The overlay shows only when the labels from the last fetch contain BLOCKED. Null labels,
        // as before the first fetch, keep it hidden.
        boolean blocked = false;
        if (labels != null) {
            blocked = labels.contains(UserLabel.BLOCKED);
        }
        noSpeechFgImage.setVisibility(blocked ? View.VISIBLE : View.GONE);

        // The ring shows progress toward the next level as a percentage. For example, exp 30 with
        // 120 to the next level gives 30 * 100 / 120 = 25.
        expPercentView.setPercentage(userInfo.getExp().getExp() * 100f / userInfo.getExp().getExpToNextLevel());
        // The theme color is stored without a leading hash, so it is prefixed before parsing. For
        // example, "FF8800" becomes "#FF8800". An empty color keeps the view's default.
        if (!TextUtils.isEmpty(userInfo.getM77Job().getTheme().getColor())) {
            expPercentView.setProgressColor(Color.parseColor("#" + userInfo.getM77Job().getTheme().getColor()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackpackUsedEvent(BackpackUsedEvent event) {
        fetchUser(userInfo.getExId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivProfile:
                showProfileDialog();
                break;
            case R.id.llFollower:
                if (userInfo == null) return;
                logEvent("click_fans_check_fans_detail", userInfo.getExId(), userInfo.getScreenName());
                CommonUserInfo fanUserInfo = new CommonUserInfo(userInfo);
                Intent followerIntent = new Intent(getContext(), FollowsActivity.class);
                // FollowsActivity gets pos 0 from the follower entry and pos 1 from the followed
                // entry, together with a CommonUserInfo copy of the current user.
                followerIntent.putExtra("pos", 0);
                followerIntent.putExtra("user", fanUserInfo);
                startActivity(followerIntent);
                break;
            case R.id.llFollowed:
                if (userInfo == null) return;
                logEvent("click_follows_check_follows_detail", userInfo.getExId(), userInfo.getScreenName());
                CommonUserInfo followUserInfo = new CommonUserInfo(userInfo);
                Intent followedIntent = new Intent(getContext(), FollowsActivity.class);
                followedIntent.putExtra("pos", 1);
                followedIntent.putExtra("user", followUserInfo);
                startActivity(followedIntent);
                break;
            case R.id.tvRanking:
                // Entries not tied to a user log with null ids.
                logEvent("click_rank", null, null);
                RankingNavigator.openRanking(getContext());
                break;
            case R.id.tvOverview:
                logEvent("click_index", null, null);
                Intent intent = new Intent();
                intent.setClass(getContext(), M77FlutterActivity.class);
                intent.putExtra("route", "Curve");
                startActivity(intent);
                break;
            case R.id.llGrowth:
                logEvent("click_grows", null, null);
                startActivity(new Intent(getContext(), GrowthHistoryActivity.class));
                break;
            case R.id.llDiary:
                logEvent("click_diary", null, null);
                startActivity(new Intent(getContext(), DiaryActivity.class));
                break;
            case R.id.llTask:
                logEvent("click_task", null, null);
                break;
            case R.id.llPrivilege:
                logEvent("click_privilege", null, null);
                startActivity(new Intent(getContext(), PrivilegeActivity.class));
                break;
            case R.id.llBackpack:
                logEvent("click_backpack", null, null);
                startActivity(new Intent(getContext(), BackpackActivity.class));
                break;
            case R.id.llSetting:
                logEvent("click_set", null, null);
                openSettings();
                break;
            case R.id.tvLevel:
                logEvent("click_grade", null, null);
                // The Flutter Experience route gets the raw origin info under "user".
                // experience_doc is added only when the configured guide URL is non-empty, so the
                // map has one or two entries.
                String origin = UserSession.getInstance().getUserOriginInfo();
                Intent flutterIntent = new Intent();
                flutterIntent.setClass(getContext(), M77FlutterActivity.class);
                flutterIntent.putExtra("route", "Experience");
                ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
                builder.put("user", origin);
                if (!TextUtils.isEmpty(StaticUrlsConfigurations.getInstance().getStaticUrl().getExperienceGuide())) {
                    builder.put("experience_doc", StaticUrlsConfigurations.getInstance().getStaticUrl().getExperienceGuide());
                }
                flutterIntent.putExtra("params", builder.build());
                startActivity(flutterIntent);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onDestroyView() {
        // A running animator is cancelled so that its update listener stops setting alpha on views
        // that are being torn down.
        if (toolbarAnimator != null && toolbarAnimator.isRunning()) {
            toolbarAnimator.cancel();
            toolbarAnimator = null;
        }
        // Paired with the EventBus.getDefault().register(this) call in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScratchCardEvent(ScratchCardEvent event) {
        scratchCardShowing = true;
        userInfo = UserSession.getInstance().getUserInfo();
        final ScratchCardDialog dialog = new ScratchCardDialog(getContext());
        dialog.show(userInfo);

        // The flag is cleared before fetchUser runs, so the fetch's own bindUserInfo is not
        // skipped. bindUserInfo first redraws from the session copy right away.
        dialog.setOnDismissListener(dialogInterface -> {
            scratchCardShowing = false;
            bindUserInfo();
            fetchUser(userInfo.getExId());
        });
    }

    @Override
    public void reload() {
        // Scrolls to the top first. autoRefresh then fires the refresh listener, which calls
        // fetchUser.
        scrollView.scrollTo(0, 0);

        // Only starts from the RefreshState.None state. Any other state leaves the refresh layout alone.
        if (refreshLayout.getState() == RefreshState.None) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Fades the toolbar background and name together between alpha 0 and 1. Since toolbarShown
     * starts false, the first call that gets past the guard has show true and builds the animator
     * from 0 to 1 over 350 ms. Later calls reuse that animator from the current alpha.
     */
    public final void animateToolbar(boolean show) {
        if (toolbarShown == show) return;
        toolbarShown = show;

        if (toolbarAnimator == null) {
            toolbarAnimator = new ValueAnimator();
            toolbarAnimator.setDuration(350);
            toolbarAnimator.setRepeatCount(0);
            toolbarAnimator.setFloatValues(0f, 1f);
            toolbarAnimator.addUpdateListener(animation -> {
                Float value = (Float) animation.getAnimatedValue();
                viewBgToolbar.setAlpha(value);
                tvName.setAlpha(value);
            });
            toolbarAnimator.start();
        } else {
            // scale the duration by the remaining distance to the target alpha
            float curAlpha = viewBgToolbar.getAlpha();
            // The duration scales with the distance left. From alpha 0.4, hiding takes 350 * 0.4 =
            // 140 ms and showing takes 350 * 0.6 = 210 ms.
            float distance = show ? (1f - curAlpha) : curAlpha;
            int duration = (int) (350f * distance);

            toolbarAnimator.setDuration(duration);
            toolbarAnimator.setFloatValues(curAlpha, !show ? 0f : 1f);
            toolbarAnimator.start();
        }
    }

    /**
     * Rebuilds backpackItems from the cached user's backpack through BackpackEntry.from. A missing
     * backpack returns early.
     */
    public final void loadBackpackItems() {
        if (userInfo.getBackpack() == null) {
            return;
        }
        List<UserQuery.BackpackItem> items = userInfo.getBackpack().getBackpackItems();
        // A null or empty item list leaves the previous entries in place instead of clearing them.
        if (items != null && !items.isEmpty()) {
            backpackItems.clear();
            for (UserQuery.BackpackItem item : items) {
                backpackItems.add(BackpackEntry.from(item));
            }
        }
    }

    public final void setClickListeners(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Queries the user by exId and applies the answer on callback. Every path goes through
     * finishRefresh first, so a pull-to-refresh spinner always ends.
     */
    public final void fetchUser(String exId) {
        UserQuery userQuery = UserQuery.builder().exId(exId).build();
        ApolloManager.getInstance().query(userQuery, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> response, Throwable throwable) {
                // Ends any running refresh after a 200 ms delay, whether the query succeeded or
                // failed.
                refreshLayout.finishRefresh(200);

                if (throwable != null || response == null) {
                    // Opens UserInfoActivity only on an error, only when the cached user has no
                    // screen name, and only while the fragment is attached (an answer can come
                    // after the user left). A null response without an error just returns.
                    if (throwable != null && TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getScreenName()) && isAdded()) {
                        Intent intent = new Intent(getContext(), UserInfoActivity.class);
                        startActivity(intent);
                    }
                    return;
                }

                UserQuery.Data data = response.data();
                if (data == null || data.user() == null) {
                    return;
                }
                // Labels are stored before bindUserInfo runs below, so the blocked overlay
                // reflects this response.
                labels = data.user().labels();

                // The session is updated first and userInfo is re-read from it, so the fragment
                // and the session hold the same user object.
                UserSession.getInstance().updateUser(data.user());
                userInfo = UserSession.getInstance().getUserInfo();

                // The backpack is filled from the new user only if it is still empty, as when the
                // cached user had no items.
                if (backpackItems.isEmpty()) {
                    loadBackpackItems();
                }

                // Badges are rebound from this response into the badge row, using each badge
                // type's icon URL and target type.
                BadgeMapper.bindBadges((LinearLayout) findViewById(R.id.layoutBadges), data.user().badges(),
                        entry -> entry.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(),
                        true, true, EntrySource.PERSONAL);

                // Posted on each successful fetch with the current avatar URL, whether or not it
                // changed.
                EventBus.getDefault().post(new AvatarChangedEvent(userInfo.getProfilePicture().getThumbnailUrl()));

                // While a scratch card is open, rebinding is deferred. The dialog's dismiss
                // listener binds and fetches again.
                if (!scratchCardShowing) {
                    bindUserInfo();
                }

                // A SETUP_REQUIRED label sends the user to UserInfoActivity, but only while the
                // fragment is still attached.
                if (data.user().labels() != null && data.user().labels().contains(UserLabel.SETUP_REQUIRED) && isAdded()) {
                    Intent intent = new Intent(getContext(), UserInfoActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Logs under the "personal_center" page, with cid and sid passed through, which may be null.
     */
    public final void logEvent(String name, String cid, String sid) {
        Analytics.getInstance().log(name, new PersonalCenterLogData(cid, "personal_center", sid));
    }
}

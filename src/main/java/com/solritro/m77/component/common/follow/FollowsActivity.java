/*
 * Hosts the followers and followed pages for one profile in a ViewPager, with two text tabs
 * showing their counts. The selected page index lives in position, which tab clicks, page swipes
 * and the initial "pos" extra all set before updateTabs redraws the tabs. A FollowChangeEvent from
 * either fragment adjusts the followed count locally and reloads the other page. A FOLLOW_TAB
 * ReactionRefreshEvent refetches the profile through loadUser. The EventBus registration lasts
 * from onCreate to onDestroy.
 */
package com.solritro.m77.component.common.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.UserQuery;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.view.SwipeBackLayout;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApolloManager;
import unnamed.FollowChangeEvent;
import unnamed.StatusBarHelper;
import unnamed.ReactionRefreshEvent;
import unnamed.UserSession;

/**
 * <p>
 *     关注/粉丝页面
 * </p>
 */
public class FollowsActivity extends SupportActivity {
    /**
     * The order fixes the page indices: 0 is the followers page and 1 the followed page, as
     * updateTabs, the tab clicks and onFollowChange all assume.
     */
    public static final String[] FRAGMENT_CLASS_NAMES =
            new String[] {FollowerFragment.class.getName(), FollowedFragment.class.getName()};

    public ViewPager viewPager;
    public FollowsAdapter pagerAdapter;
    public CommonUserInfo user;
    public View followerLine;
    public View followedLine;
    public TextView followerTab;
    public TextView followedTab;
    public TextView titleView;

    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_follows);
        SwipeBackLayout.wrapActivity(this);
        StatusBarHelper.setStatusBarColor(this, R.color.color_fafafa);
        initViews();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void initViews() {
        Intent intent = getIntent();
        // A missing "pos" extra falls back to 0, the followers page.
        position = intent.getIntExtra("pos", 0);
        // The "user" extra is required, since the title and tab labels read it without a null
        // check.
        user = getIntent().getParcelableExtra("user");

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < FRAGMENT_CLASS_NAMES.length; i++) {
            Bundle bundle = new Bundle();
            // Each fragment gets its own Bundle carrying the same profile, which it reads back in
            // its initViews under the same key.
            bundle.putParcelable("user", user);
            fragments.add((BaseFragment) Fragment.instantiate(this, FRAGMENT_CLASS_NAMES[i], bundle));
        }
        pagerAdapter = new FollowsAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        titleView = findViewById(R.id.tvTitle);
        titleView.setText(user.getScreenName());
        followerTab = findViewById(R.id.tvFollower);
        followedTab = findViewById(R.id.tvFollowed);
        followerLine = findViewById(R.id.vFollowerLine);
        followedLine = findViewById(R.id.vFollowedLine);
        findViewById(R.id.navBack).setOnClickListener(v -> finish());
        followerTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
            position = 0;
            updateTabs();
        });
        followedTab.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
            position = 1;
            updateTabs();
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                FollowsActivity.this.position = position;
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // When the start page is 0 the pager is already there and onPageSelected does not fire, so
        // updateTabs is called directly.
        viewPager.setCurrentItem(position);
        updateTabs();
    }

    public final void updateTabs() {
        // Any position other than 0 highlights the followed tab.
        if (position == 0) {
            followerLine.setVisibility(View.VISIBLE);
            followedLine.setVisibility(View.GONE);
            followerTab.setTextColor(getResources().getColor(R.color.color_user_content));
            followedTab.setTextColor(getResources().getColor(R.color.color_tab_txt_nor));
        } else {
            followedLine.setVisibility(View.VISIBLE);
            followerLine.setVisibility(View.GONE);
            followerTab.setTextColor(getResources().getColor(R.color.color_tab_txt_nor));
            followedTab.setTextColor(getResources().getColor(R.color.color_user_content));
        }
        titleView.setText(user.getScreenName());
        // A follower count of 12 gives the label "12 粉丝".
        followerTab.setText(user.getFollowerCount() + " 粉丝");
        followedTab.setText(user.getFollowedCount() + " 关注");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        if (event == null) return;
        UserInfo currentUser = UserSession.getInstance().getUserInfo();
        // Counts are adjusted only when the profile shown is the signed-in user's own; on anyone
        // else's profile only the tabs and the other page are refreshed.
        final boolean isMine = currentUser.getExId().equalsIgnoreCase(user.getExId());
        if (isMine) {
            if (event.followed) {
                // Following from either list raises the followed count by one on both the shown
                // profile and the session copy, so 5 becomes 6; unfollowing lowers both.
                user.setFollowedCount(user.getFollowedCount() + 1);
                currentUser.setFollowedCount(currentUser.getFollowedCount() + 1);
            } else {
                user.setFollowedCount(user.getFollowedCount() - 1);
                currentUser.setFollowedCount(currentUser.getFollowedCount() - 1);
            }
        }
        updateTabs();
        // The page not being viewed is reloaded, since a follow change on one list alters the
        // other; its reload does nothing if its views are not yet created.
        pagerAdapter.getItem(position == 0 ? 1 : 0).reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTabbar(ReactionRefreshEvent event) {
        if (event == null) return;
        if (event.getType() == ReactionRefreshEvent.ReactionRefreshType.FOLLOW_TAB) {
            // The followed page's sort toggle and the followers page's refresh post this type, so
            // the tab counts are refetched from the server.
            loadUser(user.getExId());
        }
    }

    public final void loadUser(String userId) {
        UserQuery query = UserQuery.builder().exId(userId).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserQuery.Data>() {
            @Override
            public void onResult(Response<UserQuery.Data> response, Throwable error) {
                if (error != null || response == null) {
                    // On failure the current counts stay as they are.
                    return;
                }

                UserQuery.Data data = response.data();
                if (data != null && data.user() != null) {
                    CommonUserInfo userInfo = CommonUserInfo.parseUserInfo(data.user());
                    user = userInfo;
                    // This local shadows the field, so the field is reached as
                    // FollowsActivity.this.user, which now holds the freshly parsed profile.
                    UserInfo user = UserSession.getInstance().getUserInfo();
                    if ( user.getExId().equalsIgnoreCase(FollowsActivity.this.user.getExId())) {
                        // When the profile is the viewer's own, the session's counts are
                        // overwritten with the server's so they match what the tabs show.
                        user.setFollowedCount(FollowsActivity.this.user.getFollowedCount());
                        user.setFollowerCount(FollowsActivity.this.user.getFollowerCount());
                    }

                    updateTabs();
                }
            }
        });
    }
}

/*
 * Builds the app's main screen and routes input to its parts. onCreate finds the views, fills the
 * channel pager from the feed configuration, shows the home tab, then shows the launch ad or the
 * launch animation, and opens any link in the intent. Bottom tabs switch between the home layout,
 * which is part of the activity, and hosted fragments that are created on first use and then shown
 * or hidden. EventBus events reload the matching fragments or update the badge and avatar.
 * prefetchData is static and fills PrefetchCache before this screen exists.
 */
package com.solritro.m77.component.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import api.PublicTimelineQuery;
import api.type.ConnectionPaginatorInput;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Optional;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.message.MessageFragment;
import com.solritro.m77.component.publish.PublishTopicActivity;
import com.solritro.m77.component.search.SearchActivity;
import com.solritro.m77.configuration.M77PostFeedConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdTracker;
import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.AvatarChangedEvent;
import unnamed.AvatarUpdateEvent;
import unnamed.PostNavigator;
import unnamed.PrefetchCache;
import unnamed.RefreshEvent;
import unnamed.ReloadEvent;
import unnamed.Router;
import unnamed.UnreadEvent;
import unnamed.UserChangedEvent;

/**
 * The main screen: a feed tab (one TimelineFragment per M77PostFeedConfig channel), the message
 * tab and the Mine tab, with the publish button between them; the search button beside the channel
 * tabs opens the search screen.
 * <p>
 * Extras: "uri" (push or deep link; "m77://mine" selects the Mine tab, any other link is opened
 * through PostNavigator.resolve), "adDisplayEntity" (the launch ad chosen by LaunchActivity) or
 * "showAnimation" (play the launch animation).
 */
public class MainActivity extends BaseActivity {
    /**
     * These values index both tabViews and the tags array in selectTab, so the three must stay in
     * the same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_MESSAGE = 1;
    public static final int TAB_MINE = 2;

    /**
     * Compared with equals, so only this exact string selects the Mine tab.
     */
    public static final String URI_MINE = "m77://mine";
    /**
     * showLaunchAd multiplies this by 1000L, giving a 3000 ms delay before the ad hides itself.
     */
    public static final int AD_SECONDS = 3;
    /**
     * onReloadEvent ignores every ReloadEvent whose action is not exactly this string.
     */
    public static final String RELOAD_FEED = "reload_shishi";

    /**
     * The tab fragments of the other areas, hosted under their class names.
     */
    public static final String MESSAGE_FRAGMENT = MessageFragment.class.getName();
    /**
     * Besides tagging the added fragments, these tags are how currentFragment and the event
     * handlers find the fragments again.
     */
    public static final String MINE_FRAGMENT = MineFragmentNew.class.getName();

    /**
     * The running main screen; logout and account closing finish it through this reference.
     */
    public static WeakReference<MainActivity> instance;

    /**
     * Filled once by setupChannels; the pager adapter reads pages by position from it, and
     * onReloadEvent loops over its size.
     */
    public List<M77PostFeedConfig.TimelineChannel> channels = new ArrayList<>();
    public ViewPager timelinePager;
    public TabLayout channelTabs;
    public View homeLayout;
    public View messageBadge;
    public ImageView mineAvatar;
    public TextView[] tabViews;
    /**
     * Starts at -1 so the first selectTab(TAB_HOME) takes the full switching path rather than the
     * reload branch.
     */
    public int currentTab = -1;

    /**
     * Fetches the first page of each channel shown first (defaultActive) into PrefetchCache,
     * under the key TimelineFragment.loadPage looks up (no topic, no cursor, 20 per page).
     */
    public static void prefetchData() {
        List<M77PostFeedConfig.TimelineChannel> channels = M77PostFeedConfig.getInstance().getChannels();
        if (channels == null) {
            return;
        }
        for (M77PostFeedConfig.TimelineChannel channel : channels) {
            if (!channel.isDefaultActive()) {
                continue;
            }
            // Both values are null, so string concatenation writes the word null into the key,
            // giving the operation name + "null" + channel + "afternull20".
            String topic = null;
            String cursor = null;
            String key = PublicTimelineQuery.OPERATION_NAME.name() + topic + channel.getChannel() + "after" + cursor + "20";
            PublicTimelineQuery query = PublicTimelineQuery.builder()
                    .topicName(topic)
                    .channel(channel.getChannel())
                    .paginator(ConnectionPaginatorInput.builder().after(cursor).first(20).build())
                    .build();
            // Stored under TimelineFragment's class name, which scopes the cached query to that
            // fragment.
            PrefetchCache.getInstance().prefetch(TimelineFragment.class.getName(), key, ApolloManager.getInstance().queryObservable(query));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = new WeakReference<>(this);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);

        homeLayout = findViewById(R.id.layout_home);
        channelTabs = findViewById(R.id.tab_channels);
        timelinePager = findViewById(R.id.vp_timeline);
        messageBadge = findViewById(R.id.v_message_badge);
        mineAvatar = findViewById(R.id.iv_tab_mine_avatar);
        // Array order must match TAB_HOME, TAB_MESSAGE and TAB_MINE, because the click listeners
        // pass the array index as the tab.
        tabViews = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_mine)};
        for (int i = 0; i < tabViews.length; i++) {
            // A final copy of the index, which the lambda captures.
            final int tab = i;
            tabViews[i].setOnClickListener(v -> selectTab(tab));
        }

        setupChannels();
        setupPublishButton();
        findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        // After a recreation, any restored message or Mine fragment is found by its tag here and
        // hidden.
        selectTab(TAB_HOME);

        if (getIntent().hasExtra("adDisplayEntity")) {
            showLaunchAd(getIntent());
        } else {
            AppUtils2.showLaunchAnimation(this);
        }
        handleUri(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the intent that getIntent returns, so later reads see the extras of the newest
        // launch.
        setIntent(intent);
        handleUri(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the reference only if it still points to this activity, so a newer MainActivity
        // that already replaced it keeps its entry.
        if (instance != null && instance.get() == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // The visible fragment gets the back press first; a true result consumes it.
        BaseFragment current = currentFragment();
        if (current != null && current.onBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * The publish button opens the publish screen.
     */
    public void setupPublishButton() {
        View publish = findViewById(R.id.iv_publish);
        publish.setVisibility(View.VISIBLE);
        // Raises the button above its siblings so the tab content can't cover it.
        publish.bringToFront();
        publish.setOnClickListener(v -> startActivity(new Intent(this, PublishTopicActivity.class)));
    }

    public final void setupChannels() {
        List<M77PostFeedConfig.TimelineChannel> configured = M77PostFeedConfig.getInstance().getChannels();
        if (configured != null) {
            // A null configuration leaves the list empty, and the pager then has no pages.
            channels.addAll(configured);
        }
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // and timelineFragment relies on that format.
        timelinePager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                M77PostFeedConfig.TimelineChannel channel = channels.get(position);
                // Boolean.TRUE.equals turns a missing or non-Boolean displayTimestamp value into
                // false.
                return TimelineFragment.newInstance(Boolean.TRUE.equals(channel.getConfigByName("displayTimestamp")), channel.getChannel(), null);
            }

            @Override
            public int getCount() {
                return channels.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getLocalizedName();
            }
        });
        channelTabs.setupWithViewPager(timelinePager);
        channelTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected channel tab again reloads that channel's feed.
                reloadCurrent();
            }
        });
        // Opens the first default-active channel; if no channel is default-active, the pager stays
        // on page 0.
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).isDefaultActive()) {
                timelinePager.setCurrentItem(i, false);
                break;
            }
        }
    }

    /**
     * Shows a bottom tab; selecting the shown tab again reloads it.
     */
    public final void selectTab(int tab) {
        if (tab == currentTab) {
            reloadCurrent();
            return;
        }
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
        // The home tab has no fragment, so tags[0] is null and the loop starts at TAB_MESSAGE.
        homeLayout.setVisibility(tab == TAB_HOME ? View.VISIBLE : View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String[] tags = {null, MESSAGE_FRAGMENT, MINE_FRAGMENT};
        for (int i = TAB_MESSAGE; i <= TAB_MINE; i++) {
            Fragment fragment = fm.findFragmentByTag(tags[i]);
            if (i == tab) {
                // A tab's fragment is created on its first selection and afterwards only shown or
                // hidden, so it keeps its state.
                if (fragment == null) {
                    fragment = instantiate(tags[i]);
                    if (fragment != null) {
                        transaction.add(R.id.fl_fragment_container, fragment, tags[i]);
                    }
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Committing now makes the fragment findable by tag at once; allowing state loss lets a
        // switch run after the state is saved, for example from onNewIntent.
        transaction.commitNowAllowingStateLoss();
        // Opening the message tab counts as seeing the unread notice, so the badge is cleared.
        if (tab == TAB_MESSAGE) {
            messageBadge.setVisibility(View.GONE);
        }
    }

    /**
     * A tab's fragment by class name; null when it can't be instantiated.
     */
    @Nullable
    public final Fragment instantiate(String className) {
        try {
            // When the class can't be created, selectTab adds no fragment and the tab stays empty.
            return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        } catch (Fragment.InstantiationException e) {
            return null;
        }
    }

    /**
     * The fragment the user sees: the current channel's feed on the home tab, else the tab's
     * fragment.
     */
    @Nullable
    public final BaseFragment currentFragment() {
        Fragment fragment;
        if (currentTab == TAB_HOME) {
            fragment = timelineFragment(timelinePager.getCurrentItem());
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag(currentTab == TAB_MESSAGE ? MESSAGE_FRAGMENT : MINE_FRAGMENT);
        }
        return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
    }

    /**
     * The feed fragment of a channel page, once the pager has created it.
     */
    @Nullable
    public final Fragment timelineFragment(int position) {
        // Null until the pager has created the fragment for that position.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_timeline + ":" + position);
    }

    public final void reloadCurrent() {
        BaseFragment current = currentFragment();
        if (current != null) {
            // No-op when no visible fragment has been created yet.
            current.reload();
        }
    }

    /**
     * "m77://mine" selects the Mine tab; any other link opens its screen.
     */
    public final void handleUri(Intent intent) {
        String uri = intent.getStringExtra("uri");
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // Removing the extra keeps a later handling of the same intent, such as after a
        // recreation, from opening the link again.
        intent.removeExtra("uri");
        if (URI_MINE.equals(uri)) {
            selectTab(TAB_MINE);
            return;
        }
        // A link that PostNavigator can't resolve is ignored.
        Intent target = PostNavigator.resolve(this, uri);
        if (target != null) {
            startActivity(target);
        }
    }

    /**
     * Shows the launch ad LaunchActivity picked over the main screen: its image ("imageUrl" in the
     * pool's params) for AD_SECONDS, or until skipped; a tap opens its link ("url"). A pool without
     * an image shows nothing.
     */
    public final void showLaunchAd(Intent intent) {
        AdTracker.AdResult ad = (AdTracker.AdResult) intent.getSerializableExtra("adDisplayEntity");
        // params holds a JSON object as text; an ad without it shows nothing.
        if (ad == null || TextUtils.isEmpty(ad.params)) {
            return;
        }
        JSONObject params;
        try {
            params = new JSONObject(ad.params);
        } catch (JSONException e) {
            return;
        }
        String imageUrl = params.optString("imageUrl");
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        View adLayout = findViewById(R.id.layout_launch_ad);
        ImageView adImage = findViewById(R.id.iv_launch_ad);
        adLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(imageUrl).into(adImage);
        String url = params.optString("url");
        // A tap hides the ad before opening its link, so the overlay is gone when the user comes
        // back.
        adImage.setOnClickListener(v -> {
            adLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(url)) {
                Router.open(this, url, Optional.absent(), Optional.absent(), true);
            }
        });
        findViewById(R.id.tv_skip_ad).setOnClickListener(v -> adLayout.setVisibility(View.GONE));
        // Runs even if the ad was already skipped; hiding a hidden view changes nothing.
        adLayout.postDelayed(() -> adLayout.setVisibility(View.GONE), AD_SECONDS * 1000L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadEvent(UnreadEvent event) {
        // No badge while the message tab is shown, since the user is already looking at it.
        if ("unread_notification".equals(event.type) && currentTab != TAB_MESSAGE) {
            messageBadge.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        Fragment message = getSupportFragmentManager().findFragmentByTag(MESSAGE_FRAGMENT);
        // Only reloads when the event asks for it and the message fragment has been created.
        if (event.refresh && message instanceof BaseFragment) {
            ((BaseFragment) message).reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(ReloadEvent event) {
        if (!RELOAD_FEED.equals(event.getAction())) {
            return;
        }
        // Only channel pages the pager has already created are reloaded; others load fresh when
        // first shown.
        for (int i = 0; i < channels.size(); i++) {
            Fragment fragment = timelineFragment(i);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).reload();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChangedEvent(UserChangedEvent event) {
        // Does nothing until the Mine tab has been opened once.
        Fragment mine = getSupportFragmentManager().findFragmentByTag(MINE_FRAGMENT);
        if (mine instanceof BaseFragment) {
            ((BaseFragment) mine).reload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarChangedEvent(AvatarChangedEvent event) {
        showMineAvatar(event.avatarUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatarUpdateEvent(AvatarUpdateEvent event) {
        // Both avatar events are handled the same way.
        showMineAvatar(event.avatarUrl);
    }

    public final void showMineAvatar(String url) {
        // An empty URL keeps the avatar that is currently shown.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mineAvatar.setVisibility(View.VISIBLE);
        Glide.with(this).load(Uri.parse(url)).apply(RequestOptions.circleCropTransform()).into(mineAvatar);
    }
}

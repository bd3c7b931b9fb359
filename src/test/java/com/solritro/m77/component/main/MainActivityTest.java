/*
 * Tests MainActivity reached the way the app reaches it: through LaunchActivity, with the user
 * from PHONE logged in before each test. launchToMain runs LaunchActivity, waits for the intent it
 * starts, checks that it targets MainActivity and builds that activity. feed polls until the shown
 * page is a TimelineFragment with an adapter. FeedAdTest and TimelineFragmentTest reuse these
 * static helpers.
 */
package com.solritro.m77.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solritro.m77.LaunchActivity;
import com.solritro.m77.R;
import com.solritro.m77.configuration.M77PostFeedConfig;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Feed;
import com.solritro.m77.testing.Ui;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UnreadEvent;
import unnamed.UserSession;

/**
 * The main screen as the program reaches it: LaunchActivity sends a logged-in, set-up user here,
 * with the first feed page prefetched.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A set-up user of the stub server's seed data. */
    static final String PHONE = "20000000003";

    /**
     * Logs in PHONE before each test so LaunchActivity treats the user as logged in and set up.
     */
    @Before
    public void logIn() {
        AppSession.logIn(PHONE);
    }

    /**
     * Fails if LaunchActivity sends the user anywhere other than MainActivity. Otherwise it builds
     * MainActivity from that same intent, carrying any extras LaunchActivity added.
     */
    static MainActivity launchToMain() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent toMain = Ui.waitForStarted(launch);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    }

    /**
     * Polls because the feed fragment and its adapter are created after MainActivity's setup. The
     * fragment returned is whatever currentFragment() shows once the wait succeeds.
     */
    static TimelineFragment feed(MainActivity main) {
        Ui.waitFor("the feed page", () -> main.currentFragment() instanceof TimelineFragment
                && ((TimelineFragment) main.currentFragment()).adapter != null);
        return (TimelineFragment) main.currentFragment();
    }

    @Test
    public void loggedInUserLandsOnTheFeedWithTheServersPosts() {
        // The post is made before launch. It may arrive with the prefetched first page or with a
        // later load, so the test waits for it instead of checking it once.
        String exId = Feed.post(UserSession.getInstance().getUserInfo().getToken(), "main " + UUID.randomUUID());

        MainActivity main = launchToMain();

        // MainActivity.instance holds the live activity, and it must be this one.
        assertSame(main, MainActivity.instance.get());
        TimelineFragment feed = feed(main);
        // The tab shown at start must be the channel marked default-active, and the feed
        // fragment's orderType must equal that channel's name.
        M77PostFeedConfig.TimelineChannel shown = main.channels.get(main.timelinePager.getCurrentItem());
        assertTrue(shown.isDefaultActive());
        assertEquals(shown.getChannel(), feed.orderType);
        Ui.waitFor("the new post in the feed", () -> Feed.postIds(feed).contains(exId));
    }

    @Test
    public void tabsSwitchAndTheShownTabReloadsOnReselect() {
        MainActivity main = launchToMain();
        TimelineFragment feed = feed(main);
        Ui.waitFor("a first page", () -> !Feed.postIds(feed).isEmpty());

        // The badge is checked right after posting, with no wait, so the unread event is expected
        // to take effect during post().
        EventBus.getDefault().post(unread());
        assertEquals(View.VISIBLE, main.findViewById(R.id.v_message_badge).getVisibility());

        // Switching to the mine tab hides the home layout.
        Ui.click(main.findViewById(R.id.tv_tab_mine));
        assertEquals(MainActivity.TAB_MINE, main.currentTab);
        assertEquals(View.GONE, main.findViewById(R.id.layout_home).getVisibility());

        Ui.click(main.findViewById(R.id.tv_tab_home));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_home).getVisibility());
        // Selecting the shown tab again reloads the feed: the list empties and fills again.
        main.findViewById(R.id.tv_tab_home).performClick();
        // Checked straight after the reselect click, before the reload has returned, which shows
        // the list was cleared first.
        assertTrue(Feed.postIds(feed).isEmpty());
        Ui.waitFor("the feed loaded again", () -> !Feed.postIds(feed).isEmpty());
    }

    @Test
    public void aUriExtraOpensItsTarget() {
        // Starts MainActivity directly with a "uri" extra, skipping LaunchActivity, as a push
        // would.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        push.putExtra("uri", "m77://post/post-42");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("com.solritro.m77.component.common.TimelineDetailActivity", opened.getComponent().getClassName());
        assertEquals("post-42", opened.getStringExtra("postId"));

        Intent mine = new Intent(main, MainActivity.class).putExtra("uri", "m77://mine");
        MainActivity onMine = Robolectric.buildActivity(MainActivity.class, mine).setup().get();
        assertEquals(MainActivity.TAB_MINE, onMine.currentTab);
    }

    /**
     * Only the type field is set, and "unread_notification" is the type that turns on the message
     * badge.
     */
    private static UnreadEvent unread() {
        UnreadEvent event = new UnreadEvent();
        event.type = "unread_notification";
        return event;
    }
}

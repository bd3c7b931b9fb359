/*
 * Tests the main feed's row actions against the stub server, reading results back from the server
 * with Feed helpers. Each test logs in the needed account and launches to MainActivity through
 * MainActivityTest's helpers. It waits for a post to reach the feed, then acts on that post's row
 * using row, which scrolls to the row and waits for its view holder. The last test instead selects
 * the follow channel for an account with no follows and checks the empty state.
 */
package com.solritro.m77.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.configuration.M77PostFeedConfig;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Feed;
import com.solritro.m77.testing.Ui;

import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The feed of the main screen against the stub server: reacting to a post, deleting one's own
 * post, and the empty follow channel.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineFragmentTest {

    /**
     * Scrolls to the post's position as given by Feed.position and polls until RecyclerView has
     * laid out a view holder there, because scrolling only requests a layout.
     */
    private static View row(TimelineFragment feed, String exId) {
        RecyclerView list = feed.recyclerView;
        int position = Feed.position(feed, exId);
        list.scrollToPosition(position);
        Ui.waitFor("the post's row laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTapOnTheClapReactsAndTheServersCountChanges() {
        // The post is written by a different account ("20000000002"), so PHONE reacts to someone
        // else's post.
        String authorToken = AppSession.logIn("20000000002").getToken();
        String exId = Feed.post(authorToken, "react to me " + UUID.randomUUID());
        String token = AppSession.logIn(MainActivityTest.PHONE).getToken();
        // The reaction count is read with the reacting user's token before any tap, so the later
        // check is relative to this value, e.g. 4 before means 5 after.
        int before = Feed.serverPost(token, exId).get("reactionValue").getAsInt();

        TimelineFragment feed = MainActivityTest.feed(MainActivityTest.launchToMain());
        Ui.waitFor("the post in the feed", () -> Feed.postIds(feed).contains(exId));
        Ui.click(row(feed, exId).findViewById(R.id.layout_clap));

        // The count is stored at the server asynchronously, so the test polls until it is exactly
        // one higher. userReactedValue then shows this user's own reaction as 1.
        Ui.waitFor("the reaction stored at the server",
                () -> Feed.serverPost(token, exId).get("reactionValue").getAsInt() == before + 1);
        assertEquals(1, Feed.serverPost(token, exId).get("userReactedValue").getAsInt());
    }

    @Test
    public void deletingOnesOwnPostTakesItOutOfTheFeed() {
        String token = AppSession.logIn(MainActivityTest.PHONE).getToken();
        String exId = Feed.post(token, "delete me " + UUID.randomUUID());

        TimelineFragment feed = MainActivityTest.feed(MainActivityTest.launchToMain());
        Ui.waitFor("the post in the feed", () -> Feed.postIds(feed).contains(exId));
        // The own post's "more" offers only delete, behind a confirmation.
        Ui.click(row(feed, exId).findViewById(R.id.iv_more));
        // The latest popup window is the delete confirmation opened by the "more" tap.
        PopupWindow confirm = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(confirm);
        Ui.click(confirm.getContentView().findViewById(R.id.tv_delete));

        Ui.waitFor("the post gone from the feed", () -> !Feed.postIds(feed).contains(exId));
        JsonObject atServer = Feed.serverPost(token, exId);
        // A deleted post reads back either as null or with a JSON null exId, and both count as
        // gone.
        assertTrue(atServer == null || atServer.get("exId").isJsonNull());
    }

    @Test
    public void anEmptyFollowChannelShowsTheChannelsEmptyState() {
        // The official account follows no one and has no posts.
        AppSession.logIn("20000000000");
        // The official account must log in before launch so LaunchActivity and the feed run as
        // that account.
        MainActivity main = MainActivityTest.launchToMain();
        List<M77PostFeedConfig.TimelineChannel> channels = main.channels;
        // Looks up the follow channel's index. If several channels match, the last one is used; if
        // none does, the assert below fails.
        int follow = -1;
        for (int i = 0; i < channels.size(); i++) {
            if (M77PostFeedConfig.POSTFEED_TYPE_FOLLOW.equals(channels.get(i).getChannel())) follow = i;
        }
        assertTrue("a follow channel", follow >= 0);
        // Selecting the tab switches the shown page, so feed() returns the follow channel's
        // fragment.
        main.channelTabs.getTabAt(follow).select();
        TimelineFragment feed = MainActivityTest.feed(main);
        assertEquals(M77PostFeedConfig.POSTFEED_TYPE_FOLLOW, feed.orderType);

        // The tip text of the empty state must equal the empty title configured for the follow
        // channel.
        View empty = feed.getView().findViewById(R.id.layout_empty);
        Ui.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertTrue(Feed.postIds(feed).isEmpty());
        assertEquals(M77PostFeedConfig.getInstance().getFollowChannel().getEmptyTitle(),
                ((TextView) empty.findViewById(R.id.tvTip)).getText().toString());
    }
}

/*
 * Drives the follow features through real screens against the stub server. A plain activity fires
 * the profile intent, the shadow captures it, and the target screen is built from that intent; the
 * test then clicks views and polls until the screen and the server agree. Each test signs the
 * viewer in with a fresh number through AppSession and creates other users with StubBackend.login,
 * so every count starts from zero. Server state is set up or checked with raw GraphQL calls on a
 * user's token, and the two static helpers at the end read the newest popup and a user's follower
 * count for those checks.
 */
package com.solritro.m77.component.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import api.FollowedQuery;
import api.FollowersQuery;

import com.solritro.m77.R;
import com.solritro.m77.component.common.follow.FollowedFragment;
import com.solritro.m77.component.common.follow.FollowerFragment;
import com.solritro.m77.component.common.follow.FollowsActivity;
import com.solritro.m77.component.main.MineFragmentNew;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FollowItem;
import unnamed.PostNavigator;
import unnamed.UserSession;

/**
 * Another user's profile, opened the way a post's author avatar opens it
 * (PostNavigator.userProfileIntent): following the user raises the follower count on the screen
 * and on the server; unfollowing (after the confirmation) lowers it again. The signed-in user's
 * own avatar opens the own profile page (the Mine page on its own). Another user's following list
 * shows whether the viewer follows each user in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFollowTest {

    /**
     * One follow and unfollow round trip; the count is read both from tvFollowerCount and from the
     * server through followerCount, so a screen that only changed its label would fail.
     */
    @Test
    public void followsAndUnfollowsAUser() {
        // The viewer is signed into the app, while the other user exists only as a server session:
        // its exId is the profile opened, and its token reads its own follower count.
        AppSession.logIn(PostDetailTest.newPhone());
        StubBackend.Session other = StubBackend.login(PostDetailTest.newPhone());

        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity is only recorded by the shadow, not launched; the next line takes that
        // intent back.
        post.startActivity(PostNavigator.userProfileIntent(post, other.exId));
        Intent intent = shadowOf(post).getNextStartedActivity();
        assertEquals(UserProfileActivityNew.class.getName(), intent.getComponent().getClassName());
        // Building UserProfileActivityNew from the captured intent starts the profile with exactly
        // the extras the navigator put in.
        UserProfileActivityNew profile = Robolectric.buildActivity(UserProfileActivityNew.class, intent).setup().get();
        TextView followers = profile.findViewById(R.id.tvFollowerCount);
        TextView follow = profile.findViewById(R.id.tvFollow);
        // The count is "0" because the other user was just created; waiting for it also shows the
        // profile query has returned before the follow button is used.
        Ui.waitFor("the profile loaded", () -> "0".equals(followers.getText().toString()));
        assertEquals("关注", follow.getText().toString());

        // The first click follows: the label switches from "关注" to "已关注" and the server count
        // becomes 1.
        Ui.click(follow);
        Ui.waitFor("the follower count raised", () -> "1".equals(followers.getText().toString()));
        assertEquals("已关注", follow.getText().toString());
        assertEquals(1, followerCount(other));

        // unfollowing asks first; the confirmation's button unfollows
        Ui.click(follow);
        // The confirmation is a PopupWindow rather than a dialog, so its sure button is found
        // through latestPopupView.
        Ui.click(latestPopupView(R.id.tv_sure));
        Ui.waitFor("the follower count lowered", () -> "0".equals(followers.getText().toString()));
        assertEquals(0, followerCount(other));
    }

    /**
     * The fan follows through the server directly with its own token, so the profile must show a
     * follower count of "1" before the header is used.
     */
    @Test
    public void listsTheFollowersOfAUser() {
        AppSession.logIn(PostDetailTest.newPhone());
        StubBackend.Session other = StubBackend.login(PostDetailTest.newPhone());
        StubBackend.Session fan = StubBackend.login(PostDetailTest.newPhone());
        StubBackend.graphql("/api/graphql", fan.token, "mutation($e: String!) { follow(input: {targetExId: $e,"
                + " targetType: APP_USER}) }", StubBackend.vars("e", other.exId));

        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        post.startActivity(PostNavigator.userProfileIntent(post, other.exId));
        UserProfileActivityNew profile = Robolectric.buildActivity(UserProfileActivityNew.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        Ui.waitFor("the profile loaded", () -> "1".equals(((TextView) profile.findViewById(R.id.tvFollowerCount)).getText().toString()));
        // The follower and following counts sit in the adapter's header view, not in the activity
        // layout, so they are looked up under getHeaderLayout.
        View header = profile.profileAdapter.getHeaderLayout();
        Ui.click(header.findViewById(R.id.llFollower));
        Intent intent = Ui.waitForStarted(profile);
        assertEquals(FollowsActivity.class.getName(), intent.getComponent().getClassName());

        FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class, intent).setup().get();
        assertEquals("1 粉丝", ((TextView) follows.findViewById(R.id.tvFollower)).getText().toString());
        // Page 0 of the pager is the follower list; its adapter only exists once the list has
        // loaded, hence the null check inside the wait.
        FollowerFragment followers = (FollowerFragment) follows.pagerAdapter.getItem(0);
        Ui.waitFor("the follower listed", () -> followers.adapter != null && followers.adapter.getData().size() == 1);
        // Each item wraps the raw query edge in its t field; that edge's user must be the fan who
        // followed.
        FollowersQuery.Edge edge = (FollowersQuery.Edge) followers.adapter.getData().get(0).t;
        assertEquals(fan.exId, edge.node().user().exId());
    }

    /**
     * Setup: the other user follows both mutual and stranger, and the viewer follows only mutual,
     * so the following count is "2" and exactly one entry should be marked as followed by the
     * viewer.
     */
    @Test
    public void anotherUsersFollowingListShowsWhomTheViewerFollows() {
        AppSession.logIn(PostDetailTest.newPhone());
        StubBackend.Session other = StubBackend.login(PostDetailTest.newPhone());
        StubBackend.Session mutual = StubBackend.login(PostDetailTest.newPhone());
        StubBackend.Session stranger = StubBackend.login(PostDetailTest.newPhone());
        String follow = "mutation($e: String!) { follow(input: {targetExId: $e, targetType: APP_USER}) }";
        StubBackend.graphql("/api/graphql", other.token, follow, StubBackend.vars("e", mutual.exId));
        StubBackend.graphql("/api/graphql", other.token, follow, StubBackend.vars("e", stranger.exId));
        StubBackend.graphql("/api/graphql", UserSession.getInstance().getUserInfo().getToken(), follow, StubBackend.vars("e", mutual.exId));

        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        post.startActivity(PostNavigator.userProfileIntent(post, other.exId));
        UserProfileActivityNew profile = Robolectric.buildActivity(UserProfileActivityNew.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        Ui.waitFor("the profile loaded", () -> "2".equals(((TextView) profile.findViewById(R.id.tvFollowedCount)).getText().toString()));
        Ui.click(profile.profileAdapter.getHeaderLayout().findViewById(R.id.llFollowed));
        FollowsActivity follows = Robolectric.buildActivity(FollowsActivity.class, Ui.waitForStarted(profile)).setup().get();
        // Page 1 of the pager is the following list.
        FollowedFragment followed = (FollowedFragment) follows.pagerAdapter.getItem(1);
        Ui.waitFor("both listed", () -> followed.adapter != null && followed.adapter.getData().size() == 2);
        for (FollowItem item : followed.adapter.getData()) {
            String exId = ((FollowedQuery.AsAppUser) ((FollowedQuery.Edge) item.t).node().target()).exId();
            // The expected followed flag is true only for mutual's exId; the exId doubles as the
            // failure message, naming the entry that is wrong.
            assertEquals(exId, mutual.exId.equals(exId), item.followed);
        }
    }

    /**
     * The avatar intent for the signed-in user's own exId resolves to SelfProfileActivityNew
     * instead of the other-user profile, and that screen hosts MineFragmentNew.
     */
    @Test
    public void ownAvatarOpensTheOwnProfilePage() {
        String me = AppSession.logIn(PostDetailTest.newPhone()).getExId();
        Activity post = Robolectric.buildActivity(Activity.class).setup().get();
        post.startActivity(PostNavigator.userProfileIntent(post, me));
        Intent intent = shadowOf(post).getNextStartedActivity();
        assertEquals(SelfProfileActivityNew.class.getName(), intent.getComponent().getClassName());
        SelfProfileActivityNew self = Robolectric.buildActivity(SelfProfileActivityNew.class, intent).setup().get();
        assertNotNull(self.findFragment(MineFragmentNew.class));
    }

    /**
     * The popup is whichever one the application shadow recorded last, so the click that opens it
     * has to come before this call.
     */
    static android.view.View latestPopupView(int id) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    /**
     * Reads the count from the server with the user's own token, independent of any screen.
     */
    static int followerCount(StubBackend.Session user) {
        return StubBackend.graphql("/api/graphql", user.token, "query($e: String) { user(exId: $e) { followerCount } }",
                StubBackend.vars("e", user.exId)).getAsJsonObject("user").get("followerCount").getAsInt();
    }
}

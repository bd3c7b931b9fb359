/*
 * Drives each notification-centre list screen against the stub backend: received comments,
 * received reactions, mentions, system notices and official notices. Each test logs in users,
 * creates posts, comments, reactions, follows or mentions through GraphQL, and builds the screen
 * from a plain intent. It then waits until the screen's adapter holds the expected rows, taps a
 * row and checks the class and extras of the intent the screen starts. The static helpers
 * newPhone, gql and row are package-visible, and MessageTabTest calls them as well.
 */
package com.solritro.m77.component.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.MessageQuery;

/**
 * The notification centre's lists against the stub server, each started the way
 * NotificationFragment starts it (a plain intent to the screen).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {
    /**
     * Package-visible wrapper over StubBackend.newPhone that MessageTabTest also calls.
     */
    static String newPhone() {
        return StubBackend.newPhone();
    }

    /**
     * Runs a GraphQL document with the token and returns the exId of the first top-level field in
     * the response data. Vars are alternating name, value pairs, e.g. "t", post. For createPost
     * the data is {createPost: {exId}}, so the new post's exId comes back. A field that is not an
     * object, or has no exId, ends in an exception rather than a value.
     */
    static String gql(String token, String document, Object... vars) {
        JsonObject data = StubBackend.graphql("/api/graphql", token, document, StubBackend.vars(vars));
        // Only the first key is read, so each document passed here selects exactly one top-level
        // field.
        String field = data.keySet().iterator().next();
        return data.getAsJsonObject(field).get("exId").getAsString();
    }

    /** The row's view at the adapter position, laying the list out first. */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates and binds holders only during a layout pass, so the list is
        // measured exactly and laid out at that size first. Without this,
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCommentOnMyPostAndAReplyToMyCommentShowInReceivedCommentsAndOpenTheirThreads() {
        // The other user is logged in only on the server; the app session belongs to me.
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(newPhone());
        UserInfo me = AppSession.logIn(newPhone());
        String post = gql(me.getToken(), "mutation($c: String) { createPost(input: {content: $c, displayType: TEXT_ONLY}) { exId } }", "c", "我的动态");
        // My own comment on my post gives the other user a comment to reply to; the wait below
        // expects only two received items, so my comment must not be among them.
        String myComment = gql(me.getToken(), "mutation($t: String) { createComment(input: {targetExId: $t, targetType: POST, content: \"我先说\"}) { exId } }", "t", post);
        String comment = gql(other.token, "mutation($t: String) { createComment(input: {targetExId: $t, targetType: POST, content: \"写得好\"}) { exId } }", "t", post);
        // A reply is addressed by replyExId alone, with no target type, unlike the comments on the
        // post above.
        String reply = gql(other.token, "mutation($r: String) { createComment(input: {replyExId: $r, content: \"同意\"}) { exId } }", "r", myComment);

        Context context = RuntimeEnvironment.getApplication();
        ReceivedCommentsActivity screen = Robolectric.buildActivity(ReceivedCommentsActivity.class,
                new Intent(context, ReceivedCommentsActivity.class)).setup().get();
        // Waits until the adapter holds exactly two items, the other user's comment and reply.
        Ui.waitFor("both messages listed", () -> screen.adapter.getData().size() == 2);

        // Rows are located by their text, not by a fixed position, and -1 means not found until
        // the assertion below.
        int commentRow = -1;
        int replyRow = -1;
        for (int i = 0; i < 2; i++) {
            // The adapter item wraps the query's result in t; its node carries the sender and the
            // message text.
            MessageQuery.Node node = screen.adapter.getItem(i).t.node();
            // Both items must come from the other user.
            assertEquals(other.exId, node.sender().exId());
            String text = node.message();
            if (text.contains("写得好")) commentRow = i;
            if (text.contains("同意")) replyRow = i;
        }
        assertTrue(commentRow >= 0 && replyRow >= 0);

        // a comment on the post opens the post at that comment
        Ui.click(row(screen.recyclerView, commentRow));
        // The next intent the screen started, as recorded after the click.
        Intent open = Ui.waitForStarted(screen);
        assertEquals(TimelineDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post, open.getStringExtra("postId"));
        // For a comment on a post, postId names the post and replyExId the comment to land on.
        assertEquals(comment, open.getStringExtra("replyExId"));

        // a reply opens its root comment's thread at the reply
        Ui.click(row(screen.recyclerView, replyRow));
        open = Ui.waitForStarted(screen);
        assertEquals(ReplyDetailActivity.class.getName(), open.getComponent().getClassName());
        // For a reply, exId is the root comment (my comment) and replyExId is the reply itself.
        assertEquals(myComment, open.getStringExtra("exId"));
        assertEquals(reply, open.getStringExtra("replyExId"));
    }

    @Test
    public void aReactionToMyPostShowsInReceivedReactionsAndOpensThePost() {
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(newPhone());
        UserInfo me = AppSession.logIn(newPhone());
        String post = gql(me.getToken(), "mutation { createPost(input: {content: \"看这里\", displayType: TEXT_ONLY}) { exId } }");
        // createReactionSync selects only __typename, not exId, so gql cannot be used and the raw
        // graphql call is made instead.
        StubBackend.graphql("/api/graphql", other.token, "mutation($t: String) { createReactionSync(input: {type: CLAP, targetType: POST, targetExId: $t, value: 1}) { __typename } }",
                StubBackend.vars("t", post));

        Context context = RuntimeEnvironment.getApplication();
        ReceivedReactionsActivity screen = Robolectric.buildActivity(ReceivedReactionsActivity.class,
                new Intent(context, ReceivedReactionsActivity.class)).setup().get();
        Ui.waitFor("the reaction listed", () -> screen.adapter.getData().size() == 1);
        // The single row's sender must be the user who reacted.
        assertEquals(other.exId, screen.adapter.getItem(0).t.node().sender().exId());
        Ui.click(row(screen.recyclerView, 0));
        Intent open = Ui.waitForStarted(screen);
        assertEquals(TimelineDetailActivity.class.getName(), open.getComponent().getClassName());
        // A reaction row carries only the post's id; no comment extra is checked.
        assertEquals(post, open.getStringExtra("postId"));
    }

    @Test
    public void aMentionInACommentShowsInTheMentionsListAndOpensTheComment() {
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(newPhone());
        UserInfo me = AppSession.logIn(newPhone());
        String post = gql(other.token, "mutation { createPost(input: {content: \"聚会\", displayType: TEXT_ONLY}) { exId } }");
        // The comment body embeds a user tag holding my exId and screen name, which is what makes
        // it a mention of me.
        String comment = gql(other.token, "mutation($t: String, $c: String) { createComment(input: {targetExId: $t, targetType: POST, content: $c}) { exId } }",
                "t", post, "c", "<user data-id=\"" + me.getExId() + "\">" + me.getScreenName() + " </user>一起来");

        Context context = RuntimeEnvironment.getApplication();
        AtNotificationListActivity screen = Robolectric.buildActivity(AtNotificationListActivity.class,
                new Intent(context, AtNotificationListActivity.class)).setup().get();
        // Exactly one mention, the comment above.
        Ui.waitFor("the mention listed", () -> screen.adapter.getData().size() == 1);
        Ui.click(row(screen.recyclerView, 0));
        Intent open = Ui.waitForStarted(screen);
        assertEquals(TimelineDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post, open.getStringExtra("postId"));
        // The mention opens the post at the comment that contains it.
        assertEquals(comment, open.getStringExtra("replyExId"));
    }

    @Test
    public void aNewFollowerShowsInSystemNotices() {
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(newPhone());
        UserInfo me = AppSession.logIn(newPhone());
        // follow returns a plain scalar rather than an object with exId, so graphql is called
        // directly.
        StubBackend.graphql("/api/graphql", other.token, "mutation($u: String) { follow(input: {targetExId: $u, targetType: APP_USER}) }",
                StubBackend.vars("u", me.getExId()));

        Context context = RuntimeEnvironment.getApplication();
        SystemNoticeActivity screen = Robolectric.buildActivity(SystemNoticeActivity.class,
                new Intent(context, SystemNoticeActivity.class)).setup().get();
        Ui.waitFor("the notice listed", () -> screen.adapter.getData().size() == 1);
        View row = row(screen.recyclerView, 0);
        // The notice text is the follower's screen name followed by a fixed phrase, read from the
        // row's tvContent view.
        assertEquals(other.screenName + " 关注了你",
                ((android.widget.TextView) row.findViewById(com.solritro.m77.R.id.tvContent)).getText().toString());
    }

    /**
     * Unread count of official notices for the token. Only OFFICIAL_NOTICE is requested, so the
     * aggregate array has one entry and element 0 holds the count.
     */
    static int unreadNotices(String token) {
        return StubBackend.graphql("/api/graphql", token,
                "query { getMessageAggregate(messageTypeList: [OFFICIAL_NOTICE]) { unreadCount } }", StubBackend.vars())
                .getAsJsonArray("getMessageAggregate").get(0).getAsJsonObject().get("unreadCount").getAsInt();
    }

    @Test
    public void anOfficialNoticeOpenedFromTheListIsMarkedViewedOnTheServer() {
        // No notices are created here, and useInApp is not called; the assertion below requires
        // the stub server to already hold unread official notices for a newly logged-in user.
        UserInfo me = AppSession.logIn(newPhone());
        int unread = unreadNotices(me.getToken());
        assertTrue(unread > 0);

        Context context = RuntimeEnvironment.getApplication();
        OfficialNoticeListActivity list = Robolectric.buildActivity(OfficialNoticeListActivity.class,
                new Intent(context, OfficialNoticeListActivity.class)).setup().get();
        // This screen's adapter may still be null while it loads, hence the null check before
        // getItemCount.
        Ui.waitFor("notices listed", () -> list.adapter != null && list.adapter.getItemCount() > 0);
        Ui.click(row(list.recyclerView, 0));
        Intent open = Ui.waitForStarted(list);
        assertEquals(OfficialNoticeItemActivity.class.getName(), open.getComponent().getClassName());

        // The detail screen is built from the very intent the list started, so it receives the
        // same extras.
        OfficialNoticeItemActivity notice = Robolectric.buildActivity(OfficialNoticeItemActivity.class, open).setup().get();
        Ui.waitFor("the notice shown", () -> notice.summaryText.getText().length() > 0);
        // Opening the notice must lower the server's unread count by exactly one, e.g. 3 before it
        // becomes 2.
        Ui.waitFor("the notice marked viewed on the server", () -> unreadNotices(me.getToken()) == unread - 1);
    }
}

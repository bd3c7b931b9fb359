/*
 * Checks the message tab of MainActivity end to end. Each test seeds a comment or a mention
 * through the stub backend and asserts the server-side unread count. It then starts
 * LaunchActivity, builds MainActivity from the intent it starts, switches to the message tab and
 * waits for NotificationFragment's six aggregate rows. The matching row's count and preview are
 * read from the fragment's data and from its bound views; tapping it must start the right list
 * screen and bring that type's unread count on the server to zero. The helpers newPhone, gql and
 * row come from MessageListsTest.
 */
package com.solritro.m77.component.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import api.MessageAggregateQuery;
import api.type.MessageType;

import com.solritro.m77.LaunchActivity;
import com.solritro.m77.R;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimMyTeamListActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message tab of MainActivity (reached from LaunchActivity): the notification centre shows
 * one row per message type with its unread count and last message, a row opens its list and
 * marks the type read on the server (the "@" row the mentions), and the chats page's "+" menu leads
 * to my groups.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * Server-side unread count for one message type. The type name is sent as a one-element list
     * variable, so the aggregate array has a single entry and element 0 holds its count.
     */
    static int unread(String token, String type) {
        return StubBackend.graphql("/api/graphql", token,
                "query($t: [MessageType]) { getMessageAggregate(messageTypeList: $t) { unreadCount } }",
                StubBackend.vars("t", java.util.Collections.singletonList(type)))
                .getAsJsonArray("getMessageAggregate").get(0).getAsJsonObject().get("unreadCount").getAsInt();
    }

    @Test
    public void notificationCentreShowsCountsAndPreviewsAndOpensTheCommentsList() {
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(MessageListsTest.newPhone());
        UserInfo me = AppSession.logIn(MessageListsTest.newPhone());
        String post = MessageListsTest.gql(me.getToken(), "mutation { createPost(input: {content: \"今天\", displayType: TEXT_ONLY}) { exId } }");
        MessageListsTest.gql(other.token, "mutation($t: String) { createComment(input: {targetExId: $t, targetType: POST, content: \"在吗\"}) { exId } }", "t", post);
        // Precondition: exactly one unread comment exists before any screen runs, so the later
        // drop to zero comes from opening the row.
        assertEquals(1, unread(me.getToken(), "BE_COMMENTED"));

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // MainActivity is built from the intent LaunchActivity started, with whatever extras
        // LaunchActivity put on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Ui.waitForStarted(launch)).setup().get();
        Ui.click(main.findViewById(R.id.tv_tab_message));
        // The message tab's fragment is looked up under the tag MainActivity registers it with.
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.MESSAGE_FRAGMENT);
        NotificationFragment centre = tab.notificationFragment;
        // The centre lists six aggregates, one per message type it shows.
        Ui.waitFor("a row per message type", () -> centre.messageAggregates.size() == 6);

        // The BE_COMMENTED row is found by its type, not by a fixed index.
        int commented = -1;
        for (int i = 0; i < centre.messageAggregates.size(); i++) {
            if (centre.messageAggregates.get(i).type() == MessageType.BE_COMMENTED) commented = i;
        }
        MessageAggregateQuery.GetMessageAggregate row = centre.messageAggregates.get(commented);
        assertEquals(1, row.unreadCount());
        // The aggregate's last message is the other user's comment text.
        assertEquals("在吗", row.lastMessage().message());
        // The same row is also checked as bound views: the count rendered as text, and the last
        // message as the description.
        View rowView = MessageListsTest.row(centre.recyclerView, commented);
        assertEquals("1", ((TextView) rowView.findViewById(R.id.tvMessageCount)).getText().toString());
        assertEquals("在吗", ((TextView) rowView.findViewById(R.id.tvDesc)).getText().toString());

        Ui.click(rowView);
        // The tap starts the received-comments screen from MainActivity.
        Intent open = Ui.waitForStarted(main);
        assertEquals(ReceivedCommentsActivity.class.getName(), open.getComponent().getClassName());
        // Opening the row also marks the whole type read on the server.
        Ui.waitFor("comments marked read on the server", () -> unread(me.getToken(), "BE_COMMENTED") == 0);

        // the chats page has the "+" menu, whose entry opens my groups
        tab.viewPager.setCurrentItem(1);
        // After switching the pager to page 1, waits for the add button to become visible.
        Ui.waitFor("the add button on the chats page", () -> tab.addButton.getVisibility() == View.VISIBLE);
        Ui.click(tab.addButton);
        // The menu is a PopupWindow, fetched as the latest one shown, through Robolectric's shadow
        // of the application.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.click(menu.getContentView().findViewById(R.id.tvMyGroup));
        assertEquals(NimMyTeamListActivity.class.getName(), Ui.waitForStarted(main).getComponent().getClassName());
        // Choosing the entry also dismisses the menu.
        assertTrue(!menu.isShowing());
    }

    @Test
    public void theMentionRowOpensTheMentionsListAndMarksThemRead() {
        StubBackend.useInApp();
        StubBackend.Session other = StubBackend.login(MessageListsTest.newPhone());
        UserInfo me = AppSession.logIn(MessageListsTest.newPhone());
        String post = MessageListsTest.gql(other.token, "mutation { createPost(input: {content: \"聚会\", displayType: TEXT_ONLY}) { exId } }");
        MessageListsTest.gql(other.token, "mutation($t: String, $c: String) { createComment(input: {targetExId: $t, targetType: POST, content: $c}) { exId } }",
                "t", post, "c", "<user data-id=\"" + me.getExId() + "\">" + me.getScreenName() + " </user>一起来");
        // Precondition: one unread mention before the tab opens.
        assertEquals(1, unread(me.getToken(), "MENTIONED"));

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Ui.waitForStarted(launch)).setup().get();
        Ui.click(main.findViewById(R.id.tv_tab_message));
        NotificationFragment centre = ((MessageFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.MESSAGE_FRAGMENT)).notificationFragment;
        Ui.waitFor("a row per message type", () -> centre.messageAggregates.size() == 6);
        // The MENTIONED row is found by type, as with BE_COMMENTED in the test above.
        int mentioned = -1;
        for (int i = 0; i < centre.messageAggregates.size(); i++) {
            if (centre.messageAggregates.get(i).type() == MessageType.MENTIONED) mentioned = i;
        }
        Ui.click(MessageListsTest.row(centre.recyclerView, mentioned));
        assertEquals(AtNotificationListActivity.class.getName(), Ui.waitForStarted(main).getComponent().getClassName());
        // Opening the mentions list must zero the MENTIONED unread count on the server.
        Ui.waitFor("mentions marked read on the server", () -> unread(me.getToken(), "MENTIONED") == 0);
    }
}

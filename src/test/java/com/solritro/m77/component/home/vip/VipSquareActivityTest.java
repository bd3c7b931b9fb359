package com.solritro.m77.component.home.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.VipHistoryRecordsQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.m77.R;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PostNavigator;

/**
 * The VIP square, reached through its app link: the VIP posts of the server, then the VIP
 * history tab, where a VIP's reply opens its comment thread.
 */
@RunWith(RobolectricTestRunner.class)
public class VipSquareActivityTest {

    @Test
    public void theSquareShowsTheVipPostsAndTheHistoryTab() {
        AppSession.logIn("20000000003");
        Intent intent = PostNavigator.resolve(RuntimeEnvironment.getApplication(), "m77://vip");
        VipSquareActivity square = Robolectric.buildActivity(VipSquareActivity.class, intent).setup().get();

        ViewPager pager = square.findViewById(R.id.viewPager);
        // The square has exactly two tabs: position 0 holds the VIP posts and position 1 the
        // history.
        assertEquals(2, pager.getAdapter().getCount());
        // The square's own pager adapter is read directly so the fragment can be cast to its
        // concrete type.
        VipPostTimelineFragment posts = (VipPostTimelineFragment) square.adapter.getItem(0);
        Ui.waitFor("the VIP posts", () -> posts.adapter != null && !posts.adapter.getData().isEmpty());

        // Switching to page 1 lets the pager create the history fragment's view, which is null
        // until then.
        pager.setCurrentItem(1);
        AggregatedVipHistoryRecordsFragment history = (AggregatedVipHistoryRecordsFragment) square.adapter.getItem(1);
        Ui.waitFor("the history tab's list", () -> history.getView() != null);
        RecyclerView list = history.getView().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() != null);
    }

    @Test
    public void aVipReplyRecordOpensItsThread() {
        // The app runs as this account, which also writes the post that the VIP answers.
        String token = AppSession.logIn("20000000003").getToken();
        // The VIP acts only through the backend; the app never logs in as this account.
        StubBackend.Session vip = StubBackend.login("20000000001");
        String post = StubBackend.graphql("/api/graphql", token, "mutation { createPost(input: {content: \"问一句\","
                + " displayType: TEXT_ONLY}) { exId } }", StubBackend.vars()).getAsJsonObject("createPost").get("exId").getAsString();
        // A comment made on the post, using its targetExId and the POST type.
        String comment = createComment(vip.token, "{targetExId: \"" + post + "\", targetType: POST, content: \"答一句\"}");
        // nanoTime makes the reply text unique, so the record scan below matches only this run's
        // reply.
        String text = "再答 " + System.nanoTime();
        // A reply to the comment goes through replyExId, not a target, and its exId is what the
        // thread screen must receive.
        String reply = createComment(vip.token, "{replyExId: \"" + comment + "\", content: \"" + text + "\"}");

        VipSquareActivity square = Robolectric.buildActivity(VipSquareActivity.class,
                PostNavigator.resolve(RuntimeEnvironment.getApplication(), "m77://vip")).setup().get();
        ((ViewPager) square.findViewById(R.id.viewPager)).setCurrentItem(1);
        AggregatedVipHistoryRecordsFragment history = (AggregatedVipHistoryRecordsFragment) square.adapter.getItem(1);
        Ui.waitFor("the history tab's list", () -> history.getView() != null);
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) ((RecyclerView) history.getView().findViewById(R.id.recyclerView)).getAdapter();
        Ui.waitFor("today's records", () -> !days.getData().isEmpty());
        // A detached View carrying the see-all id is passed, since the listener is called directly
        // and, from what is passed, can only go by the view's id and the row position.
        View seeAll = new View(square);
        seeAll.setId(R.id.seeAllRecordsView);
        days.getOnItemChildClickListener().onItemChildClick(days, seeAll, 0);
        // The per-day records screen is built from the intent the square started, so it gets the
        // same extras.
        VipHistoryRecordsActivity day = Robolectric.buildActivity(VipHistoryRecordsActivity.class, Ui.waitForStarted(square)).setup().get();
        // A one-element array so the lambda can write the found row; -1 means not found yet.
        int[] row = {-1};
        Ui.waitFor("the reply's record", () -> {
            for (int i = 0; i < day.adapter.getData().size(); i++) {
                // Each record's wrapped value is cast to a query Edge and its message is matched
                // against the unique text; on repeated matches the last index wins.
                if (((VipHistoryRecordsQuery.Edge) day.adapter.getData().get(i).t).node().message().contains(text)) row[0] = i;
            }
            return row[0] >= 0;
        });

        // The link listener is called with the row index, just as tapping the reply's link would.
        day.adapter.linkClickListener.onLinkClick(row[0]);
        Intent thread = Ui.waitForStarted(day);
        assertEquals(ReplyDetailActivity.class.getName(), thread.getComponent().getClassName());
        // The thread must open on the reply itself, not on the comment it answers.
        assertEquals(reply, thread.getStringExtra("exId"));
    }

    /**
     * Sends a createComment mutation whose input literal is pasted in as given, and returns the
     * exId of the new comment. The caller has to put the quotes and enum values into that literal
     * itself.
     */
    static String createComment(String token, String input) {
        return StubBackend.graphql("/api/graphql", token, "mutation { createComment(input: " + input + ") { exId } }",
                StubBackend.vars()).getAsJsonObject("createComment").get("exId").getAsString();
    }
}

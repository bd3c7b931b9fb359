package com.solritro.m77.component.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommentItem;
import unnamed.PostNavigator;

/**
 * The post detail screen against the stub server, opened the way the feed opens a post
 * (PostNavigator.openPost): the post and its comments load, a comment is posted and listed and
 * stored on the server, and an empty comment is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    private StubBackend.Session author;
    private String postExId;

    @Before
    public void postOnTheServer() {
        AppSession.logIn(newPhone());
        author = StubBackend.login(newPhone());
        postExId = createPost(author, "detail test post " + System.nanoTime());
        comment(author, postExId, "first comment");
    }

    @Test
    public void opensAPostFromTheFeedWithItsComments() {
        TimelineDetailActivity detail = openFromFeed(postExId);

        Ui.waitFor("the post's comment listed", () -> commentTexts(detail).contains("first comment"));
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();
        assertTrue(((TextView) header.findViewById(R.id.tv_content)).getText().toString().startsWith("detail test post"));
        assertEquals(author.screenName, ((TextView) header.findViewById(R.id.tv_author_screen_name)).getText().toString());
    }

    @Test
    public void postsACommentThatIsListedAndStoredOnTheServer() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));

        detail.findViewById(R.id.et_comment).requestFocus();
        ((TextView) detail.findViewById(R.id.et_comment)).setText("a new comment");
        Ui.click(detail.findViewById(R.id.tv_send));

        Ui.waitFor("the new comment first in the list", () -> commentTexts(detail).startsWith("a new comment"));
        JsonArray stored = comments(author, postExId);
        assertEquals(2, stored.size());
        assertTrue(stored.toString().contains("a new comment"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));

        ((TextView) detail.findViewById(R.id.et_comment)).setText("");
        Ui.click(detail.findViewById(R.id.tv_send));

        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments(author, postExId).size());
    }

    // ------------------------------------------------------------------------------------------

    /** Starts the detail screen with the intent PostNavigator.openPost sends from a feed row. */
    static TimelineDetailActivity openFromFeed(String postExId) {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        PostNavigator.openPost(feed, postExId, false, false);
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(TimelineDetailActivity.class, intent).setup().get();
    }

    static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler);
    }

    /** The texts of the comment rows, first row first, one per line. */
    static String commentTexts(TimelineDetailActivity detail) {
        CommentAdapter adapter = (CommentAdapter) recycler(detail).getAdapter();
        StringBuilder texts = new StringBuilder();
        for (SectionMultiEntity<CommentItem> row : adapter.getData()) {
            texts.append(row.t.getContent()).append('\n');
        }
        return texts.toString();
    }

    static String newPhone() {
        return "99999" + (100000 + (int) (Math.random() * 899999));
    }

    static String createPost(StubBackend.Session as, String content) {
        return StubBackend.graphql("/api/graphql", as.token,
                "mutation($c: String!) { createPost(input: {content: $c, displayType: TEXT_ONLY, richFormat: true,"
                        + " submitToken: \"t\", imageUrls: [], videoUrls: []}) { exId } }",
                StubBackend.vars("c", content)).getAsJsonObject("createPost").get("exId").getAsString();
    }

    static String comment(StubBackend.Session as, String targetExId, String content) {
        return StubBackend.graphql("/api/graphql", as.token,
                "mutation($t: String!, $c: String!) { createComment(input: {targetExId: $t, targetType: POST,"
                        + " content: $c, richFormat: true, submitToken: \"t\"}) { exId } }",
                StubBackend.vars("t", targetExId, "c", content)).getAsJsonObject("createComment").get("exId").getAsString();
    }

    static JsonArray comments(StubBackend.Session as, String postExId) {
        JsonObject data = StubBackend.graphql("/api/graphql", as.token,
                "query($p: String!) { getComments(target: {targetExId: $p, targetType: POST}, paginator: {first: 50})"
                        + " { edges { node { exId content } } } }", StubBackend.vars("p", postExId));
        return data.getAsJsonObject("getComments").getAsJsonArray("edges");
    }
}

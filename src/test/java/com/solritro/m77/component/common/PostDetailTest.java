/*
 * Each test logs the app in as a fresh phone number. A separate author session then uses GraphQL
 * on the stub server to create a post with one comment. A plain Activity opens
 * TimelineDetailActivity or ReplyDetailActivity the way the app does, and the started intent is
 * built into the screen. Assertions read the CommentAdapter's rows, its header views and the
 * toasts, and GraphQL queries check what the server stored. Loading is asynchronous, so checks on
 * loaded content first wait in Ui.waitFor.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;
import com.solritro.m77.view.mulimage.MultiImageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CommentItem;
import unnamed.PostNavigator;
import unnamed.ToastHelper2;
import unnamed.UserSession;

/**
 * The post detail screen against the stub server, opened the way the feed opens a post
 * (PostNavigator.openPost): the post and its comments load, a comment is posted and listed and
 * stored on the server, an empty comment is not sent, the post is reacted to and the reaction
 * cancelled, its reaction details and its images open; and a reply is posted in a comment thread
 * opened the way the message screens open it (ReplyDetailActivity.launch).
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {
    /**
     * Second user who owns the post and its seed comment; its token runs the server-side queries,
     * so those results don't depend on the app's session.
     */
    private StubBackend.Session author;
    /**
     * exId of the post created before each test; tests that need a missing post or an image post
     * use their own exId.
     */
    private String postExId;

    @Before
    public void postOnTheServer() {
        // The app user and the author are different new numbers, so the app sees the post as
        // someone else's.
        AppSession.logIn(newPhone());
        author = StubBackend.login(newPhone());
        postExId = createPost(author, "detail test post " + System.nanoTime());
        // Seeds exactly one comment, which later counts build on: 2 stored after a post, still 1
        // after an empty send.
        comment(author, postExId, "first comment");
    }

    @Test
    public void opensAPostFromTheFeedWithItsComments() {
        TimelineDetailActivity detail = openFromFeed(postExId);

        // The comment's appearance is the signal that loading finished before the header is read.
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

        // startsWith requires the new comment to be the first row, listed above "first comment".
        Ui.waitFor("the new comment first in the list", () -> commentTexts(detail).startsWith("a new comment"));
        JsonArray stored = comments(author, postExId);
        // 2 is the seeded comment plus the one just sent.
        assertEquals(2, stored.size());
        assertTrue(stored.toString().contains("a new comment"));
    }

    @Test
    public void opensAtACommentDeepInTheList() {
        // With the seed this makes 12 comments; the tenth edge of the server's list, index 9, is
        // the one the screen must open at.
        for (int i = 2; i <= 12; i++) comment(author, postExId, "comment " + i);
        String deep = comments(author, postExId).get(9).getAsJsonObject().getAsJsonObject("node").get("exId").getAsString();
        // A bare Activity is the starting context, as a message screen would be.
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineDetailActivity.launch(messages, postExId, deep);
        TimelineDetailActivity detail = Robolectric.buildActivity(TimelineDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        CommentAdapter adapter = (CommentAdapter) recycler(detail).getAdapter();
        Ui.waitFor("the comments listed", () -> !adapter.getData().isEmpty());
        boolean shown = false;
        for (SectionMultiEntity<CommentItem> row : adapter.getData()) {
            // The matching row must also be flagged as focused; |= keeps the result true once any
            // row matches.
            shown |= deep.equals(row.t.getExId()) && row.t.isFocus();
        }
        assertTrue(shown);
    }

    @Test
    public void loadingEarlierCommentsKeepsTheCommentThatWasFirst() {
        // With the seed this makes 21 comments; opening at index 16 leaves earlier comments
        // unloaded, so the header's load-more view becomes visible.
        for (int i = 2; i <= 21; i++) comment(author, postExId, "comment " + i);
        JsonArray all = comments(author, postExId);
        String deep = all.get(16).getAsJsonObject().getAsJsonObject("node").get("exId").getAsString();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        TimelineDetailActivity.launch(messages, postExId, deep);
        TimelineDetailActivity detail = Robolectric.buildActivity(TimelineDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        CommentAdapter adapter = (CommentAdapter) recycler(detail).getAdapter();
        View loadMore = adapter.getHeaderLayout().findViewById(R.id.layoutLoadMore);
        Ui.waitFor("the earlier comments offered", () -> !adapter.getData().isEmpty() && loadMore.getVisibility() == View.VISIBLE);
        // The first row before loading, which must survive the merge of pages.
        String first = adapter.getData().get(0).t.getExId();

        Ui.click(loadMore);
        // The first row changing means earlier comments were added ahead of it.
        Ui.waitFor("the earlier comments listed", () -> !first.equals(adapter.getData().get(0).t.getExId()));
        StringBuilder ids = new StringBuilder();
        for (SectionMultiEntity<CommentItem> row : adapter.getData()) ids.append(row.t.getExId()).append('\n');
        // Ids are joined with a newline and searched with one appended, so only a whole id
        // matches, not the start of a longer one.
        assertTrue(ids.toString().contains(first + "\n"));
        // Every server comment ends up listed once: any loss or duplicate at the page join would
        // change the count.
        assertEquals(all.size(), adapter.getData().size());
    }

    @Test
    public void aMessageAboutADeletedCommentOpensThePostWithANotice() {
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        // "deleted" is passed as the comment exId; the post and its comments still load, and a
        // toast is shown.
        TimelineDetailActivity.launch(messages, postExId, "deleted");
        TimelineDetailActivity detail = Robolectric.buildActivity(TimelineDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        Ui.waitFor("the post's comments listed", () -> commentTexts(detail).contains("first comment"));
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void aPostThatIsGoneShowsAsDeleted() {
        // No post has this exId, so the adapter shows its empty view with the deleted notice and
        // lists no rows.
        TimelineDetailActivity detail = openFromFeed("post-does-not-exist");
        CommentAdapter adapter = (CommentAdapter) recycler(detail).getAdapter();
        Ui.waitFor("the deleted notice", () -> adapter.getEmptyView() != null);
        assertEquals("该时时已删除", ((TextView) adapter.getEmptyView().findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void repliesToACommentFromThePost() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));
        CommentAdapter adapter = (CommentAdapter) recycler(detail).getAdapter();

        // the row's reply button makes the comment the reply target
        View replyButton = new View(detail);
        // A new View carrying the reply button's id goes to the child-click listener; the listener
        // acts on the id, and position 0 is the first comment row.
        replyButton.setId(R.id.tvCommentBotton);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, replyButton, 0);
        TextView input = detail.findViewById(R.id.et_comment);
        // The hint is the reply prefix followed by the commented author's screen name.
        assertEquals("回复:" + author.screenName, input.getHint().toString());
        input.setText("a reply from the post");
        Ui.click(detail.findViewById(R.id.tv_send));

        // The reply shows in the first row's sub-comment list, not as a new row.
        Ui.waitFor("the reply under its comment", () -> !adapter.getData().get(0).t.getSubCommentList().isEmpty());
        assertEquals("a reply from the post", adapter.getData().get(0).t.getSubCommentList().get(0).getContent());
        String commentExId = adapter.getData().get(0).t.getExId();
        // The server check uses getSubComments under the author's token, with the exId of the row
        // that was replied to.
        JsonArray replies = StubBackend.graphql("/api/graphql", author.token,
                "query($c: String!) { getSubComments(commentExId: $c, paginator: {first: 20}) { edges { node { content } } } }",
                StubBackend.vars("c", commentExId)).getAsJsonObject("getSubComments").getAsJsonArray("edges");
        assertTrue(replies.toString().contains("a reply from the post"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));

        ((TextView) detail.findViewById(R.id.et_comment)).setText("");
        // With the input empty, the send must only show a toast.
        Ui.click(detail.findViewById(R.id.tv_send));

        assertNotNull(ShadowToast.getLatestToast());
        // The toast text is read from ToastHelper2's static message view.
        assertEquals("请输入评论内容", ToastHelper2.messageView.getText().toString());
        // The server still holds only the seeded comment.
        assertEquals(1, comments(author, postExId).size());
    }

    @Test
    public void reactsToThePostAndCancelsTheReaction() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();
        View reaction = header.findViewById(R.id.layout_reaction);

        // One click claps once; the server then reports value 1 of type CLAP for the app user.
        Ui.click(reaction.findViewById(R.id.layout_clap));
        Ui.waitFor("the clap stored", () -> myReaction(postExId).get("userReactedValue").getAsInt() == 1);
        assertEquals("CLAP", myReaction(postExId).get("userReactedType").getAsString());
        // The counter in the reaction bar shows the clap count as text.
        Ui.waitFor("the clap shown", () -> "1".equals(((TextView) reaction.findViewById(R.id.tvClapValue)).getText().toString()));

        // a long press opens the reaction popup; its cancel button takes the reaction back
        reaction.findViewById(R.id.layout_clap).performLongClick();
        // The popup's cancel view is looked up from the activity, since the long press shows it
        // there.
        View cancel = detail.findViewById(R.id.ivUserReactionCancel);
        assertNotNull(cancel);
        Ui.click(cancel);
        Ui.waitFor("the reaction cancelled on the server", () -> myReaction(postExId).get("userReactedValue").getAsInt() == 0);
        // With no reaction left, the counter shows an empty string, not "0".
        assertEquals("", ((TextView) reaction.findViewById(R.id.tvClapValue)).getText().toString());
    }

    @Test
    public void aClapOnAPostDeletedMeanwhileIsTakenBack() {
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));
        View reaction = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout().findViewById(R.id.layout_reaction);
        TextView clapValue = reaction.findViewById(R.id.tvClapValue);
        // the author deletes the post while it is open here
        StubBackend.graphql("/api/graphql", author.token, "mutation($p: String) { deletePost(postExId: $p) }",
                StubBackend.vars("p", postExId));

        // The click shows the clap at once, checked without waiting; the server's refusal later
        // sets the counter back to empty.
        reaction.findViewById(R.id.layout_clap).performClick();
        assertEquals("1", clapValue.getText().toString());
        // the server refuses the clap: the bar shows no reaction again
        Ui.waitFor("the clap taken back", () -> "".equals(clapValue.getText().toString()));
    }

    @Test
    public void opensTheReactionDetailsOfThePost() {
        // The author gives one reaction type, LAUGH with value 2, so the details get one tab for
        // all reactions plus one for LAUGH: 2 tabs.
        react(author, postExId, "LAUGH", 2);
        TimelineDetailActivity detail = openFromFeed(postExId);
        Ui.waitFor("comments loaded", () -> commentTexts(detail).contains("first comment"));
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();

        Ui.click(header.findViewById(R.id.layoutUserReactionTypeCount));
        // waitForStarted returns the intent the detail screen started.
        Intent intent = Ui.waitForStarted(detail);
        assertEquals(UserReactionValueDetailActivity.class.getName(), intent.getComponent().getClassName());
        UserReactionValueDetailActivity details = Robolectric.buildActivity(UserReactionValueDetailActivity.class, intent).setup().get();
        ViewPager pager = details.findViewById(R.id.vpUserReaction);
        // one tab for all reactions and one per reaction type given
        Ui.waitFor("the reaction tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }

    @Test
    public void repliesInACommentThread() {
        // The only edge on the server is the seeded comment, so index 0 is its exId.
        String commentExId = comments(author, postExId).get(0).getAsJsonObject().getAsJsonObject("node").get("exId").getAsString();
        Activity messages = Robolectric.buildActivity(Activity.class).setup().get();
        ReplyDetailActivity.launch(messages, commentExId, null);
        Intent intent = shadowOf(messages).getNextStartedActivity();
        ReplyDetailActivity thread = Robolectric.buildActivity(ReplyDetailActivity.class, intent).setup().get();
        // The root comment's text view holds the content with a trailing space.
        Ui.waitFor("the root comment shown", () -> "first comment ".equals(
                ((TextView) thread.findViewById(R.id.tv_reply_content)).getText().toString()));

        ((TextView) thread.findViewById(R.id.et_comment)).setText("a reply");
        Ui.click(thread.findViewById(R.id.tv_send));

        CommentAdapter adapter = (CommentAdapter) ((RecyclerView) thread.findViewById(R.id.recycler)).getAdapter();
        // The new reply must be the first row of the thread's list.
        Ui.waitFor("the reply listed", () -> !adapter.getData().isEmpty() && "a reply".equals(adapter.getData().get(0).t.getContent()));
        JsonArray replies = StubBackend.graphql("/api/graphql", author.token,
                "query($c: String!) { getSubComments(commentExId: $c, paginator: {first: 20}) { edges { node { content } } } }",
                StubBackend.vars("c", commentExId)).getAsJsonObject("getSubComments").getAsJsonArray("edges");
        assertTrue(replies.toString().contains("a reply"));
    }

    @Test
    public void showsVipRepliesAndListsThemAll() {
        // A seeded account whose comment the header lists in the vip reply block.
        StubBackend.Session vip = StubBackend.login("20000000001");
        comment(vip, postExId, "a vip reply");
        TimelineDetailActivity detail = openFromFeed(postExId);
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();
        android.widget.LinearLayout vipReplies = header.findViewById(R.id.layout_vip_reply_list);
        Ui.waitFor("the vip reply block", () -> vipReplies.getChildCount() == 1);
        // trim() ignores whitespace around the vip reply's text.
        assertEquals("a vip reply", ((TextView) vipReplies.getChildAt(0).findViewById(R.id.tv_reply_content)).getText().toString().trim());

        Ui.click(header.findViewById(R.id.tv_all_reply));
        Intent intent = Ui.waitForStarted(detail);
        assertEquals(VipReplyListActivity.class.getName(), intent.getComponent().getClassName());
        VipReplyListActivity all = Robolectric.buildActivity(VipReplyListActivity.class, intent).setup().get();
        // The list screen's commentAdapter field is read directly.
        Ui.waitFor("the vip replies listed", () -> all.commentAdapter.getData().size() == 1);
        assertEquals("a vip reply", all.commentAdapter.getData().get(0).t.getContent());
    }

    @Test
    public void aVipReplyTappedAfterTypingStartsAnEmptyReply() {
        StubBackend.Session vip = StubBackend.login("20000000001");
        comment(vip, postExId, "a vip reply");
        TimelineDetailActivity detail = openFromFeed(postExId);
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();
        android.widget.LinearLayout vipReplies = header.findViewById(R.id.layout_vip_reply_list);
        Ui.waitFor("the vip reply block", () -> vipReplies.getChildCount() == 1);
        TextView input = detail.findViewById(R.id.et_comment);
        input.setText("a comment on the post");

        // Tapping the vip reply after typing makes it the reply target and discards the typed
        // text.
        Ui.click(vipReplies.getChildAt(0));

        assertTrue(input.getHint().toString().startsWith("回复:"));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void opensTheImageViewerOnThePostsImages() {
        // The image is served from the stub server's static path.
        String imagePost = createImagePost(author, StubBackend.baseUrl() + "/static/img/one.png");
        TimelineDetailActivity detail = openFromFeed(imagePost);
        View header = ((CommentAdapter) recycler(detail).getAdapter()).getHeaderLayout();
        RecyclerView media = header.findViewById(R.id.rv_media);
        Ui.waitFor("the post's image grid", () -> media.getAdapter() != null && media.getAdapter().getItemCount() == 1);

        MultiImageAdapter grid = (MultiImageAdapter) media.getAdapter();
        // The grid's listener is called for position 0, with the RecyclerView passed as the
        // clicked view.
        grid.getOnItemChildClickListener().onItemChildClick(grid, media, 0);
        Intent intent = Ui.waitForStarted(detail);
        assertEquals(ImageViewerActivity.class.getName(), intent.getComponent().getClassName());
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        // "1/1" means the first of one image.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());

        // saving asks for the storage permission; granted, the picture lands in the gallery folder
        shadowOf(viewer.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(viewer.findViewById(R.id.iv_save));
        // Saved pictures go to an "M77" folder under external storage.
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "M77");
        Ui.waitFor("the picture saved", () -> "保存成功".equals(ToastHelper2.messageView.getText().toString()));
        // The image name one.png is saved as M77_one.jpg.
        assertTrue(new java.io.File(folder, "M77_one.jpg").exists());
    }

    // ------------------------------------------------------------------------------------------

    /** Starts the detail screen with the intent PostNavigator.openPost sends from a feed row. */
    static TimelineDetailActivity openFromFeed(String postExId) {
        Activity feed = Robolectric.buildActivity(Activity.class).setup().get();
        // The two false arguments match a plain feed row.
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
        // Each row's content is followed by a newline, so contains finds any row and startsWith
        // tests the first one.
        StringBuilder texts = new StringBuilder();
        for (SectionMultiEntity<CommentItem> row : adapter.getData()) {
            texts.append(row.t.getContent()).append('\n');
        }
        return texts.toString();
    }

    static String newPhone() {
        return StubBackend.newPhone();
    }

    static String createPost(StubBackend.Session as, String content) {
        // createPost returns the new post's exId; the post is text only, with no images or videos.
        return StubBackend.graphql("/api/graphql", as.token,
                "mutation($c: String!) { createPost(input: {content: $c, displayType: TEXT_ONLY, richFormat: true,"
                        + " submitToken: \"t\", imageUrls: [], videoUrls: []}) { exId } }",
                StubBackend.vars("c", content)).getAsJsonObject("createPost").get("exId").getAsString();
    }

    static String comment(StubBackend.Session as, String targetExId, String content) {
        // The comment targets the post given by targetExId; its exId is returned.
        return StubBackend.graphql("/api/graphql", as.token,
                "mutation($t: String!, $c: String!) { createComment(input: {targetExId: $t, targetType: POST,"
                        + " content: $c, richFormat: true, submitToken: \"t\"}) { exId } }",
                StubBackend.vars("t", targetExId, "c", content)).getAsJsonObject("createComment").get("exId").getAsString();
    }

    /**
     * The single image URL makes a post of type ONE_HORIZONTAL_IMAGE.
     */
    static String createImagePost(StubBackend.Session as, String imageUrl) {
        return StubBackend.graphql("/api/graphql", as.token,
                "mutation($u: URL!) { createPost(input: {content: \"with a picture\", displayType: ONE_HORIZONTAL_IMAGE,"
                        + " richFormat: true, submitToken: \"t\", imageUrls: [$u], videoUrls: []}) { exId } }",
                StubBackend.vars("u", imageUrl)).getAsJsonObject("createPost").get("exId").getAsString();
    }

    static void react(StubBackend.Session as, String postExId, String type, int value) {
        // createReactionSync records the reaction under the given user's token.
        StubBackend.graphql("/api/graphql", as.token,
                "mutation($p: String!, $t: ReactionType!, $v: Int!) { createReactionSync(input: {targetExId: $p,"
                        + " targetType: POST, type: $t, value: $v}) { value } }",
                StubBackend.vars("p", postExId, "t", type, "v", value));
    }

    /** The signed-in app user's reaction to the post, as the server has it. */
    static JsonObject myReaction(String postExId) {
        // The app user's token is used, since userReactedValue and userReactedType are reported
        // for the caller.
        String token = UserSession.getInstance().getUserInfo().getToken();
        return StubBackend.graphql("/api/graphql", token,
                "query($p: String!) { getPost(postExId: $p) { userReactedValue userReactedType reactionValue } }",
                StubBackend.vars("p", postExId)).getAsJsonObject("getPost");
    }

    static JsonArray comments(StubBackend.Session as, String postExId) {
        // The page size is 50; these tests create at most 21 comments, so one page holds them all.
        JsonObject data = StubBackend.graphql("/api/graphql", as.token,
                "query($p: String!) { getComments(target: {targetExId: $p, targetType: POST}, paginator: {first: 50})"
                        + " { edges { node { exId content } } } }", StubBackend.vars("p", postExId));
        return data.getAsJsonObject("getComments").getAsJsonArray("edges");
    }
}

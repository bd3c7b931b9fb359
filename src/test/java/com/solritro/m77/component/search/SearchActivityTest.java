/*
 * A Robolectric test that checks the search screen against the stub backend. Before each test a
 * fresh word is chosen, and a user whose login ends in the word posts text with a topic built from
 * it, so suggestions and results can be recognised by that word. The helpers open the screen, type
 * and submit a word, and find result fragments once they have views. Network calls and debounced
 * suggestions run on real threads, so every check goes through waitFor, which idles the main
 * looper and polls until a deadline.
 */
package com.solritro.m77.component.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.GetSearchRecommendationsQuery;
import api.SearchQuery;
import api.SearchTopicsResultQuery;
import api.SearchUsersResultQuery;
import api.SearchPostsResultQuery;

import com.solritro.m77.R;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.component.search.recommend.SearchRecommendHotFragment;
import com.solritro.m77.component.search.result.SearchResultPostFragment;
import com.solritro.m77.component.search.result.SearchResultTopicFragment;
import com.solritro.m77.component.search.result.SearchResultUserFragment;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ExpandableItem;

/**
 * The search screen against the stub server (the main screen's search button opens it with a plain
 * intent, as the tests do): typing shows the server's suggestions, submitting a word shows the
 * matching topics, users and posts, each once, and the word stays in the user's history for the
 * next visit, under the recommendations.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /** The word searched: the last digits of a user's name, a topic's name and a post's text. */
    private String word;
    /**
     * The account that writes the post; its exId is looked for among the user results.
     */
    private StubBackend.Session user;
    /**
     * The exId the server gave the created post, expected as the first post result.
     */
    private String postExId;

    @Before
    public void dataOnTheServer() {
        AppSession.logIn(StubBackend.newPhone());
        // A number from 1000 to 9998, always four digits; for example 4321 gives the login
        // "99999104321" and the post "灯塔4321 #话题4321#".
        word = String.valueOf(1000 + (int) (Math.random() * 8999));
        user = StubBackend.login("9999910" + word);
        // The post is created through the API with the searched user's token, so the topic, the
        // user and the post all exist before the screen opens.
        postExId = StubBackend.graphql("/api/graphql", user.token,
                "mutation($c: String!) { createPost(input: {content: $c, displayType: TEXT_ONLY, richFormat: true,"
                        + " submitToken: \"t\", imageUrls: [], videoUrls: []}) { exId } }",
                StubBackend.vars("c", "灯塔" + word + " #话题" + word + "#")).getAsJsonObject("createPost").get("exId").getAsString();
    }

    @Test
    public void typingShowsSuggestions() {
        SearchActivity search = open().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText(word);

        // Suggestions come after the screen's debounce and a network round trip, so they are
        // waited for rather than read at once.
        waitFor("suggestions for the word", () -> search.suggestions.size() > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rvKeyWords).getVisibility());
        StringBuilder texts = new StringBuilder();
        for (SearchQuery.Suggestion suggestion : search.suggestions) {
            texts.append(suggestion.text()).append('\n');
        }
        // All suggestion texts are joined, one per line, so each expected entry can be found
        // wherever it falls.
        assertTrue(texts.toString(), texts.toString().contains("#话题" + word + "#"));
        assertTrue(texts.toString(), texts.toString().contains("用户" + word));
    }

    @Test
    public void searchingAWordShowsTheMatchingTopicsUsersAndPosts() {
        SearchActivity search = open().get();
        submit(search, word);

        SearchResultTopicFragment topics = fragment(search, SearchResultTopicFragment.class);
        SearchResultUserFragment users = fragment(search, SearchResultUserFragment.class);
        SearchResultPostFragment posts = fragment(search, SearchResultPostFragment.class);
        waitFor("the topic", () -> topics.topics.size() > 0);
        waitFor("the user", () -> users.users.size() > 0);
        waitFor("the post", () -> posts.adapter.getData().size() > 0);

        // The first topic result must be the topic created with the post, named without its "#"
        // marks.
        assertEquals("话题" + word, ((SearchTopicsResultQuery.AsTopic) topics.topics.get(0).node().source()).name());
        boolean userFound = false;
        for (SearchUsersResultQuery.Edge edge : users.users) {
            // Other users may match the word too, so the created user only has to be among the
            // results.
            userFound |= user.exId.equals(((SearchUsersResultQuery.AsAppUser) edge.node().source()).exId());
        }
        assertTrue(userFound);
        ExpandableItem post = (ExpandableItem) posts.adapter.getData().get(0);
        // Post rows are ExpandableItem entries whose t holds the search edge; the first one must
        // be the created post.
        assertEquals(postExId, ((SearchPostsResultQuery.AsPost) ((SearchPostsResultQuery.Edge) post.t).node().source()).exId());
        assertEquals(View.VISIBLE, search.resultLayout.getVisibility());
    }

    @Test
    public void theMainScreensSearchButtonOpensASearchListingEachResultOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.tv_search));
        // The intent the main screen's search button starts, used to build the search screen the
        // same way.
        Intent intent = Ui.waitForStarted(main);
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        submit(search, word);

        SearchResultTopicFragment topics = fragment(search, SearchResultTopicFragment.class);
        SearchResultUserFragment users = fragment(search, SearchResultUserFragment.class);
        SearchResultPostFragment posts = fragment(search, SearchResultPostFragment.class);
        waitFor("the results", () -> !topics.topics.isEmpty() && !users.users.isEmpty() && !posts.adapter.getData().isEmpty());
        // a second run of the search would add its rows within a few more round trips
        long settled = System.currentTimeMillis() + 500;
        waitFor("the answers settled", () -> System.currentTimeMillis() > settled);
        assertEquals(1, topics.topics.size());
        assertEquals(1, users.users.size());
        assertEquals(1, posts.adapter.getData().size());
    }

    @Test
    public void aTopicResultReadsTheTopicsName() {
        SearchActivity search = open().get();
        submit(search, word);

        SearchResultTopicFragment topics = fragment(search, SearchResultTopicFragment.class);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // The row is captured from inside the lambda through the one-element array; both the data
        // and a bound view holder at position 0 have to exist.
        waitFor("the topic's row", () -> !topics.topics.isEmpty()
                && (row[0] = topics.recyclerView.findViewHolderForAdapterPosition(0)) != null);
        // The row shows the topic with a leading "#" and no closing one.
        assertEquals("#话题" + word, ((TextView) row[0].itemView.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void theHistoryKeepsTheSearchUnderTheRecommendations() {
        ActivityController<SearchActivity> first = open();
        submit(first.get(), word);
        // The first screen is taken through its whole teardown, so the second one has to read the
        // history from what was saved.
        first.pause().stop().destroy();

        SearchActivity again = open().get();
        // The newest search is first in the history list.
        assertEquals(word, again.searchHistory.get(0));
        SearchRecommendHotFragment hot = fragment(again, SearchRecommendHotFragment.class);
        waitFor("the recommendations", () -> hot.items.size() > 0 && hot.items.get(0) instanceof GetSearchRecommendationsQuery.GetSearchRecommendation);
        // Recommendations come first and the history keywords last, so the first history entry
        // sits at items.size() - historyKeywords.size(); with three recommendations and two
        // history words that is index 3.
        assertEquals(word, hot.items.get(hot.items.size() - hot.historyKeywords.size()));
        RecyclerView list = hot.getView().findViewById(R.id.rv);
        // The list shows every entry of items, recommendations and history together.
        assertEquals(hot.items.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void aResultPageKeepsTheLatestSearchOnANewView() {
        SearchActivity search = open().get();
        submit(search, word);
        Fragment[] pages = {fragment(search, SearchResultTopicFragment.class),
                fragment(search, SearchResultUserFragment.class), fragment(search, SearchResultPostFragment.class)};
        // One row per page for the first word shows all three pages loaded before the second
        // search.
        waitFor("the word's rows", () -> rows(pages[0]) == 1 && rows(pages[1]) == 1 && rows(pages[2]) == 1);
        // A word that matches nothing, so each page should drop to zero rows.
        search.search("无此" + word);
        for (Fragment page : pages) {
            waitFor("no rows for the second word", () -> rows(page) == 0);
            // as a pager does with a page it lets go of and takes back
            search.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            search.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        }
        // 500 ms of real time let any late answer reach the new views; each page must still show
        // the second word's empty result.
        long settled = System.currentTimeMillis() + 500;
        waitFor("the answers settled", () -> System.currentTimeMillis() > settled);
        for (Fragment page : pages) {
            assertEquals(page.getClass().getSimpleName(), 0, rows(page));
        }
    }

    /** The rows of the adapter on the page's current list (-1 when the list has none). */
    private static int rows(Fragment page) {
        // Reads the list of the fragment's current view, so a recreated view is the one counted.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.getView().findViewById(R.id.rv)).getAdapter();
        return adapter == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData().size();
    }

    // ------------------------------------------------------------------------------------------

    static ActivityController<SearchActivity> open() {
        // Opens the screen with an explicit intent and no extras, then idles so the first layout
        // and pages are done.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Types the word, sees the suggestions, and presses the keyboard's search key. */
    static void submit(SearchActivity search, String word) {
        EditText input = search.findViewById(R.id.etSearch);
        input.setText(word);
        // The search key is pressed only after the suggestions for the word have arrived.
        waitFor("suggestions for the word", () -> search.suggestions.size() > 0);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    static <T extends Fragment> T fragment(SearchActivity search, Class<T> type) {
        Object[] found = new Object[1];
        waitFor("a " + type.getSimpleName(), () -> {
            // Only fragments that already have a view are taken; if several match, the last one in
            // the manager's list is returned.
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Runs the main looper's tasks and frames due within 50 ms (views lay out, pages attach). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Network calls and the suggestion debounce run on real threads: idles until it holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Fifteen seconds of real time; each pass idles the looper, checks, then sleeps 20 ms so
        // the background threads can post their answers.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}

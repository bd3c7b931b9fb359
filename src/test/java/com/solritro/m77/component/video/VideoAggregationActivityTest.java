/*
 * A Robolectric test that creates a video post at the stub backend as a logged-in user, opens the
 * videos page from its link, waits until the list holds that post, taps it and checks the play
 * screen it starts. The position helper finds the post by its video URL in the adapter's data and
 * serves both the wait and the tap, returning -1 until the row appears.
 */
package com.solritro.m77.component.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.m77.R;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PostNavigator;
import unnamed.ShareData;

/**
 * All videos, reached through its app link: the server's videos listed, and a tap plays one with
 * its share data.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAggregationActivityTest {

    @Test
    public void theServersVideosAreListedAndATapPlaysOne() {
        String token = AppSession.logIn("20000000002").getToken();
        // The random UUID makes the URL unique, so the post can be told apart from any other video
        // the server already lists.
        String url = StubBackend.baseUrl() + "/static/video-" + UUID.randomUUID() + ".mp4";
        // The post is made under the login's token; the video display type and videoUrls are what
        // should place it in the video list.
        StubBackend.graphql("/api/graphql", token,
                "mutation Create($in: CreatePostInputInput) { createPost(input: $in) { exId } }",
                StubBackend.vars("in", StubBackend.vars("content", "a video", "displayType", "ONE_HORIZONTAL_VIDEO",
                        "videoUrls", Collections.singletonList(url), "submitToken", UUID.randomUUID().toString())));

        Intent intent = PostNavigator.resolve(RuntimeEnvironment.getApplication(), "m77://videos");
        VideoAggregationActivity page = Robolectric.buildActivity(VideoAggregationActivity.class, intent).setup().get();
        RecyclerView all = page.findViewById(R.id.rvAll);
        BaseQuickAdapter adapter = (BaseQuickAdapter) all.getAdapter();
        // The list fills asynchronously, so the row is polled for before its position is read.
        Ui.waitFor("the new video in the list", () -> position(adapter, url) >= 0);

        // The tap goes straight through the adapter's item-click listener, with the post's
        // position looked up again at that moment.
        adapter.getOnItemClickListener().onItemClick(adapter, all, position(adapter, url));
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The exact URL created above shows the tap opened the right row.
        assertEquals(url, play.getStringExtra("videoUrl"));
        assertNotNull((ShareData) play.getSerializableExtra("shareInfo"));
    }

    private static int position(BaseQuickAdapter adapter, String url) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Each data item is cast to the query's Edge; any other item type would throw
            // ClassCastException.
            api.VideoAggregationListQuery.Edge edge = (api.VideoAggregationListQuery.Edge) adapter.getData().get(i);
            if (url.equals(edge.node().video().url())) return i;
        }
        // -1 keeps the waitFor condition false, so polling continues.
        return -1;
    }
}

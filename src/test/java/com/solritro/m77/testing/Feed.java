package com.solritro.m77.testing;

import api.PublicTimelineQuery;

import com.google.gson.JsonObject;
import com.solritro.m77.component.main.TimelineFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ExpandableItem;

/**
 * Posts made at the stub server for feed tests, and what a feed list shows.
 */
public final class Feed {
    private Feed() {
    }

    /** Creates a text post as the session's user; returns its exId. */
    public static String post(String token, String content) {
        JsonObject data = StubBackend.graphql("/api/graphql", token,
                "mutation Create($in: CreatePostInputInput) { createPost(input: $in) { exId } }",
                StubBackend.vars("in", StubBackend.vars("content", content, "displayType", "TEXT_ONLY",
                        "submitToken", UUID.randomUUID().toString())));
        return data.getAsJsonObject("createPost").get("exId").getAsString();
    }

    /** The post as the server holds it for the token's user (null once deleted). */
    public static JsonObject serverPost(String token, String exId) {
        JsonObject data = StubBackend.graphql("/api/graphql", token,
                "query Get($id: String) { getPost(postExId: $id) { exId reactionValue userReactedValue } }",
                StubBackend.vars("id", exId));
        return data.get("getPost").isJsonNull() ? null : data.getAsJsonObject("getPost");
    }

    /** The exIds of the posts the feed list holds, in order. */
    public static List<String> postIds(TimelineFragment feed) {
        List<String> ids = new ArrayList<>();
        if (feed.adapter == null) return ids;
        for (ExpandableItem item : feed.adapter.getData()) {
            if (item.t instanceof PublicTimelineQuery.Edge) {
                PublicTimelineQuery.Item node = ((PublicTimelineQuery.Edge) item.t).node().item();
                if (node instanceof PublicTimelineQuery.AsPost) ids.add(((PublicTimelineQuery.AsPost) node).exId());
            }
        }
        return ids;
    }

    /** The adapter position of a post in the feed, or -1. */
    public static int position(TimelineFragment feed, String exId) {
        return postIds(feed).indexOf(exId) + feed.adapter.getHeaderLayoutCount();
    }
}

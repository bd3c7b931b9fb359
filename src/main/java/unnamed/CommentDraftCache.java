package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Unsent comment text for the life of the app, one draft per key: the post id for a comment on the
 * post, a comment's exId for a reply to it.
 */
public class CommentDraftCache {
    private static final Map<String, String> DRAFTS = new HashMap<>();

    public static String get(String key) {
        return DRAFTS.get(key);
    }

    public static void put(String key, String text) {
        DRAFTS.put(key, text);
    }
}

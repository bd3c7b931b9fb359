package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * EventBus event telling screens to refresh part of their content: a reaction changed (TIMELINE_LIST,
 * TIMELINE_DETAIL, with the ReactionInfo under "userReactionEntity"), the follow tabs changed,
 * the image viewer was tapped, and so on.
 */
public class ReactionRefreshEvent {
    public enum ReactionRefreshType {
        TIMELINE_LIST,
        TIMELINE_DETAIL,
        FOLLOW_TAB,
        HOME_NAVIGATION_BAR,
        IMAGE_VIWER,
        RECENT_CONTACTS
    }

    private final ReactionRefreshType type;
    private final Map<String, ?> data;

    public ReactionRefreshEvent(ReactionRefreshType type) {
        this(type, Collections.<String, Object>emptyMap());
    }

    public ReactionRefreshEvent(ReactionRefreshType type, Map<String, ?> data) {
        this.type = type;
        this.data = data;
    }

    public ReactionRefreshType getType() {
        return type;
    }

    public Map<String, ?> getData() {
        return data;
    }
}

package unnamed;

/**
 * Posted on the default EventBus when a screen changed data a list shows; {@code action} names
 * the list, e.g. "reload_shishi" (the post feed) after a post was deleted, hidden or its author
 * blocked.
 */
public class ReloadEvent {
    public String action;

    public String getAction() {
        return action;
    }
}

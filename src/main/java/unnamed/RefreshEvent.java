package unnamed;

/**
 * Posted on the default EventBus when the notification data changed on the server (push
 * receiver); {@code refresh} true asks the message tab to load again.
 */
public class RefreshEvent {
    public final boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }
}

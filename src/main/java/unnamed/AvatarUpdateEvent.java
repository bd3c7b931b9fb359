package unnamed;

/**
 * Posted on the default EventBus with the signed-in user's avatar thumbnail URL (legacy Mine tab).
 */
public class AvatarUpdateEvent {
    public final String avatarUrl;

    public AvatarUpdateEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

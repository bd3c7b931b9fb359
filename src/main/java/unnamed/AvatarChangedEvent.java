package unnamed;

/**
 * Posted on the default EventBus with the signed-in user's avatar thumbnail URL once it is known
 * (Mine tab).
 */
public class AvatarChangedEvent {
    public final String avatarUrl;

    public AvatarChangedEvent(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}

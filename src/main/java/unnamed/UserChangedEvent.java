package unnamed;

/**
 * Posted on the default EventBus after the signed-in user's profile was saved.
 */
public class UserChangedEvent {
}

package unnamed;

/**
 * EventBus event: the signed-in user followed (followed = true) or unfollowed someone, so screens
 * showing follow counts refresh them.
 */
public class FollowChangeEvent {
    public final boolean followed;

    public FollowChangeEvent(boolean followed) {
        this.followed = followed;
    }
}

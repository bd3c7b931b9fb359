package unnamed;

/**
 * Posted on the default EventBus when something unread arrives; {@code type} says what, e.g.
 * "unread_notification" from the push receiver. MainActivity shows the message-tab badge for it.
 */
public class UnreadEvent {
    public String type;
}

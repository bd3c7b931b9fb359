package unnamed;

/** Posted after the birthday ticket's id verification was sent for review. */
public class IdVerificationSavedEvent {
}

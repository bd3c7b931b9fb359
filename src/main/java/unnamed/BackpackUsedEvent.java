package unnamed;

/** Posted after a backpack item was used; the backpack and the mine tab reload. */
public class BackpackUsedEvent {
}

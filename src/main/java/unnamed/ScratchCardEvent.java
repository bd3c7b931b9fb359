package unnamed;

/**
 * Posted after a job scratch card was consumed and the user refetched; the mine tab shows the
 * scratch-card result dialog and the backpack reloads.
 */
public class ScratchCardEvent {
}

/*
 * Callback taking the new on/off state and whether to animate it.
 */
package unnamed;

public interface ToggleListener {
    void onToggle(boolean on, boolean animated);
}

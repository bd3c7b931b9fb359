package unnamed;

/**
 * Told when a fragment becomes visible to the user or stops being visible (BaseFragment).
 */
public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);
}

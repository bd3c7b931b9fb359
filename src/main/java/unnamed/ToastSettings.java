package unnamed;

/**
 * Whether the app shows its own toasts (ToastHelper2.showToast); on unless switched off.
 */
public class ToastSettings {
    private static final ToastSettings INSTANCE = new ToastSettings();

    private volatile boolean enabled = true;

    public static ToastSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

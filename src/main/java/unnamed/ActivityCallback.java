package unnamed;

/**
 * Marks the app's own activities (BaseActivity implements it).
 */
public interface ActivityCallback {
}

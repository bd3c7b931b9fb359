package unnamed;

/**
 * Whether the launch animation (AppUtils2.showLaunchAnimation) has finished in this process.
 */
public class LaunchState {
    private static final LaunchState INSTANCE = new LaunchState();

    private volatile boolean launchAnimationShown;

    public static LaunchState getInstance() {
        return INSTANCE;
    }

    public boolean isLaunchAnimationShown() {
        return launchAnimationShown;
    }

    public void setLaunchAnimationShown(boolean shown) {
        this.launchAnimationShown = shown;
    }
}

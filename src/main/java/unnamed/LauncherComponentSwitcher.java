/*
 * A builder collects the activity, an optional package name, at most one component to enable and a
 * list of components to disable; build hands them to an immutable switcher whose apply makes one
 * PackageManager call per named component.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches which launcher entry (activity-alias of LaunchActivity) is on: the chosen one is
 * enabled, the others disabled, without killing the app.
 */
public class LauncherComponentSwitcher {
    private final Activity activity;
    private final String packageName;
    private final String enabledComponent;
    private final List<String> disabledComponents;

    private LauncherComponentSwitcher(Builder builder) {
        this.activity = builder.activity;
        // With no package name set, the activity's own package is used.
        this.packageName = builder.packageName != null ? builder.packageName : builder.activity.getPackageName();
        this.enabledComponent = builder.enabledComponent;
        this.disabledComponents = builder.disabledComponents;
    }

    public void apply() {
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        // A null enabled component means apply only disables.
        if (enabledComponent != null) {
            // The enable call runs before any disable call.
            packageManager.setComponentEnabledSetting(new ComponentName(packageName, enabledComponent),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        for (String component : disabledComponents) {
            // DONT_KILL_APP keeps the running process alive while the launcher entry changes.
            packageManager.setComponentEnabledSetting(new ComponentName(packageName, component),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String packageName;
        private String enabledComponent;
        /**
         * Starts empty, so apply disables nothing unless a list is given.
         */
        private List<String> disabledComponents = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setEnabledComponent(String enabledComponent) {
            this.enabledComponent = enabledComponent;
            return this;
        }

        public Builder setDisabledComponents(List<String> disabledComponents) {
            // The list is copied, so later changes to the caller's list do not reach the switcher.
            this.disabledComponents = new ArrayList<>(disabledComponents);
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public LauncherComponentSwitcher build() {
            return new LauncherComponentSwitcher(this);
        }
    }
}

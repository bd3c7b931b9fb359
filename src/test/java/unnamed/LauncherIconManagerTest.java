/*
 * Checks the launcher aliases of LaunchActivity: switchToIcon(activity, 2) enables the Chu alias,
 * disables the Baby and M77 ones, and returns false when that alias is already the one on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher icons: three activity-aliases of LaunchActivity in the manifest, of which the
 * chosen one is switched on and the other two off.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherIconManagerTest {

    @Test
    public void switchingIconEnablesOnlyThatAlias() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        for (String alias : LauncherIconManager.ACTIVITY_ALIASES) {
            // MATCH_DISABLED_COMPONENTS lets getActivityInfo find aliases that are switched off;
            // without it they throw NameNotFoundException.
            ActivityInfo info = activity.getPackageManager().getActivityInfo(
                    new ComponentName(activity, alias), PackageManager.MATCH_DISABLED_COMPONENTS);
            assertEquals("com.solritro.m77.LaunchActivity", info.targetActivity);
        }

        // true means component states changed; index 2 is the Chu alias, as the checks below show.
        assertTrue(LauncherIconManager.switchToIcon(activity, 2));

        assertFalse(LauncherIconManager.isComponentEnabled(activity, "com.solritro.m77.LaunchActivityBaby"));
        assertFalse(LauncherIconManager.isComponentEnabled(activity, "com.solritro.m77.LaunchActivityM77"));
        assertTrue(LauncherIconManager.isComponentEnabled(activity, "com.solritro.m77.LaunchActivityChu"));
        // already on: nothing changes
        assertFalse(LauncherIconManager.switchToIcon(activity, 2));
    }
}

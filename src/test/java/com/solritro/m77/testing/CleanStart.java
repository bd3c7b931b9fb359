package com.solritro.m77.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.standin.NimCloud;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Every test starts clean: Robolectric runs this before it creates each test's application (it is
 * listed in META-INF/services). All test classes share one sandbox, so what the app keeps in static
 * fields would otherwise carry over: SPUtils keeps the SharedPreferences of the first test's
 * application (its values then outlive Robolectric's per-test reset), the default EventBus keeps
 * the earlier tests' screens registered, JobIntentService keeps each service's enqueuer with the
 * JobScheduler of the application that first queued work to it, the IM stand-in keeps its
 * accounts, groups and observers, and the JVM keeps the default uncaught-exception handler the
 * last application's CrashHandler installed (the next one would chain to it, and so to itself).
 * <p>
 * Every test also runs with the host's activity check on (see {@link DeclaredActivitiesOnly}).
 */
public final class CleanStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spUtils.setAccessible(true);
            ((Map<?, ?>) spUtils.get(null)).clear();
            Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
            eventBus.setAccessible(true);
            eventBus.set(null, null);
            Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((Map<?, ?>) enqueuers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        NimCloud.get().clear();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * The host's application shadow with its activity check on, so that starting an activity the
     * manifest lacks throws as on a device. This plugin runs before the host makes the test's
     * instrumentation, which holds the check, so the check is turned on once the application is
     * attached. The system screens the app starts (the permission dialog, the app's notification
     * settings) are known to the host's package manager, as a device has them. Registered for
     * every test in robolectric.properties.
     */
    @Implements(Application.class)
    public static class DeclaredActivitiesOnly extends ShadowApplication {
        @Override
        public void callAttach(Context context) {
            super.callAttach(context);
            checkActivities(true);
            PackageManager pm = context.getPackageManager();
            systemScreen(pm, new ComponentName(pm.getPermissionControllerPackageName(), "GrantPermissionsActivity"),
                    PackageManager.ACTION_REQUEST_PERMISSIONS);
            systemScreen(pm, new ComponentName("com.android.settings", "AppNotificationSettingsActivity"),
                    Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        }

        private static void systemScreen(PackageManager pm, ComponentName screen, String action) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(pm).addActivityIfNotPresent(screen);
            shadowOf(pm).addIntentFilterForActivity(screen, filter);
        }
    }
}

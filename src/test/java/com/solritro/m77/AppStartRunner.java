package com.solritro.m77;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.UserSession;

/**
 * Starts the app in its host and prints the screens it reaches:
 * {@code mvn -B -o test -Dtest=AppStartRunner} (add {@code -Dm77.phone=20000000002} to start
 * logged in as that user of the stub server). Robolectric creates the manifest's Application; the
 * launcher entry is looked up in the manifest (MAIN/LAUNCHER, an activity-alias) and its target
 * activity started as the launcher starts it; every screen it starts is then started with the
 * intent the app built.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRunner {
    private static final int MAX_SCREENS = 4;

    @Test
    public void start() throws Exception {
        String server = StubBackend.useInApp();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] stub server: " + server);
        System.out.println("[app] application: " + app.getClass().getName());

        String phone = System.getProperty("m77.phone", "");
        if (phone.isEmpty()) {
            UserSession.getInstance().setUserInfo(new UserInfo());
            System.out.println("[app] session: none");
        } else {
            UserInfo user = AppSession.logIn(phone);
            System.out.println("[app] session: " + user.getScreenName() + " (" + user.getExId() + "), labels "
                    + user.getLabels() + ", region '" + user.getRegion() + "'");
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertNotNull(found);
        // the launcher entry is an activity-alias: starting it runs its target activity
        android.content.pm.ActivityInfo entry = found.get(0).activityInfo;
        String launcherClass = entry.targetActivity != null ? entry.targetActivity : entry.name;
        Intent intent = new Intent(launcher).setClassName(app, launcherClass);

        for (int i = 0; i < MAX_SCREENS && intent != null; i++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[app] screen " + (i + 1) + ": " + name + extras(intent) + " (not in the build)");
                return;
            }
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("[app] screen " + (i + 1) + ": " + name + extras(intent)
                    + (activity.getTitle() != null ? " title '" + activity.getTitle() + "'" : "")
                    + (activity.isFinishing() ? " (finished)" : ""));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static String extras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(" extras {");
        for (String key : extras.keySet()) {
            sb.append(' ').append(key).append('=').append(extras.get(key));
        }
        return sb.append(" }").toString();
    }
}

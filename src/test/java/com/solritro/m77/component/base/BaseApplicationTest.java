package com.solritro.m77.component.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CrashHandler;

/**
 * The manifest's Application is BaseApplication, and its onCreate (run by Robolectric before each
 * test) completes: push sets up its notification channels and the last step installs the crash
 * handler.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void manifestApplicationIsCreated() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("application is " + app.getClass(), app instanceof BaseApplication);
        assertSame(app, BaseApplication.getInstance());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // push (every process) created its two notification channels
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("com.solritro.m77.vip"));
        assertNotNull(notifications.getNotificationChannel("com.solritro.m77.others"));
    }
}

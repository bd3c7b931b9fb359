package com.solritro.m77.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.solritro.m77.R;
import com.solritro.m77.component.update.UpdateActivity;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApolloManager;
import unnamed.AppUpdateInfo;

/**
 * The update check BaseApplication queues: when the server offers a newer version, the update
 * screen opens with its title, change log and download link.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateServiceTest {

    @After
    public void noUpdateOffered() {
        StubBackend.setting("latestVersion", "");
        StubBackend.setting("changeLog", "");
    }

    @Test
    public void offeredUpdateOpensUpdateScreen() {
        StubBackend.useInApp();
        ApolloManager.reset();
        StubBackend.setting("latestVersion", "2.0.0");
        StubBackend.setting("changeLog", "新的首页");
        Application app = RuntimeEnvironment.getApplication();

        // the job as CheckUpdateService.startCheck queues it, run by the system
        CheckUpdateService service = Robolectric.setupService(CheckUpdateService.class);
        service.onHandleWork(new Intent().setAction(CheckUpdateService.ACTION_RUN_CHECK_UPDATE_SERVICE));

        Intent[] started = new Intent[1];
        Ui.waitFor("the update screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UpdateActivity.class.getName(), started[0].getComponent().getClassName());
        AppUpdateInfo info = (AppUpdateInfo) started[0].getSerializableExtra("app");
        assertTrue(info.isAvailable());

        UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class, started[0]).setup().get();
        assertEquals("2.0.0", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("新的首页", ((TextView) screen.findViewById(R.id.txtDescription)).getText().toString());
        // the download link is a page, not an .apk: the button opens it
        assertEquals("立即前往", ((TextView) screen.findViewById(R.id.txtInstall)).getText().toString());
    }
}

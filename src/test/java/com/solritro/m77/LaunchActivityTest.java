package com.solritro.m77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import api.AdsConfigurationQuery;
import api.type.AdPlacement;

import com.solritro.m77.component.ads.AdsConfigService;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdTracker;
import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.UserSession;

/**
 * The start: LaunchActivity, started as the launcher starts it, routes by the session.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Before
    public void pointAtStubServer() {
        StubBackend.useInApp();
    }

    @Test
    public void withoutSessionGoesToLogin() {
        UserSession.getInstance().setUserInfo(new UserInfo());
        Analytics.getInstance().pollEvents();

        Intent next = launch();

        assertEquals("com.solritro.m77.component.login.LoginRegisterActivity", next.getComponent().getClassName());
        // no launch-screen ad configured: the next screen plays the launch animation instead
        assertTrue(next.getBooleanExtra("showAnimation", false));
        assertFalse(next.hasExtra("adDisplayEntity"));
        // the launch is logged for upload
        List<LogEvent> events = Analytics.getInstance().pollEvents();
        assertEquals("app-start", events.get(events.size() - 1).getEventName());
    }

    @Test
    public void launchScreenAdIsPassedOn() {
        UserSession.getInstance().setUserInfo(new UserInfo());
        ApolloManager.reset();
        StubBackend.setting("ads.launchScreen", "M77");
        try {
            // the ad configuration job as BaseApplication queues it for the launch screen
            AdsConfigService service = Robolectric.setupService(AdsConfigService.class);
            service.onHandleWork(new Intent().putExtra("AdPlacement", AdPlacement.LAUNCH_SCREEN)
                    .putExtra("intervalMillis", TimeUnit.MINUTES.toMillis(15)));
            Ui.waitFor("the launch-screen ad", () -> AdTracker.fetchAd(AdPlacement.LAUNCH_SCREEN).isPresent());

            Intent next = launch();

            AdTracker.AdResult ad = (AdTracker.AdResult) next.getSerializableExtra("adDisplayEntity");
            assertEquals("M77", ad.provider);
            assertFalse(next.hasExtra("showAnimation"));
        } finally {
            StubBackend.setting("ads.launchScreen", "");
            AdTracker.processAdsConfig(new AdsConfigurationQuery.GetAdsConfig("AdsConfig", null, null, null),
                    AdPlacement.LAUNCH_SCREEN);
        }
    }

    @Test
    public void newUserWithoutRegionGoesToUserInfo() {
        // a number the server doesn't know: registered now, SETUP_REQUIRED, no region
        AppSession.logIn("13900000101");
        UserInfo user = UserSession.getInstance().getUserInfo();
        assertTrue(user.getLabels().contains(api.type.UserLabel.SETUP_REQUIRED));
        assertEquals("", user.getRegion());

        Intent next = launch();

        assertEquals("com.solritro.m77.component.login.UserInfoActivity", next.getComponent().getClassName());
    }

    @Test
    public void setUpUserGoesToMain() {
        // a seeded user of the stub server who finished the setup (region set, no SETUP_REQUIRED)
        AppSession.logIn("20000000002");

        Intent next = launch();

        assertEquals("com.solritro.m77.component.main.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void aSessionMigratedFromTheOldPrefsIsKeptForTheNextStart() {
        // a session stored by an older version in the "user" prefs, and none in "user_info"
        UserSession.getInstance().getUserPrefs().remove("user_info", true);
        UserSession.getInstance().getLegacyPrefs().put("exid", "u-legacy", true);
        UserSession.getInstance().getLegacyPrefs().put("token", "Bearer legacy-token", true);

        // the first start after the update migrates it, the next start reads it back
        new UserSession();
        UserSession nextStart = new UserSession();

        assertTrue(nextStart.isLoggedIn());
        assertEquals("legacy-token", nextStart.getUserInfo().getToken());
        assertEquals("u-legacy", nextStart.getUserInfo().getExId());
    }

    /** Starts LaunchActivity and returns the screen it starts; it finishes itself. */
    private static Intent launch() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("LaunchActivity started no screen", next);
        assertTrue(activity.isFinishing());
        return next;
    }
}

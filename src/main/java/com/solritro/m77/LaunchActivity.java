/*
 * Decides which screen follows app launch and opens it with no transition, then closes itself.
 * onCreate prefetches main-screen data for users who are logged in with setup complete, and asks
 * AdTracker for a launch-screen ad. launchNextScreen routes on session state and profile labels
 * and attaches either the ad or an animation flag to the intent.
 */
package com.solritro.m77;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import api.type.UserLabel;

import com.google.common.base.Optional;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.component.login.ScreenNameActivity;
import com.solritro.m77.component.login.UserInfoActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.log.LogEvent;

import api.type.AdPlacement;
import unnamed.AdTracker;
import unnamed.Analytics;
import unnamed.UserSession;

public class LaunchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackground(null);
        super.onCreate(savedInstanceState);
        // The exId is present under exactly the condition that later routes to MainActivity, so
        // data is prefetched only for users who will land there.
        Optional<String> exIdOptional = getExIdIfLoggedIn();
        if (exIdOptional.isPresent()) {
            MainActivity.prefetchData();
        }
        // The ad result is passed straight into routing; whether it is present decides which extra
        // the next screen receives.
        Optional<AdTracker.AdResult> adResultOptional = AdTracker.fetchAd(AdPlacement.LAUNCH_SCREEN);
        launchNextScreen(adResultOptional);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the user's exId only when logged in and the SETUP_REQUIRED label is absent;
     * otherwise absent.
     */
    public final Optional<String> getExIdIfLoggedIn() {
        UserSession userSession = UserSession.getInstance();
        if (userSession.isLoggedIn() && !userSession.getUserInfo().getLabels().contains(UserLabel.SETUP_REQUIRED)) {
            return Optional.of(userSession.getUserInfo().getExId());
        } else {
            return Optional.absent();
        }
    }

    public final void launchNextScreen(Optional<AdTracker.AdResult> adResultOptional) {
        boolean setupRequired = false;
        for (UserLabel label : UserSession.getInstance().getUserInfo().getLabels()) {
            if (label == UserLabel.SETUP_REQUIRED) {
                setupRequired = true;
            }
        }
        Intent intent = null;
        // Routing order: logged out goes to LoginRegisterActivity; setup required with a missing
        // region or birthday goes to UserInfoActivity; setup required with both goes to
        // ScreenNameActivity; anything else goes to MainActivity.
        if (!UserSession.getInstance().isLoggedIn()) {
            intent = new Intent(this, LoginRegisterActivity.class);
        } else if (setupRequired) {
            if (TextUtils.isEmpty(UserSession.getInstance().getUserInfo().getRegion()) ||
                    !UserSession.getInstance().getUserInfo().getBirthday().isPresent()) {
                //用户没有region或生日信息
                intent = new Intent(this, UserInfoActivity.class);
            } else {
                intent = new Intent(this, ScreenNameActivity.class);
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // Exactly one of the two extras is set: an ad result suppresses the animation flag.
        if (adResultOptional.isPresent()) {
            intent.putExtra("adDisplayEntity", adResultOptional.get());
        } else {
            intent.putExtra("showAnimation", true);
        }
        Analytics.getInstance().logEvent("app-start", new LogEvent.Data());
        startActivity(intent);
        // Zero transitions switch screens with no animation, and finish keeps this screen out of
        // the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

}

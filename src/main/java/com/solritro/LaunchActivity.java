/*
 * Plays the launch animation and, when it reaches its end, goes to the home screen if both a saved
 * token and a stored name exist, otherwise to login or register. Either way the launch screen
 * closes, so back does not return to it.
 */
package com.solritro;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.solritro.home.HomeActivity;

import unnamed.UserInfo;
import unnamed.CommonUtils;
import unnamed.ThemeUtils;

public class LaunchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        LottieAnimationView view = (LottieAnimationView) findViewById(R.id.animation_view);
        view.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The update listener fires on every frame; navigation happens only at fraction 1,
                // the last frame.
                if (animation.getAnimatedFraction() == 1f) {
                    navigateNext();
                }
            }
        });
        CommonUtils.playAnimation(view);
        ThemeUtils.applyTo(this);
    }

    private void navigateNext() {
        String token = getApp().getToken();
        UserInfo user = getApp().loadUserInfo();
        // Both are required, e.g. a saved token without a stored name still leads to login.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(user.name)) {
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
        } else {
            // user has logged in
            getApp().setToken(token);
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }
}

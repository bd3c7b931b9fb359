/*
 * Settings screen that shows three stored preference switches and sends taps on the feedback,
 * agreement and about rows to their screens, and taps on the logout button to a sign-out sequence.
 * initViews registers this activity as the one click listener for all four views, and onClick
 * picks the action by view id.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.solritro.home.HomeActivity;

import unnamed.SessionStore;
import unnamed.UserSettings;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_black_24dp);
        toolbar.setTitle("设置");
        super.initViews();

        TextView version = findViewById(R.id.text_version);
        version.setText("当前版本：1.0.2");

        findViewById(R.id.layout_feedback).setOnClickListener(this);
        findViewById(R.id.layout_agreement).setOnClickListener(this);
        findViewById(R.id.layout_about).setOnClickListener(this);
        findViewById(R.id.button_logout).setOnClickListener(this);

        UserSettings settings = getApp().getSettings();
        Switch question = findViewById(R.id.switch_canceled_question);
        Switch ban = findViewById(R.id.switch_canceled_ban);
        Switch vibration = findViewById(R.id.switch_canceled_vibration);
        // The switches only show the values held in getApp().getSettings() when the screen is
        // built; they are not read again later.
        question.setChecked(settings.questionOn);
        ban.setChecked(settings.banOn);
        vibration.setChecked(settings.vibrationOn);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_about:
                openAbout();
                break;
            case R.id.layout_agreement:
                openAgreement();
                break;
            case R.id.layout_feedback:
                openFeedback();
                break;
            case R.id.button_logout:
                // Logout clears the app's user, the saved login info and the SessionStore before
                // any navigation. It then opens the login screen, closes the home screen if that
                // is still alive, and finishes this one.
                getApp().clearUser();
                getApp().clearLoginInfo();
                SessionStore.getInstance().clear();
                logout();
                finish();
            default:
                break;
        }
    }

    private void openAgreement() {
        Intent intent = new Intent();
        // ReadMeActivity gets the page address under the "extra_target" key.
        intent.putExtra("extra_target", "https://cdn.appsite.example/agreement_non_disclosure.html");
        intent.setClass(this, ReadMeActivity.class);
        startActivity(intent);
    }

    private void openFeedback() {
        Intent intent = new Intent();
        intent.setClass(this, FeedbackActivity.class);
        startActivity(intent);
    }

    private void openAbout() {
        Intent intent = new Intent();
        intent.setClass(this, AboutActivity.class);
        startActivity(intent);
    }

    /**
     * HomeActivity is reached only through its weak static reference; if it was never set or has
     * been collected, nothing is finished.
     */
    private void logout() {
        Intent intent = new Intent();
        intent.setClass(this, LoginRegisterActivity.class);
        startActivity(intent);

        if (HomeActivity.currentInstance != null && HomeActivity.currentInstance.get() != null) {
            HomeActivity.currentInstance.get().finish();
        }
    }
}

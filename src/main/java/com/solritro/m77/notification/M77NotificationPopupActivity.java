/*
 * Activity that the AndroidPopupActivity base hands notifications opened through third-party push
 * channels. It shows activity_third_push, then forwards the notification's "uri" extra to
 * PushManager.startMainActivity and closes itself.
 */
package com.solritro.m77.notification;

import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.solritro.m77.R;

import java.util.Map;

import unnamed.Logger;
import unnamed.PushManager;

public class M77NotificationPopupActivity extends AndroidPopupActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_push);
        Bundle extras = getIntent().getExtras();
        Logger.verbose(getIntent().getExtras());
    }

    /**
     * 第三方推通知打开时回调
     */
    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap) {
        Logger.verbose("Receive ThirdPush notification, title: " + title + ", content: " + summary + ", extraMap: " + extraMap);
        // When extraMap is null, the activity stays open showing its layout. A map without "uri"
        // passes null on to startMainActivity.
        if (null != extraMap) {
            PushManager.startMainActivity(this, extraMap.get("uri"));
            finish();
        }
    }
}

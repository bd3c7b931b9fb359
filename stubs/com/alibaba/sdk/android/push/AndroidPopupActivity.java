/*
 * Stand-in for Aliyun Mobile Push's AndroidPopupActivity (com.alibaba.sdk.android.push), which
 * only Aliyun's own repository serves: the activity a vendor-channel notification opens. onCreate
 * reads title, summary and extras from the intent (format in PushIntents) and calls
 * onSysNoticeOpened.
 */
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra(PushIntents.EXTRA_TITLE)) {
            Map<String, String> extraMap = intent.hasExtra(PushIntents.EXTRA_EXTRA_MAP) ? PushIntents.extraMap(intent) : null;
            onSysNoticeOpened(intent.getStringExtra(PushIntents.EXTRA_TITLE),
                    intent.getStringExtra(PushIntents.EXTRA_SUMMARY), extraMap);
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}

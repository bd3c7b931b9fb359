/*
 * Reacts to push events from the Aliyun push SDK, and only two callbacks do any work.
 * onNotification runs when the extras carry a "uri": it builds a MainActivity intent holding that
 * uri, hands it to PushManager.onNotification, then posts an UnreadEvent and a RefreshEvent.
 * onNotificationOpened parses its last string argument as JSON and starts MainActivity with the
 * "uri" found there. All other callbacks are empty.
 */
package com.solritro.m77.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.component.main.MainActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigStore;
import org.greenrobot.eventbus.EventBus;
import unnamed.PushManager;
import unnamed.RefreshEvent;
import unnamed.UnreadEvent;

public class M77MessageReceiver extends MessageReceiver {

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        // An empty or null s2 does nothing. Malformed JSON is reported to Bugly through
        // CrashReport and is not rethrown, so the tap is silently dropped.
        if (!TextUtils.isEmpty(s2)) {
            try {
                JSONObject object = new JSONObject(s2);
                // optString returns "" when "uri" is absent, so startMainActivity is still called,
                // with an empty string.
                PushManager.startMainActivity(context, object.optString("uri"));
            } catch (JSONException e) {
                CrashReport.postCatchedException(e);
            }
        }
    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        if (extraMap != null && extraMap.containsKey("uri")) {

            String uri = extraMap.get("uri");
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("uri", uri);
            // The context here is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK to
            // start an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The isFromVip flag is true only for the exact string "true". A missing key gives
            // null and so false.
            PushManager.onNotification(context,
                    intent,
                    1,
                    title, summary,
                    TextUtils.equals(extraMap.get("isFromVip"), "true"));

            // Both events are posted only for notifications that carried a "uri", so listeners
            // refresh unread counts and content only then.
            UnreadEvent event = new UnreadEvent();
            event.type = "unread_notification";
            EventBus.getDefault().post(event);
            ConfigStore.post(new RefreshEvent(true));
        }
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
    }
}

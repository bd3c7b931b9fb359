/*
 * Stand-in for Aliyun Mobile Push's AliyunMessageIntentService (com.alibaba.sdk.android.push),
 * which only Aliyun's own repository serves: an IntentService that turns a push intent (format in
 * PushIntents) into the callback the app overrides.
 */
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

public abstract class AliyunMessageIntentService extends IntentService {

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = this;
        String action = intent.getAction();
        String title = intent.getStringExtra(PushIntents.EXTRA_TITLE);
        String summary = intent.getStringExtra(PushIntents.EXTRA_SUMMARY);
        if (PushIntents.ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, intent.getStringExtra(PushIntents.EXTRA_EXTRA_MAP));
        } else if (PushIntents.ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra(PushIntents.EXTRA_MESSAGE_ID));
        } else if (PushIntents.ACTION_RECEIVE.equals(action)) {
            String type = intent.getStringExtra(PushIntents.EXTRA_TYPE);
            if (PushIntents.TYPE_MESSAGE.equals(type)) {
                onMessage(context, PushIntents.cPushMessage(intent));
            } else if (PushIntents.TYPE_NOTIFICATION_IN_APP.equals(type)) {
                onNotificationReceivedInApp(context, title, summary, PushIntents.extraMap(intent),
                        intent.getIntExtra(PushIntents.EXTRA_OPEN_TYPE, 1),
                        intent.getStringExtra(PushIntents.EXTRA_OPEN_ACTIVITY),
                        intent.getStringExtra(PushIntents.EXTRA_OPEN_URL));
            } else if (PushIntents.TYPE_CLICKED_WITH_NO_ACTION.equals(type)) {
                onNotificationClickedWithNoAction(context, title, summary, intent.getStringExtra(PushIntents.EXTRA_EXTRA_MAP));
            } else {
                onNotification(context, title, summary, PushIntents.extraMap(intent));
            }
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                                        int openType, String openActivity, String openUrl);
}

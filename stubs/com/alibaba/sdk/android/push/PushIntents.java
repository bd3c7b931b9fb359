/*
 * Part of the Aliyun Mobile Push stand-in (com.alibaba.sdk.android.push): the intent format in
 * which a push reaches MessageReceiver, AliyunMessageIntentService and AndroidPopupActivity. The
 * real SDK's wire format is its own; this one is the stand-in's (a test or tool builds such an
 * intent to deliver a push).
 */
package com.alibaba.sdk.android.push;

import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PushIntents {
    /** A message or notification arrives (extra TYPE tells which). */
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    /** The user opened a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    /** The user removed a notification. */
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_NOTIFICATION_IN_APP = "notificationInApp";
    public static final String TYPE_CLICKED_WITH_NO_ACTION = "clickedWithNoAction";

    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    /** The extras as a JSON object string. */
    public static final String EXTRA_EXTRA_MAP = "extraMap";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public static final String EXTRA_OPEN_ACTIVITY = "openActivity";
    public static final String EXTRA_OPEN_URL = "openUrl";

    private PushIntents() {
    }

    public static Intent notification(String title, String summary, Map<String, String> extraMap) {
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_NOTIFICATION)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXTRA_MAP, toJson(extraMap));
    }

    public static Intent opened(String title, String summary, Map<String, String> extraMap) {
        return new Intent(ACTION_NOTIFICATION_OPENED)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_SUMMARY, summary)
                .putExtra(EXTRA_EXTRA_MAP, toJson(extraMap));
    }

    public static Intent message(String messageId, String title, String content) {
        return new Intent(ACTION_RECEIVE).putExtra(EXTRA_TYPE, TYPE_MESSAGE)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_SUMMARY, content);
    }

    static String toJson(Map<String, String> map) {
        return map == null ? null : new JSONObject(map).toString();
    }

    static Map<String, String> extraMap(Intent intent) {
        String json = intent.getStringExtra(EXTRA_EXTRA_MAP);
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // malformed extras arrive as an empty map
        }
        return map;
    }

    static CPushMessage cPushMessage(Intent intent) {
        CPushMessage message = new CPushMessage();
        message.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_SUMMARY));
        return message;
    }
}

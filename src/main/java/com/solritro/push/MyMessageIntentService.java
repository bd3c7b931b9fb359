/*
 * Receives push-service callbacks for notifications, messages, opened or removed notifications,
 * clicks with no action and notifications shown in the app. Each override only writes its
 * arguments to the debug log under an empty tag, so no callback changes app state or shows
 * anything to the user.
 */
package com.solritro.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * The Aliyun push SDK invokes these overrides as push events arrive, so adding behaviour for an
 * event means editing the matching method here.
 */
public class MyMessageIntentService extends AliyunMessageIntentService {
    @Override
    public void onNotification(Context context, String s, String s1, Map<String, String> map) {
        Log.d("", "收到一条推送通知 ： " + s + ", summary:" + s1);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.d("", "收到一条推送消息 ： " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String s2) {
        Log.d("", "onNotificationOpened ：  : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Log.d("", "onNotificationClickedWithNoAction ：  : " + s + " : " + s1 + " : " + s2);
    }

    @Override
    public void onNotificationRemoved(Context context, String s) {
        Log.d("", "onNotificationRemoved ： " + s);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        // Logs every argument, including the extras map and the integer, so a single line holds
        // the whole in-app payload.
        Log.d("", "onNotificationReceivedInApp ：  : " + s + " : " + s1+"  "+map+" : "+i+" : "+s2+" : "+s3);
    }
}

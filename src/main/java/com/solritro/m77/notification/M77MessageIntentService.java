package com.solritro.m77.notification;

import android.content.Context;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import unnamed.Logger;

/**
 * 推送消息回调接口
 **/
public class M77MessageIntentService extends AliyunMessageIntentService {

    /**
     * 收到一条推送消息
     *
     * @param context  上下文
     * @param message 推送的消息
     */
    @Override
    public void onMessage(Context context, CPushMessage message) {
        // Only logs the title and content at verbose level; the message is not otherwise handled
        // in this class.
        Logger.verbose("收到一条推送消息 ： " + message.getTitle()
                + ", content:" + message.getContent());
    }

    /**
     * 收到一条推送通知
     *
     * @param context  上下文
     * @param title   通知的标题
     * @param summary 通知的内容
     * @param extraMap 通知的额外部分
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Only the title and summary are logged; extraMap is left out, so extras such as "uri" do
        // not show up in this log line.
        Logger.verbose("收到一条推送通知 ： " + title + ", summary:" + summary);
    }

    /**
     * 处理一条推送通知
     *
     * @param context  上下文
     * @param title   通知的标题
     * @param summary 通知的内容
     * @param extraMap 通知的额外部分
     */
    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
        // Logs every argument on one line, including the whole extras map and the open type,
        // activity and URL.
        Logger.verbose("onNotificationReceivedInApp ： "
                + " : " + title
                + " : " + summary
                + "  " + extraMap
                + " : " + openType
                + " : " + openActivity
                + " : " + openUrl);
    }

    /**
     * 处理没有action的通知
     *
     * @param context  上下文
     * @param title   通知的标题
     * @param summary 通知的内容
     * @param extraMap 通知的额外部分
     */
    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        // Here extraMap arrives as a String rather than a Map, so it is logged exactly as
        // received.
        Logger.verbose("onNotificationClickedWithNoAction ： "
                + " : " + title
                + " : " + summary
                + " : " + extraMap);
    }

    /**
     * 处理通知
     *
     * @param context  上下文
     * @param title   通知的标题
     * @param summary 通知的内容
     * @param extraMap 通知的额外部分
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Logger.verbose("onNotificationOpened ： "
                + " : " + title
                + " : " + summary
                + " : " + extraMap);
    }

    /**
     * 处理通知移除
     *
     * @param context 上下文
     * @param messageId  消息ID
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        // Only the message ID is available when a notification is removed.
        Logger.verbose("onNotificationRemoved ： " + messageId);
    }

}

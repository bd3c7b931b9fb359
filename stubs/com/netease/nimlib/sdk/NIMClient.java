/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.Services;

/** Entry point of the SDK: init, services, login status, notification switches. */
public final class NIMClient {
    private static Context context;
    private static SDKOptions options;
    private static StatusBarNotificationConfig notificationConfig;
    private static boolean notificationEnabled = true;
    private static final String MESSAGE_CHANNEL_ID = "nim_message_channel_001";

    private NIMClient() {
    }

    /** Sets the SDK up; with login info the account is logged in right away (auto login). */
    public static void init(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = sdkOptions == null ? SDKOptions.DEFAULT : sdkOptions;
        if (options.statusBarNotificationConfig != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        // the SDK's channel for message notifications, made on init as the SDK does (the app
        // checks whether the user turned it off)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(MESSAGE_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(MESSAGE_CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_HIGH));
            }
        }
        if (info != null) {
            Services.autoLogin(info);
        }
        // the SDK's message notification channel, made at init as the SDK makes it (API 26+)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationManager manager =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel("nim_message_channel_001") == null) {
                manager.createNotificationChannel(new android.app.NotificationChannel("nim_message_channel_001",
                        "消息提醒", android.app.NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }

    public static <T> T getService(Class<T> clazz) {
        return Services.get(clazz);
    }

    public static StatusCode getStatus() {
        return Services.status();
    }

    /** The logged-in account (lower case), or null. */
    public static String getCurrentAccount() {
        return Services.currentAccount();
    }

    /** Turns status-bar notifications of incoming messages on or off. */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        notificationConfig = config;
    }
}

/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

/** App handler for taps on vendor-push notifications. */
public interface MixPushMessageHandler {
    boolean onNotificationClicked(Context context, Map<String, String> payload);

    boolean cleanMixPushNotifications(int pushType);
}

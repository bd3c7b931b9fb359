/*
 * Opens a team chat when the user taps a vendor-push IM notification whose payload carries a
 * session id.
 */
package com.solritro.m77.component.message.nim.mixpush;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.solritro.m77.component.message.nim.uikit.business.session.activity.TeamMessageActivity;

import java.util.Map;

/**
 * A tap on a vendor-push IM notification: a team message opens that team's chat (the payload
 * DemoPushContentProvider builds: "sessionType", "sessionID").
 */
public class DemoMixPushMessageHandler implements MixPushMessageHandler {

    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> payload) {
        // A payload without "sessionID" gives false, so the tap is left unhandled here.
        if (payload == null || payload.get("sessionID") == null) {
            return false;
        }
        // Any payload with a session id opens the team chat with that id as the team id;
        // "sessionType" is not read.
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(TeamMessageActivity.EXTRA_ACCOUNT, payload.get("sessionID"));
        // NEW_TASK is needed because the given context is not known to be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean cleanMixPushNotifications(int pushType) {
        // Returns false for every push type; nothing is cleared here.
        return false;
    }
}

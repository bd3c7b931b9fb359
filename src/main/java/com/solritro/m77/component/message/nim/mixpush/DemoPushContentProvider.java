/*
 * Builds the push payload for NIM messages. getPushPayload delegates to getPayload, which stores
 * the session type's value and a session ID, then has appendPushContent add an "apsField" entry.
 * That entry is a JSON string of an alert map with a title and a body. getPushContent returns
 * null, so the payload is the only output this provider fills.
 */
package com.solritro.m77.component.message.nim.mixpush;

import com.google.common.collect.ImmutableMap;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solritro.m77.component.message.nim.uikit.api.model.main.CustomPushContentProvider;
import com.solritro.m77.component.message.nim.uikit.business.uinfo.UserInfoHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonCache;

/**
 * 自定义推送文案
 */
public class DemoPushContentProvider implements CustomPushContentProvider {
    /**
     * Gson turns this into an object whose alert field holds the title and body keys.
     */
    public class PushContent {
        @SerializedName("alert")
        public Map<String, String> alert;

        private PushContent(String titleLocKey, String bodyLocArgs) {
            // ImmutableMap.of rejects null values, so a null title from UserInfoHelper would throw
            // here; the body, built by concatenation, is never null.
            this.alert = ImmutableMap.of("title", titleLocKey, "body", bodyLocArgs);
        }
    }

    private void appendPushContent(IMMessage message, HashMap<String, Object> payload) {
        String title = "";
        String content = "";

        // Only team sessions get a title, taken from UserInfoHelper for the session ID; P2P and
        // other sessions keep it empty.
        switch (message.getSessionType()) {
            case Team:  // 群消息
                title = UserInfoHelper.getUserTitleName(message.getSessionId(), SessionTypeEnum.Team);
                break;
            case P2P:
                title = "";
                break;
            default:
                title = "";
                break;
        }

        // Text messages pass their own content, image and audio messages get fixed notices, and
        // any other type gets a generic notice.
        switch (message.getMsgType()) {
            case text:
                content = message.getContent();
                break;
            case image:
                content = "发来一条图片消息";
                break;
            case audio:
                content = "发来一条语音消息";
                break;
            default:
                content = "发来一条未知消息";
        }
        // The body is the sender nick, a colon, then the content; for example, nick Amy sending
        // text hi gives "Amy:hi", and a null nick gives "null:hi".
        String apsField = GsonCache.getDefaultGson().toJson(new PushContent(title, message.getFromNick()+":"+content));
        payload.put("apsField", apsField);
    }

    private Map<String, Object> getPayload(IMMessage message) {
         // A null message yields a null payload instead of throwing.
         if (message == null) {
            return null;
        }
        final HashMap<String, Object> payload = new HashMap<>();

        payload.put("sessionType", message.getSessionType().getValue());
        // Team messages use the team's session ID and P2P messages use the sender's account; other
        // session types get no sessionID entry.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            payload.put("sessionID", message.getSessionId());
        } else if (message.getSessionType() == SessionTypeEnum.P2P){
            //对方的account
            payload.put("sessionID", message.getFromAccount());
        }

        appendPushContent(message, payload);

        return payload;
    }

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        return getPayload(message);
    }
}

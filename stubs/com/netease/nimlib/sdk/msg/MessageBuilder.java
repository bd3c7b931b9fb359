/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.IMMessageImpl;

import java.io.File;

/** Builds messages to send (MsgService.sendMessage). */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        ImageAttachment attachment = new ImageAttachment();
        fill(attachment, file, displayName);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        attachment.setWidth(Math.max(bounds.outWidth, 0));
        attachment.setHeight(Math.max(bounds.outHeight, 0));
        IMMessageImpl message = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(attachment);
        return message;
    }

    /** duration in milliseconds. */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        AudioAttachment attachment = new AudioAttachment();
        fill(attachment, file, null);
        attachment.setDuration(duration);
        IMMessageImpl message = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.audio);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        IMMessageImpl message = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.tip);
    }

    /** A message that only marks a point in time (e.g. an anchor for history queries). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = new IMMessageImpl(sessionId, sessionType, MsgTypeEnum.undef);
        message.setTime(time);
        return message;
    }

    private static void fill(FileAttachment attachment, File file, String displayName) {
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        attachment.setDisplayName(displayName != null ? displayName : file.getName());
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        attachment.setExtension(dot >= 0 ? name.substring(dot + 1) : null);
    }
}

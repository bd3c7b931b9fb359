package com.solritro.m77.component.message.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * Options of the IM UI kit (NimHelper.buildUiKitOptions).
 */
public class UIKitOptions {
    /** Where the UI kit keeps images, audio and logs. */
    public String appCacheDir;
    /** Longest voice message, in seconds. */
    public int audioRecordMaxTime = 60;
    /** File format of voice messages (AudioRecordView). */
    public RecordType audioRecordType = RecordType.AAC;
}

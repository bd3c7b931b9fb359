package com.solritro.m77.component.message.nim.uikit.api;

/**
 * Options of the IM UI kit (NimHelper.buildUiKitOptions).
 */
public class UIKitOptions {
    /** Where the UI kit keeps images, audio and logs. */
    public String appCacheDir;
    /** Longest voice message, in seconds. */
    public int audioRecordMaxTime = 60;
}

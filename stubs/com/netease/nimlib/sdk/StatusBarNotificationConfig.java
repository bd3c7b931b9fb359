/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

import android.app.Activity;

/** How incoming messages are announced in the status bar (kept; the stand-in shows none). */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent;
    public boolean downTimeToggle;
    public String downTimeBegin;
    public String downTimeEnd;
    public boolean titleOnlyShowAppName;
    public boolean showBadge = true;
    public int notificationColor;
}

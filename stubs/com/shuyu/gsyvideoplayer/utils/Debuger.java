// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.Debuger): the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";

    /**
     * Logs every time, where the library's Debuger logs only after Debuger.enable().
     */
    public static void printfLog(String log) {
        if (log != null) {
            Log.i(LOG_TAG, log);
        }
    }

    public static void printfWarning(String log) {
        if (log != null) {
            Log.w(LOG_TAG, log);
        }
    }
}

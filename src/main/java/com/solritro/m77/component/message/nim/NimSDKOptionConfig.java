package com.solritro.m77.component.message.nim;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * Options of the IM SDK (NIMClient.init) and the IM module's cache directory.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";
        // Messages the app shows get their thumbnails at half the screen width.
        options.thumbnailSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        options.preloadAttach = true;
        return options;
    }

    /**
     * The app's external cache directory when there is one, else its internal cache directory.
     */
    public static String getAppCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }
}

/*
 * Answers whether a network is connected, using the system ConnectivityManager's active network,
 * as a plain static check with no state.
 */
package com.solritro.m77.component.message.nim.uikit.common.util.sys;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, so the answer is false.
        return info != null && info.isConnected();
    }
}

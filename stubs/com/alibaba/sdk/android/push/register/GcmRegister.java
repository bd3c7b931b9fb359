/*
 * Stand-in for Aliyun Mobile Push's GCM/FCM channel register (com.alibaba.sdk.android.push.register),
 * which only Aliyun's own repository serves. There is no vendor channel here: registering does
 * nothing and reports success.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class GcmRegister {
    public static boolean register(Context context, String sendId, String applicationId) {
        return true;
    }
}

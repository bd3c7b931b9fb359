/*
 * Stand-in for Aliyun Mobile Push's CloudPushService (com.alibaba.sdk.android.push), which only
 * Aliyun's own repository serves. The in-memory implementation is noonesdk.PushServiceFactory's.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Tag targets of bindTag/unbindTag/listTags. */
    int DEVICE_TARGET = 1;
    int ACCOUNT_TARGET = 2;
    int ALIAS_TARGET = 3;

    int LOG_OFF = -1;
    int LOG_ERROR = 0;
    int LOG_INFO = 1;
    int LOG_DEBUG = 2;

    void setLogLevel(int level);

    /** Registers the device; onSuccess gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The device id, or null before register succeeded. */
    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void bindTag(int target, String[] tags, String alias, CommonCallback callback);

    void unbindTag(int target, String[] tags, String alias, CommonCallback callback);

    /** onSuccess gets the target's tags, comma-separated ("" for none). */
    void listTags(int target, CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    /** onSuccess gets "on" or "off". */
    void checkPushChannelStatus(CommonCallback callback);
}

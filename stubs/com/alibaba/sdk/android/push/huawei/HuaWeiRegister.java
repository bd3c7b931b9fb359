/*
 * Stand-in for Aliyun Mobile Push's Huawei channel register (com.alibaba.sdk.android.push.huawei),
 * which only Aliyun's own repository serves. There is no vendor channel here: registering does
 * nothing and reports success.
 */
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static boolean register(Application application) {
        return true;
    }
}

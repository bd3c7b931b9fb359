/*
 * Stand-in for Aliyun Mobile Push's CommonCallback (com.alibaba.sdk.android.push), which only
 * Aliyun's own repository serves: the answer of a push-service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}

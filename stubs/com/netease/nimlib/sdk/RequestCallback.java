/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

/** Answer of an asynchronous SDK call, delivered on the main thread. */
public interface RequestCallback<T> {
    void onSuccess(T param);

    /** code: a ResponseCode value. */
    void onFailed(int code);

    void onException(Throwable exception);
}

/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

/** The pending result of an asynchronous SDK call. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}

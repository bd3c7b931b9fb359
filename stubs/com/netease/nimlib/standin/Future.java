/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version. See NimCloud for how the stand-in works.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * The outcome of a call that the in-memory cloud has already carried out; the callback gets it
 * on the main thread.
 */
final class Future<T> implements AbortableFuture<T> {
    private final T value;
    private final int code;
    private final Throwable exception;
    private volatile boolean aborted;

    private Future(T value, int code, Throwable exception) {
        this.value = value;
        this.code = code;
        this.exception = exception;
    }

    static <T> Future<T> success(T value) {
        return new Future<>(value, 0, null);
    }

    static <T> Future<T> failure(int code) {
        return new Future<>(null, code, null);
    }

    static <T> Future<T> exception(Throwable throwable) {
        return new Future<>(null, 0, throwable);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        Client.post(() -> {
            if (aborted) {
                return;
            }
            if (exception != null) {
                callback.onException(exception);
            } else if (code != 0) {
                callback.onFailed(code);
            } else {
                callback.onSuccess(value);
            }
        });
    }

    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }
}

/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

/** An InvocationFuture that can be abandoned: after abort() the callback is not called. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}

/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Vendor push channels for IM messages while the app is not running. */
public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}

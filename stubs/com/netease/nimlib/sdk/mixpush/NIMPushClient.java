/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.mixpush;

/** Registration of the app's vendor-push handler (kept; no vendor push arrives here). */
public final class NIMPushClient {
    private static MixPushMessageHandler handler;

    private NIMPushClient() {
    }

    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}

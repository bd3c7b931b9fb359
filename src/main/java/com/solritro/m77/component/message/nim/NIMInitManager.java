package com.solritro.m77.component.message.nim;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;

/**
 * Registers the IM module's observers once the SDK is up (NimHelper.initSdk, main process): when
 * the IM server kicks this device out, the UI kit's login is dropped so the next
 * NimHelper.login logs in again.
 */
public class NIMInitManager {
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    private final Observer<StatusCode> onlineStatusObserver = status -> {
        if (status == StatusCode.KICKOUT || status == StatusCode.FORBIDDEN) {
            NimUIKit.logout();
        }
    };

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }
}

package com.solritro.m77.component.message.nim.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solritro.m77.component.message.nim.uikit.api.model.main.CustomPushContentProvider;
import com.solritro.m77.component.message.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Entry point of the IM UI kit: its options and providers, and the IM login it shows.
 */
public class NimUIKit {
    private static Context context;
    private static UIKitOptions options;
    private static String account;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;

    public static void init(Context context, UIKitOptions options) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.options = options;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * Logs in to the IM server; the account is this kit's account once the login succeeded.
     */
    @SuppressWarnings("unchecked")
    public static void login(final LoginInfo loginInfo, final RequestCallback callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = loginInfo.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }
}

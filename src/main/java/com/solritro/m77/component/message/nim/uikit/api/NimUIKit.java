/*
 * Holds the UI kit's shared state in static fields: the application context, the options handed to
 * NimUIKitImpl, the push and online-state providers, one team provider, the two observables, and
 * the logged-in account. init is meant to run first so the options are set. login fills the
 * account only after the IM server accepts the login, and logout clears it. startTeamSession opens
 * a team chat from any kind of context.
 */
package com.solritro.m77.component.message.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solritro.m77.component.message.nim.uikit.api.model.main.CustomPushContentProvider;
import com.solritro.m77.component.message.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamChangedObservable;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamProvider;
import com.solritro.m77.component.message.nim.uikit.api.model.user.UserInfoObservable;
import com.solritro.m77.component.message.nim.uikit.business.session.activity.TeamMessageActivity;
import com.solritro.m77.component.message.nim.uikit.impl.NimUIKitImpl;
import com.solritro.m77.component.message.nim.uikit.impl.provider.DefaultTeamProvider;

import java.util.Locale;

/**
 * Entry point of the IM UI kit: its options and providers, and the IM login it shows.
 */
public class NimUIKit {
    private static Context context;
    private static final TeamProvider teamProvider = new DefaultTeamProvider();
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static final UserInfoObservable userInfoObservable = new UserInfoObservable();
    private static String account;
    private static CustomPushContentProvider customPushContentProvider;
    private static OnlineStateContentProvider onlineStateContentProvider;

    public static void init(Context context, UIKitOptions options) {
        // The application context is kept, so this static field holds no activity.
        NimUIKit.context = context.getApplicationContext();
        NimUIKitImpl.setOptions(options);
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    /**
     * Logs in to the IM server; the account is this kit's account once the login succeeded.
     */
    @SuppressWarnings("unchecked")
    public static void login(final LoginInfo loginInfo, final RequestCallback callback) {
        // The caller's callback is a raw type, hence the unchecked suppression; it must not be
        // null, since every outcome is forwarded to it after the kit's own step.
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // the IM service keeps accounts in lower case (as DemoCache does)
                account = loginInfo.getAccount().toLowerCase(Locale.ROOT);
                // The account is stored before the caller hears of success, so getAccount already
                // returns it inside the callback; for example "Alice01" is stored as "alice01".
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                // On failure or exception the account keeps whatever value it had before.
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void logout() {
        // Only the kit's account is cleared here; getAccount returns null afterwards.
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    /** Opens the team's chat. */
    public static void startTeamSession(Context context, String teamId) {
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra(TeamMessageActivity.EXTRA_ACCOUNT, teamId);
        // Starting an activity from a non-activity context, such as the application context, needs
        // NEW_TASK; from an activity the chat joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

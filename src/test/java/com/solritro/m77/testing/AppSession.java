package com.solritro.m77.testing;

import android.text.TextUtils;

import api.UserQuery;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.solritro.m77.configuration.UserInfo;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApolloManager;
import unnamed.UserSession;

/**
 * Puts the app in the logged-in state the login screen leaves it in, against the stub server: the
 * phone number logs in (or registers) at the server, the token, exId and screen name are stored in
 * UserSession as LoginRegisterActivity stores them, and the user is then refreshed from the
 * server (UserQuery, UserSession.updateUser) as the settings screens do, which brings in the
 * labels, region and birthday.
 */
public final class AppSession {
    private AppSession() {
    }

    public static UserInfo logIn(String phone) {
        StubBackend.useInApp();
        StubBackend.Session session = StubBackend.login(phone);

        UserInfo userInfo = new UserInfo();
        String oldToken = "" + UserSession.getInstance().getUserInfo().getToken();
        userInfo.setToken(session.token);
        userInfo.setExId(session.exId);
        userInfo.setScreenName(session.screenName);
        UserSession.getInstance().setUserInfo(userInfo);
        if (!TextUtils.equals(oldToken, session.token)) {
            ApolloManager.reset();
        }

        // the answer is delivered on the main thread: idle its looper until it is there
        AtomicReference<Response<UserQuery.Data>> response = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        ApolloManager.getInstance()
                .queryObservable(new UserQuery(Input.<String>absent()))
                .subscribe(response::set, error::set);
        long deadline = System.currentTimeMillis() + 10_000;
        while (response.get() == null && error.get() == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer to UserQuery from the stub server");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (error.get() != null) {
            throw new AssertionError("UserQuery failed", error.get());
        }
        UserSession.getInstance().updateUser(response.get().data().user());
        return UserSession.getInstance().getUserInfo();
    }
}

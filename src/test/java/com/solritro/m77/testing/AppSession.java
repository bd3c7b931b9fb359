package com.solritro.m77.testing;

import android.text.TextUtils;

import api.UserQuery;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.solritro.m77.configuration.UserInfo;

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

        Response<UserQuery.Data> response = ApolloManager.getInstance()
                .queryObservable(new UserQuery(Input.<String>absent()))
                .blockingFirst();
        UserSession.getInstance().updateUser(response.data().user());
        return UserSession.getInstance().getUserInfo();
    }
}

/*
 * Keeps a list of profile observers and, while it is non-empty, watches the SDK's user-info
 * updates, turning each batch of profiles into a list of account ids before handing it to every
 * observer.
 */
package com.solritro.m77.component.message.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the IM SDK's profile changes to the UI kit's observers, as lists of accounts. */
public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new CopyOnWriteArrayList<>();

    private final Observer<List<NimUserInfo>> update = users -> {
        List<String> accounts = new ArrayList<>();
        // The account list is built once per batch and the same list goes to all observers, in the
        // SDK's order.
        for (NimUserInfo u : users) accounts.add(u.getAccount());
        for (UserInfoObserver o : observers) o.onUserInfoChanged(accounts);
    };

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
        // Watching stops when the last observer is removed; the same update instance is passed
        // both ways.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(update, !observers.isEmpty());
    }
}

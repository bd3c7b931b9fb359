/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version. See NimCloud for how the stand-in works.
 */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Main-thread delivery of callbacks, and the observers registered through the *Observe services. */
final class Client {
    static final String ONLINE_STATUS = "onlineStatus";
    static final String TEAM_UPDATE = "teamUpdate";
    static final String TEAM_REMOVE = "teamRemove";
    static final String MEMBER_UPDATE = "memberUpdate";
    static final String MEMBER_REMOVE = "memberRemove";
    static final String RECEIVE_MESSAGE = "receiveMessage";
    static final String RECENT_CONTACT = "recentContact";
    static final String RECENT_DELETED = "recentDeleted";
    static final String MSG_STATUS = "msgStatus";
    static final String USER_INFO_UPDATE = "userInfoUpdate";

    private static final Map<String, List<Observer<?>>> OBSERVERS = new ConcurrentHashMap<>();

    private Client() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void clearObservers() {
        OBSERVERS.clear();
    }

    static void observe(String kind, Observer<?> observer, boolean register) {
        List<Observer<?>> list = OBSERVERS.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    /** Delivers the event, on the main thread, to the observers registered when it happened. */
    @SuppressWarnings("unchecked")
    static <T> void fire(String kind, T event) {
        List<Observer<?>> list = OBSERVERS.get(kind);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Observer<?> observer : list) {
            post(() -> {
                // an observer removed before delivery gets nothing
                List<Observer<?>> now = OBSERVERS.get(kind);
                if (now != null && now.contains(observer)) {
                    ((Observer<T>) observer).onEvent(event);
                }
            });
        }
    }
}

package com.solritro.m77.component.message.nim;

import android.content.Context;

/**
 * The IM module's process-wide state: the application context and the logged-in IM account (in
 * lower case).
 */
public class DemoCache {
    private static Context context;
    private static String account;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }
}

/*
 * Stand-in for Aliyun Mobile Push's PushServiceFactory (com.alibaba.sdk.android.push.noonesdk),
 * which only Aliyun's own repository serves. It hands out one in-memory CloudPushService per
 * process: register answers with a device id kept in SharedPreferences (so it survives restarts),
 * account and tag bindings are kept in memory, and every callback is answered on the main thread.
 * No network is used.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushServiceFactory {

    private static InMemoryCloudPushService service;

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new InMemoryCloudPushService(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Null before init, as in the SDK. */
    public static synchronized CloudPushService getCloudPushService() {
        return service;
    }

    static final class InMemoryCloudPushService implements CloudPushService {
        private final Context context;
        private final Set<String> deviceTags = new LinkedHashSet<>();
        private final Set<String> accountTags = new LinkedHashSet<>();
        private String deviceId;
        private String account;
        private boolean channelOn = true;
        private int logLevel = LOG_ERROR;

        InMemoryCloudPushService(Context context) {
            this.context = context;
        }

        private void success(CommonCallback callback, String response) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(response));
            }
        }

        private void failure(CommonCallback callback, String code, String message) {
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(code, message));
            }
        }

        @Override
        public synchronized void setLogLevel(int level) {
            // The level is only stored and read nowhere, whereas the SDK's setLogLevel changes how
            // much the SDK logs.
            logLevel = level;
        }

        @Override
        public synchronized void register(Context ctx, CommonCallback callback) {
            // The real SDK gets the device id from its push servers; here it is a local random
            // UUID without dashes (32 hex digits), kept in the aliyun_push_standin preferences so
            // a later process reads the same id back.
            if (deviceId == null) {
                SharedPreferences prefs = context.getSharedPreferences("aliyun_push_standin", Context.MODE_PRIVATE);
                deviceId = prefs.getString("deviceId", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("deviceId", deviceId).apply();
                }
            }
            success(callback, deviceId);
        }

        @Override
        public synchronized String getDeviceId() {
            return deviceId;
        }

        @Override
        public synchronized void bindAccount(String acc, CommonCallback callback) {
            if (TextUtils.isEmpty(acc)) {
                failure(callback, "PARAM_ERROR", "account is empty");
                return;
            }
            if (!acc.equals(account)) {
                accountTags.clear();
            }
            account = acc;
            success(callback, acc);
        }

        @Override
        public synchronized void unbindAccount(CommonCallback callback) {
            account = null;
            accountTags.clear();
            success(callback, "");
        }

        /**
         * ALIAS_TARGET, or ACCOUNT_TARGET with no account bound, gives null, so bindTag, unbindTag
         * and listTags fail with PARAM_ERROR; the alias argument is never read, while the real SDK
         * binds tags to an alias.
         */
        private Set<String> tagsOf(int target) {
            if (target == DEVICE_TARGET) {
                return deviceTags;
            }
            if (target == ACCOUNT_TARGET && account != null) {
                return accountTags;
            }
            return null;
        }

        @Override
        public synchronized void bindTag(int target, String[] tags, String alias, CommonCallback callback) {
            Set<String> set = tagsOf(target);
            if (set == null || tags == null || tags.length == 0) {
                failure(callback, "PARAM_ERROR", "no tags or no such target: " + target);
                return;
            }
            for (String tag : tags) {
                set.add(tag);
            }
            success(callback, TextUtils.join(",", tags));
        }

        @Override
        public synchronized void unbindTag(int target, String[] tags, String alias, CommonCallback callback) {
            Set<String> set = tagsOf(target);
            if (set == null || tags == null || tags.length == 0) {
                failure(callback, "PARAM_ERROR", "no tags or no such target: " + target);
                return;
            }
            for (String tag : tags) {
                set.remove(tag);
            }
            success(callback, TextUtils.join(",", tags));
        }

        @Override
        public synchronized void listTags(int target, CommonCallback callback) {
            Set<String> set = tagsOf(target);
            if (set == null) {
                failure(callback, "PARAM_ERROR", "no such target: " + target);
                return;
            }
            success(callback, TextUtils.join(",", set));
        }

        @Override
        public synchronized void turnOnPushChannel(CommonCallback callback) {
            channelOn = true;
            success(callback, "on");
        }

        @Override
        public synchronized void turnOffPushChannel(CommonCallback callback) {
            channelOn = false;
            success(callback, "off");
        }

        @Override
        public synchronized void checkPushChannelStatus(CommonCallback callback) {
            success(callback, channelOn ? "on" : "off");
        }
    }
}

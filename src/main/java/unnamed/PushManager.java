/*
 * Wraps the Alibaba cloud push service. init sets up the SDK, registers the device, creates
 * notification channels, registers vendor push channels and stores the CloudPushService. Every
 * bind and unbind method needs that service, so those calls do nothing until init has obtained it.
 * After registration succeeds, the version tag is synced and the first-run tags are bound. Login
 * and logout swap the authed and unauth tags, and notifications can play a cached ringtone.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    public static PushManager INSTANCE = new PushManager();
    /**
     * Cached by the first getRingtone call and reused for every later notification, whatever
     * context is passed then.
     */
    public static Ringtone ringtone;

    /**
     * Null until init obtains the service; bindAccount, bindTags, unbindTags, unbindAccount and
     * onAuthStatusChanged skip their work while it is null.
     */
    public CloudPushService cloudPushService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public static void initTags() {
        String[] tags = new String[]{"com.solritro.m77.vip", "com.solritro.m77.others"};
        createNotificationChannels(BaseApplication.getInstance(), tags);
    }

    public void init(final Application application) {
        // Any exception during setup is reported to Bugly and stops the remaining steps without
        // reaching the caller; if it happens before getCloudPushService, the service stays null.
        try {
            PushServiceFactory.init(application);

            cloudPushService = PushServiceFactory.getCloudPushService();

            cloudPushService.setLogLevel(0);

            // Registration is asynchronous: only on success does the callback sync the version tag
            // and run the first-run binding, keyed by the fixed string "setting". Failure is
            // ignored.
            cloudPushService.register(application, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    cloudPushService.getDeviceId();

                    syncVersionTag(application, cloudPushService);
                    PushManager.this.onAuthStatusChanged(application, "setting");
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                }
            });

            // Channels are created right after the register call is issued, whether or not
            // registration later succeeds.
            createNotificationChannels(application,
                    new String[]{"com.solritro.m77.vip", "com.solritro.m77.others"});

            MiPushRegister.register(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

            // Huawei registration runs only in the main process; the other vendor registrations
            // run in every process that calls init.
            if (AppUtils2.isMainProcess(application)) {
                HuaWeiRegister.register(application);
            }

            OppoRegister.register(application, "YOUR_OPPO_APP_KEY",
                    "YOUR_OPPO_APP_SECRET");

            VivoRegister.register(application);

            MeizuRegister.register(application, "YOUR_MEIZU_APP_ID",
                    "YOUR_MEIZU_APP_KEY");

            GcmRegister.register(application, "YOUR_GCM_SENDER_ID",
                    "YOUR_GCM_APPLICATION_ID");
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public void bindAccount(String account) {
        if (cloudPushService == null) {
            return;
        }
        cloudPushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    public void bindTags(String[] tags) {
        if (cloudPushService == null) {
            return;
        }
        cloudPushService.bindTag(1, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(final String s) {
                String s1 = "bindTags response = " + s;
            }

            @Override
            public void onFailed(final String s, final String s1) {
                String s2 = "bindTags onFailed = " + s;
            }
        });
    }

    public void unbindTags(String[] tags) {
        if (cloudPushService == null) {
            return;
        }
        cloudPushService.unbindTag(1, tags, null, new CommonCallback() {
            @Override
            public void onSuccess(final String s) {
                String s1 = "unbindTags response = " + s;
            }

            @Override
            public void onFailed(final String s, final String s1) {
                String s2 = "unbindTags onFailed = " + s;
            }
        });
    }

    public void unbindAccount() {
        if (cloudPushService == null) {
            return;
        }
        cloudPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Binds the account, drops the unauth and new tags, and adds authed; the three requests are
     * issued in this order but complete asynchronously.
     */
    public void onAccountChanged(String username) {
        bindAccount(username);
        unbindTags(new String[]{"unauth", "new"});
        bindTags(new String[]{"authed"});
    }

    /**
     * Binds the initial tags until binding them succeeds once for this username; later calls do
     * nothing.
     */
    public void onAuthStatusChanged(final Context context, final String username) {
        // With no push service yet, the flag is left untouched, so a later call can still bind.
        if (AppUtils2.isFirstEnter(context, username) && cloudPushService != null) {
            cloudPushService.bindTag(1, new String[]{"production", "android", "unauth", "new"},
                    null, new CommonCallback() {
                @Override
                public void onSuccess(final String s) {
                    AppUtils2.setFirstEnterDone(context, username);
                }

                @Override
                public void onFailed(final String s, final String s1) {
                }
            });
        }
    }

    /**
     * Unbinds the account, removes authed and adds unauth; the new tag removed at login is not
     * added back.
     */
    public void onLogout() {
        unbindAccount();
        unbindTags(new String[]{"authed"});
        bindTags(new String[]{"unauth"});
    }

    /**
     * 解绑旧版本标签，并在缺少时绑定当前版本标签
     */
    public void syncVersionTag(final Context context,
                               final CloudPushService cloudPushService) {
        cloudPushService.listTags(1, new CommonCallback() {
            @Override
            public void onSuccess(final String response) {
                String tag = "onSuccess response = " + response;

                // An empty list binds the current version tag and returns here.
                if (response == null || response.length() == 0) {
                    bindTags(new String[]{"version_" + AppUtils2.getVersionName(context)});
                    return;
                }
                // Splits a comma-separated tag list. For example, "version_1.0,authed" with
                // current version 1.1 unbinds version_1.0 and binds version_1.1; a response of
                // only commas splits to an empty array and nothing happens.
                String[] tags = response.split(",");
                if (tags == null || tags.length == 0) return;

                String nowTag = "version_" + AppUtils2.getVersionName(context);
                boolean isOleAppTagExist = false;
                List<String> unBindAppTag = new ArrayList<>();
                for (String t : tags) {
                    // The current tag is matched case-insensitively, but any other tag containing
                    // version_ anywhere counts as an old version tag.
                    if (t.contains("version_") && !t.equalsIgnoreCase(nowTag)) {
                        unBindAppTag.add(t);
                    }
                    if (t.equalsIgnoreCase(nowTag)) {
                        isOleAppTagExist = true;
                    }
                }
                if (unBindAppTag.size() > 0) {
                    String[] unBindTagsStrs =
                            unBindAppTag.toArray(new String[unBindAppTag.size()]);
                    unbindTags(unBindTagsStrs);
                }
                if (!isOleAppTagExist) {
                    bindTags(new String[]{nowTag});
                }
            }

            @Override
            public void onFailed(final String errorCode, final String errorMessage) {
                String tag = "onFailed = " + errorCode;
            }
        });
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs; a
     * non-empty url goes in the "uri" extra, and the returned intent has already been started.
     */
    public static Intent startMainActivity(Context context, String url) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("uri", url);
        }

        context.startActivity(intent);

        return intent;
    }

    /**
     * 初始化推送渠道
     *
     * @param tags 渠道 id
     */
    public static void createNotificationChannels(final Context context,
                                                  String[] tags) {
        // Notification channels exist only from Android O; earlier versions return with nothing
        // done.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        // Vibration follows the user's setting and is on when no settings are stored.
        UserInfo.Settings settings = UserSession.getInstance().getUserInfo().getSettings();

        for (String tag : tags) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The tag is both channel id and name; re-creating an id that already exists does not
            // change its vibration, so a changed setting won't reach an existing channel this way.
            NotificationChannel notificationChannel =
                    new NotificationChannel(tag, tag, NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("来自M77的通知");

            notificationChannel.enableLights(false);

            if (settings != null) {
                notificationChannel.enableVibration(settings.isVibrationEnabled());
            } else {
                notificationChannel.enableVibration(true);
            }

            notificationChannel.setVibrationPattern(new long[]{100L});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            manager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 获取通知铃声
     */
    public static Ringtone getRingtone(Context context) {
        // Resolved once from a raw resource in this package, addressed by a fixed numeric resource
        // id, and kept in the static field for later calls.
        if (ringtone == null) {
            Uri ringtoneUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131755009");
            ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
        }
        return ringtone;
    }

    /**
     * 响铃
     */
    public static void onNotification(Context context, Intent intent, int i, String s, String s1,
                                      boolean b) {
        // Only the last flag matters: false returns silently; otherwise a ringtone still playing
        // is stopped before play is called again.
        if (!b) return;

        Ringtone ringtone = getRingtone(context);

        if (ringtone.isPlaying()) {
            ringtone.stop();
        }
        ringtone.play();
    }
}

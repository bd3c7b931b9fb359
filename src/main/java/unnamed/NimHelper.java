/*
 * Connects the app to the NetEase IM SDK and its UIKit. It initializes them, logs in with the
 * account and token stored on the current UserSession, and turns notifications and mix push on or
 * off from the user's settings. When credentials are missing, login asks the server for new ones
 * through refreshImToken; a successful refresh stores them and calls login again with isRefresh
 * true, so a second miss does not start another refresh. The remaining helpers read team member
 * extensions, the local anti-spam result, user names, extension strings and badge lists from SDK
 * objects.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import api.CreateImTokenMutation;
import api.SearchUsersResultQuery;
import api.UnBindGroupMutation;
import api.type.BadgeTargetType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ProcessUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.message.nim.DemoCache;
import com.solritro.m77.component.message.nim.NIMInitManager;
import com.solritro.m77.component.message.nim.NimSDKOptionConfig;
import com.solritro.m77.component.message.nim.event.DemoOnlineStateContentProvider;
import com.solritro.m77.component.message.nim.mixpush.DemoMixPushMessageHandler;
import com.solritro.m77.component.message.nim.mixpush.DemoPushContentProvider;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.api.UIKitOptions;
import com.solritro.m77.component.message.nim.uikit.business.contact.core.query.PinYin;
import com.solritro.m77.component.message.nim.uikit.business.session.activity.TeamMessageActivity;
import com.solritro.m77.component.message.nim.uikit.common.util.sys.NetworkUtil;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.model.WvException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NimHelper {

    /**
     * Rebuilds the config from the stored settings on each call, so ring and vibrate always start
     * from the user's saved values.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        UserInfo.Settings settings = UserSession.getInstance().getUserInfo().getSettings();
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = TeamMessageActivity.class;
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        config.ring = settings.isSoundEnabled();
        config.vibrate = settings.isVibrationEnabled();
        return config;
    }

    public static void initSdk(Context context) {
        // Runs in every process; getLoginInfo returns null when no account or token is stored.
        NIMClient.init(context, getLoginInfo(), NimSDKOptionConfig.getSDKOptions(context));

        // Non-main processes stop here, so the cache, UIKit and notification setup below run only
        // in the main process.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }

        // init demo cache
        DemoCache.setContext(context);

        // A second main-process test using the SDK's own check; both this one and the one above
        // must pass.
        if (NIMUtil.isMainProcess(context)) {
            NIMPushClient.registerMixPushMessageHandler(new DemoMixPushMessageHandler());
            // init pinyin
            PinYin.init(context);
            PinYin.validate();
            // 初始化UIKit模块
            initUiKit(context);


            UserInfo.Settings settings = UserSession.getInstance().getUserInfo().getSettings();
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.notificationEntrance = TeamMessageActivity.class;
            config.notificationSmallIconId = R.mipmap.ic_launcher;
            NIMClient.updateStatusBarNotificationConfig(config);
            boolean isInit = settings.isAllNotificationEnabled();
            // Notifications are on only when all notifications are enabled and VIP-only is off;
            // for example, all enabled with VIP-only on gives false.
            NIMClient.toggleNotification(settings.isVipRelatedNotificationOnlyEnabled() ? false : isInit);

            NIMInitManager.getInstance().init(true);
        }

    }

    /**
     * Vibrate comes from the stored settings, not from an earlier setVibrate call, because
     * getNotificationConfig rebuilds the config each time.
     */
    public static void setRing(boolean enabled) {
        StatusBarNotificationConfig config = getNotificationConfig();
        config.ring = enabled;
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public static void setVibrate(boolean enabled) {
        StatusBarNotificationConfig config = getNotificationConfig();
        config.vibrate = enabled;
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /**
     * Requests new IM credentials on an IO thread and handles the reply on the main thread; errors
     * are ignored.
     */
    public static void refreshImToken() {
        CreateImTokenMutation createImTokenMutation =
                CreateImTokenMutation
                        .builder()
                        .build();
        ApolloManager.getInstance()
                .mutateObservable(createImTokenMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A null token payload leaves the stored credentials and the login
                            // state unchanged.
                            if (response.data().createImToken() != null) {

                                final UserInfo userInfo = UserSession.getInstance().getUserInfo();
                                // Identical account and token mean nothing changed, so there is no
                                // re-login.
                                if (TextUtils.equals(response.data().createImToken().nimAccId(), userInfo.getNimAccId())
                                        && TextUtils.equals(response.data().createImToken().nimToken(),
                                        userInfo.getNimToken())) {
                                    return;
                                }
                                userInfo.setNimAccId(response.data().createImToken().nimAccId());
                                userInfo.setNimToken(response.data().createImToken().nimToken());
                                // Persists the updated user info before logging in, because login
                                // reads the credentials back from the session.
                                UserSession.getInstance().setUserInfo(userInfo);
                                // isRefresh true stops login from calling refreshImToken again if
                                // the credentials are still empty.
                                NimHelper.loginKeepNotify(true);
                            }
                        },
                        throwable -> {
                            // do nothing
                        });

    }

    // 初始化UIKit模块
    public static void initUiKit(Context context) {
        // 初始化
        NimUIKit.init(context, buildUiKitOptions(context));
        UiKitCustomizer.init();

        // 添加自定义推送文案以及选项，请开发者在各端（Android、IOS、PC、Web）消息发送时保持一致，以免出现通知不一致的情况
        NimUIKit.setCustomPushContentProvider(new DemoPushContentProvider());

        NimUIKit.setOnlineStateContentProvider(new DemoOnlineStateContentProvider());
    }

    public static void logoutUiKit() {
        NimUIKit.logout();
    }

    /**
     * 配置 UIKit 的配置
     */
    public static UIKitOptions buildUiKitOptions(Context context) {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(context) + "/app";
        // Uses the SDK cache directory with "/app" appended, so UIKit files stay under the SDK's
        // cache.
        options.audioRecordMaxTime = 30;
        return options;
    }

    /**
     * With no callback, a successful login runs toggleMixPush(false); missing credentials trigger
     * a token refresh.
     */
    public static void loginDefault() {
        login(null, false);

    }

    /**
     * A caller-supplied callback replaces the default one entirely, so mix push is not toggled on
     * that path.
     */
    public static void login(RequestCallback callback, boolean isRefresh) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            // Only a non-refresh login asks for new credentials; a login that follows a refresh
            // just does nothing.
            if (!isRefresh) {
                refreshImToken();
            }
        } else {
            NimUIKit.login(loginInfo, callback == null ? new RequestCallback() {
                @Override
                public void onSuccess(Object param) {
                    toggleMixPush(false);
                }

                @Override
                public void onFailed(int code) {
                    // do nothing
                }

                @Override
                public void onException(Throwable exception) {
                    // do nothing
                }
            } : callback);
        }

    }

    /**
     * The effective flag is all-notifications-enabled and not VIP-only; isSync also applies it to
     * the SDK's status bar notifications.
     */
    public static void toggleMixPush(boolean isSync) {
        UserInfo.Settings settings = UserSession.getInstance().getUserInfo().getSettings();
        boolean isInit = settings.isAllNotificationEnabled();
        if (settings.isVipRelatedNotificationOnlyEnabled()) {
            isInit = false;
        }
        if (isSync) {
            NIMClient.toggleNotification(isInit);
        }
        // Mix push is set on every call, whatever isSync is.
        NIMClient.getService(MixPushService.class).enable(isInit).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // Failures while offline are not sent to crash reporting; exceptions are always
                // sent.
                if (NetworkUtil.isNetAvailable(BaseApplication.getInstance())) {
                    CrashReport.postCatchedException(new WvException("Enable MixPushService失败，code = " + code));
                }
            }

            @Override
            public void onException(Throwable exception) {
                CrashReport.postCatchedException(new WvException("Enable MixPushService exception，message = " + exception.getMessage()));
            }
        });
    }

    /**
     * Returns null unless both account and token are non-empty; callers treat null as needing a
     * refresh.
     */
    public static LoginInfo getLoginInfo() {
        String account = UserSession.getInstance().getUserInfo().getNimAccId();
        String token = UserSession.getInstance().getUserInfo().getNimToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // The cached account is lowercased while LoginInfo keeps the original case.
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    public static  void loginWithCallback(RequestCallback callback){
        login(callback,false);
    }

    public static void loginKeepNotify(boolean isRefresh) {
        login(null, isRefresh);
    }

    /**
     * Sends the mutation only when both ids are non-null; the result and any error are ignored.
     */
    public static void unbindGroup(String orgId, String groupId) {
        if (orgId != null && groupId != null) {
            UnBindGroupMutation mutation = UnBindGroupMutation.builder().code(orgId).mappingExId(groupId).build();


            ApolloManager.getInstance()
                    .mutateObservable(mutation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }

    }

    /**
     * Unchecked cast: if T does not match the stored type, a ClassCastException appears where the
     * result is used. The method returns null for a null member, a null extension map, a missing
     * key, or a key whose stored value is null.
     */
    public static <T> T getTeamMemberExtension(TeamMember member, String key) {
        if (member != null
                && member.getExtension() != null
                && member.getExtension().containsKey(key)) {
            return (T) member.getExtension().get(key);
        }
        return null;
    }

    public static boolean isTeamCreator(Team team) {
        // Throws NullPointerException if team or its creator is null.
        return team.getCreator().equals(NimUIKit.getAccount());
    }

    public static boolean isMessageSafe(IMMessage imMessage) {
        if (imMessage.getMsgType() == MsgTypeEnum.text) {
            String text = imMessage.getContent();
            // Matched words would be replaced with "***"; only the operator code is used here.
            int resultCode = NIMClient.getService(MsgService.class).checkLocalAntiSpam(text, "***").getOperator();
            // operators 1 to 3 mark a local anti-spam hit
            return (resultCode != 1)
                    && (resultCode != 2)
                    && (resultCode != 3);
        }
        // Only text messages are checked; every other type counts as safe.
        return true;
    }

    public static String getUserName(String accId) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accId);
        // Returns "" for an unknown account, but getName itself can still return null.
        return userInfo == null ? "" : userInfo.getName();
    }

    public static String getExtensionString(NimUserInfo userInfo, String key) {
        if (userInfo == null) {
            return "";
        }
        final Map map = userInfo.getExtensionMap();
        // Returns "" for a null map, a missing key, or a value that is not a String.
        if (map == null || map.get(key) == null || !(map.get(key) instanceof String)) {
            return "";
        } else {
            return ((String) map.get(key)).toString();
        }
    }

    /**
     * Expects the extension string to hold JSON such as
     * {"badges":[{"badgeType":{"name":..,"iconUrl":..,"badgeTargetType":..,"description":..}}]}. A
     * null user, empty extension or missing badges array gives an empty list, and text that is not
     * valid JSON makes JSON.parseObject throw.
     */
    public static List<SearchUsersResultQuery.Badge> parseBadges(NimUserInfo userInfo) {
        List<SearchUsersResultQuery.Badge> badges = new ArrayList<>();
        if(userInfo == null || TextUtils.isEmpty(userInfo.getExtension()) ){
                return badges;
        }
        JSONObject ext = JSON.parseObject(userInfo.getExtension());
        JSONArray badgesJArray = ext.getJSONArray("badges");
        if(badgesJArray == null) return badges;
        for(int i = 0;i<badgesJArray.size();i++){
            // Elements without a badgeType object are skipped.
            JSONObject badgeJson = badgesJArray.getJSONObject(i).getJSONObject("badgeType");
            if(badgeJson == null) continue;
            SearchUsersResultQuery.BadgeType badgeType = new SearchUsersResultQuery.BadgeType(
            orEmpty(badgeJson.getString("name")),
            orEmpty(badgeJson.getString("iconUrl")),
            BadgeTargetType.safeValueOf(""+badgeJson.getString("badgeTargetType"))
            );
            // description is read from inside badgeType, not from the outer badge element.
            SearchUsersResultQuery.Badge badge = new SearchUsersResultQuery.Badge(orEmpty(badgeJson.getString("description")),badgeType);
            badges.add(badge);
        }
        return badges;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

}

/*
 * Keeps the signed-in user's profile and permission settings in memory in one shared instance, and
 * mirrors each of them to its own SPUtils preference file as JSON. Construction loads both from
 * storage. When no profile JSON exists yet, it first moves values from an older "user" preference
 * file. Server data comes in through updateUser, which merges a query result, or applyMutation,
 * which merges a mutation result; each save follows the change. logout swaps in empty objects,
 * saves them and then shuts down push, config, NIM and Apollo state.
 */
package unnamed;

import android.text.TextUtils;

import api.UserMutation;
import api.UserQuery;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.configuration.PermissionSettings;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.model.WvException;

import java.sql.Date;
import java.util.ArrayList;

public class UserSession {
    /**
     * Created eagerly when the class is first touched, so the storage read in the constructor runs
     * at that moment.
     */
    public static UserSession instance = new UserSession();
    public UserInfo userInfo;
    public PermissionSettings permissionSettings;

    /**
     * Loading happens here, so a new instance reflects what was last saved instead of starting
     * empty.
     */
    public UserSession() {
        loadFromStorage();
    }

    public static UserSession getInstance() {
        return instance;
    }

    /**
     * A null argument is reported to Bugly and dropped: the current userInfo stays in place and
     * nothing is written.
     */
    public synchronized void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            CrashReport.postCatchedException(new WvException("trying to set null userInfo"));
            return;
        }
        this.userInfo = userInfo;
        saveUserInfo();
    }

    /**
     * The merged profile is written with apply, while the raw query result is written with a
     * synchronous commit by saveUserOriginInfo.
     */
    public synchronized void updateUser(UserQuery.User user) {
        fillUserInfo(this.userInfo, user);
        saveUserInfo();
        saveUserOriginInfo(user);
    }

    public final SPUtils getUserPrefs() {
        // This one preference file holds both "user_info" and "user_origin_info".
        return SPUtils.getInstance("sp_user");
    }

    public PermissionSettings getPermissionSettings() {
        return permissionSettings;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUserOriginInfo() {
        // Returns the JSON of the last raw query user saved by updateUser, or an empty string if
        // none was saved.
        return getUserPrefs().getString("user_origin_info", "");
    }

    public synchronized void loadFromStorage() {
        // user info
        String userInfoJson = getUserPrefs().getString("user_info", "");
        // A new UserInfo is filled field by field rather than keeping the parsed object, so only
        // fields copied below survive a load.
        this.userInfo = new UserInfo();
        if (TextUtils.isEmpty(userInfoJson)) {
            // no user info is saved, check for legacy prefs
            SPUtils legacyPrefs = getLegacyPrefs();
            // Each legacy key is migrated only if present; missing keys leave the new UserInfo's
            // defaults.
            if (legacyPrefs.contains("exid")) {
                userInfo.setExId(legacyPrefs.getString("exid", ""));
            }
            if (legacyPrefs.contains("name")) {
                userInfo.setScreenName(legacyPrefs.getString("name", ""));
            }

            if (legacyPrefs.contains("token")) {
                String rawToken = legacyPrefs.getString("token", "");
                String token;

                // For example "Bearer abc" becomes "abc"; only the first occurrence is removed,
                // and a token without the prefix is kept unchanged.
                if (rawToken.contains("Bearer ")) {
                    token = rawToken.replaceFirst("Bearer ", "");
                } else {
                    token = rawToken;
                }

                userInfo.setToken(token);
            }

            // The legacy file is cleared even when none of its keys were present. The migrated
            // values are written to "user_info" first.
            saveUserInfo();
            legacyPrefs.clear();
        } else {
            // set local user info
            UserInfo info;
            try {
                // Parsing is tried first with the yyyy-MM-dd date pattern; only a
                // JsonSyntaxException triggers the second attempt, and an exception from that
                // retry is not caught here.
                info = GsonCache.getGson("yyyy-MM-dd").fromJson(userInfoJson, UserInfo.class);
            } catch (com.google.gson.JsonSyntaxException e) {
                // fall back to the default date format
                info = GsonCache.getDefaultGson().fromJson(userInfoJson, UserInfo.class);
            }

            userInfo.setActiveDays(info.getActiveDays());
            userInfo.setAvatar(info.getAvatar());
            userInfo.setBackpack(info.getBackpack());
            // A null item list is replaced with an empty one, so later code can iterate the
            // backpack after a load.
            if (userInfo.getBackpack().getBackpackItems() == null) {
                userInfo.getBackpack().setBackpackItems(new ArrayList<>());
            }
            // getBirthday returns a wrapper; orNull turns a missing birthday into null before the
            // cast.
            userInfo.setBirthday((Date) info.getBirthday().orNull());
            userInfo.setExId(info.getExId());
            userInfo.setExp(info.getExp());
            // A missing grade becomes a default Grade, so getExp().getGrade() is non-null after a
            // load.
            if (userInfo.getExp().getGrade() == null) {
                userInfo.getExp().setGrade(new UserInfo.Exp.Grade());
            }
            userInfo.setFollowedCount(info.getFollowedCount());
            userInfo.setFollowerCount(info.getFollowerCount());
            userInfo.setInAppBirthdayInIso(info.getInAppBirthdayInIso());
            userInfo.setInAppSex(info.getInAppSex());
            userInfo.setLabels(info.getLabels());
            userInfo.setLocalizedInAppJob(info.getLocalizedInAppJob());
            userInfo.setLocalizedInAppZodiacSign(info.getLocalizedInAppZodiacSign());
            userInfo.setM77Job(info.getM77Job());
            userInfo.setPostCount(info.getPostCount());
            userInfo.setProfilePicture(info.getProfilePicture());
            // If any one of the three URLs is null, the whole picture is reset to a default rather
            // than kept half filled.
            if (userInfo.getProfilePicture().getUrl() == null || userInfo.getProfilePicture().getMidSizeUrl() == null || userInfo.getProfilePicture().getThumbnailUrl() == null) {
                userInfo.setProfilePicture(new UserInfo.ProfilePicture());
            }
            userInfo.setRegion(info.getRegion());
            userInfo.setRoles(info.getRoles());
            userInfo.setScreenName(info.getScreenName());
            userInfo.setRedactedPhoneNumber(info.getRedactedPhoneNumber());
            userInfo.setSettings(info.getSettings());
            userInfo.setSex(info.getSex());
            userInfo.setToken(info.getToken());
        }

        // permission settings
        String permissionSettingsJson = getPermissionPrefs().getString("permission_settings", "");
        // Unlike the profile, permission settings get a single parse attempt: bad JSON is reported
        // to Bugly and defaults are used.
        if (TextUtils.isEmpty(permissionSettingsJson)) {
            this.permissionSettings = new PermissionSettings();
        } else {
            try {
                this.permissionSettings = GsonCache.getGson("yyyy-MM-dd").fromJson(permissionSettingsJson, PermissionSettings.class);
            } catch (JsonSyntaxException e) {
                CrashReport.postCatchedException(new WvException("bad json " + permissionSettingsJson, e));
                this.permissionSettings = new PermissionSettings();
            }
        }
    }

    public boolean isLoggedIn() {
        // A null or empty token both count as logged out.
        return !TextUtils.isEmpty(userInfo.getToken());
    }

    /**
     * Local state is reset and saved before the remote services are shut down. The saved defaults
     * are non-empty JSON, so the next loadFromStorage takes the parse branch and never re-runs the
     * legacy migration.
     */
    public void logout() {
        // user info
        this.userInfo = new UserInfo();
        saveUserInfo();

        // permission settings
        this.permissionSettings = new PermissionSettings();
        savePermissionSettings();

        PushManager.getInstance().onLogout();

        // clear config store
        ConfigStore.clear();

        // logout nim
        NIMClient.getService(AuthService.class).logout();

        NimHelper.logoutUiKit();

        // cancel all subscriptions
        ApolloManager.getInstance().cancelSubscriptions();
    }

    /**
     * Clears the session the same way as logout.
     */
    public void clearSession() {
        logout();
    }

    public void savePermissionSettings() {
        // The false flag makes SPUtils use apply, so the write is queued rather than finished when
        // this returns.
        getPermissionPrefs().put("permission_settings", GsonCache.getGson("yyyy-MM-dd").toJson(this.permissionSettings), false);
    }

    public final void saveUserInfo() {
        // Serialized with the same yyyy-MM-dd pattern that loadFromStorage tries first when
        // reading it back.
        getUserPrefs().put("user_info", GsonCache.getGson("yyyy-MM-dd").toJson(userInfo), false);
    }

    public final SPUtils getPermissionPrefs() {
        return SPUtils.getInstance("sp_permission_settings");
    }

    /**
     * A null mutation changes nothing and saves nothing. For example, if screenName() returns "",
     * the old screen name stays. Nested objects are replaced whole when present, and fields such
     * as counts, backpack and birthday are never touched here.
     */
    public synchronized void applyMutation(UserMutation.User user) {
        if (user == null) {
            return;
        }

        // update internal state
        userInfo.setExId(TextUtils.isEmpty(user.exId()) ? userInfo.getExId() : user.exId());
        // Empty strings, not just nulls, keep the old value for these text fields; sex falls back
        // only on null.
        userInfo.setScreenName(TextUtils.isEmpty(user.screenName()) ? userInfo.getScreenName() : user.screenName());
        userInfo.setRedactedPhoneNumber(TextUtils.isEmpty(user.redactedPhoneNumber()) ? userInfo.getRedactedPhoneNumber() : user.redactedPhoneNumber());
        userInfo.setSex(user.sex() == null ? userInfo.getSex() : user.sex());
        if (!TextUtils.isEmpty(user.localizedInAppJob())) {
            userInfo.setLocalizedInAppJob(user.localizedInAppJob());
        }
        if (user.avatar() != null) {
            userInfo.setAvatar(UserInfo.Avatar.convert(user.avatar()));
        }
        if (!TextUtils.isEmpty(user.localizedInAppZodiacSign())) {
            userInfo.setLocalizedInAppZodiacSign(user.localizedInAppZodiacSign());
        }
        if (!TextUtils.isEmpty(user.region())) {
            userInfo.setRegion(user.region());
        }
        if (user.exp() != null) {
            userInfo.setExp(UserInfo.Exp.convert(user.exp()));
        }
        if (user.settings() != null) {
            userInfo.setSettings(UserInfo.Settings.convert(user.settings()));
        }

        // update local storage
        saveUserInfo();
    }

    public final void saveUserOriginInfo(UserQuery.User originUser) {
        // The true flag makes SPUtils commit synchronously, so the raw copy is on disk before this
        // returns.
        getUserPrefs().put("user_origin_info", GsonCache.getGson("yyyy-MM-dd").toJson(originUser), true);
    }

    /**
     * Counts and exId are copied unconditionally, so a null exId from the query replaces the
     * stored one. Every other field is copied only when non-null, keeping earlier values for
     * absent fields. Unlike applyMutation, an empty string here does overwrite.
     */
    public static void fillUserInfo(UserInfo userInfo, UserQuery.User user) {
        userInfo.setActiveDays(user.activeDays());
        userInfo.setFollowedCount(user.followedCount());
        userInfo.setFollowerCount(user.followerCount());
        userInfo.setPostCount(user.postCount());

        if (user.avatar() != null) {
            userInfo.setAvatar(UserInfo.Avatar.convert(user.avatar()));
        }
        if (user.backpack() != null) {
            userInfo.setBackpack(UserInfo.Backpack.convert(user.backpack()));
        }
        if (user.birthday() != null) {
            userInfo.setBirthday(user.birthday());
        }
        userInfo.setExId(user.exId());
        if (user.exp() != null) {
            userInfo.setExp(UserInfo.Exp.convert(user.exp()));
        }
        if (user.inAppBirthdayInIso() != null) {
            userInfo.setInAppBirthdayInIso(user.inAppBirthdayInIso());
        }
        if (user.inAppSex() != null) {
            userInfo.setInAppSex(user.inAppSex());
        }
        if (user.labels() != null) {
            userInfo.setLabels(user.labels());
        }
        if (user.localizedInAppJob() != null) {
            userInfo.setLocalizedInAppJob(user.localizedInAppJob());
        }
        if (user.localizedInAppZodiacSign() != null) {
            userInfo.setLocalizedInAppZodiacSign(user.localizedInAppZodiacSign());
        }
        if (user.m77Job() != null) {
            userInfo.setM77Job(UserInfo.M77Job.convert(user.m77Job()));
        }
        if (user.profilePicture() != null) {
            userInfo.setProfilePicture(UserInfo.ProfilePicture.convert(user.profilePicture()));
        }
        if (user.region() != null) {
            userInfo.setRegion(user.region());
        }
        if (user.roles() != null) {
            userInfo.setRoles(user.roles());
        }
        if (user.screenName() != null) {
            userInfo.setScreenName(user.screenName());
        }
        if (user.redactedPhoneNumber() != null) {
            userInfo.setRedactedPhoneNumber(user.redactedPhoneNumber());
        }
        if (user.settings() != null) {
            userInfo.setSettings(UserInfo.Settings.convert(user.settings()));
        }
        if (user.sex() != null) {
            userInfo.setSex(user.sex());
        }
    }

    public final SPUtils getLegacyPrefs() {
        // Read only by the migration in loadFromStorage, which clears this file after copying its
        // values.
        return SPUtils.getInstance("user");
    }
}

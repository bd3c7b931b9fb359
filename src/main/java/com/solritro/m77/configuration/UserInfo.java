/*
 * Holds a signed-in user's profile as a serializable object graph, and builds its nested parts
 * from UserQuery and UserMutation response objects. Each nested type has a static convert that
 * copies a response object field by field and returns null for null input. Setters for reference
 * fields go through resetValue, so a null argument never replaces a value: it is reported to Bugly
 * and the previous value stays. With the constructors' non-null defaults, reference fields set
 * only through setters stay non-null, except birthday and Settings.iconSetting, whose setter
 * assigns directly.
 */
package com.solritro.m77.configuration;

import androidx.annotation.Keep;

import api.UserMutation;
import api.UserQuery;
import api.type.IconSetting;
import api.type.InAppRole;
import api.type.InAppSex;
import api.type.Sex;
import api.type.UserLabel;

import com.google.common.base.Optional;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.model.WvException;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

@Keep
public class UserInfo implements Serializable {


    public static final String BEARER = "Bearer ";

    public Avatar avatar;
    public Backpack backpack;
    public int activeDays;
    public int followedCount;
    public int followerCount;

    public int postCount;

    /**
     * Unlike the other reference fields, the constructor leaves this null. It stays null until
     * setBirthday gets a non-null date, and getBirthday wraps it in an Optional for that reason.
     */
    public Date birthday;

    public Exp exp;
    public ProfilePicture profilePicture;
    public List<InAppRole> roles;
    public List<UserLabel> labels;
    public M77Job m77Job;
    public Sex sex;
    public InAppSex inAppSex;
    public Settings settings;
    public String exId;
    public String nimAccId;
    public String nimToken;
    public String inAppBirthdayInIso;

    public String localizedInAppJob;
    public String localizedInAppZodiacSign;

    public String region;
    public String redactedPhoneNumber;
    public String screenName;
    public String token;

    /**
     * Each reference field except birthday starts at an empty string, an empty list, a fresh
     * nested object or an UNKNOWN enum, so getters can be used without null checks. The int
     * counters start at 0.
     */
    public UserInfo() {
        avatar = new Avatar();
        backpack = new Backpack();
        exId = "";
        exp = new Exp();
        inAppBirthdayInIso = "";
        inAppSex = InAppSex.UNKNOWN;
        labels = new ArrayList<>();
        localizedInAppJob = "";
        localizedInAppZodiacSign = "";
        m77Job = new M77Job();
        profilePicture = new ProfilePicture();
        region = "";
        roles = new ArrayList<>();
        screenName = "";
        redactedPhoneNumber = "";
        settings = new Settings();
        sex = Sex.UNKNOWN;
        token = "";

        nimAccId = "";
        nimToken = "";

    }

    /**
     * Returns the new value, or keeps the current one and reports a null assignment.
     */
    public static <T> T resetValue(final T self, final T param) {
        // The check is on identity with null only, so an empty string or empty list is accepted
        // and replaces the old value. For example, setScreenName(null) on a new object leaves
        // screenName as "" and posts one report.
        if (param == null) {
            // postCatchedException sends the exception to Bugly as a handled error and returns, so
            // the caller carries on without a throw.
            CrashReport.postCatchedException(new WvException("null value set"));
            return self;
        }

        return param;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public Backpack getBackpack() {
        return backpack;
    }

    public Optional<Date> getBirthday() {
        // Absent on a fresh object. Because setBirthday ignores null, once a date is set the
        // Optional stays present unless the public field is assigned directly.
        return Optional.fromNullable(birthday);
    }

    public String getExId() {
        return exId;
    }

    public Exp getExp() {
        return exp;
    }

    public int getFollowedCount() {
        return followedCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getInAppBirthdayInIso() {
        return inAppBirthdayInIso;
    }

    public InAppSex getInAppSex() {
        return inAppSex;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this object's state.
     */
    public List<UserLabel> getLabels() {
        return labels;
    }

    public String getLocalizedInAppJob() {
        return localizedInAppJob;
    }

    public String getLocalizedInAppZodiacSign() {
        return localizedInAppZodiacSign;
    }

    public M77Job getM77Job() {
        return m77Job;
    }

    public String getNimAccId() {
        return nimAccId;
    }

    public String getNimToken() {
        return nimToken;
    }

    public int getPostCount() {
        return postCount;
    }

    public ProfilePicture getProfilePicture() {
        return profilePicture;
    }

    public String getRedactedPhoneNumber() {
        return redactedPhoneNumber;
    }

    public String getRegion() {
        return region;
    }

    public List<InAppRole> getRoles() {
        return roles;
    }

    public String getScreenName() {
        return screenName;
    }

    public Settings getSettings() {
        return settings;
    }

    public Sex getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    /**
     * The counters are primitives and bypass resetValue, so any int, including a negative one, is
     * stored as given.
     */
    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }

    public void setAvatar(Avatar avatar) {

        // If Avatar.convert returned null because the response had no avatar, this keeps the
        // current avatar and reports the null instead of clearing it.
        this.avatar = resetValue(this.avatar, avatar);
    }

    public void setBackpack(Backpack backpack) {
        this.backpack = resetValue(this.backpack, backpack);
    }

    public void setBirthday(Date birthday) {

        this.birthday = resetValue(this.birthday, birthday);
    }

    public void setExId(String exId) {

        this.exId = resetValue(this.exId, exId);
    }

    public void setExp(Exp exp) {

        this.exp = resetValue(this.exp, exp);
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setInAppBirthdayInIso(String inAppBirthdayInIso) {

        this.inAppBirthdayInIso = resetValue(this.inAppBirthdayInIso, inAppBirthdayInIso);
    }

    public void setInAppSex(InAppSex inAppSex) {

        this.inAppSex = resetValue(this.inAppSex, inAppSex);
    }

    public void setLabels(List<UserLabel> labels) {

        // Stores the caller's list reference itself, so later changes to that list show up here.
        this.labels = resetValue(this.labels, labels);
    }

    public void setLocalizedInAppJob(String localizedInAppJob) {
        this.localizedInAppJob = resetValue(this.localizedInAppJob, localizedInAppJob);
    }

    public void setLocalizedInAppZodiacSign(String localizedInAppZodiacSign) {

        this.localizedInAppZodiacSign = resetValue(this.localizedInAppZodiacSign, localizedInAppZodiacSign);
    }

    public void setM77Job(M77Job m77Job) {

        this.m77Job = resetValue(this.m77Job, m77Job);
    }

    public void setNimAccId(String nimAccId) {

        this.nimAccId = resetValue(this.nimAccId, nimAccId);
    }

    public void setNimToken(String nimToken) {

        this.nimToken = resetValue(this.nimToken, nimToken);
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setProfilePicture(ProfilePicture profilePicture) {

        this.profilePicture = resetValue(this.profilePicture, profilePicture);
    }

    public void setRedactedPhoneNumber(String redactedPhoneNumber) {

        this.redactedPhoneNumber = resetValue(this.redactedPhoneNumber, redactedPhoneNumber);

    }

    public void setRegion(String region) {

        this.region = resetValue(this.region, region);
    }

    public void setRoles(List<InAppRole> roles) {

        this.roles = resetValue(this.roles, roles);
    }

    public void setScreenName(String screenName) {

        this.screenName = resetValue(this.screenName, screenName);
    }

    public void setSettings(Settings settings) {

        this.settings = resetValue(this.settings, settings);
    }

    public void setSex(Sex sex) {

        this.sex = resetValue(this.sex, sex);
    }

    public void setToken(String token) {

        this.token = resetValue(this.token, token);
    }

    @Keep
    public static class Avatar implements Serializable {
        public String url;

        public Avatar() {
            url = "";
        }

        /**
         * Returning null for a missing avatar leaves the choice to the caller. Passing the result
         * to setAvatar keeps the old avatar.
         */
        public static Avatar convert(final UserQuery.Avatar avatar) {
            if (avatar == null) {
                return null;
            }

            final Avatar self = new Avatar();
            // A null url from the response keeps the default "" and is reported by resetValue.
            self.setUrl(avatar.url());

            return self;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = UserInfo.resetValue(this.url, url);
        }

        /**
         * Same mapping as the UserQuery overload, for the mutation's avatar type. A change to one
         * overload may need the same change in the other.
         */
        public static Avatar convert(final UserMutation.Avatar avatar) {
            if (avatar == null) {
                return null;
            }

            final Avatar self = new Avatar();
            self.setUrl(avatar.url());

            return self;
        }
    }

    @Keep
    public static class Backpack implements Serializable {
        /**
         * Keeps the query's own item type rather than a local copy type, so this class depends on
         * the UserQuery item shape.
         */
        public List<UserQuery.BackpackItem> backpackItems;

        public Backpack() {
            backpackItems = new ArrayList<>();

        }

        public static Backpack convert(final UserQuery.Backpack backpack) {
            if (backpack == null) {
                return null;
            }

            final Backpack self = new Backpack();
            // The query's list is stored by reference. A null list keeps the empty default and is
            // reported.
            self.setBackpackItems(backpack.backpackItems());

            return self;
        }

        public List<UserQuery.BackpackItem> getBackpackItems() {
            return backpackItems;
        }

        public void setBackpackItems(List<UserQuery.BackpackItem> backpackItems) {
            this.backpackItems = UserInfo.resetValue(this.backpackItems, backpackItems);
        }
    }

    @Keep
    public static class Exp implements Serializable {
        public long exp;
        public long expToNextLevel;
        public Grade grade;
        public int level;

        /**
         * exp, expToNextLevel and level start at 0, and only grade needs a non-null default.
         */
        public Exp() {
            grade = new Grade();

        }

        /**
         * Unlike the UserQuery overload, this copies no grade, so the result keeps the default
         * Grade with minimumLevel 0 and name "".
         */
        public static Exp convert(final UserMutation.Exp exp) {
            if (exp == null) {
                return null;
            }

            final Exp self = new Exp();
            self.setExp(exp.exp());
            self.setExpToNextLevel(exp.expToNextLevel());
            self.setLevel(exp.level());

            return self;
        }

        public long getExp() {
            return exp;
        }

        public long getExpToNextLevel() {
            return expToNextLevel;
        }

        public Grade getGrade() {
            return grade;
        }

        public int getLevel() {
            return level;
        }

        public void setExp(long exp) {
            this.exp = exp;
        }

        public void setExpToNextLevel(long expToNextLevel) {
            this.expToNextLevel = expToNextLevel;
        }

        public void setGrade(Grade grade) {
            this.grade = UserInfo.resetValue(this.grade, grade);
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public static Exp convert(final UserQuery.Exp exp) {
            if (exp == null) {
                return null;
            }

            final Exp self = new Exp();
            self.setExp(exp.exp());
            self.setExpToNextLevel(exp.expToNextLevel());
            self.setLevel(exp.level());
            // This goes through setGrade. A null grade in the response therefore keeps the
            // default and is reported.
            self.setGrade(Grade.convert(exp.grade()));

            return self;
        }

        @Keep
        public static class Grade implements Serializable {
            public int minimumLevel;
            public String name;

            public Grade() {
                name = "";
            }

            /**
             * A null response grade gives null here. Exp.convert then passes that to setGrade,
             * which keeps the default Grade.
             */
            public static Grade convert(final UserQuery.Grade grade) {
                if (grade == null) {
                    return null;
                }

                final Grade self = new Grade();
                self.setMinimumLevel(grade.minimumLevel());
                self.setName(grade.name());

                return self;
            }

            public int getMinimumLevel() {
                return minimumLevel;
            }

            public String getName() {
                return name;
            }

            public void setMinimumLevel(int minimumLevel) {
                this.minimumLevel = minimumLevel;
            }

            public void setName(String name) {
                this.name = UserInfo.resetValue(this.name, name);
            }
        }

    }

    @Keep
    public static class M77Job implements Serializable {

        /**
         * Starts as a default Theme, so getTheme().getColor() works before any conversion.
         */
        public Theme theme;

        public M77Job() {
            theme = new Theme();
        }

        public static M77Job convert(final UserQuery.M77Job m77Job) {
            if (m77Job == null) {
                return null;
            }

            final M77Job self = new M77Job();
            // A missing theme in the response converts to null, and setTheme then keeps the
            // default Theme and reports it.
            self.setTheme(Theme.convert(m77Job.theme()));

            return self;
        }

        public Theme getTheme() {
            return theme;
        }

        public void setTheme(Theme theme) {
            this.theme = UserInfo.resetValue(this.theme, theme);
        }

        @Keep
        public static class Theme implements Serializable {
            public String color;

            public Theme() {
                // The default stays in place whenever the response has no color, because setColor
                // ignores null.
                color = "00000000";
            }

            public static Theme convert(final UserQuery.Theme theme) {
                if (theme == null) {
                    return null;
                }

                final Theme self = new Theme();
                self.setColor(theme.color());

                return self;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = UserInfo.resetValue(this.color, color);
            }
        }

    }

    @Keep
    public static class ProfilePicture implements Serializable {
        public String midSizeUrl;
        public String thumbnailUrl;
        public String url;

        public ProfilePicture() {

            midSizeUrl = "";
            thumbnailUrl = "";
            url = "";
        }

        /**
         * The three urls are set one by one, and each null url independently keeps its "" default
         * and triggers its own report.
         */
        public static ProfilePicture convert(final UserQuery.ProfilePicture userProfilePicture) {
            if (userProfilePicture == null) {
                return null;
            }

            final ProfilePicture profilePicture = new ProfilePicture();
            profilePicture.setUrl(userProfilePicture.url());
            profilePicture.setMidSizeUrl(userProfilePicture.midSizeUrl());
            profilePicture.setThumbnailUrl(userProfilePicture.thumbnailUrl());

            return profilePicture;
        }

        public String getMidSizeUrl() {
            return midSizeUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setMidSizeUrl(String midSizeUrl) {
            this.midSizeUrl = UserInfo.resetValue(this.midSizeUrl, midSizeUrl);
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = UserInfo.resetValue(this.thumbnailUrl, thumbnailUrl);
        }

        public void setUrl(String url) {
            this.url = UserInfo.resetValue(this.url, url);
        }

    }

    @Keep
    public static class Settings implements Serializable {
        public boolean allNotificationEnabled;
        /**
         * The setter below assigns directly rather than through resetValue, so a null argument is
         * stored as given.
         */
        public IconSetting iconSetting;
        public boolean mentionFromOtherEnabled;
        public boolean soundEnabled;
        public boolean vibrationEnabled;
        public boolean vipRelatedNotificationOnlyEnabled;

        /**
         * The five booleans default to false, so a flag missing from the response reads as
         * disabled.
         */
        public Settings() {
            iconSetting = IconSetting.BABY;
        }

        /**
         * Copies only the flags the response actually carries. A missing sound or notification
         * group, or a null flag inside one, leaves the matching boolean at false.
         */
        public static Settings convert(final UserQuery.Settings settings) {
            if (settings == null) {
                return null;
            }

            final Settings self = new Settings();
            final UserQuery.SoundSettings soundSettings = settings.soundSettings();
            if (soundSettings != null) {
                // The null check comes before the call because passing a null Boolean to the
                // boolean setter would unbox it and throw a NullPointerException.
                if (soundSettings.vibrationEnabled() != null) {
                    self.setVibrationEnabled(soundSettings.vibrationEnabled());
                }
                if (soundSettings.soundEnabled() != null) {
                    self.setSoundEnabled(soundSettings.soundEnabled());
                }
            }

            final UserQuery.NotificationSettings notificationSettings = settings.notificationSettings();
            if (notificationSettings != null) {
                if (notificationSettings.allNotificationEnabled() != null) {
                    self.setAllNotificationEnabled(notificationSettings.allNotificationEnabled());
                }
                if (notificationSettings.vipRelatedNotificationOnlyEnabled() != null) {
                    self.setVipRelatedNotificationOnlyEnabled(notificationSettings.vipRelatedNotificationOnlyEnabled());
                }
            }
            self.setMentionFromOtherEnabled(settings.mentionFromOthersEnabled());

            // The enum from the response replaces the BABY default even if it is null, because
            // setIconSetting does no null check.
            self.setIconSetting(settings.iconSetting());

            return self;
        }

        public IconSetting getIconSetting() {
            return iconSetting;
        }

        public boolean isAllNotificationEnabled() {
            return allNotificationEnabled;
        }

        public boolean isMentionFromOtherEnabled() {
            return mentionFromOtherEnabled;
        }

        public boolean isSoundEnabled() {
            return soundEnabled;
        }

        public boolean isVibrationEnabled() {
            return vibrationEnabled;
        }

        public boolean isVipRelatedNotificationOnlyEnabled() {
            return vipRelatedNotificationOnlyEnabled;
        }

        public void setAllNotificationEnabled(boolean allNotificationEnabled) {
            this.allNotificationEnabled = allNotificationEnabled;
        }

        public void setIconSetting(IconSetting iconSetting) {
            this.iconSetting = iconSetting;
        }

        public void setMentionFromOtherEnabled(boolean mentionFromOtherEnabled) {
            this.mentionFromOtherEnabled = mentionFromOtherEnabled;
        }

        public void setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
        }

        public void setVibrationEnabled(boolean vibrationEnabled) {
            this.vibrationEnabled = vibrationEnabled;
        }

        public void setVipRelatedNotificationOnlyEnabled(boolean vipRelatedNotificationOnlyEnabled) {
            this.vipRelatedNotificationOnlyEnabled = vipRelatedNotificationOnlyEnabled;
        }

        /**
         * Same mapping as the UserQuery overload, for mutation response types. Changes to one
         * overload may need to be copied to the other.
         */
        public static Settings convert(final UserMutation.Settings settings) {
            if (settings == null) {
                return null;
            }

            final Settings self = new Settings();
            final UserMutation.SoundSettings soundSettings = settings.soundSettings();
            if (soundSettings != null) {
                if (soundSettings.vibrationEnabled() != null) {
                    self.setVibrationEnabled(soundSettings.vibrationEnabled());
                }
                if (soundSettings.soundEnabled() != null) {
                    self.setSoundEnabled(soundSettings.soundEnabled());
                }
            }

            final UserMutation.NotificationSettings notificationSettings = settings.notificationSettings();
            if (notificationSettings != null) {
                if (notificationSettings.allNotificationEnabled() != null) {
                    self.setAllNotificationEnabled(notificationSettings.allNotificationEnabled());
                }
                if (notificationSettings.vipRelatedNotificationOnlyEnabled() != null) {
                    self.setVipRelatedNotificationOnlyEnabled(notificationSettings.vipRelatedNotificationOnlyEnabled());
                }
            }
            self.setMentionFromOtherEnabled(settings.mentionFromOthersEnabled());

            self.setIconSetting(settings.iconSetting());

            return self;
        }
    }
}

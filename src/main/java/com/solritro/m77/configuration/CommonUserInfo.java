/*
 * Holds a user's profile strings and counters in a Parcelable form. Instances come from a Parcel,
 * from a UserInfo object, or from an API UserQuery.User through parseUserInfo and copyUserInfo.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since Parcel
 * data carries no names. copyUserInfo always overwrites exId and the counters, but it copies
 * string fields only when the source value is non-null. That lets it refresh an existing instance
 * without erasing known values.
 */
package com.solritro.m77.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import api.UserQuery;

@Keep
public class CommonUserInfo implements Parcelable {
    public String exId;
    public String screenName;
    public String profilePicture;
    public String localizedInAppZodiacSign;
    public String localizedInAppJob;
    public String inAppBirthdayInIso;

    public String getExId() {
        return exId;
    }

    public String getInAppBirthdayInIso() {
        return inAppBirthdayInIso;
    }

    public String getLocalizedInAppJob() {
        return localizedInAppJob;
    }

    public String getLocalizedInAppZodiacSign() {
        return localizedInAppZodiacSign;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getRegion() {
        return region;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setInAppBirthdayInIso(String inAppBirthdayInIso) {
        this.inAppBirthdayInIso = inAppBirthdayInIso;
    }

    public void setLocalizedInAppJob(String localizedInAppJob) {
        this.localizedInAppJob = localizedInAppJob;
    }

    public void setLocalizedInAppZodiacSign(String localizedInAppZodiacSign) {
        this.localizedInAppZodiacSign = localizedInAppZodiacSign;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String region;

    public int followedCount;

    public int getFollowedCount() {
        return followedCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getActiveDays() {
        return activeDays;
    }

    public void setActiveDays(int activeDays) {
        this.activeDays = activeDays;
    }

    public void setFollowedCount(int followedCount) {
        this.followedCount = followedCount;
    }

    /**
     * Negative counts are clamped, so -3 is stored as 0. The Parcel and UserInfo constructors
     * assign the field directly and bypass this.
     */
    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
        if (this.followerCount <= 0)
            this.followerCount = 0;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int postCount;
    public int followerCount;
    public int activeDays;

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is exId, birthday, job, zodiac, picture, region and screen name, then the four
        // counts. The Parcel constructor reads in exactly this order, so reordering one side
        // shifts every later value.
        dest.writeString(exId);
        dest.writeString(inAppBirthdayInIso);
        dest.writeString(localizedInAppJob);
        dest.writeString(localizedInAppZodiacSign);
        dest.writeString(profilePicture);

        dest.writeString(region);
        dest.writeString(screenName);
        dest.writeInt(followedCount);
        dest.writeInt(followerCount);
        dest.writeInt(postCount);
        dest.writeInt(activeDays);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CommonUserInfo>
        CREATOR = new Parcelable.Creator<CommonUserInfo>() {
        @Override
        public CommonUserInfo createFromParcel(
            Parcel source) {
            return new CommonUserInfo(source);
        }

        @Override
        public CommonUserInfo[] newArray(
            int size) {
            return new CommonUserInfo[size];
        }
    };

    public CommonUserInfo(Parcel in) {
        exId = in.readString();
        inAppBirthdayInIso = in.readString();
        localizedInAppJob = in.readString();
        localizedInAppZodiacSign = in.readString();
        profilePicture = in.readString();
        region = in.readString();
        screenName = in.readString();
        followedCount = in.readInt();
        followerCount = in.readInt();
        postCount = in.readInt();
        activeDays = in.readInt();
    }

    /**
     * Leaves the strings null and the counts zero until a copy fills them.
     */
    public CommonUserInfo() {}

    public CommonUserInfo(UserInfo user) {
        exId = user.getExId();
        inAppBirthdayInIso = user.getInAppBirthdayInIso();
        localizedInAppJob = user.getLocalizedInAppJob();
        localizedInAppZodiacSign = user.getLocalizedInAppZodiacSign();
        // Only the thumbnail URL of the picture is kept; with no picture, profilePicture stays
        // null.
        if (user.getProfilePicture() != null) {
            profilePicture = user.getProfilePicture().getThumbnailUrl();
        }
        region = user.getRegion();
        screenName = user.getScreenName();
        followedCount = user.getFollowedCount();
        followerCount = user.getFollowerCount();
        postCount = user.getPostCount();
        activeDays = user.getActiveDays();
    }

    /**
     * Starts from an empty instance, so strings the API returns as null remain null.
     */
    public static synchronized CommonUserInfo parseUserInfo(UserQuery.User user) {
        CommonUserInfo info = new CommonUserInfo();
        copyUserInfo(info, user);
        return info;
    }

    public static void copyUserInfo(CommonUserInfo info, UserQuery.User user) {
        // The counters and exId are set without null checks, so they replace any earlier values.
        info.setActiveDays(user.activeDays());
        info.setFollowedCount(user.followedCount());
        // Goes through the clamping setter, so a negative follower count from the API becomes 0.
        info.setFollowerCount(user.followerCount());
        info.setPostCount(user.postCount());
        info.setExId(user.exId());

        // Each string field below is skipped when the API value is null, keeping the instance's
        // previous value.
        if (user.inAppBirthdayInIso() != null) {
            info.setInAppBirthdayInIso(user.inAppBirthdayInIso());
        }

        if (user.localizedInAppJob() != null) {
            info.setLocalizedInAppJob(user.localizedInAppJob());
        }

        if (user.localizedInAppZodiacSign() != null) {
            info.setLocalizedInAppZodiacSign(user.localizedInAppZodiacSign());
        }

        if (user.profilePicture() != null) {
            info.setProfilePicture(user.profilePicture().thumbnailUrl());
        }

        if (user.region() != null) {
            info.setRegion(user.region());
        }

        if (user.screenName() != null) {
            info.setScreenName(user.screenName());
        }
    }
}

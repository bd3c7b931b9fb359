/*
 * Saves and reads one per-user on/off switch for the video page as JSON in the
 * "switch_configuration" preferences file. The constructor records the current user's exId.
 * isEnabled parses the stored record and trusts it only if that id matches the user signed in now.
 */
package com.solritro.m77.configuration;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;
import com.google.common.base.Optional;

import unnamed.GsonCache;
import unnamed.UserSession;

@Keep
public class VideoPageConfigurations {
    public final boolean enabled;

    public String userId;

    public VideoPageConfigurations(final boolean enabled) {
        this.enabled = enabled;

        // The current session's user is captured at construction, so a record built before a user
        // switch belongs to the previous user.
        userId = UserSession.getInstance().getUserInfo().getExId();
    }

    public static Optional<VideoPageConfigurations> get() {
        final String videoPageConfigurationsString = SPUtils.getInstance("switch_configuration")
                .getString("video_page_configuration");

        // Text that parses to null gives an absent Optional. Gson throws on malformed JSON, and
        // nothing here catches it.
        return Optional.fromNullable((VideoPageConfigurations) GsonCache.getDefaultGson()
                .fromJson(videoPageConfigurationsString, VideoPageConfigurations.class));
    }

    /**
     * The stored switch only applies to the user it was saved for.
     */
    public static boolean isEnabled() {
        final Optional<VideoPageConfigurations> self = VideoPageConfigurations.get();

        if (self.isPresent() && TextUtils.equals(self.get().userId, UserSession.getInstance().getUserInfo().getExId())) {
            return self.get().enabled;
        }

        return false;
    }

    public static synchronized void save(final VideoPageConfigurations videoPageConfigurations) {
        // Overwrites the single stored record, so saving for one user replaces any other user's
        // switch.
        SPUtils.getInstance("switch_configuration")
                .put("video_page_configuration", GsonCache.getDefaultGson().toJson(videoPageConfigurations));
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Stores a group-creation flag together with a user id as JSON in the sp_im_configuration
 * preferences file. get returns absent when nothing is stored. A new instance reads the session
 * user's exId, so it needs a user in session.
 */
package com.solritro.m77.configuration;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;
import com.google.common.base.Optional;

import unnamed.GsonCache;
import unnamed.UserSession;

@Keep
public class ImConfigurations {
    public String userId;
    public boolean groupCreationEnabled;

    public ImConfigurations() {
        String exId = UserSession.getInstance().getUserInfo().getExId();
        this.userId = exId;
    }

    public static Optional<ImConfigurations> get() {
        String im = SPUtils.getInstance("sp_im_configuration").getString("im_configuration");
        // Gson calls the no-arg constructor here, so userId starts as the current session exId and
        // is replaced only if the stored JSON has a userId.
        ImConfigurations imConfigurations = GsonCache.getDefaultGson().fromJson(im, ImConfigurations.class);
        return Optional.fromNullable(imConfigurations);
    }

    public static synchronized void save(ImConfigurations im) {
        // Replaces the whole stored object.
        SPUtils.getInstance("sp_im_configuration").put("im_configuration", GsonCache.getDefaultGson().toJson(im));
    }

    public String getUserId() {
        return userId;
    }

    public boolean isGroupCreationEnabled() {
        return groupCreationEnabled;
    }

    public void setGroupCreationEnabled(boolean groupCreationEnabled) {
        this.groupCreationEnabled = groupCreationEnabled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Holds a set of static URLs, read from the sp_static_url preferences file when the shared
 * instance is created and written back by saveStaticUrls. Each StaticUrl setter turns null into
 * its field's default. That default is an empty string for most fields and the built-in agreement
 * URL for the two agreement fields, so values set through the setters stay non-null.
 * getRegionFileName takes the last path segment of validRegions.
 */
package com.solritro.m77.configuration;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

import lombok.Getter;

import unnamed.GsonCache;
import unnamed.StringUtils;

@Keep
public class StaticUrlsConfigurations {
    public static final String SP_STATIC_URL = "sp_static_url";
    public static final String CONFIGURATION = "static_urls_configuration";
    /**
     * Final: the object is fixed at construction, so changes go through its setters and are then
     * persisted with saveStaticUrls.
     */
    @Getter
    public final StaticUrl staticUrl;
    /**
     * Built when the class is first loaded, so it holds what was stored at that moment.
     */
    public static StaticUrlsConfigurations sAppStaticUrls = new StaticUrlsConfigurations();

    @Keep
    @Getter
    public class StaticUrl {
        public String experienceGuide = "";
        public String accelerationGuidance = "";
        public String userPrivacyAgreement = "https://cdn.vendor.example/agreement/privacy.html";
        public String userServiceAgreement = "https://cdn.vendor.example/agreement/service.html";
        public String validRegions = "";

        public void setAccelerationGuidance(String accelerationGuidance) {
            this.accelerationGuidance = StringUtils.nullToDefault(accelerationGuidance, "");
        }

        public void setExperienceGuide(String experienceGuide) {
            this.experienceGuide = StringUtils.nullToDefault(experienceGuide, "");
        }

        public void setUserPrivacyAgreement(String userPrivacyAgreement) {
            this.userPrivacyAgreement = StringUtils.nullToDefault(userPrivacyAgreement, "https://cdn.vendor.example/agreement/privacy.html");
        }

        public void setUserServiceAgreement(String userServiceAgreement) {
            this.userServiceAgreement = StringUtils.nullToDefault(userServiceAgreement, "https://cdn.vendor.example/agreement/service.html");
        }

        public void setValidRegions(String validRegions) {
            this.validRegions = StringUtils.nullToDefault(validRegions, "");
        }

        public String getRegionFileName() {
            // For example, a/b/regions.json gives regions.json. With no slash, lastIndexOf returns
            // -1 and the whole string comes back, and an empty value gives an empty string.
            return this.validRegions.substring(this.validRegions.lastIndexOf("/") + 1);
        }
    }

    public static StaticUrlsConfigurations getInstance() {
        return sAppStaticUrls;
    }

    public StaticUrlsConfigurations() {
        String value = SPUtils.getInstance(SP_STATIC_URL).getString(CONFIGURATION);
        if (!TextUtils.isEmpty(value)) {
            // Falls back to a default StaticUrl when the stored text parses to null, such as the
            // text null.
            this.staticUrl = GsonCache.getDefaultGson().fromJson(value, StaticUrl.class) == null ? new StaticUrl() : GsonCache.getDefaultGson().fromJson(value, StaticUrl.class);
        } else {
            this.staticUrl = new StaticUrl();
        }
    }

    public void saveStaticUrls() {
        // Saves only the StaticUrl fields, so the constructor can read them back on the next class
        // load.
        SPUtils.getInstance(SP_STATIC_URL).put(CONFIGURATION, GsonCache.getDefaultGson().toJson(staticUrl));
    }
}

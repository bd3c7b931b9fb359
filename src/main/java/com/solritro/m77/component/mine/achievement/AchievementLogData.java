/*
 * Gson payload for a badge click. The JSON keys are pinned by @SerializedName, badge_page is
 * always the constant "badge_page", and the name and status come from the constructor.
 */
package com.solritro.m77.component.mine.achievement;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class AchievementLogData extends LogEvent.Data {

    @SerializedName("badge_page")
    public final String badgePage = "badge_page";

    @SerializedName("badge_name")
    public final String badgeName;

    @SerializedName("badge_acquisition_status")
    public final String badgeAcquisitionStatus;

    public AchievementLogData(String badgeName, String badgeAcquisitionStatus) {
        this.badgeName = badgeName;
        this.badgeAcquisitionStatus = badgeAcquisitionStatus;
    }
}

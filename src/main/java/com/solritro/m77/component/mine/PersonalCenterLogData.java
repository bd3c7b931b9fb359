/*
 * Immutable Gson-serialized log payload extending LogEvent.ABTestData, carrying a target user's id
 * and name plus a page label under snake_case keys. The Keep annotation stops code shrinking from
 * removing it.
 */
package com.solritro.m77.component.mine;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class PersonalCenterLogData extends LogEvent.ABTestData {
    @SerializedName("target_user_id")
    public final String targetUserId;
    @SerializedName("buried_point_page")
    public final String buriedPointPage;
    @SerializedName("target_user_name")
    public final String targetUserName;

    public PersonalCenterLogData(String targetUserId, String buriedPointPage, String targetUserName) {
        this.targetUserId = targetUserId;
        this.buriedPointPage = buriedPointPage;
        this.targetUserName = targetUserName;
    }
}

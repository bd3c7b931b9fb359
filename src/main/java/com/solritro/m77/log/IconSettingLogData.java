/*
 * Log event payload that adds a page name, serialized as page_name, to the user id inherited from
 * LogEvent.Data.
 */
package com.solritro.m77.log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IconSettingLogData extends LogEvent.Data {
    @SerializedName("page_name")
    public final String pageName;

    public IconSettingLogData(String pageName){
        this.pageName = pageName;
    }
}

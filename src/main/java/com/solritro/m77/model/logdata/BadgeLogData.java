/*
 * Log event payload that records a page name under the key page_name, in addition to the user id
 * inherited from LogEvent.Data.
 */
package com.solritro.m77.model.logdata;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class BadgeLogData extends LogEvent.Data {
    @SerializedName("page_name")
    public final String pageName;
    public BadgeLogData(String pageName){
        this.pageName = pageName;
    }
}

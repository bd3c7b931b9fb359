/*
 * Log event payload naming a page and a banner on it: page name, banner id and banner name,
 * serialized as page_name, banner_id and banner_name, together with the user id inherited from
 * LogEvent.Data.
 */
package com.solritro.m77.model.logdata;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class BillboardLogData extends LogEvent.Data {
    @SerializedName("page_name")
    public final String pageName;
    @SerializedName("banner_id")
    public final String bannerId;
    @SerializedName("banner_name")
    public final String bannerName;
    public BillboardLogData(String pageName, String bannerId, String bannerName){
        this.pageName = pageName;
        this.bannerId = bannerId;
        this.bannerName = bannerName;
    }
}

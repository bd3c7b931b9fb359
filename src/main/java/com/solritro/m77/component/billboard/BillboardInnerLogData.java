/*
 * Holds the details of a grid-item click event as immutable strings, which Gson writes under the
 * snake_case keys given in each @SerializedName. @Keep stops code shrinking from stripping or
 * renaming the class and its fields.
 */
package com.solritro.m77.component.billboard;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class BillboardInnerLogData extends LogEvent.Data {
    @SerializedName("page_name")
    public final String pageName;

    @SerializedName("item_id")
    public final String itemId;

    @SerializedName("hit_title")
    public final String hitTitle;

    @SerializedName("rank")
    public final String rank;

    @SerializedName("fan")
    public final String fan;

    @SerializedName("today_hitting")
    public final String todayHitting;

    public BillboardInnerLogData(String pageName, String itemId, String hitTitle, String rank, String fan, String todayHitting) {
        this.pageName = pageName;
        this.itemId = itemId;
        this.hitTitle = hitTitle;
        this.rank = rank;
        this.fan = fan;
        this.todayHitting = todayHitting;
    }
}

/*
 * Holds four string values for a log event, each written by Gson under the key in its
 * @SerializedName annotation. The constructor must set all four because the fields are final.
 */
package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NimTeamManagerSetTopLogData extends LogEvent.Data {

    public NimTeamManagerSetTopLogData(String page, String groupId, String groupName, String isSelfOwner) {
        this.page = page;
        this.groupId = groupId;
        this.groupName = groupName;
        this.isSelfOwner = isSelfOwner;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群ID")
    public final String groupId;

    @SerializedName("群名称")
    public final String groupName;

    /**
     * isSelfOwner is a String rather than a boolean, so the caller decides its text form.
     */
    @SerializedName("是否是自己的群")
    public final String isSelfOwner;
}

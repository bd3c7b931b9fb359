package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: A group code found or created a group. The annotation names are the keys in the log. */
public class CreateGroupChatCodeSuccessfulLogData extends LogEvent.Data {

    public CreateGroupChatCodeSuccessfulLogData(String page, String groupId, String groupName, String code) {
        this.page = page;
        this.groupId = groupId;
        this.groupName = groupName;
        this.code = code;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群ID")
    public final String groupId;

    @SerializedName("群名称")
    public final String groupName;

    @SerializedName("群口令")
    public final String code;
}

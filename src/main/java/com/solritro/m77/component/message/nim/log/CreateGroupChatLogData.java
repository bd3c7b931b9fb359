package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: A group chat was created, entered, accepted or refused. The annotation names are the keys in the log. */
public class CreateGroupChatLogData extends LogEvent.Data {

    public CreateGroupChatLogData(String page, String groupId, String groupName) {
        this.page = page;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群ID")
    public final String groupId;

    @SerializedName("群名称")
    public final String groupName;
}

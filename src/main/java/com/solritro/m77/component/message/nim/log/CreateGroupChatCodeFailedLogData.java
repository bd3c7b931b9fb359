package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: A group code found no group. The annotation names are the keys in the log. */
public class CreateGroupChatCodeFailedLogData extends LogEvent.Data {

    public CreateGroupChatCodeFailedLogData(String page, String code, String reason) {
        this.page = page;
        this.code = code;
        this.reason = reason;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群口令")
    public final String code;

    @SerializedName("失败原因")
    public final String reason;
}

package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: The owner renamed (or failed to rename) the group. The annotation names are the keys in the log. */
public class NimTeamManagerEditTeamNameSuccessfulLogData extends LogEvent.Data {

    public NimTeamManagerEditTeamNameSuccessfulLogData(String page, String result) {
        this.page = page;
        this.result = result;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("结果")
    public final String result;
}

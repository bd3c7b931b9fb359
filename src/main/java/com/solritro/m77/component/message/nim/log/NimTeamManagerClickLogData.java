package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: A click on a group-chat management page. The annotation names are the keys in the log. */
public class NimTeamManagerClickLogData extends LogEvent.Data {

    public NimTeamManagerClickLogData(String page) {
        this.page = page;
    }

    @SerializedName("埋点页面")
    public final String page;
}

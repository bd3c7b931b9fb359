package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: The owner changed (or failed to change) the group's code. The annotation names are the keys in the log. */
public class NimTeamManagerEditCodeLogData extends LogEvent.Data {

    public NimTeamManagerEditCodeLogData(String page, String code, String result) {
        this.page = page;
        this.code = code;
        this.result = result;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群口令")
    public final String code;

    @SerializedName("结果")
    public final String result;
}

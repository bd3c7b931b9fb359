package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

/** Analytics payload: A member search on a group-chat page. The annotation names are the keys in the log. */
public class NimTeamManagerSearchLogData extends LogEvent.Data {

    public NimTeamManagerSearchLogData(String page, String keyword) {
        this.page = page;
        this.keyword = keyword;
    }

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("搜索词")
    public final String keyword;
}

/*
 * Holds five string values reported when a recent contact is clicked. Gson writes each under its
 * annotated key, and Lombok supplies getters plus equals and hashCode that include the parent's
 * fields.
 */
package com.solritro.m77.component.message.nim.log;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 点击 最近联系人 上报数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RecentContactClickLogData extends LogEvent.Data {

    @SerializedName("埋点页面")
    public final String page;

    @SerializedName("群ID")
    public final String id;

    @SerializedName("群名称")
    public final String name;

    /**
     * The unread count is stored as text, so callers convert the number before building this
     * object.
     */
    @SerializedName("群消息未读数")
    public final String unreadCount;

    @SerializedName("是否开启消息免打扰")
    public final String recentSticky;

    /**
     * Sets all five final fields in parameter order; no value is checked or defaulted.
     */
    public RecentContactClickLogData(String page, String id, String name, String unreadCount, String recentSticky) {
        this.page = page;
        this.id = id;
        this.name = name;
        this.unreadCount = unreadCount;
        this.recentSticky = recentSticky;
    }

}

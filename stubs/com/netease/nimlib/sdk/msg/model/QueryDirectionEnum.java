/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg.model;

/** Direction of a history query from its anchor: older or newer messages. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}

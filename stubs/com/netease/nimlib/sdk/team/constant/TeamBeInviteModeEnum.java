/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamBeInviteModeEnum {
    NeedAuth(0), NoAuth(1);

    private final int value;

    TeamBeInviteModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

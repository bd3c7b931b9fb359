/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal(0), Owner(1), Manager(2), Apply(3);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

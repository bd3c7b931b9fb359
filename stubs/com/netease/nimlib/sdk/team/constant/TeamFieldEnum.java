/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.team.constant;

import java.io.Serializable;

/** Team fields that createTeam/updateTeam set, each with the type of its value. */
public enum TeamFieldEnum {
    Name(String.class), ICON(String.class), Introduce(String.class), Announcement(String.class),
    Extension(String.class), Ext_Server_Only(String.class), VerifyType(VerifyTypeEnum.class),
    InviteMode(TeamInviteModeEnum.class), BeInviteMode(TeamBeInviteModeEnum.class),
    TeamUpdateMode(TeamUpdateModeEnum.class), TeamExtensionUpdateMode(TeamUpdateModeEnum.class),
    MaxMemberCount(Integer.class);

    private final Class<? extends Serializable> fieldType;

    TeamFieldEnum(Class<? extends Serializable> fieldType) {
        this.fieldType = fieldType;
    }

    public Class<? extends Serializable> getFieldType() {
        return fieldType;
    }
}

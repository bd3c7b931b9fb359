/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version. See NimCloud for how the stand-in works.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

/** A snapshot of a team as one account sees it. */
class TeamImpl implements Team {
    String id;
    String name;
    String icon;
    TeamTypeEnum type;
    String announcement;
    String introduce;
    String creator;
    int memberCount;
    int memberLimit;
    VerifyTypeEnum verifyType;
    long createTime;
    boolean myTeam;
    String extension;
    String extServer;
    TeamMessageNotifyTypeEnum messageNotifyType;
    TeamInviteModeEnum inviteMode;
    TeamBeInviteModeEnum beInviteMode;
    TeamUpdateModeEnum updateMode;
    TeamUpdateModeEnum extensionUpdateMode;
    boolean allMute;

    @Override public String getId() { return id; }
    @Override public String getName() { return name; }
    @Override public String getIcon() { return icon; }
    @Override public TeamTypeEnum getType() { return type; }
    @Override public String getAnnouncement() { return announcement; }
    @Override public String getIntroduce() { return introduce; }
    @Override public String getCreator() { return creator; }
    @Override public int getMemberCount() { return memberCount; }
    @Override public int getMemberLimit() { return memberLimit; }
    @Override public VerifyTypeEnum getVerifyType() { return verifyType; }
    @Override public long getCreateTime() { return createTime; }
    @Override public boolean isMyTeam() { return myTeam; }
    @Override public String getExtension() { return extension; }
    @Override public String getExtServer() { return extServer; }
    @Override public TeamMessageNotifyTypeEnum getMessageNotifyType() { return messageNotifyType; }
    @Override public TeamInviteModeEnum getTeamInviteMode() { return inviteMode; }
    @Override public TeamBeInviteModeEnum getTeamBeInviteMode() { return beInviteMode; }
    @Override public TeamUpdateModeEnum getTeamUpdateMode() { return updateMode; }
    @Override public TeamUpdateModeEnum getTeamExtensionUpdateMode() { return extensionUpdateMode; }
    @Override public boolean isAllMute() { return allMute; }
}

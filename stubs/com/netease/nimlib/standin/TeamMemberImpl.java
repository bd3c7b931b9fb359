/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version. See NimCloud for how the stand-in works.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

/** A snapshot of one team member. */
class TeamMemberImpl implements TeamMember {
    String tid;
    String account;
    TeamMemberType type;
    String teamNick;
    boolean inTeam;
    Map<String, Object> extension;
    boolean mute;
    long joinTime;
    String invitorAccid;

    @Override public String getTid() { return tid; }
    @Override public String getAccount() { return account; }
    @Override public TeamMemberType getType() { return type; }
    @Override public String getTeamNick() { return teamNick; }
    @Override public boolean isInTeam() { return inTeam; }
    @Override public Map<String, Object> getExtension() { return extension; }
    @Override public boolean isMute() { return mute; }
    @Override public long getJoinTime() { return joinTime; }
    @Override public String getInvitorAccid() { return invitorAccid; }
}

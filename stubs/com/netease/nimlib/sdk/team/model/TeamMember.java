/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

/** One account in a team. */
public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isInTeam();

    /** Member extension (set by the member or the app server); may be empty, never null. */
    Map<String, Object> getExtension();

    boolean isMute();

    long getJoinTime();

    String getInvitorAccid();
}

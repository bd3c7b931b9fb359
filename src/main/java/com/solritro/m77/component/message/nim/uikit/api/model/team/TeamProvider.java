package com.solritro.m77.component.message.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.solritro.m77.component.message.nim.uikit.api.model.SimpleCallback;

import java.util.List;

/**
 * Where the UI kit gets teams and their members from.
 */
public interface TeamProvider {
    /** The team from the local cache, or null. */
    Team getTeamById(String teamId);

    /** Asks the IM server for the team. */
    void fetchTeamById(String teamId, SimpleCallback<Team> callback);

    /** Asks the IM server for the team's members. */
    void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback);
}

package com.solritro.m77.component.message.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Told when members of the logged-in account's teams change or leave. */
public interface TeamMemberDataChangedObserver {
    void onUpdateTeamMember(List<TeamMember> members);

    void onRemoveTeamMember(List<TeamMember> members);
}

/*
 * Serves the TeamProvider calls from the IM SDK's TeamService: the lookup returns a Team directly,
 * and the two fetches query the service and pass its answer to the caller's SimpleCallback.
 */
package com.solritro.m77.component.message.nim.uikit.impl.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.solritro.m77.component.message.nim.uikit.api.model.SimpleCallback;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamProvider;

import java.util.List;

/** Teams and members from the IM SDK's TeamService. */
public class DefaultTeamProvider implements TeamProvider {
    @Override
    public Team getTeamById(String teamId) {
        // Answers directly rather than through a callback; the SDK's value, possibly null, is
        // returned as is.
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    @Override
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                // Success means exactly RES_SUCCESS; the result and the raw code are passed either
                // way, the exception is dropped, and a null callback discards the answer.
                if (callback != null) callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
            }
        });
    }

    @Override
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                // Maps the answer as the team fetch does: any code but RES_SUCCESS reports failure
                // together with that code.
                if (callback != null) callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
            }
        });
    }
}

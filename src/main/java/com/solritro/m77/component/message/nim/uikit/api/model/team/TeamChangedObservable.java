/*
 * Keeps two observer lists, one for team changes and one for member changes, and passes each SDK
 * event to every registered observer of its kind. Each register call adds or removes one observer,
 * then tells the SDK to watch or stop watching depending on whether that list is now empty. The
 * SDK observers are fields so that the same instances are passed when watching stops.
 */
package com.solritro.m77.component.message.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the IM SDK's team and member changes to the UI kit's observers. It watches the SDK only
 * while someone is registered.
 */
public class TeamChangedObservable {
    /**
     * Copy-on-write lists let the lambdas iterate while another thread registers or removes,
     * without a ConcurrentModificationException.
     */
    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    private final Observer<List<Team>> teamUpdate = teams -> {
        for (TeamDataChangedObserver o : teamObservers) o.onUpdateTeams(teams);
    };
    private final Observer<Team> teamRemove = team -> {
        for (TeamDataChangedObserver o : teamObservers) o.onRemoveTeam(team);
    };
    private final Observer<List<TeamMember>> memberUpdate = members -> {
        for (TeamMemberDataChangedObserver o : memberObservers) o.onUpdateTeamMember(members);
    };
    private final Observer<List<TeamMember>> memberRemove = members -> {
        for (TeamMemberDataChangedObserver o : memberObservers) o.onRemoveTeamMember(members);
    };

    /**
     * Synchronized so that the list change and the matching observe call happen together; a null
     * observer returns before any SDK call.
     */
    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            // Duplicates are skipped, so an observer is told once per event however often it
            // registers.
            if (!teamObservers.contains(observer)) teamObservers.add(observer);
        } else {
            teamObservers.remove(observer);
        }
        // Example: with two observers registered, one removal leaves one and watch stays true; the
        // second removal empties the list and switches both team observers off.
        boolean watch = !teamObservers.isEmpty();
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        // The observe calls are repeated on every register call, with true even when the SDK is
        // already being watched.
        service.observeTeamUpdate(teamUpdate, watch);
        service.observeTeamRemove(teamRemove, watch);
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!memberObservers.contains(observer)) memberObservers.add(observer);
        } else {
            memberObservers.remove(observer);
        }
        boolean watch = !memberObservers.isEmpty();
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeMemberUpdate(memberUpdate, watch);
        service.observeMemberRemove(memberRemove, watch);
    }
}

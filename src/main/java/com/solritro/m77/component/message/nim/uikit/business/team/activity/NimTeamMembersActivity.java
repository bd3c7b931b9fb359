/*
 * Shows one team's members in a five-column grid, where a tap opens a member's profile, the invite
 * screen or the removal screen, and a search bar filters the loaded members locally. onCreate
 * reads the team id, wires the search helper, builds the adapter over the Members list and then
 * loads data: the team (cached or fetched), then its member list. The Members object is shared by
 * the adapter, the click handler and both team observers, and every change is followed by
 * notifyDataSetChanged. Observers are registered in onCreate and unregistered in onDestroy.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.log.NimTeamManagerClickLogData;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.NimTeamMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.helper.SearchMemberHelper;
import com.solritro.m77.component.message.nim.uikit.business.team.model.Members;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerItemInterface;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerMemberItem;
import com.solritro.m77.log.LogEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.LogManager;

public class NimTeamMembersActivity extends BaseActivity {
    /**
     * Puts the team id in the intent under EXTRA_ID, which onCreate reads back into teamId.
     */
    public static void start(Context context, String teamId) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, teamId);
        intent.setClass(context, NimTeamMembersActivity.class);
        context.startActivity(intent);
    }

    private static final String EXTRA_ID = "EXTRA_ID";
    public String teamId;

    public Members members;
    public NimTeamMemberAdapter nimTeamMemberAdapter;
    public SearchMemberHelper searchMemberHelper;

    public TextView tvTitle;
    public View layoutSearch;
    public RecyclerView memberRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nim_team_members);
        // Paired with registerObservers(false) in onDestroy; callbacks compare against teamId when
        // they run, not when they are registered.
        registerObservers(true);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        tvTitle = findViewById(R.id.tvTitle);
        layoutSearch = findViewById(R.id.layoutSearch);
        memberRecyclerView = findViewById(R.id.memberRecyclerView);
        findViewById(R.id.navBack).setOnClickListener(v -> finish());
        // Tapping the search bar hides it and opens the helper's search view; onExit in the
        // listener below shows the bar again.
        findViewById(R.id.layoutSearch).setOnClickListener(v -> {
            searchMemberHelper.showSearchView();
            layoutSearch.setVisibility(View.GONE);

            LogEvent logEvent = Analytics.getInstance().createEvent("点击群成员搜索输入框",
                    new NimTeamManagerClickLogData("群成员页"));
            LogManager.getInstance().log(logEvent);
        });
        searchMemberHelper = new SearchMemberHelper(this, false);
        // Select mode is off, so the helper is used only to find members, and onSelect and
        // onDeselect below do nothing.
        searchMemberHelper.setSelectMode(false);
        searchMemberHelper.setSelectMemberListener(new SearchMemberHelper.SelectMemberListener() {
            @Override
            public boolean searchLocal() {
                // Returning true makes the helper search locally, with results coming from
                // searchInMembers instead of a remote lookup.
                return true;
            }

            @Override
            public List<SectionMultiEntity<SearchMemberEntity>> searchInMembers(String filterStr) {
                // Relies on nimTeamMemberAdapter, which initTeamMembersView sets later in
                // onCreate; a search can only start after the user taps the bar, so the adapter
                // exists by then.
                return nimTeamMemberAdapter.search(filterStr);
            }

            @Override
            public void onSelect(SectionMultiEntity<SearchMemberEntity> sectionMultiEntity) {

            }

            @Override
            public void onDeselect(SectionMultiEntity<SearchMemberEntity> sectionMultiEntity) {

            }

            @Override
            public void onExit() {
                layoutSearch.setVisibility(View.VISIBLE);
            }
        });
        // The adapter must exist before loadTeamInfo, because every data update ends in
        // nimTeamMemberAdapter.notifyDataSetChanged().
        initTeamMembersView();
        loadTeamInfo();
    }

    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
    }

    private void initTeamMembersView() {
        members = new Members();
        memberRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter is built over members.getMembers(), and the click handler and observers
        // index that same list by position, so adapter positions and list indices must stay
        // aligned.
        nimTeamMemberAdapter = new NimTeamMemberAdapter(members.getMembers());
        nimTeamMemberAdapter.bindToRecyclerView(memberRecyclerView);
        nimTeamMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is used directly as a list index; the item type picks the action:
            // NORMAL opens the profile, ADD opens invites, DEL opens member removal.
            TeamManagerItemInterface model = (TeamManagerItemInterface) members.getMembers().get(position);
            switch (model.getItemType()) {
                case NORMAL:
                    ((TeamManagerMemberItem) model).navigateToProfileActivity(NimTeamMembersActivity.this);

                    LogEvent clickMemberAvatarLogEvent = Analytics.getInstance().createEvent("点击用户头像/昵称",
                            new NimTeamManagerClickLogData("群成员页"));
                    LogManager.getInstance().log(clickMemberAvatarLogEvent);
                    break;
                case ADD:
                    LogEvent inviteMemberLogEvent = Analytics.getInstance().createEvent("点击邀请成员",
                            new NimTeamManagerClickLogData("群成员页"));
                    LogManager.getInstance().log(inviteMemberLogEvent);
                    InviteTeamMemberActivity.start(NimTeamMembersActivity.this, teamId);
                    break;
                case DEL:
                    RemoveMemberActivity.start(NimTeamMembersActivity.this, teamId);

                    LogEvent deleteMemberLogEvent = Analytics.getInstance().createEvent("点击删除成员",
                            new NimTeamManagerClickLogData("群成员页"));
                    LogManager.getInstance().log(deleteMemberLogEvent);
                    break;
            }
        });
    }

    private void loadTeamInfo() {
        // Set on every load, including the reloads triggered by the observers.
        members.setShowAllMembers(true);

        // The cached team is used when present; otherwise it is fetched, and a failed or null
        // fetch leaves the grid unchanged.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            updateTeamDatas(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (success, result, code) -> {
                if (success && result != null) {
                    updateTeamDatas(result);
                }
            });
        }
    }

    private void updateTeamDatas(Team team) {
        // Invites are enabled only when the team's invite mode is All; the creator flag compares
        // the team creator with the current account.
        members.setInviteEnabled(team.getTeamInviteMode() == TeamInviteModeEnum.All);
        members.setCurrentUserIsCreator(TextUtils.equals(team.getCreator(), NimUIKit.getAccount()));
        // Members are refetched after every team update, so both flags are set before the list is
        // rebuilt.
        loadMembers();
    }

    private void loadMembers() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            // A failed, null or empty result keeps the current list instead of clearing it.
            if (success && result != null && !result.isEmpty()) {
                updateTeamMembers(result);
            }
        });
    }

    private void updateTeamMembers(final List<TeamMember> members) {
        this.members.setMembers(members);
        nimTeamMemberAdapter.notifyDataSetChanged();
    }

    private void registerObservers(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
    }

    public TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // For each updated member of this team, scans the leading member items for the same
            // account. A match is replaced in place; otherwise the member is collected for adding.
            // Example: with [A, B, ADD, DEL], an update for B replaces index 1, while an update
            // for C stops at ADD and collects C.
            List<TeamMember> membersToAdd = new ArrayList<>();
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), teamId)) {
                    int oldMemberIndex = -1;
                    // member items come first; stop at the first non-member item
                    for (int i = 0; i < NimTeamMembersActivity.this.members.getMembers().size(); i++) {
                        TeamManagerItemInterface item = (TeamManagerItemInterface) NimTeamMembersActivity.this.members.getMembers().get(i);
                        if (item.isMemberItem()) {
                            if (item.matchesAccount(member.getAccount())) {
                                oldMemberIndex = i;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (oldMemberIndex != -1) {
                        NimTeamMembersActivity.this.members.getMembers().set(oldMemberIndex, new TeamManagerMemberItem(member));
                        nimTeamMemberAdapter.notifyDataSetChanged();
                    } else {
                        membersToAdd.add(member);
                    }
                }
            }
            if (membersToAdd.size() > 0) {
                // New members cause a full team and member reload and are also added at once
                // through addTeamMembers, so the grid changes before the fetch returns.
                loadTeamInfo();
                addTeamMembers(membersToAdd);
            }
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            for (TeamMember member : members) {
                if (TextUtils.equals(member.getTid(), teamId)) {
                    removeMember(member);
                }
            }
            // Reloads even when no removed member belonged to this team.
            loadTeamInfo();
        }
    };

    private void removeMember(TeamMember member) {
        if (member == null) {
            return;
        }
        members.removeMember(member);
        nimTeamMemberAdapter.notifyDataSetChanged();
    }

    private void addTeamMembers(List<TeamMember> teamMembers) {
        if (!(teamMembers == null || teamMembers.isEmpty())) {
            // The adapter is refreshed only when addMembers reports a change.
            if (members.addMembers(teamMembers)) {
                nimTeamMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    public TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team t : teams) {
                // Only the first team with this id is applied.
                if (TextUtils.equals(t.getId(), teamId)) {
                    updateTeamDatas(t);
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            // When this team is removed, the screen closes because there is nothing left to show.
            if (TextUtils.equals(team.getId(), teamId)) {
                finish();
            }
        }
    };
}

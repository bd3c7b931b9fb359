/*
 * Builds the tile list for a team member grid from the raw team members. setMembers, addMembers
 * and removeMember each change originalMembers and then rebuild items. The creator, invite and
 * show-all flags only take effect on the next rebuild, so set them first. After the member tiles
 * come an add tile, shown for creators or when inviting is on, and a delete tile, shown only for
 * creators.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Members {
    /**
     * This is the total tile count when members are cut off. The member cap drops by one for each
     * action tile, so the grid still holds 20 tiles.
     */
    public static final int MAX_SHOW_MEMBERS_SIZE = 20;
    public List<TeamManagerItemInterface> items = new ArrayList<>();
    public boolean currentUserIsCreator;
    public boolean showAllMembers;
    public boolean inviteEnabled;
    public List<TeamMember> originalMembers = new ArrayList<>();

    private void updateMembers() {
        items.clear();
        // The sort puts the oldest joins first. It works in place on originalMembers, which after
        // setMembers is the caller's own list.
        Collections.sort(originalMembers, new Comparator<TeamMember>() {
            @Override
            public int compare(TeamMember m1, TeamMember m2) {
                return Long.compare(m1.getJoinTime(), m2.getJoinTime());
            }
        });
        int showSize = originalMembers.size();
        if (!showAllMembers) {
            int maxMemberSize;
            if (currentUserIsCreator) {
                // A creator gets add and delete tiles: 18 members plus 2 tiles make 20.
                maxMemberSize = 18;
            } else if (isInviteEnabled()) {
                // Only the add tile is shown here: 19 members plus 1 tile make 20.
                maxMemberSize = 19;
            } else {
                maxMemberSize = MAX_SHOW_MEMBERS_SIZE;
            }
            showSize = Math.min(originalMembers.size(), maxMemberSize);
        }
        int accountsSize = 0;
        Set<String> accounts = new HashSet<>();
        // Entries with an empty or already seen key are skipped. The loop goes on until showSize
        // unique members are taken or the list runs out. For example, with 25 members, a cap of 19
        // and two members sharing a key, items still gets 19 members.
        for (int i = 0; i < originalMembers.size() && accountsSize < showSize; i++) {
            TeamManagerMemberItem item = new TeamManagerMemberItem(originalMembers.get(i));
            if (!TextUtils.isEmpty(item.getKey()) && accounts.add(item.getKey())) {
                accountsSize++;
                items.add(item);
            }
        }
        if (currentUserIsCreator) {
            items.add(new TeamManagerAddItem());
            items.add(new TeamManagerDelItem());
        } else if (isInviteEnabled()) {
            items.add(new TeamManagerAddItem());
        }
    }

    /**
     * The members are always appended. If items already holds 20 or more tiles, the rebuild is
     * skipped, items stays as it was and the method returns false.
     */
    public boolean addMembers(List<TeamMember> members) {
        originalMembers.addAll(members);
        if (items.size() >= MAX_SHOW_MEMBERS_SIZE) {
            return false;
        } else {
            updateMembers();
            return true;
        }
    }

    public boolean currentUserIsCreator() {
        return currentUserIsCreator;
    }

    public List<TeamManagerItemInterface> getMembers() {
        return items;
    }

    public boolean isInviteEnabled() {
        return inviteEnabled;
    }

    public void removeMember(TeamMember member) {
        // The loop walks from the end so that a removal does not shift entries still to be
        // checked. Every account that matches without regard to case is removed before a single
        // rebuild.
        for (int i = originalMembers.size() - 1; i >= 0; i--) {
            TeamMember originalMember = originalMembers.get(i);
            if (originalMember.getAccount().equalsIgnoreCase(member.getAccount())) {
                originalMembers.remove(originalMember);
            }
        }
        updateMembers();
    }

    public void setCurrentUserIsCreator(boolean currentUserIsCreator) {
        this.currentUserIsCreator = currentUserIsCreator;
    }

    public void setInviteEnabled(boolean inviteEnabled) {
        this.inviteEnabled = inviteEnabled;
    }

    public void setMembers(List<TeamMember> members) {
        // The list is stored without copying, so the sort in the rebuild also reorders the
        // caller's list.
        this.originalMembers = members;
        updateMembers();
    }

    public void setShowAllMembers(boolean showAllMembers) {
        this.showAllMembers = showAllMembers;
    }
}

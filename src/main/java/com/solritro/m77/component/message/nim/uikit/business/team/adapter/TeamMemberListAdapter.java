/*
 * Backs a RecyclerView of team members: updateData stores the list and redraws it, each row is
 * bound by TeamMemberListHolder from the member at its position, and a tap on a row hands the
 * member stored in that row's view tag to the registered ItemClickListener.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.TeamMember;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.business.team.viewholder.TeamMemberListHolder;

import java.util.List;

/**
 * 讨论组成员列表
 * <p/>
 */
public class TeamMemberListAdapter extends RecyclerView.Adapter<TeamMemberListHolder>
        implements View.OnClickListener {
    /**
     * Used to inflate rows; with no context, onCreateViewHolder returns null instead of a holder.
     */
    public Context context;
    /**
     * Replaced as a whole by updateData; null is treated as an empty list.
     */
    public List<TeamMember> members;
    public ItemClickListener listener;

    public TeamMemberListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public void onBindViewHolder(TeamMemberListHolder holder, int position) {
        // The size check means a position past the end of the list leaves the holder unbound.
        if (members != null && members.size() > position) {
            holder.refresh(members.get(position));
        }
    }

    @Override
    public TeamMemberListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.nim_ait_contact_team_member_item, parent, false);
        // The adapter itself is the click listener for every row, so one onClick serves all items.
        view.setOnClickListener(this);
        TeamMemberListHolder holder = new TeamMemberListHolder(view);
        return holder;
    }

    @Override
    public void onClick(View v) {
        // The member comes from the clicked view's tag; if no listener is set, the click does
        // nothing.
        TeamMember member = (TeamMember) v.getTag();
        if (listener != null) {
            listener.onItemClick(member);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(TeamMember member);
    }

    /**
     * Stores the list reference and redraws every row.
     */
    public void updateData(List<TeamMember> members) {
        this.members = members;
        this.notifyDataSetChanged();
    }
}

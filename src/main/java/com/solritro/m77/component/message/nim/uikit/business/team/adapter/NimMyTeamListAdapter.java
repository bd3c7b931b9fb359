/*
 * Lists the user's teams as swipeable rows and makes sure at most one row is open at a time. Each
 * bound row gets a listener that keeps the shared swipeLayouts list in sync with the rows that are
 * open. When a row starts opening, every other row in that list is closed. Taps on the delete
 * button and on the row body go to the adapter's child-click listener.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.netease.nimlib.sdk.team.model.Team;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.TeamHeadView;

import java.util.ArrayList;
import java.util.List;

import com.daimajia.swipe.SimpleSwipeListener;

public class NimMyTeamListAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {

    /**
     * Rows whose onOpen has fired and whose onClose has not yet fired.
     */
    public List<SwipeLayout> swipeLayouts = new ArrayList<>();

    public NimMyTeamListAdapter(List<Team> data) {
        super(R.layout.item_my_team_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Team item) {
        TeamExtInfo teamExtInfo = TeamExtInfo.getTeamExtInfo(item);
        // Teams without extension info leave the head view as it was bound before.
        if(teamExtInfo != null) {
            TeamHeadView teamHeadView = helper.getView(R.id.teamHeadView);
            teamHeadView.setImages(teamExtInfo.getIconUrls());
        }
        helper.setText(R.id.tvName, item.getName());
        helper.addOnClickListener(R.id.tvDelete, R.id.llItem);

        SwipeLayout swipeLayout = helper.getView(R.id.swipe);
        // Right swipe (which shows the delete action) is turned off for teams whose creator is the
        // logged-in account.
        swipeLayout.setRightSwipeEnabled(!TextUtils.equals(item.getCreator(), NimUIKit.getAccount()));
        // Recycled views keep the listeners from earlier binds. Clearing them first stops a row
        // from being added to swipeLayouts more than once per open.
        swipeLayout.removeAllSwipeListener();
        swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onClose(SwipeLayout layout) {
                super.onClose(layout);
                swipeLayouts.remove(layout);
            }

            @Override
            public void onOpen(SwipeLayout layout) {
                super.onOpen(layout);
                swipeLayouts.add(layout);
            }

            @Override
            public void onStartOpen(SwipeLayout layout) {
                super.onStartOpen(layout);
                // The row that is opening is skipped, so it is not closed at once.
                for (SwipeLayout l: swipeLayouts) {
                    if (l != layout) {
                        l.close();
                    }
                }
            }
        });
    }
}

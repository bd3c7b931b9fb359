/*
 * Shows team-manager entries as a label plus an image, and can search them to build results for a
 * sectioned search list. search() walks the current data and keeps member entries whose label
 * contains the key. Each match is turned into a SearchMemberEntity section item of type 1, the
 * member row type that SearchMemberAdapter registers.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerItemInterface;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerMemberItem;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class NimTeamMemberAdapter extends BaseQuickAdapter<TeamManagerItemInterface, BaseViewHolder> {

    public NimTeamMemberAdapter(List<TeamManagerItemInterface> data) {
        super(R.layout.nim_item_team_manager_member, data);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public List<SectionMultiEntity<SearchMemberEntity>> search(String key) {
        List<SectionMultiEntity<SearchMemberEntity>> searchData = new ArrayList<>();
        List<TeamManagerItemInterface> data = getData();
        // An empty adapter returns a new empty list, never null.
        if (getItemCount() == 0) {
            return searchData;
        }
        for (TeamManagerItemInterface t : data) {
            // Entries that are not members are skipped, which also makes the cast below hold.
            if (!t.isMemberItem()) {
                continue;
            }
            TeamManagerMemberItem teamManagerMemberItem = (TeamManagerMemberItem) t;
            String name = teamManagerMemberItem.getLabel();
            // Matching is a case-sensitive substring test. Entries with an empty or null label
            // never match, not even for an empty key.
            if (!TextUtils.isEmpty(name) && name.contains(key)) {
                String id = teamManagerMemberItem.getKey();
                String imgUrl = teamManagerMemberItem.getIconUri();
                // Type 1 picks the member row layout in the sectioned adapter, as opposed to type
                // 2 for headers.
                SearchMemberEntity model = new SearchMemberEntity(1, id, teamManagerMemberItem.getFirstPinyinChar(), name, imgUrl, teamManagerMemberItem.getBadges());
                searchData.add(SearchMemberEntity.sectionMultiEntity(model));
            }
        }
        return searchData;
    }

    @Override
    public void convert(BaseViewHolder helper, TeamManagerItemInterface item) {
        ImageView iv = helper.getView(R.id.iv);
        helper.setText(R.id.tv, item.getLabel());
        // When there is no icon URI, the launcher icon is shown instead, so a recycled row does
        // not keep another entry's image.
        if(!TextUtils.isEmpty(item.getIconUri())) {
            Glide.with(mContext)
                    .load(Uri.parse(item.getIconUri()))
                    .into(iv);
        } else {
            Glide.with(mContext)
                    .load(Integer.valueOf(R.mipmap.ic_launcher))
                    .into(iv);
        }
    }
}

/*
 * Holds the members picked so far and shows each one as an avatar with a name. Only member rows of
 * type 1 have a layout, and header rows bind nothing. Members are added one at a time at the end
 * of the list, and removed by list equality followed by a full refresh.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class SelectMemberAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<SearchMemberEntity>, BaseViewHolder> {

    public SelectMemberAdapter() {
        // A layout id of 0 means only the type 1 member layout registered below can be inflated.
        super(0, null);
        addItemType(1, R.layout.layout_select_member_item);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<SearchMemberEntity> item) {

    }

    public void addOneMember(SectionMultiEntity<SearchMemberEntity> entity) {
        if (getData() == null) {
            addData(new ArrayList<>());
        }
        addData(entity);
    }

    public void removeMember(SectionMultiEntity<SearchMemberEntity> entity) {
        // Removal uses the entity's equals, so the same object that was added must be passed; the
        // whole list is then redrawn.
        getData().remove(entity);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<SearchMemberEntity> item) {
        ImageView iv_head = helper.getView(R.id.ivHead);

        Glide.with(mContext)
                .load(item.t.getProfilePicture())
                .into(iv_head);

        helper.setText(R.id.tvName, item.t.getScreenName());
    }
}

/*
 * Picks the tile layout by item type, member or placeholder, and binds a name and avatar only on
 * member tiles; section headers draw nothing.
 */
package com.solritro.m77.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;

import unnamed.GroupMemberItem;

/**
 * The member grid of the group-code screen: one avatar tile with the name per member, then the
 * placeholder tile for those still to come.
 */
public class GroupChatUserAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity, BaseViewHolder> {

    public GroupChatUserAdapter() {
        // No section header layout and no initial data.
        super(0, null);
        addItemType(GroupMemberItem.TYPE_MEMBER, R.layout.item_group_chat_user);
        addItemType(GroupMemberItem.TYPE_PLACEHOLDER, R.layout.item_group_chat_user_placeholder);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity item) {
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity item) {
        // Each item's payload is cast to GroupMemberItem, so every item added must carry one.
        GroupMemberItem member = (GroupMemberItem) item.t;
        if (member.isPlaceholder()) {
            // Placeholder tiles stay exactly as their layout inflates them.
            return;
        }
        helper.setText(R.id.tvName, member.screenName);
        ImageView ivHead = helper.getView(R.id.ivHead);
        Glide.with(ivHead.getContext()).load(member.avatarUrl).into(ivHead);
    }
}

/*
 * Shows search results as sectioned rows: first-character header rows of type 2 and member rows of
 * type 1. Each member row shows an avatar, a name and badges. In select mode it also shows a check
 * image, whose state comes from a MemberCheckListener given the member's exId. search() filters
 * the current items by screen name and drops headers, and taps on the check image and avatar go to
 * the adapter's child-click listener.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BadgeMapper;
import unnamed.EntrySource;
import com.bumptech.glide.Glide;

public class SearchMemberAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<SearchMemberEntity>, BaseViewHolder> {
    /**
     * Indexed by MemberCheckListener status, so STATUS_NORMAL, STATUS_IN_GROUP and STATUS_TO_ADD
     * map to these three images in order.
     */
    public static final int[] CHECK_IMAGE_RES = {R.mipmap.ic_check_nor, R.mipmap.ic_check_gray, R.mipmap.ic_check_black};
    public boolean selectMode = false;
    public MemberCheckListener memberCheckListener;

    public SearchMemberAdapter() {
        // The base layout is the header layout, and types 2 and 1 are then mapped to the header
        // and member layouts.
        super(R.layout.layout_nim_member_first_char_item, null);
        addItemType(2, R.layout.layout_nim_member_first_char_item);
        addItemType(1, R.layout.layout_search_member_item);
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<SearchMemberEntity> item) {
        helper.setText(R.id.tvChar, item.header);
    }

    public List<SectionMultiEntity<SearchMemberEntity>> search(String key) {
        List<SectionMultiEntity<SearchMemberEntity>> searchData = new ArrayList<>();
        List<SectionMultiEntity<SearchMemberEntity>> data = getData();
        if (getItemCount() == 0) {
            return searchData;
        }
        for (SectionMultiEntity<SearchMemberEntity> t : data) {
            // Header rows are never kept, so the result is a flat list of members with no section
            // titles.
            if (!t.isHeader) {
                // Case-sensitive substring match on the screen name; an empty key keeps every
                // member.
                if (t.t.getScreenName().contains(key)) {
                    searchData.add(t);
                }
            }
        }
        return searchData;
    }

    public void setMemberCheckListener(MemberCheckListener checkListener) {
        this.memberCheckListener = checkListener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<SearchMemberEntity> item) {
        helper.addOnClickListener(R.id.ivCheckBox, R.id.ivHead);

        ImageView iv_head = helper.getView(R.id.ivHead);

        Glide.with(mContext)
                .load(item.t.getProfilePicture())
                .into(iv_head);

        helper.setText(R.id.tv_author_screen_name, item.t.getScreenName());

        ImageView ivCheckBox = helper.getView(R.id.ivCheckBox);
        ivCheckBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The divider and the check image are never shown together: the divider shows only outside
        // select mode.
        helper.getView(R.id.vDivider).setVisibility(selectMode ? View.GONE : View.VISIBLE);
        // Without a listener the check image keeps whatever image it had before. The returned
        // status must be 0 to 2, or the array lookup throws.
        if (memberCheckListener != null) {
            int exIdStatus = memberCheckListener.checkStatus(item.t.getExId());
            ivCheckBox.setImageResource(CHECK_IMAGE_RES[exIdStatus]);
        }
        LinearLayout linearLayout = helper.getView(R.id.layoutUserInfo);
        BadgeMapper.bindBadges(linearLayout, item.t.getBadges(), badge -> badge.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(), false, false, EntrySource.GROUP_CHAT);
    }

    /**
     * Lets the screen report, for each member exId, one of the three status constants that select
     * the check image.
     */
    public interface MemberCheckListener {
        int STATUS_NORMAL = 0;
        int STATUS_IN_GROUP = 1;
        int STATUS_TO_ADD = 2;

        int checkStatus(String memberExId);
    }
}

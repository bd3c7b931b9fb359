/*
 * Shows selectable contacts for a chat list, with a local name filter and a switch between single
 * and multi selection. The full list lives in unfilteredData, and search() narrows it into the
 * adapter's displayed data. Whichever list is shown passes through setNewData, which tells the
 * SearchHelper when a search matched nothing. When the creator uses single mode, both lists start
 * with a group "select all" row, which is told apart from member rows because its nimUserInfo() is
 * null. setMode adds or removes that row in both lists as the mode changes.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.FluentIterable;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.business.team.model.ContactsSelectAllItem;
import com.solritro.m77.component.message.nim.uikit.business.team.model.ContactsSelectItemInterface;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.TeamHeadView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiObservable;
import unnamed.BadgeMapper;
import unnamed.ErrorConsumer;
import unnamed.EntrySource;
import unnamed.GsonCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.NimHelper;
import unnamed.SchedulerProvider;
import unnamed.SearchHelper;

public class NimContactSelectAdapter extends BaseQuickAdapter<ContactsSelectItemInterface, BaseViewHolder> {
    public SearchHelper searchHelper;
    /**
     * Starts in SINGLE, so a creator's list is expected to already hold the group row when
     * setMode(MULTI) is first called.
     */
    public ContactsSelectItemInterface.SelectMode mode = ContactsSelectItemInterface.SelectMode.SINGLE;
    public boolean isCreator;
    /**
     * The last search term, with a leading "@" already stripped.
     */
    public String key = "";
    public List<ContactsSelectItemInterface> unfilteredData = new ArrayList<>();
    /**
     * Handed to each ContactsSelectAllItem that setMode creates; convert later parses it as a JSON
     * list of URLs.
     */
    public String groupHeadViewUrls = "";

    public NimContactSelectAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    public void search(String key) {
        // Only the first character is dropped, so "@ann" filters by "ann" and "@@x" by "@x".
        this.key = key.startsWith("@") ? key.replaceFirst("@", "") : key;
        ApiObservable.of(this.unfilteredData)
                .map(contactsSelectItemInterfaces -> FluentIterable.from(contactsSelectItemInterfaces)
                        .filter(input -> input != null && (input.nimUserInfo() != null || TextUtils.isEmpty(this.key.trim())) && input.name().contains(this.key))
                        .toList())
                .observeOn(SchedulerProvider.getScheduler())
                .subscribe(
                        contactsSelectItemInterfaces -> {
                            // The filtered list is copied into an ArrayList because setMode later
                            // calls add/remove on getData(), and the FluentIterable result cannot
                            // be changed.
                            List<ContactsSelectItemInterface> cacheData = new ArrayList<>();
                            cacheData.addAll(contactsSelectItemInterfaces);
                            NimContactSelectAdapter.this.setNewData(cacheData);
                        }, new ErrorConsumer());
    }

    public void setCreator(boolean creator) {
        isCreator = creator;
    }

    public void setGroupHeadViewUrls(String groupHeadViewUrls) {
        this.groupHeadViewUrls = groupHeadViewUrls;
    }

    public void setMode(ContactsSelectItemInterface.SelectMode mode) {
        // With no contacts loaded, the call returns early and the mode is not stored at all.
        if (CollectionUtils.isEmpty(unfilteredData)) {
            return;
        }
        // For the creator, single mode shows a group "select all" entry at the top of the list
        if (isCreator) {
            // Only a real change between the two modes edits the lists; setting the same mode
            // again just refreshes the rows.
            if (this.mode == ContactsSelectItemInterface.SelectMode.SINGLE && mode == ContactsSelectItemInterface.SelectMode.MULTI) {
                if (unfilteredData.get(0).nimUserInfo() == null) {
                    unfilteredData.remove(0);
                }
                // The two lists may be the same object, for example after setUnfilteredData. Each
                // list's head is checked again, so the group row is never removed or added twice.
                if (!CollectionUtils.isEmpty(getData()) && getData().get(0).nimUserInfo() == null) {
                    getData().remove(0);
                }
            } else if (this.mode == ContactsSelectItemInterface.SelectMode.MULTI && mode == ContactsSelectItemInterface.SelectMode.SINGLE) {
                if (unfilteredData.get(0).nimUserInfo() != null) {
                    unfilteredData.add(0, new ContactsSelectAllItem(groupHeadViewUrls));
                }
                // The row is also added when the shown list is empty, so a search with no matches
                // still shows the group row once single mode returns.
                if (CollectionUtils.isEmpty(getData()) || (!CollectionUtils.isEmpty(getData()) && getData().get(0).nimUserInfo() != null)) {
                    getData().add(0, new ContactsSelectAllItem(groupHeadViewUrls));
                }
            }
        }
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<ContactsSelectItemInterface> data) {
        super.setNewData(data);
        // Only a search that matched nothing over a non-empty source reaches searchHelper, so
        // setSearchHelper must be called before that can happen.
        if (CollectionUtils.isEmpty(data) && !CollectionUtils.isEmpty(unfilteredData)) {
            searchHelper.setEmpty(false);
        }
    }

    public void setSearchHelper(SearchHelper searchHelper) {
        this.searchHelper = searchHelper;
    }

    public void setUnfilteredData(List<ContactsSelectItemInterface> unfilteredData) {
        // The given list is kept as the source and also shown directly, with no copy.
        this.unfilteredData = unfilteredData;
        setNewData(unfilteredData);
    }

    public ContactsSelectItemInterface.SelectMode getMode() {
        return mode;
    }

    public String getKey() {
        return key;
    }

    public List<ContactsSelectItemInterface> getUnfilteredData() {
        return unfilteredData;
    }

    @Override
    public void convert(BaseViewHolder helper, ContactsSelectItemInterface item) {
        ImageView iv = helper.getView(R.id.iv);
        TeamHeadView teamHeadView = helper.getView(R.id.teamHeadView);

        NimUserInfo nimUserInfo = item.nimUserInfo();
        // A row without user info is the group row; its icon() is a JSON array of avatar URLs for
        // the composite head view.
        if (nimUserInfo == null) {
            // INVISIBLE instead of GONE keeps the space of both image views, so row layout does
            // not shift between group and member rows.
            iv.setVisibility(View.INVISIBLE);
            teamHeadView.setVisibility(View.VISIBLE);
            teamHeadView.setImages(GsonCache.getDefaultGson().fromJson(item.icon(),
                    new TypeToken<List<String>>() {
                    }.getType()));
        } else {
            iv.setVisibility(View.VISIBLE);
            teamHeadView.setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(item.icon())
                    .apply(new RequestOptions().placeholder(com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_avatar_holder))
                    .into(iv);
        }

        helper.setText(R.id.tvName, item.name());
        CheckBox cb = helper.getView(R.id.cb);
        // Checkboxes appear only in MULTI mode, but the checked state is still applied so it is
        // correct when the mode changes.
        cb.setVisibility(mode == ContactsSelectItemInterface.SelectMode.SINGLE ? View.GONE : View.VISIBLE);
        cb.setChecked(item.selected());
        LinearLayout linearLayout = helper.getView(R.id.llBadges);
        BadgeMapper.bindBadges(linearLayout, NimHelper.parseBadges(item.nimUserInfo()), badge -> badge.badgeType().iconUrl(), badge -> badge.badgeType().badgeTargetType(), false, true, EntrySource.$UNKNOWN);
    }
}

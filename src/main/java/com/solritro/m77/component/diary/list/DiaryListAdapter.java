/*
 * Recycler adapter for the diary timeline: each row's DiaryListItemView is bound with the day's
 * lock flag, date, VIP diaries and user diaries. The position-based date helpers read mData and
 * feed the item decoration, which draws the month, day number, weekday and today's dot beside each
 * row.
 */
package com.solritro.m77.component.diary.list;

import api.DiariesByDateRangeQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.diary.widget.DiaryListItemView;

import java.util.List;
import java.util.Locale;

import unnamed.DateFormatter;

public class DiaryListAdapter extends BaseQuickAdapter<DiariesByDateRangeQuery.GetDiariesByDateRange, BaseViewHolder> {

    public DiaryListAdapter(List<DiariesByDateRangeQuery.GetDiariesByDateRange> data) {
        super(R.layout.item_diary_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiariesByDateRangeQuery.GetDiariesByDateRange item) {
        // The row view is looked up by id on every bind rather than cached in the holder.
        DiaryListItemView itemView = helper.itemView.findViewById(R.id.diary_list_item);

        itemView.bindItems(item.vipDiaryLocked(),
                           item.date(),
                           item.vipDiaries(),
                           item.userDiaries());
    }

    public String getWeekdayText(int position) {
        // Weekday and month names use an English locale and are uppercased whatever the device
        // language.
        return DateFormatter.formatLocalized(mData.get(position)
                                       .date(), "EEE", Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
    }

    public String getMonthText(int position) {
        return DateFormatter.formatLocalized(mData.get(position).date(), "MMM", Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
    }

    public boolean isToday(int position) {
        return DateFormatter.isToday(mData.get(position).date());
    }

    public String getDayOfMonth(int position) {
        // The "dd" value is drawn as the large number beside each row.
        return DateFormatter.format(mData.get(position).date(), "dd");
    }
}

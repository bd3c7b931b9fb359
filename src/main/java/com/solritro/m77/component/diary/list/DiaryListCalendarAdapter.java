/*
 * Adapter over the diary calendar entries from DiaryCalendarQuery. Each row's CalendarItemView
 * receives its whole entry through setView and fills itself, so this class keeps no state beyond
 * the library's data list.
 */
package com.solritro.m77.component.diary.list;

import api.DiaryCalendarQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.diary.widget.CalendarItemView;

import java.util.List;

public class DiaryListCalendarAdapter extends BaseQuickAdapter<DiaryCalendarQuery.GetDiaryCalendar, BaseViewHolder> {

    public DiaryListCalendarAdapter(List<DiaryCalendarQuery.GetDiaryCalendar> data) {
        super(R.layout.item_diary_list_calendar, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryCalendarQuery.GetDiaryCalendar item) {
        CalendarItemView calendarItemView = helper.getView(R.id.calendarItemView);
        calendarItemView.setView(item);
    }
}

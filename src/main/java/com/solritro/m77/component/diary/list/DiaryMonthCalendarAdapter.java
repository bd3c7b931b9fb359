/*
 * Month calendar adapter that mixes three row kinds in one list. getViewType maps diary calendar
 * entries to 0, Strings to 1 and anything else to 2, and registerItemProvider supplies the
 * providers that bind those kinds.
 */
package com.solritro.m77.component.diary.list;

import api.DiaryCalendarQuery;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import unnamed.CalendarDayItemProvider;
import unnamed.CalendarEmptyItemProvider;
import unnamed.CalendarTitleItemProvider;

public class DiaryMonthCalendarAdapter extends MultipleItemRvAdapter<Object, BaseViewHolder> {

    public DiaryMonthCalendarAdapter(List<Object> data) {
        super(data);

        // Set up after super(data) so that the providers from registerItemProvider are in place
        // before rows are bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(Object item) {
        // Anything that is neither a calendar entry nor a String, null included, falls through to
        // type 2.
        int type = 2;
        if (item instanceof DiaryCalendarQuery.GetDiaryCalendar) {
            type = 0;
        } else if (item instanceof String) {
            type = 1;
        }
        return type;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new CalendarDayItemProvider());
        mProviderDelegate.registerProvider(new CalendarTitleItemProvider());
        mProviderDelegate.registerProvider(new CalendarEmptyItemProvider());
    }
}

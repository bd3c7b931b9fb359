/*
 * Shows one month as a seven-column grid of mixed items. setMonth rebuilds items into seven
 * weekday titles (Strings), Integer day numbers from the previous month, the given day entries,
 * and Integer day numbers that fill the last week, then tells the adapter to redraw. Taps on view
 * type 0 forward the entry's date to the listener, but only for days with a diary or for today.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DiaryCalendarQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.component.diary.list.DiaryMonthCalendarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CalendarDate;
import unnamed.DateFormatter;

public class CalendarView extends RecyclerView {

    @FunctionalInterface
    public interface DateClickListener {
        void onDateClick(CalendarDate date);
    }

    public List<Object> items = new ArrayList<>();

    public DiaryMonthCalendarAdapter adapter;

    public List<String> weekTitles = new ImmutableList.Builder<String>()
            .add("Sun.")
            .add("Mon.")
            .add("Tue.")
            .add("Wed.")
            .add("Thu.")
            .add("Fri.")
            .add("Sat.")
            .build();

    public DateClickListener dateClickListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutManager(new GridLayoutManager(getContext(), 7));
        adapter = new DiaryMonthCalendarAdapter(items);
        adapter.bindToRecyclerView(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is cast straight to a day entry, so view type 0 must only be used for
                // GetDiaryCalendar items.
                int type = adapter.getItemViewType(position);
                // view type 0 is a date cell
                if (type == 0 && dateClickListener != null) {
                    DiaryCalendarQuery.GetDiaryCalendar c = (DiaryCalendarQuery.GetDiaryCalendar) adapter.getData().get(position);
                    if (c.hasVipDiary() || c.hasUserDiary() || DateFormatter.isToday(c.date())) {
                        dateClickListener.onDateClick(c.date());
                    }
                }
            }
        });
    }

    /**
     * The month is set on a Calendar for the current moment, so the current year is used; the
     * dates list is added in the order given.
     */
    public void setMonth(int month, List<DiaryCalendarQuery.GetDiaryCalendar> dates) {
        items.clear();
        items.addAll(dates);

        Calendar date = Calendar.getInstance();
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, 1);

        // DAY_OF_WEEK runs from 1 for Sunday to 7, matching the title order, so startDay-1 cells
        // come before day 1. weekCount rounds up: a 31-day month starting on Wednesday (4) gives
        // (3+31+6)/7 = 5 weeks.
        int startDay = date.get(Calendar.DAY_OF_WEEK);
        int weekCount = (startDay - 1 + date.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;

        // Day 0 rolls back to the last day of the previous month under the default lenient
        // Calendar, giving for example 30.
        date.set(Calendar.DAY_OF_MONTH, 0);
        int previousDay = date.get(Calendar.DAY_OF_MONTH);

        // Each number is inserted at the front while counting down, so 30, 29, 28 end up in the
        // order 28, 29, 30.
        for (int i = 0; i < startDay - 1; i++) {
            items.add(0, previousDay);
            previousDay--;
        }

        int nextDay = 1;
        // The fill counts whatever dates holds, so the grid closes on whole weeks only when dates
        // has one entry per day. The titles are added afterwards so they are not counted here.
        while (items.size() < weekCount * 7) {
            items.add(nextDay);
            nextDay++;
        }

        // Add week titles
        items.addAll(0, weekTitles);

        adapter.notifyDataSetChanged();
        requestLayout();
        // The parent is asked to relayout too, because the number of rows can change between
        // months.
        getParent().requestLayout();
    }

    public void setDateClickListener(DateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }
}

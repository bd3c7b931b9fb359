/*
 * Shows one month of diary entries as a vertical list, kept in step with a horizontal day strip
 * and a month calendar that folds into the app bar. requestMonthData sends two GraphQL queries for
 * displayMonth and zips the results. The diary-range result fills diaries, the per-day overview
 * fills calendarDays, and applyLoadedState then scrolls both lists to today or to the first entry.
 * Scrolling either list moves the other through scrollCalendarTo and scrollDiaryTo, and the shared
 * scrollSource field makes each scroll listener ignore scrolls it did not start. The app bar
 * offset sets scrollProgress, which cross-fades the toolbar and the calendar, while date-change
 * broadcasts and diary create or update events re-sync today's entry or reload the month.
 */
package com.solritro.m77.component.diary.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.DiariesByDateRangeQuery;
import api.DiaryCalendarQuery;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.ImmutableList;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.diary.widget.CalendarItemView;
import com.solritro.m77.component.diary.widget.CalendarView;
import com.solritro.m77.view.CalendarSmoothScroller;
import com.solritro.m77.view.DiarySmoothScroller;
import com.solritro.m77.view.StartSnapHelper;
import com.solritro.m77.view.widget.EmptyView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DiaryCreateEvent;
import unnamed.DiaryUpdateEvent;
import unnamed.CalendarDate;
import unnamed.DateFormatter;
import unnamed.ApolloManager;
import unnamed.Logger;

public class DiaryFragment extends BaseFragment {

    /**
     * The 375dp width is the toolbar's slide distance. These constants are computed once, when the
     * class loads, from the application instance, so BaseApplication.getInstance() must already be
     * set by then.
     */
    public static final int designWidthPx = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 375);
    /**
     * Subtracted from the calendar grid height to get the app bar collapse range stored in
     * calendarScrollOffset.
     */
    public static final int headerHeightPx = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 90);
    // 日历item宽度
    public static final int fallbackItemWidthPx = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 80);
    /**
     * Height of one week row in the month calendar, used to size the fold distance.
     */
    public static final int rowHeightPx = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 56);
    public FrameLayout switchContainer;
    public AppBarLayout appBarLayout;
    public TextView titleView;
    public RecyclerView calendarRecyclerView;
    /**
     * App bar scroll distance at which the calendar is fully folded and the denominator of
     * scrollProgress. It is recomputed whenever the month changes. Example: a month whose first
     * day has DAY_OF_WEEK 4 and which has 31 days gives (4-1+31+6)/7 = 5 rows, so 5*56dp - 90dp =
     * 190dp.
     */
    public int calendarScrollOffset;
    public Toolbar toolbar;
    public CalendarView calendarView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView diaryRecyclerView;
    /**
     * Set to 1 after a scroll with positive dx and to -1 after negative dx, and reset to 0 once
     * the calendar settles. resolveCalendarIndex reads it to pick the search direction.
     */
    public int scrollDirection = 0;
    /**
     * Zero-based like Calendar.MONTH, so it is passed as displayMonth + 1 wherever a CalendarDate
     * or a formatted month is built.
     */
    public int displayMonth = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * Records which list the user is driving. SCROLL_ALL marks a programmatic scroll of both
     * lists, during which neither scroll listener pushes the other list.
     */
    public ScrollSource scrollSource = ScrollSource.SCROLL_ALL;
    /**
     * Mutated in place with clear, addAll, set and add, and never reassigned. diaryAdapter is
     * notified after each change.
     */
    public List<DiariesByDateRangeQuery.GetDiariesByDateRange> diaries = new ArrayList<>();
    /**
     * Indexed 0 to 11 like displayMonth, so the picker's selected option index is used directly as
     * the month.
     */
    public List<String> monthNames = ImmutableList.of("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月");
    /**
     * After onCalendarResponse this holds the server's days padded with blank entries up to the
     * month length.
     */
    public List<DiaryCalendarQuery.GetDiaryCalendar> calendarDays = new ArrayList<>();
    /**
     * 0 when the app bar is fully expanded (calendar shown) and 1 when it has scrolled up by
     * calendarScrollOffset (calendar folded).
     */
    public float scrollProgress;
    
    public LinearLayoutManager diaryLayoutManager;
    public DiaryListCalendarAdapter calendarAdapter;
    public DiarySmoothScroller diaryScroller;
    public CalendarSmoothScroller calendarScroller;
    public LinearLayoutManager calendarLayoutManager;
    public EmptyView emptyView;
    public DiaryListAdapter diaryAdapter;
    public DateChangeReceiver dateChangeReceiver;

    @Override
    public int getLayout() {
        return R.layout.fragment_diary;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tvTitle);

        // Tapping the title opens a month picker. Choosing the month already shown does nothing.
        titleView.setOnClickListener(v -> {

            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(getContext(),
                    (options1, options2, options3, v1) -> {
                        if (displayMonth == options1) {
                            return;
                        }

                        // displayMonth must change before requestMonthData, because the title and
                        // both query builders read it.
                        displayMonth = options1;

                        requestMonthData();

                        // Recomputes the fold distance for the new month in the current year,
                        // using the same formula as onViewCreated.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.MONTH, displayMonth);
                        calendar.set(Calendar.DATE, 1);
                        int index = calendar.get(Calendar.DAY_OF_WEEK);
                        calendarScrollOffset = (index - 1 + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * rowHeightPx - headerHeightPx;
                    }
            );
            // Preselects the month currently shown.
            pickerBuilder.setSelectOptions(displayMonth);
            OptionsPickerView pvOptions = pickerBuilder.build();
            pvOptions.setPicker(monthNames);
            pvOptions.show();
        });
        switchContainer = findViewById(R.id.flToolbarSwitch);

        findViewById(R.id.switchView);

        // These assign refreshLayout, diaryAdapter, emptyView, calendarAdapter, calendarView and
        // the layout managers. The data callbacks and the scroll helpers dereference all of them.
        initAppBarLayout();
        initDiaryList();
        initCalendarList();
    }

    @Override
    public void loadData() {
        // Loads whichever month displayMonth holds, which is the current month on first use.
        requestMonthData();

    }

    @Override
    public void reload() {
        // Does nothing until initDiaryList has assigned refreshLayout.
        if (refreshLayout != null) {
            refreshLayout.scrollTo(0, 0);

            if (diaries.size() > 0) {
                // Targets today when the current month is shown, otherwise the first diary's date.
                CalendarDate date = displayMonth == Calendar.getInstance().get(Calendar.MONTH) ? new CalendarDate(Calendar.getInstance().getTime()) : getDateAt2(0);

                // SCROLL_ALL keeps the scroll listeners from echoing these programmatic scrolls
                // back into each other.
                scrollSource = ScrollSource.SCROLL_ALL;
                scrollCalendarTo(date);
                scrollDiaryTo(date);
            }

            // Shows the refresh header and, through the listener set in initDiaryList, reloads the
            // month.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same receiver instance that onViewCreated registered.
        getContext().unregisterReceiver(dateChangeReceiver);

        // Pairs with EventBus.getDefault().register(this) in onViewCreated, so the event handlers stop after destroy.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Creating a diary reloads the whole month on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryCreateEvent(DiaryCreateEvent event) {
        requestMonthData();
    }

    /**
     * Updating a diary reloads the month the same way as a create.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        requestMonthData();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check prevents a second registration when the view is recreated,
        // because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Sets the fold distance for the current month, because displayMonth starts at today's
        // month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendarScrollOffset = (calendar.get(Calendar.DAY_OF_WEEK) - 1 + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * rowHeightPx - headerHeightPx;

        // The calendar starts folded, showing the toolbar and the day strip.
        appBarLayout.setExpanded(false);

        // Keeps a single receiver instance, so the one unregistered in onDestroy is the one
        // registered here.
        if (dateChangeReceiver == null) {
            dateChangeReceiver = new DateChangeReceiver();
        }
        IntentFilter datefilter = new IntentFilter();
        datefilter.addAction(Intent.ACTION_DATE_CHANGED);
        getContext().registerReceiver(dateChangeReceiver, datefilter);


    }

    public final void initAppBarLayout() {
        appBarLayout = findViewById(R.id.appBarLayout);
        toolbar = findViewById(R.id.toolbar);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is expanded and negative while collapsing.
                // Example: an offset of -95 with a calendarScrollOffset of 190 gives a progress of
                // 0.5.
                scrollProgress = -verticalOffset * 1f / calendarScrollOffset;

                // At progress 0 the toolbar sits one design width to the right, off screen, and at
                // progress 1 it has slid fully into place.
                toolbar.setTranslationX(designWidthPx - scrollProgress * designWidthPx);
                toolbar.setAlpha(scrollProgress);
                // The calendar fades opposite to the toolbar, so one of them is visible at each
                // end.
                calendarView.setAlpha(1 - scrollProgress);
                // The switch background flips between the fold and unfold images at the halfway
                // point.
                switchContainer.setBackgroundResource(scrollProgress > 0.5f ?
                        R.mipmap.bg_switch_diary_list_fold :
                        R.mipmap.bg_switch_diary_list_unfold);
            }
        });

        View switchView = findViewById(R.id.switchView);

        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly expanded bar (progress 0) collapses on tap. Any other position
                // expands.
                if (scrollProgress == 0) {
                    appBarLayout.setExpanded(false, true);
                } else {
                    appBarLayout.setExpanded(true, true);
                }
            }
        });
    }

    public final void initCalendarList() {
        calendarRecyclerView = findViewById(R.id.rvCalendar);
        calendarLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        calendarRecyclerView.setLayoutManager(calendarLayoutManager);

        // Snaps the day strip so that an item aligns to the start edge after a fling.
        StartSnapHelper startSnapHelper = new StartSnapHelper();
        startSnapHelper.attachToRecyclerView(calendarRecyclerView);

        // The adapter survives view recreation and is built on the same calendarDays list that the
        // responses refill.
        if (calendarAdapter == null) {
            calendarAdapter = new DiaryListCalendarAdapter(calendarDays);
        }

        calendarRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag claims the calendar as the scroll source. Reaching idle re-applies the
                // item fade whatever the source was.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollSource = ScrollSource.SCROLL_CALENDAR;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCalendarItemAlpha();
                }

                // Scrolls driven by the diary list or by code stop here, so the calendar never
                // pushes the diary list back.
                if (scrollSource == ScrollSource.SCROLL_DIARY || scrollSource == ScrollSource.SCROLL_ALL) {
                    return;
                }

                // When a user scroll settles on a day with a diary, or on today, the diary list
                // follows. Otherwise the calendar scrolls on to the nearest day that has data.
                // scrollSource stays SCROLL_CALENDAR during that scroll, so its own idle event
                // then moves the diary list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When no item is fully visible the position comes from the last visible one instead.
                    int index = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (index == -1) {
                        index = calendarLayoutManager.findLastVisibleItemPosition();
                    }
                    DiaryCalendarQuery.GetDiaryCalendar day = calendarDays.get(index);
                    if (day.hasVipDiary() || day.hasUserDiary() || DateFormatter.isToday(day.date())) {
                        scrollDiaryTo(day.date());
                    } else {
                        int newIndex = resolveCalendarIndex(index);

                        scrollCalendarTo(calendarDays.get(newIndex).date());
                    }

                    // Clears the direction so that the next gesture sets it again.
                    scrollDirection = 0;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Records the direction for resolveCalendarIndex. A dx of 0 leaves the previous
                // value.
                if (dx > 0) {
                    scrollDirection = 1;
                } else if (dx < 0) {
                    scrollDirection = -1;
                }

                // Fades the first fully visible item and its two neighbours according to how far
                // that item's left edge has moved.
                int index = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
                CalendarItemView middle = (CalendarItemView) calendarAdapter.getViewByPosition(index, R.id.calendarItemView);
                CalendarItemView prev = (CalendarItemView) calendarAdapter.getViewByPosition(index - 1, R.id.calendarItemView);
                // With no view at that position, the last two items stand in for middle and prev.
                if (middle == null) {
                    middle = (CalendarItemView) calendarAdapter.getViewByPosition(calendarAdapter.getItemCount() - 1, R.id.calendarItemView);
                    prev = (CalendarItemView) calendarAdapter.getViewByPosition(calendarAdapter.getItemCount() - 2, R.id.calendarItemView);
                }

                CalendarItemView next = (CalendarItemView) calendarAdapter.getViewByPosition(index + 1, R.id.calendarItemView);

                int middleLeft = calendarLayoutManager.getDecoratedLeft(middle);
                int middleRight = calendarLayoutManager.getDecoratedRight(middle);
                // The measured width is used only when a next item exists. Otherwise the 80dp
                // fallback width is used.
                int middleWidth = next != null ? middleRight - middleLeft : fallbackItemWidthPx;

                // Example: a left edge at 40px with a width of 160px gives a percent of 0.25. Each
                // of the three views receives that value together with its relative slot, -1, 0 or
                // 1.
                float percent = middleLeft * 1f / middleWidth;

                if (prev != null) {
                    prev.setProgress(percent, -1);
                }

                middle.setProgress(percent, 0);

                if (next != null) {
                    next.setProgress(percent, 1);
                }
            }
        });

        // The adapter is bound after the scroll listener is added, and the click listener is set
        // next.
        calendarAdapter.bindToRecyclerView(calendarRecyclerView);
        calendarRecyclerView.addItemDecoration(new DiaryListCalendarItemDecoration());
        calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps only act on days that have a diary or that are today. Other days ignore the
                // tap.
                DiaryCalendarQuery.GetDiaryCalendar day = calendarDays.get(position);
                if (day.hasUserDiary() || day.hasVipDiary() || DateFormatter.isToday(day.date())) {
                    scrollSource = ScrollSource.SCROLL_ALL;

                    scrollDiaryTo(day.date());
                    scrollCalendarTo(day.date());
                }
            }
        });


        calendarView = findViewById(R.id.calendarView);
        // Starts with no day data. onCalendarResponse passes the filled calendarDays later.
        calendarView.setMonth(displayMonth, Collections.emptyList());
        calendarView.setDateClickListener(new CalendarView.DateClickListener() {
            @Override
            public void onDateClick(CalendarDate date) {
                // Picking a date in the month grid folds the calendar and scrolls both lists to
                // that date.
                appBarLayout.setExpanded(false, true);
                scrollSource = ScrollSource.SCROLL_ALL;
                scrollDiaryTo(date);
                scrollCalendarTo(date);
            }
        });


    }

    /**
     * Today is always accepted as is. A scrollDirection of 1 searches forward first, while 0 or -1
     * searches backward first.
     */
    public final int resolveCalendarIndex(int index) {
        if (DateFormatter.isToday(calendarDays.get(index).date())) {
            return index;
        } else if (scrollDirection != 1) {
            return findPrevIndexWithData(index);
        } else {
            return findNextIndexWithData(index);
        }
    }

    /**
     * The first loop checks index down to 1 and exits with i at 0 without checking it, so the
     * upward scan starts at 0 and covers the whole list. Example: with no data at positions 5 to
     * 1, position 0 is the next one checked. The method returns 0 if no day qualifies.
     */
    public final int findPrevIndexWithData(int index) {
        int i = index;
        for (; i > 0; i--) {
            if (calendarDays.get(i).hasVipDiary() || calendarDays.get(i).hasUserDiary() || DateFormatter.isToday(calendarDays.get(i).date())) {
                return i;
            }
        }

        // continues upwards from where the backward search stopped
        for (; i < calendarDays.size(); i++) {
            if (calendarDays.get(i).hasVipDiary() || calendarDays.get(i).hasUserDiary() || DateFormatter.isToday(calendarDays.get(i).date())) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Searches from index to the end, then from index back down to 1. Position 0 is returned as
     * the fallback whether or not it has data. Example: with index 10 and data only at day 3, the
     * forward scan fails and the backward scan returns 3.
     */
    public final int findNextIndexWithData(int index) {
        for (int i = index; i < calendarDays.size(); i++) {
            if (calendarDays.get(i).hasVipDiary() || calendarDays.get(i).hasUserDiary() || DateFormatter.isToday(calendarDays.get(i).date())) {
                return i;
            }
        }

        for (int i = index; i > 0; i--) {
            if (calendarDays.get(i).hasVipDiary() || calendarDays.get(i).hasUserDiary() || DateFormatter.isToday(calendarDays.get(i).date())) {
                return i;
            }
        }

        return 0;
    }

    public final void initDiaryList() {
        refreshLayout = findViewById(R.id.srl);
        // Pull to refresh reloads the current month.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestMonthData();
            }
        });

        diaryRecyclerView = findViewById(R.id.rvDiary);
        diaryLayoutManager = new LinearLayoutManager(getContext());
        diaryRecyclerView.setLayoutManager(diaryLayoutManager);

        if (diaryAdapter == null) {
            diaryAdapter = new DiaryListAdapter(diaries);
        }

        diaryAdapter.bindToRecyclerView(diaryRecyclerView);
        diaryRecyclerView.addItemDecoration(new DiaryListItemDecoration());
        diaryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag on the diary list claims the scroll source and stops any running calendar
                // scroll, so that the two lists do not fight.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollSource = ScrollSource.SCROLL_DIARY;
                    calendarRecyclerView.stopScroll();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only scrolls that the user drives on the diary list move the calendar.
                if (scrollSource == ScrollSource.SCROLL_CALENDAR || scrollSource == ScrollSource.SCROLL_ALL) {
                    return;
                }

                int index = diaryLayoutManager.findFirstVisibleItemPosition();
                View view = diaryLayoutManager.findViewByPosition(index);
                // itemLeft holds the bottom edge of the first visible item, not its left edge.
                int itemLeft = diaryLayoutManager.getDecoratedBottom(view);

                // An item whose bottom edge is under 80dp counts as scrolled past, so the next one
                // is used. The size check keeps index + 1 inside diaries.
                if (index < diaries.size() - 1 && itemLeft < fallbackItemWidthPx) {
                    index = index + 1;
                }

                // The calendar follows the diary item's date. A date missing from calendarDays
                // resolves to position 0.
                scrollCalendarTo(getDateAt2(index));
            }
        });

        // Hidden until the first diary response, so that the empty prompt does not flash while
        // loading.
        emptyView = new EmptyView(getContext());
        emptyView.setMessage("你还没有写过日记哦\n事不宜迟，从今天开始记录吧！");
        emptyView.setVisibility(View.INVISIBLE);
        diaryAdapter.setEmptyView(emptyView);
    }

    /**
     * Only acts while the current month is shown, and only looks at the last entry. Example: a
     * last entry from yesterday with no diaries is turned into an empty entry for today. A last
     * entry from yesterday with diaries gets an empty entry for today appended after it. This
     * gives scrollDiaryTo(today) a row to land on.
     */
    public final void addEmptyTodayPlaceholder() {
        if (displayMonth != Calendar.getInstance().get(Calendar.MONTH)) {
            return;
        }

        if (diaries.size() > 0) {

            DiariesByDateRangeQuery.GetDiariesByDateRange lastDay = diaries.get(diaries.size() - 1);
            if (DateFormatter.isCurrentMonth(lastDay.date()) && lastDay.vipDiaries().size() + lastDay.userDiaries().size() == 0 && DateFormatter.isBeforeToday(lastDay.date())) {

                // For the current month only, an empty entry dated before CalendarDate.today() is replaced. A
                // filled one gets a new empty CalendarDate.today() entry appended after it. An empty list gets
                // one entry. When the last entry is not before CalendarDate.today(), nothing changes.
                diaries.set(diaries.size() - 1, new DiariesByDateRangeQuery.GetDiariesByDateRange("DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
            } else if (DateFormatter.isCurrentMonth(lastDay.date()) && DateFormatter.isBeforeToday(lastDay.date())) {
                diaries.add(new DiariesByDateRangeQuery.GetDiariesByDateRange("DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
            }

        } else {
            diaries.add(new DiariesByDateRangeQuery.GetDiariesByDateRange("DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
        }
    }

    /**
     * Marks the first fully visible strip item with progress 0 and every other attached item with
     * 1. When no item is fully visible (index -1), every attached item gets 0.
     */
    public final void updateCalendarItemAlpha() {
        for (int i = 0; i < calendarDays.size(); i++) {
            CalendarItemView calendarItemView = (CalendarItemView) calendarLayoutManager.findViewByPosition(i);
            if (calendarItemView != null) {
                int index = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
                boolean active = calendarLayoutManager.findViewByPosition(index) == calendarItemView;
                if (index == -1) {
                    active = true;
                }

                calendarItemView.setProgress(active ? 0 : 1, active ? 0 : 1);
            }
        }
    }

    /**
     * Runs only after both responses have been handled in the zip.
     */
    public final void applyLoadedState() {
        updateCalendarItemAlpha();

        // Marks the following scrolls as programmatic before they start.
        scrollSource = ScrollSource.SCROLL_ALL;
        refreshLayout.finishRefresh();

        // Converted to 1-based to compare with CalendarDate's month.
        int showMonth = displayMonth + 1;
        // For the current month the calendar folds without animation and both lists jump to today.
        if (showMonth == CalendarDate.today().getMonth()) {
            appBarLayout.setExpanded(false, false);

            scrollDiaryTo(CalendarDate.today());
            scrollCalendarTo(CalendarDate.today());
        } else {
            // For other months the bar snaps to whichever end is nearer to its current progress.
            if (scrollProgress > 0.5d) {
                appBarLayout.setExpanded(false, false);
            } else {
                appBarLayout.setExpanded(true, false);
            }

            if (diaries.size() > 0) {
                scrollCalendarTo(getDateAt2(0));
                scrollDiaryTo(getDateAt2(0));
            } else {
                // When a month has no diaries both lists target day 1 of that month in the current
                // year, and indexOfDiaryDate falls back to position 0.
                scrollCalendarTo(CalendarDate.today().withMonth(showMonth).withDayOfMonth(1));
                scrollDiaryTo(CalendarDate.today().withMonth(showMonth).withDayOfMonth(1));
            }
        }

    }

    /**
     * Called when the date changes, to replace today's strip entry with a blank one. The empty
     * check is required because indexOfCalendarDate falls back to 0, and set(0) on an empty list
     * would throw.
     */
    public final void refreshTodayEntry() {
        if (calendarDays.size() == 0) {
            return;
        }

        if (displayMonth != Calendar.getInstance().get(Calendar.MONTH)) {
            return;
        }

        int index = indexOfCalendarDate(CalendarDate.today());
        // indexOfCalendarDate falls back to position 0 when CalendarDate.today() is absent.
        calendarDays.set(index, new DiaryCalendarQuery.GetDiaryCalendar("DiaryDailyOverview",
                CalendarDate.today(), null, false, false, 0,
                null, true, false));

        calendarAdapter.notifyDataSetChanged();

        // Realigns the calendar with the first visible diary after the calendar entry was rebuilt.
        int lastIndex = diaryLayoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition reports -1 when the diary list has no items, so nothing is
        // realigned in that case.
        if (lastIndex >= 0) {
            scrollCalendarTo(getDateAt2(lastIndex));
        }
    }

    /**
     * An unknown or null date resolves to position 0. The scroller is created once and retargeted
     * on each call.
     */
    public final void scrollCalendarTo(CalendarDate date) {
        int index = indexOfCalendarDate(date);
        if (calendarScroller == null) {
            calendarScroller = new CalendarSmoothScroller(getContext());
        }
        calendarScroller.setTargetPosition(index);
        calendarLayoutManager.startSmoothScroll(calendarScroller);
    }

    /**
     * An unknown or null date scrolls to the first diary row. The scroller is reused across calls.
     */
    public final void scrollDiaryTo(CalendarDate date) {
        int index = indexOfDiaryDate(date);
        if (diaryScroller == null) {
            diaryScroller = new DiarySmoothScroller(getContext());
        }

        diaryScroller.setTargetPosition(index);
        diaryLayoutManager.startSmoothScroll(diaryScroller);

    }

    public final void requestMonthData() {
        // Shows the month as a three-letter English month name and a four-digit year, upper-cased.
        String formatDate = DateFormatter.format(CalendarDate.today().withMonth(displayMonth + 1).withDayOfMonth(1), "MMM/yyyy", Locale.ENGLISH);
        titleView.setText(formatDate.toUpperCase());

        Observable<Response<DiaryCalendarQuery.Data>> calendarObservable
                = ApolloManager.getInstance().queryObservable(buildCalendarQuery());
        Observable<Response<DiariesByDateRangeQuery.Data>> diariesObservable
                = ApolloManager.getInstance().queryObservable(buildDiariesQuery());

        // Each map handles its own response, and zip emits once both have been handled, so
        // applyLoadedState sees both lists updated. An error from either query skips
        // applyLoadedState and only ends a refresh that is in progress.
        getCompositeDisposable().add(
                Observable.zip(
                        diariesObservable.map(response -> {
                            onDiariesResponse(response);
                            return true;
                        }),
                        calendarObservable.map(response -> {
                            onCalendarResponse(response);
                            return true;
                        }),
                        (diaries, calendar) -> true)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            applyLoadedState();
                        }, error -> {

                            Logger.warn(error.getMessage());

                            if (refreshLayout.getState() == RefreshState.Refreshing) {
                                refreshLayout.finishRefresh();
                            }
                        }));

    }

    /**
     * Linear scan by date. Returns 0 when the date is absent or the list is empty.
     */
    public final int indexOfDiaryDate(CalendarDate date) {
        for (int i = 0; i < diaries.size(); i++) {
            if (Objects.equals(getDateAt2(i), date)) {

                return i;
            }
        }

        return 0;
    }

    /**
     * Linear scan by date. Returns 0 when the date is absent or the list is empty.
     */
    public final int indexOfCalendarDate(CalendarDate date) {
        for (int i = 0; i < calendarDays.size(); i++) {
            if (Objects.equals(calendarDays.get(i).date(), date)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Guards only the upper bound and returns null past the end, which the index lookups then
     * treat as not found.
     */
    public final CalendarDate getDateAt2(int index) {
        if (index >= diaries.size()) {
            return null;
        }

        return diaries.get(index).date();
    }

    /**
     * Covers the first to the last day of displayMonth in the current year.
     */
    public final DiariesByDateRangeQuery buildDiariesQuery() {
        Calendar beginCal = Calendar.getInstance();
        beginCal.set(Calendar.MONTH, displayMonth);
        beginCal.set(Calendar.DAY_OF_MONTH, 1);
        
        // Calendar.MONTH is 0-based while CalendarDate takes a 1-based month here.
        CalendarDate beginDate = new CalendarDate(beginCal.get(Calendar.YEAR), beginCal.get(Calendar.MONTH) + 1, beginCal.get(Calendar.DAY_OF_MONTH));
        // 月末天
        beginCal.add(Calendar.MONTH, 1);
        // Day 0 of the following month resolves to the last day of displayMonth. Example:
        // displayMonth 1 becomes month 2, and day 0 then yields day 28 or 29 of month 1.
        beginCal.set(Calendar.DAY_OF_MONTH, 0);
        CalendarDate endDate = new CalendarDate(beginCal.getTime());
        
        DiariesByDateRangeQuery query = DiariesByDateRangeQuery
                .builder()
                .beginDate(beginDate)
                .endDate(endDate)
                .build();
        
        return query;
    }

    public final DiaryCalendarQuery buildCalendarQuery() {
        // Requests the month as year and month digits, using the current year.
        String monthStart = DateFormatter.format(CalendarDate.today().withMonth(displayMonth + 1).withDayOfMonth(1), "yyyy-MM");
        DiaryCalendarQuery query = DiaryCalendarQuery
                .builder()
                .month(monthStart)
                .build();

        return query;
    }


    public final void onCalendarResponse(Response<DiaryCalendarQuery.Data> response) {
        // Number of days in the displayed month, for example 30 or 31, which is the bound for
        // padding.
        int lastDate = CalendarDate.today().withMonth(displayMonth + 1).withDayOfMonth(1).toYearMonth().lengthOfMonth();

        // On errors or missing data, the previous calendarDays stay in place.
        if (response.hasErrors()) {
            Logger.warn(response.errors().get(0).message());
            return;
        }

        if (response.data() == null) {
            return;
        }

        DiaryCalendarQuery.Data result = response.data();
        calendarDays.clear();
        calendarDays.addAll(result.getDiaryCalendar());

        // 补齐月份天数
        for (int i = result.getDiaryCalendar().size() + 1; i <= lastDate; i++) {
            calendarDays.add(new DiaryCalendarQuery.GetDiaryCalendar("DiaryDailyOverview",
                    CalendarDate.today().withMonth(displayMonth + 1).withDayOfMonth(i),
                    null,
                    false,
                    false,
                    0,
                    null, true, false));
        }

        calendarAdapter.notifyDataSetChanged();

        // The month grid receives the same padded list as the strip.
        calendarView.setMonth(displayMonth, calendarDays);

    }

    public final void onDiariesResponse(Response<DiariesByDateRangeQuery.Data> response) {
        // On errors the previous diaries are kept, and the empty prompt logic below still runs.
        if (response.hasErrors()) {
            Logger.warn(response.errors().get(0).message());
        } else if (response.data() != null) {
            DiariesByDateRangeQuery.Data result = response.data();
            diaries.clear();

            List<DiariesByDateRangeQuery.GetDiariesByDateRange> items = result.getDiariesByDateRange();

            if (items != null) {
                diaries.addAll(items);
            }

            // Adds or refreshes today's placeholder before notifying, so the adapter sees the
            // final list.
            addEmptyTodayPlaceholder();

            diaryAdapter.notifyDataSetChanged();
        }

        if (diaries.size() == 0) {
            // The first-diary prompt is kept for the month matching CalendarDate.today().getMonth(). Other months get
            // the shorter message.
            if (CalendarDate.today().getMonth() != displayMonth + 1) {
                emptyView.setMessage("当前月还没有日记哦");
            } else {
                emptyView.setMessage("你还没有写过日记哦\n事不宜迟，从今天开始记录吧！");
            }
        }

        // Shown after every response. The adapter displays it only when it has no rows.
        emptyView.setVisibility(View.VISIBLE);

    }

    public enum ScrollSource {
        SCROLL_DIARY, SCROLL_CALENDAR, SCROLL_ALL;
    }

    /**
     * Inner class, so it can read displayMonth and the lists of the fragment that registered it.
     */
    public class DateChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {
                // 如果是显示本月日历
                if (displayMonth == Calendar.getInstance().get(Calendar.MONTH)) {

                    // Updates the diary list first, then rebuilds today's strip entry, and finally
                    // redraws the month grid from the updated calendarDays.
                    addEmptyTodayPlaceholder();
                    diaryAdapter.notifyDataSetChanged();
                    refreshTodayEntry();

                    // 刷新日历控件
                    calendarView.setMonth(displayMonth, calendarDays);
                }
            }
        }
    }


}

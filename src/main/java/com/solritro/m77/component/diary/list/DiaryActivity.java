/*
 * Shows one month of diaries as a vertical list, beside a horizontal strip of that month's days
 * and a collapsible month grid, and keeps the three in step. refreshData fetches the selected
 * month's diaries and day overviews together and fills the diaries and calendarDays lists.
 * applyMonthSwitch then positions both lists. Scrolling either list, tapping a strip day or
 * tapping a grid date moves the other view through scrollDiaryTo and scrollCalendarTo. The shared
 * scrollSource field records which view started a movement, so the other view's listener does not
 * echo it back. The app bar's collapse offset cross-fades the toolbar and the grid, and diary
 * events and the system date change trigger a reload or add a local entry for today.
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
import api.DiariesByDateRangeQuery.GetDiariesByDateRange;
import api.DiaryCalendarQuery;
import api.DiaryCalendarQuery.GetDiaryCalendar;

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
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseApplication;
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

import unnamed.ApolloManager;
import unnamed.CalendarDate;
import unnamed.DateFormatter;
import unnamed.DiaryCreateEvent;
import unnamed.DiaryUpdateEvent;
import unnamed.Logger;

public class DiaryActivity extends BaseActivity {
  /**
   * Pixel sizes are converted from dp once, when the class loads, using the application instance.
   * SWITCH_TRANSLATE_DISTANCE is how far right the toolbar sits when the app bar offset is zero.
   */
  public static final int SWITCH_TRANSLATE_DISTANCE = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 375);
  public static final int HEADER_HEIGHT = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 90);
  /**
   * Used as the item width when the centred strip item has no right neighbour, and reused as the
   * diary-list threshold in initDiaryList.
   */
  public static final int DEFAULT_ITEM_WIDTH = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 80);
  /**
   * Height of one week row in the month grid; scrollRange is derived from it.
   */
  public static final int CALENDAR_ROW_HEIGHT =
      AutoSizeUtils.dp2px(BaseApplication.getInstance(), 56);
  /**
   * Selected month in Calendar.MONTH form, 0 to 11. It is compared directly with Calendar.MONTH
   * and converted with month + 1 wherever a 1-based CalendarDate month is needed.
   */
  public int month = Calendar.getInstance().get(Calendar.MONTH);
  public TextView titleView;
  public FrameLayout switchContainer;
  public RecyclerView calendarRecyclerView;
  public DiaryListCalendarAdapter calendarAdapter;
  public RecyclerView diaryRecyclerView;
  public LinearLayoutManager calendarLayoutManager;
  public LinearLayoutManager diaryLayoutManager;
  public DiaryListAdapter diaryAdapter;
  public AppBarLayout appBarLayout;
  public Toolbar toolbar;
  // 日历
  public CalendarView calendarView;
  public SmartRefreshLayout refreshLayout;
  /**
   * Pixel distance the app bar collapses by for the selected month. It is recomputed whenever
   * month changes and is the divisor for expandFraction.
   */
  public int scrollRange;
  /**
   * 0 when the app bar offset is zero, rising toward 1 as the bar collapses by scrollRange.
   */
  public float expandFraction;
  /**
   * Records which view started the current movement. SCROLL_CALENDAR and SCROLL_DIARY come from
   * user drags, and SCROLL_ALL from programmatic jumps. Each list's listener returns early when
   * the source is the other list or a jump.
   */
  public DiaryFragment.ScrollSource scrollSource = DiaryFragment.ScrollSource.SCROLL_ALL;
  /**
   * Backing list of the diary adapter; it is cleared and refilled in place, so the adapter keeps
   * the same reference.
   */
  public List<GetDiariesByDateRange> diaries = new ArrayList<>();
  /**
   * Twelve picker labels indexed by the 0-based month, so the picker's selected index can be
   * stored straight into month.
   */
  public List<String> monthNames =
      ImmutableList.of("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月",
          "十一月", "十二月");
  /**
   * Backing list of the strip adapter and the grid, padded by onCalendarLoaded to one entry per
   * day of the month.
   */
  public List<GetDiaryCalendar> calendarDays = new ArrayList<>();
  /**
   * Set to 1 after a strip scroll with dx > 0 and to -1 after dx < 0; reset to 0 when the strip
   * settles after a drag.
   */
  public int scrollDirection = 0;
  /**
   * Both scrollers are created on first use and reused for every later jump.
   */
  public DiarySmoothScroller diaryScroller;
  public CalendarSmoothScroller calendarScroller;
  public DateChangedReceiver dateChangedReceiver;
  public EmptyView emptyView;

  @Override
  public void onDestroy() {
    // Undoes the receiver and EventBus registrations made in onCreate.
    unregisterReceiver(dateChangedReceiver);
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  public void loadData() {
    refreshData();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_diary);
    // Views are looked up before this activity registers with EventBus, so event handlers only run
    // once the views exist.
    initViews(savedInstanceState);
    EventBus.getDefault().register(this);
    Calendar firstDay = Calendar.getInstance();
    firstDay.set(Calendar.DATE, 1);
    // Grid rows equal the blank cells before the 1st (DAY_OF_WEEK minus 1) plus the month length,
    // rounded up to whole weeks by adding 6 before the integer division. scrollRange is that many
    // row heights minus the header. Example: a 31-day month whose 1st has DAY_OF_WEEK 4 gives (3 +
    // 31 + 6) / 7 = 5 rows, so 5 × 56dp − 90dp, the pixel value of 190dp.
    scrollRange =
        (firstDay.get(Calendar.DAY_OF_WEEK) - 1 + firstDay.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * CALENDAR_ROW_HEIGHT
            - HEADER_HEIGHT;
    // Opens collapsed, which through the offset listener shows the toolbar and fades out the month
    // grid.
    appBarLayout.setExpanded(false);
    if (dateChangedReceiver == null) {
      dateChangedReceiver = new DateChangedReceiver();
    }
    // Listens for ACTION_DATE_CHANGED so an open list gains an entry for the new day.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
    registerReceiver(dateChangedReceiver, intentFilter);

    loadData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDiaryCreateEvent(DiaryCreateEvent event) {
    refreshData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
    refreshData();
  }

  /**
   * Linear scan by date. It returns 0 when no day matches, so an unknown or null date moves the
   * strip to its first day.
   */
  public final int findCalendarIndex(CalendarDate month) {

    for (int i = 0; i < calendarDays.size(); i++) {
      if (Objects.equals(calendarDays.get(i).date(), month)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Returns null past the end of diaries, which findCalendarIndex then maps to position 0.
   */
  public final CalendarDate getDateAt(int index) {
    if (index >= diaries.size()) {
      return null;
    }
    return diaries.get(index).date();
  }

  // 扫描展示日记
  public final int resolveDisplayIndex(int index) {
    if (DateFormatter.isToday(calendarDays.get(index).date())) {
      return index;
    }
    if (scrollDirection != 1) {
      return findNearestDiaryIndex(index);
    }
    return findNextDiaryIndex(index);
  }

  /**
   * Walks back from index while above 0, looking for a day with a diary or today. If nothing is
   * found the walk ends at 0, and the second loop scans the whole list from the start. Example:
   * with diaries on positions 3 and 10, index 7 gives 3; with only 10, the forward scan returns
   * 10. Returns 0 when no day qualifies.
   */
  public final int findNearestDiaryIndex(int index) {
    int nextIndex = index;
    // 扫描前面是否有日记
    while (nextIndex > 0) {
      if (calendarDays.get(nextIndex).hasVipDiary()
          || calendarDays.get(nextIndex).hasUserDiary()
          || DateFormatter.isToday(calendarDays.get(nextIndex).date())) {
        return nextIndex;
      }
      nextIndex--;
    }
    // 从头扫描是否有日记
    while (nextIndex < calendarDays.size()) {
      if (calendarDays.get(nextIndex).hasVipDiary()
          || calendarDays.get(nextIndex).hasUserDiary()
          || DateFormatter.isToday(calendarDays.get(nextIndex).date())) {
        return nextIndex;
      }
      nextIndex++;
    }
    return 0;
  }

  /**
   * Scans forward from index to the end, then backward from index while above 0. Example: with
   * diaries on positions 3 and 10, index 7 gives 10; with only 3, it gives 3. Returns 0 when no
   * day qualifies.
   */
  public final int findNextDiaryIndex(int index) {
    int nextIndex = index;
    // 扫描后面是否有日记
    while (nextIndex < calendarDays.size()) {
      if (calendarDays.get(nextIndex).hasVipDiary()
          || calendarDays.get(nextIndex).hasUserDiary()
          || DateFormatter.isToday(calendarDays.get(nextIndex).date())) {
        return nextIndex;
      }
      nextIndex++;
    }
    // 扫描前面是否有日记
    nextIndex = index;
    while (nextIndex > 0) {
      if (calendarDays.get(nextIndex).hasVipDiary()
          || calendarDays.get(nextIndex).hasUserDiary()
          || DateFormatter.isToday(calendarDays.get(nextIndex).date())) {
        return nextIndex;
      }
      nextIndex--;
    }
    return 0;
  }

  /**
   * Builds the first-to-last-day range of the selected month in the current year.
   */
  public final DiariesByDateRangeQuery buildDiariesQuery() {
    Calendar instance = Calendar.getInstance();
    // 本月 1 号
    instance.set(Calendar.MONTH, month);
    // CalendarDate takes a 1-based month, hence the + 1 below.
    instance.set(Calendar.DAY_OF_MONTH, 1);
    CalendarDate start =
        new CalendarDate(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH) + 1,
            instance.get(Calendar.DAY_OF_MONTH));

    // 本月最后一天
    instance.add(Calendar.MONTH, 1);
    // Day 0 rolls back to the last day of the previous month; after adding one month, that is the
    // last day of the selected month. Example: month 1 in a leap year goes from the 1st to the
    // 29th.
    instance.set(Calendar.DAY_OF_MONTH, 0);
    CalendarDate end = new CalendarDate(instance.getTime());

    return DiariesByDateRangeQuery.builder().beginDate(start).endDate(end).build();
  }

  public final DiaryCalendarQuery buildCalendarQuery() {
    // The month argument is sent as a "yyyy-MM" string for the current year and the selected
    // month.
    String month =
        DateFormatter.format(CalendarDate.today().withMonth(this.month + 1).withDayOfMonth(1), "yyyy-MM");
    return DiaryCalendarQuery.builder().month(month).build();
  }

  public final void initToolbar() {
    appBarLayout = findViewById(R.id.appBarLayout);
    toolbar = findViewById(R.id.toolbar);
    appBarLayout.addOnOffsetChangedListener(
        new AppBarLayout.OnOffsetChangedListener() {
          @Override
          public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the bar is fully expanded and negative while it collapses,
            // so negating it and dividing by scrollRange gives the collapse fraction. Example: an
            // offset of −95dp with scrollRange 190dp gives 0.5. That slides the toolbar halfway in
            // at half opacity and leaves the grid half faded.
            expandFraction = -verticalOffset * 1.0f / scrollRange;
            // 推动折叠 Header
            toolbar.setTranslationX(SWITCH_TRANSLATE_DISTANCE - expandFraction * SWITCH_TRANSLATE_DISTANCE);

            // Toolbar 渐显、日历渐隐
            toolbar.setAlpha(expandFraction);
            calendarView.setAlpha(1 - expandFraction);
            // The switch background flips between its fold and unfold images at the halfway point.
            switchContainer.setBackgroundResource(
                expandFraction > 0.5f
                    ? R.mipmap.bg_switch_diary_list_fold
                    : R.mipmap.bg_switch_diary_list_unfold);
          }
        });
    findViewById(R.id.switchView).setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Only an offset of exactly zero triggers a collapse; any partial collapse expands the
            // bar again.
            if (expandFraction == 0) {
              appBarLayout.setExpanded(false, true);
            } else {
              appBarLayout.setExpanded(true, true);
            }
          }
        });
  }

  public final void initCalendar() {
    // 日历
    calendarRecyclerView = findViewById(R.id.rvCalendar);
    calendarLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    calendarRecyclerView.setLayoutManager(calendarLayoutManager);
    new StartSnapHelper().attachToRecyclerView(calendarRecyclerView);

    // The adapter wraps calendarDays itself, so later clear and addAll calls followed by
    // notifyDataSetChanged update the strip.
    if (calendarAdapter == null) {
      calendarAdapter = new DiaryListCalendarAdapter(calendarDays);
    }

    calendarRecyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 滚动 icon、背景处理
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
              scrollSource = DiaryFragment.ScrollSource.SCROLL_CALENDAR;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              updateCalendarItemAlpha();
            }

            if (scrollSource == DiaryFragment.ScrollSource.SCROLL_DIARY
                || scrollSource == DiaryFragment.ScrollSource.SCROLL_ALL) {
              return;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
              // When no item is fully visible, the last visible one is used instead.
              int centerPos = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
              if (centerPos == -1) {
                centerPos = calendarLayoutManager.findLastVisibleItemPosition();
              }
              GetDiaryCalendar calendarDay = calendarDays.get(centerPos);
              // A day with a diary, or today, becomes the diary list's target. Any other day sends
              // the strip on to the day resolveDisplayIndex picks. When that scroll settles, this
              // handler runs again with scrollSource still SCROLL_CALENDAR.
              if(calendarDay.hasVipDiary()
                  || calendarDay.hasUserDiary()
                  || DateFormatter.isToday(calendarDay.date())) {
                scrollDiaryTo(calendarDay.date());
              } else {
                int displayIndex = resolveDisplayIndex(centerPos);
                scrollCalendarTo(calendarDays.get(displayIndex).date());
              }
              // Cleared so a stale direction does not carry into the next settle.
              scrollDirection = 0;
            }
          }

          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dx > 0) {
              scrollDirection = 1;
            } else if (dx < 0) {
              scrollDirection = -1;
            }

            // Strip items are styled by their distance from the first completely visible item.
            // percent is that item's left edge measured in item widths. Its neighbours get the
            // same percent with offsets -1 and 1.
            int centerPos = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
            CalendarItemView centerView =
                (CalendarItemView)
                    calendarAdapter.getViewByPosition(centerPos, R.id.calendarItemView);
            CalendarItemView leftView =
                (CalendarItemView)
                    calendarAdapter.getViewByPosition(centerPos - 1, R.id.calendarItemView);
            // When no view is found for the centre position, the last two items stand in as centre
            // and left.
            if (centerView == null) {
              centerView =
                  (CalendarItemView)
                      calendarAdapter.getViewByPosition(
                          calendarAdapter.getItemCount() - 1, R.id.calendarItemView);
              leftView =
                  (CalendarItemView)
                      calendarAdapter.getViewByPosition(
                          calendarAdapter.getItemCount() - 2, R.id.calendarItemView);
            }
            CalendarItemView rightView =
                (CalendarItemView)
                    calendarAdapter.getViewByPosition(centerPos + 1, R.id.calendarItemView);

            int centerLeft = calendarLayoutManager.getDecoratedLeft(centerView);
            int centerRight = calendarLayoutManager.getDecoratedRight(centerView);
            float percent;
            if (rightView != null) {
              // Example: a centre left edge at 40px on a 160px-wide item gives percent 0.25. With
              // no right neighbour, DEFAULT_ITEM_WIDTH is the divisor instead.
              percent = centerLeft * 1f / (centerRight - centerLeft);
            } else {
              percent = centerLeft * 1f / DEFAULT_ITEM_WIDTH;
            }
            if(leftView != null) {
              leftView.setProgress(percent, -1);
            }
            centerView.setProgress(percent, 0);
            if(rightView != null) {
              rightView.setProgress(percent, 1);
            }
          }
        });

    // bindToRecyclerView attaches the adapter to the strip, which getViewByPosition in the scroll
    // listener depends on.
    calendarAdapter.bindToRecyclerView(calendarRecyclerView);
    calendarRecyclerView.addItemDecoration(new DiaryListCalendarItemDecoration());
    // Taps on days that have no diary and are not today are ignored. Other taps mark the move as
    // SCROLL_ALL before jumping, so neither scroll listener reacts to the jumps.
    calendarAdapter.setOnItemClickListener(
        new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            GetDiaryCalendar day = calendarDays.get(position);
            if (day.hasUserDiary()
                || day.hasVipDiary()
                || DateFormatter.isToday(day.date())) {
              scrollSource = DiaryFragment.ScrollSource.SCROLL_ALL;
              scrollDiaryTo(day.date());
              scrollCalendarTo(day.date());
            }
          }
        });

    calendarView = findViewById(R.id.calendarView);
    // The grid starts empty; onCalendarLoaded fills it with calendarDays.
    calendarView.setMonth(month, Collections.EMPTY_LIST);
    calendarView.setDateClickListener(
        new CalendarView.DateClickListener() {
          @Override
          public void onDateClick(CalendarDate date) {
            // Picking a grid date also collapses the header with animation before both lists jump.
            appBarLayout.setExpanded(false, true);
            scrollSource = DiaryFragment.ScrollSource.SCROLL_ALL;
            scrollDiaryTo(date);
            scrollCalendarTo(date);
          }
        });
  }

  public final void initDiaryList() {
    refreshLayout = findViewById(R.id.srl);
    // Pull-to-refresh reloads the selected month; applyMonthSwitch or the error branch ends the
    // refresh.
    refreshLayout.setOnRefreshListener(
        new OnRefreshListener() {
          @Override
          public void onRefresh(RefreshLayout refreshLayout) {
            refreshData();
          }
        });
    diaryRecyclerView = findViewById(R.id.rvDiary);
    diaryLayoutManager = new LinearLayoutManager(this);
    diaryRecyclerView.setLayoutManager(diaryLayoutManager);

    // As with the strip, the adapter wraps diaries directly, so refills only need
    // notifyDataSetChanged.
    if (diaryAdapter == null) {
      diaryAdapter = new DiaryListAdapter(diaries);
    }

    diaryAdapter.bindToRecyclerView(diaryRecyclerView);
    diaryRecyclerView.addItemDecoration(new DiaryListItemDecoration());

    diaryRecyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A diary drag stops any strip fling, so from then on the strip follows only the diary
            // list.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
              scrollSource = DiaryFragment.ScrollSource.SCROLL_DIARY;
              calendarRecyclerView.stopScroll();
            }
          }

          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only user drags of the diary list feed the strip; programmatic jumps and strip drags
            // return here.
            if (scrollSource == DiaryFragment.ScrollSource.SCROLL_CALENDAR
                || scrollSource == DiaryFragment.ScrollSource.SCROLL_ALL) {
              return;
            }

            int position = diaryLayoutManager.findFirstVisibleItemPosition();
            View diaryView = diaryLayoutManager.findViewByPosition(position);
            // Despite its name, top holds the bottom edge of the first visible diary view.
            int top = diaryLayoutManager.getDecoratedBottom(diaryView);

            int resultPos = position;
            // Once the tracked item's bottom edge is less than 80dp (DEFAULT_ITEM_WIDTH reused as a
            // threshold), the calendar targets the next diary. It never goes past the last diary.
            if (position < diaries.size() - 1 && top < DEFAULT_ITEM_WIDTH) {
              resultPos = position + 1;
            }
            // The strip scrolls to that diary's day, landing on position 0 if the day is not in
            // calendarDays.
            scrollCalendarTo(getDateAt(resultPos));
          }
        });

    emptyView =
        new EmptyView(this)
            .setMessage("你还没有写过日记哦\n事不宜迟，从今天开始记录吧！");
    // Kept invisible until the first diaries response, so the empty message does not flash before
    // loading.
    emptyView.setVisibility(View.INVISIBLE);
    diaryAdapter.setEmptyView(emptyView);
  }

  /**
   * For the current month only, makes the list end with an entry for today, so today can be
   * scrolled to even without a diary.
   */
  public final void ensureMonthPack() {
    if (month != Calendar.getInstance().get(Calendar.MONTH)) {
      return;
    }
    // If the last entry is an earlier day of this month with no diaries, today's entry replaces
    // it. If it is an earlier day with diaries, today's entry is appended. If it is today or
    // later, nothing changes. An empty list just gets today's entry.
    if (diaries.size() > 0) {
      GetDiariesByDateRange lastItem = diaries.get(diaries.size() - 1);
      if (DateFormatter.isBeforeToday(lastItem.date())
          && (lastItem.vipDiaries().size() + lastItem.userDiaries().size()) == 0
          && DateFormatter.isCurrentMonth(lastItem.date())) {
        diaries.set(
            diaries.size() - 1,
            new GetDiariesByDateRange(
                "DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
      } else if (DateFormatter.isBeforeToday(lastItem.date())
          && DateFormatter.isCurrentMonth(lastItem.date())) {
        diaries.add(
            new GetDiariesByDateRange(
                "DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
      }
    } else {
      diaries.add(
          new GetDiariesByDateRange(
              "DailyDiaryPackDTO", CalendarDate.today(), true, Collections.EMPTY_LIST, Collections.EMPTY_LIST));
    }
  }

  /**
   * Resets each bound strip view to its resting look: the first completely visible item gets
   * progress 0 with offset 0, the rest get 1 with offset 1. When no item is fully visible, every
   * bound view is styled as the centre.
   */
  public final void updateCalendarItemAlpha() {
    for (int i = 0; i < calendarDays.size(); i++) {
      CalendarItemView calendarItemView = (CalendarItemView) calendarLayoutManager.findViewByPosition(i);
      if (calendarItemView != null) {
        int centerPos = calendarLayoutManager.findFirstCompletelyVisibleItemPosition();
        boolean isCenterPos = calendarLayoutManager.findViewByPosition(centerPos) == calendarItemView;
        if (centerPos == -1) {
          isCenterPos = true;
        }
        calendarItemView.setProgress(isCenterPos ? 0f : 1f, isCenterPos ? 0 : 1);
      }
    }
  }

  // 切换日历读取内容成功后，需要做的逻辑处理、视图变更
  public final void applyMonthSwitch() {
    updateCalendarItemAlpha();
    // Set before the jumps below so neither list listener reacts to them.
    scrollSource = DiaryFragment.ScrollSource.SCROLL_ALL;
    refreshLayout.finishRefresh();
    // month + 1 converts to CalendarDate's 1-based month. The current month opens collapsed and
    // positioned on today without animation.
    if (month + 1 == CalendarDate.today().getMonth()) {
      appBarLayout.setExpanded(false, false);
      scrollDiaryTo(CalendarDate.today());
      scrollCalendarTo(CalendarDate.today());
    } else {
      // Other months keep the header at whichever end the current fraction is nearer. They then
      // show the first diary, or the 1st of the month when there are none.
      if (expandFraction > 0.5) {
        appBarLayout.setExpanded(false, false);
      } else {
        appBarLayout.setExpanded(true, false);
      }
      if (diaries.size() > 0) {
        scrollCalendarTo(getDateAt(0));
        scrollDiaryTo(getDateAt(0));
      } else {
        scrollCalendarTo(CalendarDate.today().withMonth(month + 1).withDayOfMonth(1));
        scrollDiaryTo(CalendarDate.today().withMonth(month + 1).withDayOfMonth(1));
      }
    }
  }

  /**
   * Only for the current month, and only once calendarDays is loaded: replaces today's strip day
   * with a placeholder and re-aligns the strip with the first visible diary.
   */
  public final void updateTodayItem() {
    if (calendarDays.size() == 0) {
      return;
    }
    if (month == Calendar.getInstance().get(Calendar.MONTH)) {
      int index = findCalendarIndex(CalendarDate.today());
      calendarDays.set(
          index,
          new GetDiaryCalendar(
              "DiaryDailyOverview", CalendarDate.today(), null, false, false, 0, null, true, false));
      calendarAdapter.notifyDataSetChanged();
      int diaryIndex = diaryLayoutManager.findFirstVisibleItemPosition();
      // -1 means no diary row is laid out, so the strip is left where it is.
      if (diaryIndex >= 0) {
        CalendarDate date = getDateAt(diaryIndex);
        scrollCalendarTo(date);
      }
    }
  }

  public void initViews(Bundle savedInstanceState) {
    findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
    titleView = findViewById(R.id.tvTitle);
    titleView.setOnClickListener(
        v -> {
          // 弹出选择器
          OptionsPickerBuilder cancel =
              new OptionsPickerBuilder(
                      this,
                      (selected, option2, option3, v1) -> {
                        // selected is the 0-based picker index, the same form as month; picking
                        // the month already shown does nothing.
                        if (month == selected) {
                          return;
                        }
                        month = selected;
                        refreshData();

                        Calendar instance = Calendar.getInstance();
                        instance.set(Calendar.MONTH, month);
                        instance.set(Calendar.DATE, 1);
                        // The weekday of the 1st gives the leading cells of the Sunday-first grid.
                        int startDay = instance.get(Calendar.DAY_OF_WEEK);
                        // Recomputed for the new month with the same row formula as in onCreate.
                        scrollRange =
                            (startDay - 1 + instance.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7 * CALENDAR_ROW_HEIGHT
                                - HEADER_HEIGHT;
                      });
          cancel.setSelectOptions(month);
          OptionsPickerView pickerView = cancel.build();
          pickerView.setPicker(monthNames);
          pickerView.show();
        });
    switchContainer = findViewById(R.id.flToolbarSwitch);
    findViewById(R.id.switchView);

    initToolbar();

    initDiaryList();

    // 日历
    initCalendar();
  }

  /**
   * Returns 0 when the date is not among the diaries, so the diary list then jumps to its first
   * entry.
   */
  public final int findDiaryIndex(CalendarDate date) {
    for (int i = 0; i < diaries.size(); i++) {
      if (Objects.equals(getDateAt(i), date)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Smooth-scrolls to the entry for date with the shared scroller. The diary list's own listener
   * ignores these scrolls when scrollSource is SCROLL_CALENDAR or SCROLL_ALL.
   */
  public final void scrollDiaryTo(CalendarDate date) {
    int index = findDiaryIndex(date);
    if (diaryScroller == null) {
      diaryScroller = new DiarySmoothScroller(this);
    }
    diaryScroller.setTargetPosition(index);
    diaryLayoutManager.startSmoothScroll(diaryScroller);
  }

  /**
   * During a diary drag scrollSource is SCROLL_DIARY, so the strip's idle handler skips its snap
   * logic for these scrolls.
   */
  public final void scrollCalendarTo(CalendarDate date) {
    int index = findCalendarIndex(date);
    if (calendarScroller == null) {
      calendarScroller = new CalendarSmoothScroller(this);
    }
    calendarScroller.setTargetPosition(index);
    calendarLayoutManager.startSmoothScroll(calendarScroller);
  }

  public final void refreshData() {
    // 设置月份
    String now =
        DateFormatter.format(
                CalendarDate.today().withMonth(month + 1).withDayOfMonth(1), "MMM/yyyy", Locale.ENGLISH)
            .toUpperCase();
    titleView.setText(now);

    Observable<Response<DiaryCalendarQuery.Data>> calendarObservable =
        ApolloManager.getInstance().queryObservable(buildCalendarQuery());

    Observable<Response<DiariesByDateRangeQuery.Data>> diariesObservable =
        ApolloManager.getInstance().queryObservable(buildDiariesQuery());

    // zip emits only after both queries succeed, and then applyMonthSwitch positions both lists.
    // Each map fills its own list as a side effect and turns the response into true. If either
    // query fails, the error branch logs it and ends any refresh in progress, though the other
    // loader may already have run.
    getCompositeDisposable()
        .add(
            Observable.zip(
                    diariesObservable.map(
                        response -> {
                          // 转换为 Boolean，标识第一个 Observable 成功了
                          onDiariesLoaded(response);
                          return true;
                        }),
                    calendarObservable.map(
                        response -> {
                          // 转换为 Boolean，标识第二个 Observable 成功了
                          onCalendarLoaded(response);
                          return true;
                        }),
                    (diariesResult, calendarResult) -> true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    success -> {
                      applyMonthSwitch();
                    },
                    error -> {
                      Logger.warn(error.getMessage());
                      if (refreshLayout.getState() == RefreshState.Refreshing) {
                        refreshLayout.finishRefresh();
                      }
                    }));
  }

  public final void onDiariesLoaded(Response<DiariesByDateRangeQuery.Data> response) {
    // On GraphQL errors only the first message is logged, and the previous diaries stay in place.
    if (response.hasErrors()) {
      Logger.warn(response.errors().get(0).message());
    } else {
      if (response.data() != null) {
        DiariesByDateRangeQuery.Data data = response.data();
        diaries.clear();
        List<GetDiariesByDateRange> list = data.getDiariesByDateRange();
        if (list != null) {
          diaries.addAll(list);
        }
        ensureMonthPack();

        // 通知数据变更
        diaryAdapter.notifyDataSetChanged();
      }
    }

    // An empty list gets one message for other months and an invitation to start writing for the
    // current month. The view becomes visible after every response, including one with errors.
    if (diaries.size() == 0) {
      if (CalendarDate.today().getMonth() != month + 1) {
        emptyView.setMessage("当前月还没有日记哦");
      } else {
        emptyView.setMessage("你还没有写过日记哦\n事不宜迟，从今天开始记录吧！");
      }
    }
    emptyView.setVisibility(View.VISIBLE);
  }

  public final void onCalendarLoaded(Response<DiaryCalendarQuery.Data> response) {
    // Length of the selected month, used to pad calendarDays to one entry per day.
    int days =
        CalendarDate.today().withMonth(month + 1).withDayOfMonth(1).toYearMonth().lengthOfMonth();

    if (response.hasErrors()) {
      Logger.warn(response.errors().get(0).message());
    } else {
      if (response.data() != null) {
        DiaryCalendarQuery.Data data = response.data();
        calendarDays.clear();
        calendarDays.addAll(data.getDiaryCalendar());
        // The returned days are treated as days 1 to N in order, and placeholders fill days N+1 to
        // the month's end. Example: 12 entries for a 30-day month add days 13 to 30.
        for (int i = data.getDiaryCalendar().size() + 1; i <= days; i++) {
          calendarDays.add(
              new GetDiaryCalendar(
                  "DiaryDailyOverview",
                  CalendarDate.today().withMonth(month + 1).withDayOfMonth(i),
                  null,
                  false,
                  false,
                  0,
                  null,
                  true,
                  false));
        }
        calendarAdapter.notifyDataSetChanged();
        // The grid receives the padded list, so every day of the month is present.
        calendarView.setMonth(month, calendarDays);
      }
    }
  }

  /**
   * Acts on ACTION_DATE_CHANGED only while the selected month is the current month. It adds
   * today's entry, refreshes the list, resets today's strip day and redraws the grid.
   */
  public class DateChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {
        if (month == Calendar.getInstance().get(Calendar.MONTH)) {
          ensureMonthPack();
          diaryAdapter.notifyDataSetChanged();
          updateTodayItem();
          calendarView.setMonth(month, calendarDays);
        }
      }
    }
  }
}

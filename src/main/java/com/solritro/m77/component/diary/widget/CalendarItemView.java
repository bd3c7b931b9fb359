/*
 * Renders one day cell of the diary calendar. setView fills paired normal and white copies of the
 * weekday, day number and festival texts, then picks a background shape, a background image and a
 * text colour from the day's diary flags and whether it is today. setProgress later scales and
 * fades these views from a progress value and a state. It reads bgResId, which setView stores, so
 * the white texts only fade in after setView has chosen an image.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;

import api.DiaryCalendarQuery;

import com.solritro.m77.R;

import java.util.Locale;

import unnamed.CalendarDate;
import unnamed.DateFormatter;

public class CalendarItemView extends FrameLayout {
    public TextView weekText;
    public TextView weekWhiteText;

    public TextView dateText;
    public TextView dateWhiteText;

    public TextView festivalText;
    public TextView festivalWhiteText;

    public LinearLayout contentLayout;

    public ImageView bgImage;
    public View bgView;

    /**
     * Image resource chosen by the last setView call, or 0 when the day gets no image; setProgress
     * reads it to decide whether the white texts may appear.
     */
    public int bgResId;

    public CalendarItemView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Attaching to this view lets the findViewById calls below search this view directly.
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_list_item, this, true);
        bgImage = findViewById(R.id.ivBg);
        bgView = findViewById(R.id.viewBg);
        contentLayout = findViewById(R.id.flContent);
        weekText = findViewById(R.id.tvWeek);
        weekWhiteText = findViewById(R.id.tvWeekWhite);

        dateText = findViewById(R.id.tvDate);
        dateWhiteText = findViewById(R.id.tvDateWhite);

        festivalText = findViewById(R.id.tvFestival);
        festivalWhiteText = findViewById(R.id.tvFestivalWhite);
    }

    public void setView(DiaryCalendarQuery.GetDiaryCalendar calendar) {
        CalendarDate date = calendar.date();

        weekText.setText(DateFormatter.format(date, "EEE.", Locale.ENGLISH));
        weekWhiteText.setText(DateFormatter.format(date, "EEE.", Locale.ENGLISH));
        dateText.setText(DateFormatter.format(date, "d"));
        dateWhiteText.setText(DateFormatter.format(date, "d"));

        // Only the first festival's name is shown; a null or empty list hides both festival texts.
        if (calendar.festivals() == null || calendar.festivals().size() == 0) {
            festivalText.setVisibility(GONE);
            festivalWhiteText.setVisibility(GONE);
        } else {
            festivalText.setVisibility(VISIBLE);
            festivalText.setText(((DiaryCalendarQuery.Festival) calendar.festivals().get(0)).name());
            festivalWhiteText.setVisibility(VISIBLE);
            festivalWhiteText.setText(((DiaryCalendarQuery.Festival) calendar.festivals().get(0)).name());
        }

        boolean isToday = DateFormatter.isToday(date);
        // The tinted shape behind the cell appears for any day with a VIP or user diary and for
        // today; today takes its own shape even when it also has diaries.
        if (calendar.hasVipDiary() || calendar.hasUserDiary() || isToday) {
            bgView.setVisibility(VISIBLE);
            bgView.setBackgroundResource(isToday ? R.drawable.shape_rf_fill_palesalmonp10 : R.drawable.shape_rf_fill_colorpinkpubp10);
        } else {
            bgView.setVisibility(GONE);
        }

        // Reset on every call so an image chosen by an earlier setView on this view does not carry
        // over to a day that should have none.
        bgResId = 0;
        // VIP count picks the variant: 1 gives type1, 2 gives type2, 3 or more gives type3, each
        // with a today version. With no VIP diaries, a user diary gives type0, and today alone
        // gives type0 today. Anything else leaves 0, which clears the image below.
        if (calendar.vipDiaryCount() == 1) {
            bgResId = isToday ? R.mipmap.bg_item_calendar_type1_today_diary : R.mipmap.bg_item_calendar_type1_diary;
        } else if (calendar.vipDiaryCount() == 2) {
            bgResId = isToday ? R.mipmap.bg_item_calendar_type2_today_diary : R.mipmap.bg_item_calendar_type2_diary;
        } else if (calendar.vipDiaryCount() > 2) {
            bgResId = isToday ? R.mipmap.bg_item_calendar_type3_today_diary : R.mipmap.bg_item_calendar_type3_diary;
        } else {
            if (calendar.hasUserDiary()) {
                bgResId = isToday ? R.mipmap.bg_item_calendar_type0_today_diary : R.mipmap.bg_item_calendar_typ0_diary;
            } else if (isToday) {
                bgResId = R.mipmap.bg_item_calendar_type0_today_diary;
            }
        }

        if (bgResId != 0) {
            bgImage.setImageResource(bgResId);
        } else {
            bgImage.setImageDrawable(null);
        }

        // Today is always user pink. A future day, or a past day with no diary, is light blue
        // grey. Only a past day with a diary keeps pub pink. The white copies are not recoloured.
        int textColor = R.color.color_pink_pub;
        if (DateFormatter.isToday(date)) {
            textColor = R.color.color_user_pink;
        } else if (DateFormatter.isFuture(date) || !(calendar.hasVipDiary() || calendar.hasUserDiary())) {
            textColor = R.color.light_blue_grey;
        }

        int realColor = ContextCompat.getColor(getContext(), textColor);

        dateText.setTextColor(realColor);
        weekText.setTextColor(realColor);
        festivalText.setTextColor(realColor);
    }

    /**
     * Progress is clamped to 0..1 and then reshaped by state. State 1 forces 0. State 0 maps p to
     * min((1-p)*2, 1), so 0.75 gives 0.5 and anything up to 0.5 gives 1. State -1 maps p to
     * max(4p-3, 0), so 0.9 gives 0.6 and anything up to 0.75 gives 0. Other states keep the
     * clamped value.
     */
    public void setProgress(float progress, int state) {
        if (progress > 1) {
            progress = 1;
        } else if (progress < 0) {
            progress = 0;
        }

        switch (state) {
            case 1:
                progress = 0;
                break;
            case 0:
                progress = Math.min((1 - progress) * 2, 1);
                break;
            case -1:
                progress = Math.max(progress * 4 - 3, 0);
                break;
            default:
                break;
        }

        // Scale runs from 1 to 1.2; for example, progress 0.5 gives 1.1. Week and festival texts
        // get the inverse, about 0.909, while the date texts get the scale itself.
        float scale = 1 + 0.2f * progress;

        contentLayout.setScaleX(scale);
        contentLayout.setScaleY(scale);

        weekText.setScaleX(1 / scale);
        weekWhiteText.setScaleX(1 / scale);
        weekText.setScaleY(1 / scale);
        weekWhiteText.setScaleY(1 / scale);


        dateText.setScaleX(scale);
        dateWhiteText.setScaleX(scale);
        dateText.setScaleY(scale);
        dateWhiteText.setScaleY(scale);


        festivalText.setScaleX(1 / scale);
        festivalWhiteText.setScaleX(1 / scale);
        festivalText.setScaleY(1 / scale);
        festivalWhiteText.setScaleY(1 / scale);

        // The image grows from nothing at progress 0 to full size at 1.
        bgImage.setScaleX(progress);
        bgImage.setScaleY(progress);

        // With an image set, the white texts fade in as the tinted shape fades out. Without one,
        // the white texts stay hidden and the shape's alpha is left unchanged.
        if (bgResId != 0) {
            dateWhiteText.setAlpha(progress);
            weekWhiteText.setAlpha(progress);
            festivalWhiteText.setAlpha(progress);

            bgView.setAlpha(1 - progress);
        } else {
            dateWhiteText.setAlpha(0f);
            weekWhiteText.setAlpha(0f);
            festivalWhiteText.setAlpha(0f);
        }
    }
}

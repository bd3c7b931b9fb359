/*
 * Vertical stack of cards for one day. bindItems clears earlier children, adds one VIP card per
 * VIP diary with a type that marks its place in the group, then one user card for the first user
 * diary only, and an empty card when today has no diaries at all.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.DiariesByDateRangeQuery;

import java.util.List;

import unnamed.CalendarDate;
import unnamed.DateFormatter;

public class DiaryListItemView extends LinearLayout {
    public DiaryListItemView(@NonNull Context context) {
        this(context, null);
    }

    public DiaryListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiaryListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void bindItems(boolean referenceLocked, CalendarDate date, List<DiariesByDateRangeQuery.VipDiary> vipDiaries,
            List<DiariesByDateRangeQuery.UserDiary> userDiaries) {
        removeAllViews();
        int vipDiaryCount = vipDiaries.size();
        int userDiaryCount = userDiaries.size();

        int type;
        // Without user diaries: a single VIP card is type 0, and a longer run goes 1, 2, …, 3, so
        // three cards give 1, 2, 3. With user diaries, the first or only card is 1 and the rest
        // are 2, because the user card ends the group; three cards then give 1, 2, 2.
        for (int i = 0; i < vipDiaryCount; i++) {
            if (userDiaryCount > 0) {
                type = (vipDiaryCount == 1 || i == 0) ? 1 : 2;
            } else {
                if (vipDiaryCount == 1) {
                    type = 0;
                } else {
                    if (i == 0) {
                        type = 1;
                    } else {
                        if (i >= (vipDiaryCount - 1)) {
                            type = 3;
                        } else {
                            type = 2;
                        }
                    }
                }
            }

            addView(new DiaryListItemVipCard(getContext(), type, referenceLocked).bindVipDiary(vipDiaries.get(i)));
        }

        // Only the first user diary is shown. It takes type 0 when it stands alone and 1 when it
        // follows VIP cards.
        if (userDiaries.size() > 0) {
            addView(new DiaryListItemUserCard(getContext(), vipDiaryCount <= 0 ?
                    0 : 1).bindUserDiary(userDiaries.get(0)));
        }

        if (vipDiaryCount + userDiaryCount == 0 && DateFormatter.isToday(date)) {
            addView(new DiaryListItemEmptyCard(getContext()));
        }
    }
}

/*
 * Inflates a card with the type0 background for a day with no diaries; tapping it opens
 * DiaryCreateActivity. DiaryListItemView adds it only for today when no diaries exist.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.solritro.m77.R;
import com.solritro.m77.component.diary.create.DiaryCreateActivity;

public class DiaryListItemEmptyCard extends FrameLayout {
    public DiaryListItemEmptyCard(@NonNull Context context) {
        super(context, null, 0);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_empty_card_diary_list, this, true);

        setBackgroundResource(R.drawable.shape_user_diary_list_item_bg_type0);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from this view's context.
                Intent intent = new Intent(getContext(), DiaryCreateActivity.class);
                getContext().startActivity(intent);
            }
        });
    }
}

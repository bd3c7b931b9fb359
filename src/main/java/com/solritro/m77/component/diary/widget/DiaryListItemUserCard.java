/*
 * Card showing one user diary. The constructor inflates the layout and picks the background from
 * type: 0 gives the type0 shape and hides the top line, and any other value gives the type1 shape.
 * bindUserDiary fills the avatar, badges, time, weather, location and content, sets a tap that
 * opens DiaryDetailActivity with the diary's id, and returns this card so the caller can pass it
 * straight to addView.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.DiariesByDateRangeQuery;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.solritro.m77.R;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;

import unnamed.AppUtils2;
import unnamed.BadgeMapper;
import unnamed.DateFormatter;
import unnamed.EntrySource;

public class DiaryListItemUserCard extends FrameLayout {

    public LinearLayout userInfoLayout;
    public View vipTopLine;

    public ImageView avatarView;

    public TextView timeText;
    public LottieAnimationView weatherView;
    public TextView locationText;

    public TextView contentText;

    public ConstraintLayout userLayout;

    /**
     * DiaryListItemView passes 0 when no VIP cards sit above this card and 1 otherwise.
     */
    public int type;

    public DiaryListItemUserCard(@NonNull Context context, int type) {
        super(context, null, 0);
        this.type = type;
        initView();
    }

    public final void initView() {
        // Inflated without a parent and added at the end with addView, so any layout parameters on
        // the layout's root element are not applied.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_user_card_diary_list, null);

        userInfoLayout = itemView.findViewById(R.id.layoutUserInfo);
        vipTopLine = itemView.findViewById(R.id.lineVipTop);
        userLayout = itemView.findViewById(R.id.clUser);

        int bgResId;
        if (type == 0) {
            bgResId = R.drawable.shape_user_diary_list_item_bg_type0;
            vipTopLine.setVisibility(View.GONE);
        } else {
            bgResId = R.drawable.shape_user_diary_list_item_bg_type1;
        }

        userLayout.setBackgroundResource(bgResId);

        avatarView = itemView.findViewById(R.id.ivUserAvatar);

        timeText = itemView.findViewById(R.id.tvTime);
        weatherView = itemView.findViewById(R.id.lottieUserWeather);
        locationText = itemView.findViewById(R.id.tvUserLocation);

        contentText = itemView.findViewById(R.id.tvUserContent);

        addView(itemView);
    }

    public DiaryListItemUserCard bindUserDiary(DiariesByDateRangeQuery.UserDiary userDiary) {
        DiariesByDateRangeQuery.ProfilePicture1 picture = userDiary.author().profilePicture();
        // A null profile picture leaves the avatar as the layout draws it.
        if (picture != null) {
            Glide.with(getContext())
                    .load(picture.thumbnailUrl())
                    .into(avatarView);
        }

        BadgeMapper.bindBadges(
                userInfoLayout,
                userDiary.author().badges(),
                badge -> badge.badgeType().iconUrl(),
                badge -> badge.badgeType().badgeTargetType(),
                false,
                false,
                EntrySource.DIARY
        );

        // Creation time is shown as 24-hour hours, minutes and seconds.
        timeText.setText(DateFormatter.format(userDiary.createdAt(), "HH:mm:ss"));

        // Weather and location are only ever made visible here, never hidden, so a missing value
        // relies on the layout's initial visibility.
        if (userDiary.weather() != null) {
            weatherView.setVisibility(View.VISIBLE);
            AppUtils2.playWeatherAnimation(weatherView, userDiary.weather().code());
        }

        if (userDiary.location() != null && !TextUtils.isEmpty(userDiary.location().name())) {
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(userDiary.location().name());
        }

        contentText.setText(userDiary.content());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DiaryDetailActivity.class);
                // The detail screen receives the diary's exId under the key "diary_id".
                intent.putExtra("diary_id", userDiary.exId());
                getContext().startActivity(intent);
            }
        });

        return DiaryListItemUserCard.this;
    }
}

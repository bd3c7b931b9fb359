/*
 * Card for one VIP diary in either a locked or an unlocked form. The constructor inflates the
 * frame, picks a background and divider lines from type, and inflates only the stub that matches
 * locked. bindVipDiary returns at once when locked; otherwise it fills the unlocked views and sets
 * a tap that opens DiaryDetailActivity with the diary's id. The unlocked view fields are only
 * assigned on the unlocked path, which bindVipDiary relies on.
 */
package com.solritro.m77.component.diary.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import api.DiariesByDateRangeQuery;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.solritro.m77.R;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;

import unnamed.ActionItem;
import unnamed.AppUtils2;
import unnamed.BadgeMapper;
import unnamed.DateFormatter;
import unnamed.EntrySource;

public class DiaryListItemVipCard extends FrameLayout {

    public ViewStub lockedStub;
    public ViewStub unlockedStub;

    public View lockView;

    public View unlockedView;

    public ImageView avatarView;

    public TextView nameText;
    public ImageView labelIcon;
    public View labelSeparator;

    public TextView timeText;
    public LottieAnimationView weatherView;
    public TextView locationText;

    public TextView contentText;

    public View topLine;
    public View bottomLine;

    /**
     * The constructor overwrites this default before initView runs.
     */
    public boolean locked = true;

    /**
     * 0 for a single card, 1 for the first, 2 for a middle and 3 for the last card of a group, as
     * chosen by DiaryListItemView.
     */
    public int type;

    public DiaryListItemVipCard(@NonNull Context context, int type, boolean locked) {
        super(context, null, 0);
        this.type = type;
        this.locked = locked;
        initView();
    }

    public final void initView() {
        // Inflated without a parent and added at the end of initView, like the user card.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_vip_card_diary_list, null);

        unlockedStub = itemView.findViewById(R.id.vsVipUnlocked);
        lockedStub = itemView.findViewById(R.id.vsVipLocked);

        int bgResId;
        // Every switch branch sets both line states, so these defaults never reach the views.
        int topLineState = VISIBLE;
        int bottomLineState = GONE;

        switch (type) {
            case 1:
                // first card of a group
                bgResId = R.drawable.shape_vip_diary_list_item_bg_type1;
                topLineState = GONE;
                bottomLineState = VISIBLE;
                break;
            case 2:
                // middle card of a group
                bgResId = R.drawable.shape_vip_diary_list_item_bg_type2;
                bottomLineState = VISIBLE;
                topLineState = VISIBLE;
                break;
            case 3:
                // last card of a group
                bgResId = R.drawable.shape_vip_diary_list_item_bg_type3;
                topLineState = VISIBLE;
                bottomLineState = GONE;
                break;
            default:
                // single card
                bgResId = R.drawable.shape_vip_diary_list_item_bg_type0;
                topLineState = GONE;
                bottomLineState = GONE;
                break;
        }

        // initView runs once from the constructor, so both views are still null here and exactly
        // one stub is inflated; the locked form shows the lock animation loaded by Glide.
        if (locked) {
            if (lockView == null) {
                lockView = lockedStub.inflate();

                ImageView lockIcon = lockView.findViewById(R.id.iv_lock);
                Glide.with(getContext())
                        .load(Integer.valueOf(R.drawable.gif_diary_locked))
                        .into(lockIcon);

                lockView.setBackgroundResource(bgResId);
            }
        } else {
            if (unlockedView == null) {
                unlockedView = unlockedStub.inflate();

                unlockedView.setBackgroundResource(bgResId);
                avatarView = unlockedView.findViewById(R.id.ivVipProfilePicture);
                nameText = unlockedView.findViewById(R.id.tv_author_screen_name);
                nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                labelIcon = unlockedView.findViewById(R.id.ivVipLabel);
                labelSeparator = unlockedView.findViewById(R.id.labelSeparator);

                timeText = unlockedView.findViewById(R.id.tvTime);
                weatherView = unlockedView.findViewById(R.id.lottieVipWeather);
                locationText = unlockedView.findViewById(R.id.tvVipLocation);
                contentText = unlockedView.findViewById(R.id.tvVipContent);
            }
        }

        // The divider lines live in the outer frame, not in a stub, so they are set for both
        // locked and unlocked cards.
        bottomLine = itemView.findViewById(R.id.lineVipBottom);
        topLine = itemView.findViewById(R.id.lineVipTop);

        bottomLine.setVisibility(bottomLineState);
        topLine.setVisibility(topLineState);

        addView(itemView);
    }

    public DiaryListItemVipCard bindVipDiary(DiariesByDateRangeQuery.VipDiary vipDiary) {
        if (locked) {
            return DiaryListItemVipCard.this;
        }

        DiariesByDateRangeQuery.ProfilePicture picture = vipDiary.author().profilePicture();
        if (picture != null) {
            Glide.with(getContext())
                    .load(picture.thumbnailUrl())
                    .into(avatarView);
        }

        nameText.setText(vipDiary.author().screenName());

        // Badges go into nameText's parent, so that parent must be a LinearLayout in the unlocked
        // layout.
        BadgeMapper.bindBadges(
                (LinearLayout) nameText.getParent(),
                vipDiary.author().badges(),
                badge -> badge.badgeType().iconUrl(),
                badge -> badge.badgeType().badgeTargetType(),
                false,
                false,
                EntrySource.DIARY
        );

        // A label shows its icon and separator; the icon comes from the ActionItem that matches
        // the label.
        if (vipDiary.label() != null) {
            labelIcon.setVisibility(View.VISIBLE);
            labelSeparator.setVisibility(View.VISIBLE);
            labelIcon.setImageResource(ActionItem.fromLabel(vipDiary.label()).iconRes);
        }

        timeText.setText(DateFormatter.format(vipDiary.createdAt(), "HH:mm:ss"));

        if (vipDiary.weather() != null) {
            weatherView.setVisibility(View.VISIBLE);
            AppUtils2.playWeatherAnimation(weatherView, vipDiary.weather().code());
        }

        if (vipDiary.location() != null && !TextUtils.isEmpty(vipDiary.location().name())) {
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(vipDiary.location().name());
        }

        contentText.setText(vipDiary.content());

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DiaryDetailActivity.class);
                // As with the user card, the detail screen gets exId under "diary_id".
                intent.putExtra("diary_id", vipDiary.exId());
                getContext().startActivity(intent);
            }
        });

        return DiaryListItemVipCard.this;
    }
}

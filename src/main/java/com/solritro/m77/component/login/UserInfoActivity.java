/*
 * Collects the user's sex, home city and birth date on a sign-up step, then opens
 * ScreenNameActivity. Each input updates a field and then calls updateCompleteButton: a tap on one
 * of the three sex icons, the city that CitySelectActivity sends back, or the date chosen in the
 * birth picker. updateCompleteButton enables the complete button only while isFormComplete holds.
 * The skip link opens the next screen with no extras, while the complete button passes the
 * collected values. Back must be pressed twice within 300 ms to exit the app.
 */
package com.solritro.m77.component.login;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.login.city.CitySelectActivity;

import java.lang.ref.WeakReference;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.Gender;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {
    public ImageView maleIcon;
    public ImageView femaleIcon;
    public ImageView nosexIcon;

    public TextView fromView;
    public TextView birthView;
    public TextView fromSelectView;
    public TextView birthSelectView;
    public TextView completeButton;

    /**
     * Holds the value of the selected Gender; it starts as the unknown value because initView
     * selects the neutral icon.
     */
    public String sex;
    public String city;
    /**
     * birthText drives the completeness check, while birthDate is the raw Date sent on to the next
     * screen.
     */
    public String birthText;
    public Date birthDate;
    public TimePickerView birthPicker;

    /**
     * Static so other code can reach this activity; the weak reference does not keep it from being
     * garbage collected.
     */
    public static WeakReference<BaseActivity> instance;
    /**
     * Time of the previous back press in milliseconds, 0 until the first press.
     */
    public long lastBackPressTime;

    public View.OnClickListener cityClickListener = v -> {
        Intent intent = new Intent(UserInfoActivity.this, CitySelectActivity.class);
        // Request code 1 is the one onActivityResult checks before reading the city.
        startActivityForResult(intent, 1);
    };

    public View.OnClickListener birthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 显示生日选择器
            birthPicker.show();
        }
    };

    public final boolean isFormComplete() {
        // Only male or female counts. The neutral choice stores Gender.$UNKNOWN, so while it is
        // selected the form stays incomplete even when city and birth date are set.
        return (TextUtils.equals(sex, Gender.MALE.getValue())
                || TextUtils.equals(sex, Gender.FEMALE.getValue()))
                && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(birthText);
    }

    public final void updateCompleteButton() {
        if (isFormComplete()) {
            // Black background and clickable when complete, gray and not clickable otherwise; the
            // complete button's listener also checks isClickable before moving on.
            completeButton.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.login_black_rectangle));
            completeButton.setClickable(true);
        } else {
            completeButton.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.login_gray_rectangle));
            completeButton.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the three sex icons use this listener; every other view gets its own lambda.
        if (v.getId() == R.id.inform_male || v.getId() == R.id.inform_nosex
                || v.getId() == R.id.inform_female) {
            updateSexSelection(v.getId());
            updateCompleteButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 本页面无法向右滑动返回
        mSwipeBackLayout.setSwipeEnabled(false);

        setContentView(R.layout.activity_inform);
        // Set before initData and initView, so the reference exists as soon as the activity is
        // created.
        instance = new WeakReference<BaseActivity>(this);
        // initData must run first, because birthClickListener, attached in initView, calls show on
        // the picker that initData builds.
        initData();
        initView();
    }

    public void initData() {
        birthPicker = new TimePickerBuilder(this, (date, v) -> {
            // Runs when the user confirms a date. The formatted value replaces the placeholder
            // view, and both date fields are stored before completeness is checked again.
            birthDate = date;
            String formattedDate = AppUtils2.formatDate(date);

            birthView.setText(formattedDate);
            birthView.setVisibility(View.VISIBLE);
            birthSelectView.setVisibility(View.GONE);
            birthText = formattedDate;
            updateCompleteButton();
        }).build();
    }

    @Override
    public void initView() {
        super.initView();

        titleBar.setNavigationIcon(null);

        maleIcon = findViewById(R.id.inform_male);
        nosexIcon = findViewById(R.id.inform_nosex);
        femaleIcon = findViewById(R.id.inform_female);

        // Neutral is the default selection, which also sets sex to the unknown value, so
        // isFormComplete is false from the start.
        updateSexSelection(R.id.inform_nosex);

        maleIcon.setOnClickListener(this);
        nosexIcon.setOnClickListener(this);
        femaleIcon.setOnClickListener(this);

        fromView = findViewById(R.id.info_from);
        birthView = findViewById(R.id.info_birth);

        fromSelectView = findViewById(R.id.info_from_select);
        fromSelectView.setOnClickListener(cityClickListener);
        fromView.setOnClickListener(cityClickListener);

        birthSelectView = findViewById(R.id.info_birth_select);
        birthSelectView.setOnClickListener(birthClickListener);
        birthView.setOnClickListener(birthClickListener);

        TextView skipView = findViewById(R.id.info_skip);
        skipView.setOnClickListener(v -> {
            // Passing true means skip, so the next screen gets no form extras.
            navigateToScreenName(true);
        });

        completeButton = findViewById(R.id.info_complete_btn);
        completeButton.setOnClickListener(v -> {
            if (v.isClickable()) {
                navigateToScreenName(false);
            }
        });
        // setOnClickListener made the button clickable; it starts as the empty form says
        updateCompleteButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code sent by cityClickListener and this result code must match; any
        // other result leaves the city unchanged.
        if ((requestCode == 1) && (resultCode == AppUtils2.lastRequestCode)) {
            final String cityValue = data.getStringExtra("city");
            fromView.setText(cityValue);
            fromView.setVisibility(View.VISIBLE);
            fromSelectView.setVisibility(View.GONE);
            city = cityValue;
            updateCompleteButton();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Example: presses at 1000 ms and 1250 ms differ by 250 ms, so the second one exits;
        // presses at 1000 ms and 1400 ms only show the toast again. The time is recorded on every
        // press, so each toast restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 300) {
            AppUtils.exitApp();
        } else {
            ToastUtils.showShort(R.string.string_toast_exit_text);
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    public final void navigateToScreenName(boolean navigation) {
        Intent intent = new Intent(this, ScreenNameActivity.class);
        // Only the complete path attaches extras, keyed from, birthDate and sex.
        if (!navigation) {
            Bundle bundle = new Bundle();
            bundle.putString("from", city);
            bundle.putSerializable("birthDate", birthDate);
            bundle.putString("sex", sex);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public final void updateSexSelection(int viewId) {
        // Clears all three highlights first so that only the chosen icon ends up selected.
        maleIcon.setBackgroundDrawable(null);
        nosexIcon.setBackgroundDrawable(null);
        femaleIcon.setBackgroundDrawable(null);

        maleIcon.setImageDrawable(getResources().getDrawable(R.mipmap.male));
        nosexIcon.setImageDrawable(getResources().getDrawable(R.mipmap.nosex));
        femaleIcon.setImageDrawable(getResources().getDrawable(R.mipmap.female));

        // One drawable serves as the selection background: female uses it as it is, while male and
        // neutral tint it with a color filter.
        Drawable drawable = getResources().getDrawable(R.drawable.sex_female_pressed);

        switch (viewId) {
            case R.id.inform_female:
                femaleIcon.setBackgroundDrawable(drawable);
                femaleIcon.setImageDrawable(getResources().getDrawable(
                        R.mipmap.female_selected));
                sex = Gender.FEMALE.getValue();
                break;
            case R.id.inform_male:
                drawable.setColorFilter(getResources().getColor(R.color.light_blue),
                        PorterDuff.Mode.SRC_ATOP);
                maleIcon.setBackgroundDrawable(drawable);
                maleIcon.setImageDrawable(getResources()
                        .getDrawable(R.mipmap.male_selected));
                sex = Gender.MALE.getValue();
                break;
            case R.id.inform_nosex:
                drawable.setColorFilter(getResources().getColor(R.color.color_pink_pub),
                        PorterDuff.Mode.SRC_ATOP);
                nosexIcon.setBackgroundDrawable(drawable);
                nosexIcon.setImageDrawable(getResources().getDrawable(
                        R.mipmap.nosex_selected));
                // An id other than these three leaves every icon unselected and sex unchanged.
                sex = Gender.$UNKNOWN.getValue();
                break;
        }
    }
}

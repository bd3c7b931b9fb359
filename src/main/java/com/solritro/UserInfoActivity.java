/*
 * Collects a gender, a city and a birth date on one screen and passes them on to
 * ScreenNameActivity. Gender comes from three icon views handled by onClick. The city comes back
 * from CitySelectActivity through onActivityResult under request code 1. The date comes from a
 * picker built in initData. Each path stores its value in a field and then calls updateNextButton,
 * which makes the next button clickable only when the gender, city and birthday strings are all
 * non-empty.
 */
package com.solritro;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solritro.city.CitySelectActivity;

import java.lang.ref.WeakReference;
import java.util.Date;

import unnamed.AppUtils;
import unnamed.DatePickerBuilder;
import unnamed.DatePickerView;
import unnamed.Gender;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Static handle to the most recently created instance; being weak, it does not keep a
     * destroyed activity in memory.
     */
    public static WeakReference<BaseActivity> currentInstance;

    private ImageView maleIcon;
    private ImageView unknownIcon;
    private ImageView femaleIcon;
    private TextView cityText;
    private TextView birthdayText;
    private TextView nextButton;
    private TextView cityHint;
    private TextView birthdayHint;

    /**
     * Formatted date text; isInfoComplete checks this field, while birthDate is the value sent
     * onward.
     */
    private String birthday;
    private String city;
    private Date birthDate;
    /**
     * Set by updateGenderSelection from a Gender constant, starting with the preselection made in
     * initViews.
     */
    private String gender;
    private DatePickerView datePicker;


    /**
     * Shared by the city hint and the city text, so a tap on either opens the city picker.
     */
    View.OnClickListener cityClickListener = (View v) -> openCitySelect(v);

    private void openCitySelect(View v) {
        Intent intent = new Intent(this, CitySelectActivity.class);
        // Request code 1 is the one onActivityResult matches before it reads the chosen city.
        startActivityForResult(intent, 1);
    }

    View.OnClickListener birthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // datePicker is built in initData, which onCreate runs before the views get their
            // listeners.
            datePicker.show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492900);
        // Points the static reference at this instance, replacing any earlier one.
        currentInstance = new WeakReference(this);
        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        // Assigned before super.initViews() runs; its navigation icon is cleared only after the
        // base setup.
        toolbar = this.findViewById(R.id.toolbar);
        super.initViews();
        toolbar.setNavigationIcon(null);

        maleIcon = this.findViewById(R.id.male_icon);
        unknownIcon = this.findViewById(R.id.unknown_icon);
        femaleIcon = this.findViewById(R.id.female_icon);
        // Preselects one icon at start-up, which also gives gender its first value before
        // updateNextButton first runs.
        updateGenderSelection(2131296530);

        maleIcon.setOnClickListener(this);
        unknownIcon.setOnClickListener(this);
        femaleIcon.setOnClickListener(this);

        cityText = this.findViewById(2131296525);
        birthdayText = this.findViewById(2131296522);
        cityHint = this.findViewById(2131296526);
        cityHint.setOnClickListener(cityClickListener);
        cityText.setOnClickListener(cityClickListener);

        birthdayHint = this.findViewById(2131296523);
        birthdayHint.setOnClickListener(birthClickListener);
        birthdayText.setOnClickListener(birthClickListener);

        ((TextView) this.findViewById(2131296527)).setOnClickListener(v->onNameClick(v));
        // The button's clickable flag holds the completeness state, and onNavigationClick reads
        // it.
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(v->onNavigationClick(v));
        // city and birthday are still null at this point, so the button starts in its disabled
        // look and unclickable.
        updateNextButton();

    }

    private void onNameClick(View view) {
        navigateToScreenName();
    }

    private void onNavigationClick(View view) {
        // updateNextButton clears clickable while any field is empty, so a tap then does nothing.
        if (view.isClickable()) {
            navigateToScreenName();
        }
    }

    private void navigateToScreenName() {
        Intent intent = new Intent(UserInfoActivity.this, ScreenNameActivity.class);
        Bundle bundle = new Bundle();
        // Extras keys are from, birthDate and sex; birthDate travels as a Serializable Date, and
        // any field not yet set is passed as null.
        bundle.putString("from", city);
        bundle.putSerializable("birthDate", birthDate);
        bundle.putString("sex", gender);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Switches background and clickable state together, so the button's look and behaviour stay in
     * step.
     */
    private void updateNextButton() {
        if(isInfoComplete()){
            nextButton.setBackgroundDrawable(getResources().getDrawable(2131230893));
            nextButton.setClickable(true);
        }else {
            nextButton.setBackgroundDrawable(getResources().getDrawable(2131230894));
            nextButton.setClickable(false);
        }
    }

    private boolean isInfoComplete() {
        // TextUtils.isEmpty treats null and "" alike, so a field never set counts as missing.
        return !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(birthday);
    }

    @Override
    protected void initData() {
        // The picker reports each choice through onBirthDateSelected, passing the chosen Date and
        // a View.
        datePicker = new DatePickerBuilder(this, (((date, v) -> onBirthDateSelected(date, v)))).build();
    }

    private void onBirthDateSelected(Date date, View v) {
        this.birthDate = date;
        // The same formatted string is shown to the user and stored in birthday, which is the
        // value the completeness check reads.
        String dateText = AppUtils.formatDate(date);
        birthdayText.setText(dateText);
        birthdayText.setVisibility(View.VISIBLE);
        birthdayHint.setVisibility(View.GONE);
        this.birthday = dateText;
        updateNextButton();
    }

    @Override
    public void onClick(View v) {
        // Only the three gender icons are handled here; the other views have their own listeners.
        if (v.getId() == R.id.male_icon || v.getId() == R.id.unknown_icon || v.getId() == R.id.female_icon) {
            updateGenderSelection(v.getId());
            updateNextButton();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Any other request or result code leaves the city field and its views unchanged.
        if (requestCode == 1 && resultCode == AppUtils.CITY_RESULT_CODE) {
            String cityName = result.getStringExtra("city");
            cityText.setText(cityName);
            cityText.setVisibility(View.VISIBLE);
            cityHint.setVisibility(View.GONE);
            this.city = cityName;
            updateNextButton();
        }
    }

    // Resets all gender icons, then highlights the one with the given view id.
    private void updateGenderSelection(int id) {
        maleIcon.setBackgroundDrawable(null);
        unknownIcon.setBackgroundDrawable(null);
        femaleIcon.setBackgroundDrawable(null);

        maleIcon.setImageDrawable(getResources().getDrawable(2131558472));
        unknownIcon.setImageDrawable(getResources().getDrawable(2131558477));
        femaleIcon.setImageDrawable(getResources().getDrawable(2131558423));

        // One background drawable is fetched here, then tinted in each case before it is set on
        // the chosen icon.
        Drawable drawable = getResources().getDrawable(2131230946);
        // An id that matches no case leaves all three icons reset and gender unchanged.
        switch (id) {
            // Case values are view ids; initViews passes this one at start-up, so it is the
            // default selection.
            case 2131296530:
                drawable.setColorFilter(getResources().getColor(2131099706), PorterDuff.Mode.SRC_ATOP);
                unknownIcon.setBackgroundDrawable(drawable);
                unknownIcon.setImageDrawable(getResources().getDrawable(2131558478));
                gender = Gender.$UNKNOWN.getValue();
                break;

            case 2131296529:
                drawable.setColorFilter(getResources().getColor(2131099705), PorterDuff.Mode.SRC_ATOP);
                maleIcon.setBackgroundDrawable(drawable);
                maleIcon.setImageDrawable(getResources().getDrawable(2131558473));
                gender = Gender.MALE.getValue();
                break;
            case 2131296528:
                femaleIcon.setBackgroundDrawable(drawable);
                femaleIcon.setImageDrawable(getResources().getDrawable(2131558424));
                gender = Gender.FEMALE.getValue();
                break;
        }
    }
}

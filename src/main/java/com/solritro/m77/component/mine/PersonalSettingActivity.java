/*
 * Shows the user's avatar, nickname, sex, birthday and region from UserSession, and becomes an
 * edit form when a job scratch card can be spent. onCreate reads the stored values and the
 * backpackItemId intent extra, fills the views, then queries the user. Only if the backpack holds
 * a JOB_SCRATCH_CARD are click handlers attached, with editing on when an item id was given.
 * Picker and city-selection results update the sex, birthday and region fields, and
 * refreshInfoViews redraws them and recomputes whether submit is enabled. Submitting spends the
 * card with the edited values, reloads the user into the session, posts UserChangedEvent and opens
 * MainActivity.
 */
package com.solritro.m77.component.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import api.UserBackpackItemMutation;
import api.UserQuery;
import api.type.BackpackItemConsumeInputInput;
import api.type.BackpackItemKind;
import api.type.JobScratchCardInputInput;
import api.type.Sex;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.component.login.city.CitySelectActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.UserInfo;

import java.sql.Date;
import java.util.Calendar;

import unnamed.AppUtils2;
import unnamed.CalendarDate;
import unnamed.ColorResolver;
import unnamed.DateFormatter;
import unnamed.ErrorConsumer;
import com.bumptech.glide.Glide;
import unnamed.OptionsBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import unnamed.UserChangedEvent;
import unnamed.UserSession;
import unnamed.ApolloManager;
import org.greenrobot.eventbus.EventBus;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 编辑个人信息
 */

public class PersonalSettingActivity extends BaseActivity {

    public ImageView avatarView;
    public TextView nicknameView;
    public FrameLayout sexContainer;
    public TextView sexView;
    public ImageView sexArrow;
    public FrameLayout ageContainer;
    public TextView ageView;
    public ImageView ageArrow;
    public FrameLayout locationContainer;
    public TextView locationView;
    public ImageView locationArrow;
    public TextView submitButton;

    public UserInfo userInfo;
    public Sex sex = Sex.UNKNOWN;
    public String region;
    public Date birthday;
    /**
     * Set only by loadUserAndCheckCard. While false, the arrows stay hidden, the containers
     * disabled and submit hidden.
     */
    public boolean editable = false;
    /**
     * Backpack item consumed on submit; without it editing stays off and submit stays disabled.
     */
    public String backpackItemId;

    /**
     * Resolved once when the class loads, so BaseApplication.getInstance() must already return the
     * application by then.
     */
    public static final int filledTextColor = ColorResolver.getColor(BaseApplication.getInstance(), R.color.light_grey_blue);
    public static final int placeholderTextColor = ColorResolver.getColor(BaseApplication.getInstance(), R.color.pale_salmon_two);
    public ImmutableList<String> sexOptions = ImmutableList.of("男", "女");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_setting);
        initData();
        initView();
        showUserProfile();
        loadUserAndCheckCard();
    }

    public final void updateSubmitState() {
        // Submit needs all four values; for example, a set region, birthday and sex with no
        // backpackItemId still leaves it disabled.
        if (TextUtils.isEmpty(region)
                || birthday == null
                || sex == Sex.UNKNOWN
                || TextUtils.isEmpty(backpackItemId)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    public final void loadUserAndCheckCard() {
        UserQuery query = UserQuery.builder().build();
        // The subscription is kept in the activity's composite disposable.
        getCompositeDisposable().add(ApolloManager.getInstance()
                .queryObservable(query)
                .subscribe(response -> {
                    if (!response.hasErrors()
                            && response.data() != null
                            && response.data().user() != null
                            && response.data().user().backpack() != null) {
                        // The loop stops at the first scratch card. With none, or on an errored
                        // response, no listeners are attached and the screen stays read-only under
                        // its initial title.
                        for (UserQuery.BackpackItem item: response.data().user().backpack().backpackItems()) {
                            if (item.kind() == BackpackItemKind.JOB_SCRATCH_CARD) {
                                // Editing depends on backpackItemId from the intent, not on the
                                // card found here.
                                editable = !TextUtils.isEmpty(backpackItemId);
                                setupListeners();
                                break;
                            }
                        }
                    }
                }, new ErrorConsumer()));
    }

    public final void setupListeners() {
        sexContainer.setOnClickListener(view -> {
            // Row 0 of sexOptions maps to MALE and every other row to FEMALE; the choice goes to
            // both userInfo and the local field.
            OptionsPickerView pickerView = new OptionsBuilder(this, (options1, option2, options3, v) -> {
                userInfo.setSex(options1 == 0 ? Sex.MALE : Sex.FEMALE);
                sex = options1 == 0 ? Sex.MALE : Sex.FEMALE;
                refreshInfoViews();
            }).build();
            pickerView.setPicker(sexOptions);
            pickerView.show();
        });

        ageContainer.setOnClickListener(view -> {
            // The chosen date is kept as java.sql.Date; the picker opens on the stored birthday
            // or, if none, the current date.
            TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> {
                birthday = DateFormatter.toSqlDate(date);
                refreshInfoViews();
            }).build();
            Calendar calendar = Calendar.getInstance();
            if (birthday != null) {
                calendar.setTime(DateFormatter.toDate(birthday));
            }
            pickerView.setDate(calendar);
            pickerView.show();
        });

        locationContainer.setOnClickListener(view -> {
            openCityPicker();
        });

        submitButton.setOnClickListener(view -> {
            submitProfileChanges();
        });

        // INVISIBLE keeps the arrows' space in the rows, while GONE removes the submit button's
        // space entirely.
        int visibility = editable ? View.VISIBLE : View.INVISIBLE;
        sexArrow.setVisibility(visibility);
        ageArrow.setVisibility(visibility);
        locationArrow.setVisibility(visibility);

        sexContainer.setEnabled(editable);
        ageContainer.setEnabled(editable);
        locationContainer.setEnabled(editable);

        submitButton.setVisibility(this.editable ? View.VISIBLE : View.GONE);
        if (this.editable) {
            titleBar.setTitle("修改个人信息");
        } else {
            titleBar.setTitle("个人信息");
        }

        refreshInfoViews();
    }

    public void initData() {
        userInfo = UserSession.getInstance().getUserInfo();
        // orNull turns an absent birthday into null, which refreshInfoViews shows as the
        // placeholder.
        birthday = userInfo.getBirthday().orNull();
        region = userInfo.getRegion();
        if (userInfo.getSex() != null) {
            sex = userInfo.getSex();
        }
        // Null or empty when the screen is opened without a card item, which keeps it read-only.
        this.backpackItemId = getIntent().getStringExtra("backpackItemId");
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("个人信息");
        avatarView = (ImageView) findViewById(R.id.ivProfile);
        nicknameView = (TextView) findViewById(R.id.tvNickname);
        sexContainer = (FrameLayout) findViewById(R.id.flSex);
        sexView = (TextView) findViewById(R.id.tvSex);
        sexArrow = (ImageView) findViewById(R.id.ivSex);
        ageContainer = (FrameLayout) findViewById(R.id.flAge);
        ageView = (TextView) findViewById(R.id.tvAge);
        ageArrow = (ImageView) findViewById(R.id.ivAge);
        locationContainer = (FrameLayout) findViewById(R.id.flLocation);
        locationView = (TextView) findViewById(R.id.tvLocation);
        locationArrow = (ImageView) findViewById(R.id.ivLocation);
        submitButton = (TextView) findViewById(R.id.tvSubmit);
    }

    public final void openCityPicker() {
        Intent intent = new Intent(this, CitySelectActivity.class);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    public final void refreshInfoViews() {
        // Any sex other than MALE or FEMALE, including UNKNOWN, shows the placeholder text in the
        // placeholder color.
        switch (sex) {
            case MALE:
                sexView.setText("男");
                sexView.setTextColor(filledTextColor);
                break;
            case FEMALE:
                sexView.setText("女");
                sexView.setTextColor(filledTextColor);
                break;
            default:
                sexView.setText("待完善");
                sexView.setTextColor(placeholderTextColor);
                break;
        }

        if (birthday != null) {
            // java.sql.Date.toString prints the date in yyyy-mm-dd form.
            ageView.setText(birthday.toString());
            ageView.setTextColor(filledTextColor);
        } else {
            ageView.setText("待完善");
            ageView.setTextColor(placeholderTextColor);
        }

        if (TextUtils.isEmpty(region)) {
            locationView.setText("待完善");
            locationView.setTextColor(placeholderTextColor);
        } else {
            // The text comes from userInfo, which initData and onActivityResult keep equal to
            // region.
            locationView.setText(userInfo.getRegion());
            locationView.setTextColor(filledTextColor);
        }
        // Every redraw also re-checks whether submit is enabled.
        updateSubmitState();
    }

    public final void showUserProfile() {
        Glide.with(this).load(userInfo.getProfilePicture().getThumbnailUrl()).into(avatarView);
        nicknameView.setText(userInfo.getScreenName());
        refreshInfoViews();
    }

    public final void submitProfileChanges() {
        getProgress().showLoading("提交修改信息");
        // birthday is non-null here because updateSubmitState keeps submit disabled until it is
        // set.
        JobScratchCardInputInput cardInput = JobScratchCardInputInput.builder()
                .region(region)
                .birthday(new CalendarDate(birthday).format("yyyy-MM-dd"))
                .sex(sex)
                .build();
        BackpackItemConsumeInputInput itemConsumeInput = BackpackItemConsumeInputInput.builder()
                .targetExId(backpackItemId)
                .targetType(BackpackItemKind.JOB_SCRATCH_CARD)
                .jobScratchCardInput(cardInput)
                .build();
        UserBackpackItemMutation query = UserBackpackItemMutation.builder().input(itemConsumeInput).build();

        getCompositeDisposable().add(ApolloManager.getInstance()
                .mutateObservable(query)
                .flatMap(response -> {
                  // A mutation with errors becomes an exception carrying the first error's
                  // message, which skips the user reload and reaches the error consumer.
                  if (response.hasErrors()) {
                      throw new IllegalStateException(response.errors().get(0).message());
                  }
                  UserQuery userQuery = UserQuery.builder().build();
                  return ApolloManager.getInstance().queryObservable(userQuery);
                })
                .subscribe(response -> {
                    // The reloaded user replaces the session copy before other screens are
                    // notified.
                    UserSession.getInstance().updateUser(response.data().user());
                    // After the success message, with 2000 passed as its delay argument, the event
                    // is posted and MainActivity is started with the mine uri.
                    getProgress().showSuccess("提交成功", () -> {
                        // notify user changed
                        EventBus.getDefault().post(new UserChangedEvent());

                        // return home
                        Intent mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.putExtra("uri", "m77://mine");
                        startActivity(mainIntent);
                    }, 2000);
                }, new ErrorConsumer() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        PersonalSettingActivity.this.getProgress().showError("提交失败");
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with a result code equal to AppUtils2.lastRequestCode is used; the city
        // extra updates both userInfo and region.
        if (requestCode == 100 && resultCode == AppUtils2.lastRequestCode) {
            String city = data.getStringExtra("city");
            userInfo.setRegion(city);
            region = city;
            refreshInfoViews();
        }
    }
}

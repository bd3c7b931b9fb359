/*
 * Collects a screen name and sends it, together with the birth date, source and sex taken from the
 * starting intent, as a user-profile update. initData reads the extras, and initViews wires the
 * confirm button so it is clickable only while the input holds text. A click copies the text and
 * calls submit, which builds UserProfileInput and runs UpdateUserMutation through callback. When a
 * user comes back, the app's user is replaced and the flow moves to IdentityCardActivity;
 * otherwise an error toast is shown.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solritro.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.Date;

import unnamed.Gender;
import unnamed.ToastUtil;
import unnamed.UpdateUserMutation;
import unnamed.UserProfileInput;
import unnamed.ako;
import unnamed.akp;
import unnamed.ale;
import unnamed.amh;

public class ScreenNameActivity extends BaseActivity {
    private EditText nameInput;
    private TextView confirmButton;
    private Date birthDate;
    private String screenName;
    private String source;
    private String sex;
    /**
     * Held weakly, so this static field does not keep a finished activity from being collected;
     * onCreate points it at the newest instance.
     */
    public static WeakReference<BaseActivity> currentActivity;
    /**
     * Handles the update mutation's answer and is wrapped in akp with handler. Success needs both
     * the Data from response.a() and its updateUser() to be non-null, and only then is the app's
     * user replaced, so the stored user is never set to null here.
     */
    private ako.a callback = new akp<>(new ako.a<UpdateUserMutation.Data>() {
        @Override
        public void a(ale<UpdateUserMutation.Data> response) {
            UpdateUserMutation.Data data = response.a();
            if (data != null && data.updateUser() != null) {
                getApp().setUser(data.updateUser());
                openIdentityCard();
            } else {
                // This default text stays unless response.b() has at least one entry, in which
                // case the first entry's a() string replaces it before the toast.
                String errorMessage = "未知错误";
                if (response != null && response.b() != null && response.b().size() > 0) {
                    errorMessage = response.b().get(0).a();
                }
                ToastUtil.showWithIcon(R.mipmap.ic_toast_error, errorMessage);
            }
        }

        @Override
        public void a(amh e) {
            // Failures are logged and an error toast with the fixed default text is shown.
            Log.e(className, e.getMessage(), e);
            ToastUtil.showWithIcon(R.mipmap.ic_toast_error, "未知错误");
        }

    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_name);
        currentActivity = new WeakReference<>(this);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
        // The extras are read without defaults. A missing birthDate or source is then left out of
        // the input, and a missing sex is sent as male.
        Bundle bundle = getIntent().getExtras();
        birthDate = (Date) bundle.getSerializable("birthDate");
        source = bundle.getString("from");
        sex = bundle.getString("sex");
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_black_24dp);
        super.initViews();

        nameInput = findViewById(R.id.name_input);
        confirmButton = findViewById(R.id.confirm_button);

        // setOnClickListener makes the view clickable, so it is switched off until text is
        // entered. From then on the watcher below switches clickability and background with the text.
        confirmButton.setOnClickListener(this::onNavigationClick);
        confirmButton.setClickable(false);
        nameInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_background));
                    confirmButton.setClickable(true);
                } else {
                    confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_corner_background_button_disable));
                    confirmButton.setClickable(false);
                }
            }
        });
    }

    private void onNavigationClick(View view) {
        // The name is read only at click time; typing alone sends nothing.
        screenName = nameInput.getText().toString();
        submit();
    }

    private void submit() {
        Gender gender = Gender.$UNKNOWN;
        // Anything other than female is sent as male
        if (Gender.FEMALE.rawValue().equals(sex)) {
            gender = Gender.FEMALE;
        } else {
            gender = Gender.MALE;
        }
        // The builder is given a java.sql.Date, so the birth date is copied through its epoch
        // milliseconds.
        java.sql.Date birthday = null;
        if (birthDate != null) {
            birthday = new java.sql.Date(birthDate.getTime());
        }
        // Each field is set only when present: source when non-null, screenName when non-empty and
        // the birth date when one was passed, so absent values are left unset instead of being
        // sent blank.
        UserProfileInput.Builder userBuilder = UserProfileInput.builder();
        if (source != null) {
            userBuilder.from(source);
        }
        if (!TextUtils.isEmpty(screenName)) {
            userBuilder.screenName(screenName);
        }
        if (gender != null) {
            userBuilder.gender(gender);
        }

        if (birthday != null) {
            userBuilder.birthDate(birthday);
        }

        UserProfileInput gUser = userBuilder.build();
        executeQueryViaClient(UpdateUserMutation.builder().flag(false).input(gUser).build(), callback);
        // The loading toast is shown right after the mutation is issued, while the callback is
        // still pending.
        ViewUtil.showLoadingToast(this);
    }

    /**
     * Opens the identity card, closes a UserInfoActivity that is still alive through its weak
     * reference, then finishes this screen, so back navigation skips both.
     */
    private void openIdentityCard() {
        startActivity(new Intent(this, IdentityCardActivity.class));
        if (UserInfoActivity.currentInstance != null && UserInfoActivity.currentInstance.get() != null) {
            UserInfoActivity.currentInstance.get().finish();
        }
        finish();
    }
}

/*
 * Profile step that asks for a nickname and submits it in one GraphQL user mutation, together with
 * the sex, birth date and source passed in the launching intent's extras. On success the returned
 * user is applied to UserSession and the flow moves to IdentityCardActivity. That move closes this
 * screen and also UserInfoActivity when its static weak reference still holds it. Errors are shown
 * as toasts.
 */
package com.solritro.m77.component.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import api.UserMutation;
import api.type.AppUserValuesInput;
import api.type.Sex;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.Date;

import unnamed.ApolloManager;
import unnamed.ToastHelper2;
import unnamed.UserSession;

public class ScreenNameActivity extends BaseActivity {
    private EditText nicknameInput;
    private TextView completeButton;
    /**
     * Raw sex value from the "sex" extra, compared against the Sex enum's raw values.
     */
    private String sexValue;
    private String nickname;
    private java.util.Date birthDate;
    /**
     * Taken from the "from" extra and sent as the region field.
     */
    private String fromSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nick_name);

        new WeakReference<>(this);

        initData();
        initView();
    }

    public void initData() {
        // Without extras, sex, birth date and source stay null and are left out of the mutation.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            birthDate = (java.util.Date) bundle.getSerializable("birthDate");
            fromSource = bundle.getString("from");
            sexValue = bundle.getString("sex");
        }
    }

    @Override
    public void initView() {
        super.initView();

        nicknameInput = (EditText) findViewById(R.id.nickname_input);
        completeButton = (TextView) findViewById(R.id.nickname_complete_btn);

        completeButton.setOnClickListener(v -> {
            nickname = nicknameInput.getText().toString();

            submitProfile();
        });

        nicknameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The complete button is enabled only while the nickname has text.
                if (!TextUtils.isEmpty(s.toString())) {
                    completeButton.setEnabled(true);
                } else {
                    completeButton.setEnabled(false);
                }
            }
        });
    }

    private void submitProfile() {
        // Guards the submit even if the button is pressed while the nickname is empty.
        if(TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort("请输入昵称");

            return;
        }

        // Unrecognized or missing raw values map to UNKNOWN, so a sex value is always sent.
        Sex sex = Sex.UNKNOWN;

        if (Sex.FEMALE.rawValue().equals(sexValue)) {
            sex = Sex.FEMALE;
        } else if (Sex.MALE.rawValue().equals(sexValue)) {
            sex = Sex.MALE;
        }

        java.sql.Date birthday = null;

        if (birthDate != null) {
            // java.sql.Date carries the same millisecond instant for the mutation's birthday
            // field.
            birthday = new java.sql.Date(birthDate.getTime());
        }

        AppUserValuesInput.Builder builder = AppUserValuesInput.builder();

        // Only non-null values are set on the builder, so missing extras are omitted from the
        // input.
        if (fromSource != null) {
            builder.region(fromSource);
        }

        if (!TextUtils.isEmpty(nickname)) {
            builder.screenName(nickname);
        }

        if (sex != null) {
            builder.sex(sex);
        }

        if (birthday != null) {
            builder.birthday(birthday);
        }

        AppUserValuesInput appUserValuesInput = builder.build();

        UserMutation mutation = UserMutation.builder()
                .user(appUserValuesInput)
                .build();

        ApolloManager.getInstance().mutate(mutation, userMutationCallback);

        // The loading toast appears after the request is queued.
        ViewUtil.showLoadingToast(this);
    }

    private ApolloManager.Callback<UserMutation.Data> userMutationCallback =
            new ApolloManager.Callback<UserMutation.Data>() {
                @Override
                public void onResult(Response<UserMutation.Data> response, Throwable throwable) {
                    if(response != null && throwable == null) {
                        UserMutation.Data data = response.data();

                        // Missing user data shows the first GraphQL error message, or a generic
                        // text if there are none.
                        if(data == null || data.user() == null) {
                            String errorGraphQL = "未知错误";

                            if(response != null
                                    && response.errors() != null
                                    && response.errors().size() > 0) {
                                errorGraphQL = response.errors().get(0).message();
                            }

                            ToastHelper2.showImageToast(R.mipmap.toast_error, errorGraphQL);

                            return;
                        }

                        UserSession.getInstance().applyMutation(data.user());

                        goToIdentityCardStep();
                    } else {
                        // A failure shows its message when a throwable exists, and the throwable
                        // is reported to Bugly in every case.
                        if(throwable != null) {
                            ToastUtils.showShort(throwable.getMessage());
                        }

                        CrashReport.postCatchedException(throwable);
                    }
                }
            };

    /**
     * Starts the next step, then finishes UserInfoActivity through its static weak reference and
     * finally this activity. A cleared reference is skipped.
     */
    private void goToIdentityCardStep() {
        Intent intent = new Intent(this, IdentityCardActivity.class);

        startActivity(intent);

        WeakReference<BaseActivity> userInfoActivityRef = UserInfoActivity.instance;
        if (userInfoActivityRef != null) {
            if (userInfoActivityRef.get() != null) {
                BaseActivity userInfoActivity = UserInfoActivity.instance.get();

                userInfoActivity.finish();
            }
        }

        finish();
    }
}

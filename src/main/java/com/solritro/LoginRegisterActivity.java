/*
 * Drives a phone-number sign-in screen: the user enters a number, requests a verification code,
 * types it into the password field and submits. Text watchers and focus listeners keep the row
 * backgrounds, the phone error label, the send-code button and the submit button's look in step
 * with Validators, and several of them rewrite the shared phone field from the input. A successful
 * send-code response records whether the account exists, locks the number and starts a one-minute
 * resend countdown. Submitting then runs the login mutation, whose returned status picks the next
 * screen, while a stored token plus nickname skips the screen entirely.
 */
package com.solritro;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solritro.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import unnamed.ApiCallbacks;
import unnamed.ApiError;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.LoginMutation;
import unnamed.PaginatedCallback;
import unnamed.RegisterMutation;
import unnamed.SendCodeMutation;
import unnamed.Session;
import unnamed.Toasts;
import unnamed.UserProfile;
import unnamed.UserStatus;
import unnamed.Validators;

public class LoginRegisterActivity extends BaseActivity {

    /**
     * Counts down the resend delay set in initData with one tick per second; while it runs, the
     * send-code label shows the remaining seconds and cannot be clicked.
     */
    class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the milliseconds, so with 59,400 ms left the label reads
            // 59 followed by the suffix.
            sendCodeButton.setText(millisUntilFinished / TimeUnit.SECONDS.toMillis(1) + " 秒后重发");
            sendCodeButton.setClickable(false);
        }


        @Override
        public void onFinish() {
            // Restores the resend label and clickability, and unlocks the phone input that the
            // send-code success handler disabled, so a different number can be entered again.
            sendCodeButton.setText(getResources().getString(R.string.login_register_code_resend));
            sendCodeButton.setClickable(true);
            phoneInput.setEnabled(true);
        }
    }

    /**
     * Last phone text seen, refreshed from phoneInput by the text watcher, onSendCodeClicked and
     * isInputValid, and sent with both the send-code and login mutations.
     */
    private String phone = "";

    private TextView phoneErrorText;

    private EditText nameInput;
    private EditText phoneInput;
    private EditText passwordInput;
    private TextView sendCodeButton;
    private TextView loginButton;
    private ImageView clearPhoneButton;
    /**
     * Created in initData, which onCreate runs before initViews, so it exists before any send-code
     * response can start it.
     */
    private LoginRegisterActivity.ResendTimer resendTimer;

    private TextView agreementLink;
    private ImageView agreementCheckbox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Runs before any views are bound; finish only marks the activity to close, so onCreate
        // still goes on into initData and initViews afterwards.
        autoLogin();  //自动登录
        initData();
        initViews();
    }

    private void openAgreement() {
        Intent intent = new Intent();
        intent.putExtra("extra_target", "https://cdn.app.example/agreement/service.html");
        intent.setClass(this, ReadMeActivity.class);
        startActivity(intent);
    }


    @Override
    protected void initViews() {

        phoneErrorText = findViewById(R.id.login_register_phone_error);

        nameInput = findViewById(R.id.login_register_name_input);
        phoneInput = findViewById(R.id.login_register_phone_input);
        passwordInput = findViewById(R.id.login_register_account_password);
        sendCodeButton = findViewById(R.id.login_register_send_code);
        loginButton = findViewById(R.id.login_register_account_commit);
        clearPhoneButton = findViewById(R.id.login_register_phone_clear);

        agreementLink = findViewById(R.id.login_register_agreement_info);

        agreementCheckbox = findViewById(R.id.login_register_agreement_checkbox);
        // The tag holds the agreement state as a string, where "1" means accepted and anything
        // else means not accepted; the box starts out accepted.
        agreementCheckbox.setTag("1");
        agreementCheckbox.setImageResource(R.mipmap.ic_login_register_checkbox_checked);

        agreementCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputTag;
                // Flips the state: a "1" tag becomes "0", and a null or any other tag becomes "1";
                // the icon and the submit button's look then follow the new value.
                String tag = (String)agreementCheckbox.getTag();
                if(tag != null && tag.equals("1")) {
                    inputTag = "0";
                }else {
                    inputTag = "1";
                }
                if(inputTag.equals("1")){
                    agreementCheckbox.setImageResource(R.mipmap.ic_login_register_checkbox_checked);
                }else {
                    agreementCheckbox.setImageResource(R.mipmap.ic_login_register_checkbox);
                }
                agreementCheckbox.setTag(inputTag);
                updateLoginButton();
            }
        });

        agreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        agreementLink.getPaint().setAntiAlias(true);  //抗锯齿


        agreementLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement();
            }
        });

        clearPhoneButton.setOnClickListener(v -> clearPhone(v));

        sendCodeButton.setOnClickListener(v -> onSendCodeClicked(v));

        nameInput.setOnFocusChangeListener((view, hasFocus) -> onNameFocusChanged(view, hasFocus));
        phoneInput.setOnFocusChangeListener((view, hasFocus) -> onPhoneFocusChanged(view, hasFocus));
        passwordInput.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChanged(view, hasFocus));

        loginButton.setOnClickListener(v -> onNavigationClick(v));

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs before phone is reassigned, which is harmless because isInputValid
                // reads phoneInput directly.
                updateLoginButton();
                phone = s.toString();
                if (phone != null && phone.length() > 0) {
                    clearPhoneButton.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneButton.setVisibility(View.GONE);
                }
                // Validation only starts at 11 characters, so a shorter partial number shows no
                // error and keeps the send button disabled; at 11 or more, an invalid number gets
                // the error label and the error background.
                if (phone != null && phone.length() >= 11) {
                    if (Validators.isPhoneValid(phone)) {

                        phoneErrorText.setVisibility(View.INVISIBLE);
                        sendCodeButton.setEnabled(true);
                        findViewById(R.id.login_register_phone_row).setBackgroundColor(getResources().getColor(R.color.login_register_row_highlight));
                    } else {
                        phoneErrorText.setVisibility(View.VISIBLE);
                        findViewById(R.id.login_register_phone_row).setBackgroundColor(Color.parseColor("#ffa4a4"));
                        sendCodeButton.setEnabled(false);
                    }
                } else {
                    phoneErrorText.setVisibility(View.INVISIBLE);
                    sendCodeButton.setEnabled(false);
                }
            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * Does nothing while phoneInput is disabled, which keeps the number fixed during the resend
     * countdown.
     */
    private void clearPhone(View view) {
        if (phoneInput.isEnabled()) {
            phoneInput.setText("");

        }
    }

    /**
     * Re-reads the input instead of relying on the phone field, and ignores an invalid number
     * without any message.
     */
    private void onSendCodeClicked(View view) {
        phone = phoneInput.getText().toString();
        if (Validators.isPhoneValid(phone)) {
            requestVerificationCode();
        }
    }

    private void onNameFocusChanged(View view, boolean isFocused) {
        setRowHighlight(R.id.login_register_name_row, isFocused);
    }

    private void onPhoneFocusChanged(View view, boolean isFocused) {
        setRowHighlight(R.id.login_register_phone_row, isFocused);
    }

    private void onPasswordFocusChanged(View view, boolean isFocused) {
        setRowHighlight(R.id.login_register_account_password_row, isFocused);
    }

    /**
     * Set from the send-code response and false until one succeeds, so a submit before any code
     * was requested takes the account-not-found branch.
     */
    boolean accountExists;

    /**
     * The submit button is only restyled and never disabled, so validity is checked again here.
     * The password field's text is sent as the verification code; if the last send-code response
     * said no account exists, a toast is shown and the screen closes after 2000 ms.
     */
    private void onNavigationClick(View view) {
        if (!isInputValid()) {
            return;
        }
        String password = passwordInput.getText().toString();
        if (accountExists) {
            loginWithCode(password);
        } else {
            Toasts.show("账号不存在");
            loginButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LoginRegisterActivity.this.finish();
                }
            }, 2000);
        }
    }

    @Override
    protected void initData() {
        // One minute in total with one-second ticks, giving roughly 60 label updates before
        // onFinish.
        resendTimer = new LoginRegisterActivity.ResendTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1));
    }

    private void requestVerificationCode() {
        executeMutation(SendCodeMutation.builder().phone(phone).build(), sendCodeCallback);
    }

    /**
     * On success the payload's account flag is stored, the countdown starts, the password field is
     * enabled and focused, and the phone input is locked until the countdown ends.
     */
    private ApiCallbacks.ResultCallback<SendCodeMutation.Data> sendCodeCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<SendCodeMutation.Data>() {
        @Override
        public void onSuccess(ApiResponse<SendCodeMutation.Data> response) {
            if (response.getData() == null || response.getData().getPayload() == null) {
                // Shows the first server error message when the response carries any errors,
                // otherwise a generic message.
                Toasts.show(R.mipmap.ic_toast_error, response != null && response.getErrors() != null && response.getErrors().size() > 0 ? ((ApiError) response.getErrors().get(0)).getMessage() : "未知错误");
                return;
            }
            accountExists = response.getData().getPayload().isAccountExists();
            resendTimer.start();
            passwordInput.setEnabled(true);
            passwordInput.requestFocus();
            phoneInput.setEnabled(false);
        }

        @Override
        public void onError(ApiException apiException) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toasts.show(R.mipmap.ic_toast_error, "未知错误");
                }
            });
        }
    }, handler);

    private void loginWithCode(String code) {
        executeMutation(LoginMutation.builder().phone(phone).code(code).build(),
                loginCallback);
    }

    /**
     * Handles the login result by storing the returned token as both token and session token, then
     * the status and its session id, before routing on the status flags.
     */
    private ApiCallbacks.ResultCallback<LoginMutation.Data> loginCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<LoginMutation.Data>() {
        @Override
        public void onSuccess(ApiResponse<LoginMutation.Data> response) {
            if (response.getData() == null || response.getData().getPayload() == null) {
                Toasts.show(R.mipmap.ic_toast_error, response != null && response.getErrors() != null && response.getErrors().size() > 0 ? ((ApiError) response.getErrors().get(0)).getMessage() : "未知错误");
                return;
            }
            LoginMutation.Data data = response.getData();
            // Beyond the check above, this also requires a status, which every later line
            // dereferences.
            if (data == null || data.getPayload() == null || data.getPayload().getStatus() == null) {
                Toasts.show(R.mipmap.ic_toast_error, "验证码错误");
                return;
            }
            getApp().setToken(data.getPayload().getToken());
            getApp().setSessionToken(data.getPayload().getToken());
            getApp().setStatus(data.getPayload().getStatus());
            Session.getInstance().setSessionId(data.getPayload().getStatus().getSessionId());
            LoginMutation.Payload payload = data.getPayload();
            // The activation flag wins: a status holding both flags shows the not-activated toast
            // and closes after 2000 ms. Setup-required alone opens UserInfoActivity, and any other
            // status goes to HomeActivity.
            if (payload.getStatus().getStatuses().contains(UserStatus.ACTIVATION_REQUIRED)) {
                Toasts.show("尚未激活");
                loginButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginRegisterActivity.this.finish();
                    }
                }, 2000);
            } else if (payload.getStatus().getStatuses().contains(UserStatus.SETUP_REQUIRED)) {
                Toasts.show(R.mipmap.ic_toast_success, "注册成功");
                navigateToUserInfo();
            } else {
                Toasts.show(R.mipmap.ic_toast_success, "登录成功");
                navigateToHome();
            }
        }

        @Override
        public void onError(ApiException apiException) {
            Log.e(className, apiException.getMessage(), apiException);
            Toasts.show("服务器开小差了~~~");
        }
    }, handler);

    private ApiCallbacks.ResultCallback<RegisterMutation.Data> registerCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<RegisterMutation.Data>() {

        @Override
        public void onSuccess(ApiResponse<RegisterMutation.Data> response) {
            RegisterMutation.Data data = response.getData();
            if (response.getData() == null || response.getData().getPayload() == null) {
                Toasts.show(R.mipmap.ic_toast_error, response != null && response.getErrors() != null && response.getErrors().size() > 0 ? ((ApiError) response.getErrors().get(0)).getMessage() : "未知错误");
                return;
            }
            if (data == null || data.getPayload() == null || data.getPayload().getStatus() == null) {
                return;
            }
            getApp().setToken(data.getPayload().getToken());
            getApp().setSessionToken(data.getPayload().getToken());
            getApp().setStatus(data.getPayload().getStatus());
            Session.getInstance().setSessionId(data.getPayload().getStatus().getSessionId());
            navigateToUserInfo();
        }

        @Override
        public void onError(ApiException apiException) {
            Log.e(className, apiException.getMessage(), apiException);
        }
    }, handler);

    /**
     * Handles focus changes for all three rows. When the phone row loses focus, the number is
     * validated, and an invalid one shows the error label and disables send code. Because this
     * runs after setRowBackground, a visible error keeps the phone row in the error colour even
     * when another row was just highlighted.
     */
    private void setRowHighlight(int rowId, boolean isHighlight) {
        setRowBackground(rowId, isHighlight);
        updateLoginButton();
        if (rowId == R.id.login_register_phone_row && !isHighlight) {
            if (Validators.isPhoneValid(phone)) {
                phoneErrorText.setVisibility(View.INVISIBLE);
            } else {
                phoneErrorText.setVisibility(View.VISIBLE);
                sendCodeButton.setEnabled(false);
            }
        }
        if (phoneErrorText.getVisibility() == View.VISIBLE) {
            findViewById(R.id.login_register_phone_row).setBackgroundColor(Color.parseColor("#ffa4a4"));
        }
    }

    /**
     * Resets all three rows to the normal colour first, so at most one row is highlighted at a
     * time.
     */
    private void setRowBackground(int rowId, boolean isHighlight) {
        int normalColor = getResources().getColor(R.color.login_register_row_normal);
        int highlightColor = getResources().getColor(R.color.login_register_row_highlight);
        setRowColor(normalColor);
        int bg = isHighlight ? highlightColor : normalColor;
        findViewById(rowId).setBackgroundColor(bg);
    }

    private void setRowColor(int color) {
        findViewById(R.id.login_register_name_row).setBackgroundColor(color);
        findViewById(R.id.login_register_phone_row).setBackgroundColor(color);
        findViewById(R.id.login_register_account_password_row).setBackgroundColor(color);
    }

    /**
     * Only changes the button's background; clicks still reach onNavigationClick, which repeats
     * the check.
     */
    private void updateLoginButton() {
        if (isInputValid()) {
            loginButton.setBackgroundResource(R.drawable.bg_account_submit);
        } else {
            loginButton.setBackgroundResource(R.drawable.bg_account_submit_disabled);
        }
    }

    /**
     * Also refreshes the phone field as a side effect. Returns true only when both phone and
     * password pass Validators and the agreement tag is "1".
     */
    private boolean isInputValid() {
        phone = phoneInput.getText().toString();
        String tag = (String)agreementCheckbox.getTag();
        boolean isCheckbox = (tag != null && tag.equals("1"));

        return Validators.isPhoneValid(phone) && Validators.isPasswordValid(passwordInput.getText().toString()) && isCheckbox;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so onTick and onFinish do not touch this activity's
        // views after it is destroyed.
        resendTimer.cancel();
    }

    private void navigateToUserInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        startActivity(intent);
        finish();
    }

    private void navigateToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Skips the screen when both a stored token and a non-empty user nickname are present.
     */
    private void autoLogin() {
        String accessToken = getApp().getToken();
        UserProfile user = getApp().getUser();


        if (!TextUtils.isEmpty(accessToken) && (!TextUtils.isEmpty(user.nickname))) {
            getApp().setToken(accessToken);
            navigateToHome();
        }
    }

}

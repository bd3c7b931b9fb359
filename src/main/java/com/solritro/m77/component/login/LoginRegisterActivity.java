/*
 * Phone-verification login and registration screen. The user picks a country code, types a phone
 * number, requests an SMS code, accepts the agreement and presses the login button. Text watchers
 * and focus listeners keep the get-code button, the validation hint, the underline colors and the
 * login-button background in step with the inputs. The login button sends a GraphQL login or
 * register mutation through ApolloManager. Each mutation has its own callback field, which stores
 * the returned token and user fields in UserSession and moves on to MainActivity or
 * UserInfoActivity. The fields phone, countryCode and codeSent are shared by the listeners and
 * callbacks and decide which mutation is sent.
 */
package com.solritro.m77.component.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.ActivationLotteryMutation;
import api.RegisterMutation;
import api.type.UserLabel;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.login.country.CountrySelectActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.component.mine.ReadMeActivity;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.model.WvException;
import com.solritro.m77.service.ConfigurationService;
import com.solritro.m77.view.SoftInputJustLayout;

import java.util.concurrent.TimeUnit;

import unnamed.AgreementDialog;
import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.DomainSwitchAssistant;
import unnamed.LauncherIconManager;
import unnamed.LoginMutation;
import unnamed.PostLoginHandler;
import unnamed.ToastHelper2;
import unnamed.UserSession;
import unnamed.VerificationCodeMutation;

public class LoginRegisterActivity
        extends BaseActivity
{
    private ImageView logoImage;
    private EditText phoneInput, codeInput, inviteInput;
    private TextView getCodeButton, loginButton;   //验证码按钮
    private ImageView phoneDeleteButton, agreeCheckbox, codeDeleteButton;//阅读并同意
    private TextView serviceText, verifyValidateNumber;
    /**
     * Last phone text read from the input. It is rewritten by the phone watcher, the get-code
     * click and isFormValid, and every mutation sends it.
     */
    private String phone = "";
    private TextView countryCodeText;
    /**
     * Created in initData before initView, so onDestroy can cancel it. It drives the 60-second
     * resend countdown.
     */
    private CodeCountDownTimer codeTimer;
    /**
     * Set from the server's sent flag after a code request. When true, the prefix or
     * disabled-button path of the login button logs in instead of registering.
     */
    private boolean codeSent = false;
    /**
     * Read only by the login button, to choose registration when no code was sent.
     */
    private boolean canRegister = true;
    private SoftInputJustLayout scrollRoot;
    /**
     * Cleared after the first show, so onResume shows the agreement dialog at most once per
     * activity instance.
     */
    private boolean agreementShown = true;
    /**
     * Country calling code without a prefix. Mutations send it as "00" plus this value, so "86"
     * becomes "0086". Any code other than 86 also changes how the phone watcher validates.
     */
    private String countryCode = "86";//地区码
    AgreementDialog agreementDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        AppUtils2.showLaunchAnimation(this);

        // Runs before any view setup. A stored session starts MainActivity and finishes this one,
        // but initView still runs on this instance.
        redirectIfLoggedIn();

        // Must run before onDestroy can cancel codeTimer.
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code used when the country-code label opens CountrySelectActivity.
        if(resultCode == RESULT_OK && requestCode == 1000 && data != null)
        {
            countryCode = data.getStringExtra("country_code");

            countryCodeText.setText("+" + countryCode);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

        // Back leaves the whole application, not just this screen.
        AppUtils.exitApp();
    }

    @Override
    public void onDestroy()
    {
        activationCallback = null;
        sendCodeCallback = null;
        loginCallback = null;
        registerCallback = null;
        registerLoginCallback = null;

        // Stops the countdown so its ticks no longer touch this activity's views.
        codeTimer.cancel();

        DomainSwitchAssistant.clearReferences();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is built once. Its agree handler ticks the checkbox (tag "1"), makes it
        // clickable and resets the keyboard padding.
        if(agreementDialog ==null){
            agreementDialog=new AgreementDialog(LoginRegisterActivity.this, new AgreementDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    agreeCheckbox.setTag("1");
                    agreeCheckbox.setClickable(true);
                    agreeCheckbox.setImageResource(R.mipmap.check);
                    softInputListener.onKeyboardVisibilityChanged(false);
                }
            });
        }
        if(!agreementDialog.isShowing() && agreementShown) {
            agreementDialog.show();
            agreementShown=false;
        }
        // Finishes every other activity, so this screen is the only one left in the app's stack.
        ActivityUtils.finishOtherActivities(LoginRegisterActivity.class,false);
    }

    public void initData()
    {
        // A 60000 ms countdown that ticks every 1000 ms.
        codeTimer = new CodeCountDownTimer(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1));
    }

    @Override
    public void initView()
    {
        codeDeleteButton = (ImageView) findViewById(R.id.code_delete);
        scrollRoot = (SoftInputJustLayout) findViewById(R.id.scrollRoot);
        scrollRoot.setOnSizeChangedListener(softInputListener);

        verifyValidateNumber = (TextView) findViewById(R.id.verify_validate_number);

        inviteInput = (EditText) findViewById(R.id.login_invite);
        phoneInput = (EditText) findViewById(R.id.login_phone);
        codeInput = (EditText) findViewById(R.id.login_code);//验证码
        getCodeButton = (TextView) findViewById(R.id.login_getcode);  //验证按钮
        loginButton = (TextView) findViewById(R.id.login_btn);
        phoneDeleteButton = (ImageView) findViewById(R.id.login_delete);
        serviceText = (TextView) findViewById(R.id.txtService); //用户服务协议
        agreeCheckbox = (ImageView) findViewById(R.id.igvAgree);
        logoImage = (ImageView) findViewById(R.id.igvLogo);

        // The agreement state lives in the view tag: "1" means agreed, and anything else,
        // including null, means not agreed. isFormValid reads the same tag.
        agreeCheckbox.setTag("0");
        agreeCheckbox.setImageResource(R.mipmap.uncheck);

        agreeCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tag: "1" becomes "0", while "0" or a missing tag becomes "1". The
                // icon and the login button then follow the new value.
                String tagValue = (String) agreeCheckbox.getTag();

                String newTagValue = "1";

                if (tagValue != null && tagValue.equals("1")) {
                    newTagValue = "0";
                }

                if (newTagValue.equals("1")) {
                    agreeCheckbox.setImageResource(R.mipmap.check);
                } else {
                    agreeCheckbox.setImageResource(R.mipmap.uncheck);
                }

                agreeCheckbox.setTag(newTagValue);

                updateLoginButton();
            }
        });

        // Attaches DomainSwitchAssistant's trigger to the logo. onDestroy clears its references.
        DomainSwitchAssistant.bindSecretTrigger(logoImage, this);

        serviceText.setOnClickListener(v -> {
            openServiceAgreement();
        });

        phoneDeleteButton.setOnClickListener(v -> {
            // Clears the phone only while the field is enabled.
            if (phoneInput.isEnabled()) {
                phoneInput.setText("");
            }
        });

        getCodeButton.setOnClickListener(v -> {
            // Reads the text again because countryCode may have changed since the last edit. An
            // invalid number sends nothing.
            phone = phoneInput.getText().toString();
            if(AppUtils2.isValidPhone(phone,countryCode)) {
                sendVerificationCode();
            }
        });

        inviteInput.setOnFocusChangeListener((v, hasFocus) -> {
            onInputFocusChanged(R.id.line_invite, hasFocus);
        });

        phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            onInputFocusChanged(R.id.line_phone, hasFocus);
        });

        codeInput.setOnFocusChangeListener((v, hasFocus) -> {
            onInputFocusChanged(R.id.line_code, hasFocus);
        });

        loginButton.setOnClickListener(v -> {
            // Requires a valid phone, a six-digit code and a ticked agreement. isFormValid also
            // refreshes the phone field.
            if (!isFormValid()) return;

            String code = codeInput.getText().toString();

            // Fixed test number logs in directly
            if (phone.equals("10000000000")) {
                loginWithCode(code);

                return;
            }

            // Numbers with this prefix, or any state where the get-code button is disabled, choose
            // by codeSent: a sent code logs in, otherwise registration is tried. All other numbers
            // use register-then-login, which falls back to login when the server reports the
            // number as already registered.
            if (phone.startsWith("99999") || !getCodeButton.isEnabled()) {
                if (codeSent) {
                    loginWithCode(code);
                } else if (canRegister) {
                    registerWithCode(code);
                } else {
                    ToastHelper2.showToast("账号不存在");

                    // Waits two seconds so the toast stays visible before the screen closes.
                    loginButton.postDelayed(() -> {
                        finish();
                    }, 2000L);
                }
            } else {
                registerWithCodeAndLogin(code);
            }
        });

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isFormValid reads the input directly, so calling it before phone is reassigned
                // still sees the new text.
                updateLoginButton();
                phone = s.toString();

                if (phone != null && phone.length() > 0) {
                    phoneDeleteButton.setVisibility(View.VISIBLE);
                } else {
                    phoneDeleteButton.setVisibility(View.GONE);
                }
                //86号码
                if (((phone != null) && (phone.length() >= 11)) || !TextUtils.equals(countryCode, "86")) {
                    if (AppUtils2.isValidPhone(phone,countryCode)) {
                        verifyValidateNumber.setVisibility(View.INVISIBLE);
                        getCodeButton.setEnabled(true);

                        // A valid number enables the get-code button and gives the phone underline
                        // the selected color. An invalid one shows the hint, the error color and a
                        // disabled button.
                        findViewById(R.id.line_phone).setBackgroundColor(getResources().getColor(R.color.colorInputLineSelected));
                    } else {
                        verifyValidateNumber.setVisibility(View.VISIBLE);
                        findViewById(R.id.line_phone).setBackgroundColor(Color.parseColor("#ffa4a4"));
                        getCodeButton.setEnabled(false);
                    }
                } else {
                    verifyValidateNumber.setVisibility(View.INVISIBLE);
                    getCodeButton.setEnabled(false);
                }
            }
        });

        codeDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeInput.setText("");
            }
        });

        /**
         * 监听 获取验证码输入框
         */
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the code field has text. The login button is
                // refreshed on each edit.
                if (TextUtils.isEmpty(codeInput.getText().toString()))
                    codeDeleteButton.setVisibility(View.INVISIBLE);
                else
                    codeDeleteButton.setVisibility(View.VISIBLE);
                updateLoginButton();
            }
        });
        countryCodeText = findViewById(R.id.tvCountryCode);//地区
        countryCodeText.setOnClickListener(v -> {
            Intent intent = new Intent(LoginRegisterActivity.this, CountrySelectActivity.class);
            // The chosen code comes back in onActivityResult under request code 1000.
            startActivityForResult(intent, 1000);
        });
    }

    /**
     * Opens ReadMeActivity with the agreement URL under "extra_target". When the configured URL is
     * empty, a configuration fetch is queued and a built-in fallback address is used for this call
     * only.
     */
    private void openServiceAgreement() {
        Intent intent = new Intent();

        String url = "";

        if(!TextUtils.isEmpty(StaticUrlsConfigurations.getInstance().getStaticUrl().getUserServiceAgreement())) {
            url = StaticUrlsConfigurations.getInstance().getStaticUrl().getUserServiceAgreement();
        } else {
            Intent configurationFetching = new Intent();

            ConfigurationService.enqueueConfigurationFetch(LoginRegisterActivity.this, configurationFetching);

            url = "https://cdn.service.example/agreement/service.html";
        }

        intent.putExtra("extra_target", url);
        intent.setClass(LoginRegisterActivity.this, ReadMeActivity.class);
        startActivity(intent);
    }

    /**
     * Recolors the underlines and refreshes the login button. When the phone field loses focus, it
     * revalidates the number and disables the get-code button if the number is invalid. The error
     * color is applied last because setLineFocus has just reset every underline to the normal
     * color.
     */
    private void onInputFocusChanged(int id, boolean hasFocus) {
        setLineFocus(id, hasFocus);

        updateLoginButton();

        if (id == R.id.line_phone && !hasFocus) {
            if (AppUtils2.isValidPhone(phone,countryCode)) {
                verifyValidateNumber.setVisibility(View.INVISIBLE);
            } else {
                verifyValidateNumber.setVisibility(View.VISIBLE);

                getCodeButton.setEnabled(false);
            }
        }

        if (verifyValidateNumber.getVisibility() == View.VISIBLE) {
            findViewById(R.id.line_phone).setBackgroundColor(Color.parseColor("#ffa4a4"));
        }
    }

    /**
     * Resets all three underlines to the normal color, then colors only the given one by its focus
     * state, so at most one line looks selected.
     */
    private void setLineFocus(int newFocusedId, boolean hasFocus) {
        int colorNormal = getResources().getColor(R.color.colorInputLine);
        int colorFocus = getResources().getColor(R.color.colorInputLineSelected);

        setLineColor(colorNormal);

        findViewById(newFocusedId)
                .setBackgroundColor(hasFocus ? colorFocus : colorNormal);
    }

    private void setLineColor(int color) {
        findViewById(R.id.line_invite).setBackgroundColor(color);
        findViewById(R.id.line_phone).setBackgroundColor(color);
        findViewById(R.id.line_code).setBackgroundColor(color);
    }

    /**
     * Also copies the phone input into the phone field, so callers after it use the current text.
     */
    private boolean isFormValid() {
        phone = phoneInput.getText().toString();

        boolean isAgreed = false;

        String tagValue = (String) agreeCheckbox.getTag();

        if (tagValue != null && tagValue.equals("1")) {
            isAgreed = true;
        }

        return AppUtils2.isValidPhone(phone,countryCode) && AppUtils2.isSixDigitCode(codeInput.getText().toString()) && isAgreed;
    }

    private void redirectIfLoggedIn() {
        if (UserSession.getInstance().isLoggedIn()) {
            startMainActivity();
        }
    }

    private void updateLoginButton() {
        if (isFormValid()) {
            loginButton.setBackgroundResource(R.drawable.login_black_rectangle);
        } else {
            loginButton.setBackgroundResource(R.drawable.login_gray_rectangle);
        }
    }

    /**
     * The result is handled by sendCodeCallback, which starts the countdown on success.
     */
    private void sendVerificationCode() {
        VerificationCodeMutation.Builder builder = VerificationCodeMutation.builder();

        builder.phone(phone);

        // For example, countryCode "86" is sent as "0086".
        builder.countryCode("00" + countryCode);

        VerificationCodeMutation mutation = builder.build();

        ApolloManager.getInstance().mutateWithCallback(mutation, sendCodeCallback);
    }

    /**
     * Both start methods finish this activity, so back does not return here.
     */
    private void startUserInfoActivity() {
        Intent startIntent = new Intent(this, UserInfoActivity.class);

        startActivity(startIntent);
        finish();
    }

    private void startMainActivity() {
        Intent startIntent = new Intent(this, MainActivity.class);

        startActivity(startIntent);
        finish();
    }

    /**
     * activationCallback only reports failures to crash reporting, so nothing here waits on the
     * result.
     */
    private void runActivationLottery() {
        ActivationLotteryMutation mutation = ActivationLotteryMutation.builder().build();

        ApolloManager.getInstance().mutate(mutation, activationCallback);
    }

    /**
     * Used directly, after a code was sent, and as the fallback when registration says the number
     * is already registered. loginCallback handles the result.
     */
    private void loginWithCode(String code) {
        LoginMutation.Builder builder = LoginMutation.builder();

        builder.phone(phone);

        builder.countryCode("00" + countryCode);

        builder.verificationCode(code);

        LoginMutation mutation = builder.build();

        ApolloManager.getInstance().mutateWithCallback(mutation, loginCallback);
    }

    /**
     * Register mutations carry the phone and code but no country code. registerCallback only saves
     * a successful result.
     */
    private void registerWithCode(String code) {
        RegisterMutation mutation = RegisterMutation.builder()
                .phone(phone)
                .verification(code)
                .build();

        ApolloManager.getInstance().mutate(mutation, registerCallback);
    }

    /**
     * Same mutation as registerWithCode, but registerLoginCallback can also fall back to login.
     */
    private void registerWithCodeAndLogin(String code) {
        RegisterMutation mutation = RegisterMutation.builder()
                .phone(phone)
                .verification(code)
                .build();

        ApolloManager.getInstance().mutateWithCallback(mutation, registerLoginCallback);
    }

    /**
     * Drives the resend label. setClickable, not setEnabled, blocks presses, so
     * getCodeButton.isEnabled still reflects phone validity during the countdown.
     */
    private class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getCodeButton.setText(getResources().getString(R.string.get_code));
            getCodeButton.setClickable(true);
            phoneInput.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left. For example, 59400 ms divided by 1000 ms shows 59.
            getCodeButton.setText(millisUntilFinished / TimeUnit.SECONDS.toMillis(1) + " " + "秒后重发");
            getCodeButton.setClickable(false);
        }
    }

    /**
     * Matches the server's English message text. A null message is never a match.
     */
    private boolean isAlreadyRegistered(String message) {
        if (message != null && message.contains("has already been registered")) {
            return true;
        }

        return false;
    }

    /**
     * Shows the throwable's message, or a generic text when the message is null or empty. In both
     * cases it reports the throwable to Bugly.
     */
    private void showError(Throwable throwable) {
        String message = "";

        if (throwable != null) {
            message = throwable.getMessage();
        }

        if (TextUtils.isEmpty(message)) {
            ToastHelper2.showToast("服务器开小差了~~~");
        } else {
            ToastHelper2.showToast(message);
        }

        CrashReport.postCatchedException(throwable);
    }

    /**
     * Shared by both register callbacks. It starts the activation lottery, copies the token, exId
     * and screen name into the session's UserInfo, and rebuilds the Apollo client when the token
     * changed.
     */
    private void saveRegisterResult(RegisterMutation.Data data) {
        runActivationLottery();

        UserInfo userInfo = UserSession.getInstance().getUserInfo();

        // Concatenating with "" turns a null old token into the string "null", so TextUtils.equals
        // always compares two strings.
        String oldToken = "" + userInfo.getToken();
        String newToken = data.register().token();

        userInfo.setToken(newToken);
        userInfo.setExId(data.register().user().exId());
        userInfo.setScreenName(data.register().user().screenName());

        UserSession.getInstance().setUserInfo(userInfo);

        if (!TextUtils.equals(oldToken, newToken)) {
            ApolloManager.reset();
        }

        startUserInfoActivity();
    }

    private ApolloManager.Callback<ActivationLotteryMutation.Data> activationCallback =
            new ApolloManager.Callback<ActivationLotteryMutation.Data>() {
                @Override
                public void onResult(Response<ActivationLotteryMutation.Data> response, Throwable throwable) {
                    if (response != null) {
                        if (throwable == null) {
                        } else {
                            CrashReport.postCatchedException(throwable);
                        }
                    } else {
                        CrashReport.postCatchedException(throwable);
                    }
                }
            };

    /**
     * A GraphQL error shows its first message and returns before the timer starts. Missing data
     * shows an error and reports an exception. A transport failure goes to showError.
     */
    private ApolloManager.Callback<VerificationCodeMutation.VerificationCodeData> sendCodeCallback =
            new ApolloManager.Callback<VerificationCodeMutation.VerificationCodeData>() {
                @Override
                public void onResult(Response<VerificationCodeMutation.VerificationCodeData> response, Throwable throwable) {
                    if(response != null && throwable == null) {
                        String errorGraphQL = "";

                        if(response.errors() != null && response.errors().size() > 0) {
                            errorGraphQL = response.errors().get(0).message();

                            ToastHelper2.showImageToast(
                                    R.mipmap.toast_error,
                                    TextUtils.isEmpty(errorGraphQL) ?
                                            "未知错误" : errorGraphQL
                            );

                            return;
                        }

                        if(response.data() != null && response.data().getVerificationCode() != null) {
                            // This flag decides, in the login button handler, whether a later
                            // press logs in or registers.
                            codeSent = response.data().getVerificationCode().sent();

                            codeTimer.start();

                            codeInput.setEnabled(true);

                            codeInput.requestFocus();
                        } else {
                            ToastHelper2.showImageToast(R.mipmap.toast_error, "未知错误");

                            CrashReport.postCatchedException(new WvException("api VerificationCodeMutation create a NPE"));
                        }
                    } else {
                        showError(throwable);
                    }
                }
            };

    private ApolloManager.Callback<LoginMutation.Data> loginCallback =
            new ApolloManager.Callback<LoginMutation.Data>() {
                @Override
                public void onResult(Response<LoginMutation.Data> response, Throwable throwable) {
                    if(response != null && throwable == null) {
                        // Missing login data shows the first GraphQL error message, or a generic
                        // text if there are none.
                        if(response.data() == null || response.data().getLogin() == null) {
                            String errorGraphQL = "未知错误";

                            if(response != null
                                    && response.errors() != null
                                    && response.errors().size() > 0) {
                                errorGraphQL = response.errors().get(0).message();
                            }

                            ToastHelper2.showImageToast(R.mipmap.toast_error, errorGraphQL);

                            return;
                        }

                        LoginMutation.Data data = response.data();

                        if(data != null &&
                                data.getLogin() != null &&
                                data.getLogin().user() != null) {
                            UserInfo userInfo = UserSession.getInstance().getUserInfo();

                            String oldToken = "" + userInfo.getToken();
                            String newToken = data.getLogin().token();

                            userInfo.setToken(newToken);

                            userInfo.setExId(data.getLogin().user().exId());
                            userInfo.setScreenName(data.getLogin().user().screenName());

                            UserSession.getInstance().setUserInfo(userInfo);

                            // Same token check as saveRegisterResult: a changed token resets the
                            // Apollo client so later requests use it.
                            if (!TextUtils.equals(oldToken, newToken)) {
                                ApolloManager.reset();
                            }

                            // A SETUP_REQUIRED label sends the user to profile setup with a
                            // registration toast. Otherwise the user goes to MainActivity.
                            if(data.getLogin().user().labels().contains(UserLabel.SETUP_REQUIRED)) {
                                ToastHelper2.showImageToast(R.mipmap.toast_ok,"注册成功");

                                startUserInfoActivity();
                            } else {
                                ToastHelper2.showImageToast(R.mipmap.toast_ok,"登录成功");

                                startMainActivity();
                            }

                            // Runs after startActivity and finish. finish only schedules the
                            // close, so these calls still run with this activity as context.
                            PostLoginHandler.handle(data.getLogin().extra());

                            LauncherIconManager.syncLauncherIcon(LoginRegisterActivity.this);
                        } else {
                            // Reached when the login data has no user.
                            ToastHelper2.showImageToast(R.mipmap.toast_error,"验证码错误");
                        }
                    }
                    else {
                        showError(throwable);
                    }
                }
            };

    private ApolloManager.Callback<RegisterMutation.Data> registerCallback =
            new ApolloManager.Callback<RegisterMutation.Data>() {
                @Override
                public void onResult(Response<RegisterMutation.Data> response, Throwable throwable) {
                    if(response != null && throwable == null) {
                        RegisterMutation.Data data = response.data();

                        if(response.data() == null || response.data().register() == null) {
                            String errorGraphQL = "未知错误";

                            if(response != null
                                    && response.errors() != null
                                    && response.errors().size() > 0) {
                                errorGraphQL = response.errors().get(0).message();
                            }

                            ToastHelper2.showImageToast(R.mipmap.toast_error, errorGraphQL);

                            return;
                        }

                        // A register payload without a user does nothing further.
                        if(data != null &&
                                data.register() != null &&
                                data.register().user() != null) {
                            saveRegisterResult(data);
                        }
                    } else {
                        showError(throwable);
                    }
                }
            };

    private ApolloManager.Callback<RegisterMutation.Data> registerLoginCallback =
            new ApolloManager.Callback<RegisterMutation.Data>() {
                @Override
                public void onResult(Response<RegisterMutation.Data> response, Throwable throwable) {
                    if (response != null && throwable == null) {
                        RegisterMutation.Data data = response.data();

                        if (response.data() == null || response.data().register() == null) {
                            String errorGraphQL = "未知错误";

                            if (response != null
                                    && response.errors() != null
                                    && response.errors().size() > 0) {
                                errorGraphQL = response.errors().get(0).message();

                                // The "already registered" error switches to login. Any other
                                // error is shown as a toast.
                                if (isAlreadyRegistered(errorGraphQL)) {
                                    // Retries as a login with the code still in the input, so one
                                    // code serves both attempts.
                                    loginWithCode(codeInput.getText().toString());
                                    return;
                                }
                            }

                            ToastHelper2.showImageToast(R.mipmap.toast_error,
                                    TextUtils.isEmpty(errorGraphQL) ? "未知错误" : errorGraphQL);
                        } else if (data != null &&
                                data.register() != null &&
                                data.register().user() != null) {
                            saveRegisterResult(data);
                        }
                    } else {
                        // The already-registered case can also arrive as a thrown exception, and
                        // it too falls back to login.
                        if (throwable != null && isAlreadyRegistered(throwable.getMessage())) {
                            loginWithCode(codeInput.getText().toString());
                        } else {
                            showError(throwable);
                        }
                    }
                }
            };

    /**
     * When the keyboard shows, a negative top padding of three login-button heights lifts the
     * form; a 48 px button gives -144 px. When it hides, the padding returns to zero.
     */
    private SoftInputJustLayout.OnSizeChangedListener softInputListener =
            new SoftInputJustLayout.OnSizeChangedListener() {
                @Override
                public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                    if (keyboardVisible) {
                        scrollRoot.setPadding(0, -loginButton.getMeasuredHeight() * 3, 0, 0);
                    }
                    else {
                        scrollRoot.setPadding(0, 0, 0, 0);
                    }
                }
            };
}

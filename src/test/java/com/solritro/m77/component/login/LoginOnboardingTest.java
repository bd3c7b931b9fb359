/*
 * Runs the login and the three onboarding steps in Robolectric against the stub server, which
 * StubBackend.useInApp() sets up before each test. Each screen is built from the Intent the
 * previous screen started, taken from the shadow's started-activity list, so the extras flow just
 * as in the app. Network answers arrive on real threads, so waitFor idles the main looper and
 * polls until a condition holds or fifteen seconds pass. Server state is read back through
 * StubBackend.graphql with the session token. The helpers make fresh phone numbers, accounts that
 * have finished setup, toast text reading and birthday picker input.
 */
package com.solritro.m77.component.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.solritro.m77.LaunchActivity;
import com.solritro.m77.R;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.StubBackend;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * Login and onboarding against the stub server, each screen started the way its caller starts it:
 * LaunchActivity starts LoginRegisterActivity (logged out), the login screen starts
 * UserInfoActivity (new user) or CountrySelectActivity (for a result), UserInfoActivity starts
 * ScreenNameActivity, and ScreenNameActivity starts IdentityCardActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOnboardingTest {

    @Before
    public void loggedOutAgainstStubServer() {
        // Each test starts with the app pointed at the stub server and logged out; the empty
        // UserInfo clears any session a previous test left.
        StubBackend.useInApp();
        UserSession.getInstance().setUserInfo(new UserInfo());
    }

    @Test
    public void newUserLogsInWithCodeCompletesTheThreeStepsAndReachesMain() {
        String phone = newPhone();
        LoginRegisterActivity login = startLogin();
        // The agreement dialog is shown on the login screen's first run and covers the form, so
        // every login test closes it first.
        agreeInFirstRunDialog();

        typeIn(login, R.id.login_phone, phone);
        click(login, R.id.login_getcode);
        // The code field is enabled only after the server answers the send request, so typing
        // before that would be lost.
        waitFor("code input enabled after the code was sent", () -> login.findViewById(R.id.login_code).isEnabled());
        // The stub server reveals the code it sent for this number, so no real SMS is needed.
        typeIn(login, R.id.login_code, StubBackend.smsCode(phone));
        click(login, R.id.login_btn);

        // step 1: sex, city (as the city screen returns it), birthday
        Intent toInfo = waitForStarted(login);
        assertEquals(UserInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        // Kept so that the server can be queried with this token after the flow has finished.
        UserInfo session = UserSession.getInstance().getUserInfo();
        assertTrue(UserSession.getInstance().isLoggedIn());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, toInfo).setup().get();
        click(info, R.id.inform_female);
        click(info, R.id.info_from_select);
        // The city screen is started for a result; its answer is fed back below as the city screen
        // would return it.
        Intent toCity = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(CitySelectActivityName(), toCity.getComponent().getClassName());
        // the same start is also on the plain list (newest first): take it off, so step 3 waits for a new one
        assertSame(toCity, shadowOf(info).getNextStartedActivity());
        shadowOf(info).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
        click(info, R.id.info_birth_select);
        // The wheels take a 1-based month: 5 comes out as "05" in the text checked next.
        pickDate(info, 1996, 5, 17);
        assertEquals("1996-05-17", ((TextView) info.findViewById(R.id.info_birth)).getText().toString());
        click(info, R.id.info_complete_btn);

        // step 2: the screen name, sent with the step-1 values
        Intent toName = shadowOf(info).getNextStartedActivity();
        assertEquals(ScreenNameActivity.class.getName(), toName.getComponent().getClassName());
        ScreenNameActivity name = Robolectric.buildActivity(ScreenNameActivity.class, toName).setup().get();
        // The last four digits of the 11-digit number, e.g. "13912345678" gives "5678", keep the
        // name different between runs.
        String screenName = "新人" + phone.substring(7);
        typeIn(name, R.id.nickname_input, screenName);
        click(name, R.id.nickname_complete_btn);

        // step 3: the identity card, filled from the server's user
        Intent toCard = waitForStarted(name);
        assertEquals(IdentityCardActivity.class.getName(), toCard.getComponent().getClassName());
        // By the time the card opens, the step-1 screen is already finishing, so back does not
        // return to it.
        assertTrue(info.isFinishing());
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class, toCard).setup().get();
        waitFor("identity card filled", () -> screenName.equals(text(card, R.id.identity_name)));
        assertEquals("1996-05-17", text(card, R.id.identity_birthday));
        click(card, R.id.identity_sure);
        Intent toMain = shadowOf(card).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // the server holds the new profile
        JsonObject user = StubBackend.graphql("/api/graphql", session.getToken(),
                "query { user { screenName region sex birthday labels } }", StubBackend.vars()).getAsJsonObject("user");
        assertEquals(screenName, user.get("screenName").getAsString());
        assertEquals("上海", user.get("region").getAsString());
        assertEquals("FEMALE", user.get("sex").getAsString());
        assertEquals("1996-05-17", user.get("birthday").getAsString());
        // Finishing the steps must clear the SETUP_REQUIRED label that marks a new account.
        assertFalse(user.get("labels").toString().contains("SETUP_REQUIRED"));
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        String phone = newPhone();
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();

        // no phone: the code button stays disabled and a tap sends nothing
        assertFalse(login.findViewById(R.id.login_getcode).isEnabled());
        click(login, R.id.login_getcode);
        // Runs any work the tap posted, so the check below proves that nothing was sent, not that
        // it was still pending.
        ShadowLooper.idleMainLooper();
        assertFalse(login.findViewById(R.id.login_code).isEnabled());

        // phone but no code: the login button stays grey and a tap starts nothing
        typeIn(login, R.id.login_phone, phone);
        click(login, R.id.login_getcode);
        waitFor("code sent", () -> login.findViewById(R.id.login_code).isEnabled());
        click(login, R.id.login_btn);
        ShadowLooper.idleMainLooper();
        // The login button's grey background resource shows it was still in its not-ready state.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(R.drawable.login_gray_rectangle,
                shadowOf(login.findViewById(R.id.login_btn).getBackground()).getCreatedFromResId());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void wrongCodeShowsTheServersError() {
        // a number the server already knows: register says so, the screen logs in, the code is wrong
        String phone = newPhone();
        // Logging in once through the backend makes the number known, so the screen goes to login
        // instead of registration.
        StubBackend.login(phone);
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();

        typeIn(login, R.id.login_phone, phone);
        click(login, R.id.login_getcode);
        waitFor("code sent", () -> login.findViewById(R.id.login_code).isEnabled());
        String code = StubBackend.smsCode(phone);
        // Whatever the real code is, a different six-digit code is typed: "111111" if the real one
        // is "000000", otherwise "000000".
        typeIn(login, R.id.login_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);

        // The server's error text is shown in the app's own toast.
        waitFor("error toast", () -> "验证码错误".equals(latestToastText()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void setUpUserLogsInToMainAndTheLoginsConfigurationIsApplied() {
        // a user who finished the setup at the server: register says "already registered", the
        // screen logs in instead, and the login carries the app configuration
        String phone = newPhone();
        // The account has already finished setup, so the login below must skip the onboarding.
        setUpAtServer(phone, "老用户" + phone.substring(7), "MALE");
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();
        typeIn(login, R.id.login_phone, phone);
        click(login, R.id.login_getcode);
        waitFor("code sent", () -> login.findViewById(R.id.login_code).isEnabled());
        typeIn(login, R.id.login_code, StubBackend.smsCode(phone));
        click(login, R.id.login_btn);

        Intent next = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The success toast distinguishes a login from a registration, which shows a different
        // toast.
        assertEquals("登录成功", latestToastText());
        UserInfo session = UserSession.getInstance().getUserInfo();
        JsonObject me = StubBackend.graphql("/api/graphql", session.getToken(),
                "query { user { exId } configuration { appStaticUrls { userServiceAgreement } } }", StubBackend.vars());
        // The session keeps the server's user id, so later calls act on the right account.
        assertEquals(me.getAsJsonObject("user").get("exId").getAsString(), session.getExId());
        String agreement = me.getAsJsonObject("configuration").getAsJsonObject("appStaticUrls")
                .get("userServiceAgreement").getAsString();
        // The login answer carries the configuration, and the stored agreement URL must equal what
        // the server returns.
        assertEquals(agreement, com.solritro.m77.configuration.StaticUrlsConfigurations.getInstance()
                .getStaticUrl().getUserServiceAgreement());

        // the agreement link opens the configured page
        click(login, R.id.txtService);
        Intent readMe = shadowOf(login).getNextStartedActivity();
        assertEquals(com.solritro.m77.component.mine.ReadMeActivity.class.getName(), readMe.getComponent().getClassName());
        // The reading screen gets the URL in "extra_target", so the link follows the server's
        // configuration rather than a fixed address.
        assertEquals(agreement, readMe.getStringExtra("extra_target"));
    }

    @Test
    public void fixedTestNumberLogsInWithoutACodeRequest() {
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();
        // This fixed number with this code logs in without the get-code step.
        typeIn(login, R.id.login_phone, "10000000000");
        typeIn(login, R.id.login_code, "123456");
        click(login, R.id.login_btn);

        Intent next = waitForStarted(login);
        UserInfo session = UserSession.getInstance().getUserInfo();
        assertTrue(UserSession.getInstance().isLoggedIn());
        // The fixed account may or may not have finished setup on the stub server, so the expected
        // screen is worked out from its labels.
        boolean setupRequired = StubBackend.graphql("/api/graphql", session.getToken(), "query { user { labels } }",
                StubBackend.vars()).getAsJsonObject("user").get("labels").toString().contains("SETUP_REQUIRED");
        assertEquals(setupRequired ? UserInfoActivity.class.getName() : MainActivity.class.getName(),
                next.getComponent().getClassName());
    }

    @Test
    public void testNumberPrefixRegistersANewNumberAndLogsInAKnownOne() {
        String phone = StubBackend.newPhone();
        // new: the server has sent no real code (sent=false), so the screen registers
        LoginRegisterActivity first = startLogin();
        agreeInFirstRunDialog();
        typeIn(first, R.id.login_phone, phone);
        click(first, R.id.login_getcode);
        waitFor("code sent", () -> first.findViewById(R.id.login_code).isEnabled());
        typeIn(first, R.id.login_code, StubBackend.smsCode(phone));
        click(first, R.id.login_btn);
        assertEquals(UserInfoActivity.class.getName(), waitForStarted(first).getComponent().getClassName());
        String exId = UserSession.getInstance().getUserInfo().getExId();

        // known: the code was sent, so the screen logs in to the same account
        UserSession.getInstance().setUserInfo(new UserInfo());
        LoginRegisterActivity again = startLogin();
        agreeInFirstRunDialog();
        typeIn(again, R.id.login_phone, phone);
        click(again, R.id.login_getcode);
        waitFor("code sent", () -> again.findViewById(R.id.login_code).isEnabled());
        typeIn(again, R.id.login_code, StubBackend.smsCode(phone));
        click(again, R.id.login_btn);
        // still SETUP_REQUIRED: the login goes to step 1 with the registration toast
        assertEquals(UserInfoActivity.class.getName(), waitForStarted(again).getComponent().getClassName());
        assertEquals("注册成功", latestToastText());
        // The same exId shows that the second pass logged in to the account the first pass
        // created, rather than creating another.
        assertEquals(exId, UserSession.getInstance().getUserInfo().getExId());
    }

    @Test
    public void codeCanBeSentAgainOnlyAfterSixtySeconds() {
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();
        typeIn(login, R.id.login_phone, newPhone());
        click(login, R.id.login_getcode);
        waitFor("code sent", () -> login.findViewById(R.id.login_code).isEnabled());
        TextView button = login.findViewById(R.id.login_getcode);
        // While the countdown runs the button shows the seconds left and does not take taps.
        assertTrue(button.getText().toString().endsWith("秒后重发"));
        assertFalse(button.isClickable());

        // Moves the main looper's clock past the sixty-second countdown, so the timer's last tick
        // runs without waiting in real time.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(login.getString(R.string.get_code), button.getText().toString());
        assertTrue(button.isClickable());
        // The phone field is also editable again once the countdown has finished.
        assertTrue(login.findViewById(R.id.login_phone).isEnabled());
    }

    @Test
    public void sixQuickTapsOnTheLogoAskForTheDomainSwitchPassword() {
        LoginRegisterActivity login = startLogin();
        agreeInFirstRunDialog();
        // The clicks come with no time between them, so all six count as quick taps.
        for (int i = 0; i < 6; i++) click(login, R.id.igvLogo);

        Dialog passwordDialog = ShadowDialog.getLatestDialog();
        assertTrue(passwordDialog instanceof androidx.appcompat.app.AlertDialog);
        assertTrue(passwordDialog.isShowing());
        // a wrong password leaves the assistant closed
        ((EditText) passwordDialog.findViewById(R.id.edtInput)).setText("wrong");
        ((androidx.appcompat.app.AlertDialog) passwordDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The assistant's view is not in the layout, so a wrong password did not open it.
        assertNull(login.findViewById(R.id.ad_full_id));
    }

    @Test
    public void stepOneNeedsSexCityAndBirthdayAndCanBeSkipped() {
        // Step 1 needs a logged-in session to send its values.
        com.solritro.m77.testing.AppSession.logIn(newPhone());
        // as the login screen starts it for a new user
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        View complete = info.findViewById(R.id.info_complete_btn);
        // Complete starts out not clickable and stays that way until sex, city and birthday are
        // all set.
        assertFalse(complete.isClickable());
        click(info, R.id.info_from_select);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("city", "北京"));
        // The result start also sits on the plain started list; clearing it makes the null check
        // below concern only the complete tap.
        shadowOf(info).clearNextStartedActivities();
        click(info, R.id.info_birth_select);
        pickDate(info, 2000, 1, 2);
        // sex still "unknown": not complete, and a tap goes nowhere
        assertFalse(complete.isClickable());
        complete.performClick();
        assertNull(shadowOf(info).getNextStartedActivity());
        click(info, R.id.inform_male);
        // With a sex chosen, all three fields are set and complete becomes clickable.
        assertTrue(complete.isClickable());

        click(info, R.id.info_skip);
        Intent skipped = shadowOf(info).getNextStartedActivity();
        assertEquals(ScreenNameActivity.class.getName(), skipped.getComponent().getClassName());
        // Skipping passes no step-1 values, so the next screen gets no extras.
        assertNull(skipped.getExtras());
    }

    @Test
    public void screenNameTakenByAnotherUserIsRefusedByTheServer() {
        // The name is made taken by giving it to another account at the server first.
        String taken = "已占用" + newPhone().substring(7);
        setUpAtServer(newPhone(), taken, "FEMALE");
        // A third, fresh account tries to take that name.
        UserInfo session = com.solritro.m77.testing.AppSession.logIn(newPhone());
        String before = session.getScreenName();
        // as UserInfoActivity's skip starts it: no extras
        ScreenNameActivity name = Robolectric.buildActivity(ScreenNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScreenNameActivity.class)).setup().get();
        typeIn(name, R.id.nickname_input, taken);
        click(name, R.id.nickname_complete_btn);

        waitFor("the server's refusal shown", () -> toastTexts().contains("昵称已被占用"));
        // On refusal the screen starts nothing and stays open, so the user can try another name.
        assertNull(shadowOf(name).getNextStartedActivity());
        assertFalse(name.isFinishing());
        JsonObject user = StubBackend.graphql("/api/graphql", session.getToken(), "query { user { screenName } }",
                StubBackend.vars()).getAsJsonObject("user");
        // The server keeps the old screen name; nothing is written when the name is refused.
        assertEquals(before, user.get("screenName").getAsString());
    }

    @Test
    public void identityCardShowsTheServersProfileAndLeadsToMain() {
        // a user whose setup is done at the server; the session as the login screen leaves it
        String phone = newPhone();
        setUpAtServer(phone, "卡片" + phone.substring(7), "MALE");
        com.solritro.m77.testing.AppSession.logIn(phone);

        // as ScreenNameActivity starts it
        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdentityCardActivity.class)).setup().get();
        // The card's fields are filled from a server query, so the test waits for the name before
        // reading the rest.
        waitFor("identity card filled", () -> ("卡片" + phone.substring(7)).equals(text(card, R.id.identity_name)));
        JsonObject user = StubBackend.graphql("/api/graphql", UserSession.getInstance().getUserInfo().getToken(),
                "query { user { inAppBirthdayInIso localizedInAppJob localizedInAppZodiacSign } }", StubBackend.vars())
                .getAsJsonObject("user");
        // Birthday, job and zodiac text must equal the server's localized values, read through the
        // same token.
        assertEquals(user.get("inAppBirthdayInIso").getAsString(), text(card, R.id.identity_birthday));
        assertEquals(user.get("localizedInAppJob").getAsString(), text(card, R.id.identity_job));
        assertEquals(user.get("localizedInAppZodiacSign").getAsString(), text(card, R.id.identity_zodiac));
        assertEquals(R.mipmap.identity_male,
                shadowOf(((android.widget.ImageView) card.findViewById(R.id.identity_sex)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutInfor).getVisibility());
        // the slide-ins, then the seal GIF for about one loop, then the static stamp
        waitFor("stamp shown", () -> {
            // Each poll moves the clock 100 ms, so the slide-ins and the seal animation progress
            // between the checks.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return card.findViewById(R.id.igvStamp).getVisibility() == View.VISIBLE;
        });
        // When the stamp is shown, the seal animation is hidden and the identity layout stays
        // shown.
        assertEquals(View.GONE, card.findViewById(R.id.igvSealAnimation).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutIdentify).getVisibility());

        click(card, R.id.identity_sure);
        assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        assertTrue(card.isFinishing());
    }

    @Test
    public void identityCardWithAnEndedSessionLeadsToTheLoginScreen() {
        com.solritro.m77.testing.AppSession.logIn(newPhone());
        // a token the server no longer knows: the user query answers 未登录
        UserSession.getInstance().getUserInfo().setToken("ended");

        IdentityCardActivity card = Robolectric.buildActivity(IdentityCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IdentityCardActivity.class)).setup().get();
        assertEquals(LoginRegisterActivity.class.getName(), waitForStarted(card).getComponent().getClassName());
        // The ended session is cleared locally as well, not only sent to the login screen.
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    // ---- helpers

    private static String CitySelectActivityName() {
        return com.solritro.m77.component.login.city.CitySelectActivity.class.getName();
    }

    /** The app started from the launcher while logged out: LaunchActivity starts the login screen. */
    static LoginRegisterActivity startLogin() {
        // A launcher Intent while logged out must make LaunchActivity start the login screen; the
        // test fails here if it starts something else.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent intent = shadowOf(launch).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginRegisterActivity.class, intent).setup().get();
    }

    static void agreeInFirstRunDialog() {
        // The dialog must be the latest one shown; a null or hidden dialog fails with the given
        // message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("first-run agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(dialog.isShowing());
    }

    /** An account that has done the onboarding (profile set through the server's user mutation). */
    static void setUpAtServer(String phone, String screenName, String sex) {
        // The backend login creates the account for the number if needed and gives its token.
        StubBackend.Session account = StubBackend.login(phone);
        // Sets the profile in one user mutation with a fixed region and birthday, so the account
        // is treated as set up.
        StubBackend.graphql("/api/graphql", account.token, "mutation($u: AppUserValuesInput) { user(user: $u) { exId } }",
                StubBackend.vars("u", StubBackend.vars("screenName", screenName, "region", "北京",
                        "sex", sex, "birthday", "1990-03-04")));
    }

    static String newPhone() {
        // Adds 10000000 to a random share of 89999999, so the number is "139" followed by 8
        // digits, e.g. 10000000 + 2345678 gives "13912345678".
        return "139" + (10000000 + (int) (Math.random() * 89999999));
    }

    static void typeIn(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown in the toasts so far (any toast kind). */
    static java.util.List<String> toastTexts() {
        // Gathers the plain text reported for the latest toast and every TextView inside each
        // shown toast's custom view, so a message is found whichever kind of toast showed it.
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            String plain = ShadowToast.getTextOfLatestToast();
            if (plain != null) texts.add(plain);
            if (toast.getView() != null) collectTexts(toast.getView(), texts);
        }
        return texts;
    }

    private static void collectTexts(View view, java.util.List<String> texts) {
        // Walks depth-first, adding the text of every TextView it reaches under the given view.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The text of the latest of the app's own toasts (ToastHelper2: plain or with an image). */
    static String latestToastText() {
        // Only custom-view toasts are read; a plain toast or no toast gives null.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        TextView message = toast.getView().findViewById(R.id.tv_message);
        // The two toast layouts name their message view differently, so both ids are tried.
        if (message == null) message = toast.getView().findViewById(R.id.txtMsg);
        return message == null ? null : message.getText().toString();
    }

    /** Sets the birthday picker's wheels and confirms. */
    static void pickDate(Activity activity, int year, int month, int day) {
        // The picker is searched for in the activity's content view, so it has to be shown there
        // and not in a separate window.
        ViewGroup content = activity.findViewById(android.R.id.content);
        java.util.List<NumberPicker> wheels = new java.util.ArrayList<>();
        View[] confirm = new View[1];
        collect(content, wheels, confirm);
        // Exactly three wheels are expected, in layout order: year, month, day.
        assertEquals(3, wheels.size());
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        confirm[0].performClick();
    }

    private static void collect(View view, java.util.List<NumberPicker> wheels, View[] confirm) {
        // Returns right after adding a NumberPicker, so the views inside a wheel are not searched.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
            return;
        }
        // The confirm button is found by its text; if several match, the last one reached wins.
        if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
            confirm[0] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), wheels, confirm);
        }
    }

    static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // Each poll removes the next entry from the started list, so a start that the test already
        // took is not returned again.
        waitFor("a screen started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Network calls run on real threads: idle the main looper until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Fifteen seconds of wall-clock time; the condition is checked before the deadline, so a
        // condition that holds on the last pass still succeeds.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            // Running the main looper first delivers any network callbacks queued since the last
            // pass.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                // A short sleep lets the network threads make progress between the polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

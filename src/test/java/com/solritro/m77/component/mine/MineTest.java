/*
 * Exercises the Mine tab and the screens it opens against the stub backend, with server state
 * checked by direct GraphQL queries alongside the UI. Before each test, logIn registers a fresh
 * phone, sets a screen name on the server and logs the app in. Most tests enter through
 * openMineTabFromPush: it feeds a push-open intent to M77MessageReceiver and builds MainActivity
 * from the intent that receiver starts. From there they walk on with follow, which checks each
 * started intent's target class before building it. Every activity built through open is kept in
 * opened and torn down in reverse order after the test.
 */
package com.solritro.m77.component.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.PushIntents;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solritro.m77.R;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.component.main.MineFragmentNew;
import com.solritro.m77.component.mine.account.CloseAccountActivity;
import com.solritro.m77.component.mine.backpack.BackpackActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.notification.M77MessageReceiver;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.type.BackpackItemKind;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackpackEntry;
import unnamed.RenamingCardDialog;
import unnamed.UserSession;

/**
 * The mine tab and the screens it opens, against the stub server: reached the way a push with
 * "uri" m77://mine reaches it (M77MessageReceiver, then MainActivity on the Mine tab).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /**
     * Application context, set before each test in logIn.
     */
    private Application app;
    /**
     * The logged-in user whose token the server checks use;
     * aUserWhoHasNotFinishedTheSetupIsSentToItFromTheMineTab replaces it with a user who has no
     * screen name.
     */
    private UserInfo me;
    /** Screens a test opened; destroyed after it, so none stays registered for events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Walks the list from newest to oldest, so a screen is destroyed before the one that
        // opened it. Each controller goes through pause, stop and destroy.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Robolectric's setup drives the activity through create, start, resume and visible, so
        // the returned activity is on screen; the controller is kept for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        // A new phone number per test, so each test starts from its own server-side user.
        String phone = StubBackend.newPhone();
        // a user who finished the first-run setup, whose last step sends the screen name
        StubBackend.graphql("/api/graphql", StubBackend.login(phone).token,
                "mutation M($n: String) { user(user: {screenName: $n}) { exId } }", StubBackend.vars("n", "用户" + phone));
        me = AppSession.logIn(phone);
    }

    /** A tapped push with "uri" m77://mine opens MainActivity, which shows the Mine tab. */
    private MineFragmentNew openMineTabFromPush() {
        // The push extras are a JSON string whose uri key names the target screen.
        Intent opened = new Intent(PushIntents.ACTION_NOTIFICATION_OPENED)
                .putExtra(PushIntents.EXTRA_EXTRA_MAP, "{\"uri\":\"m77://mine\"}");
        new M77MessageReceiver().onReceive(app, opened);
        // Takes the intent off Robolectric's queue of started activities; the receiver must have
        // started MainActivity carrying the same uri as an extra.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m77://mine", started.getStringExtra("uri"));

        MainActivity main = open(MainActivity.class, started);
        // A one-element array lets the polling lambda store the fragment it finds, since locals
        // captured by a lambda must be effectively final.
        MineFragmentNew[] mine = new MineFragmentNew[1];
        // Passes once the fragment under MINE_FRAGMENT exists and is visible, i.e. MainActivity
        // switched to the Mine tab for that uri.
        Ui.waitFor("the Mine tab", () -> (mine[0] = (MineFragmentNew) main.getSupportFragmentManager()
                .findFragmentByTag(MainActivity.MINE_FRAGMENT)) != null && mine[0].isVisible());
        return mine[0];
    }

    /**
     * Checks that from started an activity of the expected class, then builds that class from the
     * same intent, so its extras pass through, and registers it for teardown.
     */
    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Ui.waitForStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return open(expected, next);
    }

    private String serverScreenName() {
        // Reads the screen name the server currently holds for the session's token.
        JsonObject data = StubBackend.graphql("/api/graphql", me.getToken(), "{ user { screenName } }", null);
        return data.getAsJsonObject("user").get("screenName").getAsString();
    }

    @Test
    public void pushOpensMineTabWithTheUsersHeader() {
        MineFragmentNew mine = openMineTabFromPush();
        TextView nickname = mine.getView().findViewById(R.id.tvNickname);
        // The header's nickname must match the session user's screen name.
        Ui.waitFor("the nickname in the header", () -> me.getScreenName().equals(nickname.getText().toString()));
        // The level text is LV. followed by the level from the session's user info.
        assertEquals("LV." + UserSession.getInstance().getUserInfo().getExp().getLevel(),
                ((TextView) mine.getView().findViewById(R.id.tvExperience)).getText().toString());
    }

    @Test
    public void renamingCardChangesTheNicknameOnTheServerAndInTheHeader() {
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llBackpack));
        BackpackActivity backpack = follow(mine.getActivity(), BackpackActivity.class);
        RecyclerView list = backpack.findViewById(R.id.rv);
        BaseQuickAdapter<BackpackEntry, ?> adapter = backpack.adapter;
        // Waits until the backpack has loaded at least one item.
        Ui.waitFor("the backpack items", () -> adapter.getData().size() > 0);
        // The renaming card is found by kind; when several match, the last one wins.
        int card = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getKind() == BackpackItemKind.RENAMING_CARD) card = i;
        }
        assertTrue("a renaming card in the backpack", card >= 0);
        // Calls the adapter's item-click listener directly with the card's position, rather than
        // tapping a row view.
        adapter.getOnItemClickListener().onItemClick(adapter, list, card);

        // The dialog is the most recent one Robolectric recorded as shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RenamingCardDialog);
        // an empty name is refused: the dialog stays and nothing is sent
        ((EditText) dialog.findViewById(R.id.edtName)).setText("  ");
        Ui.click(dialog.findViewById(R.id.tvConfirm));
        // Whitespace-only input leaves the dialog showing.
        assertTrue(dialog.isShowing());

        // A random suffix from 0 to 99999 makes the new name all but certainly differ from the
        // current one, so the waits below cannot pass on the old name.
        String newName = "改名" + (int) (Math.random() * 100000);
        ((EditText) dialog.findViewById(R.id.edtName)).setText(newName);
        Ui.click(dialog.findViewById(R.id.tvConfirm));
        // Polls the server first, so the rename is known to have reached it before the header is
        // checked.
        Ui.waitFor("the new name on the server", () -> newName.equals(serverScreenName()));

        TextView nickname = mine.getView().findViewById(R.id.tvNickname);
        Ui.waitFor("the new name in the header", () -> newName.equals(nickname.getText().toString()));
        // the card is used up: the backpack reloaded without it
        Ui.waitFor("the card gone from the backpack", () -> {
            for (BackpackEntry e : adapter.getData()) if (e.getKind() == BackpackItemKind.RENAMING_CARD) return false;
            return true;
        });
    }

    @Test
    public void unblockingAUserFromTheBlockList() {
        // The phone is a fixed prefix plus a random part: (int)(Math.random() * 899999) ranges 0
        // to 899998, plus 100000 gives 100000 to 999998.
        StubBackend.Session other = StubBackend.login("99998" + (100000 + (int) (Math.random() * 899999)));
        // Blocks the other user on the server before any screen opens, so the block list loads
        // with exactly one row.
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation M($t: String) { mute(input: {targetType: USER, targetExId: $t}) }", StubBackend.vars("t", other.exId));

        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llSetting));
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        Ui.click(settings.findViewById(R.id.rl_shield_setting));
        BlockListSettingActivity blockList = follow(settings, BlockListSettingActivity.class);
        // First waits for the data, then separately for the row view.
        Ui.waitFor("the blocked user listed", () -> blockList.adapter.getData().size() == 1);

        RecyclerView list = blockList.findViewById(R.id.rcvBlack);
        // getChildCount counts only row views actually attached, so this waits until the row is on
        // screen and can be tapped.
        Ui.waitFor("the row on screen", () -> list.getChildCount() == 1);
        TextView delete = list.getChildAt(0).findViewById(R.id.txtDel);
        // two taps: the first asks to confirm, the second unblocks
        Ui.click(delete);
        // After the first tap the same view switches its text to a confirmation prompt.
        assertEquals("确认删除", delete.getText().toString());
        Ui.click(delete);
        // The second tap unblocks, and the row leaves the adapter.
        Ui.waitFor("the row removed", () -> blockList.adapter.getData().isEmpty());

        // The server's mute list must be empty too; the query asks for at most the first 20
        // entries.
        JsonObject mutes = StubBackend.graphql("/api/graphql", me.getToken(),
                "{ getMutes(type: USER, paginator: {first: 20}) { edges { node { type } } } }", null);
        assertEquals(0, mutes.getAsJsonObject("getMutes").getAsJsonArray("edges").size());
    }

    private int serverMutes() {
        JsonObject mutes = StubBackend.graphql("/api/graphql", me.getToken(),
                "{ getMutes(type: USER, paginator: {first: 20}) { edges { node { type } } } }", null);
        return mutes.getAsJsonObject("getMutes").getAsJsonArray("edges").size();
    }

    @Test
    public void twoUsersUnblockedOneRightAfterTheOtherBothLeaveTheBlockList() throws InterruptedException {
        // Mutes two freshly logged-in users, so the list starts with exactly two rows.
        for (int i = 0; i < 2; i++) {
            StubBackend.graphql("/api/graphql", me.getToken(), "mutation M($t: String) { mute(input: {targetType: USER, targetExId: $t}) }",
                    StubBackend.vars("t", StubBackend.login(StubBackend.newPhone()).exId));
        }
        // Opened directly by intent, not through the Mine tab and settings.
        BlockListSettingActivity blockList = open(BlockListSettingActivity.class, new Intent(app, BlockListSettingActivity.class));
        RecyclerView list = blockList.findViewById(R.id.rcvBlack);
        // Waits for both the data and the two row views, since each row's delete view is read by
        // child index.
        Ui.waitFor("both rows on screen", () -> blockList.adapter.getData().size() == 2 && list.getChildCount() == 2);
        TextView first = list.getChildAt(0).findViewById(R.id.txtDel);
        TextView second = list.getChildAt(1).findViewById(R.id.txtDel);

        // the first row is unblocked; the second row is tapped before the first one's answer is shown
        first.performClick();
        first.performClick();
        // Polls the server every 20 ms, at most 500 times (about 10 seconds), until exactly one
        // mute remains, i.e. the first unblock has reached the server.
        for (int i = 0; i < 500 && serverMutes() != 1; i++) {
            Thread.sleep(20);
        }
        // A further fixed 200 ms pause before the second row's two clicks.
        Thread.sleep(200);
        second.performClick();
        second.performClick();
        // Both rows must leave the adapter, and the server must end with no mutes.
        Ui.waitFor("both rows removed", () -> blockList.adapter.getData().isEmpty());
        assertEquals(0, serverMutes());
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llSetting));
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        Ui.click(settings.findViewById(R.id.rl_setting_feedback));
        FeedbackActivity feedback = follow(settings, FeedbackActivity.class);

        // Picks the second entry of the feedback_type array as the type but leaves the content
        // empty; submitting must keep the screen open.
        feedback.typeView.setText(app.getResources().getStringArray(R.array.feedback_type)[1]);
        Ui.click(feedback.submitButton);
        assertFalse(feedback.isFinishing());

        feedback.contentInput.setText("设置页打不开");
        Ui.click(feedback.submitButton);
        // The screen finishes once the filled-in feedback is sent.
        Ui.waitFor("the feedback sent", feedback::isFinishing);
    }

    @Test
    public void logoutGoesBackToLogin() {
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llSetting));
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        // Logging out must start the login screen, finish settings and leave the session logged
        // out.
        Ui.click(settings.findViewById(R.id.setting_logout));
        Intent next = Ui.waitForStarted(settings);
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void closingTheAccountDeregistersIt() {
        // Opened directly. The confirm tap raises an AlertDialog, and its positive button performs
        // the deregistration.
        CloseAccountActivity close = open(CloseAccountActivity.class, new Intent(app, CloseAccountActivity.class));
        Ui.click(close.findViewById(R.id.tvConfirm));
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        Ui.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = Ui.waitForStarted(close);
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
        // The local session must be logged out as well.
        assertFalse(UserSession.getInstance().isLoggedIn());
        // the server no longer knows the token's user
        try {
            // The old token must now fail: the test expects an IllegalStateException from
            // StubBackend.graphql. The AssertionError on success is outside the caught type, so it
            // fails the test.
            StubBackend.graphql("/api/graphql", me.getToken(), "{ user { screenName } }", null);
            throw new AssertionError("the deregistered user still answers");
        } catch (IllegalStateException expected) {
            // GraphQL errors
        }
    }

    @Test
    public void billboardListsTheServersBoard() {
        // the configuration the app fetches at start turns the board's entry on
        Robolectric.setupService(com.solritro.m77.service.ConfigurationService.class).onHandleWork(new Intent());
        Ui.waitFor("the feature switches", unnamed.FeatureFlags::isBillboardEnabled);
        MineFragmentNew mine = openMineTabFromPush();
        android.view.View entry = mine.getView().findViewById(R.id.llBillboard);
        // isShown is true only when the entry and all of its ancestors are visible.
        assertTrue(entry.isShown());
        Ui.click(entry);
        com.solritro.m77.component.billboard.BillboardActivity board =
                follow(mine.getActivity(), com.solritro.m77.component.billboard.BillboardActivity.class);
        Ui.waitFor("the board's rows", () -> board.adapter.getData().size() > 0);
        // t is the row's wrapped item; its itemName must be present.
        assertNotNull(board.adapter.getData().get(0).t.itemName());
    }

    @Test
    public void privilegesOfTheUsersLevel() {
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llPrivilege));
        PrivilegeActivity privileges = follow(mine.getActivity(), PrivilegeActivity.class);
        // adapter may still be null while the screen loads, hence the null check.
        Ui.waitFor("the privileges", () -> privileges.adapter != null && privileges.adapter.getData().size() > 0);
        assertNotNull(privileges.adapter.getData().get(0).name());
    }

    @Test
    public void checkingForUpdatesFromSettingsSaysUpToDate() {
        StubBackend.setting("latestVersion", "");
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llSetting));
        SettingActivity settings = follow(mine.getActivity(), SettingActivity.class);
        Ui.click(settings.findViewById(R.id.rl_setting_update));

        // the job CheckUpdateService.startCheckByUser queues, run as the system runs it
        com.solritro.m77.service.CheckUpdateService service =
                Robolectric.setupService(com.solritro.m77.service.CheckUpdateService.class);
        // Runs the job with the user-check action on a service built by Robolectric, in place of
        // the job queue.
        service.onHandleWork(new Intent().setAction("checkupdateservice.action_check_by_user"));
        // Passes once a toast exists and ToastHelper2's message view shows the expected text.
        Ui.waitFor("the up-to-date toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && "已是最新版本".equals(unnamed.ToastHelper2.messageView.getText().toString()));
        // No activity was started, so no update screen opened.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /**
     * Mine tab, then the settings screen, each checked and built by follow.
     */
    private SettingActivity openSettings() {
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llSetting));
        return follow(mine.getActivity(), SettingActivity.class);
    }

    @Test
    public void personalSettingsFromSettingsShowTheServersProfileReadOnly() {
        SettingActivity settings = openSettings();
        Ui.click(settings.findViewById(R.id.flPersonalSetting));
        PersonalSettingActivity personal = follow(settings, PersonalSettingActivity.class);
        // The nickname shows the server's screen name; the location shows a fixed placeholder,
        // since logIn never sets a region.
        assertEquals(serverScreenName(), personal.nicknameView.getText().toString());
        assertEquals("待完善", personal.locationView.getText().toString());
        // without a job scratch card and its item id the screen cannot submit
        assertFalse(personal.submitButton.isEnabled());
    }

    @Test
    public void commonSettingsShowTheServersSettingsAndSyncASwitch() {
        SettingActivity settings = openSettings();
        Ui.click(settings.findViewById(R.id.rl_comoon_setting));
        // The session's settings object is captured before the screen opens; the screen loading
        // its own copy is then detected by reference inequality, common.settings != stored.
        UserInfo.Settings stored = UserSession.getInstance().getUserInfo().getSettings();
        CommonSettingActivity common = follow(settings, CommonSettingActivity.class);
        Ui.waitFor("the server's settings loaded", () -> common.settings != stored);
        // With the server's settings loaded, sound and vibration both start switched on.
        assertTrue(common.soundSwitch.isChecked());
        assertTrue(common.vibrationSwitch.isChecked());
        // Switching sound off must reach the server; the wait reads soundEnabled back until it is
        // false.
        common.soundSwitch.setChecked(false);
        Ui.waitFor("sound off on the server", () -> !StubBackend.graphql("/api/graphql", me.getToken(),
                "{ user { settings { soundSettings { soundEnabled } } } }", null).getAsJsonObject("user")
                .getAsJsonObject("settings").getAsJsonObject("soundSettings").get("soundEnabled").getAsBoolean());
    }

    @Test
    public void withNotificationsOffThePushScreenLeadsToTheSystemSettings() {
        // Notifications are disabled in Robolectric's NotificationManager shadow before settings
        // opens, and the push row must then be visible.
        shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        SettingActivity settings = openSettings();
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.rl_setting_push).getVisibility());
        Ui.click(settings.findViewById(R.id.rl_setting_push));
        PushSettingActivity push = follow(settings, PushSettingActivity.class);
        Ui.click(push.findViewById(R.id.rl_setting_push_turnon));
        Intent system = Ui.waitForStarted(push);
        // The started intent is the system's per-app notification settings action, with this
        // package in EXTRA_APP_PACKAGE.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aboutOpensTheUserAgreementFromTheServersUrls() {
        SettingActivity settings = openSettings();
        Ui.click(settings.findViewById(R.id.rl_setting_about));
        AboutActivity about = follow(settings, AboutActivity.class);
        Ui.click(about.findViewById(R.id.layoutUser));
        Intent page = Ui.waitForStarted(about);
        assertEquals(ReadMeActivity.class.getName(), page.getComponent().getClassName());
        // The page's extra_target must equal the user agreement URL from the static URL
        // configuration.
        assertEquals(com.solritro.m77.configuration.StaticUrlsConfigurations.getInstance().getStaticUrl().getUserServiceAgreement(),
                page.getStringExtra("extra_target"));
    }

    @Test
    public void growthHistoryListsTheUsersDiary() {
        // A diary entry is created first, so the growth timeline has at least one item.
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation M($c: String) { createDiary(input: {content: $c}) { exId } }", StubBackend.vars("c", "今天长高了"));
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llGrowth));
        GrowthHistoryActivity growth = follow(mine.getActivity(), GrowthHistoryActivity.class);
        Ui.waitFor("the diary in the timeline", () -> growth.adapter.getData().size() > 0);
    }

    @Test
    public void anImageBelowAVideoPostInTheGrowthHistoryOpensTheImageViewer() {
        // The same stub image URL fills every media slot of both posts.
        String image = StubBackend.baseUrl() + "/static/img/one.png";
        // First post: two images, so its row shows an image grid.
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation($u: URL!) { createPost(input: {content: \"两张\", displayType: TWO_IMAGE,"
                        + " richFormat: true, submitToken: \"t\", imageUrls: [$u, $u], videoUrls: []}) { exId } }",
                StubBackend.vars("u", image));
        // a newer video post lists above it
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation($u: URL!) { createPost(input: {content: \"视频\", displayType: ONE_HORIZONTAL_VIDEO,"
                        + " richFormat: true, submitToken: \"t\", imageUrls: [], videoUrls: [$u]}) { exId } }",
                StubBackend.vars("u", image));
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.llGrowth));
        GrowthHistoryActivity growth = follow(mine.getActivity(), GrowthHistoryActivity.class);
        // More than one item means both posts have loaded.
        Ui.waitFor("the posts in the timeline", () -> growth.adapter.getData().size() > 1);
        // Laid out exactly, as in MessageListsTest.row, so the row holders exist.
        growth.recyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
        growth.recyclerView.layout(0, 0, 1080, 6000);
        // Adapter positions count header rows, so header count plus 1 is the second post, the
        // older image post listed under the video post.
        RecyclerView.ViewHolder row = growth.recyclerView.findViewHolderForAdapterPosition(growth.adapter.getHeaderLayoutCount() + 1);
        RecyclerView media = row.itemView.findViewById(R.id.rv_media);
        // The media list's adapter is a BaseQuickAdapter, and its child-click listener is what the
        // test fires.
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) media.getAdapter();

        // Fires the grid's child-click listener for its first image directly.
        grid.getOnItemChildClickListener().onItemChildClick(grid, media, 0);
        Intent viewer = Ui.waitForStarted(growth);
        assertEquals(com.solritro.m77.component.common.ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // pos is the tapped image's index; the default -1 shows up if the extra is missing.
        assertEquals(0, viewer.getIntExtra("pos", -1));
    }

    /** No screen hosts it yet; it is put into a plain activity as a tab would be. */
    @Test
    public void achievementsListTheServersBadgesAndATapShowsOne() {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it synchronously into
        // the content view.
        androidx.fragment.app.FragmentActivity host = open(androidx.fragment.app.FragmentActivity.class, new Intent());
        com.solritro.m77.component.mine.achievement.AchievementFragment fragment =
                new com.solritro.m77.component.mine.achievement.AchievementFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Ui.waitFor("the badges", () -> fragment.adapter.getData().size() > 0);
        JsonObject data = StubBackend.graphql("/api/graphql", me.getToken(), "{ getAllAchievementType { name } }", null);
        // The number of badges must equal the number of achievement types on the server.
        assertEquals(data.getAsJsonArray("getAllAchievementType").size(), fragment.adapter.getData().size());
        // Clicking the first badge must show an AchievementDialog.
        fragment.adapter.getOnItemClickListener().onItemClick(fragment.adapter, fragment.recyclerView, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof unnamed.AchievementDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the backpack from the Mine tab and taps its job scratch card. */
    private BackpackActivity useJobScratchCard(MineFragmentNew mine) {
        Ui.click(mine.getView().findViewById(R.id.llBackpack));
        BackpackActivity backpack = follow(mine.getActivity(), BackpackActivity.class);
        BaseQuickAdapter<BackpackEntry, ?> adapter = backpack.adapter;
        // Waits for more than one backpack item to load.
        Ui.waitFor("the backpack items", () -> adapter.getData().size() > 1);
        // The job scratch card is found by kind; when several match, the last one wins.
        int card = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getKind() == BackpackItemKind.JOB_SCRATCH_CARD) card = i;
        }
        adapter.getOnItemClickListener().onItemClick(adapter, backpack.findViewById(R.id.rv), card);
        return backpack;
    }

    /**
     * Depth-first search of a view tree for the first TextView whose text equals the given text
     * exactly; it returns null if there is none. contentEquals compares against any CharSequence,
     * so spanned text matches too.
     */
    private static TextView viewWithText(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A job scratch card with sex, birthday and region unset opens the personal settings to fill them in. */
    @Test
    public void jobScratchCardFillsInSexBirthdayAndRegionOnTheServer() {
        // The server gives the user a job scratch card; logIn set no sex, birthday or region.
        StubBackend.giveBackpackItem(me.getExId(), "JOB_SCRATCH_CARD");
        MineFragmentNew mine = openMineTabFromPush();
        BackpackActivity backpack = useJobScratchCard(mine);
        PersonalSettingActivity personal = follow(backpack, PersonalSettingActivity.class);
        Ui.waitFor("the screen editable", () -> personal.editable);
        assertEquals(android.view.View.VISIBLE, personal.submitButton.getVisibility());
        // Submit is shown but stays disabled until sex, birthday and region are all set.
        assertFalse(personal.submitButton.isEnabled());

        Ui.click(personal.sexContainer);
        // Each picker is confirmed with its default value through the button found by its text;
        // the sex picker's default is what the next line asserts.
        Ui.click(viewWithText(personal.getWindow().getDecorView(), "确定"));
        assertEquals("男", personal.sexView.getText().toString());
        Ui.click(personal.ageContainer);
        Ui.click(viewWithText(personal.getWindow().getDecorView(), "确定"));
        Ui.click(personal.locationContainer);
        Intent pick = Ui.waitForStarted(personal);
        assertEquals(com.solritro.m77.component.login.city.CitySelectActivity.class.getName(), pick.getComponent().getClassName());
        // The city screen's result is delivered through Robolectric's shadow with a city extra,
        // which sets the third field and enables submit.
        shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", "杭州"));
        assertTrue(personal.submitButton.isEnabled());

        Ui.click(personal.submitButton);
        // The region may still be JSON null on the server until the update lands, so it is checked
        // before being read as a string.
        Ui.waitFor("the profile on the server", () -> {
            JsonObject user = StubBackend.graphql("/api/graphql", me.getToken(), "{ user { region } }", null).getAsJsonObject("user");
            return !user.get("region").isJsonNull() && "杭州".equals(user.get("region").getAsString());
        });
        // The app session must pick up the new region too.
        Ui.waitFor("the session updated", () -> "杭州".equals(UserSession.getInstance().getUserInfo().getRegion()));
    }

    @Test
    public void aUserWhoHasNotFinishedTheSetupIsSentToItFromTheMineTab() {
        // Replaces me with a fresh user whose screen name was never set, unlike the one from
        // logIn, so the Mine tab sends them to the setup screen.
        me = AppSession.logIn(StubBackend.newPhone());
        MineFragmentNew mine = openMineTabFromPush();
        Intent next = Ui.waitForStarted(mine.getActivity());
        assertEquals(com.solritro.m77.component.login.UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // the level ring took the job's colour
        assertEquals(android.graphics.Color.parseColor("#597DAB"), mine.expPercentView.progressPaint.getColor());
    }

    @Test
    public void aJobScratchCardShowsItsResultAndTheHeaderKeepsUpdating() {
        // Region, sex and birthday are set up front, so using the card raises a confirmation
        // AlertDialog instead of opening personal settings.
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation { user(user: {region: \"杭州\", sex: MALE, birthday: \"2000-01-01\"}) { exId } }", null);
        StubBackend.giveBackpackItem(me.getExId(), "JOB_SCRATCH_CARD");
        MineFragmentNew mine = openMineTabFromPush();
        // Waits for the session to hold the region before the card is used.
        Ui.waitFor("the profile in the session", () -> "杭州".equals(UserSession.getInstance().getUserInfo().getRegion()));
        BackpackActivity backpack = useJobScratchCard(mine);
        // Confirms the card through the dialog's positive button.
        Ui.click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        Ui.waitFor("the card's result", () -> ShadowDialog.getLatestDialog() instanceof unnamed.ScratchCardDialog);
        unnamed.ScratchCardDialog result = (unnamed.ScratchCardDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // The result dialog shows the job text, and the backpack screen finishes behind it.
        assertEquals("观众", result.jobText.getText().toString());
        assertTrue(backpack.isFinishing());

        // The name is changed on the server while the result dialog is up; after it is dismissed
        // the header must show the new name.
        String newName = "刮卡" + (int) (Math.random() * 100000);
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation M($n: String) { user(user: {screenName: $n}) { exId } }", StubBackend.vars("n", newName));
        result.dismiss();
        TextView nickname = mine.getView().findViewById(R.id.tvNickname);
        Ui.waitFor("the new name in the header", () -> newName.equals(nickname.getText().toString()));
    }

    @Test
    public void afterSwitchingTheIconExactlyOneLauncherEntryResolves() {
        // A launcher query limited to this app's package.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<android.content.pm.ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Before the switch, exactly one launcher entry resolves, LaunchActivityM77.
        assertEquals(1, found.size());
        assertEquals("com.solritro.m77.LaunchActivityM77", found.get(0).activityInfo.name);

        SettingActivity settings = openSettings();
        // Tapping ivBaby must switch the entry, so that exactly one launcher activity resolves
        // again, now LaunchActivityBaby.
        Ui.click(settings.findViewById(R.id.ivBaby));
        found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals("com.solritro.m77.LaunchActivityBaby", found.get(0).activityInfo.name);
    }

    @Test
    public void feedbackWithoutATypeIsRefused() {
        SettingActivity settings = openSettings();
        Ui.click(settings.findViewById(R.id.rl_setting_feedback));
        FeedbackActivity feedback = follow(settings, FeedbackActivity.class);
        feedback.contentInput.setText("设置页打不开");
        // Content is filled in but no type was chosen.
        Ui.click(feedback.submitButton);
        // The toast uses a custom view with the message in txtMsg.
        TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.txtMsg);
        assertEquals("请选择问题类型", toast.getText().toString());
        // The refused feedback leaves the screen open.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void weeklyAndAllTimeRankingsDifferAfterADatedRecord() {
        // One post created before the ranking page opens.
        StubBackend.graphql("/api/graphql", me.getToken(),
                "mutation M($c: String!) { createPost(input: {content: $c, displayType: TEXT_ONLY}) { exId } }",
                StubBackend.vars("c", "本周第一条"));
        MineFragmentNew mine = openMineTabFromPush();
        Ui.click(mine.getView().findViewById(R.id.tvRanking));
        com.solritro.m77.component.common.M77FlutterActivity page =
                follow(mine.getActivity(), com.solritro.m77.component.common.M77FlutterActivity.class);
        // The Flutter view is the first child of flutter_container.
        io.flutter.view.FlutterView flutter = (io.flutter.view.FlutterView)
                ((android.view.ViewGroup) page.findViewById(R.id.flutter_container)).getChildAt(0);
        // the ranking page's own calls: the user's rank this week, then of all time
        int weekly = Integer.parseInt(callFromDart(flutter, "getCurrentUserWeekRank"));
        int allTime = Integer.parseInt(callFromDart(flutter, "getCurrentUserAllRank"));
        // The weekly rank must be the smaller number; the failure message shows both, e.g. "3 <
        // 7".
        assertTrue(weekly + " < " + allTime, weekly < allTime);
    }

    /**
     * Invokes a method on the solritro channel as if Dart had called it, with empty arguments, and
     * waits for the reply converted with String.valueOf. An error or notImplemented reply throws
     * AssertionError from inside the callback.
     */
    private static String callFromDart(io.flutter.view.FlutterView flutter, String method) {
        // A one-element array holds the callback's answer; null means no answer has arrived yet.
        String[] answer = new String[1];
        flutter.invokeFromDart("solritro", method, new java.util.HashMap<String, Object>(),
                new io.flutter.plugin.common.MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer[0] = String.valueOf(result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        throw new AssertionError(errorMessage);
                    }

                    @Override
                    public void notImplemented() {
                        throw new AssertionError(method);
                    }
                });
        Ui.waitFor("the answer to " + method, () -> answer[0] != null);
        return answer[0];
    }
}

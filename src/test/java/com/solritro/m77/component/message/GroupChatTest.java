/*
 * Tests group chat flows on two back ends at once. The stub GraphQL server handles groups, codes
 * and invitations, and NimCloud holds the IM teams and messages that the asserts read. Before each
 * test NimCloud is cleared and the app is pointed at the stub server. logIn switches both the app
 * session and the IM login to another user, so one test can act as several users in turn. Groups
 * come either from the code pad (openCodePad, type, enter) or straight from the server (groupOf),
 * and screens are opened through their own start methods on a bare host activity.
 */
package com.solritro.m77.component.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.solritro.m77.LaunchActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.configuration.ImConfigurations;
import com.solritro.m77.service.ConfigurationService;
import androidx.appcompat.widget.SwitchCompat;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import unnamed.UserSession;
import android.view.MotionEvent;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimTeamMembersActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.model.Members;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import api.type.ImGroupInviteStatus;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerItemInterface;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerMemberItem;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.standin.NimCloud;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.AudioRecordView;
import com.solritro.m77.component.message.nim.uikit.impl.NimUIKitImpl;
import com.solritro.m77.component.message.nim.uikit.business.session.activity.TeamMessageActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.InviteTeamMemberActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimMyTeamListActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimTeamManagerActivity;
import com.solritro.m77.model.event.NimTeamQuitEvent;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.RemoveMemberActivity;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.SearchChatUserActivity;
import unnamed.PostNavigator;
import com.solritro.m77.component.message.nim.uikit.business.team.helper.SearchMemberHelper;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.NimHelper;

/**
 * Group chat on the IM stand-in against the stub server: a group found or created by a code on
 * the picture key pad (CreateGroupChatActivity.start with no group, its find/create mode), joined
 * by a second user the same way, listed in my groups (as the message tab's menu starts it),
 * renamed and its member removed in the group settings, and left; the team chat (voice messages,
 * its title bar with the settings entry) and the message tab's "+" menu entry that creates a group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    /**
     * Maps digit d to the view id of key d. type indexes it with c - '0', so codes may hold only
     * the digits 0 to 9.
     */
    private static final int[] KEYS = {R.id.ivKey0, R.id.ivKey1, R.id.ivKey2, R.id.ivKey3, R.id.ivKey4,
            R.id.ivKey5, R.id.ivKey6, R.id.ivKey7, R.id.ivKey8, R.id.ivKey9};
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Seeds the code counter from the clock, so runs of the test class start from different codes
     * against a server whose groups outlive single tests.
     */
    private static int codes = (int) (System.nanoTime() % 10000);

    /** A code no other group of this JVM's server has (the server's groups outlive a test). */
    private static String newCode() {
        // Formats the counter modulo 10000 as four digits, e.g. 7 gives "0007" and 12345 gives
        // "2345". The post-increment gives consecutive calls different codes until the counter
        // wraps past 10000 values.
        return String.format("%04d", codes++ % 10000);
    }

    @Before
    public void freshImCloud() {
        // The IM cloud is emptied before each test, so team member lists asserted later contain
        // only this test's users.
        NimCloud.get().clear();
        StubBackend.useInApp();
    }

    /** The app's session as the user, logged in to the IM service as the app does after login. */
    private UserInfo logIn(String phone) {
        // Logs the previous account out of the IM service and UIKit before logging in, so the next
        // IM login belongs to this phone. The wait compares the UIKit account with the user's exId
        // ignoring case, and ends only once NimHelper's login has completed.
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        UserInfo user = AppSession.logIn(phone);
        NimHelper.loginDefault();
        Ui.waitFor("IM login of " + phone, () -> user.getExId().equalsIgnoreCase(NimUIKit.getAccount()));
        return user;
    }

    private CreateGroupChatActivity openCodePad() {
        // A plain host activity: CreateGroupChatActivity.start only records the intent, which is
        // then used to build the pad.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreateGroupChatActivity.start(host, null);
        CreateGroupChatActivity pad = Robolectric.buildActivity(CreateGroupChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The pad is usable only once mappingExId is set. That value is also what direct bindGroup
        // calls pass as mappingExId.
        Ui.waitFor("key pad pictures loaded", () -> pad.mappingExId != null);
        return pad;
    }

    private static void type(CreateGroupChatActivity pad, String code) {
        for (char c : code.toCharArray()) {
            // c - '0' turns each digit into its key index. A character outside 0 to 9 gives an
            // index outside KEYS and throws.
            Ui.click(pad.findViewById(KEYS[c - '0']));
        }
    }

    /** Enters the group shown on the pad; returns the team id of the chat that opens. */
    private static String enter(CreateGroupChatActivity pad) {
        // layoutInvite becomes visible once the typed code has found or created a group.
        Ui.waitFor("group shown", () -> pad.findViewById(R.id.layoutInvite).getVisibility() == View.VISIBLE);
        Ui.click(pad.findViewById(R.id.tvCreate));
        Ui.waitFor("entered", () -> pad.entered);
        // The chat starts after entered is set, delayed on the main looper, so the looper clock is
        // moved 1500 ms ahead before the started intent is read.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent chat = shadowOf(pad).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The team id is the EXTRA_ACCOUNT extra of the TeamMessageActivity intent.
        return chat.getStringExtra(TeamMessageActivity.EXTRA_ACCOUNT);
    }

    @Test
    public void createByCodeJoinListRenameRemoveAndQuit() {
        String code = newCode();
        String phoneA = MessageListsTest.newPhone();
        String phoneB = MessageListsTest.newPhone();

        // A creates the group with the code
        UserInfo a = logIn(phoneA);
        // A's typing creates the group, because no group has this fresh code yet.
        String teamId = enter(typed(openCodePad(), code));

        // B finds it with the same code and joins
        UserInfo b = logIn(phoneB);
        CreateGroupChatActivity padB = typed(openCodePad(), code);
        // B typing the same code must open the same IM team.
        assertEquals(teamId, enter(padB));

        // C joins the same way, through the server directly
        StubBackend.Session c = StubBackend.login(MessageListsTest.newPhone());
        // C joins without UI in two steps: bindGroup with the same code and the pad's mappingExId,
        // then initializeMember to join the IM team.
        JsonObject group = StubBackend.graphql("/api/graphql", c.token,
                "mutation($c: String, $m: String) { bindGroup(code: $c, mappingExId: $m) { exId } }",
                StubBackend.vars("c", code, "m", padB.mappingExId)).getAsJsonObject("bindGroup");
        StubBackend.graphql("/api/graphql", c.token, "mutation($g: String) { initializeMember(groupExId: $g) { status } }",
                StubBackend.vars("g", group.get("exId").getAsString()));
        // Members are listed in joining order: creator A, then B, then C.
        assertEquals(Arrays.asList(a.getExId(), b.getExId(), c.exId), NimCloud.get().teamMembers(teamId));

        // A: the group is in my groups
        logIn(phoneA);
        NimMyTeamListActivity mine = Robolectric.buildActivity(NimMyTeamListActivity.class,
                new Intent(context, NimMyTeamListActivity.class)).setup().get();
        // A belongs to exactly one group, the one made above.
        Ui.waitFor("my groups listed", () -> mine.adapter.getData().size() == 1);
        assertEquals(teamId, mine.adapter.getData().get(0).getId());

        // A renames it in the group settings
        NimTeamManagerActivity settings = openSettings(teamId);
        // A non-empty name means the settings screen has loaded the team.
        Ui.waitFor("team shown", () -> settings.tvName.getText().length() > 0);
        Ui.click(settings.findViewById(R.id.ivEdit));
        // The latest dialog is the rename dialog that opened from the edit icon.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtName)).setText("周末约饭群");
        Ui.click(dialog.findViewById(R.id.tvConfirm));
        Ui.waitFor("renamed on screen", () -> "周末约饭群".contentEquals(settings.tvName.getText()));
        // The new name must show both on screen and in the IM team the UIKit provider returns.
        Ui.waitFor("renamed in the IM team", () -> "周末约饭群".equals(NimUIKit.getTeamProvider().getTeamById(teamId).getName()));

        // A removes C
        RemoveMemberActivity.start(settings, teamId);
        RemoveMemberActivity remove = Robolectric.buildActivity(RemoveMemberActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Polls until C's row is listed. position returns a data index, which MessageListsTest.row
        // uses to find the row view.
        Ui.waitFor("members listed", () -> position(remove, c.exId) >= 0);
        int row = position(remove, c.exId);
        Ui.click(MessageListsTest.row(remove.recyclerView, row).findViewById(R.id.ivCheckBox));
        Ui.click(remove.findViewById(R.id.tvFinish));
        // Confirming removal goes through a popup window, not a dialog.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.click(confirm.getContentView().findViewById(R.id.tv_delete));
        // C's removal is checked in the IM cloud, not only on screen.
        Ui.waitFor("C left the IM team", () -> !NimCloud.get().teamMembers(teamId).contains(c.exId));

        // B quits from the group settings
        logIn(phoneB);
        // B opens the same team's settings after becoming the logged-in user.
        NimTeamManagerActivity settingsB = openSettings(teamId);
        Ui.waitFor("team shown to B", () -> settingsB.tvName.getText().length() > 0);
        Ui.click(settingsB.findViewById(R.id.tvQuitTeam));
        PopupWindow sure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Ui.click(sure.getContentView().findViewById(R.id.tv_sure));
        Ui.waitFor("B left", settingsB::isFinishing);
        // After B quits and C is removed, only A remains in the team.
        assertEquals(Arrays.asList(a.getExId()), NimCloud.get().teamMembers(teamId));
    }

    @Test
    public void aCodeOfFewerThanFourSymbolsIsNotSent() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        CreateGroupChatActivity pad = openCodePad();
        // Three digits are one short of a full code.
        type(pad, "123");
        // Moves the looper clock three seconds ahead so any delayed lookup would have run by now.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Ui.waitFor("idle", () -> true);
        assertEquals(View.GONE, pad.findViewById(R.id.layoutInvite).getVisibility());
        assertNull(pad.code);
        JsonObject owned = StubBackend.graphql("/api/graphql", a.getToken(),
                "query($u: String) { imGroupByOwnerId(userExId: $u) { exId } }", StubBackend.vars("u", a.getExId()));
        // Neither the screen nor the server has a group: code is still null and the server finds
        // no group owned by A.
        assertTrue(owned.get("imGroupByOwnerId").isJsonNull());
    }

    /** A's group made by code through the server (as the code screen does); returns its team id. */
    private static String groupOf(UserInfo owner, StubBackend.Session... joining) {
        // Binds a fresh code with a fixed mappingExId, then initializeGroup creates the IM team
        // and returns its id.
        String code = newCode();
        String groupExId = StubBackend.graphql("/api/graphql", owner.getToken(),
                "mutation($c: String) { bindGroup(code: $c, mappingExId: \"keyboard-1\") { exId } }", StubBackend.vars("c", code))
                .getAsJsonObject("bindGroup").get("exId").getAsString();
        String teamId = StubBackend.graphql("/api/graphql", owner.getToken(),
                "mutation($g: String) { initializeGroup(groupExId: $g) { nimTeamId } }", StubBackend.vars("g", groupExId))
                .getAsJsonObject("initializeGroup").get("nimTeamId").getAsString();
        // Each joining session binds the same code and initializes membership, in argument order,
        // so team members read as the owner followed by joiners in the order given.
        for (StubBackend.Session s : joining) {
            StubBackend.graphql("/api/graphql", s.token, "mutation($c: String) { bindGroup(code: $c, mappingExId: \"keyboard-1\") { exId } }",
                    StubBackend.vars("c", code));
            StubBackend.graphql("/api/graphql", s.token, "mutation($g: String) { initializeMember(groupExId: $g) { status } }",
                    StubBackend.vars("g", groupExId));
        }
        return teamId;
    }

    @Test
    public void theMembersPageFromTheSettingsShowsEveryMember() {
        // B logs in to the server only; A logs in through the app last, so the app runs as A.
        StubBackend.Session b = StubBackend.login(MessageListsTest.newPhone());
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a, b);

        NimTeamManagerActivity settings = openSettings(teamId);
        Ui.waitFor("team shown", () -> settings.tvName.getText().length() > 0);
        // tvMoreNavigate in the settings opens the full members page.
        Ui.click(settings.findViewById(R.id.tvMoreNavigate));
        NimTeamMembersActivity page = Robolectric.buildActivity(NimTeamMembersActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Polls until both member keys are present, then checks the owner is first.
        Ui.waitFor("both members", () -> memberKeys(page.members).size() == 2);
        assertEquals(Arrays.asList(a.getExId(), b.exId), memberKeys(page.members));
    }

    /** The team's chat as NimUIKit opens it (an IM notification, the group list). */
    private static TeamMessageActivity openChat(String teamId) {
        // startTeamSession records its intent on the bare host, and TeamMessageActivity is built
        // from that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NimUIKit.startTeamSession(host, teamId);
        return Robolectric.buildActivity(TeamMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Collects keys only from TeamManagerMemberItem entries and skips other item kinds. A null
     * Members gives an empty list.
     */
    private static List<String> memberKeys(Members members) {
        List<String> keys = new java.util.ArrayList<>();
        if (members == null) return keys;
        for (TeamManagerItemInterface item : members.getMembers()) {
            if (item instanceof TeamManagerMemberItem) keys.add(((TeamManagerMemberItem) item).getKey());
        }
        return keys;
    }

    @Test
    public void aVoiceMessageRecordedInTheTeamChatIsSentToTheTeamAndShownAsAudio() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);
        TeamMessageActivity chat = openChat(teamId);

        // hold the button for two seconds and let go on it (below its top edge: not cancelled)
        View record = chat.findViewById(R.id.audioRecordView).findViewById(R.id.ivRecord);
        // The same y is used for the down and up events, so the touch ends where it began.
        float onButton = 100000f;
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, onButton, 0));
        // Two seconds of looper time pass between down and up, matching the 2000 ms event time of
        // the up event.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 5, onButton, 0));

        List<IMMessage> sent = new java.util.ArrayList<>();
        // The anchor is an empty team message stamped one second in the future, so a query toward
        // older messages covers everything just sent. Results come back through a callback, so
        // they are gathered into a list that is then polled.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, System.currentTimeMillis() + 1000),
                        QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) sent.addAll(result);
                    }
                });
        Ui.waitFor("the team's messages", () -> !sent.isEmpty());
        // The team is fresh, so the first message returned is the voice message.
        IMMessage voice = sent.get(0);
        assertEquals(MsgTypeEnum.audio, voice.getMsgType());
        assertEquals(a.getExId(), voice.getFromAccount());
        long duration = ((AudioAttachment) voice.getAttachment()).getDuration();
        // The attachment duration is in milliseconds and must cover the two seconds held.
        assertTrue(duration >= 2000);
        ListAdapter lines = ((ListView) chat.findViewById(R.id.messageListView)).getAdapter();
        // The chat list's last item must read as text ending in ": [语音] " plus the whole seconds
        // and a quote mark. For example, a duration of 2300 gives ending 2".
        assertTrue(String.valueOf(lines.getItem(lines.getCount() - 1)).endsWith(": [语音] " + duration / 1000 + "\""));
    }

    @Test
    public void aVoiceMessageHeldOnTheButtonCountsDownToBeingSent() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        TeamMessageActivity chat = openChat(groupOf(a));

        // hold the button without moving into the last seconds of the time limit
        AudioRecordView recordView = chat.findViewById(R.id.audioRecordView);
        View record = recordView.findViewById(R.id.ivRecord);
        float onButton = 100000f;
        // audioRecordMaxTime is counted in seconds here, since it is used with TimeUnit.SECONDS.
        // The hold ends five seconds before the limit.
        int held = NimUIKitImpl.getOptions().audioRecordMaxTime - 5;
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, onButton, 0));
        ShadowLooper.idleMainLooper(held, TimeUnit.SECONDS);
        // The state text is read while the button is still held, before the up event.
        String state = recordView.tvState.getText().toString();
        record.dispatchTouchEvent(MotionEvent.obtain(0, held * 1000L, MotionEvent.ACTION_UP, 5, onButton, 0));
        // The state text must end with the auto-send countdown suffix.
        assertTrue(state, state.endsWith("\"结束后将自动发送"));
    }

    @Test
    public void theTeamChatsTitleBarShowsTheTeamAndOpensItsSettings() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);
        TeamMessageActivity chat = openChat(teamId);
        // The title bar must show the team name the UIKit team provider holds.
        String name = NimUIKit.getTeamProvider().getTeamById(teamId).getName();
        assertEquals(name, ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());

        // tvSetting starts the group settings for this team.
        Ui.click(chat.findViewById(R.id.tvSetting));
        NimTeamManagerActivity settings = Robolectric.buildActivity(NimTeamManagerActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        Ui.waitFor("the team's settings", () -> name.contentEquals(settings.tvName.getText()));
    }

    @Test
    public void theMessageTabsPlusMenuCreatesAGroupByCodeWhenTheSwitchIsOn() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        // the IM switch as the configuration fetch queued at start stores it
        Robolectric.setupService(ConfigurationService.class).onHandleWork(new Intent());
        // Polls the stored IM configuration. or(false) keeps waiting while no configuration has
        // been stored yet.
        Ui.waitFor("group creation on", () -> ImConfigurations.get().transform(ImConfigurations::isGroupCreationEnabled).or(false));

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Ui.waitForStarted(launch)).setup().get();
        Ui.click(main.findViewById(R.id.tv_tab_message));
        // The message tab is found by its tag. Page 1 is the chats page, where the add button
        // appears.
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.MESSAGE_FRAGMENT);
        tab.viewPager.setCurrentItem(1);
        Ui.waitFor("the add button on the chats page", () -> tab.addButton.getVisibility() == View.VISIBLE);
        Ui.click(tab.addButton);
        // The "+" popup's create-group entry must be visible while group creation is on.
        View create = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvCreateGroup);
        assertEquals(View.VISIBLE, create.getVisibility());
        Ui.click(create);

        // waitForStarted gives the intent MainActivity started from the popup entry, which is the
        // code pad.
        CreateGroupChatActivity pad = Robolectric.buildActivity(CreateGroupChatActivity.class, Ui.waitForStarted(main)).setup().get();
        Ui.waitFor("key pad pictures loaded", () -> pad.mappingExId != null);
        String teamId = enter(typed(pad, newCode()));
        // A group created by code has only its creator as member.
        assertEquals(Arrays.asList(a.getExId()), NimCloud.get().teamMembers(teamId));
    }

    @Test
    public void aTextSentInTheTeamChatCarriesThePushPayload() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);
        TeamMessageActivity chat = openChat(teamId);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("晚上见");
        // Sends the typed text as a team message through the chat's send button.
        Ui.click(chat.findViewById(R.id.buttonSendMessage));

        List<IMMessage> sent = new java.util.ArrayList<>();
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, System.currentTimeMillis() + 1000),
                        QueryDirectionEnum.QUERY_OLD, 10, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result != null) sent.addAll(result);
                    }
                });
        Ui.waitFor("the team's messages", () -> !sent.isEmpty());
        // The push payload's sessionID is the team id. apsField is a JSON string whose alert title
        // is the team name and whose body ends with ":" followed by the text.
        Map<String, Object> payload = sent.get(0).getPushPayload();
        assertEquals(teamId, payload.get("sessionID"));
        JsonObject alert = new com.google.gson.Gson().fromJson((String) payload.get("apsField"), JsonObject.class).getAsJsonObject("alert");
        assertEquals(NimUIKit.getTeamProvider().getTeamById(teamId).getName(), alert.get("title").getAsString());
        assertTrue(alert.get("body").getAsString().endsWith(":晚上见"));
    }

    @Test
    public void theOwnerChangesTheGroupCodeFromTheSettingsAndTheNewCodeFindsTheGroup() {
        // B logs in to the server only, to look the group up later; A remains the app's user.
        StubBackend.Session b = StubBackend.login(MessageListsTest.newPhone());
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);

        NimTeamManagerActivity settings = openSettings(teamId);
        Ui.waitFor("team shown", () -> settings.tvName.getText().length() > 0);
        // The owner sees the reset-code entry in the settings.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layoutResetCode).getVisibility());
        Ui.click(settings.findViewById(R.id.layoutResetCode));
        CreateGroupChatActivity pad = Robolectric.buildActivity(CreateGroupChatActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Ui.waitFor("key pad pictures loaded", () -> pad.mappingExId != null);
        String code = newCode();
        type(pad, code);
        // In this mode the pad finishes once the full new code is typed.
        Ui.waitFor("code changed", pad::isFinishing);

        // B binding the new code with the pad's mappingExId must reach A's team, with owner false
        // for B.
        JsonObject found = StubBackend.graphql("/api/graphql", b.token,
                "mutation($c: String, $m: String) { bindGroup(code: $c, mappingExId: $m) { nimTeamId owner } }",
                StubBackend.vars("c", code, "m", pad.mappingExId)).getAsJsonObject("bindGroup");
        assertEquals(teamId, found.get("nimTeamId").getAsString());
        assertFalse(found.get("owner").getAsBoolean());
    }

    @Test
    public void anIgnoredInvitationIsMarkedIgnoredAndTheUserStaysOut() {
        String phoneB = MessageListsTest.newPhone();
        StubBackend.Session b = StubBackend.login(phoneB);
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);
        // The server group id is read from the IM team's extension through TeamExtInfo.
        String groupExId = TeamExtInfo.getTeamExtInfo(NimUIKit.getTeamProvider().getTeamById(teamId)).getExId();
        // A invites B directly at the server, without UI.
        StubBackend.graphql("/api/graphql", a.getToken(), "mutation($g: String, $u: [String]) { inviteGroupMember(groupExId: $g, invitedUserExIds: $u) }",
                StubBackend.vars("g", groupExId, "u", Arrays.asList(b.exId)));

        logIn(phoneB);
        InviteChatMessageActivity invitations = Robolectric.buildActivity(InviteChatMessageActivity.class,
                new Intent(context, InviteChatMessageActivity.class)).setup().get();
        Ui.waitFor("the invitation listed", () -> invitations.adapter.getData().size() == 1);
        // Rejecting sets the invitation to IGNORED, and B does not join the IM team.
        Ui.click(MessageListsTest.row(invitations.recyclerView, 0).findViewById(R.id.tvReject));
        Ui.waitFor("marked ignored", () -> invitations.adapter.getData().get(0).inviteStatus == ImGroupInviteStatus.IGNORED);
        assertEquals(Arrays.asList(a.getExId()), NimCloud.get().teamMembers(teamId));
    }

    @Test
    public void theChatUserSearchFindsAUserOpensTheProfileAndCancelCloses() {
        StubBackend.Session b = StubBackend.login(MessageListsTest.newPhone());
        logIn(MessageListsTest.newPhone());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchChatUserActivity.start(host, null);
        SearchChatUserActivity page = Robolectric.buildActivity(SearchChatUserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.edtContent)).setText(b.screenName);
        SearchMemberHelper search = page.searchMemberHelper;
        // Polls until the search rows include B. rowOf returns the row's data index.
        Ui.waitFor("B found", () -> rowOf(search.searchMemberAdapter.getData(), b.exId) >= 0);
        Ui.click(MessageListsTest.row(search.recyclerView, rowOf(search.searchMemberAdapter.getData(), b.exId)));
        Intent profile = Ui.waitForStarted(page);
        // The tapped row must start the same component as PostNavigator's user profile intent for
        // B.
        assertEquals(PostNavigator.userProfileIntent(page, b.exId).getComponent(), profile.getComponent());
        Ui.click(page.findViewById(R.id.tvCancel));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSettingsSwitchesPinTheChatLetMembersInviteAndMuteTheTeam() {
        UserInfo a = logIn(MessageListsTest.newPhone());
        String teamId = groupOf(a);
        // A first message puts the team into recent contacts, which the pin switch marks.
        NimCloud.get().sendTextMessage(a.getExId(), SessionTypeEnum.Team, teamId, "大家好");
        Ui.waitFor("the chat in the recent list", () -> NIMClient.getService(MsgService.class).queryRecentContact(teamId, SessionTypeEnum.Team) != null);

        NimTeamManagerActivity settings = openSettings(teamId);
        Ui.waitFor("team shown", () -> settings.tvName.getText().length() > 0);
        SwitchCompat pin = settings.findViewById(R.id.scTop);
        SwitchCompat invite = settings.findViewById(R.id.inviteNewAllow);
        SwitchCompat notify = settings.findViewById(R.id.scAllowNotify);
        // Pin and invite are expected off for a new group. The notify switch state is read rather
        // than assumed, and the expected result is derived from it.
        assertFalse(pin.isChecked());
        assertFalse(invite.isChecked());
        boolean notifying = notify.isChecked();

        Ui.click(pin);
        Ui.click(invite);
        Ui.click(notify);

        // Pinning sets the lowest bit of the recent contact's tag, checked with a mask of 1.
        assertEquals(1L, NIMClient.getService(MsgService.class).queryRecentContact(teamId, SessionTypeEnum.Team).getTag() & 1L);
        // The invite switch lets all members invite.
        Ui.waitFor("members may invite", () -> NimUIKit.getTeamProvider().getTeamById(teamId).getTeamInviteMode() == TeamInviteModeEnum.All);
        // The notify switch changes the team only when the app-wide notification setting is on; in
        // that case it flips the team between Mute and All.
        if (UserSession.getInstance().getUserInfo().getSettings().isAllNotificationEnabled()) {
            Ui.waitFor("team notifications switched", () -> NimUIKit.getTeamProvider().getTeamById(teamId).getMessageNotifyType()
                    == (notifying ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All));
        } else {
            // with all notifications off in the app's settings the switch does not change the team
            assertEquals(notifying, notify.isChecked());
            assertEquals(TeamMessageNotifyTypeEnum.All, NimUIKit.getTeamProvider().getTeamById(teamId).getMessageNotifyType());
        }
    }

    @Test
    public void fromMyGroupsAMemberQuitsButTheOwnerCannot() {
        String phoneA = MessageListsTest.newPhone();
        String phoneB = MessageListsTest.newPhone();
        StubBackend.Session b = StubBackend.login(phoneB);
        UserInfo a = logIn(phoneA);
        String teamId = groupOf(a, b);

        // the owner is told they cannot leave their own group
        NimMyTeamListActivity mine = Robolectric.buildActivity(NimMyTeamListActivity.class,
                new Intent(context, NimMyTeamListActivity.class)).setup().get();
        Ui.waitFor("my groups listed", () -> mine.adapter.getData().size() == 1);
        // The owner taps leave and confirms. One second later the row remains and both members are
        // still in the team.
        Ui.click(MessageListsTest.row(mine.recyclerView, 0).findViewById(R.id.tvDelete));
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, mine.adapter.getData().size());
        assertEquals(Arrays.asList(a.getExId(), b.exId), NimCloud.get().teamMembers(teamId));

        // a member leaves from the list
        logIn(phoneB);
        NimMyTeamListActivity theirs = Robolectric.buildActivity(NimMyTeamListActivity.class,
                new Intent(context, NimMyTeamListActivity.class)).setup().get();
        Ui.waitFor("B's groups listed", () -> theirs.adapter.getData().size() == 1);
        Ui.click(MessageListsTest.row(theirs.recyclerView, 0).findViewById(R.id.tvDelete));
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        // B's departure is confirmed in the IM cloud before the list row is checked.
        Ui.waitFor("B left", () -> NimCloud.get().teamMembers(teamId).equals(Arrays.asList(a.getExId())));
        // the row goes a second after the server's answer, which may come after the change is seen
        Ui.waitFor("B's row removed", () -> {
            // Each poll moves the looper clock one second ahead, so the delayed removal of the row
            // can run.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return theirs.adapter.getData().isEmpty();
        });
    }

    @Test
    public void myGroupsListsTheGroupOnAPullAfterTheFirstQueryFailed() {
        String phone = MessageListsTest.newPhone();
        String teamId = groupOf(logIn(phone));
        // The IM service is logged out before the list opens, so the list's first query fails.
        NIMClient.getService(AuthService.class).logout();
        NimMyTeamListActivity mine = Robolectric.buildActivity(NimMyTeamListActivity.class,
                new Intent(context, NimMyTeamListActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // After logging back in, autoRefresh triggers a pull, which must list the group.
        logIn(phone);
        mine.smartRefreshLayout.autoRefresh();
        Ui.waitFor("my groups listed on the pull", () -> mine.adapter.getData().size() == 1);
        assertEquals(teamId, mine.adapter.getData().get(0).getId());
    }

    /** The quit events posted while registered. */
    public static class QuitEvents {
        public final List<NimTeamQuitEvent> posted = new java.util.ArrayList<>();

        @Subscribe
        public void onQuit(NimTeamQuitEvent event) {
            posted.add(event);
        }
    }

    /** B's groups with a team of A's whose server extension is ext; taps leave on it and confirms. */
    private NimMyTeamListActivity leaveFromMyGroups(String ext) {
        // A and then B log in, so B is the app's user. The team is created straight in NimCloud
        // with ext as its extension and no server group behind it.
        UserInfo a = logIn(MessageListsTest.newPhone());
        UserInfo b = logIn(MessageListsTest.newPhone());
        NimCloud.get().createTeam(a.getExId(), "旧群", Arrays.asList(b.getExId()), ext);
        NimMyTeamListActivity mine = Robolectric.buildActivity(NimMyTeamListActivity.class,
                new Intent(context, NimMyTeamListActivity.class)).setup().get();
        Ui.waitFor("my groups listed", () -> mine.adapter.getData().size() == 1);
        Ui.click(MessageListsTest.row(mine.recyclerView, 0).findViewById(R.id.tvDelete));
        Ui.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        // Returns after confirming, without waiting; each caller decides what outcome to wait for.
        return mine;
    }

    @Test
    public void aLeaveTheServerRefusesPostsNoQuitEvent() {
        QuitEvents quits = new QuitEvents();
        EventBus.getDefault().register(quits);
        try {
            // the server knows no group of that id
            NimMyTeamListActivity mine = leaveFromMyGroups("{\"exId\":\"no-such-group\"}");
            // The refusal is complete once the progress overlay is hidden, and the group's row
            // stays listed.
            Ui.waitFor("the refusal answered", () -> !mine.getProgress().isShowing());
            assertEquals(1, mine.adapter.getData().size());
        } finally {
            // Unregisters in finally, so a failed wait does not leave the subscriber on the
            // default bus for later tests.
            EventBus.getDefault().unregister(quits);
        }
        assertTrue(quits.posted.isEmpty());
    }

    @Test
    public void leavingATeamWithoutItsGroupIdTakesTheLoadingOverlayAway() {
        // With a null extension the team has no group id to send.
        NimMyTeamListActivity mine = leaveFromMyGroups(null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(mine.getProgress().isShowing());
    }

    /** The group settings, started by its own start (as the team chat's settings entry does). */
    private static NimTeamManagerActivity openSettings(String teamId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NimTeamManagerActivity.start(host, teamId);
        return Robolectric.buildActivity(NimTeamManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the code and returns the same pad, so calls chain into enter.
     */
    private CreateGroupChatActivity typed(CreateGroupChatActivity pad, String code) {
        type(pad, code);
        return pad;
    }

    @Test
    public void aMemberInvitesAUserWhoAcceptsAndEntersTheChat() {
        String phoneA = MessageListsTest.newPhone();
        String phoneB = MessageListsTest.newPhone();
        StubBackend.Session b = StubBackend.login(phoneB);

        // A's group, made by code through the server as the code screen does
        UserInfo a = logIn(phoneA);
        String code = newCode();
        // Binds a fresh code for A, then initializeGroup creates the IM team, as groupOf does.
        String groupExId = StubBackend.graphql("/api/graphql", a.getToken(),
                "mutation($c: String) { bindGroup(code: $c, mappingExId: \"keyboard-1\") { exId } }", StubBackend.vars("c", code))
                .getAsJsonObject("bindGroup").get("exId").getAsString();
        String teamId = StubBackend.graphql("/api/graphql", a.getToken(),
                "mutation($g: String) { initializeGroup(groupExId: $g) { nimTeamId } }", StubBackend.vars("g", groupExId))
                .getAsJsonObject("initializeGroup").get("nimTeamId").getAsString();

        // A invites B: search by name, tick B, done
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InviteTeamMemberActivity.start(host, teamId);
        InviteTeamMemberActivity invite = Robolectric.buildActivity(InviteTeamMemberActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // layoutSearch opens the search field; setting its text starts the member search.
        Ui.click(invite.findViewById(R.id.layoutSearch));
        ((EditText) invite.findViewById(R.id.edtContent)).setText(b.screenName);
        SearchMemberHelper search = invite.searchMemberHelper;
        Ui.waitFor("B found", () -> rowOf(search.searchMemberAdapter.getData(), b.exId) >= 0);
        Ui.click(MessageListsTest.row(search.recyclerView, rowOf(search.searchMemberAdapter.getData(), b.exId))
                .findViewById(R.id.ivCheckBox));
        Ui.click(invite.findViewById(R.id.tvFinish));
        // Finishing the invite screen marks the invitation as sent.
        Ui.waitFor("invitation sent", invite::isFinishing);

        // B accepts in the invitations list (as the notification centre opens it) and enters the chat
        logIn(phoneB);
        InviteChatMessageActivity invitations = Robolectric.buildActivity(InviteChatMessageActivity.class,
                new Intent(context, InviteChatMessageActivity.class)).setup().get();
        Ui.waitFor("the invitation listed", () -> invitations.adapter.getData().size() == 1);
        // The listed invitation must point at the IM team of A's group.
        assertEquals(teamId, invitations.adapter.getData().get(0).getGroupEvent().imGroup().nimTeamId());
        Ui.click(MessageListsTest.row(invitations.recyclerView, 0).findViewById(R.id.tvAccept));
        Intent chat = Ui.waitForStarted(invitations);
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(teamId, chat.getStringExtra(TeamMessageActivity.EXTRA_ACCOUNT));
        // Accepting adds B to the IM team after A.
        assertEquals(Arrays.asList(a.getExId(), b.exId), NimCloud.get().teamMembers(teamId));
    }

    /**
     * Search rows are SectionMultiEntity wrappers. This returns the index of the first row whose
     * wrapped t is a SearchMemberEntity with this exId, or -1. Rows wrapping anything else,
     * including null, are skipped.
     */
    private static int rowOf(List<?> rows, String exId) {
        for (int i = 0; i < rows.size(); i++) {
            Object t = ((com.chad.library.adapter.base.entity.SectionMultiEntity<?>) rows.get(i)).t;
            if (t instanceof SearchMemberEntity && exId.equals(((SearchMemberEntity) t).getExId())) return i;
        }
        return -1;
    }

    /**
     * Same lookup as rowOf, run over the remove screen's member adapter data.
     */
    private static int position(RemoveMemberActivity remove, String exId) {
        List<?> rows = remove.membersAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            Object t = ((com.chad.library.adapter.base.entity.SectionMultiEntity<?>) rows.get(i)).t;
            if (t instanceof SearchMemberEntity && exId.equals(((SearchMemberEntity) t).getExId())) return i;
        }
        return -1;
    }
}

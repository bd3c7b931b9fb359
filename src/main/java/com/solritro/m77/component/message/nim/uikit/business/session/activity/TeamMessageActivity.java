/*
 * Opens on a team id from the intent and finishes at once without one. onCreate wires the
 * title-bar buttons, the text sender and the voice recorder, both senders going through send, then
 * asks for the latest page of history and starts watching incoming messages; onResume refreshes
 * the title and onDestroy stops watching. Every row is a plain "sender: text" string in one
 * adapter, built by line and content; content is also used by the recent chats list. History,
 * incoming and own messages are appended in the order their results arrive.
 */
package com.solritro.m77.component.message.nim.uikit.business.session.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.api.model.main.CustomPushContentProvider;
import com.solritro.m77.component.message.nim.uikit.business.session.module.Container;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimTeamManagerActivity;
import com.solritro.m77.component.message.nim.uikit.business.uinfo.UserInfoHelper;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.AudioRecordView;

import java.util.List;

/**
 * A team's chat: its latest messages, new ones as they arrive, and a text box that sends to the
 * team, and a hold-to-record voice message; its title bar has the team's name, back and the group
 * settings. Also what an IM notification opens. Extra {@link #EXTRA_ACCOUNT}: the team id.
 */
public class TeamMessageActivity extends AppCompatActivity {
    public static final String EXTRA_ACCOUNT = "account";
    /**
     * Most messages loaded when the chat opens.
     */
    private static final int PAGE = 50;

    private String teamId;
    private ArrayAdapter<String> adapter;

    /**
     * The SDK hands over received messages of all sessions; only this team's are appended.
     */
    private final Observer<List<IMMessage>> incoming = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionType() == SessionTypeEnum.Team && TextUtils.equals(teamId, message.getSessionId())) {
                adapter.add(line(message));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_message_activity);
        teamId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        // Finishing here returns before the observer is registered, which onDestroy allows for.
        if (teamId == null) {
            finish();
            return;
        }
        findViewById(R.id.navBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvSetting).setOnClickListener(v -> NimTeamManagerActivity.start(this, teamId));

        ListView list = findViewById(R.id.messageListView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);

        EditText input = findViewById(R.id.editTextMessage);
        Button send = findViewById(R.id.buttonSendMessage);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Text is trimmed; empty or whitespace-only input sends nothing and leaves the box as
            // it is.
            if (text.isEmpty()) {
                return;
            }
            IMMessage message = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, text);
            send(message);
            // The box is cleared right after the send is issued, not after the server answers.
            input.setText("");
        });

        // hold to record a voice message; it is sent to the team like a text
        AudioRecordView audioRecordView = findViewById(R.id.audioRecordView);
        // The recorder sends through the same send as text, so voice messages get the same push
        // content; the proxy ignores the @-mention list and always reports true.
        audioRecordView.bind(new Container(this, teamId, SessionTypeEnum.Team, (message, aitAccounts) -> {
            send(message);
            return true;
        }));

        // An empty message stamped with the current time is the anchor, so QUERY_OLD fetches up to
        // PAGE (50) messages older than now.
        IMMessage anchor = MessageBuilder.createEmptyMessage(teamId, SessionTypeEnum.Team, System.currentTimeMillis());
        // The final true asks for the page in ascending time order, so the oldest of them is
        // appended first.
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        for (IMMessage message : messages) {
                            adapter.add(line(message));
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failure only shows a toast; incoming messages are still appended,
                        // since the observer is registered right after this request.
                        Toast.makeText(TeamMessageActivity.this, "消息记录加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        Toast.makeText(TeamMessageActivity.this, "消息记录加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the name may have been changed in the group settings
        ((TextView) findViewById(R.id.tvTitle)).setText(UserInfoHelper.getUserTitleName(teamId, SessionTypeEnum.Team));
    }

    @Override
    protected void onDestroy() {
        // teamId is null only when onCreate finished early, and then no observer was registered.
        if (teamId != null) {
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        }
        super.onDestroy();
    }

    /** Sends to the team with the push text and payload of the kit's push content provider. */
    private void send(IMMessage message) {
        // With no provider set, the message goes out with no push text or payload set here.
        CustomPushContentProvider push = NimUIKit.getCustomPushContentProvider();
        if (push != null) {
            message.setPushContent(push.getPushContent(message));
            message.setPushPayload(push.getPushPayload(message));
        }
        // false marks this as a first send rather than a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // The row is added at once, whatever the outcome of the send.
        adapter.add(line(message));
    }

    private static String line(IMMessage message) {
        // The sender is shown by nickname, or by account when the nickname is empty.
        String from = TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick();
        return from + ": " + content(message.getContent(), message.getAttachment());
    }

    /** A message's text as shown in the chat and the recent chats: a voice message as [语音] and its seconds. */
    public static String content(String text, MsgAttachment attachment) {
        // The duration is in milliseconds and divided as an int: 5400 gives "[语音] 5\"" and a 900
        // ms clip shows 0; any other attachment keeps the text, which can be null.
        return attachment instanceof AudioAttachment ? "[语音] " + ((AudioAttachment) attachment).getDuration() / 1000 + "\"" : text;
    }
}

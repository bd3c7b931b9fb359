/*
 * Shows the recent sessions as lines in a plain list. load reads them from the SDK in one blocking
 * call and rebuilds both the contacts list and the adapter, so that a row's position indexes its
 * contact. initViews builds the list, registers for recent-contact changes and loads; each change
 * and each reload load again, and onDestroyView stops watching.
 */
package com.solritro.m77.component.message.nim.uikit.business.recent;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.business.session.activity.TeamMessageActivity;
import com.solritro.m77.component.message.nim.uikit.business.uinfo.UserInfoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats page of the message tab: the logged-in account's recent IM sessions (title, last
 * message, unread count), newest first; a team session opens its chat.
 */
public class RecentContactsFragment extends BaseFragment {
    /**
     * Kept in step with the adapter's rows: index i here is row i, which the click handler relies
     * on.
     */
    private final List<RecentContact> contacts = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The changed contacts passed in are ignored; the whole list is read again.
     */
    private final Observer<List<RecentContact>> changed = recents -> load();

    @Override
    public int getLayout() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ListView list = findViewById(R.id.recentContactsList);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(R.id.recentContactsEmpty));
        list.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact contact = contacts.get(position);
            // Taps on other session types, such as one-to-one, do nothing.
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getContext(), contact.getContactId());
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, true);
        load();
    }

    @Override
    public void reload() {
        load();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changed, false);
        super.onDestroyView();
    }

    private void load() {
        // load may be reached before initViews has made the adapter, for example through reload;
        // it then does nothing.
        if (adapter == null) return;
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        contacts.clear();
        adapter.clear();
        // A null result leaves both lists empty, so the empty view shows.
        if (recents == null) return;
        for (RecentContact contact : recents) {
            contacts.add(contact);
            String title = UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType());
            // Example: three unread messages give " (3)" after the title; zero adds nothing.
            String unread = contact.getUnreadCount() > 0 ? " (" + contact.getUnreadCount() + ")" : "";
            String content = TeamMessageActivity.content(contact.getContent(), contact.getAttachment());
            // Row text: title and unread count on the first line, the last message (a voice
            // message as [语音] and its seconds) on the second, or nothing when it has no text.
            adapter.add(title + unread + "\n" + (content == null ? "" : content));
        }
    }
}

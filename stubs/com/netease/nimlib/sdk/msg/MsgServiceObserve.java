/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    /** Messages that arrive for the logged-in account. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Conversations whose last message or unread count changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);

    void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register);

    /** Status changes of messages this account sends. */
    void observeMsgStatus(Observer<IMMessage> observer, boolean register);
}

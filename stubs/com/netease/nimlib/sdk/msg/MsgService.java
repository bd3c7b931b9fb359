/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** setChattingAccount: no session is being viewed. */
    String MSG_CHATTING_ACCOUNT_NONE = null;
    /** setChattingAccount: all sessions count as viewed. */
    String MSG_CHATTING_ACCOUNT_ALL = "all";

    /** Sends (or with resend, sends again) a message; its status becomes success or fail. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Stores a message in the local history without sending it. */
    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    /** limit messages before (QUERY_OLD) or after (QUERY_NEW) the anchor, in time order if asc. */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /** Up to limit messages of the type older than the anchor (anchor time 0: from now), newest first. */
    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<RecentContact> queryRecentContactsBlock();

    /** The conversation with the contact, or null when there is none. */
    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    /** Writes back the tag and extension of a recent contact. */
    void updateRecent(RecentContact recent);

    void deleteRecentContact(RecentContact recent);

    void deleteRecentContact2(String contactId, SessionTypeEnum sessionType);

    void clearUnreadCount(String contactId, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    /** The session on screen: its incoming messages are not counted as unread. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void clearChattingHistory(String contactId, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** Checks text against the local anti-spam word list (operator: see LocalAntiSpamResult). */
    LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement);
}

/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version. See NimCloud for how the stand-in works.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The SDK services NIMClient.getService hands out, acting on NimCloud as the logged-in account. */
public final class Services {
    private Services() {
    }

    private static final NimCloud CLOUD = NimCloud.get();

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AuthService.class, new Auth());
        SERVICES.put(AuthServiceObserver.class, new AuthObserver());
        SERVICES.put(MsgService.class, new Msg());
        SERVICES.put(MsgServiceObserve.class, new MsgObserve());
        SERVICES.put(TeamService.class, new Teams());
        SERVICES.put(TeamServiceObserver.class, new TeamObserver());
        SERVICES.put(UserService.class, new Users());
        SERVICES.put(UserServiceObserve.class, new UserObserve());
        SERVICES.put(MixPushService.class, new MixPush());
    }

    public static <T> T get(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("the NIM stand-in has no service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    /** NIMClient.init with login info: log in with it. */
    public static void autoLogin(LoginInfo info) {
        CLOUD.autoLogin(info);
    }

    public static StatusCode status() {
        return CLOUD.status();
    }

    public static String currentAccount() {
        return CLOUD.currentAccount();
    }

    static final class Auth implements AuthService {
        @Override public AbortableFuture<LoginInfo> login(LoginInfo info) { return CLOUD.login(info); }
        @Override public void logout() { CLOUD.logout(); }
    }

    static final class AuthObserver implements AuthServiceObserver {
        @Override public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) { Client.observe(Client.ONLINE_STATUS, observer, register); }
    }

    static final class Msg implements MsgService {
        /**
         * The resend flag is dropped here, so a resend goes through the same send call as a new
         * message; in the NIM SDK the flag marks the message as a resend of one that failed.
         */
        @Override public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) { return CLOUD.send(message); }
        @Override public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) { return CLOUD.saveToLocal(message, notify); }
        @Override public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) { return CLOUD.queryHistory(anchor, direction, limit, asc); }
        @Override public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) { return CLOUD.queryByType(type, anchor, limit); }
        @Override public InvocationFuture<List<RecentContact>> queryRecentContacts() { return Future.success(CLOUD.recentContacts()); }
        @Override public List<RecentContact> queryRecentContactsBlock() { return CLOUD.recentContacts(); }
        @Override public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) { return CLOUD.recentContact(contactId, sessionType); }
        @Override public void updateRecent(RecentContact recent) { CLOUD.updateRecent(recent); }
        @Override public void deleteRecentContact(RecentContact recent) { CLOUD.deleteRecent(recent.getContactId(), recent.getSessionType()); }
        @Override public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) { CLOUD.deleteRecent(contactId, sessionType); }
        @Override public void clearUnreadCount(String contactId, SessionTypeEnum sessionType) { CLOUD.clearUnread(contactId, sessionType); }
        @Override public int getTotalUnreadCount() { return CLOUD.totalUnread(); }
        @Override public void setChattingAccount(String account, SessionTypeEnum sessionType) { CLOUD.setChatting(account, sessionType); }
        @Override public void clearChattingHistory(String contactId, SessionTypeEnum sessionType) { CLOUD.clearHistory(contactId, sessionType); }
        @Override public void registerCustomAttachmentParser(MsgAttachmentParser parser) { CLOUD.registerParser(parser); }
        @Override public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) { return CLOUD.checkLocalAntiSpam(content, replacement); }
    }

    static final class MsgObserve implements MsgServiceObserve {
        @Override public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) { Client.observe(Client.RECEIVE_MESSAGE, observer, register); }
        @Override public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) { Client.observe(Client.RECENT_CONTACT, observer, register); }
        @Override public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) { Client.observe(Client.RECENT_DELETED, observer, register); }
        @Override public void observeMsgStatus(Observer<IMMessage> observer, boolean register) { Client.observe(Client.MSG_STATUS, observer, register); }
    }

    static final class Teams implements TeamService {
        /**
         * The postscript is dropped here, whereas the NIM SDK delivers it to the invited accounts
         * as the invitation note.
         */
        @Override public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) { return CLOUD.createTeamAsMe(fields, type, members); }
        /**
         * The postscript is dropped here; the NIM SDK passes it to the team's managers as the note
         * on the application.
         */
        @Override public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) { return CLOUD.applyJoinTeam(teamId); }
        @Override public InvocationFuture<Void> passApply(String teamId, String account) { return CLOUD.answerApply(teamId, account, true); }
        /**
         * The reason is dropped here, whereas the NIM SDK sends it to the rejected applicant.
         */
        @Override public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) { return CLOUD.answerApply(teamId, account, false); }
        @Override public InvocationFuture<List<Team>> queryTeamList() { return CLOUD.queryTeamList(); }
        @Override public List<Team> queryTeamListBlock() { return CLOUD.myTeams(); }
        @Override public InvocationFuture<Team> queryTeam(String teamId) { return CLOUD.queryTeam(teamId); }
        @Override public Team queryTeamBlock(String teamId) { return CLOUD.queryTeamBlock(teamId); }
        /**
         * searchTeam does the same lookup as queryTeam here; in the NIM SDK it asks the server for
         * a team's public profile, including teams the account has not joined.
         */
        @Override public InvocationFuture<Team> searchTeam(String teamId) { return CLOUD.queryTeam(teamId); }
        @Override public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) { return CLOUD.queryMemberList(teamId); }
        @Override public InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) { return CLOUD.queryTeamMember(teamId, account); }
        @Override public TeamMember queryTeamMemberBlock(String teamId, String account) { return CLOUD.queryTeamMemberBlock(teamId, account); }
        @Override public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) { return CLOUD.addMembersAsMe(teamId, accounts); }
        @Override public InvocationFuture<Void> removeMember(String teamId, String account) { return CLOUD.removeMembersAsMe(teamId, Collections.singletonList(account)); }
        @Override public InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) { return CLOUD.removeMembersAsMe(teamId, accounts); }
        @Override public InvocationFuture<Void> quitTeam(String teamId) { return CLOUD.quitTeam(teamId); }
        @Override public InvocationFuture<Void> dismissTeam(String teamId) { return CLOUD.dismissTeamAsMe(teamId); }
        @Override public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) { return CLOUD.updateTeamAsMe(teamId, Collections.singletonMap(field, value)); }
        @Override public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields) { return CLOUD.updateTeamAsMe(teamId, fields); }
        @Override public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) { return CLOUD.muteTeam(teamId, notifyType); }
        @Override public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) { return CLOUD.muteTeamMember(teamId, account, mute); }
        @Override public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) { return CLOUD.muteAll(teamId, mute); }
        @Override public InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) { return CLOUD.updateMemberNick(teamId, account, nick); }
        @Override public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) { return CLOUD.updateMemberNick(teamId, CLOUD.currentAccount(), nick); }
        @Override public InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) { return CLOUD.updateMyMemberExtension(teamId, extension); }
        @Override public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) { return CLOUD.setManagers(teamId, accounts, true); }
        @Override public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) { return CLOUD.setManagers(teamId, accounts, false); }
        @Override public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) { return CLOUD.transferTeam(teamId, account, quit); }
    }

    static final class TeamObserver implements TeamServiceObserver {
        @Override public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) { Client.observe(Client.TEAM_UPDATE, observer, register); }
        @Override public void observeTeamRemove(Observer<Team> observer, boolean register) { Client.observe(Client.TEAM_REMOVE, observer, register); }
        @Override public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) { Client.observe(Client.MEMBER_UPDATE, observer, register); }
        @Override public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) { Client.observe(Client.MEMBER_REMOVE, observer, register); }
    }

    static final class Users implements UserService {
        @Override public NimUserInfo getUserInfo(String account) { return CLOUD.userInfo(account); }
        @Override public List<NimUserInfo> getUserInfoList(List<String> accounts) { return CLOUD.userInfoList(accounts); }
        /**
         * fetchUserInfo answers from the same store as getUserInfoList instead of making a round
         * trip to the server as the NIM SDK does.
         */
        @Override public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) { return Future.success(CLOUD.userInfoList(accounts)); }
        @Override public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) { return CLOUD.updateMyUserInfo(fields); }
    }

    static final class UserObserve implements UserServiceObserve {
        @Override public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) { Client.observe(Client.USER_INFO_UPDATE, observer, register); }
    }

    static final class MixPush implements MixPushService {
        @Override public InvocationFuture<Void> enable(boolean enable) { return CLOUD.enableMixPush(enable); }
        @Override public boolean isEnable() { return CLOUD.isMixPushEnabled(); }
    }
}

/*
 * Part of the stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry
 * serves at a matching version (only basesdk 3.2.0 from 2016, with native code and a network
 * client). How the stand-in works:
 *
 * - NimCloud is NetEase's IM cloud, in memory, one per JVM: accounts (with tokens and
 *   profiles), teams with their members (roles, mute, nicknames, extensions, notification
 *   setting), pending applications, message history, and each account's recent contacts
 *   (last message, unread count, tag).
 * - The process has one IM client (NIMClient): at most one account is logged in at a time; a test
 *   logs out and logs in another account to act as a second user against the same cloud.
 * - The SDK's services (NIMClient.getService) act on the cloud as the logged-in account, with the
 *   permission rules of the IM service; they answer through RequestCallback on the main thread.
 * - Observers registered through the *Observe/*Observer services fire, on the main thread, for
 *   changes that concern the logged-in account, whoever made them.
 * - The public methods below marked "server API" are what the app's back end does through NIM's
 *   server API (create accounts, create teams and add or remove members, write the team's
 *   server extension, send messages); the stub GraphQL server calls them. They check no
 *   permissions.
 * - Accounts are case-insensitive and kept in lower case. Files of messages are not uploaded:
 *   their url is the local file's URI. No status-bar notification is shown for messages.
 */
package com.netease.nimlib.standin;

import android.net.Uri;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class NimCloud {

    private static final NimCloud INSTANCE = new NimCloud();

    public static NimCloud get() {
        return INSTANCE;
    }

    // ---- records -------------------------------------------------------------------------------

    private static final class UserRec {
        String account;
        String token;
        String name;
        String avatar;
        String signature;
        GenderEnum gender = GenderEnum.UNKNOWN;
        String email;
        String birthday;
        String mobile;
        String extension;
    }

    private static final class MemberRec {
        String account;
        TeamMemberType type = TeamMemberType.Normal;
        String teamNick;
        Map<String, Object> extension = new HashMap<>();
        boolean mute;
        long joinTime;
        String invitor;
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
    }

    private static final class TeamRec {
        String id;
        String name;
        String icon;
        TeamTypeEnum type = TeamTypeEnum.Advanced;
        String announcement;
        String introduce;
        String creator;
        String extension;
        String extServer;
        VerifyTypeEnum verifyType = VerifyTypeEnum.Apply;
        TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
        TeamBeInviteModeEnum beInviteMode = TeamBeInviteModeEnum.NoAuth;
        TeamUpdateModeEnum updateMode = TeamUpdateModeEnum.Manager;
        TeamUpdateModeEnum extensionUpdateMode = TeamUpdateModeEnum.Manager;
        int memberLimit = 500;
        long createTime;
        boolean allMute;
        final LinkedHashMap<String, MemberRec> members = new LinkedHashMap<>();
        final Set<String> applicants = new LinkedHashSet<>();
    }

    private static final class MsgRec {
        String uuid;
        long serverId;
        String from;
        String fromNick;
        String to;
        SessionTypeEnum sessionType;
        MsgTypeEnum msgType;
        String content;
        long time;
        MsgAttachment attachment;
        String attachJson;
        Map<String, Object> remoteExtension;
        String pushContent;
        Map<String, Object> pushPayload;
        CustomMessageConfig config;
        /** Set for a message saved locally (saveMessageToLocal): only this account sees it. */
        String localOnlyFor;
    }

    private static final class RecentRec {
        String contactId;
        SessionTypeEnum type;
        MsgRec last;
        int unread;
        long tag;
        Map<String, Object> extension;
    }

    private final Map<String, UserRec> users = new HashMap<>();
    private final Map<String, TeamRec> teams = new LinkedHashMap<>();
    private final Map<String, List<MsgRec>> history = new HashMap<>();
    private final Map<String, LinkedHashMap<String, RecentRec>> recents = new HashMap<>();
    /** account + session key -> time up to which that account cleared the history */
    private final Map<String, Long> clearedUntil = new HashMap<>();
    private final Map<String, Integer> antiSpamWords = new LinkedHashMap<>();
    /**
     * Team ids and message server ids are plain counters of this in-memory cloud: the first team
     * gets 100000001 and the first delivered message gets 1. NetEase's server would hand these out
     * instead. clear() leaves both counters and lastTime as they are, so ids keep growing across
     * tests run in one JVM.
     */
    private long nextTeamId = 100000001L;
    private long nextServerId = 1L;
    private long lastTime;

    // ---- the client of this process ------------------------------------------------------------

    private String current;
    private StatusCode status = StatusCode.UNLOGIN;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private MsgAttachmentParser attachmentParser;
    private boolean mixPushEnabled = true;

    private NimCloud() {
    }

    private static String norm(String account) {
        return account == null ? null : account.toLowerCase(Locale.ROOT);
    }

    private long now() {
        // Message and team times come from this clock, not from a server. Each call gives at least
        // one millisecond more than the call before, so two calls within millisecond T give T and
        // T+1. This keeps the strict < and > time comparisons in queryHistory, queryByType and
        // visibleHistory from skipping or repeating messages that would otherwise share a time.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // =============================================================================================
    // Server API (what the app's back end does through NIM's server API)
    // =============================================================================================

    /** Creates the account, or sets a new token and profile on an existing one. */
    public synchronized void registerUser(String account, String token, String name, String avatar, String extension) {
        String acc = norm(account);
        UserRec u = users.get(acc);
        if (u == null) {
            u = new UserRec();
            u.account = acc;
            users.put(acc, u);
        }
        u.token = token;
        if (name != null) {
            u.name = name;
        }
        if (avatar != null) {
            u.avatar = avatar;
        }
        if (extension != null) {
            u.extension = extension;
        }
        Client.fire(Client.USER_INFO_UPDATE, Collections.singletonList((NimUserInfo) userView(u)));
    }

    /** Updates a profile; null leaves a field as it is. */
    public synchronized void updateUserInfo(String account, String name, String avatar, String extension) {
        UserRec u = users.get(norm(account));
        if (u == null) {
            throw new IllegalArgumentException("no such account: " + account);
        }
        if (name != null) {
            u.name = name;
        }
        if (avatar != null) {
            u.avatar = avatar;
        }
        if (extension != null) {
            u.extension = extension;
        }
        Client.fire(Client.USER_INFO_UPDATE, Collections.singletonList((NimUserInfo) userView(u)));
    }

    /** Creates an advanced team owned by owner with the members; returns its id. */
    public synchronized String createTeam(String owner, String name, List<String> members, String extServer) {
        TeamRec t = newTeam(norm(owner), name);
        t.extServer = extServer;
        List<MemberRec> added = new ArrayList<>();
        added.add(t.members.get(t.creator));
        if (members != null) {
            for (String m : members) {
                MemberRec rec = addMember(t, norm(m), t.creator);
                if (rec != null) {
                    added.add(rec);
                }
            }
        }
        teamChanged(t, added);
        return t.id;
    }

    /** Adds accounts to a team (unknown accounts and members are skipped). */
    public synchronized void addTeamMembers(String teamId, String invitor, List<String> accounts) {
        TeamRec t = requireTeam(teamId);
        List<MemberRec> added = new ArrayList<>();
        for (String m : accounts) {
            MemberRec rec = addMember(t, norm(m), norm(invitor));
            if (rec != null) {
                added.add(rec);
            }
        }
        teamChanged(t, added);
    }

    /** Removes accounts from a team. */
    public synchronized void removeTeamMembers(String teamId, List<String> accounts) {
        TeamRec t = requireTeam(teamId);
        List<String> norm = new ArrayList<>();
        for (String a : accounts) {
            norm.add(norm(a));
        }
        removeMembers(t, norm);
    }

    /** The account leaves the team. */
    public synchronized void leaveTeam(String teamId, String account) {
        removeTeamMembers(teamId, Collections.singletonList(account));
    }

    public synchronized void dismissTeam(String teamId) {
        dismiss(requireTeam(teamId));
    }

    /** Sets a team field (Ext_Server_Only included). */
    public synchronized void updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamRec t = requireTeam(teamId);
        applyField(t, field, value);
        teamChanged(t, Collections.emptyList());
    }

    /** Replaces a member's extension. */
    public synchronized void updateMemberExtension(String teamId, String account, Map<String, Object> extension) {
        TeamRec t = requireTeam(teamId);
        MemberRec m = t.members.get(norm(account));
        if (m == null) {
            throw new IllegalArgumentException(account + " is not in team " + teamId);
        }
        m.extension = extension == null ? new HashMap<>() : new HashMap<>(extension);
        memberChanged(t, Collections.singletonList(m));
    }

    /** Sends a text message from an account; returns its uuid. */
    public synchronized String sendTextMessage(String from, SessionTypeEnum sessionType, String to, String text) {
        // Where NIM's server API would answer with an error code, the server-API methods here
        // throw IllegalArgumentException instead. For a send, the exception carries deliver's
        // code, for example when the sender is muted in the team.
        IMMessageImpl message = new IMMessageImpl(sessionType == SessionTypeEnum.P2P ? norm(to) : to, sessionType, MsgTypeEnum.text);
        message.content = text;
        int code = deliver(message, norm(from));
        if (code != 0) {
            throw new IllegalArgumentException("not delivered, code " + code);
        }
        return message.uuid;
    }

    /** The local anti-spam word list: word -> operator (1 replace, 2 block locally, 3 server blocks). */
    public synchronized void setLocalAntiSpamWords(Map<String, Integer> words) {
        antiSpamWords.clear();
        antiSpamWords.putAll(words);
    }

    /** The accounts in a team, in join order (empty for no such team). */
    public synchronized List<String> teamMembers(String teamId) {
        TeamRec t = teams.get(teamId);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.members.keySet());
    }

    /** Drops all data and registered observers, and logs the client out. */
    public synchronized void clear() {
        Client.clearObservers();
        users.clear();
        teams.clear();
        history.clear();
        recents.clear();
        clearedUntil.clear();
        antiSpamWords.clear();
        current = null;
        status = StatusCode.UNLOGIN;
        chattingAccount = null;
        chattingType = null;
        attachmentParser = null;
        mixPushEnabled = true;
    }

    // =============================================================================================
    // Client side: auth
    // =============================================================================================

    synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        // The outcome is settled before this returns, with no network wait. LOGINING and then
        // LOGINED or UNLOGIN are fired at once, and only the callback on the returned Future waits
        // for the main thread. A failed attempt also leaves any previously logged-in account
        // logged out.
        current = null;
        setStatus(StatusCode.LOGINING);
        UserRec u = info == null ? null : users.get(norm(info.getAccount()));
        if (u == null || u.token == null || !u.token.equals(info.getToken())) {
            setStatus(StatusCode.UNLOGIN);
            return Future.failure(ResponseCode.RES_EUIDPASS);
        }
        current = u.account;
        setStatus(StatusCode.LOGINED);
        return Future.success(info);
    }

    /** Login at init: a bad token ends in PWD_ERROR, after which the SDK does not retry. */
    synchronized void autoLogin(LoginInfo info) {
        UserRec u = users.get(norm(info.getAccount()));
        if (u == null || u.token == null || !u.token.equals(info.getToken())) {
            current = null;
            setStatus(StatusCode.PWD_ERROR);
        } else {
            current = u.account;
            setStatus(StatusCode.LOGINED);
        }
    }

    synchronized void logout() {
        current = null;
        chattingAccount = null;
        chattingType = null;
        setStatus(StatusCode.UNLOGIN);
    }

    synchronized StatusCode status() {
        return status;
    }

    synchronized String currentAccount() {
        return current;
    }

    private void setStatus(StatusCode code) {
        status = code;
        Client.fire(Client.ONLINE_STATUS, code);
    }

    synchronized InvocationFuture<Void> enableMixPush(boolean enable) {
        // This only sets a flag read back by isMixPushEnabled; no third-party push service is
        // registered. The flag belongs to the process, not to an account, so it survives logout
        // and is reset only by clear().
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        mixPushEnabled = enable;
        return Future.success(null);
    }

    synchronized boolean isMixPushEnabled() {
        return mixPushEnabled;
    }

    // =============================================================================================
    // Client side: users
    // =============================================================================================

    synchronized NimUserInfo userInfo(String account) {
        // The real SDK's getUserInfo reads the profiles cached on the device, but this one answers
        // from the cloud. Any registered account is therefore found at once without being fetched
        // first, and an unknown one gives null.
        UserRec u = users.get(norm(account));
        return u == null ? null : userView(u);
    }

    synchronized List<NimUserInfo> userInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        for (String a : accounts) {
            UserRec u = users.get(norm(a));
            if (u != null) {
                list.add(userView(u));
            }
        }
        return list;
    }

    synchronized InvocationFuture<Void> updateMyUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        UserRec u = users.get(current);
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            Object v = e.getValue();
            switch (e.getKey()) {
                case Name: u.name = (String) v; break;
                case AVATAR: u.avatar = (String) v; break;
                case SIGNATURE: u.signature = (String) v; break;
                case GENDER: u.gender = v instanceof GenderEnum ? (GenderEnum) v : genderOf((Integer) v); break;
                case EMAIL: u.email = (String) v; break;
                case BIRTHDAY: u.birthday = (String) v; break;
                case MOBILE: u.mobile = (String) v; break;
                case EXTEND: u.extension = (String) v; break;
                default: break;
            }
        }
        Client.fire(Client.USER_INFO_UPDATE, Collections.singletonList((NimUserInfo) userView(u)));
        return Future.success(null);
    }

    private static GenderEnum genderOf(Integer value) {
        for (GenderEnum g : GenderEnum.values()) {
            if (g.getValue().equals(value)) {
                return g;
            }
        }
        return GenderEnum.UNKNOWN;
    }

    // =============================================================================================
    // Client side: teams
    // =============================================================================================

    synchronized InvocationFuture<CreateTeamResult> createTeamAsMe(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, List<String> members) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        TeamRec t = newTeam(current, null);
        if (type != null) {
            t.type = type;
        }
        if (fields != null) {
            for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
                if (e.getKey() == TeamFieldEnum.Ext_Server_Only || !e.getKey().getFieldType().isInstance(e.getValue())) {
                    teams.remove(t.id);
                    return Future.failure(ResponseCode.RES_EPARAM);
                }
                applyField(t, e.getKey(), e.getValue());
            }
        }
        List<String> failed = new ArrayList<>();
        List<MemberRec> added = new ArrayList<>();
        added.add(t.members.get(current));
        if (members != null) {
            for (String m : members) {
                MemberRec rec = addMember(t, norm(m), current);
                if (rec != null) {
                    added.add(rec);
                } else if (!t.members.containsKey(norm(m))) {
                    failed.add(m);
                }
            }
        }
        teamChanged(t, added);
        return Future.success(new CreateTeamResult(teamView(t, current), failed));
    }

    synchronized InvocationFuture<Team> applyJoinTeam(String teamId) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        TeamRec t = teams.get(teamId);
        if (t == null) {
            return Future.failure(ResponseCode.RES_TEAM_ENOTEXIST);
        }
        if (t.members.containsKey(current)) {
            return Future.failure(ResponseCode.RES_TEAM_ALREADY_IN);
        }
        switch (t.verifyType) {
            case Free:
                teamChanged(t, Collections.singletonList(addMember(t, current, null)));
                return Future.success(teamView(t, current));
            case Apply:
                t.applicants.add(current);
                return Future.failure(ResponseCode.RES_TEAM_APPLY_SUCCESS);
            default:
                return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
    }

    synchronized InvocationFuture<Void> answerApply(String teamId, String account, boolean pass) {
        TeamRec t = teams.get(teamId);
        int check = checkManager(t);
        if (check != 0) {
            return Future.failure(check);
        }
        String acc = norm(account);
        if (!t.applicants.remove(acc)) {
            return Future.failure(ResponseCode.RES_ENONEXIST);
        }
        if (pass) {
            MemberRec rec = addMember(t, acc, current);
            if (rec != null) {
                teamChanged(t, Collections.singletonList(rec));
            }
        }
        return Future.success(null);
    }

    synchronized List<Team> myTeams() {
        List<Team> list = new ArrayList<>();
        if (current != null) {
            for (TeamRec t : teams.values()) {
                if (t.members.containsKey(current)) {
                    list.add(teamView(t, current));
                }
            }
        }
        return list;
    }

    synchronized InvocationFuture<List<Team>> queryTeamList() {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        return Future.success(myTeams());
    }

    synchronized InvocationFuture<Team> queryTeam(String teamId) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        TeamRec t = teams.get(teamId);
        return t == null ? Future.failure(ResponseCode.RES_TEAM_ENOTEXIST) : Future.success(teamView(t, current));
    }

    synchronized Team queryTeamBlock(String teamId) {
        TeamRec t = teams.get(teamId);
        return t == null || current == null || !t.members.containsKey(current) ? null : teamView(t, current);
    }

    synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        List<TeamMember> list = new ArrayList<>();
        for (MemberRec m : t.members.values()) {
            list.add(memberView(t, m, true));
        }
        return Future.success(list);
    }

    synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamRec t = teams.get(teamId);
        MemberRec m = t == null ? null : t.members.get(norm(account));
        return m == null ? null : memberView(t, m, true);
    }

    synchronized InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        TeamRec t = teams.get(teamId);
        if (t == null) {
            return Future.failure(ResponseCode.RES_TEAM_ENOTEXIST);
        }
        TeamMember m = queryTeamMemberBlock(teamId, account);
        return m == null ? Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST) : Future.success(m);
    }

    synchronized InvocationFuture<List<String>> addMembersAsMe(String teamId, List<String> accounts) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        if (t.inviteMode != TeamInviteModeEnum.All && !isManager(t, current)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        List<String> failed = new ArrayList<>();
        List<MemberRec> added = new ArrayList<>();
        for (String a : accounts) {
            if (t.members.size() >= t.memberLimit) {
                failed.add(a);
                continue;
            }
            MemberRec rec = addMember(t, norm(a), current);
            if (rec != null) {
                added.add(rec);
            } else if (!t.members.containsKey(norm(a))) {
                failed.add(a);
            }
        }
        teamChanged(t, added);
        return Future.success(failed);
    }

    synchronized InvocationFuture<Void> removeMembersAsMe(String teamId, List<String> accounts) {
        TeamRec t = teams.get(teamId);
        int check = checkManager(t);
        if (check != 0) {
            return Future.failure(check);
        }
        MemberRec me = t.members.get(current);
        List<String> targets = new ArrayList<>();
        for (String a : accounts) {
            MemberRec m = t.members.get(norm(a));
            if (m == null) {
                return Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
            }
            // the owner can't be removed; a manager removes only normal members
            if (m.type == TeamMemberType.Owner || (me.type == TeamMemberType.Manager && m.type != TeamMemberType.Normal)) {
                return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
            }
            targets.add(m.account);
        }
        removeMembers(t, targets);
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> quitTeam(String teamId) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        // the owner can only dismiss or transfer the team
        if (current.equals(t.creator)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        removeMembers(t, Collections.singletonList(current));
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> dismissTeamAsMe(String teamId) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        if (!current.equals(t.creator)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        dismiss(t);
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> updateTeamAsMe(String teamId, Map<TeamFieldEnum, Serializable> fields) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            TeamFieldEnum field = e.getKey();
            if (field == TeamFieldEnum.Ext_Server_Only || !field.getFieldType().isInstance(e.getValue())) {
                return Future.failure(ResponseCode.RES_EPARAM);
            }
            boolean allowed;
            switch (field) {
                case Name:
                case ICON:
                case Introduce:
                case Announcement:
                    allowed = t.updateMode == TeamUpdateModeEnum.All || isManager(t, current);
                    break;
                case Extension:
                    allowed = t.extensionUpdateMode == TeamUpdateModeEnum.All || isManager(t, current);
                    break;
                default:
                    allowed = isManager(t, current);
                    break;
            }
            if (!allowed) {
                return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
            }
        }
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) {
            applyField(t, e.getKey(), e.getValue());
        }
        teamChanged(t, Collections.emptyList());
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        t.members.get(current).notifyType = notifyType;
        Client.fire(Client.TEAM_UPDATE, Collections.singletonList(teamView(t, current)));
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        TeamRec t = teams.get(teamId);
        int check = checkManager(t);
        if (check != 0) {
            return Future.failure(check);
        }
        MemberRec m = t.members.get(norm(account));
        if (m == null) {
            return Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        if (m.type == TeamMemberType.Owner) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        m.mute = mute;
        memberChanged(t, Collections.singletonList(m));
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> muteAll(String teamId, boolean mute) {
        TeamRec t = teams.get(teamId);
        int check = checkManager(t);
        if (check != 0) {
            return Future.failure(check);
        }
        t.allMute = mute;
        teamChanged(t, Collections.emptyList());
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        MemberRec m = t.members.get(norm(account));
        if (m == null) {
            return Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        if (!m.account.equals(current) && !isManager(t, current)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        m.teamNick = nick;
        memberChanged(t, Collections.singletonList(m));
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> updateMyMemberExtension(String teamId, Map<String, Object> extension) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        MemberRec m = t.members.get(current);
        m.extension = extension == null ? new HashMap<>() : new HashMap<>(extension);
        memberChanged(t, Collections.singletonList(m));
        return Future.success(null);
    }

    synchronized InvocationFuture<List<TeamMember>> setManagers(String teamId, List<String> accounts, boolean manager) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        if (!current.equals(t.creator)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        List<MemberRec> changed = new ArrayList<>();
        for (String a : accounts) {
            MemberRec m = t.members.get(norm(a));
            if (m == null) {
                return Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
            }
            if (m.type != TeamMemberType.Owner) {
                m.type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
                changed.add(m);
            }
        }
        memberChanged(t, changed);
        List<TeamMember> views = new ArrayList<>();
        for (MemberRec m : changed) {
            views.add(memberView(t, m, true));
        }
        return Future.success(views);
    }

    synchronized InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        TeamRec t = teams.get(teamId);
        int check = checkMember(t);
        if (check != 0) {
            return Future.failure(check);
        }
        if (!current.equals(t.creator)) {
            return Future.failure(ResponseCode.RES_TEAM_ENACCESS);
        }
        MemberRec target = t.members.get(norm(account));
        if (target == null) {
            return Future.failure(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        MemberRec me = t.members.get(current);
        me.type = TeamMemberType.Normal;
        target.type = TeamMemberType.Owner;
        t.creator = target.account;
        List<MemberRec> changed = new ArrayList<>();
        changed.add(target);
        changed.add(me);
        teamChanged(t, changed);
        List<TeamMember> views = new ArrayList<>();
        views.add(memberView(t, target, true));
        views.add(memberView(t, me, !quit));
        if (quit) {
            removeMembers(t, Collections.singletonList(current));
        }
        return Future.success(views);
    }

    // =============================================================================================
    // Client side: messages and recent contacts
    // =============================================================================================

    synchronized InvocationFuture<Void> send(IMMessage message) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        IMMessageImpl m = (IMMessageImpl) message;
        int code = deliver(m, current);
        if (code != 0) {
            m.status = MsgStatusEnum.fail;
            Client.fire(Client.MSG_STATUS, (IMMessage) m);
            return Future.failure(code);
        }
        return Future.success(null);
    }

    synchronized InvocationFuture<Void> saveToLocal(IMMessage message, boolean notify) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        IMMessageImpl m = (IMMessageImpl) message;
        if (m.time == 0) {
            m.time = now();
        }
        if (m.fromAccount == null) {
            m.fromAccount = current;
        }
        MsgRec rec = store(m, m.fromAccount);
        rec.localOnlyFor = current;
        if (notify) {
            Client.fire(Client.RECEIVE_MESSAGE, Collections.singletonList((IMMessage) messageView(rec, current)));
        }
        return Future.success(null);
    }

    /**
     * Reads the shared cloud history rather than a database on the device, so messages sent before
     * this account logged in on this process are found at once. visibleHistory leaves out messages
     * hidden by clearHistory and messages saved locally for other accounts. The anchor itself is
     * never returned, and an anchor time of zero with QUERY_OLD means the newest messages: limit 2
     * over times 5, 7, 9 gives 7, 9 when asc, or 9, 7 otherwise.
     */
    synchronized InvocationFuture<List<IMMessage>> queryHistory(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        List<MsgRec> visible = visibleHistory(anchor.getSessionId(), anchor.getSessionType());
        long at = anchor.getTime();
        List<MsgRec> picked = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            for (MsgRec r : visible) {
                if (r.time > at && picked.size() < limit) {
                    picked.add(r);
                }
            }
        } else {
            long before = at == 0 ? Long.MAX_VALUE : at;
            for (int i = visible.size() - 1; i >= 0 && picked.size() < limit; i--) {
                if (visible.get(i).time < before) {
                    picked.add(0, visible.get(i));
                }
            }
        }
        if (!asc) {
            Collections.reverse(picked);
        }
        List<IMMessage> out = new ArrayList<>();
        for (MsgRec r : picked) {
            out.add(messageView(r, current));
        }
        return Future.success(out);
    }

    synchronized InvocationFuture<List<IMMessage>> queryByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        if (current == null) {
            return Future.failure(ResponseCode.RES_EXCEPTION);
        }
        List<MsgRec> visible = visibleHistory(anchor.getSessionId(), anchor.getSessionType());
        long before = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> out = new ArrayList<>();
        for (int i = visible.size() - 1; i >= 0 && out.size() < limit; i--) {
            MsgRec r = visible.get(i);
            if (r.msgType == type && r.time < before) {
                out.add(messageView(r, current));
            }
        }
        return Future.success(out);
    }

    synchronized List<RecentContact> recentContacts() {
        List<RecentRec> list = new ArrayList<>();
        if (current != null && recents.containsKey(current)) {
            list.addAll(recents.get(current).values());
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        List<RecentContact> out = new ArrayList<>();
        for (RecentRec r : list) {
            out.add(recentView(r));
        }
        return out;
    }

    private static long time(RecentRec r) {
        return r.last == null ? 0 : r.last.time;
    }

    synchronized RecentContact recentContact(String contactId, SessionTypeEnum type) {
        RecentRec r = recentRec(current, contactId, type, false);
        return r == null ? null : recentView(r);
    }

    synchronized void updateRecent(RecentContact recent) {
        RecentRec r = recentRec(current, recent.getContactId(), recent.getSessionType(), false);
        if (r != null) {
            r.tag = recent.getTag();
            r.extension = recent.getExtension() == null ? null : new HashMap<>(recent.getExtension());
        }
    }

    synchronized void deleteRecent(String contactId, SessionTypeEnum type) {
        RecentRec r = recentRec(current, contactId, type, false);
        if (r != null) {
            recents.get(current).remove(recentKey(contactId, type));
            Client.fire(Client.RECENT_DELETED, (RecentContact) recentView(r));
        }
    }

    synchronized void clearUnread(String contactId, SessionTypeEnum type) {
        RecentRec r = recentRec(current, contactId, type, false);
        if (r != null && r.unread != 0) {
            r.unread = 0;
            Client.fire(Client.RECENT_CONTACT, Collections.singletonList(recentView(r)));
        }
    }

    synchronized int totalUnread() {
        int total = 0;
        if (current != null && recents.containsKey(current)) {
            for (RecentRec r : recents.get(current).values()) {
                total += r.unread;
            }
        }
        return total;
    }

    synchronized void setChatting(String account, SessionTypeEnum type) {
        chattingAccount = account;
        chattingType = type;
        if (account != null && !MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(account)) {
            clearUnread(account, type);
        }
    }

    synchronized void clearHistory(String contactId, SessionTypeEnum type) {
        if (current != null) {
            // The real clearChattingHistory deletes the messages from the device's database. Here
            // they stay in the shared history, and only a cut-off time is recorded for this
            // account and session. Other accounts still see the messages, and those delivered
            // later stay visible because now() gives them later times.
            clearedUntil.put(current + "|" + sessionKey(current, contactId, type), now());
        }
    }

    synchronized void registerParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /**
     * The words come only from setLocalAntiSpamWords, not from a word library the server delivers,
     * and they match as plain substrings of the original content. Replacements apply one after
     * another to the text, and a later 2 or 3 overrides 1, while 3 never overrides 2. For example,
     * words a→1 then b→3 on ab give operator 3, with a replaced.
     */
    synchronized LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        int operator = 0;
        String text = content;
        for (Map.Entry<String, Integer> e : antiSpamWords.entrySet()) {
            if (content == null || !content.contains(e.getKey())) {
                continue;
            }
            int op = e.getValue();
            if (op == 1) {
                text = text.replace(e.getKey(), replacement);
                operator = operator == 0 ? 1 : operator;
            } else if (op == 2 || (op == 3 && operator != 2)) {
                operator = op;
            }
        }
        return new LocalAntiSpamResult(operator, text);
    }

    // =============================================================================================
    // internals
    // =============================================================================================

    private TeamRec requireTeam(String teamId) {
        TeamRec t = teams.get(teamId);
        if (t == null) {
            throw new IllegalArgumentException("no such team: " + teamId);
        }
        return t;
    }

    private TeamRec newTeam(String owner, String name) {
        if (!users.containsKey(owner)) {
            throw new IllegalArgumentException("no such account: " + owner);
        }
        TeamRec t = new TeamRec();
        t.id = String.valueOf(nextTeamId++);
        t.name = name;
        t.creator = owner;
        t.createTime = now();
        MemberRec o = new MemberRec();
        o.account = owner;
        o.type = TeamMemberType.Owner;
        o.joinTime = t.createTime;
        t.members.put(owner, o);
        teams.put(t.id, t);
        return t;
    }

    /** Adds a known account that isn't a member yet; null otherwise. */
    private MemberRec addMember(TeamRec t, String account, String invitor) {
        if (account == null || !users.containsKey(account) || t.members.containsKey(account)) {
            return null;
        }
        MemberRec m = new MemberRec();
        m.account = account;
        m.invitor = invitor;
        m.joinTime = now();
        t.members.put(account, m);
        t.applicants.remove(account);
        return m;
    }

    private void removeMembers(TeamRec t, List<String> accounts) {
        List<TeamMember> removed = new ArrayList<>();
        for (String a : accounts) {
            MemberRec m = t.members.remove(a);
            if (m != null) {
                removed.add(memberView(t, m, false));
            }
        }
        if (removed.isEmpty() || current == null) {
            return;
        }
        if (accounts.contains(current)) {
            Client.fire(Client.TEAM_REMOVE, (Team) teamView(t, current));
        } else if (t.members.containsKey(current)) {
            Client.fire(Client.MEMBER_REMOVE, removed);
            Client.fire(Client.TEAM_UPDATE, Collections.singletonList(teamView(t, current)));
        }
    }

    private void dismiss(TeamRec t) {
        boolean wasMine = current != null && t.members.containsKey(current);
        teams.remove(t.id);
        if (wasMine) {
            TeamImpl view = teamView(t, current);
            view.myTeam = false;
            Client.fire(Client.TEAM_REMOVE, (Team) view);
        }
    }

    private void applyField(TeamRec t, TeamFieldEnum field, Serializable value) {
        switch (field) {
            case Name: t.name = (String) value; break;
            case ICON: t.icon = (String) value; break;
            case Introduce: t.introduce = (String) value; break;
            case Announcement: t.announcement = (String) value; break;
            case Extension: t.extension = (String) value; break;
            case Ext_Server_Only: t.extServer = (String) value; break;
            case VerifyType: t.verifyType = (VerifyTypeEnum) value; break;
            case InviteMode: t.inviteMode = (TeamInviteModeEnum) value; break;
            case BeInviteMode: t.beInviteMode = (TeamBeInviteModeEnum) value; break;
            case TeamUpdateMode: t.updateMode = (TeamUpdateModeEnum) value; break;
            case TeamExtensionUpdateMode: t.extensionUpdateMode = (TeamUpdateModeEnum) value; break;
            case MaxMemberCount: t.memberLimit = (Integer) value; break;
            default: break;
        }
    }

    /** Tells the logged-in account, if it is in the team, that the team (and members) changed. */
    private void teamChanged(TeamRec t, List<MemberRec> changedMembers) {
        // Team changes reach only the observers registered for the account logged in now. No team
        // notification message is added to the team's history or recent contacts, unlike NIM's
        // service. An account that logs in later is told nothing about changes made while it was
        // logged out.
        if (current == null || !t.members.containsKey(current)) {
            return;
        }
        Client.fire(Client.TEAM_UPDATE, Collections.singletonList(teamView(t, current)));
        memberChanged(t, changedMembers);
    }

    private void memberChanged(TeamRec t, List<MemberRec> changedMembers) {
        if (current == null || !t.members.containsKey(current) || changedMembers.isEmpty()) {
            return;
        }
        List<TeamMember> views = new ArrayList<>();
        for (MemberRec m : changedMembers) {
            views.add(memberView(t, m, true));
        }
        Client.fire(Client.MEMBER_UPDATE, views);
    }

    private int checkMember(TeamRec t) {
        if (current == null) {
            return ResponseCode.RES_EXCEPTION;
        }
        if (t == null) {
            return ResponseCode.RES_TEAM_ENOTEXIST;
        }
        return t.members.containsKey(current) ? 0 : ResponseCode.RES_TEAM_EMEMBER_NOTEXIST;
    }

    private int checkManager(TeamRec t) {
        int check = checkMember(t);
        if (check != 0) {
            return check;
        }
        return isManager(t, current) ? 0 : ResponseCode.RES_TEAM_ENACCESS;
    }

    private static boolean isManager(TeamRec t, String account) {
        MemberRec m = t.members.get(account);
        return m != null && (m.type == TeamMemberType.Owner || m.type == TeamMemberType.Manager);
    }

    /** Stores and fans out a message sent by from; returns 0 or a failure code. */
    private int deliver(IMMessageImpl m, String from) {
        List<String> recipients = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.Team) {
            TeamRec t = teams.get(m.sessionId);
            if (t == null) {
                return ResponseCode.RES_TEAM_ENOTEXIST;
            }
            MemberRec sender = t.members.get(from);
            if (sender == null) {
                return ResponseCode.RES_TEAM_EMEMBER_NOTEXIST;
            }
            if (sender.mute || (t.allMute && !isManager(t, from))) {
                return ResponseCode.RES_TEAM_ENACCESS;
            }
            recipients.addAll(t.members.keySet());
        } else if (m.sessionType == SessionTypeEnum.P2P) {
            if (!users.containsKey(norm(m.sessionId))) {
                return ResponseCode.RES_ENONEXIST;
            }
            recipients.add(from);
            if (!recipients.contains(norm(m.sessionId))) {
                recipients.add(norm(m.sessionId));
            }
        } else {
            return ResponseCode.RES_EPARAM;
        }
        if (m.attachment instanceof FileAttachment) {
            FileAttachment file = (FileAttachment) m.attachment;
            if (file.getPath() != null && file.getUrl() == null) {
                File f = new File(file.getPath());
                file.setUrl(Uri.fromFile(f).toString());
                if (file.getSize() == 0) {
                    file.setSize(f.length());
                }
            }
        }
        m.fromAccount = from;
        UserRec u = users.get(from);
        m.fromNick = u == null ? null : u.name;
        m.direct = MsgDirectionEnum.Out;
        m.time = now();
        m.serverId = nextServerId++;
        m.status = MsgStatusEnum.success;
        MsgRec rec = store(m, from);

        for (String r : recipients) {
            String contactId = m.sessionType == SessionTypeEnum.Team ? m.sessionId
                    : (r.equals(from) ? norm(m.sessionId) : from);
            RecentRec recent = recentRec(r, contactId, m.sessionType, true);
            recent.last = rec;
            boolean countable = m.config == null || m.config.enableUnreadCount;
            // With one client per process, only the logged-in account has a chatting session. A
            // message arriving in the session set by setChatting, or in any session under
            // MSG_CHATTING_ACCOUNT_ALL, adds no unread for that account. Every other recipient's
            // count rises unless the message config turns unread counting off, and the sender's
            // own count never rises.
            if (!r.equals(from) && countable && !(r.equals(current) && isChatting(contactId, m.sessionType))) {
                recent.unread++;
            }
            if (r.equals(current)) {
                if (r.equals(from)) {
                    Client.fire(Client.MSG_STATUS, (IMMessage) m);
                } else {
                    Client.fire(Client.RECEIVE_MESSAGE, Collections.singletonList((IMMessage) messageView(rec, current)));
                }
                Client.fire(Client.RECENT_CONTACT, Collections.singletonList(recentView(recent)));
            }
        }
        return 0;
    }

    private boolean isChatting(String contactId, SessionTypeEnum type) {
        return MsgService.MSG_CHATTING_ACCOUNT_ALL.equals(chattingAccount)
                || (contactId.equals(chattingAccount) && type == chattingType);
    }

    private MsgRec store(IMMessageImpl m, String from) {
        MsgRec rec = new MsgRec();
        rec.uuid = m.uuid;
        rec.serverId = m.serverId;
        rec.from = from;
        rec.fromNick = m.fromNick;
        rec.to = m.sessionType == SessionTypeEnum.P2P ? norm(m.sessionId) : m.sessionId;
        rec.sessionType = m.sessionType;
        rec.msgType = m.msgType;
        rec.content = m.content;
        rec.time = m.time;
        rec.attachment = m.attachment;
        rec.attachJson = m.attachment == null ? null : m.attachment.toJson(false);
        rec.remoteExtension = m.remoteExtension == null ? null : new HashMap<>(m.remoteExtension);
        rec.pushContent = m.pushContent;
        rec.pushPayload = m.pushPayload == null ? null : new HashMap<>(m.pushPayload);
        rec.config = m.config;
        history.computeIfAbsent(sessionKey(from, rec.to, rec.sessionType), k -> new ArrayList<>()).add(rec);
        return rec;
    }

    private static String sessionKey(String viewer, String contactId, SessionTypeEnum type) {
        if (type == SessionTypeEnum.P2P) {
            String a = norm(viewer);
            String b = norm(contactId);
            return "p2p|" + (a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a);
        }
        return type.name() + "|" + contactId;
    }

    private List<MsgRec> visibleHistory(String contactId, SessionTypeEnum type) {
        String key = sessionKey(current, contactId, type);
        Long cleared = clearedUntil.get(current + "|" + key);
        List<MsgRec> out = new ArrayList<>();
        for (MsgRec r : history.getOrDefault(key, Collections.emptyList())) {
            if ((r.localOnlyFor == null || r.localOnlyFor.equals(current)) && (cleared == null || r.time > cleared)) {
                out.add(r);
            }
        }
        return out;
    }

    private static String recentKey(String contactId, SessionTypeEnum type) {
        return type.name() + "|" + (type == SessionTypeEnum.P2P ? norm(contactId) : contactId);
    }

    private RecentRec recentRec(String account, String contactId, SessionTypeEnum type, boolean create) {
        if (account == null || contactId == null || type == null) {
            return null;
        }
        LinkedHashMap<String, RecentRec> map = recents.get(account);
        if (map == null) {
            if (!create) {
                return null;
            }
            map = new LinkedHashMap<>();
            recents.put(account, map);
        }
        String key = recentKey(contactId, type);
        RecentRec r = map.get(key);
        if (r == null && create) {
            r = new RecentRec();
            r.contactId = type == SessionTypeEnum.P2P ? norm(contactId) : contactId;
            r.type = type;
            map.put(key, r);
        }
        return r;
    }

    // ---- views -----------------------------------------------------------------------------------

    private NimUserInfoImpl userView(UserRec u) {
        NimUserInfoImpl v = new NimUserInfoImpl();
        v.account = u.account;
        v.name = u.name;
        v.avatar = u.avatar;
        v.signature = u.signature;
        v.gender = u.gender;
        v.email = u.email;
        v.birthday = u.birthday;
        v.mobile = u.mobile;
        v.extension = u.extension;
        return v;
    }

    private TeamImpl teamView(TeamRec t, String viewer) {
        TeamImpl v = new TeamImpl();
        v.id = t.id;
        v.name = t.name;
        v.icon = t.icon;
        v.type = t.type;
        v.announcement = t.announcement;
        v.introduce = t.introduce;
        v.creator = t.creator;
        v.memberCount = t.members.size();
        v.memberLimit = t.memberLimit;
        v.verifyType = t.verifyType;
        v.createTime = t.createTime;
        MemberRec me = viewer == null ? null : t.members.get(viewer);
        v.myTeam = me != null;
        v.messageNotifyType = me == null ? TeamMessageNotifyTypeEnum.All : me.notifyType;
        v.extension = t.extension;
        v.extServer = t.extServer;
        v.inviteMode = t.inviteMode;
        v.beInviteMode = t.beInviteMode;
        v.updateMode = t.updateMode;
        v.extensionUpdateMode = t.extensionUpdateMode;
        v.allMute = t.allMute;
        return v;
    }

    private TeamMemberImpl memberView(TeamRec t, MemberRec m, boolean inTeam) {
        TeamMemberImpl v = new TeamMemberImpl();
        v.tid = t.id;
        v.account = m.account;
        v.type = m.type;
        v.teamNick = m.teamNick;
        v.inTeam = inTeam;
        v.extension = new HashMap<>(m.extension);
        v.mute = m.mute;
        v.joinTime = m.joinTime;
        v.invitorAccid = m.invitor;
        return v;
    }

    private IMMessageImpl messageView(MsgRec r, String viewer) {
        boolean mine = r.from.equals(viewer);
        String sessionId = r.sessionType == SessionTypeEnum.P2P ? (mine ? r.to : r.from) : r.to;
        IMMessageImpl v = new IMMessageImpl(sessionId, r.sessionType, r.msgType);
        v.uuid = r.uuid;
        v.serverId = r.serverId;
        v.fromAccount = r.from;
        v.fromNick = r.fromNick;
        v.content = r.content;
        v.time = r.time;
        v.status = mine ? MsgStatusEnum.success : MsgStatusEnum.unread;
        v.direct = mine ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        v.attachment = mine ? r.attachment : receivedAttachment(r);
        v.remoteExtension = r.remoteExtension == null ? null : new HashMap<>(r.remoteExtension);
        v.pushContent = r.pushContent;
        v.pushPayload = r.pushPayload;
        v.config = r.config;
        return v;
    }

    /** The attachment as the receiving client rebuilds it from the wire JSON. */
    private MsgAttachment receivedAttachment(MsgRec r) {
        if (r.attachment == null) {
            return null;
        }
        if (r.attachment instanceof FileAttachment) {
            FileAttachment src = (FileAttachment) r.attachment;
            FileAttachment copy;
            if (src instanceof ImageAttachment) {
                ImageAttachment image = new ImageAttachment();
                image.setWidth(((ImageAttachment) src).getWidth());
                image.setHeight(((ImageAttachment) src).getHeight());
                copy = image;
            } else if (src instanceof AudioAttachment) {
                AudioAttachment audio = new AudioAttachment();
                audio.setDuration(((AudioAttachment) src).getDuration());
                copy = audio;
            } else {
                copy = new FileAttachment();
            }
            // same machine: the "downloaded" file is the sent one
            copy.setPath(src.getPath());
            copy.setUrl(src.getUrl());
            copy.setSize(src.getSize());
            copy.setMd5(src.getMd5());
            copy.setExtension(src.getExtension());
            copy.setDisplayName(src.getDisplayName());
            return copy;
        }
        return attachmentParser == null ? null : attachmentParser.parse(r.attachJson);
    }

    private RecentContactImpl recentView(RecentRec r) {
        RecentContactImpl v = new RecentContactImpl();
        v.contactId = r.contactId;
        v.sessionType = r.type;
        v.unreadCount = r.unread;
        v.tag = r.tag;
        v.extension = r.extension == null ? null : new HashMap<>(r.extension);
        if (r.last != null) {
            v.recentMessageId = r.last.uuid;
            v.fromAccount = r.last.from;
            v.fromNick = r.last.fromNick;
            v.msgType = r.last.msgType;
            v.msgStatus = MsgStatusEnum.success;
            v.content = r.last.content;
            v.time = r.last.time;
            v.attachment = r.last.attachment;
        }
        return v;
    }
}

/*
 * Shows the settings screen for one NIM team chat: it reads the team id from the launching intent,
 * loads the team from the local cache or the server, and renders its name, avatar, member count, a
 * member grid and switches for pinning, member invites and notifications. The steps in onCreate
 * depend on their order: teamId must be parsed before the recent contact is queried, views must be
 * found before updateTeamInfo writes to them, and the member model and adapter must exist before
 * members are fetched. Observers registered in onCreate and released in onDestroy re-render the
 * screen when the team, its members or user info change. Leaving and renaming the team go through
 * server mutations sent with ApolloManager, keyed by the external id in the team's ext info.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.LeaveGroupMutation;
import api.UpdateGroupNameMutation;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.CreateGroupChatActivity;
import com.solritro.m77.component.message.nim.log.NimTeamManagerClickLogData;
import com.solritro.m77.component.message.nim.log.NimTeamManagerEditTeamNameSuccessfulLogData;
import com.solritro.m77.component.message.nim.log.NimTeamManagerSetTopLogData;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.solritro.m77.component.message.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.solritro.m77.component.message.nim.uikit.api.model.user.UserInfoObserver;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.NimTeamMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.model.Members;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerItemInterface;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerMemberItem;
import com.solritro.m77.component.message.nim.uikit.common.CommonUtil;
import com.solritro.m77.component.message.nim.uikit.common.ToastHelper;
import com.solritro.m77.component.message.nim.uikit.common.ui.dialog.DialogMaker;
import com.solritro.m77.component.message.nim.uikit.common.ui.widget.TeamHeadView;
import com.solritro.m77.configuration.AppParametersConfig;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.model.event.NimTeamQuitEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApolloManager;
import unnamed.CommonPopupWindow;
import unnamed.EditNameDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.NimHelper;
import unnamed.ReactionRefreshEvent;
import unnamed.Analytics;
import unnamed.UserSession;
import unnamed.ToastHelper2;
import unnamed.LogManager;

/**
 * 群资料页面
 */
public class NimTeamManagerActivity extends BaseActivity {

    /**
     * Intent key under which start stores the team id and parseIntentData reads it back.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    /**
     * Key for every team, member and recent-contact lookup on this screen; it is null if the
     * activity was started without the extra.
     */
    public String teamId;
    /**
     * Recent-contact record for this team session. When it is null the pin row is left as laid
     * out, and it is also the payload of the quit event.
     */
    public RecentContact recent;
    /**
     * Model behind the member grid. The adapter was given members.getMembers() when it was built,
     * and click and observer handlers index that same list by position, so changes go through this
     * object followed by notifyDataSetChanged.
     */
    public Members members;
    public NimTeamMemberAdapter nimTeamMemberAdapter;
    /**
     * Latest team data, assigned by updateTeamInfo. Handlers that read its name or ext info depend
     * on a load having run.
     */
    public Team team;
    /**
     * Creator account of the team, compared with the signed-in account to decide whether the quit
     * button or the rename button is shown.
     */
    public String creatorNimAccount;
    public SwitchCompat scAllowNotify;
    public SwitchCompat scTop;
    /**
     * Created on first registration and kept, so the same instance is passed when registering and
     * when unregistering.
     */
    public UserInfoObserver userInfoObserver;

    public TeamHeadView ivTeamAvatar;
    public TextView tvName;
    public ImageView ivEdit;
    public View layoutResetCode;
    public TextView tvInvite;

    public TextView tvMemberCount;

    public RecyclerView rvMember;

    public TextView tvQuitTeam;

    public View llTopSetting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nim_team_manager);

        // teamId must be set first because initSettingConfigs, loadTeamInfo and initMembers all
        // use it.
        parseIntentData();
        setToolbar();
        initSettingConfigs();
        findViews();
        initTeamMembersView();
        loadTeamInfo();
        initMembers();
        // Registered last because the callbacks call into members and nimTeamMemberAdapter, which
        // exist only after initTeamMembersView.
        registerObservers(true);

    }

    @Override
    public void onDestroy() {
        // Observers are removed before the activity is torn down so that team or member updates
        // stop calling into its views.
        registerObservers(false);
        super.onDestroy();
    }

    private void setToolbar() {
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
    }

    private void initSettingConfigs() {
        // The result can be null when no conversation exists for this team; updateTeamInfo checks
        // for that before wiring the pin switch.
        recent = NIMClient.getService(MsgService.class).queryRecentContact(teamId, SessionTypeEnum.Team);
    }

    private void findViews() {
        ivTeamAvatar = findViewById(R.id.ivTeamAvatar);
        tvName = findViewById(R.id.tvName);
        ivEdit = findViewById(R.id.ivEdit);
        // Opens a dialog prefilled with the current team name and sends the confirmed name to
        // editGroupName. It reads team, so it relies on the team having been loaded.
        ivEdit.setOnClickListener(v -> {
            EditNameDialog editNameDialog = new EditNameDialog(this);
            editNameDialog.setName(team.getName());
            editNameDialog.setOnConfirmListener(newName -> {
                editGroupName(newName);
            });
            editNameDialog.show();
            LogEvent logEvent = Analytics.getInstance().createEvent("点击修改群昵称",
                    new NimTeamManagerClickLogData("群聊设置页"));
            LogManager.getInstance().log(logEvent);
        });
        layoutResetCode = findViewById(R.id.layoutResetCode);
        // Passes the team's external id to CreateGroupChatActivity. When the ext info or its id is
        // missing, it shows an error toast and stops without logging the click.
        layoutResetCode.setOnClickListener(v -> {
            TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(team);
            if (extInfo == null || TextUtils.isEmpty(extInfo.getExId())) {
                ToastUtils.showShort("参数有误");
                return;
            }
            LogEvent logEvent = Analytics.getInstance().createEvent("点击口令邀请",
                    new NimTeamManagerClickLogData("群聊设置页"));
            LogManager.getInstance().log(logEvent);
            CreateGroupChatActivity.start(this, extInfo.getExId());
        });
        tvInvite = findViewById(R.id.tvInvite);
        tvMemberCount = findViewById(R.id.tvMemberCount);
        // Opens the full member list for this team; the grid here shows only what the Members
        // model holds.
        findViewById(R.id.tvMoreNavigate).setOnClickListener(v -> {
            NimTeamMembersActivity.start(this, teamId);
            LogEvent logEvent = Analytics.getInstance().createEvent("点击“群成员”",
                    new NimTeamManagerClickLogData("群聊设置页"));
            LogManager.getInstance().log(logEvent);
        });
        rvMember = findViewById(R.id.rvMember);
        tvQuitTeam = findViewById(R.id.tvQuitTeam);
        // Only the confirm button of the popup calls quitTeam; cancel just dismisses it. Each of
        // the three steps logs the team name and whether the current user is the creator.
        tvQuitTeam.setOnClickListener(v -> {
            LogEvent logEvent = Analytics.getInstance().createEvent("点击退出群聊",
                    new NimTeamManagerSetTopLogData("群聊设置页", teamId, team.getName(), members.currentUserIsCreator() ? "是" : "否"));
            LogManager.getInstance().log(logEvent);
            CommonPopupWindow commonPopupWindow = new CommonPopupWindow(this, R.layout.layout_follow_alert_window);
            commonPopupWindow.getView(R.id.tv_sure).setOnClickListener(v1 -> {
                commonPopupWindow.dismiss();
                quitTeam();
                LogEvent logEvent1 = Analytics.getInstance().createEvent("点击确认退出群聊",
                        new NimTeamManagerSetTopLogData("群聊设置页", teamId, team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                LogManager.getInstance().log(logEvent1);

            });
            commonPopupWindow.getView(R.id.tv_cancel).setOnClickListener(v2 -> {
                commonPopupWindow.dismiss();
                LogEvent logEvent2 = Analytics.getInstance().createEvent("点击取消退出群聊",
                        new NimTeamManagerSetTopLogData("群聊设置页", teamId, team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                LogManager.getInstance().log(logEvent2);
            });
            TextView mTitle = (TextView) commonPopupWindow.getView(R.id.tv_title);
            mTitle.setText("确认退出群聊");
            commonPopupWindow.showCenter(v);
        });
    }

    private void initTeamMembersView() {
        members = new Members();

        // Five columns per row.
        rvMember.setLayoutManager(new GridLayoutManager(this, 5));

        nimTeamMemberAdapter = new NimTeamMemberAdapter(members.getMembers());
        nimTeamMemberAdapter.bindToRecyclerView(rvMember);
        // The clicked position indexes the model list directly, so that list and the adapter data
        // must stay the same. ADD opens the invite screen, NORMAL opens that member's profile and
        // DEL opens the removal screen.
        nimTeamMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            TeamManagerItemInterface item = (TeamManagerItemInterface) members.getMembers().get(position);
            switch (item.getItemType()) {
                case ADD:
                    InviteTeamMemberActivity.start(NimTeamManagerActivity.this, teamId);
                    LogEvent logEvent = Analytics.getInstance().createEvent("点击邀请成员",
                            new NimTeamManagerClickLogData("群聊设置页"));
                    LogManager.getInstance().log(logEvent);
                    break;
                case NORMAL:
                    ((TeamManagerMemberItem) item).navigateToProfileActivity(NimTeamManagerActivity.this);
                    LogEvent logEvent1 = Analytics.getInstance().createEvent("点击用户头像/昵称",
                            new NimTeamManagerClickLogData("群聊设置页"));
                    LogManager.getInstance().log(logEvent1);
                    break;
                case DEL:
                    RemoveMemberActivity.start(NimTeamManagerActivity.this, teamId);
                    LogEvent logEvent2 = Analytics.getInstance().createEvent("点击删除成员",
                            new NimTeamManagerClickLogData("群聊设置页"));
                    LogManager.getInstance().log(logEvent2);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Central render step, called from loadTeamInfo and from the team observer. A null team shows
     * the not-exist toast and finishes the activity. Otherwise the invite and creator flags are
     * set on the model first, because the switches below read them.
     */
    private void updateTeamInfo(Team team) {
        this.team = team;
        if (this.team == null) {
            showNonExistentTeamToast();
            return;
        }
        // Invites count as enabled only when the team's invite mode is All; any other mode leaves
        // them disabled.
        this.members.setInviteEnabled(team.getTeamInviteMode() == TeamInviteModeEnum.All);
        this.members.setCurrentUserIsCreator(TextUtils.equals(team.getCreator(), NimUIKit.getAccount()));

        creatorNimAccount = this.team.getCreator();
        tvName.setText(this.team.getName());
        if (NimHelper.isTeamCreator(this.team)) {
            layoutResetCode.setVisibility(View.VISIBLE);

            String expireMin;
            // The expiry text comes from the app parameter when it is present. Without it the
            // label falls back to the built-in text, so the row reads "口令邀请(60分钟有效)".
            if (AppParametersConfig.get().isPresent()
                    && AppParametersConfig.get().get().getParameter("imExpireTimeDescription") != null) {
                expireMin = (String) AppParametersConfig.get().get().getParameter("imExpireTimeDescription");
            } else {
                expireMin = "60分钟";
            }
            tvInvite.setText(String.format("口令邀请(%s有效)", expireMin));
        } else {
            layoutResetCode.setVisibility(View.GONE);
        }

        TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(team);
        if (extInfo != null) {
            ivTeamAvatar.setImages(extInfo.getIconUrls());
        }
        // A count of 499 is displayed as 500; every other count is shown unchanged, so 12 members
        // display as "群成员(12)".
        tvMemberCount.setText(String.format("群成员(%d)", this.team.getMemberCount() == 499 ? 500 : this.team.getMemberCount()));

        // These views are looked up again on each call. Each refresh replaces the switch listeners
        // instead of adding more.
        llTopSetting = findViewById(R.id.llTopSetting);
        scTop = findViewById(R.id.scTop);
        if (recent != null) {
            // tag 1 marks the conversation as pinned
            scTop.setChecked(CommonUtil.isTagSet(recent, 1L));
            // Adds or removes the tag on the recent contact, saves it with updateRecent, and posts
            // a refresh event so that the recent-contacts list reorders.
            scTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    LogEvent logEvent = Analytics.getInstance().createEvent("开启置顶聊天",
                            new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                    CommonUtil.addTag(recent, 1L);

                    LogManager.getInstance().log(logEvent);
                } else {
                    LogEvent logEvent1 = Analytics.getInstance().createEvent("关闭置顶聊天",
                            new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                    CommonUtil.removeTag(recent, 1L);

                    LogManager.getInstance().log(logEvent1);
                }
                NIMClient.getService(MsgService.class).updateRecent(recent);
                EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.RECENT_CONTACTS));
            });
            llTopSetting.setVisibility(View.VISIBLE);
        }
        // Only the creator sees the invite-permission row; for everyone else it keeps its layout
        // visibility.
        if (this.members.currentUserIsCreator()) {
            SwitchCompat inviteAllowSwitch = findViewById(R.id.inviteNewAllow);
            findViewById(R.id.layoutInviteNew).setVisibility(View.VISIBLE);
            inviteAllowSwitch.setChecked(this.members.isInviteEnabled());
            inviteAllowSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Skips the server call when the switch already matches the model, for example
                // when setChecked on a refresh reports the current state.
                if (isChecked == this.members.isInviteEnabled()) {
                    return;
                }
                this.members.setInviteEnabled(isChecked);
                // An enabled switch sets invite mode All, a disabled one sets Manager.
                NIMClient.getService(TeamService.class).updateTeam(this.team.getId(), TeamFieldEnum.InviteMode, isChecked ? TeamInviteModeEnum.All : TeamInviteModeEnum.Manager);
                if (isChecked) {
                    LogEvent logEvent = Analytics.getInstance().createEvent("开启允许群成员邀请新成员",
                            new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                    LogManager.getInstance().log(logEvent);
                } else {
                    LogEvent logEvent1 = Analytics.getInstance().createEvent("关闭允许群成员邀请新成员",
                            new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                    LogManager.getInstance().log(logEvent1);
                }

            });
        }

        scAllowNotify = (SwitchCompat) findViewById(R.id.scAllowNotify);

        // The switch is on only when all three hold: notifications are globally enabled, the
        // team's notify type is All, and VIP-only mode is off. For example, global on, team All
        // and VIP-only on gives an unchecked switch.
        boolean enabled = UserSession.getInstance().getUserInfo().getSettings().isAllNotificationEnabled()
                && this.team.getMessageNotifyType() == (TeamMessageNotifyTypeEnum.All);

        enabled = !(UserSession.getInstance().getUserInfo().getSettings().isVipRelatedNotificationOnlyEnabled()) && enabled;

        scAllowNotify.setChecked(enabled);
        scAllowNotify.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When global notifications are off, the toggle is reverted and the user is told to
            // change the global setting, so no team mute change is sent.
            if (!UserSession.getInstance().getUserInfo().getSettings().isAllNotificationEnabled()) {
                scAllowNotify.setChecked(!isChecked);
                ToastHelper2.showToast("请到设置->通用设置中打开接收所有消息提醒功能");
                return;
            }
            // On means notify for all messages (All); off mutes the team (Mute).
            NIMClient.getService(TeamService.class).muteTeam(teamId, isChecked ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute);
            if (isChecked) {
                LogEvent logEvent = Analytics.getInstance().createEvent("开启允许通知",
                        new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                LogManager.getInstance().log(logEvent);

            } else {
                LogEvent logEvent1 = Analytics.getInstance().createEvent("关闭允许通知",
                        new NimTeamManagerSetTopLogData("群聊设置页", teamId, this.team.getName(), members.currentUserIsCreator() ? "是" : "否"));
                LogManager.getInstance().log(logEvent1);
            }
        });
        // The creator cannot quit from here and is the only one shown the rename button; other
        // members get the reverse.
        tvQuitTeam.setVisibility(TextUtils.equals(creatorNimAccount, NimUIKit.getAccount()) ? View.GONE : View.VISIBLE);
        ivEdit.setVisibility(TextUtils.equals(creatorNimAccount, NimUIKit.getAccount()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Tries the cached team first and fetches from the server only on a cache miss. A failed fetch
     * or empty result shows the not-exist toast and finishes.
     */
    private void loadTeamInfo() {
        final Team t = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, (success, result, code) -> {
                if (success && result != null) {
                    updateTeamInfo(result);
                } else {
                    showNonExistentTeamToast();
                }
            });
        }
    }

    /**
     * Replaces the model contents and redraws the whole grid.
     */
    private void updateTeamMembers(List<TeamMember> teamMembers) {
        this.members.setMembers(teamMembers);
        nimTeamMemberAdapter.notifyDataSetChanged();
    }

    private void initMembers() {
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            // A failed or empty fetch leaves the grid as it is, showing only the items the model
            // already holds.
            if (success && result != null && !result.isEmpty()) {
                updateTeamMembers(result);
            }
        });
    }

    private void parseIntentData() {
        this.teamId = getIntent().getStringExtra(EXTRA_ID);
    }

    /**
     * Launch helper; it stores the id under EXTRA_ID so that parseIntentData can read it back.
     */
    public static void start(Context context, String teamId) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, teamId);
        intent.setClass(context, NimTeamManagerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used both when the team is missing from the cache and server and when updateTeamInfo
     * receives null; the screen closes after the toast.
     */
    private void showNonExistentTeamToast() {
        ToastHelper.showToast(NimTeamManagerActivity.this, getString(com.solritro.m77.component.message.nim.uikit.R.string.team_not_exist));
        finish();
    }

    /**
     * 注册观察者
     */
    private void registerObservers(boolean register) {
        // The same flag drives all three observers, so registration and removal stay paired.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        registerUserInfoChangedObserverOrNot(register);
    }

    private void registerUserInfoChangedObserverOrNot(boolean register) {
        if (register) {
            if (userInfoObserver == null) {
                // Any user info change redraws the whole grid so that member names and avatars
                // refresh.
                userInfoObserver = accounts -> nimTeamMemberAdapter.notifyDataSetChanged();
            }
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
        } else {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    public TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team team1 : teams) {
                if (TextUtils.equals(team1.getId(), teamId)) {
                    updateTeamInfo(team1);
                    initMembers();
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (TextUtils.equals(team.getId(), teamId)) {
                NimTeamManagerActivity.this.team = team;
                finish();
            }
        }
    };

    public TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> teamMembers) {
            int myMemberIndex;
            int i;
            List<TeamMember> toBeAddedMembers = new ArrayList<>();
            for (TeamMember member : teamMembers) {
                if (!TextUtils.equals(member.getTid(), teamId)) {
                    continue;
                }

                // Works as a found flag: 0 means no matching item yet, 1 means the member was
                // replaced.
                myMemberIndex = 0;
                for (i = 0; i < members.getMembers().size(); ++i) {
                    final TeamManagerItemInterface item = (TeamManagerItemInterface) members.getMembers().get(i);
                    // The scan stops at the first non-member item, so only the leading run of
                    // member items is searched.
                    if (!item.isMemberItem()) {
                        break;
                    }

                    if (item.matchesAccount(member.getAccount())) {
                        members.getMembers().set(i, new TeamManagerMemberItem(member));
                        nimTeamMemberAdapter.notifyDataSetChanged();
                        myMemberIndex = 1;
                        break;
                    }
                }

                if (myMemberIndex == 0) {
                    toBeAddedMembers.add(member);
                }
            }

            // New members also trigger loadTeamInfo so that the count label is re-rendered along
            // with the grid.
            if (toBeAddedMembers.size() > 0) {
                loadTeamInfo();
                addTeamMembers(toBeAddedMembers);
            }
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            for (TeamMember removedMember : member) {
                if (!TextUtils.equals(removedMember.getTid(), teamId)) {
                    continue;
                }

                removeMember(removedMember);
            }

            loadTeamInfo();
        }
    };

    /**
     * Null or empty input does nothing. The grid is redrawn only when the model reports that it
     * changed.
     */
    private void addTeamMembers(List<TeamMember> members) {
        if (members == null || members.isEmpty()) {
            return;
        }

        if (this.members.addMembers(members)) {
            nimTeamMemberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null input is ignored. Otherwise the member is removed from the model and the whole grid is
     * redrawn.
     */
    private void removeMember(TeamMember member) {
        if (member == null) {
            return;
        }

        this.members.removeMember(member);
        nimTeamMemberAdapter.notifyDataSetChanged();

    }

    /**
     * Shows a progress dialog, then needs the team's external id. Without it the dialog is
     * dismissed and an error toast is shown. With it a leave mutation is sent; on success the
     * screen closes and a quit event carrying the recent contact is posted.
     */
    private void quitTeam() {
        DialogMaker.showProgressDialog(NimTeamManagerActivity.this, getString(com.solritro.m77.component.message.nim.uikit.R.string.empty), true);
        TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(team);
        if (extInfo == null || TextUtils.isEmpty(extInfo.getExId())) {
            DialogMaker.dismissProgressDialog();
            ToastUtils.showShort("参数有误");
            return;
        }
        LeaveGroupMutation mutation = LeaveGroupMutation.builder().groupExId(extInfo.getExId()).build();
        ApolloManager.getInstance().mutate(mutation, (response, e) -> {
            if (e == null && response != null) {
                DialogMaker.dismissProgressDialog();

                ToastUtils.showShort(com.solritro.m77.component.message.nim.uikit.R.string.quit_team_success);
                finish();

                EventBus.getDefault().post(new NimTeamQuitEvent(recent));
            } else {
                DialogMaker.dismissProgressDialog();
                ToastUtils.showShort(e.getMessage());
            }
        });
    }

    /**
     * Sends a rename mutation keyed by the team's external id. On success only the name label is
     * set to newName; the stored team object is not changed, so team.getName() keeps the old name
     * until updateTeamInfo runs again. Both outcomes are logged with their result text.
     */
    private void editGroupName(String newName) {
        TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(team);
        if (extInfo == null || TextUtils.isEmpty(extInfo.getExId())) {
            ToastUtils.showShort("参数有误");
            return;
        }
        UpdateGroupNameMutation mutation = UpdateGroupNameMutation.builder().groupExId(extInfo.getExId())
                .name(newName).build();

        ApolloManager.getInstance().mutate(mutation, (response, e) -> {
            if (e == null && response != null) {
                tvName.setText(newName);
                LogEvent logEvent = Analytics.getInstance().createEvent("点击修改群昵称完成",
                        new NimTeamManagerEditTeamNameSuccessfulLogData("群聊设置页", "修改成功"));
                LogManager.getInstance().log(logEvent);

            } else {
                ToastUtils.showShort(e.getMessage());
                LogEvent logEvent1 = Analytics.getInstance().createEvent("点击修改群昵称完成",
                        new NimTeamManagerEditTeamNameSuccessfulLogData("群聊设置页", "修改失败"));
                LogManager.getInstance().log(logEvent1);

            }
        });
    }
}

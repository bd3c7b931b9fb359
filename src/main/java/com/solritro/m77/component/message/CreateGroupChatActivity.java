/*
 * Lets the user find or create a group chat by entering a symbol code, or, when started with a
 * groupExId, set a new code for that group. onCreate fetches the keyboard mapping, which supplies
 * the symbol images and the mappingExId every bind request needs. Each code change calls bindGroup
 * or bindCode. bindGroup shows the matching group's members and keeps re-polling for groups the
 * user does not own. The create button then initializes the group or membership and opens the team
 * chat. The fields code, mappingExId, successLogged and entered are shared across these callbacks,
 * and onDestroy unbinds the code unless the user entered.
 */
package com.solritro.m77.component.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.BindCodeMutation;
import api.BindGroupMutation;
import api.InitializeGroupMutation;
import api.InitializeMemberMutation;
import api.KeyBoardMappingQuery;
import api.type.ImGroupMemberStatus;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.log.CreateGroupChatCodeFailedLogData;
import com.solritro.m77.component.message.nim.log.CreateGroupChatCodeSuccessfulLogData;
import com.solritro.m77.component.message.nim.log.CreateGroupChatLogData;
import com.solritro.m77.component.message.nim.log.NimTeamManagerEditCodeLogData;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.model.WvException;
import com.solritro.m77.view.adapter.GroupChatUserAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.CodeInputPad;
import unnamed.GroupMemberItem;
import unnamed.GsonCache;
import unnamed.LogManager;
import unnamed.NimHelper;
import unnamed.PostNavigator;
import unnamed.StatusBarHelper;

public class CreateGroupChatActivity extends BaseActivity {
    /**
     * View ids of the four selected-code slots. CodeInputPad.getCodeImage indexes this array, so
     * valid indices are 0 to 3.
     */
    public static final int[] selectedCodeIds = {
            R.id.ivSelectedCode1,
            R.id.ivSelectedCode2,
            R.id.ivSelectedCode3,
            R.id.ivSelectedCode4,
    };

    public TextView titleView;
    public View inviteLayout;
    public View tagsLayout;
    public RecyclerView userRecyclerView;
    public GroupChatUserAdapter userAdapter;
    public CodeInputPad codeInputPad;
    /**
     * Adapter item count before the latest render. renderGroup compares it with the new member
     * count.
     */
    public int memberCount;
    public String groupExId;
    public String code;
    public String mappingExId;
    /**
     * Set by the first successful bindGroup. It makes the success event log once and silences
     * failure toasts and logs from later polls.
     */
    public boolean successLogged;
    /**
     * True once the user joined, created or re-coded a group. It tells onDestroy not to unbind.
     */
    public boolean entered;

    /**
     * Adds the groupExId extra only when it is non-empty. Without it the screen runs in
     * find-or-create mode.
     */
    public static void start(Context context, String groupExId) {
        Intent intent = new Intent(context, CreateGroupChatActivity.class);
        if (!TextUtils.isEmpty(groupExId)) {
            intent.putExtra("groupExId", groupExId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_chat);
        mSwipeBackLayout.setSwipeEnabled(false);
        groupExId = getIntent().getStringExtra("groupExId");
        StatusBarHelper.setStatusBarColor(this, R.color.color_user_content);
        titleView = findViewById(R.id.tvNavTitle);
        inviteLayout = findViewById(R.id.layoutInvite);
        tagsLayout = findViewById(R.id.layoutTags);

        findViewById(R.id.tvNavBack).setOnClickListener(v -> {
            finish();
        });

        codeInputPad = new CodeInputPad(findViewById(R.id.layoutInputPad));
        codeInputPad.setCallback(new CodeInputPad.Callback() {
            @Override
            public void onCodeChanged(List<Integer> codes) {
                // Symbols are joined with no separator, e.g. [3, 1, 4, 1] gives "3141". Each
                // change sends a request: bindGroup in find/create mode, bindCode for an
                // existing group.
                code = Joiner.on("").join(codes);
                if (!hasGroupExId()) {
                    bindGroup();
                } else {
                    bindCode();
                }
            }

            @Override
            public ImageView getCodeImage(int i) {
                return findViewById(selectedCodeIds[i]);
            }

        });
        memberCount = 0;
        userRecyclerView = findViewById(R.id.userRecyclerView);
        // Members appear in a 5-column grid. Each cell is inset by 10 dp on all four sides.
        final GridLayoutManager linearLayoutManager =
                new GridLayoutManager(this, 5);
        userRecyclerView.setLayoutManager(linearLayoutManager);
        userAdapter = new GroupChatUserAdapter();
        userRecyclerView.setAdapter(userAdapter);
        final int margin = SizeUtils.dp2px(10);
        userRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(margin, margin, margin, margin);
            }
        });

        // In re-code mode, shows the tag area with the change-code hint and the invite title.
        if (hasGroupExId()) {
            tagsLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvCodeTagEnter)).setText("");
            ((TextView) findViewById(R.id.tvCodeTagSame)).setText("更换新口令邀请朋友一起聊天吧");
            titleView.setText("口令邀请");
        }

        // bindGroup and bindCode return early while mappingExId is null, so codes entered before
        // this query answers are not sent.
        loadKeyBoardMapping();
    }

    @Override
    public void onDestroy() {
        // Pending binds are cancelled first so none runs after destroy. If no group was entered,
        // unbindGroup gets the current code and mappingExId. openTeamSession and a successful code
        // change set entered, which keeps the binding.
        userRecyclerView.removeCallbacks(bindGroupTask);
        if (!entered) {
            NimHelper.unbindGroup(code, mappingExId);
        }
        super.onDestroy();
    }

    public final boolean hasGroupExId() {
        return !TextUtils.isEmpty(groupExId);
    }

    /**
     * Returns the exception's message, or fixed text when the request failed without an exception,
     * such as a null response or null data.
     */
    private static String errorMessage(Throwable e) {
        return e != null ? e.getMessage() : "response.data() == null";
    }

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the runs posted by
     * scheduleBindGroup.
     */
    public Runnable bindGroupTask = this::bindGroup;

    /**
     * Fetches the mapping and prefers fresh values over a cached copy in SharedPreferences. An
     * empty exId or an empty url list falls back to the cached copy, if one exists. For example,
     * if the server returns no urls and the cache holds some, the pad shows the cached images. The
     * fresh response always overwrites the cache afterwards.
     */
    public final void loadKeyBoardMapping() {
        KeyBoardMappingQuery query = KeyBoardMappingQuery.builder().build();
        ApolloManager.getInstance().query(query, (response, e) -> {
            if (e != null || response == null || response.data() == null) {
                CrashReport.postCatchedException(new WvException(errorMessage(e)));
                ToastUtils.showShort(errorMessage(e));
                return;
            }
            if (response.data().keyBoardMapping() == null) {
                CrashReport.postCatchedException(new WvException("keyBoardMapping() == null"));
                return;
            }
            KeyBoardMappingQuery.KeyBoardMapping DATA = response.data().keyBoardMapping();
            SPUtils sp = SPUtils.getInstance("KeyBoardMapping");
            Gson gson = GsonCache.getDefaultGson();

            // Previous mapping stored as JSON. It is null when nothing usable is stored, and the
            // fallbacks below check for that.
            KeyBoardMappingQuery.KeyBoardMapping BACKUP_DATA = gson.fromJson(sp.getString("KeyBoardMapping", ""), KeyBoardMappingQuery.KeyBoardMapping.class);
            mappingExId = DATA.exId();
            if (TextUtils.isEmpty(mappingExId) && BACKUP_DATA != null) {
                mappingExId = BACKUP_DATA.exId();
            }
            List<String> urls = DATA.urls();
            if (urls.isEmpty() && BACKUP_DATA != null) {
                urls = BACKUP_DATA.urls();
            }

            codeInputPad.setCodeUrls(urls);
            sp.put("KeyBoardMapping", gson.toJson(DATA));


        });

    }

    public final void scheduleBindGroup() {
        // renderGroup calls this again on every non-owner bind, so bindGroup repeats every 2000
        // ms and refreshes the member list. Clicking tvCreate and onDestroy cancel it.
        userRecyclerView.postDelayed(bindGroupTask, 2000);
    }


    /**
     * Sends the current code and mappingExId, asking for members in NORMAL or CANDIDATE status. On
     * success it renders the group, hides the pad and title, shows the invite area and moves the
     * code tags into the tag layout.
     */
    public final void bindGroup() {
        if (mappingExId == null) {
            CrashReport.postCatchedException(new WvException("exId == null"));
            return;
        }
        BindGroupMutation groupMutation = BindGroupMutation.builder()
                .status(ImmutableList.of(ImGroupMemberStatus.NORMAL, ImGroupMemberStatus.CANDIDATE))
                .code(code)
                .mappingExId(mappingExId)
                .build();
        ApolloManager.getInstance().mutate(groupMutation, (response, e) -> {
            if (e == null && response != null && response.data() != null) {
                if (response.data().bindGroup() == null) {
                    CrashReport.postCatchedException(new WvException("response.data().bindGroup() == null"));
                    return;
                }
                BindGroupMutation.BindGroup group = response.data().bindGroup();
                renderGroup(group);

                inviteLayout.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                findViewById(R.id.layoutInputPad).setVisibility(View.GONE);
                codeInputPad.attachTags(tagsLayout);

                // On the first success only, logs either a created event or a found event, chosen
                // by group.owner().
                if (!successLogged) {
                    successLogged = true;
                    if (group.owner()) {
                        //日志
                        LogEvent logEvent = Analytics.getInstance().buildEvent("输入群口令成功创建群聊", new CreateGroupChatCodeSuccessfulLogData("输入群口令页", group.exId(), group.name(), code));
                        LogManager.getInstance().log(logEvent);
                    } else {
                        //日志
                        LogEvent logEvent = Analytics.getInstance().buildEvent("输入群口令成功找到群聊", new CreateGroupChatCodeSuccessfulLogData("输入群口令页", group.exId(), group.name(), code));
                        LogManager.getInstance().log(logEvent);
                    }
                }
            } else if (!successLogged) {
                ToastUtils.showShort(errorMessage(e));
                //日志
                LogEvent logEvent = Analytics.getInstance().buildEvent("输入群口令失败", new CreateGroupChatCodeFailedLogData("输入群口令页", code, errorMessage(e)));
                LogManager.getInstance().log(logEvent);
                findViewById(R.id.layoutInputPad).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Rebuilds the grid as one item per member plus a trailing placeholder. The placeholder flag
     * is true when the old item count differs from members + 1. For example, 4 old items and 5
     * members gives 4 != 6, so true. An unchanged group of 5 with 6 old items gives false.
     */
    public final void renderGroup(BindGroupMutation.BindGroup group) {
        memberCount = userAdapter.getItemCount();
        List<BindGroupMutation.ImGroupMember> groupMembers = group.imGroupMembers();
        if (groupMembers == null) {
            return;
        }

        List<SectionMultiEntity> items = new ArrayList<>();
        for (BindGroupMutation.ImGroupMember member : groupMembers) {
            items.add(GroupMemberItem.toEntity(new GroupMemberItem(false, member.user().exId(), member.user().screenName(), member.user().profilePicture().thumbnailUrl())));
        }
        boolean shouldAddRemainingSpaces = memberCount != groupMembers.size() + 1;
        items.add(GroupMemberItem.toEntity(new GroupMemberItem(shouldAddRemainingSpaces, null, null, null)));

        userAdapter.replaceData(items);
        // Every item except the last one, the placeholder, opens that member's profile.
        userAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (position < quickAdapter.getItemCount() - 1) {
                SectionMultiEntity item = (SectionMultiEntity) userAdapter.getItem(position);
                startActivity(PostNavigator.userProfileIntent(view.getContext(), ((GroupMemberItem) item.t).getUserExId()));
            }
        });

        TextView tvCreate = findViewById(R.id.tvCreate);
        // A non-owner sees the group name and the join label, and another bind is scheduled. An
        // owner's group is rendered once, with no polling.
        boolean owner = group.owner();
        if (!owner) {
            titleView.setText(group.name());
            tvCreate.setText("进入该群");
            scheduleBindGroup();
        }
        // The listener is replaced on each render so it uses the latest group. Cancelling the
        // pending poll first stops a rebind from racing the enter request.
        tvCreate.setOnClickListener(v -> {
            userRecyclerView.removeCallbacks(bindGroupTask);
            enterGroup(group, owner);
        });
    }

    /**
     * An owner initializes the group and takes the team id from that response. Others initialize
     * their membership and use the team id from the bind result. The progress dialog is dismissed
     * on either outcome, and failures only toast.
     */
    public final void enterGroup(BindGroupMutation.BindGroup group, boolean create) {
        getProgress().showLoadingText(create ? "正在创建..." : "正在入群...");
        if (create) {
            InitializeGroupMutation groupMutation = InitializeGroupMutation.builder()
                    .groupExId(group.exId())
                    .build();
            ApolloManager.getInstance().mutate(groupMutation, (response, e) -> {
                getProgress().dismiss();
                if (e != null || response == null || response.data() == null) {
                    ToastUtils.showShort(errorMessage(e));
                } else {
                    LogEvent logEvent = Analytics.getInstance().buildEvent("创建群聊成功", new CreateGroupChatLogData("输口令找到群聊页", group.exId(), group.name()));
                    LogManager.getInstance().log(logEvent);
                    openTeamSession(create, response.data().initializeGroup().nimTeamId());
                }
            });
        } else {
            InitializeMemberMutation groupMemberMutation = InitializeMemberMutation.builder()
                    .groupExId(group.exId())
                    .build();
            ApolloManager.getInstance().mutate(groupMemberMutation, (response, e) -> {
                getProgress().dismiss();
                if (e != null || response == null || response.data() == null) {
                    ToastUtils.showShort(errorMessage(e));
                } else {
                    LogEvent logEvent = Analytics.getInstance().buildEvent("输入群口令成功点击进入该群", new CreateGroupChatLogData("输口令找到群聊页", group.exId(), group.name()));
                    LogManager.getInstance().log(logEvent);
                    openTeamSession(create, group.nimTeamId());
                }
            });
        }
    }

    /**
     * Marks the group as entered so onDestroy keeps the binding. The activity finishes and the
     * team chat opens after a 1500 ms delay, so the success toast shows first.
     */
    public final void openTeamSession(boolean create, String nimTeamId) {
        entered = true;
        ToastUtils.showShort(create ? "创建成功" : "入群成功");
        userRecyclerView.postDelayed(() -> {
            finish();
            NimUIKit.startTeamSession(this, nimTeamId);
        }, 1500);
    }


    /**
     * Assigns the current code to the existing group. On success it hides the pad, marks the
     * screen entered and closes it. On failure it toasts and shows the pad again for another try.
     */
    public final void bindCode() {
        if (mappingExId == null) {
            CrashReport.postCatchedException(new WvException("exId == null"));
            return;
        }
        BindCodeMutation groupMutation = BindCodeMutation.builder()
                .groupExId(groupExId)
                .code(code)
                .mappingExId(mappingExId)
                .build();
        ApolloManager.getInstance().mutate(groupMutation, (response, e) -> {
            if (e == null && response != null && response.data() != null) {
                if (response.data().bindCode() == null) {
                    CrashReport.postCatchedException(new WvException("response.data().bindGroup() == null"));
                    return;
                }
                findViewById(R.id.layoutInputPad).setVisibility(View.GONE);
                ToastUtils.showShort("修改口令成功");
                //日志
                LogEvent logEvent = Analytics.getInstance().buildEvent("口令邀请页输入口令", new NimTeamManagerEditCodeLogData("口令邀请页", code, "更换成功"));
                LogManager.getInstance().log(logEvent);
                entered = true;
                finish();
            } else {
                ToastUtils.showShort(errorMessage(e));
                //日志
                LogEvent logEvent = Analytics.getInstance().buildEvent("口令邀请页输入口令", new NimTeamManagerEditCodeLogData("口令邀请页", code, "更换失败"));
                LogManager.getInstance().log(logEvent);
                findViewById(R.id.layoutInputPad).setVisibility(View.VISIBLE);
            }
        });
    }

}

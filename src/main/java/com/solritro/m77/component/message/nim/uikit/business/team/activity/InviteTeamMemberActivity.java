/*
 * Lets the user pick people to invite into a NIM team, then sends the invitation as an
 * `InviteGroupMemberMutation` through `ApolloManager`. `onCreate` reads the team id from the
 * intent, looks up the team and builds a `SearchMemberHelper`. It then wires the clicks, and
 * `loadMembers` hands the helper the ids of the team's current members. The helper's select map
 * holds the chosen people, and its values are the ids that get sent. Each selection change,
 * whether from the helper's `onSelect`/`onDeselect` or from a tap on the horizontal strip, updates
 * the strip adapter and then calls `updateBottomBar`. The finish button calls `inviteMember` only
 * when at least one person is selected.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.InviteGroupMemberMutation;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.log.NimTeamManagerClickLogData;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.SelectMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.helper.SearchMemberHelper;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.model.WvException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AnimationHelper;
import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.LogManager;

public class InviteTeamMemberActivity extends BaseActivity {

    /**
     * Bottom bar holding the strip and the finish button; `updateBottomBar` animates its height
     * between 0 and 65dp and sets it to `GONE` when nothing is selected.
     */
    public View layoutBottom;
    public View layoutSearch, viewBorder, tvToast;
    public TextView tvFinish;
    public RecyclerView selectRecyclerView;
    // adapter
    public SelectMemberAdapter selectMemberAdapter;

    public Team team;

    /**
     * 群组id
     */
    public String teamId;

    /**
     * 用户名片搜索帮助者
     */
    public SearchMemberHelper searchMemberHelper;

    /**
     * Collapse animation started when the selection becomes empty, kept so that a new selection
     * can cancel it and grow the bar back from its current height.
     */
    private ValueAnimator shrinkAnimator;

    /**
     * 邀请好友进群
     */
    private void inviteMember() {
        final TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(team);
        // Without extension info there is no group exId to send, so the method returns before any
        // progress dialog is shown.
        if (extInfo == null) {
            ToastUtils.showShort("参数有误");
            return;
        }
        getProgress().showLoadingText("正在发送..");

        // The select map's values are the ids to invite, copied into a new list for the request.
        List<String> invitedUserExIds = new ArrayList<>(searchMemberHelper.getSelectMap().values());
        InviteGroupMemberMutation mutation = InviteGroupMemberMutation.builder()
                .groupExId(extInfo.getExId())
                .invitedUserExIds(invitedUserExIds)
                .build();
        ApolloManager.getInstance().mutate(mutation, (response, e) -> {
            // The progress dialog is dismissed on every outcome. An exception shows its message,
            // and a missing response or data shows a generic failure. Only a true
            // `inviteGroupMember` result closes the screen; false keeps the screen and the
            // selection so the user can try again.
            getProgress().dismiss();
            if (e != null || response == null || response.data() == null) {
                ToastUtils.showShort(e != null ? e.getMessage() : "邀请失败");
                return;
            }
            if (((InviteGroupMemberMutation.Data) response.data()).inviteGroupMember()) {
                ToastUtils.showShort("发送成功");
                finish();
            } else {
                ToastUtils.showShort("邀请失败");
            }
        });
    }

    private void loadMembers() {
        if (teamId == null) {
            // `teamId` is null when the activity starts without the `EXTRA_ID` extra; the case is
            // reported to Bugly and no member fetch is made.
            CrashReport.postCatchedException(new WvException("teamId == null"));
            return;
        }

        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            // Only a successful, non-empty result reaches the helper; a failure or an empty list
            // leaves its local member map unset.
            if (success && result != null && !result.isEmpty()) {
                Map<String, String> localMemberMap = new HashMap<>();
                for (TeamMember member : result) {
                    Object exIdObj = member.getExtension().get("exId");
                    // Members with no exId in their extension are reported and skipped; an empty
                    // exId is skipped silently.
                    if (exIdObj == null) {
                        CrashReport.postCatchedException(new WvException("exIdObj == null"));
                        continue;
                    }
                    String exId = exIdObj.toString();
                    if (TextUtils.isEmpty(exId)) {
                        continue;
                    }
                    // Key and value are both the exId, so a repeated id collapses into one entry.
                    localMemberMap.put(exId, exId);
                }
                searchMemberHelper.setLocalMemberMap(localMemberMap);
            }
        });
    }

    /**
     * Passes the team id under `EXTRA_ID`, the key `onCreate` reads back.
     */
    public static void start(Activity context, String teamId) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", teamId);
        intent.setClass(context, InviteTeamMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called after each selection change and reads the select map's size. The target height is
     * 65dp in pixels. With three people selected, the label reads "完成(3)" and the hint is hidden.
     */
    private void updateBottomBar() {
        int dst = AutoSizeUtils.dp2px(this, 65);
        if (searchMemberHelper.getSelectMap().size() > 0) {
            tvToast.setVisibility(View.GONE);
            viewBorder.setVisibility(View.VISIBLE);
            tvFinish.setText("完成(" + searchMemberHelper.getSelectMap().size() + ")");

            // A shrink still in progress is stopped and the bar grows back from its current height.
            if (shrinkAnimator != null && shrinkAnimator.isRunning()) {
                // The animated value is the bar's height in pixels at this moment, parsed from its
                // string form.
                int current = Integer.valueOf("" + shrinkAnimator.getAnimatedValue());
                shrinkAnimator.cancel();
                layoutBottom.setVisibility(View.VISIBLE);
                AnimationHelper.animateHeight(layoutBottom, current, dst);
            }
            // Cleared once something is selected, so a later call never cancels or reads a
            // finished animator.
            shrinkAnimator = null;

            // Visibility is captured before it is forced to `VISIBLE`. Going from 0 to 1 selected
            // after a collapse has finished, the bar was `GONE`, so it grows from 0 to 65dp. Going
            // from 1 to 2 selected, it is already visible and does not animate.
            int visibility = layoutBottom.getVisibility();
            layoutBottom.setVisibility(View.VISIBLE);
            // 从消失到显示需要动画
            if (searchMemberHelper.getSelectMap().size() == 1 && visibility == View.GONE) {
                AnimationHelper.animateHeight(layoutBottom, 0, dst);
            }
        } else {
            viewBorder.setVisibility(View.GONE);
            tvToast.setVisibility(View.VISIBLE);
            tvFinish.setText("完成");

            // An empty selection collapses the bar from 65dp to 0. At 0 the bar is set to `GONE`,
            // which is the state the next first selection checks for before growing it again.
            ValueAnimator animator = AnimationHelper.animateHeight(layoutBottom, dst, 0);
            shrinkAnimator = animator;
            animator.addUpdateListener(animation -> {
                int value = Integer.valueOf("" + animation.getAnimatedValue());
                if (value == 0) {
                    layoutBottom.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * *************************** 覆写 ***************************
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nim_invite_members);
        // May be null; `loadMembers` reports that case and stops.
        teamId = getIntent().getStringExtra("EXTRA_ID");
        team = NimUIKit.getTeamProvider().getTeamById(teamId);

        searchMemberHelper = new SearchMemberHelper(this, false);


        findViewById(R.id.navBack).setOnClickListener(v -> finish());
        findViewById(R.id.layoutSearch).setOnClickListener(v -> {
            searchMemberHelper.showSearchView();
            // The search bar is hidden while the search view is open; `onExit` shows it again.
            layoutSearch.setVisibility(View.GONE);

            LogEvent logEvent = Analytics.getInstance().createEvent("点击邀请成员搜索输入框", new NimTeamManagerClickLogData("邀请群聊页"));
            LogManager.getInstance().log(logEvent);
        });
        layoutBottom = findViewById(R.id.layoutBottom);
        viewBorder = findViewById(R.id.viewBorder);
        layoutSearch = findViewById(R.id.layoutSearch);
        tvToast = findViewById(R.id.tvToast);
        tvFinish = (TextView) findViewById(R.id.tvFinish);
        tvFinish.setOnClickListener(v -> {
            // Inviting with no one selected is refused here, so `inviteMember` always sends at
            // least one id.
            if (searchMemberHelper.getSelectMap().size() == 0) {
                ToastUtils.showShort("请先选择要邀请的成员");
                return;
            }

            LogEvent logEvent = Analytics.getInstance().createEvent("邀请点击完成", new NimTeamManagerClickLogData("邀请群聊页"));
            LogManager.getInstance().log(logEvent);

            inviteMember();
        });

        selectRecyclerView = (RecyclerView) findViewById(R.id.selectRecyclerView);
        // 选中的
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectMemberAdapter = new SelectMemberAdapter();
        selectRecyclerView.setAdapter(selectMemberAdapter);

        selectMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            SectionMultiEntity<SearchMemberEntity> item = selectMemberAdapter.getItem(position);
            // The select map is updated before `updateBottomBar`, because that method reads the
            // map's size. `updateSearchAdapter` then refreshes the search list so it no longer
            // shows this person as selected.
            searchMemberHelper.getSelectMap().remove(item.t.getExId());
            selectMemberAdapter.removeMember(item);
            searchMemberHelper.updateSearchAdapter();
            updateBottomBar();

            LogEvent logEvent = Analytics.getInstance().createEvent("邀请栏点击用户头像/昵称", new NimTeamManagerClickLogData("邀请群聊页"));
            LogManager.getInstance().log(logEvent);
        });

        // Each strip item gets a 10dp left offset, spacing the avatars apart.
        final int itemOffset = SizeUtils.dp2px(10);
        selectRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(itemOffset, 0, 0, 0);
            }
        });

        searchMemberHelper.setSelectMemberListener(new SearchMemberHelper.SelectMemberListener() {
            @Override
            public boolean searchLocal() {
                return false;
            }

            @Override
            public void onExit() {
                layoutSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public List<SectionMultiEntity<SearchMemberEntity>> searchInMembers(String key) {
                return null;
            }

            @Override
            public void onSelect(SectionMultiEntity<SearchMemberEntity> entity) {
                // Appends the person to the strip, updates the bar and scrolls to the newest item
                // at the end.
                selectMemberAdapter.addOneMember(entity);
                updateBottomBar();
                selectRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);

                LogEvent logEvent = Analytics.getInstance().createEvent("邀请选择成员", new NimTeamManagerClickLogData("邀请群聊页"));
                LogManager.getInstance().log(logEvent);
            }

            @Override
            public void onDeselect(SectionMultiEntity<SearchMemberEntity> entity) {
                selectMemberAdapter.removeMember(entity);
                updateBottomBar();
                // The scroll is skipped when the strip is empty, since the last index would then
                // be -1.
                if (selectMemberAdapter.getItemCount() > 0) {
                    selectRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);
                }

                LogEvent logEvent = Analytics.getInstance().createEvent("邀请取消选择成员", new NimTeamManagerClickLogData("邀请群聊页"));
                LogManager.getInstance().log(logEvent);
            }
        });

        // Started last, once `searchMemberHelper` exists to receive the member map.
        loadMembers();
    }

}

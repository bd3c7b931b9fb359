/*
 * Lets the user browse a team's members, select several, and remove them from a NIM team. onCreate
 * wires two lists: the member list, which loadMembers groups and sorts by first pinyin character,
 * and a horizontal strip of chosen members. Both lists and the search helper's callbacks read and
 * write the search helper's select map, which is keyed by exId. A side letter index built by
 * initLetters drives scrolling through onLettersTouch, updateLetters and smoothMoveToPosition, and
 * the scroll listener keeps the highlighted letter in step with the list. The confirm popup calls
 * removeMember, which sends the selected exIds through ApolloManager and reloads the list on
 * success.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.RemoveGroupMemberMutation;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.log.NimTeamManagerClickLogData;
import com.solritro.m77.component.message.nim.uikit.R;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.SearchMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.SelectMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.helper.SearchMemberHelper;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamManagerMemberItem;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.model.WvException;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.FloatingBarItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AnimationHelper;
import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.ColorResolver;
import unnamed.CommonPopupWindow;
import unnamed.LogManager;
import unnamed.PostNavigator;

/**
 * 删除群成员
 *
 */

public class RemoveMemberActivity extends BaseActivity {

    /**
     * recyclerView shows every removable member; removeRecyclerView shows the currently selected
     * ones in a horizontal strip.
     */
    public RecyclerView recyclerView;
    public RecyclerView removeRecyclerView;
    public LinearLayoutManager memberLinearLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public TextView tvFinish;
    public SelectMemberAdapter selectMemberAdapter;
    public SearchMemberHelper searchMemberHelper;
    public SearchMemberAdapter membersAdapter;
    public LinearLayout layoutLetters;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the letter index; while it is
     * set, the idle scroll listener does not re-highlight a letter from the list position.
     */
    public boolean inTouchMode;
    /**
     * Index of the letter child already handled in the current gesture, so moving within the same
     * letter does not trigger another scroll; reset to -1 on each ACTION_DOWN.
     */
    public int touchChildIndex;
    /**
     * Maps a letter to the index of that letter's first member in the adapter data; rebuilt by
     * loadMembers.
     */
    public Map<String, Integer> letterPositionMap;
    /**
     * shouldScroll and toPosition carry a pending target across one smooth scroll: they are set
     * when the target lay below the visible range, and the scroll listener consumes them once
     * scrolling goes idle.
     */
    public boolean shouldScroll;
    public int toPosition;
    /**
     * Letter picked by touch; while it is non-empty, the idle scroll listener skips its own letter
     * update and then clears it.
     */
    public String selectedChar;
    /**
     * Maps an adapter index to its section letter, in list order; it is cleared and refilled in
     * place because this instance was handed to FloatingBarItemDecoration in onCreate.
     */
    public LinkedHashMap<Integer, String> sectionHeaderList;
    public View layoutSearch;
    public View layoutBottom;
    public View viewBorder;
    /**
     * Team id from the EXTRA_ID extra; the team is looked up from it in onCreate.
     */
    public String teamId;
    public Team team;

    /**
     * Rebuilds the letter index from scratch after each load, using the sorted letters. Each
     * letter is a TextView placed as child 0 of its own 22dp square white LinearLayout, which is
     * exactly the shape onLettersTouch and updateLetters cast to, so changing this structure
     * breaks both.
     */
    private void initLetters(List<String> letters) {
        layoutLetters.removeAllViews();
        // An empty letter list leaves the index empty and with no touch listener attached.
        if (letters.isEmpty()) {
            return;
        }
        int viewSize = AutoSizeUtils.dp2px(this, 22);
        int textViewSize = AutoSizeUtils.dp2px(this, 14);

        // 字母的父容器
        LinearLayout containerLay;

        // 当前字母
        TextView letterTv;

        LinearLayout.LayoutParams params;

        for (String it : letters) {
            containerLay = new LinearLayout(this);
            containerLay.setBackgroundColor(ColorResolver.getColor(this, R.color.white));
            letterTv = new TextView(this);

            letterTv.setText(it);
            letterTv.setGravity(Gravity.CENTER);
            letterTv.setTextColor(ColorResolver.getColor(this, com.solritro.m77.R.color.color_user_content));
            letterTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            params = new LinearLayout.LayoutParams(viewSize, viewSize);
            params.gravity = Gravity.CENTER;

            containerLay.addView(letterTv, new LinearLayout.LayoutParams(textViewSize, textViewSize));
            layoutLetters.addView(containerLay, params);
        }

        // Returning true consumes the DOWN event, which lets the MOVE and UP events of the same
        // gesture reach onLettersTouch.
        layoutLetters.setOnTouchListener((v, event) -> {
            onLettersTouch(event);
            return true;
        });
    }


    /**
     * Fetches the team's members and rebuilds the member list, letter map, section headers and
     * letter index in one pass; on failure or an empty result the callback changes nothing, so the
     * previous contents stay. Example: members with first chars B, A, B give the sorted groups A
     * (1 member) then B (2), so letterPositionMap becomes A→0, B→1 and sectionHeaderList becomes
     * 0→A, 1→B.
     */
    private void loadMembers() {
        // With no team id there is nothing to fetch; the case is sent to the crash reporter
        // instead of being thrown.
        if (teamId == null) {
            CrashReport.postCatchedException(new WvException("teamId == null"));
            return;
        }
        NimUIKit.getTeamProvider()
                .fetchTeamMemberList(teamId, (success, members, code) -> {
                    if (success && members != null && !members.isEmpty()) {
                        Map<String, List<SectionMultiEntity<SearchMemberEntity>>> mm = new HashMap<>();

                        for (TeamMember tm : members) {
                            // Members whose extension has no exId are left out of the list
                            // entirely.
                            if (tm.getExtension().get("exId") == null)
                                continue;
                            TeamManagerMemberItem memberItem = new TeamManagerMemberItem(tm);
                            // The team creator is never offered for removal; the creator's id is
                            // matched against the item key ignoring case.
                            if (team.getCreator().equalsIgnoreCase(memberItem.getKey())) {
                                continue;
                            }
                            String label = memberItem.getLabel();
                            String iconUri = memberItem.getIconUri();
                            String firstChar = memberItem.getFirstPinyinChar();
                            // The section letter falls back from the item's own pinyin char, to
                            // the extension's firstPinyinChar, to "#", so every member lands in
                            // some group.
                            if (TextUtils.isEmpty(firstChar)) {
                                Object pinyinChar = tm.getExtension().get("firstPinyinChar");
                                firstChar = pinyinChar != null ? pinyinChar.toString() : null;
                            }
                            if (TextUtils.isEmpty(firstChar)) {
                                firstChar = "#";
                            }
                            SectionMultiEntity<SearchMemberEntity> entity = SearchMemberEntity.sectionMultiEntity(new SearchMemberEntity(1, memberItem.getKey(), firstChar, label, iconUri,TeamManagerMemberItem.getBadges(tm)));

                            List<SectionMultiEntity<SearchMemberEntity>> entities = mm.get(firstChar);
                            if (entities == null) {
                                entities = new ArrayList<>();
                                mm.put(firstChar, entities);
                            }
                            entities.add(entity);
                        }
                        List<Map.Entry<String, List<SectionMultiEntity<SearchMemberEntity>>>> smme =
                                new ArrayList<>(mm.entrySet());
                        // Plain String order by char code, so "#" (0x23) sorts ahead of upper-case
                        // letters, and upper-case letters sort ahead of lower-case ones.
                        Collections.sort(smme, (lhs, rhs) -> lhs.getKey().compareTo(rhs.getKey()));
                        List<SectionMultiEntity<SearchMemberEntity>> allMembers = new ArrayList<>();
                        ArrayList<String> letters = new ArrayList<>();
                        // Both maps are cleared just before they are refilled, so their positions
                        // always match the list passed to replaceData below.
                        letterPositionMap.clear();
                        sectionHeaderList.clear();
                        for (Map.Entry<String, List<SectionMultiEntity<SearchMemberEntity>>> it : smme) {
                            String letter = it.getKey();
                            letters.add(letter);
                            // Each group's start index is the list size before that group's
                            // members are appended.
                            letterPositionMap.put(letter, allMembers.size());
                            sectionHeaderList.put(allMembers.size(), letter);
                            allMembers.addAll(it.getValue());
                        }
                        this.membersAdapter.replaceData(allMembers);
                        initLetters(letters);
                    }
                });
    }

    /**
     * Maps a touch on the letter index to a letter. The first child whose bounds contain the touch
     * point, and which is not the child already handled in this gesture, becomes selectedChar, and
     * updateLetters scrolls the list to it.
     */
    private void onLettersTouch(MotionEvent event) {
        // 判斷字母表是否处于触摸状态
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 字母表進行触摸时，告知滚动监听不用去更新字母，字母由手动触摸时进行更新，因此此时进行更新时只会产生干扰
                inTouchMode = true;
                // Reset so the first letter under a new press is always handled, even when it is
                // the same letter touched last time.
                touchChildIndex = -1;
                break;
            case MotionEvent.ACTION_UP:
                inTouchMode = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                inTouchMode = false;
                break;
        }

        // The loop runs for every action, including UP, so lifting the finger over a new letter
        // still selects it.
        int size = layoutLetters.getChildCount();
        for (int i = 0; i < size; i++) {
            LinearLayout view = (LinearLayout) layoutLetters.getChildAt(i);
            // 查看當前觸摸事件是否是 某個 LinearLayout 的範圍內，若是则选中该字母
            if (!ViewUtil.isTouchInsideView(view, event) || touchChildIndex == i) {
                continue;
            }
            TextView textView = (TextView) view.getChildAt(0);
            selectedChar = textView.getText().toString();
            touchChildIndex = i;
            updateLetters(selectedChar, true);
            break;
        }
    }

    /**
     * Sends every selected exId (the select map's values), together with the team's exId, in one
     * removal mutation; the loading text stays until the callback dismisses it.
     */
    private void removeMember() {
        TeamExtInfo teamExtInfo = TeamExtInfo.getTeamExtInfo(team);
        // Without team ext info there is no group exId to send, so no request is made.
        if (teamExtInfo == null) {
            ToastUtils.showShort("参数有误");
            return;
        }
        getProgress().showLoadingText("正在删除..");
        ArrayList<String> exIdList = new ArrayList<>(searchMemberHelper.getSelectMap().values());
        RemoveGroupMemberMutation removeGroupMemberMutation = RemoveGroupMemberMutation.builder().groupExId(teamExtInfo.getExId()).memberExIds(exIdList).build();
        ApolloManager.getInstance().mutate(removeGroupMemberMutation, (response, e) -> {
            getProgress().dismiss();
            // Either an error or a null response counts as failure; the selection is then left as
            // it is.
            if (e != null || response == null) {
                ToastUtils.showShort(e != null ? e.getMessage() : "删除失败");
                return;
            }
            // On success the selection, the selected strip and the bottom bar are reset before the
            // list is reloaded, so the removed members disappear and the count returns to zero.
            searchMemberHelper.getSelectMap().clear();
            selectMemberAdapter.replaceData(new ArrayList<>());
            updateBottomBar();
            loadMembers();
            ToastUtils.showShort("删除成功");
        });
    }

    // recyclerView 移動到當前位置，
    private void smoothMoveToPosition(int toPos) {
        // With an empty list there are no visible children to measure, so there is nothing to do.
        if (membersAdapter.getItemCount() == 0) {
            return;
        }
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最後一個可见位置
        int lastItem = recyclerView.getChildLayoutPosition(
                recyclerView.getChildAt(
                        recyclerView.getChildCount() - 1
                )
        );

        // Example with positions 5 to 12 visible: toPos 3 scrolls there directly; toPos 8 gives
        // movePosition 3 and scrolls by child 3's top so it reaches the top edge; toPos 20 scrolls
        // until item 20 is visible, and then the idle listener calls back in and takes the middle
        // branch to pull it to the top.
        if (toPos < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            recyclerView.smoothScrollToPosition(toPos);
        } else if (toPos <= lastItem) {
            // 跳转位置在第一个可见项之后，且在最後一個可见项之前，
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = toPos - firstItem;
            // Keeps the index within the attached children, because getChildAt returns null
            // outside that range.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                // 获取要置顶的项在当前屏幕的位置，movePosition是index
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最後一個可见项之后，则先调用smoothScrollToPosition
            // 然后在滚动停止后再调用smoothMoveToPosition
            recyclerView.smoothScrollToPosition(toPos);
            // 记录需要跳转到的位置
            toPosition = toPos;
            // 滚动停止时由OnScrollListener继续滑动到指定位置
            shouldScroll = true;
        }
    }


    /**
     * The team id travels as the EXTRA_ID extra, which onCreate reads back.
     */
    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ID", teamId);
        intent.setClass(activity, RemoveMemberActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Setup order matters: sectionHeaderList must exist before the floating-bar decoration is
     * built with it, and letterPositionMap and both adapters must exist before loadMembers, whose
     * callback writes to them, which is why loadMembers runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.solritro.m77.R.layout.activity_nim_remove_members);
        selectedChar = null;
        sectionHeaderList = new LinkedHashMap<>();
        teamId = getIntent().getStringExtra("EXTRA_ID");
        // loadMembers and removeMember both read this team.
        team = NimUIKit.getTeamProvider().getTeamById(teamId);
        letterPositionMap = new HashMap<>();
        searchMemberHelper = new SearchMemberHelper(this, false);
        layoutBottom = findViewById(com.solritro.m77.R.id.layoutBottom);
        viewBorder = findViewById(com.solritro.m77.R.id.viewBorder);
        layoutSearch = findViewById(com.solritro.m77.R.id.layoutSearch);
        layoutLetters = findViewById(com.solritro.m77.R.id.layoutLetters);
        tvFinish = findViewById(com.solritro.m77.R.id.tvFinish);
        tvFinish.setOnClickListener(v -> {
            // With nothing selected, no confirmation popup is shown.
            if (searchMemberHelper.getSelectMap().size() == 0) {
                ToastUtils.showShort("请先选择要删除的成员");
                return;
            }
            LogEvent logEvent = Analytics.getInstance().createEvent("删除点击完成",new NimTeamManagerClickLogData("删除成员页"));
            LogManager.getInstance().log(logEvent);

            CommonPopupWindow popupWindow = new CommonPopupWindow(v.getContext(),com.solritro.m77.R.layout.layout_popup_delete);
            TextView tvDelete = (TextView) popupWindow.getView(com.solritro.m77.R.id.tv_delete);
            tvDelete.setText("将所选群成员移出群聊");
            // Only the confirm button in the popup starts the removal; cancel just closes the
            // popup.
            tvDelete.setOnClickListener( vv -> {
                popupWindow.dismiss();
                removeMember();

                LogEvent logEvent1 = Analytics.getInstance().createEvent("将所选群成员移出群聊",new NimTeamManagerClickLogData("删除成员页"));
                LogManager.getInstance().log(logEvent1);
            });
            TextView tvCancel = (TextView) popupWindow.getView(com.solritro.m77.R.id.tv_cancel);
            tvCancel.setOnClickListener(vv -> {
                popupWindow.dismiss();

                LogEvent logEvent1 = Analytics.getInstance().createEvent("点击取消删除",new NimTeamManagerClickLogData("删除成员页"));
                LogManager.getInstance().log(logEvent1);

            });
            popupWindow.animateView(com.solritro.m77.R.id.layout_content,com.solritro.m77.R.anim.pop_enter_anim);
            popupWindow.showCenter(v);
        });
        TextView tvTitle = findViewById(com.solritro.m77.R.id.tvTitle);
        tvTitle.setText("删除成员");
        findViewById(com.solritro.m77.R.id.navBack).setOnClickListener(v -> finish());
        // Opening search hides the search bar; the helper listener's onExit shows it again.
        findViewById(com.solritro.m77.R.id.layoutSearch).setOnClickListener(v -> {
            searchMemberHelper.showSearchView();
            layoutSearch.setVisibility(View.GONE);

            LogEvent logEvent = Analytics.getInstance().createEvent("点击删除成员搜索输入框",new NimTeamManagerClickLogData("删除成员页"));
            LogManager.getInstance().log(logEvent);
        });
        removeRecyclerView = findViewById(com.solritro.m77.R.id.removeRecyclerView);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL
                , false);
        removeRecyclerView.setLayoutManager(linearLayoutManager);
        selectMemberAdapter = new SelectMemberAdapter();
        removeRecyclerView.setAdapter(selectMemberAdapter);

        // Tapping a member in the selected strip deselects it: the member is removed from the
        // select map and the strip, then the full list and the helper's search results are
        // refreshed so their check states drop it.
        selectMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            SectionMultiEntity item = selectMemberAdapter.getItem(position);
            searchMemberHelper.getSelectMap().remove(((SearchMemberEntity)item.t).getExId());
            selectMemberAdapter.removeMember(item);
            membersAdapter.notifyDataSetChanged();
            searchMemberHelper.updateSearchAdapter();
            updateBottomBar();

            LogEvent logEvent = Analytics.getInstance().createEvent("删除栏点击用户头像/昵称",new NimTeamManagerClickLogData("删除成员页"));
            LogManager.getInstance().log(logEvent);
        });

        int itemOffset = AutoSizeUtils.dp2px(this, 10);
        removeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 10dp gap to the left of each selected item.
                outRect.set(itemOffset, 0, 0, 0);
            }
        });

        recyclerView = findViewById(com.solritro.m77.R.id.memberRecyclerView);
        // The decoration gets the sectionHeaderList instance that loadMembers fills later.
        recyclerView.addItemDecoration(new FloatingBarItemDecoration(this, sectionHeaderList));
        memberLinearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(memberLinearLayoutManager);
        membersAdapter = new SearchMemberAdapter();
        recyclerView.setAdapter(membersAdapter);
        membersAdapter.setSelectMode(true);
        membersAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SectionMultiEntity item = membersAdapter.getItem(position);
            switch (view.getId()) {
                case com.solritro.m77.R.id.ivCheckBox:
                    // The checkbox toggles membership in the select map, where both key and value
                    // are the exId. The strip gets the same item added or removed and scrolls to
                    // its last entry, so the newest choice stays in view.
                    if (searchMemberHelper.getSelectMap().containsKey(((SearchMemberEntity)item.t).getExId())) {
                        //这是需要删除
                        searchMemberHelper.getSelectMap().remove(((SearchMemberEntity)item.t).getExId());
                        selectMemberAdapter.removeMember(item);
                        // Skips scrolling to index -1 when the strip has just been emptied.
                        if (selectMemberAdapter.getItemCount() > 0) {
                            removeRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);
                        }
                    } else {
                        //这是需要新添加的
                        searchMemberHelper.getSelectMap().put(((SearchMemberEntity)item.t).getExId(), ((SearchMemberEntity)item.t).getExId());
                        selectMemberAdapter.addOneMember(item);
                        removeRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);
                    }
                    membersAdapter.notifyItemChanged(position);
                    updateBottomBar();
                    break;
                case com.solritro.m77.R.id.ivHead:
                    // Section headers carry no member whose profile could be opened.
                    if (!item.isHeader) {
                        startActivity(PostNavigator.userProfileIntent(this, ((SearchMemberEntity) item.t).getExId()));

                        LogEvent logEvent = Analytics.getInstance().createEvent("点击用户头像/昵称",new NimTeamManagerClickLogData("删除成员页"));
                        LogManager.getInstance().log(logEvent);
                    }
                    break;
            }
        });
        membersAdapter.setMemberCheckListener(new SearchMemberAdapter.MemberCheckListener() {
            @Override
            public int checkStatus(String account) {
                if (searchMemberHelper.getSelectMap().containsKey(account)) {
                    return 2;
                }
                return 0;
            }
        });

        // Keeps this screen in step with choices made in the search view: each select or deselect
        // there updates the strip, the bottom bar and the full list, the same way the checkbox
        // path does.
        searchMemberHelper.setSelectMemberListener(new SearchMemberHelper.SelectMemberListener() {
            @Override
            public void onDeselect(SectionMultiEntity<SearchMemberEntity> element) {
                selectMemberAdapter.removeMember(element);
                updateBottomBar();
                membersAdapter.notifyDataSetChanged();
                if (selectMemberAdapter.getItemCount() > 0) {
                    removeRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);
                }

                LogEvent logEvent = Analytics.getInstance().createEvent("删除取消选择成员",new NimTeamManagerClickLogData("删除成员页"));
                LogManager.getInstance().log(logEvent);
            }

            @Override
            public void onExit() {
                layoutSearch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSelect(SectionMultiEntity<SearchMemberEntity> element) {
                selectMemberAdapter.addOneMember(element);
                removeRecyclerView.scrollToPosition(selectMemberAdapter.getItemCount() - 1);
                updateBottomBar();
                membersAdapter.notifyDataSetChanged();

                LogEvent logEvent = Analytics.getInstance().createEvent("删除选择成员",new NimTeamManagerClickLogData("删除成员页"));
                LogManager.getInstance().log(logEvent);
            }

            @Override
            public List<SectionMultiEntity<SearchMemberEntity>> searchInMembers(String keyword) {
                // Search runs over the members already loaded into the list adapter.
                return membersAdapter.search(keyword);
            }

            @Override
            public boolean searchLocal() {
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only when a scroll has finished. A pending target from smoothMoveToPosition
                // takes priority; otherwise, when the scroll did not come from the letter index,
                // the first visible member's letter is highlighted without scrolling again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (shouldScroll) {
                        shouldScroll = false;
                        smoothMoveToPosition(toPosition);
                    } else {
                        if (!inTouchMode) {
                            // 非手动触摸字母表而造成的滚动所产生的位置变化
                            // 需要更新字母表列表
                            int firstVisibleItemPosition = memberLinearLayoutManager.findFirstVisibleItemPosition();
                            SectionMultiEntity<SearchMemberEntity> entity = membersAdapter.getData().get(firstVisibleItemPosition);
                            // A letter chosen by touch stays highlighted; selectedChar is then
                            // cleared so the next plain scroll can update the highlight.
                            if (TextUtils.isEmpty(selectedChar)) {
                                updateLetters((entity.t).getFirstChar(), false);
                            }
                        }
                        selectedChar = null;
                    }
                }
            }
        });
        // Runs last, once every adapter and map that the callback writes to is ready.
        loadMembers();
    }

    /**
     * Shows the bottom bar with a count while anything is selected and collapses it otherwise.
     * Example: the first selection, with the bar GONE, makes it visible, grows it from 0 to 65dp
     * and sets the button to 删除(1); later selections only change the count; clearing the last one
     * shrinks the bar from 65dp to 0 and hides it once the animated height reaches 0.
     */
    private void updateBottomBar() {
        int dp_65 = AutoSizeUtils.dp2px(this, 65);
        if (searchMemberHelper.getSelectMap().size() > 0) {
            viewBorder.setVisibility(View.VISIBLE);
            tvFinish.setText("删除" + "(" + searchMemberHelper.getSelectMap().size() + ")");
            int visibility = layoutBottom.getVisibility();
            layoutBottom.setVisibility(View.VISIBLE);
            if (searchMemberHelper.getSelectMap().size() == 1 && visibility == View.GONE) {
                AnimationHelper.animateHeight(layoutBottom, 0, dp_65);
            }
        } else {
            viewBorder.setVisibility(View.GONE);
            tvFinish.setText("删除");
            ValueAnimator valueAnimator = AnimationHelper.animateHeight(layoutBottom, dp_65, 0);
            valueAnimator.addUpdateListener(animation -> {
                if (Integer.valueOf(animation.getAnimatedValue() + "") == 0) {
                    layoutBottom.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 根據當前聯係人的定位更新右側字母列表
     * <p>
     * 通过当前字母获取 字母表列表 中对应字母的TextView，并修改文本颜色和文本背景。
     *
     * @param curChar  当前字母
     * @param init     是否同时滚动联系人列表到该字母的位置
     */
    private void updateLetters(String curChar, boolean init) {
        // The position is read even when init is false, so curChar is expected to be a key of
        // letterPositionMap.
        int letterTVPosition = letterPositionMap.get(curChar);

        if (init) {
            // 更新位置。字母位置改变时，联系人列表位置也随之改变
            smoothMoveToPosition(letterTVPosition);
        }

        int childCount = layoutLetters.getChildCount();
        LinearLayout containerLinearLayout;
        TextView curLetterTv;
        for (int i = 0; i < childCount; i++) {
            containerLinearLayout = (LinearLayout) layoutLetters.getChildAt(i);
            curLetterTv = (TextView) containerLinearLayout.getChildAt(0);

            // The matching letter, compared ignoring case, gets the white-on-selected look; every
            // other letter is reset to the plain color with no background.
            if (curLetterTv.getText().toString().equalsIgnoreCase(curChar)) {
                curLetterTv.setTextColor(ColorResolver.getColor(this, R.color.white));

                curLetterTv.setBackgroundResource(com.solritro.m77.R.drawable.selector_letter_select_bg);
            } else {
                curLetterTv.setTextColor(ColorResolver.getColor(this, com.solritro.m77.R.color.color_user_content));

                curLetterTv.setBackground(null);
            }
        }
    }


}

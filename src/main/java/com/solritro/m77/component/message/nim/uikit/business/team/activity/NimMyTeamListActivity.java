/*
 * Lists the NIM teams the user belongs to, with pull-to-refresh. Tapping a row opens that team's
 * chat, and a delete button leaves the team through `LeaveGroupMutation` after a confirmation
 * popup. `fetchTeams` queries `TeamService` and pushes the result into a `PublishSubject`.
 * `initRecyclerView` subscribes to that subject on the main thread, replacing the adapter data and
 * ending the refresh. `onCreate` builds that subscription before the first fetch, because a
 * `PublishSubject` does not replay earlier items. After a successful leave, the team's recent
 * contact is posted on EventBus as a `NimTeamQuitEvent`.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.LeaveGroupMutation;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.NimMyTeamListAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.model.TeamExtInfo;
import com.solritro.m77.model.event.NimTeamQuitEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.CommonPopupWindow;
import unnamed.ErrorConsumer;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class NimMyTeamListActivity extends BaseActivity {
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Bridges the SDK callback into Rx; any list emitted before someone subscribes is lost.
     */
    public PublishSubject<List<Team>> subject = PublishSubject.create();
    public NimMyTeamListAdapter adapter;
    /**
     * Initial backing list for the adapter; later loads swap its contents through `replaceData`.
     */
    public List<Team> teams = new ArrayList<>();

    /**
     * Success goes through subject. A failure code or exception only finishes the refresh here, so
     * subject is not ended and the next pull still updates the list.
     */
    private void fetchTeams() {
        NIMClient.getService(TeamService.class).queryTeamList()
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> teams) {
                        subject.onNext(teams);
                    }

                    @Override
                    public void onFailed(int code) {
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }


    private void findViews() {
        smartRefreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.rv);
    }

    private void gotoGroup(int position) {
        // `position` indexes the adapter's current data, so the team id belongs to the row that
        // was tapped.
        NimUIKit.startTeamSession(this, adapter.getData().get(position).getId());
    }

    private void initActions() {
        // The cast fixes the lambda's target type to `OnRefreshListener`.
        smartRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> fetchTeams());
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NimMyTeamListAdapter(teams);
        adapter.bindToRecyclerView(recyclerView);

        // Results are delivered on the main thread, so the adapter and the refresh layout are only
        // touched there; an error just ends the refresh animation.
        getCompositeDisposable().add(subject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(teams -> {
                    adapter.replaceData(teams);
                    smartRefreshLayout.finishRefresh();
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        smartRefreshLayout.finishRefresh();
                    }
                }));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvDelete) {
                // Only the confirm button in the popup dismisses it and leaves the team.
                CommonPopupWindow commonPopupWindow = new CommonPopupWindow(NimMyTeamListActivity.this,R.layout.layout_follow_alert_window);
                commonPopupWindow.getView(R.id.tv_sure).setOnClickListener(v -> {
                    commonPopupWindow.dismiss();
                    quitTeam(position);
                });
                ((TextView) commonPopupWindow.getView(R.id.tv_title)).setText("确认退出群聊");
                commonPopupWindow.showCenter(view);

            } else if (view.getId() == R.id.llItem) {
                gotoGroup(position);
            }


        });
    }

    private void initToolbar() {
        // The status bar is made transparent with dark icons, and the toolbar's top margin is set
        // to the status bar height so it sits just below it.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, true);
        View flToolbar = findViewById(R.id.flToolbar);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flToolbar.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        flToolbar.setLayoutParams(layoutParams);
        ((TextView) findViewById(R.id.tvTitle)).setText("我的群聊");
        findViewById(R.id.ivLeft).setOnClickListener(v -> onBackPressed());
    }

    private void quitTeam(int position) {
        // Leaving is refused when the current account created the team; this check runs before the
        // progress dialog is shown.
        if (TextUtils.equals(adapter.getData().get(position).getCreator(), NimUIKit.getAccount())) {
            ToastUtils.showShort("不能退出自己的群聊喔～");
            return;
        }
        getProgress().showLoadingText("退出群聊");
        //找到 team自己的id
        TeamExtInfo extInfo = TeamExtInfo.getTeamExtInfo(adapter.getItem(position));
        // The group exId from the team's extension is required; without it the dialog is closed
        // and nothing is sent.
        if (extInfo == null || TextUtils.isEmpty(extInfo.getExId())) {
            getProgress().dismiss();
            ToastUtils.showShort("参数有误");
            return;
        }
        LeaveGroupMutation mutation = LeaveGroupMutation.builder()
                .groupExId(extInfo.getExId())
                .build();

        getCompositeDisposable().add(ApolloManager.getInstance().mutateObservable(mutation)
                .subscribe(response -> {
                    // On a valid response, the success message shows, and after 1000 ms the row is
                    // removed and the dialog dismissed. An invalid response only dismisses the
                    // dialog and posts no event.
                    if (ApiPageLoader.isResponseValid(response)) {
                        getProgress().showSuccess("退群成功", () -> {
                            adapter.remove(position);
                            getProgress().dismiss();
                        }, 1000);
                    } else {
                        getProgress().dismiss();
                        return;
                    }
                    //发事件
                    String tid = adapter.getData().get(position).getId();
                    RecentContact mRecentContact = NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team);
                    EventBus.getDefault().post(new NimTeamQuitEvent(mRecentContact));

                }, new ErrorConsumer(false) {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // `ErrorConsumer` handles the error first, then the failure message
                        // replaces the loading dialog.
                        super.accept(t);
                        getProgress().showFailAndDismiss("退群失败");
                    }
                }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nim_my_team_list);

        initToolbar();
        findViews();
        initActions();
        initRecyclerView();
        // The first load runs last, after `initRecyclerView` has subscribed to `subject`.
        fetchTeams();
    }
}

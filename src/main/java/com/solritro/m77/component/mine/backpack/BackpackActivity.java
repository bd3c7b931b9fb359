/*
 * Lists the user's backpack items in a three-column grid and sends each tap to a dialog or action
 * chosen by the item's kind. loadBackpack runs BackpackQuery, and refreshItems rebuilds the items
 * list in place because the adapter was given that same list. Reloads come from pull-to-refresh
 * and from EventBus. BackpackUsedEvent only reloads, while ScratchCardEvent also re-reads
 * userInfo. For a job scratch card, consumeItem sends the consume mutation, fetches the user
 * again, stores it in UserSession, posts ScratchCardEvent and closes the screen.
 */
package com.solritro.m77.component.mine.backpack;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.BackpackQuery;
import api.UserBackpackItemMutation;
import api.UserQuery;
import api.type.BackpackItemConsumeInputInput;
import api.type.BackpackItemKind;
import api.type.JobScratchCardInputInput;
import api.type.Sex;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.mine.PersonalSettingActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.view.widget.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackpackEntry;
import unnamed.IdVerificationDialog;
import unnamed.BackpackUsedEvent;
import unnamed.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import unnamed.Birthday2019LotteryDialog;
import unnamed.ScratchCardEvent;
import unnamed.CalendarDate;
import unnamed.RenamingCardDialog;
import unnamed.UserSession;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ErrorConsumer;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

public class BackpackActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BackpackAdapter adapter;
    /**
     * The adapter holds this exact list, and click positions index into it, so it must only be
     * mutated in place.
     */
    public List<BackpackEntry> items = new ArrayList<>();
    /**
     * A snapshot from UserSession that is refreshed only on ScratchCardEvent. The scratch-card
     * check and consumeItem both read it.
     */
    public UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mirrored by EventBus.getDefault().unregister(this) in onDestroy; keep the two in step.
        EventBus.getDefault().register(this);
        userInfo = UserSession.getInstance().getUserInfo();
        setContentView(R.layout.activity_back_pack);
        // The order matters: findViews must run after setContentView and before initActions and
        // initRecyclerView, which use the found views. The adapter must exist before
        // loadBackpack's callbacks touch it.
        initToolbar();
        findViews();
        initActions();
        initRecyclerView();
        loadBackpack();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackpackUsedEvent(BackpackUsedEvent backpackUsedEvent) {
        loadBackpack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScratchCardEvent(ScratchCardEvent scratchCardEvent) {
        // Re-reads the profile before reloading so that the next scratch-card check sees updated
        // region, birthday and sex.
        userInfo = UserSession.getInstance().getUserInfo();
        loadBackpack();
    }

    /**
     * Expects a birthday to be present, since it is read with get(), along with region and sex.
     * The JOB_SCRATCH_CARD branch checks these before calling. The birthday is sent as yyyy-MM-dd,
     * for example 1990-01-31.
     */
    public final void consumeItem(int position) {
        getProgress().show();
        final JobScratchCardInputInput jobScratchCardInput = JobScratchCardInputInput.builder()
                .birthday(
                        new CalendarDate(userInfo.getBirthday().get()).format("yyyy-MM-dd")
                )
                .region(userInfo.getRegion())
                .sex(userInfo.getSex())
                .build();
        final BackpackItemConsumeInputInput backpackItemConsumeInput = BackpackItemConsumeInputInput.builder()
                .jobScratchCardInput(jobScratchCardInput)
                .targetType(BackpackItemKind.JOB_SCRATCH_CARD)
                .targetExId(items.get(position).getTargetExId())
                .build();
        final UserBackpackItemMutation mutation =
                UserBackpackItemMutation.builder()
                        .input(backpackItemConsumeInput)
                        .build();
        ApolloManager.getInstance().mutate(mutation)
                .flatMap(response -> {
                    // Throwing here sends the first GraphQL error to the ErrorConsumer, so a
                    // failed consume never triggers the user query.
                    if (response.hasErrors()) {
                        throw new IllegalStateException(response.errors().get(0).message());
                    }
                    UserQuery userQuery = UserQuery.builder().build();
                    return ApolloManager.getInstance().query(userQuery);
                })
                .subscribe(response -> {
                    if (ApiPageLoader.isResponseValid(response)) {
                        // The fresh user is stored before ScratchCardEvent is posted, so the
                        // handler that re-reads UserSession gets the new data.
                        UserSession.getInstance().updateUser(response.data().user());
                        EventBus.getDefault().post(new ScratchCardEvent());
                        finish();
                    } else {
                        // Shows the same message as the error path, so the user sees one failure
                        // text whether the reply was invalid or the call threw.
                        getProgress().showError("生成失败");
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        getProgress().showError("生成失败");
                    }
                });
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BackpackAdapter(R.layout.item_backpack_new, items);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BackpackItemKind kind = items.get(position).getKind();

            // Items with no detail are ignored, except renaming and job scratch cards, which need
            // only targetExId and the profile. The two birthday cases cast getDetail() and so need
            // it to be present.
            if (items.get(position).getDetail() == null && kind != BackpackItemKind.RENAMING_CARD && kind != BackpackItemKind.JOB_SCRATCH_CARD) {
                return;
            }
            // A kind with no case here does nothing on tap.
            switch (kind) {
                case BIRTHDAY_2019_LOTTERY_TICKET:
                    // The cast assumes the detail's concrete type matches the item's kind.
                    final BackpackQuery.AsBirthday2019LotteryTicketDetail detail =
                            (BackpackQuery.AsBirthday2019LotteryTicketDetail)
                                    items.get(position).getDetail();
                    new Birthday2019LotteryDialog(
                            BackpackActivity.this,
                            detail.coverImage().url(),
                            detail.resultImage().url(),
                            items.get(position).getTargetExId()
                    ).show();
                    break;

                case BIRTHDAY_2019_TICKET:
                    BackpackQuery.AsBirthday2019TicketDetail t2019d =
                            (BackpackQuery.AsBirthday2019TicketDetail) items.get(position).getDetail();
                    new IdVerificationDialog(BackpackActivity.this, t2019d.frontImage().url(), items.get(position).getTargetExId(),
                            t2019d.verificationStatus(), t2019d.backUrl()).show();
                    break;

                case RENAMING_CARD:
                    new RenamingCardDialog(
                            BackpackActivity.this,
                            items.get(position).getTargetExId()
                    ).show();
                    break;

                case JOB_SCRATCH_CARD:
                    // Region, birthday and sex are needed; let the user fill in what is missing first
                    boolean infoNull = TextUtils.isEmpty(userInfo.getRegion()) || !userInfo.getBirthday().isPresent() || userInfo.getSex() == Sex.UNKNOWN;
                    if (infoNull) {
                        Intent intent = new Intent(BackpackActivity.this, PersonalSettingActivity.class);
                        // Passes the item's targetExId to the settings screen under
                        // "backpackItemId".
                        intent.putExtra("backpackItemId", items.get(position).getTargetExId());
                        startActivity(intent);
                    } else {
                        ConfirmDialog.Builder builder =
                                new ConfirmDialog.Builder(
                                        BackpackActivity.this
                                );
                        builder.setMessage("是否确认修改身份?");
                        builder.setPositiveListener(
                                dialog -> {
                                    dialog.dismiss();
                                    // The item is consumed only after the user confirms.
                                    consumeItem(position);
                                });
                        builder.setNegativeListener(dialog -> dialog.dismiss());
                        builder.build().show();
                    }
                    break;
            }
        });
    }

    public final void loadBackpack() {
        final BackpackQuery backpackQuery = BackpackQuery.builder().build();

        getCompositeDisposable().add(ApolloManager.getInstance().query(backpackQuery)
                .subscribe(response -> {
                    // Every link in the path is null-checked. If any is missing, the old items
                    // stay; refreshLayout.finishRefresh() is called either way, as on the error
                    // path.
                    if (!response.hasErrors() && response.data() != null
                            && response.data().user() != null
                            && response.data().user().backpack() != null) {
                        refreshItems(response.data().user().backpack().backpackItems());
                    }
                    refreshLayout.finishRefresh();
                    // Runs after finishRefresh on both paths, so the empty view is ready even when
                    // the first load fails.
                    updateEmptyView();
                }, e -> {
                    refreshLayout.finishRefresh();
                    updateEmptyView();
                }));
    }

    public final void refreshItems(List<BackpackQuery.BackpackItem> backpackItems) {
        // Clearing before the null or empty check means an empty backpack shows no stale items,
        // and the empty view takes over.
        items.clear();
        if (backpackItems != null && !backpackItems.isEmpty()) {
            for (BackpackQuery.BackpackItem item : backpackItems) {
                items.add(BackpackEntry.fromItem(item));
            }
        }
        updateEmptyView();
        // A full redraw, since the list may have changed in size and order.
        adapter.notifyDataSetChanged();
    }

    public final void updateEmptyView() {
        // Called from several places, and this guard keeps a single EmptyView attached instead of
        // creating a new one each time.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(new EmptyView(this).setMessage("你还没有道具哦"));
        }
    }

    public final void findViews() {
        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.rv);
    }

    public final void initActions() {
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadBackpack());
    }

    public final void initToolbar() {
        // Makes the status bar transparent with dark icons, then moves the toolbar down by the
        // bar's height so it is not covered.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, true);
        View flToolbar = findViewById(R.id.flToolbar);
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) flToolbar.getLayoutParams();
        mp.topMargin = BarUtils.getStatusBarHeight();
        flToolbar.setLayoutParams(mp);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("背包");
        // The back arrow behaves the same as the system back button.
        findViewById(R.id.ivLeft).setOnClickListener(v -> onBackPressed());
    }
}

/*
 * Shows every achievement type in a four-column grid with pull-to-refresh, and opens a detail
 * dialog and logs an analytics event when one is tapped. loadAchievements is the only fetch path.
 * It runs from onViewCreated, on each pull of refreshLayout, and from reload through autoRefresh.
 * A valid response replaces the adapter's whole list. Its callbacks use the refreshLayout and
 * adapter fields that initViews assigns.
 */
package com.solritro.m77.component.mine.achievement;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AllAchievementTypeQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import unnamed.Analytics;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ErrorConsumer;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;
import unnamed.AchievementDialog;

public class AchievementFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public AchievementAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_achievement;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadAchievements());

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        adapter = new AchievementAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // A blank footer, 30dp tall and full width, leaves space below the last row of badges.
        View padding = new View(getContext());
        padding.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 30)));
        adapter.addFooterView(padding);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            // Created on the first tap and then reused, and setAchievement swaps in the tapped
            // item before each show.
            private AchievementDialog dialog;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AchievementAdapter temp = (AchievementAdapter) adapter;
                AllAchievementTypeQuery.GetAllAchievementType item = temp.getData().get(position);
                if (dialog == null) {
                    dialog = new AchievementDialog(getActivity());
                }
                dialog.setAchievement(item);
                dialog.show();

                // The obtained flag becomes "yes" or "no", the value of badge_acquisition_status
                // in AchievementLogData.
                String status = item.obtained() ? "yes" : "no";
                Analytics.getInstance().log("click_badge_icon", new AchievementLogData(item.name(), status));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
        loadAchievements();
    }

    public final void initStatusBar() {
        // Pushes the content down by the status bar height so it does not sit under the bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) findViewById(R.id.content).getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        findViewById(R.id.content).setLayoutParams(params);
    }

    public final void loadAchievements() {
        AllAchievementTypeQuery allAchievementTypeQuery = AllAchievementTypeQuery.builder().build();
        getCompositeDisposable().add(ApolloManager.getInstance().query(allAchievementTypeQuery).subscribe(response -> {
            // refreshLayout.finishRefresh() runs before the validity check and also in the error path, so it
            // is called however the load ends.
            refreshLayout.finishRefresh();
            if (ApiPageLoader.isResponseValid(response)) {
                // The whole list is replaced, so removed achievements disappear. An invalid
                // response leaves the old list in place.
                adapter.replaceData(response.data().getAllAchievementType());
            }
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The shared ErrorConsumer handling runs first, then the refresh animation is
                // stopped so it does not spin forever.
                super.accept(e);
                refreshLayout.finishRefresh();
            }
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void reload() {
        // Does nothing until the fragment is attached and its views exist. autoRefresh fires the
        // refresh listener, which calls loadAchievements.
        if (isAdded() && recyclerView != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }
}

/*
 * Pages through VIP history grouped by day, 20 groups per request, into a pull-to-refresh list. A
 * cursor field holds the paging position: null asks for the first page, loadData sends it as
 * "after", and the next value comes back through setCursor. Pull-to-refresh and reload clear the
 * cursor and jump to the top, while the adapter's load-more callback fetches the following page.
 * When the first page is handled, the group at the top of the adapter is marked as last read on
 * the server. See-all taps open a per-day history screen.
 */
package com.solritro.m77.component.home.vip;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AggregatedVipHistoryRecordsQuery;
import api.MarkLastReadVipAggregatedHistoryRecordGroupMutation;
import api.type.ConnectionPaginatorInput;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;

import unnamed.CalendarDate;
import unnamed.ExpandableItem;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Logger;

public class AggregatedVipHistoryRecordsFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private AggregatedVipHistoryRecordsAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * End cursor of the last page loaded; null means the next load starts from the beginning.
     */
    private String cursor;

    @Override
    public int getLayout() {
        return R.layout.layout_refresh_recycleview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new AggregatedVipHistoryRecordsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new AggregatedVipHistoryRecordsItemDecoration());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reload();
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, recyclerView);

        // Only the see-all link is handled. The group's creation time is wrapped in a CalendarDate
        // and passed as the "createdAt" extra, which tells the day screen which day to show.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.seeAllRecordsView) {
                ExpandableItem expandableItem = this.adapter.getItem(position);
                AggregatedVipHistoryRecordsQuery.Edge edge = (AggregatedVipHistoryRecordsQuery.Edge) expandableItem.t;
                CalendarDate calendarDate = new CalendarDate(edge.node().createdAt());
                Intent intent = new Intent(getContext(), VipHistoryRecordsActivity.class);
                intent.putExtra("createdAt", calendarDate);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        // When the cursor is null, "after" is left unset and the first 20 groups are requested.
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder().after(cursor).first(20).build();

        AggregatedVipHistoryRecordsQuery query = AggregatedVipHistoryRecordsQuery.builder().paginator(paginatorInput).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<AggregatedVipHistoryRecordsQuery.Data>() {
            @Override
            public void onResult(Response<AggregatedVipHistoryRecordsQuery.Data> response, Throwable throwable) {
                if (throwable != null || response == null) {
                    // On failure the refresh is closed as unsuccessful and load-more is marked
                    // failed, so it can be retried.
                    refreshLayout.finishRefresh(false);
                    adapter.loadMoreFail();
                    return;
                }
                refreshLayout.finishRefresh(true);
                // The callbacks below tell ApiPageLoader how to build an item from an edge, how to
                // read and write the cursor, and which response path holds the list.
                ApiPageLoader.loadPage(response, adapter, new ApiPageLoader.PagedQuery<ExpandableItem, AggregatedVipHistoryRecordsQuery.Edge>() {
                    @Override
                    public ExpandableItem parseItem(AggregatedVipHistoryRecordsQuery.Edge edge) {
                        // A null edge or node gives null instead of an item. The group's exId is
                        // stored on the item so markLastRead can use it later.
                        if (edge != null && edge.node() != null) {
                            ExpandableItem expandableItem = new ExpandableItem(edge);
                            expandableItem.setExId(edge.node().exId());
                            return expandableItem;
                        }
                        return null;
                    }

                    @Override
                    public String getCursor() {
                        return cursor;
                    }

                    @Override
                    public void setCursor(String s) {
                        // A null cursor means the first page is being handled. If the adapter
                        // holds items at that moment, item 0 is marked as last read. The check
                        // runs before the cursor is replaced, so later pages never trigger it.
                        if (cursor == null && adapter.getItemCount() > 0) {
                            ExpandableItem expandableItem = adapter.getItem(0);
                            markLastRead(expandableItem.getExId());
                        }
                        cursor = s;
                    }

                    @Override
                    public String getApiName() {
                        return "data.getAggregatedVipHistoryRecords";
                    }
                });
            }
        });


    }

    @Override
    public void reload() {
        // Skips the call when initViews has not yet found the list.
        if (recyclerView != null) {
            cursor = null;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Jumps to the top before the first page is fetched again.
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            loadData();
        }
    }


    /**
     * Tells the server that the given group is the last one read. A failure is only logged and
     * nothing on screen changes.
     */
    private void markLastRead(String exID) {
        MarkLastReadVipAggregatedHistoryRecordGroupMutation mutation = MarkLastReadVipAggregatedHistoryRecordGroupMutation.builder().exId(exID).build();
        ApolloManager.getInstance().mutate(mutation, new ApolloManager.Callback<MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data>() {
            @Override
            public void onResult(Response<MarkLastReadVipAggregatedHistoryRecordGroupMutation.Data> response, Throwable throwable) {
                if (throwable != null) {
                    Logger.warn(throwable);
                }
            }
        });
    }


}

/*
 * Shows the VIP history records of one calendar day, passed in the "createdAt" extra, as a list
 * loaded 20 at a time. loadData builds a query from date and the cursor field, then hands the
 * response to ApiPageLoader together with parseQuery. parseQuery's getCursor and setCursor read
 * and write that same field, so each call continues after the last stored cursor. Pull-to-refresh
 * clears the cursor before loading, and scrolling near the end triggers load-more with the current
 * cursor.
 */
package com.solritro.m77.component.home.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.VipHistoryRecordsQuery;
import api.type.ConnectionPaginatorInput;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.DateFormatter;
import unnamed.ExpandableItem;
import unnamed.CalendarDate;

public class VipHistoryRecordsActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public VipHistoryRecordsAdapter adapter;

    public CalendarDate date;
    /**
     * Cursor of the last loaded page; null means the first page. It is written through
     * parseQuery.setCursor and cleared on refresh.
     */
    public String cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_history_records);

        // The extra must hold a CalendarDate. It sets the title and is the date sent with every query.
        date = (CalendarDate) getIntent().getSerializableExtra("createdAt");
        TextView pageTitle = findViewById(R.id.pageTitle);
        pageTitle.setText(DateFormatter.formatDate(date));

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new VipHistoryRecordsAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new OneDayVipHistoryRecordsItemDecoration(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the request start again from the first page.
                cursor = null;
                loadData();
            }
        });

        adapter.setEnableLoadMore(true);
        // The listener is bound to recyclerView so the adapter can fire it as the user scrolls
        // near the end of the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, recyclerView);

        View navBack = findViewById(R.id.navBack);
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first load runs with a null cursor, so it fetches the first page.
        loadData();
    }

    public void loadData() {
        // On the first call, after(null) asks for the first 20 records; later calls ask for the 20
        // after the stored cursor.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();
        VipHistoryRecordsQuery query = VipHistoryRecordsQuery.builder()
                .date(date)
                .paginator(paginator)
                .build();
        ApolloManager.getInstance().query(query,
                new ApolloManager.Callback<VipHistoryRecordsQuery.Data>() {
                    @Override
                    public void onResult(Response<VipHistoryRecordsQuery.Data> response, Throwable t) {
                        // On an error or a missing response, the refresh is finished with false
                        // and load-more is marked failed so it can be retried, and nothing is added.
                        if (t != null || response == null) {
                            refreshLayout.finishRefresh(false);
                            adapter.loadMoreFail();
                            return;
                        }
                        // On success the refresh indicator is finished as successful, even when
                        // the call was a load-more, before the page is handed on.
                        refreshLayout.finishRefresh(true);
                        ApiPageLoader.loadPage(response, adapter, parseQuery);
                    }
                });
    }

    private ApiPageLoader.PagedQuery<ExpandableItem, VipHistoryRecordsQuery.Edge> parseQuery =
            new ApiPageLoader.PagedQuery<ExpandableItem, VipHistoryRecordsQuery.Edge>() {
                @Override
                public ExpandableItem parseItem(VipHistoryRecordsQuery.Edge edge) {
                    // Edges without a node yield null. Other edges are wrapped whole, and
                    // VipHistoryRecordsAdapter casts item.t back to an Edge.
                    if (edge == null || edge.node() == null) return null;
                    return new ExpandableItem(edge);
                }

                @Override
                public String getCursor() {
                    return cursor;
                }

                @Override
                public void setCursor(String c) {
                    cursor = c;
                }

                @Override
                public String getApiName() {
                    return "data.getVipHistoryRecords";
                }
            };
}

/*
 * Lists official notices and opens OfficialNoticeItemActivity with a notice's exId when its row is
 * tapped. Each load runs the same list query and builds a new adapter over the returned edges.
 * Pull-to-refresh reruns that load. Load-more fetches nothing and only marks the list as complete.
 */
package com.solritro.m77.component.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.OfficialNoticeListQuery;

import com.apollographql.apollo.api.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.adapter.OfficialNoticeListAdapter;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ToastHelper2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ApolloManager;
import unnamed.ItemClickListener;

public class OfficialNoticeListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public OfficialNoticeListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cityhall);

        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle(getResources().getString(R.string.city_hall));

        refreshLayout  = (SmartRefreshLayout)findViewById(R.id.layout_swipe_refresh);
        recyclerView = (RecyclerView)findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Runs after refreshLayout is found, because the callback ends the refresh on it.
        loadNotices();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadNotices();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Fetches no further page: it ends the load at once and shows the footer's
                // no-more-data state, kept under the content.
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(true);
                refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            }
        });
        refreshLayout.setEnableLoadMore(true);
    }

    public final void loadNotices() {
        final OfficialNoticeListQuery query = OfficialNoticeListQuery.builder().build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<OfficialNoticeListQuery.Data>() {
            @Override
            public void onResult(Response<OfficialNoticeListQuery.Data> response, Throwable error) {
                // An error is shown as a toast and sent to CrashReport; any failure, including
                // missing data below, ends the refresh as unsuccessful.
                if (response == null || error != null) {
                    if (error != null) {
                        CrashReport.postCatchedException(error);
                        ToastHelper2.showToast(error.getMessage());
                    }
                    refreshLayout.finishRefresh(false);
                    return;
                }

                OfficialNoticeListQuery.Data data = response.data();
                if (data == null || data.getOfficialNoticeList() == null) {
                    refreshLayout.finishRefresh(false);
                    return;
                }

                List<OfficialNoticeListQuery.Edge> edges = data.getOfficialNoticeList().edges();
                // Each load replaces the adapter. The click listener holds the same edges list the
                // adapter shows, so index i matches the tapped row.
                adapter = new OfficialNoticeListAdapter(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        String exId = edges.get(i).node().exId();

                        startItemActivity(exId);
                    }
                }, edges, OfficialNoticeListActivity.this);
                recyclerView.setAdapter(adapter);
                refreshLayout.finishRefresh(true);
            }
        });

    }

    /**
     * Empty; onCreate calls it before initView.
     */
    public void initData(){
    }

    public final void startItemActivity(String exId){
        Intent intent=new Intent();
        intent.setClass(this, OfficialNoticeItemActivity.class);
        // The key "exId" is the one OfficialNoticeItemActivity reads in onCreate.
        intent.putExtra("exId", exId);
        startActivity(intent);
    }
}

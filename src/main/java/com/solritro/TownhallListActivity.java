/*
 * Lists townhalls from TownhallListModel in a vertical RecyclerView inside a SmartRefreshLayout,
 * and opens TownhallItemActivity with the tapped entry's id as the "exId" extra. initViews runs
 * the first load and hooks the layout's cfy listener so that each pull loads again. Every
 * successful answer replaces the adapter with a new one built over that answer's items. After each
 * load, refreshLayout.h is called with true on success and with false on an empty answer or a
 * failure.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.view.adapter.TownhallListAdapter;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ToastUtil;
import unnamed.TownhallListModel;
import unnamed.ako;
import unnamed.akp;
import unnamed.ale;
import unnamed.amh;
import unnamed.cfl;
import unnamed.cfw;
import unnamed.cfy;

public class TownhallListActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TownhallListAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_townhall_list);
        initData();
        initViews();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_black_24dp);
        toolbar.setTitle(getResources().getString(R.string.townhall));
        super.initViews();

        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The first load starts before the listeners below are attached.
        loadList();

        refreshLayout.a(new cfy() {
            @Override
            public void a_(cfl refreshLayout) {
                loadList();
            }
        });

        refreshLayout.a(new cfw() {
            @Override
            public void a(cfl refreshLayout) {
                // This listener calls b(), i(true) and g(true) on the refreshLayout field rather
                // than on the cfl argument, and it issues no query.
                TownhallListActivity.this.refreshLayout.b();
                TownhallListActivity.this.refreshLayout.i(true);
                TownhallListActivity.this.refreshLayout.g(true);
            }
        });
        refreshLayout.b(true);
    }

    private void openDetail(String id) {
        Intent intent = new Intent();
        intent.setClass(this, TownhallItemActivity.class);
        intent.putExtra("exId", id);
        startActivity(intent);
    }

    private void loadList() {
        executeQuery(TownhallListModel.builder().build(), listCallback);
    }

    private ako.a listCallback = new akp<>(new ako.a<TownhallListModel.Data>() {
        @Override
        public void a(ale<TownhallListModel.Data> response) {
            TownhallListModel.Data data = response.a();
            // Only a missing answer or a missing townhallList counts as failure; an empty items
            // list still builds an adapter.
            if (data != null && data.townhallList() != null) {
            } else {
                refreshLayout.h(false);
                return;
            }
            // The click handler keeps this list, so pos indexes the items of the load that built
            // the adapter, not those of a later load.
            final List<TownhallListModel.Item> items = data.townhallList().items();
            adapter = new TownhallListAdapter(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    TownhallListModel.Item item = items.get(pos);
                    String id = item.townhall().id();
                    openDetail(id);
                }
            }, items, TownhallListActivity.this);
            recyclerView.setAdapter(adapter);
            refreshLayout.h(true);
        }

        @Override
        public void a(amh e) {
            Log.e("", "townhall" + e.getMessage());
            // The layout call and the toast are posted with runOnUiThread so they run on the main
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.h(false);
                    ToastUtil.show(e.getMessage());
                }
            });
        }
    }, handler);
}

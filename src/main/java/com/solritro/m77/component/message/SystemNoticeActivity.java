/*
 * Shows SYSTEM_NOTICE messages in a paged list, fetched 20 per query through ApolloManager and
 * passed to ApiPageLoader.loadPage with pagingCallback, which reads and writes the cursor field.
 * Pull-to-refresh clears cursor and reloads from the first page, and load-more continues from the
 * current cursor. Rows have no click handling. onCreate sets activity_system_notice and then calls
 * initView, which creates the adapter and refresh layout that loadMessages relies on.
 */
package com.solritro.m77.component.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MessageQuery;
import api.type.ConnectionPaginatorInput;
import api.type.MessageType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.adapter.SystemNoticeAdapter;
import com.solritro.m77.view.widget.EmptyView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ApolloManager;
import unnamed.EdgeSectionItem;
import unnamed.ApiPageLoader;

public class SystemNoticeActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SystemNoticeAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging position sent as `after`. It is null for the first page, set through pagingCallback
     * and cleared on refresh.
     */
    public String cursor;

    /**
     * Wraps each edge in an EdgeSectionItem and exposes cursor to the page loader, with the
     * response path name.
     */
    public ApiPageLoader.PagedQuery<EdgeSectionItem, MessageQuery.Edge> pagingCallback = new ApiPageLoader.PagedQuery<EdgeSectionItem, MessageQuery.Edge>() {
        @Override
        public EdgeSectionItem parseItem(MessageQuery.Edge edge) {
            return new EdgeSectionItem(edge);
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
            return "data.getMessagesByType";
        }
    };

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("系统消息");
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SystemNoticeAdapter();
        recyclerView.setAdapter(adapter);
        // This layout's refresh view uses the swiperefreshlayout id.
        refreshLayout = findViewById(R.id.swiperefreshlayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A null cursor restarts paging. Load-more is switched off before the reload is
                // issued.
                cursor = null;
                adapter.setEnableLoadMore(false);
                loadMessages();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMessages();
            }
        }, recyclerView);
        // Initial load, with cursor still null.
        loadMessages();
    }

    public final void loadMessages() {
        // Pages here hold at most 20 edges.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();
        MessageQuery query = MessageQuery.builder().paginator(paginator).type(MessageType.SYSTEM_NOTICE).build();
        ApolloManager.getInstance().query(query, (response, throwable) -> {
            // On failure this list calls loadMoreFail(), which shows the retry footer so load-more
            // can be tried again. The cursor is untouched because loadPage is not called.
            if (throwable == null) {
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, pagingCallback);
            } else {
                refreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
            }
            // The empty view is attached on the first response, success or failure, and kept for
            // later ones.
            if (adapter.getEmptyView() == null) {
                adapter.setEmptyView(new EmptyView(this)
                        .setImage(R.mipmap.empty_devil)
                        .setMessage("暂无系统消息"));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        // Must follow setContentView, since initView finds recycler and swiperefreshlayout by id.
        initView();
    }
}

/*
 * Lists the users the current user has muted, twenty per page, and lets each one be unmuted from a
 * slide-out delete button. loadMutes queries GetMutesQuery with the stored afterCursor and hands
 * each response to ApiPageLoader with a BlockListPageHandler. The pull-to-refresh listener clears
 * afterCursor before reloading, so the list starts again from the first page. afterCursor is the
 * shared paging state, and the static getAfterCursor and setAfterCursor accessors give other code
 * access to it. Deleting takes two taps on the same button. A row leaves the list only after the
 * unmute mutation succeeds.
 */
package com.solritro.m77.component.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GetMutesQuery;
import api.UnMuteMutation;
import api.type.ConnectionPaginatorInput;
import api.type.MuteInputInput;
import api.type.MuteType;

import com.d.lib.slidelayout.SlideLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.adapter.BlockListAdapter;
import com.solritro.m77.view.widget.EmptyView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import unnamed.BlockListPageHandler;
import unnamed.ToastHelper2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ItemWrapper;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

public class BlockListSettingActivity extends BaseActivity {

    public BlockListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Cursor for the next page; null requests the first page. Here only the refresh listener and
     * setAfterCursor assign it.
     */
    public String afterCursor = null;

    public static String getAfterCursor(BlockListSettingActivity activity) {
        return activity.afterCursor;
    }

    /**
     * Serves the first load, load-more and refresh alike: the page requested depends only on
     * afterCursor, so a call made before the cursor changes requests the same page again.
     */
    public final void loadMutes(){
        ConnectionPaginatorInput connectionPaginatorInput = ConnectionPaginatorInput.builder().after(afterCursor)
                .first(20).build();
        GetMutesQuery getMutesQuery = GetMutesQuery.builder()
                .paginator(connectionPaginatorInput)
                .type(MuteType.USER)
                .build();
        ApolloManager.getInstance().query(getMutesQuery, ((response, e) -> {
            // The refresh spinner is stopped only when one is active, because this same callback
            // also handles the initial load and load-more.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }
            if (response != null && e == null) {
                ApiPageLoader.loadPage(response, adapter, new BlockListPageHandler(this));
            } else {
                // On failure the adapter's load-more is marked failed and the exception is
                // reported to Bugly; e may be null when only the response was missing.
                adapter.loadMoreFail();
                CrashReport.postCatchedException(e);
            }
            // The empty view is attached after the first response instead of in initAdapter, so it
            // does not appear before any data arrives; later calls keep the one already set.
            if(adapter.getEmptyView()==null){
                adapter.setEmptyView(new EmptyView(BlockListSettingActivity.this).setImage(R.mipmap.empty_devil).setMessage("暂无数据"));
            }
        }));
    }

    public final void initAdapter() {
        // The guard makes sure the layout manager, adapter and listeners are set up only once,
        // even if initAdapter is called again.
        if (null == adapter) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                    this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new BlockListAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(() -> loadMutes(), recyclerView);
            adapter.bindActivity(this);
            refreshLayout.setOnRefreshListener((OnRefreshListener) l -> {
                afterCursor = null;
                loadMutes();
            });
			
			adapter.setOnItemChildClickListener((adapter, view, position) -> {
				switch (view.getId()) {
				case R.id.txtDel: {
					TextView txtDel = (TextView) view;
					// The button's label holds the delete state. A first tap on "删除" changes it to
					// "确认删除". A second tap resets the label, closes the slide layout and sends the
					// unmute. Any other label is ignored.
					if (txtDel.getText().equals("删除"))
						txtDel.setText("确认删除");
					else if (txtDel.getText().equals("确认删除")) {
						ItemWrapper t = (ItemWrapper) adapter.getItem(position);
						// Expects each item to be an ItemWrapper around a GetMutesQuery.Edge whose
						// target is an AsAppUser; any other target type fails the cast.
						GetMutesQuery.AsAppUser user = (GetMutesQuery.AsAppUser)((GetMutesQuery.Edge)t.t).node().target();
						txtDel.setText("删除");
						((SlideLayout) txtDel.getParent()).close();
						unmuteUser(user.exId(), MuteType.USER, position);
					}
				}
				break;
				}
			});
        }
    }


    @Override
    public void initView() {
        titleBar = findViewById(R.id.toolbar);
        titleBar.setNavigationIcon(R.mipmap.ic_nav_back);
        titleBar.setTitle("黑名单");
        super.initView();
        recyclerView = findViewById(R.id.rcvBlack);
        refreshLayout = findViewById(R.id.freshLayout);
        initAdapter();
        loadMutes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_list);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the stored cursor so a caller can use the assignment inline.
     */
    public static String setAfterCursor(BlockListSettingActivity activity, String cursor) {
        activity.afterCursor = cursor;
        return cursor;
    }

    public void unmuteUser(String exId, MuteType type, int position) {
        MuteInputInput input = MuteInputInput.builder()
                .targetExId(exId)
                .targetType(type).build();
        UnMuteMutation unMuteMutation = UnMuteMutation.builder()
                .input(input)
                .build();
        // The item is captured before the request and found again by indexOf in the callback,
        // because the list may change while the mutation is in flight; if the item is gone by
        // then, nothing is removed.
        final Object item = adapter.getItem(position);
        ApolloManager.getInstance().mutate(unMuteMutation, (response, e) -> {
            if (response != null && e == null) {
                ToastHelper2.showToast("删除成功");
				int index = adapter.getData().indexOf(item);
				if (index >= 0) {
					adapter.remove(index);
				}
            } else {
                // An error toast appears only for a non-empty message, but the exception is
                // reported in either case.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastHelper2.showToast(e.getMessage());
                }
                CrashReport.postCatchedException(e);
            }
        });
    }

}

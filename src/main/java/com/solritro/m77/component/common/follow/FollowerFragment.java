/*
 * Shows the accounts that follow a profile, 20 per request, with pull-to-refresh and load-more.
 * loadData sends the stored cursor, and an inline page callback turns each edge into a FollowItem,
 * writes the next cursor back into the cursor field and shows the empty view when the list ends up
 * empty. Follow and unfollow taps go to FollowManager with this fragment as its FollowCallback.
 * onFollowed and onUnfollowed flip the row's flag, redraw it and post a FollowChangeEvent that the
 * activity uses to adjust counts and reload the other tab. No header view is added, so data
 * indices and adapter positions coincide.
 */
package com.solritro.m77.component.common.follow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.FollowersQuery;
import api.type.ConnectionPaginatorInput;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.configuration.CommonUserInfo;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;

import java.util.ArrayList;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.CommonPopupWindow;
import unnamed.FollowChangeEvent;
import unnamed.FollowItem;
import unnamed.FollowManager;
import unnamed.Logger;
import unnamed.PostNavigator;
import unnamed.ReactionRefreshEvent;
import unnamed.UserSession;

public class FollowerFragment extends BaseFragment implements FollowManager.FollowCallback {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FollowerAdapter adapter;
    public View emptyView;
    /**
     * Cursor of the last loaded page; null requests the first page.
     */
    public String cursor;

    public CommonUserInfo profileUser;
    public UserInfo currentUser;

    @Override
    public int getLayout() {
        return R.layout.fragment_follows;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        profileUser = bundle.getParcelable("user");
        currentUser = UserSession.getInstance().getUserInfo();

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        emptyView = findViewById(R.id.layout_empty);
        ((TextView)emptyView.findViewById(R.id.tvTip)).setText("还没有粉丝噢");

        adapter = new FollowerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                cursor = null;
                adapter.replaceData(new ArrayList<>());
                loadData();
                // Refreshing the list also asks the activity to refetch the profile, so the tab
                // counts are refreshed along with the rows.
                EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.FOLLOW_TAB));
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        },recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FollowItem item = FollowerFragment.this.adapter.getItem(position);
                FollowersQuery.Edge edge = (FollowersQuery.Edge) item.t;
                // A row whose FollowItem carries no edge ignores both kinds of tap.
                if (edge == null) return;
                if (R.id.tvFollow == view.getId()) {
                    // A followed user needs confirmation in a centred popup before unfollowing;
                    // others are followed straight away.
                    if (item.followed) {
                        CommonPopupWindow popupWindow = new CommonPopupWindow(getContext(), R.layout.layout_follow_alert_window);
                        popupWindow.getView(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                FollowManager.unfollow(edge.node().user().exId(), position, FollowerFragment.this);
                            }
                        });
                        TextView textView = (TextView) popupWindow.getView(R.id.tv_title);
                        ViewUtil.setUnfollowConfirmText(textView, edge.node().user().screenName());
                        popupWindow.showCenter(view);
                    } else {
                        FollowManager.follow(edge.node().user().exId(), position, FollowerFragment.this);
                    }
                } else {
                    startActivity(PostNavigator.userProfileIntent(getContext(), edge.node().user().exId()));
                }
            }
        });
    }

    @Override
    public void loadData() {
        String userId = profileUser.getExId();
        ConnectionPaginatorInput paginatorInput =
                ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        FollowersQuery query = FollowersQuery.builder().exId(userId).paginator(paginatorInput).build();

        ApolloManager.getInstance().query(query, new ApolloManager.Callback<FollowersQuery.Data>() {
            @Override
            public void onResult(Response<FollowersQuery.Data> response, Throwable error) {
                // Any error or missing response stops the refresh spinner as failed and ends
                // load-more with its end footer shown.
                if (error != null || response == null) {
                    Logger.warn(error);
                    refreshLayout.finishRefresh(false);
                    adapter.loadMoreEnd(false);
                    return;
                }
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, new ApiPageLoader.PageLoadCallback<FollowItem, FollowersQuery.Edge>() {
                    @Override
                    public FollowItem parseItem(FollowersQuery.Edge edge) {
                        FollowersQuery.User1 user = edge.node().user();
                        FollowItem item = new FollowItem(edge);
                        // The server's isFollowed for this follower sets the flag, and the
                        // adapter's convert reads it to pick the button style.
                        item.followed = edge.node().user().isFollowed();
                        // The comparison ignores case; a match marks the viewer's own row so the
                        // adapter hides its follow button.
                        item.self = user.exId().equalsIgnoreCase(currentUser.getExId());
                        return item;
                    }

                    @Override
                    public String getCursor() {
                        return cursor;
                    }

                    @Override
                    public void setCursor(String nextCursor) {
                        // Storing the next cursor here is what lets the next load-more call to
                        // loadData continue after this page instead of fetching the first 20
                        // again.
                        cursor = nextCursor;
                    }

                    @Override
                    public String getApiName() {
                        return "data.user.followers";
                    }

                    @Override
                    public void onComplete() {
                        // The empty view shows only when the adapter's list exists and has no
                        // rows, such as a profile with zero followers after the first page.
                        if (adapter.getData() != null && adapter.getData().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void reload() {
        // The activity may call reload before initViews has created the views; then nothing
        // happens.
        if (refreshLayout == null || recyclerView == null) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
        cursor = null;
        loadData();
    }

    @Override
    public void onFollowed(int position) {
        ((FollowItem)adapter.getItem(position)).followed = true;
        // With no header, the data index is also the adapter position to redraw.
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new FollowChangeEvent(true));
    }

    @Override
    public void onUnfollowed(int position) {
        ((FollowItem)adapter.getItem(position)).followed = false;
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new FollowChangeEvent(false));
    }
}

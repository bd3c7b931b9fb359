/*
 * Shows the users a profile follows, 20 per request, with a header icon that flips the sort order.
 * loadData builds a paginated query from the cursor and reversed fields and hands page results to
 * ApiPageLoader with a FollowedPageLoadCallback built on this fragment. Pull-to-refresh, the sort
 * toggle and reload all reset cursor to null to start again from the first page. Follow and
 * unfollow taps go to FollowManager with this fragment as the FollowCallback, whose onFollowed and
 * onUnfollowed redraw the row and post a FollowChangeEvent for the activity.
 */
package com.solritro.m77.component.common.follow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.FollowedQuery;
import api.type.ConnectionPaginatorInput;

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

import unnamed.CommonPopupWindow;
import unnamed.FollowChangeEvent;
import unnamed.FollowItem;
import unnamed.FollowManager;
import unnamed.FollowedPageLoadCallback;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Logger;
import unnamed.PostNavigator;
import unnamed.ReactionRefreshEvent;
import unnamed.UserSession;

public class FollowedFragment extends BaseFragment implements FollowManager.FollowCallback {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FollowedAdapter adapter;

    public CommonUserInfo profileUser;
    public UserInfo currentUser;

    public View emptyView;
    /**
     * Paging cursor for the next request; null asks for the first page.
     */
    public String cursor;

    /**
     * Sent as the query's reversed flag; only the header's sort icon toggles it.
     */
    public boolean reversed;

    @Override
    public int getLayout() {
        return R.layout.fragment_follows;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The hosting activity passes the profile under the "user" argument; with no arguments
        // this line throws.
        profileUser = bundle.getParcelable("user");
        currentUser = UserSession.getInstance().getUserInfo();

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        emptyView = findViewById(R.id.layout_empty);

        adapter = new FollowedAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_follow_sort_header, null);
        // The header shifts every adapter position one past the data index, which is why
        // onFollowed and onUnfollowed notify position + 1.
        adapter.addHeaderView(headerView);

        headerView.findViewById(R.id.ivSort).setOnClickListener(v -> {
            reversed = !reversed;
            cursor = null;
            loadData();
            // The event makes the activity refetch the profile so the tab counts stay current.
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.FOLLOW_TAB));
        });

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            cursor = null;
            adapter.replaceData(new ArrayList<>());
            loadData();
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> loadData(), recyclerView);

        // The position given here is the data index, not counting the header, so getItem(position)
        // returns the tapped row's FollowItem.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final FollowItem item = this.adapter.getItem(position);
            FollowedQuery.Edge edge = (FollowedQuery.Edge) item.t;
            if (edge == null) return;
            FollowedQuery.AsAppUser followedUser = (FollowedQuery.AsAppUser) edge.node().target();
            if (R.id.tvFollow == view.getId()) {
                // An already-followed user must be confirmed in a centred popup before the
                // unfollow request; a user not yet followed is followed at once.
                if (item.followed) {
                    CommonPopupWindow popupWindow = new CommonPopupWindow(getContext(), R.layout.layout_follow_alert_window);
                    popupWindow.getView(R.id.tv_sure).setOnClickListener((v) -> {
                        popupWindow.dismiss();
                        FollowManager.unfollow(followedUser.exId(), position, this);
                    });
                    TextView textView = (TextView) popupWindow.getView(R.id.tv_title);
                    ViewUtil.setUnfollowConfirmText(textView, followedUser.screenName());
                    popupWindow.showCenter(view);
                } else {
                    FollowManager.follow(followedUser.exId(), position, this);
                }
            } else {
                startActivity(PostNavigator.userProfileIntent(getContext(), followedUser.exId()));
            }
        });
    }

    @Override
    public void loadData() {
        String userId = profileUser.getExId();
        ConnectionPaginatorInput paginatorInput =
                ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        FollowedQuery query = FollowedQuery.builder().exId(userId).reversed(reversed).paginator(paginatorInput).build();

        ApolloManager.getInstance().query(query, (response, error) -> {
            // On failure both spinners stop; loadMoreEnd(false) ends load-more and leaves its end
            // footer visible.
            if (error != null || response == null) {
                Logger.warn(error);
                refreshLayout.finishRefresh(false);
                adapter.loadMoreEnd(false);
                return;
            }
            refreshLayout.finishRefresh(true);
            ApiPageLoader.loadPage(response, adapter, new FollowedPageLoadCallback(this));
        });
    }

    @Override
    public void reload() {
        // The activity can call reload before this page's views exist; these fields stay null
        // until initViews runs.
        if (refreshLayout == null || recyclerView == null) {
            return;
        }
        recyclerView.smoothScrollToPosition(0);
        cursor = null;
        loadData();
    }

    @Override
    public void onFollowed(int position) {
        ((FollowItem) adapter.getItem(position)).followed = true;
        // For example, data index 3 is adapter position 4 because of the header view.
        adapter.notifyItemChanged(position + 1);
        EventBus.getDefault().post(new FollowChangeEvent(true));
    }

    @Override
    public void onUnfollowed(int position) {
        ((FollowItem) adapter.getItem(position)).followed = false;
        adapter.notifyItemChanged(position + 1);
        EventBus.getDefault().post(new FollowChangeEvent(false));
    }
}

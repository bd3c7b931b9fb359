/*
 * Shows a paged, pull-to-refresh list of the users who reacted to one target, optionally filtered
 * to one reaction type. The target and filter come from the `titleEntity` argument, and analytics
 * labels from the `eventMap` argument; both are read in `initViews`, which must run before
 * `loadData`. Paging uses the fragment's `cursor`: refresh clears it, `loadData` requests 20
 * entries after it, and `ApiPageLoader.loadPage` gets and sets it through `pagingHelper`. Tapping
 * a row opens that user's profile and logs an analytics event.
 */
package com.solritro.m77.view.clap;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.UserReactionAggQuery;
import api.type.ConnectionPaginatorInput;
import api.type.ReactionType;
import api.type.TypedTargetWithExId_ReactionTargetTypeInput;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ColorResolver;
import unnamed.Logger;
import unnamed.PostNavigator;
import unnamed.ReactionListBuilder;
import unnamed.ReactionUserItem;

public class UserReactionFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ReactionUserAdapter adapter;
    public ReactionListBuilder.ReactionItem titleEntity;
    public Map<String, String> eventMap;
    /**
     * Connects this fragment to `ApiPageLoader`. It turns each edge into a `ReactionUserItem` and
     * exposes the fragment's `cursor` for reading and updating. It names the response field as
     * `data.getUserReactionAgg`.
     */
    public ApiPageLoader.PagedQuery<ReactionUserItem, UserReactionAggQuery.Edge> pagingHelper
            = new ApiPageLoader.PagedQuery<ReactionUserItem, UserReactionAggQuery.Edge>() {
        @Override
        public ReactionUserItem parseItem(UserReactionAggQuery.Edge edge) {
            return new ReactionUserItem(edge);
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            // Writes the fragment's field, not a field of this anonymous class, so refresh and
            // later page requests see the cursor left by the last page.
            UserReactionFragment.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getUserReactionAgg";
        }
    };


    @Override
    public void initViews(Bundle savedInstanceState) {
        this.titleEntity = (ReactionListBuilder.ReactionItem) getArguments().getSerializable("titleEntity");
        // `eventMap` is expected to hold the `UserReactionLogData` key constants, which the click
        // handler reads.
        this.eventMap = (HashMap) getArguments().getSerializable("eventMap");

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setBackgroundColor(ColorResolver.getColor(getContext(), R.color.white));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ReactionUserAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next query start after null, that is, from the
                // first page.
                UserReactionFragment.this.cursor = null;
                loadData();
            }
        });

        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, recyclerView);

        // Tapping a row opens the reacting user's profile. The analytics labels depend on whether
        // the stored event name contains the post marker; otherwise the comment-page labels are
        // used.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserReactionAggQuery.Edge edge = (UserReactionAggQuery.Edge) ((ReactionUserItem) adapter.getItem(position)).t;
                startActivity(PostNavigator.userProfileIntent(getContext(), edge.node().user().exId()));
                String eventName;
                String pageName;
                if (eventMap.get(UserReactionLogData.EVENT_NAME).contains("时时")) {
                    eventName = "点击时时态度用户头像/昵称";
                    pageName = "时时态度详情弹窗页";
                } else {
                    eventName = "点击评论态度用户头像/昵称";
                    pageName = "评论态度详情弹窗页";
                }
                // The log record uses the map's `TARGET_ID` value as the comment id, leaves the
                // reaction name empty, and sets the value to "0".
                Analytics.getInstance()
                        .logEvent(eventName,
                                new UserReactionLogData(
                                        pageName,
                                        "",
                                        eventMap.get(UserReactionLogData.TARGET_ID),
                                        eventMap.get(UserReactionLogData.POST_ID),
                                        eventMap.get(UserReactionLogData.COMMENT_TYPE),
                                        "0"
                                )
                        );
            }
        });
    }

    @Override
    public int getLayout() {

        return R.layout.layout_refresh_recycleview;
    }

    @Override
    public void loadData() {
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();
        UserReactionAggQuery.Builder queryBuilder = UserReactionAggQuery.builder();
        // The type filter is sent only for a known reaction type. A null or `$UNKNOWN` type leaves
        // it off, so reactions of every type are returned.
        if (titleEntity.getReactionType() != null && titleEntity.getReactionType() != ReactionType.$UNKNOWN) {
            queryBuilder.type(titleEntity.getReactionType());
        }
        UserReactionAggQuery query = queryBuilder.target(
                TypedTargetWithExId_ReactionTargetTypeInput.builder()
                        .targetType(titleEntity.getTargetType())
                        .targetExId(titleEntity.getTargetExId())
                        .build()
                )
                .paginator(paginatorInput)
                .build();

        ApolloManager.getInstance().query(query, new ApolloManager.Callback<UserReactionAggQuery.Data>() {
            @Override
            public void onResult(Response<UserReactionAggQuery.Data> response, Throwable e) {
                // On an error or a null response, both the refresh and the load-more footer are
                // marked as failed, since either could have started this request.
                if (e != null || response == null) {
                    refreshLayout.finishRefresh(false);
                    adapter.loadMoreFail();
                    Logger.warn(e);
                    return;
                }

                // Only successful results reach `loadPage`, which updates the adapter and the
                // cursor through `pagingHelper`.
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, pagingHelper);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

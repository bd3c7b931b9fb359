/*
 * Lists a post's VIP replies page by page through Apollo, with pull-to-refresh and load-more.
 * onCreate reads the target id, sets up the list and refresh views, then requests the first page.
 * requestComments asks for 20 comments after the current cursor. ApiPageLoader.loadPage then feeds
 * the response to the adapter through the paginator, which turns each edge into a list entry and
 * stores the next cursor back in this activity. A refresh clears the cursor so that the next
 * request starts over. Reaction changes on list items are broadcast on EventBus as TIMELINE_DETAIL
 * refresh events.
 */
package com.solritro.m77.component.common;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import api.VipCommentsQuery;
import api.type.CommentTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.TypedTargetWithExId_CommentTargetTypeInput;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

import java.util.Map;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.CommentItem;
import unnamed.CommentListBinder;
import unnamed.CommentListHelper;
import unnamed.Logger;
import unnamed.ReactionInfo;
import unnamed.ReactionManager;
import unnamed.ReactionRefreshEvent;

public class VipReplyListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public CommentAdapter commentAdapter;
    public SmartRefreshLayout refreshLayout;
    public String targetExId;
    /**
     * Paging cursor shared by the paginator and requestComments; null means the next request
     * starts from the first page.
     */
    public String cursor;

    /**
     * Handed to the list through getReactionSource. Each reaction change is wrapped under the key
     * userReactionEntity and posted on the default EventBus.
     */
    public ReactionManager reactionListener = new ReactionManager() {
        @Override
        public void onReactionChanged(ReactionInfo reactionInfo) {
            ImmutableMap<String, Object> extras = ImmutableMap.of(
                    "userReactionEntity", reactionInfo
            );
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.TIMELINE_DETAIL, extras));
        }
    };

    /**
     * ApiPageLoader uses this object to turn edges into list entries and to read and store the
     * cursor; getApiName supplies data.getVipComments as the API name.
     */
    public ApiPageLoader.PagedQuery<SectionMultiEntity<CommentItem>, VipCommentsQuery.Edge> paginator = new ApiPageLoader.PagedQuery<SectionMultiEntity<CommentItem>, VipCommentsQuery.Edge>() {

        @Override
        public SectionMultiEntity<CommentItem> parseItem(VipCommentsQuery.Edge edge) {
            // Each edge is converted as a sub-comment and then wrapped as a section entity.
            return CommentListHelper.wrapEntity(CommentListHelper.convertSubEdge(edge));
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            VipReplyListActivity.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getVipComments";
        }
    };

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("泡泡的全部回复");

        recyclerView = findViewById(R.id.recycler);
        // targetExId must already be set by onCreate, because it is passed into the list setup
        // here.
        commentAdapter = CommentListBinder.setupCommentList(recyclerView, targetExId, new CommentListBinder.CommentActions() {

            @Override
            public void refreshComment() {

            }

            @Override
            public void onReactionSelected(ReactionInfo reactionInfo) {

            }

            @Override
            public void onReactionCanceled(ReactionInfo reactionInfo) {

            }

            @Override
            public void onCommentClick(Context context, int position) {
                // Opens ReplyDetailActivity for the tapped comment, which is looked up in the
                // adapter by its position.
                CommentListBinder.openCommentActivity(context, ReplyDetailActivity.class, commentAdapter, position);
            }

            @Override
            public Map<String, String> getLogParams() {
                return ImmutableMap.of(
                        "eventName", "单击评论详情评论态度",
                        "pageName", "评论详情页",
                        "commentType", "一级评论"
                );
            }

            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the stored cursor, so it fetches the page after the last one
                // loaded.
                requestComments();
            }

            @Override
            public ReactionManager getReactionSource() {
                return VipReplyListActivity.this.reactionListener;
            }
        });

        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the request fetch the first page again; load-more is
                // disabled while the refresh runs.
                cursor = null;
                commentAdapter.setEnableLoadMore(false);
                requestComments();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_list);
        // Must be read before initView and requestComments, because both use targetExId.
        targetExId = getIntent().getStringExtra("exId");

        initView();
        requestComments();
    }

    public final void requestComments() {
        TypedTargetWithExId_CommentTargetTypeInput targetWithExId = TypedTargetWithExId_CommentTargetTypeInput.builder().targetExId(targetExId)
                .targetType(CommentTargetType.POST).build();
        // The page size is fixed at 20; the after value is the stored cursor, which is null on the
        // first load.
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        VipCommentsQuery query = VipCommentsQuery.builder().target(targetWithExId).paginator(paginatorInput).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<VipCommentsQuery.Data>() {
            @Override
            public void onResult(Response<VipCommentsQuery.Data> response, Throwable error) {
                // On success, the refresh spinner stops and the page goes to loadPage. On failure,
                // the refresh ends as failed, load-more is re-enabled and marked failed, and the
                // error is logged.
                if (response != null && error == null) {
                    refreshLayout.finishRefresh(true);
                    ApiPageLoader.loadPage(response, commentAdapter, paginator);
                } else {
                    refreshLayout.finishRefresh(false);
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.loadMoreFail();
                    Logger.warn(error);
                }
            }
        });
    }
}

/*
 * Lists reactions of type BE_REACTION as a paged feed and opens the post or comment thread each
 * one points at. initViews builds the list, and both pull-to-refresh and the adapter's load-more
 * listener call loadPage, which queries 20 edges after endCursor. pageCallback replaces the list
 * when endCursor is null and appends otherwise, then moves endCursor to the last edge's cursor.
 * Tapping an item opens TimelineDetailActivity for a post or ReplyDetailActivity for a comment.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.paopao.ReplyDetailActivity;
import com.solritro.timeline.TimelineDetailActivity;
import com.solritro.view.adapter.ApplauseAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiModels;
import unnamed.ApiResponse;
import unnamed.ApplauseItem;
import unnamed.DateUtils;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.ReactionType;
import unnamed.RefreshLayout;
import unnamed.TargetType;

public class ApplauseActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ApplauseAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Cursor of the last loaded edge. Null means the next response is a first page that replaces
     * the list rather than extending it.
     */
    private String endCursor = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applause);
        // initData runs before initViews, and initViews starts the first load.
        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        // The base call sets up the toolbar, with its title from getTitleText, before the list is
        // built.
        super.initViews();
        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL,
                false));
        adapter = new ApplauseAdapter();

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplauseItem item = (ApplauseItem) ApplauseActivity.this.adapter.f(position);
                // Items are built from Edge objects in pageCallback, and this cast relies on data
                // holding that Edge.
                ApiModels.Edge connection = (ApiModels.Edge)item.data;
                ApiModels.Reaction reaction = connection.reaction();
                // Targets of any other type are ignored, and the tap does nothing.
                if (!(reaction.target() instanceof ApiModels.ReactionTarget)) {
                    return;
                }
                ApiModels.ReactionTarget target = (ApiModels.ReactionTarget)reaction.target();
                if (target.type() == TargetType.POST) {
                    ApiModels.Post post = (ApiModels.Post)target.content();
                    Intent intent = new Intent(ApplauseActivity.this, TimelineDetailActivity.class);
                    intent.putExtra("postId", post.id());
                    ApplauseActivity.this.startActivity(intent);
                } else if (target.type() == TargetType.COMMENT) {
                    ApiModels.Comment comment = (ApiModels.Comment)target.content();
                    // Stays null when the comment hangs off none of the three parent types below,
                    // and is passed on as null in that case.
                    String postId = null;
                    if (comment.commentedOn() instanceof ApiModels.Post) {
                        postId =  ((ApiModels.Post) comment.commentedOn()).id();
                    } else if (comment.commentedOn() instanceof ApiModels.CommentParent) {
                        postId =  ((ApiModels.CommentParent) comment.commentedOn()).postId();
                    } else if (comment.commentedOn() instanceof ApiModels.ReplyParent) {
                        postId =  ((ApiModels.ReplyParent) comment.commentedOn()).postId();
                    }
                    // A reply opens its parent comment's thread. A top-level comment opens its own
                    // thread, keyed by the comment's extId. Both branches must send the same set
                    // of extras.
                    if (comment.parentComment() != null) {
                        Intent intent = new Intent(ApplauseActivity.this, ReplyDetailActivity.class);
                        intent.putExtra("extId", comment.parentComment().extId());
                        intent.putExtra("userId", comment.parentComment().user().id());
                        intent.putExtra("replyCount", comment.parentComment().replyCount());
                        intent.putExtra("avatar", comment.parentComment().user().avatar().url());
                        intent.putExtra("content", comment.parentComment().content());
                        intent.putExtra("createdAt", DateUtils.toTimestamp(comment.parentComment().createdAt()));
                        intent.putExtra("reactionValue", comment.parentComment().reactionValue());
                        intent.putExtra("userReactedValue", comment.parentComment().userReactedValue());
                        intent.putExtra("name", comment.parentComment().user().name());
                        intent.putExtra("postId", postId);
                        ApplauseActivity.this.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ApplauseActivity.this, ReplyDetailActivity.class);
                        intent.putExtra("extId", comment.extId());
                        intent.putExtra("userId", comment.user().id());
                        intent.putExtra("replyCount", comment.replyCount());
                        intent.putExtra("avatar", comment.user().avatar().url());
                        intent.putExtra("content", comment.content());
                        intent.putExtra("createdAt", DateUtils.toTimestamp(comment.createdAt()));
                        intent.putExtra("reactionValue", comment.reactionValue());
                        intent.putExtra("userReactedValue", comment.userReactedValue());
                        intent.putExtra("name", comment.user().name());
                        intent.putExtra("postId", postId);
                        ApplauseActivity.this.startActivity(intent);
                    }
                }
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next response replace the list instead of
                // appending to it.
                endCursor = null;
                adapter.b(false);
                loadPage();
            }
        });
        adapter.b(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage();
            }
        }, recyclerView);
        // The first load runs with a null cursor.
        loadPage();
    }

    private void loadPage() {
        // A null after value, as on first load or refresh, asks for the first 20 edges. Later
        // calls continue after the last cursor seen.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(endCursor)
                .first(20)
                .build();
        executeQuery(ApiModels.builder().paginator(paginator).reactionType(ReactionType.BE_REACTION).build(), pageCallback);
    }

    /**
     * BaseActivity's field initializers run before this one, so handler is already set when it is
     * passed here.
     */
    private ApiCallbacks.ResultCallback<ApiModels.Data> pageCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<ApiModels.Data>() {
        @Override
        public void onResponse(final ApiResponse<ApiModels.Data> response) {

            ApiModels.Data result = response.data();

            adapter.b(true);
            adapter.c(true);

            refreshLayout.h(true);

            // A missing result or reactions field stops handling here and leaves endCursor
            // unchanged.
            if (result == null || result.reactions() == null) {
                adapter.a(false);
                return;
            }

            List<ApiModels.Edge> reactionConnections = result.reactions().edges();

            if (reactionConnections == null || reactionConnections.size() == 0) {
                // After a load or refresh an empty page also clears the list.
                if (endCursor == null) {
                    adapter.b(new ArrayList<ApplauseItem>());
                }
                adapter.a(false);
                return;
            }

            List<ApplauseItem> reactions = new ArrayList<>();
            for (ApiModels.Edge reactionConnection: reactionConnections) {
                ApplauseItem item =new ApplauseItem(reactionConnection);
                reactions.add(item);
            }

            // A null cursor means this was a first page, so it replaces the list. Otherwise the
            // page is appended.
            if (endCursor == null) {
                adapter.b(reactions);
            } else {
                 adapter.a(reactions);
            }

            // Must run after the replace-or-append choice above, because that choice reads the old
            // value.
            endCursor = reactionConnections.get(reactionConnections.size() - 1).cursorInfo().cursor();

            // A full page of 20 may have more after it. Only a shorter page takes the same branch
            // as the empty and missing cases.
            if (reactionConnections.size() < 20) {
                adapter.a(false);
            } else {
                adapter.i();
            }
        }

        @Override
        public void onFailure(final ApiException e) {
            // Failure handling is moved to the main thread, because it shows a toast and touches
            // views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError(e);
                }
            });
        }

        private void showError(final ApiException e) {
            Toast.makeText(ApplauseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            refreshLayout.h(false);
            adapter.b(true);
            adapter.i();
        }
    }, handler);


    @Override
    protected String getTitleText() {
        return "收到的鼓掌";
    }
}

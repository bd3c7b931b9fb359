/*
 * Shows every reply to one post as a paged list. onCreate reads the post id from the launching
 * intent, builds the views, then requests the first page. Paging state lives in endCursor: null
 * means the next response replaces the list, and a cursor means it is appended. Pull-to-refresh
 * resets it, load-more reuses it, and both go through loadComments and the shared loadCallback.
 * Tapping a reply opens its detail screen, tapping an avatar opens the author's profile, and the
 * applause button raises the counts at once and sends a reaction that is undone if the request
 * fails.
 */
package com.solritro.paopao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseActivity;
import com.solritro.R;
import com.solritro.timeline.UserProfileActivity;
import com.solritro.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.CommentItem;
import unnamed.CommentTargetInput;
import unnamed.CommentTargetType;
import unnamed.CommentsQuery;
import unnamed.DateUtils;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.ReactionInput;
import unnamed.ReactionMutation;
import unnamed.ReactionType;
import unnamed.RefreshLayout;
import unnamed.TargetType;
import unnamed.ToastUtil;

public class ReplyListActivity extends BaseActivity {
    /**
     * Post id taken from the "extId" extra; it is the comment target of every page request and is
     * forwarded to the detail screen.
     */
    private String postId;
    private RecyclerView recyclerView;
    private PaoPaoCommentAdapter commentAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Cursor of the last loaded reply. Null marks a fresh load, so the next success replaces the
     * list instead of appending to it.
     */
    private String endCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_list);
        // Read before initViews and loadComments, since loadComments builds its request target
        // from this id.
        postId = getIntent().getStringExtra("extId");
        initViews();
        loadComments();
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar = findViewById(R.id.app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setTitle("泡泡的全部回复");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new PaoPaoCommentAdapter();
        recyclerView.setAdapter(commentAdapter);
        // Row taps and the adapter's comment callback below build the same detail intent: the
        // reply's fields, fromMessage set to 1 and the parent post id.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem comment = (CommentItem) commentAdapter.getItem(position);
                Intent intent = new Intent(ReplyListActivity.this, ReplyDetailActivity.class);
                intent.putExtra("extId", comment.extId);
                intent.putExtra("userId", comment.userId);
                intent.putExtra("avatar", comment.avatar);
                intent.putExtra("content", comment.content);
                intent.putExtra("replyCount", comment.replyCount);
                intent.putExtra("createdAt", comment.createdAt);
                intent.putExtra("reactionValue", comment.reactionValue);
                intent.putExtra("userReactedValue", comment.userReactedValue);
                intent.putExtra("fromMessage", 1);
                intent.putExtra("name", comment.name);
                intent.putExtra("postId", postId);
                ReplyListActivity.this.startActivity(intent);
            }
        });
        commentAdapter.setOnCommentClickListener(new PaoPaoCommentAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(Object rawComment) {
                CommentItem comment = (CommentItem) rawComment;
                Intent intent = new Intent(ReplyListActivity.this, ReplyDetailActivity.class);
                intent.putExtra("extId", comment.extId);
                intent.putExtra("userId", comment.userId);
                intent.putExtra("avatar", comment.avatar);
                intent.putExtra("content", comment.content);
                intent.putExtra("replyCount", comment.replyCount);
                intent.putExtra("createdAt", comment.createdAt);
                intent.putExtra("reactionValue", comment.reactionValue);
                intent.putExtra("userReactedValue", comment.userReactedValue);
                intent.putExtra("fromMessage", 1);
                intent.putExtra("name", comment.name);
                intent.putExtra("postId", postId);
                ReplyListActivity.this.startActivity(intent);
            }

            @Override
            public void onUserClick(String userId) {
                // Opens the profile for whatever user id the adapter passes in.
                Intent intent = new Intent(ReplyListActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem comment = (CommentItem) commentAdapter.getItem(position);
                if (view.getId() == R.id.applause_button) {
                    // 评论
                    comment.userReactedValue++;
                    // Counts are raised before the request so the animation shows the new totals
                    // at once, and reactToComment subtracts the same count if the request fails.
                    // Example: 4 claps with 0 from this user become 5 and 1, and fall back to 4
                    // and 0 on error.
                    comment.reactionValue++;
                    ViewUtil.playApplauseWithCallback(view, view.getContext(), comment.reactionValue,
                            comment.userReactedValue);
                    reactToComment(TargetType.COMMENT, 1, comment.extId, position);
                } else if (view.getId() == R.id.img_user_header) {
                    // 跳转到用户主页.
                    Intent intent = new Intent(ReplyListActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", comment.userId);
                    startActivity(intent);
                }
            }
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes loadCallback replace the list with the first page.
                // Load-more stays off until that response or an error turns it back on, so no
                // request for the old cursor overlaps the refresh.
                endCursor = null;
                commentAdapter.setEnableLoadMore(false);
                loadComments();
            }
        });
        // Each load-more request reuses the current endCursor, so it asks for the 20 replies after
        // the last one shown.
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments();
            }
        }, recyclerView);
    }

    /**
     * Shared by first load, refresh and load-more. It tells them apart only by whether endCursor
     * is null when the response arrives. It is built during field initialization, so it must not
     * fire before initViews has set commentAdapter and refreshLayout.
     */
    private ApiCallbacks.ResultCallback loadCallback = new PaginatedCallback<CommentsQuery.Data>(new ApiCallbacks.ResultCallback<CommentsQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<CommentsQuery.Data> response) {
            // Every success re-enables load-more and ends the refresh spinner, whichever path
            // started the request.
            commentAdapter.setEnableLoadMore(true);
            refreshLayout.finishRefresh(true);
            commentAdapter.setCollapsed(true);
            CommentsQuery.Data data = response.data();
            if (data != null && data.comments() != null) {
                List<CommentsQuery.Edge> comments = data.comments().edges();
                // An empty or missing page ends paging. After a load or refresh it also clears the
                // list.
                if (comments == null || comments.size() == 0) {
                    if (endCursor == null) {
                        commentAdapter.setNewData(new ArrayList<CommentItem>());
                    }
                    commentAdapter.loadMoreEnd(false);
                } else {
                    List<CommentItem> commentList = new ArrayList<>();
                    for (CommentsQuery.Edge edge : comments) {
                        CommentItem comment = new CommentItem();
                        comment.setItemType(2);
                        comment.name = edge.node().author().name();
                        comment.content = edge.node().content();
                        comment.avatar = edge.node().author().avatar().url();
                        comment.extId = edge.node().extId();
                        comment.userId = edge.node().author().id();
                        comment.reactionValue = edge.node().reactionValue();
                        comment.userReactedValue = edge.node().userReactedValue();
                        comment.replyCount = edge.node().replyCount();
                        comment.createdAt = DateUtils.format(edge.node().createdAt());
                        comment.attachments = edge.node().attachments();
                        comment.mentions = edge.node().mentions();
                        comment.tags = edge.node().tags();
                        comment.state = edge.node().state();
                        commentList.add(comment);
                    }
                    // A null cursor means this is the first page after a load or refresh.
                    if (endCursor == null) {
                        commentAdapter.setNewData(commentList);
                    } else {
                        commentAdapter.addData(commentList);
                    }
                    // Update endCursor.
                    endCursor = comments.get(comments.size() - 1).cursor().value();
                    // Stop load more if have not more data.
                    if (comments.size() < 20) {
                        commentAdapter.loadMoreEnd(false);
                    } else {
                        commentAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Missing data or a missing comments connection ends paging like an empty page but
                // leaves the list as it is.
                commentAdapter.loadMoreEnd(false);
            }
        }

        @Override
        public void onError(ApiException error) {
            // Adapter and refresh layout are updated on the UI thread. Load-more is re-enabled and
            // marked failed so it can be retried, and the refresh ends unsuccessfully.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.loadMoreFail();
                    refreshLayout.finishRefresh(false);
                    ToastUtil.show(error.getMessage());
                }
            });
        }
    }, handler);

    /**
     * Requests up to 20 replies to this post after endCursor; with a null cursor this is the first
     * page.
     */
    private void loadComments() {
        CommentTargetInput targetInput = CommentTargetInput.builder()
                .extId(postId)
                .type(CommentTargetType.POST)
                .build();

        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder()
                .after(endCursor)
                .first(20)
                .build();

        executeQuery(CommentsQuery.builder().target(targetInput)
                .paginator(paginatorInput).build(), loadCallback);
    }

    /**
     * Sends a clap reaction of the given count for one reply. On success the counts already raised
     * by the caller stay; on failure they are taken back.
     */
    private void reactToComment(TargetType type, int count, String targetExtId, int currentPos) {
        ReactionInput data = ReactionInput.builder()
                .targetExtId(targetExtId)
                .targetType(type)
                .count(count)
                .reactionType(ReactionType.CLAP).build();
        executeQueryViaClient(ReactionMutation.builder()
                .input(data)
                .build(), new PaginatedCallback<>(new ApiCallbacks.ResultCallback<ReactionMutation.Data>() {
            @Override
            public void onSuccess(ApiResponse<ReactionMutation.Data> response) {

            }

            @Override
            public void onError(ApiException error) {
                runOnUiThread(()-> {
                    CommentItem comment = (CommentItem) commentAdapter.getItem(currentPos);
                    // The list may have been refreshed or changed since the tap, so the rollback
                    // applies only if the row at currentPos still holds the same reply.
                    if (comment != null && targetExtId.equals(comment.extId)) {
                        comment.userReactedValue -= count;
                        comment.reactionValue -= count;
                        // currentPos is a data index, so the header count is added to get the
                        // adapter position to redraw.
                        commentAdapter.notifyItemChanged(currentPos + commentAdapter.getHeaderLayoutCount());
                    }
                    ToastUtil.show(error.getMessage());
                });
            }
        }, handler));
    }
}

/*
 * Shows one post with a paged list of its comments, and lets the user clap the post or a comment,
 * write a comment or a reply, and open a profile or a reply thread. onCreate reads the "postId"
 * extra, builds the views, then sends the post query and the request for the first comment page.
 * Each network result goes to one of four callback fields: one binds the header, one pages
 * comments in, one resets the input after a send and one handles clap failures. Two fields are
 * shared across the class: pageCursor decides whether a comment page replaces the list or is
 * appended, and replyTarget decides whether a sent comment is a reply.
 */
package com.solritro.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseActivity;
import com.solritro.BaseApplication;
import com.solritro.R;
import com.solritro.paopao.PaoPaoCommentAdapter;
import com.solritro.paopao.ReplyDetailActivity;
import com.solritro.util.ViewUtil;
import com.solritro.view.mulimage.MultiImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.ImageLoader;
import unnamed.RefreshLayout;
import unnamed.OnRefreshListener;
import unnamed.CommentItem;
import unnamed.IdGenerator;
import unnamed.DateUtils;
import unnamed.StatusBarHelper;
import unnamed.ToastUtil;
import unnamed.ImagePreviewDialog;
import unnamed.CommentInputHelper;
import unnamed.CreateCommentMutation;
import unnamed.TownhallModel;
import unnamed.PostQuery;
import unnamed.ReactMutation;
import unnamed.ParentType;
import unnamed.CommentInput;
import unnamed.ReactionInput;
import unnamed.TargetType;
import unnamed.ReactionType;
import unnamed.ParentInput;

/**
 * Relies on BaseActivity for executeQuery, executeQueryViaClient, getLoadingDialog, the handler
 * passed to every callback wrapper, and the toolbar field.
 */
public class TimelineDetailActivity extends BaseActivity {

    private RecyclerView commentList;
    /**
     * Inflated once in initViews and attached to the comment adapter as its header; bindHeader
     * fills it, and the empty-comment views also live inside it.
     */
    private View headerView;

    /**
     * A null data object or a null post leaves the header unbound without any message; only a
     * failure is reported, as a toast.
     */
    private ApiCallbacks.ResultCallback postCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<PostQuery.Data>() {
                @Override
                public void onResponse(ApiResponse<PostQuery.Data> response) {
                    PostQuery.Data result = response.data();
                    if (result == null) {
                        return;
                    }

                    if (result.post() != null) {
                        PostQuery.Post data = result.post();
                        bindHeader(data);
                    }
                }

                @Override
                public void onFailure(final ApiException error) {
                    // The toast is posted through runOnUiThread, so it runs on the main thread
                    // whichever thread calls onFailure.
                    runOnUiThread(() -> ToastUtil.show(error.getMessage()));
                }
            }, handler);

    /**
     * The clap counts are raised locally before the request goes out, so a successful response has
     * nothing left to do; only a failure is shown, as a long toast.
     */
    private ApiCallbacks.ResultCallback reactionCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<ReactMutation.Data>() {
                @Override
                public void onResponse(ApiResponse<ReactMutation.Data> response) {
                    if (response == null) {
                        return;
                    }

                    ReactMutation.Data result = response.data();
                    if(result == null) {
                        return;
                    }
                }

                @Override
                public void onFailure(final ApiException error) {
                    runOnUiThread(() -> Toast.makeText(TimelineDetailActivity.this, error.getMessage(),
                            Toast.LENGTH_LONG).show());
                }
            }, handler);

    /**
     * A non-null createComment result counts as success; a null result only dismisses the loading
     * dialog and keeps the typed text and reply target.
     */
    private ApiCallbacks.ResultCallback commentCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<CreateCommentMutation.Data>() {
                @Override
                public void onResponse(ApiResponse<CreateCommentMutation.Data> response) {
                    CreateCommentMutation.Data result = response.data();

                    if (result != null && result.createComment() != null) {
                        getLoadingDialog().showSuccess("发送成功");

                        replyTarget = null;
                        commentInputHelper.getEditText().setHint("发表评论");
                        commentInputHelper.clear();
                        StatusBarHelper.hideSoftInput(TimelineDetailActivity.this.getWindow().peekDecorView(),
                                TimelineDetailActivity.this.getApplicationContext());

                        // Nulling the cursor before the reload makes commentsCallback treat the
                        // response as a first page and replace the list, so the new comment shows
                        // up in a fresh list.
                        pageCursor = null;
                        loadComments();
                    } else {
                        getLoadingDialog().dismiss();
                    }
                }

                @Override
                public void onFailure(final ApiException error) {
                    runOnUiThread(() -> {
                        getLoadingDialog().dismiss();
                        ToastUtil.show(error.getMessage());
                    });
                }
            }, handler);

    private PaoPaoCommentAdapter commentAdapter;

    /**
     * Turns each comment edge into a CommentItem with item type 1 and hands the page to the
     * adapter; pages are requested 20 at a time by loadComments.
     */
    private ApiCallbacks.ResultCallback commentsCallback =
            new PaginatedCallback<>(new ApiCallbacks.ResultCallback<TownhallModel.Data>() {
                @Override
                public void onResponse(ApiResponse<TownhallModel.Data> response) {
                    commentAdapter.b(true);
                    refreshLayout.h(true);
                    commentAdapter.c(true);

                    TownhallModel.Data result = response.data();

                    if (result != null && result.comments() != null) {
                        List<TownhallModel.Edge> edges = result.comments().edges();
                        if (edges != null && edges.size() != 0) {
                            ArrayList<CommentItem> messages = new ArrayList<>();
                            for (TownhallModel.Edge edge : edges) {
                                CommentItem message = new CommentItem();
                                message.setItemType(1);
                                message.name = edge.node().author().name();
                                message.content = edge.node().content();
                                message.avatar = edge.node().author().avatar().url();
                                message.extId = edge.node().extId();
                                message.userId = edge.node().author().id();
                                message.reactionValue = edge.node().reactionValue();
                                message.userReactedValue = edge.node().userReactedValue();
                                message.replyCount = edge.node().replyCount();
                                // createdAt is stored already formatted for display, not as the
                                // raw server value.
                                message.createdAt = DateUtils.formatTime(edge.node().createdAt());
                                message.replies = edge.node().replies();
                                message.replyAuthors = edge.node().replyAuthors();
                                message.images = edge.node().images();
                                message.status = edge.node().status();
                                messages.add(message);
                            }

                            // A null cursor means this response is a first page (the initial load,
                            // a pull-to-refresh or the reload after a send), so the list is
                            // replaced; any other cursor means a load-more, so the page is
                            // appended.
                            if (pageCursor == null) {
                                commentAdapter.b(messages);
                            } else {
                                commentAdapter.a(messages);
                            }

                            if (emptyView != null) {
                                emptyView.setVisibility(View.GONE);
                            }

                            if (emptyText != null) {
                                emptyText.setVisibility(View.GONE);
                            }

                            // The last edge's cursor becomes the "after" value of the next
                            // request. For example, 20 edges ending in cursor X make the next
                            // loadComments ask for 20 comments after X.
                            pageCursor = edges.get(edges.size() - 1).meta().cursor();

                            // The page size is compared with the 20 that was requested. Fewer
                            // edges, for example 7, take the first branch; exactly 20 take the
                            // second. So a post with exactly 20 comments needs one more request,
                            // which comes back empty and reaches the empty-page branch below.
                            if (edges.size() < 20) {
                                commentAdapter.a(false);
                            } else {
                                commentAdapter.i();
                            }
                        } else {
                            // After a load, refresh or send an empty page also clears the list.
                            if (pageCursor == null) {
                                commentAdapter.b(new ArrayList<CommentItem>());
                            }
                            commentAdapter.a(false);
                        }
                    } else {
                        // Null data or a null comments connection takes the same adapter call as a
                        // short or empty page, and pageCursor is left unchanged.
                        commentAdapter.a(false);
                    }
                }

                @Override
                public void onFailure(final ApiException exception) {
                    // The adapter and the refresh layout are updated on the main thread and the
                    // error is shown. pageCursor is left alone, so the next load asks for the same
                    // page again.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commentAdapter.b(true);
                            refreshLayout.h(false);
                            ToastUtil.show(exception.getMessage());
                        }
                    });
                }
            }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timeline_detail);
        // The post id is used for the post query, as the parent of the comment list, as the target
        // of post claps and new comments, and as an extra for the reply screen.
        postId = getIntent().getStringExtra("postId");

        // initViews must come before the loads, because the callbacks use the adapter, refresh
        // layout and header view that it creates.
        initViews();

        // These are two separate requests with separate callbacks, and nothing here orders their
        // completion.
        loadPost();
        loadComments();
    }

    /**
     * The post's clap counts are taken from the server in bindHeader and then raised by one
     * locally on each tap of the header clap button.
     */
    private int userReactedValue;
    private int reactionValue;

    private SmartRefreshLayout refreshLayout;
    /**
     * The "after" cursor for the next comment page; null means the next response is a first page
     * that replaces the list.
     */
    private String pageCursor;
    /**
     * The comment being replied to; null means a top-level comment. It is set by tapping a list
     * row and cleared when the input hides, when the header's write-comment view is tapped, or
     * after a successful send.
     */
    private CommentItem replyTarget;
    private String postId;
    private TextView emptyText;
    private View emptyView;
    private CommentInputHelper commentInputHelper;

    @Override
    public void initViews() {
        super.initViews();

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setTitle("详情");

        // Inflated without a parent, because the adapter attaches it as its header below.
        headerView = LayoutInflater.from(this).inflate(R.layout.paopao_comment_header, null);
        emptyText = headerView.findViewById(R.id.empty_comment_view_hint);
        emptyView = headerView.findViewById(R.id.empty_comment_ly);

        commentList = findViewById(R.id.post_comment_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        commentList.setLayoutManager(layoutManager);
        commentAdapter = new PaoPaoCommentAdapter();
        commentList.setAdapter(commentAdapter);
        commentAdapter.b(headerView);

        commentInputHelper = new CommentInputHelper(this);
        commentInputHelper.setListener(new CommentInputHelper.Listener() {
            @Override
            public void onInputVisibilityChanged(boolean visible) {
                // Hiding the input abandons any reply in progress: the target, text and hint are
                // reset so the next open starts a plain comment.
                if (!visible) {
                    replyTarget = null;
                    commentInputHelper.getEditText().setText("");
                    commentInputHelper.getEditText().setHint("发表评论");
                }
            }

            @Override
            public void onPanelVisibilityChanged(boolean visible) {
            }

            @Override
            public void onSend(String content) {
                // The content argument is ignored; sendComment reads the text from the EditText
                // again.
                sendComment();
            }
        });

        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment row makes that comment the reply target and puts its author's
                // name in the hint before the input opens.
                replyTarget = (CommentItem) commentAdapter.f(position);
                commentInputHelper.getEditText().setHint("回复:" + replyTarget.name);

                commentInputHelper.show();
            }
        });

        commentAdapter.setOnCommentClickListener(new PaoPaoCommentAdapter.CommentActionListener() {
            @Override
            public void onUserClick(String userId) {
                Intent intent = new Intent(TimelineDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }

            @Override
            public void onCommentClick(Object object) {
                CommentItem item = (CommentItem) object;

                // The comment's fields, fromMessage set to 1, and the post id are passed as extras
                // to the reply screen.
                Intent intent = new Intent(TimelineDetailActivity.this, ReplyDetailActivity.class);
                intent.putExtra("extId", item.extId);
                intent.putExtra("userId", item.userId);
                intent.putExtra("avatar", item.avatar);
                intent.putExtra("content", item.content);
                intent.putExtra("createdAt", item.createdAt);
                intent.putExtra("replyCount", item.replyCount);
                intent.putExtra("reactionValue", item.reactionValue);
                intent.putExtra("userReactedValue", item.userReactedValue);
                intent.putExtra("fromMessage", 1);
                intent.putExtra("name", item.name);
                intent.putExtra("postId", postId);
                startActivity(intent);
            }
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem message = (CommentItem) commentAdapter.f(position);

                switch (view.getId()) {
                    case R.id.post_like_action_btn:
                        // Both counts rise before the request is sent, and the animation receives
                        // the new values. Each tap sends one CLAP with value 1, so repeated taps
                        // send repeated reactions.
                        message.userReactedValue++;
                        message.reactionValue++;
                        ViewUtil.playApplauseWithCallback(view, view.getContext(),
                                message.reactionValue, message.userReactedValue);

                        sendReaction(message.extId, TargetType.COMMENT);
                        break;
                    case R.id.paopao_comment_avatar:
                        Intent intent = new Intent(TimelineDetailActivity.this, UserProfileActivity.class);
                        intent.putExtra("userId", message.userId);
                        startActivity(intent);
                        break;
                }
            }
        });

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page, so its response replaces the
                // list.
                pageCursor = null;
                commentAdapter.b(false);
                loadComments();
            }
        });

        commentAdapter.b(true);
        // Load-more uses the current pageCursor, so its response is appended to the list.
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments();
            }
        }, commentList);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events other than ACTION_DOWN skip the superclass dispatch and the input helper: they go
        // to the window first and then to onTouchEvent.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
        // Touch-downs are first offered to the comment input helper.
        commentInputHelper.handleTouch(getCurrentFocus(), ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fills the header from the post and wires its write-comment, clap and avatar actions. When
     * the post has no images it returns before any image-grid setup, so the grid stays hidden.
     */
    private void bindHeader(final PostQuery.Post header) {
        userReactedValue = header.userReactedValue();
        reactionValue = header.reactionValue();

        headerView.findViewById(R.id.post_write_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyTarget = null;
                commentInputHelper.getEditText().setText("");
                commentInputHelper.getEditText().setHint("发表评论");
                commentInputHelper.show();
            }
        });

        View likeAction = headerView.findViewById(R.id.post_like_action_btn);
        // The like button first shows the counts from the server.
        ViewUtil.updateLikeStatus(likeAction, reactionValue, userReactedValue);
        likeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds one to both counts with no upper limit. For example, 5 and 0
                // become 6 and 1 after the first tap and 7 and 2 after the second.
                reactionValue += 1;
                userReactedValue += 1;

                ViewUtil.playApplauseWithCallback(v, v.getContext(),
                        reactionValue, userReactedValue);

                sendReaction(postId, TargetType.POST);
            }
        });

        ImageView avatar = headerView.findViewById(R.id.post_avatar_view);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TimelineDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", header.author().id());
                startActivity(intent);
            }
        });
        ImageLoader.with(BaseApplication.getInstance()).load(header.author().avatar()
                .url()).into(avatar);

        ((TextView) headerView.findViewById(R.id.post_nickname_text)).setText(header.author().name());

        TextView postContent = headerView.findViewById(R.id.post_content);
        TextView sendTime = headerView.findViewById(R.id.post_send_time);
        // A limit of 1000 lines keeps long posts from being cut short in the detail view.
        postContent.setMaxLines(1000);
        RecyclerView images = headerView.findViewById(R.id.post_image_grid_view);
        images.setVisibility(View.GONE);

        sendTime.setText(DateUtils.formatTime(header.createdAt()));
        postContent.setText(header.content());

        // The write-comment view also shows the post's comment count as text.
        TextView commentCount = headerView.findViewById(R.id.post_write_comment);
        commentCount.setText(header.commentCount() + "");

        List<PostQuery.Image> list = header.images();

        if (list == null || list.size() == 0) {
            return;
        }

        ArrayList<String> displayImages = new ArrayList<>();
        ArrayList<String> previewImages = new ArrayList<>();
        // Both lists are filled in the same loop, so index i refers to the same image in each.
        for (int i = 0; i < list.size(); i++) {
            PostQuery.Image image = list.get(i);
            displayImages.add(image.displayUrl());
            previewImages.add(image.previewUrl());
        }

        MultiImageAdapter adapter = ViewUtil.setupImageGrid(images,
                null, displayImages, previewImages, header.imageLayout(), 0);
        adapter.c(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The preview dialog receives the display URLs, not the preview URLs, and opens at
                // the tapped position.
                ImagePreviewDialog dialog = new ImagePreviewDialog(TimelineDetailActivity.this);
                dialog.setImages(displayImages, position);
                dialog.show();
            }
        });
    }

    private void loadPost() {
        executeQuery(PostQuery.builder().postId(postId).build(), postCallback);
    }

    /**
     * The first parameter is the target id: the post id when the type is POST and the comment's
     * extId when it is COMMENT. Every call sends one CLAP with value 1.
     */
    private void sendReaction(String postId, TargetType type) {
        ReactionInput reaction = ReactionInput.builder().targetId(postId).targetType(type).value(1)
                .reactionType(ReactionType.CLAP).build();

        executeQueryViaClient(ReactMutation.builder().input(reaction).build(), reactionCallback);
    }

    /**
     * Only a zero length is rejected, with a toast and before the loading dialog opens, so text
     * made only of spaces is still sent.
     */
    private void sendComment() {
        CommentInput.Builder builder;
        CommentInput request;

        String content = commentInputHelper.getEditText().getEditableText().toString();
        if (content.length() == 0) {
            ToastUtil.show("请输入评论内容");
            return;
        }

        getLoadingDialog().setMessage("正在发送...");
        getLoadingDialog().showLoading();

        builder = CommentInput.builder()
                .postId(postId)
                .content(content).parentType(ParentType.POST);

        // replyToId is the target comment's extId, or null for a top-level comment. A new clientId
        // comes from IdGenerator on every send.
        request = builder
                .replyToId(replyTarget != null ? replyTarget.extId : null)
                .clientId(IdGenerator.next())
                .build();

        executeQueryViaClient(CreateCommentMutation.builder().input(request).build(), commentCallback);
    }

    /**
     * Asks for the 20 comments after pageCursor under the post as parent; a null cursor starts
     * from the beginning of the list.
     */
    private void loadComments() {
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder()
                .after(pageCursor)
                .first(20)
                .build();

        ParentInput parentId = ParentInput.builder().id(postId)
                .type(ParentType.POST).build();

        executeQuery(TownhallModel.builder().paginator(input)
                .parent(parentId).build(), commentsCallback);
    }
}

/*
 * Shows one comment in a header built from intent extras, with its replies listed below in pages
 * of 20 fetched by RepliesQuery for extId. Pull-to-refresh and load-more both go through
 * loadReplies. The shared cursor field decides what replyListCallback does with a response: when
 * it is null the list is replaced, and otherwise the new replies are appended. Refreshing and a
 * successful send both reset the cursor to null. Claps go out through ReactMutation and new
 * replies through CreateCommentMutation. replyTarget is set by tapping a row and cleared when the
 * keyboard hides, and it decides which comment a new reply answers.
 */
package com.solritro.paopao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseActivity;
import com.solritro.R;
import com.solritro.timeline.TimelineDetailActivity;
import com.solritro.timeline.UserProfileActivity;
import com.solritro.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.RefreshLayout;
import unnamed.OnRefreshListener;
import unnamed.CommentItem;
import unnamed.ClientId;
import unnamed.DateUtils;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils;
import unnamed.CommentInputBar;
import unnamed.CreateCommentMutation;
import unnamed.ReactMutation;
import unnamed.RepliesQuery;
import unnamed.CommentTargetType;
import unnamed.CommentInput;
import unnamed.ReactionInput;
import unnamed.TargetType;
import unnamed.ReactionType;

public class ReplyDetailActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private PaoPaoCommentAdapter commentAdapter;

    private View headerView;
    private CommentInputBar inputBar;
    private TextView replyCountView;
    private View likeView;

    private String postId;
    /**
     * Id of the comment shown in the header. It is the commentId for RepliesQuery, the target of
     * header claps and the default replyToId.
     */
    private String extId;
    private int reactionValue;
    private int userReactedValue;
    private int replyCount;
    private int fromMessage;
    /**
     * Edge cursor of the last reply loaded. null means the next response starts the list over.
     */
    private String cursor;

    /**
     * Row currently being answered. It is null when a reply goes to the header comment.
     */
    private CommentItem replyTarget;
    private SmartRefreshLayout refreshLayout;


    /**
     * Load-more is re-enabled and the refresh indicator finished before the data is checked, so
     * both stop on every response, including an empty one.
     */
    private ApiCallbacks.Callback replyListCallback = new PaginatedCallback<>(new ApiCallbacks.Callback<RepliesQuery.Data>() {
        @Override
        public void onResponse(final ApiResponse<RepliesQuery.Data> response) {
            RepliesQuery.Data data = response.data();
            commentAdapter.setEnableLoadMore(true);
            commentAdapter.c(true);
            refreshLayout.finishRefresh(true);
            if (data == null || data.replies() == null) {
                commentAdapter.loadMoreEnd(false);
                return;
            }

            List<RepliesQuery.Edge> replyEdges = data.replies().edges();
            if (replyEdges == null || replyEdges.size() == 0) {
                // After a load, refresh or send an empty page also clears the list.
                if (cursor == null) {
                    commentAdapter.setNewData(new ArrayList<CommentItem>());
                }
                commentAdapter.loadMoreEnd(false);
                return;
            }

            List<CommentItem> items = new ArrayList<>();
            for (RepliesQuery.Edge edge : replyEdges) {
                CommentItem item = new CommentItem();
                // Every row built from this query gets item type 3.
                item.setItemType(3);
                item.userName = edge.node().author().name();
                item.content = edge.node().content();
                item.avatar = edge.node().author().avatar().url();
                item.id = edge.node().id();
                item.userId = edge.node().author().id();
                item.reactionValue = edge.node().reactionValue();
                item.userReactedValue = edge.node().userReactedValue();
                item.replyCount = edge.node().replyCount();
                item.createdAt = DateUtils.formatDate(edge.node().createdAt());
                item.replyToId = edge.node().replyToId();
                item.replyToName = edge.node().replyToName();
                item.replyToUserId = edge.node().replyToUserId();
                item.status = edge.node().status();
                items.add(item);
            }
            // A null cursor marks the first page after onCreate, a refresh or a send, so the list
            // is replaced. Any other value appends the new page below the rows already shown.
            if (cursor == null) {
                commentAdapter.setNewData(items);
            } else {
                commentAdapter.addData(items);
            }

            // The cursor moves to the last edge only after the rows are added, so the next
            // load-more continues from there.
            cursor = replyEdges.get(replyEdges.size() - 1).cursor().value();
            // A page shorter than the 20 requested means there is nothing more to load. For
            // example, 12 replies end load-more. Exactly 20 keep it open, and the next request may
            // come back empty, which then ends it through the empty-page branch.
            if (replyEdges.size() < 20) {
                commentAdapter.loadMoreEnd(false);
            } else {
                commentAdapter.loadMoreComplete();
            }
        }

        @Override
        public void onFailure(ApiException error) {
            // The cursor is left unchanged, so a retry from the failed load-more footer asks for
            // the same page again.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    commentAdapter.setEnableLoadMore(true);
                    commentAdapter.loadMoreFail();
                    refreshLayout.finishRefresh(false);
                }
            });
        }
    }, handler);

    private ApiCallbacks.Callback sendCallback = new PaginatedCallback<>(new ApiCallbacks.Callback<CreateCommentMutation.Data>() {
        @Override
        public void onResponse(final ApiResponse<CreateCommentMutation.Data> response) {
            CreateCommentMutation.Data data = response.data();
            // A response without createComment is treated like a failed send, and the input text
            // is kept.
            if (data == null || data.createComment() == null) {
                getLoadingDialog().showError("发送失败，请重试");
                return;
            }
            // The count is raised locally instead of being fetched again. The header label is
            // rebuilt from it.
            replyCount++;
            replyCountView.setText(replyCount + "条评论");
            getLoadingDialog().showSuccess("发送成功");
            inputBar.reset();
            StatusBarHelper.hideSoftInput(getWindow().peekDecorView(),
                    getApplicationContext());

            // The cursor is reset so that the reload replaces the list from the first page instead
            // of appending to it.
            cursor = null;
            loadReplies();
        }

        @Override
        public void onFailure(ApiException error) {
            runOnUiThread(() -> {
                getLoadingDialog().showError("发送失败，请重试");
                ToastUtils.show(error.getMessage());
            });
        }
    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_detail);
        // The extras are read before initViews because addHeader shows reactionValue,
        // userReactedValue and replyCount. Missing numbers default to 0.
        extId = getIntent().getStringExtra("extId");
        reactionValue = getIntent().getIntExtra("reactionValue", 0);
        userReactedValue = getIntent().getIntExtra("userReactedValue", 0);
        replyCount = getIntent().getIntExtra("replyCount", 0);
        fromMessage = getIntent().getIntExtra("fromMessage", 0);
        initViews();
        loadReplies();
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_icon_back);
        toolbar.setTitle("评论");

        recyclerView = (RecyclerView) findViewById(R.id.comment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new PaoPaoCommentAdapter();
        recyclerView.setAdapter(commentAdapter);

        commentAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The hint shows which author the next reply will answer, and opening the bar lets
                // the user type straight away.
                replyTarget = (CommentItem) commentAdapter.getItem(position);
                inputBar.getEditText().setHint("回复:" + replyTarget.userName);
                inputBar.show();
            }
        });

        inputBar = new CommentInputBar(this);
        inputBar.setListener(new CommentInputBar.Listener() {
            @Override
            public void onSend(String str) {
                submitReply();
            }

            @Override
            public void onKeyboardVisibilityChanged(boolean onKeyboard) {
                // Leaving the input resets it to a top-level comment
                if (!onKeyboard) {
                    replyTarget = null;
                    inputBar.getEditText().setText("");
                    inputBar.getEditText().setHint("发表评论");
                }
            }

            @Override
            public void onPanelVisibilityChanged(boolean onKeyboard) {
            }
        });

        commentAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                replyTarget = (CommentItem) commentAdapter.getItem(position);
                inputBar.getEditText().setHint("回复:" + replyTarget.userName);
                inputBar.show();
            }
        });

        commentAdapter.setOnCommentClickListener(new PaoPaoCommentAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(Object obj) {
            }

            // Opens the profile of the user id passed in by the adapter.
            @Override
            public void onUserClick(String userId) {
                Intent intent = new Intent(ReplyDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        commentAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentItem item = (CommentItem) commentAdapter.getItem(position);
                // A clap is applied at once: both counts go up and the animation plays before the
                // request is sent. A failed request only shows a toast, and the local counts stay
                // raised. Each tap adds one more clap.
                if (view.getId() == R.id.like_view) {
                    item.userReactedValue++;
                    item.reactionValue++;
                    ViewUtil.playApplauseWithCallback(view, view.getContext(), item.reactionValue, item.userReactedValue);
                    sendReaction(TargetType.COMMENT, +1, item.id, position);

                } else if (view.getId() == R.id.avatar) {
                    Intent intent = new Intent(ReplyDetailActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", item.userId);
                    startActivity(intent);
                }
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned off while the refresh runs, so the two requests do not both
                // use the cursor. replyListCallback turns it back on.
                cursor = null;
                commentAdapter.setEnableLoadMore(false);
                loadReplies();
            }
        });

        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current cursor, so it fetches the page after the last reply shown.
                loadReplies();
            }
        }, recyclerView);

        addHeader();
    }

    private void addHeader() {
        // Inflated without a parent and added as the adapter's header, so it scrolls along with
        // the replies.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_detail_header, null);
        commentAdapter.addHeaderView(headerView);

        headerView.findViewById(R.id.avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header author's id comes from the "userId" extra. Without it, the tap does
                // nothing.
                String userId = getIntent().getStringExtra("userId");
                if (userId == null) {
                    return;
                }
                Intent intent = new Intent(ReplyDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
        replyCountView = headerView.findViewById(R.id.reply_count);
        TextView name = (TextView) headerView.findViewById(R.id.name);
        TextView time = (TextView) headerView.findViewById(R.id.time);
        TextView content = (TextView) headerView.findViewById(R.id.content);
        likeView = headerView.findViewById(R.id.like_view);

        name.setText(getIntent().getStringExtra("name"));
        time.setText(getIntent().getStringExtra("createdAt"));
        content.setText(getIntent().getStringExtra("content"));
        ImageView avatar = (ImageView) headerView.findViewById(R.id.avatar);
        ImageLoader.with(this)
                .load(getIntent().getStringExtra("avatar"))
                .apply(ImageRequestOptions.circleCrop())
                .into(avatar);
        Drawable icon = getResources()
                .getDrawable(userReactedValue > 0 ? R.drawable.ic_applause_gray : R.drawable.ic_applause_out);
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());

        // The header's like state comes from the counts passed in the intent, not from a query.
        ViewUtil.updateLikeStatus(likeView, reactionValue, userReactedValue);
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same immediate update as for a row clap, aimed at the header comment's extId.
                reactionValue++;
                userReactedValue++;
                ViewUtil.playApplauseWithCallback(v, v.getContext(), reactionValue, userReactedValue);
                sendReaction(TargetType.COMMENT, +1, extId, -1);
            }
        });

        TextView back = (TextView) headerView.findViewById(R.id.back);
        // Read here, inside initViews, and later used by submitReply for both postId and targetId.
        // A reply can therefore be sent only after the header has been built.
        postId = getIntent().getStringExtra("postId");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen of the post this comment belongs to.
                Intent intent = new Intent(ReplyDetailActivity.this, TimelineDetailActivity.class);
                intent.putExtra("postId", postId);
                startActivity(intent);
            }
        });
        replyCountView.setText(replyCount + "条评论");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Events other than ACTION_DOWN go through the default Activity order: the window first,
        // then onTouchEvent. Only ACTION_DOWN is first handed to the input bar together with the
        // focused view, before normal dispatch.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } else {
            inputBar.handleTouch(getCurrentFocus(), ev);
            return super.dispatchTouchEvent(ev);
        }
    }

    private void loadReplies() {
        // A null cursor fetches the first 20 replies. Otherwise the 20 after that edge are
        // fetched.
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput
                .builder()
                .after(cursor)
                .first(20)
                .build();
        RepliesQuery query = RepliesQuery.builder()
                .commentId(extId)
                .paginator(paginatorInput)
                .build();
        executeQuery(query, replyListCallback);
    }

    /**
     * Sends a CLAP reaction with value count on targetId. A successful response is ignored. A
     * failure shows its message in a long toast on the UI thread.
     */
    private void sendReaction(TargetType targetType, int count, String postId, int index) {
        ReactionInput reactionInput = ReactionInput
                .builder()
                .targetId(postId)
                .targetType(targetType)
                .value(count)
                .reactionType(ReactionType.CLAP)
                .build();
        ReactMutation query = ReactMutation.builder()
                .input(reactionInput)
                .build();
        executeQueryViaClient(query, new PaginatedCallback(new ApiCallbacks.Callback<ReactMutation.Data>() {
            @Override
            public void onResponse(ApiResponse<ReactMutation.Data> response) {
            }

            @Override
            public void onFailure(ApiException error) {
                runOnUiThread(() -> showError(error));
            }
            private void showError(ApiException error) {
                Toast.makeText(ReplyDetailActivity.this, error.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
        }, handler));
    }

    private void submitReply() {
        // Only a zero-length text is rejected, so input made only of spaces is still sent.
        String text = inputBar.getEditText().getEditableText().toString();
        if (text.length() == 0) {
            ToastUtils.show("请输入评论内容");
            return;
        }

        // The dialog stays up until sendCallback shows success or an error on it.
        getLoadingDialog().setMessage("正在发送...");
        getLoadingDialog().show();
        // Reply to the selected comment if any, otherwise to the one shown in the header
        CommentInput reply = CommentInput.builder()
                .postId(postId)
                .content(text)
                .targetType(CommentTargetType.POST)
                .targetId(postId)
                .replyToId(replyTarget != null ? replyTarget.id : extId)
                .clientId(ClientId.get())
                .build();
        executeQueryViaClient(CreateCommentMutation.builder().input(reply).build(), sendCallback);
    }

}

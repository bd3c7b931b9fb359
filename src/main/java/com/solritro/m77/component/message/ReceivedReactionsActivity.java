/*
 * Shows a paged list of BE_REACTION messages, fetched 50 per query through ApolloManager and
 * handed to ApiPageLoader.loadPage with pagingCallback, which reads and writes the shared cursor
 * field. Pull-to-refresh clears cursor and reloads, and load-more continues from the current
 * cursor. Tapping a row acts only on reaction messages. A post target opens the post with a VIP
 * flag taken from the author's roles, while a comment target opens either the timeline or the
 * reply detail, depending on whether the comment has a root reply. Either branch then logs an
 * analytics event. Tapping iv_profile_picture opens the sender's profile.
 */
package com.solritro.m77.component.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MessageQuery;
import api.type.ConnectionPaginatorInput;
import api.type.InAppRole;
import api.type.MessageSourceType;
import api.type.MessageType;
import api.type.ReactionTargetType;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.view.adapter.ReceivedReactionsAdapter;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.widget.EmptyView;

import unnamed.Analytics;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PostNavigator;
import unnamed.ApolloManager;
import unnamed.EdgeSectionItem;
import unnamed.ApiPageLoader;

public class ReceivedReactionsActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging position sent as `after`. It is null for the first page, updated through
     * pagingCallback.setCursor and reset on refresh.
     */
    public String cursor;
    public ReceivedReactionsAdapter adapter;

    /**
     * Wraps each edge in an EdgeSectionItem and exposes cursor to the page loader, together with
     * the response path name.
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

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReceivedReactionsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    // Opens the sender's profile only when both the node and its sender are
                    // non-null.
                    case R.id.iv_profile_picture:
                        MessageQuery.Node node = adapter.getItem(i).t.node();
                        if (node != null && node.sender() != null) {
                            startActivity(PostNavigator.userProfileIntent(ReceivedReactionsActivity.this, node.sender().exId()));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MessageQuery.Node node = adapter.getItem(i).t
                        .node();
                // Rows whose source type is not REACTION do nothing. The AsUserReaction cast below
                // runs only after this check.
                if (node.sourceType() != MessageSourceType.REACTION) {
                    return;
                }
                com.solritro.m77.view.clap.UserReactionLogData log = null;
                MessageQuery.AsUserReaction reaction = (MessageQuery.AsUserReaction) node.source();
                // For a post target, a null target returns before any navigation or logging.
                // Target types other than POST and COMMENT fall through with no action.
                if (reaction.targetType() == ReactionTargetType.POST) {
                    MessageQuery.AsPost post = (MessageQuery.AsPost) reaction.target();
                    if (post == null) {
                        return;
                    }
                    // isVip is true only when the author and its roles are present and the roles
                    // contain VIP. It is passed to openPost.
                    boolean isVip = false;
                    if (post != null && post.author() != null && post.author().roles() != null) {
                        isVip = post.author().roles().contains(InAppRole.VIP);
                    }
                    PostNavigator.openPost(ReceivedReactionsActivity.this, post.exId(), isVip, false, null);
                    // The event records the page label and the post id, with the remaining fields
                    // empty except the last, which is "0".
                    log = new com.solritro.m77.view.clap.UserReactionLogData("消息中心收到鼓掌列表页", "", "", post.exId(), "", "0");
                    Analytics.getInstance().logEvent("点击收到态度列表-时时态度", log);
                } else if (reaction.targetType() == ReactionTargetType.COMMENT) {
                    MessageQuery.AsComment comment = (MessageQuery.AsComment) reaction.target();
                    if (comment == null) {
                        return;
                    }
                    // The reacted comment's id is passed to whichever detail screen opens and is
                    // also logged below.
                    String replyId = comment.exId();
                    MessageQuery.ReplyToRoot parent = comment.replyToRoot();
                    // Without a root reply the comment is top-level, so the post timeline opens.
                    // postId stays "" unless the comment target is an AsPost1.
                    if (parent == null) {
                        String postId = "";
                        if (comment.commentTarget() instanceof MessageQuery.AsPost1) {
                            postId = ((MessageQuery.AsPost1) comment.commentTarget()).exId();
                        }
                        TimelineDetailActivity.launch(ReceivedReactionsActivity.this, postId, replyId);
                    } else {
                        // A nested comment opens the reply detail under its root reply's id.
                        ReplyDetailActivity.launch(ReceivedReactionsActivity.this, parent.exId(), replyId);
                    }
                    // The comment-reaction event carries the comment id in the third field instead
                    // of the post id.
                    log = new com.solritro.m77.view.clap.UserReactionLogData("消息中心收到鼓掌列表页", "", replyId, "", "", "");
                    Analytics.getInstance().logEvent("点击收到态度列表-评论态度", log);
                }
            }
        });
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing cursor restarts paging from the first page. Load-more is switched off
                // before the reload is issued.
                cursor = null;
                adapter.setEnableLoadMore(false);
                loadMessages();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more continues from the cursor the last successful page stored.
                loadMessages();
            }
        }, recyclerView);
        // Initial load, with cursor still null.
        loadMessages();
    }

    /**
     * Builds a BE_REACTION query of up to 50 edges after the current cursor and routes the result
     * into the adapter.
     */
    public final void loadMessages() {
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(50)
                .build();
        MessageQuery query = MessageQuery.builder().paginator(paginator).type(MessageType.BE_REACTION).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<MessageQuery.Data>() {
            @Override
            public void onResult(Response<MessageQuery.Data> response, Throwable throwable) {
                // Success here also requires a non-null response. Otherwise refresh closes as
                // failed, setCustomLoadMore(false) is called, and loadPage is skipped, leaving
                // cursor unchanged.
                if (response != null && throwable == null) {
                    refreshLayout.finishRefresh(true);
                    ApiPageLoader.loadPage(response, adapter, pagingCallback);
                } else {
                    refreshLayout.finishRefresh(false);
                    adapter.setCustomLoadMore(false);
                }
                // The empty view is set once, on the first response of either outcome, and reused
                // afterwards.
                if (adapter.getEmptyView() == null) {
                    adapter.setEmptyView(new EmptyView(ReceivedReactionsActivity.this)
                            .setImage(R.mipmap.empty_devil)
                            .setMessage("还没有人对你发表过态度 \n 你还有很大的进步空间哦！"));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses activity_reply, which must contain the recycler and layout_swipe_refresh ids that
        // initView looks up.
        setContentView(R.layout.activity_reply);
        initView();
    }

    /**
     * Supplies this screen's page label to BaseActivity.
     */
    @Override
    public String getPageName() {
        return "收到的态度";
    }
}

/*
 * Shows a paged list of messages of type BE_COMMENTED, fetched 50 at a time through ApolloManager
 * and handed to ApiPageLoader.loadPage along with pagingCallback, which reads and writes the
 * shared cursor field. onCreate sets the layout and then calls initView, which assigns adapter and
 * refreshLayout before the first loadMessages call uses them. A pull-to-refresh clears cursor so
 * the query starts from the first page, while load-more requests reuse the current cursor. Tapping
 * a row opens the post or reply thread the comment belongs to through showItemDetail, and tapping
 * the reply_img child opens the sender's profile.
 */
package com.solritro.m77.component.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MessageQuery;
import api.type.CommentTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.MessageType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.view.adapter.ReceivedCommentsAdatper;
import com.solritro.m77.view.widget.EmptyView;

import unnamed.EdgeSectionItem;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PostNavigator;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReceivedCommentsActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging position sent as `after` in each query. It is null for the first page, written
     * through pagingCallback.setCursor and reset to null on refresh.
     */
    public String cursor;
    public ReceivedCommentsAdatper adapter;

    /**
     * Bridges the generic page loader to this screen: each edge is wrapped in an EdgeSectionItem,
     * the cursor field is exposed for reading and writing, and the response path name is supplied.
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
        titleBar.setTitle("收到的回复");
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReceivedCommentsAdatper();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.reply_img:
                        // The tapped row's edge is adapter.getItem(i).t. Its node or sender may be
                        // null, so the profile is opened only when both are present.
                        MessageQuery.Node node = adapter.getItem(i).t.node();
                        if (node != null && node.sender() != null) {
                            startActivity(PostNavigator.userProfileIntent(ReceivedCommentsActivity.this, node.sender().exId()));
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
                showItemDetail(i);
            }
        });
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing cursor makes the next query fetch from the start. Load-more is switched
                // off before the reload is issued.
                cursor = null;
                adapter.setEnableLoadMore(false);
                loadMessages();
            }
        });
        // Each load-more request calls loadMessages with whatever cursor the previous page left.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMessages();
            }
        }, recyclerView);
        // First load runs with cursor still null, so it fetches the first page.
        loadMessages();
    }

    public final void loadMessages() {
        // A null cursor passed to after() requests the first page, and first(50) caps each page at
        // 50 edges.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(50)
                .build();
        MessageQuery query = MessageQuery.builder().paginator(paginator).type(MessageType.BE_COMMENTED).build();
        ApolloManager.getInstance().query(query, (response, throwable) -> {
            if (throwable == null) {
                // On success the refresh indicator closes as successful and the page goes to
                // loadPage. On failure it closes as failed, setCustomLoadMore(false) is called,
                // and loadPage is skipped, so cursor stays as it was.
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, pagingCallback);
            } else {
                refreshLayout.finishRefresh(false);
                adapter.setCustomLoadMore(false);
            }
            // The empty view is attached on the first response, whether it succeeded or failed.
            // Later responses keep that instance.
            if (adapter.getEmptyView() == null) {
                adapter.setEmptyView(new EmptyView(this)
                        .setImage(R.mipmap.empty_devil)
                        .setMessage("评论栏里什么都没有"));
            }
        });
    }

    /**
     * Works out which post or reply thread the tapped comment belongs to and launches the matching
     * detail screen. AsComment and AsComment1 sources follow the same logic, and any other source
     * returns without navigating. When replyToRoot is null, replyPost defaults to the comment's
     * own id. It becomes the target post's id, with isPost forced true, when the target is AsPost1
     * or AsPost2. Otherwise replyPost is the root reply's id and isPost is false. Example: a reply
     * under root comment R gives replyPost = R and opens ReplyDetailActivity.
     */
    public final void showItemDetail(int i) {
        MessageQuery.Edge edge = this.adapter.getItem(i).t;
        MessageQuery.Node node = edge.node();
        edge
                .node()
                .message();
        String replyId;
        String content;
        String replyPost;
        // 解析消息属于哪条动态
        boolean isPost;
        if (node.source() instanceof MessageQuery.AsComment) {
            MessageQuery.AsComment comment = (MessageQuery.AsComment) node.source();
            isPost = comment.commentTargetType() == CommentTargetType.POST;
            replyId = comment.exId();
            content = comment.content();
            if (comment.replyToRoot() == null) {
                replyPost = comment.exId();
                if (comment.commentTarget() instanceof MessageQuery.AsPost1) {
                    replyPost = ((MessageQuery.AsPost1) comment.commentTarget()).exId();
                    isPost = true;
                }
            } else {
                replyPost = comment.replyToRoot().exId();
                isPost = false;
            }
        } else if (node.source() instanceof MessageQuery.AsComment1) {
            MessageQuery.AsComment1 comment = (MessageQuery.AsComment1) node.source();
            isPost = comment.commentTargetType() == CommentTargetType.POST;
            replyId = comment.exId();
            content = comment.content();
            if (comment.replyToRoot() == null) {
                replyPost = comment.exId();
                if (comment.commentTarget() instanceof MessageQuery.AsPost2) {
                    replyPost = ((MessageQuery.AsPost2) comment.commentTarget()).exId();
                    isPost = true;
                }
            } else {
                replyPost = comment.replyToRoot().exId();
                isPost = false;
            }
        } else {
            return;
        }
        // If the content contains the marker "已被删除", the literal "deleted" is passed as the reply
        // id instead of the comment's exId.
        if (!TextUtils.isEmpty(content) && content.contains("已被删除")) {
            replyId = "deleted";
        }
        // Both screens receive the container id (post or root reply) first and the comment id
        // second.
        if (isPost) {
            TimelineDetailActivity.launch(this, replyPost, replyId);
        } else {
            ReplyDetailActivity.launch(this, replyPost, replyId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView because it looks up recycler and
        // layout_swipe_refresh by id.
        setContentView(R.layout.activity_reply);
        initView();
    }
}

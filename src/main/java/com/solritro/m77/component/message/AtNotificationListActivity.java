/*
 * Shows the list of messages in which the user was mentioned, loaded in pages of 50 and opened by
 * tapping. loadMessages runs the query after the current cursor, and ApiPageLoader.loadPage reads
 * and advances that cursor through paginationCallback. Pull-to-refresh clears the cursor before
 * reloading. Adapter load-more calls the same method to fetch the next page. Item taps open either
 * the mentioned post or the mentioned comment's detail screen, and log an analytics event for
 * each.
 */
package com.solritro.m77.component.message;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MessageQuery;
import api.type.ConnectionPaginatorInput;
import api.type.InAppRole;
import api.type.MentionCreateType;
import api.type.MessageType;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.view.adapter.AtNotificationAdapter;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.widget.EmptyView;

import unnamed.Analytics;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.EdgeSectionItem;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PostNavigator;

public class AtNotificationListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public AtNotificationAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Paging cursor sent as the query's `after` value. Null means the first page. Only
     * paginationCallback.setCursor advances it, and the refresh listener resets it.
     */
    public String cursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AtNotificationAdapter();
        recyclerView.setAdapter(adapter);

        // A tap on the avatar opens the sender's profile. getItem(position).t holds the message
        // edge. The tap does nothing when the node or its sender is missing.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.iv_profile_picture) {
                MessageQuery.Node node = adapter.getItem(position).t.node();
                if (node != null && node.sender() != null) {
                    startActivity(PostNavigator.userProfileIntent(this, node.sender().exId()));
                }
            }

        });

        // Routes a row tap by message type and mention target. Missing data at any step is
        // reported as a caught exception and the tap is dropped.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            MessageQuery.Edge edge = adapter.getItem(position).t;
            MessageQuery.Node node = edge == null ? null : edge.node();
            if (node == null) {
                CrashReport.postCatchedException(new WvException("节点数据错误"));
                return;
            }

            // Only MENTIONED messages are routed, so other types do nothing. The source is cast to
            // AsMention, which assumes that shape for this type.
            if (node.type() == MessageType.MENTIONED) {
                MessageQuery.AsMention asMention = (MessageQuery.AsMention) node.source();
                if (asMention == null || asMention.mentionTargetType() == null) {
                    CrashReport.postCatchedException(new WvException("评论详情列表获取数据失败"));
                    return;
                }
                // A post target opens the post, passing whether its author holds the VIP role,
                // then logs the click with the post id.
                if (asMention.mentionTargetType() == MentionCreateType.POST) {
                    MessageQuery.AsPost3 asPost = (MessageQuery.AsPost3) asMention.target();
                    if (asPost == null) {
                        CrashReport.postCatchedException(new WvException("评论详情列表获取数据失败"));
                        return;
                    }
                    boolean hasVipRole = asPost != null &&
                            asPost.author() != null &&
                            asPost.author().roles() != null &&
                            asPost.author().roles().contains(InAppRole.VIP);
                    PostNavigator.openPost(this, asPost.exId(), hasVipRole, false, null);
                    //日志
                    UserReactionLogData userReactionLogData = new UserReactionLogData("消息中心收到@列表页", "", "",
                            asPost.exId(), "", "0");
                    Analytics.getInstance().buildEvent("点击收到@列表-时时@", userReactionLogData);
                } else if (asMention.mentionTargetType() == MentionCreateType.COMMENT) {
                    MessageQuery.AsComment2 asComment = (MessageQuery.AsComment2) asMention.target();
                    if (asComment == null) {
                        CrashReport.postCatchedException(new WvException("评论详情列表获取数据失败"));
                        return;
                    }
                    String commentId = asComment.exId();
                    MessageQuery.ReplyToRoot2 replyToRoot = asComment.replyToRoot();
                    // With no root reply, the timeline detail opens for the commented post. postId
                    // stays "" when the comment target is not an AsPost4. Otherwise the reply
                    // detail under the root reply opens, focused on this comment.
                    if (replyToRoot == null) {
                        String postId = "";
                        if (asComment.commentTarget() instanceof MessageQuery.AsPost4) {
                            MessageQuery.AsPost4 asPost = (MessageQuery.AsPost4) asComment.commentTarget();
                            postId = asPost.exId();
                        }
                        TimelineDetailActivity.launch(this, postId, commentId);
                    } else {
                        ReplyDetailActivity.launch(this, replyToRoot.exId(), commentId);
                    }

                    //日志
                    UserReactionLogData userReactionLogData = new UserReactionLogData("消息中心收到@列表页", "",
                            commentId, "", "", "");
                    Analytics.getInstance().buildEvent("点击收到@列表-评论@", userReactionLogData);
                }
            }
        });
        refreshLayout = findViewById(R.id.layout_swipe_refresh);

        // Clearing the cursor makes the next query start from the first page. Load-more is
        // switched off while the reload runs.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            cursor = null;
            adapter.setEnableLoadMore(false);
            loadMessages();

        });
        // Each load-more reuses loadMessages with whatever cursor the last page left. The call
        // below fetches the first page because cursor is still null.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this::loadMessages, recyclerView);
        loadMessages();
    }

    /**
     * Bridges ApiPageLoader to this screen. Each edge becomes an EdgeSectionItem, and the cursor
     * getter and setter read and write the activity field, so loadPage can continue from the last
     * page.
     */
    public ApiPageLoader.PagedQuery<EdgeSectionItem, MessageQuery.Edge> paginationCallback = new ApiPageLoader.PagedQuery<EdgeSectionItem, MessageQuery.Edge>() {

        @Override
        public EdgeSectionItem parseItem(MessageQuery.Edge edge) {
            return new EdgeSectionItem(edge);
        }

        @Override
        public String getCursor() {
            return AtNotificationListActivity.this.cursor;
        }

        @Override
        public void setCursor(String cursor) {
            AtNotificationListActivity.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
            return "data.getMessagesByType";
        }
    };

    /**
     * Builds a request for at most 50 MENTIONED messages after the cursor. For example, a null
     * cursor gets the newest 50, and after loadPage stores the page's end cursor, the next call
     * gets the following 50.
     */
    public final void loadMessages() {
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(50)
                .build();
        MessageQuery messageQuery = MessageQuery.builder()
                .paginator(input)
                .type(MessageType.MENTIONED)
                .build();

        ApolloManager.getInstance().query(messageQuery, (response, e) -> {
            // On success, the refresh ends and loadPage appends or replaces rows. On any error,
            // both refresh and load-more are finished as failed.
            if (response != null && e == null) {
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, this.paginationCallback);
            } else {
                refreshLayout.finishRefresh(false);
                adapter.finishLoadMore(false);
            }
            // The empty view is created once, after the first response of either kind, so it never
            // shows before any load completes.
            if (adapter.getEmptyView() == null) {
                EmptyView emptyView = new EmptyView(this)
                        .setImage(R.mipmap.empty_devil)
                        .setMessage("还没有人@过您 \n " +
                                "您还有很大的进步空间哦！");
                adapter.setEmptyView(emptyView);
            }
        });

    }

    /**
     * Label this screen reports as its page name.
     */
    @Override
    public String getPageName() {
        return "收到的@";
    }
}

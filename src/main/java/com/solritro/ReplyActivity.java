/*
 * Lists replies the user received, fetched twenty at a time through a cursor-paginated query
 * filtered to the BE_COMMENTED reaction type. The refresh listener clears the cursor and reloads
 * from the start, while a callback registered on the adapter with the RecyclerView fetches the
 * page after the stored cursor. Both paths share replyCallback, which wraps each edge in an
 * ApplauseItem and advances the cursor. Tapping a reply opens ReplyDetailActivity with the fields
 * of either the quoted item or the reply itself.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.paopao.ReplyDetailActivity;
import com.solritro.view.adapter.ReplyAdapter;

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

public class ReplyActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ReplyAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Cursor of the last edge received; null means the next request starts from the first page.
     * Refresh resets it to null, and each successful non-empty page moves it forward.
     */
    private String nextCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_and_reply);
        initData();
        initViews();
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setTitle("收到的回复");
        super.initViews();
        recyclerView = (RecyclerView) findViewById(R.id.apply_and_reply_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReplyAdapter();
        recyclerView.setAdapter(adapter);
        // Each list item wraps a ReplyEdge whose node content is either a PostReply or a
        // CommentReply, handled by two parallel branches; any other content type does nothing on
        // tap.
        adapter.setOnItemClickListener(new BaseQuickAdapter.c() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped ApplauseItem by position and casts its edge back to the
                // ReplyEdge that replyCallback wrapped.
                ApplauseItem item=(ApplauseItem)ReplyActivity.this.adapter.f(position);
                ApiModels.ReplyEdge replyEdge=(ApiModels.ReplyEdge)item.edge;
                ApiModels.ReplyNode replyNode=replyEdge.getNode();
                if(replyNode.getContent() instanceof ApiModels.PostReply){
                    String postId=null;
                    ApiModels.PostReply postReply=(ApiModels.PostReply)replyNode.getContent();
                    // The post id comes from whichever of the three target types the reply points
                    // at; an unrecognised target leaves it null, and that null is still passed as
                    // the postId extra.
                    if(postReply.getTarget() instanceof ApiModels.PostTarget){
                        ApiModels.PostTarget postTarget=(ApiModels.PostTarget)postReply.getTarget();
                        postId=postTarget.getPostId();
                    }else if(postReply.getTarget() instanceof ApiModels.ReplyTarget){
                        ApiModels.ReplyTarget replyTarget=(ApiModels.ReplyTarget)postReply.getTarget();
                        postId=replyTarget.getPostId();
                    }else if(postReply.getTarget() instanceof ApiModels.CommentTarget){
                        ApiModels.CommentTarget commentTarget=(ApiModels.CommentTarget)postReply.getTarget();
                        postId=commentTarget.getPostId();
                    }
                     // When the reply quotes another item, the detail screen opens on the quoted
                     // item with its own ext id, author, counts and content; otherwise it opens on
                     // this reply, using the node id as extId.
                     if(postReply.getQuoted()!=null){
                        Intent intent=new Intent(ReplyActivity.this,ReplyDetailActivity.class);
                        intent.putExtra("extId",postReply.getQuoted().getExtId());
                        intent.putExtra("userId",postReply.getQuoted().getUser().getId());
                        intent.putExtra("replyCount",postReply.getQuoted().getReplyCount());
                        intent.putExtra("avatar",postReply.getQuoted().getUser().getAvatar().getUrl());
                        intent.putExtra("content",postReply.getQuoted().getContent());
                        // The creation time is passed as text already formatted by DateUtils, not
                        // as the raw value.
                        intent.putExtra("createdAt",DateUtils.format(postReply.getQuoted().getCreatedAt()));
                        intent.putExtra("reactionValue",postReply.getQuoted().getReactionValue());
                        intent.putExtra("userReactedValue",postReply.getQuoted().getUserReactedValue());
                        intent.putExtra("name",postReply.getQuoted().getUser().getName());
                        intent.putExtra("postId",postId);
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(ReplyActivity.this,ReplyDetailActivity.class);
                        intent.putExtra("extId",replyNode.getId());
                        intent.putExtra("userId",postReply.getUser().getId());
                        intent.putExtra("replyCount",postReply.getReplyCount());
                        intent.putExtra("avatar",postReply.getUser().getAvatar().getUrl());
                        intent.putExtra("content",postReply.getContent());
                        intent.putExtra("createdAt",DateUtils.format(postReply.getCreatedAt()));
                        intent.putExtra("reactionValue",postReply.getReactionValue());
                        intent.putExtra("userReactedValue",postReply.getUserReactedValue());
                        intent.putExtra("name",postReply.getUser().getName());
                        intent.putExtra("postId",postId);
                        startActivity(intent);
                    }
                }else if (replyNode.getContent() instanceof ApiModels.CommentReply){
                    // Same post-id extraction and quoted-versus-own choice as the PostReply
                    // branch, applied to a CommentReply.
                    String postId=null;
                    ApiModels.CommentReply commentReply=(ApiModels.CommentReply)replyNode.getContent();
                    if(commentReply.getTarget() instanceof ApiModels.PostTarget){
                        ApiModels.PostTarget postTarget=(ApiModels.PostTarget)commentReply.getTarget();
                        postId=postTarget.getPostId();
                    }else if(commentReply.getTarget() instanceof ApiModels.ReplyTarget){
                        ApiModels.ReplyTarget replyTarget=(ApiModels.ReplyTarget)commentReply.getTarget();
                        postId=replyTarget.getPostId();
                    }else if(commentReply.getTarget() instanceof ApiModels.CommentTarget){
                        ApiModels.CommentTarget commentTarget=(ApiModels.CommentTarget)commentReply.getTarget();
                        postId=commentTarget.getPostId();
                    }
                    if(commentReply.getQuoted()!=null){
                        Intent intent=new Intent(ReplyActivity.this,ReplyDetailActivity.class);
                        intent.putExtra("extId",commentReply.getQuoted().getExtId());
                        intent.putExtra("userId",commentReply.getQuoted().getUser().getId());
                        intent.putExtra("replyCount",commentReply.getQuoted().getReplyCount());
                        intent.putExtra("avatar",commentReply.getQuoted().getUser().getAvatar().getUrl());
                        intent.putExtra("content",commentReply.getQuoted().getContent());
                        intent.putExtra("createdAt",DateUtils.format(commentReply.getQuoted().getCreatedAt()));
                        intent.putExtra("reactionValue",commentReply.getQuoted().getReactionValue());
                        intent.putExtra("userReactedValue",commentReply.getQuoted().getUserReactedValue());
                        intent.putExtra("name",commentReply.getQuoted().getUser().getName());
                        intent.putExtra("postId",postId);
                        startActivity(intent);
                    }else{
                        Intent intent=new Intent(ReplyActivity.this,ReplyDetailActivity.class);
                        intent.putExtra("extId",replyNode.getId());
                        intent.putExtra("userId",commentReply.getUser().getId());
                        intent.putExtra("replyCount",commentReply.getReplyCount());
                        intent.putExtra("avatar",commentReply.getUser().getAvatar().getUrl());
                        intent.putExtra("content",commentReply.getContent());
                        intent.putExtra("createdAt",DateUtils.format(commentReply.getCreatedAt()));
                        intent.putExtra("reactionValue",commentReply.getReactionValue());
                        intent.putExtra("userReactedValue",commentReply.getUserReactedValue());
                        intent.putExtra("name",commentReply.getUser().getName());
                        intent.putExtra("postId",postId);
                        startActivity(intent);
                    }
                }
            }
        });
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.apply_and_reply_swipe_refresh_layout);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void a_(RefreshLayout refreshLayout) {
                // Refresh restarts pagination, because clearing the cursor makes the following
                // response count as the first page.
                nextCursor = null;
                adapter.b(false);
                loadReplies();
            }
        });
        adapter.b(true);
        adapter.a(new BaseQuickAdapter.e() {
            @Override
            public void a() {
                loadReplies();
            }
        }, recyclerView);
        // Initial load: nextCursor is still null here, so this requests the first page.
        loadReplies();
    }


    private void loadReplies() {
        // Asks for up to 20 edges after nextCursor; a null cursor requests from the beginning.
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder().after(nextCursor).first(20).build();
        executeQuery(ApiModels.repliesQuery().input(input)
                .reactionType(ReactionType.BE_COMMENTED).build(), replyCallback);
    }

    /**
     * Turns a page of ReplyEdges into ApplauseItems and advances the cursor. A missing or empty
     * page returns early without changing nextCursor.
     */
    private ApiCallbacks.ResultCallback<ApiModels.RepliesQuery> replyCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<ApiModels.RepliesQuery>() {
        @Override
        public void onSuccess(ApiResponse<ApiModels.RepliesQuery> response) {
            ApiModels.RepliesQuery data = response.getData();
            adapter.b(true);
            adapter.c(true);
            refreshLayout.h(true);
            if (data == null || data.getData() == null) {
                adapter.a(false);
                return;
            }
            List<ApiModels.ReplyEdge> edges = data.getData().getEdges();
            if (edges == null || edges.size() == 0) {
                adapter.a(false);
                return;
            }
            List<ApplauseItem> applauseItems = new ArrayList<>();
            for (ApiModels.ReplyEdge edge : edges) {
                ApplauseItem applauseItem = new ApplauseItem(edge);
                applauseItems.add(applauseItem);
            }
            // Whether nextCursor is still null picks between the two adapter calls, separating a
            // first page from a following one.
            if (nextCursor == null) {
                adapter.b(applauseItems);
            } else {
                adapter.a(applauseItems);
            }

            // Advances to the last edge's cursor so the next request continues after it; with a
            // full page of 20, the cursor of edge 20 is stored.
            nextCursor = edges.get(edges.size() - 1).getCursor().getValue();
            // Pages shorter than the 20 requested and full pages get different adapter calls. An
            // empty page takes the same call as a short one, through the early returns above.
            if (edges.size() < 20) {
                adapter.a(false);
            } else {
                adapter.i();
            }
        }

        @Override
        public void onError(ApiException apiException) {
            // The error is handled inside runOnUiThread, because showError changes the refresh
            // layout and shows a Toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError(apiException);
                }
            });
        }

        // Shows the exception's message in a long Toast. nextCursor is left unchanged, so the next
        // load asks for the same page again.
        private void showError(ApiException apiException) {
            refreshLayout.h(false);
            Toast.makeText(ReplyActivity.this, apiException.getMessage(), Toast.LENGTH_LONG).show();
        }
    }, handler);
}

/*
 * Shows one comment as a list header, with its replies paged beneath it, and lets the user reply
 * to the comment itself or to any reply. onCreate reads the comment id, an optional reply target
 * and an optional reply id to focus, builds the views, then loadComment fetches the comment. Each
 * successful fetch fills the header; the first one also starts the initial list load, either
 * forward paging through loadSubComments or a load centred on one reply through
 * CommentListHelper.loadCommentsInSameLevel and commentsLoadCallback. commentLoaded gates sending
 * and pull-to-refresh until the comment exists. sendReply posts a mutation, then inserts the new
 * reply at the top and raises the reply count kept in reactionInfo.
 */
package com.solritro.m77.component.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.CommentQuery;
import api.CommentsMutation;
import api.SubCommentsQuery;
import api.type.CommentTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CreateCommentInputInput;
import api.type.InAppRole;
import api.type.ReactionTargetType;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.view.CenterLayoutManager;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.widget.CommonEmptyView;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AppUtils2;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Analytics;
import unnamed.BadgeMapper;
import unnamed.ClickableMovementMethod;
import unnamed.CommentDraftCache;
import unnamed.CommentInputPanel;
import unnamed.CommentItem;
import unnamed.CommentListBinder;
import unnamed.CommentListHelper;
import unnamed.DateFormatter;
import unnamed.EntrySource;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.NumberUtil;
import unnamed.PostNavigator;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionInfo;
import unnamed.ReactionManager;
import unnamed.ReactionPopup;
import unnamed.ReactionRefreshEvent;
import unnamed.ReactionType2;
import unnamed.RichFormatTextUtil;
import unnamed.SimpleTextWatcher;
import unnamed.ToastHelper2;

public class ReplyDetailActivity extends BaseActivity {
    /**
     * Id of the comment shown, from the "exId" extra; it is also the draft key and the reply
     * target whenever no replyItem is chosen.
     */
    private String commentExId;
    /**
     * Post the comment belongs to, set in loadComment from a post target or in
     * subCommentsCallback.onComplete from the root comment; sendReply refuses to send while it is
     * null.
     */
    private String postExId;
    /**
     * True when the post author's roles include VIP; it is passed on when the post is opened, and
     * keeps its previous value when roles are absent.
     */
    private boolean fromVip;
    private CommentAdapter adapter;

    /**
     * Reply currently being answered; null means replies go to the comment itself. It also selects
     * the draft key, and is cleared when the input loses focus and after a successful send.
     */
    private CommentItem replyItem;
    /**
     * Stays false until loadComment returns a comment; while false, sending and refreshing are
     * refused, and it makes the initial list load run only once.
     */
    private boolean commentLoaded;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout headerLayout;
    /**
     * Header row shown only while earlier replies exist, as reported through setHasPreviousPage;
     * tapping it loads from nextCursor.
     */
    private View loadMoreView;
    private TextView commentCountView;
    CommentInputPanel replyInput;
    /**
     * Starting point for the load-earlier tap, filled through commentsLoadCallback.showMessage;
     * while empty, the tap does nothing.
     */
    private String nextCursor;
    /**
     * Forward paging cursor used by loadSubComments and written by both callbacks; null means the
     * first page, so refresh resets it.
     */
    private String cursor;

    /**
     * Optional reply to focus on first load; the value "deleted" falls back to plain paging with a
     * toast.
     */
    private String replyExId;
    /**
     * First sub-comment edge parsed, kept so onComplete can read its root comment when the post is
     * still unknown.
     */
    private SubCommentsQuery.Edge rootEdge;
    private View reactionCountView;
    /**
     * Reaction state and reply count of the shown comment, built in loadComment; while null, the
     * header shows no count and no reaction binding.
     */
    private ReactionInfo reactionInfo;
    private View reactionView;
    /**
     * True while a reaction popup is being used; dispatchTouchEvent then skips the input panel's
     * touch handling.
     */
    private boolean reactionShowing;

    private String createdAt;
    private String content;
    private String authorName;
    private String authorExId;
    private String profilePictureUrl;
    /**
     * Adapter position scrollRunnable scrolls to; it includes the header row and starts at -1.
     */
    private int scrollPosition;

    /**
     * Receives the results of loadCommentsInSameLevel, both for the initial focused load and for
     * the load-earlier tap, sharing cursor state with forward paging.
     */
    private CommentListHelper.CommentsLoadCallback commentsLoadCallback = new CommentListHelper.CommentsLoadCallback() {
        @Override
        public void setLoadingState(boolean isLoadingMore, int count) {
            // Dismisses the progress dialog the load-earlier tap shows.
            getProgress().dismiss();
        }

        @Override
        public CommentAdapter getAdapter() {
            return adapter;
        }

        @Override
        public void setCursor(String cursor) {
            ReplyDetailActivity.this.cursor = cursor;
        }

        @Override
        public void setHasPreviousPage(boolean hasPreviousPage) {
            loadMoreView.setVisibility(hasPreviousPage ? View.VISIBLE : View.GONE);
        }

        @Override
        public void scrollToPosition(int position) {
            // Adapter positions count the header view, so a data index of 3 with one header
            // becomes position 4.
            scrollPosition = position + adapter.getHeaderLayoutCount();
            // The one-second delay gives the list time to lay out the new items; onDestroy removes
            // the runnable if it is still pending.
            recyclerView.postDelayed(scrollRunnable, 1000);
        }

        @Override
        public void showMessage(String msg) {
            // The value given here is what the load-earlier tap later passes as the starting point
            // to loadCommentsInSameLevel.
            nextCursor = msg;
        }

        @Override
        public void onNoComments() {
            // When the focused reply no longer exists, the screen falls back to ordinary forward
            // paging and tells the user with a toast.
            loadSubComments();
            ToastUtils.showShort("该评论已被删除");
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While a reaction popup is showing, touches pass through unchanged
        if (reactionShowing) {
            return super.dispatchTouchEvent(ev);
        }
        // On ACTION_DOWN the input panel first sees the touch together with the focused view, then
        // normal dispatch proceeds.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            replyInput.handleTouch(v, ev);
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window's views first and reach onTouchEvent only when no view
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("评论");
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        // The binder creates the adapter; these actions feed popup state into reactionShowing,
        // route end-of-list loading to loadSubComments and turn taps on a reply into a reply
        // target.
        adapter = CommentListBinder.setupCommentList(recyclerView, postExId, new CommentListBinder.CommentActions() {
            @Override
            public ReactionManager getReactionSource() {
                return null;
            }

            @Override
            public void onReactionCanceled(ReactionInfo reactionInfo) {
                reactionShowing = false;
            }

            @Override
            public void onReactionSelected(ReactionInfo reactionInfo) {
                reactionShowing = true;
                Analytics.getInstance().logEvent("长按评论详情唤醒评论态度", new UserReactionLogData("评论详情页", "", ReplyDetailActivity.this.reactionInfo.getTargetExId(), "", "", "0"));
            }

            @Override
            public Map<String, String> getLogParams() {
                return ImmutableMap.of("eventName", "单击评论详情评论态度", "pageName", "评论详情页", "commentType", "二级评论");
            }

            @Override
            public void onLoadMoreRequested() {
                loadSubComments();
            }

            @Override
            public void refreshComment() {
                // Lowers the stored reply count by one and redraws the label; with no reactionInfo
                // yet, only the label is refreshed.
                if (reactionInfo != null) {
                    reactionInfo.setCommentCount(reactionInfo.getCommentCount() - 1L);
                }
                updateCommentCount();
            }

            @Override
            public void onCommentClick(Context context, int position) {
                selectReplyTarget(position);
            }
        });

        // The header is inflated without a parent and stays hidden until loadComment gets a
        // comment, so a missing comment never shows an empty header.
        headerLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_reply_detail_header, null);
        headerLayout.setVisibility(View.GONE);
        loadMoreView = headerLayout.findViewById(R.id.layoutLoadMore);
        loadMoreView.setOnClickListener((view) -> {
            // With no cursor the tap is ignored; otherwise earlier replies load through
            // commentsLoadCallback, which dismisses the progress dialog shown here.
            if (!TextUtils.isEmpty(nextCursor)) {
                getProgress().showLoadingText("正在加载...");
                CommentListHelper.loadCommentsInSameLevel(nextCursor, 1, 20, commentsLoadCallback);
            }
        });

        headerLayout.findViewById(R.id.tvCommentBotton).setVisibility(View.GONE);
        commentCountView = headerLayout.findViewById(R.id.tv_list_count);


        // The input panel stays hidden until a comment is loaded.
        replyInput = new CommentInputPanel(this);
        replyInput.getView().setVisibility(View.GONE);
        replyInput.setListener(new CommentInputPanel.Listener() {
            @Override
            public void onSend(String content) {
                // Sending is refused before the comment loads, and the keyboard is closed so the
                // user is not left typing.
                if (!commentLoaded) {
                    ToastUtils.showShort("该评论已删除");
                    KeyboardUtils.hideKeyboard(replyInput.getEditText());
                    return;
                }
                sendReply(content);
            }

            @Override
            public void onPanelToggled(boolean hasFocus) {
                // Losing focus returns the target to the comment itself and restores the comment's
                // own draft and hint.
                if (!hasFocus) {
                    replyItem = null;
                    setReplyText(CommentDraftCache.get(commentExId));
                    replyInput.getEditText().setHint("发表回复");
                }
            }

            @Override
            public void onEmojiToggled(boolean isOpen) {

            }
        });

        if (!TextUtils.isEmpty(CommentDraftCache.get(commentExId))) {
            setReplyText(CommentDraftCache.get(commentExId));
        }
        replyInput.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit saves the text under the current target's id, so every reply target
                // and the comment keep separate drafts.
                CommentDraftCache.put(replyItem != null ? replyItem.getExId() : commentExId, replyInput.getEditText().getFormatCharSequence().toString());
            }
        });

        // The header becomes the adapter's first row, which is why scroll positions add the header
        // count.
        adapter.setHeaderView(headerLayout);

        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Before the comment loads, refresh ends at once as failed.
                if (!commentLoaded) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                loadMoreView.setVisibility(View.GONE);
                // Clearing the cursor makes loadSubComments start again from the first page;
                // loadComment only rebinds the header here because commentLoaded is already true.
                cursor = null;
                adapter.setEnableLoadMore(false);
                loadComment();
                loadSubComments();
            }
        });

        // When the intent carried a reply target, the input opens aimed at it with that target's
        // draft.
        if (replyItem != null) {
            setReplyText(CommentDraftCache.get(replyItem.getExId()));
            replyInput.getEditText().setHint("回复:" + replyItem.getName());
            replyInput.show();
        }

        // The reaction button is removed from the header entirely and the reaction type count
        // stays hidden.
        View reactionButton = headerLayout.findViewById(R.id.tvCommentBotton);
        headerLayout.removeView(reactionButton);
        reactionCountView = headerLayout.findViewById(R.id.layoutUserReactionTypeCount);
        reactionCountView.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the input panel can take results from screens it started.
        replyInput.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_detail_list);
        // Extras are read before initView, which looks up drafts by commentExId and replyItem.
        commentExId = getIntent().getStringExtra("exId");
        replyItem = (CommentItem) getIntent().getSerializableExtra("replyItem");
        replyExId = getIntent().getStringExtra("replyExId");
        commentLoaded = false;
        scrollPosition = -1;
        initView();
        loadComment();
    }

    @Override
    public void onDestroy() {
        // Prevents a pending delayed scroll from running after the activity is gone.
        recyclerView.removeCallbacks(scrollRunnable);
        super.onDestroy();
    }

    /**
     * replyExId is only put when non-empty; without it, loadComment picks plain forward paging.
     */
    public static void launch(Context context, String exId, String replyExId) {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        intent.putExtra("exId", exId);
        if (!TextUtils.isEmpty(replyExId)) {
            intent.putExtra("replyExId", replyExId);
        }
        context.startActivity(intent);
    }

    /**
     * Fills the header from the fields set by loadComment or onComplete, wires the avatar and
     * source links, and binds the reaction view only when reactionInfo exists; it may run several
     * times, replacing the listeners each time.
     */
    private void bindHeader() {
        updateCommentCount();
        headerLayout.findViewById(R.id.iv_profile_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing author id is reported to crash reporting instead of opening a profile.
                if (authorExId == null) {
                    CrashReport.postCatchedException(new Throwable("invalid userId"));
                    return;
                }
                startActivity(PostNavigator.userProfileIntent(ReplyDetailActivity.this, authorExId));
            }
        });
        TextView authorNameView = headerLayout.findViewById(R.id.tv_author_screen_name);
        TextView timeView = headerLayout.findViewById(R.id.tv_reply_time);
        TextView contentView = headerLayout.findViewById(R.id.tv_reply_content);
        reactionView = headerLayout.findViewById(R.id.layout_reaction);

        authorNameView.setText(authorName);
        timeView.setText(createdAt);
        contentView.setText(RichFormatTextUtil.toSpannable(content + " ", this));
        contentView.setMovementMethod(ClickableMovementMethod.getInstance());
        ImageView avatarView = headerLayout.findViewById(R.id.iv_profile_picture);
        Glide.with(this).load(profilePictureUrl).apply(RequestOptions.circleCropTransform()).into(avatarView);
        TextView seeSourceView = headerLayout.findViewById(R.id.tv_see_source);
        seeSourceView.setOnClickListener((view) -> {
            // A missing post id is reported instead of opening the post.
            if (postExId == null) {
                CrashReport.postCatchedException(new Throwable("invalid postId"));
                return;
            }
            PostNavigator.openPost(this, postExId, fromVip, false, null);
        });

        // Headers filled only from onComplete have no reactionInfo, so the reaction part is
        // skipped for them.
        if (reactionInfo == null) {
            return;
        }
        updateCommentCount();

        int imageRes = reactionInfo.getUserReactedValue() > 0 ? R.mipmap.has_user_reaction : R.mipmap.no_user_reaction;

        Drawable rightDrawable = getResources().getDrawable(imageRes);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        ReactionBinder.bind(reactionView, reactionInfo);
        // Both a chosen type and a plain tap apply to this activity's reactionInfo, with
        // reactionManager broadcasting the change; long press sets reactionShowing and a selection
        // clears it.
        ReactionClickHandler.attach(reactionView, new ReactionClickHandler.ReactionClickListener() {
            @Override
            public void onReactionSelected(View view, ReactionType2 reactionType, ReactionInfo reactionInfo) {
                reactionShowing = false;
                ReactionBinder.applyReaction(ReplyDetailActivity.this.reactionInfo, view, reactionType, 1, reactionManager);
            }

            @Override
            public void onReactionClicked(final View view, ReactionInfo reactionInfo, int totalCnt) {
                ReactionBinder.applyReaction(ReplyDetailActivity.this.reactionInfo, view, ReplyDetailActivity.this.reactionInfo.getUserReactedType(), totalCnt, reactionManager);
            }

            @Override
            public void onSelectionDismissed(View view, ReactionInfo reactionInfo) {
            }

            @Override
            public void onLongPress(ReactionInfo reactionInfo) {
                reactionShowing = true;
            }
        }, reactionInfo, ReactionPopup.VerticalAnchor.COMMENT);
    }

    private void loadSubComments() {
        // Asks for 20 replies after the cursor; a null cursor yields the first page.
        ConnectionPaginatorInput input = ConnectionPaginatorInput.builder().after(cursor).first(20).build();
        SubCommentsQuery subCommentsQuery = SubCommentsQuery.builder().commentExId(commentExId).paginator(input).build();
        ApolloManager.getInstance().query(subCommentsQuery, (response, e) -> {

            // On failure the refresh ends as failed and the list is left unchanged.
            if (e != null || response == null) {
                refreshLayout.finishRefresh(false);
                Logger.warn(e);
                return;
            }
            refreshLayout.finishRefresh(true);
            // Edges are parsed through subCommentsCallback, which also advances the cursor.
            ApiPageLoader.loadPage(response, adapter, subCommentsCallback);
        });
    }


    private void loadComment() {
        CommentQuery commentQuery = CommentQuery.builder().commentExId(commentExId).build();
        ApolloManager.getInstance().query(commentQuery, (response, e) -> {
            // On a failed request the server message, when present, is shown and all state is left
            // as it was.
            if (e != null || response == null || response.data() == null) {
                Logger.warn(e);
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    ToastUtils.showShort(e.getMessage());
                }
                return;
            }
            // A null comment means it no longer exists: refresh and paging are switched off and,
            // once only because the empty-view check guards it, the header is dropped and the list
            // replaced by an empty view.
            if (response.data().getComment() == null) {
                commentLoaded = false;
                refreshLayout.setEnableRefresh(false);
                adapter.setEnableLoadMore(false);
                if (adapter.getEmptyView() == null) {
                    adapter.removeHeaderView(headerLayout);
                    adapter.replaceData(new ArrayList<>());
                    adapter.setEmptyView(new CommonEmptyView(this));
                }
                return;
            }
            // From here the comment exists, so the input and header become visible.
            replyInput.getView().setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            CommentQuery.GetComment comment = response.data().getComment();
            this.createdAt = DateFormatter.formatTime(comment.createdAt());
            this.authorName = comment.author().screenName();
            this.content = comment.content();
            this.authorExId = comment.author().exId();
            LinearLayout badgeLayout = headerLayout.findViewById(R.id.layoutUserInfo);
            BadgeMapper.bindBadges(badgeLayout, comment.author().badges(),
                    badge -> badge.badgeType().iconUrl(),
                    badge -> badge.badgeType().badgeTargetType(),
                    false, true, EntrySource.COMMENT_DETAIL);
            ReactionInfo.ReactionInfoBuilder builder = ReactionInfo.builder();
            builder.targetExId(commentExId);
            builder.reactionDetail(ReactionDetailMapper.map(comment.reactionDetail()));
            // The reply count is stored as the comment count that the header label shows.
            builder.commentCount(NumberUtil.toInt(comment.replyCount()));

            builder.reactionTypes(comment.reactionTypes());
            builder.userReactedType(ReactionType2.from(comment.userReactedType()));
            builder.userReactedValue(comment.userReactedValue());
            builder.reactionValue(comment.reactionValue());
            builder.targetType(ReactionTargetType.COMMENT);
            reactionInfo = builder.build();


            // Only a post target supplies postExId and fromVip; other targets leave both
            // unchanged.
            if (comment.commentTarget() != null && comment.commentTarget() instanceof CommentQuery.AsPost) {
                CommentQuery.AsPost asPost = (CommentQuery.AsPost) comment.commentTarget();
                if (asPost.author() != null && asPost.author().roles() != null) {
                    fromVip = asPost.author().roles().contains(InAppRole.VIP);
                }
                postExId = asPost.exId();
            }

            if (comment.author().profilePicture() != null) {
                profilePictureUrl = comment.author().profilePicture().thumbnailUrl();
            }
            bindHeader();
            // The initial list is chosen once: "deleted" gives plain paging plus a toast, another
            // id loads around that reply and scrolls to it, and no id gives plain paging; later
            // successes only rebind the header.
            if (!commentLoaded) {
                if (!TextUtils.isEmpty(replyExId)) {
                    if ("deleted".equalsIgnoreCase(replyExId)) {
                        loadSubComments();
                        ToastUtils.showShort("该评论已被删除");
                    } else {
                        CommentListHelper.loadCommentsInSameLevel(replyExId, 5, 15, commentsLoadCallback);
                    }

                } else {
                    loadSubComments();
                }
            }
            commentLoaded = true;
        });
    }

    private void updateCommentCount() {
        // A zero or negative count clears the text without hiding the view; a count of 3 shows "3"
        // followed by the suffix.
        if (reactionInfo == null || reactionInfo.getCommentCount() <= 0) {
            commentCountView.setText("");
        } else {
            commentCountView.setVisibility(View.VISIBLE);
            commentCountView.setText(reactionInfo.getCommentCount() + " 条评论");
        }
    }

    private void setReplyText(String text) {
        // Drafts may be absent, so null becomes an empty string before reaching the input.
        if (text == null) {
            text = "";
        }
        replyInput.setText(text);
    }

    private void selectReplyTarget(int position) {
        // Looks up the tapped row; rows without an entity or without a CommentItem payload are
        // ignored.
        SectionMultiEntity sectionMultiEntity = (SectionMultiEntity) adapter.getItem(position);
        if (sectionMultiEntity == null) {
            return;
        }
        replyItem = (CommentItem) sectionMultiEntity.t;
        if (replyItem == null) {
            return;
        }
        setReplyText(CommentDraftCache.get(replyItem.getExId()));
        replyInput.getEditText().setHint("回复:" + replyItem.getName());
        replyInput.show();
    }

    /**
     * Turns sub-comment edges into list entities and keeps the shared cursor in step with
     * ApiPageLoader.
     */
    private ApiPageLoader.PageLoadCallback<SectionMultiEntity<CommentItem>, SubCommentsQuery.Edge> subCommentsCallback = new ApiPageLoader.PageLoadCallback<SectionMultiEntity<CommentItem>, SubCommentsQuery.Edge>() {
        @Override
        public SectionMultiEntity<CommentItem> parseItem(SubCommentsQuery.Edge edge) {
            // Only the very first edge is kept, even across later pages and refreshes.
            if (rootEdge == null) {
                rootEdge = edge;
            }
            CommentItem commentItem = CommentListHelper.convertSubEdge(edge);
            return CommentListHelper.wrapEntity(commentItem);
        }

        @Override
        public String getApiName() {
            return "data.getSubComments";
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            ReplyDetailActivity.this.cursor = cursor;
        }

        @Override
        public void onComplete() {
            // Without a post yet, fill the header from the root comment of the first sub-comment
            if (!TextUtils.isEmpty(postExId)) {
                return;
            }
            // When no edge ever arrived, the header stays unfilled.
            if (rootEdge != null) {
                SubCommentsQuery.ReplyToRoot1 root = rootEdge.node().replyToRoot();
                createdAt = DateFormatter.formatTime(root.createdAt());
                authorName = root.author().screenName();
                content = root.content();
                authorExId = root.author().exId();
                LinearLayout badgeLayout = headerLayout.findViewById(R.id.layoutUserInfo);
                BadgeMapper.bindBadges(badgeLayout, root.author().badges(),
                        badge -> badge.badgeType().iconUrl(),
                        badge -> badge.badgeType().badgeTargetType(),
                        false, true, EntrySource.COMMENT_DETAIL);

                if (root.author().profilePicture() != null) {
                    profilePictureUrl = root.author().profilePicture().thumbnailUrl();
                }
                // The root comment's target supplies postExId; a missing target is reported
                // instead.
                if (root.commentTarget() != null) {
                    SubCommentsQuery.AsPost asPost = (SubCommentsQuery.AsPost) root.commentTarget();
                    postExId = asPost.exId();
                } else {
                    CrashReport.postCatchedException(new WvException("empty target for " + root));
                }
                // reactionInfo may still be null here, in which case bindHeader skips the reaction
                // binding.
                bindHeader();
            }

        }
    };

    /**
     * Needs the list's layout manager to be a CenterLayoutManager, and smoothly scrolls to
     * scrollPosition.
     */
    private Runnable scrollRunnable = () -> ((CenterLayoutManager) recyclerView.getLayoutManager()).smoothScrollToPosition(recyclerView, new RecyclerView.State(), scrollPosition);

    private void sendReply(String content) {
        // Empty content and an unknown post are rejected with a toast before any request.
        if (content.length() == 0) {
            ToastHelper2.showToast("请输入评论内容");
            return;
        }
        if (postExId == null) {
            ToastHelper2.showToast("没有回复对象");
            return;
        }
        getProgress().setTipText("正在发送...");
        getProgress().show();
        // The comment is created on the post, with replyExId pointing at the chosen reply or at
        // the shown comment; each send gets a fresh random submit token.
        CreateCommentInputInput.Builder builder = CreateCommentInputInput.builder().targetExId(postExId).richFormat(true).content(content).targetType(CommentTargetType.POST);
        CreateCommentInputInput input = builder.replyExId(replyItem != null ? replyItem.getExId() : commentExId).submitToken(AppUtils2.generateRandomKey()).build();
        CommentsMutation commentsMutation = CommentsMutation.builder().input(input).build();
        ApolloManager.getInstance().mutate(commentsMutation, (response, e) -> {
            // A transport error shows its message when there is one, otherwise a generic failure
            // text.
            if (e != null || response == null) {
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    getProgress().showFailAndDismiss(e.getMessage());
                } else {
                    getProgress().showFailAndDismiss("发送失败");
                    Logger.warn(e);
                }
                return;
            }
            CommentsMutation.Data data = response.data();
            if (data == null || data.createComment() == null) {
                getProgress().showFailAndDismiss("发送失败，请重试");
                return;
            }

            // The new reply counts toward the header total, mirroring the decrement in
            // refreshComment.
            if (reactionInfo != null) {
                reactionInfo.setCommentCount(reactionInfo.getCommentCount() + 1);
            }
            getProgress().showSuccessAndDismiss("发送成功");
            // The draft is cleared under the target just answered, before replyItem is reset
            // below.
            CommentDraftCache.put(replyItem != null ? replyItem.getExId() : commentExId, "");
            replyInput.getEditText().setText("");
            replyInput.getEditText().setHint("发表回复");
            replyInput.clear();
            updateCommentCount();
            CommentsMutation.CreateComment createComment = response.data().createComment();
            if (createComment == null) {
                CrashReport.postCatchedException(new WvException("createComment == null"));
            }
            String exId = createComment.exId();

            // The new reply starts locally with zero reactions and zero replies.
            ReactionInfo.ReactionInfoBuilder reactionInfoBuilder = ReactionInfo.builder();
            reactionInfoBuilder.targetType(ReactionTargetType.COMMENT);
            reactionInfoBuilder.targetExId(exId);
            reactionInfoBuilder.reactionDetail(new ReactionDetailMapper());
            reactionInfoBuilder.userReactedType(ReactionType2.$UNKNOWN);
            reactionInfoBuilder.reactionTypes(ImmutableList.of());
            reactionInfoBuilder.reactionValue(0);
            reactionInfoBuilder.userReactedValue(0);
            reactionInfoBuilder.commentCount(0L);

            ReactionInfo reaction = reactionInfoBuilder.build();
            CommentItem.CommentItemBuilder builder1 = CommentItem.builder();
            builder1.focus(false);
            builder1.createdAt("刚刚");
            builder1.itemType(1);
            builder1.authorExId(createComment.author().exId());
            builder1.name(createComment.author().screenName());
            builder1.content(createComment.content());
            builder1.profilePicture(createComment.author().profilePicture() != null ? createComment.author().profilePicture().thumbnailUrl() : null);
            builder1.fromVip(false);
            builder1.userReactionEntity(reaction);
            builder1.subCommentList(new ArrayList<>());
            builder1.exId(createComment.exId());
            CommentItem commentItem = builder1.build();
            // Inserted at data index 0, so it appears first, just below the header.
            adapter.addData(0, CommentListHelper.wrapEntity(commentItem));

            // Further sends go to the shown comment until another reply is chosen.
            replyItem = null;

        });
    }

    /**
     * On a reaction change, hides the type count view and posts a ReactionRefreshEvent carrying
     * the updated entity, so EventBus subscribers can refresh their own copies.
     */
    private ReactionManager reactionManager = new ReactionManager() {
        @Override
        public void onReactionChanged(ReactionInfo userReactionEntity) {
            if (reactionCountView != null) {
                reactionCountView.setVisibility(View.GONE);
            }
            ImmutableMap map = ImmutableMap.of("userReactionEntity", userReactionEntity);
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.TIMELINE_DETAIL, map));
        }
    };
}

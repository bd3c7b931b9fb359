/*
 * Shows one timeline post with its comment thread and lets the user react, comment, reply and
 * moderate the post. onCreate reads the intent extras, registers with EventBus and calls initView,
 * which builds the header view, comment adapter, input panel and refresh handling; it then calls
 * loadPost. Once the post query succeeds, bindPost fills the header. Outside VIP mode, comment
 * loads start through CommentListHelper, which reports back through commentsLoadCallback and
 * commentActionListener. replyTarget and replyPosition decide whether a send is a reply, drafts
 * are cached per post or per comment, postLoaded gates refresh and load-more, and reaction changes
 * are broadcast as TIMELINE_LIST refresh events.
 */
package com.solritro.m77.component.common;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;

import api.CommentsMutation;
import api.PostQuery;
import api.type.ReactionTargetType;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.model.WvException;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.CenterLayoutManager;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.widget.CommonEmptyView;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.BadgeMapper;
import unnamed.ClickableMovementMethod;
import unnamed.CommentDraftCache;
import unnamed.CommentInputPanel;
import unnamed.CommentItem;
import unnamed.CommentListBinder;
import unnamed.CommentListHelper;
import unnamed.CommonPopupWindow;
import unnamed.DateFormatter;
import unnamed.EntrySource;
import unnamed.ItemUpdater;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.ModerationActions;
import unnamed.PostNavigator;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionInfo;
import unnamed.ReactionManager;
import unnamed.ReactionPopup;
import unnamed.ReactionRefreshEvent;
import unnamed.ReactionType2;
import unnamed.ReloadEvent;
import unnamed.RichFormatTextUtil;
import unnamed.SimpleTextWatcher;
import unnamed.ToastHelper2;
import unnamed.UserSession;

public class TimelineDetailActivity extends BaseActivity {
    /**
     * Opens the detail screen without a reply to focus on.
     */
    public static void start(Context context, String postId) {
        launch(context, postId, null);
    }

    /**
     * Builds the launch intent; the reply exId travels as an extra that loadPost uses to decide
     * how the first comment page is loaded.
     */
    public static void launch(Context context, String postId, String replyExId) {
        Intent intent = new Intent(context, TimelineDetailActivity.class);
        intent.putExtra("postId", postId);
        // The extra is only added when non-empty, so onCreate reads null and loadPost takes the
        // plain first-page path.
        if (!TextUtils.isEmpty(replyExId)) {
            intent.putExtra("replyExId", replyExId);
        }
        context.startActivity(intent);
    }

    private RecyclerView recyclerView;
    /**
     * The comment being replied to; null means the next send is a top-level comment on the post.
     * It also picks which draft key the text watcher writes to.
     */
    private SectionMultiEntity<CommentItem> replyTarget;
    private CommentInputPanel inputPanel;
    private String postId;
    private String replyExId;
    private SmartRefreshLayout refreshLayout;
    private CommentAdapter adapter;
    private View headerView;
    private View layoutLoadMore;
    private TextView tvCommentCount;
    private TextView tvNavTitle;
    private View lineTag;
    private LinearLayout layoutVipReply;
    private ImageView ivHeader;
    private ImageView ivNavBack;
    /**
     * True while a reaction picker is open; dispatchTouchEvent then skips the input panel's touch
     * handling so the picker receives gestures normally.
     */
    private boolean reactionPopupShown;
    /**
     * Reaction and comment-count state of the post itself, built in loadPost; it stays null until
     * the post has loaded, which is why the count updates check it first.
     */
    private ReactionInfo postReaction;
    /**
     * Comment exId from the intent whose reply input is opened after the first comment load;
     * onCommentsLoaded clears it so this happens at most once.
     */
    private String focusCommentExId;
    private boolean isVip;
    /**
     * Scroll distance in pixels over which the VIP toolbar fades from transparent to opaque; set
     * from 150dp in initView.
     */
    private int fadeDistance;
    /**
     * Data index, without the header offset, of the top-level comment being replied to; -1 when
     * the reply target was not picked through startReply.
     */
    private int replyPosition = -1;
    /**
     * Adapter position, header included, that scrollToTarget scrolls to.
     */
    private int scrollTargetPosition = -1;
    /**
     * Vertical scroll accumulated from onScrolled deltas, used for the toolbar fade.
     */
    private int scrolledY = 0;
    private View toolbar;
    /**
     * Paging cursor shared with CommentListHelper; a refresh sets it to null so the comment list
     * restarts from the first page.
     */
    private String cursor;
    /**
     * Set only after a successful post query; refresh and the load-more header button do nothing
     * until it is true.
     */
    private boolean postLoaded;
    /**
     * Comment exId handed over by the showMessage callback; the load-more header button loads
     * comments at that comment's level.
     */
    private String loadMoreExId;

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (reactionPopupShown) {
            return super.dispatchTouchEvent(event);
        }

        // only the down event goes through the input panel first
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            // Same order as the platform's own Activity dispatch: the window hierarchy first, then
            // the activity's onTouchEvent when nothing consumed the event.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
            return onTouchEvent(event);
        }
        inputPanel.handleTouch(getCurrentFocus(), event);

        return super.dispatchTouchEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ReactionRefreshEvent event) {
        if (event.getType() != ReactionRefreshEvent.ReactionRefreshType.TIMELINE_DETAIL) {
            return;
        }

        // The event carries the reaction in a map under the "userReactionEntity" key, the same key
        // updateReaction uses when posting.
        ReactionInfo userReactionEntity = (ReactionInfo) event.getData().get("userReactionEntity");

        CommentListHelper.updateReactionInAdapter(layoutVipReply, userReactionEntity, adapter);
    }

    /**
     * Callback for loads that start from a specific comment, namely the focused reply on open and
     * the load-more header button, rather than from the first page.
     */
    private CommentListHelper.CommentsLoadCallback commentsLoadCallback = new CommentListHelper.CommentsLoadCallback() {
        @Override
        public void setLoadingState(boolean showRefreshing, int commentCount) {
            // Dismisses the progress dialog that the load-more button shows before loading.
            getProgress().dismiss();
            TimelineDetailActivity.this.onCommentsLoaded(showRefreshing, commentCount);
        }

        @Override
        public CommentAdapter getAdapter() {
            return adapter;
        }

        @Override
        public void setCursor(String cursor) {
            TimelineDetailActivity.this.cursor = cursor;
        }

        @Override
        public void setHasPreviousPage(boolean show) {
            layoutLoadMore.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        @Override
        public void scrollToPosition(int targetIndex) {
            // scroll to the target comment once the list is laid out
            scrollTargetPosition = targetIndex + adapter.getHeaderLayoutCount();
            recyclerView.postDelayed(scrollToTarget, 1000);
        }

        @Override
        public void showMessage(String exId) {
            loadMoreExId = exId;
        }

        @Override
        public void onNoComments() {
            // When the focused comment no longer exists, the regular first page is loaded instead
            // and the user is told the comment was deleted.
            CommentListHelper.loadComments(postId, commentActionListener);
            ToastUtils.showShort("该评论已被删除");
        }
    };

    /**
     * Casts the recycler's layout manager to CenterLayoutManager; any other layout manager would
     * throw ClassCastException here.
     */
    private Runnable scrollToTarget = () -> {
        CenterLayoutManager layoutManager = (CenterLayoutManager) recyclerView.getLayoutManager();
        layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), scrollTargetPosition);
    };

    /**
     * Listener for first-page, VIP-comment and submit requests; it shares the cursor and the
     * adapter with the helper and carries results back into this screen's state.
     */
    private CommentListHelper.CommentActionListener commentActionListener = new CommentListHelper.CommentActionListener() {
        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            TimelineDetailActivity.this.cursor = cursor;
        }

        @Override
        public CommentAdapter getAdapter() {
            return adapter;
        }

        @Override
        public void onItemClicked(SectionMultiEntity<CommentItem> sourceComment) {
            // Picks a reply target without setting replyPosition, so a later reply to this comment
            // refreshes no list row unless the target is a VIP reply.
            clearReplyTarget();
            replyTarget = sourceComment;
            inputPanel.getEditText().setHint("回复:" + replyTarget.t.getName());
            // A non-empty cached draft for this comment is restored with the cursor moved to its
            // end; otherwise the input is emptied so no earlier text shows as a reply.
            if (!TextUtils.isEmpty(CommentDraftCache.get(sourceComment.t.getExId()))) {
                inputPanel.getEditText().setRichFormatText(CommentDraftCache.get(sourceComment.t.getExId()));
                inputPanel.getEditText().setSelection(CommentDraftCache.get(sourceComment.t.getExId()).length());
            } else {
                setInputText("");
            }
            inputPanel.show();
        }

        @Override
        public LinearLayout getReplyListLayout() {
            return layoutVipReply;
        }

        @Override
        public void setLoadingState(boolean showRefreshing, int commentCount) {
            TimelineDetailActivity.this.onCommentsLoaded(showRefreshing, commentCount);
        }

        @Override
        public ReactionManager getReactionManager() {
            return replyReactionManager;
        }

        @Override
        public void onReactionUpdated(ReactionInfo userReactionEntity) {
            // Marks the reaction picker as open so touch dispatch bypasses the input panel.
            reactionPopupShown = true;
        }

        @Override
        public void onReactionSelected(ReactionInfo userReactionEntity) {
            reactionPopupShown = false;
        }

        @Override
        public void onCommentSubmitted(Response<CommentsMutation.Data> response, Throwable error) {
            // A null response with no error still counts as a failure and falls back to a generic
            // failure message.
            if (error != null || response == null) {
                CrashReport.postCatchedException(error);
                if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                    getProgress().showFailAndDismiss(error.getMessage());
                } else {
                    getProgress().showFailAndDismiss("发送失败");
                }
            } else {
                // Resets the panel to top-level mode. Clearing happens while replyTarget is still
                // set, so a draft write triggered by the clear lands under the reply's key rather
                // than the post's.
                getProgress().showSuccessAndDismiss("发送成功");
                inputPanel.getEditText().setHint("发表评论");
                inputPanel.clear();
                if (postReaction != null) {
                    // Bumps the local count instead of reloading the post, so the header updates
                    // at once.
                    postReaction.setCommentCount(postReaction.getCommentCount() + 1);
                }
                updateCommentCount();

                final CommentsMutation.CreateComment createComment = response.data().createComment();
                if (createComment == null) {
                    CrashReport.postCatchedException(new WvException("createComment == null"));
                    return;
                }
                final String commentExId = createComment.exId();
                // The new comment starts with an empty reaction state (unknown type, zero values,
                // no reaction types) because the mutation result carries none.
                final ReactionInfo userReaction = ReactionInfo.builder()
                        .targetType(ReactionTargetType.COMMENT)
                        .targetExId(commentExId)
                        .reactionDetail(new ReactionDetailMapper())
                        .userReactedType(ReactionType2.$UNKNOWN)
                        .reactionTypes(ImmutableList.of())
                        .reactionValue(0)
                        .userReactedValue(0)
                        .commentCount(0L)
                        .build();
                final List badges = BadgeMapper.toBadges(createComment.author().badges(), it -> it.badgeType().__typename(),
                        it -> it.badgeType().iconUrl(),
                        it -> it.badgeType().badgeTargetType(),
                        it -> it.__typename());

                // Builds the list item locally from the mutation result, with a fixed 'just now'
                // timestamp, so it appears without reloading the thread.
                final CommentItem commentItem = CommentItem.builder()
                        .fromVip(false)
                        .createdAt("刚刚")
                        .itemType(1)
                        .authorExId(createComment.author().exId())
                        .name(createComment.author().screenName())
                        .content(createComment.content())
                        .profilePicture(createComment.author().profilePicture() != null
                                ? createComment.author().profilePicture().thumbnailUrl() : null)
                        .expanded(false)
                        .userReactionEntity(userReaction)
                        .subCommentList(new ArrayList<>())
                        .exId(createComment.exId())
                        .badges(badges)
                        .build();
                if (replyTarget != null) {
                    // Replies are inserted at the front of the target's sub-comment list; VIP
                    // replies live in the header layout and are re-rendered, while regular ones
                    // refresh the target's row, header offset included.
                    replyTarget.t.getSubCommentList().add(0, commentItem);
                    if (replyTarget.t.isFromVip()) {
                        CommentListHelper.renderVipReplies(postId, commentActionListener);
                    } else {
                        if (replyPosition > -1) {
                            adapter.notifyItemChanged(replyPosition + adapter.getHeaderLayoutCount());
                        }
                    }
                } else {
                    SectionMultiEntity<CommentItem> entity = CommentListHelper.wrapEntity(commentItem);
                    // A top-level comment goes to the top of the data list.
                    adapter.addData(0, entity);
                }
                clearReplyTarget();
            }
        }
    };

    /**
     * Receives reactions on replies; this manager and commentReactionManager both hand the base
     * class's target info to updateReaction.
     */
    private ReactionManager replyReactionManager = new ReactionManager() {
        @Override
        public void onReactionChanged(ReactionInfo userReactionEntity) {
            TimelineDetailActivity.this.updateReaction(isComment(), getTargetExId(), userReactionEntity);
        }
    };

    private ReactionManager commentReactionManager = new ReactionManager() {
        @Override
        public void onReactionChanged(ReactionInfo userReactionEntity) {
            TimelineDetailActivity.this.updateReaction(isComment(), getTargetExId(), userReactionEntity);
        }
    };

    /**
     * Only broadcasts the post's new reaction to list screens; the header view itself is updated
     * by ReactionBinder.applyReaction.
     */
    private ReactionManager postReactionManager = new ReactionManager() {
        @Override
        public void onReactionChanged(ReactionInfo userReactionEntity) {
            ImmutableMap<String, ReactionInfo> map = ImmutableMap.of("userReactionEntity", userReactionEntity);
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.TIMELINE_LIST, map));
        }
    };

    /**
     * Returns the screen to top-level comment mode; both fields are reset together so a stale
     * position is never paired with a new target.
     */
    private void clearReplyTarget() {
        replyPosition = -1;
        replyTarget = null;
    }

    private void updateCommentCount() {
        // Rebinds the reaction row first so it matches postReaction. A count of 3 shows as "3
        // 条评论"; with zero or no post the text is blanked, while visibility stays under
        // onCommentsLoaded's control.
        ReactionBinder.bind(headerView.findViewById(R.id.layout_reaction), postReaction);
        if (postReaction != null && postReaction.getCommentCount() > 0) {
            tvCommentCount.setVisibility(View.VISIBLE);
            tvCommentCount.setText(postReaction.getCommentCount() + " 条评论");
        } else {
            tvCommentCount.setText("");
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Converts 150dp to pixels for the current screen density.
        fadeDistance = AutoSizeUtils.dp2px(this, 150.0F);
        toolbar = findViewById(R.id.toolbar_back);
        tvNavTitle = findViewById(R.id.iv_nav_title);
        ivNavBack = findViewById(R.id.iv_nav_back);
        ivNavBack.setOnClickListener(it -> {
            finish();
        });

        // add header view
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_post_detail_view, null);
        // The header stays hidden until loadPost succeeds, so a failed or deleted post never shows
        // an empty header.
        headerView.setVisibility(View.GONE);

        layoutLoadMore = headerView.findViewById(R.id.layoutLoadMore);
        layoutLoadMore.setOnClickListener(v -> {
            // Ignored until the post has loaded, and also when the helper has not supplied a
            // comment to load around.
            if (!postLoaded) {
                return;
            }
            if (!TextUtils.isEmpty(loadMoreExId)) {
                getProgress().showLoadingText("正在加载...");
                CommentListHelper.loadCommentsInSameLevel(loadMoreExId, 1, 20, commentsLoadCallback);
            }
        });

        ivHeader = headerView.findViewById(R.id.ivHeader);
        layoutVipReply = headerView.findViewById(R.id.layout_vip_reply);
        // Opens the VIP reply list for this post; it reads postReaction, which is only set once
        // the post has loaded.
        headerView.findViewById(R.id.tv_all_reply).setOnClickListener(view -> {
            Intent intent = new Intent(this, VipReplyListActivity.class);
            intent.putExtra("exId", postReaction.getTargetExId());
            startActivity(intent);
        });
        tvCommentCount = headerView.findViewById(R.id.tv_all_reply_tag);
        lineTag = headerView.findViewById(R.id.v_line_tag);
        recyclerView = findViewById(R.id.recycler);
        // A zero change duration makes rows updated through notifyItemChanged redraw without the
        // default cross-fade.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter = CommentListBinder.setupCommentList(recyclerView, postId, new CommentListBinder.CommentActions() {
            @Override
            public Map<String, String> getLogParams() {
                return ImmutableMap.of("eventName", "单击时时详情评论态度", "pageName", "时时详情页", "commentType", "一级评论");
            }

            @Override
            public void onLoadMoreRequested() {
                // postReaction's target exId is the post id, so this loads the next page of this
                // post's comments.
                CommentListHelper.loadComments(postReaction.getTargetExId(), commentActionListener);
            }

            @Override
            public ReactionManager getReactionSource() {
                return commentReactionManager;
            }

            @Override
            public void onReactionSelected(ReactionInfo userReactionEntity) {
                // Long-pressing a comment's reactions opens the picker, so the touch dispatch
                // bypass is switched on.
                reactionPopupShown = true;

                Analytics.getInstance().logEvent("长按时时详情唤醒评论态度",
                        new UserReactionLogData("时时详情页", "",
                                userReactionEntity.getTargetExId(),
                                "", "", "" + userReactionEntity.getReactionValue()));
            }

            @Override
            public void onReactionCanceled(ReactionInfo userReactionEntity) {
                reactionPopupShown = false;
            }

            @Override
            public void refreshComment() {
                // Lowers the post's comment count by one and redraws the header count.
                if (postReaction != null) {
                    postReaction.setCommentCount(postReaction.getCommentCount() - 1);
                }
                updateCommentCount();
            }

            @Override
            public void onCommentClick(Context context, int pos) {
                // Comment taps report a data index, which startReply keeps as replyPosition.
                startReply(pos);
            }
        });
        adapter.setHeaderView(headerView);
        inputPanel = new CommentInputPanel(this);
        // Hidden like the header until the post has loaded.
        inputPanel.getView().setVisibility(View.GONE);
        inputPanel.setListener(new CommentInputPanel.Listener() {
            @Override
            public void onPanelToggled(boolean visible) {
                // Hiding the panel drops any reply target and restores the post's own draft with
                // the default hint, so the next opening starts as a top-level comment.
                if (!visible) {
                    clearReplyTarget();
                    setInputText(CommentDraftCache.get(postId));
                    inputPanel.getEditText().setHint("发表评论");
                }
            }

            @Override
            public void onEmojiToggled(boolean open) {
            }

            @Override
            public void onSend(String message) {
                // Empty input is rejected before any request is made; otherwise the reply target's
                // exId, or null for a top-level comment, is sent along.
                if (TextUtils.isEmpty(message)) {
                    ToastHelper2.showToast("请输入评论内容");
                    return;
                }
                getProgress().showLoadingText("正在发送...");
                CommentListHelper.submitComment(postId, message,
                        replyTarget != null ? replyTarget.t.getExId() : null, commentActionListener);
            }
        });
        // Restores an unsent top-level draft from an earlier visit.
        if (!TextUtils.isEmpty(CommentDraftCache.get(postId))) {
            setInputText(CommentDraftCache.get(postId));
        }
        // Every edit is cached under the post id or under the reply target's exId, so top-level
        // and reply drafts are kept apart.
        inputPanel.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (replyTarget == null) {
                    CommentDraftCache.put(postId, inputPanel.getEditText().getFormatCharSequence().toString());
                } else {
                    CommentDraftCache.put(replyTarget.t.getExId(), inputPanel.getEditText().getFormatCharSequence().toString());
                }
            }
        });

        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            // Before the post has loaded, the refresh is ended as failed right away.
            if (!postLoaded) {
                layout.finishRefresh(false);
                return;
            }
            // Clears the cursor and pauses load-more so both comment lists restart from the first
            // page while the post is re-queried.
            layoutLoadMore.setVisibility(View.GONE);
            adapter.setEnableLoadMore(false);
            cursor = null;
            loadPost();

            CommentListHelper.loadVipComments(postId, commentActionListener);
            CommentListHelper.loadComments(postId, commentActionListener);
        });
        adapter.setEnableLoadMore(true);
        // Paging at the bottom of the list goes through the regular listener, which advances the
        // shared cursor.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                CommentListHelper.loadComments(postId, commentActionListener);
            }
        }, recyclerView);

        // VIP mode starts with a transparent toolbar and white icons and drops the BELOW rule so
        // the list, with its header image, runs under the toolbar.
        if (isVip) {
            toolbar.setAlpha(0);
            ivNavBack.setImageResource(R.mipmap.ic_nav_back_white);
            tvNavTitle.setTextColor(getResources().getColor(R.color.white));

            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.BELOW);
            refreshLayout.setLayoutParams(layoutParams);

            ivHeader.setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.vDivider).setVisibility(View.GONE);

            setupToolbarFade();
        }
    }

    private void setupToolbarFade() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // alpha grows linearly up to fadeDistance. With fadeDistance 450px, 135px of
                // scroll gives 0.3, which keeps the white icons, and 180px gives 0.4, which
                // switches to dark ones.
                scrolledY += dy;
                float alpha = scrolledY <= fadeDistance ? scrolledY / (fadeDistance * 1.0f) : 1.0f;
                // At the very top the accumulated offset is reset, so drift in summed deltas
                // cannot leave the toolbar partly visible.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrolledY = 0;
                    alpha = 0;
                }
                toolbar.setAlpha(alpha);
                if (alpha > 0.3f) {
                    ivNavBack.setImageResource(R.mipmap.ic_nav_back);
                    tvNavTitle.setTextColor(
                            getResources().getColor(R.color.color_user_name));
                } else {
                    ivNavBack.setImageResource(R.mipmap.ic_nav_back_white);
                    tvNavTitle.setTextColor(getResources().getColor(R.color.white));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the input panel, which may have started the activity that returned
        // them.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and the extras read before initView, which reads isVip and postId
        // and looks up views.
        setContentView(R.layout.activity_timeline_detail);
        replyPosition = -1;
        scrollTargetPosition = -1;

        postId = getIntent().getStringExtra("postId");
        isVip = getIntent().getBooleanExtra("is_vip", false);
        // Registered here and unregistered in onDestroy so handleRefreshEvent only runs while the
        // screen exists.
        EventBus.getDefault().register(this);
        focusCommentExId = getIntent().getStringExtra("commentExId");
        replyExId = getIntent().getStringExtra("replyExId");

        initView();

        loadPost();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the activity is torn down so no further events reach its views.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Queries the post. On success it fills the header and, outside VIP mode, starts the comment
     * loads; a missing post turns the screen into an empty 'deleted' state.
     */
    private void loadPost() {
        PostQuery postQuery = PostQuery.builder()
                .post(postId)
                .build();
        ApolloManager.getInstance().query(postQuery, new ApolloManager.Callback<PostQuery.Data>() {
            @Override
            public void onResult(Response<PostQuery.Data> response, Throwable error) {
                // Network or query errors leave the current state untouched and only show the
                // error message when there is one.
                if (error != null || response == null) {
                    Logger.warn(error);
                    if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                        ToastUtils.showShort(error.getMessage());
                    }
                    return;
                }

                PostQuery.Data data = response.data();
                if (data == null || data.getPost() == null) {
                    // A null post means it no longer exists: refresh and paging are turned off
                    // and, the first time only (checked through the empty view), the header and
                    // list data are replaced by the empty view.
                    postLoaded = false;
                    refreshLayout.setEnableRefresh(false);
                    adapter.setEnableLoadMore(false);
                    if (adapter.getEmptyView() == null) {
                        adapter.removeHeaderView(headerView);
                        adapter.replaceData(new ArrayList<>());
                        adapter.setEmptyView((new CommonEmptyView(TimelineDetailActivity.this))
                                .setMessage("该时时已删除"));
                    }
                    return;
                }
                headerView.setVisibility(View.VISIBLE);
                inputPanel.getView().setVisibility(View.VISIBLE);

                PostQuery.GetPost post = data.getPost();
                BadgeMapper.bindBadges((LinearLayout) headerView.findViewById(R.id.layoutUserInfo),
                        post.author().badges(),
                        it -> it.badgeType().iconUrl(),
                        it -> it.badgeType().badgeTargetType(),
                        false, true, EntrySource.TIMELINE_DETAIL);

                // The post's reaction state; its target exId is the post id, which other handlers
                // rely on when loading comments or logging.
                postReaction = ReactionInfo.builder()
                        .targetExId(postId)
                        .reactionDetail(ReactionDetailMapper.map(post.reactionDetail()))
                        .reactionValue(post.reactionValue())
                        .commentCount(post.commentCount())
                        .userReactedValue(post.userReactedValue())
                        .reactionTypes(post.reactionTypes())
                        .userReactedType(ReactionType2.from(post.userReactedType()))
                        .targetType(ReactionTargetType.POST)
                        .build();
                bindPost(post);

                Analytics.getInstance().logEvent("点击收到态度列表-时时态度",
                        new UserReactionLogData("消息中心收到鼓掌列表页",
                                "", postId,
                                "", "", "0"));

                if (!isVip) {
                    if (!TextUtils.isEmpty(replyExId)) {
                        // The replyExId "deleted", in any case, marks a reply that no longer
                        // exists: the regular first page is loaded and the user is told. Any other
                        // value loads the comments around that reply.
                        if ("deleted".equalsIgnoreCase(replyExId)) {
                            CommentListHelper.loadComments(postId, commentActionListener);
                            ToastUtils.showShort("该评论已被删除");
                        } else {
                            CommentListHelper.loadCommentsInSameLevel(replyExId, 5, 16, commentsLoadCallback);
                        }
                    } else {
                        CommentListHelper.loadComments(postId, commentActionListener);
                    }
                    CommentListHelper.markPostViewed(postId);
                    CommentListHelper.loadVipComments(postId, commentActionListener);

                    // The doComment extra opens the input panel straight away once the post is
                    // shown.
                    if (getIntent().getBooleanExtra("doComment", false)) {
                        inputPanel.show();
                    }
                }
                // Set last, so refresh and the load-more button stay disabled until everything
                // above has run.
                postLoaded = true;
            }
        });
    }

    /**
     * Shared completion handler for every comment load. It ends the refresh animation, shows or
     * hides the count line, and runs the one-time reply focus.
     */
    public void onCommentsLoaded(boolean success, int commentCount) {
        if (success) {
            refreshLayout.finishRefresh(true);
            // A successful load with zero comments leaves the count line's visibility as it was.
            if (commentCount > 0) {
                lineTag.setVisibility(View.VISIBLE);
                tvCommentCount.setVisibility(View.VISIBLE);
            }
        } else {
            refreshLayout.finishRefresh(false);
            lineTag.setVisibility(View.GONE);
            tvCommentCount.setVisibility(View.GONE);
        }
        // open the reply input for the comment passed with the intent, only once
        if (!TextUtils.isEmpty(focusCommentExId) && adapter.getData() != null && adapter.getData().size() > 0) {
            for (SectionMultiEntity<CommentItem> entity : adapter.getData()) {
                if (!focusCommentExId.equalsIgnoreCase(entity.t.getExId())) {
                    continue;
                }
                replyTarget = entity;
                setInputText(CommentDraftCache.get(replyTarget.t.getExId()));
                inputPanel.getEditText().setHint("回复:" + replyTarget.t.getName());
                // Opens the keyboard for the reply without calling inputPanel.show, and
                // replyPosition is left unset.
                KeyboardUtils.showKeyboard(inputPanel.getEditText());
                break;
            }
            focusCommentExId = null;
        }
    }

    /**
     * Applies a changed reaction locally, to a top-level row or to the VIP reply layout, then tags
     * it with the post id and broadcasts it so list screens update.
     */
    private void updateReaction(boolean isComment, String commentExId, ReactionInfo userReactionEntity) {
        if (isComment) {
            List<SectionMultiEntity<CommentItem>> dataCollection = adapter.getData();
            // Finds the first top-level item with the given exId; when none matches, no row is
            // updated but the broadcast still goes out.
            for (int position = 0; position < dataCollection.size(); position++) {
                SectionMultiEntity<CommentItem> item = dataCollection.get(position);
                if (TextUtils.equals(commentExId, item.t.getExId())) {
                    item.t.setUserReactionEntity(userReactionEntity);

                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    break;
                }
            }
        } else {
            CommentListHelper.updateReaction(layoutVipReply, userReactionEntity);
        }
        userReactionEntity.setPostExId(postId);
        ImmutableMap<String, ReactionInfo> map = ImmutableMap.of("userReactionEntity", userReactionEntity);
        EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.TIMELINE_LIST, map));
    }

    private void bindPost(PostQuery.GetPost post) {
        // Also rebinds the reaction row from postReaction, which loadPost sets just before calling
        // this method.
        updateCommentCount();

        if (post.images() != null && post.images().size() > 0) {
            // The first image becomes the header image, which is only made visible in VIP mode.
            Glide.with(this).load(post.images().get(0).url()).into(ivHeader);
        }

        headerView.findViewById(R.id.layoutUserReactionTypeCount).setOnClickListener(view -> {
            ImmutableMap<String, String> logData =
                    ImmutableMap.of("eventName", "点击时时详情时时态度详情",
                            "pageName", "时时详情页", "commentId", postId);

            UserReactionValueDetailActivity.start(this,
                    postId, ReactionTargetType.POST, logData);
        });

        final ImageView author_wvProfilePicture
                = headerView.findViewById(R.id.iv_author_profile_picture);
        author_wvProfilePicture.setOnClickListener(v -> startActivity(PostNavigator.userProfileIntent(this, post.author().exId())));
        final TextView author_screenName = headerView.findViewById(R.id.tv_author_screen_name);
        if (post.author() != null) {
            if (post.author().profilePicture() != null) {
                Glide.with(this).load(post.author().profilePicture().thumbnailUrl()).into(author_wvProfilePicture);
            }
            author_screenName.setText(post.author().screenName());
        }
        final TextView createdAt = headerView.findViewById(R.id.tv_created_at);
        createdAt.setText(DateFormatter.formatTime(post.createdAt()));

        ViewUtil.showImageRow((LinearLayout) headerView.findViewById(R.id.layoutBadges),
                ViewUtil.mapNonEmptyStrings(post.badges(), it -> it.badgeType().iconUrl()));

        final TextView tv_content = headerView.findViewById(R.id.tv_content);
        // Rich text is turned into spans, and the clickable movement method lets links in the
        // content react to taps.
        tv_content.setText(RichFormatTextUtil.toSpannable(post.content(), this));
        tv_content.setMovementMethod(ClickableMovementMethod.getInstance());

        RecyclerView rvMedia = headerView.findViewById(R.id.rv_media);
        // Hidden by default; only the image and video display types bind media, so posts of any
        // other type keep it hidden.
        rvMedia.setVisibility(View.GONE);
        switch (post.displayType()) {
            case ONE_SQUARE_IMAGE:
            case ONE_HORIZONTAL_IMAGE:
            case ONE_VERTICAL_IMAGE:
            case TWO_IMAGE:
            case THREE_IMAGE:
            case FOUR_IMAGE:
            case MORE_IMAGES:
                ItemUpdater.bindImages(post, rvMedia, post.displayType());
                break;
            case ONE_VERTICAL_VIDEO:
            case ONE_HORIZONTAL_VIDEO:
                ItemUpdater.bindVideo(post, rvMedia, post.displayType());
                break;
            default:
                break;
        }

        // Commenting from the header always switches back to top-level mode with the post's draft.
        headerView.findViewById(R.id.layoutCommentAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearReplyTarget();
                setInputText(CommentDraftCache.get(postId));
                inputPanel.getEditText().setHint("发表评论");
                inputPanel.show();
            }
        });

        headerView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreMenu(post, view);
            }
        });
        View reactionView = headerView.findViewById(R.id.layout_reaction);
        ReactionBinder.bind(reactionView, postReaction);
        // Reaction handling for the post itself. Every change goes through
        // ReactionBinder.applyReaction with postReactionManager, which updates postReaction and
        // broadcasts the result.
        ReactionClickHandler.attach(reactionView, new ReactionClickHandler.ReactionClickListener() {
            @Override
            public void onReactionSelected(View view, ReactionType2 type, final ReactionInfo userReactionEntity) {
                // Picking a reaction closes the picker, so touch dispatch goes back through the
                // input panel.
                reactionPopupShown = false;
                ReactionBinder.applyReaction(postReaction, view, type, 1, postReactionManager);
                // Compared after applyReaction, so a match means the picked type is now the user's
                // reaction; a CANCEL pick is logged as a deletion and anything else as a switch,
                // logged twice.
                if (postReaction.getUserReactedType() == type) {
                    Analytics.getInstance().logEvent("长按唤醒时时详情时时态度后选择表情", new UserReactionLogData("时时详情页",
                            type.getValue().toString(), "",
                            postReaction.getTargetExId(), "", "" + postReaction.getReactionValue()));
                } else if (type == ReactionType2.CANCEL) {
                    Analytics.getInstance().logEvent("删除时时详情时时态度",
                            new UserReactionLogData("时时详情页", type.getValue().toString(), "",
                                    postReaction.getTargetExId(), "", "0"));
                } else {
                    Analytics.getInstance().logEvent("切换时时详情时时态度表情",
                            new UserReactionLogData.ExtendedLogData("时时详情页", type.getValue().toString(), "",
                                    postReaction.getTargetExId(), "", "" + (postReaction.getReactionValue() + 1),
                                    postReaction.getUserReactedType().getValue().toString(), "" + postReaction.getReactionValue()));
                    Analytics.getInstance().logEvent("切换时时详情时时态度表情",
                            new UserReactionLogData("时时详情页", type.getValue().toString(), "",
                                    postReaction.getTargetExId(), "", "" + postReaction.getReactionValue()));
                }
            }

            @Override
            public void onSelectionDismissed(View view, ReactionInfo userReactionEntity) {
                Analytics.getInstance().logEvent("关闭时时详情时时态度",
                        new UserReactionLogData("时时详情页", "", postReaction.getTargetExId(), "", "", "" + postReaction.getReactionValue()));
            }

            @Override
            public void onReactionClicked(View view, final ReactionInfo userReactionEntity, int selectedIdx) {
                // A plain tap re-applies the user's current reaction type with the index given by
                // the click handler.
                ReactionBinder.applyReaction(postReaction, view, postReaction.getUserReactedType(), selectedIdx, postReactionManager);

                Analytics.getInstance().logEvent("单击时时详情时时态度",
                        new UserReactionLogData("时时详情页", postReaction.getUserReactedType().getValue().toString(),
                                postReaction.getTargetExId(), "", "", "" + postReaction.getReactionValue()));
            }

            @Override
            public void onLongPress(ReactionInfo userReactionEntity) {
                // The long press opens the picker, so touch dispatch is told to skip the input
                // panel.
                reactionPopupShown = true;

                Analytics.getInstance().logEvent("长按时时详情唤醒时时态度",
                        new UserReactionLogData("时时详情页", "", postReaction.getTargetExId(),
                                "", "", "" + postReaction.getReactionValue()));
            }
        }, postReaction, ReactionPopup.VerticalAnchor.COMMENT);
    }

    private void showMoreMenu(PostQuery.GetPost post, View view) {
        final UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // Authors, matched case-insensitively by exId, get only the delete option; anyone else
        // gets report, hide and block.
        if (post.author().exId().equalsIgnoreCase(userInfo.getExId())) {
            ModerationActions.showDeletePopup(view, "删除时时", new Runnable() {
                @Override
                public void run() {
                    ModerationActions.deletePost(view.getContext(), post.exId(), new Runnable() {
                        @Override
                        public void run() {
                            // After a successful delete, waits two seconds, asks list screens to
                            // reload through a ReloadEvent and closes this screen.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // reload
                                    ReloadEvent event = new ReloadEvent();
                                    event.action = "reload_shishi";
                                    EventBus.getDefault().post(event);
                                    finish();
                                }
                            }, 2000);
                        }
                    });
                }
            });
        } else {
            CommonPopupWindow popupWindow = new CommonPopupWindow(this,
                    R.layout.layout_popup_shishi_more);

            popupWindow.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Reporting only opens the report popup; unlike hide and block, it does not
                    // close this screen.
                    ModerationActions.showReportPostPopup(view, post.exId());
                }
            });
            popupWindow.getView(R.id.tv_hide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Hiding the post follows the same delayed reload-and-close path as deleting.
                    ModerationActions.mutePost(view.getContext(), post.exId(), new Runnable() {
                        @Override
                        public void run() {
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // reload
                                    ReloadEvent event = new ReloadEvent();
                                    event.action = "reload_shishi";
                                    EventBus.getDefault().post(event);
                                    finish();
                                }
                            }, 2000);
                        }
                    });
                }
            });
            popupWindow.getView(R.id.tv_black).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Blocking the author also reloads the lists and closes the screen after the
                    // same two-second delay.
                    ModerationActions.showBlockPopup(view, post.author().exId(), new Runnable() {
                        @Override
                        public void run() {
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // reload
                                    ReloadEvent event = new ReloadEvent();
                                    event.action = "reload_shishi";
                                    EventBus.getDefault().post(event);
                                    finish();
                                }
                            }, 2000);
                        }
                    });
                }
            });

            popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
            popupWindow.showCenter(view);
        }
    }

    /**
     * pos is a data index without the header offset; it is kept so a sent reply can refresh this
     * row with the header count added.
     */
    private void startReply(int pos) {
        replyPosition = pos;
        replyTarget = adapter.getItem(pos);
        setInputText(CommentDraftCache.get(replyTarget.t.getExId()));
        inputPanel.getEditText().setHint("回复:" + replyTarget.t.getName());
        inputPanel.show();
    }

    /**
     * Treats null as empty, because a draft lookup returns nothing for comments with no saved
     * text.
     */
    private void setInputText(String text) {
        if (text == null) {
            text = "";
        }

        inputPanel.setText(text);
    }
}

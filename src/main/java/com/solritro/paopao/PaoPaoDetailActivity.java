/*
 * Shows one post with its comments: a header with the author, text, topic link, images, like
 * button and comment count, a preview of up to two replies, and a paged comment list below, plus
 * an input bar for posting or replying. The post comes either as a CardItem in the launching
 * intent or is fetched by id, and detailCallback turns the response into a CardItem and re-runs
 * bindHeader. Comment pages share the cursor field: a null cursor means the next page replaces the
 * list, any other value means it is appended, and each response moves the cursor to its last edge.
 * replyTarget decides whether a sent comment is top-level or a reply, and a successful send resets
 * the cursor and reloads the first page.
 */
package com.solritro.paopao;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseActivity;
import com.solritro.R;
import com.solritro.TopicListActivity;
import com.solritro.timeline.UserProfileActivity;
import com.solritro.util.ViewUtil;
import com.solritro.view.mulimage.MultiImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.CardItem;
import unnamed.CommentInput;
import unnamed.CommentInputBar;
import unnamed.CommentItem;
import unnamed.ContentType;
import unnamed.CreateCommentMutation;
import unnamed.DateUtils;
import unnamed.DensityUtil;
import unnamed.IdGenerator;
import unnamed.ImageLoader;
import unnamed.ImagePreviewDialog;
import unnamed.ImageRequestOptions;
import unnamed.MarkReadMutation;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.PostCommentsQuery;
import unnamed.PostDetailQuery;
import unnamed.QueryFilter;
import unnamed.ReactionInput;
import unnamed.ReactionMutation;
import unnamed.ReactionType;
import unnamed.RefreshLayout;
import unnamed.ReplyPreviewQuery;
import unnamed.StatusBarHelper;
import unnamed.TargetType;
import unnamed.ThemeUtils;
import unnamed.ToastUtil;

public class PaoPaoDetailActivity extends BaseActivity
{
    /**
     * Id of the post on screen; every query, mutation and outgoing intent here uses it, so it must
     * be set before initViews and the loads run.
     */
    private String postId;
    /**
     * Post data behind the header; null until either the intent supplies it or detailCallback
     * builds it, and bindHeader does nothing while it is null.
     */
    private CardItem card;

    private RecyclerView recyclerView;
    private View titleBarOverlay;
    private TextView titleView;
    private ImageView backButton;
    private SmartRefreshLayout refreshLayout;
    private CommentInputBar inputBar;
    private PaoPaoCommentAdapter commentAdapter;
    private View headerView;
    private LinearLayout replyContainer;

    /**
     * Height in pixels over which the title bar fades in; set in onCreate before initViews so the
     * scroll listener never divides by zero.
     */
    private int headerHeight;
    /**
     * Running sum of vertical scroll deltas, starting at 0 with the list at its top; it is never
     * reset, so it tracks the list's current offset.
     */
    private int scrollOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paopao_detail);
        ThemeUtils.applyTheme(this);

        // A caller that already holds the card passes it whole, so the header can be drawn at once
        // without a detail request.
        card = (CardItem) getIntent().getSerializableExtra("CardItem");
        if (card == null)
        {
            // Without a card only the id is known; the header stays empty until loadPost's
            // response arrives and detailCallback calls bindHeader.
            postId = getIntent().getStringExtra("postId");
            loadPost(postId);
        } else {
            postId = card.getId();
        }

        // 215dp converted to pixels; at a density of 2 this gives 430, the scroll distance at
        // which the title bar reaches full opacity.
        headerHeight = DensityUtil.dpToPx(this, 215);
        initViews();

        // These three requests run independently; comments and the reply preview both filter by
        // postId, and markRead sends only this one id.
        loadComments();
        loadPreviewReplies();
        markRead(postId);
    }

    @Override
    public void initViews()
    {
        // Views are looked up here rather than in onCreate so the header, list and listeners exist
        // before any response callback touches them.
        super.initViews();
        titleBarOverlay = findViewById(R.id.title_bar_overlay);
        recyclerView = (RecyclerView) findViewById(R.id.comment_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new PaoPaoCommentAdapter();
        recyclerView.setAdapter(commentAdapter);

        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The header is inflated with no parent, so its layout params come from whatever later
        // holds it, and replyContainer must be looked up inside it rather than on the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.paopao_drama, null);
        commentAdapter.b(headerView);
        replyContainer = headerView.findViewById(R.id.reply_container);
        bindHeader();

        inputBar = new CommentInputBar(this);
        inputBar.setListener(new CommentInputBar.Listener()
        {
            @Override
            public void onSend(String text) {
                submitReply();
            }

            // When the bar closes without sending, the reply state is dropped so the next opening
            // starts as a plain comment on the post with the default hint.
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible)
                {
                    replyTarget = null;
                    inputBar.getEditText().setText("");
                    inputBar.getEditText().setHint("发表评论");
                }
            }

            // Same reset as on hiding, so a dismissed bar never leaves a stale replyTarget that a
            // later send would use as the parent id.
            @Override
            public void onDismissed(boolean shown) {
                replyTarget = null;
                inputBar.getEditText().setText("");
                inputBar.getEditText().setHint("发表评论");
            }
        });


        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.c() {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position)
            {
                // Tapping a comment row makes that comment the parent of the next send; the hint
                // shows its author's name so the user sees who is being answered.
                replyTarget = (CommentItem) commentAdapter.f(position);
                inputBar.getEditText().setHint("回复:"+replyTarget.name);
                inputBar.show();
            }
        });
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.a()
        {
            @Override
            public void a(BaseQuickAdapter adapter, View view, int position)
            {
                // The child view's id decides the action; a child with any other id does nothing
                // here.
                CommentItem item = (CommentItem) commentAdapter.f(position);
                if(view.getId() == R.id.like) {                 
                    // Counts rise locally before the request so the applause plays at once;
                    // sendReaction's error path only shows a toast and does not lower them again.
                    item.reactionValue++;
                    item.userReacted++;
                    ViewUtil.playApplauseWithCallback(view, view.getContext(), item.reactionValue, item.userReacted);
                    sendReaction(TargetType.COMMENT, 1,item.id, position,  2);
                } else if(view.getId() == R.id.avatar) {
                    Intent intent = new Intent(PaoPaoDetailActivity.this, UserProfileActivity.class);
                    intent.putExtra("userId", item.userId);
                    startActivity(intent);
                }
            }
        });

        // Opening a comment's thread passes all its fields as extras, so ReplyDetailActivity can
        // draw the parent comment without fetching it; postId is passed too.
        commentAdapter.setOnCommentClickListener(new PaoPaoCommentAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(Object item) {
                CommentItem comment = (CommentItem) item;
                Intent intent = new Intent(PaoPaoDetailActivity.this, ReplyDetailActivity.class);
                intent.putExtra("extId", comment.id);
                intent.putExtra("userId", comment.userId);
                intent.putExtra("avatar", comment.avatar);
                intent.putExtra("replyCount", comment.replyCount);
                intent.putExtra("content", comment.content);
                intent.putExtra("createdAt", comment.createdAt);
                intent.putExtra("reactionValue", comment.reactionValue);
                intent.putExtra("userReactedValue", comment.userReacted);
                intent.putExtra("name", comment.name);
                intent.putExtra("fromMessage", 1);
                intent.putExtra("postId", postId);
                startActivity(intent);
            }

            @Override
            public void onUserClick(String userId) {
                Intent intent = new Intent(PaoPaoDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.a(new OnRefreshListener()
        {
            @Override
            public void a_(RefreshLayout refresh)
            {
                // Clearing the cursor first makes the next comment response replace the list
                // instead of appending, and the post is fetched again so header counts refresh
                // too.
                cursor = null;
                commentAdapter.b(false);
                loadPost(postId);
                loadComments();
            }
        });
        commentAdapter.b(true);
        commentAdapter.a(new BaseQuickAdapter.e()
        {
            @Override
            public void a()
            {
                loadComments();
            }
        }, recyclerView);

        setupScrollListener();
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.n() {
            @Override
            public void a(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // goes back toward 0 as the user returns to the top.
                scrollOffset += dy;
                // Alpha grows linearly with offset and is capped at 1; with headerHeight 430, an
                // offset of 215 gives 0.5 and any offset past 430 gives 1.
                float alpha = scrollOffset <= headerHeight 
                    ? scrollOffset / (headerHeight * 1.0f) : 1;
                titleBarOverlay.setAlpha(alpha);

                // Past 0.3 opacity the overlay is dark enough for white icons; with headerHeight
                // 430 the switch happens at an offset of 129 pixels.
                if (alpha > 0.3f) {
                    backButton.setImageResource(R.mipmap.ic_back_white);
                    titleView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    backButton.setImageResource(R.mipmap.ic_back_blue);
                    titleView.setTextColor(getResources().getColor(R.color.text_color));
                }
                super.a(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Fills the header from card; it can run twice, once from onCreate's path when the intent
     * carries a card and again each time detailCallback delivers a fresh card.
     */
    private void bindHeader() {
        // With no card yet there is nothing to show; detailCallback calls this again once the post
        // arrives.
        if (card == null) return;

        headerView.findViewById(R.id.avatar_container).setVisibility(View.GONE);

        headerView.findViewById(R.id.recent_reply_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview area opens the full reply list for this post, passing the post id
                // under the extId key.
                Intent intent = new Intent(PaoPaoDetailActivity.this, ReplyListActivity.class);
                intent.putExtra("extId", postId);
                startActivity(intent);
            }
        });


        ImageView imageView = headerView.findViewById(R.id.header_image);
        // Only the first image is drawn large in the header; the full set goes to the grid below.
        if (card.getImages() != null && card.getImages().size() > 0)
        {
            ImageLoader.with(this)
                .load(card.getImages().get(0))
                .into(imageView);
        }

        ImageView avatarView = headerView.findViewById(R.id.paopao_image_avatar);
        ImageLoader.with(this)
            .load(card.getAvatar())
            .into(avatarView);
        avatarView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(PaoPaoDetailActivity.this, UserProfileActivity.class);
                intent.putExtra("userId", card.getUserId());
                startActivity(intent);
            }
        });

        headerView.findViewById(R.id.comment_count).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The comment-count button always starts a top-level comment, so any earlier reply
                // target and draft text are cleared before showing the bar.
                replyTarget = null;
                inputBar.getEditText().setText("");
                inputBar.getEditText().setHint("发表评论");
                inputBar.show();
            }
        });

        View likeView = headerView.findViewById(R.id.like);
        ViewUtil.updateLikeStatus(likeView, card.getReactionValue(), card.getUserReacted());
        likeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same optimistic increment as for comment likes; position -1 marks that the
                // target is the post, not a list row.
                card.setReactionValue(card.getReactionValue() + 1);
                card.setUserReacted(card.getUserReacted() + 1);
                ViewUtil.playApplauseWithCallback(view, view.getContext(), card.getReactionValue(), card.getUserReacted());
                sendReaction(TargetType.POST, 1,postId, -1, 0);
            }
        });

        TextView nameText = headerView.findViewById(R.id.paopao_image_name);
        nameText.setText(card.getName());

        TextView timeText = headerView.findViewById(R.id.paopao_image_time);
        timeText.setText(card.getCreatedAt());

        TextView textContentView = headerView.findViewById(R.id.paopao_image_text_content);
        // Text without '#' is shown as is; with one, at most a single topic is made clickable,
        // either at the very start or as the only '#' in the text.
        if(card.getContent().contains("#"))
        {
            // The text is trimmed before spans are placed, so every index below refers to the
            // trimmed string rather than the raw content.
            String content = card.getContent().trim();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#9598e2"));
            if(content.startsWith("#"))
            {
                
                // Example: "#travel sunny day" has its first space at 7, so the span covers 0 to
                // 7, the text "#travel", and that text becomes the view's tag.
                int endIndex = content.indexOf(" ");
                // A topic without a following space runs to the end of the text
                if (endIndex < 0) endIndex = content.length();
                stringBuilder.setSpan(colorSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(topicSpan, 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textContentView.setTag(content.substring(0, endIndex));
            }
            else
            {
                // Splitting on '#' yields exactly two parts only when there is one '#' that is not
                // at the start; with two or more '#' signs no span is placed, though the text is
                // still shown.
                String topic[] = content.split("#");
                // A trailing '#' with nothing after it gives one part, since split drops trailing
                // empty strings, so "hello #" also gets no span.
                if(topic.length == 2)
                {
                    // Span covers the '#' and the topic word, in whole-text positions
                    int startIndex = topic[0].length();
                    int spaceIndex = topic[1].indexOf(" ");
                    // Example: "Nice day #beach walk" splits into "Nice day " and "beach walk";
                    // startIndex is 9, spaceIndex is 5, endIndex is 9 + 1 + 5 = 15, covering
                    // "#beach".
                    int endIndex = spaceIndex < 0 ? content.length() : startIndex + 1 + spaceIndex;
                    stringBuilder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(topicSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The topic text is stored as the TextView's tag because topicSpan's onClick
                    // reads it back from the clicked view.
                    textContentView.setTag(content.substring(startIndex, endIndex));
                }
            }

            // ClickableSpan only receives taps when the TextView uses a link movement method.
            textContentView.setMovementMethod(LinkMovementMethod.getInstance());

            textContentView.setText(stringBuilder);
        }
        else
        {
            textContentView.setText(card.getContent());
        }

        // A large line cap, so in practice a long post is shown in full.
        textContentView.setMaxLines(1000);

        TextView commentView = headerView.findViewById(R.id.comment_count);
        commentView.setText("" + card.getCommentCount());
        RecyclerView rvImagesHead = (RecyclerView) headerView.findViewById(R.id.paopao_image_images);
        List<String> images = card.getImages();
        // The grid is hidden first and only filled when images exist, so a post without images
        // never shows an empty grid.
        rvImagesHead.setVisibility(View.GONE);
        if (images != null && images.size() != 0)
        {
            MultiImageAdapter imageAdapter = ViewUtil.setupImageGrid(rvImagesHead, null, card.getImages(), card.getThumbs(), card.getImageLayout(), 0);
            imageAdapter.c(true);
            imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.a()
            {
                @Override
                public void a(BaseQuickAdapter adapter, View view, int position) {
                    ImagePreviewDialog dialog = new ImagePreviewDialog(PaoPaoDetailActivity.this);
                    // The preview opens on the tapped picture by passing its position in the same
                    // image list the grid was built from.
                    dialog.setData(card.getImages(), position);
                    dialog.show();
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // On each new touch the input bar sees the focused view and the event first, then the
        // touch goes through the normal activity dispatch.
        if(ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            inputBar.handleTouch(this.getCurrentFocus(), ev);
            return super.dispatchTouchEvent(ev);
        }

        // Every other event goes to the window first and falls back to onTouchEvent only if no
        // view used it.
        if(getWindow().superDispatchTouchEvent(ev))
        {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Comment being answered by the next send; null means a top-level comment on the post.
     */
    private CommentItem replyTarget;
    /**
     * One shared span for the header topic; the topic string comes from the view's tag, not from
     * the span, so the same instance serves every bind.
     */
    ClickableSpan topicSpan = new ClickableSpan() {
        @Override
        public void onClick(View view)
        {
            String topic = (String) view.getTag();
            TopicListActivity.start(PaoPaoDetailActivity.this, topic);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
        }
    };
    private ApiCallbacks.ResultCallback<PostDetailQuery.Data> detailCallback = new PaginatedCallback<PostDetailQuery.Data>(
        new ApiCallbacks.ResultCallback<PostDetailQuery.Data>()
    {
        @Override public void onSuccess(ApiResponse<PostDetailQuery.Data> response)
        {
            PostDetailQuery.Data data = response.getData();
            // A missing post leaves the current card and header as they are.
            if (data == null || data.getPost() == null) return;

            PostDetailQuery.Post post = data.getPost();
            CardItem itemResult = new CardItem();
            itemResult.setId(post.getId());
            itemResult.setCreatedAt(DateUtils.format(post.getCreatedAt()));
            itemResult.setTitle(post.getTitle());
            itemResult.setReactionValue(post.getReactionValue());
            itemResult.setCommentCount(post.getCommentCount());
            itemResult.setUserReacted(post.getUserReacted());
            itemResult.setContent(post.getContent());
            // Author data is read straight from the response to fill avatar, user id and name.
            itemResult.setAvatar(post.getAuthor().getAvatar().getUrl());
            itemResult.setUserId(post.getAuthor().getUserId());
            itemResult.setName(post.getAuthor().getName());

            List<PostDetailQuery.Image> images = post.getImages();
            if(images != null && images.size() > 0)
            {
                List<String> urls = new ArrayList<>();
                List<String> thumbs = new ArrayList<>();
                // Full image URLs and thumbnails are collected in parallel lists, so index n of
                // each refers to the same image for the grid.
                for(PostDetailQuery.Image image : images)
                {
                    urls.add(image.getUrl());
                    thumbs.add(image.getThumb());
                }
                itemResult.setImages(urls);
                itemResult.setThumbs(thumbs);
            }

            // The new card replaces the old one entirely, so a pull-to-refresh also updates counts
            // and reaction state in the header.
            card = itemResult;
            bindHeader();
        }

        @Override public void onError(final ApiException error)
        {
            // Errors only show the message; the header keeps whatever it already displayed.
            runOnUiThread(() -> ToastUtil.show(error.getMessage()));
        }
    }, handler);

    private void loadPost(String postId)
    {
        executeQuery(PostDetailQuery.builder().postId(postId).build(), detailCallback);
    }

    private void submitReply() {
        String content = inputBar.getEditText().getEditableText().toString();
        // Only an empty string is rejected here; in that case no loading dialog is shown and no
        // request is sent.
        if(content.length() == 0) {
            ToastUtil.show("请输入评论内容");
            return;
        }

        getLoadingDialog().showLoading("正在发送...");
        getLoadingDialog().startLoading();

        // parentId is null for a top-level comment and the target comment's id for a reply; a new
        // clientMutationId is made for each send.
        CommentInput input = CommentInput.builder()
            .postId(postId)
            .content(content)
            .type(ContentType.POST)
            .parentId(replyTarget != null ? replyTarget.id : null)
            .clientMutationId(IdGenerator.newId())
            .build();
    
        executeQueryViaClient(CreateCommentMutation.builder().input(input).build(), sendCallback);
    }

    /**
     * Paging position in the comment list, shared by loadComments, the refresh listener,
     * sendCallback and loadPreviewReplies; null means start from the first page.
     */
    private String cursor;
    private ApiCallbacks.ResultCallback<CreateCommentMutation.Data> sendCallback = new PaginatedCallback<>(
        new ApiCallbacks.ResultCallback<CreateCommentMutation.Data>()
    {
        @Override public void onSuccess(ApiResponse<CreateCommentMutation.Data> response)
        {
            CreateCommentMutation.Data data = response.getData();
            // With no result the dialog closes but the input text is kept, so the user can try
            // again.
            if (data == null || data.getResult() == null)
            {
                getLoadingDialog().dismiss();
                return;
            }

            getLoadingDialog().showMessage("发送成功");
            inputBar.clear();
            StatusBarHelper.showSuccess(PaoPaoDetailActivity.this.getWindow().peekDecorView(), getApplicationContext());
            // Resetting the cursor makes the reload replace the list, so the new comment appears
            // in a fresh first page instead of being appended after older pages.
            cursor = null;
            loadComments();
        }

        @Override public void onError(final ApiException error)
        {
            // Both steps touch views, so they run on the UI thread; the typed text is left in the
            // bar.
            runOnUiThread(() -> {
                getLoadingDialog().dismiss();
                ToastUtil.show(error.getMessage());
            });
        }
    }, handler);

    /**
     * Fetches at most two replies for the preview block under the header, filtered to this post.
     */
    private void loadPreviewReplies() {
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
            .after(cursor)
            .first(2)
            .build();
        QueryFilter filter = QueryFilter.builder()
            .targetId(postId)
            .targetType(ContentType.POST)
            .build();
        executeQuery(ReplyPreviewQuery.builder().filter(filter).paginator(paginator).build(), repliesCallback);
    }

    private ApiCallbacks.ResultCallback<ReplyPreviewQuery.Data> repliesCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<ReplyPreviewQuery.Data>() {
        @Override public void onSuccess(ApiResponse<ReplyPreviewQuery.Data> response) {
            ReplyPreviewQuery.Data data = response.getData();
            if (data != null && data.getConnection() != null)
            {
                List<ReplyPreviewQuery.Edge> edges = data.getConnection().getEdges();

                // No replies hides the whole preview block, as does a missing connection below.
                if (edges == null || edges.size() == 0)
                {
                    replyContainer.setVisibility(View.GONE);
                    return;
                }

                replyContainer.setVisibility(View.VISIBLE);
                // Rows are inserted from index 1 in response order, so they go after the
                // container's first child.
                int i = 1;
                for (ReplyPreviewQuery.Edge edge : edges)
                {
                    CommentItem item = new CommentItem();
                    // Item type 1 is set the same way as for the main comment list.
                    item.setItemType(1);
                    item.name = edge.getNode().getAuthor().getName();
                    item.content = edge.getNode().getContent();
                    item.avatar = edge.getNode().getAuthor().getAvatar().getUrl();
                    item.id = edge.getNode().getId();
                    item.userId = edge.getNode().getAuthor().getUserId();
                    item.reactionValue = edge.getNode().getReactionValue();
                    item.userReacted = edge.getNode().getUserReacted();
                    item.replyCount = edge.getNode().getReplyCount();
                    item.createdAt = DateUtils.format(edge.getNode().getCreatedAt());
                    addReplyPreview(i, item);
                    i++;
                }
            } else {
                replyContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(final ApiException error)
        {
            runOnUiThread(() -> ToastUtil.show(error.getMessage()));
        }
    }, handler);

    /**
     * Requests up to 20 comments after the current cursor; whether the result replaces or extends
     * the list is decided in commentsCallback.
     */
    private void loadComments()
    {        
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
            .after(cursor)
            .first(20)
            .build();
        QueryFilter filter = QueryFilter.builder()
            .targetId(postId)
            .targetType(ContentType.POST)
            .build();
        executeQuery(PostCommentsQuery.builder().filter(filter).paginator(paginator).build(), commentsCallback);
    }

    private ApiCallbacks.ResultCallback<PostCommentsQuery.Data> commentsCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<PostCommentsQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<PostCommentsQuery.Data> response)
        {
            commentAdapter.b(true);
            refreshLayout.h(true);
            commentAdapter.c(true);
            PostCommentsQuery.Data data = response.getData();
            // An empty or missing page still runs the three calls above first, and then the false
            // branch of commentAdapter.a, the same as a short page.
            if (data == null || data.getConnection() == null) {
                commentAdapter.a(false);
                return;
            }

            List<PostCommentsQuery.Edge> edges = data.getConnection().getEdges();
            if (edges == null || edges.size() == 0)
            {
                commentAdapter.a(false);
                return;
            }

            List<CommentItem> results = new ArrayList<>();
            // Besides the fields shared with the reply preview, each row also carries its latest
            // reply, its time, its reply cursor and whether it has replies.
            for (PostCommentsQuery.Edge edge : edges)
            {
                CommentItem item = new CommentItem();
                item.setItemType(1);
                item.name = edge.getNode().getAuthor().getName();
                item.content = edge.getNode().getContent();
                item.avatar = edge.getNode().getAuthor().getAvatar().getUrl();
                item.id = edge.getNode().getId();
                item.userId = edge.getNode().getAuthor().getUserId();
                item.reactionValue = edge.getNode().getReactionValue();
                item.userReacted = edge.getNode().getUserReacted();
                item.replyCount = edge.getNode().getReplyCount();
                item.createdAt = DateUtils.format(edge.getNode().getCreatedAt());
                item.lastReply = edge.getNode().getLastReply();
                item.lastReplyAt = edge.getNode().getLastReplyAt();
                item.replyCursor = edge.getNode().getReplyCursor();
                item.hasReplies = edge.getNode().getHasReplies();
                results.add(item);
            }
            // The cursor is tested before it is updated, so the first page after a reset replaces
            // the list and later pages are appended.
            if (cursor == null)
            {
                commentAdapter.b(results);
            }
            else
            {
                commentAdapter.a(results);
            }

            // The next request continues after the last comment shown; with 20 edges the cursor
            // becomes the 20th edge's cursor.
            cursor = edges.get(edges.size() - 1).getCursor().getValue();

            // A page shorter than the requested 20 is taken as the last one; a full page of 20
            // takes the other branch.
            if (edges.size() < 20)
            {
                commentAdapter.a(false);
            } else {
                commentAdapter.i();
            }
        }

        @Override
        public void onError(final ApiException error)
        {
            // On failure the cursor is left as it was, so the next request asks for the same page
            // again.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    commentAdapter.b(true);
                    refreshLayout.h(false);
                    ToastUtil.show(error.getMessage());
                }
            });
        }
    }, handler);

    /**
     * Builds one reply row and inserts it into replyContainer at index i, so the caller controls
     * the order of rows.
     */
    private void addReplyPreview(int i, CommentItem comment) {
        View item = LayoutInflater.from(this).inflate(R.layout.paopao_reply_preview_item, null);
        ImageView avatarImage = item.findViewById(R.id.avatar);
        ImageLoader.with(this)
            .load(comment.avatar)
            .options(ImageRequestOptions.circle())
            .into(avatarImage);

        TextView name = item.findViewById(R.id.name);
        name.setText(comment.name);

        TextView time = item.findViewById(R.id.time);
        time.setText(comment.createdAt);

        TextView content = item.findViewById(R.id.content);
        content.setText(comment.content);

        View like = item.findViewById(R.id.like);
        ViewUtil.updateLikeStatus(like, comment.reactionValue, comment.userReacted);
        like.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same optimistic increment as the list likes; position -1 is passed because the
                // row is not part of the comment list.
                comment.reactionValue++;
                comment.userReacted++;
                ViewUtil.playApplauseWithCallback(v, v.getContext(), comment.reactionValue, comment.userReacted);
                sendReaction(TargetType.COMMENT, 1, comment.id, -1, 1);
            }
        });

        item.findViewById(R.id.commentIco).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the reply thread with the same extras as a tap on a list comment, so
                // ReplyDetailActivity gets the same data from either entry point.
                Intent intent = new Intent(PaoPaoDetailActivity.this, ReplyDetailActivity.class);
                intent.putExtra("extId", comment.id);
                intent.putExtra("userId", comment.userId);
                intent.putExtra("avatar", comment.avatar);
                intent.putExtra("replyCount", comment.replyCount);
                intent.putExtra("content", comment.content);

                intent.putExtra("createdAt", comment.createdAt);
                intent.putExtra("reactionValue", comment.reactionValue);
                intent.putExtra("userReactedValue", comment.userReacted);
                intent.putExtra("fromMessage", 1);
                intent.putExtra("name", comment.name);

                intent.putExtra("postId", postId);
                startActivity(intent);
            }
        });

        replyContainer.addView(item, i);
    }

    /**
     * Sends a single clap reaction to a post or comment; the request uses only the target type, id
     * and value.
     */
    private void sendReaction(final TargetType targetType, int value, final String targetId, final int position, final int from)
    {
        ReactionInput input = ReactionInput.builder()
            .targetId(targetId)
            .targetType(targetType)
            .value(value)
            .type(ReactionType.CLAP)
            .build();
        // A successful response is ignored because the count was already raised locally; only a
        // failure reaches the user, as a long toast.
        executeQueryViaClient(ReactionMutation.builder().input(input).build(), new PaginatedCallback<>(
            new ApiCallbacks.ResultCallback<ReactionMutation.Data>() {
                @Override
                public void onSuccess(ApiResponse<ReactionMutation.Data> response)
                {
                }

                @Override
                public void onError(final ApiException error)
                {
                    runOnUiThread(() -> Toast.makeText(PaoPaoDetailActivity.this, error.getMessage(), Toast.LENGTH_LONG).show());
                }
            }, handler));
    }

    /**
     * Marks this one post as read; both callbacks are empty, so the result and any error are
     * ignored.
     */
    private void markRead(String id)
    {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        executeQueryViaClient(MarkReadMutation.builder().ids(ids).build(), new ApiCallbacks.ResultCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
            }

            @Override
            public void onError(ApiException error) {
            }
        });
    }
}

/*
 * Shows a paged, pull-to-refresh list of timeline posts and feed ads for one channel: the square
 * when no topic is set, or a single topic. initViews restores orderType, topic and
 * displayTimestamp, then wires the adapter's click, reaction and load-more listeners and the
 * refresh layout. loadPage first tries PrefetchCache and otherwise runs PublicTimelineQuery. Both
 * routes end in onTimelineResponse, which turns edges into ExpandableItem rows and stores the next
 * cursor. The cursor field is the shared paging state: null asks for the first page, refresh and
 * reload reset it, and setCursor advances it.
 */
package com.solritro.m77.component.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PublicTimelineQuery;
import api.type.AdPlacement;
import api.type.ConnectionPaginatorInput;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.ReactionTargetType;
import api.type.TimelineType;

import com.apollographql.apollo.api.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.common.UserReactionValueDetailActivity;
import com.solritro.m77.configuration.M77PostFeedConfig;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.M77SmartRefreshLayout;
import com.solritro.m77.view.adapter.TimelineAdapter;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


import unnamed.AdTracker;
import unnamed.Analytics;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.CommentItem2;
import unnamed.CommonPopupWindow;
import unnamed.ExpandableItem;
import unnamed.ItemUpdater;
import unnamed.Logger;
import unnamed.MediaClickListener;
import unnamed.ModerationActions;
import unnamed.PostNavigator;
import unnamed.PrefetchCache;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionInfo;
import unnamed.ReactionPopup;
import unnamed.ReactionRefreshEvent;
import unnamed.ReactionType2;
import unnamed.UserSession;

public class TimelineFragment extends BaseFragment {
    /**
     * Passed to the adapter as setShowCreatedAt. It is restored from saved state or arguments by
     * restoreParams.
     */
    public boolean displayTimestamp;
    /**
     * Channel value sent as the query channel. Only the value "FOLLOW" turns on the empty-state
     * view in onComplete.
     */
    public String orderType;
    /**
     * Topic exId. When it is null or empty, isSquare() is true, and that choice switches analytics
     * event names, the title, reply hiding and the reaction popup anchor.
     */
    public String topic;

    public RecyclerView recyclerView;
    public TimelineAdapter adapter;
    /**
     * Paging cursor passed as the query's after value. Null requests the first page.
     * onTimelineResponse updates it through setCursor, and refresh and reload reset it to null.
     */
    public String cursor = null;
    public M77SmartRefreshLayout refreshLayout;
    /**
     * Only stored by setOnScrollListener and attached once in initViews, so it must be set before
     * the views are created to take effect.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Given to the adapter through setOnTouchListener. Every callback logs an analytics event,
     * picking the square or the topic variant of the event name with isSquare() and using the
     * fragment title as the channel name.
     */
    public ReactionClickHandler.ReactionClickListener reactionListener = new ReactionClickHandler.ReactionClickListener() {
        @Override
        public void onLongPress(ReactionInfo clapAdded) {
            // A long press only logs. It records the target exId and the user's current reacted
            // value as a string.
            Analytics.getInstance().track(isSquare() ? "长按信息流唤醒时时态度" : "长按话题信息流唤醒时时态度", new UserReactionLogData(getChannelName(TimelineFragment.this), "", "", clapAdded.getTargetExId(), "", clapAdded.getUserReactedValue() + ""));
        }

        @Override
        public void onReactionSelected(View v, ReactionType2 clapType, ReactionInfo clapAdded) {
            // Applies the chosen type with value 1. The branches that follow then decide which
            // event to log by comparing the chosen type with the entity's stored reacted type.
            ReactionBinder.applyReaction(clapAdded, v, clapType, 1);
            if (clapAdded.getUserReactedType() == clapType) {
                Analytics.getInstance().track(isSquare() ? "长按唤醒信息流时时态度后选择表情" : "长按唤醒话题信息流时时态度后选择表情", new UserReactionLogData(getChannelName(TimelineFragment.this), clapType.getValue(), "", clapAdded.getTargetExId(), "", clapAdded.getUserReactedValue() + ""));
            } else if (clapType == ReactionType2.CANCEL) {
                Analytics.getInstance().track(isSquare() ? "删除信息流时时态度" : "删除话题信息流时时态度", new UserReactionLogData(getChannelName(TimelineFragment.this), clapType.getValue(), "", clapAdded.getTargetExId(), "", ""));
            } else {
                Analytics.getInstance().track(isSquare() ? "切换信息流时时态度表情" : "切换话题信息流时时态度表情", new UserReactionLogData.ExtendedLogData(getChannelName(TimelineFragment.this), clapType.getValue(), "", clapAdded.getTargetExId(), "", clapAdded.getUserReactedValue() + "", clapAdded.getUserReactedType().getValue(), clapAdded.getUserReactedValue() + ""));
                Analytics.getInstance().track(!isSquare() ? "切换话题信息流时时态度表情" : "切换信息流时时态度表情", new UserReactionLogData(getChannelName(TimelineFragment.this), clapType.getValue(), "", clapAdded.getTargetExId(), "", clapAdded.getUserReactedValue() + ""));
            }
        }

        @Override
        public void onSelectionDismissed(View v, ReactionInfo clap) {
            // Closing the popup without a choice is logged with the value "0".
            Analytics.getInstance().track(isSquare() ? "关闭信息流时时态度" : "关闭话题信息流时时态度", new UserReactionLogData(getChannelName(TimelineFragment.this), "", "", clap.getTargetExId(), "", "0"));
        }

        @Override
        public void onReactionClicked(View v, ReactionInfo clapAdded, int updatedValue) {
            // A plain click reapplies the user's current reaction type with the value the handler
            // computed, instead of opening the selection popup.
            ReactionBinder.applyReaction(clapAdded, v, clapAdded.getUserReactedType(), updatedValue);
            Analytics.getInstance().track(isSquare() ? "单击信息流时时态度" : "单击话题信息流时时态度", new UserReactionLogData(getChannelName(TimelineFragment.this), clapAdded.getUserReactedType().getValue(), "", clapAdded.getTargetExId(), "", clapAdded.getUserReactedValue() + ""));
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_timeline_pager;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: topic and displayTimestamp are read by the adapter setup right below.
        restoreParams(savedInstanceState);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TimelineAdapter();
        adapter.setShowCreatedAt(displayTimestamp);
        // Replies are hidden in the square feed and shown in topic feeds.
        adapter.setRepliesHidden(isSquare());
        recyclerView.setAdapter(adapter);

        adapter.setMediaListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int position, List<MediaEntity> items, ViewGroup foregroundLayer) {
                // A media entity with no cover URL is treated as an image and opens the image
                // viewer at the tapped index. One with a cover opens the video player with its
                // cover, URL and preview URL.
                if (TextUtils.isEmpty(items.get(position).getCoverUrl())) {
                    ImageViewerActivity.start(getActivity(), items, position);
                } else {
                    VideoPlayActivity.launch(getContext(), items.get(position).getCoverUrl(), items.get(position).getUrl(), null, items.get(position).getPreviewUrl());
                }
            }

            @Override
            public void onItemClick(int itemPosition) {
                // A tap on the media area of a row opens the post without jumping to comments, and
                // only when the item is a post.
                ExpandableItem item = (ExpandableItem) adapter.getItem(itemPosition);
                PublicTimelineQuery.Item model = ((PublicTimelineQuery.Edge) item.t).node().item();
                if (model instanceof PublicTimelineQuery.AsPost) {
                    PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) model;
                    openPostFor(TimelineFragment.this, post.exId(), post.author().roles().contains(InAppRole.VIP), false);
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The avatar, more, reaction-count and comment buttons each take a different action.
            // The avatar and more branches cast straight to AsPost.
            if (view.getId() == R.id.iv_author_profile_picture) {
                PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) ((PublicTimelineQuery.Edge) ((ExpandableItem) adapter.getItem(position)).t).node().item();
                startActivity(PostNavigator.userProfileIntent(getContext(), post.author().exId()));
            } else if (view.getId() == R.id.iv_more) {
                showMoreMenu(view, position);
            } else if (view.getId() == R.id.layoutUserReactionTypeCount) {
                ExpandableItem item = adapter.getItem(position);
                // Extras hand the reaction-detail screen the event name, the page title and the
                // item exId for its own logging.
                ImmutableMap<String, String> referExtras = ImmutableMap.of("eventName",
                        isSquare() ? "点击信息流时时态度详情" : "点击话题信息流时时态度详情", "pageName",
                        getTitle(), "commentId", item.getExId());
                UserReactionValueDetailActivity.start(getActivity(), item.getExId(), ReactionTargetType.POST, referExtras);
            } else if (view.getId() == R.id.layoutCommentAction) {
                ExpandableItem item = (ExpandableItem) adapter.getItem(position);
                PublicTimelineQuery.Item model = ((PublicTimelineQuery.Edge) item.t).node().item();
                if (model instanceof PublicTimelineQuery.AsPost) {
                    PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) model;
                    // The comment button opens the same post detail as a row tap, but with
                    // displayComments set to true.
                    openPostDetail(post.exId(), post.author().roles().contains(InAppRole.VIP), true);
                }
            }
        });
        // Chooses where the reaction popup anchors: the home center with no topic, the topic
        // center otherwise.
        adapter.setReactionType(TextUtils.isEmpty(topic) ? ReactionPopup.VerticalAnchor.HOME_CENTER : ReactionPopup.VerticalAnchor.TOPIC_CENTER);
        adapter.setOnTouchListener(reactionListener);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ExpandableItem item = (ExpandableItem) adapter.getItem(position);
            // Rows without an item, edge or node are ignored, so a tap on a placeholder opens
            // nothing.
            if (item == null) return;
            PublicTimelineQuery.Edge edge = (PublicTimelineQuery.Edge) item.t;
            if (edge == null || edge.node() == null) return;
            PublicTimelineQuery.Item model = edge.node().item();

            if (model instanceof PublicTimelineQuery.AsPost) {
                PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) model;
                openPostDetail(post.exId(), post.author().roles().contains(InAppRole.VIP), false);
            }
        });

        adapter.setEnableLoadMore(true);
        // Load-more sends the current cursor. This works only because onTimelineResponse has
        // already stored the cursor of the last page received.
        adapter.setOnLoadMoreListener(() -> loadPage(orderType, cursor), recyclerView);
        refreshLayout = (M77SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh resets the cursor so the first page is fetched again. It also broadcasts
        // a HOME_NAVIGATION_BAR refresh event, which this fragment's own handler ignores.
        refreshLayout.setRefreshListener((OnRefreshListener) refreshLayout1 -> {
            cursor = null;
            loadPage(orderType, cursor);
            EventBus.getDefault().post(new ReactionRefreshEvent(ReactionRefreshEvent.ReactionRefreshType.HOME_NAVIGATION_BAR));
        });
        if (scrollListener != null) recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void loadData() {
        // On first load the cursor is still null, so this fetches the first page.
        loadPage(orderType, cursor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so handleRefreshEvent receives
        // events only during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ReactionRefreshEvent ih) {
        // Only TIMELINE_LIST events apply here. The event's data map is expected to hold a
        // ReactionInfo under "userReactionEntity", and ItemUpdater applies it to the matching
        // rows.
        if (ih.getType() != ReactionRefreshEvent.ReactionRefreshType.TIMELINE_LIST) {
            return;
        }
        ReactionInfo eventData = (ReactionInfo) ih.getData().get("userReactionEntity");
        ItemUpdater.updateReaction(adapter.getData(), eventData, adapter);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.verbose(TimelineFragment.class.getSimpleName(), "lifecycle onSaveInstanceState");
        // These keys match the ones restoreParams reads. The topic is left out when it is empty,
        // so restoring yields null and the fragment stays a square feed.
        outState.putBoolean("displayTimestamp", displayTimestamp);
        outState.putString("orderType", orderType);
        if (!TextUtils.isEmpty(topic)) outState.putString("topic", topic);
    }

    public void onTimelineResponse(Response<PublicTimelineQuery.Data> response, Throwable e) {
        // The response may be null on error. ApiPageLoader uses this callback to parse edges, read
        // and store the cursor, and run onComplete.
        ApiPageLoader.loadPage(response, adapter, new ApiPageLoader.PageLoadCallback<ExpandableItem, PublicTimelineQuery.Edge>() {
            @Override
            public ExpandableItem parseItem(PublicTimelineQuery.Edge item) {
                // An ad edge is always turned into an ad row by createFeedAd, whatever its node
                // content.
                if (item.node().type() == TimelineType.AD)
                    return createFeedAd();
                ExpandableItem postEntry = new ExpandableItem(item);
                if (item.node().item() != null && item.node().item() instanceof PublicTimelineQuery.AsPost) {
                    PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) item.node().item();

                    // Builds the post's reaction state. Null reaction and user-reacted values
                    // default to 0, and commentCount is widened to long.
                    ReactionInfo.ReactionInfoBuilder b = ReactionInfo.builder();
                    b.targetType(ReactionTargetType.POST);
                    b.targetExId(post.exId());
                    b.reactionDetail(ReactionDetailMapper.map(post.reactionDetail()));
                    b.userReactedType(ReactionType2.from(post.userReactedType()));
                    b.reactionTypes(post.reactionTypes());
                    b.reactionValue(post.reactionValue() == null ? 0 : post.reactionValue());
                    b.userReactedValue(post.userReactedValue() == null ? 0 : post.userReactedValue());
                    b.commentCount((long) post.commentCount());

                    postEntry.setReactionInfo(b.build());
                    postEntry.setExId(post.exId());
                    // The two single-video display types use video media. Every other display type
                    // uses the post's image list.
                    if (post.displayType() == DisplayType.ONE_VERTICAL_VIDEO || post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO)
                        postEntry.setMediaList(ViewUtil.buildPublicVideoMedia(post.videos()));
                    else
                        postEntry.setMediaList(MediaEntity.fromObjectList(post.images()));

                    List<PublicTimelineQuery.RecentComment> legacyRecentComments = post.recentComments();
                    List<CommentItem2> comments = new ArrayList<>();
                    // Each recent comment gets its own ReactionInfo with target type COMMENT and a
                    // comment count of 0.
                    if (legacyRecentComments != null && !legacyRecentComments.isEmpty()) {
                        for (PublicTimelineQuery.RecentComment comment : legacyRecentComments) {
                            ReactionInfo.ReactionInfoBuilder b1 = ReactionInfo.builder();
                            b1.targetType(ReactionTargetType.COMMENT);
                            b1.targetExId(comment.exId());
                            b1.reactionDetail(ReactionDetailMapper.map(comment.reactionDetail()));
                            b1.userReactedType(ReactionType2.from(comment.userReactedType()));
                            b1.reactionTypes(comment.reactionTypes());
                            b1.reactionValue(comment.reactionValue() == null ? 0 : comment.reactionValue());
                            b1.userReactedValue(comment.userReactedValue() == null ? 0 : comment.userReactedValue());
                            b1.commentCount(0L);

                            ReactionInfo clapSum = b1.build();

                            // Both reply ids stay null when the comment is not a reply.
                            String replyParentId = null;
                            String replyRootId = null;
                            if (comment.replyTo() != null) replyParentId = comment.replyTo().exId();
                            if (comment.replyToRoot() != null) replyRootId = comment.replyToRoot().exId();

                            CommentItem2.Builder b2 = CommentItem2.builder();
                            b2.reactionInfo(clapSum);
                            b2.content(comment.content());
                            b2.exId(comment.exId());
                            b2.authorExId(comment.author().exId());
                            b2.authorScreenName(comment.author().screenName());
                            b2.replyToExId(replyParentId);
                            b2.replyToRootExId(replyRootId);
                            comments.add(b2.build());
                        }
                    }
                    postEntry.setComments(comments);

                    return postEntry;
                }
                // A non-ad edge whose item is not a post yields null.
                return null;
            }

            @Override
            public String getCursor() {
                return cursor;
            }

            @Override
            public void onComplete() {
                // The empty state is handled only for the FOLLOW channel. With no rows and a
                // configured follow channel, it shows the configured tip and image, using a local
                // placeholder while the image loads. When there are rows, it hides the empty
                // state. With no rows and no config, the view is left as it was.
                if ("FOLLOW".equals(orderType)) {
                    View layoutEmpty = findViewById(R.id.layout_empty);
                    if (adapter.getData() != null && adapter.getData().size() == 0) {
                        M77PostFeedConfig.TimelineChannel followChannel = M77PostFeedConfig.getInstance().getFollowChannel();
                        if (followChannel != null) {
                            layoutEmpty.setVisibility(View.VISIBLE);
                            ((TextView) layoutEmpty.findViewById(R.id.tvTip)).setText(followChannel.getEmptyTitle());
                            ImageView iv = (ImageView) layoutEmpty.findViewById(R.id.ivEmpty);
                            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_bubble_boom);
                            Glide.with(getContext()).load(followChannel.getEmptyImageUrl()).apply(requestOptions).into(iv);
                        }
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void setCursor(String cursor) {
                // Writes the fragment field, not the parameter, so the next loadPage continues
                // from the page just received.
                TimelineFragment.this.cursor = cursor;
            }

            @Override
            public String getApiName() {
                return "data.getPublicTimeline";
            }

        });
    }

    /**
     * Produces a view-type-2 row. If AdTracker has a feed ad, the row carries its handler, data
     * and ad id. Otherwise it is still a type-2 row with a null handler, so the ad slot keeps its
     * position in the list.
     */
    public final ExpandableItem createFeedAd() {
        Optional<AdTracker.FeedAd> ad = AdTracker.findAd(AdPlacement.FEED);
        if (ad.isPresent()) {
            ExpandableItem item = new ExpandableItem(2, ad.get().getHandler());
            item.adData = ad.get();
            item.setAdId(ad.get().getAdId());
            return item;
        }
        return new ExpandableItem(2, null);
    }

    /**
     * This title also serves as the analytics channel name and as the pageName in the
     * reaction-detail extras.
     */
    public final String getTitle() {
        return isSquare() ? "广场信息流" : "话题信息流";
    }

    /**
     * True for both a null and an empty topic.
     */
    public final boolean isSquare() {
        return TextUtils.isEmpty(topic);
    }

    /**
     * Static helper the reaction listener uses to get the title of the enclosing fragment.
     */
    public static String getChannelName(TimelineFragment fragment) {
        return fragment.getTitle();
    }

    public static void openPostFor(TimelineFragment fragment, String exId, boolean vip, boolean displayComment) {
        fragment.openPostDetail(exId, vip, displayComment);
    }

    /**
     * Argument keys match those read by restoreParams. An empty topicExId is not stored, which
     * makes the new fragment a square feed.
     */
    public static TimelineFragment newInstance(boolean timestamp, String orderType, String topicExId) {
        TimelineFragment f = new TimelineFragment();
        Bundle arguments = new Bundle();
        arguments.putString("orderType", orderType);
        if (!TextUtils.isEmpty(topicExId)) arguments.putString("topic", topicExId);
        arguments.putBoolean("displayTimestamp", timestamp);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void reload() {
        // Does nothing until initViews has set refreshLayout. It clears the rows and cursor,
        // scrolls to the top, then autoRefresh starts the refresh listener, which loads the first
        // page.
        if (refreshLayout != null) {
            cursor = null;
            adapter.replaceData(new ArrayList<>());
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(0, 0);
            refreshLayout.scrollTo(0, 0);
            refreshLayout.autoRefresh();
        }
    }

    public final void removePostsByAuthor(String authorExId) {
        List<ExpandableItem> dataL = adapter.getData();
        // Walks backwards so removing index i never shifts an index not yet visited. For example,
        // with matches at 0 and 1 in a list of 3, i=2 is kept, then 1 and 0 are removed.
        for (int i = dataL.size() - 1; i >= 0; i--) {
            Object data = dataL.get(i).t;
            if (data instanceof PublicTimelineQuery.Edge) {
                PublicTimelineQuery.Edge item = (PublicTimelineQuery.Edge) data;
                if (item == null || item.node() == null)
                    continue;
                // Author ids are compared case-insensitively. Rows are removed straight from the
                // adapter's backing list, which is why a full notifyDataSetChanged follows.
                PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) item.node().item();
                if (post.author().exId().equalsIgnoreCase(authorExId)) {
                    dataL.remove(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void restoreParams(Bundle savedInstanceState) {
        Logger.verbose(TimelineFragment.class.getSimpleName(), "lifecycle initParams");
        // Saved state wins only when it holds displayTimestamp, the key onSaveInstanceState always
        // writes. Otherwise the creation arguments are used. A missing orderType becomes "" and a
        // missing topic becomes null.
        if (savedInstanceState != null && savedInstanceState.containsKey("displayTimestamp")) {
            Logger.verbose(TimelineFragment.class.getSimpleName(), "lifecycle initParams savedInstanceState");
            displayTimestamp = savedInstanceState.getBoolean("displayTimestamp", false);
            orderType = savedInstanceState.getString("orderType", "");
            topic = savedInstanceState.getString("topic", null);
        } else {
            Logger.verbose(TimelineFragment.class.getSimpleName(), "lifecycle initParams bundle");
            Bundle bundle = getArguments();
            displayTimestamp = bundle.getBoolean("displayTimestamp", false);
            orderType = bundle.getString("orderType", "");
            topic = bundle.getString("topic", null);
        }
    }

    public final void showMoreMenu(View v, int position) {
        PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) ((PublicTimelineQuery.Edge) ((ExpandableItem) adapter.getItem(position)).t).node().item();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // On the user's own post, the menu offers only delete. Other posts get a popup with
        // report, hide and block.
        if (post.author().exId().equalsIgnoreCase(userInfo.getExId())) {
            ModerationActions.showDeletePopup(v, "删除时时", () -> ModerationActions.deletePost(v.getContext(), post.exId(), () -> {
                // The removal uses the position captured when the menu opened.
                adapter.remove(position);
                adapter.notifyItemRemoved(position);
            }));
        } else {
            CommonPopupWindow mPopWin = new CommonPopupWindow(getContext(), R.layout.layout_popup_shishi_more);
            View tvReport = mPopWin.getView(R.id.tv_report);
            tvReport.setOnClickListener(v1 -> {
                mPopWin.dismiss();
                ModerationActions.showReportPostPopup(v, post.exId());
            });
            View tvHide = mPopWin.getView(R.id.tv_hide);
            tvHide.setOnClickListener(v1 -> {
                mPopWin.dismiss();
                // Hiding mutes the post on the server, and the row is removed only in the success
                // callback.
                ModerationActions.mutePost(v.getContext(), post.exId(), () -> {
                    adapter.remove(position);
                    adapter.notifyItemRemoved(position);
                });
            });
            View tvBlack = mPopWin.getView(R.id.tv_black);
            tvBlack.setOnClickListener(v1 -> {
                mPopWin.dismiss();
                final String authorExId = post.author().exId();
                // Blocking removes every loaded post by that author, not just the row that was
                // tapped.
                ModerationActions.showBlockPopup(v, authorExId, () -> removePostsByAuthor(authorExId));
            });
            mPopWin.animateView(R.id.layout_content, R.anim.pop_enter_anim);
            mPopWin.showCenter(v);
        }
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // Takes effect only if called before initViews, which attaches the listener.
        this.scrollListener = scrollListener;
    }

    public final void openPostDetail(String postExId, boolean isVip, boolean displayComments) {
        PostNavigator.openPost(getContext(), postExId, isVip, displayComments, null);
    }

    public final void loadPage(String orderType, String cursor) {

        ApolloManager.Callback<PublicTimelineQuery.Data> callback = (response, e) -> {
            // Any running refresh is finished whatever the outcome, so the spinner stops on errors
            // as well.
            if (refreshLayout.getState() == RefreshState.Refreshing)
                refreshLayout.finishRefresh();
            // On an error or a null response, onTimelineResponse gets a null response together
            // with the error.
            if (e == null && response != null)
                onTimelineResponse(response, e);
            else onTimelineResponse(null, e);
        };

        // The cache key joins topic, channel, cursor and page size as strings, so nulls appear as
        // "null". For example, topic null, orderType "FOLLOW" and cursor null give
        // "nullFOLLOWafternull20". The "20" must match first(20) below.
        String prefix = topic + orderType + "after" + cursor + "20";
        String operationKey = PublicTimelineQuery.OPERATION_NAME.name() + prefix;
        // Use prefetched data for this page when it is available
        boolean success = PrefetchCache.getInstance().deliver(TimelineFragment.class, operationKey, ApolloManager.getInstance().wrapCallback(callback));
        // When the prefetch cache delivers this page, the wrapped callback handles it and no
        // network query is made.
        if (success) {
            Logger.verbose(TimelineFragment.class.getName(), (operationKey + " prefetched data obtained"));
            return;
        }

        // Requests 20 items after the cursor. A null cursor is passed as is, just as a refresh
        // does.
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();

        PublicTimelineQuery query = PublicTimelineQuery.builder()
                .topicName(topic)
                .channel(orderType)
                .paginator(paginatorInput)
                .build();

        ApolloManager.getInstance().query(query, callback);
    }

}

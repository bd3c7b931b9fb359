/*
 * Shows a paged, pull-to-refresh timeline of VIP posts. loadData asks for 20 edges after the
 * stored cursor, turns each edge into an ExpandableItem with reaction info, media and recent
 * comments, and hands the page to the shared page loader, which writes back the next cursor.
 * reload clears the cursor and scrolls to the top first, and the first page after a null cursor
 * reports the top item as last read. Row, media, reaction-count and comment taps open other
 * screens; reaction gestures apply reactions and send analytics, and outside reaction changes
 * arrive over EventBus between onCreate and onDestroy.
 */
package com.solritro.m77.component.home.vip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MarkLastReadVipPostTimelineMutation;
import api.VipPostTimelineQuery;
import api.type.ConnectionPaginatorInput;
import api.type.DisplayType;
import api.type.ReactionTargetType;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.common.UserReactionValueDetailActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Analytics;
import unnamed.ExpandableItem;
import unnamed.ItemUpdater;
import unnamed.CommentItem2;
import unnamed.MediaClickListener;
import unnamed.PostNavigator;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionInfo;
import unnamed.ReactionRefreshEvent;
import unnamed.ReactionType2;
import unnamed.Logger;

public class VipPostTimelineFragment extends BaseFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Paging cursor for the next query; null means the next load starts from the first page, and
     * setCursor below treats null as the start of a fresh listing.
     */
    public String cursor;
    public VipPostTimelineAdapter adapter;

    /**
     * Handles the reaction gestures on every row: it applies the chosen reaction to the row's
     * ReactionInfo and view, then tracks an analytics event that carries the target id and the
     * user's reacted value.
     */
    public ReactionClickHandler.ReactionClickListener reactionListener = new ReactionClickHandler.ReactionClickListener() {
        @Override
        public void onLongPress(ReactionInfo reactionInfo) {
            Analytics.getInstance().track("长按泡泡广场唤醒时时态度", new UserReactionLogData("泡泡广场页", "", reactionInfo.getTargetExId(), "", "", reactionInfo.getUserReactedValue() + ""));
        }

        @Override
        public void onReactionSelected(View targetView, ReactionType2 selectedReactionType2, ReactionInfo reactionInfo) {
            // The reaction is applied before the comparison below, so the check reads the reacted
            // type as applyReaction left it.
            ReactionBinder.applyReaction(reactionInfo, targetView, selectedReactionType2, 1);
            if (reactionInfo.getUserReactedType() == selectedReactionType2) {
                Analytics.getInstance().track("长按唤醒泡泡广场时时态度后选择表情", new UserReactionLogData("泡泡广场页", selectedReactionType2.getValue(),
                        "", reactionInfo.getTargetExId(),
                        "",
                        reactionInfo.getUserReactedValue() + "")
                );
            } else {
                // A cancel selection is logged with a reacted value of zero.
                if (selectedReactionType2 == ReactionType2.CANCEL) {
                    Analytics.getInstance().track("删除泡泡广场时时态度", new UserReactionLogData("泡泡广场页", selectedReactionType2.getValue(),
                            "", reactionInfo.getTargetExId(),
                            "",
                            "0")
                    );
                } else {
                    // A switch sends two events under the same name: this extended one carries the
                    // reacted value plus one (a stored value of 2 is sent as "3") along with the
                    // current type and value, and the next one carries the plain value.
                    Analytics.getInstance().track("切换泡泡广场时时态度表情", new UserReactionLogData.ExtendedLogData("泡泡广场页", selectedReactionType2.getValue(),
                            "", reactionInfo.getTargetExId(),
                            "",
                            (reactionInfo.getUserReactedValue() + 1) + "", reactionInfo.getUserReactedType().getValue(), reactionInfo.getUserReactedValue() + "")
                    );
                    Analytics.getInstance().track("切换泡泡广场时时态度表情", new UserReactionLogData("泡泡广场页", selectedReactionType2.getValue(),
                            "", reactionInfo.getTargetExId(),
                            "",
                            reactionInfo.getUserReactedValue() + "")
                    );
                }
            }
        }

        @Override
        public void onSelectionDismissed(View targetView, ReactionInfo reactionInfo) {
            Analytics.getInstance().track("关闭泡泡广场时时态度", new UserReactionLogData("泡泡广场页", "", reactionInfo.getTargetExId(), "", "", "0"));
        }

        @Override
        public void onReactionClicked(View directionView, ReactionInfo reactionInfo, int type) {
            // A plain click reapplies the user's current reacted type, passing through the gesture
            // type given by the click handler.
            ReactionBinder.applyReaction(reactionInfo, directionView, reactionInfo.getUserReactedType(), type);
            Analytics.getInstance().track("单击泡泡广场时时态度", new UserReactionLogData("泡泡广场页", reactionInfo.getUserReactedType().getValue(),
                    reactionInfo.getTargetExId(), "",
                    "",
                    reactionInfo.getUserReactedValue() + "")
            );
        }
    };

    /**
     * Runs on the main thread because it changes adapter data; only timeline-list events are
     * handled, and their ReactionInfo is read from the event map under the "userReactionEntity"
     * key.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ReactionRefreshEvent event) {
        if (event.getType() == ReactionRefreshEvent.ReactionRefreshType.TIMELINE_LIST) {
            ReactionInfo reactionInfo = (ReactionInfo) event.getData().get("userReactionEntity");
            ItemUpdater.updateReaction(adapter.getData(), reactionInfo, adapter);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.layout_refresh_recycleview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so reaction events from other screens
        // reach this list for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new VipPostTimelineAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The item decoration comes from a class in the same package.
        recyclerView.addItemDecoration(new VipPostTimeLineItemDecoration(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reload();
            }
        });
        adapter.setEnableLoadMore(true);
        // Passing the RecyclerView lets the adapter watch scrolling; combined with the adapter's
        // preload setting, loadData runs again with the current cursor near the end of the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, recyclerView);
        // Media taps open a video player when the tapped entity has a cover URL and the image
        // viewer otherwise; a tap on the grid outside any media opens the post at the row's
        // position.
        adapter.setMediaClickListener(new MediaClickListener() {
            @Override
            public void onMediaClick(int imagePosition, List<MediaEntity> data, ViewGroup viewGroup) {
                MediaEntity entity = data.get(imagePosition);
                // A non-empty cover URL marks a video here, so the player gets the cover, media
                // URL and preview URL.
                if (entity != null && !TextUtils.isEmpty(entity.getCoverUrl())) {
                    VideoPlayActivity.launch(getContext(), entity.getCoverUrl(), entity.getUrl(), null, entity.getPreviewUrl());
                } else {
                    ImageViewerActivity.start(getActivity(), data, imagePosition);
                }
            }

            @Override
            public void onItemClick(int rootItemPosition) {
                openPostDetail(rootItemPosition, false);
            }
        });
        // Sets the reaction listener above on the adapter, which attaches it to each row's
        // reaction layout.
        adapter.setOnTouchListener(reactionListener);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPostDetail(position, false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These ids are the two the adapter registers in convert: the reaction-count area
                // opens reaction details for the post with a fixed tracking map keyed by the post
                // id, and the comment button opens the post with the keyboard raised.
                if (view.getId() == R.id.layoutUserReactionTypeCount) {
                    ExpandableItem item = VipPostTimelineFragment.this.adapter.getItem(position);
                    ImmutableMap<String, String> trackingEventsParam = ImmutableMap.of(
                            "eventName", "点击泡泡广场时时态度详情",
                            "pageName", "泡泡广场页",
                            "commentId", item.getExId()
                    );
                    UserReactionValueDetailActivity.start(getActivity(), item.getExId(),
                            ReactionTargetType.POST, trackingEventsParam);
                } else if (view.getId() == R.id.layoutCommentAction) {
                    openPostDetail(position, true);
                }
            }
        });
    }

    /**
     * Opens the post at a list position in the post screen; openKeyboard decides whether the
     * keyboard comes up for commenting.
     */
    public final void openPostDetail(int rootItemPosition, boolean openKeyboard) {
        VipPostTimelineQuery.Edge edge = ((VipPostTimelineQuery.Edge) (adapter.getItem
                (rootItemPosition)).t);
        PostNavigator.openPost(getContext(), edge.node().exId(), true, openKeyboard);
    }

    @Override
    public void loadData() {
        // A null cursor asks for the first page; a later call reuses whatever cursor the last page
        // stored.
        ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
                .after(cursor)
                .first(20)
                .build();
        VipPostTimelineQuery query = VipPostTimelineQuery.builder()
                .paginator(paginator)
                .build();

        ApolloManager.getInstance().query(query, new ApolloManager.Callback<VipPostTimelineQuery.Data>() {
            @Override
            public void onResult(Response<VipPostTimelineQuery.Data> response, Throwable throwable) {
                if (throwable == null && response != null) {
                    // Success ends a pull-to-refresh spinner before the page is merged into the
                    // adapter by the page loader.
                    refreshLayout.finishRefresh(true);
                    ApiPageLoader.loadPage(response, adapter, new ApiPageLoader
                            .PagedQuery<ExpandableItem, VipPostTimelineQuery.Edge>() {
                        @Override
                        public String getApiName() {
                            return "data.getVipPostTimeline";
                        }

                        @Override
                        public ExpandableItem parseItem(VipPostTimelineQuery.Edge edge) {
                            // Edges without a node yield null instead of an item.
                            if (edge != null && edge.node() != null) {
                                VipPostTimelineQuery.Node node = edge.node();
                                ReactionInfo.ReactionInfoBuilder attachmentReaction = ReactionInfo.builder();
                                attachmentReaction.targetType(ReactionTargetType.POST);
                                attachmentReaction.targetExId(node.exId());
                                attachmentReaction.reactionDetail(ReactionDetailMapper.map(node.reactionDetail()));
                                attachmentReaction.userReactedType(ReactionType2.from(node.userReactedType()));
                                attachmentReaction.reactionTypes(node.reactionTypes()); // 用户点赞类型状态
                                // Null reaction values from the server become zero, so the
                                // counters never hold null.
                                attachmentReaction.reactionValue(node.reactionValue() == null ? 0 : node.reactionValue()); // 点赞值
                                attachmentReaction.userReactedValue(node.userReactedValue() == null ? 0 : node.userReactedValue());
                                attachmentReaction.commentCount((long) node.commentCount());
                                ReactionInfo reactionInfo = attachmentReaction.build();

                                ExpandableItem mExpandableItem = new ExpandableItem(edge);
                                mExpandableItem.setExId(node.exId());
                                mExpandableItem.setDisplayType(node.displayType());
                                mExpandableItem.setReactionInfo(reactionInfo);
                                // Both video display types build video media; any other known type
                                // builds image media, and an unknown type leaves the media list
                                // unset so the row hides its grid.
                                if (DisplayType.ONE_HORIZONTAL_VIDEO == node.displayType() ||
                                        DisplayType.ONE_VERTICAL_VIDEO == node.displayType()) {
                                    mExpandableItem.setMediaList(ViewUtil.buildVipVideoMedia(node.videos()));
                                } else if (node.displayType() != DisplayType.$UNKNOWN) {
                                    mExpandableItem.setMediaList(MediaEntity.fromObjectList(node.images()));
                                }
                                List<VipPostTimelineQuery.RecentComment> latestReplys = node.recentComments();
                                // The list is always set on the item, staying empty when the post
                                // has no recent comments.
                                List<CommentItem2> subItems = new ArrayList<>();
                                if (latestReplys != null && !latestReplys.isEmpty()) {
                                    for (VipPostTimelineQuery.RecentComment latestReply : latestReplys) {
                                        ReactionInfo.ReactionInfoBuilder builder1 = ReactionInfo.builder();
                                        builder1.targetType(ReactionTargetType.COMMENT);
                                        builder1.targetExId(latestReply.exId());
                                        builder1.reactionDetail(ReactionDetailMapper.map(latestReply.reactionDetail()));
                                        builder1.userReactedType(ReactionType2.from(latestReply.userReactedType()));
                                        builder1.reactionTypes(latestReply.reactionTypes()); // 用户点赞类型状态
                                        builder1.reactionValue(latestReply.reactionValue() == null ? 0 : latestReply.reactionValue()); // 点赞值
                                        builder1.userReactedValue(latestReply.userReactedValue() == null ? 0 : latestReply.userReactedValue());
                                        // Recent comments carry their own COMMENT-target reaction
                                        // info, with a comment count fixed at zero.
                                        builder1.commentCount(0L);
                                        ReactionInfo reactionInfo1 = builder1.build();
                                        // Reply targets stay null when the comment replies to
                                        // nothing, so the built comment item may hold null ids.
                                        String replyTo = null, replyToRoot = null;
                                        if (latestReply.replyTo() != null) {
                                            replyTo = latestReply.replyTo().exId();
                                        }
                                        if (latestReply.replyToRoot() != null) {
                                            replyToRoot = latestReply.replyToRoot().exId();
                                        }

                                        CommentItem2.Builder commentBuilder = CommentItem2.builder();
                                        commentBuilder.reactionInfo(reactionInfo1);
                                        commentBuilder.content(latestReply.content());
                                        commentBuilder.exId(latestReply.exId());
                                        commentBuilder.authorExId(latestReply.author().exId());
                                        commentBuilder.authorScreenName(latestReply.author().screenName());
                                        commentBuilder.replyToExId(replyTo);
                                        commentBuilder.replyToRootExId(replyToRoot);
                                        subItems.add(commentBuilder.build());
                                    }
                                }
                                mExpandableItem.setComments(subItems);
                                return mExpandableItem;
                            }
                            return null;
                        }

                        @Override
                        public String getCursor() {
                            return cursor;
                        }

                        @Override
                        public void setCursor(String newCursor) {
                            // A null cursor here means this response is the first page since the
                            // cursor was last cleared, so when the adapter holds items the one at
                            // position 0 is reported as last read before the new cursor is stored.
                            if (cursor == null && adapter.getItemCount() > 0) {
                                //mark the list has been read
                                ExpandableItem item = adapter.getItem(0);
                                markLastRead(item.getExId());
                            }
                            cursor = newCursor;
                        }
                    });
                } else {
                    refreshLayout.finishRefresh(false);
                    // Load-more is marked failed, so its footer offers a retry after a failed
                    // load.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Sends the last-read mark without waiting on it; the result is ignored and a failure is only
     * logged.
     */
    public final void markLastRead(String exId) {
        MarkLastReadVipPostTimelineMutation mutation = MarkLastReadVipPostTimelineMutation.builder().exId(exId).build();
        ApolloManager.getInstance().mutate(mutation, new ApolloManager.Callback<MarkLastReadVipPostTimelineMutation.Data>() {
            @Override
            public void onResult(Response<MarkLastReadVipPostTimelineMutation.Data> response, Throwable throwable) {
                if (throwable != null) {
                    Logger.warn(throwable);
                }
            }
        });
    }


    @Override
    public void reload() {
        // The null check skips reloading before initViews has created the list, because the scroll
        // below needs its layout manager.
        if (recyclerView != null) {
            // Clearing the cursor makes loadData request the first page, and setCursor then marks
            // the top item as read again.
            cursor = null;
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}

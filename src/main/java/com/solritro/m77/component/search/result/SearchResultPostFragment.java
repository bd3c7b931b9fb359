/*
 * Shows paged post results for a search keyword and handles taps on them. The keyword comes from
 * the fragment arguments when the first view is created, or from a SearchResultEvent later on.
 * search() builds a query from the keyword and the stored cursor. ApiPageLoader turns each
 * returned edge into an ExpandableItem through the PagedQuery callbacks, which also read and write
 * the cursor. The adapter's listeners route taps on rows, media, avatars, comment buttons,
 * reaction counts and the more button. Those taps open other screens, or open a delete, report,
 * hide or block menu that removes the row once the action completes.
 */
package com.solritro.m77.component.search.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SearchPostsResultQuery;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.ReactionTargetType;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.component.common.UserReactionValueDetailActivity;
import com.solritro.m77.component.main.VideoPlayActivity;
import com.solritro.m77.component.search.SearchResultEvent;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.adapter.TimelineAdapter;
import com.solritro.m77.view.mulimage.MediaEntity;
import com.solritro.m77.view.widget.SearchEmptyView;

import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ExpandableItem;
import unnamed.CommonPopupWindow;
import unnamed.ReactionInfo;
import unnamed.ModerationActions;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionClickHandler;
import unnamed.UserSession;
import unnamed.ReactionType2;
import unnamed.MediaClickListener;
import unnamed.ReactionBinder;
import unnamed.PostNavigator;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

public class SearchResultPostFragment extends BaseFragment {

    /**
     * Cursor sent as the query's after argument. Null or empty means the next request fetches the
     * first page. It is written by the PagedQuery callback in search() and cleared when a new
     * keyword arrives.
     */
    public String cursor;
    /**
     * An empty keyword makes search() return at once, and it makes onViewCreated read the
     * arguments again.
     */
    public String keyword = "";
    /**
     * Kept across view recreation, so its data survives when the view is rebuilt; initViews builds
     * a new adapter over that data.
     */
    public TimelineAdapter adapter;
    public SearchEmptyView emptyView;
    public RecyclerView recyclerView;

    @Override
    public int getLayout() {
        return R.layout.fragment_search;
    }

    /**
     * A missing Bundle or a missing "search_keys" entry both give an empty keyword, and search()
     * then sends no request.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        keyword = bundle != null ? bundle.getString("search_keys", "") : "";

        search();
    }

    /**
     * Requests the page after the current cursor for the current keyword. It is called for the
     * first page, for each load-more and after a keyword change.
     */
    public final void search() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        emptyView.showLoading("正在搜索「" + keyword + "」");
        SearchPostsResultQuery.Builder builder = SearchPostsResultQuery
                .builder()
                .query(keyword);
        // Leaving after unset on an empty cursor makes the server return the first page.
        // onRecommendEvent relies on this after it nulls the cursor.
        if (!TextUtils.isEmpty(cursor)) {
            builder.after(cursor);
        }
        SearchPostsResultQuery postsQuery = builder
                .build();
        // The keyword is captured when the request starts so that a late response can be dropped.
        // For example, the user searches "cat" and then an event switches to "dog". When the "cat"
        // response arrives, "cat" no longer equals "dog", so nothing is added and the cursor is
        // left alone.
        final String requestKeyword = keyword;
        getCompositeDisposable().add(ApolloManager.getInstance()
                .queryObservable(postsQuery).subscribe(new Consumer<Response<SearchPostsResultQuery.Data>>() {
                    @Override
                    public void accept(Response<SearchPostsResultQuery.Data> dataResponse) {
                        if (!TextUtils.equals(requestKeyword, keyword)) {
                            return;
                        }
                        // ApiPageLoader gets the response and the adapter, plus these callbacks:
                        // one to parse each edge and two to get and set this fragment's cursor.
                        ApiPageLoader.loadPage(dataResponse, adapter, new ApiPageLoader.PagedQuery<ExpandableItem, SearchPostsResultQuery.Edge>() {
                            @Override
                            public ExpandableItem parseItem(SearchPostsResultQuery.Edge edge) {
                                // The raw edge is kept inside the item as its t field. The click
                                // handlers below cast it back to reach the post.
                                ExpandableItem timelineItem = new ExpandableItem(edge);
                                // Each edge's source is cast to AsPost, so every result in this
                                // list is expected to be a post.
                                SearchPostsResultQuery.AsPost asPost = (SearchPostsResultQuery.AsPost) edge.node().source();
                                ReactionInfo.ReactionInfoBuilder reactionBuilder = ReactionInfo.builder();
                                reactionBuilder.targetType(ReactionTargetType.POST);
                                reactionBuilder.targetExId(asPost.exId());
                                reactionBuilder.reactionDetail(ReactionDetailMapper.map(asPost.reactionDetail()));
                                reactionBuilder.userReactedType(ReactionType2.from(asPost.userReactedType()));
                                reactionBuilder.reactionTypes(asPost.reactionTypes());
                                // A null reaction count or user reaction value becomes 0, so the
                                // builder always gets a number.
                                reactionBuilder.reactionValue(asPost.reactionValue() == null ? 0 : asPost.reactionValue());
                                reactionBuilder.userReactedValue(asPost.userReactedValue() == null ? 0 : asPost.userReactedValue());
                                reactionBuilder.commentCount(asPost.commentCount());
                                timelineItem.setReactionInfo(reactionBuilder.build());

                                timelineItem.setExId(asPost.exId());

                                // Only the two single-video display types use the video list.
                                // Every other display type takes its media from the images.
                                if (asPost.displayType() == DisplayType.ONE_VERTICAL_VIDEO ||
                                        asPost.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO) {
                                    timelineItem.setMediaList(ViewUtil.buildSearchVideoMedia(asPost.videos()));
                                } else {
                                    timelineItem.setMediaList(MediaEntity.fromObjectList(asPost.images()));
                                }
                                return timelineItem;
                            }

                            @Override
                            public String getCursor() {
                                return cursor;
                            }

                            @Override
                            public void setCursor(String s) {
                                cursor = s;
                            }

                            @Override
                            public String getApiName() {
                                return "data.search.posts";
                            }
                        });

                        // This runs after every response. The adapter shows its empty view only
                        // while it has no rows, so the no-result text is visible only when nothing
                        // has loaded.
                        emptyView.showText("找不到结果");
                    }
                }, throwable -> {
                            // On failure the error message is toasted and the load-more is marked
                            // as failed. The no-result text replaces the loading text.
                            ToastUtils.showShort(throwable.getMessage());
                            adapter.loadMoreFail();
                            emptyView.showText("找不到结果");
                })
        );
    }

    @Override
    public void initViews(Bundle savedState) {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter and empty view are created for each new view, over the kept results.
        if (adapter == null || recyclerView.getAdapter() == null) {
            // Passing the old adapter's data carries the loaded results into the new view. On the
            // first call the adapter is null and null is passed instead.
            adapter = new TimelineAdapter(0, adapter != null ? adapter.getData() : null);
            adapter.bindToRecyclerView(recyclerView);
            emptyView = new SearchEmptyView(getContext());
            adapter.setEmptyView(emptyView);
            adapter.setEnableLoadMore(true);
            adapter.setShowCreatedAt(true);
            // Scrolling to the end calls search(), which continues from the stored cursor.
            adapter.setOnLoadMoreListener(this::search, recyclerView);

            adapter.setMediaListener(new MediaClickListener() {
                @Override
                public void onMediaClick(int position, List<MediaEntity> dataList, ViewGroup shareElem) {
                    // A media entry with no cover URL is treated as an image and opens the viewer
                    // at that position. One with a cover opens the video player with its cover,
                    // URL and preview URL.
                    if (TextUtils.isEmpty(dataList.get(position).getCoverUrl())) {
                        ImageViewerActivity.start(getActivity(), dataList, position);
                    } else {
                        VideoPlayActivity.launch(getContext(), dataList.get(position).getCoverUrl(), dataList.get(position).getUrl(),null, dataList.get(position).getPreviewUrl());
                    }
                }

                @Override
                public void onItemClick(int position) {
                    handleItemClick(SearchResultPostFragment.this, adapter, position);
                }
            });
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_author_profile_picture: {
                        ExpandableItem expandableItem = (ExpandableItem) adapter.getItem(position);
                        // The item's t field holds the search edge stored by parseItem, which
                        // leads back to the post and its author.
                        SearchPostsResultQuery.Edge edge = (SearchPostsResultQuery.Edge) expandableItem.t;
                        SearchPostsResultQuery.AsPost asPost = (SearchPostsResultQuery.AsPost) edge.node().source();
                        Intent intent = PostNavigator.userProfileIntent(getContext(), asPost.author().exId());
                        startActivity(intent);
                        break;
                    }
                    case R.id.layoutCommentAction: {
                        ExpandableItem expandableItem = (ExpandableItem) adapter.getItem(position);
                        SearchPostsResultQuery.Edge edge = (SearchPostsResultQuery.Edge) expandableItem.t;
                        SearchPostsResultQuery.AsPost asPost = (SearchPostsResultQuery.AsPost) edge.node().source();
                        if (asPost != null) {
                            // This opens the same post detail as a row tap. The only difference is
                            // that it passes true as the fourth argument, where openPostDetail
                            // passes false. The VIP flag is true only when the author's roles
                            // exist and include VIP.
                            PostNavigator.openPost(getContext(), asPost.exId(), asPost.author().roles() != null && asPost.author().roles().contains(InAppRole.VIP), true, null);
                        }
                        break;
                    }
                    case R.id.iv_more: {
                        showMoreMenu(view, position);
                        break;
                    }
                    case R.id.layoutUserReactionTypeCount: {
                        ExpandableItem item = (ExpandableItem) adapter.getItem(position);
                        // The post's exId is used both as the reaction target and as the commentId
                        // entry of the map sent with the launch.
                        UserReactionValueDetailActivity.start(
                                getActivity(), item.getExId(), ReactionTargetType.POST,
                                ImmutableMap.of("eventName", "点击搜索时时态度详情",
                                        "pageName", "搜索",
                                        "commentId", item.getExId())
                        );
                        break;
                    }
                    default:
                        break;
                }
            });
            // Only selecting and clicking a reaction do anything here. Long press and dismissal
            // are no-ops.
            adapter.setOnTouchListener(new ReactionClickHandler.ReactionClickListener() {
                @Override
                public void onLongPress(ReactionInfo reaction) {
                }

                @Override
                public void onReactionSelected(View view, ReactionType2 reactionType2, ReactionInfo reactionInfo) {
                    // A newly selected reaction type is applied with the fixed value 1.
                    ReactionBinder.applyReaction(reactionInfo, view, reactionType2, 1);
                }

                @Override
                public void onReactionClicked(View view, ReactionInfo reactionInfo, int i) {
                    // A plain click applies the user's current reaction type again, with the value
                    // the handler passes in.
                    ReactionBinder.applyReaction(reactionInfo, view, reactionInfo.getUserReactedType(), i);
                }

                @Override
                public void onSelectionDismissed(View view, ReactionInfo reactionInfo) {
                }
            });
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    handleItemClick(SearchResultPostFragment.this, baseQuickAdapter, i);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate and removal in onDestroy keep keyword events arriving for the
        // whole life of the fragment instance, even while its view is rebuilt.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts over for a new keyword. It sets the keyword, clears the cursor and the rows, and
     * re-enables load-more, which a final page may have turned off. It then requests the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(SearchResultEvent event) {
        keyword = event.getContent();
        cursor = null;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setEnableLoadMore(true);
        search();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view for the kept instance keeps its keyword, results and cursor, so only the
        // first view reads the arguments and searches.
        if (TextUtils.isEmpty(keyword)) {
            readArguments();
        }
    }

    /**
     * Static entry used by both the media listener and the row click listener. It forwards the tap
     * to openPost.
     */
    public static void handleItemClick(SearchResultPostFragment fragment, BaseQuickAdapter adapter, int i) {
        fragment.openPost(adapter, i);
    }

    public final void openPost(BaseQuickAdapter adapter, int i) {
        SearchPostsResultQuery.Source sourceObject = ((SearchPostsResultQuery.Edge) ((ExpandableItem) adapter.getItem(i)).t).node().source();
        // Sources that are not AsPost are ignored, so tapping such a row opens nothing.
        if (sourceObject instanceof SearchPostsResultQuery.AsPost) {
            SearchPostsResultQuery.AsPost asPost = (SearchPostsResultQuery.AsPost) sourceObject;
            openPostDetail(asPost.exId(), asPost.author().roles() != null && asPost.author().roles().contains(InAppRole.VIP));
        }
    }

    /**
     * The choice between the delete menu and the report, hide and block menu depends on whether
     * the current user wrote the post.
     */
    public final void showMoreMenu(View v, int position) {
        ExpandableItem timelineItem = (ExpandableItem) adapter.getItem(position);
        SearchPostsResultQuery.Edge edge = (SearchPostsResultQuery.Edge) timelineItem.t;
        SearchPostsResultQuery.AsPost asPost = (SearchPostsResultQuery.AsPost) edge.node().source();

        String authorId = asPost.author().exId();
        UserInfo currentUser = UserSession.getInstance().getUserInfo();
        // The author and user exIds are compared without regard to case.
        if (authorId.equalsIgnoreCase(currentUser.getExId())) {
            ModerationActions.showDeletePopup(v, "删除时时", new Runnable() {
                @Override
                public void run() {
                    ModerationActions.deletePost(v.getContext(), asPost.exId(), new Runnable() {
                        @Override
                        public void run() {
                            // Once the deletion callback runs, the row at the position the menu
                            // was opened for is removed.
                            adapter.remove(position);
                        }
                    });
                }
            });
        } else {
            CommonPopupWindow popupWindow = new CommonPopupWindow(getContext(), R.layout.layout_popup_shishi_more);
            popupWindow.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option closes the popup before starting its action.
                    popupWindow.dismiss();
                    ModerationActions.showReportPostPopup(v, asPost.exId());
                }
            });
            popupWindow.getView(R.id.tv_hide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    ModerationActions.mutePost(v.getContext(), asPost.exId(), new Runnable() {
                        @Override
                        public void run() {
                            adapter.remove(position);
                        }
                    });
                }
            });
            popupWindow.getView(R.id.tv_black).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    ModerationActions.showBlockPopup(v, asPost.author().exId(), new Runnable() {
                        @Override
                        public void run() {
                            adapter.remove(position);
                        }
                    });
                }
            });
            popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
            popupWindow.showCenter(v);
        }
    }

    /**
     * The post detail is always opened with false as the fourth argument. The comment button path
     * passes true instead.
     */
    public final void openPostDetail(String exId, boolean isVip) {
        PostNavigator.openPost(getContext(), exId, isVip, false, null);
    }

    public static TimelineAdapter getAdapter(SearchResultPostFragment fragment) {
        return fragment.adapter;
    }

    public static String getCursor(SearchResultPostFragment fragment) {
        return fragment.cursor;
    }

    /**
     * Returns the value just assigned, so a caller can set the cursor and use it in one
     * expression.
     */
    public static String setCursor(SearchResultPostFragment fragment, String s) {
        return fragment.cursor = s;
    }

    public static SearchEmptyView getEmptyView(SearchResultPostFragment fragment) {
        return fragment.emptyView;
    }
}

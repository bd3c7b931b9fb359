/*
 * Shows paged topic results for a search keyword. The keyword comes from the fragment arguments
 * when the first view is created, or from a SearchResultEvent later on. search() queries the page
 * after the stored cursor, adds the returned edges to the adapter and advances the cursor to the
 * last edge's cursor. The adapter is built over the topics list, so onRecommendEvent can clear
 * that list to empty the rows before it searches again.
 */
package com.solritro.m77.component.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SearchTopicsResultQuery;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.search.SearchResultEvent;
import com.solritro.m77.view.widget.SearchEmptyView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApolloManager;
import unnamed.ApiPageLoader;

public class SearchResultTopicFragment extends BaseFragment {
    /**
     * After-cursor for the next page. Null or empty makes search() request the first page.
     */
    public String cursor;
    /**
     * The adapter is constructed over this list, and onRecommendEvent clears it to drop old
     * results.
     */
    public List<SearchTopicsResultQuery.Edge> topics = new ArrayList<>();
    public String keyword = "";
    public TopicResultAdapter adapter;
    public SearchEmptyView emptyView;
    public RecyclerView recyclerView;

    @Override
    public int getLayout() {
        return R.layout.fragment_search;
    }

    public final void readArguments() {
        Bundle bundle = getArguments();
        keyword = bundle != null ? bundle.getString("search_keys", "") : "";

        search();
    }

    /**
     * Requests the next page for the current keyword, or does nothing while the keyword is empty.
     */
    public final void search() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        emptyView.showLoading("正在搜索「" + keyword + "」");
        SearchTopicsResultQuery.Builder builder = SearchTopicsResultQuery
                .builder()
                .query(keyword);
        if (!TextUtils.isEmpty(cursor)) {
            builder.after(cursor);
        }
        SearchTopicsResultQuery topicsQuery = builder
                .build();
        // A response whose keyword no longer matches was started before a keyword change, and it
        // is dropped without touching the rows or the cursor.
        final String requestKeyword = keyword;

        getCompositeDisposable().add(ApolloManager.getInstance()
                .queryObservable(topicsQuery).subscribe(new Consumer<Response<SearchTopicsResultQuery.Data>>() {
                    @Override
                    public void accept(Response<SearchTopicsResultQuery.Data> dataResponse) throws Exception {
                        if (!TextUtils.equals(requestKeyword, keyword)) {
                            return;
                        }
                        // An invalid response skips paging and data handling and only sets the
                        // no-result text below.
                        if (ApiPageLoader.isResponseValid(dataResponse)) {
                            if (dataResponse.data() != null
                                    && dataResponse.data().search() != null
                                    && dataResponse.data().search().topics() != null
                                    && dataResponse.data().search().topics().pageInfo() != null
                                    && dataResponse.data().search().topics().pageInfo().hasNextPage()) {
                                // With a next page, load-more finishes and stays enabled.
                                // Otherwise it is turned off, so scrolling to the end sends no
                                // more requests until a new keyword re-enables it.
                                adapter.loadMoreComplete();
                            } else {
                                adapter.setEnableLoadMore(false);
                                adapter.loadMoreEnd(false);
                            }
                            // This return also skips the showText call below, so the no-result
                            // text is applied before returning.
                            if (dataResponse.data() == null
                                    || dataResponse.data().search() == null
                                    || dataResponse.data().search().topics() == null
                                    || dataResponse.data().search().topics().pageInfo() == null) {
                                emptyView.showText("找不到结果");
                                return;
                            }
                            List<SearchTopicsResultQuery.Edge> pageContent = dataResponse.data().search().topics().edges();
                            // The cursor moves only when a page has edges and the last edge
                            // carries a cursor. For example, a page whose last edge has cursor
                            // "c20" makes the next request ask for the page after "c20".
                            if (pageContent != null && !pageContent.isEmpty()) {
                                adapter.addData(pageContent);
                                if (pageContent.get(pageContent.size() - 1).cursor() != null) {
                                    cursor = pageContent.get(pageContent.size() - 1).cursor().value();
                                }
                            }
                        }
                        // The adapter shows its empty view only when it has no rows, so the
                        // no-result text appears only when nothing has loaded.
                        emptyView.showText("找不到结果");
                    }
                }, throwable -> {
                            // On failure the error message is toasted, load-more is marked as
                            // failed and the empty view leaves its loading state.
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

        // A new adapter is built for the first view and for each rebuilt view. Because it wraps
        // the same topics list, the earlier results are kept.
        if (adapter == null || recyclerView.getAdapter() == null) {
            adapter = new TopicResultAdapter(topics);
            emptyView = new SearchEmptyView(getContext());
            adapter.setEmptyView(emptyView);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(() -> search(), recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here, with removal in onDestroy, lets keyword events reach the fragment for
        // as long as the instance lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(SearchResultEvent event) {
        keyword = event.getContent();
        cursor = null;
        topics.clear();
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

    public static SearchEmptyView getEmptyView(SearchResultTopicFragment fragment) {
        return fragment.emptyView;
    }

    public static TopicResultAdapter getAdapter(SearchResultTopicFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Assigns the cursor and returns the value assigned.
     */
    public static String setCursor(SearchResultTopicFragment fragment, String cursor) {
        return fragment.cursor = cursor;
    }
}

/*
 * Shows paged user results for a search keyword. The keyword comes from the fragment arguments
 * when the first view is created, or from a SearchResultEvent later on. search() queries the page
 * after the stored cursor, appends the returned edges to the adapter and moves the cursor to the
 * last edge's cursor. The adapter wraps the users list, so onRecommendEvent can clear that list to
 * empty the rows before the next search.
 */
package com.solritro.m77.component.search.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SearchUsersResultQuery;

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

public class SearchResultUserFragment extends BaseFragment {
    /**
     * After-cursor for the next page. Null or empty means the next request fetches the first page.
     */
    public String cursor;
    /**
     * The adapter is created over this list, and clearing it is how onRecommendEvent removes old
     * results.
     */
    public List<SearchUsersResultQuery.Edge> users = new ArrayList<>();
    public String keyword = "";
    public UserResultAdapter adapter;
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
     * Loads the page after the cursor for the current keyword. An empty keyword sends nothing.
     */
    public final void search() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        emptyView.showLoading("正在搜索「" + keyword + "」");

        SearchUsersResultQuery.Builder builder = SearchUsersResultQuery
                .builder()
                .query(keyword);
        if (!TextUtils.isEmpty(cursor)) {
            builder.after(cursor);
        }
        SearchUsersResultQuery usersQuery = builder
                .build();
        // A response that arrives after the keyword has changed no longer matches the captured
        // keyword, so it is dropped unapplied.
        final String requestKeyword = keyword;
        getCompositeDisposable().add(ApolloManager.getInstance()
                .queryObservable(usersQuery).subscribe(new Consumer<Response<SearchUsersResultQuery.Data>>() {
                    @Override
                    public void accept(Response<SearchUsersResultQuery.Data> dataResponse) throws Exception {
                        if (!TextUtils.equals(requestKeyword, keyword)) {
                            return;
                        }
                        // An invalid response adds no rows and leaves the cursor as it was. Only
                        // the no-result text is applied.
                        if (ApiPageLoader.isResponseValid(dataResponse)) {
                            if (dataResponse.data() != null
                                    && dataResponse.data().search() != null
                                    && dataResponse.data().search().users() != null
                                    && dataResponse.data().search().users().pageInfo() != null
                                    && dataResponse.data().search().users().pageInfo().hasNextPage()) {
                                // A next page keeps load-more enabled. Without one, load-more is
                                // switched off until a new keyword turns it back on.
                                adapter.loadMoreComplete();
                            } else {
                                adapter.setEnableLoadMore(false);
                                adapter.loadMoreEnd(false);
                            }
                            // Returning here skips the showText call at the end, so the no-result
                            // text is applied before returning.
                            if (dataResponse.data() == null
                                    || dataResponse.data().search() == null
                                    || dataResponse.data().search().users() == null
                                    || dataResponse.data().search().users().pageInfo() == null) {
                                emptyView.showText("找不到结果");
                                return;
                            }
                            List<SearchUsersResultQuery.Edge> pageContent = dataResponse.data().search().users().edges();
                            // The cursor advances to the last edge's cursor when a non-empty page
                            // arrives and that edge has one. An empty page leaves it unchanged.
                            if (pageContent != null && !pageContent.isEmpty()) {
                                adapter.addData(pageContent);
                                if (pageContent.get(pageContent.size() - 1).cursor() != null) {
                                    cursor = pageContent.get(pageContent.size() - 1).cursor().value();
                                }
                            }
                        }
                        // The adapter shows the empty view only with no rows, so this text is seen
                        // only when no users have loaded.
                        emptyView.showText("找不到结果");
                    }
                }, throwable -> {
                    // A failed request toasts its message, marks load-more as failed and replaces
                    // the loading text.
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

        // A new adapter is built for each new view over the same users list, so the loaded rows
        // come back.
        if (adapter == null || recyclerView.getAdapter() == null) {
            adapter = new UserResultAdapter(users);
            emptyView = new SearchEmptyView(getContext());
            adapter.setEmptyView(emptyView);
            adapter.bindToRecyclerView(recyclerView);
            adapter.setEnableLoadMore(true);
            adapter.setOnLoadMoreListener(this::search, recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration paired with removal in onDestroy lets keyword events reach this fragment
        // for its whole life as an instance.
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
        users.clear();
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
     * Assigns the cursor and returns the value assigned.
     */
    public static String setCursor(SearchResultUserFragment fragment, String cursor) {
        return fragment.cursor = cursor;
    }

    public static SearchEmptyView getEmptyView(SearchResultUserFragment fragment) {
        return fragment.emptyView;
    }

    public static UserResultAdapter getAdapter(SearchResultUserFragment fragment) {
        return fragment.adapter;
    }
}

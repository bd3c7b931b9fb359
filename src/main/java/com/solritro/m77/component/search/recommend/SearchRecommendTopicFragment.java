/*
 * Asks the server only for TOPIC recommendations and lists them ahead of up to ten recent
 * keywords. The items list is given to the adapter once and afterwards only cleared and refilled,
 * so every change goes through showRecommendations and a full notify. Click and search-result
 * events from the default EventBus update the history while the fragment is created.
 */
package com.solritro.m77.component.search.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GetSearchRecommendationsQuery;
import api.type.SearchSourceType;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.search.SearchRecommendEvent;
import com.solritro.m77.component.search.SearchResultEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ErrorConsumer;
import unnamed.SearchHistoryHelper;

public class SearchRecommendTopicFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SearchRecommendAdapter adapter;
    /**
     * Raw list because it mixes recommendation objects and keyword strings; the decoration tells
     * them apart with instanceof String.
     */
    public List items = new ArrayList<>();
    public List<GetSearchRecommendationsQuery.GetSearchRecommendation> recommendations = new ArrayList<>();
    public List<String> historyKeywords = new LinkedList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initRecyclerView must run before any showRecommendations call, which needs the adapter.
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        initRecyclerView();
        restoreHistory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // Type -1 removes a history entry; any other type records it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(SearchRecommendEvent event) {
        // The adapter posts an event on every row click, so the clicked text enters history here.
        if (event.getType() == -1) {
            removeHistory(event.getContent());
        } else {
            addHistory(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultEvent(SearchResultEvent event) {
        addHistory(event.getContent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchRecommendations();
    }

    /**
     * Most recent first, no duplicates, at most ten: a repeat moves to index 0, and an eleventh
     * entry drops the oldest.
     */
    public final void addHistory(String content) {
        historyKeywords.remove(content);
        historyKeywords.add(0, content);
        if (historyKeywords.size() > 10) {
            historyKeywords.subList(10, historyKeywords.size()).clear();
        }
        showRecommendations(recommendations);
    }

    public final void showRecommendations(List<GetSearchRecommendationsQuery.GetSearchRecommendation> recommendations) {
        items.clear();
        // Kept so history edits can rebuild the list with the last recommendations received.
        this.recommendations = recommendations;
        items.addAll(this.recommendations);
        items.addAll(historyKeywords);
        adapter.notifyDataSetChanged();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchRecommendAdapter(items);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new SearchRecommendItemDecoration());
    }

    /**
     * The keywords only show once items is next rebuilt.
     */
    public final void restoreHistory() {
        SearchHistoryHelper.restore(historyKeywords);
    }

    public final void fetchRecommendations() {
        // Restricts the query to topic recommendations.
        GetSearchRecommendationsQuery request = GetSearchRecommendationsQuery.builder()
                .type(SearchSourceType.TOPIC)
                .build();
        getCompositeDisposable()
                .add(ApolloManager.getInstance().queryObservable(request)
                        .subscribe(response -> {
                            if (ApiPageLoader.isResponseValid(response)) {
                                // A null list keeps what is shown; failures go to ErrorConsumer.
                                // The subscription is held in the fragment's composite disposable.
                                if (response.data().getSearchRecommendations() != null) {
                                    showRecommendations(response.data().getSearchRecommendations());
                                }
                            }
                        }, new ErrorConsumer()));
    }

    public final void removeHistory(String content) {
        // Removes the first equal entry only; the rows are rebuilt either way.
        historyKeywords.remove(content);
        showRecommendations(recommendations);
    }
}

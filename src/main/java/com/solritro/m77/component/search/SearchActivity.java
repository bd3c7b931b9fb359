/*
 * Runs the search screen. Typed text goes through textWatcher into keywordSubject, is debounced,
 * and drives requestSuggestions, which refills the suggestions list that SuggestionAdapter shows.
 * A search from the keyboard action or a type-1 SearchRecommendEvent builds the result pager on
 * first use, records the keyword in the history and posts a sticky SearchResultEvent. onCreate
 * must run initViews before the other init steps, because they use the views it finds.
 */
package com.solritro.m77.component.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.SearchQuery;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.search.key.SuggestionAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ErrorConsumer;
import unnamed.GsonCache;
import unnamed.KeyboardUtils;
import unnamed.SearchHistoryHelper;
import unnamed.SearchPagerBinder;
import unnamed.SimpleTextWatcher;
import unnamed.UserSession;

public class SearchActivity extends BaseActivity {

    public EditText searchInput;
    public ImageView clearButton;
    public RecyclerView keyWordsList;
    public ViewStub resultStub;

    // result
    public LinearLayout resultLayout;
    public MagicIndicator resultIndicator;
    public ViewPager resultPager;

    // recommend
    public MagicIndicator recommendIndicator;
    public ViewPager recommendPager;

    /**
     * The recommend pager has one extra page in front of the three result pages, so result indexes
     * are pageIndex minus one.
     */
    public List<String> recommendTitles = ImmutableList.of("热门搜索", "话题", "用户", "时时");
    public List<String> resultTitles = ImmutableList.of("话题", "用户", "时时");

    /**
     * Selected recommend page. The result pager shows page max(pageIndex - 1, 0): recommend page 2
     * maps to result page 1, and pages 0 and 1 both map to result page 0.
     */
    public int pageIndex;

    /**
     * requestSuggestions compares each response's echoed word with this value, so it is set before
     * a query is sent.
     */
    public String keyword = "";

    public List<String> searchHistory = new LinkedList<String>();
    public List<SearchQuery.Suggestion> suggestions = new ArrayList<SearchQuery.Suggestion>();

    public PublishSubject<String> keywordSubject = PublishSubject.create();

    public SuggestionAdapter suggestionAdapter;
    /**
     * One-shot switch: when false, the next text change is not emitted and the switch turns back
     * on. onRecommendEvent clears it so its own setText triggers no suggestion lookup.
     */
    public boolean textWatchEnabled = true;

    /**
     * Set by search so that text already waiting in the debounce window is dropped. Cleared when
     * a new text change is emitted.
     */
    private boolean dropPendingKeyword = false;

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (textWatchEnabled) {
                // A real edit cancels a drop left by search, so typing after a search brings
                // suggestions back.
                dropPendingKeyword = false;
                keywordSubject.onNext(editable.toString());
            }
            textWatchEnabled = true;
            // Runs even for skipped changes, so the clear button is hidden exactly while the field
            // is empty.
            clearButton.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
        }
    };

    public TextView.OnEditorActionListener editorActionListener = (view, actionId, keyEvent) -> {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Blank or whitespace-only input only shows a toast. Otherwise the untrimmed text is
            // searched, and the keyboard is hidden in both cases.
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                ToastUtils.showShort("搜索内容不能为空");
            } else {
                search(view.getText().toString());
            }
            KeyboardUtils.hideKeyboard(searchInput);
        }
        return false;
    };

    public final void initViews() {
        setContentView(R.layout.activity_search);
        searchInput = (EditText) findViewById(R.id.etSearch);
        clearButton = (ImageView) findViewById(R.id.ivClear);

        clearButton.setOnClickListener(view -> searchInput.setText(""));
        findViewById(R.id.tvCancel).setOnClickListener(view -> finish());

        keyWordsList = (RecyclerView) findViewById(R.id.rvKeyWords);
        resultStub = (ViewStub) findViewById(R.id.vsResult);
        recommendIndicator = (MagicIndicator) findViewById(R.id.indicatorRecommend);
        recommendPager = (ViewPager) findViewById(R.id.vpRecommend);

        // Only the last text after 200 ms with no newer one passes, so fast typing sends one
        // query. Results are observed on the main thread because the subscriber changes views.
        keywordSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) text -> {
                    // Set when search ran after this text was typed; skipping keeps suggestions
                    // from covering the results.
                    if (dropPendingKeyword) {
                        return;
                    }
                    keyword = text;
                    requestSuggestions();
                }, (Consumer<Throwable>) error -> {});

        searchInput.addTextChangedListener(textWatcher);
        searchInput.setOnEditorActionListener(editorActionListener);
    }

    public final void initData() {
        // The list is handed over, not replaced, so updateHistory and saveSearchKeys keep using
        // this same instance.
        SearchHistoryHelper.restore(searchHistory);
    }

    public final void initRv() {
        keyWordsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same suggestions list, so requestSuggestions only refills it and
        // calls notifyDataSetChanged.
        if (suggestionAdapter == null) {
            suggestionAdapter = new SuggestionAdapter(suggestions);
        }
        suggestionAdapter.bindToRecyclerView(keyWordsList);
    }

    /**
     * request search suggestions
     */
    public final void requestSuggestions() {
        keyWordsList.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        if (resultLayout != null) {
            resultLayout.setVisibility(View.GONE);
        }
        // request the keywords
        SearchQuery query = SearchQuery.builder().query(keyword).build();
        getCompositeDisposable().add(ApolloManager.getInstance().query(query)
                .subscribe(response -> {
                    // A reply is applied only if its echoed word equals the current keyword, so a
                    // slow reply for older text is dropped: after typing "ab" then "abc", the
                    // reply for "ab" is ignored.
                    if (ApiPageLoader.isResponseValid(response) &&
                            response.data().search() != null &&
                            response.data().search().word() != null &&
                            response.data().search().word().equals(keyword)) {
                        // The list is replaced, not merged; a null suggestions field leaves it
                        // empty and hides the list.
                        suggestions.clear();
                        if (response.data().search().suggestions() != null) {
                            suggestions.addAll(response.data().search().suggestions());
                        }
                        keyWordsList.setVisibility(suggestions.size() > 0 ? View.VISIBLE : View.GONE);
                        suggestionAdapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer()));
    }

    public final void search(String keyword) {
        // Discards text still in the debounce window so it cannot reopen suggestions over the
        // results.
        dropPendingKeyword = true;
        this.keyword = keyword;
        updateHistory(keyword, true);
        // The result pager is built only on the first search and gets that keyword. Later searches
        // just show the layout again and reach the result pages through the event posted below.
        if (resultLayout == null) {
            resultLayout = (LinearLayout) resultStub.inflate();
            resultIndicator = resultLayout.findViewById(R.id.indicatorResult);
            resultPager = resultLayout.findViewById(R.id.vpResult);
            new SearchPagerBinder(getSupportFragmentManager(), SearchPagerBinder.PagerType.RESULT)
                    .bind(resultIndicator, resultPager, resultTitles, this.keyword);
            resultPager.setCurrentItem(Math.max(pageIndex - 1, 0));
        } else {
            resultLayout.setVisibility(View.VISIBLE);
        }
        // Sticky, so a subscriber registering after this post still receives the latest keyword.
        EventBus.getDefault().postSticky(new SearchResultEvent(keyword));
    }

    /**
     * Removes keyWord first, so a repeat moves to the front instead of appearing twice; with isAdd
     * false it is only removed. Eleven entries after an add are cut to ten by clearing subList(10,
     * 11). Every call saves.
     */
    public final void updateHistory(String keyWord, boolean isAdd) {
        searchHistory.remove(keyWord);
        if (isAdd) {
            searchHistory.add(0, keyWord);
            if (searchHistory.size() > 10) {
                searchHistory.subList(10, searchHistory.size()).clear();
            }
        }
        saveSearchKeys();
    }

    public final void initRecommend() {
        new SearchPagerBinder(getSupportFragmentManager(), SearchPagerBinder.PagerType.RECOMMEND)
                .bind(recommendIndicator, recommendPager, recommendTitles);
        recommendPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                if (resultPager != null) {
                    resultPager.setCurrentItem(Math.max(pageIndex - 1, 0));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
        initData();
        initRecommend();
        initRv();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        saveSearchKeys();
        super.onDestroy();
    }

    public final void saveSearchKeys() {
        // Pairs the current user's exId with the history and overwrites the single search_keys
        // entry of the sp_search_keys store.
        String userId = UserSession.getInstance().getUserInfo().getExId();
        SearchKeyHistory history = new SearchKeyHistory(userId, searchHistory);
        SPUtils.getInstance("sp_search_keys").put("search_keys", GsonCache.getDefaultGson().toJson(history));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(SearchRecommendEvent recommendEvent) {
        // Type 1 fills the input, puts the cursor after the text and searches. Type 0 moves the
        // text to the front of the history without searching, -1 removes it, and other types do
        // nothing.
        if (recommendEvent.type == 1) {
            textWatchEnabled = false;
            searchInput.setText(recommendEvent.content);
            searchInput.setSelection(recommendEvent.content.length());
            search(recommendEvent.content);
        } else if (recommendEvent.type == 0) {
            updateHistory(recommendEvent.content, true);
        } else if (recommendEvent.type == -1) {
            updateHistory(recommendEvent.content, false);
        }
    }

}

/*
 * Runs the topic aggregate screen: a pull-to-refresh list of a hot topics block followed by
 * recommended topics, plus a full-screen search popup. A refresh clears the list and loads hot
 * topics first; only after that response does it load recommended topics, so the block always
 * comes before them. The counters loadSeq and searchSeq tag each request, and a callback that no
 * longer matches the current counter is dropped. Search fires on every text change that differs
 * from the last successful query. Each result clears the popup's adapter and then refills it.
 */
package com.solritro.m77.component.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.GetHotTopicsQuery;
import api.QueryTopicsQuery;
import api.RecommendTopicsQuery;

import com.apollographql.apollo.api.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.home.TopicListActivity;
import com.solritro.m77.component.publish.PublishTopicActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApolloManager;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.SimpleTextWatcher;
import unnamed.TreeItem;

/**
 * Topic Aggragate page.
 */

public class TopicAggregateActivity extends BaseActivity {

    private PopupWindow searchPopup;
    private RecyclerView searchResultList;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView topicList;
    private View navBackView;
    private View navAddView;
    private View bottomBar;
    private TopicAggragateAdapter topicAdapter;
    /**
     * True from the moment the popup opens until its first non-empty result has been shown with
     * the slide-in animation.
     */
    private boolean searchShowing = false;
    /**
     * Set only after a request succeeds, so a failed query is sent again on the next text change
     * even if the text is unchanged.
     */
    private String lastQuery = "";
    /**
     * Increased once per refresh. Both the hot and the recommended callbacks compare against it,
     * so a stale refresh can neither add rows nor finish the refresh.
     */
    private int loadSeq;
    /**
     * Increased once per search request. Only the callback of the newest request may fill the
     * results.
     */
    private int searchSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_topic_aggregate);
        initView();
    }

    private void showKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT pairs with the HIDE_IMPLICIT_ONLY flag used when hiding.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

    }

    private void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void loadRecommendTopics() {
        RecommendTopicsQuery query = RecommendTopicsQuery.builder().size(7).build();
        // Reads loadSeq without increasing it, so the recommended request belongs to the same
        // refresh as the hot request that started it.
        final int seq = loadSeq;
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<RecommendTopicsQuery.Data>() {

            @Override
            public void onResult(Response<RecommendTopicsQuery.Data> response, Throwable e) {
                if (seq != loadSeq) {
                    return;
                }
                // On error the exception is reported, and the refresh indicator is still stopped
                // below.
                if (e != null || response == null) {
                    CrashReport.postCatchedException(e);
                } else if (response.data() != null && response.data().getRecommendTopics() != null && response.data().getRecommendTopics().size() > 0) {
                    // Each row gets type 0, viewed count in count, mentioned count in depth, and
                    // the cover URL in title, which is how the adapter's recommended rows read
                    // them.
                    int count = response.data().getRecommendTopics().size();
                    ArrayList<TreeItem> children = new ArrayList<>();
                    for (int index = 0; index < count; ++index) {
                        RecommendTopicsQuery.GetRecommendTopic topic = response.data().getRecommendTopics().get(index);
                        TreeItem item = new TreeItem();
                        item.setItemType(0);
                        item.setExId(topic.topic().exId());
                        item.setIconUrl(topic.topic().iconUrl());
                        item.setDepth(topic.topic().mentionedCount());
                        item.setCount(topic.topic().viewedCount());
                        item.setName(topic.topic().name());
                        item.setMidSizeUrl(topic.coverImage().midSizeUrl());
                        item.setThumbnailUrl(topic.coverImage().thumbnailUrl());
                        item.setTitle(topic.coverImage().url());
                        children.add(item);
                    }
                    topicAdapter.addData(children);
                }

                // Reached on success, error or empty data, but not when the response is stale. In
                // that case the newer refresh stops the indicator.
                refreshLayout.finishRefresh();

            }

        });
    }

    private void loadHotTopics() {
        // Empties the list before the request and bumps the counter. If two pulls overlap, the
        // first response sees seq 1 against loadSeq 2 and is dropped.
        topicAdapter.clear();
        final int seq = ++loadSeq;
        GetHotTopicsQuery query = GetHotTopicsQuery.builder().size(6).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<GetHotTopicsQuery.Data>() {

            @Override
            public void onResult(Response<GetHotTopicsQuery.Data> response, Throwable e) {
                if (seq != loadSeq) {
                    return;
                }
                if (e != null || response == null) {
                    CrashReport.postCatchedException(e);
                } else if (response.data() != null) {
                    // A non-empty result becomes one type 1 block whose children are type 0
                    // name-only items. An empty result adds no block.
                    if (response.data().getHotTopics().size() > 0) {
                        List<TreeItem> topics = new ArrayList<>();
                        for (GetHotTopicsQuery.GetHotTopic topic : response.data().getHotTopics()) {
                            TreeItem item = new TreeItem();
                            item.setItemType(0);
                            item.setExId(topic.exId());
                            item.setName(topic.name());
                            topics.add(item);
                        }
                        TreeItem hotTopics = new TreeItem();
                        hotTopics.setChildren(topics);
                        hotTopics.setItemType(1);
                        topicAdapter.addData(hotTopics);
                    }
                }

                // Runs whether the hot request failed, was empty or succeeded, so recommended
                // topics still load. It is skipped only for a stale response, which returned
                // early.
                loadRecommendTopics();
            }

        });
    }

    @Override
    public void initView() {
        super.initView();

        refreshLayout = findViewById(R.id.refreshLayout);
        topicList = findViewById(R.id.recyclerView);

        navBackView = findViewById(R.id.iv_nav_back);
        navAddView = findViewById(R.id.iv_nav_add);
        bottomBar = findViewById(R.id.viewBottom);
        bottomBar.setOnClickListener(view -> showSearchPopup());

        navAddView.setOnClickListener(view -> openPublish());

        navBackView.setOnClickListener(view -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topicList.setLayoutManager(layoutManager);

        topicAdapter = new TopicAggragateAdapter();

        topicList.setAdapter(topicAdapter);

        // A pull restarts the whole chain: clear, then hot topics, then recommended topics.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> loadHotTopics());

        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TreeItem item = topicAdapter.getItem(position);
            // Only recommended rows open a topic here; taps inside the hot block are handled by
            // its nested grid adapter.
            if (item.getItemType() == 0) {
                TopicListActivity.start(this, item.getName());
            }
        });
        topicAdapter.setEnableLoadMore(false);

        // The first load runs as soon as the views are wired, with no pull needed.
        loadHotTopics();
    }

    private void openPublish() {
        Intent i = new Intent(this, PublishTopicActivity.class);
        startActivity(i);
    }

    private void showSearchPopup() {
        searchShowing = true;
        View view = LayoutInflater.from(this).inflate(R.layout.layout_search_topic, null);
        searchResultList = view.findViewById(R.id.dataTopics);
        // Each opening builds a new view and adapter; searchResultList points at the newest one,
        // which animateList uses.
        SearchTopicAdapter adapter = new SearchTopicAdapter();
        adapter.setOnItemClickListener(new SearchTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchTopicAdapter adapter, int position) {
                if (searchPopup != null) {
                    searchPopup.dismiss();
                }
                TreeItem item = adapter.getItem(position);
                String topic = item.getName();
                TopicListActivity.start(TopicAggregateActivity.this, topic);
            }
        });
        searchResultList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchResultList.setLayoutManager(layoutManager);
        EditText searchEdit = view.findViewById(R.id.edtSearch);
        // Runs 1800 ms later, after showAtLocation below has put the popup on screen.
        view.postDelayed(() -> showKeyboard(searchEdit), 1800);
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                String topic = searchEdit.getText().toString();
                // Text equal to the last successful query sends no request. Both the clear button
                // and a retype of the same word hit this check.
                if (!TextUtils.equals(lastQuery, topic)) {
                    searchTopics(topic, adapter);
                }
            }

        });
        // Sends an empty-keyword query at once, so results show before anything is typed.
        searchTopics("", adapter);

        view.findViewById(R.id.igvClear).setOnClickListener(v -> {
            searchEdit.setText("");
        });

        TextView txtCancel = view.findViewById(R.id.txtCancel);
        // Focusable is true so the EditText inside the popup can take focus and keyboard input.
        searchPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        searchPopup.setAnimationStyle(R.style.popwin_anim_style);
        searchPopup.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
        txtCancel.setOnClickListener(v -> {
            hideKeyboard(searchEdit);
            searchPopup.dismiss();
        });

        // A tap on the top area closes the popup in the same way as the cancel button.
        view.findViewById(R.id.layoutTop).setOnClickListener(v -> {
            hideKeyboard(searchEdit);
            searchPopup.dismiss();
        });

    }

    private void animateList(RecyclerView list) {
        // Setting the layout animation, redrawing and then scheduling it makes the new items slide
        // in on the next layout pass.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_in_bottom);
        list.setLayoutAnimation(controller);
        list.getAdapter().notifyDataSetChanged();
        list.scheduleLayoutAnimation();
    }

    /**
     * Search topics by key word
     *
     * @param topic   the key word
     * @param adapter the adapter that receives the results
     */
    private void searchTopics(final String topic, final SearchTopicAdapter adapter) {
        // Results are cleared when the request is sent, and new results are appended one by one as
        // they arrive. Responses to older requests are ignored.
        adapter.clear();
        // Clears the old results first, then tags this request. Later keystrokes raise searchSeq,
        // so an earlier response is dropped when it arrives.
        final int seq = ++searchSeq;

        QueryTopicsQuery query = QueryTopicsQuery.builder().query(topic).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<QueryTopicsQuery.Data>() {

            @Override
            public void onResult(Response<QueryTopicsQuery.Data> response, Throwable e) {
                if (seq != searchSeq) {
                    return;
                }
                if (e == null && response != null) {
                    lastQuery = topic;
                    // An empty or missing result leaves the cleared list as it is and keeps
                    // searchShowing unchanged, so the next non-empty result still animates.
                    if (response.data() == null || response.data().queryTopics() == null || response.data().queryTopics().size() <= 0) {
                        return;
                    }
                    int size = response.data().queryTopics().size();
                    for (int index = 0; index < size; ++index) {
                        QueryTopicsQuery.QueryTopic result = response.data().queryTopics().get(index);
                        TreeItem item = new TreeItem();
                        item.setName(result.name());
                        // Type 2 marks search results, apart from the 0 and 1 types used by the
                        // topic list adapter.
                        item.setItemType(2);
                        item.setDepth(result.mentionedCount());
                        item.setCount(result.viewedCount());
                        adapter.addItem(item);
                    }
                    // Only the first non-empty result after opening the popup animates; later
                    // results just redraw.
                    if (searchShowing) {
                        searchShowing = false;
                        animateList(searchResultList);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }

        });
    }

    public static void start(Context c) {
        Intent i = new Intent(c, TopicAggregateActivity.class);
        // A context that is not an Activity has no task to start in, so NEW_TASK is required
        // there.
        if (!(c instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        c.startActivity(i);
    }

}

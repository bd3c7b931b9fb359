/*
 * Lets the user pick a topic from paged search results. Opening the screen or changing the text
 * restarts the search from the first page; pull-to-refresh restarts the current text, and
 * load-more continues from the stored cursor. Each request gets a sequence number, so only the
 * newest reply reaches `onSearchResult` and `ApiPageLoader.loadPage`. The paginator then turns
 * edges into `TopicMentionItem`s and keeps `cursor` up to date. Tapping a topic returns it under
 * "RESULT_TOPIC" with `RESULT_OK`.
 */
package com.solritro.m77.component.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.QueryTopicListQuery;
import api.type.ConnectionPaginatorInput;

import com.apollographql.apollo.api.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.model.WvException;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.SimpleTextWatcher;
import unnamed.ToastHelper2;
import unnamed.TopicMentionItem;

public class SearchTopicActivity extends BaseActivity {
  private RecyclerView recyclerView;
  private EditText searchEditText;
  private ImageView clearButton;
  private TopicAdapter adapter;
  private SmartRefreshLayout refreshLayout;
  /**
   * Starts as empty rather than null, so the first request on open searches with empty content.
   */
  private String keyword = "";
  private String cursor;
  /**
   * Incremented by each request; only the reply whose captured number still equals it is applied.
   */
  private int searchSeq;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_topic);
    initView();
  }

  @Override
  public void initView() {
    super.initView();

    refreshLayout = findViewById(R.id.refreshLayout);

    searchEditText = findViewById(R.id.etSearchTopic);
    searchEditText.addTextChangedListener(searchWatcher);

    clearButton = findViewById(R.id.ivClear);
    clearButton.setOnClickListener(v -> searchEditText.setText(""));

    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    adapter = new TopicAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnClickTopicListener(this::selectTopic);

    // A refresh clears the cursor so the current keyword is fetched again from the first page.
    refreshLayout.setOnRefreshListener(
        (OnRefreshListener)
            layout -> {
              cursor = null;
              requestSearch(keyword);
            });

    adapter.setEnableLoadMore(true);
    // Load-more leaves the cursor alone, so it fetches the page after the last one received.
    adapter.setOnLoadMoreListener(() -> requestSearch(keyword), recyclerView);

    requestSearch(keyword);
  }

  private TextWatcher searchWatcher =
      new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
          // A new text starts again from the first page, so the cursor is cleared before the
          // request.
          cursor = null;
          keyword = s.toString().trim();
          clearButton.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
          requestSearch(keyword);
        }
      };

  public void onClickCancel(View view) {
    finish();
  }

  private void selectTopic(TopicMentionItem topicItem) {
    if (topicItem == null) {
      ToastHelper2.showToast("请刷新数据重试");
      return;
    }

    Intent intent = getIntent();
    intent.putExtra("RESULT_TOPIC", topicItem);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  private void requestSearch(String content) {
    QueryTopicListQuery query =
        QueryTopicListQuery.builder()
            .content(content)
            .paginator(ConnectionPaginatorInput.builder().after(cursor).first(20).build())
            .build();

    // Example: text "a" sends seq 1, then "ab" sends seq 2. When the reply for seq 1 arrives, 1 !=
    // 2 and it is dropped. A load-more that is overtaken by a new text change is dropped the same
    // way.
    final int seq = ++searchSeq;
    ApolloManager.getInstance()
        .query(
            query,
            (response, throwable) -> {
              if (seq != searchSeq) {
                return;
              }
              onSearchResult(response, throwable);
            });
  }

  private void onSearchResult(Response response, Throwable throwable) {
    // On failure the error is reported, the refresh spinner is stopped as failed, and load-more is
    // marked as failed.
    if (throwable != null || response == null) {
      CrashReport.postCatchedException(new WvException("搜索话题失败"));
      refreshLayout.finishRefresh(false);

      adapter.loadMoreFail();
      return;
    }
    refreshLayout.finishRefresh(true);

    ApiPageLoader.loadPage(response, adapter, paginator);
  }

  private ApiPageLoader.PagedQuery<TopicMentionItem, QueryTopicListQuery.Edge> paginator =
      new ApiPageLoader.PagedQuery<TopicMentionItem, QueryTopicListQuery.Edge>() {
        @Override
        public TopicMentionItem parseItem(QueryTopicListQuery.Edge edge) {
          QueryTopicListQuery.Node node = edge.node();
          // A null node yields a null item; otherwise the topic's name and format are kept, and
          // the middle argument is passed as null.
          return node != null ? new TopicMentionItem(node.name(), null, node.topicFormat()) : null;
        }

        @Override
        public String getCursor() {
          return cursor;
        }

        @Override
        public void setCursor(String cursor) {
          // Qualified because the parameter shadows the field.
          SearchTopicActivity.this.cursor = cursor;
        }

        @Override
        public String getApiName() {
          return "data.queryTopicList";
        }
      };

  /**
   * The callback type `TopicAdapter` invokes when a row is tapped; `SearchTopicActivity` supplies
   * `selectTopic` for it.
   */
  public interface TopicSelectListener {
    void onTopicSelected(TopicMentionItem topicItem);
  }
}

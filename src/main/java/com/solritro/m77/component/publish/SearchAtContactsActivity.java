/*
 * Lets the user pick a contact to @-mention. With an empty search box it shows paged mention
 * suggestions split into sections, and once text is typed it shows paged user search results
 * instead. The `keyword` field decides the mode: the text watcher, pull-to-refresh and load-more
 * all branch on it, and each mode keeps its own cursor and its own paginator for
 * `ApiPageLoader.loadPage`. Reply handlers recheck `keyword` so that replies for a mode or keyword
 * that is no longer current are dropped, and each mention page is followed by `addSectionLabels`
 * inserting header rows. Tapping a contact returns a `UserMentionItem` under "RESULT_USER" with
 * `RESULT_OK` and closes the screen.
 */
package com.solritro.m77.component.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MentionListQuery;
import api.SearchMentionUsersResultQuery;
import api.type.ConnectionPaginatorInput;
import api.type.MentionListType;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.view.widget.EmptyView;

import java.io.Serializable;
import java.util.List;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.Contact;
import unnamed.ContactSection;
import unnamed.SimpleTextWatcher;
import unnamed.ToastHelper2;
import unnamed.UserMentionItem;

public class SearchAtContactsActivity extends BaseActivity {
  private ImageView clearButton;
  private RecyclerView recyclerView;
  private AtContactAdapter adapter;
  private SmartRefreshLayout refreshLayout;
  private EditText searchEditText;

  /**
   * Paging cursor for search results; reset to null for a new keyword or a refresh so the next
   * request starts at the first page.
   */
  private String userCursor = null;
  /**
   * Paging cursor for the mention list; null means the next mention request asks for the first
   * page.
   */
  private String mentionCursor;
  private String keyword = null;
  /**
   * Together with the two flags below, this keeps each section header from being added more than
   * once per load of the mention list; all three are reset whenever that list restarts.
   */
  private boolean labelsAdded = false;
  private boolean followLabelAdded = false;
  private boolean recentLabelAdded = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_at_contacts);
    initView();
  }

  @Override
  public void initView() {
    super.initView();

    searchEditText = findViewById(R.id.etSearchUser);
    // This watcher is what switches between mention mode and search mode as the text changes.
    searchEditText.addTextChangedListener(searchWatcher);

    clearButton = findViewById(R.id.ivClear);
    // Setting empty text fires `searchWatcher`, which switches the screen back to the mention
    // list.
    clearButton.setOnClickListener(v -> searchEditText.setText(""));

    recyclerView = findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    adapter = new AtContactAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnClickAtContactListener(this::selectUser);

    refreshLayout = findViewById(R.id.layout_swipe_refresh);
    refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> refreshSearch());

    adapter.setEnableLoadMore(true);
    // Load-more keeps the current cursor, so it continues from where the last page left off in
    // whichever mode is active.
    adapter.setOnLoadMoreListener(this::loadMore, recyclerView);

    // `keyword` is still null here, so the first page of the mention list is requested.
    loadMentionList();
  }

  /**
   * Restarts the current mode from its first page. In mention mode it also clears the header flags
   * so the headers are inserted again, and it turns load-more off.
   */
  private void refreshSearch() {
    if (TextUtils.isEmpty(keyword)) {
      mentionCursor = null;
      labelsAdded = false;
      followLabelAdded = false;
      recentLabelAdded = false;
      adapter.setEnableLoadMore(false);
      loadMentionList();
    } else {
      userCursor = null;
      requestSearch(keyword);
    }
  }

  private TextWatcher searchWatcher =
      new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
          // Trimming makes whitespace-only input count as empty, which keeps the screen in mention
          // mode.
          keyword = s.toString().trim();

          if (TextUtils.isEmpty(keyword)) {
            mentionCursor = null;
            clearButton.setVisibility(View.GONE);
            labelsAdded = false;
            followLabelAdded = false;
            recentLabelAdded = false;
            loadMentionList();
          } else {
            clearButton.setVisibility(View.VISIBLE);
            userCursor = null;
            adapter.setEnableLoadMore(true);
            adapter.loadMoreEnd(false);
            requestSearch(keyword);
          }
        }
      };

  public void onClickCancel(View view) {
    finish();
  }

  private void loadMore() {
    if (TextUtils.isEmpty(keyword)) {
      loadMentionList();
    } else {
      requestSearch(keyword);
    }
  }

  private void loadMentionList() {
    // Pages hold 20 items; a null `after` asks for the first page.
    ConnectionPaginatorInput paginatorInput =
        ConnectionPaginatorInput.builder().after(mentionCursor).first(20).build();
    MentionListQuery query = MentionListQuery.builder().paginator(paginatorInput).build();

    ApolloManager.getInstance().query(query, this::onMentionListResult);
  }

  /**
   * The `keyword` parameter shadows the field, and the callback compares the two.
   */
  private void requestSearch(String keyword) {
    SearchMentionUsersResultQuery searchQuery =
        SearchMentionUsersResultQuery.builder()
            .query(keyword)
            .paginator(ConnectionPaginatorInput.builder().after(userCursor).first(20).build())
            .build();

    // Example: a request for "al" is still pending when the user types "ali"; the "al" reply
    // arrives, "al" does not equal "ali", and it is dropped. Two requests for the same text, such
    // as a refresh and a load-more, both pass the check.
    ApolloManager.getInstance()
        .query(
            searchQuery,
            (response, throwable) -> {
              // A reply for a keyword that is no longer current is dropped.
              if (keyword.equals(this.keyword)) {
                onSearchResult(response, throwable);
              }
            });
  }

  private void onSearchResult(Response response, Throwable throwable) {
    // The box was cleared while the request was in flight, so the mention list now owns the
    // adapter.
    if (TextUtils.isEmpty(keyword)) {
      return;
    }

    // On failure the error is reported, the refresh spinner is stopped as failed, and the pending
    // load-more is marked as failed.
    if (throwable != null || response == null) {
      CrashReport.postCatchedException(new WvException("搜索@用户失败"));
      refreshLayout.finishRefresh(false);
      adapter.loadMoreFail();
      return;
    }

    refreshLayout.finishRefresh(true);
    // `searchPaginator` turns edges into rows and reads and writes `userCursor` for
    // `ApiPageLoader`.
    ApiPageLoader.loadPage(response, adapter, searchPaginator);
  }

  private void onMentionListResult(Response response, Throwable throwable) {
    // A mention reply that arrives after a search started is dropped.
    if (!TextUtils.isEmpty(keyword)) {
      return;
    }

    if (throwable != null || response == null) {
      CrashReport.postCatchedException(new WvException("加载@用户失败"));
      refreshLayout.finishRefresh(false);
      adapter.loadMoreFail();
      return;
    }

    refreshLayout.finishRefresh(true);
    // `mentionPaginator` differs from the search paginator by its `onComplete`, which inserts the
    // section headers.
    ApiPageLoader.loadPage(response, adapter, mentionPaginator);
  }

  private SectionMultiEntity<Serializable> buildMentionEntity(
      SearchMentionUsersResultQuery.Edge edge) {
    // The node's source is cast to an app user. If it is null, the contact is built with none of
    // its fields set.
    SearchMentionUsersResultQuery.AsAppUser node =
        (SearchMentionUsersResultQuery.AsAppUser) edge.node().source();

    Contact.Builder builder = Contact.builder();
    if (node != null) {
      SearchMentionUsersResultQuery.ProfilePicture picture = node.profilePicture();
      // A missing profile picture gives a null avatar URL.
      builder.setAvatarUrl(picture == null ? null : picture.thumbnailUrl());
      builder.setExId(node.exId());
      builder.setNickname(node.screenName());
      builder.setMentionFormat(node.mentionFormat());
    }
    final Contact entity = builder.build();
    // Item type 1 marks a contact row, the same value `toMentionEntity` uses; section headers use
    // 2.
    return new SectionMultiEntity<Serializable>(entity) {
      @Override
      public int getItemType() {
        return 1;
      }
    };
  }

  /**
   * Returns null for a null edge or node. Otherwise it builds a contact that also carries the
   * mention type and a badge URL, which search rows never get.
   */
  private SectionMultiEntity<Serializable> toMentionEntity(MentionListQuery.Edge edge) {
    if (edge == null) {
      return null;
    }
    MentionListQuery.Node node = edge.node();
    if (node == null) {
      return null;
    }

    MentionListType type = node.mentionType();
    final MentionListQuery.AppUser user = node.appUser();
    MentionListQuery.ProfilePicture picture = user == null ? null : user.profilePicture();
    String avatarUrl = picture == null ? null : picture.thumbnailUrl();

    Contact.Builder builder = Contact.builder();
    builder.setAvatarUrl(avatarUrl);
    // `addSectionLabels` reads this type to tell FOLLOW rows from RECENT_MENTION rows; search rows
    // have no type and so never get headers.
    builder.setType(type);
    if (user != null) {
      builder.setExId(user.exId());
      builder.setNickname(user.screenName());
      List<MentionListQuery.Badge> badgeList = user.badges();
      int size = badgeList == null ? 0 : badgeList.size();
      // Only the first badge is used; an empty or null list gives a null badge URL.
      MentionListQuery.Badge badge = size > 0 ? badgeList.get(0) : null;
      MentionListQuery.BadgeType badgeType = badge == null ? null : badge.badgeType();

      builder.setBadgeUrl(badgeType != null ? badgeType.iconUrl() : null);
      builder.setMentionFormat(user.mentionFormat());
    }

    final Contact entity = builder.build();
    return new SectionMultiEntity<Serializable>(entity) {
      @Override
      public int getItemType() {
        return 1;
      }
    };
  }

  /**
   * Bridges `ApiPageLoader` to this screen for search results by converting edges with
   * `buildMentionEntity` and exposing `userCursor` through `getCursor` and `setCursor`.
   */
  private ApiPageLoader.PagedQuery<SectionMultiEntity<Serializable>, SearchMentionUsersResultQuery.Edge>
      searchPaginator =
          new ApiPageLoader.PagedQuery<SectionMultiEntity<Serializable>, SearchMentionUsersResultQuery.Edge>() {
            @Override
            public SectionMultiEntity<Serializable> parseItem(
                SearchMentionUsersResultQuery.Edge edge) {
              return buildMentionEntity(edge);
            }

            @Override
            public String getCursor() {
              return userCursor;
            }

            @Override
            public void setCursor(String cursor) {
              userCursor = cursor;
            }

            @Override
            public String getApiName() {
              return "data.queryUserList";
            }
          };

  /**
   * Same bridge for the mention list, using `mentionCursor` and `toMentionEntity`, plus an
   * `onComplete` hook that adds the section headers.
   */
  private ApiPageLoader.PageLoadCallback<SectionMultiEntity<Serializable>, MentionListQuery.Edge>
      mentionPaginator =
          new ApiPageLoader.PageLoadCallback<SectionMultiEntity<Serializable>, MentionListQuery.Edge>() {
            @Override
            public SectionMultiEntity<Serializable> parseItem(MentionListQuery.Edge item) {
              return toMentionEntity(item);
            }

            @Override
            public String getCursor() {
              return mentionCursor;
            }

            @Override
            public void onComplete() {
              addSectionLabels();
            }

            @Override
            public void setCursor(String cursor) {
              mentionCursor = cursor;
            }

            @Override
            public String getApiName() {
              return "data.getMentionList";
            }
          };

  /**
   * Rescans each loaded page until the follow header is in, then stops. The follow header goes just above the
   * first FOLLOW row, while the recent header always goes at position 0, so the layout relies on
   * recent rows coming first. Example: rows R,R,F,F become H,R,R,H,F,F.
   */
  private void addSectionLabels() {
    if (labelsAdded && followLabelAdded) {
      return;
    }
    // Example: a first page of recent rows only adds the recent header but sets no follow flag, so
    // the next page is scanned again; `recentLabelAdded` then stops a second recent header from
    // being inserted.
    labelsAdded = true;

    List<SectionMultiEntity<Serializable>> data = adapter.getData();
    // A null data list is treated as empty, so no headers are added.
    int size = data == null ? 0 : data.size();
    for (int i = 0; i < size; i++) {
      SectionMultiEntity<Serializable> entity = data.get(i);
      if (entity == null) {
        continue;
      }

      Serializable t = entity.t;
      if (!(t instanceof Contact)) {
        continue;
      }

      Contact contact = (Contact) t;
      MentionListType type = contact.getType();

      if (MentionListType.FOLLOW == type && !followLabelAdded) {
        followLabelAdded = true;
        // Inserting at i pushes the FOLLOW row to i+1, where the loop meets it again but skips it
        // because `followLabelAdded` is already set.
        addSectionHeader(i, "我关注的人");
      } else if (MentionListType.RECENT_MENTION == type && !recentLabelAdded) {
        recentLabelAdded = true;
        addSectionHeader(0, "最近@的人");
        // the header inserted at 0 shifts the remaining items by one
        size += 1;
        i += 1;
      }
    }

    // The empty view is created only once, on the first mention page that completes.
    if (adapter.getEmptyView() == null) {
      EmptyView emptyView =
          new EmptyView(this).setImage(R.mipmap.empty_devil).setMessage("没有联系人");

      adapter.setEmptyView(emptyView);
    }
  }

  /**
   * Wraps a `ContactSection` in an item of type 2 and inserts it into the adapter at `index`,
   * shifting every later row down by one.
   */
  private void addSectionHeader(int index, String header) {
    ContactSection section = new ContactSection(header);
    SectionMultiEntity<Serializable> entity =
        new SectionMultiEntity<Serializable>(section) {
          @Override
          public int getItemType() {
            return 2;
          }
        };

    adapter.addData(index, entity);
  }

  private void selectUser(Contact contact) {
    // A null contact shows a toast and keeps the screen open.
    if (contact == null) {
      ToastHelper2.showToast("请刷新数据重试");
      return;
    }

    // The launching intent is reused as the result, so any extras it came with are returned
    // alongside "RESULT_USER".
    Intent intent = getIntent();

    final UserMentionItem userItem =
        new UserMentionItem(contact.getId(), contact.getName(), contact.getMentionFormat());
    intent.putExtra("RESULT_USER", userItem);

    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * A one-method callback whose method has the same shape as `selectUser`.
   */
  public interface UserSelectListener {
    void onUserSelected(Contact suggestion);
  }
}

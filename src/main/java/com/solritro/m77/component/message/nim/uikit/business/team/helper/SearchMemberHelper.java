/*
 * Drives a member search panel inside an activity: each edit of the search box logs an analytics
 * event and restarts the search, which either filters members already held by the listener
 * (searchLocal true) or runs a paged remote user query. Remote pages are fetched through
 * ApolloManager and ApiPageLoader, which read and write the helper's cursor so load-more continues
 * where the last page ended. Row checkboxes toggle ids in selectMap, while ids in localMemberMap
 * are locked; checkStatus reads both maps to draw each row. updateBackground turns the panel
 * translucent when there are no results and white otherwise, and cancel either resets the panel or
 * closes the activity.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.helper;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.SearchUsersResultQuery;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.log.NimTeamManagerClickLogData;
import com.solritro.m77.component.message.nim.log.NimTeamManagerSearchLogData;
import com.solritro.m77.component.message.nim.uikit.business.team.adapter.SearchMemberAdapter;
import com.solritro.m77.component.message.nim.uikit.business.team.model.SearchMemberEntity;
import com.solritro.m77.log.LogEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ColorResolver;
import unnamed.LogManager;
import unnamed.PostNavigator;

public class SearchMemberHelper {

    /**
     * Ids the user ticked, keyed by exId with the same exId as value; shared with callers through
     * getSelectMap.
     */
    public Map<String, String> selectMap;
    public View layoutContent;
    public EditText edtContent;
    public ImageView ivClear;
    public RecyclerView recyclerView;
    public SearchMemberAdapter searchMemberAdapter;

    public String teamId;

    /**
     * Ids shown as status 1 that cannot be ticked or unticked; setLocalMemberMap replaces this
     * map.
     */
    public Map<String, String> localMemberMap;
    /**
     * Holds the search box text after every change; an empty value means no search.
     */
    public String keyWord = "";
    /**
     * Paging cursor for the remote query; null asks for the first page, and onSearch resets it for
     * each new keyword.
     */
    public String cursor = null;
    public SelectMemberListener selectMemberListener;

    public interface SelectMemberListener {
        /**
         * 当前搜索是否是在本地获取数据
         * @return 如果当前是在本地搜索则返回true，否则返回false。
         */
        boolean searchLocal();

        /**
         * 在已获取的成员中搜索
         */
        List<SectionMultiEntity<SearchMemberEntity>> searchInMembers(String searchContent);

        void onSelect(SectionMultiEntity<SearchMemberEntity> sectionMultiEntity);

        void onDeselect(SectionMultiEntity<SearchMemberEntity> sectionMultiEntity);

        void onExit();
    }

    public SearchMemberHelper(Activity activity, boolean finishActivity) {

        teamId = activity.getIntent().getStringExtra("EXTRA_ID");

        layoutContent = activity.findViewById(R.id.layoutContent);
        layoutContent.setOnClickListener(v -> layoutContent.setVisibility(View.GONE));
        // Cancel runs finish, which clears the text and either resets the panel or closes the
        // activity.
        activity.findViewById(R.id.tvCancel).setOnClickListener(v -> finish(activity, finishActivity));
        edtContent = activity.findViewById(R.id.edtContent);

        edtContent.addTextChangedListener(textWatcher);
        // Returning false leaves the editor action to its default handling.
        edtContent.setOnEditorActionListener((v, actionId, event) -> {

            return false;
        });

        ivClear = activity.findViewById(R.id.ivClear);
        // Clearing the text fires the watcher, which re-runs onSearch with an empty keyword and
        // empties the list.
        ivClear.setOnClickListener(v -> edtContent.setText(""));


        recyclerView = activity.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        searchMemberAdapter = new SearchMemberAdapter();
        searchMemberAdapter.bindToRecyclerView(recyclerView);
        searchMemberAdapter.setEnableLoadMore(true);
        // Load-more fetches the next remote page using the cursor stored by the previous page.
        searchMemberAdapter.setOnLoadMoreListener(() -> {
            searchUserResult();
        }, recyclerView);
        recyclerView.setAdapter(searchMemberAdapter);

        // Rows show checkboxes only when the helper does not close its activity on cancel.
        searchMemberAdapter.setSelectMode(!finishActivity);

        searchMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            SectionMultiEntity<SearchMemberEntity> sectionMultiEntity = searchMemberAdapter.getItem(position);
            // A row without an exId does not open a profile.
            if (!TextUtils.isEmpty(sectionMultiEntity.t.getExId())) {
                activity.startActivity(PostNavigator.userProfileIntent(activity, sectionMultiEntity.t.getExId()));
            }
        });

        searchMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            SectionMultiEntity<SearchMemberEntity> sectionMultiEntity = searchMemberAdapter.getItem(position);
            int id = view.getId();
            switch (id) {

                case R.id.ivHead:
                    // 点击用户进入用户详情
                    String source = selectMemberListener != null && selectMemberListener.searchLocal() ? "删除成员页" : "邀请群聊页";
                    LogEvent logEvent = Analytics.getInstance().buildEvent("点击用户头像/昵称", new NimTeamManagerClickLogData(source));
                    LogManager.getInstance().log(logEvent);

                    activity.startActivity(PostNavigator.userProfileIntent(activity, sectionMultiEntity.t.getExId()));
                    break;


                case R.id.ivCheckBox:
                    // Members already in the team are locked, so a tap on their box does nothing.
                    if (localMemberMap.containsKey(sectionMultiEntity.t.getExId())) {
                        return;
                    }
                    // Toggles the id: a second tap removes it and reports onDeselect instead of
                    // onSelect.
                    if (selectMap.containsKey(sectionMultiEntity.t.getExId())) {
                        selectMap.remove(sectionMultiEntity.t.getExId());
                        if (selectMemberListener != null) {
                            selectMemberListener.onDeselect(sectionMultiEntity);
                        }
                    } else {
                        selectMap.put(sectionMultiEntity.t.getExId(), sectionMultiEntity.t.getExId());
                        if (selectMemberListener != null) {
                            selectMemberListener.onSelect(sectionMultiEntity);
                        }
                    }
                    // Redraws only this row so its box reflects the new checkStatus value.
                    searchMemberAdapter.notifyItemChanged(position);
                    break;


                default:
                    break;
            }

        });


        searchMemberAdapter.setMemberCheckListener(new SearchMemberAdapter.MemberCheckListener() {
            @Override
            public int checkStatus(String userExId) {
                // Status codes: 1 locked member, 2 selected, 0 neither; the locked check runs
                // first, so an id in both maps reports 1.
                if (localMemberMap.containsKey(userExId)) {
                    return 1;
                }
                if (selectMap.containsKey(userExId)) {
                    return 2;
                }
                return 0;
            }
        });

        // The click and status lambdas read these fields when invoked, not at construction, so
        // they see these maps or any map set later.
        selectMap = new HashMap<>();
        localMemberMap = new HashMap<>();
    }

    /**
     * 重置界面，如果是只有搜索页面的界面，需要结束之
     */
    private void finish(Activity activity, boolean finishActivity) {
        // Clearing the text fires the watcher, and through it onSearch, before onExit is reported
        // to the listener.
        KeyboardUtils.hideSoftInput(edtContent);
        edtContent.setText("");
        if (selectMemberListener != null) {
            selectMemberListener.onExit();
        }

        if(finishActivity) {
            activity.finish();
            // Passing 0 and 0 closes the activity with no exit animation.
            activity.overridePendingTransition(0,0);
        } else {
            // Embedded mode keeps the activity and only empties the results and hides the panel.
            searchMemberAdapter.replaceData(new ArrayList<>());
            layoutContent.setVisibility(View.GONE);
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every keystroke logs an event and starts a fresh search; typing "ab" triggers two
            // searches, for "a" and then "ab".
            keyWord = s.toString();
            boolean local = selectMemberListener != null && selectMemberListener.searchLocal();
            String source = local ? "删除成员页" : "邀请群聊页";
            String action = local ? "点击删除成员搜索输入字符" : "点击邀请成员搜索输入字符";
            LogEvent logEvent = Analytics.getInstance().buildEvent(action, new NimTeamManagerSearchLogData(source, keyWord));
            LogManager.getInstance().log(logEvent);

            onSearch();
        }
    };

    /**
     * Returns the live map, so later toggles show through the returned reference.
     */
    public Map<String, String> getSelectMap() {
        return selectMap;
    }

    public void setLocalMemberMap(Map<String, String> localMemberMap) {
        this.localMemberMap = localMemberMap;
    }

    public void setSelectMemberListener(SelectMemberListener selectMemberListener) {
        this.selectMemberListener = selectMemberListener;
    }

    public void setSelectMode(boolean selectMode) {
        searchMemberAdapter.setSelectMode(selectMode);
    }

    public void showSearchView() {
        layoutContent.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(edtContent);
    }

    /**
     * 更新搜索的适配器列表
     */
    public void updateSearchAdapter() {
        // Redraws all rows, for example after the maps read by checkStatus change outside the
        // panel.
        searchMemberAdapter.notifyDataSetChanged();
    }

    private void onSearch() {

        // A new keyword must start at the first page, so the old cursor is dropped before any
        // query.
        cursor = null;
        ivClear.setVisibility(TextUtils.isEmpty(keyWord) ? View.GONE : View.VISIBLE);
        // Old results are cleared before any new ones arrive, so an empty keyword leaves an empty
        // list.
        searchMemberAdapter.replaceData(new ArrayList<>());

        if (TextUtils.isEmpty(keyWord)) {
            updateBackground();
            return;
        }

        if (selectMemberListener != null && selectMemberListener.searchLocal()) {
            // Local results arrive in one batch, so load-more is turned off for them.
            searchMemberAdapter.setEnableLoadMore(false);
            List<SectionMultiEntity<SearchMemberEntity>> members = selectMemberListener.searchInMembers(keyWord);
            searchMemberAdapter.replaceData(members);
            updateBackground();

        } else {
            searchUserResult();
        }
    }

    private void searchUserResult() {

        SearchUsersResultQuery.Builder builder = SearchUsersResultQuery.builder().query(keyWord);
        // The first page has no cursor and omits the after argument; later pages pass the stored
        // cursor.
        if (!TextUtils.isEmpty(cursor)) {
            builder.after(cursor);
        }
        SearchUsersResultQuery query = builder.build();
        // The page loader gets callbacks that expose the cursor field, convert each edge to a row
        // and refresh the background once the page is done.
        ApolloManager.getInstance().query(query, (observable, exception) ->
                ApiPageLoader.loadPage(observable, searchMemberAdapter, new ApiPageLoader.PageLoadCallback<SectionMultiEntity<SearchMemberEntity>, SearchUsersResultQuery.Edge>() {
                    @Override
                    public String getApiName() {
                        return "data.search.users";
                    }

                    @Override
                    public String getCursor() {
                        return cursor;
                    }

                    @Override
                    public void setCursor(String newCursor) {
                        cursor = newCursor;
                    }

                    @Override
                    public SectionMultiEntity<SearchMemberEntity> parseItem(SearchUsersResultQuery.Edge edge) {
                        // Each edge's source is treated as an app user; only the thumbnail of the
                        // profile picture is used.
                        SearchUsersResultQuery.AsAppUser asAppUser = (SearchUsersResultQuery.AsAppUser) edge.node().source();
                        String headImageUrl = null;
                        // A user with no profile picture gets a null head image URL.
                        if (asAppUser.profilePicture() != null) {
                            headImageUrl = asAppUser.profilePicture().thumbnailUrl();
                        }

                        // The entity gets type 1, the user's exId, an empty string, the screen
                        // name, the thumbnail URL and the badges.
                        SectionMultiEntity<SearchMemberEntity> sectionMultiEntity =
                                SearchMemberEntity.sectionMultiEntity(new SearchMemberEntity(1, asAppUser.exId(), "",
                                        asAppUser.screenName(), headImageUrl, asAppUser.badges()));
                        return sectionMultiEntity;
                    }

                    @Override
                    public void onComplete() {
                        updateBackground();
                    }
                }));
    }


    final void updateBackground() {
        // With no results the panel gets the translucent color so the page behind shows through;
        // any result switches it to white.
        if (searchMemberAdapter.getData().size() == 0) {
            layoutContent.setBackgroundColor(ColorResolver.resolveColor(layoutContent.getContext(), R.color.transparent_p10));
        } else {
            layoutContent.setBackgroundColor(ColorResolver.resolveColor(layoutContent.getContext(), com.solritro.m77.component.message.nim.uikit.R.color.white));
        }
    }
}

/*
 * Builds a user profile screen: a header filled from one profile query, above a list of that
 * user's timeline entries fetched 20 at a time by cursor. onCreate runs initViews, which wires the
 * views and listeners, and then initData, which reads the "userId" extra and requests the profile.
 * Posts are requested from the refresh listener, which first clears nextCursor, and from the
 * adapter's load-more listener, which keeps it. postsCallback turns each page into
 * SquareSectionItem rows and stores the last edge's cursor for the next request. Tapping the
 * avatar opens a full-screen popup, but only once the profile query has stored userInfo.
 */
package com.solritro.timeline;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseActivity;
import com.solritro.R;
import com.solritro.util.ViewUtil;
import com.solritro.view.TimeLineItemDecoration;
import com.solritro.view.adapter.UserCenterAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.DensityUtil;
import unnamed.Gender;
import unnamed.ImageClickListener;
import unnamed.ImageLoader;
import unnamed.ImagePreviewDialog;
import unnamed.LevelUtils;
import unnamed.OnRefreshListener;
import unnamed.PaginatedCallback;
import unnamed.RefreshLayout;
import unnamed.SquareSectionItem;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;
import unnamed.UserCenterItemType;
import unnamed.UserCenterModel;
import unnamed.UserInfoQuery;

/**
 * Acts as its own click listener, so the avatar view registered in initViews is routed through
 * onClick.
 */
public class UserProfileActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private String userId;
    private RecyclerView recyclerView;
    private UserCenterAdapter adapter;
    private View headerView;
    /**
     * Cursor for the next posts request. Null means the next page is the first one; otherwise it
     * holds the cursor of the last edge of the latest non-empty page.
     */
    private String nextCursor;
    private ImageView headerImage;
    /**
     * Header height in pixels, 215dp converted in initData, used as the scroll distance over which
     * the title overlay fades in.
     */
    private int headerHeight;
    /**
     * Running sum of every vertical scroll delta reported to the listener added in
     * setupScrollListener.
     */
    private int scrollOffset = 0;
    private View titleBarOverlay;
    /**
     * Stays null until the profile query succeeds; onNavigationClick returns early while it is
     * null.
     */
    private UserInfoQuery.UserInfo userInfo;

    /**
     * Handles one page of posts from loadPosts; whether the page is the first or a later one is
     * judged by nextCursor before it is overwritten at the end.
     */
    private ApiCallbacks.ResultCallback<UserCenterModel.Data> postsCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<UserCenterModel.Data>() {
        @Override
        public void onSuccess(ApiResponse<UserCenterModel.Data> response) {
            adapter.b(true);
            refreshLayout.h(true);
            adapter.c(true);
            UserCenterModel.Data data = response.getData();
            if (data != null && data.getConnection() != null) {
                List<UserCenterModel.Edge> edges = data.getConnection().getEdges();
                // An empty page leaves nextCursor unchanged. On the first page it also clears the
                // list, while on a later page the rows already shown stay.
                if (edges.size() == 0) {
                    if (nextCursor == null) {
                        adapter.b(new ArrayList<SquareSectionItem>());
                    }
                    adapter.a(false);
                    return;
                }
                List<SquareSectionItem> items = new ArrayList<>();
                for (UserCenterModel.Edge edge : edges) {
                    SquareSectionItem item = new SquareSectionItem(edge);
                    // Only POST nodes carry images. The urls and thumbnails lists are filled in
                    // the same loop, so index n of one matches index n of the other.
                    if (edge.getNode().getType() == UserCenterItemType.POST) {
                        List<UserCenterModel.Image> images = ((UserCenterModel.Post) edge.getNode().getPayload()).getImages();
                        if (images != null && images.size() > 0) {
                            ArrayList<String> urls = new ArrayList<String>();
                            ArrayList<String> thumbnails = new ArrayList<String>();
                            for (UserCenterModel.Image image : images) {
                                urls.add(image.getUrl());
                                thumbnails.add(image.getThumbnail());
                            }
                            item.setUrls(urls);
                            item.setThumbnails(thumbnails);
                        }
                    }
                    items.add(item);
                }

                // first page replaces the list, later pages are appended
                if (nextCursor == null) {
                    adapter.b(items);
                } else {
                    adapter.a(items);
                }
                // The cursor comes from the last edge, so the next loadPosts call continues after
                // it.
                nextCursor = edges.get(edges.size() - 1).getCursorInfo().getCursor();
                // A page shorter than the requested 20 is taken as the end of the data. For
                // example, 13 edges take the a(false) branch, while exactly 20 call i(), and a
                // later request may then return an empty page.
                if (edges.size() < 20) {
                    adapter.a(false);
                } else {
                    adapter.i();
                }
            } else {
                // A response with no data or no connection is handled like the end of the list.
                adapter.a(false);
            }
        }

        @Override
        public void onFailure(ApiException e) {
            Log.e("usercenter", "failure: " + e.getMessage());
            // UI calls in the failure path are posted to the main thread through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.b(true);
                    refreshLayout.h(false);
                }
            });
        }
    }, handler);

    /**
     * Stores the profile before binding it, so the avatar popup can read it later. Failures only
     * show a toast with the exception message.
     */
    private ApiCallbacks.ResultCallback<UserInfoQuery.Data> profileCallback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<UserInfoQuery.Data>() {
        @Override
        public void onSuccess(ApiResponse<UserInfoQuery.Data> response) {
            UserInfoQuery.Data data = response.getData();
            if (data != null && data.getUserInfo() != null) {
                userInfo = data.getUserInfo();
                bindUserProfile(data.getUserInfo());
            }
        }

        @Override
        public void onFailure(final ApiException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError(e);
                }
            });
        }

        private void showError(ApiException e) {
            ToastUtils.show(e.getMessage());
        }
    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ThemeUtils.applyTheme(this);
        initViews();
        initData();
    }

    @Override
    public void initData() {
        // Converts 215dp to pixels for this screen's density, for example 430 at a density of 2.0.
        // It must be set before scrolling starts, or the fade divides by zero.
        headerHeight = DensityUtil.dpToPx(this, 215.0F);
        // The id comes from the launching Intent and is reused by every later loadPosts call, from
        // both refresh and load-more.
        userId = getIntent().getStringExtra("userId");
        loadUserProfile(userId);
        refreshLayout.c();
    }

    @Override
    public void initViews() {
        // The toolbar is assigned and configured before super.initViews() is called.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.scene_audit_room_edit_timeline_back);
        toolbar.setTitle("档案室");
        super.initViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        // The header is inflated with no parent and attached to the adapter below. Its fields are
        // later looked up through headerView, not through the activity.
        headerView = inflater.inflate(R.layout.usercenter_header_view, null);
        titleBarOverlay = findViewById(R.id.title_bar_overlay);
        headerImage = headerView.findViewById(R.id.user_center_header_bg);
        recyclerView = findViewById(R.id.user_center_posts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        setupScrollListener();
        adapter = new UserCenterAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(this));
        adapter.b(headerView);
        headerView.findViewById(R.id.user_center_user_avatar).setOnClickListener(this);
        // The preview opens at the tapped index i within the url list passed by the adapter.
        adapter.setOnImageClickListener(new ImageClickListener() {
            @Override
            public void onImageClick(int i, List<String> urls, ViewGroup parent) {
                ImagePreviewDialog dialog = new ImagePreviewDialog(UserProfileActivity.this);
                dialog.setImages(urls, i);
                dialog.show();
            }

            @Override
            public void onPostClick(int postID) {
                // The postID argument is used as the adapter position for getItem, the same way as
                // the position in onItemClick below. Only Post payloads open the detail screen.
                UserCenterModel.Edge edge = (UserCenterModel.Edge) ((SquareSectionItem) adapter.getItem(postID)).data;
                if (edge.getNode().getPayload() instanceof UserCenterModel.Post) {
                    UserCenterModel.Post post = (UserCenterModel.Post) edge.getNode().getPayload();
                    Intent intent = new Intent(UserProfileActivity.this, TimelineDetailActivity.class);
                    intent.putExtra("postId", post.getId());
                    startActivity(intent);
                }
            }
        });

        refreshLayout = findViewById(R.id.user_center_refresh_layout);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes loadPosts request the first page and tells
                // postsCallback to treat the reply as the first page.
                nextCursor = null;
                adapter.b(false);
                loadPosts(userId);
            }
        });
        adapter.b(true);
        // Load-more reuses the current nextCursor, so each request continues from the last page
        // received.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPosts(userId);
            }
        }, recyclerView);

        // Same navigation as onPostClick: the row's Edge payload is opened in
        // TimelineDetailActivity only when it is a Post.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                UserCenterModel.Edge edge = (UserCenterModel.Edge) ((SquareSectionItem) adapter.getItem(i)).data;
                if (edge.getNode().getPayload() instanceof UserCenterModel.Post) {
                    UserCenterModel.Post post = (UserCenterModel.Post) edge.getNode().getPayload();
                    Intent intent = new Intent(UserProfileActivity.this, TimelineDetailActivity.class);
                    intent.putExtra("postId", post.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_center_user_avatar:
                onNavigationClick(v);
                break;
        }
    }

    private void onNavigationClick(View v) {
        // Before the profile query succeeds there is nothing to show, so the tap is ignored.
        if (userInfo == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.usercenter_navigation_popview, null);
        bindPopupContent(view);
        // The popup fills the parent and is not focusable. It is closed only through the
        // circle_close view.
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // The colour literal has a zero alpha byte, so this background draws as fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        View close = view.findViewById(R.id.circle_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fades in the title bar overlay as the list scrolls, from fully transparent at the top to
     * opaque after one header height.
     */
    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //计算 Y 轴移动的距离
                scrollOffset += dy;
                //透明度变化的百分比
                float percent = 1;
                //如果滚动在0～height之间，则按百分比计算透明度
                if (scrollOffset <= headerHeight) {
                    // With headerHeight 430, an offset of 215 gives an alpha of 0.5. An offset of
                    // 600 skips this branch, so the alpha stays at 1.
                    percent =  scrollOffset / (headerHeight * 1.0f);
                }
                titleBarOverlay.setAlpha(percent);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadUserProfile(String userId) {
        // Requests the profile by id; the reply goes to profileCallback.
        UserInfoQuery query = UserInfoQuery.builder().userId(userId).build();
        executeQuery(query, profileCallback);
    }

    /**
     * Fills the header from the profile. It reads the level, gender and avatar url without null
     * checks.
     */
    private void bindUserProfile(UserInfoQuery.UserInfo userInfo) {
        TextView name = headerView.findViewById(R.id.user_center_user_name);
        name.setText(userInfo.getNickname());

        TextView hobby = headerView.findViewById(R.id.user_center_user_hobby);
        hobby.setText(userInfo.getHobby());

        TextView level = headerView.findViewById(R.id.user_center_user_level);
        level.setText("LV." + userInfo.getLevelInfo().getLevel());

        // Genders are compared by enum name, so any value other than FEMALE or MALE gets the third
        // icon.
        if (userInfo.getGender().name().equals(Gender.FEMALE.name())) {
            ImageView gender = headerView.findViewById(R.id.user_center_user_gender);
            gender.setImageResource(R.drawable.scene_audit_room_common_gender_female);
        } else if (userInfo.getGender().name().equals(Gender.MALE.name())) {
            ImageView gender = headerView.findViewById(R.id.user_center_user_gender);
            gender.setImageResource(R.drawable.scene_audit_room_common_gender_male);
        } else {
            ImageView gender = headerView.findViewById(R.id.user_center_user_gender);
            gender.setImageResource(R.drawable.scene_audit_room_common_gender_null);
        }

        // When the avatar url is empty, the avatar view keeps whatever image the layout already
        // gave it.
        if (!TextUtils.isEmpty(userInfo.getAvatar().getUrl())) {
            ImageView avatar = headerView.findViewById(R.id.user_center_user_avatar);
            ImageLoader.with(this).load(userInfo.getAvatar().getUrl()).into(avatar);
        }

        // Sets the same level view again, this time with a background picked by LevelUtils from
        // the level number.
        TextView userLevel = headerView.findViewById(R.id.user_center_user_level);
        userLevel.setText("LV." + userInfo.getLevelInfo().getLevel());
        userLevel.setBackgroundResource(LevelUtils.getLevelBackground(userInfo.getLevelInfo().getLevel()));
    }

    /**
     * Builds one request page of up to 20 edges after nextCursor, a null cursor meaning the first
     * page. The page size must match the 20 checked in postsCallback.
     */
    private void loadPosts(String userId) {
        ConnectionPaginatorInput input;
        input = ConnectionPaginatorInput.builder()
                .after(nextCursor)
                .first(20)
                .build();
        UserCenterModel message = UserCenterModel.builder()
                .userId(userId)
                .pagination(input)
                .build();
        executeQuery(message, postsCallback);
    }

    /**
     * Fills the avatar popup from the stored userInfo, so it must only run after the null check in
     * onNavigationClick.
     */
    private void bindPopupContent(View view) {
        TextView days = view.findViewById(R.id.user_center_popup_days);
        TextView name = view.findViewById(R.id.user_center_popup_name);
        TextView hobby = view.findViewById(R.id.user_center_popup_hobby);
        TextView tags = view.findViewById(R.id.user_center_popup_tags);
        days.setText("居住在M77的第" + userInfo.getDays() + "天");
        name.setText(userInfo.getMotto());
        hobby.setText(userInfo.getHobby());
        tags.setText(userInfo.getNote());
        // The font is applied after the text is set, to every view under the popup root.
        ViewUtil.applyFontRecursively(view, "font/HappyFont.ttf");
        ImageView gender = view.findViewById(R.id.user_center_popup_gender);
        ImageView avatar = view.findViewById(R.id.user_center_popup_avatar);
        // Unlike the header, the popup avatar is a drawable chosen by gender, not the user's
        // avatar url.
        if (userInfo.getGender().name().equals(Gender.FEMALE.name())) {
            gender.setImageResource(R.drawable.usercenter_popup_gender_female);
            ImageLoader.with(this).asIcon().load(Integer.valueOf(R.drawable.audit_community_position_female)).into(avatar);
        } else if (userInfo.getGender().name().equals(Gender.MALE.name())) {
            gender.setImageResource(R.drawable.usercenter_popup_gender_male);
            ImageLoader.with(this).asIcon().load(Integer.valueOf(R.drawable.audit_community_position_male)).into(avatar);
        } else {
            gender.setImageResource(R.drawable.usercenter_popup_gender_null);
            ImageLoader.with(this).asIcon().load(Integer.valueOf(R.drawable.audit_community_position_null)).into(avatar);
        }
    }
}

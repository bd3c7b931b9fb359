/*
 * Shows the signed-in user's profile header and a paged feed of that user's items. Becoming
 * visible reads the cached UserInfo from BaseApplication, clears the cursor, and after 500 ms
 * requests both the profile and the first feed page. profileCallback rebuilds user and profile,
 * sets the progress ring, pushes the data back to the application and fills the header.
 * feedCallback turns feed edges into SquareSectionItems; it replaces the list while cursor is null
 * and appends otherwise, then keeps the last edge's cursor for the next page. Header clicks open
 * settings, a profile card popup, or WVFlutterActivity with a route name.
 */
package com.solritro.home;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ConnectionPaginatorInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.BaseApplication;
import com.solritro.R;
import com.solritro.SettingActivity;
import com.solritro.WVFlutterActivity;
import com.solritro.timeline.TimelineDetailActivity;
import com.solritro.util.ViewUtil;
import com.solritro.view.CirclePercentView;
import com.solritro.view.TimeLineItemDecoration;
import com.solritro.view.adapter.UserCenterAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.AvatarEvent;
import unnamed.DensityUtil;
import unnamed.Gender;
import unnamed.ImageClickListener;
import unnamed.ImageLoader;
import unnamed.ImagePreviewDialog;
import unnamed.LevelUtil;
import unnamed.PaginatedCallback;
import unnamed.ShadowHelper;
import unnamed.SquareSectionItem;
import unnamed.ToastUtil;
import unnamed.UserCenterItemType;
import unnamed.UserFeedQuery;
import unnamed.UserInfo;
import unnamed.UserProfileQuery;
import unnamed.cfl;
import unnamed.cfy;
import unnamed.djr;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private CirclePercentView percentView;
    private TextView titleView;
    private SmartRefreshLayout refreshLayout;
    private View headerView;
    private RecyclerView recyclerView;
    private UserCenterAdapter userAdapter;
    /**
     * A null cursor marks the first page: loadFeed sends after(null), and feedCallback replaces
     * the list instead of appending to it. It is set from the last edge of each non-empty page.
     */
    private String cursor;
    private View titleBackground;

    /**
     * Assigned in onCreateView as 50dp in pixels; the scroll listener uses it as the distance over
     * which the title fades in.
     */
    private int headerHeight;//头部高度，写死50

    protected Toolbar toolbar;
    /**
     * Running sum of every dy reported by onScrolled, giving the list's vertical scroll distance
     * for the title fade.
     */
    private int scrollOffset = 0;
    private ImageView avatarImage;

    /**
     * Taken from the application cache in loadUser and the refresh listeners, then replaced by a
     * freshly built UserInfo in profileCallback; showProfile and showProfileCard read its gender,
     * name and avatar fields.
     */
    private UserInfo user;
    /**
     * Stays null until the first successful profile response, and showAvatarPopup does nothing
     * while it is null.
     */
    private UserProfileQuery.Data profile;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            return;
        }
        loadUser();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private BaseApplication getApp() {
        return (BaseApplication) BaseApplication.getInstance();
    }

    /**
     * Stops with a toast when there is no cached user or the id is empty, so neither request is
     * sent in those cases.
     */
    private void loadUser() {
        user = getApp().loadUserInfo();

        if (user == null) {
            ToastUtil.show("没有用户");
            return;
        }
        final String id = user.id;
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show("缺少ID,请先登陆");
            return;
        }
        // Clearing the cursor first makes the coming feed response replace the list rather than
        // append to it.
        cursor = null;
        // The id is captured before the 500 ms delay, so both requests use the id read now even if
        // user is replaced in the meantime.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadProfile(id);
                loadFeed(id);
            }
        }, 500);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_layout, container, false);
        titleView = rootView.findViewById(R.id.title);
        toolbar = rootView.findViewById(R.id.toolbar);
        // Inflated without a parent and then handed to the adapter through b(headerView), so its
        // views are looked up on headerView rather than rootView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_user_center_default, null);
        View view = headerView.findViewById(R.id.setUp);

        // Radius and offsets are given in dp and turned into pixels with dp2px; the shadow color
        // has a very low alpha over a white background.
        ShadowHelper.builder().setRadius(DensityUtil.dp2px(getContext(), 12f))
                .setBackgroundColor(Color.parseColor("#ffffff"))
                .setShadowColor(Color.parseColor("#07000000"))
                .setOffsetX(DensityUtil.dp2px(getContext(), 14f))
                .setOffsetY(DensityUtil.dp2px(getContext(), 14f))
                .applyTo(view);

        titleBackground = rootView.findViewById(R.id.title_bg);
        avatarImage = headerView.findViewById(R.id.headImage);
        percentView = (CirclePercentView) headerView.findViewById(R.id.percentView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The listener writes to titleBackground and titleView, so it is registered only after
        // both have been found.
        initScrollListener();
        userAdapter = new UserCenterAdapter();
        recyclerView.setAdapter(userAdapter);
        recyclerView.addItemDecoration(new TimeLineItemDecoration(getContext()));
        userAdapter.b(headerView);
        // This click and the four header clicks all go to the single onClick, which tells them
        // apart by view id.
        rootView.findViewById(R.id.avatarImage).setOnClickListener(this);

        headerView.findViewById(R.id.imageView).setOnClickListener(this);
        headerView.findViewById(R.id.venus).setOnClickListener(this);
        headerView.findViewById(R.id.virgo).setOnClickListener(this);
        headerView.findViewById(R.id.aquarius).setOnClickListener(this);
        // An image tap opens a preview dialog at the tapped index; an item tap behaves like the
        // adapter's item click listener below.
        userAdapter.setOnImageClickListener(new ImageClickListener() {
            @Override
            public void onImageClick(final int position, final List<String> images, final ViewGroup container) {
                ImagePreviewDialog dialog = new ImagePreviewDialog(getContext());
                dialog.setImages(images, position);
                dialog.show();
            }

            @Override
            public void onItemClick(final int position) {
                // The casts assume every item at this position is a SquareSectionItem wrapping a
                // UserFeedQuery.Edge; only Post content opens the detail screen, with its id
                // passed as "postId".
                SquareSectionItem item = (SquareSectionItem) userAdapter.f(position);
                UserFeedQuery.Edge feedItem = (UserFeedQuery.Edge) item.item;
                if (feedItem.getNode().getContent() instanceof UserFeedQuery.Post) {
                    UserFeedQuery.Post postContent = (UserFeedQuery.Post) feedItem.getNode().getContent();
                    Intent intent = new Intent(getContext(), TimelineDetailActivity.class);
                    intent.putExtra("postId", postContent.getId());
                    startActivity(intent);
                }
            }
        });
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);

        // A pull clears the cursor, calls b(false) on the adapter, re-reads the cached user and
        // requests the first page, so the response replaces the list.
        refreshLayout.a(new cfy() {
            @Override
            public void a_(cfl layout) {
                cursor = null;
                userAdapter.b(false);
                user = getApp().loadUserInfo();
                loadFeed(user.id);
            }
        });
        userAdapter.b(true);
        // Load-more keeps the current cursor, so the next page is requested after the last edge
        // received and is appended.
        userAdapter.a(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                user = getApp().loadUserInfo();
                loadFeed(user.id);
            }
        }, recyclerView);

        userAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                SquareSectionItem item = (SquareSectionItem) userAdapter.f(position);
                UserFeedQuery.Edge feedItem = (UserFeedQuery.Edge) item.item;
                if (feedItem.getNode().getContent() instanceof UserFeedQuery.Post) {
                    UserFeedQuery.Post postContent = (UserFeedQuery.Post) feedItem.getNode().getContent();
                    Intent intent = new Intent(getContext(), TimelineDetailActivity.class);
                    intent.putExtra("postId", postContent.getId());
                    startActivity(intent);
                }
            }
        });
        // For example, at a screen density of 3.0 this gives 150 pixels, and the title becomes
        // fully opaque after 150 pixels of scrolling.
        headerHeight = DensityUtil.dp2px(getContext(), 50) ;
        return rootView;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.avatarImage:
                openSettings();
                break;
            case R.id.imageView:
                // show profile popup
                showAvatarPopup(v);
                break;
            case R.id.venus:
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), WVFlutterActivity.class);
                intent1.putExtra("path", "Charts");
                startActivity(intent1);
                break;
            case R.id.virgo:

                Intent intent2 = new Intent();
                intent2.setClass(getContext(), WVFlutterActivity.class);
                intent2.putExtra("path", "Curve");
                startActivity(intent2);
                break;
            case R.id.aquarius:
                Intent intent3 = new Intent();
                intent3.setClass(getContext(), WVFlutterActivity.class);
                intent3.putExtra("path", "Experience");
                // The UserInfo is serialized to JSON with Gson and put under "user"; the HashMap
                // is passed as a Serializable extra named "params", which works because HashMap
                // implements Serializable.
                Map<String, String> params = new HashMap<>();
                BaseApplication appInst = (BaseApplication) BaseApplication.getInstance();
                UserInfo user = appInst.getUserInfo();
                Gson gson = new Gson();
                String json = gson.toJson(user);
                params.put("user", json);
                intent3.putExtra("params", (Serializable) params);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    private void openSettings() {
        final Intent intent = new Intent();
        intent.setClass(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    private void showAvatarPopup(final View v) {
        // The card reads profile fields directly, so it is only shown once a profile response has
        // arrived.
        if (profile == null) return;
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_profile_card_v2, null);
        showProfileCard(view);
        // Width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the
        // screen; false makes it non-focusable, and a fully transparent background is set.
        final PopupWindow popupWindow = new PopupWindow(view, -1, -1, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00ffffff));

        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The close button is the dismiss path shown here, since the popup is full screen and
        // non-focusable.
        final View shortTerm = view.findViewById(R.id.closeBtn);
        shortTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Scrolling up gives a negative dy and lowers the offset again. For example, with
                // headerHeight 150 and offset 75 the alpha is 0.5; at 150 or more it stays at 1.
                scrollOffset += dy;
                float alpha = scrollOffset <= headerHeight ? scrollOffset / ((float) headerHeight * 1.0f) : 1f;
                titleBackground.setAlpha(alpha);
                titleView.setAlpha(alpha);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadProfile(final String userId) {
        final UserProfileQuery input = UserProfileQuery.builder()
                .userId(userId)
                .build();
        sendRequest(input, profileCallback);
    }

    /**
     * On success it only acts when both the data and its user are non-null.
     */
    private PaginatedCallback profileCallback = new PaginatedCallback<UserProfileQuery.Data>(new ApiCallbacks.ResultCallback<UserProfileQuery.Data>() {
        @Override
        public void onSuccess(final ApiResponse<UserProfileQuery.Data> response) {
            if (response == null) {
                return;
            }
            UserProfileQuery.Data data = response.getData();
            if (data != null && data.getUser() != null) {
                profile = response.getData();
                // A fresh UserInfo replaces the cached one, and only the fields copied below are
                // filled.
                user = new UserInfo();
                user.nickname = data.getUser().getNickname();
                user.account = data.getUser().getAccount();
                user.gender = profile.getUser().getGender().name();
                user.name = profile.getUser().getName();
                user.uniqueCode = profile.getUser().getUniqueCode();
                user.slogan = data.getUser().getSlogan();
                user.avatarUrl = response.getData().getUser().getAvatar().getUrl();
                // The avatar URL is also wrapped in an AvatarEvent and passed to djr.a().c.
                djr.a().c(new AvatarEvent(response.getData().getUser().getAvatar().getUrl()));
                // A null current or target experience becomes "0" before parsing into a float.
                String goldStr = response.getData().getUser().getExperience().getCurrent() != null ? response.getData().getUser().getExperience().getCurrent().toString() : "0";
                String maxgoldStr = response.getData().getUser().getExperience().getTarget() != null ? response.getData().getUser().getExperience().getTarget().toString() : "0";
                float gold = Float.parseFloat(goldStr);
                float maxgold = Float.parseFloat(maxgoldStr);
                // The theme hex gets a "#" prefix for Color.parseColor, which throws
                // IllegalArgumentException unless the result is a valid color string such as
                // "#RRGGBB".
                String color = "#" + response.getData().getUser().getTheme().getColor().getHex();
                percentView.setProgressColor(Color.parseColor(color));
                // The ring shows current as a percentage of target; for example, 30 of 120 gives
                // 25. A zero target shows 0 instead of the Infinity or NaN that float division
                // would give.
                percentView.setPercentage(maxgold != 0 ? gold * 100 / maxgold : 0);
                getApp().updateProfile(data.getUser());
                // showProfile reads the fields of user set just above, so it has to run after they
                // are assigned.
                showProfile(data);
            }


        }

        @Override
        public void onError(final ApiException e) {
            // A detached fragment skips the toast; otherwise the message is shown on the UI
            // thread.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> showError(e));

        }

        private void showError(final ApiException e) {
            ToastUtil.show(e.getMessage());
        }
    }, mainHandler);

    private void showProfile(UserProfileQuery.Data data) {
        // The title and header name both come from user.name, and the slogan from user.slogan.
        titleView.setText(user.name);
        ((TextView) headerView.findViewById(R.id.userName)).setText(user.name);
        ((TextView) headerView.findViewById(R.id.userSlogan)).setText(user.slogan);
        TextView rankTextView = (TextView) headerView.findViewById(R.id.level);
        // The experience level sets both the "LV." label and, through LevelUtil, the badge
        // background.
        rankTextView.setText("LV." + data.getUser().getExperience().getLevel());
        rankTextView.setBackgroundResource(LevelUtil.getLevelBackground(data.getUser().getExperience().getLevel()));
        ImageView imageView = (ImageView) headerView.findViewById(R.id.userGender);
        // Gender is compared with the enum names stored by profileCallback; any other value shows
        // the unknown icon.
        if (user.gender.equals(Gender.FEMALE.name())) {
            imageView.setImageResource(R.drawable.female_icon_22px);
        } else if (user.gender.equals(Gender.MALE.name())) {
            imageView.setImageResource(R.drawable.male_icon_22px);
        } else {
            imageView.setImageResource(R.drawable.unknow_icon_22px);
        }

        // With an empty avatar URL the header image is left as it was.
        if (!TextUtils.isEmpty(user.avatarUrl)) {
            ImageView avatarImage = (ImageView) headerView.findViewById(R.id.imageView);
            ImageLoader.with(this).load(user.avatarUrl).into(avatarImage);
        }
    }

    /**
     * A null id sends nothing. Otherwise it requests up to 20 edges after the current cursor.
     */
    private void loadFeed(final String userId) {
        if (userId == null) {
            return;
        }
        final api.type.ConnectionPaginatorInput input = ConnectionPaginatorInput.builder()
                .after(cursor).first(20).build();

        sendRequest(UserFeedQuery.builder().userId(userId).paginator(input).build(), feedCallback);
    }

    private PaginatedCallback feedCallback = new PaginatedCallback<UserFeedQuery.Data>(new ApiCallbacks.ResultCallback<UserFeedQuery.Data>() {
        @Override
        public void onSuccess(final ApiResponse<UserFeedQuery.Data> response) {
            // These adapter and refresh calls run on every success, before the data is examined.
            userAdapter.b(true);
            refreshLayout.h(true);
            userAdapter.c(true);
            final UserFeedQuery.Data data = response.getData();
            if (data != null && data.getFeed() != null) {
                List<UserFeedQuery.Edge> items = data.getFeed().getEdges();
                // An empty page leaves the cursor unchanged. After loadUser or pull-to-refresh it
                // also clears the list.
                if(items.size() == 0){
                    if (cursor == null) {
                        userAdapter.b(new ArrayList<SquareSectionItem>());
                    }
                    // After an empty page, a(false) is called on the adapter.
                    userAdapter.a(false);
                    return;
                }
                List<SquareSectionItem> sectionItems = new ArrayList<>();
                for (UserFeedQuery.Edge item : items) {
                    SquareSectionItem sectionItem = new SquareSectionItem(item);
                    // Only POST nodes have their media read; photos and thumbnails are filled in
                    // the same order, so index i in both lists refers to the same media.
                    if (item.getNode().getType() == UserCenterItemType.POST) {
                        List<UserFeedQuery.Media> medias = (((UserFeedQuery.Post) item.getNode().getContent()))
                                .getMedias();
                        if (medias != null && medias.size() > 0) {
                            ArrayList<String> photos = new ArrayList<>();
                            ArrayList<String> thumbnails = new ArrayList<>();
                            for (UserFeedQuery.Media media : medias) {
                                photos.add(media.getUrl());
                                thumbnails.add(media.getThumbnail());
                            }
                            sectionItem.setPhotos(photos);
                            sectionItem.setThumbnails(thumbnails);
                        }
                    }
                    sectionItems.add(sectionItem);
                }

                // With a null cursor this page replaces the list, as after loadUser or a pull;
                // otherwise it is appended after the items already shown.
                if (cursor == null) {
                    userAdapter.b(sectionItems);
                } else {
                    userAdapter.a(sectionItems);
                }

                // For a page of 20 edges the cursor becomes the 20th edge's cursor, which the next
                // load-more sends as after.
                cursor = items.get(items.size() - 1).getPageInfo().getCursor();

                // A page shorter than 20 gets a(false), the same as an empty page; only a full
                // page of 20 calls i() on the adapter.
                if (items.size() < 20) {
                    userAdapter.a(false);
                } else {
                    userAdapter.i();
                }

            } else {
                // A null payload or feed also calls a(false), and the cursor stays as it was.
                userAdapter.a(false);
            }
        }

        @Override
        public void onError(final ApiException e) {
            // The failure is always logged with tag "usercenter"; the adapter and refresh views
            // are only touched while the fragment is still attached.
            Log.e("usercenter", "failure: " + e.getMessage());
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    userAdapter.b(true);
                    refreshLayout.h(false);
                }
            });
        }
    }, mainHandler);

    /**
     * The card reads profile, which showAvatarPopup checks first, and user.gender, which it
     * compares with the literal enum names used in showProfile.
     */
    private void showProfileCard(final View view) {
        TextView introduction = (TextView) view.findViewById(R.id.introduction);
        TextView nickname = (TextView) view.findViewById(R.id.nickname);
        TextView tvSlogan = (TextView) view.findViewById(R.id.tv_slogan);
        TextView unique = (TextView) view.findViewById(R.id.tv_unique);
        // The introduction line includes the user's day count from the profile.
        introduction.setText("居住在M77的第" + profile.getUser().getDays() + "天");
        nickname.setText(profile.getUser().getNickname());
        tvSlogan.setText(profile.getUser().getSlogan());
        unique.setText(profile.getUser().getUniqueCode());
        // The font is applied after all texts are set, and is applied recursively across the whole
        // card view.
        ViewUtil.applyFontRecursively(view, "font/HappyFont.ttf");
        final ImageView gender = (ImageView) view.findViewById(R.id.gender);
        final ImageView badge = (ImageView) view.findViewById(R.id.badge);
        // Each gender picks both its small icon and a default badge drawable; any other value
        // falls through to the unknown pair.
        if (user.gender.equals("FEMALE")) {
            gender.setImageResource(R.drawable.gender_female_icon_16px);
            ImageLoader.with(this).asDrawable()
                    .load(R.drawable.girl_avatar_feng_default)
                    .into(badge);
        } else if (user.gender.equals("MALE")) {
            gender.setImageResource(R.drawable.gender_man_icon_16px);
            ImageLoader.with(this).asDrawable()
                    .load(R.drawable.boy_avatar_nan_default)
                    .into(badge);
        } else {
            gender.setImageResource(R.drawable.gender_unknown_icon_16px);
            ImageLoader.with(this).asDrawable()
                    .load(R.drawable.unknow_avatar_default)
                    .into(badge);
        }
    }
}

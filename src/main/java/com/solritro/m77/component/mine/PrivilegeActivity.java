/*
 * Shows the user's current grade name and its privileges in a list under a transparent status bar.
 * A cover behind the toolbar fades in once the list scrolls past a fixed threshold. onCreate binds
 * views, pads the toolbar and sizes the cover, builds the adapter with its header and footer, then
 * runs the query. The query callback refills the same list object the adapter holds and notifies
 * the adapter. scrollY, scrollThreshold, coverShown and coverAnimator are shared between the
 * scroll listener and animateCover.
 */
package com.solritro.m77.component.mine;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PrivilegeQuery;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ApiPageLoader;
import unnamed.ApolloManager;
import unnamed.ErrorConsumer;
import com.bumptech.glide.Glide;

public class PrivilegeActivity extends BaseActivity {

    public View toolbarContainer;
    public RecyclerView recyclerView;
    public View headView;
    public View footView;
    public PrivilegeAdapter adapter;
    public View headCoverView;
    /**
     * Created on the first cover change and reused after that; onDestroy cancels it if it is
     * running.
     */
    public ValueAnimator coverAnimator;
    /**
     * Last state requested from animateCover, used to skip repeated calls that ask for the same
     * state.
     */
    public boolean coverShown;
    /**
     * Running sum of the vertical scroll deltas in pixels, kept by the listener rather than read
     * back from the RecyclerView.
     */
    public int scrollY;
    /**
     * 50 dp converted to pixels through the application instance, since it is computed in the
     * constructor.
     */
    public final int scrollThreshold;
    public TextView headNameText;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, not replaced, so
     * the adapter always sees the current data.
     */
    public List<PrivilegeQuery.Privilege> privileges;

    public PrivilegeActivity() {
        scrollThreshold = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 50);
        privileges = new ArrayList<>();
    }

    /**
     * Order matters: initViews finds toolbarContainer and recyclerView, which initStatusBar and
     * initRecyclerView use, and initData runs last so the adapter exists before the response
     * callback notifies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege);
        initViews();
        initStatusBar();
        initRecyclerView();
        initData();
    }

    /**
     * Runs the privilege query once and adds the subscription to the activity's composite
     * disposable, with errors going to ErrorConsumer. An invalid response leaves the header and
     * list untouched.
     */
    public final void initData() {
        PrivilegeQuery query = PrivilegeQuery.builder().build();
        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query)
                .subscribe(dataResponse -> {
                    if (ApiPageLoader.isResponseValid(dataResponse)) {
                        setHeadName(dataResponse.data()
                                .user()
                                .exp()
                                .grade()
                                .name());
                        // Clearing first makes a repeated response replace the shown privileges
                        // rather than append to them.
                        privileges.clear();
                        privileges.addAll(dataResponse.data()
                                .user()
                                .exp()
                                .grade()
                                .privileges());

                        adapter.notifyDataSetChanged();
                    }
                }, new ErrorConsumer()));
    }

    @Override
    public void onDestroy() {
        if (coverAnimator!=null&&coverAnimator.isRunning()){
            coverAnimator.cancel();
            coverAnimator=null;
        }
        super.onDestroy();
    }

    public final void initViews() {
        toolbarContainer = findViewById(R.id.flToolbar);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv);
    }

    /**
     * The header and footer are inflated before they are attached. The header becomes adapter
     * position 0, which TopSpaceDecoration pushes down below the toolbar.
     */
    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrivilegeAdapter(privileges);
        initHeadView();
        initFootView();
        adapter.setHeaderView(headView);
        adapter.setFooterView(footView);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new TopSpaceDecoration());
        adapter.setEnableLoadMore(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the status bar cover once the list scrolled past the toolbar height
                scrollY += dy;
                // For example, with a threshold of 150 px, scrolling down 160 px shows the cover
                // and scrolling back up 20 px (scrollY 140) hides it; animateCover ignores calls
                // that don't change the state.
                animateCover(scrollY > scrollThreshold);
            }
        });
    }

    public final void initFootView() {
        footView = LayoutInflater.from(this)
                .inflate(R.layout.view_foot_privilege, null);
    }

    public final void initHeadView() {
        headView = LayoutInflater.from(this)
                .inflate(R.layout.view_head_privilege, null);
        headNameText = headView.findViewById(R.id.tvName);
    }

    /**
     * Inflates the header if it does not exist yet, so the name can be set even before
     * initRecyclerView has run.
     */
    public final void setHeadName(String name) {
        if (headNameText == null) {
            initHeadView();
        }
        headNameText.setText(name);
    }

    public final void initStatusBar() {
        applyStatusBarInset(toolbarContainer);
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    /**
     * Besides the top margin, this also looks up headCoverView and sets its height to the status
     * bar height plus the threshold, so the cover spans the status bar and toolbar strip.
     * animateCover relies on this lookup. The view's layout params must be MarginLayoutParams or
     * the cast throws.
     */
    public final void applyStatusBarInset(View view) {
        ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        topParams.topMargin = BarUtils.getStatusBarHeight();
        view.setLayoutParams(topParams);

        headCoverView = findViewById(R.id.viewHeadCover);
        ViewGroup.LayoutParams coverParams = headCoverView.getLayoutParams();
        coverParams.height = BarUtils.getStatusBarHeight() + scrollThreshold;
        headCoverView.setLayoutParams(coverParams);
    }

    /**
     * Acts only when the requested state differs from coverShown, so one animation starts per
     * threshold crossing. The first call can only be a show, because coverShown starts false; it
     * fades from 0 to 1 over 350 ms.
     */
    public final void animateCover(boolean show) {
        if (coverShown == show) {
            return;
        }
        coverShown = show;
        if (coverAnimator == null) {
            coverAnimator = new ValueAnimator();
            coverAnimator.setDuration(350);
            coverAnimator.setRepeatCount(0);
            coverAnimator.setFloatValues(0, 1);
            coverAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                headCoverView.setAlpha(value);
            });
            coverAnimator.start();
        } else {
            // Duration scales with the remaining alpha distance
            float currentValue = headCoverView.getAlpha();
            // For example, hiding from alpha 0.4 takes 350 × 0.4 = 140 ms from 0.4 to 0, and
            // showing from 0.4 takes 210 ms to reach 1.
            float toTarget = show ? (1 - currentValue) : currentValue;
            int duration = (int) (350 * toTarget);
            coverAnimator.setDuration(duration);
            coverAnimator.setFloatValues(currentValue, show ? 1 : 0);
            coverAnimator.start();
        }
    }

    /**
     * Binds each privilege to item_privilege: Glide loads the logo into the image view, and the
     * name and description fill the two text views.
     */
    public class PrivilegeAdapter extends BaseQuickAdapter<PrivilegeQuery.Privilege, BaseViewHolder> {

        public PrivilegeAdapter(List<PrivilegeQuery.Privilege> data) {
            super(R.layout.item_privilege, data);
        }

        @Override
        public void convert(BaseViewHolder helper, PrivilegeQuery.Privilege item) {
            ImageView iv = helper.getView(R.id.iv);
            Glide.with(mContext)
                    .load(item.logo())
                    .into(iv);
            helper.setText(R.id.tvTitle, item.name());
            helper.setText(R.id.tvDesc, item.description());
        }
    }

    /**
     * Gives the first child (position 0, the header) a top offset of status bar height plus 50 dp,
     * so the list starts below the overlaid toolbar; every other side and child gets zero.
     */
    public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = 0;
            outRect.right = 0;

            int childPosition = parent.getChildPosition(view);
            outRect.top = childPosition == 0 ?
                    BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(view.getContext(), 50) : 0;
            outRect.bottom = 0;
        }
    }
}

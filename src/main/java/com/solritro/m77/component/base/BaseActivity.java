/*
 * Serves as a common activity base. On creation it registers the activity with analytics, can
 * overlay a full-window watermark built from the current user's ex id, wraps the window for
 * swipe-back and sets a white status bar. Subclasses call initView once their layout is set, which
 * wires a toolbar whose back icon finishes the activity and whose title comes from getPageName.
 * The RxJava container and the loading dialog are created lazily by their getters and released in
 * onDestroy. An optional listener sees every touch first; while one is set, only ACTION_UP reaches
 * normal dispatch.
 */
package com.solritro.m77.component.base;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.view.SwipeBackLayout;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import io.reactivex.disposables.CompositeDisposable;
import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityCallback;
import unnamed.Analytics;
import unnamed.LoadingDialog;
import unnamed.StatusBarHelper;
import unnamed.UserSession;
import unnamed.WatermarkDrawable;

public class BaseActivity extends SupportActivity implements ActivityCallback {

    public LoadingDialog loadingDialog;
    /**
     * Created on demand by getCompositeDisposable and cleared in onDestroy, so subscriptions
     * should be added through the getter rather than this field.
     */
    public CompositeDisposable compositeDisposable;
    public SwipeBackLayout mSwipeBackLayout;
    public Toolbar titleBar;
    public InterceptTouchEventListener interceptTouchEventListener;

    /**
     * Re-applies AutoSize density against a 375 design size, but only when the recorded screen
     * width exceeds the height; the flag is true in portrait, so width becomes the base then.
     * Example: 1920 by 1080 converts, while 1080 by 1920 leaves density untouched.
     */
    private void resetAutoSize(Configuration configuration) {
        int width = AutoSizeConfig.getInstance().getScreenWidth();
        int height = AutoSizeConfig.getInstance().getScreenHeight();
        if (width > height) {
            AutoSize.autoConvertDensity(this, 375, configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With a listener installed, every action other than ACTION_UP is reported as consumed
        // without reaching the view tree, so an ACTION_DOWN never reaches a button while the
        // listener is set.
        if (interceptTouchEventListener != null) {
            interceptTouchEventListener.onInterceptTouch(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                return super.dispatchTouchEvent(ev);
            } else {
                return true;
            }
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Reuses one dialog; onDestroy dismisses and nulls it, so a later call builds a new one.
     */
    public LoadingDialog getProgress() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    /**
     * Subclasses override to supply the toolbar title; null leaves the title unchanged.
     */
    public String getPageName() {
        return null;
    }

    public void initView() {
        titleBar = findViewById(R.id.toolbar);

        if (titleBar != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same icon resource.
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_nav_back).mutate();
            drawable.setColorFilter(getResources().getColor(R.color.color_user_name), PorterDuff.Mode.SRC_ATOP);
            titleBar.setNavigationIcon(drawable);
            titleBar.setNavigationOnClickListener(v -> finish());
            if (getPageName() != null) {
                titleBar.setTitle(getPageName());
            }
            titleBar.setTitleTextAppearance(this, R.style.ToolbarStyle);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Density is recomputed here and in onResume so it follows the current orientation.
        resetAutoSize(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().register(this);
        // Subclasses opt in by overriding showWaterMark; the overlay is added as the last decor
        // child so it draws above the content, and it expects the session to hold user info at
        // this point.
        if (showWaterMark()) {
            FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
            ImmutableList<String> waterMarkText = ImmutableList.of(UserSession.getInstance().getUserInfo().getExId());
            WatermarkDrawable drawable = new WatermarkDrawable(this, waterMarkText, -30, 14);
            View watermark = new View(this);
            watermark.setBackground(drawable);
            decorView.addView(watermark, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mSwipeBackLayout = SwipeBackLayout.wrapActivity(BaseActivity.this);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetAutoSize(getResources().getConfiguration());
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener interceptTouchEventListener) {
        this.interceptTouchEventListener = interceptTouchEventListener;
    }

    public boolean showWaterMark() {
        return false;
    }

    /**
     * Receives each touch before normal dispatch; dispatchTouchEvent decides which events go on.
     */
    public interface InterceptTouchEventListener {
        void onInterceptTouch(MotionEvent ev);
    }
}

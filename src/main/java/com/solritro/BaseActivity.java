/*
 * Base for the app's activities. It attaches swipe-back, sets the status bar color, sets up an
 * optional toolbar whose navigation icon finishes the activity, and sends queries and mutations
 * through clients held by BaseApplication. Subclasses call initViews after setContentView and can
 * override getTitleText and initData. It also pauses image loading and reports page start and end
 * to PageTracker around resume and pause, and owns a LoadingDialog created on demand.
 */
package com.solritro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.solritro.view.SwipeBackLayout;

import unnamed.ApiCallbacks;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.Mutation;
import unnamed.PageTracker;
import unnamed.Query;
import unnamed.StatusBarHelper;
import unnamed.ThemeUtils;

public class BaseActivity extends AppCompatActivity {
    public String className;
    protected Toolbar toolbar;
    private BaseApplication application;
    protected SwipeBackLayout swipeBackLayout;
    /**
     * Bound to the main looper, so work posted on it runs on the UI thread. Subclasses pass it to
     * their request callbacks.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = this.getClass().getName();
        swipeBackLayout = SwipeBackLayout.attach(this);
        // This cast requires the application class to be BaseApplication.
        application = (BaseApplication)getApplication();

        ThemeUtils.setStatusBarColor(this, R.color.white);
    }

    protected void initViews() {
        // Layouts without a toolbar view are allowed; in that case none of the toolbar setup runs.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setNavigationOnClickListener((v) -> {
                onNavigationClick(v);
            });
            // A null title keeps whatever title the toolbar already has.
            if (getTitleText() != null) {
                toolbar.setTitle(getTitleText());
            }
        }
    }

    /**
     * Empty hook for subclasses to override. It runs only where a subclass calls it.
     */
    protected void initData() {}

    private void onNavigationClick(View v) {
        finish();
    }

    protected String getTitleText() {
        return null;
    }

    protected BaseApplication getApp() {
        return application;
    }

    /**
     * Queries and executeQueryViaClient (the signed-in user's mutations) go to the api client,
     * which sends the token. Mutations (verification code, login) go to the public client.
     */
    protected void executeQuery(Query query, ApiCallbacks.ResultCallback callback) {
        this.getApp().getApiClient().query(query).enqueue(callback);
    }

    protected void executeMutation(Mutation mutation, ApiCallbacks.ResultCallback callback) {
        this.getApp().getPublicClient().mutate(mutation).enqueue(callback);
    }

    protected void executeQueryViaClient(Query query, ApiCallbacks.ResultCallback callback) {
        this.getApp().getApiClient().query(query).enqueue(callback);
    }

    @Override
    public void onPause() {
        // Image loading is paused and the page end is recorded here. This pairs with onPageStart
        // in onResume under the same simple class name.
        ImageLoader.with(this).pause();
        StatusBarHelper.update(this.getWindow().getDecorView(), this);
        super.onPause();
        PageTracker.onPageEnd(this, this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart(this, this.getClass().getSimpleName());
    }

    protected LoadingDialog loadingDialog;

    public LoadingDialog getLoadingDialog() {
        // Created on the first request and reused until onDestroy clears it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a dialog that may still be showing, then drops the reference, so a later call
        // builds a new one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}

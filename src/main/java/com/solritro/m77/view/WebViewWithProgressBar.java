/*
 * A WebView that overlays a 3 dp horizontal ProgressBar at its visible top while a page loads. It
 * sends the navigations that reach shouldOverrideUrlLoading to Router.openUrl instead of loading
 * them in place. ProgressChromeClient feeds load progress into setProgress, which shows the bar
 * and hides it at 100. onScrollChanged moves the bar to the current scroll offset so it stays at
 * the visible top-left, then forwards the scroll to an optional listener. Both constructors
 * perform the same setup.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.solritro.m77.R;

import unnamed.DensityUtils;
import unnamed.Router;

public class WebViewWithProgressBar extends WebView {

    public ProgressBar progressBar;

    public OnScrollChangedListener scrollListener;

    public WebViewWithProgressBar(Context context) {
        super(context);

        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.seekerbar_recomment_webview_corner));
        // Must stay AbsoluteLayout params, because onScrollChanged casts to that class to update x
        // and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 3), 0, 0));
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        // A client set later by a caller replaces this one, ending the progress updates or the URL
        // routing.
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new UrlLoadingClient());
    }

    public WebViewWithProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar
                .setProgressDrawable(context.getResources().getDrawable(R.drawable.seekerbar_recomment_webview_corner));
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 3), 0, 0));
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
        setWebViewClient(new UrlLoadingClient());
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    public OnScrollChangedListener getOnScrollChangedListener()
    {
        return this.scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        AbsoluteLayout.LayoutParams localLayoutParams = (AbsoluteLayout.LayoutParams)this.progressBar
                .getLayoutParams();
        // Runs before the base handling and the listener. For example, after scrolling down 500
        // px, the bar sits at content y 500, the visible top.
        localLayoutParams.x = l;
        localLayoutParams.y = t;
        this.progressBar.setLayoutParams(localLayoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener)
    {
        scrollListener = listener;
    }

    @Override
    public void setOverScrollMode(int overScrollMode)
    {
        super.setOverScrollMode(overScrollMode);
    }

    public void setProgress(int progress)
    {
        // Only 100 hides the bar. Any other value shows it if hidden and sets its level.
        if (progress == 100)
            this.progressBar.setVisibility(View.GONE);
        else
        {
            if (this.progressBar.getVisibility() == View.GONE)
                this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setProgress(progress);
        }
    }

    public interface OnScrollChangedListener
    {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public class UrlLoadingClient extends WebViewClient {
        public UrlLoadingClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading the URL itself.
            Router.openUrl(WebViewWithProgressBar.this.getContext(), request.getUrl().toString());
            return true;
        }
    }


    public class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
                // Each progress report reaches setProgress before the base handler.
                WebViewWithProgressBar.this.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
        }
    }
}

/*
 * Shows a web page, a bundled asset file or an HTML string in a WebView with a progress bar,
 * chosen from the intent extras in that order of precedence. onCreate finds the WebView and
 * schedules the load, then sets up the settings, clients and title. Because the load is posted to
 * the view's queue, it runs after that setup is done. Links with schemes other than http or https,
 * and downloads, are handed to the system as ACTION_VIEW intents. The back key walks the WebView
 * history before closing, and onDestroy detaches and destroys the WebView.
 */
package com.solritro.m77.component.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.view.WebViewWithProgressBar;

import unnamed.AppUtils2;

public class WebViewActivity extends BaseActivity {

    public WebViewWithProgressBar webView;
    public String url;
    public String title;
    /**
     * Read from the is_ad extra in initData; it must be set before onCreate picks the user agent,
     * which is why initData runs first.
     */
    public boolean isAd;

    /**
     * Only the url extra is set, so is_ad defaults to false and the app's own user agent is used.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, nothing is loaded and isAd stays false.
        if (bundle == null) {
            return;
        }

        url = bundle.getString("url");
        isAd = bundle.getBoolean("is_ad", false);
        // Posted to the view's queue so that it runs after onCreate has finished setting up the
        // settings and clients.
        webView.post(() -> {
            if (url != null) {
                webView.loadUrl(url);
            } else if (bundle.containsKey("file")) {
                String fileName = bundle.getString("file");
                if (fileName != null) {
                    String html = "file:///android_asset/" + fileName;
                    webView.loadUrl(html);
                }
            } else {
                // Last choice: raw HTML loaded with a null base URL. If html is also absent,
                // nothing is loaded.
                String html = bundle.getString("html");
                if (html != null)
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        super.initView();
        webView = findViewById(R.id.webview);
        initData();

        findViewById(R.id.ivNavBack).setOnClickListener((View v) -> {
            finish();
        });

        WebSettings webSettings = webView.getSettings();
        // Images load automatically only on KitKat and later; on older versions they are not
        // loaded automatically.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Ad pages get the platform's default user agent; all other pages get the app's own.
        if (!isAd) {
            webSettings.setUserAgentString(AppUtils2.getUserAgent());
        } else {
            webSettings.setUserAgentString(WebSettings.getDefaultUserAgent(this));
        }
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // 设置使用够调用JS方法,设置支持js window.open()
        webSettings.setDatabaseEnabled(true); // 缓存
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(false);  // 不使用 AppCache
        webSettings.setUseWideViewPort(true);  // 支持 <meta  name=”viewport” ...>
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                String info = message + " -- From line " + lineNumber + " of " + sourceID;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An explicit title extra wins; the page's own title only fills the bar when no
                // title extra was given.
                if (!TextUtils.isEmpty(WebViewActivity.this.title)) {
                    return;
                }
                ((TextView) findViewById(R.id.tvTitle)).setText(title);
            }
        });

        // 设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // From Lollipop on, mixed content is switched off before the load is cancelled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String scheme = Uri.parse(url).getScheme();
                // Returning false lets the WebView load http and https URLs itself.
                if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
                    return false;
                }
                try {
                    // Any other scheme goes to whichever app handles it, and this page then
                    // closes. If no app handles the scheme, the link is swallowed and the page
                    // stays open.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    return true;
                }

                return true;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are passed to the system by URL only; the user agent, size and MIME
                // type are not used.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // 设置标题
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tvTitle)).setText(title);
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loads an empty page before tearing down. Setting webView to null afterwards keeps a
            // repeated call from touching the destroyed view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // 先从父容器中移除webview,然后再销毁webview
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and only finishes the activity when there is
        // nothing to go back to; the key is consumed either way.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity; onResume resumes it the same way.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

}

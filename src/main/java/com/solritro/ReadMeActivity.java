/*
 * Shows a web page in a WebView, loading the address passed in the "extra_target" intent extra;
 * when the extra is absent, nothing is loaded.
 */
package com.solritro;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

public class ReadMeActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);

        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();

        String link = getIntent().getStringExtra("extra_target");

        webView = (WebView) findViewById(R.id.readme_web_view);
        if (link!=null) {
            webView.loadUrl(link);
        }
    }

    @Override
    public void onDestroy() {
        // Empties the WebView's parent, stops loading, turns off JavaScript and destroys the view
        // before the base teardown, then drops the reference.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}

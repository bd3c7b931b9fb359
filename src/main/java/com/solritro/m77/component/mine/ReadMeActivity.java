/*
 * Displays a web page in a WebView, loading the URL passed in the "extra_target" intent extra, and
 * tears the WebView down in onDestroy.
 */
package com.solritro.m77.component.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

public class ReadMeActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        String target = intent.getStringExtra("extra_target");
        webView = findViewById(R.id.wbDefault);
        // Without the extra nothing is loaded and the WebView stays blank.
        if (target!=null) {
            webView.loadUrl(target);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);
        initView();
    }

    /**
     * Detaches the WebView by clearing all of its parent's children, then stops, disables
     * JavaScript on, clears and destroys it. Nulling the field keeps a repeated call from touching
     * the destroyed view.
     */
    @Override
    public void onDestroy() {
        if (webView!=null){
            ViewParent parent=webView.getParent();
            if (parent!=null){
                ((ViewGroup)parent).removeAllViews();
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView=null;
        }
        super.onDestroy();
    }
}

/*
 * Shows an about screen with two rows that open agreement pages, plus a logo image passed to
 * DomainSwitchAssistant. Tapping a row reads a URL from StaticUrlsConfigurations. If the URL is
 * non-empty, it starts ReadMeActivity with the URL under the extra key "extra_target". If it is
 * empty, it enqueues a configuration fetch instead and opens nothing. The logo binding made in
 * initView is paired with DomainSwitchAssistant.clearReferences in onDestroy.
 */
package com.solritro.m77.component.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.service.ConfigurationService;

import unnamed.DomainSwitchAssistant;

public class AboutActivity extends BaseActivity {

    public ImageView logoImage;

    /**
     * One listener serves both rows and dispatches on the view id; clicks from any other id do
     * nothing.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layoutUser) {
                openPage(AboutActivity.this, StaticUrlsConfigurations.getInstance().getStaticUrl().getUserServiceAgreement());
            } else if (v.getId() == R.id.layoutPrivate) {
                openPage(AboutActivity.this, StaticUrlsConfigurations.getInstance().getStaticUrl().getUserPrivacyAgreement());
            }
        }
    };

    public static void openPage(AboutActivity activity, String keyUrl) {
        activity.openReadMe(keyUrl);
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.toolbar);
        titleBar.setNavigationIcon(R.mipmap.ic_nav_back);
        titleBar.setTitle("关于");
        findViewById(R.id.layoutUser).setOnClickListener(clickListener);
        findViewById(R.id.layoutPrivate).setOnClickListener(clickListener);

        super.initView();

        logoImage = (ImageView) findViewById(R.id.igvLogo);
        DomainSwitchAssistant.bindSecretTrigger(logoImage, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initView();
    }

    /**
     * A null or empty URL means the static URLs are not available yet, so a configuration fetch is
     * queued and nothing is opened for this click.
     */
    public final void openReadMe(String keyUrl) {
        if (TextUtils.isEmpty(keyUrl)){
            // 请求下配置
            Intent intent = new Intent();
            ConfigurationService.enqueueConfigurationFetch(this, intent);
            return;
        }
        Intent readmeIntent = new Intent();
        readmeIntent.putExtra("extra_target", keyUrl);
        readmeIntent.setClass(this, ReadMeActivity.class);
        startActivity(readmeIntent);
    }

    @Override
    public void onDestroy() {
        // Pairs with the bindSecretTrigger call made on the logo in initView.
        super.onDestroy();
        DomainSwitchAssistant.clearReferences();
    }
}

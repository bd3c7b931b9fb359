/*
 * Shows the push notification settings screen: the title bar gets a back icon and a title, and its
 * single row opens the system notification settings through AppUtils2.
 */
package com.solritro.m77.component.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

import unnamed.AppUtils2;

public class PushSettingActivity extends BaseActivity {

    @Override
    public void initView() {
        // titleBar is assigned and configured before super.initView() runs.
        titleBar = findViewById(R.id.toolbar);
        titleBar.setNavigationIcon(R.mipmap.ic_nav_back);
        titleBar.setTitle("推送通知设置");
        super.initView();
        findViewById(R.id.rl_setting_push_turnon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils2.openNotificationSettings(PushSettingActivity.this);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);
        // initView is called after setContentView because it looks up views in that layout.
        initView();
    }
}

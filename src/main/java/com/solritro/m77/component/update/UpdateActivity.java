/*
 * Shows a full-screen update prompt built from an AppUpdateInfo passed under the extra key "app".
 * onCreate reads that extra and finishes at once if it is absent. Otherwise initView fills the
 * image, title and description, and wires the install button to open downloadUrl through
 * ACTION_VIEW. When the update is forced, Back no longer closes the screen: it exits the whole
 * app, but only on a second press within 300 ms.
 */
package com.solritro.m77.component.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;

import unnamed.AppUpdateInfo;
import com.bumptech.glide.Glide;

/**
 * 更新页面
 */
public class UpdateActivity extends BaseActivity {
    private TextView titleView, descriptionView, installButton;
    private ImageView topImage;
    private long lastBackPressTime = 0;
    private AppUpdateInfo appInfo;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for a non-Activity context, because Android needs it to
     * start an activity from outside an activity task. The entity must be Serializable, since
     * onCreate reads it back with getSerializableExtra.
     */
    public static void start(Context context, AppUpdateInfo entity) {
        Intent startIntent = new Intent(context, UpdateActivity.class);
        if (!(context instanceof Activity)) {
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startIntent.putExtra("app", entity);
        context.startActivity(startIntent);
    }

    /**
     * This method reads appInfo without a null check, so it relies on onCreate having returned
     * early when the extra was missing. An empty image URL, title or description leaves the
     * layout's default content in place.
     */
    @Override
    public void initView() {
        topImage = findViewById(R.id.igvTop);

        if (!TextUtils.isEmpty(appInfo.imageUrl())) {
            Glide.with(this).load(appInfo.imageUrl())
                    .into(topImage);
        }

        titleView = findViewById(R.id.txtTitle);

        if (!TextUtils.isEmpty(appInfo.title())) {
            titleView.setText(appInfo.title());
        }

        descriptionView = findViewById(R.id.txtDescription);

        if (!TextUtils.isEmpty(appInfo.getDescription())) {
            descriptionView.setText(appInfo.getDescription());
        }

        installButton = findViewById(R.id.txtInstall);

        // Only a URL ending in ".apk" keeps the layout's install label; the check ignores case, so
        // ".APK" matches too. Any other URL, including null, gets the alternate label.
        if (appInfo.downloadUrl() != null && appInfo.downloadUrl().toLowerCase().endsWith(".apk")) {
            // do nothing
        } else {
            // change button text
            installButton.setText("立即前往");
        }

        // The tap hands the URL to whatever app handles ACTION_VIEW; when downloadUrl is null the
        // tap does nothing.
        installButton.setOnClickListener(v -> {
            if (appInfo.downloadUrl() != null) {
                Uri uri = Uri.parse(appInfo.downloadUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setData(uri);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content view is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The key "app" must match the one start() writes.
        appInfo = (AppUpdateInfo) getIntent().getSerializableExtra("app");

        if (appInfo == null) {
            finish();
            return;
        }

        final Handler handler = new Handler();

        initView();
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.push_exit_anim);
    }

    @Override
    public void onBackPressedSupport() {
        // Example: presses at 0 ms and 250 ms exit the app, since 250 < 300, but presses at 0 ms
        // and 400 ms only show the toast twice. lastBackPressTime is updated on every press, so
        // each press starts a new window. A non-forced update falls through to the normal Back
        // behaviour.
        if (appInfo != null && appInfo.forceUpdate()) {
            if (System.currentTimeMillis() - lastBackPressTime < 300) {
                AppUtils.exitApp();
            } else {
                ToastUtils.showShort(R.string.string_toast_exit_text);
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressedSupport();
        }

    }
}

/*
 * Shows the about screen, whose two entries each open ReadMeActivity with a fixed page address in
 * the extra_target extra.
 */
package com.solritro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

public class AboutActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
    }

    @Override
    protected void initViews() {
        // Sets this screen's icon and title before calling the base initViews. That base method
        // finds the same toolbar again and adds the navigation listener that finishes the
        // activity. It leaves the title alone, because getTitleText is not overridden here.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle("关于");

        findViewById(R.id.service_agreement).setOnClickListener(clickListener);
        findViewById(R.id.privacy_policy).setOnClickListener(clickListener);

        super.initViews();
    }

    /**
     * One listener serves both entries and tells them apart by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.service_agreement) {
                openServiceAgreement();
            } else if (v.getId() == R.id.privacy_policy) {
                openPrivacyPolicy();
            }
        }
    };

    private void openServiceAgreement() {
        Intent intent = new Intent();
        // The page address travels under the extra_target key; the privacy entry below uses the
        // same key.
        intent.putExtra("extra_target", "https://cdn.app.example/agreement/service.html");
        intent.setClass(this, ReadMeActivity.class);
        startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = new Intent();
        intent.putExtra("extra_target", "https://cdn.app.example/agreement/privacy.html");
        intent.setClass(this, ReadMeActivity.class);
        startActivity(intent);
    }
}

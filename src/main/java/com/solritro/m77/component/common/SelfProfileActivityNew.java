/*
 * Screen hosting MineFragmentNew that sets a light status bar with color 0 (fully transparent in
 * ARGB) and then shows the fragment's back title.
 */
package com.solritro.m77.component.common;

import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.main.MineFragmentNew;

public class SelfProfileActivityNew extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_profile_new);
        BarUtils.setStatusBarLightMode(this,true);
        BarUtils.setStatusBarColor(this,0);
        // Looked up after setContentView so the fragment from the layout exists before
        // initBackTitle is called.
        MineFragmentNew fragmentNew=findFragment(MineFragmentNew.class);
        fragmentNew.initBackTitle();
    }
}

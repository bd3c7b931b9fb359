/*
 * Click handler for one tab. When no click animation is running and the tab is not the current
 * one, it records the current position as the start tab, starts a 200ms animator from 1 to 0 that
 * drives the indicator, and moves the ViewPager to the clicked page.
 */
package com.solritro.m77.view;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class TabClickListener implements View.OnClickListener {

    public final M77TabLayout tabLayout;

    public final int tabIndex;

    public TabClickListener(M77TabLayout tabLayout, int tabIndex) {
        this.tabLayout = tabLayout;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while an animation is running are dropped.
        if (!M77TabLayout.isAnimating(tabLayout)) {
            ValueAnimator mSetAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(200);
            mSetAnimator.setInterpolator(new LinearOutSlowInInterpolator());
            mSetAnimator.addUpdateListener(new TabAnimatorUpdateListener(this));
            mSetAnimator.addListener(new TabAnimatorListener(this));
            // Snapshot of the tab the indicator currently sits on, which becomes the tab the
            // animation leaves.
            M77TabLayout.setSelectedIndex(tabLayout, M77TabLayout.getCurrentPosition(tabLayout));
            if (M77TabLayout.getSelectedIndex(tabLayout) != tabIndex) {
                // Set before the animator starts and the page changes, so the first frame and the
                // pager's scroll callbacks already see click mode.
                M77TabLayout.setAnimating(tabLayout, true);
                mSetAnimator.start();
                M77TabLayout.getViewPager(tabLayout).setCurrentItem(tabIndex);
            }
        }
    }

}

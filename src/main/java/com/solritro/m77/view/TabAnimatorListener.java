/*
 * Tracks the end of a tab-click animation for M77TabLayout. It marks the animation unfinished at
 * start and finished at the end, and leaves click mode at once if the pager has already settled;
 * otherwise the layout's page listener leaves it when the pager offset reaches 0.
 */
package com.solritro.m77.view;

import android.animation.Animator;

public class TabAnimatorListener implements Animator.AnimatorListener {


    public final TabClickListener clickListener;

    public TabAnimatorListener(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        M77TabLayout.setAnimationEnded(clickListener.tabLayout, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        M77TabLayout.setAnimationEnded(clickListener.tabLayout, true);
        // 滑动到位
        if (M77TabLayout.getPageOffsetPixels(clickListener.tabLayout) == 0) {
            M77TabLayout.setAnimating(clickListener.tabLayout, false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

}

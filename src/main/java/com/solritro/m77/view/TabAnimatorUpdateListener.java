/*
 * Feeds each frame of a tab-click animation into M77TabLayout as a scroll toward the clicked tab,
 * using the animated value as the offset.
 */
package com.solritro.m77.view;

import android.animation.ValueAnimator;

public class TabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabClickListener clickListener;

    public TabAnimatorUpdateListener(TabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Update the fraction of the indicator
        float animatedFraction = (float) animation.getAnimatedValue();
        // The value falls from 1 to 0, set in TabClickListener, which onDraw reads as moving from
        // the old selected tab to the clicked one; the float cast holds because the animator is
        // built with ofFloat.
        M77TabLayout.forwardScroll(clickListener.tabLayout, clickListener.tabIndex, animatedFraction);
    }

}

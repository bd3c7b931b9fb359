/*
 * Page transformer that shrinks and fades pages as they leave the center. The position is clamped
 * to the range from -1 to 1, and scale and alpha are then interpolated linearly between their
 * limits.
 */
package com.solritro.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.93f;
    private static final float MAX_SCALE = 1f;
    private static final float MIN_ALPHA = 0.8f;
    private static final float MAX_ALPHA = 1f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        if (position < -1) { //[-Infinity,-1)
            //this page is way off-screen to the left
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { //[-1,1]
            // Worked example: position 0.5 gives scale 0.07 * 0.5 + 0.93 = 0.965, alpha 0.9 and
            // translationX -1.93. At position 0 the translation is left as it is.
            float scale = (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position)) + MIN_SCALE;
            float alpha = (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position)) + MIN_ALPHA;
            // Pages to the right are shifted left and pages to the left are shifted right, by
            // twice the scale in pixels.
            if (position > 0) {
                page.setTranslationX(-scale * 2);
            } else if (position < 0) {
                page.setTranslationX(scale * 2);
            }
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(alpha);
        } else { //(1,+Infinity]
            //this page is way off-screen to the right
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}

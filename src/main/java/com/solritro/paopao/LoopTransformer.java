/*
 * Scales each ViewPager page by its offset from center, from 1.1 at the center down to 0.95 one
 * page or more away.
 */
package com.solritro.paopao;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class LoopTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // 首先规划好 position 属于 [-1, 1]
        if (position < -1f) {
            position = -1f;
        } else if (position > 1f) {
            position = 1f;
        }

        // This is 1 at the center and falls linearly to 0 at ±1; offset -0.5 gives 0.5 and a scale
        // of 1.025.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        // 计算 scale，缩放范围为 [0.95, 1.1]
        float scale = 0.95f + tempScale * 0.15f;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

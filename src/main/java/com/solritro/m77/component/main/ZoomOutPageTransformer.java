/*
 * Scales, fades and slightly shifts ViewPager pages by their offset from the centered page, and
 * can fade an entrance image on each page near the ends of a swipe. Position is clamped to [-1,
 * 1], so the centered page is drawn at full scale and opacity, a page one slot away at 0.93 scale
 * and 0.8 alpha, with linear blending between.
 */
package com.solritro.m77.component.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.R;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    /**
     * When false, every page's ivEntrance is hidden and never faded.
     */
    public final boolean entranceVisible;

    public ZoomOutPageTransformer(boolean entranceVisible) {
        this.entranceVisible = entranceVisible;
    }

    /**
     * 刚开始拿到的参数是view：当前页对应的view；position：当前页相对位置，0的时候做为当前页，1的时候则是下一页。
     * -1的时候是前一页;利用相对位置可以操作动画的初始位置状况，再通过移动控制动画的变化即可；
     */
    @Override
    public void transformPage(View view, float position) {
        // Every page must contain an ivEntrance view; its visibility is reset from the flag on
        // each call, before the fade logic below.
        View ivEntrance = view.findViewById(R.id.ivEntrance);
        ivEntrance.setVisibility(entranceVisible?View.VISIBLE:View.GONE);
        if (view == null)
            return;
        if (position < -1.0f)
            position = -1.0f;
        else if (position > 1.0f)
            position = 1.0f;
        if (position < -1.0f) { // [-Infinity,-1]
            // This page is way off-screen to the left.
            view.setScaleX(0.93f);
            view.setScaleY(0.93f);
        } else if (position <= 1) { //避免越界
            // At position 0.5: temp = 0.5 × 0.07 = 0.035, giving scale 0.965; temp2 = 0.5 × 0.2 =
            // 0.1, giving alpha 0.9.
            float temp = (1 - Math.abs(position)) * (1 - 0.93f);
            float temp2 = (1 - Math.abs(position)) * (1 - 0.8f);
            float scaleFactor = 0.93f + temp;
            float aplhaFactor = 0.8f + temp2;
//                  非第一个View，所以要往左移动到中间，所以是负数
            if (position > 0) {
                // The shift is about two pixels, e.g. 1.93 at scale 0.965, with the sign pulling
                // side pages toward the center.
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            //缩放了view自身大小，但是center没变

            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            if (entranceVisible) {
                // The entrance image stays hidden until |position| passes 0.8, then fades in: at
                // 0.9 alpha is 0.1 × 5 = 0.5, reaching 1.0 at ±1.
                float aplhaFactor2 = (Math.abs(Math.abs(position) - 0.8f)) * 5;
                if (Math.abs(position) - 0.8f <= 0) {
                    setVisibilityFlag(ivEntrance, false);
                } else {
                    setVisibilityFlag(ivEntrance, true);
                    ivEntrance.setAlpha(aplhaFactor2);
                }
            }
            view.setAlpha(aplhaFactor);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(0.93f);
            view.setScaleY(0.93f);
            view.setAlpha(0.80f);
        }
    }

    /**
     * Changes visibility only when it differs from the wanted VISIBLE or GONE; an INVISIBLE view
     * is always updated.
     */
    public final void setVisibilityFlag(View view, boolean desiredState) {
        if (desiredState && view.getVisibility() == View.VISIBLE) {

        } else if (!desiredState && view.getVisibility() == View.GONE) {

        } else {
            int finalVisibility = desiredState ? View.VISIBLE : View.GONE;
            view.setVisibility(finalVisibility);
        }
    }
}

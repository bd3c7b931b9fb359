// Stand-in for youth Banner 1.4 (com.youth.banner.transformer.DefaultTransformer): pages slide
// side by side, unchanged.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setTranslationX(0f);
    }
}

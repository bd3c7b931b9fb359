/*
 * A ViewPager adapter that shows one full-width, center-cropped image per promo exposure. A tap on
 * an image opens the item's actionable URL. The adapter holds the caller's list and reads its size
 * on each getCount, and the ImageView itself serves as the page key.
 */
package com.solritro.m77.component.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import api.PromoExposuresOnSurfaceQuery;

import com.google.common.collect.ImmutableMap;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.service.ConfigurationService;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;
import unnamed.PostNavigator;

public class PromoExposureViewPagerAdapter extends PagerAdapter {

    public List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> items;

    public PromoExposureViewPagerAdapter(List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // A new ImageView is built per page and added to the container before the image load
        // starts. The view is returned, so isViewFromObject matches by identity and destroyItem
        // removes the same view.
        final PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface item = items.get(position);
        ImageView view = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = item.backgroundImageUrl();
        container.addView(view, params);

        // The GIF check is a case-sensitive suffix test, so "a.gif" loads as an animated GIF while
        // "a.GIF" loads as a bitmap.
        if (url.endsWith(".gif")) {
            Glide.with(container.getContext()).asGif().load(url).into(view);
        } else {
            Glide.with(container.getContext()).asBitmap().load(url).into(view);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the URL is empty or PostNavigator resolves no intent for
                // it.
                if (TextUtils.isEmpty(item.actionableUrl())) {
                    return;
                }
                Intent intent = PostNavigator.resolve(container.getContext(), item.actionableUrl());
                if (intent == null) {
                    return;
                }
                // For Flutter routes, the acceleration guide URL is passed as "params" when it is
                // configured. Otherwise a configuration fetch is queued and the intent starts
                // without params.
                if (item.actionableUrl().startsWith("m77://flutter/")) {
                    if (!TextUtils.isEmpty(StaticUrlsConfigurations.getInstance().getStaticUrl().getAccelerationGuidance())) {
                        intent.putExtra("params", ImmutableMap.of("acceleration_doc_url", StaticUrlsConfigurations.getInstance().getStaticUrl().getAccelerationGuidance()));
                    } else {
                        ConfigurationService.enqueueConfigurationFetch(container.getContext(), new Intent());
                    }
                }
                container.getContext().startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Pager adapter that turns a diary's images into full-width, center-cropped ImageViews loaded with
 * Glide. The constructor also builds a MediaEntity list in the same order as the images, so a tap
 * on a page opens ImageViewerActivity with that list at the same index.
 */
package com.solritro.m77.component.diary.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import api.DiaryQuery;

import com.solritro.m77.component.common.ImageViewerActivity;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

public class DiaryDetailViewPagerAdapter extends PagerAdapter {

    private List<DiaryQuery.Image> images;
    private List<MediaEntity> mediaEntities = new ArrayList<>();

    public DiaryDetailViewPagerAdapter(List<DiaryQuery.Image> images) {
        this.images = images;
        // convert

        mediaEntities.clear();
        // Builds one MediaEntity per image, in list order, with the full, mid-size and thumbnail
        // URLs; the remaining arguments are null or false.
        for (DiaryQuery.Image image : images) {
            mediaEntities.add(new MediaEntity(image.url(), image.midSizeUrl(),
                    image.thumbnailUrl(), null, null, null, null, false));
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the ImageView itself, so an identity check pairs
        // each page with its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        DiaryQuery.Image image = images.get(position);
        ImageView result = new ImageView(container.getContext());
        ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                 ViewGroup.LayoutParams.WRAP_CONTENT);
        result.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The pager loads only the mid-size URL.
        Glide.with(container.getContext())
                .asBitmap()
                .load(image.midSizeUrl())
                .into(result);
        container.addView(result, para);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires the container's context to be an Activity. The position indexes
                // mediaEntities, which lines up one-to-one with images.
                ImageViewerActivity.start((Activity) container.getContext(), mediaEntities, position);
            }
        });
        return result;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem, which is the object passed back here.
        container.removeView((View) object);
    }

}

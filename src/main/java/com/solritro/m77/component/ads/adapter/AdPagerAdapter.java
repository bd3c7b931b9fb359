/*
 * Supplies ViewPager pages, each an ImageView showing one URL from the list with rounded top
 * corners. The optional ItemListener is asked for a fresh touch and click handler for every page
 * as it is created, and pages are removed by identity with the view returned from instantiateItem.
 */
package com.solritro.m77.component.ads.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solritro.m77.component.base.BaseApplication;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.viewpager.widget.PagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedTransform;

public class AdPagerAdapter extends PagerAdapter {
    /**
     * Computed once at class load as 4dp converted to pixels, so the BaseApplication instance must
     * exist before this class is first used.
     */
    public final static int cornerRadius = AutoSizeUtils.dp2px(BaseApplication.getInstance(), 4);
    /**
     * getCount reads this list directly, so it must be non-null; PagerAdapter only learns of
     * changes through notifyDataSetChanged.
     */
    public List<String> imageUrls;
    public ItemListener listener;

    public AdPagerAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the top corners are rounded, with radius cornerRadius.
        ImageLoader
                .with(container.getContext())
                .load(imageUrls.get(position))
                .apply(RequestOptions.bitmapTransform(new RoundedTransform(cornerRadius, 0, RoundedTransform.CornerType.TOP)))
                .into(view);
        container.addView(view, params);
        // The listener is read when a page is built, so setListener affects only pages created
        // afterwards; a null listener leaves the page with no handlers.
        view.setOnTouchListener(listener != null ? listener.createTouchListener() : null);
        view.setOnClickListener(listener != null ? listener.createClickListener(view, position) : null);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object, so identity comparison is enough.
        return view == object;
    }

    public interface ItemListener {
        View.OnTouchListener createTouchListener();

        View.OnClickListener createClickListener(View view, int position);
    }
}

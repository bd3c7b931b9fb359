// Stand-in for youth Banner 1.4 (com.youth.banner.Banner), which no registry here serves: a
// looping ViewPager of images. start() makes one page per image through the ImageLoaderInterface
// (plus a copy of the last before the first and of the first after the last, so it wraps), shows
// the chosen indicator (dots or "n/count", with or without titles), plays the pages on a timer if
// auto play is on, and reports taps (OnBannerListener) and page changes by the image's position.
// Its views come from the layout named by app:banner_layout, else the layout "banner", else are
// made in code; inside it the library's ids are looked up by name (bannerViewPager,
// circleIndicator, indicatorInside, titleView, bannerTitle, numIndicator, numIndicatorInside).
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    // banner styles
    private static final int NOT_INDICATOR = 0;
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR = 2;
    private static final int NUM_INDICATOR_TITLE = 3;
    private static final int CIRCLE_INDICATOR_TITLE = 4;
    private static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    // indicator gravities
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private final List<ImageView> indicatorImages = new ArrayList<>();

    private int bannerStyle = CIRCLE_INDICATOR;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int gravity = -1;
    private int count;
    private int currentItem;
    private int lastPosition = 1;

    private ViewPager viewPager;
    private LinearLayout indicator;
    private LinearLayout indicatorInside;
    private LinearLayout titleView;
    private TextView bannerTitle;
    private TextView numIndicator;
    private TextView numIndicatorInside;

    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Of the view's XML attributes only app:banner_layout is read here; the library also reads
        // the delay, auto play, indicator size, margin and drawables, and the title colours,
        // height and text size from them, so those settings take effect in this stub only through
        // the setters.
        int layout = attrs == null ? 0 : attrs.getAttributeResourceValue(RES_AUTO, "banner_layout", 0);
        if (layout == 0) {
            layout = getResources().getIdentifier("banner", "layout", context.getPackageName());
        }
        if (layout != 0) {
            View.inflate(context, layout, this);
        }
        viewPager = findLibraryView("bannerViewPager");
        indicator = findLibraryView("circleIndicator");
        indicatorInside = findLibraryView("indicatorInside");
        titleView = findLibraryView("titleView");
        bannerTitle = findLibraryView("bannerTitle");
        numIndicator = findLibraryView("numIndicator");
        numIndicatorInside = findLibraryView("numIndicatorInside");
        // With no layout found, the views are made in code, unlike the library, which always
        // inflates its own banner layout.
        if (viewPager == null) {
            buildDefaultViews(context);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findLibraryView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** The default banner layout, made in code: pager, dots at the bottom, a title bar, a counter. */
    private void buildDefaultViews(Context context) {
        int pagerId = getResources().getIdentifier("bannerViewPager", "id", context.getPackageName());
        viewPager = new ViewPager(context);
        viewPager.setId(pagerId != 0 ? pagerId : View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int padding = dp(10);
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        indicator.setPadding(padding, padding, padding, padding);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        titleView = new LinearLayout(context);
        titleView.setBackgroundColor(0x44000000);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setVisibility(GONE);
        bannerTitle = new TextView(context);
        bannerTitle.setTextColor(0xFFFFFFFF);
        bannerTitle.setSingleLine();
        titleView.addView(bannerTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicatorInside = new LinearLayout(context);
        indicatorInside.setVisibility(GONE);
        titleView.addView(indicatorInside);
        numIndicatorInside = new TextView(context);
        numIndicatorInside.setTextColor(0xFFFFFFFF);
        numIndicatorInside.setVisibility(GONE);
        titleView.addView(numIndicatorInside);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(30), Gravity.BOTTOM));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setBackgroundColor(0x44000000);
        numIndicator.setPadding(padding, 0, padding, 0);
        numIndicator.setVisibility(GONE);
        addView(numIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- settings ----

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        switch (type) {
            case LEFT:
                gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case RIGHT:
                gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
            case CENTER:
            default:
                gravity = Gravity.CENTER;
                break;
        }
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Please set the PageTransformer class", e);
        }
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        this.count = imageUrls.size();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    // ---- showing ----

    public Banner start() {
        setBannerStyleUI();
        setImageList();
        setData();
        return this;
    }

    private void setBannerStyleUI() {
        int visibility = count > 1 ? VISIBLE : GONE;
        switch (bannerStyle) {
            case CIRCLE_INDICATOR:
                show(indicator, visibility);
                break;
            case NUM_INDICATOR:
                show(numIndicator, visibility);
                break;
            case NUM_INDICATOR_TITLE:
                show(numIndicatorInside, visibility);
                showTitles();
                break;
            case CIRCLE_INDICATOR_TITLE:
                show(indicator, visibility);
                showTitles();
                break;
            case CIRCLE_INDICATOR_TITLE_INSIDE:
                show(indicatorInside, visibility);
                showTitles();
                break;
            case NOT_INDICATOR:
            default:
                break;
        }
    }

    private static void show(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showTitles() {
        if (titles.size() != imageUrls.size()) {
            throw new RuntimeException("[Banner] --> The number of titles and images is different");
        }
        show(titleView, VISIBLE);
        if (bannerTitle != null && !titles.isEmpty()) {
            bannerTitle.setText(titles.get(0));
            bannerTitle.setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    private void setImageList() {
        imageViews.clear();
        if (bannerStyle == CIRCLE_INDICATOR || bannerStyle == CIRCLE_INDICATOR_TITLE
                || bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE) {
            createIndicator();
        } else if (bannerStyle == NUM_INDICATOR_TITLE && numIndicatorInside != null) {
            numIndicatorInside.setText("1/" + count);
        } else if (bannerStyle == NUM_INDICATOR && numIndicator != null) {
            numIndicator.setText("1/" + count);
        }
        for (int i = 0; i <= count + 1 && count > 0; i++) {
            View view = imageLoader == null ? null : imageLoader.createImageView(getContext());
            if (view == null) {
                view = new ImageView(getContext());
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Object url;
            if (i == 0) {
                url = imageUrls.get(count - 1);
            } else if (i == count + 1) {
                url = imageUrls.get(0);
            } else {
                url = imageUrls.get(i - 1);
            }
            imageViews.add(view);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, view);
            }
        }
    }

    private void createIndicator() {
        indicatorImages.clear();
        LinearLayout dots = bannerStyle == CIRCLE_INDICATOR_TITLE_INSIDE ? indicatorInside : indicator;
        if (dots == null) {
            return;
        }
        dots.removeAllViews();
        int size = dp(8);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(5) / 2;
            params.rightMargin = dp(5) / 2;
            dot.setImageDrawable(dotDrawable(i == 0));
            indicatorImages.add(dot);
            dots.addView(dot, params);
        }
    }

    /**
     * Dots are drawn as plain ovals, white when selected and grey otherwise, where the library
     * uses its indicator drawables (its defaults or app:indicator_drawable_selected and
     * app:indicator_drawable_unselected).
     */
    private static GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? 0xFFFFFFFF : 0x88888888);
        return drawable;
    }

    private void setData() {
        currentItem = 1;
        lastPosition = 1;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(1);
        if (gravity != -1 && indicator != null) {
            indicator.setGravity(gravity);
        }
        handler.removeCallbacks(task);
        if (isAutoPlay && count > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    /** The image's position (from 0) of a pager position (which has the wrap-around copies). */
    private int toRealPosition(int position) {
        if (count == 0) {
            return 0;
        }
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay && count > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                handler.removeCallbacks(task);
                handler.postDelayed(task, delayTime);
            } else if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(task);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(task);
    }

    // ---- pager callbacks ----

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(toRealPosition(position));
        }
        int real = toRealPosition(position);
        if (!indicatorImages.isEmpty()) {
            indicatorImages.get(toRealPosition(lastPosition)).setImageDrawable(dotDrawable(false));
            indicatorImages.get(real).setImageDrawable(dotDrawable(true));
            lastPosition = position;
        }
        if (position == 0) {
            position = count;
        }
        if (position > count) {
            position = 1;
        }
        switch (bannerStyle) {
            case NUM_INDICATOR:
                setText(numIndicator, position + "/" + count);
                break;
            case NUM_INDICATOR_TITLE:
                setText(numIndicatorInside, position + "/" + count);
                setText(bannerTitle, titles.get(position - 1));
                break;
            case CIRCLE_INDICATOR_TITLE:
            case CIRCLE_INDICATOR_TITLE_INSIDE:
                setText(bannerTitle, titles.get(position - 1));
                break;
            default:
                break;
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageViews.get(position);
            container.addView(view);
            if (listener != null) {
                view.setOnClickListener(v -> listener.OnBannerClick(toRealPosition(position)));
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

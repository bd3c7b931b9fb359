/*
 * Draws up to three overlapping avatar images for a group, each placed on a slightly larger white
 * backing view. The child views are built once, on the first layout pass, and sized from the
 * measured width and height as fractions of 87. drawPics then loads the stored URLs into them
 * through Glide. setImages stores the list and redraws, and retries every 17 ms until the view has
 * a width. If the slots do not exist yet, drawPics does nothing and the first layout pass draws
 * the stored list instead.
 */
package com.solritro.m77.component.message.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class TeamHeadView extends FrameLayout {
    /**
     * Denominator for every size and margin: a part of N out of 87 in a 174 px view becomes N*2
     * px, so the 60 part becomes 120 px.
     */
    public final int TOTAL_PROPORTION = 87;
    /**
     * Slot 0 is the large top-left image, slot 1 the middle one at the bottom right, and slot 2
     * the small one at the top right. All stay null until init runs.
     */
    public final ImageView[] imageViews = new ImageView[3];
    /**
     * One placeholder per slot, indexed either by slot position or by cursor in drawPics.
     */
    public final int[] placeHolders = {com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_avatar_holder,
            com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_avatar_holder_2,
            com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_avatar_holder_3};
    /**
     * Only the first three entries are ever shown, because drawPics loops over the three slots.
     */
    public List<String> images = new ArrayList<>();
    /**
     * Shared between drawPics and getPlaceHolderResourceId: it counts the empty slots seen so far
     * and picks the placeholder for slots 1 and 2.
     */
    public int cursor;

    public TeamHeadView(Context context) {
        this(context, null);
    }

    public TeamHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamHeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True once any slot exists; init uses it so children are added only on the first layout, not
     * on every layout.
     */
    private boolean checkImageViewsInitialed() {
        for (ImageView imageView : imageViews) {
            if (imageView != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while any slot is still null, which stops drawPics from running before init has built
     * the views.
     */
    private boolean containsNotInitialedImageView() {
        for (ImageView imageView : imageViews) {
            if (imageView == null) {
                return true;
            }
        }
        return false;
    }

    private void drawPics() {
        if (containsNotInitialedImageView()) {
            return;
        }
        // With no images, slot 0 raises cursor to 1, the lookup drops it back to 0, and slots 1
        // and 2 get placeholders 1 and 2. With two images, slots 0 and 1 use placeholder 0, and
        // slot 2 raises cursor to 1 and uses placeholder 1. With three or more images, every slot
        // uses placeholder 0.
        cursor = 0;
        for (int i = 0; i < imageViews.length; i++) {
            String imageUrl;
            if (i >= images.size()) {
                // This increment must come before the placeholder lookup below, because that
                // lookup reads cursor.
                cursor ++;
                imageUrl = "";
            } else {
                imageUrl = images.get(i);
            }

            RequestOptions options = new RequestOptions();
            options.placeholder(getPlaceHolderResourceId(i));
            Glide.with(getContext()).load(imageUrl).apply(options)
                    .into(imageViews[i]);
        }
    }

    /**
     * Slot 0 always gets the first placeholder. The decrement cancels the increment drawPics made
     * for an empty list, so slot 1 still maps to index 1.
     */
    private int getPlaceHolderResourceId(int index) {
        if (index == 0) {
            if (images.size() == 0) {
                cursor--;
            }
            return placeHolders[0];
        }
        return placeHolders[cursor];
    }

    private void init() {
        if (this.checkImageViewsInitialed()) {
            return;
        }

        // All child sizes come from this first measured size; later size changes are not applied,
        // because init returns early once the slots exist.
        int w = this.getMeasuredWidth();
        int h = this.getMeasuredHeight();

        // FrameLayout draws children in the order they are added, so the bottom slot goes first
        // and the top-left slot last, drawing over the others.
        initBottomView(w, h);
        initMiddleView(w, h);
        initTopView(w, h);
        drawPics();

        invalidate();
    }

    /**
     * 底部第三张
     * @param w
     * @param h
     */
    private void initBottomView(int w, int h) {
        // A white backing of 40/87 sits at the top right, 12/87 down, and the 36/87 image is inset
        // 2/87 inside it.
        ImageView background3 = new ImageView(this.getContext());
        LayoutParams params3 = new LayoutParams(w * 40 / TOTAL_PROPORTION, h * 40 / TOTAL_PROPORTION);
        params3.gravity = Gravity.END | Gravity.TOP;
        params3.topMargin = h * 12 / TOTAL_PROPORTION;
        this.addView(background3, params3);
        background3.setImageResource(R.drawable.shape_rf_fill_white);

        LayoutParams params4 = new LayoutParams(w * 36 / TOTAL_PROPORTION, h * 36 / TOTAL_PROPORTION);
        params4.gravity = Gravity.END | Gravity.TOP;
        params4.topMargin = h * 14 / TOTAL_PROPORTION;
        params4.rightMargin = w * 2 / TOTAL_PROPORTION;

        ImageView imageView3 = new ImageView(this.getContext());
        imageViews[2] = imageView3;
        imageView3.setImageResource(placeHolders[2]);
        this.addView(imageView3, params4);
    }

    /**
     * 中间第二张
     * @param w
     * @param h
     */
    private void initMiddleView(int w, int h) {
        // A 50/87 backing sits at the bottom right, with the 44/87 image inset 3/87 from the
        // bottom and 13/87 from the right. Both right margins are computed from the height.
        ImageView background2 = new ImageView(this.getContext());
        LayoutParams params2 = new LayoutParams(w * 50 / TOTAL_PROPORTION, h * 50 / TOTAL_PROPORTION);
        params2.gravity = Gravity.END | Gravity.BOTTOM;
        params2.rightMargin = h * 10 / TOTAL_PROPORTION;
        background2.setImageResource(R.drawable.shape_rf_fill_white);
        this.addView(background2, params2);

        LayoutParams params3 = new LayoutParams(w * 44 / TOTAL_PROPORTION, h * 44 / TOTAL_PROPORTION);
        params3.gravity = Gravity.END | Gravity.BOTTOM;
        params3.bottomMargin = h * 3 / TOTAL_PROPORTION;
        params3.rightMargin = h * 13 / TOTAL_PROPORTION;

        ImageView imageView2 = new ImageView(this.getContext());
        imageViews[1] = imageView2;
        imageView2.setImageResource(placeHolders[1]);
        this.addView(imageView2, params3);
    }

    /**
     * 顶部第一张
     * @param w
     * @param h
     */
    private void initTopView(int w, int h) {
        // Largest slot: a 66/87 backing at the top left, with the 60/87 image offset 3/87 from
        // both edges. For 174 px these are 132, 120 and 6 px.
        ImageView background1 = new ImageView(this.getContext());
        LayoutParams params1 = new LayoutParams(w * 66 / TOTAL_PROPORTION, h * 66 / TOTAL_PROPORTION);
        params1.gravity = Gravity.START | Gravity.TOP;
        background1.setImageResource(R.drawable.shape_rf_fill_white);
        this.addView(background1, params1);

        LayoutParams params2 = new LayoutParams(w * 60 / TOTAL_PROPORTION, h * 60 / TOTAL_PROPORTION);
        params2.gravity = Gravity.START | Gravity.TOP;
        params2.leftMargin = params2.topMargin = h * 3 / TOTAL_PROPORTION;

        ImageView imageView1 = new ImageView(this.getContext());
        imageViews[0] = imageView1;
        imageView1.setImageResource(placeHolders[0]);
        this.addView(imageView1, params2);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, but init only does work the first time.
        this.init();
    }

    public void setImages(final List<String> images) {
        // Before the first layout the width is 0 and sizes are unknown, so the call is reposted 17
        // ms later and repeats until the view has a width.
        if (this.getWidth() == 0) {
            // do on next ui cycle
            postDelayed(() -> setImages(images), 17L);

            return;
        }

        // A null list becomes an empty immutable list so drawPics can call size on it. A non-null
        // list is kept by reference, not copied.
        if (images == null) {
            this.images = ImmutableList.of();
        } else {
            this.images = images;
        }
        drawPics();
    }
}

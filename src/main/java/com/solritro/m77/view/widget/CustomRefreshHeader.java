/*
 * A SmartRefreshLayout header that shows a 50dp animated GIF in the middle of a FrameLayout, and
 * the FrameLayout itself is the header view. Most callbacks are empty, so the GIF looks the same
 * whatever the drag progress or refresh state. The refresh layout moves the header in Translate
 * style as the user pulls. Every constructor leads to the three-argument one, which builds the
 * image view and adds it.
 */
package com.solritro.m77.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.solritro.m77.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomRefreshHeader extends FrameLayout implements RefreshHeader {

    public ImageView imageView;

    public CustomRefreshHeader(Context context) {
        this(context, null);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Declares no support for horizontal drag, and onHorizontalDrag below is empty as well.
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The returned value is the delay in milliseconds before the header is hidden once the
        // refresh finishes, and 0 hides it at once.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }


    @Override
    public SpinnerStyle getSpinnerStyle() {
        // In Translate style the header moves down together with the content as the user pulls.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this FrameLayout directly.
        return this;
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        // 50dp is converted to pixels through AutoSizeUtils, so the icon scales with the screen,
        // and the int cast drops any fractional pixel.
        LayoutParams layoutParams = new LayoutParams(
                (int) AutoSizeUtils.dp2px(context, 50),
                (int) AutoSizeUtils.dp2px(context, 50));
        layoutParams.gravity = Gravity.CENTER;
        // Loads refresh_custom_head into the image view by resource id, through Glide, as a GIF.
        Glide.with(getContext()).asGif().load(Integer.valueOf(R.drawable.refresh_custom_head)).into(imageView);
        // Because of the centered params, the GIF stays in the middle however tall the refresh
        // layout makes the header.
        addView(imageView, layoutParams);
    }
}

/*
 * A LinearLayout that infers keyboard visibility from its own size changes. When its width stays
 * the same and its height changes between two non-zero values, it tells the listener that
 * shrinking means the keyboard is showing and growing means it is hidden. It then re-measures
 * itself with the specs saved by onMeasure. Nothing is reported until a listener is set.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

public class SoftInputJustLayout extends LinearLayout {

    public SoftInputJustLayout(Context context) {
        super(context);
        initMetrics(context);
    }



    public SoftInputJustLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMetrics(context);
    }

    public SoftInputJustLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMetrics(context);
    }

    //键盘变化监听
    public interface OnSizeChangedListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    /**
     * Last value reported to the listener; false until the first qualifying size change.
     */
    public boolean keyboardVisible = false;
    // 获取屏幕尺寸
    public final void initMetrics(Context context) {
        // Reads the display metrics from the context's resources, so any context works.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
    }

    public int measuredWidth;
    public int measuredHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Stores the raw MeasureSpec ints, mode bits included, not pixel sizes.
        this.measuredWidth = widthMeasureSpec;
        this.measuredHeight = heightMeasureSpec;
    }

    public OnSizeChangedListener sizeChangedListener;
    // 设置监听
    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        sizeChangedListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null) {
            // Only height changes at an unchanged width count, and the zero checks skip the first
            // layout, where oldh is 0. For example, 1920 to 1100 reports true and 1100 to 1920
            // reports false.
            if (w == oldw && h != 0 && oldh != 0) {
                keyboardVisible = (h < oldh);
                sizeChangedListener.onKeyboardVisibilityChanged(keyboardVisible);
                // The frame is already updated when onSizeChanged runs, so getWidth() equals w and
                // getHeight() equals h, and the arguments reduce to the stored specs.
                measure(measuredWidth - w + getWidth(), measuredHeight - h + getHeight());
            }
        }
    }
}

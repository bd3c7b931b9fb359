/*
 * Shows a row of fourteen thin bars whose vertical scale follows a smoothed voice volume. The
 * constructor converts the dp sizes once, reads the bar background and direction from styled
 * attributes, and adds the bars. setVolume eases the stored volume toward each new reading, and
 * refreshVolumes rescales every bar along a fixed curve. reset drops the volume to 0, which puts
 * the bars back at their resting scale.
 */
package com.solritro.m77.component.message.nim.uikit.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.solritro.m77.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.ColorResolver;

/**
 * 显示语音音量变化的波形效果
 */
public class VolumeWave extends LinearLayout {
    // 处理音量时的最大值
    public final static int MAX_VOLUME = 5000;

    public final int dp2;
    public final int dp16;
    public final int dp14;
    public final int childMargin;
    // 当前音量
    public int currentVolume = 0;
    /**
     * When true, the curve is laid out from the right end, mirroring the bars.
     */
    public boolean reverse;

    public Drawable childBackground;

    public VolumeWave(Context context) {
        this(context, null);
    }

    public VolumeWave(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeWave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp2 = AutoSizeUtils.dp2px(context, 2);
        dp16 = AutoSizeUtils.dp2px(context, 16);
        dp14 = AutoSizeUtils.dp2px(context, 14);
        childMargin = AutoSizeUtils.dp2px(context, 1.5f);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VolumeWave);
        // 索引1：是否反向排列
        reverse = attributes.getBoolean(1, false);
        // 索引0：子View背景
        childBackground = ColorResolver.getDrawable(
                context,
                attributes.getResourceId(0, R.drawable.shape_r1_greyd8_fill)
        );
        attributes.recycle();

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);

        // 为布局添加14个子View，并初始化其背景样式
        for (int i = 0; i < 14; i++) {
            View child = new View(context);
            child.setBackground(childBackground);
            // Each bar is 2 dp wide and 16 dp tall with 1.5 dp on each side. Only scaleY changes
            // afterwards, so the laid-out height stays fixed.
            LinearLayout.LayoutParams params = new LayoutParams(dp2, dp16);
            params.leftMargin = params.rightMargin = childMargin;
            params.height = dp16;
            // Starting scale before any volume arrives; reset later gives the resting value of
            // 0.15 instead.
            child.setScaleY(0.2f);
            this.addView(child, params);
        }
    }

    /**
     * 通过当前的音量大小，才算出每条子view需要的高度百分比，并应用之
     */
    private void refreshVolumes() {
        int len = getChildCount();
        for (int pos = 0; pos < len; pos++) {
            // pos is the position on the curve; with reverse, curve position 0 goes to the last
            // child.
            View target = getChildAt(reverse ? len - pos - 1 : pos);
            target.setScaleY(this.getChildScale(pos));
        }
    }

    private float getChildScale(int index) {
        double scale;
        // Three humps: indexes 0-4 peak near 0.48 at 2 and 3, indexes 5-10 peak near 0.97 at 7 and
        // 8, and indexes 11-13 give 0, 0.25 and about 0.
        if (index < 5) {
            scale = Math.sin(index * Math.PI / 5) / 2;
        } else if (index < 11) {
            scale = Math.sin((index - 4) * Math.PI / 7);
        } else {
            scale = Math.sin((index - 11) * Math.PI / 2) / 4;
        }
        // Volume scales the curve linearly, with a floor of 0.15 and a cap of 1. At volume 2500,
        // bar 7 gets 0.975*0.5+0.15, about 0.64; at volume 0 every bar sits at 0.15.
        return (float) Math.min(1.0, scale * currentVolume / MAX_VOLUME + 0.15);
    }

    public void reset() {
        this.currentVolume = 0;
        this.refreshVolumes();
    }

    /**
     * 当传递wave的音量有改变了则使用这个方法刷新界面变化
     *
     * @param volume
     */
    public void setVolume(int volume) {
        // Moves 80% of the way toward the new reading, truncated to int by the compound
        // assignment: starting from 0, two readings of 1000 give 800 and then 960. Only the upper
        // bound is clamped.
        currentVolume += (volume - currentVolume) * 0.8;
        if (currentVolume > MAX_VOLUME) {
            currentVolume = MAX_VOLUME;
        }
        this.refreshVolumes();
    }
}

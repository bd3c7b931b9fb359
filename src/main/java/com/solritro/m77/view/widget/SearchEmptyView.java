/*
 * Placeholder for search results that switches between a spinning loading icon with a message and
 * plain text. initView inflates the layout into this FrameLayout and loads the rotate animation
 * once. showLoading starts that animation, and showText stops it and hides the icon. Detaching
 * from the window cancels the animation, so no rotation keeps running after removal.
 */
package com.solritro.m77.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solritro.m77.R;

public class SearchEmptyView extends FrameLayout {

    public ImageView loadingView;
    public TextView contentView;
    public Animation rotateAnimation;

    public SearchEmptyView(Context context) {
        this(context, null);
    }

    public final void initView() {
        // With a null parent, the layout root's XML layout params are dropped, and addView gives
        // it FrameLayout's default MATCH_PARENT params.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_empty_search_result, null);
        addView(rootView);
        loadingView = rootView.findViewById(R.id.ivLoading);
        contentView = rootView.findViewById(R.id.tvContent);
        // A single Animation instance is shared by every showLoading call.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        // Sets full width and content height. A parent that adds this view with its own params
        // replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public SearchEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void showLoading(String message) {
        loadingView.setVisibility(View.VISIBLE);
        // Each call starts the rotation from the beginning.
        loadingView.startAnimation(rotateAnimation);
        contentView.setText(message);
    }

    public void showText(String message){
        // The animation is cleared before hiding, so the icon is not left rotating while hidden.
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
        contentView.setText(message);
    }

    @Override
    public void onDetachedFromWindow() {
        // Both the animation and the view's link to it are stopped, so nothing keeps rotating once
        // the view leaves the window.
        rotateAnimation.cancel();
        loadingView.clearAnimation();
        super.onDetachedFromWindow();
    }
}

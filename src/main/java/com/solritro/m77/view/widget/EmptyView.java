/*
 * Empty-state view that inflates its own layout into a vertical LinearLayout, which centers its
 * children and fills its parent. Both the image and the message stay reachable, so chained setters
 * can change either one. Every constructor leads to the three-argument one, which calls initView
 * once, so both fields are bound before any setter runs.
 */
package com.solritro.m77.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solritro.m77.R;

public class EmptyView extends LinearLayout {

    public TextView messageView;
    public ImageView imageView;

    public EmptyView(Context context) {
        this(context, null);
    }

    public final void initView() {
        // With attachToRoot true, the inflated children are added directly under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this, true);
        setOrientation(LinearLayout.VERTICAL);
        messageView = findViewById(R.id.tvMessage);
        // imageView is kept so that setImage can swap the picture later.
        imageView = findViewById(R.id.ivEmpty);
        setGravity(Gravity.CENTER);
        // These MATCH_PARENT params apply only until a parent adds this view with params of its
        // own.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public EmptyView setMessage(String message){
        messageView.setText(message);
        return this;
    }

    /**
     * resId must be a drawable resource id. Returns this, so it chains with setMessage in either
     * order.
     */
    public EmptyView setImage(int resId){
        imageView.setImageResource(resId);
        return this;
    }
}

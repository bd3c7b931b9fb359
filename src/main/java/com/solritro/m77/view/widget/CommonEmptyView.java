/*
 * Inflates a fixed empty-state layout into a vertical LinearLayout that centers its children and
 * fills its parent, and lets callers set its message. Every constructor leads to the
 * three-argument one, which calls initView once, so messageView is bound before setMessage can
 * run.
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

public class CommonEmptyView extends LinearLayout {

    public TextView messageView;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public final void initView() {
        // With attachToRoot true, the layout's children are added directly under this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_common_empty, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // setMessage dereferences messageView, so it must be bound here, during construction.
        messageView = findViewById(R.id.tvMessage);
        ImageView emptyImageView = findViewById(R.id.ivEmpty);
        setGravity(Gravity.CENTER);
        // These MATCH_PARENT params apply only until a parent adds this view with params of its
        // own.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    public CommonEmptyView setMessage(String message){
        messageView.setText(message);
        return this;
    }
}

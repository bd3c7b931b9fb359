/*
 * FrameLayout toolbar that inflates toolbar_common and keeps its left icon, right icon and title
 * views. Each setter returns the same instance, so calls can be chained, for example setTitle
 * followed by setLeftAction. Each action setter wraps an ActionListener in a click listener on the
 * matching icon. Only setRightAction also makes its icon visible.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solritro.m77.R;

public class CommonToolbar extends FrameLayout {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleView;

    /**
     * A single-method callback, so a lambda can be passed to either action setter.
     */
    @FunctionalInterface
    public interface ActionListener {
        void onAction();
    }

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain into this one, so initView runs once per instance.
     */
    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is inflated without a parent and then added as a child of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.toolbar_common, null);
        this.leftIcon = (ImageView) view.findViewById(R.id.ivLeft);
        this.rightIcon = (ImageView) view.findViewById(R.id.ivRight);
        this.titleView = (TextView) view.findViewById(R.id.tvTitle);
        addView(view);
    }

    public CommonToolbar setTitle(String title) {
        this.titleView.setText(title);
        return this;
    }

    public CommonToolbar setLeftAction(final ActionListener listener) {
        // leftIcon is null when the inflated layout has no ivLeft, and the call then only returns
        // this.
        if (this.leftIcon == null) {
            return this;
        }
        this.leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction();
            }
        });
        return this;
    }

    public CommonToolbar setRightAction(final ActionListener listener) {
        // Same as the left side: without an ivRight the icon stays untouched and no listener is
        // set.
        if (this.rightIcon == null) {
            return this;
        }
        // The right icon is shown here once an action is attached.
        this.rightIcon.setVisibility(View.VISIBLE);
        this.rightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction();
            }
        });
        return this;
    }
}

/*
 * TextView that counts up from 0 to an integer over one second whenever its content string
 * changes, and shows any non-integer content as plain text. setContent drops repeated values.
 * animateNumber cancels any running count before it starts a new one, so only one animator ever
 * writes the text. Detaching cancels a count that is still running.
 */
package com.solritro.m77.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberScrollingTextView extends TextView {

    public String content;

    public ValueAnimator animator;

    public NumberScrollingTextView(Context context) {
        this(context, null);
    }

    public NumberScrollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberScrollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(String newContent) {
        // The first call, when content is null or empty, always animates. After that an equal
        // string is skipped, so setting "120" twice animates only once.
        if (TextUtils.isEmpty(content)) {
            content = newContent;
            animateNumber(newContent);
        } else {
            if (content.equals(newContent)) {
                return;
            }
            content = newContent;
            animateNumber(newContent);
        }
    }

    public void animateNumber(String newContent) {
        // Cancelling first stops an older animator from writing its values over the new count.
        if (animator != null) {
            animator.cancel();
        }
        try {

            // For "120" the text steps from 0 up to 120 over 1000 ms, and for "-5" it counts down
            // from 0. Input such as "12.5", "abc" or a value outside int range throws
            // NumberFormatException and goes to the catch below.
            animator = ValueAnimator.ofInt(0, Integer.parseInt(newContent));
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // An ofInt animator yields boxed Integer values, hence the cast.
                    int value = (int) animation.getAnimatedValue();
                    setText(String.valueOf(value));
                }
            });
            animator.start();
        } catch (NumberFormatException e) {
            // Not a number: show the text as it is
            e.printStackTrace();
            setText(newContent);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only a running animator is cancelled and cleared. A finished one stays referenced and is
        // cancelled by the next animateNumber call.
        if(animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}

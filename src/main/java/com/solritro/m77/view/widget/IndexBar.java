package com.solritro.m77.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.solritro.m77.component.login.city.AlphabeticalSideBar;

/**
 * The letter index beside the country and city lists: AlphabeticalSideBar with a notify view
 * (the big letter shown while touching) and a listener that also gets the touch's y position.
 */
public class IndexBar extends AlphabeticalSideBar {

    public interface OnIndexSelectedListener {
        void onIndexSelected(String index, int y);
    }

    public float touchY;

    public IndexBar(Context context) {
        super(context);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNotifyView(TextView notifyView) {
        setTextView(notifyView);
    }

    public void setOnIndexSelectedListener(final OnIndexSelectedListener listener) {
        setOnTouchingLetterChangedListener(listener == null ? null
                : letter -> listener.onIndexSelected(letter, (int) touchY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        touchY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}

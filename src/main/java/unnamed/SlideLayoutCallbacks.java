/*
 * Contract for a slide-layout helper: it binds the content and background views, reports scroll
 * and animation state, receives page-scroll and touch events, and creates animator update
 * listeners keyed by animation type.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface SlideLayoutCallbacks {
    void bindViews(SlideLayoutParams params, View contentView, View bgView);

    View getView();

    View getSecondaryView();

    boolean canScroll();

    boolean isAnimating();
    void onPageScrolled(int position, int positionOffset, int positionOffsetPixels);
    void onTouchEvent(MotionEvent ev);
    void setCallback(SlideCallback mListener);
    ValueAnimator.AnimatorUpdateListener createUpdateListener(int animateType);
    void setEnabled(boolean enabled);
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.view.SmallVideoTouch): drags the small
// floating player window with the finger (its FrameLayout margins follow the touch).
package com.shuyu.gsyvideoplayer.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SmallVideoTouch implements View.OnTouchListener {
    private final View mView;
    private int mDownX;
    private int mDownY;
    private int xDelta;
    private int yDelta;

    /**
     * marginLeft and marginTop are ignored in this stub, so the drag has no bounds; in
     * GSYVideoPlayer they limit how far the small window can be dragged.
     */
    public SmallVideoTouch(View view, int marginLeft, int marginTop) {
        this.mView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                if (mView != null && mView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mView.getLayoutParams();
                    xDelta = x - lp.leftMargin;
                    yDelta = y - lp.topMargin;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A press that barely moved is left to the click handling.
                return Math.abs(mDownY - y) >= 5 || Math.abs(mDownX - x) >= 5;
            case MotionEvent.ACTION_MOVE:
                if (mView != null && mView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mView.getLayoutParams();
                    lp.leftMargin = x - xDelta;
                    lp.topMargin = y - yDelta;
                    mView.setLayoutParams(lp);
                }
                break;
            default:
                break;
        }
        return false;
    }
}

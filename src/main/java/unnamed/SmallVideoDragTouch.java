/*
 * Touch handler for a small floating video player. It keeps the base class's drag handling and
 * adds click detection and edge snapping. On down it records the time and the raw screen position.
 * On up, a release within 600 ms that moved under 50 px on each axis counts as a click; anything
 * else counts as the end of a drag. After a drag, the player's left margin snaps to 0 or to the
 * right edge. The base handler always runs first, and its result is returned unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.view.SmallVideoTouch;

/**
 * 拖动的view
 */

public class SmallVideoDragTouch extends SmallVideoTouch {

    /** 点击的参数 */
    public long downTime;
    public float downX;
    public float downY;
    public GSYBaseVideoPlayer videoPlayer;
    public View.OnClickListener clickListener;

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        boolean ret = super.onTouch(view, event);

        // Masking drops the pointer-index bits from the action code before the switch.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                // Raw coordinates are screen-based, so they stay comparable even after the dragged
                // view has moved.
                downX = event.getRawX();
                downY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                float upY = event.getRawY();
                /** 根据时间、距离判定是否为点击事件*/
                if (System.currentTimeMillis() - downTime < 600
                        && (Math.abs((downX - upX)) < 50) && (Math.abs((downY - upY)) < 50)) {
                    // With no listener set, a click does nothing beyond the base handling.
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                } else {
                    ////根据位置，调整回边上去
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)videoPlayer.getLayoutParams();
                    // Snap threshold is a quarter of the screen width. On a 1080 px screen, a left
                    // margin of 270 or more snaps to 1080 minus the touched view's width, and a
                    // smaller margin snaps to 0.
                    lp.leftMargin = ( lp.leftMargin >= CommonUtil.getScreenWidth(view.getContext()) / 4) ?
                            (CommonUtil.getScreenWidth(view.getContext()) - view.getWidth()) : 0;
                    videoPlayer.setLayoutParams(lp);
                }
                break;

        }
        return ret;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected SmallVideoDragTouch() {
        super(null, 0, 0);
    }
}

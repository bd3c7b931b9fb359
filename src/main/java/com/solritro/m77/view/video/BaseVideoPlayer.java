/*
 * Extends the standard GSY video player with its own layout and a custom start button. On every
 * start-image update the button is forced to 46 dp square. It shows the play image whenever the
 * player is not playing, and a transparent image while playing, so the button stays in place but
 * shows nothing.
 */
package com.solritro.m77.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solritro.m77.R;

import unnamed.DensityUtils;

public class BaseVideoPlayer extends StandardGSYVideoPlayer {

    public Context context;

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_normal;
    }

    @Override
    public void updateStartImage() {
        View startButton = mStartButton;
        // If the layout's start button is not an ImageView, nothing is resized or swapped and the
        // base appearance stays.
        if (startButton instanceof ImageView) {
            ImageView imageView = (ImageView) startButton;
            // The size is reset on every update, so it overrides whatever size the layout gave the
            // button.
            imageView.getLayoutParams().height = DensityUtils.dp2px(context, 46F);
            imageView.getLayoutParams().width = DensityUtils.dp2px(context, 46F);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(android.R.color.transparent);
            } else {
                imageView.setImageResource(R.mipmap.play_video);
            }
        }
    }
}

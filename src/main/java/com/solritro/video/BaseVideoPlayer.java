/*
 * Customises the standard GSY player with its own layout and a 46dp start button. The button shows
 * the play icon in every state except playing, when it turns transparent.
 */
package com.solritro.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.solritro.R;

import unnamed.DensityUtil;

public class BaseVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Kept from the constructor for the dp-to-pixel conversion in updateStartImage.
     */
    Context context;

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Super is not called, so this method alone sets the start button's look. The size is
     * rewritten on every state update. A start button that is not an ImageView is left untouched.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.getLayoutParams().height = DensityUtil.dp2px(context, 46);
            imageView.getLayoutParams().width = DensityUtil.dp2px(context, 46);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(android.R.color.transparent);
            } else {
                imageView.setImageResource(R.drawable.ic_play_video);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_video_player_layout;
    }
}

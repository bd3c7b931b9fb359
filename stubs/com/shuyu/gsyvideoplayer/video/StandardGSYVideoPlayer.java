// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer): the
// standard player on GSYBaseVideoPlayer; it shows or hides the control views for each state
// (controls and thumb while idle, only the playing surface while playing) and starts a video on
// startPlayLogic. Its own layout is looked up by the library's name, video_layout_standard.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    @Override
    public void startPlayLogic() {
        prepareVideo();
    }

    private void showControls(int top, int bottom, int start, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToError() {
        showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** The start button is "selected" while playing (its art shows pause), else not (play). */
    @Override
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }
}

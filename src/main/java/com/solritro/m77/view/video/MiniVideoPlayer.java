/*
 * A compact GSY player variant. Its thumbnail layer stays up until the surface updates, and the
 * bottom controls and coverView stay hidden through preparation and playback unless the user is
 * interacting. userTouching is set by a UI toggle or a seek-bar drag and cleared when the UI
 * returns to normal; the playing and buffering UI updates check it before hiding anything. The
 * small-window player returned by showSmallVideo has its coverView hidden and detached.
 */
package com.solritro.m77.view.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.solritro.m77.R;

import unnamed.DensityUtils;
import unnamed.SmallVideoDragTouch;

public class MiniVideoPlayer extends StandardGSYVideoPlayer {

    public View coverView;

    public boolean userTouching;

    public MiniVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_mini;
    }

    @Override
    public void addTextureView() {
        super.addTextureView();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ImageView thumbImage = findViewById(R.id.thumbImage);
        // After init the thumbnail layer is forced visible only when the state is -1, normal or 7;
        // any other state keeps what the base init set.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests through this method to hide the thumbnail layer are dropped. It is hidden
        // instead by direct setVisibility calls, as in onSurfaceUpdated.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Clearing the flag lets later playing and buffering updates hide the controls again.
        userTouching = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(coverView, INVISIBLE);

    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // The controls stay visible while userTouching is set, so a tap that revealed them is not
        // undone by the next state update.
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(coverView, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(coverView, INVISIBLE);
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The base returns the new small-window player, cast here to this class. Its coverView is
        // hidden and set to null, so updateStartImage on that copy leaves the cover alone.
        MiniVideoPlayer sampleCoverVideo = (MiniVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        if (sampleCoverVideo.coverView != null) {
            sampleCoverVideo.coverView.setVisibility(GONE);
            sampleCoverVideo.coverView = null;
        }
        return sampleCoverVideo;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts, the bottom controls and cover are hidden and only the thin bottom
        // progress bar shows.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(coverView, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onClickUiToggle() {
        // In locked fullscreen a tap only reveals the lock button. It neither sets userTouching
        // nor toggles the other controls.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userTouching = true;
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userTouching = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hidden with setVisibility directly, because setViewShowState would drop a request to
        // hide this layer.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void updatePauseCover() {
        super.updatePauseCover();
    }

    //小窗口功能
    public void setSmallVideoTextureView(SmallVideoDragTouch onTouchListener) {
        super.setSmallVideoTextureView(onTouchListener);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // When coverView is an ImageView, it is set to 46 dp square and cleared to transparent on
        // every update, whatever the state.
        if (coverView instanceof ImageView) {
            ImageView imageView = (ImageView) coverView;
            imageView.getLayoutParams().height = DensityUtils.dp2px(mContext, 46F);
            imageView.getLayoutParams().width = DensityUtils.dp2px(mContext, 46F);
            imageView.setImageResource(android.R.color.transparent);
        }
    }
}

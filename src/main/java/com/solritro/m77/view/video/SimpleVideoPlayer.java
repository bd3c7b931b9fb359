/*
 * A GSY player variant with a cover image loaded through Glide, a separate play/pause button, an
 * optional share button and a 44 dp top bar. The thumbnail stays visible until a surface update,
 * and controls are hidden during playback unless userTouching was set by a tap or a seek-bar drag.
 * Play/pause clicks go to an external VideoPlayController when one is set; otherwise they run the
 * local pause and resume, which also notify the GSY callback. Entering fullscreen reloads the same
 * cover on the new player, and seek-bar and swipe seeks report positions to the callback.
 */
package com.solritro.m77.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.solritro.m77.R;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.FeatureSwitches;
import unnamed.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import unnamed.VideoPlayController;

public class SimpleVideoPlayer extends StandardGSYVideoPlayer {

    public ImageView coverImage, playButton;

    /**
     * Stored by loadCover so a fullscreen copy can load the same cover.
     */
    public String coverUrl;

    /**
     * A drawable resource id, used as both the placeholder and the error image.
     */
    public int coverSize;

    /**
     * Playback position at the moment a surface touch began; it is reported when a swipe ends with
     * mChangePosition set.
     */
    public long touchStartPosition;

    public OrientationListener orientationListener;

    public View shareButton;

    public boolean userTouching;

    /**
     * When set, the play button hands pause and resume to it instead of acting locally.
     */
    public VideoPlayController stateListener;

    public SimpleVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        shareButton = findViewById(R.id.ivShare);
        // Visibility follows the "videoShareEnabled" switch. A click reports VERTICAL when not
        // fullscreen. In fullscreen it reports VERTICAL if getIsLand() is 0 and HORIZONTAL
        // otherwise.
        shareButton.setVisibility(FeatureSwitches.isEnabled("videoShareEnabled") ? VISIBLE : GONE);
        shareButton.setOnClickListener(v -> {
            if (orientationListener == null) {
                return;
            }

            if (isIfCurrentIsFullscreen()) {
                orientationListener.onOrientationChanged(mOrientationUtils.getIsLand() == 0 ? OrientationListener.Orientation.VERTICAL : OrientationListener.Orientation.HORIZONTAL);
            } else {
                orientationListener.onOrientationChanged(OrientationListener.Orientation.VERTICAL);
            }
        });
        // After init the thumbnail layer is forced visible only when the state is -1, normal or 7.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        playButton = (ImageView) findViewById(R.id.igvPlay);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a controller, the playing and paused states are passed to it and the method
                // returns. Without one, pause() or resume() runs locally. In every other case,
                // including after a local toggle, the start button is hidden.
                int currentState = getCurrentState();
                if (stateListener != null) {
                    if (currentState == CURRENT_STATE_PLAYING) {
                        stateListener.onPauseClick();
                        return;
                    } else if (currentState == CURRENT_STATE_PAUSE) {
                        stateListener.onResumeClick();
                        return;
                    }
                } else {
                    if (currentState == CURRENT_STATE_PLAYING) {
                        pause();
                    } else if (currentState == CURRENT_STATE_PAUSE) {
                        resume();
                    }
                }
                getStartButton().setVisibility(INVISIBLE);
            }
        });
        mBackButton.setImageResource(R.mipmap.ic_nav_back_white);
        // The top bar is resized to 44 dp using AutoSize's converter.
        ViewGroup.LayoutParams layoutParams = mTopContainer.getLayoutParams();
        layoutParams.height = AutoSizeUtils.dp2px(getContext(), 44F);
        mTopContainer.setLayoutParams(layoutParams);
    }

    public int getSeekTimePosition() {
        return mSeekTimePosition;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Hide requests for the thumbnail layer are dropped; onSurfaceUpdated hides it directly
        // instead.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        userTouching = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // The controls stay visible while userTouching is set, so a tap that revealed them
        // survives the next state update.
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userTouching) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void onClickUiToggle() {
        // In locked fullscreen a tap only shows the lock button and leaves userTouching unchanged.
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
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this, seekBar.getProgress() * getDuration() / 100);
            }
        }
        if (getGSYVideoManager() != null && mHadPlay) {
            try {
                int time = seekBar.getProgress() * getDuration() / 100;
                getGSYVideoManager().seekTo(time);
            } catch (Exception e) {
                // A failing seek is only logged as a warning.
                Debuger.printfWarning(e.toString());
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setStateAndUi(int state) {
        // Keeps the separate play button in step with the state: the pause icon while playing, the
        // play icon when paused, and no change for other states.
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_PLAYING) {
            playButton.setImageResource(R.mipmap.pause_bottom);
        } else if (state == CURRENT_STATE_PAUSE) {
            playButton.setImageResource(R.mipmap.play_bottom);
        }
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base returns the new fullscreen player; the stored URL and resource reload the cover
        // on it.
        SimpleVideoPlayer sampleCoverVideo = (SimpleVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleCoverVideo.loadCover(coverUrl, coverSize);

        return sampleCoverVideo;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        boolean setUpSuccess = super.setUp(url, cacheWithPlay, cachePath, title);
        // The title and fullscreen button are updated only when the base setup succeeded. The
        // button is hidden on a fullscreen player and otherwise shows the enlarge icon.
        if (setUpSuccess) {
            if (title != null && mTitleTextView != null) {
                mTitleTextView.setText(title);
            }

            mFullscreenButton.setVisibility(mIfCurrentIsFullscreen ? GONE : VISIBLE);

            if (mIfCurrentIsFullscreen && mFullscreenButton != null) {
                mFullscreenButton.setImageResource(getShrinkImageRes());
            } else if (mFullscreenButton != null) {
                mFullscreenButton.setImageResource(getEnlargeImageRes());
            }
        }
        return setUpSuccess;
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    // 异步请求封面
    public void loadCover(String url, int size) {
        this.coverUrl = url;
        this.coverSize = size;

        // frame(1000000L) asks Glide for the frame one second (1,000,000 microseconds) into the
        // source when the URL is a video. Loading with the application context ties the request to
        // the app rather than to this view's host.
        RequestOptions options = new RequestOptions()
                .frame(1000000L)
                .centerCrop()
                .error(size)
                .placeholder(size);
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .into(coverImage);
    }

    @Override
    public void updatePauseCover() {
        super.updatePauseCover();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // 不显示音量弹窗
    }

    @Override
    public void showBrightnessDialog(float percent) {
        // 不显示亮度弹窗
    }

    //重载小流量弹出框
    @Override
    public void showWifiDialog() {
        // Starts playback directly instead of showing a prompt.
        startPlayLogic();
    }

    @Override
    public void touchSurfaceDown(float x, float y) {
        super.touchSurfaceDown(x, y);
        // Stores the playback position at touch-down; touchSurfaceUp reports it after a
        // position-change gesture.
        touchStartPosition = getGSYVideoManager().getCurrentPosition();
    }

    @Override
    public void touchSurfaceUp() {
        // The start position goes to the callback only when mChangePosition is set, the state is
        // playing or paused, and this player is the current media listener. This happens before
        // the base handles the up event.
        if (mChangePosition) {
            if (getGSYVideoManager() != null &&
                    (mCurrentState == CURRENT_STATE_PLAYING ||
                            mCurrentState == CURRENT_STATE_PAUSE)
                    && mVideoAllCallBack != null
                    && isCurrentMediaListener()) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this, touchStartPosition);
            }
        }
        super.touchSurfaceUp();
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // The start button is forced to 46 dp square. It is transparent while playing and shows
        // the play image otherwise.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.getLayoutParams().height = DensityUtils.dp2px(mContext, 46F);
            imageView.getLayoutParams().width = DensityUtils.dp2px(mContext, 46F);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(android.R.color.transparent);
            } else {
                imageView.setImageResource(R.mipmap.play_video);
            }
        }
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.icon_video_fullscreen_on;
    }

    @Override
    public int getShrinkImageRes() {
        return R.mipmap.icon_video_fullscreen_off;
    }

    public View getBtShare() {
        return shareButton;
    }

    public void setOrientationListener(OrientationListener l) {
        orientationListener = l;
    }

    public void setVideoPlayState(VideoPlayController l) {
        this.stateListener = l;
    }

    public void pause() {
        // Pauses playback, forces the paused state and icon, and then reports a stop click.
        // mVideoAllCallBack must be set, since it is called without a null check.
        this.onVideoPause();
        setStateAndUi(CURRENT_STATE_PAUSE);
        playButton.setImageResource(R.mipmap.play_bottom);
        if (mIfCurrentIsFullscreen) {
            mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
        } else {
            mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
        }
    }

    public void resume() {
        // Notifies the callback first. If playback has neither started nor been started after
        // preparing, startAfterPrepared runs. Then the manager starts. A failing start is only
        // printed, and the state is set to playing either way.
        if (mIfCurrentIsFullscreen) {
            mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
        } else {
            mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
        }
        if (!mHadPlay && !mStartAfterPrepared) {
            startAfterPrepared();
        }
        try {
            getGSYVideoManager().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /**
     * Receives the orientation chosen by the share button's click.
     */
    public interface OrientationListener {

        enum Orientation {
            VERTICAL, HORIZONTAL
        }

        void onOrientationChanged(Orientation orientation);
    }
}

/*
 * Extends the standard GSY player with its own rules for the cover thumbnail and the controls.
 * setViewShowState refuses to hide the thumbnail layout, which is hidden only directly, once a
 * surface update arrives. userControlling is set when the user taps the UI or starts dragging the
 * seek bar, and cleared when the UI returns to normal. While it is false, the playing and
 * buffering states hide the bottom bar and the start button. loadCover stores its URL and int so
 * that a fullscreen copy can load the same cover.
 */
package com.solritro.video;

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
import com.solritro.R;

import unnamed.DensityUtil;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;

public class SimpleVideoPlayer extends StandardGSYVideoPlayer {

    String videoUrl;
    ImageView coverImage;
    /**
     * The int given to loadCover. It is used as both the placeholder and error argument and is
     * passed again to the fullscreen copy.
     */
    int playPosition;

    /**
     * 是否由用户操作，true:是用户播放 false:非用户播放
     */
    protected boolean userControlling;

    public SimpleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        coverImage = (ImageView) findViewById(R.id.cover);
        // The thumbnail layout is forced visible only when the state is -1, normal or error. In
        // any other state, its visibility is left as it is.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }

    public void loadCover(String url, int position) {
        videoUrl = url;
        playPosition = position;
        // Loads through the application context with a center crop, using the same position value
        // for both placeholder and error.
        ImageLoader.with(getContext().getApplicationContext()).applyDefaultRequestOptions(new ImageRequestOptions().frame(1000 * 1000L).centerCrop()
                .placeholder(position).error(position)).load(url).into(coverImage);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The superclass builds a separate player for fullscreen. That player is given this one's
        // stored URL and position so its cover matches. The cast expects the copy to be a
        // SimpleVideoPlayer.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        ((SimpleVideoPlayer) player).loadCover(videoUrl, playPosition);
        return player;
    }

    @Override
    public void updateStartImage() {
        // Super runs first, and the 46dp size and icon set here then overwrite what it applied.
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.getLayoutParams().height = DensityUtil.dp2px(mContext, 46);
            imageView.getLayoutParams().width = DensityUtil.dp2px(mContext, 46);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(android.R.color.transparent);
            } else {
                imageView.setImageResource(R.drawable.ic_play_video);
            }
        }
    }

    @Override
    public void updatePauseCover() {
        super.updatePauseCover();
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SimpleVideoPlayer simpleVideoPlayer = (SimpleVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small-window copy loses its start button: it is hidden, then nulled. Later
        // updateStartImage calls on that copy fail the instanceof check and skip the button.
        simpleVideoPlayer.mStartButton.setVisibility(GONE);
        simpleVideoPlayer.mStartButton = null;
        return simpleVideoPlayer;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The thumbnail is hidden only here. It sets visibility directly because setViewShowState
        // would drop the request.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to make the thumbnail layout invisible or gone is ignored; only VISIBLE
        // passes through.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * 单击UI层
     */
    @Override
    public void onClickUiToggle() {
        // In locked fullscreen, a tap only shows the lock button. The controls stay as they are
        // and userControlling is unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userControlling = true;
        super.onClickUiToggle();
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Cleared after super has restored the normal UI. The next playing or buffering state then
        // hides the controls again until the user interacts.
        userControlling = false;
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
        // The controls stay hidden unless the user has tapped or seeked since the last return to
        // normal.
        if (!userControlling) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!userControlling) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Hidden regardless of userControlling, leaving only the bottom progress bar visible once
        // playback starts.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Set before super, so any UI change the drag triggers already sees user control.
        userControlling = true;
        super.onStartTrackingTouch(seekBar);
    }
}

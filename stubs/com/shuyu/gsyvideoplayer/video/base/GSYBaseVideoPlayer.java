// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer; the real
// library's GSYVideoView + GSYVideoControlView + GSYBaseVideoPlayer in one), which no registry here
// serves: a frame that inflates the subclass's layout, finds the usual control views in it by
// their library ids (start, back, fullscreen, title, layout_top, layout_bottom,
// bottom_progressbar, thumb, lock_screen, progress, surface_container; looked up by name in the
// app's resources), keeps what it is set up with, and runs the player's state machine against the
// shared GSYVideoManager (which decodes nothing): start/pause/resume, seeking, fullscreen and a
// small floating window (copies of the player added to the activity's content view), reporting
// each step to its VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.view.SmallVideoTouch;

import java.io.File;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int FULLSCREEN_ID = 85597;
    public static final int SMALL_ID = 84778;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mHadPlay;
    protected boolean mStartAfterPrepared = true;
    protected boolean mPauseBeforePrepared;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mReleaseWhenLossAudio = true;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mTextureViewGroup;
    protected View mThumbImageView;

    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mChangePosition;
    protected boolean mIsTouchWiget = true;
    protected boolean mTouchingProgressBar;
    protected int mSeekTimePosition;
    protected float mDownX;
    protected float mDownY;
    protected LockClickListener mLockClickListener;

    protected OrientationUtils mOrientationUtils;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    protected abstract void updateStartImage();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = findLibraryView("start");
        mTitleTextView = findLibraryView("title");
        mBackButton = findLibraryView("back");
        mFullscreenButton = findLibraryView("fullscreen");
        mLockScreen = findLibraryView("lock_screen");
        mTopContainer = findLibraryView("layout_top");
        mBottomContainer = findLibraryView("layout_bottom");
        mBottomProgressBar = findLibraryView("bottom_progressbar");
        mProgressBar = findLibraryView("progress");
        mThumbImageViewLayout = findLibraryView("thumb");
        mTextureViewGroup = findLibraryView("surface_container");

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    GSYVideoManager.backFromWindowFull(getContext());
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (mIfCurrentIsFullscreen) {
                    GSYVideoManager.backFromWindowFull(getContext());
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> {
                if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                    return;
                }
                mLockCurScreen = !mLockCurScreen;
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mTextureViewGroup != null) {
            mTextureViewGroup.setOnTouchListener((v, event) -> onSurfaceTouch(event));
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findLibraryView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (title != null && mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setImageResource(mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes());
        }
        // Always true here, where the library's setUp can refuse a set-up and return false.
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /**
     * Only stored and copied to window players, because no audio focus is requested here; the
     * library, on losing audio focus, releases the video if this is true or pauses it if false.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    /** Shows the view (a cover image) in the thumb area until playback. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageView = view;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    // ---- views ----

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Art of the fullscreen button (the library's own is not here). */
    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    // ---- state ----

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getDuration() {
        return (int) getGSYVideoManager().getDuration();
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() != null && getGSYVideoManager().listener() == this;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    // ---- playing ----

    /** Hands the url to the manager (this player becomes the one it reports to). */
    protected void prepareVideo() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        manager.setListener(this);
        // Only the url goes on. The library also gives its manager the cache flag and path, the
        // play tag and the play position here, and this manager has no place for them.
        manager.prepare(mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** The manager reports the video prepared: the player starts, or pauses if asked not to start. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        startAfterPrepared();
    }

    protected void startAfterPrepared() {
        getGSYVideoManager().start();
        // Unlike the library, no progress timer starts, so the seek bar moves only when a swipe
        // seek sets it in touchSurfaceUp.
        setStateAndUi(CURRENT_STATE_PLAYING);
        addTextureView();
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    private void clickStartIcon() {
        // A null url is not refused as it is in the library. prepareVideo still runs, and the
        // player stays preparing, because the manager reports prepared only for a non-null url.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == CURRENT_STATE_AUTO_COMPLETE || mCurrentState == -1) {
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            getGSYVideoManager().pause();
        }
    }

    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        // The seek argument is ignored; when it is true, the library seeks back to the position
        // saved at pause before it starts.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Another player took the manager, or all videos were released. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        if (!mIfCurrentIsFullscreen && isCurrentMediaListener()) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        mHadPlay = false;
    }

    public void release() {
        if (isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            getGSYVideoManager().setListener(null);
        }
        mHadPlay = false;
    }

    /** Called when a frame reaches the surface (never here: nothing is decoded). */
    protected void onSurfaceUpdated(Surface surface) {
    }

    /** Puts the rendering surface in place (none here: nothing is decoded). */
    protected void addTextureView() {
    }

    /** Shows the last frame as the pause cover (none here: nothing is decoded). */
    protected void updatePauseCover() {
    }

    /** The real library asks before playing over mobile data; this one never asks. */
    protected void showWifiDialog() {
    }

    /** The real library shows volume and brightness dialogs for vertical swipes; not here. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    protected void showBrightnessDialog(float percent) {
    }

    // ---- touch: controls toggle on tap, horizontal swipe seeks ----

    protected void onClickUiToggle() {
        // Shown controls stay until the next tap, where the library also hides them on a timer.
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        int visibility = shown ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
        setViewShowState(mStartButton, visibility);
        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreen, visibility);
        }
    }

    private boolean onSurfaceTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchSurfaceDown(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                float deltaX = event.getX() - mDownX;
                // The manager's duration stays 0 in this stub, so getDuration gives 0 unless
                // overridden. Since max(0, min(0, x)) is 0 for any x, a swipe seek always targets
                // 0; for example, 200 px on a 1000 px player gives max(0, min(0, position +
                // 200*0/1000)) = 0.
                if (mIsTouchWiget && !mLockCurScreen && Math.abs(deltaX) > 80 && getWidth() > 0) {
                    mChangePosition = true;
                    long position = getGSYVideoManager().getCurrentPosition();
                    mSeekTimePosition = (int) Math.max(0, Math.min(getDuration(),
                            position + deltaX * getDuration() / getWidth()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean changed = mChangePosition;
                touchSurfaceUp();
                if (!changed) {
                    onClickUiToggle();
                }
                return true;
            default:
                return true;
        }
    }

    protected void touchSurfaceDown(float x, float y) {
        mTouchingProgressBar = true;
        mDownX = x;
        mDownY = y;
        mChangePosition = false;
    }

    protected void touchSurfaceUp() {
        mTouchingProgressBar = false;
        if (mChangePosition && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            getGSYVideoManager().seekTo(mSeekTimePosition);
            int duration = getDuration();
            if (mProgressBar != null) {
                mProgressBar.setProgress(mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
        }
    }

    // ---- the progress bar ----

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            if (isIfCurrentIsFullscreen()) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        if (mHadPlay) {
            // With the duration at 0 here, letting go of the seek bar always seeks to 0; for
            // example, progress 60 gives 60*0/100 = 0.
            getGSYVideoManager().seekTo(seekBar.getProgress() * getDuration() / 100);
        }
        mTouchingProgressBar = false;
    }

    // ---- fullscreen and small window ----

    private static ViewGroup contentOf(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    private GSYBaseVideoPlayer windowPlayer(int id) {
        ViewGroup content = contentOf(getContext());
        View view = content == null ? null : content.findViewById(id);
        return view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    }

    /** The player the user sees: the fullscreen or small-window copy if there is one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = windowPlayer(FULLSCREEN_ID);
        if (full != null) {
            return full;
        }
        GSYBaseVideoPlayer small = windowPlayer(SMALL_ID);
        return small != null ? small : this;
    }

    private void cloneParams(GSYBaseVideoPlayer to) {
        to.mHadPlay = mHadPlay;
        to.mStartAfterPrepared = mStartAfterPrepared;
        to.mPlayTag = mPlayTag;
        to.mPlayPosition = mPlayPosition;
        to.mReleaseWhenLossAudio = mReleaseWhenLossAudio;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mLockClickListener = mLockClickListener;
        to.mNeedLockFull = mNeedLockFull;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mLockLand = mLockLand;
        to.mAutoFullWithSize = mAutoFullWithSize;
        to.mShowFullAnimation = mShowFullAnimation;
        to.mIsTouchWiget = mIsTouchWiget;
        to.setUp(mOriginUrl, mCache, mCachePath, mTitle);
        to.setStateAndUi(mCurrentState);
    }

    /** Opens a copy of this player over the whole activity; the manager reports to the copy. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, where the library hides the action bar and the
        // status bar as they ask.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = contentOf(context);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        // A subclass without this constructor gets an IllegalStateException, where the library
        // catches the failure and returns null.
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        full.setId(FULLSCREEN_ID);
        content.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(full);
        // This OrientationUtils never turns the screen by itself, and mLockLand and
        // mAutoFullWithSize are only copied, while the library uses them to rotate to landscape on
        // entering fullscreen.
        full.mOrientationUtils = new OrientationUtils(activity, full);
        full.mOrientationUtils.setEnable(mRotateViewAuto);
        full.addTextureView();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Closes the fullscreen copy; this player takes over its state again. */
    public void onBackFullscreen() {
        ViewGroup content = contentOf(getContext());
        View view = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (view instanceof GSYBaseVideoPlayer) {
            mHadPlay = ((GSYBaseVideoPlayer) view).mHadPlay;
            mCurrentState = ((GSYBaseVideoPlayer) view).mCurrentState;
            content.removeView(view);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Shows a draggable copy of this player of the given size at the bottom right. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(getContext());
        View old = content.findViewById(SMALL_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small;
        // As with fullscreen, a missing (Context) constructor throws here instead of giving null
        // as in the library.
        try {
            small = getClass().getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context) constructor", e);
        }
        small.setId(SMALL_ID);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
        lp.gravity = Gravity.TOP | Gravity.START;
        // The window is placed from the content view's size, ignoring actionBar and statusBar,
        // where the library measures the screen and subtracts those bars. A 540x300 window in
        // 1080x1920 content sits at 540,1620; content not yet laid out (0 wide, 0 high) puts it at
        // 0,0.
        lp.leftMargin = Math.max(0, content.getWidth() - size.x);
        lp.topMargin = Math.max(0, content.getHeight() - size.y);
        content.addView(small, lp);
        cloneParams(small);
        small.setIsTouchWiget(false);
        small.addTextureView();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(small);
        small.setSmallVideoTextureView(new SmallVideoTouch(small, lp.leftMargin, lp.topMargin));
        return small;
    }

    /** Closes the small window; this player takes over its state again. */
    public void hideSmallVideo() {
        ViewGroup content = contentOf(getContext());
        View view = content == null ? null : content.findViewById(SMALL_ID);
        if (view instanceof GSYBaseVideoPlayer) {
            mCurrentState = ((GSYBaseVideoPlayer) view).mCurrentState;
            content.removeView(view);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
    }

    /** In the small window, touches on the video go to the given listener (dragging). */
    protected void setSmallVideoTextureView(View.OnTouchListener onTouchListener) {
        View target = mTextureViewGroup != null ? mTextureViewGroup : this;
        target.setOnClickListener(null);
        target.setOnTouchListener(onTouchListener);
    }

    /** Landscape opens fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean full = windowPlayer(FULLSCREEN_ID) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!full && !isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (full) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }
}

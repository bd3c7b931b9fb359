/*
 * Plays one video from Intent extras: onCreate reads the URL, cover image, title, exId and
 * optional share data, then init configures the player through a GSYVideoOptionBuilder and either
 * starts playback at once or waits for the shared-element enter transition to end. Player
 * callbacks pass the player they report for into bindPlayer, which keeps it in secondPlayer and
 * replaces shareDialog with a horizontal or vertical one when that player's orientation changes.
 * OrientationUtils, created in init, is used by the back handler, the fullscreen button and
 * configuration changes, so init must run before any of them. Lifecycle steps and player callbacks
 * upload VideoLogData records.
 */
package com.solritro.m77.component.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.video.log.VideoLogData;
import com.solritro.m77.view.video.SimpleVideoPlayer;

import unnamed.FeatureSwitches;
import unnamed.HorizontalShareDialog;
import com.bumptech.glide.Glide;
import unnamed.ShareData;
import unnamed.ShareDialog;
import unnamed.VerticalShareDialog;
import unnamed.ViewHelper;

public class VideoPlayActivity extends BaseActivity {
    /**
     * Filled from Intent extras in onCreate; the empty defaults are overwritten by whatever
     * getStringExtra returns, which is null when an extra is absent.
     */
    public String videoUrl = "";
    public String imgUrl = "";
    public String title = "";
    /**
     * videoPlayer is the player from the layout; secondPlayer is the instance passed as objects[1]
     * by the most recent player callback, set in bindPlayer.
     */
    public SimpleVideoPlayer videoPlayer, secondPlayer;
    public OrientationUtils orientationUtils;
    /**
     * transitionEnabled comes from the TRANSITION extra (false if absent); shareEnabled is read
     * from the videoShareEnabled feature switch in init and, together with a non-null shareInfo,
     * decides whether share buttons are shown.
     */
    public boolean transitionEnabled, shareEnabled;
    public boolean isPause = true;
    public ShareData shareInfo;
    public ShareDialog shareDialog;
    /**
     * Passed unchanged into every log record built by buildLogData.
     */
    public String exId;

    /**
     * Set in attachTransitionListener; its listener removes itself once the transition ends.
     */
    public Transition mShareElementTransition;

    @Override
    public void onBackPressedSupport() {
        // In landscape, back only clicks the fullscreen button, whose listener calls
        // resolveByClick to switch orientation, and the activity stays open.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clears the player callback before leaving, so the logging and bindPlayer handlers set in
        // init stop receiving events from this player.
        videoPlayer.setVideoAllCallBack(null);
        // The superclass back handling runs only when the activity was opened with a transition;
        // otherwise finish is paired with a fade in/out animation.
        if (transitionEnabled) {
            super.onBackPressedSupport();
        } else {
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
        VideoLogData.uploadLog("点击单个视频页返回", new VideoLogData("单个视频播放页"));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Dismisses any open share dialog first, since bindPlayer's orientation listener makes a
        // separate horizontal or vertical dialog for each orientation.
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Returns true when the window has a shared-element enter transition and a listener was
     * attached that starts playback when it ends; returns false otherwise, and then nothing here
     * starts playback.
     */
    public final boolean attachTransitionListener() {
            //获取共享元素进场动画
            if ((mShareElementTransition = this.getWindow().getSharedElementEnterTransition()) != null) {
                //动画结束后开始播放
                mShareElementTransition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {

                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        videoPlayer.startPlayLogic();
                        //动画的监听要移除掉
                        transition.removeListener(this);
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {

                    }

                    @Override
                    public void onTransitionPause(Transition transition) {

                    }

                    @Override
                    public void onTransitionResume(Transition transition) {

                    }
                });
                return true;
            }
        return false;
    }

    /**
     * 构造日志数据
     *
     * @return 构造好的实体数据
     */
    public final VideoLogData buildLogData() {
        // Player times are in milliseconds and divided by 1000 with integer division, so a
        // duration of 95500 ms is logged as "95".
        return new VideoLogData(
            "单个视频播放页",
            title,
            String.valueOf(videoPlayer.getDuration() / 1000),
            exId
        );
    }

    /**
     * 初始化状态栏
     */
    public final void setupStatusBar() {
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        // Pushes the play layout down by the status bar height so the black status bar does not
        // cover it; the cast requires layoutPlay's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) findViewById(R.id.layoutPlay).getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        findViewById(R.id.layoutPlay).setLayoutParams(params);
    }

    /**
     * 开始进场动画
     */
    public final void startEnterTransition() {
        // Shared-element transitions need API 21 or later, so older devices and launches without
        // the TRANSITION flag start playback at once.
        if (transitionEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Entry is postponed so the transition name and the end listener are in place before
            // the shared-element animation runs.
            postponeEnterTransition();
            // The name must match the one set on the source view by the launching screen for the
            // shared element to animate.
            ViewHelper.setTransitionName(videoPlayer, "IMG_TRANSITION");
            attachTransitionListener();
            startPostponedEnterTransition();
        } else {
            startPlayback();
        }
    }

    /**
     * Must run after onCreate has set videoPlayer and read the extras, because the builder
     * captures videoUrl, title and imgUrl here and OrientationUtils is bound to videoPlayer.
     */
    public final void init() {
        //增加封面
        orientationUtils = new OrientationUtils(this, videoPlayer);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(this).load(imgUrl).into(imageView);
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        TextView textView = videoPlayer.getTitleTextView();
        shareEnabled=FeatureSwitches.isEnabled("videoShareEnabled");
        // The share button shows only when share data was passed in and the feature switch is on.
        videoPlayer.getBtShare().setVisibility(shareInfo != null && shareEnabled ? View.VISIBLE : View.GONE);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        builder.setThumbImageView(imageView)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        // Each callback receives the reporting player in objects[1] and rebinds to
                        // it before logging.
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        // The current position is turned into whole seconds, e.g. 12345 ms becomes
                        // "12".
                        VideoLogData.uploadLog("点击视频播放", buildLogData().setCurrentTimeStamp(String.valueOf(videoPlayer.getGSYVideoManager().getCurrentPosition() / 1000L)));
                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {
                        super.onClickSeekbar(url, objects);
                        // The position before the seek and the target in objects[2] are logged as
                        // two records with the same label; objects[2] is cast to int, so it must
                        // arrive as an Integer.
                        VideoLogData.uploadLog("拖动播放进度条", buildLogData()
                                .setDragStartTime(String.valueOf(videoPlayer.getGSYVideoManager().getCurrentPosition() / 1000L)));
                        VideoLogData.uploadLog("拖动播放进度条", buildLogData()
                                .setDragEndTime(String.valueOf((int) objects[2] / 1000)));
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        VideoLogData.uploadLog("点击视频播放", buildLogData().setCurrentTimeStamp(String.valueOf(videoPlayer.getGSYVideoManager().getCurrentPosition() / 1000L)));
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        VideoLogData.uploadLog("点击视频暂停", buildLogData().setCurrentTimeStamp(String.valueOf(videoPlayer.getGSYVideoManager().getCurrentPosition() / 1000L)));
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        VideoLogData.uploadLog("进入视频全屏播放", buildLogData());
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        VideoLogData.uploadLog("点击视频播放", buildLogData().setCurrentTimeStamp(String.valueOf(videoPlayer.getGSYVideoManager().getCurrentPosition() / 1000L)));
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        VideoPlayActivity.this.bindPlayer(objects[1]);
                        VideoLogData.uploadLog("退出视频全屏播放", buildLogData());
                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {
                        super.onTouchScreenSeekPosition(url, objects);
                        // With more than two arguments the touch seek supplies a start time in
                        // objects[2], cast as long; otherwise the end time is taken from the
                        // player's seek target position.
                        if (objects.length > 2) {
                            VideoLogData.uploadLog("拖动播放进度条", buildLogData()
                                    .setDragStartTime(String.valueOf((long) objects[2] / 1000L)));
                        } else {
                            VideoLogData.uploadLog("拖动播放进度条", buildLogData()
                                    .setDragEndTime(String.valueOf(videoPlayer.getSeekTimePosition() / 1000)));
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking disables orientation handling and unlocking re-enables it, so
                        // the screen does not rotate while locked.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoPlayer);

        // The on-screen back button goes through the same landscape check and logging as the
        // system back key.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressedSupport());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换横竖屏
                orientationUtils.resolveByClick();
            }
        });
        // Called last so playback, whether immediate or after the transition, starts on a fully
        // configured player.
        startEnterTransition();
    }

    public final void startPlayback() {
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoLogData.uploadLog("进入单个视频播放页", new VideoLogData("单个视频播放页"));
        setContentView(R.layout.activity_play);
        videoPlayer = findViewById(R.id.videoPlayer);
        // setupStatusBar looks up layoutPlay, so it must follow setContentView.
        setupStatusBar();
        // Extras are read before init because init and the builder use them.
        transitionEnabled = getIntent().getBooleanExtra("TRANSITION", false);
        videoUrl = getIntent().getStringExtra("videoUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        title = getIntent().getStringExtra("title");
        exId = getIntent().getStringExtra("exId");
        shareInfo = (ShareData) getIntent().getSerializableExtra("shareInfo");
        init();
    }

    @Override
    public void onDestroy() {
        // Releases all player instances held by the GSY manager, then also releases the current
        // player if the manager still reports playing, and finally drops the orientation listener.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
        if (GSYVideoManager.instance().isPlaying())
            videoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        // Pauses the player returned by getCurrentPlayer and marks the pause so onResume resumes
        // it.
        videoPlayer.getCurrentPlayer().onVideoPause();
        isPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        // isPause starts true, is set again in onPause and is cleared here, so this resume runs
        // once after each pause.
        if (isPause) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
            isPause = false;
        }
        super.onResume();
    }

    /**
     * 绑定当前播放器，并按横竖屏准备分享弹窗
     */
    public final void bindPlayer(Object obj) {
        // The cast requires every callback to pass a SimpleVideoPlayer in objects[1].
        secondPlayer = (SimpleVideoPlayer) obj;
        secondPlayer.getBtShare().setVisibility(shareInfo != null && shareEnabled ? View.VISIBLE : View.GONE);
        // Each reported orientation replaces shareDialog with a new dialog, so
        // onConfigurationChanged only dismisses the latest one.
        secondPlayer.setOrientationListener(orientation -> {
            if (orientation == SimpleVideoPlayer.OrientationListener.Orientation.HORIZONTAL) {
                shareDialog = new HorizontalShareDialog(secondPlayer.getContext());
                shareDialog.setShareInfo(shareInfo);
            } else {
                shareDialog = new VerticalShareDialog(secondPlayer.getContext());
                shareDialog.setShareInfo(shareInfo);
            }
        });
    }

    public static void launch(Context context, String videoUrl, String imgUrl, String title, String exId) {
        context.startActivity(createIntent(context, videoUrl, imgUrl, title, exId));
    }

    /**
     * onCreate reads shareInfo back with getSerializableExtra and casts it to ShareData.
     */
    public static void launchWithShare(Context context, String videoUrl, String imgUrl, String title, String exId, ShareData shareInfo) {
        Intent intent = createIntent(context, videoUrl, imgUrl, title, exId);
        intent.putExtra("shareInfo", shareInfo);
        context.startActivity(intent);
    }

    /**
     * TRANSITION is not put here, so unless a caller adds it, onCreate reads false and playback
     * starts without the shared-element entry.
     */
    public static Intent createIntent(Context context, String videoUrl, String imgUrl, String title, String exId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("title", title);
        intent.putExtra("exId", exId);
        // Starting from a context that is not an AppCompatActivity adds FLAG_ACTIVITY_NEW_TASK,
        // which Android requires outside an activity; setFlags replaces any flags already on the
        // intent.
        if (!(context instanceof AppCompatActivity))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

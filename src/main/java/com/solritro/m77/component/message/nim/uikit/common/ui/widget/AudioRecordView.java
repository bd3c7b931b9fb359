/*
 * A press-and-hold voice message recorder widget built around an AudioRecorder whose callbacks
 * come back to this same view. Pressing ivRecord starts recording, shows a dimming cover over the
 * screen above the widget, and polls loudness into two volume waves. Dragging the finger above the
 * button's top edge switches to the cancel look. Lifting the finger completes the recording,
 * discarding it if the finger is above the button. The recorder callbacks run a countdown, and on
 * success build an audio message and send it through the container's proxy. bind must run before
 * the first press, because starting a recording uses the container and the recorder it sets up.
 */
package com.solritro.m77.component.message.nim.uikit.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.VibrateUtils;
import com.google.common.collect.ImmutableList;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solritro.m77.R;
import com.solritro.m77.component.message.nim.uikit.api.UIKitOptions;
import com.solritro.m77.component.message.nim.uikit.business.session.module.Container;
import com.solritro.m77.component.message.nim.uikit.common.ToastHelper;
import com.solritro.m77.component.message.nim.uikit.impl.NimUIKitImpl;

import java.io.File;

import unnamed.ColorResolver;
import unnamed.TouchListener;

public class AudioRecordView extends FrameLayout implements IAudioRecordCallback {

    /**
     * Set by startRecording and onRecordStart, and cleared by stopRecording; it keeps the volume
     * polling loop running and decides whether a failure shows a toast.
     */
    public boolean isRecording;
    /**
     * Holds the previous MOVE result, so the look changes only when the finger crosses the edge;
     * the countdown tick also reads it to pick its text.
     */
    public boolean lastTouchWithinBounds;
    public final String cancelStateText = "松开手指，取消发送";
    /**
     * Overwritten with countdown text during the last ten seconds, and restored by stopTimer.
     */
    public String stateText = "松手发送，上滑取消";

    public VolumeWave volumeWaveLeft;
    public VolumeWave volumeWaveRight;
    public ImageView ivRecord;
    public TextView tvState;
    public Container container;
    public AudioRecorder audioMessageHelper;
    public Activity activity;
    public View coverView;

    /**
     * Built when the field is set up, so the UIKit options must already exist when the view is
     * constructed; it runs for the maximum record time and ticks every 200 ms.
     */
    public CountDownTimer timer = new CountDownTimer(NimUIKitImpl.getOptions().audioRecordMaxTime * 1000, 200) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 10 * 1000) {
                // Rounds up so the count never shows zero early: 9,150 ms left gives 9.15, which
                // shows as 10, and 8,001 ms gives 9.
                int seconds = (int) Math.ceil(millisUntilFinished / 1000.0);
                stateText = seconds + "\"结束后将自动发送";
                // Goes through the bounds flag, so a finger above the button keeps the cancel text
                // instead of the countdown.
                tvState.setText(getStateText(lastTouchWithinBounds));
            }
        }

        @Override
        public void onFinish() {

        }
    };

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();

    }

    /**
     * Builds the recorder with this view as its callback, using the record type and maximum time
     * from the UIKit options.
     */
    public void bind(Container container) {
        activity = container.activity;
        this.container = container;
        UIKitOptions options = NimUIKitImpl.getOptions();
        audioMessageHelper = new AudioRecorder(container.activity, options.audioRecordType, options.audioRecordMaxTime, this);
    }

    public void destroy() {
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }
    }

    /**
     * Asks the recorder, not the field, and is false once onDetachedFromWindow has dropped the
     * recorder.
     */
    public boolean isRecording() {
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }

    /**
     * Reads the peak amplitude every 16 ms until isRecording is cleared. A zero reading is
     * skipped, so the waves keep their last level.
     */
    private void calcVolume() {
        int mAudioVolume = audioMessageHelper.getCurrentRecordMaxAmplitude();
        if (mAudioVolume != 0) {
            volumeWaveLeft.setVolume(mAudioVolume);
            volumeWaveRight.setVolume(mAudioVolume);
        }
        if (isRecording) {
            getHandler().postDelayed(() -> AudioRecordView.this.calcVolume(), 16);
        }
    }

    private String getStateText(boolean isWithinBounds) {
        return isWithinBounds ? stateText : cancelStateText;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.nim_widget_audio_record, this, true);
        volumeWaveLeft = findViewById(R.id.volumeWaveLeft);
        volumeWaveRight = findViewById(R.id.volumeWaveRight);
        ivRecord = findViewById(R.id.ivRecord);
        ivRecord.setOnTouchListener(new TouchListener() {
            @Override
            public void touch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // A press starts recording; release or cancel ends it, sending or discarding
                    // by where the finger is.
                    case MotionEvent.ACTION_DOWN: {
                        startRecording();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        stopRecording(v, event);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        boolean isWithinBounds = isTouchWithinBounds(v, event);
                        if (lastTouchWithinBounds != isWithinBounds) {
                            showCancelView(isWithinBounds);
                        }
                        lastTouchWithinBounds = isWithinBounds;
                        break;
                    }
                    // Any other action also ends the recording, using the same discard test as a
                    // release.
                    default: {
                        stopRecording(v, event);
                        break;
                    }
                }
            }
        });
        tvState = findViewById(R.id.tvState);
    }

    private void startRecording() {
        // Keeps the screen awake while recording; onAudioRecordingEnd clears the flag.
        container.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        // The cover is made once and then reused. Its height is this widget's top on screen (a top
        // at y=1500 gives a 1500 px cover), and being clickable it swallows taps above the widget.
        if (coverView == null) {
            coverView = new View(activity);
            coverView.setBackgroundResource(R.color.transparent_p10);
            int[] location = new int[2];
            this.getLocationOnScreen(location);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    location[1]);
            lp.gravity = Gravity.TOP;
            FrameLayout root = (FrameLayout) activity.getWindow().getDecorView();
            root.addView(coverView, lp);
            coverView.setClickable(true);
        }
        coverView.setVisibility(View.VISIBLE);
        ivRecord.setImageResource(com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_bt_audio_record_pressed);
        // A press always starts on the button, so the in-bounds look and flag are set right away.
        showCancelView(true);
        lastTouchWithinBounds = true;
        VibrateUtils.vibrate(50);
        isRecording = true;
        // Starts the amplitude polling loop, which runs until stopRecording clears isRecording.
        calcVolume();
    }

    private void showCancelView(boolean isWithinBounds) {
        ivRecord.setImageResource(isWithinBounds
                ? com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_bt_audio_record_pressed
                : com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_bt_audio_record_cancel);
        tvState.setTextColor(ColorResolver.getColor(activity, isWithinBounds ? R.color.light_grey_blue
                : com.solritro.m77.component.message.nim.uikit.R.color.grapefruit));
        tvState.setText(getStateText(isWithinBounds));
        if (!isWithinBounds) {
            VibrateUtils.vibrate(50);
        }
    }

    /**
     * Compares only the vertical position against v's top edge on screen, so sideways or downward
     * moves never cancel: with the top at 1500, a raw y of 1400 returns false and the recording is
     * discarded.
     */
    private boolean isTouchWithinBounds(View v, MotionEvent event) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        float y = event.getRawY();
        return y > location[1];
    }

    private void stopRecording(View v, MotionEvent event) {
        // The recording is completed before the view is reset; a finger above the button marks it
        // for deletion.
        onAudioRecordingEnd(!isTouchWithinBounds(v, event));
        coverView.setVisibility(View.GONE);
        resetView();
        // The next press sets the flag to true again, since a press starts within bounds.
        lastTouchWithinBounds = false;
        isRecording = false;
    }

    private void resetView() {
        ivRecord.setImageResource(com.solritro.m77.component.message.nim.uikit.R.mipmap.nim_bt_audio_record_normal);
        tvState.setTextColor(ColorResolver.getColor(activity, R.color.light_grey_blue));
        tvState.setText("按住开始说话");
    }

    /**
     * Hands the discard choice to the recorder, lets the screen sleep again and flattens both
     * waves.
     */
    private void onAudioRecordingEnd(boolean isDelete) {
        audioMessageHelper.completeRecord(isDelete);
        container.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        volumeWaveLeft.reset();
        volumeWaveRight.reset();
    }

    /**
     * Discards any recording in progress but leaves the cover and button as they were.
     */
    public void onPause() {
        if (audioMessageHelper != null) {
            onAudioRecordingEnd(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (getHandler() != null) {
            getHandler().removeCallbacksAndMessages(null);
        }
        activity = null;
        audioMessageHelper = null;
        container = null;
        super.onDetachedFromWindow();
    }

    // IAudioRecordCallback
    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // Shows the waves and starts the countdown only once the recorder reports that recording
        // has begun.
        isRecording = true;
        volumeWaveLeft.setVisibility(View.VISIBLE);
        volumeWaveRight.setVisibility(View.VISIBLE);
        timer.start();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        stopTimer();
        IMMessage audioMessage = MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, audioLength);
        container.proxy.sendMessage(audioMessage, ImmutableList.of());
    }

    @Override
    public void onRecordFail() {
        stopTimer();
        if (isRecording) {
            ToastHelper.showToast(this.container.activity,
                    com.solritro.m77.component.message.nim.uikit.R.string.recording_error);
        }
    }

    @Override
    public void onRecordCancel() {
        stopTimer();
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        stopTimer();
        resetView();
        audioMessageHelper.handleEndRecord(true, maxTime);
    }

    /**
     * Puts back the default prompt, so the next recording does not start with stale countdown
     * text.
     */
    private void stopTimer() {
        timer.cancel();
        stateText = "松手发送，上滑取消";
        volumeWaveLeft.setVisibility(View.GONE);
        volumeWaveRight.setVisibility(View.GONE);
    }
}

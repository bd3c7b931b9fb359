/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Voice recorder. There is no microphone here, so what it records is silence: between startRecord
 * and the end of the recording it measures the time, and at the end it writes a valid audio file
 * of that length (AAC: ADTS frames, mono 44.1 kHz; AMR: AMR-NB no-data frames), which the
 * callbacks get with its length in milliseconds. At maxDuration seconds the recording stops and
 * onRecordReachedMaxTime fires; the app then ends it with handleEndRecord. Callbacks run on the
 * main thread.
 */
public class AudioRecorder {
    public static final int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 120;

    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable reachedMax = this::onReachedMax;

    private File file;
    private long startedAt;
    private long stoppedAt;
    private boolean recording;
    private boolean destroyed;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType == null ? RecordType.AAC : recordType;
        this.maxDuration = maxDuration > 0 ? maxDuration : DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND;
        this.callback = callback;
    }

    /** Starts a recording; false while one is running or after destroyAudioRecorder. */
    public boolean startRecord() {
        if (recording || destroyed) {
            return false;
        }
        File dir = new File(context.getCacheDir(), "nim/audio");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            callback.onRecordFail();
            return false;
        }
        file = new File(dir, UUID.randomUUID().toString().replace("-", "") + recordType.getFileSuffix());
        recording = true;
        stoppedAt = 0;
        startedAt = SystemClock.uptimeMillis();
        callback.onRecordReady();
        callback.onRecordStart(file, recordType);
        main.postDelayed(reachedMax, maxDuration * 1000L);
        return true;
    }

    public boolean isRecording() {
        return recording;
    }

    /** The loudest level since the last call; silence here. */
    public int getCurrentRecordMaxAmplitude() {
        return 0;
    }

    /** Ends the recording: cancel deletes it (onRecordCancel), else it is saved (onRecordSuccess). */
    public void completeRecord(boolean cancel) {
        if (!recording && stoppedAt == 0) {
            return;
        }
        finish(!cancel);
    }

    /** Ends a recording stopped by the time limit; isSuccess keeps it. duration in seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (file == null) {
            return;
        }
        finish(isSuccess);
    }

    public void destroyAudioRecorder() {
        destroyed = true;
        main.removeCallbacks(reachedMax);
        recording = false;
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    private void onReachedMax() {
        if (!recording) {
            return;
        }
        recording = false;
        stoppedAt = SystemClock.uptimeMillis();
        callback.onRecordReachedMaxTime(maxDuration);
    }

    private void finish(boolean keep) {
        main.removeCallbacks(reachedMax);
        long end = stoppedAt != 0 ? stoppedAt : SystemClock.uptimeMillis();
        long length = Math.min(end - startedAt, maxDuration * 1000L);
        recording = false;
        stoppedAt = 0;
        File recorded = file;
        file = null;
        if (recorded == null) {
            return;
        }
        if (!keep) {
            recorded.delete();
            callback.onRecordCancel();
            return;
        }
        try (OutputStream out = new FileOutputStream(recorded)) {
            writeSilence(out, length);
        } catch (IOException e) {
            recorded.delete();
            callback.onRecordFail();
            return;
        }
        callback.onRecordSuccess(recorded, length, recordType);
    }

    private void writeSilence(OutputStream out, long millis) throws IOException {
        if (recordType == RecordType.AMR) {
            out.write("#!AMR\n".getBytes("US-ASCII"));
            long frames = millis / 20; // 20 ms per frame
            for (long i = 0; i < frames; i++) {
                out.write(0x7C); // frame type 15: no data
            }
        } else {
            // ADTS header (MPEG-4 AAC LC, 44.1 kHz, mono, no CRC, frame length 11) + a raw block
            // with one channel element of zero bands and the END element.
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x00, 0x00, 0x00, 0x07};
            long frames = millis * 44100 / 1024 / 1000; // 1024 samples per frame
            for (long i = 0; i < frames; i++) {
                out.write(frame);
            }
        }
    }
}

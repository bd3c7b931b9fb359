/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

/** Callbacks of AudioRecorder, on the main thread. */
public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    /** audioLength in milliseconds. */
    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    /** maxTime in seconds; the app ends the recording with handleEndRecord. */
    void onRecordReachedMaxTime(int maxTime);
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager), which no registry here
// serves: the one shared "media player" of the app's video views. It keeps the url it was given,
// the player view it reports to, and whether it plays and where; it decodes nothing: a video handed
// to it is reported prepared to its player on the main thread, and position and duration stay
// where set.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;

    private GSYBaseVideoPlayer listener;
    private GSYBaseVideoPlayer lastListener;
    private String url;
    private boolean playing;
    private long currentPosition;
    private long duration;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    // ---- the media ----

    public void prepare(String url) {
        this.url = url;
        this.playing = false;
        this.currentPosition = 0;
        this.duration = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (url != null && url.equals(this.url) && listener != null) {
                listener.onPrepared();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void start() {
        if (url != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(long time) {
        currentPosition = time;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public void releaseMediaPlayer() {
        url = null;
        playing = false;
        currentPosition = 0;
        duration = 0;
    }

    // ---- the player view it reports to ----

    public GSYBaseVideoPlayer listener() {
        return listener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        this.listener = listener;
    }

    public GSYBaseVideoPlayer lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYBaseVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    // ---- static helpers for activities ----

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(true);
        }
    }

    /** Whether the activity shows a fullscreen player. */
    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return content != null && content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }

    /** Leaves fullscreen if the activity shows a fullscreen player; says whether it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        } else {
            content.removeView(full);
        }
        return true;
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack): a
// VideoAllCallBack that ignores everything; owners override what they want.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Overrides only the callbacks this VideoAllCallBack has; the library's interface has more, such
 * as play errors and entering the small window.
 */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }
}

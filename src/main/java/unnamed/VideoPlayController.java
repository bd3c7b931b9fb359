package unnamed;

/**
 * Takes over the play/pause button of a SimpleVideoPlayer (setVideoPlayState): with one set, the
 * button reports here instead of pausing or resuming the player itself. The video banner
 * (VideoBannerPager) also hands it the player that started, reports entering full screen, and
 * sets the play state the banner shows when full screen is left (3 = paused, 2 = playing).
 */
public interface VideoPlayController {
    void onPauseClick();

    void onResumeClick();

    void bindPlayer(com.solritro.m77.view.video.SimpleVideoPlayer player);

    void enterFullscreen();

    void setPlayState(int state);
}

package unnamed;

/**
 * Takes over the play/pause button of a SimpleVideoPlayer (setVideoPlayState): with one set, the
 * button reports here instead of pausing or resuming the player itself.
 */
public interface VideoPlayController {
    void onPauseClick();

    void onResumeClick();
}

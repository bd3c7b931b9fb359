package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Static no-op bodies for each Player.EventListener callback. Each one takes the listener as its
 * first argument, followed by that callback's own parameters. Calling any of them does nothing, so
 * these are the default handling for every player event: ignoring it. None reads its arguments or
 * keeps state.
 */
public final class PlayerEventDefaults {

    /**
     * Timeline and manifest changes are ignored, and the reason code is not read.
     */
    public static void $default$onTimelineChanged(Player.EventListener eventListener, Timeline timeline, Object manifest,
                                                  int reason) {
    }

    public static void $default$onTracksChanged(Player.EventListener eventListener,
                                                TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    public static void $default$onLoadingChanged(Player.EventListener eventListener, boolean isLoading) {
    }

    public static void $default$onPlayerStateChanged(Player.EventListener eventListener, boolean playWhenReady,
                                                     int playbackState) {
    }

    public static void $default$onRepeatModeChanged(Player.EventListener eventListener, int repeatMode) {
    }

    public static void $default$onShuffleModeEnabledChanged(Player.EventListener eventListener, boolean shuffleModeEnabled) {
    }

    /**
     * Playback errors passed here are dropped, with no logging or rethrow.
     */
    public static void $default$onPlayerError(Player.EventListener eventListener, ExoPlaybackException error) {
    }

    public static void $default$onPositionDiscontinuity(Player.EventListener eventListener, int reason) {
    }

    public static void $default$onPlaybackParametersChanged(Player.EventListener eventListener,
                                                            PlaybackParameters playbackParameters) {
    }

    public static void $default$onSeekProcessed(Player.EventListener eventListener) {
    }
}

/*
 * Tests VideoPlayActivity started with the intent built by createIntent, as the feed does. The
 * tests read the player's title, the URL held by the GSYVideoManager singleton, and the player's
 * state through a pause/stop and restart/resume of the screen's lifecycle. The main looper is
 * idled after each lifecycle change so that the player work posted there has run.
 */
package com.solritro.m77.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.solritro.m77.R;
import com.solritro.m77.view.video.SimpleVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Playing a video the way the feed opens it (VideoPlayActivity.launch's intent).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void theVideoOfTheIntentIsHandedToThePlayerWithItsTitle() {
        // A loopback URL; the test checks only that it reaches the manager and that the player
        // reports playing.
        String url = "http://127.0.0.1/static/video.mp4";
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class,
                VideoPlayActivity.createIntent(RuntimeEnvironment.getApplication(), url, null, "晚霞", "video-1")).setup().get();
        // Runs the player setup posted during onCreate or onResume before anything is read.
        ShadowLooper.idleMainLooper();

        SimpleVideoPlayer player = play.findViewById(R.id.videoPlayer);
        assertEquals("晚霞", player.getTitleTextView().getText().toString());
        // GSYVideoManager is a process-wide singleton, so its URL shows what the screen last
        // handed to playback.
        assertEquals(url, GSYVideoManager.instance().getUrl());
        // The player stand-in decodes nothing but reports the video prepared: it plays, and the
        // screen binds the player (its share button and dialog).
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertSame(player, play.secondPlayer);
    }

    @Test
    public void theVideoPlaysOnAfterTheScreenIsLeftAndComeBackTo() {
        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class,
                VideoPlayActivity.createIntent(RuntimeEnvironment.getApplication(), "http://127.0.0.1/static/video.mp4", null, "晚霞", "video-1")).setup();
        ShadowLooper.idleMainLooper();
        SimpleVideoPlayer player = screen.get().findViewById(R.id.videoPlayer);
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());

        // Leaving the screen (pause, then stop) must move the player to CURRENT_STATE_PAUSE.
        screen.pause().stop();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        // Coming back runs restart, start and resume, and the idle lets posted resume work run so
        // the player is playing again.
        screen.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}

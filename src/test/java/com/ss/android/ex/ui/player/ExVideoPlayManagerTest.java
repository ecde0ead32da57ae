package com.ss.android.ex.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.ttvideoengine.TTVideoEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

/**
 * A class video is prepared once: preparing or playing the same video again while it plays (the
 * replay's seek, the recorded class's play after startPlayback) goes on playing where it is, and the
 * video plays on to completion on the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExVideoPlayManagerTest {
    @Test
    public void aVideoPreparedAgainWhilePlayingIsNotReset() {
        ExVideoPlayManager manager = new ExVideoPlayManager(RuntimeEnvironment.getApplication(), null, null, null);
        final List<String> events = new ArrayList<>();
        manager.setPlayerEventListener(new DefaultPlayerEventListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                events.add("prepared");
            }

            @Override
            public void onPlaybackStateChanged(IMediaPlayer mediaPlayer, int state) {
                events.add(state == TTVideoEngine.PLAYBACK_STATE_PLAYING ? "playing" : "state " + state);
            }

            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                events.add("completed");
            }
        });

        manager.prepare("v-teacher");
        manager.play();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        manager.prepare("v-teacher");
        manager.play("v-teacher");
        assertTrue(manager.getPlayProgress() >= 2000);
        ShadowLooper.idleMainLooper(TTVideoEngine.DEFAULT_DURATION_MS, TimeUnit.MILLISECONDS);

        assertEquals(List.of("prepared", "playing", "completed", "state 0"), events);
    }
}

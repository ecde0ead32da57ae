package com.ss.android.ex.ui.player;

import static org.junit.Assert.assertEquals;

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

/** A video played through ExVideoPlayManager is prepared, plays and completes on the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExVideoPlayManagerTest {
    @Test
    public void playsToCompletion() {
        ExVideoPlayManager manager = new ExVideoPlayManager(RuntimeEnvironment.getApplication(), null, null, null);
        final List<String> events = new ArrayList<>();
        manager.setPlayerEventListener(new DefaultPlayerEventListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                events.add("prepared");
            }

            @Override
            public void onPlaybackStateChanged(IMediaPlayer mediaPlayer, int state) {
                if (state == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                    events.add("playing");
                }
            }

            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                events.add("completed");
            }
        });

        manager.playSrcUrl("http://127.0.0.1/lesson.mp4");
        ShadowLooper.idleMainLooper(TTVideoEngine.DEFAULT_DURATION_MS + 1000, TimeUnit.MILLISECONDS);

        assertEquals(List.of("prepared", "playing", "completed"), events);
    }
}

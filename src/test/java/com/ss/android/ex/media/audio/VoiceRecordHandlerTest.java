package com.ss.android.ex.media.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ss.android.ex.admin.AppDirs;
import com.ss.android.ex.apputil.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The record handler records to <media>/<id>.wav and stops only for the id it is recording. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceRecordHandlerTest {
    private final CountDownLatch recording = new CountDownLatch(1);
    private final CountDownLatch ended = new CountDownLatch(1);

    @Test
    public void stopForAnotherIdIsIgnored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        AppDirs.init();
        VoiceRecordHandler handler = new VoiceRecordHandler(app);
        handler.addListener(new Listener());

        handler.startRecord("take1");
        assertTrue(recording.await(5, TimeUnit.SECONDS));
        handler.stopRecord("other");
        assertFalse(ended.await(300, TimeUnit.MILLISECONDS));

        handler.stopRecord("take1");
        assertTrue(ended.await(5, TimeUnit.SECONDS));
        assertTrue(new File(AppDirs.mediaDir, "take1.wav").isFile());
        handler.release();
    }

    private class Listener implements VoiceRecordHandler.VoiceListener {
        public void onAudioStart(String path) { }
        public void onAudioProgress(String path, int percent) { }
        public void onAudioCompletion(String path) { }
        public void onAudioStop(String path) { }
        public void onAudioPause(String path) { }
        public void onAudioError(String path) { }
        public void onBufferPull(String data) { }
        public void onRecordStarted() { }
        public void onRecordEnd(String filePath) { ended.countDown(); }
        public void onRecordFailed(int error, int extra) { }
        public void onVolumeChanged(float volume) { recording.countDown(); }
    }
}

package com.ss.android.ex.media.audio.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioFormat;

import com.ss.android.ex.apputil.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A recording made through the media recorder is kept as a WAV file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecorderTest {
    @Test
    public void recordingWritesAWavFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        File file = new File(app.getCacheDir(), "take.wav");
        final CountDownLatch recording = new CountDownLatch(1);
        AudioRecorder recorder = new AudioRecorder();
        recorder.startRecord(new AudioRecordConfig(AudioFormat.CHANNEL_CONFIGURATION_MONO, 16000, 7,
                AudioFormat.ENCODING_PCM_16BIT, 120, file.getAbsolutePath()), new AudioRecorder.RecordListener() {
            public void onStart() { }
            public void onStop() { }
            public void onInfo(int what, int extra) { }
            public void onError(int what, String message, int extra) { }
            public void onVolumeChanged(float volume) { recording.countDown(); }
            public void onBufferPull(String data) { }
        });
        assertTrue(recording.await(5, TimeUnit.SECONDS));
        recorder.stopRecord(true);

        try (RandomAccessFile wav = new RandomAccessFile(file, "r")) {
            byte[] riff = new byte[4];
            wav.readFully(riff);
            assertEquals("RIFF", new String(riff, "US-ASCII"));
            assertEquals(wav.length() - 8, Integer.reverseBytes(wav.readInt()));
        }
    }
}

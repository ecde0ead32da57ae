// Stand-in for the video editing SDK's microphone recorder (not served): captures 16-bit PCM with
// android.media.AudioRecord on its own thread and hands each block to the AudioProcessor; a
// recording ends on stopRecording or after its time-out, then the processor is asked for its
// quality level.
package com.ss.android.ttve.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

public class AudioRecorder {
    /** Audio source the recorder opens (an android.media.MediaRecorder.AudioSource value). */
    public static int streamType = 1;
    /** 1 mono, 2 stereo. */
    public static int channelConfig = 1;
    public static int sampleRate = 44100;

    private final AudioProcessor processor;
    private AudioRecord audioRecord;
    private int bufferSize;
    private volatile boolean recording;
    private Thread thread;

    public AudioRecorder(AudioProcessor processor) {
        this.processor = processor;
    }

    /** Opens the microphone; returns 0, or -1 when it cannot be opened. */
    public synchronized int init(int mode) {
        if (audioRecord != null) return 0;
        int channelMask = channelConfig == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        bufferSize = Math.max(AudioRecord.getMinBufferSize(sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT), 2048);
        try {
            audioRecord = new AudioRecord(streamType, sampleRate, channelMask, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            audioRecord = null;
            return -1;
        }
        return 0;
    }

    /** Starts capturing; timeoutMs ends the recording on its own (0 or less: no time-out). */
    public synchronized int startRecording(String path, double speed, int startMs, final int timeoutMs) {
        final AudioRecord record = audioRecord;
        if (record == null || recording) return -1;
        processor.initialize(path, sampleRate, channelConfig == 2 ? 2 : 1, speed, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        record.startRecording();
        recording = true;
        final long deadline = timeoutMs > 0 ? System.currentTimeMillis() + timeoutMs : Long.MAX_VALUE;
        thread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (recording && System.currentTimeMillis() < deadline) {
                int n = record.read(buffer, 0, buffer.length);
                if (n > 0) {
                    processor.addPCMData(buffer, n);
                } else {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            finish(record);
        }, "AudioRecorder");
        thread.start();
        return 0;
    }

    /** Ends the current recording and waits for its last block. */
    public int stopRecording() {
        Thread t;
        synchronized (this) {
            t = thread;
            recording = false;
        }
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return 0;
    }

    /** Releases the microphone. */
    public void unInit() {
        stopRecording();
        synchronized (this) {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        }
        processor.destroy();
    }

    private synchronized void finish(AudioRecord record) {
        if (thread == null) return;
        thread = null;
        recording = false;
        try {
            record.stop();
        } catch (IllegalStateException ignored) {
            // already stopped
        }
        processor.getQualityLevel();
    }
}

// Stand-in for the speech SDK's engine: records from the microphone (android.media.AudioRecord,
// 16 kHz mono PCM) between the start (1000) and finish (1100) directives, keeps the take as a WAV file
// under capt_rec_path and scores it on the device: the share of samples louder than a quiet room,
// doubled and capped at 100, reported as "accuracy". Directive 1001 cancels without a result.
package com.bytedance.speech.speechengine.a_2;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.bytedance.speech.speechengine.SpeechEngine;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FX implements SpeechEngine {
    private static final int RATE = 16000;
    private static final int START = 1000, CANCEL = 1001, FINISH = 1100;

    private final Map<String, Object> options = new HashMap<>();
    private SpeechEngine.a_2 listener;
    /** The take in progress, if any: [0] recording, [1] cancelled. */
    private volatile boolean[] take;
    private long nextHandle = 1;

    @Override
    public void setListener(SpeechEngine.a_2 listener) {
        this.listener = listener;
    }

    @Override
    public synchronized long createEngine() {
        return nextHandle++;
    }

    @Override
    public String getVersion(long handle) {
        return "local-1.0";
    }

    @Override
    public int initEngine(long handle) {
        return 0;
    }

    @Override
    public void setOptionString(long handle, String key, String value) {
        options.put(key, value);
    }

    @Override
    public void setOptionBoolean(long handle, String key, boolean value) {
        options.put(key, value);
    }

    @Override
    public void setOptionInt(long handle, String key, int value) {
        options.put(key, value);
    }

    @Override
    public synchronized int sendDirective(long handle, int directive, String data) {
        switch (directive) {
            case START:
                if (take != null && take[0]) {
                    return -1;
                }
                return start();
            case CANCEL:
                if (take != null) {
                    take[1] = true;
                    take[0] = false;
                }
                return 0;
            case FINISH:
                if (take != null) {
                    take[0] = false;
                }
                return 0;
            default:
                return 0;
        }
    }

    private int start() {
        int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        final AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, RATE / 5));
            record.startRecording();
        } catch (RuntimeException e) {
            message(1003, "{\"err_code\":4001,\"err_msg\":\"microphone unavailable\"}");
            return 4001;
        }
        final boolean[] state = {true, false};
        take = state;
        Object limit = options.get("vad_max_speech_duration");
        final long maxMillis = limit instanceof Integer && (Integer) limit > 0 ? (Integer) limit : 10_000;
        new Thread(() -> take(record, state, maxMillis), "speech-engine").start();
        message(1001, "");
        return 0;
    }

    private void take(AudioRecord record, boolean[] state, long maxMillis) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buf = new byte[RATE / 10 * 2];
        long until = System.currentTimeMillis() + maxMillis;
        long samples = 0, loud = 0;
        while (state[0] && System.currentTimeMillis() < until) {
            int n = record.read(buf, 0, buf.length);
            if (n <= 0) {
                break;
            }
            pcm.write(buf, 0, n);
            long peak = 0;
            for (int i = 0; i + 1 < n; i += 2) {
                int s = Math.abs((short) ((buf[i] & 0xff) | (buf[i + 1] << 8)));
                samples++;
                if (s > 1000) {
                    loud++;
                }
                peak = Math.max(peak, s);
            }
            message(1600, String.valueOf(peak / 32768f));
        }
        state[0] = false;
        try {
            record.stop();
        } catch (RuntimeException ignored) {
            // already stopped
        }
        record.release();
        if (state[1]) {
            message(1002, "");
            return;
        }
        int score = samples == 0 ? 0 : (int) Math.min(100, 200 * loud / samples);
        String reqId = Long.toHexString(System.nanoTime());
        String dir = String.valueOf(options.getOrDefault("capt_rec_path", System.getProperty("java.io.tmpdir")));
        File wav = new File(dir, "rec_" + reqId + ".wav");
        try {
            writeWav(wav, pcm.toByteArray());
            JSONObject result = new JSONObject();
            result.put("reqid", reqId);
            result.put("scores", new JSONObject().put("accuracy", score));
            result.put("addition", new JSONObject().put("audio_url", wav.getAbsolutePath()));
            message(1204, result.toString());
        } catch (Exception e) {
            message(1003, "{\"err_code\":4002,\"err_msg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
        message(1002, "");
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(h.array());
            out.write(pcm);
        }
    }

    private void message(int type, String content) {
        SpeechEngine.a_2 l = listener;
        if (l != null) {
            byte[] data = content.getBytes(StandardCharsets.UTF_8);
            l.onSpeechMessage(type, data, data.length);
        }
    }
}

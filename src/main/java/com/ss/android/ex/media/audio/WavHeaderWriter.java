/*
 * Truncates the given file and writes a 44-byte PCM WAV header at its start, leaving the file
 * pointer just past the header, and returns the same file. It returns null if any write fails. The
 * two size fields are written as zero. Every numeric field is byte-swapped because
 * RandomAccessFile writes big-endian while WAV fields are little-endian.
 */
package com.ss.android.ex.media.audio;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.RandomAccessFile;

public class WavHeaderWriter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static RandomAccessFile writeWavHeader(RandomAccessFile wavFile, short channels, int sampleRate, short bitsPerSample) {
        // When PatchProxy reports a patch for this method, the call goes to accessDispatch and its
        // result is returned instead of running the body.
        if (PatchProxy.isSupport(new Object[]{wavFile, new Short(channels), new Integer(sampleRate), new Short(bitsPerSample)}, (Object)null, changeQuickRedirect, true, 29533, new Class[]{RandomAccessFile.class, Short.TYPE, Integer.TYPE, Short.TYPE}, RandomAccessFile.class)) {
            return (RandomAccessFile)PatchProxy.accessDispatch(new Object[]{wavFile, new Short(channels), new Integer(sampleRate), new Short(bitsPerSample)}, (Object)null, changeQuickRedirect, true, 29533, new Class[]{RandomAccessFile.class, Short.TYPE, Integer.TYPE, Short.TYPE}, RandomAccessFile.class);
        } else {
            try {
                // setLength(0) also moves the file pointer back to 0 when it was further on, so
                // the header lands at byte 0.
                wavFile.setLength(0L);
                wavFile.writeBytes("RIFF");
                wavFile.writeInt(0);
                wavFile.writeBytes("WAVE");
                wavFile.writeBytes("fmt ");
                wavFile.writeInt(Integer.reverseBytes(16));
                wavFile.writeShort(Short.reverseBytes((short)1));
                wavFile.writeShort(Short.reverseBytes(channels));
                wavFile.writeInt(Integer.reverseBytes(sampleRate));
                // Byte rate: for 16000 Hz, 16 bits and 1 channel this is 16000 * 16 * 1 / 8 =
                // 32000.
                wavFile.writeInt(Integer.reverseBytes(sampleRate * bitsPerSample * channels / 8));
                // Block align: 2 channels of 16 bits give 2 * 16 / 8 = 4 bytes per frame.
                wavFile.writeShort(Short.reverseBytes((short)(channels * bitsPerSample / 8)));
                wavFile.writeShort(Short.reverseBytes(bitsPerSample));
                wavFile.writeBytes("data");
                wavFile.writeInt(0);
                return wavFile;
            } catch (IOException e) {
                e.printStackTrace();
                // Bytes written before the failure stay in the file.
                return null;
            }
        }
    }
}

/* Stand-in for the TK media SDK (com.velmeren.media.entity): one PCM audio buffer. */
package com.velmeren.media.entity;

public class TKAudioFrame {
    public byte[] data;
    public int sampleRate;
    public int channels;
    public int bytesPerSample;
}

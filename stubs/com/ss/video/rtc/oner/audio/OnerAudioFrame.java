// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): one PCM audio frame.
package com.ss.video.rtc.oner.audio;

public class OnerAudioFrame {
    public byte[] samples;
    public int numOfSamples;
    public int bytesPerSample;
    public int channels;
    public int samplesPerSec;

    public OnerAudioFrame() {
    }

    public OnerAudioFrame(byte[] samples, int numOfSamples, int bytesPerSample, int channels, int samplesPerSec) {
        this.samples = samples;
        this.numOfSamples = numOfSamples;
        this.bytesPerSample = bytesPerSample;
        this.channels = channels;
        this.samplesPerSec = samplesPerSec;
    }
}

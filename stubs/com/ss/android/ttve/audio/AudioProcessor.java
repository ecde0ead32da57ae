// Stand-in for the video editing SDK's audio processor interface (not served): what an
// AudioRecorder hands its captured PCM to.
package com.ss.android.ttve.audio;

public interface AudioProcessor {
    /** Called when a recording starts, with the capture format. */
    int initialize(String path, int sampleRate, int channels, double speed, int audioFormat, int bufferLength);

    /** Receives each block of 16-bit PCM as it is captured. */
    int addPCMData(byte[] data, int size);

    /** Asked once a recording has ended. */
    int getQualityLevel();

    void destroy();
}

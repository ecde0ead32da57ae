// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): a capture preset: size, frame rate and bitrate.
package com.ss.video.rtc.oner.video;

public class OnerVideoPreset {
    public final int width;
    public final int height;
    public final int fps;
    public final int kbps;

    public OnerVideoPreset(int width, int height, int fps, int kbps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.kbps = kbps;
    }
}

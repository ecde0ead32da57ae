// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): what video stats tell.
package com.ss.video.rtc.oner.stats;

public interface IVideoStats {
    int getVideoFrameRate();

    int getVideoKBitrate();

    String getUID();

    int getVideoWidth();

    int getVideoHeight();
}

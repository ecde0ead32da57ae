// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): what audio stats tell.
package com.ss.video.rtc.oner.stats;

public interface IAudioStats {
    int getKBitrate();

    float getLost();

    String getUID();
}

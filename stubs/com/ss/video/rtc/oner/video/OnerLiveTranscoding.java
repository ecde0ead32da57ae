// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): live transcoding settings.
package com.ss.video.rtc.oner.video;

public class OnerLiveTranscoding {
    public int width;
    public int height;
}

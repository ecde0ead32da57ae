// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the volume (0-255) of one speaker.
package com.ss.video.rtc.oner.audio;

public class AudioVolumeInfo {
    public String uid;
    public int volume;
    public int vad;

    public AudioVolumeInfo() {
    }

    public AudioVolumeInfo(String uid, int volume) {
        this.uid = uid;
        this.volume = volume;
    }
}

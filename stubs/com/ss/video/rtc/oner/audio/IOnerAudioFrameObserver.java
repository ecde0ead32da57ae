// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): hears raw audio frames.
package com.ss.video.rtc.oner.audio;

public interface IOnerAudioFrameObserver {
    void onRecordAudioFrame(OnerAudioFrame audioFrame);

    void onPlaybackAudioFrame(OnerAudioFrame audioFrame);

    void onMixedAudioFrame(OnerAudioFrame audioFrame);
}

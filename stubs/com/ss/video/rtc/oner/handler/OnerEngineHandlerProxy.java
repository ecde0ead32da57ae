// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): hands engine callbacks on to the handler it wraps.
package com.ss.video.rtc.oner.handler;

import com.ss.video.rtc.oner.audio.AudioVolumeInfo;

public class OnerEngineHandlerProxy extends OnerEngineHandler {
    private final OnerEngineHandler target;

    public OnerEngineHandlerProxy(OnerEngineHandler target) {
        this.target = target;
    }

    public void onNetworkTestResult(int quality, int rtt) {
        if (target != null) target.onLastmileQuality(quality);
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        if (target != null) target.onAudioVolumeIndication(speakers, totalVolume);
    }
}

// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): turns Agora stats and error codes into the Oner ones.
package com.ss.video.rtc.oner.rtcvendor.Agora.utils;

import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import io.agora.rtc.IRtcEngineEventHandler;

public class AgoraAttributeConvertUtils {
    /** Agora codes are positive; the Oner layer reports the same codes negated, 0 stays 0. */
    public static int convertErrorCode(int agoraCode) {
        return agoraCode == 0 ? 0 : -Math.abs(agoraCode);
    }

    public static RtcStats convertRtcStats(IRtcEngineEventHandler.RtcStats s) {
        RtcStats out = new RtcStats();
        if (s == null) return out;
        out.totalDuration = s.totalDuration;
        out.txBytes = s.txBytes;
        out.rxBytes = s.rxBytes;
        out.txKBitRate = s.txKBitRate;
        out.rxKBitRate = s.rxKBitRate;
        out.txAudioKBitRate = s.txAudioKBitRate;
        out.rxAudioKBitRate = s.rxAudioKBitRate;
        out.txVideoKBitRate = s.txVideoKBitRate;
        out.rxVideoKBitRate = s.rxVideoKBitRate;
        out.lastmileDelay = s.lastmileDelay;
        out.txPacketLossRate = s.txPacketLossRate / 100f;
        out.rxPacketLossRate = s.rxPacketLossRate / 100f;
        out.cpuAppUsage = s.cpuAppUsage;
        out.cpuTotalUsage = s.cpuTotalUsage;
        out.users = s.users;
        return out;
    }

    public static RemoteVideoStats convertRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats s, String uid) {
        RemoteVideoStats out = new RemoteVideoStats();
        out.uid = uid;
        out.width = s.width;
        out.height = s.height;
        out.receivedKBitrate = s.receivedBitrate;
        out.decoderOutputFrameRate = s.decoderOutputFrameRate;
        out.rendererOutputFrameRate = s.rendererOutputFrameRate;
        out.videoLossRate = s.packetLossRate / 100f;
        out.totalFrozenTime = s.totalFrozenTime;
        return out;
    }

    public static RemoteAudioStats convertRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats s, String uid) {
        RemoteAudioStats out = new RemoteAudioStats();
        out.uid = uid;
        out.audioLossRate = s.audioLossRate / 100f;
        out.receivedKBitrate = s.receivedBitrate;
        out.networkTransportDelay = s.networkTransportDelay;
        out.jitterBufferDelay = s.jitterBufferDelay;
        out.totalFrozenTime = s.totalFrozenTime;
        return out;
    }
}

// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the engine callbacks the app overrides; every one does nothing unless overridden.
package com.ss.video.rtc.oner.handler;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.audio.AudioVolumeInfo;
import com.ss.video.rtc.oner.stats.LocalAudioStats;
import com.ss.video.rtc.oner.stats.LocalVideoStats;
import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;
import org.json.JSONObject;

public abstract class OnerEngineHandler {
    public void onConfigureEngineSuccess() {}
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(String uid, int elapsed) {}
    public void onUserOffline(String uid, int reason) {}
    public void onUserMuteVideo(String uid, boolean muted) {}
    public void onUserMuteAudio(String uid, boolean muted) {}
    public void onUserEnableAudio(String uid, boolean enabled) {}
    public void onUserEnableVideo(String uid, boolean enabled) {}
    public void onUserEnableLocalAudio(String uid, boolean enabled) {}
    public void onUserEnableLocalVideo(String uid, boolean enabled) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstLocalAudioFrame(int elapsed) {}
    public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {}
    public void onFirstRemoteAudioFrame(String uid, int elapsed) {}
    public void onRemoteVideoStateChanged(String uid, int state) {}
    public void onVideoSizeChanged(String uid, int width, int height, int rotation) {}
    public void onVideoStopped() {}
    public void onStreamMessage(String uid, int streamId, byte[] data) {}
    public void onAudioQuality(String uid, int quality, short delay, short lost) {}
    public void onNetworkQuality(String uid, int txQuality, int rxQuality) {}
    public void onLastmileQuality(int quality) {}
    public void onNetworkTypeChanged(int type) {}
    public void onAudioRouteChanged(int routing) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLocalAudioStats(LocalAudioStats stats) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onRemoteAudioTransportStats(String uid, int delay, int lost, int rxKBitRate) {}
    public void onRemoteVideoTransportStats(String uid, int delay, int lost, int rxKBitRate) {}
    public void onRtcProviderSwitchStart() {}
    public void onConnectionLost() {}
    public void onConnectionInterrupted() {}
    public void onConnectionBanned() {}
    public void onError(int err) {}
    public void onWarning(int warn) {}
    public void onLogReport(String logType, JSONObject logExtra) {}
    public void onLoggerMessage(OnerDefines.OnerRtcLogLevel level, String msg, Throwable tr) {}
}

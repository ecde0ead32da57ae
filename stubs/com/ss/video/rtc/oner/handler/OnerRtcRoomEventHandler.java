// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): the per-room callbacks of a multi-room engine; every one does nothing unless overridden.
package com.ss.video.rtc.oner.handler;

import com.ss.video.rtc.oner.stats.RemoteAudioStats;
import com.ss.video.rtc.oner.stats.RemoteVideoStats;
import com.ss.video.rtc.oner.stats.RtcStats;

public abstract class OnerRtcRoomEventHandler {
    public void onChannelWarning(String rtcChannel, String uid, int warn) {}
    public void onChannelError(String rtcChannel, String uid, int err) {}
    public void onJoinChannelSuccess(String rtcChannel, String uid, int elapsed) {}
    public void onRejoinChannelSuccess(String rtcChannel, String uid, int elapsed) {}
    public void onLeaveChannel(String rtcChannel, String uid, RtcStats stats) {}
    public void onClientRoleChanged(String rtcChannel, String uid, int oldRole, int newRole) {}
    public void onUserJoined(String rtcChannel, String uid, int elapsed) {}
    public void onUserOffline(String rtcChannel, String uid, int reason) {}
    public void onConnectionStateChanged(String rtcChannel, String uid, int state, int reason) {}
    public void onConnectionLost(String rtcChannel, String uid) {}
    public void onRtcStats(String rtcChannel, RtcStats stats) {}
    public void onNetworkQuality(String rtcChannel, String uid, int txQuality, int rxQuality) {}
    public void onRemoteVideoStats(String rtcChannel, RemoteVideoStats stats) {}
    public void onRemoteAudioStats(String rtcChannel, RemoteAudioStats stats) {}
    public void onFirstRemoteVideoFrame(String rtcChannel, String uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoDecoded(String rtcChannel, String uid, int elapsed) {}
    public void onFirstRemoteAudioFrame(String rtcChannel, String uid, int elapsed) {}
    public void onFirstRemoteAudioDecoded(String rtcChannel, String uid, int elapsed) {}
    public void onUserMuteAudio(String rtcChannel, String uid, boolean muted) {}
    public void onUserMuteVideo(String rtcChannel, String uid, boolean muted) {}
    public void onVideoSizeChanged(String rtcChannel, String uid, int width, int height, int rotation) {}
    public void onRemoteAudioStateChanged(String rtcChannel, String uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(String rtcChannel, String uid, int state, int reason, int elapsed) {}
    public void onAudioRouteChanged(int routing) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
}

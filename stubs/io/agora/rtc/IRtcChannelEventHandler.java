// Stand-in for the Agora RTC SDK (an RTC engine, not served): the callbacks of one channel; every one does nothing unless overridden.
package io.agora.rtc;

/**
 * Engine callbacks for one channel, each doing nothing unless a subclass overrides it.
 */
public abstract class IRtcChannelEventHandler {
    public void onChannelWarning(RtcChannel channel, int warn) {}
    public void onChannelError(RtcChannel channel, int err) {}
    public void onJoinChannelSuccess(RtcChannel channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(RtcChannel channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcChannel channel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onClientRoleChanged(RtcChannel channel, int oldRole, int newRole) {}
    public void onUserJoined(RtcChannel channel, int uid, int elapsed) {}
    public void onUserOffline(RtcChannel channel, int uid, int reason) {}
    public void onConnectionStateChanged(RtcChannel channel, int state, int reason) {}
    public void onConnectionLost(RtcChannel channel) {}
    public void onRtcStats(RtcChannel channel, IRtcEngineEventHandler.RtcStats stats) {}
    public void onNetworkQuality(RtcChannel channel, int uid, int txQuality, int rxQuality) {}
    public void onRemoteVideoStats(RtcChannel channel, IRtcEngineEventHandler.RemoteVideoStats stats) {}
    public void onRemoteAudioStats(RtcChannel channel, IRtcEngineEventHandler.RemoteAudioStats stats) {}
    public void onFirstRemoteVideoFrame(RtcChannel channel, int uid, int width, int height, int elapsed) {}
    public void onUserMuteAudio(RtcChannel channel, int uid, boolean muted) {}
    public void onFirstRemoteAudioDecoded(RtcChannel channel, int uid, int elapsed) {}
    public void onFirstRemoteAudioFrame(RtcChannel channel, int uid, int elapsed) {}
    public void onVideoSizeChanged(RtcChannel channel, int uid, int width, int height, int rotation) {}
    public void onRemoteAudioStateChanged(RtcChannel channel, int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(RtcChannel channel, int uid, int state, int reason, int elapsed) {}
}

// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): what a vendor room wrapper offers.
package com.ss.video.rtc.oner.multiengine;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;

public interface RtcRoomAdapter {
    String channelId();
    void setRtcRoomEventHandler(OnerRtcRoomEventHandler handler);
    int destroy();
    int joinChannel(String token, String uid);
    int leaveChannel();
    int publish();
    int unpublish();
    int setClientRole(OnerDefines.ClientRole role);
    int setRemoteRenderMode(String uid, int renderMode);
    int setDefaultMuteAllRemoteAudioStreams(boolean mute);
    int setDefaultMuteAllRemoteVideoStreams(boolean mute);
    int muteAllRemoteAudioStreams(boolean mute);
    int muteRemoteAudioStream(String uid, boolean mute);
    int muteAllRemoteVideoStreams(boolean mute);
    int muteRemoteVideoStream(String uid, boolean mute);
    int setRemoteVideoStreamType(String uid, int streamType);
    int setRemoteDefaultVideoStreamType(int streamType);
    int setLiveTranscoding(OnerLiveTranscoding transcoding);
    int addPublishStreamUrl(String url, boolean transcodingEnabled);
    int removePublishStreamUrl(String url);
    int setupRemoteVideo(OnerVideoCanvas canvas);
}

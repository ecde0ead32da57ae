/*
 * Adapts one Agora RtcChannel to the RtcRoomAdapter interface. Each control call checks that the
 * weakly held channel still exists and forwards to it, converting string user ids to the int ids
 * the channel takes through the engine wrapper. Most calls then report the return code through
 * OnerReport. Agora's per-channel callbacks arrive at an anonymous IRtcChannelEventHandler
 * registered in the constructor, which converts int ids back to strings and forwards them to the
 * weakly held OnerRtcRoomEventHandler. The mute calls also update a ChannelMediaOptions that
 * joinChannel passes to the channel, so calling them before joining sets the initial subscription.
 */
package com.ss.video.rtc.oner.rtcvendor.Agora;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.multiengine.RtcRoomAdapter;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.rtcvendor.Agora.utils.AgoraAttributeConvertUtils;
import com.ss.video.rtc.oner.rtcvendor.Agora.video.render.AgoraRenderTool;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcChannelEventHandler;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcChannel;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.models.ChannelMediaOptions;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Relies on the AgoraRtcEngineWrapper passed in for both directions of user id conversion, and for
 * the render callback and EGL context that remote video renderers are built with.
 */
public class AgoraRtcRoomWrapper implements RtcRoomAdapter {

    // region Members

    private AgoraRtcEngineWrapper mRtcEngine;
    /**
     * Held weakly, so get() can return null once the channel is collected; that is why every guard
     * checks both the field and get(). destroy also sets the field itself to null, and from then
     * on the guarded methods take their early return.
     */
    private WeakReference<RtcChannel> mRtcChannel;
    /**
     * Events are dropped silently while this is null or its referent has been collected, so the
     * caller must keep its own strong reference to the handler for events to keep arriving.
     */
    public WeakReference<OnerRtcRoomEventHandler> mHandler;
    /**
     * Set by joinChannel and used as the user id in reports and in events whose Agora callback
     * carries no uid (warning, error, leave, role change, connection). It stays "" until the first
     * join.
     */
    public String mUserId = "";

    // endregion

    // region Init

    public AgoraRtcRoomWrapper(AgoraRtcEngineWrapper rtcEngine, RtcChannel rtcChannel) {
        mRtcEngine = rtcEngine;
        // The channel is wrapped and then dereferenced at once, so passing a null rtcChannel
        // throws a NullPointerException on the next line.
        mRtcChannel = new WeakReference<>(rtcChannel);
        // Registering here means channel events reach the wrapper from construction on, before any
        // room handler has been set.
        mRtcChannel.get().setRtcChannelEventHandler(mRtcChannelEventHandler);
    }

    // endregion

    // region RtcRoomAdapter

    @Override
    public String channelId() {
        // Returns "" rather than null when the channel is gone, so reports and logs built from it
        // always get a string.
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return "";
        }
        return mRtcChannel.get().channelId();
    }

    @Override
    public void setRtcRoomEventHandler(OnerRtcRoomEventHandler eventHandler) {
        OnerLogUtil.d("AgoraRtcRoomWrapper", "setRtcRoomEventHandler");
        // Replaces any earlier handler; only the latest one receives events.
        mHandler = new WeakReference<>(eventHandler);
    }

    @Override
    public int destroy() {
        // Returns -1 without touching anything if the channel is already gone, which also makes a
        // second destroy return -1.
        int ret = -1;
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return ret;
        }
        OnerLogUtil.d("AgoraRtcRoomWrapper", "destroy");
        // mIsInRoom reflects only calls to joinChannel and leaveChannel on this wrapper, not
        // Agora's confirmation, so leaveChannel is issued here only when a join was requested and
        // not left since.
        if (mIsInRoom){
            mRtcChannel.get().leaveChannel();
        }
        mIsInRoom = false;
        // The channel is destroyed after leaving, and its result is the value this method returns.
        ret = mRtcChannel.get().destroy();
        // Reported before the reference is cleared on the next line, so channelId() is still read
        // from the channel object.
        OnerReport.sdkRtcAPICall(ret, "", "destroy", channelId(), mUserId);
        mRtcChannel = null;
        return ret;
    }

    /**
     * Set to true when a join is issued and false on leave or destroy; only destroy reads it.
     */
    private boolean mIsInRoom;
    @Override
    public int joinChannel(String token, String uid) {
        int ret = -1;
        // Stored before the channel check, so the id is kept for later reports and events even
        // when this call returns -1 early.
        mUserId = uid;
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return ret;
        }
        OnerLogUtil.d("AgoraRtcRoomWrapper", "joinChannel uid : " + uid);
        // Set before the join call, so it stays true even if the join returns an error code, and
        // destroy will then still call leaveChannel.
        mIsInRoom = true;
        // Joins with a string user account together with the current mChannelMediaOptions.
        // Example: after setDefaultMuteAllRemoteVideoStreams(true), autoSubscribeVideo is false
        // here, so the join starts without subscribing to remote video.
        ret = mRtcChannel.get().joinChannelWithUserAccount(token, uid, mChannelMediaOptions);
        // the token itself is not reported, only whether one was given
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{token:%s, uid:%s}", token == null ? "" : "***", uid),
                "joinChannel", channelId(), mUserId);
        return ret;
    }

    @Override
    public int leaveChannel() {
        int ret = -1;
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return ret;
        }
        OnerLogUtil.d("AgoraRtcRoomWrapper", "leaveChannel");
        // Cleared before the call, whatever the call returns.
        mIsInRoom = false;
        ret = mRtcChannel.get().leaveChannel();
        OnerReport.sdkRtcAPICall(ret, "", "leaveChannel", channelId(), mUserId);
        return ret;
    }

    @Override
    public int publish() {
        int ret = -1;
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return ret;
        }
        OnerLogUtil.d("AgoraRtcRoomWrapper", "publish");
        // Publishes the local streams on this channel only.
        ret = mRtcChannel.get().publish();
        OnerReport.sdkRtcAPICall(ret, "", "publish", channelId(), mUserId);
        return ret;
    }

    @Override
    public int unpublish() {
        int ret = -1;
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return ret;
        }
        OnerLogUtil.d("AgoraRtcRoomWrapper", "unpublish");
        ret = mRtcChannel.get().unpublish();
        OnerReport.sdkRtcAPICall(ret, "", "unpublish", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole role){
        OnerLogUtil.d("AgoraRtcRoomWrapper", "setClientRole : " + role);
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // Both audience variants map to Agora's single audience role. A role matching no case
            // leaves ret at -1, and a null role makes the switch throw a NullPointerException.
            switch (role){
                case CLIENT_ROLE_BROADCASTER:
                    ret = mRtcChannel.get().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
                    break;
                case CLIENT_ROLE_AUDIENCE:
                case CLIENT_ROLE_AUDIENCE_SILENT:
                    ret =  mRtcChannel.get().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                    break;
            }
        }
        // The report is made even when no channel exists, in which case it records -1.
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{role:%s}", role),
                "setClientRole", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setRemoteRenderMode(String uid, int renderMode){
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // The string id is mapped through the engine wrapper; without an engine it becomes 0.
            int intUid = getUserIdFromStringToInt(uid);
            ret = mRtcChannel.get().setRemoteRenderMode(intUid, renderMode);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{uid:%s, mode:%d}", uid, renderMode),
                "setRemoteRenderMode", channelId(), mUserId);
        return ret;
    }

    // endregion

    // region Volume Control

    private ChannelMediaOptions mChannelMediaOptions = new ChannelMediaOptions();

    @Override
    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        // The flag is updated before the channel check, so it takes effect at the next joinChannel
        // even when there is no channel to apply it to now.
        mChannelMediaOptions.autoSubscribeAudio = !mute;

        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            OnerLogUtil.d("AgoraRtcRoomWrapper", "setDefaultMuteAllRemoteAudioStreams : " + mute);
            ret = mRtcChannel.get().setDefaultMuteAllRemoteAudioStreams(mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{muted:%b}", mute),
                "setDefaultMuteAllRemoteAudioStreams", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        // Same rule as for audio: the inverse of mute becomes the video auto-subscribe flag for
        // the next join.
        mChannelMediaOptions.autoSubscribeVideo = !mute;

        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            OnerLogUtil.d("AgoraRtcRoomWrapper", "setDefaultMuteAllRemoteVideoStreams : " + mute);
            ret = mRtcChannel.get().setDefaultMuteAllRemoteVideoStreams(mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{muted:%b}", mute),
                "setDefaultMuteAllRemoteVideoStreams", channelId(), mUserId);
        return ret;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        // This shares autoSubscribeAudio with setDefaultMuteAllRemoteAudioStreams, so whichever of
        // the two was called last decides what the next join subscribes to.
        mChannelMediaOptions.autoSubscribeAudio = !mute;

        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            OnerLogUtil.d("AgoraRtcRoomWrapper", "muteAllRemoteAudioStreams : " + mute);
            ret = mRtcChannel.get().muteAllRemoteAudioStreams(mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{muted:%b}", mute),
                "muteAllRemoteAudioStreams", channelId(), mUserId);
        return ret;
    }

    @Override
    public int muteRemoteAudioStream(String uid, boolean mute) {
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // Per-user muting leaves mChannelMediaOptions untouched; only the all-user calls
            // change what the next join subscribes to.
            int intUid = getUserIdFromStringToInt(uid);
            ret = mRtcChannel.get().muteRemoteAudioStream(intUid, mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, mute),
                "muteRemoteAudioStream", channelId(), mUserId);
        return ret;
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean mute) {
        // Shares autoSubscribeVideo with setDefaultMuteAllRemoteVideoStreams; the last call made
        // wins at the next join.
        mChannelMediaOptions.autoSubscribeVideo = !mute;

        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            OnerLogUtil.d("AgoraRtcRoomWrapper", "muteAllRemoteVideoStreams : " + mute);
            ret = mRtcChannel.get().muteAllRemoteVideoStreams(mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{muted:%b}", mute),
                "muteAllRemoteVideoStreams", channelId(), mUserId);
        return ret;
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean mute) {
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // The remote id is converted through the engine; 0 results when no engine is set.
            int intUid = getUserIdFromStringToInt(uid);
            ret = mRtcChannel.get().muteRemoteVideoStream(intUid, mute);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(), "{uid:%s, muted:%b}", uid, mute),
                "muteRemoteVideoStream", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setRemoteVideoStreamType(String uid, int streamType) {
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // The numeric stream type is passed to Agora unchanged.
            int intUid = getUserIdFromStringToInt(uid);
            ret = mRtcChannel.get().setRemoteVideoStreamType(intUid, streamType);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(),
                        "{uid:%s, streamType:%d}",
                        uid, streamType),
                "setRemoteVideoStreamType", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int streamType) {
        int ret = -1;
        if (mRtcChannel != null && mRtcChannel.get() != null) {
            // Applies to remote users with no per-user stream type set through
            // setRemoteVideoStreamType.
            ret = mRtcChannel.get().setRemoteDefaultVideoStreamType(streamType);
        }
        OnerReport.sdkRtcAPICall(ret,
                String.format(Locale.getDefault(),
                        "{streamType:%d}",
                        streamType),
                "setRemoteDefaultVideoStreamType", channelId(), mUserId);
        return ret;
    }

    @Override
    public int setLiveTranscoding(OnerLiveTranscoding transcoding) {
        return 0;
    }

    @Override
    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return -1;
        }
        // The url and transcoding flag go straight to the channel, and Agora's return code is
        // passed back without a report.
        return mRtcChannel.get().addPublishStreamUrl(url, transcodingEnabled);
    }

    @Override
    public int removePublishStreamUrl(String url) {
        if (mRtcChannel == null || mRtcChannel.get() == null) {
            return -1;
        }
        // Returns Agora's code directly, with no report.
        return mRtcChannel.get().removePublishStreamUrl(url);
    }

    // endregion

    // region Video

    @Override
    public int setupRemoteVideo(OnerVideoCanvas canvas) {
        // The id is converted before the channel check, and a null canvas throws a
        // NullPointerException here.
        int agoraUid = getUserIdFromStringToInt(canvas.uid);
        // Starts at 0, so the method returns 0 when the channel is missing or when the canvas has
        // no view or surface.
        int ret = 0;
        if (mRtcChannel != null) {
            RtcChannel rtcChannel = mRtcChannel.get();
            if (rtcChannel != null) {
                // Any existing renderer for this user is detached first, so a canvas without a
                // view or surface leaves the user with no renderer.
                rtcChannel.setRemoteVideoRenderer(agoraUid, null);
                // Only the first non-null target is used, checked in this order: surfaceView, then
                // textureView, then surface.
                if (canvas.surfaceView != null) {
                    // Each renderer is built with the engine's render callback and EGL context,
                    // takes I420 frames in byte buffers and is not mirrored.
                    AgoraRenderTool renderer = new AgoraRenderTool(canvas.surfaceView, canvas.channelId, canvas.uid, mRtcEngine.mRenderCallback);
                    renderer.init(mRtcEngine.mAgoraEglBase.getEglBaseContext());
                    renderer.setBufferType(MediaIO.BufferType.BYTE_BUFFER);
                    renderer.setPixelFormat(MediaIO.PixelFormat.I420);
                    renderer.setMirror(false);
                    // ret is the result of attaching the renderer; the render mode call that
                    // follows has its result ignored.
                    ret = rtcChannel.setRemoteVideoRenderer(agoraUid, renderer);
                    rtcChannel.setRemoteRenderMode(agoraUid, canvas.renderMode);
                } else if (canvas.textureView != null) {
                    AgoraRenderTool renderer = new AgoraRenderTool(canvas.textureView, canvas.channelId, canvas.uid, mRtcEngine.mRenderCallback);
                    renderer.init(mRtcEngine.mAgoraEglBase.getEglBaseContext());
                    renderer.setBufferType(MediaIO.BufferType.BYTE_BUFFER);
                    renderer.setPixelFormat(MediaIO.PixelFormat.I420);
                    renderer.setMirror(false);
                    // The texture and surface branches also call bind2LocalVideo(false) on the
                    // renderer before attaching it.
                    renderer.bind2LocalVideo(false);
                    ret = rtcChannel.setRemoteVideoRenderer(agoraUid, renderer);
                    rtcChannel.setRemoteRenderMode(agoraUid, canvas.renderMode);
                } else if (canvas.surface != null) {
                    // Same setup as the other branches, targeting a raw surface.
                    AgoraRenderTool renderer = new AgoraRenderTool(canvas.surface, canvas.channelId, canvas.uid, mRtcEngine.mRenderCallback);
                    renderer.init(mRtcEngine.mAgoraEglBase.getEglBaseContext());
                    renderer.setBufferType(MediaIO.BufferType.BYTE_BUFFER);
                    renderer.setPixelFormat(MediaIO.PixelFormat.I420);
                    renderer.setMirror(false);
                    renderer.bind2LocalVideo(false);
                    ret = rtcChannel.setRemoteVideoRenderer(agoraUid, renderer);
                    rtcChannel.setRemoteRenderMode(agoraUid, canvas.renderMode);
                }
            }
        }
        return ret;
    }

    // endregion

    // region Event Handler from Agora

    private IRtcChannelEventHandler mRtcChannelEventHandler = new IRtcChannelEventHandler() {
        // Every callback below does nothing unless a room handler is set and still reachable. Int
        // uids from Agora are turned back into strings through the engine wrapper.
        @Override
        public void onChannelWarning(RtcChannel channel, int warn) {
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onChannelWarning : " + channel +" , "+ warn);
                // Warnings carry no uid, so the id stored at join is sent.
                mHandler.get().onChannelWarning(channel.channelId(), mUserId, warn);
            }
        }

        @Override
        public void onChannelError(RtcChannel channel, int err) {
            // The Agora error code is converted before the handler check, and only the converted
            // code is forwarded.
            int errCode = AgoraAttributeConvertUtils.convertErrorCode(err);
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onChannelError : " + channel +" , "+ err);
                mHandler.get().onChannelError(channel.channelId(), mUserId, errCode);
            }
        }

        @Override
        public void onJoinChannelSuccess(RtcChannel channel, int uid, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                // Without an engine this becomes "", and the handler receives an empty id.
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onJoinChannelSuccess : " + channel +" , "+ uidStr);
                mHandler.get().onJoinChannelSuccess(channel.channelId(), uidStr, elapsed);
            }
        }

        @Override
        public void onRejoinChannelSuccess(RtcChannel channel, int uid, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onRejoinChannelSuccess : " + channel +" , "+ uidStr);
                mHandler.get().onRejoinChannelSuccess(channel.channelId(), uidStr, elapsed);
            }
        }

        @Override
        public void onLeaveChannel(RtcChannel channel, IRtcEngineEventHandler.RtcStats stats) {
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onLeaveChannel : " + channel);
                // Agora's stats object is converted into the wrapper's own stats type before it is
                // forwarded.
                mHandler.get().onLeaveChannel(channel.channelId(), mUserId,
                        AgoraAttributeConvertUtils.convertRtcStats(stats));
            }
        }

        @Override
        public void onClientRoleChanged(RtcChannel channel, int oldRole, int newRole) {
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onClientRoleChanged : " + channel +" , "+ oldRole + " , " + newRole);
                // Old and new roles are passed on as Agora's raw int values; the switch mapping
                // used by setClientRole is not reversed here.
                mHandler.get().onClientRoleChanged(channel.channelId(), mUserId,
                        oldRole, newRole);
            }
        }

        @Override
        public void onUserJoined(RtcChannel channel, int uid, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onUserJoined : " + channel +" , "+ uidStr);
                mHandler.get().onUserJoined(channel.channelId(), uidStr, elapsed);
            }
        }

        @Override
        public void onUserOffline(RtcChannel channel, int uid, int reason) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onUserOffline : " + channel +" , "+ uidStr);
                mHandler.get().onUserOffline(channel.channelId(), uidStr, reason);
            }
        }

        @Override
        public void onConnectionStateChanged(RtcChannel channel, int state,
                                             int reason) {
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onConnectionStateChanged : " + channel +" , "+ state);
                // State and reason are passed on as Agora's raw ints.
                mHandler.get().onConnectionStateChanged(channel.channelId(), mUserId, state, reason);
            }
        }

        @Override
        public void onConnectionLost(RtcChannel channel) {
            if (mHandler != null && mHandler.get() != null) {
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onConnectionLost : " + channel);
                mHandler.get().onConnectionLost(channel.channelId(), mUserId);
            }
        }

        @Override
        public void onRtcStats(RtcChannel channel, IRtcEngineEventHandler.RtcStats stats) {
            if (mHandler != null && mHandler.get() != null) {
                // The stats callbacks are forwarded without logging.
                mHandler.get().onRtcStats(channel.channelId(),
                        AgoraAttributeConvertUtils.convertRtcStats(stats));
            }
        }

        @Override
        public void onNetworkQuality(RtcChannel channel, int uid, int txQuality, int rxQuality) {
            if (mHandler != null && mHandler.get() != null) {
                mHandler.get().onNetworkQuality(channel.channelId(),
                        getUserIdFromIntToString(uid),
                        txQuality,
                        rxQuality);
            }
        }

        @Override
        public void onRemoteVideoStats(RtcChannel channel, IRtcEngineEventHandler.RemoteVideoStats statsData) {
            if (mHandler != null && mHandler.get() != null) {
                mHandler.get().onRemoteVideoStats(channel.channelId(),
                        AgoraAttributeConvertUtils.convertRemoteVideoStats(statsData, getUserIdFromIntToString(statsData.uid)));
            }
        }

        @Override
        public void onRemoteAudioStats(RtcChannel channel, IRtcEngineEventHandler.RemoteAudioStats statsData) {
            if (mHandler != null && mHandler.get() != null) {
                mHandler.get().onRemoteAudioStats(channel.channelId(),
                        AgoraAttributeConvertUtils.convertRemoteAudioStats(statsData, getUserIdFromIntToString(statsData.uid)));
            }
        }

        @Override
        public void onFirstRemoteVideoFrame(RtcChannel channel, int uid, int width, int height,
                                            int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                // The frame size and elapsed time pass through unchanged.
                mHandler.get().onFirstRemoteVideoFrame(channel.channelId(),
                        getUserIdFromIntToString(uid),
                        width, height, elapsed);
            }
        }

        @Override
        public void onUserMuteAudio(RtcChannel channel, int uid, boolean muted) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onUserMuteAudio : " + channel +" , "+ uidStr);
                mHandler.get().onUserMuteAudio(channel.channelId(),
                        uidStr, muted);
            }
        }

        @Override
        public void onFirstRemoteAudioDecoded(RtcChannel channel, int uid, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onFirstRemoteAudioDecoded : " + channel +" , "+ uidStr);
                mHandler.get().onFirstRemoteAudioDecoded(channel.channelId(),
                        uidStr, elapsed);
            }
        }

        @Override
        public void onVideoSizeChanged(RtcChannel channel, int uid, int width, int height,
                                       int rotation) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onVideoSizeChanged : " + channel +" , "+ uidStr);
                mHandler.get().onVideoSizeChanged(channel.channelId(),
                        uidStr,
                        width, height, rotation);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(RtcChannel channel, int uid, int state, int reason, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onRemoteAudioStateChanged : " + channel +" , "+ uidStr + " , " + state);
                mHandler.get().onRemoteAudioStateChanged(channel.channelId(),
                        uidStr,
                        state,
                        reason,
                        elapsed);
            }
        }

        @Override
        public void onRemoteVideoStateChanged(RtcChannel channel, int uid, int state, int reason, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onRemoteVideoStateChanged : " + channel +" , "+ uidStr + " , " + state);
                // Every change to state 2 produces onFirstRemoteVideoDecoded, not only the first
                // one for a user.
                if (state == 2) {
                    mHandler.get().onFirstRemoteVideoDecoded(channel.channelId(),
                            uidStr,
                            elapsed);
                }
                // stopped because the remote user muted video
                if (state == 0 && reason == 5) {
                    mHandler.get().onUserMuteVideo(channel.channelId(),
                            uidStr,
                            true);
                }
                // decoding again because the remote user unmuted video
                if (state == 2 && reason == 6) {
                    mHandler.get().onUserMuteVideo(channel.channelId(),
                            uidStr,
                            false);
                }
                // The raw state change is forwarded after the derived events, so the handler sees
                // onFirstRemoteVideoDecoded or onUserMuteVideo before it.
                mHandler.get().onRemoteVideoStateChanged(channel.channelId(),
                        uidStr,
                        state,
                        reason,
                        elapsed);
            }
        }

        @Override
        public void onFirstRemoteAudioFrame(RtcChannel channel, int uid, int elapsed) {
            if (mHandler != null && mHandler.get() != null) {
                String uidStr = getUserIdFromIntToString(uid);
                OnerLogUtil.d("AgoraRtcRoomWrapper", "onFirstRemoteAudioFrame : " + channel +" , "+ uidStr);
                // The uid is converted and logged before being forwarded with the elapsed time.
                mHandler.get().onFirstRemoteAudioFrame(channel.channelId(),
                        uidStr,
                        elapsed);
            }
        }
    };

    // endregion

    public String getUserIdFromIntToString(int uid) {
        // Returns "" when there is no engine; otherwise the engine's mapping decides the string.
        return mRtcEngine != null ? mRtcEngine.getUserIdFromIntToString(uid) : "";
    }

    private int getUserIdFromStringToInt(String uid) {
        // Returns 0 when there is no engine, so all calls taking a uid then target id 0.
        return mRtcEngine != null ? mRtcEngine.getUserIdFromStringToInt(uid) : 0;
    }

}

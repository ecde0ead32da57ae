// Stand-in for the Oner RTC SDK's room of a multi-room engine (an RTC engine host, not served): keeps
// the room's role, joined state and remote mutes; joining puts the user in the in-process
// LoopbackChannels and tells the engine's room handler, with the channel id, what the SDK would.
package com.ss.video.rtc.oner;

import com.ss.video.rtc.oner.handler.OnerRtcRoomEventHandler;
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RtcRoom implements LoopbackChannels.Member {
    private final MultiRoomEngine engine;
    /**
     * Kept but never checked in this stub, whereas the SDK uses the token to authenticate the
     * join.
     */
    private final String token;
    private final String channelId;
    private final String userId;
    private OnerDefines.ClientRole role = OnerDefines.ClientRole.CLIENT_ROLE_AUDIENCE;
    private boolean joined;
    private boolean published = true;
    private boolean destroyed;
    private boolean defaultMuteAudio;
    private boolean defaultMuteVideo;
    private final Set<String> mutedAudio = new HashSet<>();
    private final Set<String> mutedVideo = new HashSet<>();
    private final Set<String> unmutedAudio = new HashSet<>();
    private final Set<String> unmutedVideo = new HashSet<>();

    public RtcRoom(MultiRoomEngine engine, String token, String channelId, String userId) {
        this.engine = engine;
        this.token = token;
        this.channelId = channelId;
        this.userId = userId;
    }

    private OnerRtcRoomEventHandler handler() {
        return destroyed ? null : engine.getOnerRtcRoomEventHandler();
    }

    private void post(Runnable r) {
        engine.postRoomEvent(r);
    }

    @Override
    public String channelId() {
        return channelId;
    }

    @Override
    public String uid() {
        return userId;
    }

    public boolean isJoined() {
        return joined;
    }

    public int setClientRole(OnerDefines.ClientRole role) {
        final OnerDefines.ClientRole old = this.role;
        this.role = role;
        if (joined && old != role) {
            post(new Runnable() {
                @Override
                public void run() {
                    OnerRtcRoomEventHandler h = handler();
                    if (h != null) h.onClientRoleChanged(channelId, userId, old.ordinal(), RtcRoom.this.role.ordinal());
                }
            });
        }
        return 0;
    }

    public OnerDefines.ClientRole getClientRole() {
        return role;
    }

    public int joinChannel() {
        if (destroyed) return -1;
        if (joined) return 0;
        joined = true;
        final List<LoopbackChannels.Member> others = LoopbackChannels.join(this);
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h == null) return;
                h.onJoinChannelSuccess(channelId, userId, engine.elapsedMs());
                for (LoopbackChannels.Member m : others) onPeerJoined(m);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (!joined) return 0;
        joined = false;
        LoopbackChannels.leave(this);
        final RtcStats stats = new RtcStats();
        // The stats carry only the elapsed seconds here; the SDK also fills in traffic and quality
        // figures.
        stats.totalDuration = engine.elapsedMs() / 1000;
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h != null) h.onLeaveChannel(channelId, userId, stats);
            }
        });
        return 0;
    }

    public int destroy() {
        leaveChannel();
        destroyed = true;
        engine.roomDestroyed(this);
        return 0;
    }

    /**
     * Only sets the flag that publishesAudio and publishesVideo read; no media is sent in this
     * stub, unlike the SDK, which starts sending the local streams.
     */
    public int publish() {
        published = true;
        return 0;
    }

    public int unpublish() {
        published = false;
        return 0;
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        defaultMuteAudio = mute;
        return 0;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        defaultMuteVideo = mute;
        return 0;
    }

    public int muteRemoteAudioStream(String uid, boolean mute) {
        (mute ? mutedAudio : unmutedAudio).add(uid);
        (mute ? unmutedAudio : mutedAudio).remove(uid);
        return 0;
    }

    public int muteRemoteVideoStream(String uid, boolean mute) {
        (mute ? mutedVideo : unmutedVideo).add(uid);
        (mute ? unmutedVideo : mutedVideo).remove(uid);
        return 0;
    }

    public boolean isAudioMuted(String uid) {
        return mutedAudio.contains(uid) || (defaultMuteAudio && !unmutedAudio.contains(uid));
    }

    public boolean isVideoMuted(String uid) {
        return mutedVideo.contains(uid) || (defaultMuteVideo && !unmutedVideo.contains(uid));
    }

    @Override
    public boolean publishesAudio() {
        return published && engine.isLocalAudioEnabled() && role == OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER;
    }

    @Override
    public boolean publishesVideo() {
        return published && engine.isLocalVideoEnabled() && role == OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER;
    }

    public void localMuteChanged(boolean audio, boolean muted) {
        if (joined) LoopbackChannels.muteChanged(this, audio, muted);
    }

    public void remoteCanvasSet(OnerVideoCanvas canvas) {
        if (!joined || !channelId.equals(canvas.channelId)) return;
        final LoopbackChannels.Member peer = LoopbackChannels.member(channelId, canvas.uid);
        if (peer != null && peer.publishesVideo() && !isVideoMuted(canvas.uid)) {
            post(new Runnable() {
                @Override
                public void run() {
                    OnerRtcRoomEventHandler h = handler();
                    if (h != null) h.onFirstRemoteVideoFrame(channelId, peer.uid(), engine.profileWidth(), engine.profileHeight(), engine.elapsedMs());
                }
            });
        }
    }

    @Override
    public void onPeerJoined(final LoopbackChannels.Member peer) {
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h == null || !joined) return;
                h.onUserJoined(channelId, peer.uid(), engine.elapsedMs());
                if (peer.publishesAudio()) h.onFirstRemoteAudioDecoded(channelId, peer.uid(), engine.elapsedMs());
                if (peer.publishesVideo()) {
                    h.onFirstRemoteVideoDecoded(channelId, peer.uid(), engine.elapsedMs());
                    if (engine.getRemoteCanvas(channelId, peer.uid()) != null) {
                        h.onFirstRemoteVideoFrame(channelId, peer.uid(), engine.profileWidth(), engine.profileHeight(), engine.elapsedMs());
                    }
                }
            }
        });
    }

    @Override
    public void onPeerLeft(final LoopbackChannels.Member peer) {
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h != null) h.onUserOffline(channelId, peer.uid(), 0);
            }
        });
    }

    @Override
    public void onPeerMuteAudio(final LoopbackChannels.Member peer, final boolean muted) {
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h != null) h.onUserMuteAudio(channelId, peer.uid(), muted);
            }
        });
    }

    @Override
    public void onPeerMuteVideo(final LoopbackChannels.Member peer, final boolean muted) {
        post(new Runnable() {
            @Override
            public void run() {
                OnerRtcRoomEventHandler h = handler();
                if (h != null) h.onUserMuteVideo(channelId, peer.uid(), muted);
            }
        });
    }
}

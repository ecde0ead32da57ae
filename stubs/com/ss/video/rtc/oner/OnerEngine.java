// Stand-in for the Oner multi-vendor RTC SDK's engine (an RTC engine host, not served). It keeps the
// state the calls imply (configured channel, joined, role, local/remote canvases, mutes, stickers) and
// calls the handler back on the main thread as the SDK would. Media goes nowhere: channels are the
// in-process LoopbackChannels, so users who join the same channel in this process see each other.
package com.ss.video.rtc.oner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.multiengine.MultiRoomEngine;
import com.ss.video.rtc.oner.stats.RtcStats;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoProfile;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OnerEngine {
    private static OnerEngine sInstance;
    private static int sEnvironmentMode;
    private static String sDeviceId;

    protected final Context context;
    protected final String appId;
    protected final OnerEngineHandler handler;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final long createdAt = System.currentTimeMillis();

    protected OnerDefines.ClientRole clientRole = OnerDefines.ClientRole.CLIENT_ROLE_AUDIENCE;
    protected OnerDefines.ChannelProfile channelProfile;
    protected OnerVideoProfile.VideoProfile videoProfile = OnerVideoProfile.VideoProfile.VIDEO_PROFILE_DEFAULT;
    protected OnerDefines.MirrorMode mirrorMode;
    protected boolean videoEnabled;
    protected boolean localVideoEnabled = true;
    protected boolean localAudioEnabled = true;
    protected boolean previewing;
    protected int volumeIndicationInterval = -1;
    protected int recordingSignalVolume = 100;
    protected OnerVideoCanvas localCanvas;
    protected final Map<String, OnerVideoCanvas> remoteCanvases = new HashMap<>();
    protected boolean destroyed;

    // The single channel of an engine made by create(): set by configureEngine, joined by joinChannel.
    private String token;
    private String channelId;
    private String userId;
    private Room room;
    private boolean defaultMuteAudio;
    private boolean defaultMuteVideo;
    private boolean muteAllAudio;
    private boolean muteAllVideo;
    private final Set<String> mutedAudio = new HashSet<>();
    private final Set<String> mutedVideo = new HashSet<>();
    private final Set<String> unmutedAudio = new HashSet<>();
    private final Set<String> unmutedVideo = new HashSet<>();

    // Video effects.
    private String videoEffectPath;
    private long effectHandle;
    private long nextStickerId = 1;
    protected final Map<Long, float[]> stickers = new LinkedHashMap<>();

    protected OnerEngine(Context context, String appId, OnerEngineHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized OnerEngine create(Context context, String appId, OnerEngineHandler handler, String config) {
        destroy();
        sInstance = new OnerEngine(context, appId, handler);
        return sInstance;
    }

    public static synchronized MultiRoomEngine createMultiEngine(Context context, String appId, OnerEngineHandler handler) {
        destroy();
        MultiRoomEngine engine = new MultiRoomEngine(context, appId, handler);
        sInstance = engine;
        return engine;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.release();
            sInstance = null;
        }
    }

    public static synchronized OnerEngine current() {
        return sInstance;
    }

    public static void setEnvironmentMode(int mode) {
        sEnvironmentMode = mode;
    }

    public static int getEnvironmentMode() {
        return sEnvironmentMode;
    }

    public static void setDeviceId(String deviceId) {
        sDeviceId = deviceId;
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    protected void release() {
        leaveChannel();
        destroyed = true;
        previewing = false;
        localCanvas = null;
        remoteCanvases.clear();
    }

    protected int elapsed() {
        return (int) (System.currentTimeMillis() - createdAt);
    }

    protected void post(Runnable r) {
        main.post(r);
    }

    // ---- engine settings ----

    public int setClientRole(OnerDefines.ClientRole role) {
        this.clientRole = role;
        return 0;
    }

    public OnerDefines.ClientRole getClientRole() {
        return clientRole;
    }

    public int setChannelProfile(OnerDefines.ChannelProfile profile) {
        this.channelProfile = profile;
        return 0;
    }

    public int setVideoProfile(OnerVideoProfile.VideoProfile profile, boolean swapWidthAndHeight) {
        this.videoProfile = profile;
        return 0;
    }

    /**
     * Both arguments are ignored and nothing changes in this stub, unlike the SDK, which applies
     * the audio profile and scenario.
     */
    public int setAudioProfile(OnerDefines.OnerAudioProfile profile, OnerDefines.OnerAudioScenario scenario) {
        return 0;
    }

    public int setLocalVideoMirrorMode(OnerDefines.MirrorMode mode) {
        this.mirrorMode = mode;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    /**
     * Only the interval is kept and smooth is ignored; this stub never reports speaker volumes,
     * while the SDK calls back with them at that interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth) {
        volumeIndicationInterval = interval;
        return 0;
    }

    /**
     * Stored only: no audio is captured in this stub, unlike the SDK, which scales the microphone
     * level.
     */
    public int adjustRecordingSignalVolume(int volume) {
        recordingSignalVolume = volume;
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        if (localVideoEnabled != enable) {
            localVideoEnabled = enable;
            localMuteChanged(false, !enable);
        }
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        if (localAudioEnabled != enable) {
            localAudioEnabled = enable;
            localMuteChanged(true, !enable);
        }
        return 0;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    protected void localMuteChanged(boolean audio, boolean muted) {
        if (room != null) LoopbackChannels.muteChanged(room, audio, muted);
    }

    // ---- video ----

    public int setupLocalVideo(OnerVideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public OnerVideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    public int startPreview() {
        if (!previewing) {
            previewing = true;
            final int w = videoProfile.width;
            final int h = videoProfile.height;
            post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && handler != null) handler.onFirstLocalVideoFrame(w, h, elapsed());
                }
            });
        }
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int setupRemoteVideo(OnerVideoCanvas canvas) {
        String key = key(canvas.channelId, canvas.uid);
        if (canvas.view() == null && canvas.surface == null) {
            remoteCanvases.remove(key);
            return 0;
        }
        remoteCanvases.put(key, canvas);
        remoteCanvasSet(canvas);
        return 0;
    }

    public OnerVideoCanvas getRemoteCanvas(String channelId, String uid) {
        return remoteCanvases.get(key(channelId, uid));
    }

    protected static String key(String channelId, String uid) {
        return (channelId == null ? "" : channelId) + "/" + uid;
    }

    /** A remote canvas was set: when that user is in the joined channel its first frame is drawn. */
    protected void remoteCanvasSet(OnerVideoCanvas canvas) {
        if (room == null) return;
        final LoopbackChannels.Member peer = LoopbackChannels.member(channelId, canvas.uid);
        if (peer != null && peer.publishesVideo() && !isVideoMuted(canvas.uid)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) handler.onFirstRemoteVideoFrame(peer.uid(), videoProfile.width, videoProfile.height, elapsed());
                }
            });
        }
    }

    // ---- the single channel ----

    public int configureEngine(String token, String channelId, String userId) {
        // The token is kept but never checked in this stub, whereas the SDK uses it to
        // authenticate the join.
        this.token = token;
        this.channelId = channelId;
        this.userId = userId;
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && handler != null) handler.onConfigureEngineSuccess();
            }
        });
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isInChannel() {
        return room != null;
    }

    /** Joins the channel configureEngine named; info is extra data the SDK would send along. */
    public int joinChannel(String info) {
        if (channelId == null || userId == null) return -1;
        if (room != null) return 0;
        room = new Room();
        final java.util.List<LoopbackChannels.Member> others = LoopbackChannels.join(room);
        post(new Runnable() {
            @Override
            public void run() {
                if (handler == null) return;
                handler.onJoinChannelSuccess(channelId, userId, elapsed());
                for (LoopbackChannels.Member m : others) room.onPeerJoined(m);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        final Room left = room;
        if (left == null) return 0;
        room = null;
        LoopbackChannels.leave(left);
        final RtcStats stats = new RtcStats();
        stats.totalDuration = elapsed() / 1000;
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.onLeaveChannel(stats);
            }
        });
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

    public int muteAllRemoteAudioStreams(boolean mute) {
        muteAllAudio = mute;
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean mute) {
        muteAllVideo = mute;
        return 0;
    }

    public int muteRemoteAudioStream(String uid, boolean mute) {
        if (mute) {
            mutedAudio.add(uid);
            unmutedAudio.remove(uid);
        } else {
            mutedAudio.remove(uid);
            unmutedAudio.add(uid);
        }
        return 0;
    }

    public int muteRemoteVideoStream(String uid, boolean mute) {
        if (mute) {
            mutedVideo.add(uid);
            unmutedVideo.remove(uid);
        } else {
            mutedVideo.remove(uid);
            unmutedVideo.add(uid);
        }
        return 0;
    }

    public boolean isAudioMuted(String uid) {
        return muteAllAudio || mutedAudio.contains(uid) || (defaultMuteAudio && !unmutedAudio.contains(uid));
    }

    public boolean isVideoMuted(String uid) {
        return muteAllVideo || mutedVideo.contains(uid) || (defaultMuteVideo && !unmutedVideo.contains(uid));
    }

    // ---- effects and stickers ----

    public int initVideoEffectWithHandle(long resourceFinder) {
        // Only the handle is kept; no effect engine is set up in this stub, and frames never get
        // effects or stickers drawn on them, unlike in the SDK.
        effectHandle = resourceFinder;
        return 0;
    }

    public int setVideoEffectPath(String path) {
        videoEffectPath = path;
        return 0;
    }

    public String getVideoEffectPath() {
        return videoEffectPath;
    }

    /**
     * Adds a record without loading the file at path, with ids from a counter starting at 1; the
     * SDK loads the sticker and draws it on the video.
     */
    public long infoStickerAdd(String path) {
        long id = nextStickerId++;
        // x, y, scaleX, scaleY, rotation, zOrder, visible
        stickers.put(id, new float[]{0f, 0f, 1f, 1f, 0f, 0f, 0f});
        return id;
    }

    public int infoStickerRemove(long id) {
        return stickers.remove(id) == null ? -1 : 0;
    }

    private int sticker(long id, int index, float value) {
        float[] s = stickers.get(id);
        if (s == null) return -1;
        s[index] = value;
        return 0;
    }

    public int infoStickerSetPosition(long id, float x, float y) {
        return sticker(id, 0, x) | sticker(id, 1, y);
    }

    public int infoStickerSetScale(long id, float scaleX, float scaleY) {
        return sticker(id, 2, scaleX) | sticker(id, 3, scaleY);
    }

    public int infoStickerSetRotation(long id, float rotation) {
        return sticker(id, 4, rotation);
    }

    public int infoStickerSetZOrder(long id, int zOrder) {
        return sticker(id, 5, zOrder);
    }

    public int infoStickerSetVisible(long id, boolean visible) {
        return sticker(id, 6, visible ? 1f : 0f);
    }

    /** The member this engine is in its one channel. */
    private final class Room implements LoopbackChannels.Member {
        @Override
        public String channelId() {
            return channelId;
        }

        @Override
        public String uid() {
            return userId;
        }

        @Override
        public boolean publishesAudio() {
            return localAudioEnabled && clientRole == OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER;
        }

        @Override
        public boolean publishesVideo() {
            return localVideoEnabled && clientRole == OnerDefines.ClientRole.CLIENT_ROLE_BROADCASTER;
        }

        @Override
        public void onPeerJoined(final LoopbackChannels.Member peer) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler == null || room != Room.this) return;
                    handler.onUserJoined(peer.uid(), elapsed());
                    if (peer.publishesAudio()) handler.onFirstRemoteAudioFrame(peer.uid(), elapsed());
                    if (peer.publishesVideo()) handler.onFirstRemoteVideoDecoded(peer.uid(), videoProfile.width, videoProfile.height, elapsed());
                    OnerVideoCanvas c = remoteCanvases.get(key(channelId, peer.uid()));
                    if (peer.publishesVideo() && c != null) {
                        handler.onFirstRemoteVideoFrame(peer.uid(), videoProfile.width, videoProfile.height, elapsed());
                    }
                }
            });
        }

        @Override
        public void onPeerLeft(final LoopbackChannels.Member peer) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) handler.onUserOffline(peer.uid(), 0);
                }
            });
        }

        @Override
        public void onPeerMuteAudio(final LoopbackChannels.Member peer, final boolean muted) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) handler.onUserEnableLocalAudio(peer.uid(), !muted);
                }
            });
        }

        @Override
        public void onPeerMuteVideo(final LoopbackChannels.Member peer, final boolean muted) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) handler.onUserEnableLocalVideo(peer.uid(), !muted);
                }
            });
        }
    }
}

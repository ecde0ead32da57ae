// Stand-in for the Agora RTC SDK (an RTC engine, not served): one joined channel. Users are kept by account and shown to the app by an int uid from a process-wide account table; members of the same channel in this process see each other join and leave; the event handler is called on the main thread.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.models.ChannelMediaOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Joins, leaves and role changes reach only channel objects in this process that use the same
 * channelId, not a server. Every callback is posted to the main looper. Publishing, muting and the
 * render settings are only recorded; no media flows.
 */
public class RtcChannel {
    private static final List<String> ACCOUNTS = new ArrayList<>();
    private static final Map<String, Map<String, RtcChannel>> JOINED = new HashMap<>();

    /** The int uid of a user account (1-based, given on first sight). */
    public static synchronized int uidOf(String account) {
        // Agora maps accounts to uids on its server. Here the uid comes from this process only:
        // the first account seen gets 1 and the second gets 2, and each keeps its number in every
        // channel.
        int i = ACCOUNTS.indexOf(account);
        if (i < 0) {
            ACCOUNTS.add(account);
            i = ACCOUNTS.size() - 1;
        }
        return i + 1;
    }

    /** The account of an int uid, or "" when unknown. */
    public static synchronized String accountOf(int uid) {
        return uid >= 1 && uid <= ACCOUNTS.size() ? ACCOUNTS.get(uid - 1) : "";
    }

    private final String channelId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IRtcChannelEventHandler handler;
    private String account;
    private boolean joined;
    private boolean published;
    private boolean destroyed;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private ChannelMediaOptions options = new ChannelMediaOptions();
    private final Set<Integer> mutedAudio = new HashSet<>();
    private final Set<Integer> mutedVideo = new HashSet<>();
    private final Map<Integer, IVideoSink> renderers = new HashMap<>();
    private final Map<Integer, Integer> renderModes = new HashMap<>();
    private final Set<String> publishUrls = new HashSet<>();
    private final long createdAt = System.currentTimeMillis();

    public RtcChannel(String channelId) {
        this.channelId = channelId;
    }

    public String channelId() {
        return channelId;
    }

    public void setRtcChannelEventHandler(IRtcChannelEventHandler handler) {
        this.handler = handler;
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - createdAt);
    }

    private void post(Runnable r) {
        main.post(r);
    }

    public int joinChannelWithUserAccount(String token, final String userAccount, ChannelMediaOptions options) {
        if (destroyed || userAccount == null || userAccount.isEmpty()) return -2;
        if (joined) return -17;
        this.account = userAccount;
        this.options = options;
        this.joined = true;
        final List<RtcChannel> others;
        synchronized (RtcChannel.class) {
            Map<String, RtcChannel> members = JOINED.get(channelId);
            if (members == null) {
                members = new LinkedHashMap<>();
                JOINED.put(channelId, members);
            }
            others = new ArrayList<>(members.values());
            members.put(userAccount, this);
        }
        final int uid = uidOf(userAccount);
        post(new Runnable() {
            @Override
            public void run() {
                if (handler == null) return;
                handler.onJoinChannelSuccess(RtcChannel.this, uid, elapsed());
                for (RtcChannel o : others) handler.onUserJoined(RtcChannel.this, uidOf(o.account), elapsed());
            }
        });
        for (RtcChannel o : others) o.peerJoined(uid);
        return 0;
    }

    private void peerJoined(final int uid) {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null && joined) handler.onUserJoined(RtcChannel.this, uid, elapsed());
            }
        });
    }

    private void peerLeft(final int uid) {
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null && joined) handler.onUserOffline(RtcChannel.this, uid, 0);
            }
        });
    }

    public int leaveChannel() {
        if (!joined) return 0;
        joined = false;
        List<RtcChannel> others;
        synchronized (RtcChannel.class) {
            Map<String, RtcChannel> members = JOINED.get(channelId);
            if (members != null) {
                members.remove(account);
                if (members.isEmpty()) JOINED.remove(channelId);
            }
            others = members == null ? new ArrayList<RtcChannel>() : new ArrayList<>(members.values());
        }
        int uid = uidOf(account);
        for (RtcChannel o : others) o.peerLeft(uid);
        // Only totalDuration is set, in whole seconds (for example 4500 ms gives 4). Every other
        // field stays zero, whereas Agora reports measured values.
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = elapsed() / 1000;
        post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) handler.onLeaveChannel(RtcChannel.this, stats);
            }
        });
        return 0;
    }

    public int destroy() {
        leaveChannel();
        destroyed = true;
        renderers.clear();
        return 0;
    }

    public boolean isJoined() {
        return joined;
    }

    public int publish() {
        if (!joined) return -5;
        published = true;
        return 0;
    }

    public int unpublish() {
        if (!joined) return -5;
        published = false;
        return 0;
    }

    public boolean isPublished() {
        return published;
    }

    public int setClientRole(int role) {
        final int old = clientRole;
        clientRole = role;
        if (joined && old != role) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (handler != null) handler.onClientRoleChanged(RtcChannel.this, old, clientRole);
                }
            });
        }
        return 0;
    }

    public int setRemoteRenderMode(int uid, int mode) {
        renderModes.put(uid, mode);
        return 0;
    }

    /**
     * The sink is started and stopped here but never gets a frame.
     */
    public int setRemoteVideoRenderer(int uid, IVideoSink sink) {
        IVideoSink old = sink == null ? renderers.remove(uid) : renderers.put(uid, sink);
        if (old != null && old != sink) {
            old.onStop();
            old.onDispose();
        }
        if (sink != null && sink.onInitialize()) sink.onStart();
        return 0;
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        options.autoSubscribeAudio = !mute;
        return 0;
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        options.autoSubscribeVideo = !mute;
        return 0;
    }

    /**
     * Only flags and sets change here; no remote stream is actually subscribed or dropped.
     */
    public int muteAllRemoteAudioStreams(boolean mute) {
        options.autoSubscribeAudio = !mute;
        if (!mute) mutedAudio.clear();
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean mute) {
        options.autoSubscribeVideo = !mute;
        if (!mute) mutedVideo.clear();
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean mute) {
        if (mute) mutedAudio.add(uid); else mutedAudio.remove(uid);
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean mute) {
        if (mute) mutedVideo.add(uid); else mutedVideo.remove(uid);
        return 0;
    }

    /**
     * Does nothing and returns 0, whereas Agora switches that user's video between the high and
     * low stream.
     */
    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return publishUrls.add(url) ? 0 : -1;
    }

    public int removePublishStreamUrl(String url) {
        return publishUrls.remove(url) ? 0 : -1;
    }

    @Override
    public String toString() {
        return "RtcChannel(" + channelId + ")";
    }
}

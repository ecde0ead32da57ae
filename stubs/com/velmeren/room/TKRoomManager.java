/*
 * Stand-in for the TK room SDK (com.velmeren.room.TKRoomManager, the vendor's live room service,
 * not served). No media or network: it keeps the room state the calls imply (joined, the users and
 * their properties, saved messages, played and shared streams) and calls the registered observer
 * and the notification centre back on the main thread, as the classroom code expects.
 */
package com.velmeren.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tkwebrtc.RendererCommon;
import org.tkwebrtc.SurfaceViewRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TKRoomManager {
    public static final String max_reconnect_count = "max_reconnect_count";
    public static final String useSecureSocket = "useSecureSocket";

    private static final String TO_ALL = "__all";
    private static TKRoomManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private TKRoomManagerObserver observer;
    private TKMediaFrameObserver frameObserver;
    private boolean joined;
    private RoomUser mySelf;
    private JSONObject roomProperties = new JSONObject();
    private final Map<String, RoomUser> users = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> savedMessages = new LinkedHashMap<>();
    private final Set<String> playingAudio = new HashSet<>();
    private final Map<String, SurfaceViewRenderer> playingVideo = new HashMap<>();
    private String sharedMediaUrl;
    private boolean inBackground;
    private Object[] lastJoin;

    public static synchronized void init(Context context, String appId, String appKey) {
        TKRoomManager manager = getInstance();
        manager.context = context;
        manager.appId = appId;
    }

    public static synchronized TKRoomManager getInstance() {
        if (instance == null) {
            instance = new TKRoomManager();
        }
        return instance;
    }

    public void registerRoomObserver(TKRoomManagerObserver observer) {
        this.observer = observer;
    }

    public void registerMediaFrameObserver(TKMediaFrameObserver observer) {
        this.frameObserver = observer;
    }

    /** Joins with the user id, role and nickname of params; a missing serial or user id fails with 10002. */
    public int joinRoom(String host, int port, String nickname, Map<String, Object> params, Map<String, Object> properties) {
        Object serial = params == null ? null : params.get("serial");
        Object userId = params == null ? null : params.get("userid");
        if (host == null || host.isEmpty() || serial == null || userId == null || userId.toString().isEmpty()) {
            post(() -> { if (observer != null) observer.onError(10002, "join room failed"); });
            return -1;
        }
        lastJoin = new Object[]{host, port, nickname, params, properties};
        Object role = params.get("userrole");
        mySelf = new RoomUser(userId.toString(), nickname, role instanceof Number ? ((Number) role).intValue() : 2);
        if (properties != null) {
            for (Map.Entry<String, Object> e : properties.entrySet()) {
                mySelf.applyProperty(e.getKey(), e.getValue());
            }
        }
        users.clear();
        users.put(mySelf.peerId, mySelf);
        roomProperties = new JSONObject();
        try {
            roomProperties.put("serial", serial.toString());
            roomProperties.put("host", host);
            roomProperties.put("port", port);
            if (params.get("servername") != null) {
                roomProperties.put("servername", params.get("servername"));
            }
        } catch (JSONException ignored) {
        }
        joined = true;
        post(() -> {
            if (observer != null) observer.onRoomJoined();
            JSONArray userJson = new JSONArray();
            for (RoomUser u : users.values()) {
                userJson.put(u.toJson());
            }
            TKNotificationCenter.getInstance().postNotificationName(1005, userJson,
                    new ArrayList<>(savedMessages.values()), roomProperties);
        });
        return 0;
    }

    /** Joins again with the parameters of the last join, as after a dropped connection. */
    @SuppressWarnings("unchecked")
    public int rejoinRoom() {
        if (lastJoin == null) {
            return -1;
        }
        joined = false;
        return joinRoom((String) lastJoin[0], (Integer) lastJoin[1], (String) lastJoin[2],
                (Map<String, Object>) lastJoin[3], (Map<String, Object>) lastJoin[4]);
    }

    public int leaveRoom() {
        if (!joined) {
            return -1;
        }
        joined = false;
        playingAudio.clear();
        playingVideo.clear();
        sharedMediaUrl = null;
        post(() -> {
            if (observer != null) observer.onRoomLeaved();
            TKNotificationCenter.getInstance().postNotificationName(1009);
        });
        return 0;
    }

    public void destroy() {
        joined = false;
        observer = null;
        frameObserver = null;
        users.clear();
        savedMessages.clear();
        mySelf = null;
    }

    public RoomUser getMySelf() {
        return mySelf;
    }

    public RoomUser getUser(String peerId) {
        return users.get(peerId);
    }

    public JSONObject getRoomProperties() {
        return roomProperties;
    }

    public int changeUserProperty(String peerId, String toId, String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return changeUserProperty(peerId, toId, map);
    }

    /** Sets the properties on the user; the sender hears of it unless toId leaves the sender out. */
    public int changeUserProperty(String peerId, String toId, HashMap<String, Object> properties) {
        RoomUser user = peerId == null ? null : users.get(peerId);
        if (!joined || user == null || properties == null) {
            return -1;
        }
        boolean audioBefore = hasAudio(user.publishState);
        boolean videoBefore = hasVideo(user.publishState);
        for (Map.Entry<String, Object> e : properties.entrySet()) {
            user.applyProperty(e.getKey(), e.getValue());
        }
        final String from = mySelf.peerId;
        final boolean audioChanged = audioBefore != hasAudio(user.publishState);
        final boolean videoChanged = videoBefore != hasVideo(user.publishState);
        post(() -> {
            if (observer == null) return;
            if (reachesSelf(toId)) observer.onUserPropertyChanged(user, properties, from);
            if (audioChanged) observer.onUserAudioStatus(user.peerId, hasAudio(user.publishState) ? 1 : 0);
            if (videoChanged) observer.onUserVideoStatus(user.peerId, hasVideo(user.publishState) ? 1 : 0);
        });
        return 0;
    }

    public int pubMsg(String name, String id, String toId, Object data, boolean save, String associatedMsgId,
                      String associatedUserId) {
        return pubMsg(name, id, toId, data, save, associatedMsgId, associatedUserId, null);
    }

    /** Publishes a signalling message; saved ones are replayed to whoever joins later. */
    public int pubMsg(String name, String id, String toId, Object data, boolean save, String associatedMsgId,
                      String associatedUserId, HashMap<String, Object> expand) {
        if (!joined) {
            return -1;
        }
        long ts = System.currentTimeMillis() / 1000;
        String from = mySelf.peerId;
        if (save) {
            Map<String, Object> msg = new HashMap<>();
            msg.put("id", id);
            msg.put("name", name);
            msg.put("toID", toId);
            msg.put("fromID", from);
            msg.put("data", data);
            msg.put("ts", ts);
            savedMessages.put(id, msg);
        }
        if (reachesSelf(toId)) {
            post(() -> {
                if (observer != null) {
                    observer.onRemotePubMsg(id, name, ts, data, false, from, associatedMsgId, associatedUserId);
                }
                // 1004: published (true), then the server's message as the whiteboard receives it
                TKNotificationCenter.getInstance().postNotificationName(1004, true, id, name, ts, data, false,
                        from, nonNull(associatedMsgId), nonNull(associatedUserId),
                        serverMessage(id, name, toId, from, data, ts, associatedMsgId, associatedUserId));
            });
        }
        return 0;
    }

    public int delMsg(String name, String id, String toId, Object data) {
        if (!joined) {
            return -1;
        }
        savedMessages.remove(id);
        long ts = System.currentTimeMillis() / 1000;
        String from = mySelf.peerId;
        if (reachesSelf(toId)) {
            post(() -> {
                if (observer != null) observer.onRemoteDelMsg(id, name, ts, data, false, from, null, null);
                TKNotificationCenter.getInstance().postNotificationName(1004, false, id, name, ts, data, false,
                        from, "", "", serverMessage(id, name, toId, from, data, ts, null, null));
            });
        }
        return 0;
    }

    /** Sends a chat line: the extras and the text go out as one JSON message. */
    public int sendMessage(String msg, String toId, Map<String, Object> extra) {
        if (!joined) {
            return -1;
        }
        JSONObject json = new JSONObject();
        try {
            if (extra != null) {
                for (Map.Entry<String, Object> e : extra.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            }
            json.put("msg", msg);
        } catch (JSONException e) {
            return -1;
        }
        RoomUser from = mySelf;
        long ts = System.currentTimeMillis() / 1000;
        if (reachesSelf(toId)) {
            post(() -> { if (observer != null) observer.onMessageReceived(from, json, ts); });
        }
        return 0;
    }

    public int playAudio(String peerId) {
        return peerId != null && playingAudio.add(peerId) ? 0 : -1;
    }

    public int unPlayAudio(String peerId) {
        return playingAudio.remove(peerId) ? 0 : -1;
    }

    public int playVideo(String peerId, SurfaceViewRenderer renderer, RendererCommon.ScalingType scalingType) {
        if (peerId == null || renderer == null) {
            return -1;
        }
        renderer.setScalingType(scalingType);
        playingVideo.put(peerId, renderer);
        return 0;
    }

    public int unPlayVideo(String peerId) {
        return playingVideo.remove(peerId) != null ? 0 : -1;
    }

    public int playMedia(String peerId, SurfaceViewRenderer renderer) {
        return playVideo(peerId, renderer, RendererCommon.ScalingType.SCALE_ASPECT_FIT);
    }

    public int unPlayMedia(String peerId) {
        return unPlayVideo(peerId);
    }

    public int startShareMedia(String url, boolean isVideo, String toId, HashMap<String, Object> attrs) {
        if (!joined || url == null || url.isEmpty()) {
            return -1;
        }
        sharedMediaUrl = url;
        String peer = mySelf.peerId;
        post(() -> { if (observer != null) observer.onShareMediaState(peer, 1, attrs); });
        return 0;
    }

    public int stopShareMedia() {
        if (sharedMediaUrl == null) {
            return -1;
        }
        sharedMediaUrl = null;
        String peer = mySelf == null ? "" : mySelf.peerId;
        post(() -> { if (observer != null) observer.onShareMediaState(peer, 0, null); });
        return 0;
    }

    public void setInBackGround(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void setLocalVideoMirrorMode(TKVideoMirrorMode mode) {
        SurfaceViewRenderer local = mySelf == null ? null : playingVideo.get(mySelf.peerId);
        if (local != null) {
            local.setMirror(mode == TKVideoMirrorMode.TKVideoMirrorModeEnable);
        }
    }

    public int setVideoProfile(int width, int height) {
        try {
            roomProperties.put("videowidth", width);
            roomProperties.put("videoheight", height);
        } catch (JSONException ignored) {
        }
        return 0;
    }

    public int switchService(String serverName) {
        try {
            roomProperties.put("servername", serverName);
        } catch (JSONException ignored) {
        }
        return joined ? 0 : -1;
    }

    private boolean reachesSelf(String toId) {
        return TO_ALL.equals(toId) || (mySelf != null && mySelf.peerId.equals(toId));
    }

    private static boolean hasAudio(int state) {
        return state == RoomUser.PUBLISH_STATE_AUDIOONLY || state == RoomUser.PUBLISH_STATE_BOTH;
    }

    private static boolean hasVideo(int state) {
        return state == RoomUser.PUBLISH_STATE_VIDEOONLY || state == RoomUser.PUBLISH_STATE_BOTH;
    }

    /** A signalling message as the room server sends it (JSON data as an object, other data as it is). */
    private static JSONObject serverMessage(String id, String name, String toId, String from, Object data, long ts,
                                            String associatedMsgId, String associatedUserId) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("id", id).put("name", name).put("toID", toId).put("fromID", from).put("ts", ts)
                    .put("data", data instanceof Map ? new JSONObject((Map<?, ?>) data) : data);
            if (associatedMsgId != null) msg.put("associatedMsgID", associatedMsgId);
            if (associatedUserId != null) msg.put("associatedUserID", associatedUserId);
        } catch (JSONException ignored) {
        }
        return msg;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private void post(Runnable r) {
        main.post(r);
    }
}

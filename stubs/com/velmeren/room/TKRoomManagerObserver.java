/* Stand-in for the TK room SDK (com.velmeren.room): the room's callbacks to the app. */
package com.velmeren.room;

import com.velmeren.media.entity.RtcStats;
import com.velmeren.media.entity.TK_AUDIO_STATE;
import com.velmeren.media.entity.TK_VIDEO_STATE;
import com.velmeren.room.entity.TK_RECORD_STATE;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface TKRoomManagerObserver {
    void onRoomJoined();
    void onRoomLeaved();
    void onGetRoomUsersBack(int code, ArrayList<RoomUser> users);
    void onGetRoomUserNumBack(int code, int number);
    void onError(int errorCode, String errMsg);
    void onAudioVolume(String peerId, int volume);
    void onMessageReceived(RoomUser user, JSONObject message, long ts);
    void onNetworkQuality(int networkQuality, long delay);
    void onWarning(int warning);
    void onInfo(int infoCode, String message);
    void onRemotePubMsg(String id, String name, long ts, Object data, boolean inList, String fromId,
                        String associatedMsgId, String associatedUserId);
    void onRemotePubMsg(String id, String name, long ts, Object data, boolean inList, String fromId,
                        String associatedMsgId, String associatedUserId, JSONObject expand);
    void onRemoteDelMsg(String id, String name, long ts, Object data, boolean inList, String fromId,
                        String associatedMsgId, String associatedUserId);
    void onRemoteDelMsg(String id, String name, long ts, Object data, boolean inList, String fromId,
                        String associatedMsgId, String associatedUserId, JSONObject expand);
    void onUpdateAttributeStream(String peerId, long pos, boolean isPlay, HashMap<String, Object> attrs);
    void onRoomServerRecordStateChange(TK_RECORD_STATE state, String peerId, HashMap<String, Object> attrs);
    void onKickedout(int reason);
    void onAudioRoomSwitch(String peerId, boolean isPureAudio);
    void onUserPropertyChanged(RoomUser user, Map<String, Object> properties, String fromId);
    void onUserLeft(RoomUser user);
    void onUserVideoStatus(String peerId, int publishState, String cameraId);
    void onUserVideoStatus(String peerId, int currentState);
    void onUserAudioStatus(String peerId, int currentState);
    void onShareMediaState(String peerId, int currentState, Map<String, Object> attrs);
    void onShareFileState(String peerId, int currentState);
    void onShareScreenState(String peerId, int currentState);
    void onVideoStateChange(String peerId, String deviceId, TK_VIDEO_STATE state);
    void onAudioStateChange(String peerId, TK_AUDIO_STATE state);
    void onFirstAudioFrame(String peerId, int mediaType);
    void onVideoDeviceStateChanged(String deviceId, int state);
    void onFirstVideoFrame(String peerId, int mediaType, int width, int height);
    void onFirstVideoFrame(String peerId, int mediaType, int width, int height, String deviceId);
    void onUserJoined(RoomUser user, boolean inList);
    void onRtcStatsReport(RtcStats stats);
    void onAudioStatsReport(String peerId, TkAudioStatsReport report);
    void onVideoStatsReport(String peerId, TkVideoStatsReport report);
    void onConnectionLost();
}

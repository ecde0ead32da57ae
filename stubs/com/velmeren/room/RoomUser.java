/*
 * Stand-in for the TK room SDK (com.velmeren.room, the vendor's room service, not served): one user
 * of the room with the fields the classroom reads and the properties it changes.
 */
package com.velmeren.room;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RoomUser {
    public static final int PUBLISH_STATE_NONE = 0;
    public static final int PUBLISH_STATE_AUDIOONLY = 1;
    public static final int PUBLISH_STATE_VIDEOONLY = 2;
    public static final int PUBLISH_STATE_BOTH = 3;
    public static final int PUBLISH_STATE_MUTE_ALL = 4;

    public String peerId;
    public String nickName;
    public int role;
    public int publishState = PUBLISH_STATE_NONE;
    public boolean canDraw;
    public HashMap<String, Object> properties = new HashMap<>();

    public RoomUser(String peerId, String nickName, int role) {
        this.peerId = peerId;
        this.nickName = nickName;
        this.role = role;
    }

    /** Applies one property as the room does: the known keys also set their fields. */
    void applyProperty(String key, Object value) {
        properties.put(key, value);
        if ("publishstate".equals(key) && value instanceof Number) {
            publishState = ((Number) value).intValue();
        } else if ("candraw".equals(key) && value instanceof Boolean) {
            canDraw = (Boolean) value;
        } else if ("nickname".equals(key) && value != null) {
            nickName = value.toString();
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : properties.entrySet()) {
                json.put(e.getKey(), e.getValue());
            }
            json.put("id", peerId);
            json.put("nickname", nickName);
            json.put("role", role);
            json.put("publishstate", publishState);
            json.put("candraw", canDraw);
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return "RoomUser{" + peerId + ", " + nickName + ", role=" + role + ", publishState=" + publishState + "}";
    }
}

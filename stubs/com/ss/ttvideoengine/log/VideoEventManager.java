// Stand-in for the video engine SDK (com.ss.ttvideoengine): collects the engine's play events
// (one JSON object per play) until the app pops them.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    private VideoEventListener listener;
    private JSONArray events = new JSONArray();

    public synchronized void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public void addEvent(JSONObject event) {
        VideoEventListener l;
        synchronized (this) {
            events.put(event);
            l = listener;
        }
        if (l != null) {
            l.onEvent();
        }
    }

    /** The events since the last pop, or null when there are none. */
    public synchronized JSONArray popAllEvents() {
        if (events.length() == 0) {
            return null;
        }
        JSONArray out = events;
        events = new JSONArray();
        return out;
    }
}

/*
 * Holds one JSONObject buffer for the whole process, a BoundedQueue built with capacity 20, behind
 * a lazily created singleton; add appends to the buffer, and getItems hands back the queue's items
 * field itself.
 */
package com.bytedance.apm.cache;

import com.bytedance.apm.queue.BoundedQueue;

import java.util.List;

import org.json.JSONObject;

public class JsonCache {
    /**
     * Because the field is volatile, the unlocked first check in getInstance can only see an
     * instance that is fully constructed.
     */
    volatile private static JsonCache instance;
    private BoundedQueue<JSONObject> buffer;

    private JsonCache() {
        buffer = new BoundedQueue<JSONObject>(20);
    }

    public static JsonCache getInstance(){
        if (instance == null){
            synchronized (JsonCache.class){
                if (instance == null){
                    instance = new JsonCache();
                }
            }
        }
        return instance;
    }

    public void add(JSONObject o){
        buffer.add(o);
    }

    public List<JSONObject> getItems() {
        return buffer.items;
    }
}

// Stand-in for the effect-manager SDK (outside code, not served): the listeners of running tasks, by task key; each getter returns the one registered under the key, if of its kind.
package com.ss.android.ugc.effectmanager;

import com.ss.android.ugc.effectmanager.effect.listener.*;
import java.util.concurrent.ConcurrentHashMap;

public class TaskManager {
    private final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();

    public void setListener(String key, Object listener) {
        if (key != null && listener != null) listeners.put(key, listener);
    }

    public Object getListener(String key) {
        return key == null ? null : listeners.get(key);
    }

    private <T> T get(String key, Class<T> type) {
        Object l = getListener(key);
        return type.isInstance(l) ? type.cast(l) : null;
    }

    public EffectDetailListener getDetailListener(String key) { return get(key, EffectDetailListener.class); }
    public EffectStatusListener getStatusListener(String key) { return get(key, EffectStatusListener.class); }
    public EffectDownloadListener getDownloadListener(String key) { return get(key, EffectDownloadListener.class); }
    public EffectCallback getCallback(String key) { return get(key, EffectCallback.class); }
    public EffectInfoListener getInfoListener(String key) { return get(key, EffectInfoListener.class); }
    public EffectChannelListener getChannelListener(String key) { return get(key, EffectChannelListener.class); }
    public EffectListListener getEffectListListener(String key) { return get(key, EffectListListener.class); }
    public EffectUpdateListener getUpdateListener(String key) { return get(key, EffectUpdateListener.class); }
    public EffectTaskListener getTaskListener(String key) { return get(key, EffectTaskListener.class); }
    public EffectEventListener getEventListener(String key) { return get(key, EffectEventListener.class); }
    public FavoriteIdListener getFavoriteIdListener(String key) { return get(key, FavoriteIdListener.class); }
    public FavoriteItemListListener getFavoriteItemListListener(String key) { return get(key, FavoriteItemListListener.class); }
    public UpdateTagListener getUpdateTagListener(String key) { return get(key, UpdateTagListener.class); }
    public TagMapListener getTagMapListener(String key) { return get(key, TagMapListener.class); }

    public void removeUpdateTagListener(String key) { if (key != null) listeners.remove(key); }
    public void removeTagMapListener(String key) { if (key != null) listeners.remove(key); }
}

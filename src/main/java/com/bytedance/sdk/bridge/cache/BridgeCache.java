/*
 * Caches values loaded for a bridge call, keyed by the call's parameter values, in a map of at
 * most 16 entries. lookup returns a fresh entry and fires onHit; on a miss or a stale entry it
 * returns null, fills a CacheRequest and hands it to loadFromNetwork. The loader later calls
 * saveResult on that request, which stamps the time and goes through store, so onHit reaches the
 * target on both paths.
 */
package com.bytedance.sdk.bridge.cache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BridgeCache<T, B extends CacheValue> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 十分钟有效期
     */
    protected final long expireMillis = 10 * 60 * 1000;

    /**
     * At most 16 entries with initial capacity 16; a put that would make a 17th entry drops the
     * one accessed least recently.
     */
    protected final Map<String, B> lruEntries = new LruMap<>(16, 16);

    private static class LruMap<K, V> extends LinkedHashMap<K, V> {
        public static ChangeQuickRedirect changeQuickRedirect;
        final int mMaxSize;

        public LruMap(int maxSize, int initialCapacity) {
            this(maxSize, initialCapacity, false);
        }

        public LruMap(int maxSize, int initialCapacity, boolean accessOrder) {
            // Access order is always on, so each get moves its entry to the young end and eviction
            // picks the key least recently read or written.
            super(initialCapacity, 0.75f, true);
            this.mMaxSize = maxSize;
            if (maxSize <= 0) {
                throw new IllegalArgumentException("maxSize" + " <= 0");
            }
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            if (PatchProxy.isSupport(new Object[]{eldest}, this, changeQuickRedirect, false, 15686, new Class[]{Map.Entry.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{eldest}, this, changeQuickRedirect, false, 15686, new Class[]{Map.Entry.class}, Boolean.TYPE)).booleanValue();
            } else {
                // LinkedHashMap asks this after each insert; returning true removes the eldest
                // entry, so size never stays above mMaxSize.
                return size() > mMaxSize;
            }
        }
    }

    /**
     * 生成key
     */
    public String buildKey(Map<String, String> params) {
        if (PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 15682, new Class[]{Map.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 15682, new Class[]{Map.class}, String.class);
        }
        // Joins the values in the map's iteration order with underscores, so values "1" and "x"
        // give "1_x". Names are not part of the key: {a=1} and {b=1} share key "1", and the same
        // entries in another order give another key.
        StringBuilder keyBuilder = new StringBuilder();
        for (String value : params.values()) {
            keyBuilder.append(value);
            keyBuilder.append("_");
        }
        // The substring drops the trailing underscore; an empty map yields null, which the cache
        // map accepts as a key.
        return params.size() > 0 ? keyBuilder.toString().substring(0, keyBuilder.length() - 1) : null;
    }


    /**
     * 加载缓存实体, 如果缓存不存在或者失效, 通过cacheRequest重新加载并返回null
     */
    public B lookup(final T target, final Map<String, String> params, final CacheRequest<T, B> cacheRequest) {
        if (PatchProxy.isSupport(new Object[]{target, params, cacheRequest}, this, changeQuickRedirect, false, 15683, new Class[]{Object.class, Map.class, CacheRequest.class}, CacheValue.class)) {
            return (B) PatchProxy.accessDispatch(new Object[]{target, params, cacheRequest}, this, changeQuickRedirect, false, 15683, new Class[]{Object.class, Map.class, CacheRequest.class}, CacheValue.class);
        }
        String key = buildKey(params);
        B cacheEntity = lruEntries.get(key);
        // The age check is inclusive: an entry stamped at t is reloaded from t + 600000 ms onward.
        if (cacheEntity == null || System.currentTimeMillis() - cacheEntity.timestamp >= expireMillis) {
            //未命中/已过期，重新加载
            cacheRequest.key = key;
            cacheRequest.target = target;
            cacheRequest.owner = this;
            loadFromNetwork(params, cacheRequest);
            return null;
        } else {
            onHit(target, cacheEntity);
            return cacheEntity;
        }
    }

    /**
     * 存储
     */
    public void store(String key, T target, B cacheObject) {
        if (PatchProxy.isSupport(new Object[]{key, target, cacheObject}, this, changeQuickRedirect, false, 15684, new Class[]{String.class, Object.class, CacheValue.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key, target, cacheObject}, this, changeQuickRedirect, false, 15684, new Class[]{String.class, Object.class, CacheValue.class}, Void.TYPE);
        } else {
            // The entry keeps whatever timestamp it carries; one that never went through
            // saveResult has 0, so lookup treats it as expired.
            lruEntries.put(key, cacheObject);
            onHit(target, cacheObject);
        }
    }

    /**
     * 命中缓存回调
     */
    public abstract void onHit(T target, B cacheObject);

    /**
     * 加载缓存数据
     */
    public abstract void loadFromNetwork(Map<String, String> params, CacheRequest<T, B> cacheRequest);

    /**
     * 存储请求，加载完成后通过saveResult写回缓存
     */
    public static class CacheRequest<T, B extends CacheValue> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String key;
        public T target;
        public BridgeCache<T, B> owner;

        public void saveResult(B cacheObject) {
            if (PatchProxy.isSupport(new Object[]{cacheObject}, this, changeQuickRedirect, false, 15685, new Class[]{CacheValue.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{cacheObject}, this, changeQuickRedirect, false, 15685, new Class[]{CacheValue.class}, Void.TYPE);
            } else if (cacheObject != null) {
                // Reached only for a non-null result; a null one is dropped and the next lookup
                // loads again. The stamp set here is the one lookup later ages.
                cacheObject.timestamp = System.currentTimeMillis();
                owner.store(key, target, cacheObject);
            }
        }
    }
}

/*
 * Counts how often each URL path is seen, in two tiers guarded by this object's lock. A new path
 * enters candidates, which is capped at maxCandidates by evicting the least recently accessed
 * entry. A candidate hit often enough moves to hotEntries. When hotEntries has reached maxHot, an
 * entry not accessed since a cutoff time is evicted first. clear empties both tiers and drops the
 * maps, and record recreates them as needed.
 */
package com.bytedance.apm.perf.c;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class UrlStatCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int capacity;
    public Map<String, UrlEntry> candidates;
    public long lastCleanTime;
    public int maxCandidates;
    /**
     * Highest hit count reached by a hot entry since the last clear; only hits on hot entries
     * raise it.
     */
    public int maxHits;
    public int maxHot;
    public Map<String, UrlEntry> hotEntries;
    public int promoteThreshold;

    private static class Holder {
        public static final UrlStatCache INSTANCE = new UrlStatCache();
    }

    public static UrlStatCache getInstance() {
        return Holder.INSTANCE;
    }

    public UrlStatCache() {
        this.maxCandidates = 50;
        this.maxHot = 20;
        int i = this.maxCandidates;
        this.capacity = i;
        // With maxCandidates 50 this is min(3, 25) = 3.
        this.promoteThreshold = Math.min(3, i / 2);
        this.maxHits = 0;
    }

    public synchronized void clear() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1288, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1288, new Class[0], Void.TYPE);
            return;
        }
        this.lastCleanTime = 0;
        this.maxHits = 0;
        Map<String, UrlEntry> map = this.candidates;
        if (map != null) {
            map.clear();
            this.candidates = null;
        }
        Map<String, UrlEntry> hotMap = this.hotEntries;
        if (hotMap != null) {
            hotMap.clear();
            this.hotEntries = null;
        }
    }

    public synchronized void record(long size, String path, String type) {
        if (PatchProxy.isSupport(new Object[]{new Long(size), path, type}, this, changeQuickRedirect, false, 1289, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(size), path, type}, this, changeQuickRedirect, false, 1289, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE);
            return;
        }
        if (this.hotEntries == null) {
            this.hotEntries = new HashMap();
        }
        // 在热点中
        if (this.hotEntries.containsKey(path)) {
            UrlEntry urlEntry = this.hotEntries.get(path);
            urlEntry.hitCount++;
            urlEntry.lastAccessTime = System.currentTimeMillis();
            if (urlEntry.hitCount > this.maxHits) {
                this.maxHits = urlEntry.hitCount;
            }
        } else if (this.candidates != null) {
            // 不在热点中 在候选中
            if (this.candidates.containsKey(path)) {
                // 累加命中次数
                UrlEntry candidate = this.candidates.get(path);
                // previousHits is the count before this hit. With promoteThreshold 3, an entry at
                // 4 before this hit is promoted, while one at 3 becomes 4 and stays a candidate.
                int previousHits = candidate.hitCount++;
                candidate.lastAccessTime = System.currentTimeMillis();
                if (previousHits > this.promoteThreshold) {
                    // 可以加入到热点
                    this.candidates.remove(path);
                    long minHits = Long.MAX_VALUE;
                    String victimPath = null;
                    // 数量超过限制 移除最不活跃的
                    if (this.hotEntries.size() >= this.maxHot) {
                        // 找出最不活跃 且 命中次数最少地使用范围
                        long cutoffTime = this.lastCleanTime + ((System.currentTimeMillis() - this.lastCleanTime) / 2);

                        for (Map.Entry<String, UrlEntry> entry : this.hotEntries.entrySet()) {
                            if (entry.getValue().lastAccessTime < cutoffTime) {
                                if (entry.getValue().hitCount < minHits) {
                                    minHits = (long) entry.getValue().hitCount;
                                    victimPath = entry.getValue().path;
                                }
                            }
                        }

                        if (victimPath != null) {
                            this.hotEntries.remove(victimPath);
                        }
                    }
                    // The candidate object moves as it is, keeping its hit count and access time.
                    this.hotEntries.put(path, candidate);
                }
            } else {
                // 不在热点也不在候选
                // 数量超过限制 移除最不活跃的
                if (this.candidates.size() >= this.maxCandidates) {
                    // The candidate with the oldest lastAccessTime is removed to make room for the
                    // new path.
                    long oldestTime = Long.MAX_VALUE;
                    String oldestPath = null;
                    for (Map.Entry<String, UrlEntry> entry : this.candidates.entrySet()) {
                        if (entry.getValue().lastAccessTime < oldestTime) {
                            oldestTime = entry.getValue().lastAccessTime;
                            oldestPath = entry.getValue().path;
                        }
                    }
                    if (oldestPath != null) {
                        this.candidates.remove(oldestPath);
                    }
                }
                UrlEntry newEntry = new UrlEntry(path, size, type);
                this.candidates.put(path, newEntry);
            }
        } else {
            // First record after construction or clear; hotEntries already exists here, so the
            // path starts as the only candidate.
            this.candidates = new HashMap();
            UrlEntry firstEntry = new UrlEntry(path, size, type);
            this.candidates.put(path, firstEntry);
        }
    }

    public synchronized Map<String, UrlEntry> getHotEntries() {
        // Returns the live map rather than a copy: null before the first record and after clear,
        // and later record calls change it outside this lock.
        return this.hotEntries;
    }
}

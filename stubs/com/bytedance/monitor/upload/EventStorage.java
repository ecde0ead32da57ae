/*
 * Stand-in for the monitor SDK's event store (SDK, not served): keeps the records per app id in memory
 * in insertion order, numbering them with rising row ids; query returns the oldest, delete removes every
 * row up to an id.
 */
package com.bytedance.monitor.upload;

import com.bytedance.monitor.collector.upload.record.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventStorage {
    private final Map<String, List<EventRecord>> rows = new HashMap<>();
    private long nextId = 1;

    public synchronized void insert(String appId, List<EventRecord> records) {
        List<EventRecord> list = rows.computeIfAbsent(appId, k -> new ArrayList<>());
        for (EventRecord record : records) {
            record.id = nextId++;
            list.add(record);
        }
    }

    public synchronized List<EventRecord> query(int appId, int limit) {
        List<EventRecord> list = rows.get(String.valueOf(appId));
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(0, Math.min(limit, list.size())));
    }

    public synchronized long count(String appId) {
        List<EventRecord> list = rows.get(appId);
        return list == null ? 0 : list.size();
    }

    public synchronized int delete(String appId, long upToId) {
        List<EventRecord> list = rows.get(appId);
        int removed = 0;
        if (list != null) {
            for (Iterator<EventRecord> it = list.iterator(); it.hasNext(); ) {
                if (it.next().id <= upToId) {
                    it.remove();
                    removed++;
                }
            }
        }
        return removed;
    }
}

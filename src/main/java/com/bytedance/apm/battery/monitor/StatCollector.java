/*
 * Keeps a map of stack-trace records keyed by integer and periodically folds them into subclass
 * statistics. On release, if any records exist and at least ten minutes have passed since the last
 * update, updateEntries walks the map and hands each live record to accumulateEntry. A record
 * whose positive endTime is before its startTime or before the merge time is dropped.
 * lastUpdateTime is shared with subclasses as the start of the current window.
 */
package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.battery.monitor.record.StackTraceRecord;
import com.bytedance.apm.core.ActivityLifeObserver;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class StatCollector<T extends StackTraceRecord> implements BatteryListener {
    /**
     * Zero until the first release, so the first non-empty release always triggers an update
     * covering everything since mergeTime 0.
     */
    long lastUpdateTime;
    public String mType;
    ConcurrentHashMap<Integer, T> entries = new ConcurrentHashMap<>();
    boolean mIsFront;

    StatCollector(String type) {
        mType = type;
        mIsFront = ActivityLifeObserver.getInstance().isForeground();
    }

    @Override
    public void onStop() {
        mIsFront = true;
    }

    @Override
    public void onStart() {
        mIsFront = false;
    }

    @Override
    public void onRelease() {
        long now = System.currentTimeMillis();
        // 判断当前是否存在活动计数，以及上一次更新时间是否在10分钟之前
        if (entries.size() != 0) {
            // 600000 ms is ten minutes.
            if ((now - lastUpdateTime) >= 600000L) {
                updateEntries(lastUpdateTime, now);
            }
        }
        // Reset even when no update ran, so an empty map restarts the ten-minute window.
        lastUpdateTime = now;
    }

    public void updateEntries(long mergeTime, long updateTime) {
        Iterator<Map.Entry<Integer, T>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            //拿到当前键和值
            Map.Entry<Integer, T> entry = (Map.Entry<Integer, T>) iterator.next();
            StackTraceRecord entryRecord = entry.getValue();
            // An endTime of zero or less marks a record still open; only closed records are
            // checked for removal.
            if (0 < entryRecord.endTime && entryRecord.endTime < entryRecord.startTime) {
                iterator.remove();
                continue;
            }
            if (0 < entryRecord.endTime && entryRecord.endTime < mergeTime) {
                iterator.remove();
                continue;
            }
            // Records starting after the window end stay in the map for a later pass.
            if (updateTime < entryRecord.startTime) continue;
            accumulateEntry((T) entryRecord, mergeTime, updateTime);
        }
    }

    public abstract void accumulateEntry(T entry, long mergeTime, long updateTime);

}

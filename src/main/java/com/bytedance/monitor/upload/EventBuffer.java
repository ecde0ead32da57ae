/*
 * Collects monitor events in memory and moves them in batches into EventStorage. recordEvent turns
 * a non-null JSON extra into an EventRecord stamped with appId and the current time and passes it
 * to enqueue. Timer ticks from TimeLooper reach onTimeEvent, which asks flushBuffer to copy and
 * clear the buffer under its lock and insert the copy for appId. recordEvent and onTimeEvent do
 * nothing while enabled is false.
 */
package com.bytedance.monitor.upload;

import com.bytedance.monitor.collector.upload.looper.TimeLooper;
import com.bytedance.monitor.collector.upload.record.EventRecord;
import com.bytedance.monitor.collector.upload.util.CollectionUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;

import org.json.JSONObject;

public class EventBuffer implements TimeLooper.TimeEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cap on buffered records; enqueue drops the oldest record first once the cap is reached, so
     * 2000 held records plus one new one stays at 2000.
     */
    private static final int BUFFER_SIZE = 2000;
    public boolean enabled;
    private String appId;
    private EventStorage storage;
    /**
     * Starts at 0, so the first flush check finds the two-minute window already passed.
     */
    private long lastFlushTime;
    private LinkedList<EventRecord> buffer = new LinkedList<>();

    public void recordEvent(String type, String category, JSONObject extra) {
        if (PatchProxy.isSupport(new Object[]{type, category, extra}, this, changeQuickRedirect, false, 9524, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type, category, extra}, this, changeQuickRedirect, false, 9524, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE);
            return;
        }
        if (enabled && null != extra) {
            EventRecord eventRecord = new EventRecord(appId, type, category, extra.toString(), System.currentTimeMillis());
            enqueue(eventRecord);
        }
    }

    @Override
    public void onTimeEvent(long nowMills) {
        if (PatchProxy.isSupport(new Object[]{new Long(nowMills)}, this, changeQuickRedirect, false, 9525, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(nowMills)}, this, changeQuickRedirect, false, 9525, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        if (enabled) {
            flushBuffer(nowMills, false);
        }
    }

    public void enqueue(EventRecord item) {
        if (PatchProxy.isSupport(new Object[]{item}, this, changeQuickRedirect, false, 9526, new Class[]{EventRecord.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{item}, this, changeQuickRedirect, false, 9526, new Class[]{EventRecord.class}, Void.TYPE);
            return;
        }

        // Both this add and the copy-and-clear in flushBuffer lock buffer, so a record is never
        // added between the copy and the clear.
        synchronized (buffer) {
            int size = buffer.size();
            if (size >= BUFFER_SIZE) {
                buffer.poll();
            }
            buffer.add(item);
        }
    }

    public boolean flushBuffer(long nowMills, boolean force) {
        if (PatchProxy.isSupport(new Object[]{new Long(nowMills), new Byte(force ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9527, new Class[]{Long.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Long(nowMills), new Byte(force ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9527, new Class[]{Long.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        int bufferSize = buffer.size();
        if (bufferSize <= 0) {
            return false;
        }

        // Example: with 3 records, the last flush 60 s ago and no force, this returns false; at
        // 130 s, 130000 > 120000 ms, so the records flush. Five or more records, or force, flush
        // at once.
        if (!force && bufferSize < 5 && (nowMills - lastFlushTime) <= 2 * 60 * 1000) {
            // too few records and flush interval not reached yet
            return false;
        }
        // The time is stamped before the copy, so the next window counts from this call even if
        // the insert then throws.
        lastFlushTime = nowMills;


        LinkedList<EventRecord> flushBuffer;
        synchronized (buffer) {
            flushBuffer = new LinkedList<>(buffer);
            buffer.clear();
        }

        if (!CollectionUtils.isEmpty(flushBuffer)) {
            try {
                storage.insert(appId, flushBuffer);
            } catch (Exception e) {
                // ignore
            }
        }
        // true means the buffer was taken, not that storage accepted the records.
        return true;
    }
}

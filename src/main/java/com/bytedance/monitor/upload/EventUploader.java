/*
 * Uploads events held in EventStorage for appId. Timer ticks reach onTimeEvent, which calls
 * tryFlush; tryFlush weighs the pending count against batchThreshold and mInterval. uploadEvents
 * then reads up to 100 records and adds log_id and d_s_t to each parsed JSON object. It wraps the
 * array with header in a message for MessageDispatcher and, on success, calls deleteUpTo with the
 * highest record id seen. Until refreshConfig loads values from SettingsRegistry, batchThreshold
 * and mInterval are 0, so any pending record uploads on each tick.
 */
package com.bytedance.monitor.upload;

import com.bytedance.monitor.collector.upload.looper.TimeLooper;
import com.bytedance.monitor.collector.upload.record.EventRecord;
import com.bytedance.settings.provider.SettingsRegistry;
import com.bytedance.transport.channel.MessageDispatcher;
import com.bytedance.monitor.collector.upload.util.CollectionUtils;
import com.bytedance.monitor.collector.upload.util.JsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventUploader implements TimeLooper.TimeEventListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile gate read by tryFlush; while it is false, timer ticks and direct tryFlush calls do
     * nothing.
     */
    public volatile boolean started;
    /**
     * 0 until the first upload, so the first tryFlush finds the interval already passed.
     */
    private long lastFlushTime;
    private int batchThreshold;
    private String appId;
    /**
     * Set from SettingsRegistry in refreshConfig; when it is null, sendBatch reports success
     * without sending, so uploadEvents still deletes the rows.
     */
    public JSONObject header;
    private EventStorage storage;
    /**
     * Upload interval in seconds, compared against whole elapsed seconds in tryFlush.
     */
    private int mInterval;

    @Override
    public void onTimeEvent(long nowMills) {
        if (PatchProxy.isSupport(new Object[]{new Long(nowMills)}, this, changeQuickRedirect, false, 9503, new Class[]{Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Long(nowMills)}, this, changeQuickRedirect, false, 9503, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        tryFlush(false);
    }

    private List<EventRecord> queryRecords(int limit) {
        if (PatchProxy.isSupport(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 9505, new Class[]{Integer.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{new Integer(limit)}, this, changeQuickRedirect, false, 9505, new Class[]{Integer.TYPE}, List.class);
        }
        // appId must parse as a decimal int here, while pendingCount and deleteUpTo pass the
        // string itself to storage.
        int appIdInt = Integer.parseInt(appId);
        return storage.query(appIdInt, limit);
    }

    private long pendingCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9506, new Class[0], Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9506, new Class[0], Long.TYPE)).longValue();
        }
        return storage.count(appId);
    }

    public void tryFlush(boolean ignoreIntervalLimit) {
        if (PatchProxy.isSupport(new Object[]{new Byte(ignoreIntervalLimit ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9507, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(ignoreIntervalLimit ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9507, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (!started) {
            return;
        }
        long now = System.currentTimeMillis();
        long countValue = pendingCount();
        if (countValue <= 0) {
            return;
        }

        // upload only when forced, above the batch threshold, or once the interval (seconds) has passed
        if (!ignoreIntervalLimit && countValue <= batchThreshold && (now - lastFlushTime) / 1000 <= mInterval) {
            // Example: with mInterval 30, batchThreshold 10 and 8 pending, a call 25 s after the
            // last upload returns here. A call at 30.9 s also returns, since 30900 / 1000 is 30; a
            // call at 31 s uploads. With 11 pending, the upload happens at once.
            return;
        }


        // Stamped before uploading, so after a failed send the next upload still waits a full
        // interval, unless the count exceeds batchThreshold or the call is forced.
        lastFlushTime = now;
        uploadEvents();
    }

    private int deleteUpTo(long id) {
        if (PatchProxy.isSupport(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 9508, new Class[]{Long.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 9508, new Class[]{Long.TYPE}, Integer.TYPE)).intValue();
        }
        return storage.delete(appId, id);
    }

    public void uploadEvents() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9509, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9509, new Class[0], Void.TYPE);
            return;
        }
        // At most 100 records go per call; a larger backlog needs further tryFlush calls.
        List<EventRecord> records = queryRecords(100);
        if (CollectionUtils.isEmpty(records)) {
            return;
        }

        try {
            long record_id;
            // Highest record id in the batch; for example, ids 5, 9, 7 give 9, which is passed to
            // deleteUpTo after a successful send.
            long maxRowId = -1;
            JSONArray dataArray = new JSONArray();
            List<EventRecord> validList = new LinkedList<>();
            for (EventRecord record : records) {
                record_id = record.id;
                if (record_id > maxRowId) {
                    maxRowId = record_id;
                }
                String dataString = record.data;
                validList.add(record);
                try {
                    // tag each record with its row id and the send time
                    JSONObject recordToJson = new JSONObject(dataString);
                    recordToJson.put("log_id", record_id);
                    // d_s_t is read per record while the array is built, so it can differ slightly
                    // within one batch.
                    recordToJson.put("d_s_t", System.currentTimeMillis());
                    dataArray.put(recordToJson);
                } catch (Exception e) {
                    //just ignore parse exception
                }
            }
            // Rows whose data all failed to parse are dropped without sending.
            boolean sendRet = JsonUtils.isEmpty(dataArray) || sendBatch(dataArray, false);
            if (sendRet) {
                // Runs only when sendBatch returns true or no record parsed; otherwise the rows
                // stay in storage for a later upload.
                deleteUpTo(maxRowId);
            }
        } catch (Exception e) {
            // ignore all exception
        }

    }

    /**
     * Returns false on any throwable, and true without sending when header is null. Never called
     * with an empty array (uploadEvents drops those rows).
     */
    private boolean sendBatch(JSONArray dataArray, boolean compress) {
        if (PatchProxy.isSupport(new Object[]{dataArray, new Byte(compress ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9510, new Class[]{JSONArray.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{dataArray, new Byte(compress ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 9510, new Class[]{JSONArray.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        boolean sendRet = false;
        try {
            JSONObject messageObjectJson = new JSONObject();
            // The message is one object, with data holding the array and header holding the
            // configured header, sent as a single string.
            messageObjectJson.put("data", dataArray);
            if (null != header) {
                messageObjectJson.put("header", header);
                // The result of MessageDispatcher.sendTo decides whether uploadEvents deletes the
                // batch.
                sendRet = MessageDispatcher.sendTo(appId, messageObjectJson.toString());
            } else {
                // no header: report success without sending
                sendRet = true;
            }
        } catch (Throwable t) {
        }

        return sendRet;
    }

    public void refreshConfig() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9511, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9511, new Class[0], Void.TYPE);
            return;
        }
        // The setters ignore non-positive values from SettingsRegistry, keeping the previous
        // interval and threshold; header is always replaced, even with null.
        this.setFlushInterval(SettingsRegistry.getWidth(appId));
        this.setBatchThreshold(SettingsRegistry.getHeight(appId));
        header = SettingsRegistry.getExtras(appId);
    }


    private void setFlushInterval(int interval) {
        if (interval <= 0) {
            return;// keep the current interval
        }
        mInterval = interval;
    }

    private void setBatchThreshold(int threshold) {
        if (threshold <= 0) {
            return;// ignore
        }
        batchThreshold = threshold;
    }
}

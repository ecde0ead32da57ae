/*
 * Collects crash-client events in an in-memory buffer, moves them into a store rooted at the app's
 * storage directory, and uploads stored events as JSON batches. addEvent and addEvents append to
 * the synchronized pending list and, once it holds more than five entries, post flushBuffer to the
 * runtime handler; flushBuffer drains pending into the lazily created store. flushNow runs one
 * shared FlushTask on the calling thread, which drains the buffer again, snapshots the store and
 * sends events ten per request, handing each batch to the store's restore method depending on the
 * outcome. Every add, save and flush method returns early while enabled is false.
 */
package com.bytedance.crash.event;

import android.content.Context;

import com.bytedance.crash.CrashEnv;
import com.bytedance.crash.util.CollectionUtils;
import com.bytedance.crash.util.CrashLog;
import com.bytedance.crash.util.PathUtils;
import com.bytedance.crash.runtime.RuntimeHolder;
import com.bytedance.crash.upload.HttpClient;
import com.bytedance.crash.upload.Response;
import com.bytedance.crash.upload.UploadRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    /**
     * Patch hook read by the PatchProxy guard that opens each method; when isSupport reports a
     * patch, the call goes to accessDispatch and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static Context sAppContext;

    private EventReporter() {
    }

    private static volatile EventStore<Event> store;
    private static volatile Runnable flushTask;
    /**
     * Synchronized so callers on any thread can append. A flush holds its lock while it drains it,
     * so an event added meanwhile waits and stays buffered.
     */
    private static final List<Event> pending = Collections.synchronizedList(new ArrayList<Event>());
    /**
     * Global switch checked at the start of each add, save and flush path; while false they return
     * without touching the buffer or store, and events already in pending stay there.
     */
    public static boolean enabled = true;

    public static void addEvent(final Event event) {
        if (PatchProxy.isSupport(new Object[]{event}, null, changeQuickRedirect, true, 4204, new Class[]{Event.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, null, changeQuickRedirect, true, 4204, new Class[]{Event.class}, Void.TYPE);
            return;
        }
        // A null event is ignored here; addEvents can still buffer null elements, which
        // flushBuffer skips.
        if (!enabled || event == null) {
            return;
        }
        try {
            pending.add(event);
            // More than five buffered events, that is the sixth add, posts a flush; every add
            // after that posts another until the handler drains the list, so several flushBuffer
            // runs can be queued.
            if (pending.size() > 5) {
                scheduleFlush();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void addEvents(ArrayList<Event> events) {
        if (PatchProxy.isSupport(new Object[]{events}, null, changeQuickRedirect, true, 4205, new Class[]{ArrayList.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{events}, null, changeQuickRedirect, true, 4205, new Class[]{ArrayList.class}, Void.TYPE);
            return;
        }
        if (!enabled || CollectionUtils.isEmpty(events)) {
            return;
        }
        try {
            // addAll on the synchronized list holds its lock for the whole call, so a concurrent
            // flushBuffer sees either none or all of these events.
            pending.addAll(events);
            if (pending.size() > 5) {
                scheduleFlush();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void saveEvent(Event event) {
        if (PatchProxy.isSupport(new Object[]{event}, null, changeQuickRedirect, true, 4206, new Class[]{Event.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, null, changeQuickRedirect, true, 4206, new Class[]{Event.class}, Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // Draining the buffer first puts earlier buffered events into the store ahead of this one,
        // so store order follows call order.
        flushBuffer();
        if (event != null) {
            // Unlike addEvent, this event goes straight to the store on the calling thread and is
            // time-stamped here; buffered events keep whatever eventTime they already carry.
            event.eventTime = System.currentTimeMillis();
            getStore().add(event);
        }
    }

    public static void scheduleFlush() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4207, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4207, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // The posted task only moves events into the store; nothing is uploaded until flushNow
        // runs FlushTask.
        RuntimeHolder.getHandler().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4212, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4212, new Class[0], Void.TYPE);
                    return;
                }
                flushBuffer();
            }
        });
    }

    public static void flushNow() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4208, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4208, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // Runs on the calling thread, so the HTTP requests inside FlushTask block the caller until
        // every batch has been attempted.
        getFlushTask().run();
    }

    public static void flushBuffer() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4209, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4209, new Class[0], Void.TYPE);
            return;
        }
        if (!enabled) {
            return;
        }
        // The store is obtained before taking the pending lock, so its first-use construction does
        // not happen while appending threads wait on that lock.
        EventStore<Event> store = getStore();
        synchronized (pending) {
            try {
                // If store.add throws, the loop stops and the clear below still discards the
                // remaining buffered events.
                for (int i = 0; i < pending.size(); i++) {
                    Event event = pending.get(i);
                    if (event != null) {
                        store.add(event);
                    }
                }
            } catch (Throwable ignored) {
            }
            pending.clear();
        }
    }

    public static EventStore<Event> getStore() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4210, new Class[0], EventStore.class)) {
            return (EventStore) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4210, new Class[0], EventStore.class);
        }
        // Double-checked locking; because store is volatile, a thread that reads it non-null also
        // sees a fully constructed LocalEventStore.
        if (store == null) {
            synchronized (EventReporter.class) {
                if (store == null) {
                    // Falls back to CrashEnv's application context when sAppContext is null.
                    Context context = sAppContext;
                    if (context == null) {
                        context = CrashEnv.getApplicationContext();
                    }
                    store = new LocalEventStore(PathUtils.getStorageDir(context));
                }
            }
        }
        return store;
    }

    private static Runnable getFlushTask() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4211, new Class[0], Runnable.class)) {
            return (Runnable) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4211, new Class[0], Runnable.class);
        }
        // A single FlushTask is shared by all callers, so its synchronized flushToServer runs
        // concurrent flushNow calls one after another.
        if (flushTask == null) {
            synchronized (EventReporter.class) {
                if (flushTask == null) {
                    flushTask = new FlushTask();
                }
            }
        }
        return flushTask;
    }

    private static class FlushTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4213, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4213, new Class[0], Void.TYPE);
                return;
            }
            flushToServer();
        }

        private synchronized void flushToServer() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4214, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4214, new Class[0], Void.TYPE);
                return;
            }
            if (!enabled) {
                return;
            }
            // Buffered events are moved into the store first so this upload includes them.
            flushBuffer();
            EventStore<Event> store = getStore();

            // An empty store returns before a snapshot is copied.
            if (store.size() <= 0) {
                return;
            }

            List<Event> list = store.snapshot();
            if (CollectionUtils.isEmpty(list)) {
                return;
            }

            // 将所有事件按照10条一组批量发送
            JSONArray array;
            for (int i = 0; i < list.size(); i += 10) {
                array = new JSONArray();
                // The end index is i plus the smaller of ten and what remains: with 25 events, i=0
                // and i=10 take ten each, and i=20 takes 25-20=5, ending at index 25.
                List<Event> subList = list.subList(i, (list.size() - i > 10 ? 10 : list.size() - i) + i);

                // Null entries are left out of the JSON but stay in subList, which is what gets
                // passed to restore.
                for (Event event : subList) {
                    if (event != null) {
                        array.put(event.toJSONObject());
                        CrashLog.logObject("event", event);
                    }
                }
                uploadBatch(array, subList);
            }
        }

        private void uploadBatch(JSONArray array, List<Event> subList) {
            if (PatchProxy.isSupport(new Object[]{array, subList}, this, changeQuickRedirect, false, 4215, new Class[]{JSONArray.class, List.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{array, subList}, this, changeQuickRedirect, false, 4215, new Class[]{JSONArray.class, List.class}, Void.TYPE);
                return;
            }
            if (!enabled) {
                return;
            }
            JSONObject finalData = new JSONObject();
            EventStore<Event> store = getStore();
            boolean hadOOM = false;
            Response response = null;
            try {
                // The batch is wrapped as an object with a "data" array; a JSONException here is
                // only printed and the request is still sent.
                finalData.put("data", array);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            try {
                // The request is marked for compression and encryption; an OutOfMemoryError while
                // building or sending sets hadOOM, and any other Throwable just leaves response
                // null.
                response = HttpClient.send(new UploadRequest.Builder()
                        .setUrl("https://log.monitor.example/monitor/collect/c/crash_client_event")
                        .setBody(finalData.toString().getBytes())
                        .setCompress(true)
                        .setEncrypt(true)
                        .build());
            } catch (final OutOfMemoryError ignored) {
                hadOOM = true;
            } catch (final Throwable ignored) {
            }

            // With no response or an unsuccessful one, the batch is passed to restore only after
            // an OutOfMemoryError; otherwise nothing is done with it.
            if (response == null || !response.isSuccess()) {
                if (hadOOM) {
                    store.restore(subList);
                }
                return;
            }

            // After a successful response, restore is called when the response's state check
            // passes, or when hadOOM is set.
            if (response.isStateOk()) {
                store.restore(subList);
            } else if (hadOOM) {
                store.restore(subList);
            }

            // In debug mode the response body is logged and the device id is put into it, using a
            // fresh empty object when the body is null.
            if (CrashEnv.getConfig().debugMode) {
                JSONObject data = response.mData;
                if (data == null) {
                    data = new JSONObject();
                    CrashLog.log("response json is null");
                } else {
                    CrashLog.log(data.toString());
                }
                try {
                    data.put("device_id", CrashEnv.getCommonParams().getDeviceId());
                } catch (JSONException e) {
                    CrashLog.logThrowable(e);
                }
            }
        }
    }
}

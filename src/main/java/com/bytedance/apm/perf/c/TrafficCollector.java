/*
 * Adds up app network and image traffic in one shared instance. start turns collection on and
 * installs listeners on two dispatchers: network events go to handleNetworkEvent, and
 * image_monitor_v2 logs go to handleImageEvent. Each handler adds the byte count to totalBytes and
 * queues requests above largeThreshold in largeRequests. It then adds the size under a type key
 * through addSize and passes the URL path to UrlStatCache for hit counting. Both handlers do
 * nothing until mEnable is set, and clear resets the running totals.
 */
package com.bytedance.apm.perf.c;

import android.text.TextUtils;

import com.bytedance.apm.c.a.NetworkEventDispatcher;
import com.bytedance.apm.c.a.EventDispatcher;
import com.bytedance.apm.c.a.EventListener;
import com.bytedance.apm.c.a.LogListener;
import com.bytedance.apm.log.ApmLogger;
import com.bytedance.apm.queue.BoundedQueue;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrafficCollector {
    public static ChangeQuickRedirect changeQuickRedirect;

    private TrafficCollector() {
        // 100 * 1024.0 is 102400 bytes; a request or image must be strictly larger than this to
        // enter largeRequests.
        this.largeThreshold = 100 * 1024.0;
    }

    private boolean enabledFlag;
    /**
     * Checked by both listeners and both handlers, so events that arrive before start are dropped;
     * nothing in this class sets it back to false.
     */
    public boolean mEnable;

    public double largeThreshold;

    /**
     * volatile makes the last written sum visible to readers on other threads; clear sets it back
     * to 0.
     */
    public volatile long totalBytes;

    /**
     * Per-type byte sums since the last clear. snapshotTotals gets the same additions, but clear
     * does not reset it.
     */
    public Map<String, Long> typeTotals;
    public Map<String, Long> snapshotTotals;
    /**
     * Maps a category name to its own per-type sums, covering only sizes added after addCategory
     * created that category.
     */
    private Map<String, Map<String, Long>> categoryTotals;
    public BoundedQueue<UrlEntry> largeRequests;

    public static TrafficCollector getInstance() {
        // Holder is initialised once, on the first call here, so every caller gets the same
        // instance.
        return Holder.INSTANCE;
    }

    public void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1272, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1272, new Class[0], Void.TYPE);
            return;
        }
        this.mEnable = true;
        // Besides storing the flag, this turns ApmLogger on.
        setEnabled(true);
        // Both registrations assign a listener field on the dispatcher, replacing any listener it
        // held before.
        registerLogListener();
        registerImageListener();
    }

    private void setEnabled(boolean enabled) {
        if (PatchProxy.isSupport(new Object[]{enabled ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1273, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{enabled ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 1273, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        this.enabledFlag = enabled;
        ApmLogger.setEnable(enabled);
    }

    private void registerLogListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1274, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1274, new Class[0], Void.TYPE);
            return;
        }
        NetworkEventDispatcher.getInstance().eventListener = new EventListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onEvent(String url, JSONObject event) {
                if (PatchProxy.isSupport(new Object[]{url, event}, this, changeQuickRedirect, false, 1284, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{url, event}, this, changeQuickRedirect, false, 1284, new Class[]{String.class, JSONObject.class}, Void.TYPE);
                } else if (!TrafficCollector.this.mEnable) {
                } else {
                    handleNetworkEvent(url, event);
                }
            }
        };
    }

    private void registerImageListener() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1275, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1275, new Class[0], Void.TYPE);
            return;
        }
        EventDispatcher.getInstance().logListener = new LogListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLog(String service, String logType, JSONObject event) {
                if (PatchProxy.isSupport(new Object[]{service, logType, event}, this, changeQuickRedirect, false, 1285, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{service, logType, event}, this, changeQuickRedirect, false, 1285, new Class[]{String.class, String.class, JSONObject.class}, Void.TYPE);
                } else if (TrafficCollector.this.mEnable && "image_monitor_v2".equals(logType)) {
                    handleImageEvent(event);
                }
            }
        };
    }

    public void addCategory(String category) {
        if (PatchProxy.isSupport(new Object[]{category}, this, changeQuickRedirect, false, 1276, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{category}, this, changeQuickRedirect, false, 1276, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (categoryTotals == null) {
            categoryTotals = new HashMap();
        }
        // Calling again with an existing name replaces its map, so that category's sums restart
        // from empty.
        categoryTotals.put(category, new HashMap());
    }

    public void addSize(String type, long size) {
        if (PatchProxy.isSupport(new Object[]{type, new Long(size)}, this, changeQuickRedirect, false, 1279, new Class[]{String.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type, new Long(size)}, this, changeQuickRedirect, false, 1279, new Class[]{String.class, Long.TYPE}, Void.TYPE);
        } else if (TextUtils.isEmpty(type)) {

        } else {
            if (typeTotals == null) {
                typeTotals = new HashMap();
            }
            // Example: with typeTotals {"ttnet": 100}, addSize("ttnet", 50) leaves 150; a type
            // seen for the first time is stored with size as its sum.
            if (typeTotals.containsKey(type)) {
                // 按type 计算size
                Map<String, Long> map = typeTotals;
                map.put(type, Long.valueOf(map.get(type).longValue() + size));
            } else {
                typeTotals.put(type, Long.valueOf(size));
            }
            if (snapshotTotals == null) {
                snapshotTotals = new HashMap();
            }
            if (snapshotTotals.containsKey(type)) {
                snapshotTotals.put(type, Long.valueOf(snapshotTotals.get(type).longValue() + size));
            } else {
                snapshotTotals.put(type, Long.valueOf(size));
            }
            if (categoryTotals != null) {
                // Every registered category gets the same addition, whatever its name.
                for (Map.Entry<String, Map<String, Long>> entry : categoryTotals.entrySet()) {
                    Map<String, Long> value = entry.getValue();
                    if (value.containsKey(type)) {
                        value.put(type, Long.valueOf(value.get(type).longValue() + size));
                    } else {
                        value.put(type, Long.valueOf(size));
                    }
                }
            }
        }
    }

    public void handleImageEvent(JSONObject event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1281, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1281, new Class[]{JSONObject.class}, Void.TYPE);
        } else if (!this.mEnable) {

        } else {
            // optLong gives 0 when file_size is absent, so such an image adds no bytes but is
            // still passed to UrlStatCache.
            long fileSize = event.optLong("file_size");
            String uri = event.optString("uri");
            if (TextUtils.isEmpty(uri)) {
                return;
            }
            try {
                // The uri is parsed before any counter changes, so a malformed uri leaves every
                // total as it was.
                String path = new URL(uri).getPath();
                this.totalBytes += fileSize;
                // 大文件记录
                if (((double) fileSize) > this.largeThreshold) {
                    if (this.largeRequests == null) {
                        this.largeRequests = new BoundedQueue(30);
                    }
                    // The large entry keeps the full uri, but UrlStatCache is keyed by path only,
                    // so uris that differ only in their query share one stat entry.
                    this.largeRequests.add(new UrlEntry(uri, fileSize, "image"));
                }
                addSize("image", fileSize);
                UrlStatCache.getInstance().record(fileSize, path, "image");
            } catch (MalformedURLException unused) {
            }
        }
    }

    public void handleNetworkEvent(String url, JSONObject event) {
        if (PatchProxy.isSupport(new Object[]{url, event}, this, changeQuickRedirect, false, 1282, new Class[]{String.class, JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, event}, this, changeQuickRedirect, false, 1282, new Class[]{String.class, JSONObject.class}, Void.TYPE);
        } else if (!this.mEnable) {

        } else {
            if (!TextUtils.isEmpty(url) && event != null && event.length() != 0) {
                // Any failure inside, such as malformed request_log text, ends handling of this
                // event silently; sums already added stay.
                try {
                    String path = new URL(url).getPath();
                    if (TextUtils.isEmpty(path)) {
                        return;
                    }
                    // Events without net_consume_type are counted under "ttnet".
                    String consumeType = event.optString("net_consume_type", "ttnet");
                    JSONObject requestLog = event.optJSONObject("request_log");
                    // request_log may arrive as a nested object or as JSON text; the text form is
                    // parsed here.
                    if (requestLog == null) {
                        String requestLogText = event.optString("request_log");
                        if (!TextUtils.isEmpty(requestLogText)) {
                            requestLog = new JSONObject(requestLogText);
                        }
                    }
                    JSONObject response = requestLog.optJSONObject("response");
                    long bytes = 0;
                    if (response != null) {
                        // Example: received_bytes 80000 plus sent_bytes 30000 gives 110000, above
                        // 102400, so the path is queued as large. With no response object, 0 bytes
                        // still goes through addSize and record.
                        bytes = 0 + response.optLong("received_bytes") + response.optLong("sent_bytes");
                    }
                    this.totalBytes += bytes;
                    if (((double) bytes) > this.largeThreshold) {
                        if (this.largeRequests == null) {
                            this.largeRequests = new BoundedQueue(30);
                        }
                        this.largeRequests.add(new UrlEntry(path, bytes, consumeType));
                    }
                    addSize(consumeType, bytes);
                    UrlStatCache.getInstance().record(bytes, path, consumeType);
                } catch (Throwable unused) {
                }
            }
        }
    }

    public void clear() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1283, new Class[0], Void.TYPE);
            return;
        }
        // Only typeTotals, largeRequests and totalBytes are reset; snapshotTotals, category maps
        // and UrlStatCache keep their data.
        Map<String, Long> map = this.typeTotals;
        if (map != null) {
            map.clear();
        }
        BoundedQueue<UrlEntry> boundedQueue = this.largeRequests;
        if (boundedQueue != null) {
            boundedQueue.clear();
        }
        this.totalBytes = 0;
    }

    private static final class Holder {
        public static final TrafficCollector INSTANCE = new TrafficCollector();
    }
}

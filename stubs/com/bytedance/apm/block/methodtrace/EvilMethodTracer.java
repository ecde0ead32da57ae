/*
 * Stand-in for the APM SDK's slow-method tracer (SDK, not served): listens to the main looper and, for a
 * message that took at least the threshold, keeps MethodTracer's method trace of it (depth-limited to 10
 * levels when asked; with the message when PerfConfig says so); report sends what it kept to the APM
 * upload manager as "evil_method" logs.
 */
package com.bytedance.apm.block.methodtrace;

import android.os.SystemClock;

import com.bytedance.apm.PerfConfig;
import com.bytedance.apm.upload.UploadManager;
import com.bytedance.monitor.collector.LooperDispatchListener;
import com.bytedance.monitor.collector.LooperMonitor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EvilMethodTracer extends LooperDispatchListener {
    private static final int MAX_KEPT = 20;
    private static volatile long evilThresholdMs = 1000;
    private static volatile boolean launchMode;

    public boolean limitEvilMethodDepth;
    private final boolean launch;
    private final List<JSONObject> kept = new ArrayList<>();
    private long start;

    public EvilMethodTracer(boolean limitEvilMethodDepth, boolean launch) {
        this.limitEvilMethodDepth = limitEvilMethodDepth;
        this.launch = launch;
    }

    public static void setEvilThresholdMs(long ms) {
        evilThresholdMs = ms;
    }

    public static void setLaunchMode(boolean mode) {
        launchMode = mode;
    }

    public void start() {
        LooperMonitor.addListener(this);
    }

    @Override
    public void onDispatchStart(String event) {
        super.onDispatchStart(event);
        start = SystemClock.uptimeMillis();
        MethodTracer.appendNode(event, start);
    }

    @Override
    public void onDispatchEnd(String event) {
        long end = SystemClock.uptimeMillis();
        long cost = end - start;
        if (start == 0 || cost < evilThresholdMs) {
            return;
        }
        String trace = MethodTracer.getInstance().dumpTrace(start, end);
        if (limitEvilMethodDepth) {
            trace = limitDepth(trace, 10);
        }
        JSONObject o = new JSONObject();
        try {
            o.put("log_type", "evil_method");
            o.put("cost", cost);
            o.put("launch", launch && launchMode);
            o.put("stack", trace);
            if (PerfConfig.isReportMessage()) {
                o.put("message", event);
            }
        } catch (JSONException ignored) {
            return;
        }
        synchronized (kept) {
            if (kept.size() < MAX_KEPT) {
                kept.add(o);
            }
        }
    }

    /** Drops the segment lines ("depth,id,count,time,start") deeper than maxDepth. */
    private static String limitDepth(String trace, int maxDepth) {
        StringBuilder b = new StringBuilder();
        for (String line : trace.split("\n")) {
            int comma = line.indexOf(',');
            if (comma > 0 && Integer.parseInt(line.substring(0, comma)) > maxDepth) {
                continue;
            }
            if (!line.isEmpty()) {
                b.append(line).append('\n');
            }
        }
        return b.toString();
    }

    public void report() {
        List<JSONObject> reports;
        synchronized (kept) {
            reports = new ArrayList<>(kept);
            kept.clear();
        }
        for (JSONObject o : reports) {
            UploadManager.send("evil_method", o.toString());
        }
    }
}

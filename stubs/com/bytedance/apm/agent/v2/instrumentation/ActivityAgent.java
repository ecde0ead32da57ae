/*
 * Stand-in for the APM SDK's activity instrumentation hook (SDK, not served): the build plug-in put
 * onTrace(activity, method, start) around each Activity lifecycle method; this measures how long each took.
 */
package com.bytedance.apm.agent.v2.instrumentation;

import android.os.SystemClock;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActivityAgent {
    private static final Map<String, Long> starts = new ConcurrentHashMap<>();
    private static final List<String> records = new ArrayList<>();

    public static void onTrace(String activityName, String methodName, boolean isStart) {
        String key = activityName + "#" + methodName;
        if (isStart) {
            starts.put(key, SystemClock.uptimeMillis());
            return;
        }
        Long start = starts.remove(key);
        if (start != null) {
            record(key + " " + (SystemClock.uptimeMillis() - start) + "ms");
        }
    }

    static void record(String line) {
        synchronized (records) {
            if (records.size() >= 200) {
                records.remove(0);
            }
            records.add(line);
        }
        Log.d("ApmTrace", line);
    }

    /** The most recent timings, oldest first. */
    public static List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }
}

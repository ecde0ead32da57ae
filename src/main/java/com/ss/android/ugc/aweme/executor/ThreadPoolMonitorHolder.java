package com.ss.android.ugc.aweme.executor;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the costs DelegateRunnable measures into reports to ExecutorManager's monitor. A wait of at
 * least the short timeout is a dispatch timeout, a run of at least the medium timeout an execute
 * timeout; at least the long timeout counts as blocked (slow dispatch / slow execute). Running tasks
 * are tracked between onStart and onFinish, so a task still running past the long timeout is
 * reported when the next task starts. Tasks whose name holds a configured keyword are not reported.
 */
public class ThreadPoolMonitorHolder {
    private static final String TAG = "ThreadPool-Monitor";
    private final Map<DelegateRunnable, Long> running = new LinkedHashMap<>();

    private static class Holder {
        static final ThreadPoolMonitorHolder INSTANCE = new ThreadPoolMonitorHolder();
    }

    private ThreadPoolMonitorHolder() {
    }

    public static ThreadPoolMonitorHolder getInstance() {
        return Holder.INSTANCE;
    }

    public void onStart(DelegateRunnable runnable) {
        long now = SystemClock.uptimeMillis();
        long blockTimeout = ExecutorManager.getConfig().longTimeoutMillis;
        synchronized (running) {
            Iterator<Map.Entry<DelegateRunnable, Long>> it = running.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<DelegateRunnable, Long> entry = it.next();
                long cost = now - entry.getValue();
                if (cost >= blockTimeout) {
                    // Reported once: it no longer counts as running here.
                    it.remove();
                    DelegateRunnable blocked = entry.getKey();
                    JSONObject data = build(blocked.target, blocked.executor.poolType.name(), blocked.executor.getPoolSize(),
                            blocked.executor.getQueue().size(), cost);
                    if (data != null) {
                        put(data, "stack", blocked.mThread == null ? "" : Arrays.toString(blocked.mThread.getStackTrace()));
                        ExecutorManager.getMonitor().reportSlowExecute(data);
                    }
                }
            }
            running.put(runnable, now);
        }
    }

    public void onFinish(DelegateRunnable runnable) {
        synchronized (running) {
            running.remove(runnable);
        }
    }

    public void reportDispatchCost(Object target, String poolType, int poolSize, int queueSize, long cost) {
        PoolConfig config = ExecutorManager.getConfig();
        if (cost < config.shortTimeoutMillis) {
            return;
        }
        JSONObject data = build(target, poolType, poolSize, queueSize, cost);
        if (data == null) {
            return;
        }
        if (cost >= config.longTimeoutMillis) {
            ExecutorManager.getMonitor().reportSlowDispatch(data);
        } else {
            ExecutorManager.getMonitor().reportDispatchTimeout(data);
        }
    }

    public void reportExecuteCost(Object target, String poolType, int poolSize, int queueSize, long cost) {
        PoolConfig config = ExecutorManager.getConfig();
        if (cost < config.mediumTimeoutMillis) {
            return;
        }
        JSONObject data = build(target, poolType, poolSize, queueSize, cost);
        if (data == null) {
            return;
        }
        if (cost >= config.longTimeoutMillis) {
            ExecutorManager.getMonitor().reportSlowExecute(data);
        } else {
            ExecutorManager.getMonitor().reportExecuteTimeout(data);
        }
    }

    /**
     * The report of one task, or null when its name holds a configured keyword.
     */
    private static JSONObject build(Object target, String poolType, int poolSize, int queueSize, long cost) {
        String name = String.valueOf(target);
        if (ExecutorManager.containsKeyword(name)) {
            return null;
        }
        JSONObject data = new JSONObject();
        put(data, "task", name);
        put(data, "pool_type", poolType);
        put(data, "pool_size", poolSize);
        put(data, "queue_size", queueSize);
        put(data, "cost", cost);
        return data;
    }

    private static void put(JSONObject data, String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, e);
        }
    }
}

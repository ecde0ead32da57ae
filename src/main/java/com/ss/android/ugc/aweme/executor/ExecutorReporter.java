package com.ss.android.ugc.aweme.executor;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Logs each pool that ExecutorFactory creates while monitoring is on, for the task types the config
 * names. A type whose own (not shared) pools keep being created is warned about, since each one
 * holds its threads.
 */
public class ExecutorReporter {
    private static final String TAG = "ThreadPool-Reporter";
    private final Map<TaskType, Integer> createdCounts = new EnumMap<>(TaskType.class);

    public synchronized void report(TaskType type, ExecutorService executor, boolean builtin) {
        if (!ExecutorManager.getConfig().threadTypes.contains(type)) {
            return;
        }
        Integer count = createdCounts.get(type);
        count = count == null ? 1 : count + 1;
        createdCounts.put(type, count);
        int coreSize = executor instanceof ThreadPoolExecutor ? ((ThreadPoolExecutor) executor).getCorePoolSize() : -1;
        Log.i(TAG, String.format("pool created: type=%s builtin=%b core=%d count=%d", type.name(), builtin, coreSize, count));
        if (!builtin && count > 1) {
            Log.w(TAG, String.format("%d pools of type %s created, reuse them", count, type.name()));
        }
    }
}

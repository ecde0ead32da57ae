package com.bytedance.lego.init;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.lego.init.config.TaskConfig;
import com.bytedance.lego.init.model.DelayTask;
import com.bytedance.lego.init.model.InitPeriod;
import com.bytedance.lego.init.model.TaskRecord;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the init scheduler (lego init) core, under the names its callers write: a(config) takes
 * the configuration, wO() builds the task graph from LaunchTaskRegistry, a(period)/b(period) begin and end
 * a startup period, wP() marks the application started and runs the delayed tasks.
 *
 * The graph's nodes are LaunchTaskRegistry's entries for this process ("all", plus "main" in the main
 * process). A node runs once every node it depends on is done: period markers complete when their period
 * begins (P_START) or ends (P_END); tasks are built from their class names and run on the main thread
 * (mainThread entries) or on the configured executor, higher priority first among those ready together.
 * Ending a period runs the ready main-thread tasks on the calling thread and waits, up to the configured
 * timeout, for the tasks that the period's end depends on. A task whose class is not in the build counts
 * as done at once; a task that throws is logged and counts as done.
 */
public final class f {
    private static final String TAG = "InitScheduler";
    private static final Object lock = new Object();
    private static TaskConfig config;
    private static Map<String, com.bytedance.lego.init.model.TaskConfig> nodes;
    private static final Set<String> done = new HashSet<>();
    private static final Set<String> started = new HashSet<>();
    private static final ArrayDeque<com.bytedance.lego.init.model.TaskConfig> mainQueue = new ArrayDeque<>();
    private static Handler mainHandler;
    /** Counts starts; a task of an earlier start that ends late does not count for this one. */
    private static volatile int generation;

    private f() {
    }

    /** Each application start hands its config here: the graph is built afresh for it. */
    public static void a(TaskConfig taskConfig) {
        synchronized (lock) {
            config = taskConfig;
            nodes = null;
            done.clear();
            started.clear();
            mainQueue.clear();
            generation++;
        }
    }

    /** Builds the graph of this process's nodes; later calls do nothing. */
    public static void wO() {
        synchronized (lock) {
            if (nodes != null) {
                return;
            }
            boolean mainProcess = config == null || config.isMainProcess;
            nodes = new HashMap<>();
            for (com.bytedance.lego.init.model.TaskConfig node : LaunchTaskRegistry.getTaskMap().values()) {
                if (node.processes == null || node.processes.contains("all")
                        || (mainProcess && node.processes.contains("main"))) {
                    nodes.put(node.name, node);
                }
            }
        }
    }

    /** Begins a period: its start marker is done, and what waited on it is dispatched. */
    public static void a(InitPeriod period) {
        wO();
        complete(period.name() + "_START");
        drainMainQueue();
    }

    /** Ends a period once every node its end marker depends on is done, or the timeout passed. */
    public static void b(InitPeriod period) {
        wO();
        String end = period.name() + "_END";
        long timeout = config != null ? config.timeout : 8000;
        long deadline = System.currentTimeMillis() + timeout;
        while (true) {
            drainMainQueue();
            synchronized (lock) {
                if (dependenciesDone(nodes.get(end))) {
                    break;
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    Log.w(TAG, end + " timed out waiting for its tasks");
                    break;
                }
                if (mainQueue.isEmpty()) {
                    try {
                        lock.wait(Math.min(left, 50));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        complete(end);
        drainMainQueue();
    }

    /** The application has started: the collected delayed tasks run on the executor. */
    public static void wP() {
        for (DelayTask task : LaunchTaskRegistry.getCollectedTasks()) {
            executor().execute(task);
        }
    }

    /** Whether the node of this name has completed. */
    public static boolean isDone(String name) {
        synchronized (lock) {
            return done.contains(name);
        }
    }

    private static boolean dependenciesDone(com.bytedance.lego.init.model.TaskConfig node) {
        if (node == null || node.dependencies == null) {
            return true;
        }
        for (String dependency : node.dependencies) {
            if (nodes.containsKey(dependency) && !done.contains(dependency)) {
                return false;
            }
        }
        return true;
    }

    private static void complete(String name) {
        complete(name, generation);
    }

    private static void complete(String name, int start) {
        List<com.bytedance.lego.init.model.TaskConfig> ready = new ArrayList<>();
        synchronized (lock) {
            if (start != generation || nodes == null) {
                return;
            }
            done.add(name);
            lock.notifyAll();
            for (com.bytedance.lego.init.model.TaskConfig node : nodes.values()) {
                if (!started.contains(node.name) && !node.isPeriodMarker() && dependenciesDone(node)) {
                    started.add(node.name);
                    ready.add(node);
                }
            }
        }
        ready.sort((x, y) -> Float.compare(y.priority, x.priority));
        for (com.bytedance.lego.init.model.TaskConfig node : ready) {
            if (node.mainThread) {
                synchronized (lock) {
                    mainQueue.add(node);
                }
                mainHandler().post(f::drainMainQueue);
            } else {
                executor().execute(() -> runTask(node));
            }
        }
    }

    private static void drainMainQueue() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        while (true) {
            com.bytedance.lego.init.model.TaskConfig node;
            synchronized (lock) {
                node = mainQueue.poll();
            }
            if (node == null) {
                return;
            }
            runTask(node);
        }
    }

    private static void runTask(com.bytedance.lego.init.model.TaskConfig node) {
        int start = generation;
        TaskRecord record = new TaskRecord(node.name, Thread.currentThread().getName(), System.currentTimeMillis());
        synchronized (lock) {
            LaunchTaskRegistry.getPendingTasks().add(record);
        }
        try {
            Object task = Class.forName(node.className).getDeclaredConstructor().newInstance();
            ((Runnable) task).run();
        } catch (ClassNotFoundException notBuilt) {
            Log.w(TAG, node.name + ": " + node.className + " is not in the build");
        } catch (Throwable t) {
            Log.e(TAG, node.name + " failed", t);
        }
        record.end = System.currentTimeMillis();
        synchronized (lock) {
            LaunchTaskRegistry.getPendingTasks().remove(record);
            LaunchTaskRegistry.getFinishedTasks().add(record);
        }
        complete(node.name, start);
    }

    private static ThreadPoolExecutor executor() {
        TaskConfig current = config;
        if (current == null) {
            throw new IllegalStateException("init scheduler used before f.a(TaskConfig)");
        }
        return current.getExecutor();
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}

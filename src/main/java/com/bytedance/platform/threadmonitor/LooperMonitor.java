/*
 * Collects per-thread message statistics by installing a logging Printer on a HandlerThread's
 * Looper, which the Looper calls before and after each message it handles. For each message the
 * Printer adds one to the count and adds the CPU and wall time spent, in milliseconds, to an entry
 * in the shared threadStats map keyed by thread name. A thread must be started before
 * monitorHandlerThread is called, because getLooper returns null for a thread that is not running.
 */
package com.bytedance.platform.threadmonitor;

import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Printer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public class LooperMonitor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static List<ThreadPoolExecutor> executors = new ArrayList<>();
    private static List<HandlerThread> handlerThreads = new ArrayList<>();
    /**
     * Entries are keyed by thread name, so threads that share a name add to one ThreadStat.
     */
    public static Map<String, ThreadStat> threadStats = new ConcurrentHashMap<>();
    private static Map<ThreadPoolExecutor, Object> executorTags = new ConcurrentHashMap<>();
    private static boolean started = false;

    private static boolean enabled = true;

    public static void monitorHandlerThread(final HandlerThread handlerThread) {
        // When PatchProxy reports support for this method, the call goes to accessDispatch and the
        // normal body is skipped.
        if (PatchProxy.isSupport(new Object[]{handlerThread}, null, changeQuickRedirect, true, 13638,
                new Class[]{HandlerThread.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{handlerThread}, null, changeQuickRedirect, true, 13638,
                    new Class[]{HandlerThread.class}, void.class);
            return;
        }
        if (!enabled) {
            return;
        }
        // Registering each thread once keeps a repeat call from installing a second Printer in
        // place of this one.
        if (!handlerThreads.contains(handlerThread)) {
            handlerThreads.add(handlerThread);
            // Measures thread and wall time of every message the looper dispatches
            handlerThread.getLooper().setMessageLogging(new Printer() {
                public static ChangeQuickRedirect changeQuickRedirect;
                // Only the looper's own thread calls println, so these timestamps need no locking.
                long dispatchThreadTime;
                long dispatchWallTime;
                long finishThreadTime;
                long finishWallTime;
                @Override
                public void println(String s) {
                    if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 13648,
                            new Class[]{String.class}, void.class)) {
                        PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 13648,
                                new Class[]{String.class}, void.class);
                        return;
                    }
                    // These prefixes match the lines the Looper logs around each message.
                    if (s.startsWith(">>>>> Dispatching")) {
                        dispatchThreadTime = SystemClock.currentThreadTimeMillis();
                        dispatchWallTime = SystemClock.elapsedRealtime();
                    } else if (s.startsWith("<<<<< Finished")) {
                        finishThreadTime = SystemClock.currentThreadTimeMillis();
                        finishWallTime = SystemClock.elapsedRealtime();

                        String threadName = handlerThread.getName();
                        // The lock makes the get-or-create and the field updates atomic when
                        // several monitored loopers finish messages at once.
                        synchronized (threadStats) {
                            ThreadStat stat = threadStats.get(threadName);
                            if (stat == null) {
                                stat = new ThreadStat(threadName);
                                threadStats.put(threadName, stat);
                            }
                            ++stat.count;
                            // For example, thread times 120→135 add 15 ms of CPU, and wall times
                            // 1000→1040 add 40 ms of wall time.
                            stat.cpuTime += (finishThreadTime - dispatchThreadTime);
                            stat.wallTime += (finishWallTime - dispatchWallTime);
                        }
                    }
                }
            });
        }
    }

}

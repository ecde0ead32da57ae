/*
 * Stand-in for the APM SDK's main-thread block monitor (SDK, not served): once initialised it tells each
 * registered BlockListener of every main-looper message (start with the process name, then stop with its
 * start, duration and the thread's CPU time, a block when it took 2.5 s or more).
 */
package com.bytedance.apm.block.methodtrace;

import android.os.SystemClock;

import com.bytedance.apm.ApmConfig;
import com.bytedance.apm.block.BlockListener;
import com.bytedance.monitor.collector.LooperDispatchListener;
import com.bytedance.monitor.collector.LooperMonitor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlockMonitorManager {
    private static final long BLOCK_MS = 2500;
    private static final BlockMonitorManager INSTANCE = new BlockMonitorManager();
    private final List<BlockListener> listeners = new CopyOnWriteArrayList<>();
    private boolean initialized;

    public static BlockMonitorManager getInstance() {
        return INSTANCE;
    }

    public void addListener(BlockListener listener) {
        listeners.add(listener);
    }

    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        LooperMonitor.addListener(new LooperDispatchListener() {
            private long start;
            private long startCpu;

            @Override
            public void onDispatchStart(String event) {
                super.onDispatchStart(event);
                start = SystemClock.uptimeMillis();
                startCpu = SystemClock.currentThreadTimeMillis();
                for (BlockListener l : listeners) {
                    l.start(ApmConfig.getProcessName());
                }
            }

            @Override
            public void onDispatchEnd(String event) {
                long duration = SystemClock.uptimeMillis() - start;
                long endCpu = SystemClock.currentThreadTimeMillis();
                for (BlockListener l : listeners) {
                    l.stop(start, duration, startCpu, endCpu, duration >= BLOCK_MS);
                }
            }
        });
    }
}

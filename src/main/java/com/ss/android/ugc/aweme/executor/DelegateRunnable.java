/*
 * Wraps a task handed to a MonitoredThreadPool so that its time waiting in the queue and its time
 * running can be measured. The constructor stamps the enqueue time. run takes a start time,
 * reports the wait when it passes the configured dispatch threshold, runs the target, then checks
 * the elapsed time against the execute threshold, telling ThreadPoolMonitorHolder at start and
 * finish. Ordering, hashing and equality all defer to the wrapped task.
 */
package com.ss.android.ugc.aweme.executor;

import android.os.SystemClock;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Callable;

public class DelegateRunnable implements Comparable, Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MonitoredThreadPool executor;
    /**
     * Taken with SystemClock.uptimeMillis, the same clock as startTime in run, so their difference
     * is the queue wait.
     */
    public long enqueueTime;
    public Runnable target;
    /**
     * Set to the worker thread when run starts and left in place after it returns.
     */
    public Thread mThread;

    DelegateRunnable(Runnable target, MonitoredThreadPool executor) {
        this.target = target;
        this.executor = executor;
        this.enqueueTime = SystemClock.uptimeMillis();
    }

    public void run() {
        Callable unwrap;
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40715, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40715, new Class[0], Void.TYPE);
            return;
        }
        long startTime = SystemClock.uptimeMillis();
        try {
            this.mThread = Thread.currentThread();
            // The Callable is only unwrapped when a monitor may report; otherwise reports name the
            // target itself.
            if (RunnableUnwrapper.canUnwrap(this.target)) {
                if (ExecutorManager.getMonitor().isDispatchMonitorEnabled() || ExecutorManager.getMonitor().isExecuteMonitorEnabled()) {
                    unwrap = (Callable) RunnableUnwrapper.unwrap(this.target);
                } else {
                    unwrap = null;
                }
            } else {
                unwrap = null;
            }
            ThreadPoolMonitorHolder.getInstance().onStart(this);
            // For example, a task enqueued at uptime 1000 and started at 1250 waited 250 ms,
            // reported only when the threshold is at most 250 and dispatch monitoring is on.
            long dispatchCost = startTime - this.enqueueTime;
            if (dispatchCost >= ExecutorManager.getConfig().dispatchCostThreshold && ExecutorManager.getMonitor().isDispatchMonitorEnabled()) {
                Log.w("ThreadPool-DelegateRunnable", String.format("Task<%s> target=%s dispatch time cost: %d ms", new Object[]{Thread.currentThread().getName(), this.target, Long.valueOf(dispatchCost)}));
                ThreadPoolMonitorHolder.getInstance().reportDispatchCost(unwrap == null ? this.target : unwrap, this.executor.poolType.name(), this.executor.getPoolSize(), this.executor.getQueue().size(), dispatchCost);
            }
            this.target.run();
            // Measured from startTime, so it also counts the unwrapping, onStart and any dispatch
            // reporting done before target.run.
            long executeCost = SystemClock.uptimeMillis() - startTime;
            if (executeCost >= ExecutorManager.getConfig().executeCostThreshold && ExecutorManager.getMonitor().isExecuteMonitorEnabled()) {
                Log.w("ThreadPool-DelegateRunnable", String.format("Task<%s> target=%s execute cost %d ms !!!", new Object[]{Thread.currentThread().getName(), this.target, Long.valueOf(executeCost)}));
                ThreadPoolMonitorHolder.getInstance().reportExecuteCost(unwrap == null ? this.target : unwrap, this.executor.poolType.name(), this.executor.getPoolSize(), this.executor.getQueue().size(), executeCost);
            }
        } finally {
            // Runs whether the target returns or throws.
            ThreadPoolMonitorHolder.getInstance().onFinish(this);
        }
    }

    public int compareTo(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 40716, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 40716, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else if (!(this.target instanceof Comparable) || !(obj instanceof DelegateRunnable)) {
            return 0;
        } else {
            return ((Comparable) this.target).compareTo(((DelegateRunnable) obj).target);
        }
    }

    public int hashCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 40717, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 40717, new Class[0], Integer.TYPE)).intValue();
        }
        // Matches equals, which also looks only at the targets, so two wrappers of one task are
        // equal.
        return this.target.hashCode();
    }

    public boolean equals(Object obj) {
        if (PatchProxy.isSupport(new Object[]{obj}, this, changeQuickRedirect, false, 40718, new Class[]{Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj}, this, changeQuickRedirect, false, 40718, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        } else if ((obj instanceof DelegateRunnable) && this.target.equals(((DelegateRunnable) obj).target)) {
            return true;
        } else {
            return false;
        }
    }
}

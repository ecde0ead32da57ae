/*
 * Holds the state shared by dispatcher tasks: atomic started and canceled flags, a sequence number
 * for ordering within a priority, and caller-defined flags.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Task implements Prioritized, Comparable<Prioritized>, Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected final AtomicBoolean started = new AtomicBoolean(false);
    protected final AtomicBoolean canceled = new AtomicBoolean(false);
    protected int sequence;
    public int flags = 0;

    /**
     * Reads the flag atomically, so a cancel made on another thread is seen here.
     */
    public boolean isCanceled() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8813, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return canceled.get();
    }

    @Deprecated
    public boolean shouldRetry() {
        return false;
    }

    public boolean isSerial() {
        return false;
    }

    /**
     * Returns this so calls can be chained.
     */
    public Task setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }
}

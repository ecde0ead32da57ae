/*
 * Wraps a Runnable as a prioritized Task that carries a name, flags and a cancelable flag. run
 * calls the wrapped Runnable only if one is present and the task is not canceled at that moment.
 * Ordering works as in ManagedTask: higher priority first, then lower sequence first within a
 * priority.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import com.bytedance.common.utility.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PriorityRunnable extends Task {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String mName;

    @Override
    public Task setSequence(int sequence) {
        if (PatchProxy.isSupport(new Object[]{new Integer(sequence)}, this, changeQuickRedirect, false, 8807, new Class[]{Integer.TYPE}, Task.class)) {
            return (Task) PatchProxy.accessDispatch(new Object[]{new Integer(sequence)}, this, changeQuickRedirect, false, 8807, new Class[]{Integer.TYPE}, Task.class);
        }
        // Delegates so that both methods set the same field, while setSequence2 returns the
        // narrower PriorityRunnable type for chaining.
        return setSequence2(sequence);
    }

    @Override
    public int compareTo(Prioritized o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8808, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8808, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        return comparePriority(o);
    }

    private final Priority priority;
    private final Runnable mRunnable;
    /**
     * Stored for callers; run checks only the canceled state, not this flag.
     */
    public final boolean cancelable;

    public PriorityRunnable(String name, Priority priority, int flags, Runnable runnable, boolean cancelable) {
        this.priority = priority;
        if (StringUtils.isEmpty(name)) {
            // An empty name falls back to the runtime class's simple name.
            name = getClass().getSimpleName();
        }
        this.flags = flags;
        this.mName = name;
        this.mRunnable = runnable;
        this.cancelable = cancelable;
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8805, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8805, new Class[0], Void.TYPE);
            return;
        }
        // Cancellation is checked once, just before running, so a cancel after this point does not
        // stop the Runnable.
        if (mRunnable != null && !isCanceled()) mRunnable.run();
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    public PriorityRunnable setSequence2(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public int comparePriority(Prioritized another) {
        if (PatchProxy.isSupport(new Object[]{another}, this, changeQuickRedirect, false, 8806, new Class[]{Prioritized.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{another}, this, changeQuickRedirect, false, 8806, new Class[]{Prioritized.class}, Integer.TYPE)).intValue();
        }
        Priority p1 = getPriority();
        Priority p2 = another.getPriority();

        if (p1 == null) p1 = Priority.NORMAL;
        if (p2 == null) p2 = Priority.NORMAL;

        // Reverse ordinal order: IMMEDIATE (3) against NORMAL (1) gives 1 - 3 = -2, so this task
        // sorts first. A null priority counts as NORMAL.
        return p1 == p2 ? (getSequence() - another.getSequence()) : (p2.ordinal() - p1.ordinal());
    }
}

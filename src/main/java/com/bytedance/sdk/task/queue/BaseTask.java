/*
 * Base for queued tasks: a task carries a name, a Priority and a sequence number, and orders
 * itself against other Prioritized items by those two values. On its first start() it hands itself
 * once to the shared TaskScheduler, through submitUrgent when isUrgent() says so and through
 * submit otherwise. Each task also owns two one-second timers posted to the main looper; when one
 * fires, handleMsg calls the scheduler's onFirstTimer or onSecondTimer. The methods that call
 * PatchProxy first ask whether a replacement is registered and, if so, use its dispatched result
 * instead of running their own body.
 */
package com.bytedance.sdk.task.queue;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseTask implements WeakHandler.IHandler, Prioritized, Comparable, Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tie-breaker among equal priorities, written only by withSequence; it stays 0 until then.
     */
    private int sequence;
    protected final Priority priority;
    public final String mName;

    /**
     * Shared by every task and fetched when the class loads; start() fetches it again if it is
     * still null.
     */
    private static TaskScheduler scheduler = TaskScheduler.getInstance();
    /**
     * Posts timer messages to the main looper with this task as the IHandler, so handleMsg runs on
     * the main thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Flipped once by start(), so a task is submitted at most once even with concurrent callers.
     */
    protected final AtomicBoolean started = new AtomicBoolean(false);
    protected final AtomicBoolean canceled = new AtomicBoolean(false);

    @Override
    public int compareTo(Object another) {
        if (PatchProxy.isSupport(new Object[]{another}, this, changeQuickRedirect, false, 15203, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{another}, this, changeQuickRedirect, false, 15203, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        // The argument must be Prioritized; any other type fails the cast with ClassCastException.
        return comparePriority((Prioritized) another);
    }

    public BaseTask(String name, Priority priority) {
        this.priority = priority;
        // A name that StringUtils.isEmpty rejects falls back to the runtime class's simple name,
        // so a subclass MyTask built with "" gets mName "MyTask".
        if (StringUtils.isEmpty(name)) {
            name = getClass().getSimpleName();
        }
        this.mName = name;
    }

    public boolean isCanceled() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15195, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15195, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return this.canceled.get();
    }

    public final void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15196, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15196, new Class[0], Void.TYPE);
        } else if (this.started.compareAndSet(false, true)) {
            if (scheduler == null) {
                scheduler = TaskScheduler.getInstance();
            }
            // Subclasses choose the queue path by overriding isUrgent.
            if (isUrgent()) {
                scheduler.submitUrgent(this);
            } else {
                scheduler.submit(this);
            }
        }
    }

    /**
     * Subclass hook; the default false sends start() to submit rather than submitUrgent.
     */
    public boolean isUrgent() {
        return false;
    }

    public boolean isRepeating() {
        return false;
    }

    public boolean isSerial() {
        return false;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int getSequence() {
        return this.sequence;
    }

    /**
     * Returns this so the sequence can be set inline, e.g. task.withSequence(7).start().
     */
    public final BaseTask withSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    // Higher priority sorts first; equal priorities are ordered by sequence.
    public int comparePriority(Prioritized another) {
        if (PatchProxy.isSupport(new Object[]{another}, this, changeQuickRedirect, false, 15197, new Class[]{Prioritized.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{another}, this, changeQuickRedirect, false, 15197, new Class[]{Prioritized.class}, Integer.TYPE)).intValue();
        } else {
            Priority me = getPriority();
            Priority it = another.getPriority();
            // A null priority on either side counts as NORMAL, so a null-priority task ties with
            // NORMAL ones and falls back to sequence.
            if (me == null) {
                me = Priority.NORMAL;
            }
            if (it == null) {
                it = Priority.NORMAL;
            }
            if (me == it) {
                // Example: sequences 3 and 5 give 3 - 5 = -2, so the lower sequence comes first.
                return getSequence() - another.getSequence();
            }
            // Ordinals rise from LOW 0 to IMMEDIATE 3, so this HIGH (2) against LOW (0) gives 0 -
            // 2 = -2 and this task sorts first.
            return it.ordinal() - me.ordinal();
        }
    }

    /**
     * Empty by default; subclasses put their work here.
     */
    @Override
    public void run() {
    }

    @Override
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 15198, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 15198, new Class[]{Message.class}, Void.TYPE);
        } else if (msg != null) {
            try {
                switch (msg.what) {
                    case 0:
                        scheduler.onFirstTimer();
                        return;
                    case 1:
                        scheduler.onSecondTimer();
                        return;
                    default:
                        return;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void startFirstTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15199, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15199, new Class[0], Void.TYPE);
            return;
        }
        // Clearing a pending message first keeps at most one first-timer message queued, so
        // calling again restarts the one-second wait instead of firing twice.
        stopFirstTimer();
        this.mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public void stopFirstTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15200, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15200, new Class[0], Void.TYPE);
        } else {
            this.mHandler.removeMessages(0);
        }
    }

    public void startSecondTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15201, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15201, new Class[0], Void.TYPE);
            return;
        }
        // Same restart rule as the first timer, using message code 1.
        stopSecondTimer();
        this.mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public void stopSecondTimer() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15202, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15202, new Class[0], Void.TYPE);
        } else {
            this.mHandler.removeMessages(1);
        }
    }
}

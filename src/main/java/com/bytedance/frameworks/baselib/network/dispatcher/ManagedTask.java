/*
 * Base for named, prioritized tasks that hand themselves to the shared TaskManager when started.
 * start acts at most once per task, guarded by the started flag, and sends the task either to
 * executeImmediate or to the queue, depending on isImmediate, which subclasses override along with
 * run. Ordering puts higher priority first and, within one priority, lower sequence first.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import com.bytedance.common.utility.StringUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class ManagedTask extends Task {
    /**
     * Shared by all tasks; it is fetched from TaskManager.getInstance on the first start.
     */
    protected static TaskManager taskManager;
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String mName;

    @Override
    public int compareTo(Prioritized o) {
        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 8811, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 8811, new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        return comparePriority(o);
    }

    protected final Priority priority;

    public ManagedTask(String name, Priority priority) {
        this.priority = priority;
        // An empty name falls back to the runtime subclass's simple name.
        this.mName = StringUtils.isEmpty(name) ? getClass().getSimpleName() : name;
    }

    @Override
    public void run() {

    }

    public final void start() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 8809, new Class[0], Void.TYPE);
        } else if (started.compareAndSet(false, true)) {
            if (taskManager == null)
                taskManager = TaskManager.getInstance();
            if (isImmediate()) {
                taskManager.executeImmediate(this);
            } else {
                taskManager.enqueue(this);
            }
        }
    }

    public boolean isImmediate() {
        return false;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    public int comparePriority(Prioritized another) {
        if (PatchProxy.isSupport(new Object[]{another}, this, changeQuickRedirect, false, 8810, new Class[]{Prioritized.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{another}, this, changeQuickRedirect, false, 8810, new Class[]{Prioritized.class}, Integer.TYPE)).intValue();
        }
        Priority p1 = getPriority();
        Priority p2 = another.getPriority();

        if (p1 == null) p1 = Priority.NORMAL;
        if (p2 == null) p2 = Priority.NORMAL;

        // Priorities compare by ordinal in reverse, so a HIGH task (2) against a LOW one (0) gives
        // 0 - 2 = -2 and sorts first. Equal priorities compare by sequence, lower first, and a
        // null priority counts as NORMAL.
        return p1 == p2 ? (getSequence() - another.getSequence()) : (p2.ordinal() - p1.ordinal());
    }
}

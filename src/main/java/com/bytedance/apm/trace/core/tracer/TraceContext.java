/*
 * Tracks the nesting of open traces for one run: a stack of open entries, a root entry, and, for
 * each parent span id, the last child added under it. addEntry takes a new entry's parent id from
 * the stack top and its reference id from the previous sibling or the root, then pushes the entry.
 * startTrace must run before the other methods because it creates the collections they use; reset
 * empties them for the next run.
 */
package com.bytedance.apm.trace.core.tracer;

import com.bytedance.apm.trace.core.TraceBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 描述：Trace执行上下文
 */
public class TraceContext {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Deque<TraceBase> spanStack;
    /**
     * Keyed by parent span id; holds the most recent child added under that parent so that the
     * next sibling can reference it.
     */
    private Map<Long, TraceBase> parentByThread;

    /**
     * First entry ever added; it is cleared by reset.
     */
    public TraceBase rootEntry;

    public TraceContext() {
    }

    public void startTrace() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1605, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1605, new Class[0], Void.TYPE);
        } else {
            spanStack = new LinkedList<>();
            parentByThread = new LinkedHashMap<>();
        }

    }

    public void reset() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1606, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1606, new Class[0], Void.TYPE);
        } else {
            spanStack.clear();
            parentByThread.clear();
            rootEntry = null;
        }

    }

    public void addEntry(TraceBase newEntry) {
        if (PatchProxy.isSupport(new Object[]{newEntry}, this, changeQuickRedirect, false, 1607, new Class[]{TraceBase.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{newEntry}, this, changeQuickRedirect, false, 1607, new Class[]{TraceBase.class}, Void.TYPE);
        } else {
            // The first entry becomes root with no parent or reference id, and is pushed like any
            // other entry.
            if (rootEntry == null) {
                rootEntry = newEntry;
            } else if (!spanStack.isEmpty()) {
                // Example: with root R open, A is added with parent R and map[R]=A. After A is
                // removed, B gets parent R and reference A, and map[R] becomes B.
                long pid = spanStack.peek().getSpanId();
                newEntry.setParentId(pid);
                TraceBase parent = parentByThread.get(pid);
                if (parent != null) {
                    newEntry.setReferenceId(parent.getSpanId());
                }

                parentByThread.put(pid, newEntry);
            } else {
                // The stack is empty while a root exists, so the new entry only references the
                // root and gets no parent id.
                newEntry.setReferenceId(rootEntry.getSpanId());
            }

            spanStack.push(newEntry);
        }

    }

    /**
     * Takes a finished entry off the stack, so the next entry gets its parent and follows it as a
     * sibling.
     */
    public void removeEntry(TraceBase entry) {
        if (PatchProxy.isSupport(new Object[]{entry}, this, changeQuickRedirect, false, 1608, new Class[]{TraceBase.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{entry}, this, changeQuickRedirect, false, 1608, new Class[]{TraceBase.class}, Void.TYPE);
        } else {
            // Removes the first equal entry wherever it sits, not only at the top.
            spanStack.remove(entry);
        }

    }

    public TraceBase currentEntry() {
        // Top of the stack, or null when no entry is open.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1609, new Class[0], TraceBase.class) ? (TraceBase) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1609, new Class[0], TraceBase.class) : (TraceBase) spanStack.peek();
    }

}

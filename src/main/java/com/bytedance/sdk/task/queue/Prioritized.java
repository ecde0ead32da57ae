/*
 * Contract for items ordered by a Priority level, from LOW up to IMMEDIATE, plus a sequence number
 * for ties.
 */
package com.bytedance.sdk.task.queue;

import com.meituan.robust.ChangeQuickRedirect;

public interface Prioritized {

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    Priority getPriority();

    int getSequence();
}

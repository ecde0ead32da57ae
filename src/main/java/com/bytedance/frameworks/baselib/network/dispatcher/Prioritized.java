/*
 * Lets tasks report a priority and a sequence number; the comparators use Priority ordinals, so
 * the declared order from LOW to IMMEDIATE sets precedence.
 */
package com.bytedance.frameworks.baselib.network.dispatcher;

import com.meituan.robust.ChangeQuickRedirect;

public interface Prioritized {

    public enum Priority {

        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public int getSequence();

    public Priority getPriority();
}

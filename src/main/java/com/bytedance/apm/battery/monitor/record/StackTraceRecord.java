/*
 * Abstract holder for a named time span and a captured stack trace, which it renders as multi-line
 * text.
 */
package com.bytedance.apm.battery.monitor.record;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class StackTraceRecord {

    public static ChangeQuickRedirect changeQuickRedirect;
    public long endTime;
    public String name;
    public long startTime;
    public StackTraceElement[] stackTrace;

    String buildStackString() {
        // When PatchProxy reports support through changeQuickRedirect, the dispatched result
        // replaces the body below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 591, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 591, new Class[0], String.class);
        }
        // stackTrace must be non-null; nine or fewer frames yield an empty string.
        StringBuilder sb = new StringBuilder();
        // The first 9 frames of the captured trace are left out.
        for (int i = 9; i < this.stackTrace.length; i++) {
            // Each frame becomes a tab, "at ", the frame text and a newline.
            sb.append("\tat ");
            sb.append(this.stackTrace[i].toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}

/*
 * Stand-in for the crash SDK's event body (SDK, not served): an ensure report (built as f.b_2 builds it) as a
 * report model the upload queue sends.
 */
package com.bytedance.crash.event;

import com.bytedance.crash.f.b_2;
import com.bytedance.crash.model.CrashLog;

public final class EventBody {
    private EventBody() {
    }

    public static CrashLog wrapEnsure(StackTraceElement element, String stack, String message, String threadName,
                                      boolean ensure, String name, String tag) {
        return new CrashLog(b_2.a(element, stack, message, threadName, ensure, name, tag).ahL);
    }
}

/*
 * Stand-in for the crash SDK's report upload (SDK, not served; obfuscated name kept): an ensure report goes to
 * the APM upload path as log type "ensure".
 */
package com.bytedance.crash.upload;

import com.bytedance.apm.ApmMonitor;
import com.bytedance.crash.f.b_2;

public final class c_2 {
    private c_2() {
    }

    public static void a(b_2 item) {
        ApmMonitor.monitorCommonLog("ensure", item.ahL);
    }
}

/*
 * Stand-in for the APM SDK's activity-leak listener (SDK, not served; obfuscated name kept).
 */
package com.bytedance.apm.perf.a;

import android.app.Activity;

public interface b_2 {
    void n(Activity activity);
}

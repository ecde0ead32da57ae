/*
 * Stand-in for the crash SDK's report assembly (SDK, not served; obfuscated names kept): stamps a report
 * with its type, process and time.
 */
package com.bytedance.crash.runtime.assembly;

import android.os.Process;

import com.bytedance.crash.CrashType;
import com.bytedance.crash.f.b_2;

import org.json.JSONException;

public final class e {
    private static final e INSTANCE = new e();

    public static e sZ() {
        return INSTANCE;
    }

    public b_2 a(CrashType type, b_2 item) {
        try {
            item.ahL.put("crash_type", type.name());
            item.ahL.put("pid", Process.myPid());
            item.ahL.put("app_start_time", Process.getStartElapsedRealtime());
        } catch (JSONException ignored) {
        }
        return item;
    }
}

/*
 * Stand-in for the crash SDK's report header (SDK, not served; obfuscated name kept): the device and OS.
 */
package com.bytedance.crash.runtime.assembly;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject sP() {
        JSONObject header = new JSONObject();
        try {
            header.put("device_model", Build.MODEL);
            header.put("device_brand", Build.BRAND);
            header.put("os_version", Build.VERSION.RELEASE);
            header.put("os_api", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return header;
    }
}

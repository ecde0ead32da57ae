/*
 * Stand-in for the crash SDK's storage info (SDK, not served; obfuscated name kept): free and total bytes of
 * the app's files partition.
 */
package com.bytedance.crash.m;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class s {
    private s() {
    }

    public static JSONObject aD(Context context) {
        JSONObject storage = new JSONObject();
        File dir = context.getFilesDir();
        try {
            storage.put("inner_free", dir.getFreeSpace());
            storage.put("inner_total", dir.getTotalSpace());
        } catch (JSONException ignored) {
        }
        return storage;
    }
}

/*
 * Stand-in for the monitor SDK's JSON helper (SDK, not served).
 */
package com.bytedance.monitor.collector.upload.util;

import org.json.JSONArray;

public class JsonUtils {
    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}

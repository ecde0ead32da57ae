/*
 * Stand-in for the utility library's JSON helper (maker SDK, not served), under the name its callers
 * use: a puts a value into a JSONObject without the checked JSONException.
 */
package com.bytedance.common.utility;

import org.json.JSONException;
import org.json.JSONObject;

public final class e {
    private e() {
    }

    public static void a(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // A null key is the only failure; nothing is put then.
        }
    }
}

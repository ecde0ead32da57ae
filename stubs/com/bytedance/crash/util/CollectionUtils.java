/*
 * Stand-in for the crash SDK's collection helpers (SDK, not served): emptiness, and the common parameters
 * (device, user, session ids) a report body carries.
 */
package com.bytedance.crash.util;

import com.bytedance.crash.CrashContext;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static void addCommonParams(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject common = new JSONObject();
            for (Map.Entry<String, Object> e : CrashContext.getParamsProvider().getParams().entrySet()) {
                common.put(e.getKey(), e.getValue());
            }
            json.put("common_params", common);
        } catch (JSONException ignored) {
        }
    }
}

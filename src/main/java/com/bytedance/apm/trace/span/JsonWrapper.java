/*
 * Boxes a JSON array under one fixed key and reads it back; unwrap returns null for a null object
 * or when that key is missing or not an array.
 */
package com.bytedance.apm.trace.span;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {

    public static JSONObject wrap(JSONArray logs) throws JSONException {
        return new JSONObject().put("wrapper_array_data", logs);
    }

    public static JSONArray unwrap(JSONObject json) {
        if (json == null) {
            return null;
        }
        JSONArray jsonArray = json.optJSONArray("wrapper_array_data");
        if (jsonArray == null) {
            return null;
        }
        return jsonArray;
    }
}

/*
 * Receives a JSON event payload together with its category and name.
 */
package com.bytedance.apm.callback;

import org.json.JSONObject;

public interface JsonEventCallback {
    void onEvent(String category, String name, JSONObject json);

}

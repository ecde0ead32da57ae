/*
 * Stand-in for the JS bridge SDK's auth bridge (com.bytedance.sdk.bridge.js.auth): "config" and
 * "app.config" let a page declare the bridge calls it will use; this stand-in keeps the declared
 * list and answers with it.
 */
package com.bytedance.sdk.bridge.js.auth;

import com.bytedance.sdk.bridge.subscribe.BridgeHost;
import com.bytedance.sdk.bridge.subscribe.c_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthJsBridge {
    private JSONArray declared = new JSONArray();

    public void config(BridgeHost host, JSONObject params) {
        if (params != null && params.optJSONArray("jsApiList") != null) {
            declared = params.optJSONArray("jsApiList");
        }
        JSONObject data = new JSONObject();
        try {
            data.put("jsApiList", declared);
        } catch (Exception ignored) {
        }
        host.a(c_2.aUt.a(data));
    }

    public void appConfig(BridgeHost host, JSONObject params) {
        config(host, params);
    }
}

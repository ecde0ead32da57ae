/*
 * Stand-in for the APM SDK's network event listener (SDK, not served; obfuscated package kept): told of
 * each network request's log by url.
 */
package com.bytedance.apm.c.a;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(String url, JSONObject event);
}

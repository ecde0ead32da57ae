// Stand-in for the account SDK's monitor: account events go to AppLog (its kept events).
package com.bytedance.sdk.account.monitor;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.ss.android.common.applog.AppLog;
import org.json.JSONException;
import org.json.JSONObject;

public class SendUtil {
    /** An event about a request address, with an optional error and extra fields. */
    public static void sendEvent(String event, String url, String error, JSONObject extra) {
        JSONObject params = extra == null ? new JSONObject() : extra;
        try {
            params.put("url", url);
            if (error != null) {
                params.put("error", error);
            }
        } catch (JSONException ignored) {
            // fixed keys
        }
        AppLog.onEventV3(event, params);
    }

    /** The outcome of an API call (status 1 for success, else the error code and message). */
    public static void send(String event, String platform, String scene, ApiResponse result, ResponseCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("status", result.success ? 1 : 0);
            params.put("error_code", result.error);
            params.put("fail_info", result.errorMsg);
            params.put("platform", platform);
            params.put("scene", scene);
            params.put("has_callback", callback != null);
        } catch (JSONException ignored) {
            // fixed keys
        }
        AppLog.onEventV3(event, params);
    }
}

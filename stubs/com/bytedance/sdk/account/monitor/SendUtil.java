// Stand-in for the account SDK's monitor: account events go to AppLog (its kept events). event() is the one builder of
// such an event here; the SDK's other reporters (AccountMonitor, TokenReporter) call it too.
package com.bytedance.sdk.account.monitor;

import com.bytedance.sdk.account.api.call.ApiResponse;
import com.bytedance.sdk.account.api.call.ResponseCallback;
import com.ss.android.common.applog.AppLog;
import org.json.JSONException;
import org.json.JSONObject;

public class SendUtil {
    /** An event about a request address, with an optional error and extra fields. */
    public static void sendEvent(String event, String url, String error, JSONObject extra) {
        event(event, extra, "url", url, "error", error);
    }

    /** The outcome of an API call (status 1 for success, else the error code and message). */
    public static void send(String event, String platform, String scene, ApiResponse result, ResponseCallback callback) {
        event(event, null, "status", result.success ? 1 : 0, "error_code", result.error, "fail_info", result.errorMsg,
                "platform", platform, "scene", scene, "has_callback", callback != null);
    }

    /**
     * Sends event with these keys and values (alternating) added to params (a new object for null); a null value adds no
     * key (JSONObject.put drops it).
     */
    public static void event(String event, JSONObject params, Object... keysAndValues) {
        JSONObject out = params == null ? new JSONObject() : params;
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                out.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
            // string keys
        }
        AppLog.onEventV3(event, out);
    }
}

// Stand-in for the account SDK's token monitor: each report is an AppLog event.
package com.ss.android.token;

import com.ss.android.HttpHeader;
import com.ss.android.common.applog.AppLog;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenReporter {
    public static void reportTokenChange(String url) {
        send("tt_token_change", "url", url);
    }

    public static void reportVerifyError(String step, String sign, String token, String error) {
        send("tt_token_verify_error", "step", step, "sign", sign, "token", token, "error", error);
    }

    public static void reportApiError(String api, String url, int code, String message) {
        send("tt_token_api_error", "api", api, "url", url, "error_code", code, "error", message);
    }

    public static void reportSessionExpired(String url, List<HttpHeader> headers) {
        send("tt_session_expired", "url", url, "headers", headers == null ? null : headers.toString());
    }

    public static void reportCheckError(String check, String message) {
        send("tt_token_check_error", "check", check, "error", message);
    }

    private static void send(String event, Object... pairs) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                params.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException ignored) {
            // string keys
        }
        AppLog.onEventV3(event, params);
    }
}

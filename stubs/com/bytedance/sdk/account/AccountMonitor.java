// Stand-in for the account SDK's monitor of the token checks: each check's outcome is an AppLog event.
package com.bytedance.sdk.account;

import com.ss.android.common.applog.AppLog;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountMonitor {
    private static final AccountMonitor INSTANCE = new AccountMonitor();

    public static AccountMonitor getInstance() {
        return INSTANCE;
    }

    public void onTokenBeatChecked(boolean ok, String message, String extra) {
        send("passport_token_beat_check", ok, message, extra);
    }

    public void onSdkVersionChecked(boolean ok, String message, String extra) {
        send("passport_sdk_version_check", ok, message, extra);
    }

    private void send(String event, boolean ok, String message, String extra) {
        JSONObject params = new JSONObject();
        try {
            params.put("status", ok ? 1 : 0);
            params.put("message", message);
            params.put("extra", extra);
        } catch (JSONException ignored) {
            // fixed keys
        }
        AppLog.onEventV3(event, params);
    }
}

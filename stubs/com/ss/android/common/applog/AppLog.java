package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppLog SDK (not served): the ids it would get from device registration are
 * made once per process; the user id is the one set by the account layer (0 when signed out).
 */
public final class AppLog {
    private static final String INSTALL_ID = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000_000L));
    private static final String DEVICE_ID = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1_000_000_000_000L));
    private static final String OPEN_UDID = UUID.randomUUID().toString().replace("-", "");
    private static volatile String userId = "0";
    private static volatile int appId;
    private static volatile long resumedAt;

    private AppLog() {
    }

    /** Whether logs are encrypted, v3 events sent and failed logs recovered. */
    public interface ILogEncryptConfig {
        boolean getEncryptSwitch();

        boolean getEventV3Switch();

        boolean getRecoverySwitch();
    }

    /** The header each log and APM report carries: the app and device ids. */
    public static org.json.JSONObject getHeaderCopy() {
        org.json.JSONObject header = new org.json.JSONObject();
        try {
            header.put("aid", appId);
            header.put("device_id", DEVICE_ID);
            header.put("install_id", INSTALL_ID);
            header.put("openudid", OPEN_UDID);
            header.put("user_id", userId);
        } catch (org.json.JSONException ignored) {
        }
        return header;
    }

    public static String getSessionKey() {
        return TeaAgent.getSessionKey();
    }

    public static String addCommonParams(String url, boolean isApi) {
        return NetUtil.addCommonParams(url, isApi);
    }

    /** Device registration is local here, so there is nothing to wait for. */
    public static void tryWaitDeviceInit() {
    }

    public static String getInstallId() { return INSTALL_ID; }

    public static String getServerDeviceId() { return DEVICE_ID; }

    public static String getUserId() { return userId; }

    public static void setUserId(String id) { userId = id == null ? "0" : id; }

    public static int getAppId() { return appId; }

    public static void setAppId(int id) { appId = id; }

    public static void getSSIDs(Map<String, String> out) {
        if (out == null) return;
        out.put("install_id", INSTALL_ID);
        out.put("device_id", DEVICE_ID);
        out.put("openudid", OPEN_UDID);
        out.put("user_id", userId);
    }

    /** Page views: a resumed screen's stay is logged when it pauses. */
    public static void onActivityCreate(Context context) {
        Log.i("AppLog", "page create " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        resumedAt = System.currentTimeMillis();
    }

    public static void onPause(Context context) {
        Log.i("AppLog", "page " + context.getClass().getName() + " stay " + (System.currentTimeMillis() - resumedAt) + " ms");
    }

    public static void activeUser(Context context) {
        Log.i("AppLog", "active user " + userId);
    }
}

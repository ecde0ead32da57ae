package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

import com.ss.android.deviceregister.DeviceRegisterManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppLog SDK (not served): the device ids are the device register's ("" until it
 * answered); the user id is the one set by the account layer (0 when signed out).
 * Events are stamped with the current session (a new one starts when the app resumes after all its
 * screens paused), kept in order (the oldest dropped past MAX_EVENTS) and written to the system log.
 */
public final class AppLog {
    private static volatile String userId = "0";
    private static volatile int appId;
    private static volatile String accountSessionKey;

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
            header.put("device_id", getServerDeviceId());
            header.put("install_id", getInstallId());
            header.put("openudid", DeviceRegisterManager.getOpenUdid());
            header.put("user_id", userId);
        } catch (org.json.JSONException ignored) {
        }
        return header;
    }

    public static String addCommonParams(String url, boolean isApi) {
        return NetUtil.addCommonParams(url, isApi);
    }

    /** Callers go on without the ids when the register has not answered yet. */
    public static void tryWaitDeviceInit() {
    }

    public static String getInstallId() { return nonNull(DeviceRegisterManager.getInstallId()); }

    public static String getServerDeviceId() { return nonNull(DeviceRegisterManager.getDeviceId()); }

    private static String nonNull(String s) { return s == null ? "" : s; }

    public static String getUserId() { return userId; }

    public static void setUserId(String id) { userId = id == null ? "0" : id; }

    public static void setUserId(long id) { userId = String.valueOf(id); }

    /** The signed-in account's session key (not the event session below); null when signed out. */
    public static void setSessionKey(String key) { accountSessionKey = key; }

    public static String getAccountSessionKey() { return accountSessionKey; }

    public static int getAppId() { return appId; }

    public static void setAppId(int id) { appId = id; }

    public static void getSSIDs(Map<String, String> out) {
        if (out == null) return;
        DeviceRegisterManager.getSSIDs(out);
        out.put("user_id", userId);
    }

    static final int MAX_EVENTS = 1000;
    private static final List<JSONObject> EVENTS = new ArrayList<>();
    private static volatile String sessionId;
    private static int resumed;

    public static synchronized void onResume(Context context) {
        if (resumed++ == 0 || sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            onEventV3("launch", null);
        }
    }

    public static synchronized void onPause(Context context) {
        if (resumed > 0) resumed--;
    }

    public static void onActivityCreate(Context context) {
        onEventV3("activity_create", null);
    }

    /** Marks the user active in the current session (the app came to the foreground). */
    public static void activeUser(Context context) {
        onEventV3("active_user", null);
    }

    public static String getSessionKey() {
        return sessionId;
    }

    public static void onEventV3(String event, JSONObject params) {
        JSONObject e = new JSONObject();
        try {
            e.put("event", event);
            e.put("params", params == null ? new JSONObject() : params);
            e.put("session_id", sessionId);
            e.put("user_id", userId);
            e.put("local_time_ms", System.currentTimeMillis());
        } catch (JSONException ignored) {
            // keys are fixed strings
        }
        synchronized (EVENTS) {
            EVENTS.add(e);
            if (EVENTS.size() > MAX_EVENTS) EVENTS.remove(0);
        }
        Log.i("AppLog", event + " " + (params == null ? "{}" : params.toString()));
    }

    /** The events kept since the process started (oldest first). */
    public static List<JSONObject> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}

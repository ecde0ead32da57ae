package com.ss.android.common.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the AppLog (analytics and device registration) SDK's front end. No device register
 * service answers here, so the server device id and install id stay null (callers treat that as not
 * yet registered); the session key names this process's session; misc logs are kept with AppLog's events.
 */
public final class TeaAgent {
    private static final String SESSION_KEY = UUID.randomUUID().toString();
    private static volatile String serverDeviceId;
    private static volatile String installId;

    private TeaAgent() {
    }

    /** Takes the app's AppLog config: the app id goes to AppLog; the device ids stay unset (no register answers). */
    public static void init(TeaConfig config) {
        if (config != null && config.appContext != null) {
            AppLog.setAppId(config.appContext.getAid());
        }
    }

    public static String getServerDeviceId() {
        return serverDeviceId;
    }

    public static String getInstallId() {
        return installId;
    }

    public static String getSessionKey() {
        return SESSION_KEY;
    }

    public static void recordMiscLog(Context context, String logType, JSONObject log) {
        AppLog.onEventV3(logType, log);
    }
}

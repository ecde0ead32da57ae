package com.ss.android.common.applog;

import android.content.Context;

import com.ss.android.deviceregister.DeviceRegisterManager;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the AppLog (analytics and device registration) SDK's front end. init hands the app's AppLog
 * context to the device register (DeviceRegisterManager), which registers with the register server; the
 * server device id and install id are null until it answered. The session key names this process's session;
 * misc logs are kept with AppLog's events.
 */
public final class TeaAgent {
    private static final String SESSION_KEY = UUID.randomUUID().toString();

    private TeaAgent() {
    }

    /** Takes the app's AppLog config: the app id goes to AppLog, the app context to the device register, which starts. */
    public static void init(TeaConfig config) {
        if (config != null && config.appContext != null) {
            AppLog.setAppId(config.appContext.getAid());
            DeviceRegisterManager.setAppContext(config.appContext);
            DeviceRegisterManager.setAppId(config.appContext.getAid());
            DeviceRegisterManager.setChannel(config.appContext.getChannel());
        }
        if (config != null && config.context != null) {
            DeviceRegisterManager.init(config.context);
        }
    }

    public static String getServerDeviceId() {
        String did = DeviceRegisterManager.getDeviceId();
        return did == null || did.isEmpty() ? null : did;
    }

    public static String getInstallId() {
        String iid = DeviceRegisterManager.getInstallId();
        return iid == null || iid.isEmpty() ? null : iid;
    }

    public static String getSessionKey() {
        return SESSION_KEY;
    }

    public static void recordMiscLog(Context context, String logType, JSONObject log) {
        AppLog.onEventV3(logType, log);
    }
}

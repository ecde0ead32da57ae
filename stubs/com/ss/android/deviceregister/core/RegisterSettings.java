/*
 * Stand-in for the device-register SDK's settings (SDK, not served): log switch, register urls (when none are
 * set, the app's API host with the register path), and whether init came from an Activity.
 */
package com.ss.android.deviceregister.core;

import com.ss.android.ex.network.config.ApiEnvironment;

public final class RegisterSettings {
    public static final String REGISTER_PATH = "/service/2/device_register/";
    private static volatile boolean logEnabled;
    private static volatile String[] registerUrls;
    private static volatile boolean initWithActivity;

    private RegisterSettings() {
    }

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static boolean isLogEnabled() { return logEnabled; }

    public static void setDeviceRegisterURL(String[] urls) { registerUrls = urls; }

    /** The urls to try in order. */
    public static String[] getDeviceRegisterURL() {
        String[] urls = registerUrls;
        return urls != null && urls.length > 0 ? urls : new String[]{ApiEnvironment.Companion.getBaseUrl() + REGISTER_PATH};
    }

    public static void setInitWithActivity(boolean value) { initWithActivity = value; }

    public static boolean isInitWithActivity() { return initWithActivity; }
}

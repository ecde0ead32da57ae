/*
 * Stand-in for the device-register SDK's configuration (SDK, not served): what the app tells the register
 * request about itself (app context, app id, channel, tag, custom version, the pre-migration device id), the
 * data-collection switch and the signing-certificate hash.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ss.android.common.AppContext;
import com.ss.android.deviceregister.core.DeviceRegisterCore;

import java.security.MessageDigest;

/**
 * Keeps process-wide register settings in volatile static fields, with data collection on until
 * switched off. The app id and channel fall back to the app context when unset (zero or null) and
 * a context is set. The signing hash is worked out anew on each call, and any exception also gives
 * "".
 */
public final class RegisterConfig {
    private static volatile AppContext appContext;
    private static volatile int appId;
    private static volatile String channel;
    private static volatile String deviceTag;
    private static volatile String customVersion;
    private static volatile String legacyDeviceId;
    private static volatile boolean dataCollectionEnabled = true;
    private static volatile DeviceRegisterCore registerCore;

    private RegisterConfig() {
    }

    public static void setAppContext(AppContext context) { appContext = context; }

    public static AppContext getAppContext() { return appContext; }

    public static void setAppId(int id) { appId = id; }

    /** The app id set here, else the app context's. */
    public static int getAppId() { return appId != 0 || appContext == null ? appId : appContext.getAid(); }

    public static void setChannel(String value) { channel = value; }

    public static String getChannel() { return channel != null || appContext == null ? channel : appContext.getChannel(); }

    public static void setDeviceTag(String tag) { deviceTag = tag; }

    public static String getDeviceTag() { return deviceTag; }

    public static void setCustomVersion(String version) { customVersion = version; }

    public static String getCustomVersion() { return customVersion; }

    public static void setLegacyDeviceId(String id) { legacyDeviceId = id; }

    public static String getLegacyDeviceId() { return legacyDeviceId; }

    public static void setDataCollectionEnabled(boolean enabled) { dataCollectionEnabled = enabled; }

    public static boolean isDataCollectionEnabled() { return dataCollectionEnabled; }

    public static void setRegisterCore(DeviceRegisterCore core) { registerCore = core; }

    public static DeviceRegisterCore getRegisterCore() { return registerCore; }

    /** MD5 (hex) of the app's first signing certificate; "" when it has none. */
    @SuppressWarnings("deprecation")
    public static String getSigHash(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

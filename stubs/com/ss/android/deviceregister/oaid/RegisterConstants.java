/*
 * Stand-in for the device-register SDK's constants (SDK, not served): the preference files that hold the
 * registered ids and the open udid, and the anonymous switch (no device id is asked for while it is on).
 */
package com.ss.android.deviceregister.oaid;

public final class RegisterConstants {
    private static volatile boolean anonymous;

    private RegisterConstants() {
    }

    public static String getPrefsName() {
        return "device_register";
    }

    public static String getOpenUdidPrefsName() {
        return "device_register_openudid";
    }

    public static void setAnonymous(boolean value) {
        anonymous = value;
    }

    public static boolean isAnonymous() {
        return anonymous;
    }
}

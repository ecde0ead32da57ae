/*
 * Stand-in for the device-register SDK's vendor-service lookup (SDK, not served): whether a package (a vendor's
 * id service) is installed on this device.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;

public final class AppAvailability {
    private static volatile Context context;

    private AppAvailability() {
    }

    public static void init(Context c) {
        context = c == null ? null : c.getApplicationContext();
    }

    public static boolean isInstalled(String packageName) {
        return context != null && PackageUtils.isPackageInstalled(context, packageName);
    }
}

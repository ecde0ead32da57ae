/*
 * Stand-in for the device register SDK's package helper (not served).
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a package is installed; any lookup error gives false.
 */
final class PackageUtils {
    private PackageUtils() {
    }

    static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }
}

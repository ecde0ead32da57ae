/*
 * True when the device runs Android O (API level 26) or newer.
 */
package com.dallaren.android.version;

import android.os.Build;

public class BuildVersion {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

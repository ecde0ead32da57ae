// Stand-in for the Mira plug-in SDK's platform version checks (a host program).
package com.bytedance.mira.util;

import android.os.Build;

public final class VersionChecker {
    private VersionChecker() {
    }

    /** The platform has the APIs the hooks patch (Lollipop or later). */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}

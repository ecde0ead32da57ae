/*
 * Stand-in for the resource-package SDK's app helper (SDK, not served): the network the device is on
 * ("wifi", "mobile" or "none").
 */
package com.bytedance.geckox.utils;

import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getNetworkType(Context context) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return "none";
        }
        return NetworkUtils.isWifi(context) ? "wifi" : "mobile";
    }
}

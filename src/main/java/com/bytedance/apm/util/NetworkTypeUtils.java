/*
 * Sorts the device's current connection into NONE, WIFI, MOBILE_3G, MOBILE_4G or MOBILE. It reads
 * the active network from ConnectivityManager and, for cellular links only, the radio technology
 * from TelephonyManager. Any Throwable thrown during the lookup is caught and reported as MOBILE,
 * so callers never see an exception from it.
 */
package com.bytedance.apm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.common.utility.network.NetworkType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NetworkTypeUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static NetworkType getNetworkType(Context context) {
        // If PatchProxy accepts this call through changeQuickRedirect, its result is returned and
        // the lookup below is skipped.
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1744, new Class[]{Context.class}, NetworkType.class)) {
            return (NetworkType) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1744, new Class[]{Context.class}, NetworkType.class);
        }
        try {
            // "connectivity" is the system service name for ConnectivityManager; a null context
            // throws here and ends in the MOBILE fallback.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network, or one that is not available, falls through to NONE.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                int networkType = activeNetworkInfo.getType();
                if (ConnectivityManager.TYPE_WIFI == networkType) {
                    return NetworkType.WIFI;
                }
                if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    // "phone" is the TelephonyManager service name. UMTS, the EVDO revisions, the
                    // HSPA family and eHRPD count as 3G and LTE as 4G; any other radio type, such
                    // as GPRS, EDGE or unknown, gives plain MOBILE.
                    switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            return NetworkType.MOBILE_3G;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            return NetworkType.MOBILE_4G;
                        default:
                            return NetworkType.MOBILE;
                    }
                }
                // Active types other than Wi-Fi and mobile, such as Ethernet, are also reported as
                // MOBILE.
                return NetworkType.MOBILE;
            }
            return NetworkType.NONE;
        } catch (Throwable th) {
            // A failure here reports MOBILE, not NONE, so an error cannot be mistaken for being
            // offline.
            return NetworkType.MOBILE;
        }
    }
}

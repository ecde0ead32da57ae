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

    /**
     * Gives NONE when no active network is available and WIFI for connection type 1. Type 0
     * (cellular) is classed by its telephony subtype, and any other type counts as MOBILE.
     */
    public static NetworkType getNetworkType(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1744, new Class[]{Context.class}, NetworkType.class)) {
            return (NetworkType) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1744, new Class[]{Context.class}, NetworkType.class);
        }
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                int networkType = activeNetworkInfo.getType();
                if (1 == networkType) {
                    return NetworkType.WIFI;
                }
                if (networkType == 0) {
                    // Subtype 13 maps to MOBILE_4G and the listed codes map to MOBILE_3G. Every
                    // other code maps to plain MOBILE.
                    switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            return NetworkType.MOBILE_3G;
                        case 13:
                            return NetworkType.MOBILE_4G;
                        default:
                            return NetworkType.MOBILE;
                    }
                }
                return NetworkType.MOBILE;
            }
            return NetworkType.NONE;
        } catch (Throwable th) {
            return NetworkType.MOBILE;
        }
    }
}

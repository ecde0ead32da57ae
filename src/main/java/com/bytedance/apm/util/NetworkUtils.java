/*
 * Answers three connectivity questions for a Context: the telephony network type code while on
 * mobile data, whether a network is connected, and whether the active link is Wi-Fi. Each method
 * reads ConnectivityManager's active NetworkInfo and turns exceptions into a fixed fallback
 * instead of throwing. The Wi-Fi check prefers the shared sNetworkMonitor's reported type when one
 * is set and does not report NONE.
 */
package com.bytedance.apm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.bytedance.apm.ApmConfig;
import com.bytedance.common.utility.network.NetworkMonitor;
import com.bytedance.common.utility.network.NetworkType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NetworkUtils {
    /**
     * When non-null and not reporting NONE, isWifi trusts this monitor's type over the NetworkInfo
     * type.
     */
    private static NetworkMonitor sNetworkMonitor;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static NetworkType sNetworkType = NetworkType.UNKNOWN;

    public static int getNetworkTypeCode(Context context) {
        // If PatchProxy accepts this call through changeQuickRedirect, its boxed result is
        // returned instead.
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1745, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1745, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo aInfo = null;
            // The permission is checked against ApmConfig.getContext(), not the argument; 0 is the
            // granted result, and without the permission aInfo stays null, which leads to -10000.
            if (ContextCompat.checkSelfPermission(ApmConfig.getContext(), "android.permission.ACCESS_NETWORK_STATE") == 0) {
                aInfo = connectivityManager.getActiveNetworkInfo();
            }
            // -10000 means no usable mobile connection: no permission, no active network, an
            // unavailable one, or a non-mobile type such as Wi-Fi.
            if (aInfo == null || !aInfo.isAvailable() || aInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                return -10000;
            }
            // Returns TelephonyManager's NETWORK_TYPE_* value unchanged, so an LTE link gives 13.
            return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
        } catch (Throwable th) {
            // Any failure, including a null context, also gives -10000.
            return -10000;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1746, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1746, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        boolean connected = true;
        try {
            NetworkInfo aInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Requires isConnected, which is stricter than the isAvailable test used by the other
            // methods here.
            if (aInfo == null || !aInfo.isConnected()) {
                connected = false;
            }
            return connected;
        } catch (Exception e) {
            // An exception, such as from a null context, reports the network as unavailable.
            return false;
        }
    }

    public static boolean isWifi(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1747, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1747, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        boolean wifi = true;
        try {
            NetworkInfo aInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (aInfo != null && aInfo.isAvailable()) {
                // With no monitor, or one reporting NONE, the answer comes from the NetworkInfo
                // type alone.
                if (sNetworkMonitor == null || sNetworkMonitor.getNetworkType() == NetworkType.NONE) {
                    if (ConnectivityManager.TYPE_WIFI != aInfo.getType()) {
                        wifi = false;
                    }
                    return wifi;
                }
                // With the monitor set and reporting a type other than NONE, only its WIFI type
                // counts, even if NetworkInfo says otherwise.
                if (sNetworkMonitor.getNetworkType() != NetworkType.WIFI) {
                    wifi = false;
                }
                return wifi;
            }
            // An absent or unavailable active network is never Wi-Fi.
            return false;
        } catch (Exception e) {
        }
        // Reached only after an exception in the lookup, which reports false.
        return false;
    }
}

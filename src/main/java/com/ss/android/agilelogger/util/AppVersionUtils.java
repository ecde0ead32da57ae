/*
 * Reads the app's installed version code from the package manager, and pulls a numeric build
 * number out of a version string. Each method first asks PatchProxy whether a hot patch replaces
 * it and returns the dispatched result if so. Otherwise it runs its own body, and both return 0
 * instead of throwing when a lookup or parse fails.
 */
package com.ss.android.agilelogger.util;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AppVersionUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getVersionCode(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 16344, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 16344, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        // Stays 0 if the package lookup throws; the error is only printed.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static int parseVersionCode(String version) {
        if (PatchProxy.isSupport(new Object[]{version}, null, changeQuickRedirect, true, 16345, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{version}, null, changeQuickRedirect, true, 16345, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        // Keeps the text before the last dot, then its last underscore-separated piece: "8_1234.5"
        // gives "8_1234", then "1234", so the result is 1234. With no dot the piece is empty and
        // parseInt fails, giving 0; a null version throws.
        int idx = version.lastIndexOf(".");
        String numberSubstring = "";
        if (idx != -1) {
            numberSubstring = version.substring(0, idx);
        }
        String[] numbers = numberSubstring.split("_");
        int ret = 0;
        String number = "0";
        if (numbers.length > 0) {
            number = numbers[numbers.length - 1];
        }
        try {
            ret = Integer.parseInt(number);
        } catch (Exception e) {
        }
        return ret;
    }
}

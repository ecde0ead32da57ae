/*
 * Reads integer version codes, either from an APK file on disk or from the running app's installed
 * package, returning -1 when none is available. Each method first defers to PatchProxy when a
 * patch is reported for it.
 */
package com.bytedance.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AppVersionUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getApkVersionCode(Context context, String filePath) {
        if (PatchProxy.isSupport(new Object[]{context, filePath}, null, changeQuickRedirect, true, 1940, new Class[]{Context.class, String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, filePath}, null, changeQuickRedirect, true, 1940, new Class[]{Context.class, String.class}, Integer.TYPE)).intValue();
        }
        PackageManager mPackageManager = context.getPackageManager();
        // Parses the archive without installing it; an unreadable or non-APK path gives null and
        // so -1.
        PackageInfo info = mPackageManager.getPackageArchiveInfo(filePath, 1);
        return info != null ? info.versionCode : -1;
    }

    public static int getAppVersionCode(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 1941, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 1941, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        // This initial value is returned only from the catch branch.
        int versionCode = -1;
        try {
            // Looks up the calling app's own package; NameNotFoundException and a null result both
            // fall back to -1.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                return info.versionCode;
            }
            return -1;
        } catch (PackageManager.NameNotFoundException e) {
            return versionCode;
        }
    }
}

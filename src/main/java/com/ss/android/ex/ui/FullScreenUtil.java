/*
 * Detects display notches through three vendor-specific probes and computes a screen height that
 * includes the navigation bar. The navigation bar height is looked up once and then served from a
 * static cache marked by an AtomicBoolean flag, and getScreenHeight reads through that cache. The
 * two reflection probes log lookup failures and report false instead of throwing.
 */
package com.ss.android.ex.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.log.ExLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class FullScreenUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Navigation bar height in pixels; it is only meaningful once navigationBarHeightLoaded is
     * true, and it stays 0 if the lookup failed.
     */
    private static int navigationBarHeightCache;
    /**
     * Set after the first lookup, whether it succeeded or failed, so the resource is not queried
     * again.
     */
    private static AtomicBoolean navigationBarHeightLoaded = new AtomicBoolean(false);

    /**
     * Loads a vendor class by name through the application class loader and invokes its
     * no-argument hasNotchInScreen method by reflection. A missing class or method, or any other
     * error, leaves the result false. The final Throwable catch also absorbs errors such as
     * linkage failures, and it logs nothing.
     */
    public static boolean hasHuaweiNotch() {
        boolean ret = false;
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34441, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34441, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            ClassLoader cl = AppContext.getApplication().getClassLoader();
            Class<?> THwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            ret = ((Boolean) THwNotchSizeUtil.getMethod("hasNotchInScreen", new Class[0]).invoke(THwNotchSizeUtil, new Object[0])).booleanValue();
        } catch (ClassNotFoundException e) {
            ExLog.i("FullScreenUtil", "Huawei hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e2) {
            ExLog.i("FullScreenUtil", "Huawei hasNotchInScreen NoSuchMethodException");
        } catch (Exception e3) {
            ExLog.i("FullScreenUtil", "Huawei hasNotchInScreen Exception");
        } catch (Throwable th) {
        }
        return ret;
    }

    /**
     * Checks a system feature flag through the package manager instead of using reflection; the
     * result is false wherever that feature is not declared.
     */
    public static boolean hasOppoNotch() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34443, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34443, new Class[0], Boolean.TYPE)).booleanValue();
        }
        return AppContext.getApplication().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Same reflection pattern as the first probe, but calls a one-int-argument feature query with
     * a fixed feature code; any failure leaves the result false.
     */
    public static boolean hasVivoNotch() {
        boolean ret = false;
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34444, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34444, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            ClassLoader cl = AppContext.getApplication().getClassLoader();
            Class<?> ftFeature = cl.loadClass("android.util.FtFeature");
            ret = ((Boolean) ftFeature.getMethod("isFeatureSupport", new Class[]{Integer.TYPE}).invoke(ftFeature, new Object[]{32})).booleanValue();
        } catch (ClassNotFoundException e) {
            ExLog.i("FullScreenUtil", "Vivo isFeatureSupport NOTCH ClassNotFoundException");
        } catch (NoSuchMethodException e2) {
            ExLog.i("FullScreenUtil", "Vivo isFeatureSupport NOTCH NoSuchMethodException");
        } catch (Exception e3) {
            ExLog.i("FullScreenUtil", "Vivo isFeatureSupport NOTCH Exception");
        } catch (Throwable th) {
        }
        return ret;
    }

    /**
     * Unlike the DisplayUtils version, this adds the cached navigation bar height without checking
     * whether a bar is shown, and it starts from the app's display metrics rather than the
     * system's.
     */
    public static int getScreenHeight() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34446, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34446, new Class[0], Integer.TYPE)).intValue();
        }
        return AppContext.getResources().getDisplayMetrics().heightPixels + getCachedNavigationBarHeight();
    }

    /**
     * Check and load are not one atomic step, so concurrent first calls may each run the lookup.
     */
    public static int getCachedNavigationBarHeight() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34447, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34447, new Class[0], Integer.TYPE)).intValue();
        }
        if (navigationBarHeightLoaded.get()) {
            return navigationBarHeightCache;
        }
        try {
            // When the identifier is not found, getIdentifier returns 0 and getDimensionPixelSize
            // throws; the catch below turns that into a cached 0.
            navigationBarHeightCache = AppContext.getResources().getDimensionPixelSize(AppContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Set in finally so a failed lookup is remembered too and never retried.
            navigationBarHeightLoaded.set(true);
        }
        return navigationBarHeightCache;
    }
}

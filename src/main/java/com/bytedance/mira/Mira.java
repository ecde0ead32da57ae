/*
 * Gives the app one static surface over the plugin system. Configuration, listeners and callbacks
 * are stored on the MiraConfig singleton, and plugin attribute lists come from PluginManager.
 * Install, uninstall, version and status queries go to PluginPackageManager, the loaded check and
 * loadPlugin go to PluginInstallManager, and offline flags go to MiraCore. The only state kept
 * here is the application Context and the patch redirect field. Because every call reaches a
 * shared singleton, callers anywhere in the process see the same plugin state. Both init overloads
 * end in MiraConfig.init.
 */
package com.bytedance.mira;

import android.app.Application;
import android.content.Context;

import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.mira.plugin.PluginManager;
import com.bytedance.mira.plugin.PluginInstallManager;
import com.bytedance.mira.pm.PluginPackageManager;
import com.ss.base.log.Logger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.List;

/**
 * Static entry point for the plugin framework. Every method only delegates to MiraConfig,
 * MiraCore, PluginManager, PluginInstallManager or PluginPackageManager. Most methods ask PatchProxy
 * first: when a patch is registered for that method, its result is returned and the body below is
 * skipped. The Object and Class arrays passed to PatchProxy must match the method's parameter list
 * exactly.
 */
public class Mira {
    /**
     * Every PatchProxy call in this class is given this field as the redirect to consult. This
     * class never assigns it itself.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only through setAppContext. getAppContext returns null until then, and neither init
     * overload stores the Application here.
     */
    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    /**
     * The Context is stored directly in a static field, so whatever object is passed stays
     * reachable for as long as this class is loaded.
     */
    public static void setAppContext(Context context) {
        sAppContext = context;
    }

    /**
     * Same as init(application, null), so configuration proceeds with no custom MiraInitConfig.
     */
    public static void init(Application application) {
        // In the void methods, a supported patch is dispatched and the else branch is skipped, so
        // exactly one of the patch or the normal body runs per call.
        if (PatchProxy.isSupport(new Object[]{application}, null, changeQuickRedirect, true, 11539, new Class[]{Application.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application}, null, changeQuickRedirect, true, 11539, new Class[]{Application.class}, Void.TYPE);
        } else {
            init(application, null);
        }
    }

    /**
     * configCustomer may be null, which is exactly what the one-argument overload passes. How null
     * is handled is left to MiraConfig.init.
     */
    public static void init(Application application, MiraInitConfig configCustomer) {
        if (PatchProxy.isSupport(new Object[]{application, configCustomer}, null, changeQuickRedirect, true, 11540, new Class[]{Application.class, MiraInitConfig.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{application, configCustomer}, null, changeQuickRedirect, true, 11540, new Class[]{Application.class, MiraInitConfig.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().init(application, configCustomer);
        }
    }

    /**
     * Works on the same MiraConfig instance that init filled in. Nothing here checks that init ran
     * before start.
     */
    public static void start() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11541, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11541, new Class[0], Void.TYPE);
        } else {
            MiraConfig.getInstance().start();
        }
    }

    /**
     * Initialises PluginManager, whose list later backs getPluginConfAttributes. This method does
     * not touch MiraConfig.
     */
    public static void initPluginAttributes() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11542, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11542, new Class[0], Void.TYPE);
        } else {
            PluginManager.getInstance().init();
        }
    }

    /**
     * The listener is handed to MiraConfig unchanged, and unregisterPluginEventListener hands its
     * argument to the matching MiraConfig method.
     */
    public static void registerPluginEventListener(PluginStateListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, null, changeQuickRedirect, true, 11543, new Class[]{PluginStateListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, null, changeQuickRedirect, true, 11543, new Class[]{PluginStateListener.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().registerPluginEventListener(listener);
        }
    }

    public static void unregisterPluginEventListener(PluginStateListener listener) {
        if (PatchProxy.isSupport(new Object[]{listener}, null, changeQuickRedirect, true, 11544, new Class[]{PluginStateListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{listener}, null, changeQuickRedirect, true, 11544, new Class[]{PluginStateListener.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().unregisterPluginEventListener(listener);
        }
    }

    /**
     * The interceptor is assigned straight to a single MiraConfig field, so each call replaces the
     * previous one and passing null stores null.
     */
    public static void setActivityThreadHInterceptor(ActivityThreadHInterceptor interceptor) {
        if (PatchProxy.isSupport(new Object[]{interceptor}, null, changeQuickRedirect, true, 11545, new Class[]{ActivityThreadHInterceptor.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{interceptor}, null, changeQuickRedirect, true, 11545, new Class[]{ActivityThreadHInterceptor.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().activityThreadHInterceptor = interceptor;
        }
    }

    /**
     * Unlike its neighbours, this method skips PatchProxy, so no patch can replace it. It
     * overwrites MiraConfig's errorReporter field directly.
     */
    @Deprecated
    public static void setErrorReporter(Logger errorReporter) {
        MiraConfig.getInstance().errorReporter = errorReporter;
    }

    /**
     * Like the interceptor, this is a single field on MiraConfig, so only the most recent callback
     * is kept.
     */
    public static void setInstrumentationCallback(MiraInstrumentationCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, null, changeQuickRedirect, true, 11546, new Class[]{MiraInstrumentationCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, null, changeQuickRedirect, true, 11546, new Class[]{MiraInstrumentationCallback.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().instrumentationCallback = callback;
        }
    }

    /**
     * Receiver and activity callbacks go through register and unregister methods on MiraConfig
     * rather than one field, unlike the interceptor and instrumentation setters above.
     */
    public static void registerMiraProxyReceiverCallback(MiraProxyReceiverCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, null, changeQuickRedirect, true, 11547, new Class[]{MiraProxyReceiverCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, null, changeQuickRedirect, true, 11547, new Class[]{MiraProxyReceiverCallback.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().registerMiraProxyReceiverCallback(callback);
        }
    }

    public static void unregisterMiraProxyReceiverCallback(MiraProxyReceiverCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, null, changeQuickRedirect, true, 11548, new Class[]{MiraProxyReceiverCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, null, changeQuickRedirect, true, 11548, new Class[]{MiraProxyReceiverCallback.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().unregisterMiraProxyReceiverCallback(callback);
        }
    }

    public static void registerMiraProxyActivityCallback(MiraProxyActivityCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, null, changeQuickRedirect, true, 11549, new Class[]{MiraProxyActivityCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, null, changeQuickRedirect, true, 11549, new Class[]{MiraProxyActivityCallback.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().registerMiraProxyActivityCallback(callback);
        }
    }

    public static void unregisterMiraProxyActivityCallback(MiraProxyActivityCallback callback) {
        if (PatchProxy.isSupport(new Object[]{callback}, null, changeQuickRedirect, true, 11550, new Class[]{MiraProxyActivityCallback.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{callback}, null, changeQuickRedirect, true, 11550, new Class[]{MiraProxyActivityCallback.class}, Void.TYPE);
        } else {
            MiraConfig.getInstance().unregisterMiraProxyActivityCallback(callback);
        }
    }

    public static Plugin getPlugin(String packageName) {
        // Static methods pass null in place of an instance and true where the instance methods in
        // the other files pass this and false.
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11551, new Class[]{String.class}, Plugin.class)) {
            return (Plugin) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11551, new Class[]{String.class}, Plugin.class);
        }
        return PluginPackageManager.getPlugin(packageName);
    }

    /**
     * Answers from PluginPackageManager, while isPluginLoaded asks PluginInstallManager. The two
     * can disagree for the same package.
     */
    public static boolean isPluginInstalled(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11552, new Class[]{String.class}, Boolean.TYPE)) {
            // The patch result is cast to Boolean and unboxed, so a null result from the patch
            // would throw NullPointerException here.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11552, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return PluginPackageManager.isPluginInstalled(packageName);
    }

    /**
     * Answers from PluginInstallManager.isInstalled rather than PluginPackageManager, so it can differ
     * from isPluginInstalled for the same package.
     */
    public static boolean isPluginLoaded(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11553, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11553, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return PluginInstallManager.getInstance().isInstalled(packageName);
    }

    /**
     * Gives the same result as getInstalledPluginVersion but skips PatchProxy, so a patch on that
     * method does not reach callers of this one.
     */
    @Deprecated
    public static int getIntalledPluginVersion(String packageName) {
        return PluginPackageManager.getInstalledPluginVersion(packageName);
    }

    public static int getInstalledPluginVersion(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11554, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11554, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        return PluginPackageManager.getInstalledPluginVersion(packageName);
    }

    /**
     * The int comes straight from PluginPackageManager, which defines what each status value
     * means.
     */
    public static int getPluginStatus(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11555, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11555, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        return PluginPackageManager.getPluginStatus(packageName);
    }

    /**
     * Lists installed package names from PluginPackageManager. By contrast,
     * getPluginConfAttributes lists Plugin entries from PluginManager, which initPluginAttributes
     * sets up.
     */
    public static List<String> getInstalledPackageNames() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11556, new Class[0], List.class)) {
            // The patch branch casts to a raw List, so the element type depends only on what the
            // patch returns.
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11556, new Class[0], List.class);
        }
        return PluginPackageManager.getInstalledPackageNames();
    }

    public static List<Plugin> getPluginConfAttributes() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 11557, new Class[0], List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 11557, new Class[0], List.class);
        }
        return PluginManager.getInstance().list();
    }

    /**
     * Installs by absolute path and always passes true and 0 as the other two arguments. The int
     * result is returned unchanged. When no patch runs, a null file throws NullPointerException at
     * getAbsolutePath before any install work starts.
     */
    public static int installPlugin(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 11558, new Class[]{File.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 11558, new Class[]{File.class}, Integer.TYPE)).intValue();
        }
        return PluginPackageManager.installPlugin(file.getAbsolutePath(), true, 0);
    }

    /**
     * Only asks PluginInstallManager to preload and then returns true whatever happened. The result
     * never signals failure unless a patch supplies it.
     */
    public static boolean loadPlugin(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11559, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11559, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        PluginInstallManager.getInstance().preload(packageName);
        return true;
    }

    /**
     * Delegates to PluginPackageManager.preload. This is a different path from loadPlugin, which
     * calls PluginInstallManager.preload.
     */
    public static void preload(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11560, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11560, new Class[]{String.class}, Void.TYPE);
        } else {
            PluginPackageManager.preload(packageName);
        }
    }

    /**
     * Success means exactly a 0 result from uninstallPlugin, which is called with 0 as its second
     * argument. For example, a result of 0 gives true, and 1 or -1 both give false, so the
     * detailed code is lost to the caller.
     */
    public static boolean unInstallPlugin(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11561, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11561, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return PluginPackageManager.uninstallPlugin(packageName, 0) == 0;
    }

    /**
     * markOfflineFlag, hasOfflineFlag and clearOfflineFlag all act on MiraCore's flag for the
     * package. This class keeps no copy, so hasOfflineFlag reports whatever MiraCore currently
     * holds.
     */
    public static void markOfflineFlag(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11562, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11562, new Class[]{String.class}, Void.TYPE);
        } else {
            MiraCore.getInstance().markOfflineFlag(packageName);
        }
    }

    public static boolean hasOfflineFlag(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11563, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11563, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return MiraCore.getInstance().hasOfflineFlag(packageName);
    }

    public static void clearOfflineFlag(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, null, changeQuickRedirect, true, 11564, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, null, changeQuickRedirect, true, 11564, new Class[]{String.class}, Void.TYPE);
        } else {
            MiraCore.getInstance().clearOfflineFlag(packageName);
        }
    }
}

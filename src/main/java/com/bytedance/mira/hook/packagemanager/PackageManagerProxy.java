/*
 * Replaces the process's package manager binder with a dynamic proxy, so that lookups the system
 * cannot answer can be answered from PluginPackageManager. onHookInstall wraps ActivityThread's
 * sPackageManager with ProxyFactory and writes the proxy back there and into the app context's
 * PackageManager mPM field, so calls made either way reach invoke. invoke defers to BaseHook, and
 * the nested hooks are registered in methodHooks under the names of the methods they handle. Five
 * of the seven act after the real call and substitute a plugin answer only when the system result
 * is null or empty, the needed argument is present, and bit 16777216 of the flags is clear.
 * ApplicationInfoHook also edits non-null results, and the installer-name hook rewrites its
 * argument before the call.
 */
package com.bytedance.mira.hook.packagemanager;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.mira.Mira;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.pm.PluginPackageManager;
import com.bytedance.mira.util.FieldReader;
import com.bytedance.mira.util.MethodInvoker;
import com.bytedance.mira.util.ActivityThreadHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;

/**
 * 代理 PackageManager，Hook 方法实现。
 */
public class PackageManagerProxy extends BaseHook {

    /**
     * Redirect handle given to each PatchProxy guard in the outer class; every nested hook class
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The int passed to ComponentInfoHook, QueryIntentHook and ResolveIntentHook picks which
        // PluginPackageManager lookup runs: 1 activity, 2 service, 3 receiver, 4 provider.
        methodHooks.put("getPackageInfo", new PackageInfoHook());
        methodHooks.put("getApplicationInfo", new ApplicationInfoHook());
        methodHooks.put("getActivityInfo", new ComponentInfoHook(1));
        methodHooks.put("getServiceInfo", new ComponentInfoHook(2));
        methodHooks.put("getReceiverInfo", new ComponentInfoHook(3));
        methodHooks.put("getProviderInfo", new ComponentInfoHook(4));
        methodHooks.put("queryIntentActivities", new QueryIntentHook(1));
        methodHooks.put("queryIntentServices", new QueryIntentHook(2));
        methodHooks.put("resolveIntent", new ResolveIntentHook(1));
        methodHooks.put("resolveService", new ResolveIntentHook(2));
        methodHooks.put("resolveContentProvider", new ResolveContentProviderHook());
        methodHooks.put("getInstallerPackageName", new PluginPackageNameHook());
    }

    /**
     * Holds the proxy written into both sPackageManager and mPM; it stays null until onHookInstall
     * gets past its early return.
     */
    public static Object proxyPackageManager;

    public PackageManagerProxy() {
    }

    /**
     * Installs the proxy once; a second call finds a proxy already in sPackageManager and does
     * nothing.
     */
    @Override
    public void onHookInstall() {
        // When PatchProxy reports a patch for this method, the call goes to the patch and the body
        // below is skipped; the same guard opens every method in this document.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12005, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12005, new Class[0], Void.TYPE);
            return;
        }
        try {
            Object activityThread = ActivityThreadHelper.getActivityThread();
            Object sPackageManager = FieldReader.readField(activityThread, "sPackageManager");
            // Nothing is wrapped while the field is null, and an existing Proxy means the hook is
            // already in place, so the proxy is never wrapped inside another proxy.
            if (sPackageManager == null || Proxy.isProxyClass(sPackageManager.getClass())) {
                return;
            }
            // The target is set before the proxy is published to either field below.
            setTarget(sPackageManager);
            proxyPackageManager = ProxyFactory.createProxy(sPackageManager, this);
            FieldReader.writeField(activityThread, "sPackageManager", proxyPackageManager);

            // The context's PackageManager keeps its own binder reference in mPM, separate from
            // sPackageManager. Writing the proxy there too makes calls through getPackageManager()
            // reach it as well.
            PackageManager packageManager = Mira.getAppContext().getPackageManager();
            FieldReader.writeField(packageManager, "mPM", proxyPackageManager);

            DebugLog.w("mira/init", "MiraPackageManagerProxy.hook");

        } catch (Exception e) {
            DebugLog.e("mira/init", "MiraPackageManagerProxy hook failed.", e);
        }
    }

    /**
     * Entry point for every method called on the proxy; apart from the patch guard it hands the
     * call straight to BaseHook.invoke.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 12006, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 12006, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return super.invoke(proxy, method, args);
    }

    /**
     * Returns true when the value is null, an empty collection or an empty ParceledListSlice.
     */
    public static boolean isEmptyPackageList(Object value) {
        if (PatchProxy.isSupport(new Object[]{value}, null, changeQuickRedirect, true, 12007, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{value}, null, changeQuickRedirect, true, 12007, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (value == null) {
            return true;
        }
        // A non-collection counts as empty only when its class is exactly ParceledListSlice (a
        // subclass does not match) and the list read through getList is null or empty.
        if (!(value instanceof Collection)) {
            try {
                Class parceledListSlice = Class.forName("android.content.pm.ParceledListSlice");
                if (value.getClass() == parceledListSlice) {
                    Method getList = MethodInvoker.getAccessibleMethod(parceledListSlice, "getList");
                    // If getList cannot be found, the value is treated as non-empty.
                    if (getList != null) {
                        List list = (List) getList.invoke(value);
                        return list == null || list.isEmpty();
                    }
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else if (((Collection) value).isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Supplies a plugin PackageInfo for getPackageInfo when the system returned null.
     */
    private static class PackageInfoHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PackageInfoHook() {
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12011, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12011, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (result != null || args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                String packageName = null;
                // Arguments are read by position and type; a missing or differently typed argument
                // leaves packageName null or flags 0.
                if (args.length > 0 && (args[0] instanceof String)) {
                    packageName = (String) args[0];
                }
                int flags = 0;
                if (args.length > 1 && (args[1] instanceof Integer)) {
                    flags = ((Integer) args[1]).intValue();
                }
                // A set bit 16777216 passes the null through: flags 16777216|1 skips the plugin
                // lookup, while flags 1 reaches it.
                if (packageName == null || (16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                // Whatever PluginPackageManager returns, including null, replaces the system's
                // null.
                return PluginPackageManager.getPackageInfo(packageName, flags);
            }
        }
    }

    /**
     * Runs whether or not the system result is null: plugin packages get the plugin record, and
     * the host package can have meta-data merged into its own record.
     */
    private static class ApplicationInfoHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ApplicationInfoHook() {
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12008, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12008, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                String packageName = null;
                if (args.length > 0 && (args[0] instanceof String)) {
                    packageName = (String) args[0];
                }
                int flags = 0;
                if (args.length > 1 && (args[1] instanceof Integer)) {
                    flags = ((Integer) args[1]).intValue();
                }
                // Only this flag bit stops the hook here; a null packageName still goes on to the
                // checks below.
                if ((16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy >> " + method.getName() + ", ";
                DebugLog.i(logTag, logInfo + "packageName = " + packageName + ", flags = " + flags);
                // For a plugin package the system result is discarded in favor of the plugin
                // record, even when it was non-null.
                if (PluginPackageManager.isPluginPackage(packageName)) {
                    return PluginPackageManager.getApplicationInfo(packageName, flags);
                }
                // Merging needs both the host's own package name and bit 128 in flags;
                // TextUtils.equals treats a null packageName as unequal, so null skips the merge.
                if (TextUtils.equals(packageName, Mira.getAppContext().getPackageName()) && (flags & 128) != 0) {
                    ApplicationInfo pluginAppInfo = PluginPackageManager.getApplicationInfo(packageName, flags);
                    // Merging happens only when the plugin record has at least one meta-data
                    // entry.
                    if (!(pluginAppInfo == null || pluginAppInfo.metaData == null || pluginAppInfo.metaData.size() <= 0)) {
                        ApplicationInfo hostAppInfo = (ApplicationInfo) result;
                        // A Bundle is created when the host has none, so putAll has a destination;
                        // for a key present in both, the plugin's value overwrites the host's.
                        if (hostAppInfo.metaData == null) {
                            hostAppInfo.metaData = new Bundle();
                        }
                        hostAppInfo.metaData.putAll(pluginAppInfo.metaData);
                    }
                }
                return super.afterHookedMethod(receiver, method, args, result);
            }
        }
    }

    /**
     * Fills in component info by ComponentName (position 0) and flags (position 1) when the system
     * returned null.
     */
    private static class ComponentInfoHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Selects the lookup: 1 activity, 2 service, 3 receiver, 4 provider.
         */
        private int kind;

        private ComponentInfoHook(int kind) {
            this.kind = kind;
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12009, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12009, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (result != null || args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                ComponentName componentName = null;
                if (args.length > 0 && (args[0] instanceof ComponentName)) {
                    componentName = (ComponentName) args[0];
                }
                int flags = 0;
                if (args.length > 1 && (args[1] instanceof Integer)) {
                    flags = ((Integer) args[1]).intValue();
                }
                if (componentName == null || (16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy >> " + method.getName() + ", ";
                DebugLog.i(logTag, logInfo + "componentName = " + componentName + ", flag = " + flags);
                if (this.kind == 1) {
                    return PluginPackageManager.getActivityInfo(componentName, flags);
                }
                if (this.kind == 2) {
                    return PluginPackageManager.getServiceInfo(componentName, flags);
                }
                if (this.kind == 3) {
                    return PluginPackageManager.getReceiverInfo(componentName, flags);
                }
                if (this.kind == 4) {
                    return PluginPackageManager.getProviderInfo(componentName, flags);
                }
                // Reached only for a kind outside 1 to 4, and none of those is registered above.
                return super.afterHookedMethod(receiver, method, args, result);
            }
        }
    }

    /**
     * Answers queryIntentActivities or queryIntentServices from plugins when the system list is
     * empty.
     */
    private static class QueryIntentHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int kind;

        private QueryIntentHook(int kind) {
            this.kind = kind;
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12012, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12012, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (!isEmptyPackageList(result) || args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                Intent intent = null;
                if (args.length > 0 && (args[0] instanceof Intent)) {
                    intent = (Intent) args[0];
                }
                int flags = 0;
                // For these calls the flags sit at position 2, so position 1 is never read.
                if (args.length > 2 && (args[2] instanceof Integer)) {
                    flags = ((Integer) args[2]).intValue();
                }
                if (intent == null || (16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy >> " + method.getName() + ", ";
                DebugLog.i(logTag, logInfo + "intent = " + intent + ", flag = " + flags);
                // Stays null for a kind other than 1 or 2, and that null is still returned below.
                List<ResolveInfo> pluginPackage = null;
                if (this.kind == 1) {
                    pluginPackage = PluginPackageManager.queryIntentActivities(intent, flags);
                } else if (this.kind == 2) {
                    pluginPackage = PluginPackageManager.queryIntentServices(intent, flags);
                }
                // The reply must match the binder method's declared return type: when that type is
                // ParceledListSlice the plugin list is wrapped, otherwise the bare List is
                // returned.
                boolean returnParceledListSlice = false;
                try {
                    Class parceledListSlice = Class.forName("android.content.pm.ParceledListSlice");
                    if (method.getReturnType() == parceledListSlice) {
                        returnParceledListSlice = true;
                    }
                    if (returnParceledListSlice) {
                        try {
                            // The single-List constructor is made accessible before use. If it is
                            // missing or construction throws, the error is logged and null is
                            // returned, not the bare List.
                            Constructor newListSlice = parceledListSlice.getDeclaredConstructor(List.class);
                            DebugLog.i("mira/ppm", logInfo + "new ParceledListSlice(List)");
                            if (newListSlice != null) {
                                newListSlice.setAccessible(true);
                                return newListSlice.newInstance(new Object[]{pluginPackage});
                            }
                        } catch (Exception re) {
                            DebugLog.e("mira/ppm", logInfo + "new android.content.pm.ParceledListSlice(List) failed.", re);
                        }
                        return null;
                    }
                } catch (Exception e) {
                    DebugLog.e("mira/ppm", logInfo + "get returnParceledListSlice failed.", e);
                }
                return pluginPackage;
            }
        }
    }

    /**
     * Resolves a single activity (kind 1) or service (kind 2) from plugins when the system found
     * none; the Intent is at position 0 and the flags at position 2, as in QueryIntentHook.
     */
    private static class ResolveIntentHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int kind;

        private ResolveIntentHook(int kind) {
            this.kind = kind;
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12014, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12014, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (result != null || args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                Intent intent = null;
                if (args.length > 0 && (args[0] instanceof Intent)) {
                    intent = (Intent) args[0];
                }
                int flags = 0;
                if (args.length > 2 && (args[2] instanceof Integer)) {
                    flags = ((Integer) args[2]).intValue();
                }
                if (intent == null || (16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy >> " + method.getName() + ", ";
                DebugLog.i(logTag, logInfo + "intent = " + intent + ", flags = " + flags);
                if (this.kind == 1) {
                    return PluginPackageManager.resolveActivity(intent, flags);
                }
                if (this.kind == 2) {
                    return PluginPackageManager.resolveService(intent, flags);
                }
                return super.afterHookedMethod(receiver, method, args, result);
            }
        }
    }

    /**
     * Looks up a content provider by the name at position 0 and the flags at position 1 when the
     * system found none.
     */
    private static class ResolveContentProviderHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ResolveContentProviderHook() {
        }

        @Override
        public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12013, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args, result}, this, changeQuickRedirect, false, 12013, new Class[]{Object.class, Method.class, Object[].class, Object.class}, Object.class);
            } else if (result != null || args == null) {
                return super.afterHookedMethod(receiver, method, args, result);
            } else {
                String name = null;
                if (args.length > 0 && (args[0] instanceof String)) {
                    name = (String) args[0];
                }
                int flags = 0;
                if (args.length > 1 && (args[1] instanceof Integer)) {
                    flags = ((Integer) args[1]).intValue();
                }
                if (name == null || (16777216 & flags) != 0) {
                    return super.afterHookedMethod(receiver, method, args, result);
                }
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy >> " + method.getName() + ", ";
                DebugLog.i(logTag, logInfo + "name = " + name + ", flags = " + flags);
                return PluginPackageManager.resolveContentProvider(name, flags);
            }
        }
    }

    /**
     * Acts before the real call instead of after it, so it changes the question put to the system,
     * not the answer.
     */
    private static class PluginPackageNameHook extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PluginPackageNameHook() {
        }

        @Override
        public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 12010, new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{receiver, method, args}, this, changeQuickRedirect, false, 12010, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // A missing or non-String first argument is passed through untouched, and so is any
            // name PluginPackageManager does not know as a plugin.
            if (args != null && args.length > 0 && (args[0] instanceof String)) {
                String hostPkgName = Mira.getAppContext().getPackageName();
                String pluginPkgName = (String) args[0];
                if (!PluginPackageManager.isPluginPackage(pluginPkgName)) {
                    return super.beforeHookedMethod(receiver, method, args);
                }
                // Writing into args in place is what redirects the call: a plugin's name is
                // swapped for the host's, and the system is asked about the host package.
                args[0] = hostPkgName;
                String logTag = "mira/ppm";
                String logInfo = "MiraPackageManagerProxy << " + method.getName() + ", ";
                DebugLog.w(logTag, logInfo + String.format(" replace pluginPkgName[%s] >>> hostPkgName[%s]", new Object[]{pluginPkgName, hostPkgName}));
                return super.beforeHookedMethod(receiver, method, args);
            }
            return super.beforeHookedMethod(receiver, method, args);
        }
    }
}

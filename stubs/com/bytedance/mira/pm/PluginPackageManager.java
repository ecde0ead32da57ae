// Stand-in for the Mira plug-in SDK's package manager (a host program): plug-in state answered from the
// registry and the state store; installs go to the plug-in manager's install queue. A plug-in's package,
// application and component info are read from its installed apk; intents resolve to its components when
// they name them.
package com.bytedance.mira.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.bytedance.mira.Mira;
import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.util.MiraDirs;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.mira.plugin.PluginManager;
import com.bytedance.mira.plugin.PluginInstallManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class PluginPackageManager {
    private PluginPackageManager() {
    }

    public static Plugin getPlugin(String packageName) {
        return PluginManager.getInstance().getPlugin(packageName);
    }

    public static boolean isPluginInstalled(String packageName) {
        return getInstalledPluginVersion(packageName) > 0;
    }

    public static int getInstalledPluginVersion(String packageName) {
        return getPlugin(packageName) == null ? -1 : MiraCore.getInstance().getInstalledVersion(packageName);
    }

    /** The plug-in's life state, -1 for an unknown plug-in. */
    public static int getPluginStatus(String packageName) {
        Plugin plugin = getPlugin(packageName);
        return plugin == null ? -1 : plugin.life;
    }

    public static List<String> getInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (Plugin plugin : PluginManager.getInstance().list()) {
            if (isPluginInstalled(plugin.mPackageName)) {
                names.add(plugin.mPackageName);
            }
        }
        return names;
    }

    /** 0 when the apk was handed to the install queue, -1 when there is no such file. */
    public static int installPlugin(String path, boolean async, int flags) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return -1;
        }
        PluginInstallManager.getInstance().installPluginApk(file);
        return 0;
    }

    public static void preload(String packageName) {
        PluginInstallManager.getInstance().preload(packageName);
    }

    /** 0 when the plug-in was marked deleted, -1 for an unknown plug-in. */
    public static int uninstallPlugin(String packageName, int flags) {
        if (getPlugin(packageName) == null) {
            return -1;
        }
        PluginInstallManager.getInstance().delete(packageName);
        return 0;
    }

    public static boolean isPluginPackage(String packageName) {
        return packageName != null && getPlugin(packageName) != null;
    }

    /** The installed plug-in apk's package info (with its components), null when none is installed. */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        int version = getInstalledPluginVersion(packageName);
        if (version <= 0) {
            return null;
        }
        int all = flags | PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        String apk = MiraDirs.getApkPath(packageName, version);
        PackageInfo info = Mira.getAppContext().getPackageManager().getPackageArchiveInfo(apk, all);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = apk;
            info.applicationInfo.publicSourceDir = apk;
        }
        return info;
    }

    public static ApplicationInfo getApplicationInfo(String packageName, int flags) {
        PackageInfo info = getPackageInfo(packageName, flags);
        return info == null ? null : info.applicationInfo;
    }

    private static <T extends ComponentInfo> T find(T[] components, ComponentName name) {
        if (components != null && name != null) {
            for (T component : components) {
                if (name.getClassName().equals(component.name)) {
                    return component;
                }
            }
        }
        return null;
    }

    private static PackageInfo packageOf(ComponentName name, int flags) {
        return name == null ? null : getPackageInfo(name.getPackageName(), flags);
    }

    public static ActivityInfo getActivityInfo(ComponentName name, int flags) {
        PackageInfo info = packageOf(name, flags);
        return info == null ? null : find(info.activities, name);
    }

    public static ServiceInfo getServiceInfo(ComponentName name, int flags) {
        PackageInfo info = packageOf(name, flags);
        return info == null ? null : find(info.services, name);
    }

    public static ActivityInfo getReceiverInfo(ComponentName name, int flags) {
        PackageInfo info = packageOf(name, flags);
        return info == null ? null : find(info.receivers, name);
    }

    public static ProviderInfo getProviderInfo(ComponentName name, int flags) {
        PackageInfo info = packageOf(name, flags);
        return info == null ? null : find(info.providers, name);
    }

    public static ResolveInfo resolveActivity(Intent intent, int flags) {
        ActivityInfo activity = getActivityInfo(intent.getComponent(), flags);
        if (activity == null) {
            return null;
        }
        ResolveInfo resolved = new ResolveInfo();
        resolved.activityInfo = activity;
        return resolved;
    }

    public static ResolveInfo resolveService(Intent intent, int flags) {
        ServiceInfo service = getServiceInfo(intent.getComponent(), flags);
        if (service == null) {
            return null;
        }
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = service;
        return resolved;
    }

    public static List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        List<ResolveInfo> out = new ArrayList<>();
        ResolveInfo resolved = resolveActivity(intent, flags);
        if (resolved != null) {
            out.add(resolved);
        }
        return out;
    }

    public static List<ResolveInfo> queryIntentServices(Intent intent, int flags) {
        List<ResolveInfo> out = new ArrayList<>();
        ResolveInfo resolved = resolveService(intent, flags);
        if (resolved != null) {
            out.add(resolved);
        }
        return out;
    }

    /** The provider of that authority among the installed plug-ins, null when none has it. */
    public static ProviderInfo resolveContentProvider(String authority, int flags) {
        for (String packageName : getInstalledPackageNames()) {
            PackageInfo info = getPackageInfo(packageName, flags);
            if (info != null && info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.authority != null && java.util.Arrays.asList(provider.authority.split(";")).contains(authority)) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }
}

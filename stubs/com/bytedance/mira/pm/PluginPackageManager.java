// Stand-in for the Mira plug-in SDK's package manager (a host program): plug-in state answered from the
// registry and the state store; installs go to the plug-in manager's install queue.
package com.bytedance.mira.pm;

import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.mira.plugin.PluginManager;
import com.bytedance.mira.plugin.PluginManager2;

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
        PluginManager2.getInstance().installPluginApk(file);
        return 0;
    }

    public static void preload(String packageName) {
        PluginManager2.getInstance().preload(packageName);
    }

    /** 0 when the plug-in was marked deleted, -1 for an unknown plug-in. */
    public static int uninstallPlugin(String packageName, int flags) {
        if (getPlugin(packageName) == null) {
            return -1;
        }
        PluginManager2.getInstance().delete(packageName);
        return 0;
    }
}

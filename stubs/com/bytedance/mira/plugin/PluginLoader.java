// Stand-in for the Mira plug-in SDK's loader (a host program): loading an installed plug-in makes it active
// (life 8), unloading makes it installed again (life 4); the plug-in's code itself runs in the host.
package com.bytedance.mira.plugin;

import android.os.Handler;

import com.bytedance.mira.util.DebugLog;

final class PluginLoader {
    private final Handler handler;

    PluginLoader(Handler handler) {
        this.handler = handler;
    }

    void load(String packageName) {
        Plugin plugin = PluginManager.getInstance().getPlugin(packageName);
        if (plugin == null) {
            DebugLog.w("mira/load", "PluginLoader unknown plug-in " + packageName);
            return;
        }
        synchronized (plugin) {
            if (plugin.life == 4 || plugin.life == 7) {
                plugin.life = 8;
                plugin.loadCount.incrementAndGet();
            }
        }
    }

    void unload(String packageName) {
        Plugin plugin = PluginManager.getInstance().getPlugin(packageName);
        if (plugin != null) {
            synchronized (plugin) {
                if (plugin.life == 8) {
                    plugin.life = 4;
                }
            }
        }
    }
}

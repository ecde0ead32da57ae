package com.ss.android.ugc.aweme.df.base;

import com.bytedance.plugin.PluginManager;
import com.ss.android.ugc.aweme.dynamicfeature.base.InstallBootstrap;

/**
 * Stand-in for the dynamic-feature SDK's start, under the name its caller uses: gives the plug-in
 * SDK the host config and starts the host's plug-in manager once (Mira, plug-in states, config
 * fetching, status reports).
 */
public final class d {
    private static PluginManager manager;

    private d() {
    }

    public static synchronized void init() {
        if (manager == null) {
            InstallBootstrap.init();
            manager = new PluginManager();
        }
    }
}

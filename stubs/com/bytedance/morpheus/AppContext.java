package com.bytedance.morpheus;

import android.content.Context;

import com.bytedance.morpheus.config.PluginConfigManager;
import com.bytedance.plugin.PluginConfig;
import com.bytedance.state.PluginState;
import com.bytedance.state.StateListener;

/**
 * Stand-in for the plug-in SDK's front: holds the host's {@link PluginConfig}, answers each
 * plug-in's state from the {@link PluginStateStore}, and starts an install by marking the plug-in
 * pending (status 1) and asking the config manager for that plug-in.
 */
public final class AppContext {
    private static volatile PluginConfig config;

    private AppContext() {
    }

    public static void init(PluginConfig pluginConfig) {
        config = pluginConfig;
    }

    public static PluginConfig getInstance() {
        return config;
    }

    public static Context getContext() {
        return config == null ? null : config.getApplication();
    }

    public static PluginState getPluginState(String packageName) {
        return PluginStateStore.getInstance().getState(packageName);
    }

    public static void startInstall(String packageName) {
        PluginState current = getPluginState(packageName);
        PluginStateStore.getInstance().updateState(new PluginState(packageName, current == null ? -1 : current.versionCode, 1));
        PluginConfigManager.getInstance().forceDownload(packageName);
    }

    public static void registerListener(StateListener listener) {
        PluginStateStore.getInstance().addListener(listener);
    }

    public static void unregisterListener(StateListener listener) {
        PluginStateStore.getInstance().removeListener(listener);
    }
}

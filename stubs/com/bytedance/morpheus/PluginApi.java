package com.bytedance.morpheus;

import com.bytedance.state.PluginState;

import java.util.Map;

/** Stand-in for the plug-in SDK's plug-in API that the host's plug-in manager implements. */
public interface PluginApi {
    void removePlugin(String packageName);

    PluginState getPluginState(String packageName);

    Map<String, PluginState> getPluginStates();
}

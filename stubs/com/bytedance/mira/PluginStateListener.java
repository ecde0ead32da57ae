// Stand-in for a Mira plug-in SDK callback (a host program): Told when a plug-in install ends.
package com.bytedance.mira;

public interface PluginStateListener {
    void onPluginInstallResult(String packageName, boolean success);

    default void onPluginLoaded(String packageName) {
    }
}

package com.bytedance.plugin;

import android.app.Application;

/**
 * Stand-in for the plug-in SDK's host config: the application, the release build id sent with
 * the plug-in config request, and the host's POST (null when it sends nothing).
 */
public interface PluginConfig {
    Application getApplication();

    String getReleaseBuild();

    String executePost(int method, String url, byte[] content, String contentType) throws Exception;
}

package com.bytedance.plugin;

import com.bytedance.morpheus.config.PluginConfigManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PluginScheduler {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Delegates to PluginConfigManager.autoDownload (a full config request and its downloads) unless a hot patch is active for this method.
     */
    public static void startAll() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13162, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13162, new Class[0], Void.TYPE);
        } else {
            PluginConfigManager.getInstance().autoDownload();
        }
    }

    /**
     * Execution modes; only their names are defined here.
     */
    public enum ExecuteMode {
        QUEUE,
        CONCURRENCE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }
}

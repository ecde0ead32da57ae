/*
 * Holds one process-wide ConfigProvider behind static getters, starting with DefaultConfigProvider
 * until setConfig swaps it in. Each getter first lets a Robust patch installed on
 * changeQuickRedirect take over, then reads the current provider.
 */
package com.bytedance.apm.config;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ConfigManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static ConfigProvider config = new DefaultConfigProvider();


    /**
     * A null provider is ignored and the previous one is kept, so config is never null.
     */
    public static void setConfig(ConfigProvider provider) {
        if (provider == null) {
            return;
        }
        config = provider;
    }

    public static List<String> getKeyList(String scene) {
        // When PatchProxy reports a patch for this method, its result is returned and the provider
        // is not consulted.
        if (PatchProxy.isSupport(new Object[]{scene}, null, changeQuickRedirect, true, 1355, new Class[]{String.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{scene}, null, changeQuickRedirect, true, 1355, new Class[]{String.class}, List.class);
        }
        // With the default provider every scene gets the same ApmConstants.DEFAULT_KEY_LIST.
        return config.queryKeyList(scene);
    }

    public static int getMaxCount() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1356, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1356, new Class[0], Integer.TYPE)).intValue();
        }
        return config.getMaxCount();
    }

    public static int getIntervalMillis() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1357, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1357, new Class[0], Integer.TYPE)).intValue();
        }
        // Seconds become milliseconds in int arithmetic: the default 15 gives 15000.
        return config.getIntervalSeconds() * 1000;
    }

    public static boolean isEnabled() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1359, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1359, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // With the default provider this is false.
        return config.isEnabled();
    }

}

/*
 * Works out how many saved user records may be kept, from the max_cache value of the registered
 * SettingsService's settings, falling back to Defaults.
 */
package com.bytedance.sdk.save;

import com.bytedance.sdk.account.service.api.SettingsService;
import com.bytedance.sdk.registry.ServiceRegistry;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

public class CacheSettings {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String maxCacheKey = "max_cache";

    /**
     * Examples: {"max_cache": 10} gives 10; missing settings or a missing or unparsable key give
     * the default 30; -5 gives 0, so the result is never negative.
     */
    public static int getMaxCache() {
        int maxCache = 0;
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 15450, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 15450, new Class[0], Integer.TYPE)).intValue();
        }
        // SettingsService must already be registered, since its settings are read at once.
        SettingsService settingsService = ServiceRegistry.get(SettingsService.class);
        int configured = Defaults.defaultMaxCache;
        JSONObject settings = settingsService.getSettings();
        if (settings != null) {
            configured = settings.optInt(maxCacheKey, Defaults.defaultMaxCache);
        }
        if (configured >= 0) {
            maxCache = configured;
        }
        return maxCache;
    }
}

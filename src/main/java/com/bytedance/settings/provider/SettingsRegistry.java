/*
 * Looks up settings by window tag. Each getter uses the provider registered under the tag in a
 * static concurrent map. It falls back to the default provider when the tag is empty or has no
 * entry. The map is seeded with that same default provider under the key "default" when the class
 * loads. Before its own lookup, every getter asks PatchProxy whether to hand the call off through
 * changeQuickRedirect; if so, it returns the dispatched result instead.
 */
package com.bytedance.settings.provider;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SettingsRegistry{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serves both as the fallback for unknown tags and as the "default" map entry, so both paths
     * give the same 120 by 100 values.
     */
    private static SettingsProvider defaultProvider = new DefaultSettingsProvider();

    private static ConcurrentHashMap<String, SettingsProvider> providers = new ConcurrentHashMap<>();

    static {
        providers.put("default", defaultProvider);
    }

    public static int getWidth(String winTag) {
        if (PatchProxy.isSupport(new Object[]{winTag}, null, changeQuickRedirect, true, 9530,
                new Class[]{String.class}, int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{winTag}, null, changeQuickRedirect, true, 9530,
                    new Class[]{String.class}, int.class);
        }
        // The emptiness check must come first, because ConcurrentHashMap rejects null keys and a
        // null tag would throw instead of falling back. For example, getWidth(null) and
        // getWidth("missing") both return the default 120.
        if (!TextUtils.isEmpty(winTag) && providers.get(winTag) != null) {
            return providers.get(winTag).getWidth();
        }
        return defaultProvider.getWidth();
    }

    public static int getHeight(String winTag) {
        if (PatchProxy.isSupport(new Object[]{winTag}, null, changeQuickRedirect, true, 9531,
                new Class[]{String.class}, int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[]{winTag}, null, changeQuickRedirect, true, 9531,
                    new Class[]{String.class}, int.class);
        }
        if (!TextUtils.isEmpty(winTag) && providers.get(winTag) != null) {
            return providers.get(winTag).getHeight();
        }
        return defaultProvider.getHeight();
    }

    public static JSONObject getExtras(String winTag) {
        if (PatchProxy.isSupport(new Object[]{winTag}, null, changeQuickRedirect, true, 9533,
                new Class[]{String.class}, JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[]{winTag}, null, changeQuickRedirect, true, 9533,
                    new Class[]{String.class}, JSONObject.class);
        }
        // The default provider's extras are null, so callers must handle a null result for empty,
        // unknown or "default" tags.
        if (!TextUtils.isEmpty(winTag) && providers.get(winTag) != null) {
            return providers.get(winTag).getExtras();
        }
        return defaultProvider.getExtras();
    }
}

/*
 * Map helpers that ignore a null map, a null key or a CharSequence key that RpcUtils.isBlank
 * rejects, and that treat a null value as a removal.
 */
package com.bytedance.rpc.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;

public class MapUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final <K, V> void putNonEmpty(Map<K, V> map, K key, V value) {
        // When changeQuickRedirect is set and PatchProxy accepts the call, the dispatched call
        // runs in place of the body below.
        if (PatchProxy.isSupport(new Object[]{map, key, value}, null, changeQuickRedirect, true, 13909, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{map, key, value}, null, changeQuickRedirect, true, 13909, new Class[]{Map.class, Object.class, Object.class}, Void.TYPE);
            return;
        }
        if (!(map == null || key == null)) {
            if ((key instanceof CharSequence) && RpcUtils.isBlank((CharSequence) key)) {
                return;
            }
            // A null value removes any current entry for the key instead of storing null.
            if (value == null) {
                map.remove(key);
            } else {
                map.put(key, value);
            }
        }
    }

    public static final <K, V> void putAllNonEmpty(Map<K, V> map, Map<K, V> value) {
        if (PatchProxy.isSupport(new Object[]{map, value}, null, changeQuickRedirect, true, 13910, new Class[]{Map.class, Map.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{map, value}, null, changeQuickRedirect, true, 13910, new Class[]{Map.class, Map.class}, Void.TYPE);
            return;
        }
        // Null or empty sources are skipped; otherwise every entry is copied as is, including null
        // values and blank keys.
        if (!(map == null || value == null || value.isEmpty())) {
            map.putAll(value);
        }
    }
}

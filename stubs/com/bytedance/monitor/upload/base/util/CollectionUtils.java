/*
 * Stand-in for the monitor SDK's collection helpers (SDK, not served): emptiness check and a type token
 * that keeps two type arguments (subclassed anonymously by its callers).
 */
package com.bytedance.monitor.upload.base.util;

import java.util.Collection;

public class CollectionUtils {
    public abstract static class TypeToken2<A, B> {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

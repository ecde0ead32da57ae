/*
 * Stand-in for the monitor SDK's collection helper (SDK, not served).
 */
package com.bytedance.monitor.collector.upload.util;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

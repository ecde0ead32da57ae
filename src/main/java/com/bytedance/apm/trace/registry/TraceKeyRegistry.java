/*
 * Process-wide static map from type name to integer trace id, seeded with one entry when the class
 * loads; put overwrites, get returns null if unknown.
 */
package com.bytedance.apm.trace.registry;

import java.util.HashMap;

public final class TraceKeyRegistry {

    private static HashMap<String, Integer> valueMap = new HashMap<>();

    static {
        initDefaults();
    }

    /**
     * @param type type string name
     * @param traceId id
     */
    public static void put(String type, int traceId) {
        valueMap.put(type, traceId);
    }

    private static void initDefaults() {
        put("xx", 12334);
    }

    public static Integer get(String type) {
        return valueMap.get(type);
    }
}

/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge): the bridge methods of one subscriber class, by bridge name. */
package com.bytedance.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public class SubscriberInfo {
    private final Map<String, SubscriberMethod> methods = new HashMap<>();

    public void putMethod(String name, SubscriberMethod method) {
        methods.put(name, method);
    }

    public SubscriberMethod getMethod(String name) {
        return methods.get(name);
    }
}

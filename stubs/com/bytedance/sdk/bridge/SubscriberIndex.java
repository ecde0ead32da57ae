/*
 * Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge, not served): an index of bridge
 * subscriber classes, written at build time by the SDK's processor (the BridgeIndex_* classes).
 */
package com.bytedance.sdk.bridge;

import java.util.Map;

public interface SubscriberIndex {
    /** Registers the class behind the bridge name {@code type} and copies every known class's info. */
    void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String type);

    /** Copies every bridge name of the module with the class that serves it. */
    void getSubscriberClassMap(Map<String, Class<?>> classMap);
}

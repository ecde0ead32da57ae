/*
 * Base bridge that keeps the BridgeCache passed to its constructor for subclasses.
 */
package com.bytedance.sdk.bridge.cache;

import com.bytedance.sdk.bridge.BaseBridge;

public abstract class CachedBridge<T, B extends CacheValue> extends BaseBridge {

    protected BridgeCache<T, B> cache;

    public CachedBridge(BridgeCache<T, B> cache) {
        this.cache = cache;
    }
}

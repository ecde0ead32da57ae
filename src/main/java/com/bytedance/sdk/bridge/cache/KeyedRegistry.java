package com.bytedance.sdk.bridge.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry
 *
 * @param <T> Key Type
 * @param <B> Entry Type
 */
public abstract class KeyedRegistry<T, B> {

    protected Map<T, B> entries = new ConcurrentHashMap<>();

    public abstract boolean contains(T key);
}

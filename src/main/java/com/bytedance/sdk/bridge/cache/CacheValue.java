/*
 * Base for cache entries; timestamp holds the store time in milliseconds.
 */
package com.bytedance.sdk.bridge.cache;

/**
 * 缓存实体
 */
public abstract class CacheValue {

    long timestamp;
}

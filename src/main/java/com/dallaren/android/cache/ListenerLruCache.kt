/*
 * An LruCache that reports removals to an optional listener and ignores null values on put.
 * entryRemoved calls the listener only when there is no replacement value, so evictions and
 * explicit removals are reported but overwrites by put are not.
 */
package com.dallaren.android.cache

import android.util.LruCache

/**
 * desc   : 数据被移除时的回调监听, 同时可以直接 putNonNull 空数据
 */
class ListenerLruCache<K, O>(maxSize: Int) : LruCache<K, O>(maxSize) {
    companion object {
    }
    
    private var evictionListener: EvictionListener<K, O>? = null
    
    fun setEvictionListener(listener: EvictionListener<K, O>?) {
        evictionListener = listener
    }
    
    /**
     * A null value is skipped, so any existing entry for key stays unchanged; LruCache.put itself
     * rejects null.
     */
    fun putNonNull(key: K, value: O?) {
        if (value != null) {
            put(key, value)
        }
    }
    
    override fun entryRemoved(evicted: Boolean, key: K, oldValue: O, newValue: O?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        if (evictionListener != null && newValue == null) {
            evictionListener?.onEvicted(key, oldValue)
        }
    }
    
    
    interface EvictionListener<K, O> {
        fun onEvicted(key: K, oldValue: O)
    }
    
    
}

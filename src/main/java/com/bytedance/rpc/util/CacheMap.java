/*
 * A LinkedHashMap in access order that evicts its least recently used entry once a put takes it
 * past the element limit. With one argument, that limit is also the initial capacity.
 */
package com.bytedance.rpc.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheMap<K, V> extends LinkedHashMap<K, V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mMaxSize;

    public CacheMap(int maxSize) {
        this(maxSize, maxSize);
    }

    public CacheMap(int maxSize, int maxElementSize) {
        super(maxSize, 0.75F, true);
        this.mMaxSize = maxElementSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (PatchProxy.isSupport(new Object[]{eldest}, this, changeQuickRedirect, false, 13901, new Class[]{Map.Entry.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{eldest}, this, changeQuickRedirect, false, 13901, new Class[]{Map.Entry.class}, Boolean.TYPE)).booleanValue();
        }
        // With a limit of 2, putting a and b, reading a and then putting c gives a size of 3, so b
        // is removed.
        return this.size() > this.mMaxSize;
    }
}

package com.bytedance.frameworks.baselib.network.http.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * A set of utilities to compute hashes of Java objects.
 *
 */
public final class HashUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Generates a hash code of an int.
     * @param hash The hash code to add to.
     * @param value The value to add.
     * @return an updated hash code.
     */
    public static int hashCode(int hash, int value) {
        // Each step multiplies by 37, so the order of calls matters. For example, hashCode(17, 5)
        // gives 634. Overflow wraps silently.
        return hash * 37 + value;
    }

    /**
     * Generates a hash code of an Object.
     * @param hash The hash code to add to.
     * @param value the object to add.
     * @return an updated hash code.
     */
    public static int hashCode(int hash, Object value) {
        if (PatchProxy.isSupport(new Object[]{new Integer(hash), value}, null, changeQuickRedirect, true, 9145, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(hash), value}, null, changeQuickRedirect, true, 9145, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // A null value adds 0.
        return hashCode(hash, value != null ? value.hashCode() : 0);
    }
    
    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null. Otherwise the
     * result is obj1.equals(obj2).
     */
    public static boolean equals(final Object obj1, final Object obj2) {
        if (PatchProxy.isSupport(new Object[]{obj1, obj2}, null, changeQuickRedirect, true, 9146, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{obj1, obj2}, null, changeQuickRedirect, true, 9146, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }
    
}

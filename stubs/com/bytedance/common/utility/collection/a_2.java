/*
 * Stand-in for the maker's collection helper (SDK, not served; obfuscated name as its callers write it):
 * c(collection) tells whether a collection is null or empty.
 */
package com.bytedance.common.utility.collection;

import java.util.Collection;

public class a_2 {
    public static boolean c(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

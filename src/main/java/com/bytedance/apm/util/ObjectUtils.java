package com.bytedance.apm.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Utilities for objects.
 */
public class ObjectUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final Equality sEquality = new Equality();

    /**
     * Check whether the 2 object holds are equal, safely, even if both are null. Note that you still need
     * to override the object's equals() method for this to work correctly.
     */
    public static boolean equals(Object a, Object b) {
        if (PatchProxy.isSupport(new Object[]{a, b}, null, changeQuickRedirect, true, 1750, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{a, b}, null, changeQuickRedirect, true, 1750, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        return sEquality.equals(a, b);
    }

    private static class Equality {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Equality() {
        }

        public boolean equals(Object a, Object b) {
            if (PatchProxy.isSupport(new Object[]{a, b}, this, changeQuickRedirect, false, 1751, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{a, b}, this, changeQuickRedirect, false, 1751, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Identity is checked first, which covers the case where both are null. Otherwise a
            // non-null a decides through its own equals, so a null a with a non-null b gives
            // false.
            return a == b || (a != null && a.equals(b));
        }
    }
}

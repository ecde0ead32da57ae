/*
 * Null-safe emptiness test used by ProcessUtils: true for null or a zero-length string, while
 * whitespace-only strings count as non-empty. A PatchProxy patch, when installed, answers instead.
 */
package com.ss.android.agilelogger.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class StringUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(String string) {
        if (PatchProxy.isSupport(new Object[]{string}, null, changeQuickRedirect, true, 16337, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{string}, null, changeQuickRedirect, true, 16337, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        return string == null || string.length() == 0;
    }
}
